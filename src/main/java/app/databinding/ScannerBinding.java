/*
 * Binding base for a scanning screen. It holds a ScannerView, a SurfaceView and the binding of an
 * included toolbar. The constructor stores them and registers the toolbar binding as contained, so
 * it shares this binding's lifecycle.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.SurfaceView;
import android.view.View;

import com.welvevan.yeyan.utils.qrUtils.view.ScannerView;

public abstract class ScannerBinding extends ViewDataBinding {
    @NonNull
    public final ScannerView scannerView;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    /**
     * Arguments in order: scanner, surface, toolbar include.
     */
    public ScannerBinding(Object bindingComponent, View root, int localFieldCount
        , ScannerView scannerView
        , SurfaceView surfaceView
        , IncludeToolbarBinding includeToolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.scannerView = scannerView;
        this.surfaceView = surfaceView;
        this.includeToolbar = includeToolbar;
        this.setContainedBinding(includeToolbar);
    }


}
