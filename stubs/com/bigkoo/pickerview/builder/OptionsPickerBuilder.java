/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder), which no
 * registry reached here serves. It gathers the picker's title, look, first selection and listeners;
 * build() makes the options picker, which reads the public fields below. The code also calls two
 * setters by shrunk letters whose meaning is not known for sure, a(boolean) and e(int).
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    public final Context context;
    public final OnOptionsSelectListener selectListener;
    public OnOptionsSelectChangeListener changeListener;
    public String title = "";
    public int titleColor = Color.BLACK;
    public int titleSize = 18;
    public int contentSize = 18;
    public int[] selection = new int[3];
    public boolean cancelOnTouchOutside;
    public int backgroundColor = Color.WHITE;
    public int outsideColor = 0x99000000;
    public int textColorOut = Color.GRAY;
    public int textColorCenter = Color.BLACK;
    public int buttonColor = Color.BLUE;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        title = text;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        contentSize = size;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        return setSelectOptions(option1, option2, 0);
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        selection = new int[]{option1, option2, option3};
        return this;
    }

    /** A boolean option whose meaning is not known for sure; taken as: a touch outside cancels. */
    public OptionsPickerBuilder a(boolean on) {
        cancelOnTouchOutside = on;
        return this;
    }

    /** The picker's background colour. */
    public OptionsPickerBuilder setBgColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** The colour laid over the screen outside the picker. */
    public OptionsPickerBuilder setOutSideColor(int color) {
        outsideColor = color;
        return this;
    }

    /** Kept, as a NumberPicker colours only its centre row. */
    public OptionsPickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    /** The colour of the confirm and cancel buttons. */
    public OptionsPickerBuilder e(int color) {
        buttonColor = color;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        changeListener = listener;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
