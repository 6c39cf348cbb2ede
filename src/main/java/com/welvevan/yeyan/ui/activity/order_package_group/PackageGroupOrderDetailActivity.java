/*
 * Shows one package group order. Each load fetches the order by number and copies its status,
 * members and service phone into fields. It then rebuilds the screen in a fixed order: reset the
 * views, cancel the timers, pick panels and buttons from the status string, and fill in prices,
 * group, waiter and goods. The shared fields orderStatus, orderDetail and groupMembers are written
 * by the load callback and read by the view methods and the click handlers, so most handlers
 * assume a load has succeeded. Two countdown timers, one for the payment deadline and one for the
 * reservation time, write into the views every second; they are cancelled before each rebuild and
 * on destroy. Clicks lead to the refund, payment, chat, member list, phone call or share paths,
 * and calls and shares pass through a permission request first.
 */
package com.welvevan.yeyan.ui.activity.order_package_group;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.umeng.socialize.UMShareListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import app.avatar.AvatarOptionFactory;
import app.callback.OnPickerResultListener;
import app.config.AppConfig;
import app.config.AppResources;
import app.databinding.AvatarTextBinding;
import app.databinding.CardPreOrderItemBinding;
import app.databinding.ManagerFilterBinding;
import app.session.ActivityStack;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.common.core.util.ImageLoader2;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.LoadingDialog;
import app.util.qrcode.QrCodeUtil;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.ShareType;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.ShowGroupMembersActivity;
import com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundApplyActivity;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.QRVo;
import com.welvevan.yeyan.vo.pre_order.PreOrderGoodVo;
import com.welvevan.yeyan.vo.vo_order.OrderDetailVo;
import com.welvevan.yeyan.vo.vo_waiter.OrderWaiterVo;
import com.welvevan.yeyan.vo.vo_waiter.TracyMember;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail screen for one package group order, driven by the order status string from the server. It
 * also reloads on pull to refresh through onRefresh(RefreshLayout).
 */
public class PackageGroupOrderDetailActivity extends BaseActivity<ManagerFilterBinding> implements View.OnClickListener, OnRefreshListener {

