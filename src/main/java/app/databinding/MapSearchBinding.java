/*
 * Base binding for a map search layout. It keeps a reference to the search container and passes
 * the binding component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;

public abstract class MapSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout searchLayout;

    public MapSearchBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout searchLayout, AutoCompleteTextView autoCompleteTextView
        , ListView inputListView, MapView mapView, TextView textView, TextView textView0
        , TextView textView1) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; zero means nothing is
        // observed.
        super(bindingComponent, root, localFieldCount);
        this.searchLayout = searchLayout;
    }
}
