/*
 * Shows a non-cancelable centered dialog with a countdown label and closes it three seconds later.
 * It keeps its own static dialog, binding and timer, apart from CommonDialog. Each showLoading
 * closes the previous dialog, cancels the previous timer and starts a new one.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.LoadingBinding;

import com.merchant.yeyan.R;

public class LoadingDialog2 {

    /**
     * Holds the binding from the latest showLoading. Timers read it through getBinding, and a newer
     * call cancels the timer of the older one.
     */
    public static LoadingBinding binding;

    public static LoadingBinding getBinding() {
        return binding;
    }

    public static Dialog dialog;

    private static CountDownTimer timer;

    public static void dismissDialog() {
        if(dialog!=null){
            if(dialog.isShowing()){
                dialog.dismiss();
            }
            dialog=null;
        }
    }

    public static Dialog getDialog(Context mContext){
        if(dialog==null){
            dialog=new Dialog(mContext,R.style.DialogStyle);
        }
        return dialog;
    }

    /**
     * Unlike CommonDialog, this leaves the root view's layout width unchanged.
     */
    public static void showDialog(Context mContext, View rootView,boolean iscanceled){
        dismissDialog();
        dialog=getDialog(mContext);
        dialog.setContentView(rootView);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(iscanceled);
        dialog.show();
    }

    public static Dialog showLoading(Context mContext){
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.loading_toast, null);
        binding = (LoadingBinding) DataBindingUtil.bind(rootView);

        binding.messageText.setVisibility(View.VISIBLE);
        // counts down 3 seconds, then closes the dialog
        if(timer!=null){
            // Without this cancel, an older timer would still reach onFinish and close the newer
            // dialog early.
            timer.cancel();
        }
        timer = new CountDownTimer(3000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 2500 ms shows 2 + 1 = 3s, 1500 ms
                // shows 2s and 500 ms shows 1s.
                LoadingDialog2.getBinding().messageText.setText((millisUntilFinished / 1000 +1)+"s");
            }

            @Override
            public void onFinish() {
                LoadingDialog2.dismissDialog();
            }
        }.start();
        showDialog(mContext,rootView,false);

        // Returns the dialog that showDialog has just stored, not a new one.
        return getDialog(mContext);
    }
}
