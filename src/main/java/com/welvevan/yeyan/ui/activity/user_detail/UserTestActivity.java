/*
 * Shows one member's profile and lets the viewer like, follow, befriend, chat with or send a gift
 * to that member. Each onResume calls loadMemberInfo, which requests the member named by the
 * "memberId" intent extra and fills the header, summary line and auto-advancing album banner. The
 * fetched waiterDetail is shared state: click handlers, toggleLike and toggleFollow read it and
 * change it after the server confirms an action, so those paths expect it to be loaded. Two tabs
 * (ZiLiao at index 0, DongTai at index 1) sit in detailPager, and the ziLiaoSelected flag and the
 * indicator views follow its selection. When the viewer is the member shown, the bottom bar and
 * follow button are hidden, both after loading and in the app bar listener, which also fades the
 * title bar in as the header collapses.
 */
package com.welvevan.yeyan.ui.activity.user_detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.config.AppResources;
import app.databinding.UserTestBinding;
import app.avatar.AvatarOptionFactory;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.GiftPopupWindow;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import cn.jzvd.JzvdStd;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.BaseFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_infos.MyEditSignatureActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.ui.activity.user_detail.fragments.DongTaiFragment;
import com.welvevan.yeyan.ui.activity.user_detail.fragments.ZiLiaoFragment;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;
import com.welvevan.yeyan.utils.zanViews.GoodView;
import com.welvevan.yeyan.vo.AlbumPic;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.welvevan.yeyan.vo.vo_waiter.StoreWaiterDetaiVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses itself as the click listener for the back, right, avatar and bound buttons, sending each
 * view id to one branch of onClick.
 */
public class UserTestActivity extends BaseActivity<UserTestBinding> implements View.OnClickListener {

    /**
     * Id of the member being viewed, read from the "memberId" extra with a default of 0; it is the
     * only request parameter for loading, liking and following.
     */
    private int memberId;
    /**
     * Only the iv_right branch of onClick uses this field; the other branches declare local
     * intents that shadow it.
     */
    private Intent intent;
    /**
     * Stored login read under "loginUserInfo"; when it is null, every owner check is skipped and
     * the page keeps the visitor layout.
     */
    private PassLoginVo loginUser;
    /**
     * Stays null until the first successful load; the friend and avatar click branches return
     * early while it is null.
     */
    private StoreWaiterDetaiVo waiterDetail;
    /**
     * isFriend is true when friendStatus equals 1; ziLiaoSelected is true while the first tab
     * (pager index 0) is active.
     */
    private boolean isFriend, ziLiaoSelected;
    /**
     * Set only by refreshOwnerView and the app bar listener, so it stays 0 until one of them runs
     * with a non-null loginUser.
     */
    private int loginMemberId;

    private ZiLiaoFragment ziLiaoFragment;//资料
    private DongTaiFragment dongTaiFragment;//动态
    /**
     * Order matters: index 0 is ZiLiao and index 1 is DongTai, matching the pager positions and
     * the cast in the gift dismiss handler.
     */
    private List<BaseFragment> fragments;

    private String tag = "VipUserDetailActivity";

    private BannerPagerAdapter bannerAdapter;
    /**
     * Replaced on every successful load; the banner adapter reads its size and items directly from
     * this field.
     */
    private List<AlbumPic> albumPics;
    private int headerHeight;

    /**
     * Each message moves the banner one page forward and then posts the next message 3000 ms
     * later, so one message keeps the loop running until initBanner or onDestroy removes it.
     */
    private Handler bannerHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The index wraps to the first page at the end; with 3 pictures and current item 2,
            // next is 3, which is >= 3, so it goes back to 0.
            int next = binding.bannerPager.getCurrentItem() + 1;
            binding.bannerPager.setCurrentItem(next >= albumPics.size() ? 0 : next);
            bannerHandler.sendEmptyMessageDelayed(0, 3000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_test;
    }

