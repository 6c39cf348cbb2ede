/*
 * Callback reporting a view together with a text string.
 */
package app.callback;

import android.view.View;

public interface OnViewTextListener {
    void onViewText(View view, String text);
}
