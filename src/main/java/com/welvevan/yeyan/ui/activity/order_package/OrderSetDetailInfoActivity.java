/*
 * Shows one package order, fetched by the "orderNo" intent extra, and lets the user pay, cancel,
 * apply for a refund, view refund details, rate, open the store, call the assigned waiter or chat
 * with them. loadOrderDetail first resets the sections with hideAllViews, then queries the server.
 * On success it copies the status and creation time into fields and calls initView to set the
 * visible sections by status, then bindOrderDetail to fill texts, images, the goods list, the
 * verification code and the QR code. For status "1" a MyCountDownTimer rewrites the remaining-time
 * text on each tick; when the time runs out, a dialog cancels the order and reloads. The fields
 * orderNo, orderStatus, orderDetail and createTime are shared by every step, so initView and
 * bindOrderDetail rely on a load having set them first.
 */
package com.welvevan.yeyan.ui.activity.order_package;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.session.ActivityStack;
import app.databinding.CardPreOrderItemBinding;
import app.databinding.FormBinding;
import app.callback.OnPickerResultListener;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.common.core.util.ImageLoader2;
import app.ui.dialog.LoadingDialog;
import app.shared.core.utils.span.SpanUtils;
import app.ui.dialog.MessageDialog;
import app.avatar.AvatarOptionFactory;
import app.callback.OnViewTextListener;
import app.config.AppResources;
import app.util.cache2.SpUtils;
import app.util.DateUtils;
import com.google.gson.Gson;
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
import com.welvevan.yeyan.vo.QRVo;
import com.welvevan.yeyan.vo.pre_order.PreOrderGoodVo;
import com.welvevan.yeyan.vo.vo_order.OrderDetailVo;
import com.welvevan.yeyan.vo.vo_waiter.OrderWaiterVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 套餐订单详情
 */
