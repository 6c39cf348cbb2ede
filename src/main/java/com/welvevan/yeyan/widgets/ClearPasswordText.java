package com.welvevan.yeyan.widgets;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 密码输入框：a clear-button field that masks its text from the start. The screens switch masking
 * on and off through setInputType.
 */
public class ClearPasswordText extends ClearEditText {

    public ClearPasswordText(Context context) {
        super(context);
        maskText();
    }

    public ClearPasswordText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskText();
    }

    public ClearPasswordText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskText();
    }

    public final void maskText() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
