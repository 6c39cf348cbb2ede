/*
 * Shows a comment input box docked to the bottom of the screen and hands the trimmed text to a
 * listener. onCreateDialog must run its steps in order: createDialogView builds the Dialog that
 * configureWindow then styles, and bindViews applies hintText. The hint therefore has to be set
 * before the dialog is created. Typing drives the send button's enabled state through
 * afterTextChanged. Sending goes through submitComment, which dismisses the dialog, and onDismiss
 * hides the keyboard shortly after.
 */
package com.welvevan.yeyan.utils.dialogUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.merchant.yeyan.R;

public class CommentDialog extends DialogFragment implements TextWatcher,View.OnClickListener{
    public TextView sendButton;//发送按钮
    public ImageView emojiButton;
    public EditText contentInput;//输入框
    /**
     * Read once in bindViews; changes made after the dialog is built do not reach the input.
     */
    public String hintText;//提示文字
    /**
     * Called only with non-empty trimmed text; cleared in onDestroy so the fragment stops holding
     * the caller.
     */
    public OnCommentSubmitListener listener;
    /**
     * Built in createDialogView and returned from onCreateDialog; configureWindow relies on it
     * already being set.
     */
    public Dialog dialog;
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = createDialogView();
        configureWindow();
        bindViews(view);
        return dialog;
    }
    @NonNull
    public final View createDialogView() {
        dialog = new Dialog(getActivity(), R.style.Comment_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_comment, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        return view;
    }
    public final void configureWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        lp.dimAmount = 0f; // 去除黑色背景
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    public final void bindViews(View view) {
        emojiButton = view.findViewById(R.id.iv_emoji);
        contentInput = view.findViewById(R.id.dialog_comment_content);
        contentInput.setHint(hintText);
        sendButton = view.findViewById(R.id.dialog_comment_send);

        contentInput.addTextChangedListener(this);
        sendButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        contentInput.setFocusable(true);
        contentInput.setFocusableInTouchMode(true);
        // Focus is requested so the input is ready for typing when the dialog shows.
        contentInput.requestFocus();
    }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The fragment is the dialog's dismiss listener, so the keyboard is hidden 200 ms after
        // dismissal from here.
        final Activity activity = getActivity();
        // The activity is captured before the delay because getActivity() returns null once the
        // fragment is detached; hideKeyboard then ignores a null activity.
        new Handler().postDelayed(() -> hideKeyboard(activity), 200);
    }
    @Override
    public void afterTextChanged(Editable s) {
        // 只有当 content 不为空时，sendButton 才可以点击
        if (s.length() > 0) {
            // Whitespace-only text still enables the button, and before the first change the
            // button keeps the layout's state, so submitComment checks for empty text again after
            // trimming.
            sendButton.setEnabled(true);
            sendButton.setTextColor(Color.BLACK);
        } else {
            sendButton.setEnabled(false);
            sendButton.setTextColor(Color.GRAY);
        }
    }

    public final void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (imm != null && focus != null){
            // HIDE_NOT_ALWAYS leaves a keyboard that was forced open; without a focused view there
            // is no window token and nothing is hidden.
            imm.hideSoftInputFromWindow(focus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.dialog_comment_send:
                submitComment();
                break;
            case R.id.iv_emoji:
               // Clearing the text triggers afterTextChanged with an empty value, which disables
               // the send button.
               contentInput.setText("");
                break;
            default:
                break;
        }
    }

    public final void submitComment() {
        // Example: input "  hi " is sent as "hi"; input "   " trims to empty, shows a toast and
        // leaves the dialog open.
        String trim = contentInput.getText().toString().trim();
        if(TextUtils.isEmpty(trim)){
            Toast.makeText(getContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            listener.onCommentSubmit(trim);
        }
        // Dismiss runs even without a listener, in which case the text is discarded.
        dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public interface OnCommentSubmitListener {
        void onCommentSubmit(String content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener = null;
        }
    }

}