public class OrderSetDetailInfoActivity extends BaseActivity<FormBinding> implements
        View.OnClickListener, OnRefreshListener {
    /**
     * Replaced by a new instance on every setupGoodsList call; the item bind listener reads rows
     * from whichever adapter this field holds when a row is bound.
     */
    public CommonAdapter<PreOrderGoodVo> goodsAdapter;
    /**
     * Rows handed to the adapter: the whole goods list when there are at most three goods,
     * otherwise only the first three until the list is expanded.
     */
    public List<PreOrderGoodVo> goodsList;
    /**
     * Set only when a load returns a non-null body, so it stays null until the first successful
     * response; click handlers and the refund check read it afterwards.
     */
    public OrderDetailVo orderDetail;
    /**
     * Taken from the intent; used for the detail query, cancel, refund check, chat group creation,
     * the grouped verification code and the QR code payload.
     */
    public String orderNo;
    /**
     * Status code string from the server (or from the debug spinner); every switch in initView and
     * expandOrderDetail, and the label-driven click handling, depend on it.
     */
    public String orderStatus;
    public Intent intent;
    /**
     * Compared with "myDetail" in goBack to decide between finishing directly and returning to a
     * store screen already on the stack.
     */
    public String actType;
    /**
     * Starts at the remaining time computed in startCountdown and is overwritten on each tick with
     * the timer's own remaining value.
     */
    public long countdownMillis; // 倒计时剩余毫秒数
    private MyCountDownTimer countDownTimer; // 当前倒计时
    /**
     * When true, initData skips the first load and shows a status spinner instead; loadOrderDetail
     * then writes the chosen status onto each response.
     */
    public boolean debugMode = false; // 是否开启调试模式
    /**
     * Copied from the response before initView runs; the remaining-time calculations pass it with
     * 30 to DateUtils.getRemainingMillis, and it is forwarded to the pay screen.
     */
    public String createTime; // 创建时间
    public String serviceTel;
    /**
     * Doubles as the tick period and as the divisor that turns leftover milliseconds into seconds
     * when the countdown text is formatted.
     */
    public int tickInterval = 1000; // 间隔毫秒数
    /**
     * Computed once at construction from tickInterval, 60 * 1000 = 60000; changing tickInterval
     * later does not update it.
     */
    public int minuteMillis = 60 * tickInterval;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_set_detail_info;
    }

    /**
     * Wires the click and refresh listeners, reads the intent extras and starts the first load.
     * The third and seventh sections stay hidden until a status is known.
     */
    @Override
    public void initData() {
        binding.title.titleText.setText("订单详情");
        binding.thirdInclude.container.setVisibility(View.GONE);
        binding.seventhInclude.container.setVisibility(View.GONE);

        binding.title.backButton.setOnClickListener(this);
        binding.firstInclude.showDetailText.setOnClickListener(this);
        // Clears any drawable on the reserve time text, while the store name gets a right arrow
        // because tapping it opens the store page.
        binding.eighthInclude.reserveTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        binding.ninthInclude.storeNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.store_right, 0);
        binding.ninthInclude.storeNameText.setOnClickListener(this);
        binding.fourthInclude.phoneContactText.setOnClickListener(this);
        binding.fourthInclude.onlineContactText.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        // Kept in a field; createChatGroup4 and the store-name click later reuse the same field
        // for their own intents.
        intent = getIntent();
        actType = intent.getStringExtra("actType");
        orderNo = intent.getStringExtra("orderNo");

        // In debug mode the order number is fixed and nothing loads until a status is picked in
        // the spinner.
        if (debugMode) {
            orderNo = "20190819173925872078";
            setupDebugSpinner();
        } else {
            loadOrderDetail();
        }
    }

    // 根据订单状态设置状态栏、底部操作和各区域的显示
    public void initView() {
        // The icon shows only for statuses "1" and "5", the two that display the
        // waiting-for-payment title.
        if (!orderStatus.equals("1") && !orderStatus.equals("5")) {
            binding.iconImage.setVisibility(View.GONE);
        } else {
            binding.iconImage.setVisibility(View.VISIBLE);
        }
        // The description is not clickable by default; only status "9" enables it and attaches
        // this activity as its click listener.
        binding.seventhInclude.statusDescText.setEnabled(false);

        // 状态标题、图标与说明
        String statusDesc = "";
        // Kept for statuses that do not pick their own icon: "2", "3", "6", "99", "8" and "10".
        int statusIcon = R.mipmap.payed_smile;
        String statusTitle;
        switch (orderStatus) {
            case "0":
                statusIcon = R.mipmap.order_close;
                binding.seventhInclude.statusDescText.setVisibility(View.GONE);
                statusTitle = "交易关闭";
                break;
            case "1": {
                // Splits the remaining time into minutes and seconds. For example, 125000 ms gives
                // 125000 / 60000 = 2 minutes and (125000 % 60000) / 1000 = 5 seconds, shown as
                // "02:05". The timer's ticks later replace this first value.
                long remainMillis = DateUtils.getRemainingMillis(createTime, 30);
                long minutes = remainMillis / minuteMillis;
                long seconds = remainMillis % minuteMillis / tickInterval;
                statusDesc = String.format("剩%s:%s时间自动关闭该订单",
                        minutes < 10 ? "0" + minutes : minutes,
                        seconds < 10 ? "0" + seconds : seconds);
                // There is no break here, so status "1" also runs the "5" branch and gets the
                // clock icon and waiting title. Status "5" alone keeps an empty description.
                binding.seventhInclude.statusDescText.setVisibility(View.VISIBLE);
            }
            // 继续按等待支付显示
            case "5":
                // This visibility is overridden by the reset a few lines below; the action-row
                // switch then decides the final state.
                binding.bottomLayout.setVisibility(View.VISIBLE);
                statusIcon = R.mipmap.waitting_clock;
                statusTitle = "等待支付...";
                break;
            case "2":
                binding.seventhInclude.statusDescText.setVisibility(View.GONE);
                statusTitle = "支付成功，管家正在接单...";
                break;
            case "6":
            case "99":
                statusTitle = "订单完成";
                break;
            case "4": {
                // Produces "拒绝原因：" followed by the refuse remark, or by nothing when the remark is
                // empty. A zero icon removes the status drawable.
                StringBuilder reasonBuilder = new StringBuilder().append("拒绝原因：");
                if (!TextUtils.isEmpty(orderDetail.getRefuseRemark())) {
                    statusDesc = orderDetail.getRefuseRemark();
                }
                statusDesc = reasonBuilder.append(statusDesc).toString();
                binding.seventhInclude.statusDescText.setText(statusDesc);
                binding.seventhInclude.statusDescText.setVisibility(View.VISIBLE);
                statusTitle = "管家拒绝接单正在为您退款";
                statusIcon = 0;
                break;
            }
            case "7":
                statusIcon = R.mipmap.order_state_refuse;
                statusTitle = "退款中";
                statusDesc = "预计2-7个工作日退款至原支付账户";
                break;
            case "8":
                statusDesc = "预计2-7个工作日退款至原支付账户";
                statusTitle = "退款审核通过";
                break;
            case "9":
                statusIcon = R.mipmap.order_state_refused_failure;
                binding.seventhInclude.statusDescText.setEnabled(true);
                binding.seventhInclude.statusDescText.setOnClickListener(this);
                statusTitle = "退款失败";
                statusDesc = "请联系客服：400-000-0000";
                break;
            case "10":
                statusTitle = "退款成功";
                break;
            case "3":
                binding.seventhInclude.statusDescText.setVisibility(View.GONE);
                statusTitle = "抢购成功，管家已接单";
                break;
            // Unknown codes show no icon and an empty title, and the action-row switch leaves the
            // section hidden.
            default:
                statusIcon = 0;
                statusTitle = "";
                break;
        }
        // The status section is made visible for every status, including unknown ones.
        binding.seventhInclude.container.setVisibility(View.VISIBLE);
        binding.seventhInclude.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(statusIcon, 0, 0, 0);
        binding.seventhInclude.statusText.setText(statusTitle);
        binding.seventhInclude.statusDescText.setText(statusDesc);

        // Builds the refund notice from the red text color, the full sentence and the phrase
        // inside it passed for highlighting.
        CharSequence refundTip = SpanUtils.highlight(getResources().getColor(R.color.red_text),
                "到店2小时前可随时退订，逾期不可退款，位置将给您预留，请及时到店消费",
                "到店2小时前");
        binding.firstInclude.refundTipText.setText(refundTip);
        binding.firstInclude.noticeText.setText("注：未成年人禁止入内");
        binding.firstInclude.refundTipText.setVisibility(View.VISIBLE);
        // Resets the bottom bar so that only the action-row switch below decides whether it shows.
        binding.bottomLayout.setVisibility(View.GONE);
        binding.firstInclude.container.setVisibility(View.VISIBLE);

        // 操作行
        switch (orderStatus) {
            case "4":
            case "7":
            case "8":
            case "9":
            case "10":
                binding.bottomLayout.setVisibility(View.GONE);
                binding.firstInclude.actionLayout.setVisibility(View.VISIBLE);
                binding.firstInclude.showDetailText.setVisibility(View.VISIBLE);
                binding.firstInclude.showDetailText.setText("查看退款详情");
                break;
            case "1":
            case "5":
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.firstInclude.actionLayout.setVisibility(View.VISIBLE);
                break;
            case "0":
                binding.bottomLayout.setVisibility(View.GONE);
                binding.firstInclude.actionLayout.setVisibility(View.VISIBLE);
                binding.firstInclude.refundTipText.setVisibility(View.GONE);
                binding.firstInclude.noticeText.setVisibility(View.VISIBLE);
                break;
            // The bottom bar ends up hidden for both statuses. Status "2" also hides the action
            // row, so only "3" exposes the "查看订单详情" link that leads to expandOrderDetail.
            case "2":
            case "3":
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.firstInclude.actionLayout.setVisibility(View.VISIBLE);
                binding.firstInclude.showDetailText.setText("查看订单详情");
                binding.firstInclude.showDetailText.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.GONE);
                if (orderStatus.equals("2")) {
                    binding.firstInclude.actionLayout.setVisibility(View.GONE);
                }
                break;
            // A completed order shows the bottom bar and completed layout and hides the whole
            // first section, notices included.
            case "6":
            case "99":
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.completedLayout.setVisibility(View.VISIBLE);
                binding.firstInclude.container.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // These sections default to visible. The waiter switch hides them for "3" and "2" until
        // expandOrderDetail shows them again.
        binding.secondInclude.container.setVisibility(View.VISIBLE);
        binding.thirdInclude.container.setVisibility(View.VISIBLE);
        binding.fifthInclude.container.setVisibility(View.VISIBLE);
        // 管家信息
        switch (orderStatus) {
            case "3":
                binding.fourthInclude.container.setVisibility(View.VISIBLE);
                binding.secondInclude.container.setVisibility(View.GONE);
                binding.thirdInclude.container.setVisibility(View.GONE);
                binding.fifthInclude.container.setVisibility(View.GONE);
                break;
            case "2":
                binding.fourthInclude.container.setVisibility(View.GONE);
                binding.secondInclude.container.setVisibility(View.GONE);
                binding.thirdInclude.container.setVisibility(View.GONE);
                binding.fifthInclude.container.setVisibility(View.GONE);
                break;
            case "6":
            case "99":
                binding.fourthInclude.container.setVisibility(View.VISIBLE);
                binding.fourthInclude.completedInfo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // 退款相关状态
        switch (orderStatus) {
            case "4":
            case "7":
            case "8":
            case "9":
            case "10":
                binding.thirdInclude.container.setVisibility(View.GONE);
                if (!orderStatus.equals("10")) {
                    binding.seventhInclude.statusDescText.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    // 重置各区域的显示状态
    public void hideAllViews() {
        // Sets the neutral state before each load. The third and seventh sections are set visible
        // first and hidden again at the end, so both end hidden. The waiter, goods and
        // order-number sections and the action row are hidden; the contact, store and bottom bar
        // are shown. initView then re-opens sections per status.
        binding.thirdInclude.container.setVisibility(View.VISIBLE);
        binding.seventhInclude.container.setVisibility(View.VISIBLE);
        binding.seventhInclude.statusDescText.setVisibility(View.GONE);
        binding.iconImage.setVisibility(View.GONE);
        binding.fourthInclude.container.setVisibility(View.GONE);
        binding.eighthInclude.container.setVisibility(View.VISIBLE);
        binding.ninthInclude.container.setVisibility(View.VISIBLE);
        binding.secondInclude.container.setVisibility(View.GONE);
        // 订单编号和下单时间
        binding.fifthInclude.container.setVisibility(View.GONE);
        binding.firstInclude.container.setVisibility(View.VISIBLE);
        binding.firstInclude.actionLayout.setVisibility(View.GONE);
        binding.firstInclude.extraLayout.setVisibility(View.GONE);
        binding.firstInclude.showDetailText.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.thirdInclude.container.setVisibility(View.GONE);
        binding.seventhInclude.container.setVisibility(View.GONE);
    }

    // 绑定订单详情数据
    public void bindOrderDetail() {
        // Does nothing until a detail has loaded. The goods and waiter blocks also check their own
        // data for null.
        if (orderDetail != null) {
            // 联系人信息
            if (!TextUtils.isEmpty(orderDetail.getReserveDate())) {
                // Shows the reserve date with its weekday, then a tab and the arrive time. If the
                // reserve date is empty the text is left unchanged.
                String reserveDateWeek = DateUtils.formatDateWithWeek(orderDetail.getReserveDate()); // 预留日期
                binding.eighthInclude.reserveTimeText.setText(reserveDateWeek + "\t" + orderDetail.getArriveTime());
            }
            binding.eighthInclude.mobileText.setText(orderDetail.getMobileNo());
            binding.eighthInclude.userNameText.setText(orderDetail.getUserName());
            binding.eighthInclude.remarkText.setText(orderDetail.getReserveRemark()); // 备注

            // 商品信息
            String saleAmountStr = "";
            binding.ninthInclude.storeNameText.setText(orderDetail.getStoreName());
            // Amounts arrive in cents and are divided by 100d, so 12850 prints as "128.5" through
            // double-to-string. No fixed two-decimal format is applied.
            binding.ninthInclude.orderAmountText.setText("" + orderDetail.getOrderAmt() / 100d);
            binding.ninthInclude.payAmountText.setText("" + orderDetail.getPayAmt() / 100d);
            // A zero sale amount leaves the string empty, so the discount reads "无" and the
            // saved-amount text is blank. For example, 500 gives "-5.0" and "已优惠5.0".
            saleAmountStr = orderDetail.getSaleAmt() == 0 ? saleAmountStr : "" + orderDetail.getSaleAmt() / 100d;
            binding.ninthInclude.discountText.setText("".equals(saleAmountStr) ? "无" : "-" + saleAmountStr);
            binding.ninthInclude.savedAmountText.setText(orderDetail.getSaleAmt() > 0 ? "已优惠" + saleAmountStr : "");
            binding.ninthInclude.packageItem.packageNumText.setText("x\t" + orderDetail.getPackageNum());
            binding.ninthInclude.packageItem.originalPriceText.setText("" + orderDetail.getOriginalPrice() / 100d);
            // ORs the strike-through flag into the existing paint flags, so the original price is
            // crossed out without losing other flags.
            binding.ninthInclude.packageItem.originalPriceText.setPaintFlags(binding.ninthInclude.packageItem.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.ninthInclude.packageItem.packagePriceText.setText("" + orderDetail.getPackagePrice() / 100d);
            binding.ninthInclude.packageItem.packageNameText.setText(orderDetail.getPackageName());
            com.bumptech.glide.Glide.with(context).load(orderDetail.getPackageImage())
                    .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                    .into(binding.ninthInclude.packageItem.packageImage);
            binding.totalPayText.setText("" + orderDetail.getPayAmt() / 100d);
            binding.ninthInclude.paidLayout.setVisibility(View.VISIBLE);
            binding.ninthInclude.paidAmountText.setText("" + orderDetail.getPayAmt() / 100d);

            // 订单编号和下单时间
            binding.fifthInclude.orderNoText.setText(orderNo);
            binding.fifthInclude.createTimeText.setText(createTime);

            // 商品明细
            if (orderDetail.getOrderGoodsList() != null) {
                goodsList = orderDetail.getOrderGoodsList();
                toggleGoodsList();
            }

            // 管家信息
            if (orderStatus.equals("3") || orderStatus.equals("6") || orderStatus.equals("99")) {
                OrderWaiterVo waiterVo = orderDetail.getWaiterInfo();
                if (waiterVo != null) {
                    // 管家昵称
                    binding.fourthInclude.nickNameText.setText(waiterVo.getNickName());
                    // 等级
                    int levelType = waiterVo.getWaiterLevel();
                    int icon = AppResources.getVipIconOrDefault(levelType);
                    binding.fourthInclude.levelIcon.setImageResource(icon);
                    String levelName;
                    // Any level other than 2 or 3, including 1 and unknown values, is labelled
                    // "初级".
                    switch (levelType) {
                        case 2:
                            levelName = "中级";
                            break;
                        case 3:
                            levelName = "高级";
                            break;
                        case 1:
                        default:
                            levelName = "初级";
                            break;
                    }
                    binding.fourthInclude.levelText.setText(levelName + "管家");
                    // 评分
                    binding.fourthInclude.gradeText.setText(waiterVo.getGrade() + "");
                    // 从业年限
                    binding.fourthInclude.workYearsText.setText("从业" + waiterVo.getWorkYears() + "年");
                    // 个性签名
                    binding.fourthInclude.signatureText.setText(waiterVo.getSignature());
                    binding.fourthInclude.signatureText.setVisibility(View.VISIBLE);
                    // 头像
                    com.bumptech.glide.Glide.with(this).load(waiterVo.getAvatarUrl())
                            .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_WAITER))
                            .into(binding.fourthInclude.avatarImage);
                    // 性别
                    int gender = waiterVo.getGender();
                    // Gender 1 gets the boy icon; every other value, 0 included, gets the girl
                    // icon.
                    binding.fourthInclude.genderIcon.setImageResource(gender == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
                    // 被点赞数
                    binding.fourthInclude.likeCountText.setText("" + waiterVo.getLikeCount());
                    // 验证码：订单编号每4位分隔
                    StringBuilder orderNoBuilder = new StringBuilder();
                    orderNoBuilder.append("验证码\t\t");
                    int count = 0;
                    for (char charAt : orderNo.toCharArray()) {
                        orderNoBuilder.append(charAt);
                        if (++count % 4 == 0) {
                            orderNoBuilder.append("\t\t");
                        }
                    }
                    binding.fourthInclude.verifyCodeText.setText(orderNoBuilder);
                    // 二维码
                    QRVo qrVo = new QRVo();
                    qrVo.setCode(orderNo);
                    qrVo.setScene("1");
                    int width = DensityUtils.getScreenWidth(this);
                    ImageLoader2.setViewSize(this, binding.fourthInclude.qrCodeImage, width / 6, width / 6);
                    binding.fourthInclude.qrCodeImage.setImageBitmap(QrCodeUtil.createQrCode(new Gson().toJson(qrVo), width / 6, width / 6));
                }
            }
        }
    }

    // 绑定商品明细数据或收起明细
    public void toggleGoodsList() {
        // The goods list must be non-null here, because size() is called on it directly. Lists of
        // three or fewer goods get a fresh adapter with all rows and no "more" control.
        if (orderDetail == null) return;
        if (orderDetail.getOrderGoodsList().size() <= 3) {
            binding.secondInclude.moreLayout.setVisibility(View.GONE);
            goodsList = orderDetail.getOrderGoodsList();
            setupGoodsList();
            goodsAdapter.addItems(goodsList);
            return;
        }

        // Longer lists alternate between two states through the checkbox. When unchecked, a fresh
        // adapter gets the first three rows and the box is set checked with "展开更多". When checked,
        // the remaining rows are appended to the existing adapter and the box flips back with
        // "点击收起". The checked branch needs an adapter from an earlier call.
        boolean checked = binding.secondInclude.showAllCheck.isChecked();
        if (!checked) {
            goodsList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                goodsList.add(orderDetail.getOrderGoodsList().get(i));
            }
            setupGoodsList();
            goodsAdapter.addItems(goodsList);
            binding.secondInclude.showAllCheck.setChecked(true);
            binding.secondInclude.showAllCheck.setText("展开更多");
        } else {
            binding.secondInclude.moreLayout.setVisibility(View.VISIBLE);
            // subList(3, size) appends only rows from index 3 onward, so the first three already
            // in the adapter are not repeated. For example, 5 goods append indices 3 and 4.
            goodsAdapter.addItems(orderDetail.getOrderGoodsList().subList(3, orderDetail.getOrderGoodsList().size()));
            binding.secondInclude.showAllCheck.setChecked(false);
            binding.secondInclude.showAllCheck.setText("点击收起");
        }
    }

    /**
     * 配置订单详情中商品列表
     */
    public void setupGoodsList() {
        // Every call builds a new vertical layout manager and a new adapter and attaches them to
        // the recycler; goodsList is created empty if still null.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.secondInclude.goodsRecycler.setLayoutManager(layoutManager);
        goodsAdapter = new CommonAdapter<PreOrderGoodVo>(R.layout.card_pre_order_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder vh, Integer viewType) {
                        // The Integer argument named viewType is used as the row index into the
                        // adapter's item list, and rows that are null are skipped.
                        if (goodsAdapter.getItemList().get(viewType) == null) return;
                        PreOrderGoodVo goodVo = goodsAdapter.getItemList().get(viewType);
                        if (goodVo == null) return;
                        CardPreOrderItemBinding binding = (CardPreOrderItemBinding) vh.getBinding();
                        // The unit is appended after a tab-padded bar only when present, so "Beer"
                        // with unit "bottle" shows "Beer\t|\tbottle".
                        String goodsUnit = TextUtils.isEmpty(goodVo.getGoodsUnit()) ? "" : "\t|\t" + goodVo.getGoodsUnit();
                        binding.goodsNameText.setText(goodVo.getGoodsName() + goodsUnit); // 商品名称
                        binding.oldPriceText.setText("" + goodVo.getOldPrice() / 100d); // 原价
                        binding.oldPriceText.getPaint().setFlags(binding.oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.goodsPriceText.setText("" + goodVo.getGoodsPrice() / 100d); // 商品金额
                        binding.goodsNumText.setText("X " + goodVo.getGoodsNum()); // 数量
                        com.bumptech.glide.Glide.with(context).load(goodVo.getGoodsImage()).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(binding.goodsImage);
                        // A zero total amount marks the item as free: the free tag and mask are
                        // shown and the name and price texts are greyed.
                        if (goodVo.getTotalAmt() == 0) {
                            binding.freeTag.setVisibility(View.VISIBLE);
                            binding.goodsNameText.setTextColor(getResources().getColor(R.color.black_ffb0));
                            binding.goodsPriceText.setTextColor(getResources().getColor(R.color.black_ffb0));
                            binding.priceLabelText.setTextColor(getResources().getColor(R.color.black_ffb0));
                            binding.oldPriceText.setTextColor(getResources().getColor(R.color.black_ffb0));
                            binding.freeMask.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .attachTo(binding.secondInclude.goodsRecycler);
    }

    // 展开订单详情
    public void expandOrderDetail() {
        // Reveals the goods, third and order-number sections. For "2" and "3" the action label
        // becomes "申请退款", so the next tap on the same view calls applyRefund instead of expanding
        // again.
        binding.secondInclude.container.setVisibility(View.VISIBLE);
        binding.thirdInclude.container.setVisibility(View.VISIBLE);
        binding.fifthInclude.container.setVisibility(View.VISIBLE);
        // 操作行
        binding.firstInclude.container.setVisibility(View.VISIBLE);
        switch (orderStatus) {
            case "2": // 支付成功
            case "3": // 抢购成功
                // 申请退款
                binding.firstInclude.actionLayout.setVisibility(View.VISIBLE);
                binding.firstInclude.showDetailText.setText("申请退款");
                break;
            case "7": // 退款中
            case "8": // 退款审核通过
            case "9": // 退款失败
            case "10": // 退款成功
                binding.thirdInclude.container.setVisibility(View.GONE);
                break;
        }
        // Re-runs the goods toggle, which rebuilds or appends rows according to the checkbox's
        // current state.
        toggleGoodsList();
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // Only a waiting-for-payment order with a known creation time counts down. Each call
        // replaces any running timer with a new one that ticks every tickInterval ms.
        if (orderStatus == null || !orderStatus.equals("1")) return;
        if (createTime == null) return;
        // The remaining time is computed again from createTime rather than taken from
        // countdownMillis, so a restart after a reload uses the server's time.
        countdownMillis = DateUtils.getRemainingMillis(createTime, 30);
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new MyCountDownTimer(countdownMillis, tickInterval);
        countDownTimer.start();
    }

    /**
     * 取消订单提示
     */
    public void showCancelDialog() {
        // The cancel request is sent only when the tapped button's text equals the R.string.ok
        // text.
        Map<String, String> messages = new HashMap<>();
        messages.put("title", "取消订单");
        messages.put("message", "您确定取消该订单吗？");
        messages.put("leftBtnName", getString(R.string.cancel));
        messages.put("rightBtnName", getString(R.string.ok));
        MessageDialog.showToastMenu(this, 0, messages, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String part) {
                if (part.equals(getString(R.string.ok)))
                    cancelOrder6();
            }
        });
    }

    /**
     * 拨打电话，Android 6.0 及以上先申请权限
     */
    public final void callPhone(String[] permissions, int type, String phone) {
        requestPermissions(permissions, new OnPickerResultListener() {
            @Override
            public void onCancel() {
                // The call is placed from onCancel, and only for type 0. onFinish with a true
                // flag shows a notice instead. Below Android 6.0 it runs at once.
                if (type == 0) {
                    // ACTION_CALL with a "tel:" URI dials the number directly, which Android
                    // allows only when the CALL_PHONE permission is granted.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }

            @Override
            public void onFinish(List<String> list, boolean flag) {
                if (flag)
                    showPermissionDialog("权限未获取", false);
            }
        });
    }

    /**
     * 显示订单过期提示
     */
    public void showTimeoutDialog() {
        // Dialog type 1 with a single button; any tap cancels the order on the server, and on
        // success cancelOrder6 reloads the detail. It runs when a load finds no time left or when
        // the timer finishes.
        Map<String, String> messages = new HashMap<>();
        messages.put("title", "订单超时");
        messages.put("message", "您的订单支付超时，已自动取消");
        messages.put("singleBtnName", getString(R.string.ok));
        MessageDialog.showToastMenu(this, 1, messages, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String part) {
                cancelOrder6();
            }
        });
    }

    /**
     * 提示信息弹窗
     */
    public void showMessageDialog(String message) {
        // Shows a message with a single OK button whose callback takes no further action.
        Map<String, String> messages = new HashMap<>();
        messages.put("title", "提示");
        messages.put("message", message);
        messages.put("singleBtnName", getString(R.string.ok));
        MessageDialog.showToastMenu(this, 1, messages, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String part) {
            }
        });
    }

    /**
     * 加载订单详情
     */
    public void loadOrderDetail() {
        // Steps run in a fixed order: reset sections, show the loading dialog, query. Both failure
        // and an empty body only stop the refresh and close the dialog, leaving the reset layout.
        hideAllViews();
        LoadingDialog.showLoading(context, "");
        HttpManager.getApi().queryOrderDetail(orderNo).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<OrderDetailVo>() {
                    @Override
                    public void onFailured(String error) {
                        dismissLoading();
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(HttpResult<OrderDetailVo> result) {
                        if (result.getBody() != null) {
                            orderDetail = result.getBody();
                            if (debugMode) {
                                // In debug mode the spinner's status is written onto the response
                                // before it is read back below, so the chosen status replaces the
                                // server's.
                                orderDetail.setOrderStatus(orderStatus);
                            }
                            serviceTel = orderDetail.getServiceTel();
                            orderStatus = orderDetail.getOrderStatus();
                            // The status and createTime must be set before initView and
                            // bindOrderDetail, because both read these fields.
                            createTime = orderDetail.getCreateTime();
                            initView();
                            bindOrderDetail();
                            dismissLoading();
                            LoadingDialog.dismiss();
                            // A waiting order with time left starts the countdown. Zero or
                            // negative time shows the timeout dialog, which cancels the order.
                            if (orderStatus.equals("1")) { // 等待支付,开启倒计时
                                long intervalMillis = DateUtils.getRemainingMillis(createTime, 30);
                                //判断订单是否过期
                                if (intervalMillis > 0) {
                                    startCountdown();
                                } else {
                                    showTimeoutDialog();
                                }
                            }
                        } else {
                            dismissLoading();
                            LoadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder6() {
        // Only response code "0000" counts as success; it shows a toast and reloads the detail.
        // Any other code shows the server's description, and a failure shows the error text.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        HttpManager.getApi().cancelOrder(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String error) {
                        ToastUtil.show(error);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result.getRespCode().equals("0000")) {
                            ToastUtil.show("取消订单成功");
                            loadOrderDetail();
                        } else {
                            ToastUtil.show(result.getRespDesc());
                        }
                    }
                });
    }

    /**
     * 创建群聊
     */
    public void createChatGroup4(final String groupName) {
        // Requests a chat group of type 2 tied to this order. On success the response body,
        // converted with String.valueOf, becomes the conversation's target id, and the group name
        // becomes its title.
        Map<String, Object> params = new HashMap<>();
        params.put("groupName", groupName); // 群名
        params.put("groupType", 2);
        params.put("orderNo", orderNo);
        HttpManager.getApi().createChatGroup(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String error) {
                        ToastUtil.show(error);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        intent = new Intent(context, ConversationActivity.class);
                        intent.putExtra("targetId", String.valueOf(result.getBody()));// 群组id
                        intent.putExtra("title", groupName); // 聊天标题
                        intent.putExtra("type", "orderGroup"); // 订单群聊
                        startActivity(intent);
                    }
                });
    }

    /**
     * 申请退款
     */
    public void applyRefund() {
        // The refund screen opens only after checkRefund returns "0000". A failure shows the error
        // in a dialog, and any other code does nothing.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        HttpManager.getApi().checkRefund(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String error) {
                        showMessageDialog(error);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result.getRespCode().equals("0000")) {
                            // The refund intent carries no extras; the order reaches the next
                            // screen only through this object saved by SpUtils under
                            // "orderDetailVo".
                            SpUtils.putObject(context, "orderDetailVo", orderDetail);
                            Intent intent = new Intent(context, OrderRefundApplyActivity.class);
                            startActivity(intent);
                        }
                    }
                });
    }

    // 侦听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs goBack, and the event is still passed to super, so the default back
        // handling runs as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so its ticks stop writing to the binding after the activity is
        // destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. Ids without a case are ignored, including any id attached only
        // through a conditional listener.
        switch (view.getId()) {
            case R.id.iv_root_back:
                goBack();
                break;
            case R.id.cbTv_root_showAll:
                // 展开更多
                toggleGoodsList();
                break;
            // One view serves three actions, chosen by its trimmed label as set by initView or
            // expandOrderDetail. Any other label does nothing.
            case R.id.tv_root_orderBottom_isShowDetail:
                // 展开订单详情
                String operateText = binding.firstInclude.showDetailText.getText().toString().trim();
                if (TextUtils.equals(operateText, "查看订单详情")) {
                    expandOrderDetail();
                } else if (TextUtils.equals(operateText, "申请退款")) {
                    applyRefund();
                } else if (TextUtils.equals(operateText, "查看退款详情")) {
                    Intent intent = new Intent(context, OrderRefundDetailActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                }
                break;
            case R.id.tv_preSet_pingjia:
                // 点评
                Intent evaluateIntent = new Intent(context, OrderPingjiaActivity.class);
                evaluateIntent.putExtra("orderNo", orderNo);
                startActivity(evaluateIntent);
                break;
            case R.id.tv_preSet_goBuy:
                // 去支付
                Intent intentPay = new Intent(this, OrderPayActivity.class);
                intentPay.putExtra("orderNo", orderNo);
                // The status is parsed to int for the pay screen; the pay button is reachable from
                // the bottom bar shown for statuses "1" and "5". Amounts are passed in cents.
                intentPay.putExtra("orderStatus", Integer.parseInt(orderStatus));
                intentPay.putExtra("createTime", createTime);
                intentPay.putExtra("payAmt", orderDetail.getPayAmt());
                intentPay.putExtra("orderAmt", orderDetail.getOrderAmt());
                intentPay.putExtra("actType", "goOnPay");
                startActivity(intentPay);
                break;
            case R.id.tv_preSet_cancel:
                // 取消订单
                showCancelDialog();
                break;
            case R.id.tv_root_payed_manager_phone:
                // 拨打电话
                if (orderDetail.getWaiterInfo() != null)
                    callPhone(AppResources.callPermissions, 0, orderDetail.getWaiterInfo().getPhone());
                break;
            case R.id.tv_root_payed_manager_online:
                // 线上联系
                if (orderDetail.getWaiterInfo() != null && orderDetail.getWaiterInfo() != null)
                    createChatGroup4(orderDetail.getUserName() + "|" + orderDetail.getWaiterInfo().getNickName());
                break;
            case R.id.tv_preSet_storeName:
                if (orderDetail == null) break;
                intent = new Intent(context, StoreDetailActivity.class);
                // The store id is cast to int before it is passed to the store page.
                intent.putExtra("storeId", (int) orderDetail.getStoreId());
                startActivity(intent);
                break;
        }
    }

    // 返回键点击事件
    public void goBack() {
        // A "myDetail" entry finishes this screen. Any other entry returns to a
        // StoreDetailActivity if one is on the activity stack, and finishes otherwise.
        if (actType.equals("myDetail")) {
            finish();
        } else {
            if (ActivityStack.getInstance().containsActivity(StoreDetailActivity.class)) {
                navigateTo(StoreDetailActivity.class);
            } else {
                finish();
            }
        }
    }

    /**
     * Only ends the pull-to-refresh animation; callers close the loading dialog separately through
     * LoadingDialog.dismiss.
     */
    public void dismissLoading() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh runs the same full reset-and-load path as the first load.
        loadOrderDetail();
    }

    /**
     * An inner class, so each tick can reach the binding and the countdown fields of the activity.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 更新倒计时
            countdownMillis = millisUntilFinished;
            // Same split as in initView: 59000 ms gives 0 minutes and 59 seconds, shown as
            // "00:59".
            long minutes = countdownMillis / minuteMillis;
            long seconds = (countdownMillis % minuteMillis) / tickInterval;
            String time = String.format("剩%s:%s时间自动关闭该订单",
                    minutes < 10 ? "0" + minutes : minutes,
                    seconds < 10 ? "0" + seconds : seconds);
            binding.seventhInclude.statusDescText.setText(time);
        }

        @Override
        public void onFinish() {
            // 倒计时结束
            if (orderStatus.equals("1")) {
                showTimeoutDialog();
            }
        }
    }

    /**
     * 调试用：显示订单状态选择器
     */
    public void setupDebugSpinner() {
        // Debug only: lists codes "0" to "10" ("99" is absent). Picking one stores it in
        // orderStatus and reloads, and loadOrderDetail then forces it onto the response.
        binding.categorySpinner.setVisibility(View.VISIBLE);
        String[] types = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, types);
        binding.categorySpinner.setAdapter(adapter);
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                orderStatus = types[position];
                loadOrderDetail();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