    /**
     * Reused by the click handlers and the chat callback for each screen they start; it only ever
     * holds the last intent built.
     */
    public Intent intent;
    /**
     * orderNo comes from the launching intent, or from debug mode; the others are replaced on each
     * successful load. orderStatus is a numeric code string compared against literals in initView,
     * bindOrderDetail and onClick.
     */
    public String orderStatus, createTime, reserveTime, orderNo, serviceTel;
    /**
     * Rows handed to the goods adapter; toggleGoodsList swaps it between the full list and its
     * first three items.
     */
    public List<PreOrderGoodVo> goodsList;
    /**
     * Null until the first successful load; most click branches dereference it without a check.
     */
    public OrderDetailVo orderDetail;
    public CommonAdapter<PreOrderGoodVo> goodsAdapter;
    /**
     * Taken from the group info on each load and left unchanged when the response has no group
     * info; its size decides whether cancelling or group chat is enabled.
     */
    public List<TracyMember> groupMembers;
    public CommonAdapter<TracyMember> memberAdapter;
    /**
     * Latest reading of the payment countdown in milliseconds, overwritten on every tick.
     */
    public long remainingMillis;
    /**
     * One tick is 1000 ms, which makes minuteMillis 60,000 and hourMillis 3,600,000; all three fit
     * in an int and serve as divisors in both countdowns.
     */
    public int tickInterval = 1000;
    public int minuteMillis = tickInterval * 60;
    public int hourMillis = minuteMillis * 60;
    /**
     * When true, setupViews shows a status spinner and replaces the order number, and
     * loadOrderDetail forces the chosen status into each response.
     */
    public boolean debugMode = false;
    /**
     * Copy of the server's group status, refreshed whenever the response carries group info.
     */
    public int groupStatus;
    /**
     * Both are set back to null after cancelling, so cancelTimers can run any number of times.
     */
    private CountDownTimer orderTimer, reserveTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_package_group_order_detail;
    }

    /**
     * Reads orderStatus, orderDetail and groupMembers, so it must run after loadOrderDetail has
     * filled them. The first switch derives title, icon, status hint and price hint. The second
     * switch chooses the status panel or the refund price panel. The third switch sets up the
     * bottom menu and footer. Later switches can override visibilities set by earlier ones.
     */
    public void initView() {
        // This visibility is provisional: both "1" and "2" reach the default branch of the second
        // switch, which sets these two views to GONE.
        if (orderStatus.equals("1") || orderStatus.equals("2")) {
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.thirdFilterText.setVisibility(View.VISIBLE);
        }

        // The hint starts disabled; only status "9" enables it again and attaches this activity as
        // its click listener.
        binding.includedSortBar.statusHint.setEnabled(false);
        // Drawable resource id used as the title's start icon; the default branch leaves 0, which
        // means no icon.
        int status;
        // Empty defaults, so any status that sets no hint or price hint shows empty text.
        String statusHint = "";
        String priceHint = "";
        String statusTitle;
        switch (orderStatus) {
            case "0":
                statusTitle = "交易关闭";
                status = R.mipmap.order_close;
                break;
            case "1":
                // Starts the payment countdown and formats the whole minutes left, for example
                // 125,000 ms gives 2. It then falls through into "5" for the waiting-payment title
                // and icon. cancelTimers has already run before this, so only one payment timer
                // ticks.
                statusHint = String.format("剩%s分钟自动关闭该订单", startOrderCountdown(createTime));
            case "5":
                //等待付款
                binding.filterLayout.setVisibility(View.VISIBLE);
                statusTitle = "等待支付...";
                status = R.mipmap.waitting_clock;
                break;
            case "2":
                //请客组团中非团长的团员显示加入成功
                if (orderDetail.getGroupInfo().getGroupWay() == 1 && orderDetail.getGroupInfo().getHeadStatus() == 0) {
                    statusTitle = "加入成功";
                } else {
                    statusTitle = "支付成功";
                }
                status = R.mipmap.payed_smile;
                statusHint = "正在组团中..";
                break;
            case "6":
            case "99":
                statusTitle = "订单完成";
                status = R.mipmap.payed_smile;
                break;
            case "7":
                statusTitle = "退款中";
                status = R.mipmap.order_state_refuse;
                statusHint = "预计2-7个工作日退款至原支付账户";
                break;
            case "8":
                //退款状态
                statusTitle = "退款审核通过";
                statusHint = "预计2-7个工作日退款至原支付账户";
                status = R.mipmap.payed_smile;
                break;
            case "9":
                //退款状态
                binding.includedSortBar.statusHint.setEnabled(true);
                binding.includedSortBar.statusHint.setOnClickListener(this);
                statusTitle = "退款失败";
                statusHint = "请联系客服：400-000-0000";
                status = R.mipmap.order_state_refused_failure;
                break;
            case "10":
                statusTitle = "退款成功";
                status = R.mipmap.payed_smile;
                break;
            case "20":
                statusTitle = "组团失败";
                statusHint = "失败原因：超过预订时间";
                priceHint = "订单退款中...";
                status = R.mipmap.order_state_refused_failure;
                break;
            case "25":
                statusTitle = "组团失败";
                statusHint = "失败原因：超过预订时间";
                priceHint = "订单退款成功";
                status = R.mipmap.order_state_refused_failure;
                break;
            case "26":
                statusTitle = "组团失败";
                // Uses the service phone from the last load; the line break puts it on a second
                // line, and the second switch shows this text in priceText.
                statusHint = "失败原因：超过预订时间\n请联系客服：" + serviceTel;
                priceHint = "订单退款失败";
                // Only "26" makes priceText clickable, routing taps to onClick.
                binding.includedPrice.priceText.setEnabled(true);
                binding.includedPrice.priceText.setOnClickListener(this);
                status = R.mipmap.order_state_refused_failure;
                break;
            case "21":
                statusTitle = "管家拒绝接单";
                // The remark is joined by plain string concatenation, so a null remark prints as
                // "null".
                statusHint = "拒绝原因：" + orderDetail.getRefuseRemark();
                priceHint = "订单退款中...";
                status = R.mipmap.order_state_refused_failure;
                break;
            case "22":
                statusTitle = "管家拒绝接单";
                statusHint = "拒绝原因：" + orderDetail.getRefuseRemark();
                priceHint = "订单退款成功";
                status = R.mipmap.order_state_refused_failure;
                break;
            case "23":
                statusTitle = "管家拒绝接单";
                statusHint = "拒绝原因：" + orderDetail.getRefuseRemark();
                priceHint = "订单退款失败";
                status = R.mipmap.order_state_refused_failure;
                break;
            case "3":
                statusTitle = "组团成功，管家已接单";
                status = R.mipmap.payed_smile;
                break;
            case "24":
                statusTitle = "组团成功，管家接单中...";
                status = R.mipmap.payed_smile;
                break;
            // Codes with no case here, such as "4" from the debug spinner, get an empty title and
            // no icon and reach the default branches below.
            default:
                status = 0;
                statusTitle = "";
                break;
        }

        // Shown before the second switch, so the hint stays hidden only for the cases below that
        // hide it.
        binding.includedSortBar.statusHint.setVisibility(View.VISIBLE);

        // Status "24" uses the status panel without the hint. The group-failure and refusal codes
        // use the price panel. Every other code uses the status panel with hint text.
        switch (orderStatus) {
            case "24": {
                binding.includedSortBar.statusLayout.setVisibility(View.VISIBLE);
                binding.includedPrice.priceLayout.setVisibility(View.GONE);
                // Start-side drawable is the icon chosen above; a 0 id leaves the title without an
                // icon.
                binding.includedSortBar.statusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(status, 0, 0, 0);
                binding.includedSortBar.statusTitle.setText(statusTitle);
                binding.includedSortBar.statusHint.setVisibility(View.GONE);
                binding.iconImage.setVisibility(View.GONE);
                binding.thirdFilterText.setVisibility(View.GONE);
                break;
            }

            case "20":
            case "25":
            case "26":
            case "21":
            case "22":
            case "23": {
                //组团失败或拒单，显示退款信息
                binding.includedSortBar.statusLayout.setVisibility(View.GONE);
                binding.includedPrice.priceLayout.setVisibility(View.VISIBLE);
                binding.includedPrice.priceTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(status, 0, 0, 0);
                binding.includedPrice.priceTitle.setText(statusTitle);
                binding.includedPrice.priceHint.setText(priceHint);
                // The price panel puts the status hint (reason and contact line) into priceText
                // and the refund outcome into priceHint.
                binding.includedPrice.priceText.setText(statusHint);
                break;
            }

            case "5":
            case "6":
            case "99":
            case "10":
                // These codes hide the hint and then fall through into default, which fills the
                // status panel as usual; the hint text is still set but stays invisible.
                binding.includedSortBar.statusHint.setVisibility(View.GONE);
            default: {
                //其它
                binding.includedSortBar.statusLayout.setVisibility(View.VISIBLE);
                binding.includedPrice.priceLayout.setVisibility(View.GONE);
                binding.includedSortBar.statusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(status, 0, 0, 0);
                binding.includedSortBar.statusTitle.setText(statusTitle);
                binding.includedSortBar.statusHint.setText(statusHint);
                binding.iconImage.setVisibility(View.GONE);
                binding.thirdFilterText.setVisibility(View.GONE);
                break;
            }
        }

        // Configures the bottom menu per status. Codes not listed keep the menu state left by
        // resetViews and the load callback.
        switch (orderStatus) {
            case "20":
            case "25":
            case "26":
            case "21":
            case "22":
            case "23":
            case "7":
            case "8":
            case "9":
            case "10":
                binding.includedMenu.menuLayout.setVisibility(View.VISIBLE);
                // This label is also the key onClick matches to open the refund detail screen, so
                // the two strings must change together.
                binding.includedMenu.menuButton.setText("查看退款详情");
                binding.includedMenu.menuButton.setBackgroundResource(R.drawable.shape_btn_ff3_5);
                binding.includedMenu.menuButton.setEnabled(true);
                break;
            case "1":
            case "5":
                binding.filterLayout.setVisibility(View.VISIBLE);
                binding.includedMenu.menuLayout.setVisibility(View.GONE);
                break;
            case "0":
                binding.includedSortBar.statusHint.setVisibility(View.GONE);
                binding.filterLayout.setVisibility(View.GONE);
                binding.includedMenu.menuLayout.setVisibility(View.GONE);
                break;
            case "2":
            case "24":
                binding.includedMenu.menuLayout.setVisibility(View.VISIBLE);
                binding.includedMenu.menuButton.setText("取消组团并退款");
                //团内已有其他成员时不可取消
                if (groupMembers != null) {
                    if (groupMembers.size() > 1) {
                        binding.includedMenu.menuButton.setBackgroundResource(R.drawable.shape_btn_ff0b_5);
                        binding.includedMenu.menuButton.setEnabled(false);
                    } else {
                        binding.includedMenu.menuButton.setBackgroundResource(R.drawable.shape_btn_ff3_5);
                    }
                }
                break;
            case "6":
            case "99":
                //订单完成
                binding.includedSortBar.statusHint.setVisibility(View.GONE);
                binding.includedMenu.menuLayout.setVisibility(View.GONE);
                // Completed orders show the clickable second filter text and the waiter card; the
                // call button is INVISIBLE, so it keeps its space in the layout.
                binding.filterLayout.setVisibility(View.VISIBLE);

                binding.secondFilterText.setVisibility(View.VISIBLE);
                binding.secondFilterText.setOnClickListener(this);

                binding.includedContent.waiterLayout.setVisibility(View.VISIBLE);
                binding.includedContent.callButton.setVisibility(View.INVISIBLE);
                break;
            case "3":
                //管家已接单
                binding.includedMenu.menuLayout.setVisibility(View.VISIBLE);
                binding.includedMenu.menuButton.setText("取消组团并退款");
                binding.includedMenu.menuButton.setBackgroundResource(R.drawable.shape_btn_ff0b_5);
                // Once the waiter has accepted ("3"), cancelling is disabled whatever the member
                // count.
                binding.includedMenu.menuButton.setEnabled(false);
                binding.includedContent.waiterLayout.setVisibility(View.VISIBLE);
                binding.includedContent.callButton.setVisibility(View.INVISIBLE);
                break;
        }

    }

    /**
     * Dispatches on view id. Most branches read orderDetail or groupMembers, so they rely on a
     * completed load.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_root_back:
                handleBack();
                break;
            case R.id.iv_root_right:
                //用于分享
                String[] permissions = AppResources.networkPermissions;
                callPhone(permissions, 1, "");
                break;
            case R.id.tv_root_groupOrderBottom_tui:
                // The action is chosen by the button's current label, which initView's third
                // switch sets.
                String text = binding.includedMenu.menuButton.getText().toString().trim();
                if (text.equals("查看退款详情")) {
                    intent = new Intent(context, OrderRefundDetailActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                } else if (text.equals("取消组团并退款")) {
                    // The order is saved through SpUtils under the key "orderDetailVo" and no
                    // extra is put on the intent; the cancel-order branch below does the same.
                    SpUtils.putObject(context, "orderDetailVo", orderDetail);
                    intent = new Intent(context, OrderRefundApplyActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_group_waitCancel:
                //取消订单
                SpUtils.putObject(context, "orderDetailVo", orderDetail);
                intent = new Intent(context, OrderRefundApplyActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_order_group_waitGoPay:
                //继续支付
                intent = new Intent(this, OrderPayActivity.class);
                intent.putExtra("actType", "goOnPay");
                intent.putExtra("createTime", createTime);
                intent.putExtra("orderAmt", orderDetail.getOrderAmt());
                intent.putExtra("orderNo", orderNo);
                // Integer.parseInt needs a numeric status string and throws NumberFormatException
                // otherwise.
                intent.putExtra("orderStatus", Integer.parseInt(orderStatus));
                intent.putExtra("payAmt", orderDetail.getPayAmt());

                startActivity(intent);
                break;
            case R.id.tv_root_payed_manager_tip:
            case R.id.tv_root_payed_manager_tip1:
                // Calls the order's own mobile number, the same one shown in the bottom bar.
                callPhone(AppResources.callPermissions, 0, orderDetail.getMobileNo());
                break;
            case R.id.tv_root_payed_manager_phone:
                //联系管家
                if (orderDetail.getWaiterInfo() != null) {
                    callPhone(AppResources.callPermissions, 0, orderDetail.getWaiterInfo().getPhone());
                }
                break;
            case R.id.tv_root_payed_manager_online:
                //联系管家
                if (orderDetail.getWaiterInfo() != null) {
                    // The chat title is the waiter's nickname; the group chat branch below uses
                    // the group name instead.
                    createGroupChat(orderDetail.getWaiterInfo().getNickName());
                }
                break;
            case R.id.rl_root_showAll:
                //显示全部
                toggleGoodsList();
                break;
            case R.id.tv_root_group_showAllMember:
                //查看全部组员
                if (groupMembers != null && groupMembers.size() > 0) {
                    // Runs only with at least one member. The list is saved under
                    // "orderMemberList" with the app-wide instance, and the member screen starts
                    // with actType "orderMembers" and no list extra.
                    SpUtils.saveHistory(App.instance, "orderMemberList", groupMembers, null);
                    intent = new Intent(context, ShowGroupMembersActivity.class);
                    intent.putExtra("actType", "orderMembers");
                    startActivity(intent);
                }
                break;
            case R.id.tv_root_group_chat:
                //创建群聊
                createGroupChat(orderDetail.getGroupInfo().getGroupName());
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs handleBack and then still passes the event on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the first display and each return from the payment or refund
        // screens show the current status.
        loadOrderDetail();
    }

    @Override
    public void onDestroy() {
        // Timers stop before the superclass tears down, so no tick writes into the views of a
        // destroyed activity.
        cancelTimers();
        super.onDestroy();
    }

    private void cancelTimers() {
        if (orderTimer != null) {
            orderTimer.cancel();
            orderTimer = null;
        }
        if (reserveTimer != null) {
            reserveTimer.cancel();
            reserveTimer = null;
        }
    }

    /**
     * Sends the ids of all current members as strings, with groupType 1 and the order's group id
     * as activityId; groupMembers must be non-null. On success the response body, converted with
     * String.valueOf, becomes the conversation target id, so a null body would give "null".
     */
    public void createGroupChat(String title) {
        List<String> userIds = new ArrayList<>();
        for (int i = 0; i < groupMembers.size(); i++) {
            userIds.add(String.valueOf(groupMembers.get(i).getMemberId()));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("groupType", 1);
        map.put("userIdList", userIds);
        map.put("activityId", orderDetail.getGroupId());
        HttpManager.getApi().createChatGroup(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        intent = new Intent(context, ConversationActivity.class);
                        intent.putExtra("targetId", String.valueOf(result.getBody()));
                        intent.putExtra("title", title);
                        intent.putExtra("type", "orderGroup");
                        startActivity(intent);
                    }
                });
    }

    /**
     * Wires listeners and reads the order number once; data loading is left to onResume.
     */
    @Override
    public void setupViews() {
        binding.includedTitle.titleText.setText("活动详情");
        binding.includedTitle.backButton.setOnClickListener(this);
        binding.includedTitle.rightButton.setVisibility(View.VISIBLE);
        binding.includedTitle.rightButton.setImageResource(R.mipmap.my_edit_black);
        binding.includedTitle.rightButton.setOnClickListener(this);


        binding.fourthFilterText.setOnClickListener(this);
        binding.fifthFilterText.setOnClickListener(this);
        binding.includedListHeader.showAllLayout.setOnClickListener(this);
        binding.includedSearchBar.groupActionButton.setOnClickListener(this);
        binding.includedSearchBar.groupDetailButton.setOnClickListener(this);
        binding.includedMenu.menuButton.setOnClickListener(this);
        binding.includedListHeader.headerLayout.setVisibility(View.VISIBLE);
        binding.includedStatus.statusContainer.setVisibility(View.VISIBLE);

        binding.includedContent.callButton.setOnClickListener(this);
        binding.includedContent.chatButton.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        // The caller must supply the extra "orderNo"; it is used for loading, sharing, the
        // verification code and the status area.
        orderNo = getIntent().getStringExtra("orderNo");
        getIntent().getStringExtra("actType");


        // Debug mode shows the status spinner and replaces the order number; each spinner
        // selection triggers a reload.
        if (debugMode) {
            binding.filterSpinner.setVisibility(View.VISIBLE);
            orderNo = "20190820131841290627";
            setupDebugSpinner();
        }

        binding.includedStatus.orderNoText.setText(orderNo);
    }


    /**
     * If a StoreDetailActivity instance is on the stack, navigateTo returns to it; otherwise this
     * screen simply finishes.
     */
    public void handleBack() {
        //如果门店详情页面存在则返回
        if (ActivityStack.getInstance().containsActivity(StoreDetailActivity.class)) {
            navigateTo(StoreDetailActivity.class);
        } else {
            finish();
        }
    }


    /**
     * Resets the views, shows the loading dialog and requests the order. On success it updates the
     * fields, rebuilds the member list, cancels the timers, then runs initView and
     * bindOrderDetail. The timers must be cancelled first because both methods start new ones, and
     * old timers would otherwise keep writing. On failure it only toasts and closes the
     * indicators, leaving the reset layout.
     */
    public void loadOrderDetail() {
        //重置布局
        resetViews();
        LoadingDialog.showLoading(context, "");
        HttpManager.getApi().queryOrderDetail(orderNo)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<OrderDetailVo>() {
                    @Override
                    public void onFailured(String message) {
                        ToastUtil.showToast(message);
                        finishLoadMore();
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(HttpResult<OrderDetailVo> result) {
                        // With a null body, fields and views keep their reset state, but the
                        // refresh and loading dialog are still closed below.
                        if (result.getBody() != null) {
                            orderDetail = result.getBody();
                            if (debugMode) {
                                // In debug mode the spinner's status is written into the response,
                                // so the orderStatus read back next is the chosen one.
                                orderDetail.setOrderStatus(orderStatus);
                            }
                            serviceTel = orderDetail.getServiceTel();

                            orderStatus = orderDetail.getOrderStatus();

                            // Without group info, groupMembers keeps its previous value and the
                            // member list is not rebuilt.
                            if (orderDetail.getGroupInfo() != null) {
                                groupStatus = orderDetail.getGroupInfo().getGroup_status();
                                groupMembers = orderDetail.getGroupInfo().getGroupMemberList();
                                if (groupMembers != null) {
                                    // A full group hides the hint. Otherwise the shortfall is
                                    // shown: for example, max 5 with 2 members gives 3.
                                    if (groupMembers.size() == orderDetail.getGroupInfo().getMaxNum()) {
                                        binding.includedSearchBar.memberHintText.setVisibility(View.GONE);
                                    } else {
                                        int i = orderDetail.getGroupInfo().getMaxNum() - groupMembers.size();
                                        String string = "还差" + i + "人，快喊小伙伴来参团吧";
                                        if (i == 0) {
                                            string = "人员已满，赶快取消费吧";
                                        }
                                        binding.includedSearchBar.memberHintText.setText(string);
                                    }

                                    // With more than one member the group action button turns
                                    // orange and enabled and the cancel button is disabled; a lone
                                    // member gets the reverse. initView's third switch may change
                                    // the menu button again afterwards.
                                    if (groupMembers.size() > 1) {
                                        binding.includedSearchBar.groupActionButton.setBackgroundResource(R.drawable.shape_btn_orange_r2);
                                        binding.includedSearchBar.groupActionButton.setEnabled(true);

                                        binding.includedMenu.menuButton.setBackgroundResource(R.drawable.shape_btn_ff0b_5);
                                        binding.includedMenu.menuButton.setEnabled(false);
                                    } else {
                                        binding.includedSearchBar.groupActionButton.setBackgroundResource(R.drawable.shape_btn_ff0b_5);
                                        binding.includedSearchBar.groupActionButton.setEnabled(false);

                                        binding.includedMenu.menuButton.setBackgroundResource(R.drawable.shape_btn_ff3_5);
                                        binding.includedMenu.menuButton.setEnabled(true);
                                    }

                                    // Builds a new member adapter on every load, so members are
                                    // never added twice.
                                    setupMemberList();
                                }
                            }

                            createTime = orderDetail.getCreateTime();
                            cancelTimers();
                            initView();
                            bindOrderDetail();
                        }
                        // Runs on every success, with or without a body, so the pull-to-refresh
                        // indicator and the dialog always close.
                        finishLoadMore();
                        LoadingDialog.dismiss();
                    }
                });
    }


    /**
     * Creates a new, empty adapter and attaches it, replacing any earlier one; callers add the
     * items afterwards.
     */
    public void setupGoodsAdapter() {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.includedListHeader.goodsRecycler.setLayoutManager(layoutManager);
        goodsAdapter = new CommonAdapter<PreOrderGoodVo>(R.layout.card_pre_order_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        if (goodsAdapter.getItemList().get(position) != null) {
                            PreOrderGoodVo goodVo = goodsAdapter.getItemList().get(position);
                            if (goodVo != null) {
                                CardPreOrderItemBinding binding = holder.getBinding();

                                //商品名称
                                String goodsUnit = "";
                                if (!TextUtils.isEmpty(goodVo.getGoodsUnit())) {
                                    // The unit is appended after a tab-bar-tab separator; an empty
                                    // or null unit adds nothing.
                                    goodsUnit = "\t|\t" + goodVo.getGoodsUnit();
                                }
                                binding.goodsName.setText(goodVo.getGoodsName() + goodsUnit);
                                // Amounts are divided by 100.0 and printed with double's string
                                // form: 1990 becomes "19.9" and 2000 becomes "20.0".
                                binding.oldPrice.setText(goodVo.getOldPrice() / 100.0 + "");
                                // OR-ing keeps the existing paint flags while adding
                                // strikethrough.
                                binding.oldPrice.getPaint().setFlags(binding.oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                binding.goodsPrice.setText(goodVo.getGoodsPrice() / 100.0 + "");
                                binding.goodsNum.setText("X " + goodVo.getGoodsNum());

                                com.bumptech.glide.Glide.with(context)
                                        .load(goodVo.getGoodsImage())
                                        .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                        .into(binding.goodsImage);

                                // A totalAmt of exactly 0.0 marks the row as sold out, showing the
                                // mask, the tag and grey text.
                                if (goodVo.getTotalAmt() == 0.0) {
                                    //售罄
                                    binding.soldOutMask.setVisibility(View.VISIBLE);

                                    binding.goodsName.setTextColor(getResources().getColor(R.color.black_ffb0));
                                    binding.goodsPrice.setTextColor(getResources().getColor(R.color.black_ffb0));
                                    binding.unitText.setTextColor(getResources().getColor(R.color.black_ffb0));
                                    binding.oldPrice.setTextColor(getResources().getColor(R.color.black_ffb0));

                                    binding.soldOutTag.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }).attachTo(binding.includedListHeader.goodsRecycler);
    }

    /**
     * Puts the layout back to its defaults before each load; initView then hides or shows parts
     * per status. Menu button text and enabled state are not touched here.
     */
    public void resetViews() {
        binding.includedSortBar.statusLayout.setVisibility(View.VISIBLE);
        binding.includedSortBar.statusHint.setVisibility(View.GONE);
        binding.includedPrice.priceLayout.setVisibility(View.GONE);
        binding.thirdFilterText.setVisibility(View.GONE);
        binding.iconImage.setVisibility(View.GONE);

        binding.includedContent.waiterLayout.setVisibility(View.GONE);
        binding.includedSearchBar.groupInfoLayout.setVisibility(View.VISIBLE);
        binding.includedBottomBar.bottomContainer.setVisibility(View.VISIBLE);
        binding.includedEmptyView.packageContainer.setVisibility(View.VISIBLE);
        binding.includedMenu.menuLayout.setVisibility(View.VISIBLE);
        binding.includedListHeader.headerLayout.setVisibility(View.VISIBLE);
        binding.includedStatus.statusContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Fills the order, package, price and group details and starts the reservation countdown. It
     * shows the waiter card only for "3", "6" and "99" and then loads the goods list. orderStatus
     * and orderNo must already be set.
     */
    public void bindOrderDetail() {
        if (orderDetail != null) {
            binding.includedBottomBar.storeNameText.setText(orderDetail.getStoreName());
            // Date and arrival time joined by a space; the same string is displayed and handed to
            // DateUtils for the countdown.
            reserveTime = orderDetail.getReserveDate() + " " + orderDetail.getArriveTime();
            startReserveCountdown(reserveTime);

            binding.includedBottomBar.reserveTimeText.setText(reserveTime);
            binding.includedBottomBar.userNameText.setText(orderDetail.getUserName());
            binding.includedBottomBar.mobileText.setText(orderDetail.getMobileNo());


            binding.includedEmptyView.packageCard.packageName.setText(orderDetail.getPackageName());
            binding.includedEmptyView.packageCard.originalPrice.setText(orderDetail.getOriginalPrice() / 100.0 + "");
            binding.includedEmptyView.packageCard.originalPrice.setPaintFlags(binding.includedEmptyView.packageCard.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.includedEmptyView.packageCard.packagePrice.setText(orderDetail.getPackagePrice() / 100.0 + "");
            binding.includedEmptyView.packageCard.packageNum.setText("x" + orderDetail.getPackageNum());

            com.bumptech.glide.Glide.with(context)
                    .load(orderDetail.getPackageImage())
                    .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                    .into(binding.includedEmptyView.packageCard.packageImage);


            binding.includedEmptyView.orderAmountText.setText(orderDetail.getOrderAmt() / 100.0 + "");
            // A zero sale amount shows "无"; otherwise a minus sign is added, so 500 becomes
            // "-5.0".
            binding.includedEmptyView.discountText.setText(orderDetail.getSaleAmt() == 0.0 ? "无" : "-" + orderDetail.getSaleAmt() / 100.0);
            binding.includedEmptyView.saleText.setText(orderDetail.getSaleAmt() == 0.0 ? "无" : "-" + orderDetail.getSaleAmt() / 100.0);
            binding.includedEmptyView.payableText.setText(orderDetail.getOrderAmt() / 100.0 + "");
            binding.includedEmptyView.saleText.setText("已优惠" + orderDetail.getSaleAmt() / 100.0);
            binding.includedEmptyView.payAmountText.setText(orderDetail.getPayAmt() / 100.0 + "");

            binding.includedEmptyView.discountLayout.setVisibility(View.VISIBLE);
            binding.includedEmptyView.discountLabel.setVisibility(View.VISIBLE);


            binding.payTotalText.setText(orderDetail.getPayAmt() / 100.0 + "");

            binding.includedStatus.createTimeText.setText(orderDetail.getCreateTime());

            if (orderDetail.getGroupInfo() != null) {
                // groupWay 1 selects the treat price label; any other value selects the AA
                // per-person label.
                binding.firstFilterText.setText(orderDetail.getGroupInfo().getGroupWay() == 1 ? "请客价格" : "AA人均价格");
                binding.includedEmptyView.discountLabel.setText(orderDetail.getGroupInfo().getGroupWay() == 1 ? "请客价格" : "AA人均价格");
                binding.includedSearchBar.groupNameText.setText(orderDetail.getGroupInfo().getGroupName());
                binding.includedSearchBar.groupOwnerText.setText(orderDetail.getGroupInfo().getNickName());


                com.bumptech.glide.Glide.with(context)
                        .load(orderDetail.getGroupInfo().getAvatarUrl())
                        .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_GROUP))
                        .into(binding.includedSearchBar.groupAvatar);


                //组团人数
                String maxNum = String.format("组团人数：%s 人", orderDetail.getGroupInfo().getMaxNum());
                binding.includedSearchBar.maxNumText.setText(maxNum);

                //性别限制
                String genderLimit = "";
                // Gender limit 0 maps to female and 1 to male; any other value means no
                // restriction.
                if (orderDetail.getGroupInfo().getGenderLimit() == 0) {
                    genderLimit = "女";
                } else if (orderDetail.getGroupInfo().getGenderLimit() == 1) {
                    genderLimit = "男";
                } else {
                    genderLimit = "男女不限";
                }
                binding.includedSearchBar.genderText.setText(String.format("团友性别：%s", genderLimit));

                //类型
                binding.includedSearchBar.typeText.setText(orderDetail.getGroupInfo().getGroupWay() == 1 ? "请客" : "AA制");
                // The per-person price shown is the order's payAmt.
                binding.includedSearchBar.priceText.setText(orderDetail.getPayAmt() / 100.0 + "/人");
            }

            // initView has already made the waiter layout visible for these three codes; this only
            // fills it when waiter info exists.
            switch (orderStatus) {
                case "3":
                case "6":
                case "99":
                    OrderWaiterVo waiterVo = orderDetail.getWaiterInfo();
                    if (waiterVo != null) {
                        if (orderStatus.equals("6") || orderStatus.equals("99")) {
                            // Completed orders ("6", "99") get one tag image and "3" another.
                            binding.includedContent.waiterTag.setBackgroundResource(R.mipmap.group_order_used);
                        } else if (orderStatus.equals("3")) {
                            binding.includedContent.waiterTag.setBackgroundResource(R.mipmap.group_order_invalid);
                        }
                        //联系管家
                        binding.includedContent.chatButton.setOnClickListener(this);
                        binding.includedContent.waiterNameText.setText(waiterVo.getNickName());
                        //等级
                        int level = waiterVo.getWaiterLevel();
                        binding.includedContent.levelIcon.setImageResource(AppResources.getVipIconOrDefault(level));
                        // Level 2 maps to intermediate and 3 to senior; any other level, including
                        // 0, shows junior.
                        binding.includedContent.levelText.setText((level == 2 ? "中级" : level == 3 ? "高级" : "初级") + "管家");
                        binding.includedContent.gradeText.setText(waiterVo.getGrade() + "");
                        binding.includedContent.workYearsText.setText("从业" + waiterVo.getWorkYears() + "年");
                        binding.includedContent.signatureText.setText(waiterVo.getSignature());

                        //头像
                        com.bumptech.glide.Glide.with(this)
                                .load(waiterVo.getAvatarUrl())
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_WAITER))
                                .into(binding.includedContent.avatarImage);

                        //性别
                        int gender = waiterVo.getGender();
                        // Gender 1 shows the boy icon; any other value shows the girl icon.
                        binding.includedContent.genderIcon.setImageResource(gender == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
                        binding.includedContent.likeCountText.setText(waiterVo.getLikeCount() + "");

                        //订单验证码，每4位隔开
                        StringBuilder builder = new StringBuilder();
                        builder.append("验证码\t\t");
                        char[] orderNoArray = orderNo.toCharArray();
                        for (int i = 0; i < orderNoArray.length; i++) {
                            builder.append(orderNoArray[i]);
                            if ((i + 1) % 4 == 0) {
                                builder.append("\t\t");
                            }
                        }
                        binding.includedContent.verificationText.setText(builder);
                        //生成二维码
                        QRVo qr = new QRVo();
                        qr.setCode(orderDetail.getMasterOrderNo());
                        qr.setScene("1");
                        int width = DensityUtils.getScreenWidth(this) / 6;
                        ImageLoader2.loadImage(this, binding.includedContent.qrImage, width, width);
                        binding.includedContent.qrImage.setImageBitmap(QrCodeUtil.createQrCode(new Gson().toJson(qr), width, width));

                    }
                    break;
            }

            // A null goods list leaves the goods section empty. The checkbox state is not reset
            // between loads, so which branch of toggleGoodsList runs depends on earlier taps.
            goodsList = orderDetail.getOrderGoodsList();
            if (goodsList != null) {
                toggleGoodsList();
            }


        }
    }

    /**
     * Shows the member counter and a horizontal avatar list, building a new adapter each time and
     * adding every member. It is called only when group info is non-null, which the counter needs.
     */
    public void setupMemberList() {
        if (groupMembers == null) {
            groupMembers = new ArrayList<>();
        }
        if (groupMembers != null) {
            // Two members of a maximum of five shows "（2/5）".
            binding.includedSearchBar.memberCountText.setText("（" + groupMembers.size() + "/" + orderDetail.getGroupInfo().getMaxNum() + "）");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.includedSearchBar.memberRecycler.setLayoutManager(layoutManager);
            memberAdapter = new CommonAdapter<TracyMember>(R.layout.item_order_group_member)
                    .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                        @Override
                        public void onItemBind(ViewHolder holder, Integer position) {

                            if (memberAdapter.getItemList().get(position) != null) {
                                TracyMember member = memberAdapter.getItemList().get(position);
                                AvatarTextBinding binding = holder.getBinding();
                                com.bumptech.glide.Glide.with(context)
                                        .load(member.getAvatarUrl())
                                        .apply(AvatarOptionFactory.buildOptions(member.getWaiterStatus() == 1 ? GOptionType.AVATAR_WAITER :
                                                member.getGender() == 1 ? GOptionType.AVATAR_BOY : GOptionType.AVATAR_GIRL))
                                        .into(binding.avatar);

                                //团长标记
                                if (member.getHeadStatus() == 1){
                                    binding.nameText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }).attachTo(binding.includedSearchBar.memberRecycler);
            memberAdapter.addItems(groupMembers);
        }
    }

    /**
     * Builds a web share whose link is the activity share URL plus the order number, titled with
     * the group name, so group info must be non-null. It opens a share board with the two listed
     * platforms. Picking one builds a fresh ShareAction with the same content; its callbacks are
     * empty, so success or failure gives no feedback.
     */
    public void shareOrder() {
        UMImage image = new UMImage(activity, R.drawable.ic_launcher_xxxh);
        com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(AppConfig.getShareUrl(ShareType.ACTIVITY_SHARE) + orderNo);
        web.setTitle(orderDetail.getGroupInfo().getGroupName());
        web.setThumb(image);
        web.setDescription("邀请您加入");
        com.umeng.socialize.ShareAction shareAction = new com.umeng.socialize.ShareAction(activity);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareAction.setShareboardclickCallback(new com.umeng.socialize.utils.ShareBoardlistener() {
            @Override
            public void onclick(com.umeng.socialize.shareboard.SnsPlatform platformInfo, SHARE_MEDIA platform) {
                com.umeng.socialize.ShareAction action = new com.umeng.socialize.ShareAction(activity);
                action.withMedia(web);
                action.setPlatform(platform);
                action.setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void b(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void c(SHARE_MEDIA share_media) {

                    }
                });
                action.share();
            }
        });
        shareAction.open();
    }

    /**
     * Checkbox checked means the collapsed view is showing and the next call expands it. With 5
     * goods, the first call rebuilds the adapter with items 0 to 2 and checks the box. The next
     * call appends items 3 and 4 through subList(3, 5) and unchecks it. The call after that
     * collapses again. Three or fewer goods are all shown with the toggle hidden.
     */
    public void toggleGoodsList() {
        if (orderDetail != null) {
            //如果订单商品不多于3个,不显示复选框
            if (orderDetail.getOrderGoodsList().size() <= 3) {
                binding.includedListHeader.showAllLayout.setVisibility(View.GONE);

                goodsList = orderDetail.getOrderGoodsList();
                setupGoodsAdapter();
                goodsAdapter.addItems(goodsList);
            } else {
                if (!binding.includedListHeader.showAllCheckBox.isChecked()) {
                    goodsList = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        goodsList.add(orderDetail.getOrderGoodsList().get(i));
                    }
                    setupGoodsAdapter();
                    goodsAdapter.addItems(goodsList);

                    binding.includedListHeader.showAllCheckBox.setChecked(true);
                    binding.includedListHeader.showAllCheckBox.setText(getString(R.string.showAllGoods));
                } else {
                    binding.includedListHeader.showAllLayout.setVisibility(View.VISIBLE);

                    // Appends to the adapter built by the last collapse, so goodsAdapter must
                    // already exist.
                    goodsAdapter.addItems(orderDetail.getOrderGoodsList().subList(3, orderDetail.getOrderGoodsList().size()));

                    binding.includedListHeader.showAllCheckBox.setChecked(false);
                    binding.includedListHeader.showAllCheckBox.setText(getString(R.string.closeAllGoods));
                }
            }
        }
    }

    /**
     * Pull to refresh runs the same full reload as onResume.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadOrderDetail();
    }

    /**
     * Ends the pull-to-refresh animation; both load callbacks call it.
     */
    public void finishLoadMore() {
        binding.refreshLayout.finishRefresh();
    }


    /**
     * Offers the listed status codes. Choosing one stores it in orderStatus and reloads, and
     * loadOrderDetail then writes it into the response.
     */
    public void setupDebugSpinner() {
        final String[] codes = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "20", "21", "22", "23", "24", "25", "26"};
        binding.filterSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, codes));
        binding.filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                orderStatus = codes[position];
                loadOrderDetail();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Gets the remaining time from createTime through DateUtils and starts a one-second timer that
     * rewrites the hint with whole minutes left. It returns the initial whole minutes, by integer
     * division, for initView to format: 125,000 ms gives 2 and 59,999 ms gives 0. onFinish is
     * empty, so the last hint stays.
     */
    public long startOrderCountdown(String createTime) {
        remainingMillis = DateUtils.getRemainingMillis(createTime, 29);
        orderTimer = new CountDownTimer(remainingMillis, tickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                String statusHinted = String.format("剩%s分钟自动关闭该订单", remainingMillis / minuteMillis);
                binding.includedSortBar.statusHint.setText(statusHinted);
            }

            @Override
            public void onFinish() {

            }
        }.start();
        return remainingMillis / minuteMillis;
    }

    /**
     * Ticks once per second until endTime, writing the time left as hours, minutes and seconds. On
     * finish it shows the expired text at the 13 size and hides the title and subtitle.
     */
    public void startReserveCountdown(String endTime) {
        long millisUntil = DateUtils.getMillisUntil(endTime);
        reserveTimer = new CountDownTimer(millisUntil, 1000) {
            @Override
            public void onFinish() {
                binding.includedSearchBar.countdownText.setText("预订时间已过");
                binding.includedSearchBar.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.card_texts_13));
                binding.includedSearchBar.countdownTitle.setVisibility(View.GONE);
                binding.includedSearchBar.countdownSubtitle.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long l) {
                long hour = l / hourMillis;
                long minute = l % hourMillis / minuteMillis;
                // Example: 3,725,000 ms gives hour 1, then 125,000 % 60,000 = 5,000 ms gives
                // minute 2 and second 5, shown as "01:02:05".
                long second = l % hourMillis % minuteMillis / tickInterval;

                // Values below 10 get a leading zero; 100 hours or more print three digits.
                String time = (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
                binding.includedSearchBar.countdownText.setText(time);
            }
        }.start();
    }


    /**
     * Below API level 23 nothing happens. Otherwise permissions are requested, and onFinish with
     * toSetting shows a permission dialog. onCancel runs the action: type 0 places a call to phone
     * and type 1 opens the share board.
     */
    public final void callPhone(String[] permissions, final int type, final String phone) {
        //请求权限，type为0时拨打电话，为1时分享
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permissions, new OnPickerResultListener() {
                @Override
                public void onFinish(List<String> nologPermission, boolean toSetting) {
                    if (toSetting) {
                        showPermissionDialog("权限未获取", false);
                    }
                }

                @Override
                public void onCancel() {
                    if (type == 0) {
                        Intent intent = new Intent();
                        // The CALL action places the call directly instead of opening the dialer,
                        // which needs the call permission that type 0 requests.
                        intent.setAction("android.intent.action.CALL");
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    } else if (type == 1) {
                        shareOrder();
                    }
                }
            });
        }
    }
}
