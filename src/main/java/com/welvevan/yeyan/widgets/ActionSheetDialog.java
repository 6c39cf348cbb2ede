/*
 * Builds a bottom action sheet in code. buildView makes a grey vertical root holding an item
 * container and a cancel row, sets it as the content and pins the window to the bottom at full
 * width; addItem then appends rows to the container. Every row is a white TextView, so the gaps
 * between rows show the grey root as divider lines. An item's index is the container's child count
 * when it is added.
 */
package com.welvevan.yeyan.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部操作菜单：a dialog at the bottom of the screen with one row per added item and a "取消" row
 * under them. buildView must run before items are added; a tap on an item reports the item's index
 * (0 for the first added) to its listener and leaves closing the sheet to the listener.
 */
public class ActionSheetDialog extends Dialog {

    /**
     * Used to create the views and to read the display density in dp.
     */
    public Activity activity;
    /**
     * Null until buildView runs; addItem before that would throw a NullPointerException.
     */
    public LinearLayout itemLayout;

    public ActionSheetDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public ActionSheetDialog buildView() {
        // requestWindowFeature has to come before setContentView, so it is the first step.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        itemLayout = new LinearLayout(activity);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        // The item container is added before the cancel row, so the items sit above it.
        root.addView(itemLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancelView = createRow("取消", Color.parseColor("#333333"));
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An 8dp gap lets the grey root show as a band between the items and the cancel row.
        cancelParams.topMargin = dp(8);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancelView, cancelParams);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Replaces the default dialog background, so only the sheet's own colours show, edge
            // to edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full screen width, and only as tall as the rows need.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog addItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // For the third item added, the child count is 2, so its listener receives 2; the value is
        // captured here and does not change later.
        final int which = itemLayout.getChildCount();
        TextView itemView = createRow(text, Color.parseColor(color.colorText));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rows after the first are split by a 1px line of the sheet background.
        params.topMargin = which == 0 ? 0 : 1;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener a tap does nothing, and the sheet stays open.
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        itemLayout.addView(itemView, params);
        return this;
    }

    public final TextView createRow(String text, int textColor) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setTextColor(textColor);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        // 14dp above and below the text sets each row's height.
        row.setPadding(0, dp(14), 0, dp(14));
        return row;
    }

    public final int dp(int value) {
        // Truncates toward zero; at density 2.75, dp(8) is 22 and dp(14) is 38 (from 38.5).
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    /** Closes the sheet. */
    public void dismiss2() {
        dismiss();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        /**
         * addItem passes colorText to Color.parseColor, so any new constant needs a string that
         * method accepts.
         */
        Black("#333333");

        public final String colorText;

        SheetItemColor(String colorText) {
            this.colorText = colorText;
        }
    }
}
