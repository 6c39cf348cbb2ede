/*
 * Shows one group order's detail screen and keeps it in step with the server. Each resume,
 * pull-to-refresh or test spinner pick runs refreshOrderDetail. That method resets the views to a
 * baseline, fetches the order by orderNo and copies its status, group, members and create time
 * into fields. initView then maps the status code onto the banner, tab bar and footer, and
 * bindOrderInfo fills the store, payment, group, waiter, QR and goods sections. Taps go through
 * onClick to payment, refund, chat, share and phone actions, while two CountDownTimer fields drive
 * the pay deadline and the reservation clock.
 */
package com.welvevan.yeyan.ui.activity.order_normal_group;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.avatar.AvatarOptionFactory;
import app.callback.OnPickerResultListener;
import app.callback.OnViewTextListener;
import app.config.AppConfig;
import app.config.AppResources;
import app.databinding.ActivityOrderListBinding;
import app.databinding.AvatarTextBinding;
import app.databinding.CardPreOrderItemBinding;
import app.session.ActivityStack;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.common.core.util.ImageLoader2;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageDialog;
import app.util.qrcode.QrCodeUtil;
import com.umeng.socialize.UMShareListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.ShareType;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.ShowGroupMembersActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_pingjia.OrderPingjiaActivity;
import com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundApplyActivity;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.QRVo;
import com.welvevan.yeyan.vo.pre_order.PreOrderGoodVo;
import com.welvevan.yeyan.vo.vo_order.OrderDetailVo;
import com.welvevan.yeyan.vo.vo_order.OrderGroupVo;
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
 * Implements View.OnClickListener so every registered view shares the one id switch in onClick,
 * and OnRefreshListener so a pull on refreshLayout reloads the order.
 */
public class NormalGroupOrderDetailActivity extends BaseActivity<ActivityOrderListBinding> implements View.OnClickListener, OnRefreshListener {

    /**
     * Last order body returned by queryOrderDetail. It is null until the first successful load,
     * and most handlers dereference it without a check, so they assume a load has already
     * finished.
     */
    public OrderDetailVo orderDetail;
    /**
     * Shared by every navigation path, including the chat callback, so each path builds a fresh
     * Intent here before starting it.
     */
    public Intent launchIntent;
    /**
     * Goods currently handed to goodsAdapter: the full list when there are three or fewer items,
     * otherwise only the first three.
     */
    public List<PreOrderGoodVo> goodsList;
    public CommonAdapter<PreOrderGoodVo> goodsAdapter;
    public CommonAdapter<TracyMember> memberAdapter;
    /**
     * Set from the launch extra in init, or replaced by a fixed number in test mode. It keys the
     * detail query, the cancel request, the share link and the verification code text.
     */
    public String orderNo;
    /**
     * Server status code kept as a string. initView, bindOrderInfo and the pay intent all branch
     * on it, so it must be set before any of them run.
     */
    public String orderStatus;
    public int groupStatus;
    public String createTime;
    /**
     * Members from the latest group info. It keeps its earlier value when a reload brings no group
     * info, and setupMemberList swaps null for an empty list.
     */
    public List<TracyMember> groupMembers;
    public String reserveTime;
    public String serviceTel;

    /**
     * Plain int millisecond units. MILLIS_IN_HOUR comes to 3,600,000, well inside int range, and
     * the timer math promotes these to long.
     */
    public int MILLIS_IN_SECOND = 1000;
    public int MILLIS_IN_MINUTE = 60 * MILLIS_IN_SECOND;
    public int MILLIS_IN_HOUR = 60 * MILLIS_IN_MINUTE;
    /**
     * Time left on the pay deadline, rewritten on each orderTimer tick.
     */
    public long remainingMillis;
    /**
     * orderTimer counts down the pay deadline and reserveTimer the reservation. Both are cancelled
     * in onDestroy so their ticks stop writing to views.
     */
    private CountDownTimer orderTimer;
    private CountDownTimer reserveTimer;
    public boolean testMode;

    {
        // Off by default. When true, init shows the status spinner and uses a fixed order number,
        // and each load overwrites the server status with the spinner's pick.
        testMode = false;
    }