    @Override
    public void initView() {
        // Binds this activity into the layout so that clicks declared there reach onClick.
        binding.setActivity(this);

        initStatusBar();
        StatusBarUtil.setDarkMode(this, false);

        DensityUtils.init(context);

        binding.tvTitle.setText("详情");
        binding.ivBack.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.ivAvatar.setOnClickListener(this);
        //记录当前tab选择索引
        ziLiaoSelected = true;

        // setupTabs creates dongTaiFragment, which the success callback of loadMemberInfo later
        // calls updateAtTop on.
        setupTabs();
        updateTabIndicator();
        // Read after the tabs are set up; a missing extra gives 0.
        memberId = getIntent().getIntExtra("memberId", 0);

        loginUser = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        // Hides the bottom action bar straight away for one's own profile, before any network
        // reply, by comparing the stored login id with memberId.
        if (loginUser != null && loginUser.getMemberId() == memberId) {
            binding.llBottom.setVisibility(View.GONE);
        }
        binding.scrollLayout.setNeedScroll(false);

        //监听header高度的变化，控制标题的透明度
        measureHeader();
    }

    /**
     * Builds a fresh adapter on each call and removes any pending message before posting one, so
     * repeated loads on every resume keep only one auto-scroll loop running.
     */
    public void initBanner() {

        // Does nothing when there are no album items, so the banner keeps whatever adapter it had.
        if (albumPics != null && albumPics.size() > 0) {

            bannerAdapter = new BannerPagerAdapter();
            binding.bannerPager.setAdapter(bannerAdapter);
            binding.bannerIndicator.setIndicatorWithViewPager(binding.bannerPager);

            bannerHandler.removeMessages(0);
            bannerHandler.sendEmptyMessageDelayed(0, 3000);

            // The listener has no logic; page changes from auto-scroll or swipes need no extra
            // handling here.
            binding.bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Page count and content come from the albumPics field at the moment the pager asks, not from
     * a copy.
     */
    public class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return albumPics.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The inflated root view returned by instantiateItem is used as the page key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent and then added to the container by hand, so destroyItem
            // can remove the same view.
            View rootView = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            container.addView(rootView);

            ImageView view = rootView.findViewById(R.id.pv_banner_item_img);
            JzvdStd playView = rootView.findViewById(R.id.jzv_banner_item_player);

            AlbumPic pic = albumPics.get(position);
            // Album type "V", in either case, is shown as a video: the image is hidden, the player
            // controls and start button are hidden, the thumbnail is loaded from the same original
            // URL and playback starts at once. Any other type shows the picture from imageName.
            if (pic.getAlbumType().toUpperCase().equals("V")) {
                view.setVisibility(View.GONE);
                playView.setVisibility(View.VISIBLE);

                playView.bottomContainer.setVisibility(View.GONE);

                playView.startButton.setVisibility(View.GONE);

                playView.setUp(pic.getOriginalUrl(), "");
                Glide.with(context).load(pic.getOriginalUrl()).into(playView.thumbImageView);

                playView.startVideo();
            } else {
                Glide.with(context).load(pic.getImageName()).into(view);
            }

            return rootView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the root view added in instantiateItem; the object passed in is that view.
            container.removeView((View) object);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in screens opened from here appear on return.
        loadMemberInfo();
    }

    @Override
    public void onDestroy() {
        // Clears the auto-scroll messages before the activity is torn down, ending the loop
        // started in initBanner.
        bannerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Asynchronous load: the success callback writes waiterDetail and albumPics and then redraws
     * every member-dependent view; calls made before it answers see the old state.
     */
    public void loadMemberInfo() {

        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        HttpManager.getApi().queryWaiterInfo(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<StoreWaiterDetaiVo>() {
            @Override
            public void onFailured(String message) {
                // A failure is only logged; the views keep their previous contents.
                Log.d(tag, message);
            }

            @Override
            public void onSuccess(HttpResult<StoreWaiterDetaiVo> result) {
                // A reply without a body changes nothing, so an earlier load stays on screen.
                if (result.getBody() != null) {
                    waiterDetail = result.getBody();

                    albumPics = waiterDetail.getTracyMember().getTracyMemberAlbum();

                    if (albumPics != null && albumPics.size() > 0) {
                        initBanner();
                    }


                    //头像
                    Glide.with(activity)
                            .load(waiterDetail.getTracyMember().getAvatarUrl())
                            .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                            .into(binding.ivAvatar);
                    //昵称
                    binding.tvNickName.setText(waiterDetail.getTracyMember().getNickName());

                    //vip
                    int vipLevel = waiterDetail.getTracyMember().getVipLevel();
                    // A level of 0 or less hides the VIP badge; positive levels get the icon from
                    // AppResources.
                    if (vipLevel > 0) {
                        binding.ivVipLevel.setVisibility(View.VISIBLE);
                        binding.ivVipLevel.setImageResource(AppResources.getVipIcon(vipLevel));
                    } else {
                        binding.ivVipLevel.setVisibility(View.GONE);
                    }
                    //赞
                    binding.tvLikeCount.setText(waiterDetail.getTracyMember().getLikeCount() + "");
                    //地址
                    StringBuffer stringBuffer = new StringBuffer();
                    // Builds "地址:<city>|<age>岁|" and then either a level title for waiterStatus 1
                    // or the astro text; for example, age 25 with status 1 and level 3 gives
                    // "地址:<city>|25岁|高级管家|".
                    stringBuffer.append("地址:" + convertText(waiterDetail.getTracyMember().getCity()) + "|");
                    stringBuffer.append(waiterDetail.getTracyMember().getAge() + "岁|");
                    if (waiterDetail.getTracyMember().getWaiterStatus() == 1) {
                        int waiterLevel = waiterDetail.getTracyMember().getWaiterLevel();
                        // Level 2 maps to 中级 and 3 to 高级; every other value, including 0 or 1,
                        // maps to 初级.
                        String levelName = waiterLevel == 2 ? "中级" : (waiterLevel == 3 ? "高级" : "初级");
                        stringBuffer.append(levelName + "管家|");
                    } else {
                        stringBuffer.append("" + convertText(waiterDetail.getTracyMember().getAstro()));
                    }
                    binding.tvUserInfo.setText(stringBuffer);
                    //是否是朋友
                    isFriend = waiterDetail.getTracyMember().getFriendStatus() == 1 ? true : false;
                    // Runs before the check below because it is what sets loginMemberId.
                    refreshOwnerView();

                    //性别
                    binding.ivGender.setImageResource(waiterDetail.getTracyMember().getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
                    //关注
                    binding.tvFollow.setText(waiterDetail.getTracyMember().isWhetherFollow() ? "已关注" : "关注");
                    binding.ivLike.setImageResource(waiterDetail.getTracyMember().isWhetherLike() ? R.mipmap.store_dianzan_selected : R.mipmap.dianzan_defualt_right);

                    // Friends, and viewers looking at themselves, get the DongTai top section
                    // hidden; everyone else sees it.
                    if (isFriend || loginMemberId == waiterDetail.getTracyMember().getMemberId()) {
                        dongTaiFragment.updateAtTop(View.GONE);
                    } else {
                        dongTaiFragment.updateAtTop(View.VISIBLE);
                    }
                    //加好友
                    binding.tvFriend.setText(isFriend ? "立即聊天" : "添加好友");

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every action branch except back, the tabs and the avatar first checks
        // App.instance.isNewUser(); when it returns false, it opens LoginActivity with actType
        // "vipDetail" instead.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right: //编辑，三个点
                if (App.instance.isNewUser()) {
                    // On one's own profile the button opens signature editing; for another member,
                    // the member object is serialized with Gson and sent with the id as a String
                    // and the displayed nickname.
                    if (memberId == loginMemberId) {
                        intent = new Intent(context, MyEditSignatureActivity.class);
                        startActivity(intent);
                    } else {
                        String memberJson = new Gson().toJson(waiterDetail.getTracyMember());
                        intent = new Intent(context, VipInfoSettingActivity.class);
                        intent.putExtra("memberId", String.valueOf(memberId));
                        intent.putExtra("memberName", binding.tvNickName.getText().toString().trim());
                        intent.putExtra("memberJsonInfo", memberJson);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "vipDetail");
                    startActivity(intent);
                }


                break;
            case R.id.ll_zan:
                if (App.instance.isNewUser()) {
                    toggleLike();
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "vipDetail");
                    startActivity(intent);
                }

                break;
            case R.id.tv_userGuanzhu:
                if (App.instance.isNewUser()) {
                    toggleFollow();
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "vipDetail");
                    startActivity(intent);
                }
                break;
            case R.id.tv_vip_gift: //赠送礼物
                if (App.instance.isNewUser()) {
                    FindVo item = new FindVo();
                    item.setUserId(memberId);
                    // Opens the gift popup with mode 4 for this member id; the dismiss listener
                    // restores the window alpha and, only if a gift was sent, shows a toast and
                    // refreshes the ZiLiao fragment at index 0.
                    GiftPopupWindow giftPopupWindow = new GiftPopupWindow(activity, 4, item, null);
                    giftPopupWindow.showAtLocation(binding.llBottom, Gravity.BOTTOM, 0, 0);
                    giftPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            giftPopupWindow.setBackgroundAlpha(activity, 1f);
                            if (giftPopupWindow.isGiftSent()) {
                                ToastUtil.show("赠送成功！");
                                ((ZiLiaoFragment) fragments.get(0)).refresh();
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "vipDetail");
                    startActivity(intent);
                }
                break;
            case R.id.tv_vip_friend: //添加好友
                if (App.instance.isNewUser()) {
                    // Ignored until member details have loaded, because the choice between chat
                    // and add friend needs friendStatus.
                    if (waiterDetail == null) {
                        break;
                    }
                    // A friend (status 1) opens a private conversation keyed by member id;
                    // otherwise AddFriendActivity opens for request 222, which onActivityResult
                    // handles.
                    if (waiterDetail.getTracyMember().getFriendStatus() == 1) {
                        //IM聊天
                        Intent intent = new Intent(context, ConversationActivity.class);
                        intent.putExtra("targetId", String.valueOf(waiterDetail.getTracyMember().getMemberId()));
                        intent.putExtra("title", waiterDetail.getTracyMember().getNickName());
                        intent.putExtra("type", "private");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, AddFriendActivity.class);
                        intent.putExtra("userId", String.valueOf(memberId));
                        startActivityForResult(intent, 222);
                    }
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "vipDetail");
                    startActivity(intent);
                }

                break;
            case R.id.rb_vipuser_zLiao:
                // Tab clicks act only when the selection really changes; swiping the pager updates
                // the same flag through onPageSelected.
                if (!ziLiaoSelected) { //如果之前没有选中
                    ziLiaoSelected = true;
                    updateTabIndicator();
                    binding.detailPager.setCurrentItem(0);
                }
                break;
            case R.id.rb_vipuser_dTai:
                if (ziLiaoSelected) { //如果之前选中了，就更新
                    ziLiaoSelected = false;
                    updateTabIndicator();
                    binding.detailPager.setCurrentItem(1);
                }
                break;
            case R.id.riv_vip_avatar: //查看头像
                if (waiterDetail == null) {
                    break;
                }
                // Opens the album viewer with a single item holding the avatar URL, starting at
                // index 0.
                String avatarPic = waiterDetail.getTracyMember().getAvatarUrl();
                ArrayList<Material> materials = new ArrayList<>();
                Material material = new Material();
                material.setFileType(6);
                material.setFilePath(avatarPic);
                material.setSubType(1);
                materials.add(material);

                Intent intent = new Intent(context, AlbumPagerActivity.class);
                intent.putParcelableArrayListExtra("paths", materials);
                intent.putExtra("fileType", 10);
                intent.putExtra("index", 0);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    /**
     * The server call toggles the follow; the local flag is flipped only when respCode is "0000",
     * and the label is then recomputed from it. Other codes show respDesc, and transport failures
     * are silently ignored.
     */
    public void toggleFollow() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        HttpManager.getApi().saveTracyWaiterFollowLog(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onSuccess(HttpResult result) {
                if (TextUtils.equals("0000", result.getRespCode())) {

                    if (waiterDetail.getTracyMember().isWhetherFollow()) {
                        waiterDetail.getTracyMember().setWhetherFollow(false);
                        ToastUtil.show("取消关注");
                    } else {
                        waiterDetail.getTracyMember().setWhetherFollow(true);
                        ToastUtil.show("关注成功");
                    }
                    //关注状态
                    binding.tvFollow.setText(waiterDetail.getTracyMember().isWhetherFollow() ? "已关注" : "关注");
                } else {
                    ToastUtil.show(result.getRespDesc());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Compares login and viewed ids as decimal strings. Own profile: bottom bar gone, follow
     * button invisible but still taking space, like area disabled, white edit icon. Otherwise:
     * white three-dot icon.
     */
    public void refreshOwnerView() {
        if (loginUser != null) {
            loginMemberId = loginUser.getMemberId();
            if (TextUtils.equals(loginUser.getMemberId() + "", String.valueOf(memberId))) {
                binding.llBottom.setVisibility(View.GONE);//隐藏底部
                binding.tvFollow.setVisibility(View.INVISIBLE);//隐藏关注按钮
                binding.likeLayout.setEnabled(false);
                binding.ivRight.setImageResource(R.mipmap.my_edit_white);//我的信息设置
            } else {
                binding.ivRight.setImageResource(R.mipmap.top_3point);//别人的信息
            }
        }
    }

    /**
     * Creates both fragments, attaches the adapter and listener, and then selects page 0 so the
     * tab state matches ziLiaoSelected set in initView.
     */
    public void setupTabs() {

        ziLiaoFragment = new ZiLiaoFragment();
        dongTaiFragment = new DongTaiFragment();
        fragments = new ArrayList<>();
        fragments.add(ziLiaoFragment);
        fragments.add(dongTaiFragment);

        binding.detailPager.setAdapter(new DetailPagerAdapter(getSupportFragmentManager()));
        binding.detailPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page, so while the user drags between pages 0
                // and 1 the ZiLiao button stays checked until page 1 fully settles.
                if (position == 0) {
                    binding.rbZiLiao.setChecked(true);
                } else {
                    binding.rbDongTai.setChecked(true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                binding.detailPager.selectPage(position);
                // Keeps the flag in step with swipes so the tab click guards compare against the
                // page actually shown.
                ziLiaoSelected = position == 0;
                updateTabIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.detailPager.selectPage(0);
        binding.detailPager.setCurrentItem(0);
    }

    public void measureHeader() {

        // Reads the title height after the layout pass, because it is not measured yet during
        // initView.
        binding.tvTitle.post(new Runnable() {
            @Override
            public void run() {
                headerHeight = binding.tvTitle.getMeasuredHeight();
            }
        });

        // The offset is 0 when fully expanded and grows more negative as the app bar collapses;
        // the listener switches styles at half of the total scroll range.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Example: a range of 400 and an offset of -100 give 100 < 200, so alpha is 0.25
                // and the background alpha is (int) 63.75 = 63. A range of 0 or 1 always goes to
                // the else branch, so the division never has a zero divisor.
                int absVerticalOffset = Math.abs(verticalOffset);
                int totalScrollDistance = appBarLayout.getTotalScrollRange();

                if (absVerticalOffset < totalScrollDistance / 2) {
                    float alpha = (float) absVerticalOffset / totalScrollDistance;
                    binding.ivBack.setImageResource(R.mipmap.ic_arrow_left_white);
                    binding.tvTitle.setAlpha(alpha);
                    // In the transparent half the title text is emptied, so only the bar
                    // background fades in.
                    binding.tvTitle.setText("");
                    binding.titleBar.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                    // Repeats the owner check on every offset change, using white icons that suit
                    // the see-through bar over the banner.
                    if (loginUser != null) {
                        loginMemberId = loginUser.getMemberId();
                        if (TextUtils.equals(loginUser.getMemberId() + "", String.valueOf(memberId))) {
                            binding.llBottom.setVisibility(View.GONE);//隐藏底部
                            binding.tvFollow.setVisibility(View.INVISIBLE);//隐藏关注按钮
                            binding.likeLayout.setEnabled(false);
                            binding.ivRight.setImageResource(R.mipmap.my_edit_white);//我的信息设置
                        } else {
                            binding.ivRight.setImageResource(R.mipmap.top_3point);//别人的信息
                        }
                    }
                } else {
                    // Past halfway the bar is fully opaque white with the title shown, so dark
                    // arrow and icon versions are used.
                    binding.ivBack.setImageResource(R.mipmap.ic_arrow_left);
                    binding.tvTitle.setAlpha(1);
                    binding.tvTitle.setText("详情");
                    binding.titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    // Same owner rules as above, but with the black edit icon and grey three-dot
                    // icon.
                    if (loginUser != null) {
                        loginMemberId = loginUser.getMemberId();
                        if (TextUtils.equals(loginUser.getMemberId() + "", String.valueOf(memberId))) {
                            binding.llBottom.setVisibility(View.GONE);//隐藏底部
                            binding.tvFollow.setVisibility(View.INVISIBLE);//隐藏关注按钮
                            binding.likeLayout.setEnabled(false);
                            binding.ivRight.setImageResource(R.mipmap.my_edit_black);//我的信息设置
                        } else {
                            binding.ivRight.setImageResource(R.mipmap.top_3point_gray);//别人的信息
                        }
                    }
                }
            }
        });
    }

    /**
     * Hands out the fragment instances created in setupTabs instead of creating new ones.
     */
    public class DetailPagerAdapter extends FragmentPagerAdapter {

        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Each fragment gets its pager position as the "type" argument every time the pager
            // asks for it.
            bundle.putInt("type", position);
            fragments.get(position).setArguments(bundle);
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever the adapter is
            // notified of a change.
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222 is the add-friend request; details are reloaded only when the result reports
        // isFriend true, which switches the button to chat.
        if (requestCode == 222) {
            if (data != null) {
                if (data.getBooleanExtra("isFriend", false)) {
                    loadMemberInfo();
                }
            }
        }
    }

    /**
     * The two indicators are mutually exclusive: exactly one is visible for the current
     * ziLiaoSelected value.
     */
    public void updateTabIndicator() {
        binding.ziLiaoIndicator.setVisibility(ziLiaoSelected ? View.VISIBLE : View.INVISIBLE);
        binding.dongTaiIndicator.setVisibility(ziLiaoSelected ? View.INVISIBLE : View.VISIBLE);
    }

    // 点赞或取消点赞
    public void toggleLike() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);

        // Same toggle pattern as follow: on "0000" the liked flag and count change locally, a
        // floating "+1" or "-1" appears anchored on the like icon, and the icon and count are
        // redrawn. Any other code gives no feedback, and a transport failure shows the error as a
        // toast.
        HttpManager.getApi().saveTracyWaiterLikeLog(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {

            @Override
            public void onFailure(String error) {
                ToastUtil.show(error);
            }

            @Override
            public void onSuccess(HttpResult result) {

                if (TextUtils.equals("0000", result.getRespCode())) {
                    // Example: not yet liked with a count of 10 becomes liked with 11 and shows
                    // "+1"; the reverse gives 10 and "-1".
                    String likeNo = "+1";
                    if (waiterDetail.getTracyMember().isWhetherLike()) {
                        waiterDetail.getTracyMember().setWhetherLike(false);
                        waiterDetail.getTracyMember().setLikeCount(waiterDetail.getTracyMember().getLikeCount() - 1);
                        likeNo = "-1";
                    } else {
                        waiterDetail.getTracyMember().setWhetherLike(true);
                        waiterDetail.getTracyMember().setLikeCount(waiterDetail.getTracyMember().getLikeCount() + 1);

                    }

                    final GoodView goodView = new GoodView(context);
                    // The floating text is detail_text colored when the member is now liked and
                    // white when the like was removed, with a size of 15.
                    goodView.setTextWithStyle(likeNo,
                            getResources().getColor(waiterDetail.getTracyMember().isWhetherLike() ? R.color.detail_text : R.color.white), 15);
                    goodView.showAnchored(binding.ivLike);

                    binding.ivLike.setImageResource(waiterDetail.getTracyMember().isWhetherLike() ? R.mipmap.store_dianzan_selected : R.mipmap.dianzan_defualt_right);
                    binding.tvLikeCount.setText(waiterDetail.getTracyMember().getLikeCount() + "");
                }
            }
        });
    }

}
