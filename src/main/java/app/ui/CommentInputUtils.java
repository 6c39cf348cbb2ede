/*
 * Shows and hides the soft keyboard through InputMethodManager; showSoftInput and hideSoftInput
 * just call showInput and hideInput.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的弹出与收起
 */
public class CommentInputUtils {

    /**
     * 弹出软键盘（输入到当前获得焦点的输入框）
     */
    public static void showInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only an Activity can report a focused view; any other Context falls to the toggle
        // branch, which needs no view.
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (imm != null && focus != null) imm.showSoftInput(focus, InputMethodManager.SHOW_FORCED);
        else if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 收起 view 所在窗口的软键盘
     */
    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window that view is attached to; a null view does
        // nothing.
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(Context context) {
        showInput(context);
    }

    public static void hideSoftInput(Context context, View view) {
        hideInput(context, view);
    }
}
