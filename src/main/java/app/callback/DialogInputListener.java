/*
 * Callback given the EditText and the Dialog when onConfirm fires.
 */
package app.callback;

import android.app.Dialog;
import android.widget.EditText;

public interface DialogInputListener {
    void onConfirm(EditText editText, Dialog dialog);
}
