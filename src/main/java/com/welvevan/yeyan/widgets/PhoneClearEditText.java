package com.welvevan.yeyan.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 手机号输入框：a clear-button field that shows the number in groups of 3, 4 and 4 digits
 * ("138 0000 0000"). Any text set or typed is grouped again, so a number of 11 digits is shown in 13
 * characters; {@link #getPhoneText()} gives the number without the spaces.
 */
public class PhoneClearEditText extends ClearEditText {

    public PhoneClearEditText(Context context) {
        super(context);
        addPhoneFormat();
    }

    public PhoneClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addPhoneFormat();
    }

    public PhoneClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addPhoneFormat();
    }

    /**
     * Added in the constructor, so it runs before the watchers of the screens and they read the
     * grouped text.
     */
    public final void addPhoneFormat() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String grouped = groupDigits(s.toString().replace(" ", ""));
                if (!grouped.equals(s.toString())) {
                    int end = Selection.getSelectionEnd(s);
                    if (end < 0) {
                        end = s.length();
                    }
                    int kept = s.subSequence(0, end).toString().replace(" ", "").length();
                    // Replacing fires the watchers again with the grouped text, which then passes.
                    s.replace(0, s.length(), grouped);
                    int pos = 0;
                    for (int seen = 0; pos < grouped.length() && seen < kept; pos++) {
                        if (grouped.charAt(pos) != ' ') {
                            seen++;
                        }
                    }
                    Selection.setSelection(s, pos);
                }
            }
        });
    }

    /**
     * For example "13800000000" gives "138 0000 0000" and "1380" gives "138 0".
     */
    public static String groupDigits(String number) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(number.charAt(i));
        }
        return builder.toString();
    }

    /**
     * @return the text without the group spaces, e.g. "13800000000"
     */
    public String getPhoneText() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
