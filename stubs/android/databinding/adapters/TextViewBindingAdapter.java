// Stand-in for the data-binding runtime's TextViewBindingAdapter (adapters 3.1): setText only. Not
// the published code.
package android.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows the same characters, so a rebind keeps the cursor. */
    public static void setText(TextView view, CharSequence text) {
        if (text instanceof Spanned || !TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}
