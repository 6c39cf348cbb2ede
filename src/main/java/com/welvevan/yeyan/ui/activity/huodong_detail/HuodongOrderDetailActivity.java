/*
 * Shows one activity order and acts on it, and every screen state is rebuilt from a single server
 * read. onResume takes orderNo and actType from the extras and calls loadOrderDetail. Its result
 * fills orderDetail and orderStatus and then goes to bindOrderDetail, which fills the sections,
 * rebuilds the member row and ends in showBottom to pick the single action bar. The pay, cancel,
 * join and review actions all use that stored order. Cancel and a treat join end by reading the
 * order again, while paying, an AA join and the other links open other screens. The only state
 * kept between reads is these fields and the orderNo extra, which a treat join rewrites.
 */
package com.welvevan.yeyan.ui.activity.huodong_detail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.avatar.AvatarOptionFactory;
import app.callback.OnViewTextListener;
import app.databinding.AvatarTextBinding;
import app.databinding.SettlementBaseBinding;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageDialog;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ShowGroupMembersActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_pingjia.OrderPingjiaActivity;
import com.welvevan.yeyan.ui.activity.order_pay.HuodongOrderPayActivity;
import com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_order.OrderDetailVo;
import com.welvevan.yeyan.vo.vo_order.OrderGroupVo;
import com.welvevan.yeyan.vo.vo_pay.JoinReturnVo;
import com.welvevan.yeyan.vo.vo_waiter.TracyMember;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动订单详情: one group activity, given by the "orderNo" extra (the Play lists and the activity
 * search open it with the organiser's order; the pay screens reopen it with the member's own
 * order and actType "waitingPay"). It shows the status, the group (organiser, people, gender
 * limit, treat or AA and price, members), the venue, the amounts and the order number. A member
 * who has not joined a forming group joins here: a treat (groupWay 1) joins free, AA (groupWay 2)
 * goes on to pay the share. An unpaid order is paid or cancelled here, a finished one reviewed.
 */
public class HuodongOrderDetailActivity extends BaseActivity<SettlementBaseBinding> implements View.OnClickListener {

