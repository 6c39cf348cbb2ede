/*
 * Builds the profile tab: on load it blocks touch on the points bar, wires clicks and the
 * status-bar scroll effect, reads the stored login for the member id, then requests member info
 * and the wallet balance. Member info is requested again each time onFragmentResumed runs, and the
 * balance on every onResume. The member-info reply fills the name, VIP badge, star grade, service
 * line, counts, avatar and order badges, and its points drive the level strip. In that strip,
 * updateLevelLabels picks a band of levels from the shared level field, calculateProgress maps
 * points onto the band's 0 to 3000 scale, and animateProgress plays the bar up to that value. The
 * level field must be set before calculateProgress runs, because it selects the band.
 */
package com.welvevan.yeyan.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import app.config.AppResources;
import app.databinding.MyFragmentBinding;
import app.avatar.AvatarOptionFactory;
import common.base.core.utils.format.PriceFormatter;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.agreement.RegistAgreementActivity;
import com.welvevan.yeyan.ui.activity.charge.ChargeMoneyActivity;
import com.welvevan.yeyan.ui.activity.home_my.GuanzhuWoActivity;
import com.welvevan.yeyan.ui.activity.home_my.MyShouCangActivity;
import com.welvevan.yeyan.ui.activity.home_my.SettingsActivity;
import com.welvevan.yeyan.ui.activity.home_my.ZanWoActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_car.MyCarListActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_coupons.MyCouponsActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_acts.MyHuodongActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_cunjiu.MyOrderDetailActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_cunjiu.MyJiuKaLocationListActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_cunjiu.MyWineRecordActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_gift.MyGiftInfoActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_infos.MyEditInfosActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_infos.MyQRInfoActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_order.MyOrderListActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_order.MyPayListActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_order.MyRefundOrderListActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;
import com.welvevan.yeyan.vo.MemberVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.widgets.indicator.IndicatorSeekBar;
import com.welvevan.yeyan.widgets.scroll_view.StretchScrollView;

import java.util.HashMap;
import java.util.Map;

/**
 * @类名作用：我的
 */
public class MyFragment extends BaseSubFragment<MyFragmentBinding> implements View.OnClickListener{

    /**
     * Points needed to reach each VIP level, indexed by level 0 to 12, so levelScores[n] is the
     * lower bound of level n. applyScore uses the same thresholds, and calculateProgress and
     * updateLevelLabels read them in overlapping groups of four: indices 0 to 3, 3 to 6, 6 to 9
     * and 9 to 12.
     */
    public int[] levelScores = new int[]{
            0, // level 0
            1000, // 1
            3000, // 2
            7000, // 3
            13000, // 4
            21000, // 5
            31000, // 6
            43000, // 7
            57000, // 8
            73000, // 9
            91000, // 10
            111000, // 11
            133000, // 12
    }; // 分数

    /**
     * Last value drawn by the progress animation. It is overwritten on every animation frame.
     */
    public int mProgressPlayState = 0;
    /**
     * Bar position the current animation is heading for, on the 0 to maxStep scale.
     * animateProgress compares each frame against this field to detect the final frame.
     */
    public int progressTarget = 0;

    /**
     * Current VIP level. Set from the member reply or by applyScore, and read by both
     * updateLevelLabels and calculateProgress to choose which band of levels is shown.
     */
    public int level = 1;

    /**
     * Latest member-info body. It stays null until the first successful reply that has a body, and
     * the avatar and detail clicks do nothing until then.
     */
    public MemberVo memberInfo;
    /**
     * Reused by every onClick branch that builds an Intent by hand; each branch replaces it before
     * starting the activity.
     */
    public Intent intent;

    /**
     * Member id sent with the member-info request. It stays 0 when no login object is stored.
     */
    public int userId;

