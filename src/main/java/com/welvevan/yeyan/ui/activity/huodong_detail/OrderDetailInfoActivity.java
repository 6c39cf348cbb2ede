/*
 * Shows one order fetched by its number and lets the user cancel it, resume payment, request or
 * view a refund, leave a review, chat with or call the waiter, and open the store. initView hides
 * every card and calls loadOrderDetail, whose callback copies status, type and creation time into
 * fields before the update methods reveal cards by status string and numeric order type. onClick
 * picks the behaviour of the shared bottom action button from the label those methods last wrote.
 * For status "1" a CountDownTimer rewrites the remaining time each second. Pull-to-refresh and a
 * successful cancel reload through the same path.
 */
package com.welvevan.yeyan.ui.activity.huodong_detail;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import app.session.ActivityStack;
import app.databinding.OrderDetailBinding;
import app.databinding.CardPreOrderItemBinding;
import app.callback.OnPickerResultListener;
import app.util.cache2.SpUtils;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.common.core.util.ImageLoader2;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageDialog;
import app.shared.core.utils.span.SpanUtils;
import app.util.DateUtils;
import app.callback.OnViewTextListener;
import app.avatar.AvatarOptionFactory;
import app.config.AppResources;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util.qrcode.QrCodeUtil;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_pingjia.OrderPingjiaActivity;
import com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundApplyActivity;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.QRVo;
import com.welvevan.yeyan.vo.pre_order.PreOrderGoodVo;
import com.welvevan.yeyan.vo.vo_order.OrderDetailVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener for every bound view and its own refresh listener, so all
 * taps go through the one switch in onClick and every pull reloads the order.
 */
public class OrderDetailInfoActivity extends BaseActivity<OrderDetailBinding> implements View.OnClickListener, OnRefreshListener {
    /**
     * initGoodsList rebuilds this adapter each time the list collapses or is reset; expanding
     * appends to the current instance instead of rebuilding it.
     */
    public CommonAdapter<PreOrderGoodVo> goodsAdapter;
    /**
     * Items handed to a freshly built adapter: the detail's whole list when there are at most
     * three goods, otherwise a new list holding the first three.
     */
    public List<PreOrderGoodVo> goodsList;


    /**
     * Status code as text, copied from each loaded detail. All view logic compares it with string
     * literals, and the pay button runs it through Integer.parseInt, so it must hold decimal
     * digits by then.
     */
    public String orderStatus;
    /**
     * Read from the launching intent's "orderNo" extra. It keys the detail query, the cancel and
     * refund-check requests and the chat group, and it is also the QR code field and the grouped
     * verification code.
     */
    public String orderNo;
    /*记录从哪里进入的此页面
     * */
    public String actType;
    /**
     * Copied from the detail. The shown code handles 1 to 4: types 1 and 3 use the reservation
     * cards in updateOrderInfo, and types 2 and 4 use the package cards.
     */
    public int orderType;
    /**
     * Used only inside the status-26 message that updateStatusText builds.
     */
    public String serviceTel;
    /**
     * When true, initView shows the demo label and the load callback writes the activity's current
     * status into the fetched detail before copying it back.
     */
    public boolean demoMode = false;

    /**
     * Creation time string from the detail. The countdown and the remaining-time text are computed
     * from it, and it is forwarded to the pay screen.
     */
    public String createTime;
    /**
     * Milliseconds per countdown tick and per displayed second. minuteMillis is derived from it
     * when the fields are initialised, so 1000 gives 60000, and a later change to this field does
     * not update minuteMillis.
     */
    public int tickInterval = 1000;
    public int minuteMillis = 60 * tickInterval;
    /**
     * Set from the creation time when the timer starts, then overwritten on every tick with the
     * milliseconds still left.
     */
    public long remainingMillis;
    /**
     * Reused by each navigation started from onClick and from the chat callback. Every use assigns
     * a new Intent before filling it, so no extras carry over between uses.
     */
    public Intent pendingIntent;
    /**
     * At most one timer is live: startCountDown cancels the previous one, and onDestroy cancels
     * the last.
     */
    private CountDownTimer countDownTimer;

