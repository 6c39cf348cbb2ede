/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which no
 * registry reached here serves. A bottom dialog with a title, a cancel and a confirm button and up to
 * three linked wheels: the second column shows options2.get(first index), the third
 * options3.get(first).get(second). Moving a wheel reports the indexes to the change listener;
 * confirming hands them to the select listener. The wheels are NumberPickers tagged "options1",
 * "options2" and "options3"; setting a wheel's value moves it like a swipe does.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView {

    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final TextView titleView;
    private final Wheel[] wheels = new Wheel[3];
    private List<?> options1;
    private List<?> options2;
    private List<?> options3;
    /** True while the wheels are being filled, so that no change is reported. */
    private boolean filling;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        Context context = options.context;
        // The picker is always a Dialog here, where Android-PickerView by default adds its view to
        // the activity's decor view and uses a dialog only when asked.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.cancelOnTouchOutside);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(options.title);
        titleView.setTextColor(options.titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        TextView submit = button(context, "确定");
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            options.selectListener.onOptionsSelect(index(0), index(1), index(2), v);
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);

        LinearLayout columns = new LinearLayout(context);
        for (int n = 0; n < wheels.length; n++) {
            wheels[n] = new Wheel(context, n);
            columns.addView(wheels[n], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.backgroundColor);
        panel.addView(bar);
        panel.addView(columns);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the alpha of the outside colour is used, as the window's dim amount; its hue is
            // dropped, where Android-PickerView paints the colour itself over the screen.
            window.setDimAmount(Color.alpha(options.outsideColor) / 255f);
        }
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /** Two linked columns. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    /** Three linked columns. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        filling = true;
        fill(0, options1);
        for (int n = 0; n < wheels.length; n++) {
            if (wheels[n].getVisibility() == View.VISIBLE) {
                wheels[n].setValue(Math.min(options.selection[n], wheels[n].getMaxValue()));
            }
            link(n);
        }
        filling = false;
    }

    public void show() {
        dialog.show();
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        button.setTextColor(options.buttonColor);
        return button;
    }

    private int index(int column) {
        return wheels[column].getVisibility() == View.VISIBLE ? wheels[column].getValue() : 0;
    }

    /** Refills the columns after the given one from the indexes up to it. */
    private void link(int column) {
        if (column == 0) {
            fill(1, child(options2, index(0)));
        }
        if (column <= 1) {
            fill(2, child(child(options3, index(0)), index(1)));
        }
    }

    private static List<?> child(List<?> list, int index) {
        return list != null && index < list.size() ? (List<?>) list.get(index) : null;
    }

    private void fill(int column, List<?> items) {
        Wheel wheel = wheels[column];
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int n = 0; n < labels.length; n++) {
            labels[n] = String.valueOf(items.get(n));
        }
        boolean wasFilling = filling;
        filling = true;
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setVisibility(View.VISIBLE);
        filling = wasFilling;
    }

    private void moved(int column) {
        if (filling) {
            return;
        }
        filling = true;
        link(column);
        filling = false;
        if (options.changeListener != null) {
            options.changeListener.onOptionsSelectChanged(index(0), index(1), index(2));
        }
    }

    /**
     * The wheels are platform NumberPickers rather than the library's WheelView, so the rows
     * outside the centre keep the platform colour instead of the builder's out colour.
     */
    private class Wheel extends NumberPicker {
        private final int column;

        Wheel(Context context, int column) {
            super(context);
            this.column = column;
            setTag("options" + (column + 1));
            setWrapSelectorWheel(false);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            // Text colour and size are applied only from API 29, where NumberPicker gains
            // setTextColor and setTextSize; on older devices the wheels keep the platform look.
            if (Build.VERSION.SDK_INT >= 29) {
                setTextColor(options.textColorCenter);
                setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentSize,
                        context.getResources().getDisplayMetrics()));
            }
            setOnValueChangedListener((picker, oldValue, newValue) -> moved(this.column));
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            if (wheels[column] == this) {
                moved(column);
            }
        }
    }
}
