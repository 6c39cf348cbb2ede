/*
 * Stand-in for the CJT camera library's ClickListener (com.cjt2325.cameralibrary.listener), which
 * no registry reached here serves, under the shrunk name the code uses (c.i.a.f.b_2). a() is
 * onClick, called by JCameraView's return button.
 */
package c.i.a.f;

public interface b_2 {
    void a();
}
