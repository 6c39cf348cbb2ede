/*
 * Shows one modal loading dialog at a time, held in static fields so any caller can show, update
 * or hide it. showLoading inflates the loading layout, binds it, sets or hides the message line,
 * and passes the view to showDialog. showDialog dismisses any earlier dialog before building and
 * centring a new one. The binding is kept after showing so updateMessage can change the text of
 * the open dialog later.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import app.databinding.LoadingBinding;
import app.util.DensityUtils;

import com.merchant.yeyan.R;

/**
 * Describe:加载中对话框
 */
public class LoadingDialog {
    public static Dialog dialog;
    /**
     * Binding of the most recently inflated loading view; dismiss does not clear it.
     */
    public static LoadingBinding toastBinding;

    /**
     * 创建对话框
     */
    public static Dialog obtainDialog(Context context) {
        // Reuses a dialog already in the field; showDialog clears the field first, so on that path
        // a new dialog is always built.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.DialogStyle);
        }

        return dialog;
    }

    /**
     * 隐藏对话框
     */
    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Clearing the field makes the next obtainDialog create a fresh dialog instead of
            // reusing this one.
            dialog = null;
        }
    }

    /**
     * 显示对话框窗口
     *
     * @param context 上下文
     * @param view    对话框布局view
     */
    public static void showDialog(Context context, View view, boolean canCancel) {
        dismiss();

        dialog = obtainDialog(context);
        dialog.setContentView(view);
        // The params read here come from setContentView attaching the view, so this must run after
        // that call.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Width is the screen width minus DensityUtils.dpToPx for 70; e.g. a 1080-pixel screen
        // with that call returning 210 gives 870.
        lp.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(context, 70);
        view.setLayoutParams(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(canCancel);
        dialog.show();
    }

    /**
     * 显示加载窗口
     *
     * @param context 上下文
     * @param message 提示信息
     */
    public static void showLoading(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.loading_toast, null);
        toastBinding = (LoadingBinding) DataBindingUtil.bind(view);
        // A null or empty message hides the text view rather than showing a blank line.
        if (TextUtils.isEmpty(message)) {
            toastBinding.messageText.setVisibility(View.GONE);
        } else {
            toastBinding.messageText.setVisibility(View.VISIBLE);
            toastBinding.messageText.setText(message);
        }
        showDialog(context, view, false);
    }

    public static void show(Context context, String message) {
        showLoading(context, message);
    }

    public static void showLoading(Context context) {
        showLoading(context, null);
    }

    public static void show(Context context) {
        showLoading(context, null);
    }

    public static void hideLoading() {
        dismiss();
    }

    /**
     * update info
     *
     * @param message update message
     */
    public static void updateMessage(String message) {
        // Text is shown only while a dialog exists and the message is non-empty; otherwise, if a
        // binding exists, the message line is hidden.
        if (dialog != null && toastBinding != null && !TextUtils.isEmpty(message)) {
            toastBinding.messageText.setVisibility(View.VISIBLE);
            toastBinding.messageText.setText(message);
        } else if (toastBinding != null) {
            toastBinding.messageText.setVisibility(View.GONE);
        }
    }
}
