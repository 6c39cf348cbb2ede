/*
 * Hides registered views while loading and restores them afterwards. show records each view's
 * visibility in a parallel list, matched by position, and makes the view INVISIBLE. hide puts the
 * recorded values back. attach only adds, and nothing here removes a view.
 */
package lib.widget.loading;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据加载中的占位：登记的控件在加载期间隐藏（保留位置），加载完成后恢复原来的可见性。
 */
public class LoadingDialog {

    public final List<View> views = new ArrayList<>();
    public final List<Integer> visibilities = new ArrayList<>();
    public boolean showing;

    /**
     * 登记加载期间要隐藏的控件
     */
    public void attach(View[] targets) {
        for (View view : targets) {
            if (view != null) views.add(view);
        }
    }

    /**
     * 按 id 在界面里找出控件并登记
     */
    public void attach(Activity activity, int... ids) {
        for (int id : ids) {
            View view = activity.findViewById(id);
            if (view != null) views.add(view);
        }
    }

    /**
     * 开始加载：隐藏登记的控件
     */
    public void show() {
        // A second show before hide returns here; otherwise it would record INVISIBLE as the
        // original state, and hide could never bring the views back.
        if (showing) return;
        showing = true;
        visibilities.clear();
        for (View view : views) {
            visibilities.add(view.getVisibility());
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 加载完成：恢复控件原来的可见性
     */
    public void hide() {
        if (!showing) return;
        showing = false;
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setVisibility(visibilities.get(i));
        }
    }
}