    /**
     * Width of one level segment on the bar. The bar shows three segments, so maxStep is 3000 and
     * a score exactly on a band threshold lands on 0, 1000, 2000 or 3000.
     */
    public int step = 1000;
    public int maxStep = step * 3; // 1000*3 = 3000
    /**
     * When true, loadData shows the search box whose input applyScore turns into a level preview.
     * It is false here, so the box stays in its layout state.
     */
    public boolean isGoneAd = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void loadData() {
        // Attaches the loading dialog to the avatar, name, info and the three count views before
        // showing it. Each callback of loadMemberInfo hides it, on success or failure.
        loadingDialog.attach(activity, R.id.riv_myFrag_avatar,R.id.tv_myFrag_userName,R.id.tv_myFrag_info, R.id.tv_myFrag_zan, R.id.tv_myFrag_like,
                R.id.tv_myFrag_coins);

        loadingDialog.show();

        // The bar only displays progress, so every form of user interaction is switched off, and
        // the touch listener below swallows events so dragging cannot move the thumb.
        binding.seekProgress.setEnabled(false);
        binding.seekProgress.setClickable(false);
        binding.seekProgress.setSelected(false);
        binding.seekProgress.setFocusable(false);

        binding.seekProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;    //消费事件，禁止滑动
            }
        });

        // Gives the stretch scroll view the content frame it enlarges when the page is pulled past
        // its top.
        binding.scrollStretch.setPullZoomView(binding.frameContent);

        initStatusBarScroll();

        bindClickListeners();

        // userId has to be filled before loadMemberInfo, since the request reads it at call time.
        // With no stored login the request goes out with id 0.
        PassLoginVo loginUserInfo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginUserInfo != null)
            userId = loginUserInfo.getMemberId();

        loadMemberInfo();

        loadWalletBalance();

        // Shows the score-entry box that feeds applyScore; see isGoneAd.
        if (isGoneAd) {
            binding.editSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when the hosting parent reports this tab as visible again, so stats such as points,
     * counts and badges are requested afresh.
     */
    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();

        loadMemberInfo();

    }

    /**
     * The balance is refreshed on every onResume, for example after returning from the recharge
     * screen opened by onClick.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadWalletBalance();
    }

    // Switches the status bar colour once the page scrolls past the status bar height
    public void initStatusBarScroll() {
        // Looks up the platform's status bar height in pixels by resource name. It serves as the
        // scroll offset at which the bar colour flips.
        int finalY = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
        binding.scrollStretch.setOnScrollistener(new StretchScrollView.ScrollListener()
        {
            @Override
            public void onScroll(int l, int t) {
                int location = (new int[2])[1];

                // At or above the status-bar height of scroll the bar stays transparent over the
                // header; once content scrolls under it, the primary colour keeps the icons
                // readable. The colour is set again on every scroll callback, not only when
                // crossing the threshold.
                if (t <= finalY){
                    StatusBarUtil.setColor(activity, getResources().getColor(R.color.transparent));
                }else{
                    StatusBarUtil.setColor(activity, getResources().getColor(R.color.colorPrimary));
                }
            }
        });
    }

    /**
     * Routes each tappable view to its screen. Several order-list entries reuse
     * MyOrderListActivity and differ only in the actType extra, which that screen reads to choose
     * its filter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.ll_myFrag_daifukuan:
                intent = new Intent(context, MyOrderListActivity.class);
                intent.putExtra("actType", "daifukuan");
                startActivity(intent);
                break;
            case R.id.ll_myFrag_daishiyong:
                intent = new Intent(context, MyOrderListActivity.class);
                intent.putExtra("actType", "daishiyong");
                startActivity(intent);
                break;
            case R.id.ll_myFrag_daipingjia:
                intent = new Intent(context, MyOrderListActivity.class);
                intent.putExtra("actType", "daipingjia");
                startActivity(intent);
                break;
            case R.id.ll_myFrag_tuikuan:
                navigateTo(MyRefundOrderListActivity.class);
                break;
            case R.id.ll_myFrag_yiwancheng:
                intent = new Intent(context, MyOrderListActivity.class);
                intent.putExtra("actType", "payed");
                startActivity(intent);
                break;
            case R.id.rl_myFrag_mycars:
                navigateTo(MyCarListActivity.class);
                break;
            case R.id.rl_myFrag_mygift:
                navigateTo(MyGiftInfoActivity.class);
                break;
            case R.id.rl_myFrag_mypay:
                intent = new Intent(context, MyPayListActivity.class);
                startActivity(intent);
                break;
            // The stored login is read again at tap time, not taken from memberInfo, so this works
            // before member info arrives. A missing login falls back to the member screen.
            case R.id.rl_myFrag_myhuodong:
                // Staff (waiterStatus 1) see the orders they served, members their activities.
                PassLoginVo me = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
                navigateTo(me != null && me.getWaiterStatus() == 1 ? MyOrderDetailActivity.class : MyHuodongActivity.class);
                break;
            case R.id.rl_myFrag_myadvices:
                intent = new Intent(context, MyEditInfosActivity.class);
                intent.putExtra("actType", "saveAdvice");
                startActivity(intent);
                break;
            case R.id.rl_myFrag_myjiuka:
                // Staff (waiterStatus 1) keep customers' wine, members see the wine they keep.
                PassLoginVo login = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
                navigateTo(login != null && login.getWaiterStatus() == 1 ? MyWineRecordActivity.class : MyJiuKaLocationListActivity.class);
                break;
            case R.id.rl_myFrag_myshoucang:
                navigateTo(MyShouCangActivity.class);
                break;
            case R.id.rl_myFrag_mysetting:
                navigateTo(SettingsActivity.class);
                break;
            case R.id.rl_myFrag_seeOrders:
                intent = new Intent(context, MyOrderListActivity.class);
                intent.putExtra("actType", "all");
                startActivity(intent);
                break;
            case R.id.tv_myFrag_coins:
                navigateTo(MyCouponsActivity.class);
                break;
            case R.id.tv_myFrag_zan:
                intent = new Intent(context, ZanWoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_myFrag_like:
                intent = new Intent(context, GuanzhuWoActivity.class);
                startActivity(intent);
                break;
            // Passes the id read from stored login, which is 0 if none was stored.
            case R.id.iv_myFrag_qr://我的二维码
                intent = new Intent(context, MyQRInfoActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.tv_myFrag_seeLevelRules://等级规则
                intent = new Intent(context, RegistAgreementActivity.class);
                intent.putExtra("actType", "score_rules");
                startActivity(intent);
                break;
            // Opens recharge with actType "myInfo" and chargeScene 5; onResume then reloads the
            // balance when the user comes back.
            case R.id.iv_myFrag_chongzhi:
                intent = new Intent(context, ChargeMoneyActivity.class);
                intent.putExtra("actType", "myInfo");
                intent.putExtra("chargeScene", 5);
                startActivity(intent);
                break;
            // Avatar and detail share one branch. Both need memberInfo for its id, so taps before
            // the first successful load are ignored.
            case R.id.riv_myFrag_avatar:
            case R.id.tv_myFrag_showDetail://个人详情
                if (memberInfo == null)
                    break;
                intent = new Intent(context, StoreWaiterDetailActivity.class);
                intent.putExtra("self", true);
                intent.putExtra("memberId", memberInfo.getMemberId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Requests the wallet balance and writes it both to the balance text and to storage under
     * "myWallet" as a float. A null result leaves both unchanged, and a failure is ignored, so the
     * last shown value stays.
     */
    public void loadWalletBalance() {
        HttpManager.getApi().getMyUserMoney().compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody(){
                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result != null){
                            // The body arrives untyped and is cast straight to Double before
                            // formatting.
                            double balance = (Double) result.getBody();
                            binding.textSales.setText(PriceFormatter.format(balance));
                            SpUtils.putFloat(App.instance, "myWallet", (float) balance);
                        }
                    }
                    @Override
                    public void onFailure(String error) {

                    }
                });
    }


    //订单状态数量
    public void updateOrderBadges()
    {
        if (memberInfo.getOrderStatusCount() != null)
        {
            binding.badgeCart.setBadgeNum(memberInfo.getOrderStatusCount().getWaitPayCount());
            // Each badge gets its number, is refreshed, and is then told to show the number.
            binding.badgeCart.refresh();
            binding.badgeCart.setShowNum(true);

            binding.badgeMessage.setBadgeNum(memberInfo.getOrderStatusCount().getWaitUseCount());
            binding.badgeMessage.refresh();
            binding.badgeMessage.setShowNum(true);

            binding.badgeOrder.setBadgeNum(memberInfo.getOrderStatusCount().getWaitEvalCount());
            binding.badgeOrder.refresh();
            binding.badgeOrder.setShowNum(true);

            binding.badgeFavorite.setBadgeNum(memberInfo.getOrderStatusCount().getFinishedPayCount());
            binding.badgeFavorite.refresh();
            binding.badgeFavorite.setShowNum(true);

            binding.badgeCoupon.setBadgeNum(memberInfo.getOrderStatusCount().getRefundingCount());
            binding.badgeCoupon.refresh();
            binding.badgeCoupon.setShowNum(true);
        }
    }

    //个人信息
    public void loadMemberInfo()
    {
        Map<String, Object> params = new HashMap();
        params.put("memberId", userId);
        params.put("waiterStatus", "1");
        HttpManager.getApi().getMyUserInfo(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<MemberVo>()
                {
                    @Override
                    public void onSuccess(HttpResult<MemberVo> result)
                    {
                        loadingDialog.hide();
                        if (result.getBody() != null)
                        {
                            memberInfo = result.getBody();
                            binding.textDesc.setText(nullToEmpty(memberInfo.getNickName()));
                            level = memberInfo.getVipLevel();

                            // A level of zero or below hides the VIP badge; any positive level
                            // shows the icon AppResources returns for it.
                            if (level > 0)
                            {
                                binding.viewLightning.setVisibility(View.VISIBLE);
                                binding.viewLightning.setImageResource(AppResources.getVipIcon(level));
                            }
                            else
                                binding.viewLightning.setVisibility(View.GONE);

                            // Grade arrives as text. An empty or null value skips the stars and
                            // keeps whatever they showed before, while non-numeric text makes
                            // Float.parseFloat throw NumberFormatException.
                            if (!TextUtils.isEmpty(memberInfo.getGrade()))
                                setStarRating(Float.parseFloat(memberInfo.getGrade()));

                            // Builds a line such as "从业5年 | 中级管家 | 男" for work years 5,
                            // waiterLevel 2 and gender 1. Any waiterLevel other than 1 or 2 reads
                            // as 高级, and any gender other than 1 reads as 女.
                            String text = "从业" + memberInfo.getWorkYears() + "年 | ";

                            int waiterLevel = memberInfo.getWaiterLevel();
                            if (waiterLevel == 1){
                                text += "初级";
                            }else if (waiterLevel == 2){
                                text += "中级";
                            }else {
                                text += "高级";
                            }

                            text += "管家 | ";
                            text += memberInfo.getGender() == 1 ? "男" : "女";

                            binding.textPrice.setText(text);
                            binding.textTips.setText(memberInfo.getLikeCount()+"");
                            binding.textOldPrice.setText(memberInfo.getMemberFollowCount()+"");
                            binding.textSubtitle.setText(memberInfo.getCouponCount()+"");

                            // The placeholder style follows the member: waiterStatus 1 gets the
                            // waiter style, otherwise gender 1 gets the boy style and everything
                            // else the girl style.
                            Glide.with(context).load(memberInfo.getAvatarUrl())
                                    .apply(AvatarOptionFactory.buildOptions(memberInfo.getWaiterStatus() == 1 ? GOptionType.AVATAR_WAITER : memberInfo.getGender() == 1 ? GOptionType.AVATAR_BOY : GOptionType.AVATAR_GIRL))
                                    .into(binding.imageRound);

                            //计算用户积分
                            integralCount = memberInfo.getIntegralCount();
                            // Points are converted with the level just set above. For example,
                            // level 4 with 16000 points falls in 13000 to 21000 and gives (16000 −
                            // 13000) / 8000 × 1000 + 1000 = 1375.
                            progressTarget = calculateProgress(integralCount);

                            binding.textTitle.setText(String.valueOf(integralCount));
                            animateProgress(progressTarget);

                            // Labels and icons are redrawn from the new level, and then the badges
                            // from the same reply.
                            updateLevelLabels();
                            updateOrderBadges();
                        }
                    }
                    @Override
                    public void onFailured(String error)
                    {
                        // On failure only the dialog is hidden; the previous member data and views
                        // remain.
                        loadingDialog.hide();

                    }
                });
    }

    /**
     * Redraws the four threshold labels and four level icons for the band holding the current
     * level. Levels 0 to 2 use thresholds 0 to 3, 3 to 5 use 3 to 6, 6 to 8 use 6 to 9, and 9 or
     * more use 9 to 12. All icons start grey, then the band's base icon and each level already
     * reached are swapped for gold. For level 4 the labels read 7000, 13000, 21000 and 31000, and
     * the icons for levels 3 and 4 turn gold.
     */
    public void updateLevelLabels() {
        String mo = "";
        String mt = "";
        String mth = "";
        String mf = "";

        int r1 = R.mipmap.my_vip_1_gray;
        int r2 = R.mipmap.my_vip_2_gray;
        int r3 = R.mipmap.my_vip_3_gray;
        int g1 = R.mipmap.my_vip_0_gray;

        // The first icon of each band is the band's starting level (0, 3, 6 or 9). The other three
        // are the next three levels, matching the four score labels under them.
        if (level < 3)
        {
            mo = "" + levelScores[0];//1
            mt = "" + levelScores[1];//2
            mth = "" + levelScores[2];//3
            mf = "" + levelScores[3];//4
        }
        else if(level < 6)
        {
            mo = "" + levelScores[3];//1
            mt = "" + levelScores[4];//2
            mth = "" + levelScores[5];//3
            mf = "" + levelScores[6];//4

            r1 = R.mipmap.my_vip_4_gray;
            r2 = R.mipmap.my_vip_5_gray;
            r3 = R.mipmap.my_vip_6_gray;
            g1 = R.mipmap.my_vip_3_gray;
        }
        else if(level < 9)
        {
            mo = "" + levelScores[6];//1
            mt = "" + levelScores[7];//2
            mth = "" + levelScores[8];//3
            mf = "" + levelScores[9];//4

            r1 = R.mipmap.my_vip_7_gray;
            r2 = R.mipmap.my_vip_8_gray;
            r3 = R.mipmap.my_vip_9_gray;
            g1 = R.mipmap.my_vip_6_gray;
        }
        else
        {
            mo = "" + levelScores[9];//1
            mt = "" + levelScores[10];//2
            mth = "" + levelScores[11];//3
            mf = "" + levelScores[12];//4

            r1 = R.mipmap.my_vip_10_gray;
            r2 = R.mipmap.my_vip_11_gray;
            r3 = R.mipmap.my_vip_12_gray;
            g1 = R.mipmap.my_vip_9_gray;
        }

        binding.textStock.setText(mo);
        binding.textBrand.setText(mt);
        binding.textCategory.setText(mth);
        binding.textRating.setText(mf);

        binding.imageBack.setImageResource(g1);
        binding.imageMore.setImageResource(r1);
        binding.imageMedal.setImageResource(r2);
        binding.imageBanner.setImageResource(r3);

        //更新灰色底彩色图标
        if (level < 1)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_0_gold);
        }
        else if (level < 2)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_0_gold);
            binding.imageMore.setImageResource(R.mipmap.my_vip_1_gold);
        }
        else if (level < 3)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_0_gold);
            binding.imageMore.setImageResource(R.mipmap.my_vip_1_gold);
            binding.imageMedal.setImageResource(R.mipmap.my_vip_2_gold);
        }
        else if (level < 4)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_3_gold);
        }
        else if (level < 5)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_3_gold);
            binding.imageMore.setImageResource(R.mipmap.my_vip_4_gold);
        }
        else if (level < 6)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_3_gold);
            binding.imageMore.setImageResource(R.mipmap.my_vip_4_gold);
            binding.imageMedal.setImageResource(R.mipmap.my_vip_5_gold);
        }
        else if (level < 7)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_6_gold);
        }
        else if (level < 8)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_6_gold);
            binding.imageMore.setImageResource(R.mipmap.my_vip_7_gold);
        }
        else if (level < 9)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_6_gold);
            binding.imageMore.setImageResource(R.mipmap.my_vip_7_gold);
            binding.imageMedal.setImageResource(R.mipmap.my_vip_8_gold);
        }
        else if (level < 10)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_9_gold);
        }
        else if (level < 11)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_9_gold);
            binding.imageMore.setImageResource(R.mipmap.my_vip_10_gold);
        }
        else if (level < 12)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_9_gold);
            binding.imageMore.setImageResource(R.mipmap.my_vip_10_gold);
            binding.imageMedal.setImageResource(R.mipmap.my_vip_11_gold);
        }
        else if (level < 13)
        {
            binding.imageBack.setImageResource(R.mipmap.my_vip_9_gold);
            binding.imageMore.setImageResource(R.mipmap.my_vip_10_gold);
            binding.imageMedal.setImageResource(R.mipmap.my_vip_11_gold);
            binding.imageBanner.setImageResource(R.mipmap.my_vip_12_gold);
        }
    }

    /**
     * Registers this fragment as the click handler for every tappable view, sets up the points bar
     * and its floating label, and wires the score-entry box. It runs from loadData before any data
     * arrives.
     */
    public void bindClickListeners()
    {
        binding.imageAd.setOnClickListener(this);
        binding.textComment.setOnClickListener(this);
        binding.layoutFooter.setOnClickListener(this);
        binding.imageShare.setOnClickListener(this);
        binding.layoutSpec.setOnClickListener(this);
        binding.layoutPromo.setOnClickListener(this);
        binding.layoutService.setOnClickListener(this);
        binding.layoutReview.setOnClickListener(this);
        binding.layoutShop.setOnClickListener(this);
        binding.textTips.setOnClickListener(this);
        binding.textOldPrice.setOnClickListener(this);
        binding.textSubtitle.setOnClickListener(this);
        binding.textShopName.setOnClickListener(this);
        binding.layoutDelivery.setOnClickListener(this);
        binding.layoutCoupon.setOnClickListener(this);
        binding.layoutGoods.setOnClickListener(this);
        binding.layoutPrice.setOnClickListener(this);
        binding.layoutNotice.setOnClickListener(this);
        binding.layoutTop.setOnClickListener(this);

        binding.layoutContact.setOnClickListener(this);
        binding.layoutMenu.setOnClickListener(this);
        binding.imageRound.setOnClickListener(this);
        binding.layoutRating.setOnClickListener(this);

        // The bar spans three level segments of step each, matching the 0 to 3000 range that
        // calculateProgress returns.
        binding.seekProgress.setMax(maxStep);
        // Kept outside the listener so each move reuses the same params object and only changes
        // its left margin.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.textTitle.getLayoutParams();
        binding.seekProgress.setOnSeekBarChangeListener(new IndicatorSeekBar.SeekChangeListener() {
            @Override
            public void onProgressMoved(SeekBar seekBar, int progress, float progressFloat) { // 拖动进度
                // Moves the points label so it follows the thumb's pixel position as the animation
                // advances the bar.
                layoutParams.leftMargin = (int) progressFloat;
                binding.textTitle.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { // 开始滑
                binding.textTitle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { // 停止滑动
                binding.textTitle.setVisibility(View.VISIBLE);
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only on Enter (IME_NULL) or the search key, and only when a key event came
                // with it. Returning true consumes the action, so the keyboard does not process it
                // further.
                if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) && null != event)
                {
                    String t = binding.editSearch.getText().toString().trim();//取出编辑框中的文本

                    // Empty text counts as 0 points. Text that is not a whole number makes
                    // Integer.valueOf throw NumberFormatException.
                    int enteredScore = Integer.valueOf(t.isEmpty() ? "0" : t);
                    applyScore(enteredScore);

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Turns a points total into a level using the same cut-offs as levelScores, each bound being
     * the first score of the next level. For example, 2999 gives level 1 and 3000 gives level 2,
     * and anything from 133000 up is 12. It then redraws the labels, replaces the balance text
     * with the level, shows the score and animates the bar. The level is assigned first because
     * calculateProgress reads it.
     */
    public void applyScore(int score) {
        if (score < 1000)
            level = 0;
        else if(score < 3000)
            level = 1;
        else if(score < 7000)
            level = 2;
        else if(score < 13000)
            level = 3;
        else if(score < 21000)
            level = 4;
        else if(score < 31000)
            level = 5;
        else if(score < 43000)
            level = 6;
        else if(score < 57000)
            level = 7;
        else if(score < 73000)
            level = 8;
        else if(score < 91000)
            level = 9;
        else if(score < 111000)
            level = 10;
        else if(score < 133000)
            level = 11;
        else
            level = 12;

        updateLevelLabels();

        // Reuses the balance view to show the computed level; the next loadWalletBalance success
        // writes the balance back.
        binding.textSales.setText(String.format("等级=%s", level));
        binding.textTitle.setText(String.valueOf(score));

        progressTarget = calculateProgress(score);
        animateProgress(progressTarget);
    }

    /**
     * Shows up to five stars for a 0 to 5 grade. Each range (n−1, n] shows n stars, and the last
     * one is half when the grade is at most n − 0.5. For example, 3.2 shows four stars with the
     * fourth half, and 3.6 shows four full stars. All icons are first reset to full, so a grade
     * outside 0 to 5 leaves visibility unchanged but the images full.
     */
    public void setStarRating(float grade) {

        binding.imageTag.setImageResource(R.mipmap.star_white_full);
        binding.imageStar.setImageResource(R.mipmap.star_white_full);
        binding.imageLike.setImageResource(R.mipmap.star_white_full);
        binding.imageShop.setImageResource(R.mipmap.star_white_full);
        binding.imageQr.setImageResource(R.mipmap.star_white_full);

        // Exact zero hides every star, so a member with no grade shows an empty row, not half a
        // star.
        if (grade == 0)
        {
            binding.imageTag.setVisibility(View.GONE);
            binding.imageStar.setVisibility(View.GONE);
            binding.imageLike.setVisibility(View.GONE);
            binding.imageShop.setVisibility(View.GONE);
            binding.imageQr.setVisibility(View.GONE);
        }
        else if(grade > 0 && grade <= 1)
        {
            binding.imageTag.setVisibility(View.VISIBLE);
            binding.imageStar.setVisibility(View.GONE);
            binding.imageLike.setVisibility(View.GONE);
            binding.imageShop.setVisibility(View.GONE);
            binding.imageQr.setVisibility(View.GONE);
            if (grade > 0.5)
                binding.imageTag.setImageResource(R.mipmap.star_white_full);
            else
                binding.imageTag.setImageResource(R.mipmap.star_white_half);
        }
        else if(grade > 1 && grade <= 2)
        {
            binding.imageTag.setVisibility(View.VISIBLE);
            binding.imageTag.setImageResource(R.mipmap.star_white_full);

            binding.imageStar.setVisibility(View.VISIBLE);
            binding.imageLike.setVisibility(View.GONE);
            binding.imageShop.setVisibility(View.GONE);
            binding.imageQr.setVisibility(View.GONE);
            if (grade > 1.5)
                binding.imageStar.setImageResource(R.mipmap.star_white_full);
            else
                binding.imageStar.setImageResource(R.mipmap.star_white_half);
        }
        else if(grade > 2 && grade <= 3)
        {
            binding.imageTag.setVisibility(View.VISIBLE);
            binding.imageTag.setImageResource(R.mipmap.star_white_full);

            binding.imageStar.setVisibility(View.VISIBLE);
            binding.imageStar.setImageResource(R.mipmap.star_white_full);

            binding.imageLike.setVisibility(View.VISIBLE);
            binding.imageShop.setVisibility(View.GONE);
            binding.imageQr.setVisibility(View.GONE);
            if (grade > 2.5)
                binding.imageLike.setImageResource(R.mipmap.star_white_full);
            else
                binding.imageLike.setImageResource(R.mipmap.star_white_half);
        }
        else if(grade > 3 && grade <= 4)
        {
            binding.imageTag.setVisibility(View.VISIBLE);
            binding.imageTag.setImageResource(R.mipmap.star_white_full);

            binding.imageStar.setVisibility(View.VISIBLE);
            binding.imageStar.setImageResource(R.mipmap.star_white_full);

            binding.imageLike.setVisibility(View.VISIBLE);
            binding.imageLike.setImageResource(R.mipmap.star_white_full);

            binding.imageShop.setVisibility(View.VISIBLE);
            binding.imageQr.setVisibility(View.GONE);
            if (grade > 3.5)
                binding.imageShop.setImageResource(R.mipmap.star_white_full);
            else
                binding.imageShop.setImageResource(R.mipmap.star_white_half);
        }
        else if(grade > 4 && grade <= 5)
        {
            binding.imageTag.setVisibility(View.VISIBLE);
            binding.imageTag.setImageResource(R.mipmap.star_white_full);

            binding.imageStar.setVisibility(View.VISIBLE);
            binding.imageStar.setImageResource(R.mipmap.star_white_full);

            binding.imageLike.setVisibility(View.VISIBLE);
            binding.imageLike.setImageResource(R.mipmap.star_white_full);

            binding.imageShop.setVisibility(View.VISIBLE);
            binding.imageShop.setImageResource(R.mipmap.star_white_full);

            binding.imageQr.setVisibility(View.VISIBLE);
            if (grade > 4.5)
                binding.imageQr.setImageResource(R.mipmap.star_white_full);
            else
                binding.imageQr.setImageResource(R.mipmap.star_white_half);
        }
    }

    /**
     * Maps a points total onto the bar's 0 to 3000 scale within the band chosen by the current
     * level. Each of the band's three gaps between thresholds fills one step of 1000, linearly.
     * For example, level 1 with 2000 points lies in 1000 to 3000, giving 1000/2000 × 1000 + 1000 =
     * 1500. Scores above the band's top threshold match no branch and return 0, so level must be
     * current before calling.
     */
    public int calculateProgress(int score) {
        double result = 0;
        if (level < 3) {
            if (score <= levelScores[1]) {
                // Divides by the gap of the first segment, which starts at 0, so the score itself
                // is the distance from that segment's start.
                result = score * 1.0 / (levelScores[1] - levelScores[0]) * step; // 0 - 1000
            }
            else if (score <= levelScores[2]) {
                result = ((score - levelScores[1]) * 1.0 / (levelScores[2] - levelScores[1])) * step + (step * 1.0);
            }
            else if (score <= levelScores[3]){
                result = ((score - levelScores[2]) * 1.0 / (levelScores[3] - levelScores[2])) * step + (step * 2);
            }
        }
        else if (level < 6) {
            if (score <= levelScores[4]) {
                result = ((score - levelScores[3]) * 1.0 / (levelScores[4] - levelScores[3])) * step;
            }
            else if (score <= levelScores[5]) {
                result = ((score - levelScores[4]) * 1.0 / (levelScores[5] - levelScores[4])) * step + (step * 1.0);
            }
            else if (score <= levelScores[6]){
                result = ((score - levelScores[5]) * 1.0 / (levelScores[6] - levelScores[5])) * step + (step * 2);
            }
        } else if (level < 9) {
            if (score <= levelScores[7]) {
                result = ((score - levelScores[6]) * 1.0 / (levelScores[7] - levelScores[6])) * step;
            }
            else if (score <= levelScores[8]) {
                result = ((score - levelScores[7]) * 1.0 / (levelScores[8] - levelScores[7])) * step + (step * 1.0);
            }
            else if (score <= levelScores[9]){
                result = ((score - levelScores[8]) * 1.0 / (levelScores[9] - levelScores[8])) * step + (step * 2);
            }
        } else {
            if (score <= levelScores[10]) {
                result = ((score - levelScores[9]) * 1.0 / (levelScores[10] - levelScores[9])) * step;
            }
            else if (score <= levelScores[11]) {
                result = ((score - levelScores[10]) * 1.0 / (levelScores[11] - levelScores[10])) * step + (step * 1.0);
            }
            else if (score <= levelScores[12]){
                result = ((score - levelScores[11]) * 1.0 / (levelScores[12] - levelScores[11])) * step + (step * 2);
            }
        }
        // Truncates toward zero, so 1499.9 becomes 1499.
        return (int) result;
    }

    /**
     * Animates the bar from 0 up to target over 1.5 seconds, setting the progress on every frame,
     * which in turn moves the floating points label. When a frame reaches the progressTarget
     * field, it stores true under "progressPlayState". Each call starts a new animator from 0, so
     * a reload replays the fill from empty.
     */
    public final void animateProgress(int target) {
        ValueAnimator animator = ValueAnimator.ofInt(0, target)
                .setDuration(1500L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            public void onAnimationUpdate(ValueAnimator animation)
            {
                // The animator was built with ofInt, so the animated value is an Integer.
                mProgressPlayState = (Integer)animation.getAnimatedValue();
                binding.seekProgress.setProgress(mProgressPlayState);
                if (mProgressPlayState == progressTarget) {
                    SpUtils.putObject(context, "progressPlayState", Boolean.valueOf(true));
                }
            }
        });
        animator.start();
    }

    /**
     * Points total from the last member reply, also used as the shown score. It stays 0 until a
     * reply arrives.
     */
    public int integralCount = 0;
}
