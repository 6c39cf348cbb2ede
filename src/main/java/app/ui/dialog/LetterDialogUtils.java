/*
 * Briefly shows a selected letter in a centred dialog that hides itself 200ms after showing. It
 * keeps its own static dialog, separate from DialogUtils. showDialog dismisses any earlier dialog,
 * shows the new view and reschedules the shared hide task on a handler.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import android.databinding.DataBindingUtil;

import app.databinding.SingleTextBinding4;

import com.merchant.yeyan.R;

public class LetterDialogUtils {
    public static Dialog dialog;

    public static SingleTextBinding4 letterBinding;
    /**
     * Created when the class loads, so it binds to the looper of whichever thread first uses this
     * class.
     */
    public static final Handler handler = new Handler();
    public static final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideDialog();
        }
    };


    public static Dialog getDialog(Context context) {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.DialogStyle);
        }
        return dialog;
    }

    public static void hideDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    public static void showDialog(Context context, View view, boolean cancelable) {
        hideDialog();

        dialog = getDialog(context);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(cancelable);
        dialog.show();

        // Removing the pending hide first restarts the 200ms timer. Letters shown in quick
        // succession therefore stay up until 200ms after the last one.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 200L);
    }

    public static void showLetter(Context context, String letter) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_letter_selected_show, null);
        letterBinding = (SingleTextBinding4) DataBindingUtil.bind(view);
        // An empty or null letter still shows the dialog, but with the text hidden.
        if (TextUtils.isEmpty(letter)) {
            letterBinding.letterText.setVisibility(View.GONE);
        } else {
            letterBinding.letterText.setVisibility(View.VISIBLE);
            letterBinding.letterText.setText(letter);
        }

        showDialog(context, view, true);
    }

}