    /**
     * Read from SpUtils under "loginUserInfo" and may be null. The chat group name allows for that
     * by using an empty nickname.
     */
    public PassLoginVo loginUser;
    /**
     * Null until the first successful load. Click handlers that read it assume a load has already
     * finished.
     */
    public OrderDetailVo orderDetail;
    /**
     * Set to true when the user taps the view-detail label and never reset here. After that,
     * updateButtons skips its collapsed-layout branch for types 1 and 2, so a reload leaves the
     * cards already on screen as they are.
     */
    public boolean detailShown;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each pull reruns the full load; hideLoading ends the refresh animation on both success
        // and failure.
        loadOrderDetail();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_info;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks. A CountDownTimer keeps running on its own, so without
        // this it would go on writing into the bindings and could open the timeout dialog after
        // the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_root_back:
                goBack();
                break;
            case R.id.tv_root_orderBottom_isShowDetail:
                // The shared action button is dispatched by its visible label. The strings
                // compared here must therefore stay identical to those written in updateButtons
                // and updateStatusViews; any other label does nothing.
                String text = binding.bottomBar.actionButton.getText().toString().trim();
                if (text.equals("查看订单详情")) {
                    // The guard makes the reveal run once; later taps while the same label is
                    // showing are ignored.
                    if (!detailShown) {
                        detailShown = true;
                        updateStatusViews();
                    }
                } else if (text.equals("查看退款详情")) {
                    Intent intent = new Intent(context, OrderRefundDetailActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                } else if (text.equals("申请退款")) {
                    applyRefund();
                }
                break;
            case R.id.tv_order_waitCancel:
                // Type 0 makes a confirmed dialog cancel the order rather than apply for a refund.
                confirmCancel(0);
                break;
            case R.id.tv_order_waitGoPay:
                // Needs a loaded orderDetail and a numeric orderStatus. Amounts are passed on as
                // the detail stores them, and finish() removes this screen from the back stack, so
                // leaving the pay screen does not return to it.
                pendingIntent = new Intent(context, OrderPayActivity.class);
                pendingIntent.putExtra("actType", "goOnPay");
                pendingIntent.putExtra("createTime", createTime);
                pendingIntent.putExtra("orderAmt", orderDetail.getOrderAmt());
                pendingIntent.putExtra("orderNo", orderNo);
                pendingIntent.putExtra("orderStatus", Integer.parseInt(orderStatus));
                pendingIntent.putExtra("payAmt", orderDetail.getPayAmt());
                pendingIntent.putExtra("orderType", orderDetail.getOrderType());
                startActivity(pendingIntent);
                finish();
                break;
            case R.id.tv_preSet_storeName:
            case R.id.tv_storeName:
            case R.id.tv_root_storeName:
                pendingIntent = new Intent(context, StoreDetailActivity.class);
                // All three store-name views share this handler; the detail's store id is cast to
                // int before it is put under "StoreId".
                pendingIntent.putExtra("StoreId", (int) orderDetail.getStoreId());
                startActivity(pendingIntent);
                break;
            case R.id.tv_root_orderBottom_tui:
                // Goes straight to the refund check, with no confirmation dialog.
                applyRefund();
                break;
            case R.id.tv_order_waitPay_pingjia:
                // Passes the order number and store name to the review screen, and this screen
                // stays open.
                pendingIntent = new Intent(context, OrderPingjiaActivity.class);
                pendingIntent.putExtra("orderNo", orderNo);
                pendingIntent.putExtra("storeName", orderDetail.getStoreName());
                startActivity(pendingIntent);
                break;
            case R.id.tv_root_payed_manager_online:
                // Chat and call only act when the detail carries waiter info; without it the tap
                // is ignored.
                if (orderDetail.getWaiterInfo() != null) {
                    // The group name joins both nicknames with a bar. For example, a user "x" and
                    // a waiter "y" give "x|y", and with no stored login the name is "|y".
                    createChatGroup2((loginUser == null ? "" : loginUser.getNickName()) + "|" + orderDetail.getWaiterInfo().getNickName());
                }
                break;
            case R.id.tv_root_payed_manager_phone:
                if (orderDetail.getWaiterInfo() != null) {
                    String phone = orderDetail.getWaiterInfo().getPhone();
                    // Phone type 0 is the only value for which callPhoneWithPermission builds a
                    // dial intent.
                    callPhoneWithPermission(AppResources.callPermissions, 0, phone);
                }
                break;
            case R.id.rl_root_showAll:
                // Switches between showing the first three goods and showing the full list.
                toggleGoodsList();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs goBack and still passes the event on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        binding.titleBar.titleText.setText("订单详情");
        binding.titleBar.backButton.setOnClickListener(this);
        // Pull-to-refresh calls onRefresh(), which reloads the detail.
        binding.refreshLayout.setOnRefreshListener(this);
        // Without an order number nothing else is set up: the order listeners stay unbound, the
        // cards are not hidden and no load runs.
        if (!getIntent().hasExtra("orderNo")) {
            return;
        }
        // The stored login is read here for later use in the chat group name.
        loginUser = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginUser != null) {
            loginUser.getMemberId();
        }
        orderNo = getIntent().getStringExtra("orderNo");
        actType = getIntent().getStringExtra("actType");
        // 演示模式下使用固定订单号
        if (demoMode) {
            binding.demoLabel.setVisibility(View.VISIBLE);
            orderNo = "20190814192544883766";
        }
        // Binding also hides every card. Because this runs before loadOrderDetail, only the cards
        // revealed by the load callback become visible.
        bindClickListeners();
        loadOrderDetail();
    }

    /**
     * Registers this activity on every actionable view in the order cards, then hides all cards so
     * the screen stays empty until data arrives.
     */
    public void bindClickListeners() {
        binding.cancelButton.setOnClickListener(this);
        binding.goPayButton.setOnClickListener(this);
        binding.reviewButton.setOnClickListener(this);
        binding.refundButton.setOnClickListener(this);
        binding.storeCard.addressText.setOnClickListener(this);
        binding.storeCard.storeNameText.setOnClickListener(this);
        binding.goodsCard.showAllLayout.setOnClickListener(this);
        binding.waiterCard.onlineButton.setOnClickListener(this);
        binding.waiterCard.phoneButton.setOnClickListener(this);
        binding.bottomBar.actionButton.setOnClickListener(this);
        binding.packageCard.storeNameText.setOnClickListener(this);
        binding.packageReserveCard.userNameText.setOnClickListener(this);
        binding.reserveCard.storeNameText.setOnClickListener(this);
        hideAllViews();
    }

    /**
     * Sets each card and bottom-bar piece to GONE; after a load, the update methods turn on only
     * the ones the status and type need. Views not listed here, such as the review button and the
     * waiter stamp, keep whatever state they had.
     */
    public void hideAllViews() {
        binding.statusCard.rootLayout.setVisibility(View.GONE);
        binding.statusCard.contentText.setVisibility(View.GONE);
        binding.failStatusCard.rootLayout.setVisibility(View.GONE);
        binding.waitPayLayout.setVisibility(View.GONE);
        binding.waitPayTip.setVisibility(View.GONE);
        binding.waiterCard.rootLayout.setVisibility(View.GONE);
        binding.reserveCard.rootLayout.setVisibility(View.GONE);
        binding.storeCard.rootLayout.setVisibility(View.GONE);
        binding.packageReserveCard.rootLayout.setVisibility(View.GONE);
        binding.packageCard.rootLayout.setVisibility(View.GONE);
        binding.goodsCard.rootLayout.setVisibility(View.GONE);
        binding.reserveTipCard.rootLayout.setVisibility(View.GONE);
        binding.packageTipCard.rootLayout.setVisibility(View.GONE);
        binding.packagePriceCard.rootLayout.setVisibility(View.GONE);
        binding.orderNoCard.rootLayout.setVisibility(View.GONE);
        binding.bottomBar.rootLayout.setVisibility(View.GONE);
        binding.bottomBar.extraLayout.setVisibility(View.GONE);
        binding.bottomBar.actionButton.setVisibility(View.GONE);
        binding.bottomBar.tipLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * With more than three goods, the checkbox records the next action. Unchecked builds a fresh
     * adapter with the first three and checks the box; checked appends the items from index 3 on
     * and unchecks it. For example, with five goods, updateStatusViews unchecks the box and calls
     * this method, which shows items 0 to 2. A tap then appends items 3 and 4, and the next tap
     * rebuilds with 0 to 2 again. With three or fewer goods, the toggle row is hidden and all
     * goods are shown.
     */
    public void toggleGoodsList() {
        // Taps before the first load are ignored.
        if (orderDetail == null) {
            return;
        }
        if (orderDetail.getOrderGoodsList().size() <= 3) {
            binding.goodsCard.showAllLayout.setVisibility(View.GONE);
            goodsList = orderDetail.getOrderGoodsList();
            initGoodsList();
            // The adapter was just rebuilt by initGoodsList, so these are the first items it
            // receives.
            goodsAdapter.addItems(goodsList);
            goodsAdapter.notifyDataSetChanged();
            return;
        }
        if (!binding.goodsCard.expandCheckBox.isChecked()) {
            goodsList = new ArrayList<>();
            // Copies indices 0 to 2 into a new list, so the list handed to the adapter is not the
            // detail's own list.
            for (int i = 0; i < 3; i++) {
                goodsList.add(orderDetail.getOrderGoodsList().get(i));
            }
            initGoodsList();
            goodsAdapter.addItems(goodsList);
            goodsAdapter.notifyDataSetChanged();
            binding.goodsCard.expandCheckBox.setChecked(true);
            binding.goodsCard.expandCheckBox.setText(getString(R.string.showAllGoods));
        } else {
            // Only this branch makes the toggle row visible again. subList covers index 3 up to
            // the size, for example items 3 and 4 when there are five goods.
            binding.goodsCard.showAllLayout.setVisibility(View.VISIBLE);
            goodsAdapter.addItems(orderDetail.getOrderGoodsList().subList(3, orderDetail.getOrderGoodsList().size()));
            goodsAdapter.notifyDataSetChanged();
            binding.goodsCard.expandCheckBox.setChecked(false);
            binding.goodsCard.expandCheckBox.setText(getString(R.string.closeAllGoods));
        }
    }

    /**
     * Sets the first layer of visibility after a load. For types 1 and 2, until the detail is
     * revealed, it shows a collapsed layout with the view-detail label; it then sets a bottom area
     * for the status. Several status cases call updateStatusViews, which can override what the
     * type branch set, while others leave the collapsed layout in place until the user taps.
     */
    public void updateButtons() {

        switch (orderType) {
            case 1:
                // Skipped once detailShown is true, so a reload does not collapse the cards again.
                if (!detailShown) {
                    binding.reserveCard.rootLayout.setVisibility(View.VISIBLE);
                    binding.bottomBar.rootLayout.setVisibility(View.VISIBLE);
                    binding.bottomBar.actionButton.setVisibility(View.VISIBLE);
                    binding.bottomBar.actionButton.setText("查看订单详情");
                }
                break;
            case 2:
                if (!detailShown) {
                    binding.packagePriceCard.rootLayout.setVisibility(View.GONE);
                    binding.reserveCard.rootLayout.setVisibility(View.GONE);
                    binding.packageCard.rootLayout.setVisibility(View.VISIBLE);
                    binding.packageReserveCard.rootLayout.setVisibility(View.VISIBLE);
                    binding.bottomBar.rootLayout.setVisibility(View.VISIBLE);
                    binding.bottomBar.actionButton.setVisibility(View.VISIBLE);
                    binding.bottomBar.actionButton.setText("查看订单详情");
                }
                break;
            default:
                break;
        }
        // orderStatus is non-null here only because the load callback sets it before calling this
        // method; switching on a null string would throw.
        switch (orderStatus) {
            case "20":
            case "21":
            case "22":
            case "23":
            case "25":
            case "26":
            case "7":
            case "8":
            case "9":
            case "10":
            case "4":
                binding.bottomLayout.setVisibility(View.GONE);
                binding.bottomBar.tipLayout.setVisibility(View.GONE);
                binding.bottomBar.rootLayout.setVisibility(View.VISIBLE);
                // updateStatusViews writes this label again for 4, 7, 8, 9 and 10. For 20, 21, 22,
                // 23, 25 and 26, that call leaves the action button hidden.
                binding.bottomBar.actionButton.setText("查看退款详情");
                updateStatusViews();
                break;
            // Status 2 shows the bottom tip and keeps the collapsed layout. For types 1 and 2, the
            // refund label appears only after the detail tap runs updateStatusViews.
            case "2":
                binding.bottomLayout.setVisibility(View.GONE);
                binding.bottomBar.rootLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.tipLayout.setVisibility(View.VISIBLE);
                break;
            // Status 0 hides the refund tip line inside the visible tip area.
            case "0":
                binding.bottomLayout.setVisibility(View.GONE);
                binding.bottomBar.rootLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.tipLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.refundTipText.setVisibility(View.GONE);
                updateStatusViews();
                break;
            // Statuses 1 and 5 switch to the separate bottom layout and hide the action button.
            case "1":
            case "5":
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.rootLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.actionButton.setVisibility(View.GONE);
                updateStatusViews();
                break;
            // For 6 and 99 everything is left to updateStatusViews.
            case "6":
            case "99":
                updateStatusViews();
                break;
            // Any other code, including 3, 24 and 27, changes nothing here.
            default:
                break;
        }
    }

    /**
     * Reveals the full detail: the goods card, the tip card for the type, the order number card
     * and the bottom tip, and then the action button and stamps for the status. The if-chain runs
     * first and the switch after it, so for 0, 1, 2 and 5 the switch sets the final state. The
     * method ends by unchecking the goods checkbox and calling toggleGoodsList, which rebuilds the
     * list with the first three goods, or all of them when there are three or fewer.
     */
    public void updateStatusViews() {
        binding.goodsCard.rootLayout.setVisibility(View.VISIBLE);

        if (orderType == 1) {
            binding.reserveTipCard.rootLayout.setVisibility(View.VISIBLE);
            binding.reserveCard.rootLayout.setVisibility(View.VISIBLE);
            binding.packageTipCard.rootLayout.setVisibility(View.GONE);
            binding.packagePriceCard.rootLayout.setVisibility(View.GONE);
        } else if (orderType == 2) {
            binding.reserveTipCard.rootLayout.setVisibility(View.GONE);
            binding.reserveCard.rootLayout.setVisibility(View.GONE);
            binding.packageTipCard.rootLayout.setVisibility(View.VISIBLE);
            binding.packagePriceCard.rootLayout.setVisibility(View.GONE);
        }

        binding.orderNoCard.rootLayout.setVisibility(View.VISIBLE);
        binding.bottomBar.tipLayout.setVisibility(View.VISIBLE);
        // Hidden by default; only codes 2 and 3 and the refund-detail codes in the next branch
        // turn it back on.
        binding.bottomBar.actionButton.setVisibility(View.GONE);
        // For 2, the switch below repeats this label; for 3, this is the only place that offers a
        // refund.
        if (orderStatus.equals("2") || orderStatus.equals("3")) {
            binding.bottomBar.actionButton.setVisibility(View.VISIBLE);
            binding.bottomBar.actionButton.setText("申请退款");
            binding.bottomBar.actionButton.setBackgroundResource(R.drawable.shape_btn_orange_r2);
        } else if (orderStatus.equals("4") ||
                orderStatus.equals("8") ||
                orderStatus.equals("9") ||
                orderStatus.equals("7") ||
                orderStatus.equals("10")) {
            binding.bottomBar.actionButton.setVisibility(View.VISIBLE);
            binding.bottomBar.actionButton.setText("查看退款详情");
            binding.bottomBar.tipLayout.setVisibility(View.GONE);
            binding.reserveTipCard.rootLayout.setVisibility(View.GONE);
            binding.packageTipCard.rootLayout.setVisibility(View.GONE);
        } else if (orderStatus.equals("6") || orderStatus.equals("99")) {
            binding.reserveTipCard.rootLayout.setVisibility(View.GONE);
            binding.packageTipCard.rootLayout.setVisibility(View.GONE);
            binding.waiterCard.stampImage.setImageResource(R.mipmap.order_yishiyong);
            binding.waiterCard.stampImage.setVisibility(View.VISIBLE);
            if (orderStatus.equals("6")) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.reviewButton.setVisibility(View.VISIBLE);
                binding.bottomBar.rootLayout.setVisibility(View.GONE);
            }
            if (orderStatus.equals("99")) {
                binding.bottomLayout.setVisibility(View.GONE);
                binding.bottomBar.rootLayout.setVisibility(View.GONE);
            }
            binding.waiterCard.stampImage.setImageResource(R.mipmap.order_yishiyong);
            binding.waiterCard.stampImage.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("0")) {
            binding.waiterCard.stampImage.setImageResource(R.mipmap.order_yishixiao);
            binding.waiterCard.stampImage.setVisibility(View.VISIBLE);
        }
        // The red span covers the first phrase of the refund rule. The text is written for every
        // status, but the switch below hides this line for status 0.
        binding.bottomBar.refundTipText.setText(SpanUtils.buildColorSpan(getResources().getColor(R.color.red_text), "到店2小时前可随时退订，逾期不可退款，位置将给您预留，请及时到店消费", "到店2小时前"));
        binding.bottomBar.ageTipText.setText("注：未成年人禁止入内");
        switch (orderStatus) {
            case "2":
                binding.bottomLayout.setVisibility(View.GONE);
                binding.bottomBar.rootLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.tipLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.actionButton.setVisibility(View.VISIBLE);
                binding.bottomBar.actionButton.setText("申请退款");
                break;
            case "0":
                binding.bottomLayout.setVisibility(View.GONE);
                binding.bottomBar.rootLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.tipLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.refundTipText.setVisibility(View.GONE);
                break;
            case "1":
            case "5":
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.rootLayout.setVisibility(View.VISIBLE);
                binding.bottomBar.actionButton.setVisibility(View.GONE);
                binding.bottomBar.ageTipText.setVisibility(View.VISIBLE);
                binding.bottomBar.refundTipText.setText(SpanUtils.buildColorSpan(getResources().getColor(R.color.red_text), "到店2小时前可随时退订，逾期不可退款，位置将给您预留，请及时到店消费", "到店2小时前"));
                binding.bottomBar.ageTipText.setText("注：未成年人禁止入内");
                break;
            default:
                break;
        }
        // The price note is hidden and the currency symbol set for every status.
        binding.priceNoteText.setVisibility(View.GONE);
        binding.currencyText.setText("¥");
        // Unchecking first makes toggleGoodsList take its collapse branch, so each reveal starts
        // with at most three goods.
        binding.goodsCard.expandCheckBox.setChecked(false);
        toggleGoodsList();
    }

    /**
     * Asks for confirmation before acting. Only the button whose text equals R.string.ok proceeds;
     * the other one closes the dialog with no effect. type selects the action: 0 cancels the
     * order, and any other value applies for a refund.
     */
    public void confirmCancel(int type) {
        Map<String, String> prama = new HashMap<>();
        prama.put("title", "取消订单");
        prama.put("message", "您确定取消该订单吗？");
        prama.put("leftBtnName", getString(R.string.cancel));
        prama.put("rightBtnName", getString(R.string.ok));
        MessageDialog.showToastMenu(this, 0, prama, new OnViewTextListener() {
            @Override
            public void onViewText(View contentView, String text) {
                if (text.equals(getString(R.string.ok))) {
                    if (type == 0) {
                        cancelOrder4();
                    } else {
                        applyRefund();
                    }
                }
            }
        });
    }

    /**
     * Sends the cancel request for orderNo. A "0000" response code counts as success and triggers
     * a full reload, which redraws the screen for the new status; any other code only shows a
     * failure toast.
     */
    public void cancelOrder4() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderNo", orderNo);
        HttpManager.getApi().cancelOrder(param).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespCode().equals("0000")) {
                    ToastUtil.show("取消订单成功");
                    loadOrderDetail();
                } else {
                    ToastUtil.show("取消订单失败");
                }
            }

            @Override
            public void onFailure(String exc) {

            }
        });
    }

    /**
     * Asks the server whether the order can be refunded. On "0000", the current detail is stored
     * in SpUtils under "orderDetailVo" and the refund form opens with an intent that carries no
     * extras. Other codes do nothing, and a failure shows its message as a toast.
     */
    public void applyRefund() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderNo", orderNo);
        HttpManager.getApi().checkRefund(param).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespCode().equals("0000")) {
                    // Written before startActivity because the intent itself carries no order
                    // data.
                    SpUtils.putObject(context, "orderDetailVo", orderDetail);
                    Intent intent = new Intent(context, OrderRefundApplyActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(String exc) {
                ToastUtil.show(exc);
            }
        });
    }

    /**
     * When entered with actType "myDetail" the screen simply closes. Otherwise, if a
     * StoreDetailActivity is still in the ActivityStack, navigateTo is called with that class; if
     * none is, the screen closes.
     */
    public void goBack() {
        if (actType != null && actType.equals("myDetail")) {
            finish();
            return;
        }
        boolean st = ActivityStack.getInstance().containsActivity(StoreDetailActivity.class);
        if (st) {
            navigateTo(StoreDetailActivity.class);
        } else {
            finish();
        }

    }

    /**
     * Shows the loading dialog and queries the detail for orderNo. On a non-null body it copies
     * status, type, creation time and service phone into fields, then runs the update methods,
     * which read those fields, in a fixed order: status text, waiter, package, order info,
     * buttons. updateButtons goes last because it can call updateStatusViews and override
     * visibilities set earlier. Both outcomes dismiss the dialog and end the pull-to-refresh.
     */
    public void loadOrderDetail() {
        LoadingDialog.showLoading(context, "");
        HttpManager.getApi().queryOrderDetail(orderNo).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<OrderDetailVo>() {

            @Override
            public void onFailured(String exc) {
                LoadingDialog.dismiss();
                hideLoading();
                Log.d(logTag, exc);
            }

            @Override
            public void onSuccess(HttpResult<OrderDetailVo> result) {
                if (result.getBody() != null) {
                    orderDetail = result.getBody();
                    if (demoMode) {
                        // Writes the status already held by the activity into the fetched detail,
                        // so in demo mode the field keeps its earlier value across reloads instead
                        // of taking the server's.
                        orderDetail.setOrderStatus(orderStatus);
                    }
                    serviceTel = orderDetail.getServiceTel();
                    orderStatus = orderDetail.getOrderStatus();
                    orderType = orderDetail.getOrderType();
                    createTime = orderDetail.getCreateTime();
                    // For status 1, the creation time decides between countdown and timeout: a
                    // positive remaining value starts the timer, and zero or less shows the
                    // timeout dialog at once.
                    if (orderStatus.equals("1")) {
                        if (DateUtils.getRemainingMillis(createTime, 30) > 0) {
                            startCountDown();
                        } else {
                            showTimeoutDialog();
                        }
                    }
                    updateStatusText();
                    updateWaiterInfo();
                    updatePackageInfo();
                    updateOrderInfo();
                    updateButtons();

                }
                // Also runs when the body is null; the screen then keeps its previous content.
                hideLoading();
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * On every call, builds a new vertical layout manager and a new adapter and attaches them to
     * the goods list; callers add the items afterwards. goodsList is created empty only when it is
     * null.
     */
    public void initGoodsList() {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.goodsCard.recyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new CommonAdapter<PreOrderGoodVo>(R.layout.card_pre_order_item).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder viewHolder, Integer position) {
                // Items are read from the adapter's own list, so positions match what was added to
                // the adapter, not goodsList.
                if (goodsAdapter.getItemList().get(position) == null) {
                    return;
                }
                PreOrderGoodVo goodVo = goodsAdapter.getItemList().get(position);
                if (goodVo == null) {
                    return;
                }
                CardPreOrderItemBinding binding = (CardPreOrderItemBinding) viewHolder.getBinding();
                // A non-empty unit is appended after a tab, bar, tab separator, so a name and a
                // unit give "name\t|\tunit"; an empty unit adds nothing.
                String unit = TextUtils.isEmpty(goodVo.getGoodsUnit()) ? "" : "\t|\t" + goodVo.getGoodsUnit();
                binding.nameText.setText(goodVo.getGoodsName() + unit);
                // Prices are divided by 100.0, so 12800 becomes 128.0 before formatNumber.
                binding.oldPriceText.setText("原价" + "¥" + formatNumber(goodVo.getOldPrice() / 100.0));
                // The strike-through flag is OR-ed in on each bind, so setting it again on a
                // reused view has no further effect.
                binding.oldPriceText.getPaint().setFlags(binding.oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.priceText.setText(formatNumber(goodVo.getGoodsPrice() / 100.0));
                binding.numText.setText("X " + goodVo.getGoodsNum());
                com.bumptech.glide.Glide.with(context).load(goodVo.getGoodsImage()).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(binding.goodsImage);
                double totalAmt = goodVo.getTotalAmt();
                if (binding.freeTag.getTag() == null) {
                    // The colours of a freshly inflated item are kept so a reused view can be reset.
                    binding.freeTag.setTag(new ColorStateList[]{binding.nameText.getTextColors(), binding.priceText.getTextColors(), binding.currencyText.getTextColors(), binding.oldPriceText.getTextColors()});
                }
                // A total of exactly zero marks a free item: the free tag shows and four texts
                // turn grey. A recycled view would keep that grey, so the else branch restores the
                // colours saved in the tag.
                if (totalAmt == 0) {
                    binding.freeTag.setVisibility(View.VISIBLE);
                    //让字体变灰
                    int gray = getResources().getColor(R.color.black_ffb0);
                    binding.nameText.setTextColor(gray);
                    binding.priceText.setTextColor(gray);
                    binding.currencyText.setTextColor(gray);
                    binding.oldPriceText.setTextColor(gray);
                    // This visibility is provisional; the goods-type block below sets discountTag
                    // on every path and decides its final state.
                    binding.discountTag.setVisibility(View.VISIBLE);
                } else {
                    binding.freeTag.setVisibility(View.GONE);
                    ColorStateList[] colors = (ColorStateList[]) binding.freeTag.getTag();
                    binding.nameText.setTextColor(colors[0]);
                    binding.priceText.setTextColor(colors[1]);
                    binding.currencyText.setTextColor(colors[2]);
                    binding.oldPriceText.setTextColor(colors[3]);
                }
                // The type is upper-cased, so "b" and "B" are treated alike, and a null type would
                // throw here. Type B shows the discount tag and old price only when the old price
                // is positive. Other types never show the discount tag and show the old price only
                // when it is positive.
                String goodsType = goodVo.getGoodsType().toUpperCase();
                String typeB = "B";
                if (goodsType.toUpperCase().equals(typeB)) {
                    if (goodVo.getOldPrice() > 0) {
                        binding.discountTag.setVisibility(View.VISIBLE);
                        binding.oldPriceText.setVisibility(View.VISIBLE);
                    } else {
                        binding.discountTag.setVisibility(View.GONE);
                        binding.oldPriceText.setVisibility(View.GONE);
                    }
                } else {
                    binding.discountTag.setVisibility(View.GONE);
                    if (goodVo.getOldPrice() > 0) {
                        binding.oldPriceText.setVisibility(View.VISIBLE);
                    } else {
                        binding.oldPriceText.setVisibility(View.GONE);
                    }
                }
            }
        }).attachTo(binding.goodsCard.recyclerView);
    }

    /**
     * Builds the title, subtitle, content and icon from orderStatus, then a second switch picks
     * the card that shows them. The failure card is used for 20, 21, 22, 23, 25, 26 and 27, and
     * the normal card for the other known codes. The title starts as the refusal text, so 21, 22
     * and 23, which set only subtitle, content and icon, keep it. Unknown codes get icon 0 and an
     * empty title, and reach the second switch's default, which changes no card.
     */
    public void updateStatusText() {
        String title = "管家拒绝接单";
        String subTitle = "";
        String content = "";
        int icon = R.mipmap.payed_smile;
        switch (orderStatus) {
            case "0":
                title = "交易关闭";
                icon = R.mipmap.order_close;
                break;
            case "1":
                // Initial text for the countdown. For example, 754000 ms left gives 754000 / 60000
                // = 12 minutes and (754000 % 60000) / 1000 = 34 seconds, shown as "12:34". Values
                // under ten get a leading zero, so 65000 gives "01:05". This local shadows the
                // field, so the field is not changed here.
                long remainingMillis = DateUtils.getRemainingMillis(createTime, 30);
                long min = remainingMillis / minuteMillis;
                long second = (remainingMillis % minuteMillis) / tickInterval;
                content = String.format("剩%s:%s时间自动关闭该订单", min < 10 ? "0" + min : min, second < 10 ? "0" + second : second);
                icon = R.mipmap.waitting_clock;
                title = "等待支付...";
                break;
            case "5":
                icon = R.mipmap.waitting_clock;
                title = "等待支付...";
                break;
            case "2":
                title = "支付成功，管家正在接单...";
                content = "管家接单后，该订单立即生效,方可到店使用,如未接单或拒绝接单，系统将自动为您退款";
                break;
            case "4":
                // Statuses 4, 21, 22 and 23 show the detail's refusal remark after a fixed prefix.
                content = "拒绝原因：" + orderDetail.getRefuseRemark();
                title = "管家拒绝接单,正在为您退款";
                icon = R.mipmap.order_state_refused_failure;
                break;
            case "7":
                title = "退款中";
                icon = R.mipmap.order_state_refuse;
                content = "预计2-7个工作日退款至原支付账户";
                break;
            case "8":
                title = "退款中";
                content = "预计2-7个工作日退款至原支付账户";
                break;
            case "9":
                // Enables the content line and sends its taps to onClick.
                binding.statusCard.contentText.setEnabled(true);
                binding.statusCard.contentText.setOnClickListener(this);
                title = "退款失败";
                content = "请联系客服：400-000-0000";
                icon = R.mipmap.order_state_refused_failure;
                break;
            case "10":
                title = "退款成功";
                break;
            case "20":
                content = "失败原因：超过预订时间";
                subTitle = "订单退款中...";
                title = "组团失败";
                icon = R.mipmap.order_state_refused_failure;
                break;
            case "25":
                content = "失败原因：超过预订时间";
                subTitle = "订单退款成功";
                title = "组团失败";
                icon = R.mipmap.order_state_refused_failure;
                break;
            case "26":
                content = "失败原因：超过预订时间\n" + "请联系客服：" + serviceTel;
                binding.failStatusCard.contentText.setEnabled(true);
                binding.failStatusCard.contentText.setOnClickListener(this);
                subTitle = "订单退款失败";
                title = "组团失败";
                icon = R.mipmap.order_state_refused_failure;
                break;
            case "27":
                binding.failStatusCard.contentText.setEnabled(true);
                binding.failStatusCard.contentText.setOnClickListener(this);
                title = "订单已失效";
                subTitle = "订单已失效";
                icon = R.mipmap.order_state_refused_failure;
                break;
            case "21":
                content = "拒绝原因：" + orderDetail.getRefuseRemark();
                subTitle = "订单退款中...";
                icon = R.mipmap.order_state_refused_failure;
                break;
            case "22":
                content = "拒绝原因：" + orderDetail.getRefuseRemark();
                subTitle = "订单退款成功";
                icon = R.mipmap.order_state_refused_failure;
                break;
            case "23":
                content = "拒绝原因：" + orderDetail.getRefuseRemark();
                subTitle = "订单退款失败";
                icon = R.mipmap.order_state_refused_failure;
                break;
            case "3":
                // The wording for status 3 differs between type 1 and every other type.
                if (orderType == 1) {
                    title = "预订成功";
                } else {
                    title = "抢购成功，管家已接单";
                }
                break;
            case "24":
                title = "管家接单中...";
                break;
            case "6":
            case "99":
                title = "订单已完成";
                break;
            default:
                // Passing zero as the drawable resource to
                // setCompoundDrawablesRelativeWithIntrinsicBounds removes the title icon.
                icon = 0;
                title = "";
                break;
        }
        // Made visible before the card switch; individual cases hide it again.
        binding.statusCard.contentText.setVisibility(View.VISIBLE);
        switch (orderStatus) {
            case "20":
            case "25":
            case "26":
            case "27":
            case "21":
            case "22":
            case "23":
                binding.statusCard.rootLayout.setVisibility(View.GONE);
                binding.failStatusCard.rootLayout.setVisibility(View.VISIBLE);
                binding.failStatusCard.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
                binding.failStatusCard.titleText.setText(title);
                binding.failStatusCard.subTitleText.setText(subTitle);
                binding.failStatusCard.contentText.setText(content);
                break;
            case "3":
            case "2":
            case "24":
                binding.statusCard.rootLayout.setVisibility(View.VISIBLE);
                binding.failStatusCard.rootLayout.setVisibility(View.GONE);
                binding.statusCard.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
                binding.statusCard.titleText.setText(title);
                binding.statusCard.contentText.setText(content);
                // Only status 3 hides the content line; 2 and 24 keep it visible.
                if (orderStatus.equals("3")) {
                    binding.statusCard.contentText.setVisibility(View.GONE);
                } else {
                    binding.statusCard.contentText.setVisibility(View.VISIBLE);
                }
                break;
            case "1":
                binding.statusCard.rootLayout.setVisibility(View.VISIBLE);
                binding.failStatusCard.rootLayout.setVisibility(View.GONE);
                binding.statusCard.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
                binding.statusCard.titleText.setText(title);
                binding.statusCard.contentText.setText(content);
                binding.waitPayLayout.setVisibility(View.VISIBLE);
                binding.waitPayTip.setVisibility(View.VISIBLE);
                break;
            // These refund-progress codes show title and content in the normal card and hide the
            // failure card.
            case "7":
            case "8":
            case "9":
            case "4":
                binding.statusCard.rootLayout.setVisibility(View.VISIBLE);
                binding.statusCard.contentText.setVisibility(View.VISIBLE);
                binding.statusCard.titleText.setText(title);
                binding.statusCard.contentText.setText(content);
                binding.failStatusCard.rootLayout.setVisibility(View.GONE);
                break;
            case "5":
            case "10":
                // For 0, the shared steps below end by hiding the content line, so 0, 5 and 10 all
                // end with it hidden.
                binding.statusCard.contentText.setVisibility(View.GONE);
                // fall through
            case "0":
                binding.waitPayLayout.setVisibility(View.GONE);
                binding.waitPayTip.setVisibility(View.GONE);
                binding.statusCard.rootLayout.setVisibility(View.VISIBLE);
                binding.failStatusCard.rootLayout.setVisibility(View.GONE);
                binding.statusCard.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
                binding.statusCard.titleText.setText(title);
                binding.statusCard.contentText.setText(content);
                if (orderStatus.equals("0")) {
                    binding.statusCard.contentText.setVisibility(View.GONE);
                }
                break;
            // Completed orders also reveal the waiter card, which updateWaiterInfo fills for these
            // same codes.
            case "6":
            case "99":
                binding.statusCard.rootLayout.setVisibility(View.VISIBLE);
                binding.statusCard.titleText.setText(title);
                binding.statusCard.contentText.setVisibility(View.GONE);
                binding.waiterCard.rootLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * Fills the order info for the current type, with amounts divided by 100.0. Types 1 and 3
     * write to the reservation card, and types 2 and 4 to the package reservation and package
     * price cards. The order number, creation time and paid amount are written for every type.
     */
    public void updateOrderInfo() {
        switch (orderType) {
            case 1:
                binding.goodsCard.titleText.setText("订单详情");
                break;
            case 2:
                binding.goodsCard.titleText.setText("套餐详情");
                break;
            case 3:
                binding.goodsCard.titleText.setText("订单详情");
                break;
            case 4:
                binding.goodsCard.titleText.setText("套餐详情");
                break;
            default:
                break;
        }

        if (orderType == 1 || orderType == 3) {
            binding.reserveCard.storeNameText.setText(orderDetail.getStoreName());
            binding.reserveCard.userNameText.setText(orderDetail.getUserName());
            // The arrival line is written only when a reserve date exists; otherwise the text
            // keeps its layout default.
            if (!TextUtils.isEmpty(orderDetail.getReserveDate())) {
                String date = DateUtils.formatDate(orderDetail.getReserveDate());
                binding.reserveCard.arriveTimeText.setText(date + "\t" + orderDetail.getArriveTime());
            }
            binding.reserveCard.mobileText.setText(orderDetail.getMobileNo());
            binding.reserveCard.orderAmountText.setText(formatNumber(orderDetail.getOrderAmt() / 100.0));
            String yhText = "无";
            // A zero discount shows the fixed text; otherwise a discount of 5000 becomes "-" plus
            // formatNumber(50.0) plus the unit.
            if (orderDetail.getSaleAmt() != 0) {
                yhText = "-" + formatNumber(orderDetail.getSaleAmt() / 100.0) + "元";
            }
            binding.reserveCard.saleAmountText.setText(yhText);
            binding.reserveCard.payAmountText.setText(formatNumber(orderDetail.getPayAmt() / 100.0));
            binding.reserveCard.discountText.setText("已优惠" + formatNumber(orderDetail.getSaleAmt() / 100.0) + "元");
            binding.reserveCard.discountText.setVisibility(View.VISIBLE);
            binding.reserveCard.remarkText.setText(orderDetail.getReserveRemark());
        } else if (orderType == 2 || orderType == 4) {
            binding.packageReserveCard.userNameText.setText(orderDetail.getUserName());
            String date = orderDetail.getReserveDate() + " " + orderDetail.getArriveTime();
            if (!TextUtils.isEmpty(orderDetail.getReserveDate())) {
                date = DateUtils.formatDate(orderDetail.getReserveDate());
                binding.packageReserveCard.arriveTimeText.setText(date + "\t" + orderDetail.getArriveTime());
            }
            binding.packageReserveCard.mobileText.setText(orderDetail.getMobileNo());
            binding.packageReserveCard.remarkText.setText(orderDetail.getReserveRemark());
            binding.packagePriceCard.orderAmountText.setText(formatNumber(orderDetail.getOrderAmt() / 100.0));
            String yhText = "无";
            if (orderDetail.getSaleAmt() != 0) {
                // Unlike the other discount texts, this one skips formatNumber and the unit, so
                // 5000 is shown as "-50.0".
                yhText = "-" + (orderDetail.getSaleAmt() / 100.0);
            }
            binding.packagePriceCard.saleAmountText.setText(yhText);
            binding.packagePriceCard.payAmountText.setText(formatNumber(orderDetail.getPayAmt() / 100.0));
            binding.packagePriceCard.discountText.setText("已优惠" + formatNumber(orderDetail.getSaleAmt() / 100.0) + "元");
            binding.packagePriceCard.discountText.setVisibility(View.VISIBLE);
            // totalPayText shows the same paid amount as payAmountText.
            binding.packagePriceCard.totalPayText.setText(formatNumber(orderDetail.getPayAmt() / 100.0));
            binding.packagePriceCard.remarkText.setText(orderDetail.getReserveRemark());
        }
        binding.payAmountText.setText(formatNumber(orderDetail.getPayAmt() / 100.0));
        binding.orderNoCard.orderNoText.setText(orderNo);
        binding.orderNoCard.createTimeText.setText(orderDetail.getCreateTime());

    }

    /**
     * Runs only for package types 2 and 4 and fills the package card with name, prices, quantity
     * and image. actualAmountText is derived as order amount minus discount, for example 30000 -
     * 5000 = 25000, formatted from 250.0. payAmountText separately shows the paid amount reported
     * by the server.
     */
    public void updatePackageInfo() {
        if (orderType == 4 || orderType == 2) {
            binding.packageCard.storeNameText.setText(orderDetail.getStoreName());
            binding.packageCard.storeNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.store_right, 0);
            binding.packageCard.goodsItem.nameText.setText(orderDetail.getPackageName());
            binding.packageCard.goodsItem.oldPriceText.setText("原价" + "¥" + formatNumber(orderDetail.getOriginalPrice() / 100.0));
            binding.packageCard.goodsItem.oldPriceText.setPaintFlags(binding.packageCard.goodsItem.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.packageCard.goodsItem.priceText.setText(formatNumber(orderDetail.getPackagePrice() / 100.0));
            binding.packageCard.goodsItem.numText.setText("x" + orderDetail.getPackageNum());
            binding.packageCard.goodsItem.discountTag.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(context).load(orderDetail.getPackageImage()).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(binding.packageCard.goodsItem.goodsImage);
            binding.packageCard.orderAmountText.setText(formatNumber(orderDetail.getOrderAmt() / 100.0));
            String yhText = "无";
            if (orderDetail.getSaleAmt() != 0) {
                yhText = "-" + formatNumber(orderDetail.getSaleAmt() / 100.0) + "元";
            }
            binding.packageCard.discountText.setText(yhText);
            binding.packageCard.saleAmountText.setText(yhText);
            binding.packageCard.actualAmountText.setText(formatNumber((orderDetail.getOrderAmt() - orderDetail.getSaleAmt()) / 100.0));
            binding.packageCard.discountText.setText("已优惠" + formatNumber(orderDetail.getSaleAmt() / 100.0) + "元");
            binding.packageCard.discountText.setVisibility(View.VISIBLE);
            binding.packageCard.payAmountText.setText(formatNumber(orderDetail.getPayAmt() / 100.0));
            binding.packageCard.payAmountLayout.setVisibility(View.VISIBLE);
            binding.packageCard.discountLayout.setVisibility(View.VISIBLE);
        }
    }

    // 启动倒计时
    public void startCountDown() {
        // A timer starts only for status 1 with a known creation time; otherwise the call does
        // nothing.
        if (orderStatus != null && orderStatus.equals("1")) {
            if (createTime != null) {
                remainingMillis = DateUtils.getRemainingMillis(createTime, 30);
                // Each call cancels any earlier timer and starts one ticking every tickInterval ms
                // from the remaining window.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(remainingMillis, tickInterval) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // orderStatus is read on each tick, so once a reload changes it, the timer
                        // keeps running but stops writing the text.
                        if (orderStatus.equals("1")) {
                            remainingMillis = millisUntilFinished;
                            long minutes = remainingMillis / minuteMillis;
                            long seconds = (remainingMillis % minuteMillis) / tickInterval;
                            String content = String.format("剩%s:%s时间自动关闭该订单", minutes < 10 ? "0" + minutes : minutes, seconds < 10 ? "0" + seconds : seconds);
                            binding.statusCard.contentText.setText(content);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Likewise, the dialog opens only if the order is still in status 1 when
                        // the time runs out.
                        if (orderStatus.equals("1")) {
                            showTimeoutDialog();
                        }
                    }
                }.start();
            }

        }
    }

    /**
     * Asks the server to create a chat group of type 2 for this order with the given name, then
     * opens the conversation with the response body as the target id. String.valueOf turns a null
     * body into the text "null".
     */
    public void createChatGroup2(String groupName) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupName", groupName);
        params.put("groupType", 2);
        params.put("orderNo", orderNo);
        HttpManager.getApi().createChatGroup(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onSuccess(HttpResult result) {
                pendingIntent = new Intent(context, ConversationActivity.class);
                pendingIntent.putExtra("targetId", String.valueOf(result.getBody()));
                pendingIntent.putExtra("title", groupName);
                pendingIntent.putExtra("type", "orderGroup");
                startActivity(pendingIntent);
            }

            @Override
            public void onFailure(String exc) {
                ToastUtil.show(exc);
            }
        });

    }

    /**
     * Fills the waiter card for statuses 3, 6 and 99 when the detail has waiter info; other
     * statuses leave it untouched. The card is made visible here and, for 6 and 99, in
     * updateStatusText.
     */
    public void updateWaiterInfo() {
        if (orderDetail.getWaiterInfo() == null) {
            return;
        }
        if (orderStatus.equals("3") || orderStatus.equals("6") || orderStatus.equals("99")) {
            binding.waiterCard.rootLayout.setVisibility(View.VISIBLE);
            binding.waiterCard.waiterLayout.setVisibility(View.VISIBLE);
            binding.waiterCard.nickNameText.setText(convertText(orderDetail.getWaiterInfo().getNickName()));
            binding.waiterCard.gradeText.setText(orderDetail.getWaiterInfo().getGrade() + "分");
            String yearFormat = "从业%s年";
            binding.waiterCard.workYearsText.setText(String.format(yearFormat, orderDetail.getWaiterInfo().getWorkYears()));
            // Levels 2 and 3 map to their own labels; any other value, including 0 or 1, gets the
            // first label.
            int waiterLevel = orderDetail.getWaiterInfo().getWaiterLevel();
            String text = "初级";
            if (waiterLevel == 2) {
                text = "中级";
            } else if (waiterLevel == 3) {
                text = "高级";
            }
            binding.waiterCard.levelText.setText(String.format("%s管家", text));
            binding.waiterCard.signatureText.setText(orderDetail.getWaiterInfo().getSignature());
            com.bumptech.glide.Glide.with(context).load(orderDetail.getWaiterInfo().getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_WAITER)).into(binding.waiterCard.avatarImage);
            // Gender 1 picks the boy icon; every other value, 0 included, picks the girl icon.
            binding.waiterCard.genderImage.setImageResource(orderDetail.getWaiterInfo().getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
            binding.waiterCard.likeCountText.setText("" + orderDetail.getWaiterInfo().getLikeCount());
            // The VIP icon is shown only for a positive level, and the icon comes from
            // AppResources for that level.
            if (orderDetail.getWaiterInfo().getVipLevel() > 0) {
                binding.waiterCard.vipImage.setVisibility(View.VISIBLE);
                binding.waiterCard.vipImage.setImageResource(AppResources.getVipIconOrDefault(orderDetail.getWaiterInfo().getVipLevel()));
            } else {
                binding.waiterCard.vipImage.setVisibility(View.GONE);
            }

            // 二维码内容为订单号与场景的 JSON
            QRVo vo = new QRVo();
            vo.setCode(orderNo);
            vo.setScene("1");
            // The QR side is one sixth of the screen width, so 1080 px gives 180 px. The generated
            // bitmap is set on the same view after the loader call.
            int screenWidth = DensityUtils.getScreenWidth(this);
            ImageLoader2.loadImage(this, binding.waiterCard.qrCodeImage, screenWidth / 6, screenWidth / 6);
            Bitmap bitmap = QrCodeUtil.createQrCode(new com.google.gson.Gson().toJson(vo), screenWidth / 6, screenWidth / 6);
            binding.waiterCard.qrCodeImage.setImageBitmap(bitmap);

            // 验证码每 4 位之间插入间隔
            StringBuilder orderNoSb = new StringBuilder("验证码");
            orderNoSb.append("\t\t");
            // An eight-character number "12345678" gives the prefix, two tabs, "1234", two tabs,
            // "5678" and two trailing tabs; a length that is not a multiple of four ends without
            // the trailing tabs.
            char[] nos = orderNo.toCharArray();
            int i = 0;
            for (char c : nos) {
                orderNoSb.append(c);
                i++;
                if (i % 4 == 0) {
                    orderNoSb.append("\t\t");
                }
            }
            binding.waiterCard.codeText.setText(orderNoSb);
        }
    }

    /**
     * A single-button dialog whose listener ignores which text was tapped, so any tap sends the
     * cancel request, and a successful cancel reloads the order.
     */
    public void showTimeoutDialog() {
        Map<String, String> prama = new HashMap<>();
        prama.put("title", "订单超时");
        prama.put("message", "您的订单支付超时，已自动取消");
        prama.put("singleBtnName", getString(R.string.ok));
        MessageDialog.showToastMenu(this, 1, prama, new OnViewTextListener() {
            @Override
            public void onViewText(View contentView, String text) {
                cancelOrder4();
            }
        });
    }

    /**
     * Ends the pull-to-refresh animation; both load outcomes call it.
     */
    public void hideLoading() {
        binding.refreshLayout.finishRefresh();
    }


    /**
     * Requests the given permissions. In onFinish, a denial only shows a dialog and no call is
     * placed from that path; the dial intent is built only in onCancel.
     */
    public final void callPhoneWithPermission(String[] permissions, int phoneType, String phoneNum) {
        // Below Android M requestPermissions answers onCancel at once, so the call is placed directly.
        requestPermissions(permissions, new OnPickerResultListener() {
            @Override
            public void onFinish(List<String> grantedList, boolean hasDonied) {
                if (hasDonied) {
                    showPermissionDialog("权限未获取", false);
                }
            }

            @Override
            public void onCancel() {
                // The dial intent is built here only for phoneType 0.
                if (phoneType == 0) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phoneNum);
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
    }
}
