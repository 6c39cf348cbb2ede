/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener), which
 * no registry reached here serves, under the shrunk name the code uses (c.f.a.i.d_2). a(...) is
 * onOptionsSelect: the picker calls it with the indexes picked in each column when the user confirms.
 */
package c.f.a.i;

import android.view.View;

public interface d_2 {
    void a(int options1, int options2, int options3, View v);
}