    /**
     * Number of the order on show; read from the extras in each onResume and replaced after a
     * treat join.
     */
    public String orderNo;
    public String actType;
    /**
     * Status code as a numeric string, such as "2" for a forming group; statusLabel and showBottom
     * both branch on it.
     */
    public String orderStatus;
    /**
     * Null until the first read succeeds; the action bars that use it stay hidden until then.
     */
    public OrderDetailVo orderDetail;
    /**
     * Members of the group from the last read; this is also the list handed to the all-members
     * screen.
     */
    public List<TracyMember> groupMembers;
    public CommonAdapter<TracyMember> memberAdapter;
    /**
     * Shared by every navigation on this screen; each use assigns a fresh Intent.
     */
    public Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comm_order_detail;
    }

    @Override
    public void initView() {
        binding.toolbarInclude.tvRootPageTitle.setText("活动详情");
        binding.toolbarInclude.ivRootBack.setOnClickListener(this);
        binding.testSp.setVisibility(View.GONE);
        binding.rlFreeJoin.setOnClickListener(this);
        binding.tvOrderGroupWaitGoPay.setOnClickListener(this);
        binding.tvOrderGroupWaitCancel.setOnClickListener(this);
        binding.tvOrderGroupPingjia.setOnClickListener(this);
        binding.headerInclude.tvShowAllMember.setOnClickListener(this);
        binding.addressInclude.storeNameText.setOnClickListener(this);
        // Hides every action bar until an order is loaded, because showBottom(null) returns right
        // after hiding them.
        showBottom(null);
    }

    /**
     * The pay screens leave actType and orderNo in the preferences for this screen; they are
     * dropped here, as the extras carry them, and the order is read again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once, so an orderNo that a treat join put back into the
        // Intent survives later resumes.
        orderNo = getIntent().getStringExtra("orderNo");
        actType = getIntent().getStringExtra("actType");
        SpUtils.remove2(App.instance, "actType");
        SpUtils.remove2(App.instance, "orderNo");
        loadOrderDetail();
    }

    public void loadOrderDetail() {
        // The dialog is dismissed on both success and failure; a failure keeps whatever was shown
        // before.
        LoadingDialog.show(context, "");
        HttpManager.getApi().queryOrderDetail(orderNo)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<OrderDetailVo>() {
                    @Override
                    public void onFailured(String message) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult<OrderDetailVo> result) {
                        LoadingDialog.dismiss();
                        // An empty body leaves the previous order and status untouched.
                        if (result.getBody() == null) {
                            return;
                        }
                        orderDetail = result.getBody();
                        orderStatus = orderDetail.getOrderStatus();
                        bindOrderDetail();
                    }
                });
    }

    public void bindOrderDetail() {
        binding.statusBarInclude.statusLabel.setText(statusLabel(orderStatus));
        // On this screen the status button is blanked, and the paid, bottom info and package
        // sections are hidden.
        binding.statusBarInclude.statusButton.setText("");
        binding.priceBarInclude.payedLayout.setVisibility(View.GONE);
        binding.profileInclude.bottomInfoLayout.setVisibility(View.GONE);
        binding.tabBarInclude.packageSection.setVisibility(View.GONE);

        OrderGroupVo group = orderDetail.getGroupInfo();
        // Without group info the group header keeps its old content, and showBottom hides every
        // bar.
        if (group != null) {
            groupMembers = group.getGroupMemberList();
            // A null member list counts as no one having joined.
            int joined = groupMembers == null ? 0 : groupMembers.size();
            binding.headerInclude.groupNameText.setText(group.getGroupName());
            binding.headerInclude.nickNameText.setText(group.getNickName());
            com.bumptech.glide.Glide.with(context).load(group.getAvatarUrl())
                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                    .into(binding.headerInclude.groupAvatar);
            binding.headerInclude.memberCountText.setText(String.format("组团人数：%s 人", group.getMaxNum()));
            // genderLimit 0 is women only, 1 men only, anything else open to both.
            String gender = group.getGenderLimit() == 0 ? "女" : group.getGenderLimit() == 1 ? "男" : "男女不限";
            binding.headerInclude.genderText.setText(String.format("团友性别：%s", gender));
            binding.headerInclude.groupButton.setText(group.getGroupWay() == 1 ? "请客" : "AA制");
            binding.headerInclude.groupButton.setChecked(group.getGroupWay() == 1);
            // payAmt is in cents. A treat shows it as the total and AA as the share, so 12800 is
            // passed to formatNumber as 128.0, and AA appends "/人".
            binding.headerInclude.priceText.setText(group.getGroupWay() == 1
                    ? formatNumber(orderDetail.getPayAmt() / 100.0)
                    : formatNumber(orderDetail.getPayAmt() / 100.0) + "/人");
            // For example, 3 joined out of maxNum 5 shows （3/5）, and left = 2 asks for 2 more
            // people; a left of 0 or below shows the group as full.
            binding.headerInclude.memberRatioText.setText("（" + joined + "/" + group.getMaxNum() + "）");
            int left = group.getMaxNum() - joined;
            binding.headerInclude.memberCountLabel.setText(left > 0
                    ? String.format("还差%s人，快喊小伙伴来参团吧", left) : "人员已满，赶快去消费吧");
            // A new adapter is built on each bind, so a reload replaces the row instead of adding
            // to it.
            setupMemberList();
        }

        binding.addressInclude.storeNameText.setText(orderDetail.getStoreName());
        binding.addressInclude.reserveDateText.setText(orderDetail.getReserveDate() + " " + orderDetail.getArriveTime());
        binding.addressInclude.userNameText.setText(orderDetail.getUserName());
        binding.addressInclude.mobileText.setText(orderDetail.getMobileNo());
        binding.addressInclude.remarkText.setText(orderDetail.getReserveRemark());

        // Amounts are in cents.
        binding.buttonBarInclude.orderAmtText.setText(formatNumber(orderDetail.getOrderAmt() / 100.0));
        // A discount of exactly 0.0 shows 无; otherwise 500, for example, shows as a minus sign,
        // formatNumber(5.0) and 元.
        binding.buttonBarInclude.discountText.setText(orderDetail.getSaleAmt() == 0.0 ? "无" : "-" + formatNumber(orderDetail.getSaleAmt() / 100.0) + "元");
        binding.buttonBarInclude.payAmtText.setText(formatNumber(orderDetail.getPayAmt() / 100.0));
        binding.footerInclude.orderNoText.setText(orderDetail.getOrderNo());
        binding.footerInclude.createTimeText.setText(orderDetail.getCreateTime());

        // Run last so the bars see the status and order that were just stored.
        showBottom(group);
    }

    /**
     * One bottom bar at a time: pay or cancel for the member's unpaid order, join for a forming
     * group the member has no paid place in, review for a finished one; none otherwise.
     */
    public void showBottom(OrderGroupVo group) {
        // Everything is hidden first so that a reload after paying, joining or cancelling never
        // leaves an old bar visible.
        binding.rlFreeJoin.setVisibility(View.GONE);
        binding.llOrderGroupWaitPay.setVisibility(View.GONE);
        binding.llOrderGroupPay.setVisibility(View.GONE);
        binding.ivOrderGroupWaitPic.setVisibility(View.GONE);
        binding.tvOrderGroupTip.setVisibility(View.GONE);
        if (group == null) {
            return;
        }
        // orderStatus is non-null here because it is set together with orderDetail before any call
        // that passes a group. The unpaid check comes first, so an unpaid order never shows the
        // join bar, whatever joinedStatus is.
        if (orderStatus.equals("1") || orderStatus.equals("5")) {
            binding.llOrderGroupWaitPay.setVisibility(View.VISIBLE);
            binding.ivOrderGroupWaitPic.setVisibility(View.VISIBLE);
            binding.tvOrderGroupWaitMoney.setText("¥" + formatNumber(orderDetail.getPayAmt() / 100.0));
            binding.tvOrderGroupPayType.setText(group.getGroupWay() == 1 ? "请客价格" : "AA人均价格");
        } else if (orderDetail.getJoinedStatus() == 0) {
            if (orderStatus.equals("2")) {
                binding.rlFreeJoin.setVisibility(View.VISIBLE);
                binding.tvOrderGroupTip.setVisibility(View.VISIBLE);
                binding.tvOrderGroupTip.setText(group.getGroupWay() == 1 ? "免费加入" : "加入活动并付款");
            }
        } else if (orderStatus.equals("6") || orderStatus.equals("99")) {
            // Review bar for a finished order whose member has joined.
            binding.llOrderGroupPay.setVisibility(View.VISIBLE);
        }
    }

    public String statusLabel(String status) {
        // The status must not be null, since switching on a null String throws; an unknown code
        // gives an empty label.
        switch (status) {
            case "0":
                return "交易关闭";
            case "1":
            case "5":
                return "等待支付...";
            case "2":
                return "正在组团中..";
            case "3":
                return "组团成功，管家已接单";
            case "24":
                return "组团成功,管家正在接单...";
            case "4":
            case "21":
            case "22":
            case "23":
            case "27":
                return "管家拒绝接单";
            case "6":
            case "99":
                return "订单已完成";
            case "7":
            case "8":
                return "退款中";
            case "9":
                return "退款失败";
            case "10":
                return "退款成功";
            case "20":
            case "25":
            case "26":
                return "组团失败";
            default:
                return "";
        }
    }

    public void setupMemberList() {
        // Lays out the member avatars in one horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.headerInclude.memberRecycler.setLayoutManager(manager);
        memberAdapter = new CommonAdapter<TracyMember>(R.layout.item_order_group_member)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // Reads from the adapter's own list, which is filled from groupMembers
                        // below.
                        TracyMember vo = memberAdapter.getItemList().get(position);
                        AvatarTextBinding bind = holder.getBinding();
                        com.bumptech.glide.Glide.with(context).load(vo.getAvatarUrl())
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                .into(bind.avatar);
                        // The name label is shown only for a member with headStatus 1.
                        bind.nameText.setVisibility(vo.getHeadStatus() == 1 ? View.VISIBLE : View.GONE);
                    }
                })
                .attachTo(binding.headerInclude.memberRecycler);
        // A group with no member list leaves the row empty.
        if (groupMembers != null) {
            memberAdapter.addItems(groupMembers);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.rl_freeJoin:
                joinActivity();
                break;
            case R.id.tv_order_group_waitGoPay:
                intent = new Intent(context, OrderPayActivity.class);
                // Passes the pay screen the order state from the last read, then this screen
                // finishes. orderStatus is sent as an int, so parseInt needs a numeric code.
                intent.putExtra("actType", "goOnPay_huodong");
                intent.putExtra("createTime", orderDetail.getCreateTime());
                intent.putExtra("orderAmt", orderDetail.getOrderAmt());
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("orderStatus", Integer.parseInt(orderStatus));
                intent.putExtra("payAmt", orderDetail.getPayAmt());
                intent.putExtra("orderType", orderDetail.getOrderType());
                startActivity(intent);
                finish();
                break;
            case R.id.tv_order_group_waitCancel:
                confirmCancel();
                break;
            case R.id.tv_order_group_pingjia:
                intent = new Intent(context, OrderPingjiaActivity.class);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("storeName", orderDetail.getStoreName());
                startActivity(intent);
                break;
            case R.id.tv_root_group_showAllMember:
                if (groupMembers != null && groupMembers.size() > 0) {
                    // The member list reaches the other screen through preferences under
                    // orderMemberList rather than as an extra, and it is sent only when non-empty.
                    SpUtils.saveHistory(App.instance, "orderMemberList", groupMembers, null);
                    intent = new Intent(context, ShowGroupMembersActivity.class);
                    intent.putExtra("actType", "orderMembers");
                    startActivity(intent);
                }
                break;
            case R.id.root_join_order_storeinfo_tvStoreName:
                // Ignored until the order is loaded.
                if (orderDetail != null) {
                    intent = new Intent(context, StoreDetailActivity.class);
                    // The store id is sent as an int under StoreId.
                    intent.putExtra("StoreId", (int) orderDetail.getStoreId());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A gender limit other than 2 (both) keeps out members of the other gender.
     */
    public void joinActivity() {
        // Login info comes from preferences; with no login or no loaded group, the tap does
        // nothing.
        PassLoginVo loginInfo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginInfo == null || orderDetail == null || orderDetail.getGroupInfo() == null) {
            return;
        }
        int genderLimit = orderDetail.getGroupInfo().getGenderLimit();
        // For example, limit 0 with a user gender of 1 shows the notice and sends no request,
        // while limit 2 skips the check.
        if (genderLimit != 2 && loginInfo.getGender() != genderLimit) {
            HashMap<String, String> params = new HashMap<>();
            params.put("singleBtnName", "确定");
            params.put("title", "提示");
            params.put("message", "对不起，性别限制，你无法加入该活动");
            // The notice only closes; its listener does nothing.
            MessageDialog.showToastMenu(context, 1, params, new OnViewTextListener() {
                @Override
                public void onViewText(View view, String text) {
                }
            });
            return;
        }
        // The group id is sent as a string.
        joinGroup(String.valueOf(orderDetail.getGroupId()));
    }

    /**
     * A treat joins at once and shows the member's new order; AA opens the activity payment with
     * the new order, which comes back here once paid or left.
     */
    public void joinGroup(String groupId) {
        Map<String, Object> params = new HashMap<>();
        // The request names only the group; the server answers with the member's new order.
        params.put("groupId", groupId);
        HttpManager.getApi().joinGroupOrder(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<JoinReturnVo>() {
                    @Override
                    public void onFailured(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult<JoinReturnVo> result) {
                        if (result.getBody() == null) {
                            return;
                        }
                        JoinReturnVo joined = result.getBody();
                        // groupWay 1 is a treat, so there is no payment and the new order is shown
                        // right here.
                        if (orderDetail.getGroupInfo().getGroupWay() == 1) {
                            // Written back into the Intent because onResume rereads orderNo from
                            // the extras; without this, a later resume would load the order that
                            // was opened first.
                            getIntent().putExtra("orderNo", joined.getOrderNo());
                            orderNo = joined.getOrderNo();
                            ToastUtil.show("加入成功");
                            loadOrderDetail();
                        } else {
                            // AA sends the member's new order to the activity pay screen with its
                            // amounts and status, and this screen closes.
                            intent = new Intent(context, HuodongOrderPayActivity.class);
                            intent.putExtra("actType", "goOnPay_huodong");
                            intent.putExtra("orderNo", joined.getOrderNo());
                            intent.putExtra("orderAmt", joined.getOrderAmt());
                            intent.putExtra("payAmt", joined.getPayAmt());
                            intent.putExtra("orderStatus", (int) joined.getOrderStatus());
                            intent.putExtra("orderType", joined.getOrderType());
                            intent.putExtra("createTime", joined.getCreateTime());
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    public void confirmCancel() {
        HashMap<String, String> params = new HashMap<>();
        params.put("leftBtnName", getString(R.string.cancel));
        params.put("rightBtnName", getString(R.string.ok));
        params.put("title", "取消订单");
        params.put("message", "您确定取消该订单吗？");
        MessageDialog.showToastMenu(this, 0, params, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                // Only the confirm button's text starts the cancel; the other button just closes
                // the dialog.
                if (text.equals(getString(R.string.ok))) {
                    cancelOrder();
                }
            }
        });
    }

    public void cancelOrder() {
        Map<String, Object> params = new HashMap<>();
        // Cancels the order on show, which is the member's own unpaid order whenever the cancel
        // bar is visible.
        params.put("orderNo", orderNo);
        HttpManager.getApi().cancelOrder(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        ToastUtil.show("取消订单成功");
                        // Reads the order again so that the status and bars show the new state.
                        loadOrderDetail();
                    }
                });
    }
}
