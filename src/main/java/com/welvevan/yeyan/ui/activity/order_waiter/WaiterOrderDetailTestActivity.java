/*
 * Shows one order's full details to a staff user and lets them accept, reject, consume (核销) or
 * open a chat for it. initData reads orderNo and orderRoute from the launching Intent and calls
 * loadOrderDetail. On success, loadOrderDetail stores the response into fields and then calls
 * initView, which runs a fixed sequence of update methods; each one shows or hides its section
 * according to orderType (1 to 4, as mapped in updateTitle) and orderRoute (the route codes in the
 * field's comment). bindClickListeners runs after that, and onClick dispatches to dialogs and
 * network calls, several of which finish the activity on success. groupInfo is set by
 * updateGroupSection and read by later sections, and the group countdown timer is cancelled in
 * onDestroy.
 */
package com.welvevan.yeyan.ui.activity.order_waiter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import app.callback.OnViewTextListener;
import app.config.AppResources;
import app.databinding.AvatarTextBinding;
import app.databinding.CardPreOrderItemBinding;
import app.databinding.WaiterOrderDetailBinding;
import app.util.DateUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageDialog;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.ShowGroupMembersActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.pre_order.PreOrderGoodVo;
import com.welvevan.yeyan.vo.vo_order.OrderDetailVo;
import com.welvevan.yeyan.vo.vo_order.OrderGroupVo;
import com.welvevan.yeyan.vo.vo_waiter.OrderWaiterVo;
import com.welvevan.yeyan.vo.vo_waiter.TracyMember;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * binding, context and activity used throughout come from BaseActivity, which is parameterised
 * with the generated binding for this screen.
 */
public class WaiterOrderDetailTestActivity extends BaseActivity<WaiterOrderDetailBinding> implements View.OnClickListener {

    /**
     * orderNo comes only from the launching Intent and keys both the detail query and the consume
     * request; orderStatus and createTime are copied from the loaded detail.
     */
    String orderNo, orderStatus, createTime;
    /**
     * Reused for each screen this activity launches; each launch overwrites it with a new Intent.
     */
    Intent intent;
    private List<TracyMember> groupMembers;
    private CommonAdapter<PreOrderGoodVo> goodsAdapter;
    private CommonAdapter<TracyMember> groupMemberAdapter;
    /**
     * Created only by startCountDown, which runs for group orders whose arrival time is still
     * ahead; onDestroy cancels it so ticks stop updating views.
     */
    CountDownTimer countDownTimer;


    //倒计时倍数
    int millisPerSecond = 1000,
            millisPerMinute = 1000 * 60,
            millisPerHour = 1000 * 60 * 60;

    /**
     * Copied from the loaded detail; 1 titles the screen as an order, 2 as a flash sale, and 3 and
     * 4 as a group, and most sections switch on it.
     */
    private int orderType;
    /**
     * Read only from the Intent, defaulting to 1, so the status panel and buttons follow the
     * caller's route rather than a value from the server.
     */
    private int orderRoute;//路由：1-未接单 2、4-管家已接单 3-管家拒绝接单
    /**
     * The full goods list from the detail; the adapter may hold only its first three items while
     * collapsed, and toggleGoodsList takes the rest from here.
     */
    private List<PreOrderGoodVo> goodsList;
    private OrderDetailVo orderDetail;
    private OrderWaiterVo waiterInfo;
    /**
     * Assigned only in updateGroupSection for types 3 and 4 with a non-null group; it stays null
     * for other orders, so the price-label branches are skipped for them.
     */
    private OrderGroupVo groupInfo;


