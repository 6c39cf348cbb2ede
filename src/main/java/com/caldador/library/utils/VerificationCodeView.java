package com.caldador.library.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 验证码输入框：a row of {@link #CODE_LENGTH} boxes of one digit each. A typed digit moves on to
 * the next box and delete in an empty box goes back to the previous one. Once every box holds a
 * digit, the listener gets the whole code.
 */
public class VerificationCodeView extends LinearLayout {

    public static final int CODE_LENGTH = 6;

    public EditText[] boxes = new EditText[CODE_LENGTH];
    public OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        super(context);
        initBoxes();
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBoxes();
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBoxes();
    }

    public final void initBoxes() {
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < CODE_LENGTH; i++) {
            final int index = i;
            EditText box = new EditText(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.WHITE);
            frame.setStroke((int) density, Color.parseColor("#CCCCCC"));
            frame.setCornerRadius(4 * density);
            box.setBackground(frame);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        if (index < CODE_LENGTH - 1) {
                            boxes[index + 1].requestFocus();
                        }
                        checkComplete();
                    }
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].length() == 0 && index > 0) {
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            LayoutParams params = new LayoutParams(0, (int) (48 * density), 1);
            params.leftMargin = i == 0 ? 0 : (int) (8 * density);
            addView(box, params);
            boxes[i] = box;
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    /**
     * Reports the code when no box is empty.
     */
    public final void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            if (box.length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onComplete(code.toString());
        }
    }

    public interface OnCodeFinishListener {
        void onComplete(String code);
    }
}
