/*
 * Walks a fixed set of static dialog fields on the app's dialog helpers. For each one, isStale
 * dismisses the dialog if its owning activity is finishing, destroyed or not found, and release
 * then sets the field to null so the static no longer holds that activity.
 */
package common.base.core.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import app.ui.dialog.CommonDialog;
import app.ui.dialog.DialogUtils;
import app.ui.dialog.LetterDialogUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.LoadingDialog2;
import app.ui.dialog.PhoneListDialog;
import app.ui.dialog.StoreDialog;

/**
 * 界面销毁时释放对话框工具类静态持有的对话框：所属界面已结束的就关掉并置空，免得拖住界面。
 */
public class ActivityCleaner {

    public static void release() {
        if (isStale(LoadingDialog.dialog)) {
            LoadingDialog.dialog = null;
            LoadingDialog.toastBinding = null;
        }
        if (isStale(LoadingDialog2.dialog)) LoadingDialog2.dialog = null;
        if (isStale(DialogUtils.dialog)) DialogUtils.dialog = null;
        if (isStale(CommonDialog.dialog)) CommonDialog.dialog = null;
        if (isStale(PhoneListDialog.dialog)) PhoneListDialog.dialog = null;
        if (isStale(LetterDialogUtils.dialog)) LetterDialogUtils.dialog = null;
        if (isStale(StoreDialog.dialog)) StoreDialog.dialog = null;
    }

    /**
     * 对话框所属界面已结束时关掉它并返回 true
     */
    public static boolean isStale(Dialog dialog) {
        if (dialog == null) return false;
        Activity owner = findActivity(dialog.getContext());
        // A dialog whose context leads to no Activity is treated as stale as well.
        if (owner != null && !owner.isFinishing() && !owner.isDestroyed()) return false;
        try {
            if (dialog.isShowing()) dialog.dismiss();
        } catch (RuntimeException e) {
            // 窗口已随界面销毁
        }
        return true;
    }

    public static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper around the activity, until an
        // Activity turns up; a chain that ends in a context that is not a wrapper yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
