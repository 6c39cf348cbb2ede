package com.welvevan.yeyan.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * 提示对话框 shown as a DialogFragment (layout dialog_alert): a title, a message, a confirm button
 * and a "去设置" button. The confirm button only calls its listener, which decides whether to close
 * the dialog; the settings button calls its listener and closes the dialog.
 */
public class AlertFragmentDialog extends DialogFragment {

    public static final String TAG = "AlertFragmentDialog";

    public Builder builder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        if (builder == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
            return dialog;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_alert, null);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView messageView = (TextView) view.findViewById(R.id.tv_content);
        TextView confirmView = (TextView) view.findViewById(R.id.tv_cancel);
        TextView settingsView = (TextView) view.findViewById(R.id.tv_accomplish);

        titleView.setText(builder.title);
        titleView.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        messageView.setText(builder.message);
        confirmView.setText(TextUtils.isEmpty(builder.confirmText) ? "取消" : builder.confirmText);
        settingsView.setText("去设置");

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.confirmListener != null) {
                    builder.confirmListener.onConfirm();
                }
            }
        });
        settingsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.settingsListener != null) {
                    builder.settingsListener.onSettings();
                }
                dismissAllowingStateLoss();
            }
        });
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnSettingsListener {
        void onSettings();
    }

    /**
     * Holds the texts and listeners. show() shows the builder's one dialog (creating it the first
     * time) and returns it; while it is on screen, show() returns it again without a second copy.
     */
    public static class Builder {
        public FragmentActivity activity;
        public String title;
        public String message;
        public String confirmText;
        public OnConfirmListener confirmListener;
        public OnSettingsListener settingsListener;
        public AlertFragmentDialog dialog;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setOnConfirmListener(OnConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setOnSettingsListener(OnSettingsListener settingsListener) {
            this.settingsListener = settingsListener;
            return this;
        }

        public AlertFragmentDialog show() {
            if (dialog == null) {
                dialog = new AlertFragmentDialog();
                dialog.builder = this;
            }
            if (!dialog.isAdded()) {
                dialog.show(activity.getSupportFragmentManager(), TAG);
                // Commit now, so a second show() right after sees the dialog as added.
                activity.getSupportFragmentManager().executePendingTransactions();
            }
            return dialog;
        }

        public void dismiss(AlertFragmentDialog dialog) {
            if (dialog != null && dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
