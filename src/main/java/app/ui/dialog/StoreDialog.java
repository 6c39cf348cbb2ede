/*
 * Shows the store's two popups through one static dialog: a phone number list and a coupon list
 * whose entries can be claimed from the server. Both show methods inflate a layout and attach a
 * CommonAdapter kept in a static field, which its bind listener reads back. They then call
 * showDialog with a height derived from the item count. showDialog dismisses any dialog already
 * open and never closes on outside touches. Claiming a coupon sends its id through HttpManager; on
 * success the entry is marked drawn and the list is redrawn.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import app.callback.OnViewPositionListener;
import app.databinding.FragmentCouponBinding;
import app.databinding.ItemPriceBinding;
import app.databinding.ItemVoucherBinding;
import app.databinding.ListFooterBinding;
import app.util.DensityUtils;
import app.util.ToastUtil;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.vo.TracyCoupon;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreDialog {
    public static Dialog dialog;
    /**
     * Adapter for the phone list; its bind listener reads items through this field.
     */
    public static CommonAdapter<String> phoneAdapter;
    /**
     * Adapter for the coupon list; the bind and click handlers read and update coupons through it,
     * so a later showVoucherList call replaces what they see.
     */
    public static CommonAdapter<TracyCoupon> voucherAdapter;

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
        // 0 means half the screen height; other values are pixels.
        lp.height = height == 0 ? context.getResources().getDisplayMetrics().heightPixels / 2 : height;
        view.setLayoutParams(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(canCancel);
        // Outside taps never close this dialog, whatever canCancel is; only Back can, and only
        // when canCancel is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 显示电话列表窗口
     *
     * @param context  上下文
     * @param phoneSet 电话列表
     * @param listener 点击回调
     */
    public static void showPhoneList(final Context context, List<String> phoneSet, final OnViewPositionListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_store_phone_list, null);
        final ListFooterBinding toastBinding = (ListFooterBinding) DataBindingUtil.bind(view);
        if (phoneSet != null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            toastBinding.recyclerList.setLayoutManager(layoutManager);
            phoneAdapter = new CommonAdapter<String>(R.layout.item_tv).setItemBindListener(new CommonAdapter.OnItemBindListener() {
                @Override
                public void onItemBind(ViewHolder holder, Integer position) {
                    ItemPriceBinding binding = (ItemPriceBinding) holder.getBinding();
                    binding.textTitle.setText(phoneAdapter.getItemList().get(position));
                }
            })
                    .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(Integer position) {
                            // Reports the tapped position with a null view, then closes.
                            listener.onViewPosition(null, position);
                            hide();
                        }
                    })
                    .attachTo(toastBinding.recyclerList);
            phoneAdapter.addItems(phoneSet);
        } else {
            phoneSet = new ArrayList<>();
        }
        toastBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreDialog.hide();
            }
        });

        // Cancelable with Back; height is DensityUtils.dpToPx of 50 per number plus 103, so two
        // numbers pass 203 and a null list passes 103.
        showDialog(context, view, true, DensityUtils.dpToPx(context, 50 * phoneSet.size() + 100 + 3));
    }

    /**
     * 显示优惠券列表窗口
     *
     * @param activity 当前activity
     * @param vouchers 优惠券列表
     * @param listener 回调（未使用）
     */
    public static void showVoucherList(final Activity activity, final List<TracyCoupon> vouchers, final OnViewPositionListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_store_voucher_list, null);
        final FragmentCouponBinding toastBinding = (FragmentCouponBinding) DataBindingUtil.bind(view);
        // A non-empty list hides the empty-state header and shows the list; null or empty goes to
        // the fixed-height empty view below.
        if (vouchers != null && vouchers.size() > 0) {
            toastBinding.layoutHeader.setVisibility(View.GONE);
            toastBinding.recyclerList.setVisibility(View.VISIBLE);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            toastBinding.recyclerList.setLayoutManager(layoutManager);
            voucherAdapter = new CommonAdapter<TracyCoupon>(R.layout.item_store_voucher).setItemBindListener(new CommonAdapter.OnItemBindListener() {
                @Override
                public void onItemBind(ViewHolder holder, final Integer position) {
                    final ItemVoucherBinding itemVoucherBinding = (ItemVoucherBinding) holder.getBinding();
                    itemVoucherBinding.nameText.setText(voucherAdapter.getItemList().get(position).getCouponName());
                    itemVoucherBinding.descText.setText(voucherAdapter.getItemList().get(position).getCouponDesc());
                    // couponAmt is divided by 100.0, so 1250 shows as 12.5.
                    itemVoucherBinding.amountText.setText(voucherAdapter.getItemList().get(position).getCouponAmt() / 100.0 + "");


                    // Type 1 coupons show a rate instead: the unit is hidden and couponSale is
                    // divided by 10.0 with the suffix appended, e.g. 85 becomes 8.5 followed by
                    // it.
                    if (voucherAdapter.getItemList().get(position).getCouponType() == 1) {

                        itemVoucherBinding.unitText.setVisibility(View.GONE);
                        itemVoucherBinding.amountText.setText(voucherAdapter.getItemList().get(position).getCouponSale() / 10.0 + "折");
                    }

                    // Captured at bind time for the click handler; when notifyDataSetChanged
                    // rebinds the row, the new status is captured.
                    final int drawStatus = voucherAdapter.getItemList().get(position).getDrawStatus();

                    // Status 1 means already drawn: the row gets the drawn background, colour and
                    // label; any other value shows the claimable state.
                    if (drawStatus == 1) {
                        itemVoucherBinding.voucherLayout.setBackgroundResource(R.mipmap.store_voucher_defualt);
                        itemVoucherBinding.drawButton.setTextColor(activity.getResources().getColor(R.color.black_ff9));
                        itemVoucherBinding.drawButton.setText(activity.getResources().getString(R.string.gotVoucher));
                        itemVoucherBinding.drawButton.setClickable(false);
                    } else {
                        itemVoucherBinding.voucherLayout.setBackgroundResource(R.mipmap.store_voucher);
                        itemVoucherBinding.drawButton.setTextColor(activity.getResources().getColor(R.color.detail_text));
                        itemVoucherBinding.drawButton.setText(activity.getResources().getString(R.string.getVoucher));
                        itemVoucherBinding.drawButton.setClickable(true);
                    }
                    itemVoucherBinding.drawButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //领取
                            if (drawStatus == 1) {
                                // A drawn coupon only shows a toast; no request is sent.
                                ToastUtil.show("已领取，不可重复领取！");
                            } else {
                                Map<String, Object> map = new HashMap<>();
                                // The request body carries only the id of the tapped coupon.
                                map.put("couponId", voucherAdapter.getItemList().get(position).getCouponId());
                                HttpManager.getApi().getCoupon(map).compose(HttpManager.handleObservable(activity))
                                        .subscribe(new HttpSubscriberNoBody() {
                                                       @Override
                                                       public void onFailure(String msg) {
                                                           ToastUtil.show(msg);
                                                       }

                                                       @Override
                                                       public void onSuccess(HttpResult objectHttpResult) {
                                                           // The success toast needs response code 0000, but
                                                           // the entry is marked drawn whenever onSuccess runs.
                                                           if (TextUtils.equals("0000", objectHttpResult.getRespCode())) {
                                                               ToastUtil.show("领取成功！");
                                                           }
                                                           voucherAdapter.getItemList().get(position).setDrawStatus(1);
                                                           // Redrawing rebinds the rows so the drawn styling
                                                           // and the newly captured status take effect.
                                                           voucherAdapter.notifyDataSetChanged();
                                                       }
                                                   }
                                        );
                            }


                        }
                    });


                }
            })
                    .attachTo(toastBinding.recyclerList);
            voucherAdapter.addItems(vouchers);
            // Tapping the root layout closes the dialog.
            toastBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoreDialog.hide();
                }
            });
            // Height is DensityUtils.dpToPx of 50 per coupon plus 200; three coupons pass 350, the
            // same value the empty view uses.
            showDialog(activity, view, false, DensityUtils.dpToPx(activity, 50 * vouchers.size() + 200));
        } else {
            toastBinding.layoutHeader.setVisibility(View.VISIBLE);
            toastBinding.recyclerList.setVisibility(View.GONE);
            toastBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoreDialog.hide();
                }
            });
            // The empty state always uses a fixed 350, whatever the list held.
            showDialog(activity, view, false, DensityUtils.dpToPx(activity, 350));
        }
    }
}
