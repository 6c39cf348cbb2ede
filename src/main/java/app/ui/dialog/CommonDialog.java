/*
 * Builds and shows a centered confirm dialog from a map of optional texts, with either two buttons
 * or one. Both show paths end in showDialog(Context, View, boolean), which first closes any dialog
 * held in the shared static field and then creates a fresh one, so this class tracks at most one
 * dialog at a time. Each button click passes the pressed button and its trimmed text to the
 * listener and then closes the tracked dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callback.OnViewTextListener;
import app.databinding.ConfirmDialogBinding;
import app.util.DensityUtils;
import app.shared.core.utils.span.SpanUtils;

import com.merchant.yeyan.R;

import java.util.Map;
import java.util.Set;

public class CommonDialog {
    /**
     * The one dialog this class tracks; every show replaces it, and every dismiss clears it so the
     * next getDialog builds a new one.
     */
    public static Dialog dialog;

    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog was already hidden, so getDialog never hands back a
            // dismissed instance.
            dialog = null;
        }
    }
    public static void dismiss() {
        dismissDialog();
    }

    /**
     * Creates the dialog lazily with the DialogStyle theme; when one is already held it is
     * returned as is and mContext is ignored.
     */
    public static Dialog getDialog(Context mContext) {
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.DialogStyle);
        }
        return dialog;
    }

    public static void showDialog(Context mContext, View rootView, boolean iscanceled) {
        dismissDialog();
        dialog = getDialog(mContext);
        dialog.setContentView(rootView);
        // Read after setContentView, because a view inflated with a null parent carries no layout
        // params until it is attached.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        // The dialog width is the screen width less 70dp. For example, a 1080px screen at density
        // 3 gives 1080 - 210 = 870px.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(mContext, 70.0f);
        rootView.setLayoutParams(params);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(iscanceled);
        dialog.show();
    }

    /**
     * Same as the five-argument form, with the dialog made cancelable.
     */
    public static void showDialog(final Context mContext, int dialogType, Map<String, String> params, final OnViewTextListener listener) {
        showDialog(mContext, dialogType, params, listener, true);
    }

    public static void showDialog(final Context mContext, int dialogType, Map<String, String> params, final OnViewTextListener listener, boolean iscanceled) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_toast_layout, null);
        ConfirmDialogBinding binding = (ConfirmDialogBinding) DataBindingUtil.bind(rootView);
        // A null map returns before anything is shown, although the layout has already been
        // inflated by then.
        if (params == null) {
            return;
        }
        Set<String> keys = params.keySet();
        if (keys == null) {
            return;
        }
        // Stays empty when no message key is given, so a signText then has no message text to be
        // highlighted in.
        String message = "";
        if (keys.contains("title")) {
            binding.titleText.setText(params.get("title"));
            binding.titleText.setVisibility(View.VISIBLE);
        }else{
            binding.titleText.setVisibility(View.GONE);
        }
        if (keys.contains("message")) {
            binding.messageText.setText(params.get("message"));
            message = params.get("message");
            binding.messageText.setVisibility(View.VISIBLE);
        } else {
            binding.messageText.setVisibility(View.GONE);
        }
        // highlight signText inside the message
        if (keys.contains("signText")) {
            String signText = params.get("signText");
            if (!TextUtils.isEmpty(signText)) {
                // Replaces the plain message set above with a copy in which signText is drawn in
                // red, so it relies on message having been read first.
                Spanned spanned = SpanUtils.highlight(Color.rgb(0xFF, 0x25, 0x25), message, signText);
                binding.messageText.setText(spanned);
            }
        }
        if (keys.contains("tips")) {
            binding.tipsText.setText(params.get("tips"));
            binding.tipsText.setVisibility(View.VISIBLE);
        } else {
            binding.tipsText.setVisibility(View.GONE);
        }
        // A missing button name key keeps whatever text the layout defines.
        if (keys.contains("leftBtnName")) {
            binding.leftBtn.setText(params.get("leftBtnName"));
        }
        if (keys.contains("rightBtnName")) {
            binding.rightBtn.setText(params.get("rightBtnName"));
        }
        if (keys.contains("singleBtnName")) {
            binding.singleBtn.setText(params.get("singleBtnName"));
        }

        // The listener runs before dismiss, while the dialog is still showing.
        binding.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewText(binding.leftBtn, binding.leftBtn.getText().toString().trim());
                }
                dismiss();
            }
        });
        binding.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewText(binding.rightBtn, binding.rightBtn.getText().toString().trim());
                }
                dismiss();
            }
        });
        // 0: left and right buttons, 1: single button
        if (dialogType == 0) {
            binding.leftBtn.setVisibility(View.VISIBLE);
            binding.rightBtn.setVisibility(View.VISIBLE);
            binding.singleBtn.setVisibility(View.GONE);
        } else if (dialogType == 1) {
            binding.leftBtn.setVisibility(View.GONE);
            binding.rightBtn.setVisibility(View.GONE);
            binding.singleBtn.setVisibility(View.VISIBLE);
            binding.singleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onViewText(binding.singleBtn, binding.singleBtn.getText().toString().trim());
                    }
                    dismiss();
                }
            });
        }

        // A dialogType other than 0 or 1 keeps the layout's button visibility and leaves the
        // single button without a click handler.
        showDialog(mContext, rootView, iscanceled);
    }
}
