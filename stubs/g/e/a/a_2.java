/*
 * Stand-in for an unidentified outside helper under the shrunk name the code uses (g.e.a.a_2),
 * which no registry reached here serves. Its one caller registers a view id of its activity with
 * a(activity, id) and calls b() once the views have their final state, and handles that view's
 * clicks in its onClick, which nothing else binds: so a(...) records the ids and b() makes the
 * activity, when it is a View.OnClickListener, the click listener of each view found.
 * apply(activity, ids...) does both at once, for a caller whose views are final already.
 */
package g.e.a;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private Activity activity;
    private final List<Integer> viewIds = new ArrayList<>();

    public void a(Activity activity, int viewId) {
        this.activity = activity;
        viewIds.add(viewId);
    }

    public void apply(Activity activity, int... ids) {
        for (int id : ids) {
            a(activity, id);
        }
        b();
    }

    public void b() {
        if (!(activity instanceof View.OnClickListener)) {
            return;
        }
        for (int id : viewIds) {
            View view = activity.findViewById(id);
            if (view != null) {
                view.setOnClickListener((View.OnClickListener) activity);
            }
        }
    }
}
