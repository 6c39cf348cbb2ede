/*
 * Watches an activity window's visible display height on every global layout pass and reports
 * jumps of more than 200 pixels to a listener. The first pass only records a baseline height.
 * Later passes compare against that baseline and move it only when a jump is reported. Callers go
 * through observe, which builds the observer and attaches the listener, because the setter is
 * private.
 */
package app.callback;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardObserver {
    public View decorView;
    public OnSoftKeyboardChangeListener listener;

    public int lastVisibleHeight;

    public SoftKeyboardObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                //可见区域高度
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();

                // Zero means no baseline yet, so the first layout pass is recorded without any
                // callback.
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                //没有变化时直接返回
                if (lastVisibleHeight == visibleHeight) {
                    return;
                }

                //可见高度减小超过200
                if (lastVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden((lastVisibleHeight - visibleHeight));
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                //可见高度增大超过200
                if (visibleHeight - lastVisibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown((visibleHeight - lastVisibleHeight));
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyboardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 软件盘弹起后所占高度回调监听
     */
    public interface OnSoftKeyboardChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    public static void observe(Activity activity, OnSoftKeyboardChangeListener listener) {
        SoftKeyboardObserver observer = new SoftKeyboardObserver(activity);
        observer.setOnSoftKeyBoardChangeListener(listener);
    }
}
