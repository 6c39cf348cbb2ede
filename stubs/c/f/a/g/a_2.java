/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder), which no
 * registry reached here serves, under the shrunk name the code uses (c.f.a.g.a_2) with the shrunk
 * member letters it calls. It gathers the picker's title, look, first selection and listeners;
 * a() builds the options picker (c.f.a.k.a_2), which reads the public fields below.
 */
package c.f.a.g;

import android.content.Context;
import android.graphics.Color;

import c.f.a.i.c_2;
import c.f.a.i.d_2;

public class a_2 {

    public final Context context;
    public final d_2 selectListener;
    public c_2 changeListener;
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

    public a_2(Context context, d_2 listener) {
        this.context = context;
        this.selectListener = listener;
    }

    /** setTitleText */
    public a_2 a(String text) {
        title = text;
        return this;
    }

    /** setTitleColor */
    public a_2 g(int color) {
        titleColor = color;
        return this;
    }

    /** setTitleSize, in sp */
    public a_2 h(int size) {
        titleSize = size;
        return this;
    }

    /** setContentTextSize, in sp */
    public a_2 b(int size) {
        contentSize = size;
        return this;
    }

    /** setSelectOptions */
    public a_2 a(int option1, int option2) {
        return a(option1, option2, 0);
    }

    /** setSelectOptions */
    public a_2 a(int option1, int option2, int option3) {
        selection = new int[]{option1, option2, option3};
        return this;
    }

    /** A boolean option whose meaning is not known for sure; taken as: a touch outside cancels. */
    public a_2 a(boolean on) {
        cancelOnTouchOutside = on;
        return this;
    }

    /** The picker's background colour. */
    public a_2 f(int color) {
        backgroundColor = color;
        return this;
    }

    /** The colour laid over the screen outside the picker. */
    public a_2 d(int color) {
        outsideColor = color;
        return this;
    }

    /** setTextColorOut; kept, as a NumberPicker colours only its centre row. */
    public a_2 c(int color) {
        textColorOut = color;
        return this;
    }

    /** setTextColorCenter */
    public a_2 a(int color) {
        textColorCenter = color;
        return this;
    }

    /** The colour of the confirm and cancel buttons. */
    public a_2 e(int color) {
        buttonColor = color;
        return this;
    }

    /** setOptionsSelectChangeListener */
    public a_2 a(c_2 listener) {
        changeListener = listener;
        return this;
    }

    /** build */
    public c.f.a.k.a_2 a() {
        return new c.f.a.k.a_2(this);
    }
}
