/*
 * Callback that delivers a list of strings through onResult.
 */
package app.callback;

import java.util.List;

public interface OnStringListListener {
    void onResult(List<String> list);
}
