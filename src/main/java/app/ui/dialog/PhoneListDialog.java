/*
 * Shows a centred dialog listing phone numbers in a RecyclerView, with the dialog held in a static
 * field. showPhoneList inflates the list layout and attaches a CommonAdapter, also kept in a
 * static field, whose bind listener reads item text back through that field. It then sizes the
 * window from the number of entries and calls showDialog, which dismisses any earlier dialog
 * first. Tapping an entry reports its position to the listener and closes the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import app.callback.OnViewPositionListener;
import app.databinding.ItemPriceBinding;
import app.databinding.ListFooterBinding;
import app.util.DensityUtils;

import com.merchant.yeyan.R;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:电话列表对话框
 */
public class PhoneListDialog {
    public static Dialog dialog;
    /**
     * Replaced on each showPhoneList call; the item binder reads through it, so it must point at
     * the adapter of the list being shown.
     */
    public static CommonAdapter<String> adapter;

    public static void hide() {
        dismiss();
    }

    /**
     * 隐藏对话框
     */
    public static void dismiss() {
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
     * @param height  窗口高度，为0时取屏幕高度的一半
     */
    public static void showDialog(Context context, View view, boolean canCancel, int height) {
        dismiss();

        dialog = obtainDialog(context);
        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(context, 70);
        // A height of 0 falls back to half the screen height; any other value is used as pixels.
        lp.height = height == 0 ? context.getResources().getDisplayMetrics().heightPixels / 2 : height;
        view.setLayoutParams(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(canCancel);
        dialog.show();
    }

    /**
     * 显示电话列表窗口
     *
     * @param context  上下文
     * @param title    标题
     * @param phoneSet 电话列表
     * @param listener 点击回调
     */
    public static void showPhoneList(Context context, String title, List<String> phoneSet, final OnViewPositionListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_store_phone_list, null);
        final ListFooterBinding toastBinding = (ListFooterBinding) DataBindingUtil.bind(view);
        if (phoneSet != null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            toastBinding.recyclerList.setLayoutManager(layoutManager);
            adapter = new CommonAdapter<String>(R.layout.item_tv).setItemBindListener(new CommonAdapter.OnItemBindListener() {
                @Override
                public void onItemBind(ViewHolder holder, Integer position) {
                    ItemPriceBinding binding = (ItemPriceBinding) holder.getBinding();
                    // Items are read by position from the adapter's own list, filled by addItems
                    // below.
                    binding.textTitle.setText(adapter.getItemList().get(position));
                }
            })
                    .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(Integer position) {
                            // The position indexes the phoneSet passed in; the view argument is
                            // always null here.
                            listener.onViewPosition(null, position);
                            hide();
                        }
                    })
                    .attachTo(toastBinding.recyclerList);
            adapter.addItems(phoneSet);
        } else {
            // With no list, an empty one makes the height below count zero rows.
            phoneSet = new ArrayList<>();
        }
        toastBinding.titleText.setText(title);
        toastBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneListDialog.hide();
            }
        });

        // Height is DensityUtils.dpToPx of 50 per number plus 103; e.g. three numbers pass 253,
        // and a null list passes 103.
        showDialog(context, view, false, DensityUtils.dpToPx(context, 50 * phoneSet.size() + 100 + 3));
    }
}
