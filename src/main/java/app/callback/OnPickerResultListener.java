/*
 * Picker callback: onFinish gets a string list and a force flag.
 */
package app.callback;

import java.util.List;

public interface OnPickerResultListener {
    void onFinish(List<String> list, boolean isForce);

    void onCancel();
}