    /**
     * Turns orderStatus into what the header and footer show, in three passes. The first pass
     * picks title, subtitle, description and icon. The second places them in either the banner or
     * the tab bar, and the third sets up the footer action button and the waiter sections. It
     * expects resetViews to have run first, because each status only changes the views it needs.
     */
    public void initView() {
        // A reload can reach status "1" again and start a new pay timer, so the old timer is
        // stopped here to keep only one ticking.
        if (orderTimer != null) orderTimer.cancel();
        // Back image and count text start hidden after resetViews; only pending-payment and joined
        // statuses show them.
        if (orderStatus.equals("1") || orderStatus.equals("2")) {
            binding.imageBack.setVisibility(View.VISIBLE);
            binding.textCount.setVisibility(View.VISIBLE);
        }
        // Off by default; only status "9" turns it back on and attaches a click listener.
        binding.includeBanner.tvDesc.setEnabled(false);
        String title = "", subTitle = "", desc = "";
        int imgRes = 0;
        // status title, subtitle, description and icon
        switch (orderStatus) {
            case "0":
                binding.imageBack.setVisibility(View.GONE);
                binding.textCount.setVisibility(View.GONE);
                imgRes = R.mipmap.order_close;
                title = "交易关闭";
                break;
            case "1":
                // startOrderCountdown returns whole minutes left, so 1,500,000 ms puts 25 in the
                // text. The timer then rewrites the same text every second.
                desc = String.format("剩%s分钟自动关闭该订单", startOrderCountdown(createTime));
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                imgRes = R.mipmap.waitting_clock;
                title = "等待支付...";
                break;
            case "5":
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                imgRes = R.mipmap.waitting_clock;
                title = "等待支付...";
                break;
            case "2":
                // Needs group info. A group with groupWay 1 where this member's headStatus is 0
                // shows the joined title instead of the paid one.
                if (orderDetail.getGroupInfo().getGroupWay() == 1 && orderDetail.getGroupInfo().getHeadStatus() == 0) {
                    title = "加入成功";
                } else {
                    title = "支付成功";
                }
                imgRes = R.mipmap.payed_smile;
                desc = "正在组团中..";
                break;
            case "6":
                title = "订单完成";
                imgRes = R.mipmap.payed_smile;
                break;
            case "7":
                title = "退款中";
                desc = "预计2-7个工作日退款至原支付账户";
                imgRes = R.mipmap.order_state_refuse;
                break;
            case "8":
                title = "退款审核通过";
                imgRes = R.mipmap.payed_smile;
                desc = "预计2-7个工作日退款至原支付账户";
                break;
            case "9":
                binding.includeBanner.tvDesc.setEnabled(true);
                binding.includeBanner.tvDesc.setOnClickListener(this);
                title = "退款失败";
                desc = "请联系客服：400-000-0000";
                imgRes = R.mipmap.order_state_refused_failure;
                break;
            case "10":
                title = "退款成功";
                imgRes = R.mipmap.payed_smile;
                break;
            case "20":
                subTitle = "订单退款中...";
                imgRes = R.mipmap.order_state_refused_failure;
                desc = "失败原因：超过预订时间";
                title = "组团失败";
                break;
            case "25":
                subTitle = "订单退款成功";
                imgRes = R.mipmap.order_state_refused_failure;
                desc = "失败原因：超过预订时间";
                title = "组团失败";
                break;
            case "26":
                desc = "失败原因：超过预订时间\n请联系客服：" + serviceTel;
                binding.includeTabBar.tvDesc.setEnabled(true);
                binding.includeTabBar.tvDesc.setOnClickListener(this);
                title = "组团失败";
                subTitle = "订单退款失败";
                imgRes = R.mipmap.order_state_refused_failure;
                break;
            case "21":
                desc = "拒绝原因：" + orderDetail.getRefuseRemark();
                title = "管家拒绝接单";
                subTitle = "订单退款中...";
                imgRes = R.mipmap.order_state_refused_failure;
                break;
            case "22":
                desc = "拒绝原因：" + orderDetail.getRefuseRemark();
                title = "管家拒绝接单";
                subTitle = "订单退款成功";
                imgRes = R.mipmap.order_state_refused_failure;
                break;
            case "23":
                desc = "拒绝原因：" + orderDetail.getRefuseRemark();
                title = "管家拒绝接单";
                subTitle = "订单退款失败";
                imgRes = R.mipmap.order_state_refused_failure;
                break;
            case "3":
                title = "组团成功，管家已接单";
                imgRes = R.mipmap.payed_smile;
                break;
            case "24":
                title = "组团成功，管家接单中...";
                imgRes = R.mipmap.payed_smile;
                break;
        }

        // Made visible first so the default branch below shows any description; statuses 5, 6, 10
        // and 24 hide it again.
        binding.includeBanner.tvDesc.setVisibility(View.VISIBLE);
        // Group-failure and butler-refusal statuses use the tab bar layout with a subtitle; all
        // other statuses use the banner.
        switch (orderStatus) {
            case "20":
            case "21":
            case "22":
            case "23":
            case "25":
            case "26":
                binding.includeBanner.layoutRoot.setVisibility(View.GONE);
                binding.includeTabBar.layoutRoot.setVisibility(View.VISIBLE);
                binding.includeTabBar.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(imgRes, 0, 0, 0);
                binding.includeTabBar.tvTitle.setText(title);
                binding.includeTabBar.tvSubTitle.setText(subTitle);
                binding.includeTabBar.tvDesc.setText(desc);
                break;
            case "24":
                binding.includeBanner.layoutRoot.setVisibility(View.VISIBLE);
                binding.includeTabBar.layoutRoot.setVisibility(View.GONE);
                binding.includeBanner.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(imgRes, 0, 0, 0);
                binding.includeBanner.tvTitle.setText(title);
                binding.includeBanner.tvDesc.setVisibility(View.GONE);
                break;
            // No break here: these statuses hide the description and then fall into the default
            // branch, which still fills title and icon. Their desc is empty in all three cases
            // anyway.
            case "5":
            case "6":
            case "10":
                binding.includeBanner.tvDesc.setVisibility(View.GONE);
            default:
                binding.includeBanner.layoutRoot.setVisibility(View.VISIBLE);
                binding.includeTabBar.layoutRoot.setVisibility(View.GONE);
                binding.includeBanner.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(imgRes, 0, 0, 0);
                binding.includeBanner.tvTitle.setText(title);
                binding.includeBanner.tvDesc.setText(desc);
                break;
        }

        // Footer setup. The label text set here is what onClick later matches to decide the
        // action, so each string must stay identical in both places.
        switch (orderStatus) {
            case "7":
            case "8":
            case "9":
            case "10":
            case "20":
            case "21":
            case "22":
            case "23":
            case "25":
            case "26":
                binding.includeFooter.layoutRoot.setVisibility(View.VISIBLE);
                binding.includeFooter.tvAction.setText("查看退款详情");
                binding.includeFooter.tvAction.setBackgroundResource(R.drawable.shape_btn_ff3_5);
                break;
            case "1":
            case "5":
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                binding.includeFooter.layoutRoot.setVisibility(View.GONE);
                break;
            case "0":
                binding.includeBanner.tvDesc.setVisibility(View.GONE);
                binding.layoutEmpty.setVisibility(View.GONE);
                binding.includeFooter.layoutRoot.setVisibility(View.GONE);
                break;
            case "2":
            case "24":
                binding.includeFooter.layoutRoot.setVisibility(View.VISIBLE);
                binding.includeFooter.tvAction.setText("取消组团并退款");
                // With more than one member, the cancel-and-refund button is disabled; resetViews
                // re-enables it on the next load. If groupMembers is null, the button keeps
                // whatever background it had before.
                if (groupMembers != null){
                    if (groupMembers.size()>1){
                        binding.includeFooter.tvAction.setBackgroundResource(R.drawable.shape_btn_ff0b_5);
                        binding.includeFooter.tvAction.setEnabled(false);
                    } else{
                        binding.includeFooter.tvAction.setBackgroundResource(R.drawable.shape_btn_orange_r2);
                    }
                }
                break;
            // Completed orders show the price text as a tap target and the waiter card in place of
            // the no-waiter layout.
            case "6":
                binding.includeBanner.tvDesc.setVisibility(View.GONE);
                binding.includeFooter.layoutRoot.setVisibility(View.GONE);
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                binding.textPrice.setVisibility(View.VISIBLE);
                binding.textPrice.setOnClickListener(this);
                binding.includeBottom.layoutWaiter.setVisibility(View.VISIBLE);
                binding.includeBottom.layoutNoWaiter.setVisibility(View.INVISIBLE);
                break;
            // Butler accepted: the cancel button is shown but disabled, and the waiter card that
            // bindOrderInfo fills becomes visible.
            case "3":
                binding.includeFooter.layoutRoot.setVisibility(View.VISIBLE);
                binding.includeFooter.tvAction.setText("取消组团并退款");
                binding.includeFooter.tvAction.setBackgroundResource(R.drawable.shape_btn_ff0b_5);
                binding.includeFooter.tvAction.setEnabled(false);
                binding.includeBottom.layoutWaiter.setVisibility(View.VISIBLE);
                binding.includeBottom.layoutNoWaiter.setVisibility(View.INVISIBLE);
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id; ids with no case here do nothing.
        switch (view.getId()) {
            case R.id.tv_order_group_waitCancel:
                confirmCancel();
                break;
            case R.id.iv_root_right:
                // Action 1 opens the share board once the network permissions step is done; the
                // empty phone argument is not used for that action.
                requestPermissionThen(AppResources.networkPermissions, 1, "");
                break;
            case R.id.tv_root_group_showAllMember:
                // The member list goes to the next screen through SpUtils under "orderMemberList",
                // not in the intent. An empty or null list opens nothing.
                if (groupMembers != null && groupMembers.size() > 0) {
                    //进入列表显示
                    SpUtils.saveHistory(App.instance, "orderMemberList", groupMembers, null);
                    launchIntent = new Intent(context, ShowGroupMembersActivity.class);
                    launchIntent.putExtra("actType", "orderMembers");
                    startActivity(launchIntent);
                }
                break;
            case R.id.tv_root_group_chat:
                // startGroupChat reads groupMembers and orderDetail, so this needs a loaded order
                // with group info.
                startGroupChat(orderDetail.getGroupInfo().getGroupName());
                break;
            case R.id.tv_order_group_waitGoPay:
                launchIntent = new Intent(this, OrderPayActivity.class);
                launchIntent.putExtra("orderNo", orderNo);
                // Integer.parseInt throws NumberFormatException on a non-numeric status; every
                // code this screen handles is numeric.
                launchIntent.putExtra("orderStatus", Integer.parseInt(orderStatus));
                launchIntent.putExtra("actType", "goOnPay");
                launchIntent.putExtra("orderAmt", orderDetail.getOrderAmt());
                launchIntent.putExtra("payAmt", orderDetail.getPayAmt());
                launchIntent.putExtra("createTime", createTime);
                startActivity(launchIntent);
                break;
            case R.id.tv_order_group_pingjia:
                launchIntent = new Intent(this, OrderPingjiaActivity.class);
                launchIntent.putExtra("orderNo", orderNo);
                startActivity(launchIntent);
                break;
            case R.id.rl_root_showAll:
                toggleGoodsList();
                break;
            case R.id.tv_root_payed_manager_online:
                // Waiter info can be null, so the chat only starts when it exists.
                if (orderDetail.getWaiterInfo() != null)
                    startGroupChat(orderDetail.getWaiterInfo().getNickName());
                break;
            case R.id.tv_root_payed_manager_tip1:
            case R.id.tv_root_payed_manager_tip:
                // Action 0 calls the order's own mobile number after the call-permissions step.
                requestPermissionThen(AppResources.callPermissions, 0, orderDetail.getMobileNo());
                break;
            case R.id.tv_root_payed_manager_phone:
                if (orderDetail.getWaiterInfo() != null)
                    requestPermissionThen(AppResources.callPermissions, 0, orderDetail.getWaiterInfo().getPhone());
                break;
            case R.id.tv_root_groupOrderBottom_tui:
                // The footer button's meaning is read back from its label, which initView set to
                // either view-refund-details or cancel-and-refund.
                String orderBtn = binding.includeFooter.tvAction.getText().toString().trim();
                if (orderBtn.equals("查看退款详情")) {
                    launchIntent = new Intent(context, OrderRefundDetailActivity.class);
                    launchIntent.putExtra("orderNo", orderNo);
                    startActivity(launchIntent);
                } else if (orderBtn.equals("取消组团并退款")) {
                    // The refund-apply screen is started without extras; the order detail is
                    // stored under "orderDetailVo" beforehand.
                    SpUtils.putObject(context, "orderDetailVo", orderDetail);
                    launchIntent = new Intent(context, OrderRefundApplyActivity.class);
                    startActivity(launchIntent);
                }
                break;
            case R.id.iv_root_back:
                goBack();
                break;

        }
    }

    /**
     * If StoreDetailActivity is on the ActivityStack, navigates to it; otherwise just finishes.
     * Both the back-key handler and the iv_root_back click use this.
     */
    public void goBack() {
        boolean contains = ActivityStack.getInstance().containsActivity(StoreDetailActivity.class);
        if (contains) {
            navigateTo(StoreDetailActivity.class);
        } else {
            finish();
        }
    }

    /**
     * 开启对话组
     *
     * @param title
     */
    public void startGroupChat(String title) {
        // Each member id is turned into a string. groupMembers must not be null here, or size()
        // throws.
        List<String> groupMemberList = new ArrayList<>();
        for (int i = 0; i < groupMembers.size(); i++) {
            groupMemberList.add(String.valueOf(groupMembers.get(i).getMemberId()));
        }
        // groupType 1 and the order's groupId as activityId make up the request. The body is the
        // same whether the title is the group name or the waiter's nickname.
        Map<String, Object> body = new HashMap<>();
        body.put("groupType", 1);
        body.put("userIdList", groupMemberList);
        body.put("activityId", orderDetail.getGroupId());
        HttpManager.getApi().createChatGroup(body).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onFailure(String message) {
                ToastUtil.show(message);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                // The response body, converted with String.valueOf, becomes the conversation
                // targetId, and type "orderGroup" tags the chat.
                launchIntent = new Intent(context, ConversationActivity.class);
                launchIntent.putExtra("targetId", String.valueOf(httpResult.getBody()));
                launchIntent.putExtra("title", title);
                launchIntent.putExtra("type", "orderGroup");
                startActivity(launchIntent);
            }
        });

    }

    @Override
    public void init() {
        // Registers this activity as the click listener for the toolbar, date, status, show-all
        // row, chat, member list and footer button, so every one of those taps lands in onClick.
        binding.includeToolbar.tvTitle.setText("活动详情");
        binding.includeToolbar.ivBack.setOnClickListener(this);
        binding.includeToolbar.ivRight.setVisibility(View.VISIBLE);
        binding.includeToolbar.ivRight.setImageResource(R.mipmap.my_edit_black);
        binding.includeToolbar.ivRight.setOnClickListener(this);
        binding.textDate.setOnClickListener(this);
        binding.textStatus.setOnClickListener(this);
        binding.includeSort.layoutShowAll.setOnClickListener(this);
        binding.includeFilter.tvGroupChat.setOnClickListener(this);
        binding.includeFilter.tvShowAllMember.setOnClickListener(this);
        binding.includeFooter.tvAction.setOnClickListener(this);
        binding.includeSort.layoutRoot.setVisibility(View.VISIBLE);
        binding.includeHeader.layoutRoot.setVisibility(View.VISIBLE);
        // This activity's onRefresh(RefreshLayout) override below reloads the order.
        binding.refreshLayout.setOnRefreshListener(this);
        // Without an orderNo extra, init stops here and the header number is never set.
        if (!getIntent().hasExtra("orderNo")) {
            return;
        }
        orderNo = getIntent().getStringExtra("orderNo");
        getIntent().getStringExtra("actType");
        // Test mode shows the status spinner and replaces the order number with a fixed one;
        // setupStatusSpinner then drives the reloads.
        if (testMode) {
            binding.spinnerStatus.setVisibility(View.VISIBLE);
        }
        if (testMode) {
            orderNo = "20190814192544883766";
            setupStatusSpinner();
        }

        binding.includeHeader.tvOrderNo.setText(orderNo);
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        // Only orderNo is sent. On a "0000" response code the order is reloaded so the screen
        // picks up the new status.
        Map<String, Object> body = new HashMap<>();
        body.put("orderNo", orderNo);
        HttpManager.getApi().cancelOrder(body).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onFailure(String message) {
                ToastUtil.show(message);
            }

            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespCode().equals("0000")) {
                    ToastUtil.show("取消订单成功");
                    refreshOrderDetail();
                } else {
                    ToastUtil.show("取消订单失败");
                }
            }
        });
    }

    public void refreshOrderDetail() {
        // Views go back to a baseline first. initView only touches the views each status needs, so
        // without this the previous status's layout would stay behind.
        resetViews();
        // The loading dialog is dismissed on every exit: failure, success with a body, and success
        // with a null body.
        LoadingDialog.showLoading(context, "");
        HttpManager.getApi().queryOrderDetail(orderNo).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<OrderDetailVo>() {
            @Override
            public void onFailured(String message) {
                ToastUtil.show(message);
                finishRefreshing();
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HttpResult<OrderDetailVo> httpResult) {
                if (httpResult.getBody() != null) {
                    orderDetail = httpResult.getBody();
                    // Must run before orderStatus is read back below, so that in test mode the
                    // spinner choice survives the reload.
                    if (testMode) {
                        orderDetail.setOrderStatus(orderStatus);
                    }
                    serviceTel = orderDetail.getServiceTel();
                    orderStatus = orderDetail.getOrderStatus();
                    if (orderDetail.getGroupInfo() != null) {
                        groupStatus = orderDetail.getGroupInfo().getGroup_status();
                        groupMembers = orderDetail.getGroupInfo().getGroupMemberList();
                        if (groupMembers != null) {
                            // A full group hides the hint. Otherwise the hint shows how many are
                            // missing, so maxNum 5 with 2 members gives 3.
                            if (groupMembers.size() == orderDetail.getGroupInfo().getMaxNum()) {
                                binding.includeFilter.tvMemberHint.setVisibility(View.GONE);
                            } else {
                                int remain = orderDetail.getGroupInfo().getMaxNum() - groupMembers.size();
                                String content = String.format("还差%s人，快喊小伙伴来参团吧", remain);
                                if (remain == 0) {
                                    content = "人员已满，赶快取消费吧";
                                }
                                binding.includeFilter.tvMemberHint.setText(content);
                            }
                            // Group chat needs at least two members; with a single member the chat
                            // button is disabled.
                            if (groupMembers.size() > 1) {
                                binding.includeFilter.tvGroupChat.setBackgroundResource(R.drawable.shape_btn_orange_r2);
                                binding.includeFilter.tvGroupChat.setEnabled(true);
                            } else {
                                binding.includeFilter.tvGroupChat.setBackgroundResource(R.drawable.shape_btn_ff0b_5);
                                binding.includeFilter.tvGroupChat.setEnabled(false);
                            }
                            setupMemberList();
                        }
                    }
                    // initView reads orderStatus, groupMembers and createTime, and bindOrderInfo
                    // reads orderStatus, so both run only after those fields are set.
                    createTime = orderDetail.getCreateTime();
                    initView();
                    bindOrderInfo();
                    finishRefreshing();
                    LoadingDialog.dismiss();
                } else {
                    finishRefreshing();
                    LoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Lists 18 codes. Picking one stores it in orderStatus and reloads, and refreshOrderDetail
     * then forces it onto the fetched order. Codes with no case in initView, such as "4", leave a
     * banner with an empty title.
     */
    public void setupStatusSpinner() {
        String[] status = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "20", "21", "22", "23", "24", "25", "26"};
        binding.spinnerStatus.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, status));
        binding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                orderStatus = status[i];
                refreshOrderDetail();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds a new vertical adapter on rvGoods on every call; callers then hand it data with
     * setData.
     */
    public void setupGoodsList() {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.includeSort.rvGoods.setLayoutManager(layoutManager);
        goodsAdapter = new CommonAdapter<PreOrderGoodVo>(R.layout.card_pre_order_item)
                .setBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder viewHolder, Integer integer) {
                        // Null entries in the item list are skipped, so their rows stay unbound.
                        if (goodsAdapter.getItemList().get(integer) != null) {
                            PreOrderGoodVo vo = goodsAdapter.getItemList().get(integer);
                            if (vo != null) {
                                CardPreOrderItemBinding view = (CardPreOrderItemBinding) viewHolder.getBinding();
                                // A non-empty unit is appended after a tab, a bar and a tab; an
                                // empty or null unit adds nothing.
                                String goodSize = TextUtils.isEmpty(vo.getGoodsUnit()) ? "" : "\t|\t" + vo.getGoodsUnit();
                                view.tvGoodsName.setText(vo.getGoodsName() + goodSize);
                                // Prices are in cents, so 1990 shows as "19.9". The strike-through
                                // flag is OR'd onto the existing paint flags so the other flags
                                // stay set.
                                view.tvOldPrice.setText(vo.getOldPrice() / 100.0 + "");
                                view.tvOldPrice.getPaint().setFlags(view.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                view.tvPrice.setText(vo.getGoodsPrice() / 100.0 + "");

                                view.tvNum.setText("X " + vo.getGoodsNum());
                                com.bumptech.glide.Glide.with(context).load(vo.getGoodsImage()).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(view.ivGoods);
                                // Items whose total is zero get the free badge, greyed text and
                                // the mask view.
                                if (vo.getTotalAmt()==0){
                                    view.tvFree.setVisibility(View.VISIBLE);
                                    view.tvGoodsName.setTextColor(getResources().getColor(R.color.black_ffb0));
                                    view.tvPrice.setTextColor(getResources().getColor(R.color.black_ffb0));
                                    view.tvPriceUnit.setTextColor(getResources().getColor(R.color.black_ffb0));
                                    view.tvOldPrice.setTextColor(getResources().getColor(R.color.black_ffb0));
                                    view.viewMask.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                })
                .bindTo(binding.includeSort.rvGoods);
    }


    /**
     * Baseline before each load: banner on, tab bar and waiter card off, footer shown and its
     * button re-enabled. The re-enable matters because statuses "2", "24" and "3" in initView
     * disable the button.
     */
    public void resetViews() {
        binding.includeBanner.layoutRoot.setVisibility(View.VISIBLE);
        binding.includeBanner.tvDesc.setVisibility(View.GONE);
        binding.includeTabBar.layoutRoot.setVisibility(View.GONE);
        binding.imageBack.setVisibility(View.GONE);
        binding.textCount.setVisibility(View.GONE);
        binding.includeBottom.layoutWaiter.setVisibility(View.GONE);
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.textPrice.setVisibility(View.GONE);
        binding.layoutOrders.setVisibility(View.VISIBLE);
        binding.includeSort.layoutRoot.setVisibility(View.VISIBLE);
        binding.includeHeader.layoutRoot.setVisibility(View.VISIBLE);
        binding.includeFooter.layoutRoot.setVisibility(View.VISIBLE);
        binding.includeFooter.tvAction.setEnabled(true);
    }

    /**
     * Fills the detail sections from orderDetail and does nothing when it is null. Each call
     * restarts the reservation timer and rebuilds the goods list.
     */
    public void bindOrderInfo() {
        if (orderDetail != null) {
            binding.includeEmpty.tvStoreName.setText(orderDetail.getStoreName());

            // Date and arrival time are joined by a space; the same string drives the countdown
            // and the displayed time.
            reserveTime = orderDetail.getReserveDate() + " " + orderDetail.getArriveTime();
            startReserveCountdown(reserveTime);
            binding.includeEmpty.tvReserveTime.setText(reserveTime);
            binding.includeEmpty.tvUserName.setText(orderDetail.getUserName());
            binding.includeEmpty.tvMobile.setText(orderDetail.getMobileNo());

            // Amounts arrive in cents and are divided by 100 for display.
            binding.includePayInfo.tvOrderAmt.setText(formatNumber(orderDetail.getOrderAmt() / 100d));
            String saleAmt;
            // A zero discount reads "无". Otherwise it gets a leading minus, so 500 cents becomes
            // "-" followed by formatNumber(5.0).
            if (orderDetail.getSaleAmt() == 0) {
                saleAmt = "无";
            } else {
                saleAmt = "-" + formatNumber(orderDetail.getSaleAmt() / 100d);
            }
            binding.includePayInfo.tvSaleAmt.setText(saleAmt);
            binding.includePayInfo.tvTotalAmt.setText(formatNumber(orderDetail.getOrderAmt() / 100d));
            // Unlike the formatted amounts above, the discount and pay lines print the raw
            // division, so 500 cents gives "已优惠5.0".
            binding.includePayInfo.tvDiscount.setText("已优惠" + orderDetail.getSaleAmt() / 100d);
            binding.includePayInfo.tvPayAmt.setText(orderDetail.getPayAmt() / 100d + "");
            binding.includePayInfo.tvRemark.setText(orderDetail.getReserveRemark());
            binding.textTip.setText(orderDetail.getPayAmt() / 100d + "");

            binding.includeHeader.tvCreateTime.setText(orderDetail.getCreateTime());

            OrderGroupVo order = orderDetail.getGroupInfo();
            if (order != null) {
                // groupWay 1 selects the treat price label in both places; any other value shows
                // the AA per-person label.
                binding.textTotal.setText(orderDetail.getGroupInfo().getGroupWay() == 1 ? "请客价格" : "AA人均价格");
                binding.includePayInfo.tvPriceLabel.setText(orderDetail.getGroupInfo().getGroupWay() != 1 ? "AA人均价格" : "请客价格");
                binding.includeFilter.tvGroupName.setText(orderDetail.getGroupInfo().getGroupName());
                binding.includeFilter.tvNickName.setText(orderDetail.getGroupInfo().getNickName());
                com.bumptech.glide.Glide.with(context).load(orderDetail.getGroupInfo().getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(binding.includeFilter.ivAvatar);
                binding.includeFilter.tvGroupNum.setText(String.format("组团人数：%s 人", orderDetail.getGroupInfo().getMaxNum()));
                String teammateRuleGender;
                // genderLimit 0 maps to female, 1 to male, and any other value to no limit.
                if (orderDetail.getGroupInfo().getGenderLimit() == 0) {
                    teammateRuleGender = "女";

                } else if (orderDetail.getGroupInfo().getGenderLimit() == 1) {
                    teammateRuleGender = "男";
                } else {
                    teammateRuleGender = "男女不限";
                }
                binding.includeFilter.tvGender.setText(String.format("团友性别：%s", teammateRuleGender));
                binding.includeFilter.tvGroupWay.setText(orderDetail.getGroupInfo().getGroupWay() == 1 ? "请客" : "AA制");
                binding.includeFilter.tvPerPrice.setText(orderDetail.getPayAmt() / 100.0 + "/人");
            }

            // Waiter details, stamp, verification code and QR are filled only for these statuses
            // and only when waiter info exists. Status "99" gets no stamp.
            if (orderStatus.equals("3")
                    || orderStatus.equals("6")
                    || orderStatus.equals("99")) {
                OrderWaiterVo vo = orderDetail.getWaiterInfo();
                if (vo != null) {
                    if (orderStatus.equals("6")) {
                        binding.includeBottom.ivStamp.setBackgroundResource(R.mipmap.group_order_used);
                    } else if (orderStatus.equals("3")) {
                        binding.includeBottom.ivStamp.setBackgroundResource(R.mipmap.group_order_invalid);
                    }
                    binding.includeBottom.tvContact.setOnClickListener(this);
                    binding.includeBottom.tvName.setText(vo.getUserName());
                    // Levels 2 and 3 have their own names; any other value keeps the default
                    // junior label.
                    int vip = vo.getWaiterLevel();
                    binding.includeBottom.ivLevel.setImageResource(AppResources.getVipIconOrDefault(vip));
                    String lev = "初级";
                    switch (vip) {
                        case 2:
                            lev = "中级";
                            break;
                        case 3:
                            lev = "高级";
                            break;
                    }
                    binding.includeBottom.tvLevel.setText(lev + "管家");
                    binding.includeBottom.tvGrade.setText(vo.getGrade() + "");
                    binding.includeBottom.tvWorkYears.setText("从业" + vo.getWorkYears() + "年");
                    binding.includeBottom.tvSignature.setText(vo.getSignature());
                    com.bumptech.glide.Glide.with(this).load(vo.getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_WAITER)).into(binding.includeBottom.ivAvatar);

                    int sex = vo.getGender();
                    binding.includeBottom.ivGender.setImageResource(sex == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
                    binding.includeBottom.tvLikeCount.setText(vo.getLikeCount() + "");
                    // verification code, grouped in blocks of four characters
                    StringBuilder codeBuilder = new StringBuilder();
                    codeBuilder.append("验证码\t\t");
                    // A ten-character number ABCDEFGHIJ becomes ABCD, two tabs, EFGH, two tabs,
                    // IJ. A length that is a multiple of four leaves trailing tabs.
                    char[] codeChars = orderNo.toCharArray();
                    int index = 0;
                    while (index < codeChars.length) {
                        codeBuilder.append(codeChars[index]);
                        index++;
                        if (index % 4 == 0) {
                            codeBuilder.append("\t\t");
                        }
                    }
                    binding.includeBottom.tvVerifyCode.setText(codeBuilder);
                    // The QR carries the Gson JSON of a QRVo built from the master order number
                    // and scene "1", not from orderNo.
                    QRVo qr = new QRVo();
                    qr.setCode(orderDetail.getMasterOrderNo());
                    qr.setScene("1");
                    // One sixth of the screen width, so a 1080 px screen gives 180. The view is
                    // resized to that square and the bitmap is built at the same size.
                    int qrSize = DensityUtils.getScreenWidth(this) / 6;
                    ImageLoader2.resize(this, binding.includeBottom.ivQrCode, qrSize, qrSize);
                    Bitmap qrBitmap = QrCodeUtil.createQrCode(new Gson().toJson(qr), qrSize, qrSize);
                    binding.includeBottom.ivQrCode.setImageBitmap(qrBitmap);
                }
            }
            // Each reload shows the goods collapsed again. Nothing is shown when the list is null.
            goodsList = orderDetail.getOrderGoodsList();
            if (goodsList != null) {
                binding.includeSort.cbShowAll.setChecked(false);
                toggleGoodsList();
            }
        }
    }

    /**
     * Fills the horizontal member strip and its count, so 2 members of 5 shows "（2/5）". It needs
     * group info for maxNum.
     */
    public void setupMemberList() {
        if(groupMembers == null){
            groupMembers = new ArrayList<>();
        }

        if (groupMembers != null) {
            binding.includeFilter.tvMemberCount.setText("（" + groupMembers.size() + "/" + orderDetail.getGroupInfo().getMaxNum() + "）");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.includeFilter.rvMembers.setLayoutManager(layoutManager);
            memberAdapter = new CommonAdapter<TracyMember>(R.layout.item_order_group_member)
                    .setBindListener(new CommonAdapter.OnItemBindListener() {
                        @Override
                        public void onItemBind(ViewHolder viewHolder, Integer integer) {
                            if (memberAdapter.getItemList().get(integer) != null) {
                                TracyMember member = memberAdapter.getItemList().get(integer);
                                AvatarTextBinding view = (AvatarTextBinding) viewHolder.getBinding();

                                com.bumptech.glide.Glide.with(context).load(member.getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(view.avatar);
                                // Only members with headStatus 1 show the name label; for other
                                // rows the label's visibility is left unchanged.
                                if (member.getHeadStatus() == 1) {
                                    view.nameText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    })
                    .bindTo(binding.includeFilter.rvMembers);
            memberAdapter.setData(groupMembers);
        }
    }

    /**
     * Builds a web share whose link is the share base URL plus orderNo, titled with the group
     * name, so group info must be loaded. The board offers two platforms. On a pick, a second
     * ShareAction sends the media to the chosen one, and its callbacks do nothing.
     */
    public void shareGroup() {
        UMImage thumb = new UMImage(activity, R.drawable.ic_launcher_xxxh);
        com.umeng.socialize.media.UMWeb media = new com.umeng.socialize.media.UMWeb(AppConfig.getShareUrl(ShareType.ACTIVITY_SHARE) + orderNo);
        media.setTitle(orderDetail.getGroupInfo().getGroupName());
        media.setThumb(thumb);
        media.setDescription("邀请您加入");
        final com.umeng.socialize.ShareAction share = new com.umeng.socialize.ShareAction(activity);
        share.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        share.setShareboardclickCallback(new com.umeng.socialize.utils.ShareBoardlistener() {
            @Override
            public void onclick(com.umeng.socialize.shareboard.SnsPlatform param, SHARE_MEDIA shareMedia) {
                com.umeng.socialize.ShareAction action = new com.umeng.socialize.ShareAction(activity);
                action.withMedia(media);
                action.setPlatform(shareMedia);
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
        share.open();
    }

    /**
     * Goods show-all toggle. With three or fewer items, all are shown and the toggle row is
     * hidden. Otherwise the checkbox state picks the branch: unchecked shows the first three and
     * checks the box, while checked hands the adapter the items from index 3 on and unchecks it.
     */
    public void toggleGoodsList() {
        if (orderDetail != null) {
            if (orderDetail.getOrderGoodsList().size() <= 3) {
                binding.includeSort.layoutShowAll.setVisibility(View.GONE);
                goodsList = orderDetail.getOrderGoodsList();
                setupGoodsList();
                goodsAdapter.setData(goodsList);

            } else if (binding.includeSort.cbShowAll.isChecked()) {
                binding.includeSort.layoutShowAll.setVisibility(View.VISIBLE);
                // This branch reuses the adapter built by an earlier unchecked pass, since it does
                // not call setupGoodsList itself.
                goodsAdapter.setData(orderDetail.getOrderGoodsList().subList(3, orderDetail.getOrderGoodsList().size()));
                binding.includeSort.cbShowAll.setChecked(false);
                binding.includeSort.cbShowAll.setText(getString(R.string.closeAllGoods));
            } else {
                goodsList = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    goodsList.add(orderDetail.getOrderGoodsList().get(i));
                }
                setupGoodsList();
                goodsAdapter.setData(goodsList);
                binding.includeSort.cbShowAll.setChecked(true);
                binding.includeSort.cbShowAll.setText(getString(R.string.showAllGoods));
            }
        }
    }

    /**
     * Only a tap whose text equals the OK string, the right button, goes on to cancelOrder.
     */
    public void confirmCancel() {
        Map<String, String> menuMap = new HashMap<>();
        menuMap.put("title", "取消订单");
        menuMap.put("message", "您确定取消该订单吗？");
        menuMap.put("leftBtnName", getString(R.string.cancel));
        menuMap.put("rightBtnName", getString(R.string.ok));
        MessageDialog.showToastMenu(this, 0, menuMap, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if (text.equals(getString(R.string.ok))) {
                    cancelOrder();
                }
            }
        });
    }


    /**
     * Gets the remaining millis from DateUtils for createTime and 29, then ticks each second,
     * rewriting the banner text in whole minutes. It returns the starting minutes by integer
     * division, so 89,999 ms gives 1. onFinish does nothing.
     */
    public long startOrderCountdown(String createTime) {
        remainingMillis = DateUtils.getRemainMillis(createTime, 29);
        orderTimer = new CountDownTimer(remainingMillis, MILLIS_IN_SECOND) {
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                String desc = String.format("剩%s分钟自动关闭该订单", remainingMillis / MILLIS_IN_MINUTE);
                binding.includeBanner.tvDesc.setText(desc);
            }

            public void onFinish() {
            }
        }.start();
        return remainingMillis / MILLIS_IN_MINUTE;
    }

    /**
     * Cancels any earlier timer so reloads don't stack them. Each tick splits the millis into
     * two-digit hours, minutes and seconds, so 3,723,000 shows 01:02:03; hours of 100 or more
     * print in full. On finish it shows the reservation-passed text and hides the prefix and
     * suffix.
     */
    public void startReserveCountdown(String reserveDate) {
        if (reserveTimer != null) reserveTimer.cancel();
        reserveTimer = new CountDownTimer(DateUtils.getMillisUntil(reserveDate), 1000) {
            public void onTick(long millisUntilFinished) {
                long remainHour = millisUntilFinished / MILLIS_IN_HOUR;
                long remainMinute = (millisUntilFinished % MILLIS_IN_HOUR) / MILLIS_IN_MINUTE;
                long remainSecond = (millisUntilFinished % MILLIS_IN_HOUR % MILLIS_IN_MINUTE) / MILLIS_IN_SECOND;

                String timeStr = ((remainHour < 10 ? "0" + remainHour : remainHour) + ":"
                        + (remainMinute < 10 ? "0" + remainMinute : remainMinute) + ":"
                        + (remainSecond < 10 ? "0" + remainSecond : remainSecond));
                binding.includeFilter.tvCountdown.setText(timeStr);
            }

            public void onFinish() {
                binding.includeFilter.tvCountdown.setText("预订时间已过");
                binding.includeFilter.tvCountdown.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.card_texts_13));
                binding.includeFilter.countdownPrefix.setVisibility(View.GONE);
                binding.includeFilter.countdownSuffix.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_group_detail;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh and onResume share the same reload path.
        refreshOrderDetail();
    }

    /**
     * Called at each end of a load so the pull indicator stops even when the request fails.
     */
    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen comes back, for example after the pay or refund screens,
        // so the status and footer stay current.
        refreshOrderDetail();
    }

    @Override
    public void onDestroy() {
        // Without this, both timers would keep ticking and writing to views after the screen is
        // gone.
        if (orderTimer != null) orderTimer.cancel();
        if (reserveTimer != null) reserveTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // goBack runs for the back key, and the event is then still passed on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return super.onKeyDown(keyCode, event);
    }


    // action 0 places a call to the given phone number, action 1 opens the share board
    public final void requestPermissionThen(String[] permissions, int action, final String phone) {
        // Below API 23 onCancel runs at once. The phone argument is used only by action 0.
        requestPermissions(permissions, new OnPickerResultListener() {
            // The action runs in onCancel. Action 0 dials the given phone with ACTION_CALL on a
            // tel: URI, action 1 opens shareGroup, and any other value does nothing.
            @Override
            public void onCancel() {
                if (action == 0) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else if (action == 1) {
                    shareGroup();
                }
            }

            @Override
            public void onFinish(List<String> deniedList, boolean alwaysDenied) {
                // Only a permanent denial shows the permission dialog; other denials end without
                // feedback.
                if (alwaysDenied) {
                    showPermissionDialog("权限未获取", false);
                }
            }
        });
    }
}
