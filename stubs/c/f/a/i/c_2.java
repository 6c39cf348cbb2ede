/*
 * Stand-in for Android-PickerView's OnOptionsSelectChangeListener (com.bigkoo.pickerview.listener),
 * which no registry reached here serves, under the shrunk name the code uses (c.f.a.i.c_2). a(...)
 * is onOptionsSelectChanged: the picker calls it with the current indexes whenever a column moves.
 */
package c.f.a.i;

public interface c_2 {
    void a(int options1, int options2, int options3);
}
