/*
 * Builds the app's message dialogs: a two-button confirm, a prompt configured from a string map, a
 * text-input dialog and a single-choice reason picker. Each show method inflates its layout, binds
 * it, and wires click listeners that call back and then hide. Each ends with showDialog, which
 * dismisses any dialog held in the static field before building a new one, so only one is open at
 * a time. getDialog exposes that field so input listeners can close the dialog themselves.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import app.callback.Action;
import app.callback.DialogInputListener;
import app.callback.OnViewTextListener;
import app.databinding.CheckListBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.EditTextBinding;
import app.databinding.TextGroupBinding;
import app.util.DensityUtils;
import app.shared.core.utils.span.SpanUtils;

import com.merchant.yeyan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Describe:消息对话框
 */
public class MessageDialog {
    /**
     * Single shared dialog; null when none has been built or after dismissDialog.
     */
    public static Dialog dialog;

    public static void hide() {
        MessageDialog.dismissDialog();
    }

    public static Dialog getDialog() {
        return dialog;
    }

    /**
     * 隐藏对话框
     */
    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * 创建对话框
     */
    public static Dialog obtainDialog(Context context) {
        // Returns the existing dialog if set; since showDialog dismisses first, that path always
        // creates a new one.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.DialogStyle);
        }

        return dialog;
    }


    /**
     * 显示对话框窗口
     *
     * @param context 上下文
     * @param view    对话框布局view
     */
    public static void showDialog(Context context, View view, boolean canCancel) {
        dismissDialog();

        dialog = obtainDialog(context);
        dialog.setContentView(view);
        // The params exist only after setContentView has attached the view; width is the screen
        // width minus DensityUtils.dpToPx for 70.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(context, 70);
        view.setLayoutParams(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(canCancel);
        // Outside taps follow canCancel too, so a non-cancelable dialog ignores both Back and taps
        // outside it.
        dialog.setCanceledOnTouchOutside(canCancel);
        dialog.show();
    }

    /**
     * 显示确认窗口
     *
     * @param context 上下文
     * @param title   标题
     * @param message 提示信息
     */
    public static void showConfirm(Context context, String title, String message, final Action callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_message, null);
        // labelFour holds the title, labelTwo the message, labelThree confirms and labelOne
        // cancels.
        TextGroupBinding toastBinding = (TextGroupBinding) DataBindingUtil.bind(view);
        toastBinding.labelFour.setText(title);
        toastBinding.labelTwo.setText(message);
        // When the title equals this fixed literal, the confirm label gets the purple_btn colour
        // and its text is replaced by the literal set below.
        if ("加入黑名单".equals(toastBinding.labelFour.getText().toString())) {
            toastBinding.labelThree.setTextColor(context.getResources().getColor(R.color.purple_btn));
            toastBinding.labelThree.setText("确定");
        }
        toastBinding.labelThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before hide, while the dialog is still open; with a null
                // callback the tap only closes it.
                if (callback != null) {
                    callback.call();
                }
                hide();
            }
        });
        toastBinding.labelOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        showDialog(context, view, false);
    }

    /**
     * 显示提示窗口
     *
     * @param context 上下文
     * @param mode    0 显示左右两个按钮，1 显示单个按钮
     * @param map     标题、内容、提示及按钮文字
     */
    public static void showToastMenu(final Context context
            , int mode, Map<String, String> map, final OnViewTextListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_toast_layout, null);
        final ConfirmDialogBinding binding = (ConfirmDialogBinding) DataBindingUtil.bind(view);
        // With a null map the method returns after inflating, and no dialog is shown.
        if (map == null) return;
        Set<String> keys = map.keySet();
        if (keys == null) return;
        // Keeps the message text so signText can be coloured inside it; it stays empty when no
        // message key is present.
        String msg = "";
        if (keys.contains("title")) {
            binding.titleText.setText(map.get("title"));
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        if (keys.contains("message")) {
            binding.messageText.setText(map.get("message"));
            msg = map.get("message");
            binding.messageText.setVisibility(View.VISIBLE);
        } else {
            binding.messageText.setVisibility(View.GONE);
        }
        if (keys.contains("signText")) {
            String signText = map.get("signText");
            if (!TextUtils.isEmpty(signText)) {
                // Replaces the plain message with the SpanUtils.colorize result for msg and
                // signText in rgb(255, 37, 37); without a message key, msg is empty here.
                binding.messageText.setText(SpanUtils.colorize(Color.rgb(255, 37, 37), msg, signText));
            }
        }
        if (keys.contains("tips")) {
            binding.tipsText.setText(map.get("tips"));
            binding.tipsText.setVisibility(View.VISIBLE);
        } else {
            binding.tipsText.setVisibility(View.GONE);
        }

        // Button labels are overridden only when their key is present; otherwise the layout's own
        // text stays.
        if (keys.contains("leftBtnName")) {
            binding.leftButton.setText(map.get("leftBtnName"));
        }
        if (keys.contains("rightBtnName")) {
            binding.rightButton.setText(map.get("rightBtnName"));
        }
        if (keys.contains("singleBtnName")) {
            binding.singleButton.setText(map.get("singleBtnName"));
        }
        binding.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets the clicked button and its trimmed text, so callers can
                    // tell buttons apart by label.
                    listener.onViewText(binding.leftButton, binding.leftButton.getText().toString().trim());
                }
                hide();
            }
        });
        binding.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewText(binding.rightButton, binding.rightButton.getText().toString().trim());
                }
                hide();
            }
        });
        // Mode 0 shows the left and right pair; mode 1 shows only the single button and gives it a
        // listener. Any other mode leaves visibility as the layout defines it, and the single
        // button gets no listener.
        if (mode == 0) {
            binding.leftButton.setVisibility(View.VISIBLE);
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.singleButton.setVisibility(View.GONE);
        } else if (mode == 1) {
            binding.leftButton.setVisibility(View.GONE);
            binding.rightButton.setVisibility(View.GONE);
            binding.singleButton.setVisibility(View.VISIBLE);
            binding.singleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onViewText(binding.singleButton, binding.singleButton.getText().toString().trim());
                    }
                    hide();
                }
            });
        }


        showDialog(context, view, false);
    }

    /**
     * 显示分组名称输入窗口
     *
     * @param context 上下文
     */
    public static void showGroupName(Context context, final DialogInputListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_group_name, null);
        final EditTextBinding binding = (EditTextBinding) DataBindingUtil.bind(view);
        // This action does not hide the dialog; the listener receives the input field and the open
        // dialog and decides whether to close it, e.g. after checking the text.
        binding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(binding.inputEdit, MessageDialog.getDialog());
                }
            }
        });
        binding.labelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDialog.hide();
            }
        });
        // Cancelable, so Back or an outside tap also closes this dialog.
        showDialog(context, view, true);
    }

    /**
     * 显示选择窗口
     *
     * @param context 上下文
     */
    public static void showCheckList(Context context, final OnViewTextListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_layout, null);
        final CheckListBinding binding = CheckListBinding.bind(view);
        // Holds exactly one reason string, the one sent on confirm; it starts as the first
        // button's reason, so confirming without a tap still reports a value.
        final List<String> selected = new ArrayList<>();
        selected.add("没有位置了");
        final List<TextView> buttons = new ArrayList<>();
        buttons.add(binding.noSeatButton);
        buttons.add(binding.closedButton);
        buttons.add(binding.holidayButton);
        buttons.add(binding.bookedButton);
        for (int i = 0; i < buttons.size(); i++) {
            // Each listener captures its own index so a tap knows which button it came from.
            final int index = i;
            buttons.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights the tapped button and resets the other three, so only one appears
                    // selected.
                    for (int j = 0; j < buttons.size(); j++) {
                        if (index == j) {
                            buttons.get(j).setBackgroundResource(R.drawable.shape_btn_selected);
                            buttons.get(j).setTextColor(Color.WHITE);
                        } else {
                            buttons.get(j).setBackgroundResource(R.drawable.shape_btn_unselected);
                            buttons.get(j).setTextColor(0xff333333);
                        }
                    }
                    // Maps the index to its reason in the order the buttons were added, e.g. index
                    // 2 is holidayButton.
                    switch (index) {
                        case 0:
                            selected.clear();
                            selected.add("没有位置了");
                            break;
                        case 1:
                            selected.clear();
                            selected.add("暂不营业");
                            break;
                        case 2:
                            selected.clear();
                            selected.add("整体休假");
                            break;
                        case 3:
                            selected.clear();
                            selected.add("被包场了");
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the stored reason, not the confirm button's label.
                    listener.onViewText(binding.confirmButton, selected.get(0));
                }
                hide();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        showDialog(context, view, false);
    }
}