    /**
     * Fetches the order by orderNo. A response without a body changes no view and binds no click
     * listeners.
     */
    public void loadOrderDetail() {
        HttpManager.getApi().queryOrderDetail(orderNo)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<OrderDetailVo>() {
                    @Override
                    public void onSuccess(HttpResult<OrderDetailVo> result) {
                        if (result.getBody() != null) {
                            // All fields must be filled before initView, because every update
                            // method reads them instead of the response.
                            orderDetail = result.getBody();
                            //订单状态
                            orderStatus = result.getBody().getOrderStatus();
                            createTime = result.getBody().getCreateTime();
                            //订单类型与管家信息
                            orderType = orderDetail.getOrderType();
                            waiterInfo = orderDetail.getWaiterInfo();
                            // Listeners are bound only after the views are filled, so onClick can
                            // rely on orderDetail being non-null.
                            initView();
                            //绑定点击事件
                            bindClickListeners();
                        }
                    }

                    @Override
                    public void onFailured(String messageError) {
                        // A failed load only shows the error; the screen stays unfilled.
                        ToastUtil.show(messageError);
                    }
                });
    }

    /**
     * Order matters here: updateGroupSection assigns groupInfo before updatePackageVisibility and
     * updateSummarySection read it for their price labels.
     */
    public void initView() {
        binding.cl.setVisibility(View.VISIBLE);
        updateTitle();
        updateStatusPanel();
        updateWaiterInfo();
        updateGroupSection();
        updateReserveInfo();
        updateGoodsSection();
        updatePackageVisibility();
        updateSummarySection();
        updateActionButtons();
        updateOrderIdentity();
        updateStateButtons();
    }

    /**
     * Most views route to the id switch in onClick; the waiter card gets its own listener.
     */
    private void bindClickListeners() {
        binding.cTitleLayout.ivBack.setOnClickListener(this);
        binding.rlWaiter.layoutWaiterDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWaiterDetail();
            }
        });
        binding.rlBetween.tvAcceptBottom.setOnClickListener(this);
        binding.rlBetween.tvConnectBottom.setOnClickListener(this);
        binding.rlBetween.tvAcceptRight.setOnClickListener(this);
        binding.rlBetween.tvRejectLeft.setOnClickListener(this);
        binding.rlBetween.tvConsumeBottom.setOnClickListener(this);
        binding.preItemLayout.rlShowAll.setOnClickListener(this);
        binding.llGroupSectory.tvShowAllMember.setOnClickListener(this);
        binding.llGroupSectory.tvGroupChat.setOnClickListener(this);
        binding.rlBetween.tvConnectBottom.setOnClickListener(this);
    }

    /**
     * An orderType outside 1 to 4 leaves the placeholder title that initData set.
     */
    private void updateTitle() {
        switch (orderType) {
            case 1:
                binding.cTitleLayout.tvTitle.setText("订单详情");
                break;
            case 2:
                binding.cTitleLayout.tvTitle.setText("抢购详情");
                break;
            case 3:
            case 4:
                binding.cTitleLayout.tvTitle.setText("组团详情");
                break;
        }
    }

    /**
     * A route outside 1 to 4 leaves both status panels as the layout defined them.
     */
    private void updateStatusPanel() {
        switch (orderRoute) {
            case 1:
                showWaiterPending();
                break;
            case 2:
            case 4:
                showWaiterAccepted();
                break;
            case 3:
                showWaiterRejected();
                break;
        }
    }

    /**
     * Routes 1 and 3 have no waiter yet or a refusal, so the waiter card is hidden; for routes 2
     * and 4 it is filled from waiterInfo.
     */
    private void updateWaiterInfo() {
        if (orderRoute == 1 || orderRoute == 3) {
            binding.rlWaiter.getRoot().setVisibility(View.GONE);
        } else {
            // Even on an accepted route a missing waiter hides the card, and the early return
            // skips every setter below.
            if (waiterInfo == null) {
                binding.rlWaiter.getRoot().setVisibility(View.GONE);
                return;
            } else {
                binding.rlWaiter.getRoot().setVisibility(View.VISIBLE);
            }
            //管家昵称
            binding.rlWaiter.tvNickName.setText(waiterInfo.getNickName());
            //管家被点赞次数
            binding.rlWaiter.tvLikeCount.setText(waiterInfo.getLikeCount() + "");
            int waiterLevel = waiterInfo.getWaiterLevel();
            int vipLevel = waiterInfo.getVipLevel();
            // A positive VIP level picks its icon from AppResources; zero or negative hides the
            // icon.
            if (vipLevel > 0) {
                //达人图标
                binding.rlWaiter.ivVipLevel.setImageResource(AppResources.getVipIcon(vipLevel));
            } else {
                binding.rlWaiter.ivVipLevel.setVisibility(View.GONE);
            }
            //管家等级
            String waiterLevelStr = "";
            // Only levels 1 and 2 have their own labels; any other value, 0 included, falls to the
            // default label "高级管家".
            switch (waiterLevel) {
                case 1:
                    waiterLevelStr = "初级管家";
                    break;
                case 2:
                    waiterLevelStr = "中级管家";
                    break;
                default:
                    waiterLevelStr = "高级管家";
                    break;
            }
            binding.rlWaiter.tvWaiterLevel.setText(waiterLevelStr);
            //管家评分
            binding.rlWaiter.tvGrade.setText(waiterInfo.getGrade() + "分");
            //管家工作年限
            binding.rlWaiter.tvWorkYears.setText("从业" + waiterInfo.getWorkYears() + "年");
            //个性签名
            binding.rlWaiter.tvSignature.setText(waiterInfo.getSignature());
            //管家头像
            Glide.with(this).load(waiterInfo.getAvatarUrl()).into(binding.rlWaiter.ivAvatar);
            int gender = waiterInfo.getGender();
            // Gender 1 gets the boy icon; every other value, 0 included, gets the girl icon.
            binding.rlWaiter.ivGender.setImageResource(gender == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);

        }
    }

    /**
     * Opens StoreWaiterDetailActivity with the logged-in user's own memberId from the cached login
     * object and self set to true, not the waiter's id. Nothing happens when there is no waiter or
     * no cached login.
     */
    private void openWaiterDetail() {
        if (waiterInfo != null) {
            intent = new Intent(context, StoreWaiterDetailActivity.class);
            PassLoginVo mLoginUserInfo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
            int fromMemberId;
            // -1 marks a missing cached login, and the launch below is skipped for it.
            fromMemberId = mLoginUserInfo != null ? mLoginUserInfo.getMemberId() : -1;
            if (fromMemberId != -1) {
                intent.putExtra("memberId", fromMemberId);
                intent.putExtra("self", true);
                startActivity(intent);
            }
        }
    }

    /**
     * Only group type 3 shows the summary block; types 1, 2 and 4 hide it, and other values leave
     * it unchanged.
     */
    private void updateSummarySection() {
        switch (orderType) {
            case 1:
            case 2:
                binding.llSummarySectory.getRoot().setVisibility(View.GONE);
                break;
            case 3:
                binding.llSummarySectory.getRoot().setVisibility(View.VISIBLE);
                updateSummaryAmounts();
                break;
            case 4:
                binding.llSummarySectory.getRoot().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Amounts arrive in cents and are divided by 100.0, so the text keeps a decimal part. For
     * example, orderAmt 12800 and saleAmt 2000 show "128.0", "- 20.0", 108.0 after discount and
     * "已优惠20.0"; a zero sale shows "0" and "已优惠0".
     */
    private void updateSummaryAmounts() {
        binding.llSummarySectory.tvStoreName.setText(orderDetail.getStoreName());
        binding.llSummarySectory.tvOrderAmt.setText((orderDetail.getOrderAmt() / 100.0 + ""));
        double v = orderDetail.getSaleAmt() / 100.0;
        binding.llSummarySectory.tvSaleAmt.setText(v == 0 ? "0" : ("- " + v));
        double v2 = (orderDetail.getOrderAmt() - orderDetail.getSaleAmt()) / 100.0;
        binding.llSummarySectory.tvDiscountedAmt.setText(v2 + "");
        String saleAmt = v == 0.0 ? "已优惠0" : "已优惠" + v;
        binding.llSummarySectory.tvSavedAmt.setText(saleAmt);
        binding.llSummarySectory.tvPayAmt.setText(orderDetail.getPayAmt() / 100.0 + "");

        // groupWay 1 labels the price as a treat price ("请客价格"); any other value labels it as an
        // AA per-person price.
        if (groupInfo != null) {
            int way = groupInfo.getGroupWay();
            binding.llSummarySectory.tvPriceLabel.setVisibility(View.VISIBLE);
            if (way == 1) {
                binding.llSummarySectory.tvPriceLabel.setText("请客价格");
            } else {
                binding.llSummarySectory.tvPriceLabel.setText("AA人均价格");
            }
        }
    }

    /**
     * Fills the member header, the horizontal avatar list and the remaining-count hint. With 3
     * members and a max of 5, the header reads "（3/5）" and the hint says 2 more are needed; with a
     * full group the hint is hidden. A new adapter is built and attached on each call.
     */
    public void updateGroupMembers() {
        if (groupMembers == null) return;
        binding.llGroupSectory.tvMemberCount.setText("（" + groupMembers.size() + "/" + orderDetail.getGroupInfo().getMaxNum() + "）");
        //群成员头像
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.llGroupSectory.rvMembers.setLayoutManager(layoutManager);
        groupMemberAdapter = new CommonAdapter<TracyMember>(R.layout.item_order_group_member)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // The item binding is the avatar layout, which is cast through the
                        // holder's generic getBinding.
                        if (groupMemberAdapter.getItemList().get(position) != null) {
                            TracyMember member = groupMemberAdapter.getItemList().get(position);
                            AvatarTextBinding binding = holder.getBinding();
                            Glide.with(context).load(member.getAvatarUrl()).into(binding.avatar);
                            // Only members with headStatus 1 get their name label shown; this code
                            // only ever sets that label to VISIBLE.
                            if (member.getHeadStatus() == 1) {
                                binding.nameText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }).attachTo(binding.llGroupSectory.rvMembers);
        groupMemberAdapter.addItems(groupMembers);
        // The max is read from orderDetail's group rather than the groupInfo field; both refer to
        // the same group set in updateGroupSection.
        if (groupMembers.size() == orderDetail.getGroupInfo().getMaxNum()) {
            binding.llGroupSectory.tvRemaining.setVisibility(View.GONE);
        } else {
            String merbers = String.format("还差%s人，快喊小伙伴来参团吧", (orderDetail.getGroupInfo().getMaxNum() - groupMembers.size()));
            binding.llGroupSectory.tvRemaining.setText(merbers);
        }
    }

    /**
     * Starts from the default title, text and icon, then adjusts per orderType: types 2 and 4 hide
     * and clear the text, and type 3 changes the title to report that the group succeeded. An
     * unknown type clears both texts and sets icon 0.
     */
    private void showWaiterPending() {
        binding.flWaiterPending.getRoot().setVisibility(View.VISIBLE);
        binding.flWaiterRejected.getRoot().setVisibility(View.GONE);
        String title = "管家正在接单...";
        String content = "管家接单后，该订单立即生效,方可到店使用,如未接单或拒绝 接单，系统将自动退款给客户";
        int icon = R.mipmap.payed_smile;
        switch (orderType) {
            case 1:
                binding.flWaiterPending.tvStatusContent.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.flWaiterPending.tvStatusContent.setVisibility(View.GONE);
                content = "";
                break;
            case 3:
                binding.flWaiterPending.tvStatusContent.setVisibility(View.VISIBLE);
                title = "组团成功，管家正在接单...";
                break;
            case 4:
                binding.flWaiterPending.tvStatusContent.setVisibility(View.GONE);
                content = "";
                break;
            default:
                icon = 0;
                title = "";
                content = "";
                break;
        }
        binding.flWaiterPending.tvStatusTitle.setText(title);
        binding.flWaiterPending.tvStatusContent.setText(content);
        // Passing 0 as a drawable resource removes the start icon, which is how the default branch
        // drops it.
        binding.flWaiterPending.tvStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }

    /**
     * Reuses the pending panel with a new title and icon; its body text keeps whatever it already
     * held.
     */
    private void showWaiterAccepted() {
        binding.flWaiterPending.getRoot().setVisibility(View.VISIBLE);
        binding.flWaiterRejected.getRoot().setVisibility(View.GONE);
        binding.flWaiterPending.tvStatusTitle.setText("管家已接单");
        binding.flWaiterPending.tvStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.payed_smile, 0, 0, 0);
    }


    /**
     * Swaps to the rejection panel and appends the server's refusal remark after the "拒绝原因："
     * prefix.
     */
    private void showWaiterRejected() {
        binding.flWaiterPending.getRoot().setVisibility(View.GONE);
        binding.flWaiterRejected.getRoot().setVisibility(View.VISIBLE);
        binding.flWaiterRejected.tvRejectTitle.setText("管家拒绝接单");
        binding.flWaiterRejected.tvRejectReason.setText("拒绝原因：" + orderDetail.getRefuseRemark());
    }


    /**
     * Route 1 shows the accept/reject row, route 2 shows the waiter-chat button for types 1 and 2
     * but hides the whole panel for group types, route 3 hides the panel, and route 4 shows only
     * the consume button. The show methods never re-show a hidden panel root.
     */
    private void updateStateButtons() {
        switch (orderRoute) {
            case 1:
                showStatusIdle();
                break;
            case 2:
                if (orderType == 1 || orderType == 2) {
                    showStatusActive();
                } else if (orderType == 3 || orderType == 4) {
                    hideOrderPanel();
                }
                break;
            case 3:
                hideOrderPanel();
                break;
            case 4:
                showStatusClosed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops pending ticks from writing to the views of a
        // destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Counts down to the reservation date plus the arrival time, passed through
     * DateUtils.formatTime. If that moment has already passed, the time-up text replaces the
     * counter and no timer is created.
     */
    @SuppressLint("SetTextI18n")
    private void startCountDown() {
        String reserveDate = orderDetail.getReserveDate();
        String arriveTime = orderDetail.getArriveTime();
        arriveTime = DateUtils.formatTime(arriveTime);
        if (DateUtils.isPassed(reserveDate + " " + arriveTime)) {
            binding.llGroupSectory.llCountDown.setVisibility(View.GONE);
            binding.llGroupSectory.tvTimeUp.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.llGroupSectory.llCountDown.setVisibility(View.VISIBLE);
            binding.llGroupSectory.tvTimeUp.setVisibility(View.GONE);
        }
        long interval = millisPerSecond;
        // The duration comes from DateUtils for the same date-time string that isPassed checked,
        // and ticks fire every second.
        long futureTime = DateUtils.getTimeLeft(reserveDate + " " + arriveTime, 0);
        countDownTimer = new CountDownTimer(futureTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into hours, minutes and seconds. For example,
                // 3,725,000 ms gives 1 h, remainder 125,000, then 2 min and 5 s, shown as
                // "01:02:05". Hours are not wrapped at 24, so 90,000,000 ms shows "25:00:00".
                long hours = millisUntilFinished / (millisPerHour);
                long minutes = (millisUntilFinished % (millisPerHour)) / (millisPerMinute);
                long seconds = ((millisUntilFinished % (millisPerHour)) % (millisPerMinute)) / (millisPerSecond);
                StringBuilder time = new StringBuilder();
                // Values below 10 get a leading zero so each part has at least two digits.
                time.append(hours < 10 ? "0" + hours : hours);
                time.append(":");
                time.append(minutes < 10 ? "0" + minutes : minutes);
                time.append(":");
                time.append(seconds < 10 ? "0" + seconds : seconds);
                String currentTime = time.toString();
                binding.llGroupSectory.tvCountDown.setText(currentTime);
            }

            @Override
            public void onFinish() {
                // When the timer ends, the same time-up state is shown that startCountDown uses
                // for an already-passed time.
                binding.llGroupSectory.tvTimeUp.setVisibility(View.VISIBLE);
                binding.llGroupSectory.llCountDown.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    @SuppressLint("SetTextI18n")
    private void updateReserveInfo() {
        String reserveDate = orderDetail.getReserveDate();
        reserveDate = formatDate(reserveDate);
        binding.cReserveSectory.llReserveExtra.setVisibility(View.GONE);
        binding.cReserveSectory.tvReserveTime.setText(reserveDate + " " + orderDetail.getArriveTime());
        binding.cReserveSectory.tvUserName.setText(orderDetail.getUserName());
        binding.cReserveSectory.tvMobileNo.setText(orderDetail.getMobileNo());
        if (!TextUtils.isEmpty(orderDetail.getReserveRemark())) {
            binding.cReserveSectory.tvRemark.setText(orderDetail.getReserveRemark());
        } else {
            binding.cReserveSectory.llRemark.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a "yyyy-MM-dd" date into the "yyyy年MM月dd日" form followed by the weekday from
     * DateUtils. On a ParseException the trace is printed and an empty string is returned, so the
     * reserve time then shows only the arrival time after a space.
     */
    public String formatDate(String reserveDate) {
        Date date;
        String dateStr = "";
        SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatn = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            date = formats.parse(reserveDate);
            dateStr = formatn.format(date) + " " + DateUtils.getWeekDay(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateStr;
    }


    /**
     * Hides the goods card for a null or empty list; otherwise titles it "订单详情" for types 1 and 3
     * or "套餐内容" for types 2 and 4, then fills the list.
     */
    private void updateGoodsSection() {
        goodsList = orderDetail.getOrderGoodsList();
        if (goodsList == null || goodsList.size() == 0) {
            binding.preItemLayout.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.preItemLayout.getRoot().setVisibility(View.VISIBLE);
        switch (orderType) {
            case 1:
                binding.preItemLayout.tvTitle.setText("订单详情");
                break;
            case 2:
                binding.preItemLayout.tvTitle.setText("套餐内容");
                break;
            case 3:
                binding.preItemLayout.tvTitle.setText("订单详情");
                break;
            case 4:
                binding.preItemLayout.tvTitle.setText("套餐内容");
                break;
        }
        setupGoodsList();
    }

    /**
     * Builds a fresh adapter, then adds either every item or only the first three. Lists of three
     * or fewer hide the show-all control. Otherwise, when the box is unchecked, the list is cut to
     * three and the box is checked; toggleGoodsList then treats a checked box as meaning the extra
     * items are hidden.
     */
    private void setupGoodsList() {
        setupGoodsAdapter();
        // Working on a copy keeps goodsList whole, because toggleGoodsList later re-adds items
        // from it by index.
        List<PreOrderGoodVo> preOrderGoodVos = new ArrayList<>(goodsList);
        if (goodsList.size() <= 3) {
            binding.preItemLayout.cbShowAll.setVisibility(View.GONE);
        } else {
            if (binding.preItemLayout.cbShowAll.isChecked()) {
                binding.preItemLayout.cbShowAll.setText(getString(R.string.closeAllGoods));
            } else {
                // Removes from the end down to index 3. For five goods, indices 4 and 3 go and
                // three remain.
                for (int i = goodsList.size() - 1; i >= 3; i--) {
                    preOrderGoodVos.remove(i);
                }
                binding.preItemLayout.cbShowAll.setChecked(true);
                binding.preItemLayout.cbShowAll.setText(getString(R.string.showAllGoods));
            }
        }
        goodsAdapter.addItems(preOrderGoodVos);
    }

    /**
     * Attaches a vertical list whose rows are bound according to orderType. The adapter field is
     * read back inside the bind callback to find the item for a position.
     */
    public void setupGoodsAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.preItemLayout.rvGoods.setLayoutManager(layoutManager);
        goodsAdapter = new CommonAdapter<PreOrderGoodVo>(R.layout.card_pre_order_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        if (goodsAdapter.getItemList().get(position) != null) {
                            PreOrderGoodVo good = goodsAdapter.getItemList().get(position);
                            if (good == null) return;
                            CardPreOrderItemBinding binding = holder.getBinding();
                            String unit = "";
                            // A non-empty unit is appended to the name after a tab, a bar and a
                            // tab.
                            if (!TextUtils.isEmpty(good.getGoodsUnit())) {
                                unit = "\t|\t" + good.getGoodsUnit();
                            }
                            // Types 1 and 3 show the type tag for goodsType "B" and a
                            // struck-through original price; types 2 and 4 hide both. Every listed
                            // type shows the name, price in cents divided by 100.0, quantity and
                            // image.
                            switch (orderType) {
                                case 1:
                                case 3:
                                    if (good.getGoodsType().equals("B")) {
                                        binding.tvTypeTag.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvTypeTag.setVisibility(View.GONE);
                                    }
                                    binding.tvOldPrice.setText("原价￥" + (good.getOldPrice() / 100.0));
                                    // OR-ing the strike-through flag keeps the paint's existing
                                    // flags.
                                    binding.tvOldPrice.getPaint().setFlags(binding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    binding.tvGoodsName.setText(good.getGoodsName() + unit);
                                    binding.tvGoodsPrice.setText("" + good.getGoodsPrice() / 100.0);
                                    binding.tvGoodsNum.setText("X " + good.getGoodsNum());
                                    Glide.with(context).load(good.getGoodsImage()).into(binding.ivGoodsImage);
                                    // A zero total marks the item free and greys its name, price
                                    // and currency sign; this code never resets those views to
                                    // their normal state.
                                    if (good.getTotalAmt() == 0) {
                                        binding.freeTag.setVisibility(View.VISIBLE);
                                        binding.tvGoodsName.setTextColor(getResources().getColor(R.color.black_ffb0));
                                        binding.tvGoodsPrice.setTextColor(getResources().getColor(R.color.black_ffb0));
                                        binding.tvCurrency.setTextColor(getResources().getColor(R.color.black_ffb0));
                                    }
                                    break;
                                case 2:
                                case 4:
                                    binding.tvTypeTag.setVisibility(View.GONE);
                                    binding.tvOldPrice.setVisibility(View.GONE);
                                    binding.tvGoodsName.setText(good.getGoodsName() + unit);
                                    binding.tvGoodsPrice.setText("" + good.getGoodsPrice() / 100.0);
                                    binding.tvGoodsNum.setText("X " + good.getGoodsNum());
                                    Glide.with(context).load(good.getGoodsImage()).into(binding.ivGoodsImage);
                                    if (good.getTotalAmt() == 0) {
                                        binding.freeTag.setVisibility(View.VISIBLE);
                                        binding.tvGoodsName.setTextColor(getResources().getColor(R.color.black_ffb0));
                                        binding.tvGoodsPrice.setTextColor(getResources().getColor(R.color.black_ffb0));
                                        binding.tvCurrency.setTextColor(getResources().getColor(R.color.black_ffb0));
                                    }
                                    break;
                            }
                        }
                    }
                }).attachTo(binding.preItemLayout.rvGoods);
    }

    /**
     * Shows only the take-order row that holds the accept and reject buttons.
     */
    private void showStatusIdle() {
        binding.rlBetween.llTakeOrder.setVisibility(View.VISIBLE);
        binding.rlBetween.tvConnectBottom.setVisibility(View.GONE);
        binding.rlBetween.tvAcceptBottom.setVisibility(View.GONE);
        binding.rlBetween.tvConsumeBottom.setVisibility(View.GONE);
    }

    /**
     * Shows only the button that opens a chat with the waiter.
     */
    private void showStatusActive() {
        binding.rlBetween.llTakeOrder.setVisibility(View.GONE);
        binding.rlBetween.tvConnectBottom.setVisibility(View.VISIBLE);
        binding.rlBetween.tvAcceptBottom.setVisibility(View.GONE);
        binding.rlBetween.tvConsumeBottom.setVisibility(View.GONE);
    }

    /**
     * Shows only the consume button, which asks for confirmation before consuming the order.
     */
    private void showStatusClosed() {
        binding.rlBetween.llTakeOrder.setVisibility(View.GONE);
        binding.rlBetween.tvConnectBottom.setVisibility(View.GONE);
        binding.rlBetween.tvAcceptBottom.setVisibility(View.GONE);
        binding.rlBetween.tvConsumeBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole button panel, including the take-order row.
     */
    private void hideOrderPanel() {
        binding.rlBetween.getRoot().setVisibility(View.GONE);
    }


    /**
     * Type 1 shows the consume summary card, type 2 the bottom consume card, and group types
     * neither.
     */
    private void updateActionButtons() {
        switch (orderType) {
            case 1:
                binding.cvConsumeSummary.getRoot().setVisibility(View.VISIBLE);
                binding.cvConsumeBottom.getRoot().setVisibility(View.GONE);
                break;
            case 2:
                binding.cvConsumeSummary.getRoot().setVisibility(View.GONE);
                binding.cvConsumeBottom.getRoot().setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
                binding.cvConsumeSummary.getRoot().setVisibility(View.GONE);
                binding.cvConsumeBottom.getRoot().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The AA package section is hidden in every listed type. The plain package section and its
     * store data appear for types 1, 2 and 4; type 3 shows its amounts in the summary section
     * instead.
     */
    private void updatePackageVisibility() {
        switch (orderType) {
            case 1:
            case 2:
                binding.llPackageSectory.getRoot().setVisibility(View.VISIBLE);
                binding.llPackageAASectory.getRoot().setVisibility(View.GONE);
                updateStoreInfo();
                break;
            case 3:
                binding.llPackageAASectory.getRoot().setVisibility(View.GONE);
                binding.llPackageSectory.getRoot().setVisibility(View.GONE);
                break;
            case 4:
                binding.llPackageSectory.getRoot().setVisibility(View.VISIBLE);
                binding.llPackageAASectory.getRoot().setVisibility(View.GONE);
                updateStoreInfo();
                break;
        }
    }

    /**
     * Shows the order number and creation time exactly as the server returned them.
     */
    private void updateOrderIdentity() {
        binding.llOrderNo.tvOrderNo.setText(orderDetail.getOrderNo());
        binding.llOrderNo.tvCreateTime.setText(orderDetail.getCreateTime());
    }

    @SuppressLint("SetTextI18n")
    private void updateStoreInfo() {
        binding.llPackageSectory.tvStoreName.setText(orderDetail.getStoreName());
        binding.llPackageSectory.packageItem.tvPackageName.setText(orderDetail.getPackageName());
        if (orderType == 1) {
            binding.llPackageSectory.packageItem.getRoot().setVisibility(View.GONE);
        } else {
            binding.llPackageSectory.packageItem.tvPackagePrice.setText("" + orderDetail.getPackagePrice() / 100.0);
            binding.llPackageSectory.packageItem.tvPackageNum.setText("x" + orderDetail.getPackageNum());
            Glide.with(context).load(orderDetail.getPackageImage())
                    .into(binding.llPackageSectory.packageItem.ivPackageImage);
        }
        if (orderType == 2 || orderType == 4) {
            binding.llPackageSectory.packageItem.tvOriginalPrice.setVisibility(View.GONE);
            binding.llPackageSectory.packageItem.originalPriceTag.setVisibility(View.GONE);
        } else {
            binding.llPackageSectory.packageItem.tvOriginalPrice.setText("原价：￥" + orderDetail.getOriginalPrice() / 100.0);
            // setPaintFlags replaces every paint flag with strike-through alone, unlike the goods
            // rows, which OR the flag in.
            binding.llPackageSectory.packageItem.tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG );
            binding.llPackageSectory.packageItem.originalPriceTag.setVisibility(View.VISIBLE);
        }
        binding.llPackageSectory.tvOrderAmt.setText((orderDetail.getOrderAmt() / 100.0 + ""));
        double v = orderDetail.getSaleAmt() / 100.0;
        binding.llPackageSectory.tvSaleAmt.setText(v == 0 ? "0" : ("- " + v));
        double v2 = (orderDetail.getOrderAmt() - orderDetail.getSaleAmt()) / 100.0;
        binding.llPackageSectory.tvDiscountedAmt.setText(v2 + "");
        String saleAmt = v == 0.0 ? "已优惠0" : "已优惠" + v;
        binding.llPackageSectory.tvSavedAmt.setText(saleAmt);
        binding.llPackageSectory.tvPayAmt.setText((orderDetail.getPayAmt() / 100.0 + ""));

        // Same label rule as the summary: groupWay 1 shows the treat price label, other values the
        // AA per-person label.
        if (groupInfo != null) {
            int way = groupInfo.getGroupWay();
            binding.llPackageSectory.tvPriceLabel.setVisibility(View.VISIBLE);
            if (way == 1) {
                binding.llPackageSectory.tvPriceLabel.setText("请客价格");
            } else {
                binding.llPackageSectory.tvPriceLabel.setText("AA人均价格");
            }
        }
    }

    /**
     * Only types 3 and 4 with a group fill this section. For a group type without group data it
     * returns before changing visibility, so the layout's own state stays; any other type hides
     * the section.
     */
    private void updateGroupSection() {
        if (orderType == 3 || orderType == 4) {
            if (orderDetail.getGroupInfo() != null) {
                groupInfo = orderDetail.getGroupInfo();
            } else {
                return;
            }
        } else {
            binding.llGroupSectory.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.llGroupSectory.getRoot().setVisibility(View.VISIBLE);
        //群组信息
        binding.llGroupSectory.tvGroupName.setText(groupInfo.getGroupName());
        binding.llGroupSectory.tvNickName.setText(groupInfo.getNickName());
        Glide.with(context).load(groupInfo.getAvatarUrl()).into(binding.llGroupSectory.ivAvatar);
        binding.llGroupSectory.tvMaxNum.setText(String.format("组团人数：%s 人", groupInfo.getMaxNum()));
        String mCurrentChooseGenderList = "";
        // genderLimit 0 shows female ("女"), 1 shows male ("男"), and any other value shows no limit
        // ("男女不限").
        if (groupInfo.getGenderLimit() == 0) {
            mCurrentChooseGenderList += "女";
        } else if (groupInfo.getGenderLimit() == 1) {
            mCurrentChooseGenderList += "男";
        } else {
            mCurrentChooseGenderList += "男女不限";
        }
        binding.llGroupSectory.tvGenderLimit.setText(String.format("团友性别：%s", mCurrentChooseGenderList));
        // For groupWay 1 the price is the pay amount as a treat; otherwise the same amount is
        // shown with a "/人" suffix as an AA share.
        if (groupInfo.getGroupWay() == 1) {
            binding.llGroupSectory.tvGroupWay.setText("请客");
            binding.llGroupSectory.tvPrice.setText((orderDetail.getPayAmt() / 100.0 + ""));
        } else {
            binding.llGroupSectory.tvGroupWay.setText("AA制");
            binding.llGroupSectory.tvPrice.setText((orderDetail.getPayAmt() / 100.0 + "/人"));
        }

        // Group chat is enabled with an orange background only for routes 2 and 4; routes 1 and 3
        // disable it and grey it out. Other routes leave it as it was.
        if (orderRoute == 3 || orderRoute == 1) {
            binding.llGroupSectory.tvGroupChat.setEnabled(false);
            binding.llGroupSectory.tvGroupChat.setBackgroundResource(R.drawable.shape_btn_gray_r2);
        } else if (orderRoute == 2 || orderRoute == 4) {
            binding.llGroupSectory.tvGroupChat.setEnabled(true);
            binding.llGroupSectory.tvGroupChat.setBackgroundResource(R.drawable.shape_btn_orange_r2);
        }

        binding.llGroupSectory.tvGroupChat.setText("加入群聊");
        // Members must be assigned before updateGroupMembers, which returns early when the list is
        // null; the countdown starts first and does not depend on them.
        groupMembers = groupInfo.getGroupMemberList();
        startCountDown();
        updateGroupMembers();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        // The layout whose generated binding is WaiterOrderDetailBinding.
        return R.layout.activity_reserve_detail_copy;
    }

    @Override
    public void initData() {
        binding.setActivity(this);
        if (!getIntent().hasExtra("orderNo")) {
            return;
        }
        orderNo = getIntent().getStringExtra("orderNo");
        orderRoute = getIntent().getIntExtra("orderRoute", 1);
        binding.cTitleLayout.tvTitle.setText("活动详情");
        loadOrderDetail();
    }

    @Override
    public void onClick(View v) {
        // The ids match the views bound in bindClickListeners; the accept buttons at the bottom
        // and on the right share one branch.
        switch (v.getId()) {
            case R.id.tv_root_group_showAllMember:
                openGroupMembers();
                break;
            case R.id.tv_root_group_chat:
                // Reachable only when the chat button is enabled, which updateGroupSection does
                // for group orders after setting groupInfo.
                createGroupChat(groupInfo.getGroupName());
                break;
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.rl_root_showAll:
                toggleGoodsList();
                break;
            case R.id.tv_consume_bottom:
                showConsumeConfirm();
                break;
            case R.id.tv_accept_bottom:
            case R.id.tv_accept_r:
                // Accept and reject send the order number from the loaded detail, while consume
                // sends the Intent's orderNo.
                acceptOrder(orderDetail.getOrderNo());
                break;
            case R.id.tv_reject_l:
                rejectOrder(orderDetail.getOrderNo());
                break;
            case R.id.tv_connect_bottom:
                createWaiterChat();
                break;
        }
    }

    /**
     * The member list goes into SpUtils under "orderMemberList" and the Intent carries only the
     * "orderMembers" marker; an empty or null list opens nothing.
     */
    private void openGroupMembers() {
        if (groupMembers != null && groupMembers.size() > 0) {
            SpUtils.saveHistory(App.instance, "orderMemberList", groupMembers, null);
            intent = new Intent(context, ShowGroupMembersActivity.class);
            intent.putExtra("actType", "orderMembers");
            startActivity(intent);
        }
    }


    /**
     * Consumes the order only when the text of the clicked dialog button equals the localized OK
     * string; any other button does nothing.
     */
    public void showConsumeConfirm() {
        Map<String, String> menuMap = new HashMap<>();
        menuMap.put("title", "提示");
        menuMap.put("message", "你确定要核销当前订单吗？");
        menuMap.put("leftBtnName", getString(R.string.cancel));
        menuMap.put("rightBtnName", getString(R.string.ok));
        MessageDialog.showToastMenu(context, 0, menuMap, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if (text.equals(getString(R.string.ok))) {
                    consumeOrder2();
                }
            }
        });
    }

    /**
     * Response code "0000" reports success and closes the screen; any other code shows the
     * server's description and stays.
     */
    private void consumeOrder2() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);
        HttpManager.getApi().consumeOrder(paramsMap)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String messageError) {
                        ToastUtil.show(messageError);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result.getRespCode().equals("0000")) {
                            ToastUtil.show("核销订单成功");
                            finish();
                        } else {
                            ToastUtil.show(result.getRespDesc());
                        }
                    }
                });
    }

    /**
     * A checked box means the items past index 2 are hidden. For five goods, the checked branch
     * appends subList(3, 5), which is two items; the unchecked branch calls removeRange with 3 and
     * 5 - 3 = 2. The flag then flips.
     */
    private void toggleGoodsList() {
        boolean isChecked = binding.preItemLayout.cbShowAll.isChecked();

        if (isChecked) {
            goodsAdapter.addItems(goodsList.subList(3, goodsList.size()));
            binding.preItemLayout.cbShowAll.setText(getString(R.string.closeAllGoods));
        } else {
            goodsAdapter.removeRange(3, goodsList.size() - 3);
            binding.preItemLayout.cbShowAll.setText(getString(R.string.showAllGoods));
        }
        binding.preItemLayout.cbShowAll.setChecked(!isChecked);
    }

    /**
     * Opens a chat between the waiter and the booker. The group is named "waiter nickname|user
     * name", created with groupType 2 for this order, and the returned body becomes the
     * conversation's targetId.
     */
    private void createWaiterChat() {
        if (waiterInfo == null) return;
        LoadingDialog.showLoading(context, "");
        Map<String, Object> paramsMap = new HashMap<>();
        final String groupName = waiterInfo.getNickName() + "|" + orderDetail.getUserName();
        paramsMap.put("groupType", 2);
        paramsMap.put("groupName", groupName);
        paramsMap.put("orderNo", orderDetail.getOrderNo());

        HttpManager.getApi().createChatGroup(paramsMap)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String messageError) {
                        // The loading dialog is dismissed on both outcomes so it cannot stay open
                        // after the request ends.
                        LoadingDialog.dismiss();
                        ToastUtil.show(messageError);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {

                        LoadingDialog.dismiss();

                        intent = new Intent(context, ConversationActivity.class);
                        intent.putExtra("targetId", String.valueOf(result.getBody()));
                        intent.putExtra("title", groupName);
                        intent.putExtra("type", "orderGroup");

                        startActivity(intent);
                    }
                });
    }

    /**
     * Creates a group chat with groupType 1, the memberIds of every loaded group member as
     * strings, and the order's group id as activityId. A null member list sends an empty id list.
     * The body is then used as the conversation target.
     */
    public void createGroupChat(String groupName) {

        LoadingDialog.showLoading(context, "");
        List<String> userIds = new ArrayList<>();
        if (groupMembers != null) {
            for (int i = 0; i < groupMembers.size(); i++) {
                userIds.add(String.valueOf(groupMembers.get(i).getMemberId()));
            }
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("groupType", 1);
        paramsMap.put("groupName", groupName);
        paramsMap.put("userIdList", userIds);
        paramsMap.put("activityId", orderDetail.getGroupId());

        HttpManager.getApi().createChatGroup(paramsMap)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String messageError) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(messageError);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {

                        LoadingDialog.dismiss();

                        intent = new Intent(context, ConversationActivity.class);
                        intent.putExtra("targetId", String.valueOf(result.getBody()));
                        intent.putExtra("title", groupName);
                        intent.putExtra("type", "orderGroup");

                        startActivity(intent);
                    }
                });
    }

    /**
     * The text picked in the check-list dialog becomes refuseRemark and is sent with takeStatus 4.
     * Only code "0000" gives feedback and closes the screen; any other code is silent.
     */
    public void rejectOrder(final String orderNo) {
        MessageDialog.showCheckList(context, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("orderNo", orderNo);
                paramsMap.put("takeStatus", 4);
                paramsMap.put("refuseRemark", text);
                HttpManager.getApi().takeOrder(paramsMap)
                        .compose(HttpManager.handleObservable(activity))
                        .subscribe(new HttpSubscriberNoBody() {
                            @Override
                            public void onFailure(String messageError) {
                                ToastUtil.show(messageError);
                            }

                            @Override
                            public void onSuccess(HttpResult result) {
                                if ("0000".equals(result.getRespCode())) {
                                    ToastUtil.show("已拒绝接单");
                                    finish();
                                }
                            }
                        });
            }
        });
    }

    /**
     * After confirmation the order is taken with takeStatus 3. Code "0000" closes the screen, and
     * any other code shows a generic network-error toast instead of the server text.
     */
    public void acceptOrder(final String orderNo) {
        Map<String, String> menuMap = new HashMap<>();
        menuMap.put("title", "提示");
        menuMap.put("message", "你确定要抢单吗？");
        menuMap.put("leftBtnName", getString(R.string.cancel));
        menuMap.put("rightBtnName", getString(R.string.ok));
        MessageDialog.showToastMenu(context, 0, menuMap, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if (text.equals(getString(R.string.ok))) {
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("orderNo", orderNo);
                    paramsMap.put("takeStatus", 3);
                    HttpManager.getApi().takeOrder(paramsMap)
                            .compose(HttpManager.handleObservable(activity))
                            .subscribe(new HttpSubscriberNoBody() {
                                @Override
                                public void onFailure(String messageError) {
                                    ToastUtil.show(messageError);
                                }

                                @Override
                                public void onSuccess(HttpResult result) {
                                    if ("0000".equals(result.getRespCode())) {
                                        ToastUtil.show("接单成功");
                                        finish();
                                    } else {
                                        ToastUtil.show("网络出现错误");
                                    }
                                }
                            });
                }
            }

        });
    }
}
