/*
 * Shows one service steward's profile: a header filled from the steward-info request, and a
 * two-page pager whose page 0 is the profile fragment and page 1 the posts fragment. initView
 * reads memberId from the launching intent, decides isSelf, builds the pager and starts
 * loadWaiterInfo, which also reruns on every resume. The response is kept in waiterInfo, which the
 * click handlers, the like and follow requests and updateTabState read and change. isZiliaoTab
 * tracks the visible page and, with isSelf and the friend status, decides which bottom bar shows
 * and whether load-more is enabled, while onLoadMore forwards paging to the current page's
 * fragment.
 */
package com.welvevan.yeyan.ui.activity.store_waiter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.avatar.AvatarOptionFactory;
import app.config.AppResources;
import app.databinding.OrderTabsBinding;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.GiftPopupWindow;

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
import com.welvevan.yeyan.ui.activity.find_dongtai.ReleaseFriendsActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_infos.MyEditSignatureActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.fragments.WaiterDongTaiFragment;
import com.welvevan.yeyan.ui.activity.store_waiter.fragments.WaiterZiLiaoFragment;
import com.welvevan.yeyan.ui.activity.user_detail.AddFriendActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipInfoSettingActivity;
import com.welvevan.yeyan.utils.imgUtils.GlideBlurFormation;
import com.welvevan.yeyan.utils.zanViews.GoodView;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.welvevan.yeyan.vo.vo_waiter.StoreWaiterDetaiVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务管家的详情和动态
 */
public class StoreWaiterDetailActivity extends BaseActivity<OrderTabsBinding> implements View.OnClickListener, OnLoadMoreListener {
    /**
     * True while page 0 (profile) is the active tab; set by tab clicks and by the pager's scroll
     * callback, and read by updateTabState and the info callback to pick the bottom bar and
     * load-more state.
     */
    public boolean isZiliaoTab;
    public WaiterZiLiaoFragment ziliaoFragment;
    public WaiterDongTaiFragment dongtaiFragment;
    /**
     * Holds the profile fragment at index 0 and the posts fragment at index 1; the adapter,
     * onLoadMore, the gift callback and the info callback all cast by these indexes, so the order
     * must not change. Null until initViewPager runs, which happens only when memberId is nonzero.
     */
    public List<BaseFragment> fragments;
    /**
     * Taken from the int extra memberId; 0 means none was passed, in which case initView stops
     * early and onResume skips loading.
     */
    public long memberId;
    /**
     * Last body from the steward-info request; null until the first success, which is why several
     * click cases check it before use.
     */
    public StoreWaiterDetaiVo waiterInfo;
    /**
     * True when the stored login user's memberId equals memberId, otherwise taken from the
     * intent's self extra; it swaps the title-bar right button between edit and options and hides
     * the follow and contact controls.
     */
    public boolean isSelf;
    public Intent launchIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_waiter_detail_1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1002 is the release screen started from the release button, so the posts list is
        // reloaded once it returns.
        if (requestCode == 1002) {
            dongtaiFragment.onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_root_back://返回
                finish();
                break;
            case R.id.iv_root_right://右边
                // Own profile opens the signature editor; for someone else the member record is
                // serialized to JSON with Gson and passed, with the id and the displayed nickname,
                // to the member-settings screen.
                if (isSelf) {
                    launchIntent = new Intent(context, MyEditSignatureActivity.class);
                    startActivity(launchIntent);
                } else {
                    //跳转到会员设置的界面
                    //转json字符传过去
                    if (waiterInfo == null) break;
                    Gson gson=new Gson();
                    String memberJsonInfo = gson.toJson(waiterInfo.getTracyMember());
                    launchIntent = new Intent(context, VipInfoSettingActivity.class);
                    launchIntent.putExtra("memberId", String.valueOf(memberId));
                    launchIntent.putExtra("memberName", binding.header.nickName.getText().toString().trim());
                    launchIntent.putExtra("memberJsonInfo", memberJsonInfo);
                    startActivity(launchIntent);
                }
                break;
            case R.id.ll_root_waiter_zan://顶部点赞按钮
                // Liking, following, the friend button and gifts all need a login; without one the
                // login screen opens with actType waiterDetail instead.
                if(App.instance.isLoggedIn()) {
                    if (waiterInfo != null) likeWaiter();
                }else{//重新登录去
                    launchIntent = new Intent(context, LoginActivity.class);
                    launchIntent.putExtra("actType", "waiterDetail");
                    startActivity(launchIntent);
                }
                break;
            case R.id.rb_storeWaiter_dongtai:
                //切换到动态
                if (isZiliaoTab) {
                    binding.viewPager.setCurrentItem(1);
                    isZiliaoTab = false;
                    updateTabState();
                }
                break;
            case R.id.rb_storeWaiter_ziliao://切换到资料
                if (!isZiliaoTab) {
                    binding.viewPager.setCurrentItem(0);
                    isZiliaoTab = true;
                    updateTabState();
                }
                break;
            case R.id.riv_root_waiter_avatar://服务管家头像点击，放大头像
                if (waiterInfo == null) break;
                // Wraps the avatar URL in a single Material and opens the album viewer at index 0
                // so the avatar can be viewed full size.
                ArrayList<Material> paths = new ArrayList<>();
                Material material = new Material();
                material.setFileType(6);
                material.setFilePath(waiterInfo.getTracyMember().getAvatarUrl());
                material.setSubType(1);
                paths.add(material);
                Intent intent = new Intent(context, AlbumPagerActivity.class);
                intent.putParcelableArrayListExtra("paths", paths);
                intent.putExtra("fileType", 10);
                intent.putExtra("index", 0);
                startActivity(intent);
                break;
            case R.id.tv_root_waiter_guanzhu://关注或者取消关注
                if(App.instance.isLoggedIn()) {
                    if (waiterInfo != null) toggleFollow();
                }else{//重新登录去
                    launchIntent = new Intent(context, LoginActivity.class);
                    launchIntent.putExtra("actType", "waiterDetail");
                    startActivity(launchIntent);
                }
                break;
            case R.id.tv_storeWaiter_friend:
                // The button label, which loadWaiterInfo sets from friendStatus, decides the
                // action: non-friends go to the add-friend screen as request 222, friends open a
                // private conversation keyed by the member id and titled with the nickname.
                String text = binding.friendButton.getText().toString().trim();
                //添加好友，私聊
                if(App.instance.isLoggedIn()) {
                    if (text.equals("添加好友")) {
                        launchIntent = new Intent(context, AddFriendActivity.class);
                        launchIntent.putExtra("userId", String.valueOf(memberId));
                        startActivityForResult(launchIntent, 222);
                    } else {
                        launchIntent = new Intent(context, ConversationActivity.class);
                        launchIntent.putExtra("targetId", String.valueOf(waiterInfo.getTracyMember().getMemberId()));
                        launchIntent.putExtra("title", waiterInfo.getTracyMember().getNickName());
                        launchIntent.putExtra("type", "private");
                        startActivity(launchIntent);
                    }
                }else{//重新登录去
                    launchIntent = new Intent(context, LoginActivity.class);
                    launchIntent.putExtra("actType", "waiterDetail");
                    startActivity(launchIntent);
                }
                break;
            case R.id.tv_storeWaiter_gift://送她礼物
                if(App.instance.isLoggedIn()) {
                    FindVo findVo = new FindVo();
                    // The gift window takes the target id as an int, so memberId is narrowed back
                    // for it.
                    findVo.setUserId((int) memberId);
                    final GiftPopupWindow popupWindow = new GiftPopupWindow(activity, 4, findVo, null);
                    popupWindow.showAtLocation(binding.contactBar, Gravity.BOTTOM, 0, 0);
                    // On dismiss the background dimming is reset to full alpha, and when a gift
                    // was sent a toast is shown and the profile fragment at index 0 refreshes its
                    // data.
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            popupWindow.setBackgroundAlpha(activity, 1f);
                            if (popupWindow.isGiftSent()) {//既然有礼物发送成功了，那么就应该刷新数据了
                                ToastUtil.show("赠送成功！");
                                ((WaiterZiLiaoFragment) fragments.get(0)).refresh();
                            }
                        }
                    });
                }else{//重新登录去
                    launchIntent = new Intent(context, LoginActivity.class);
                    launchIntent.putExtra("actType", "waiterDetail");
                    startActivity(launchIntent);
                }
                break;
            case R.id.tv_storeWaiter_talk://发布动态
                // Opens the release screen with fileType 6 and an empty material list; its result
                // arrives as request 1002 in onActivityResult.
                Intent releaseIntent = new Intent(context, ReleaseFriendsActivity.class);
                releaseIntent.putExtra("fileType", 6);
                ArrayList<Material> materials = new ArrayList<>();
                Material material1 = new Material();
                material1.setFileType(0);
                releaseIntent.putExtra("selectAlbums", materials);
                startActivityForResult(releaseIntent, 1002);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the header on each resume so it picks up changes made in screens opened from
        // here; skipped when no memberId was given. On first start this runs in addition to the
        // call made in initView.
        if (memberId != 0) {
            loadWaiterInfo();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Paging goes to the fragment of the current pager page; finishLoadMore is called right
        // away so the footer resets without waiting for that fragment's request.
        if (binding.viewPager.getCurrentItem() == 0) {
            ((WaiterZiLiaoFragment) fragments.get(0)).loadNextPage();
            binding.refreshLayout.finishLoadMore();//上拉加载的时候马上重置布局
        } else {
            ((WaiterDongTaiFragment) fragments.get(1)).loadNextPage();
            binding.refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void initView() {
        // Attaches the loading dialog to the header and bottom-bar views before any data exists;
        // it is hidden again once the synchronous setup below finishes, not when the request
        // returns.
        loadingDialog.attach(new View[]{binding.header.nickName, binding.header.gradeStar,
                binding.header.zanLayout, binding.header.gradeText,
                binding.header.zanText, binding.header.workYearsText,
                binding.header.waiterLevelText, binding.header.genderIcon,
                binding.header.followText, binding.friendButton, binding.giftButton});
        loadingDialog.show();

        binding.titleBar.backButton.setOnClickListener(this);
        binding.titleBar.titleText.setText("服务管家详情");

        binding.titleBar.rightButton.setImageResource(R.mipmap.top_3point_gray);
        binding.titleBar.rightButton.setOnClickListener(this);
        binding.dongtaiTab.setOnClickListener(this);
        binding.ziliaoTab.setOnClickListener(this);
        binding.header.zanLayout.setOnClickListener(this);
        binding.header.followText.setOnClickListener(this);
        binding.header.avatar.setOnClickListener(this);

        binding.refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is off and only bottom load-more is used; whether load-more is enabled
        // is decided later per tab.
        binding.refreshLayout.setNoMoreData(false);

        // Read as an int extra and widened to long; a missing extra gives 0.
        memberId = getIntent().getIntExtra("memberId", 0);
        PassLoginVo loginVo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        // Stored login info takes precedence: matching ids make this the user's own page whatever
        // the self extra says.
        if (loginVo != null && loginVo.getMemberId() == memberId) {
            isSelf = true;
        } else {
            isSelf = getIntent().getBooleanExtra("self", false);
        }

        binding.titleBar.rightButton.setVisibility(View.VISIBLE);
        if (isSelf) {
            binding.titleBar.rightButton.setImageResource(R.mipmap.my_edit_black);
        } else {
            binding.titleBar.rightButton.setImageResource(R.mipmap.top_3point_gray);
        }
        // With no member id the screen stops here: no pager, no fragments and no request, so the
        // hide call below is not reached either.
        if (memberId == 0) {
            return;
        }
        binding.header.followText.setVisibility(isSelf?View.GONE:View.VISIBLE);

        // Starts on the profile tab; the default button labels set after the request starts are
        // overwritten once the info response arrives.
        isZiliaoTab = true;
        updateTabState();//更新底部栏和tab指示的显示状态
        initViewPager();
        loadWaiterInfo();
        loadingDialog.hide();

        binding.friendButton.setText("添加好友");
        binding.friendButton.setBackgroundResource(R.color.detail_text);
        binding.giftButton.setText("送Ta礼物");
        binding.giftButton.setBackgroundResource(R.color.black_ff3);
    }



    /**
     * Posts memberId to the steward-info endpoint. On failure, or on success with an empty body,
     * it calls itself again while maxRetry is above zero, decrementing it each time; once retries
     * run out a failure is only logged. With maxRetry at 2, for example, up to three requests are
     * sent.
     */
    public void loadWaiterInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);//需要获取的服务管家id
        HttpManager.getApi().queryWaiterInfo(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<StoreWaiterDetaiVo>() {

            @Override
            public void onFailured(String val) {
                if (maxRetry <= 0) {
                    Log.d(logTag, val);
                } else {
                    maxRetry--;
                    loadWaiterInfo();
                }
            }

            @Override
            public void onSuccess(HttpResult<StoreWaiterDetaiVo> result) {
                if (result.getBody() != null) {
                    waiterInfo = result.getBody();
                    // Every header field is redrawn from the member record, and waiterInfo is
                    // replaced, so local like or follow changes give way to the server's values.
                    binding.header.nickName.setText(waiterInfo.getTracyMember().getNickName());
                    // 设置会员等级
                    int vipLevel = waiterInfo.getTracyMember().getVipLevel();
                    // A VIP level of 0 or below hides the icon; positive levels map to an icon
                    // through AppResources.
                    if(vipLevel > 0){
                        binding.header.vipIcon.setVisibility(View.VISIBLE);
                        binding.header.vipIcon.setImageResource(AppResources.getVipIcon(vipLevel));
                    }else{
                        binding.header.vipIcon.setVisibility(View.GONE);
                    }
                    //设置管家等级
                    int waiterLevel = waiterInfo.getTracyMember().getWaiterLevel();
                    // Level 2 shows the intermediate label and 3 the senior one; any other value,
                    // including 0 or 1, falls back to the junior label.
                    binding.header.waiterLevelText.setText((waiterLevel == 2 ? "中级" : waiterLevel == 3 ? "高级" : "初级") + "管家");
                    String grade = waiterInfo.getTracyMember().getGrade();
                    // An empty grade becomes 0 so parseFloat has a number; grade 4.5 shows the
                    // full star and 4.5分, grade 0 the empty star and 0分.
                    if(TextUtils.isEmpty(grade)) grade = "0";
                    if(Float.parseFloat(grade) > 0) {
                        binding.header.gradeStar.setImageResource(R.mipmap.card_star_full);
                    }else{
                        binding.header.gradeStar.setImageResource(R.mipmap.card_star_default);
                    }
                    binding.header.gradeText.setText(grade + "分");
                    binding.header.workYearsText.setText("从业" + waiterInfo.getTracyMember().getWorkYears() + "年");
                    binding.header.likeCountText.setText(waiterInfo.getTracyMember().getLikeCount()+"");
                    binding.header.zanText.setText("赞"+waiterInfo.getTracyMember().getLikeCount());

                    binding.header.likeIcon.setImageResource(waiterInfo.getTracyMember().isWhetherLike()? R.mipmap.store_dianzan_selected:R.mipmap.dianzan_defualt_right);

                    int gender = waiterInfo.getTracyMember().getGender();
                    // Gender 1 shows the male icon; any other value shows the female one.
                    binding.header.genderIcon.setImageResource(gender == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);

                    binding.header.followText.setText(getResources().getString(waiterInfo.getTracyMember().isWhetherFollow() ? R.string.cancelGuanzhu : R.string.guanzhu));
                    //加载服务管家的头像背景，使用模糊
                    Glide.with(context).load(waiterInfo.getTracyMember().getAvatarUrl()).apply(RequestOptions.bitmapTransform(new GlideBlurFormation(context))).dontAnimate().into(binding.header.avatarBackground);
                    //加载服务管家的头像
                    Glide.with(context).load(waiterInfo.getTracyMember().getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_WAITER)).into(binding.header.avatar);

                    // Friend status 1 means already friends: the posts fragment hides its footer
                    // and the button becomes a message action; otherwise the footer shows and the
                    // button invites adding a friend. This relies on fragments, which exist
                    // because the request only starts after initViewPager.
                    if(waiterInfo.getTracyMember().getFriendStatus() == 1){
                        ((WaiterDongTaiFragment) fragments.get(1)).updateFooterVisibility(View.GONE);
                        binding.friendButton.setText("发送消息");
                    }else{
                        binding.friendButton.setText("添加好友");
                        ((WaiterDongTaiFragment) fragments.get(1)).updateFooterVisibility(View.VISIBLE);
                    }

                    // Same load-more rule as updateTabState, repeated here because friend status
                    // is only known after the response: the profile tab always pages, the posts
                    // tab only for friends.
                    if(isZiliaoTab){
                        binding.refreshLayout.setEnableLoadMore(true);//资料tab是默认支持的
                    }else if(waiterInfo.getTracyMember().getFriendStatus() == 1){
                        binding.refreshLayout.setEnableLoadMore(true);//只有好友才能够开启底部追加
                    }else{
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }else if (maxRetry > 0){
                    maxRetry-=1;
                    loadWaiterInfo();
                }
            }
        });

    }

    /**
     * The request carries only memberId, with no follow or unfollow flag; on code 0000 the local
     * whetherFollow flag is flipped, a matching toast shown and the label redrawn, while any other
     * code shows the server's description.
     */
    public void toggleFollow() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);//需要取消或者关注的服务管家memberId是多少
        HttpManager.getApi().saveTracyWaiterFollowLog(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onSuccess(HttpResult result) {
                if (TextUtils.equals("0000", result.getRespCode())) {
                    if(waiterInfo.getTracyMember().isWhetherFollow()){
                        waiterInfo.getTracyMember().setWhetherFollow(false);
                        ToastUtil.show("取消关注");
                    }else{
                        waiterInfo.getTracyMember().setWhetherFollow(true);
                        ToastUtil.show("关注成功");
                    }
                    binding.header.followText.setText(getResources().getString(waiterInfo.getTracyMember().isWhetherFollow() ? R.string.cancelGuanzhu : R.string.guanzhu));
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
     * Builds the two fragments in fixed order and a pager over them; the offscreen limit equals
     * the page count, so neither fragment is destroyed when switching tabs.
     */
    public void initViewPager() {
        ziliaoFragment = new WaiterZiLiaoFragment();
        dongtaiFragment = new WaiterDongTaiFragment();
        fragments = new ArrayList<>();
        fragments.add(ziliaoFragment);
        fragments.add(dongtaiFragment);

        binding.viewPager.setAdapter(new WaiterPagerAdapter(getSupportFragmentManager()));
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This callback fires repeatedly during a drag, and position is the left of the
                // two pages on screen, so a drag away from page 0 still counts as the profile tab
                // until page 1 fully settles.
                if (position == 0) {
                    binding.ziliaoTab.setChecked(true);
                    isZiliaoTab = true;
                } else {
                    binding.dongtaiTab.setChecked(true);
                    isZiliaoTab = false;
                }
                updateTabState();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selects page 0 to match isZiliaoTab being set true before this call.
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Applies isZiliaoTab and isSelf to the bottom bar, load-more and tab indicators: own profile
     * tab hides the whole bottom bar, another's profile tab shows the contact bar, own posts tab
     * shows the release button, another's posts tab shows the contact bar. Load-more is on for the
     * profile tab, and on the posts tab only when waiterInfo is loaded with friend status 1.
     */
    public void updateTabState() {

        if (isZiliaoTab) {
            binding.refreshLayout.setEnableLoadMore(true);
            if(isSelf){
                binding.bottomBar.setVisibility(View.GONE);//啥也不显示
            }else{
                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.releaseButton.setVisibility(View.GONE);
                binding.contactBar.setVisibility(View.VISIBLE);
            }
        } else {
            if(isSelf){
                binding.releaseButton.setVisibility(View.VISIBLE);//自己的显示编辑
                binding.contactBar.setVisibility(View.GONE);
            }else{
                binding.contactBar.setVisibility(View.VISIBLE);
                binding.releaseButton.setVisibility(View.GONE);
            }
            binding.bottomBar.setVisibility(View.VISIBLE);

            if(waiterInfo != null && waiterInfo.getTracyMember().getFriendStatus() == 1) {
                binding.refreshLayout.setEnableLoadMore(true);
            }else{
                binding.refreshLayout.setEnableLoadMore(false);
            }

        }
        // Exactly one indicator is visible; INVISIBLE keeps the other's space so the tab row does
        // not shift.
        binding.ziliaoIndicator.setVisibility(isZiliaoTab ? View.VISIBLE : View.INVISIBLE);
        binding.dongtaiIndicator.setVisibility(isZiliaoTab ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Serves pages straight from fragments, so the list must be filled before the adapter is set.
     */
    public class WaiterPagerAdapter extends FragmentPagerAdapter {

        public WaiterPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


    /**
     * Like and unlike use the same request; on code 0000 the local flag flips and the count moves
     * by one, so 12 while liked becomes 11 with a -1 popup, and 12 while not liked becomes 13 with
     * +1. Other codes change nothing.
     */
    public void likeWaiter() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);//需要点赞的服务管家memberId是多少
        HttpManager.getApi().saveTracyWaiterLikeLog(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onSuccess(HttpResult result) {
                if (TextUtils.equals("0000", result.getRespCode())) {
                    String displayZanCount;
                    if(waiterInfo.getTracyMember().isWhetherLike()){
                        waiterInfo.getTracyMember().setWhetherLike(false);
                        waiterInfo.getTracyMember().setLikeCount(waiterInfo.getTracyMember().getLikeCount()-1);
                        displayZanCount = "-1";
                    }else{
                        waiterInfo.getTracyMember().setWhetherLike(true);
                        waiterInfo.getTracyMember().setLikeCount(waiterInfo.getTracyMember().getLikeCount()+1);
                        displayZanCount = "+1";
                    }
                    GoodView goodView = new GoodView(context);
                    // The floating text uses the highlight color when the like was just added and
                    // the plain color when it was removed, anchored at the like icon.
                    goodView.setTextWithStyle(displayZanCount,getResources().getColor(waiterInfo.getTracyMember().isWhetherLike()?R.color.detail_text :R.color.black_3),15);
                    goodView.showAnchored(binding.header.likeIcon);

                    // Both count labels are redrawn from the updated record so they agree until
                    // the next info load replaces it.
                    binding.header.likeIcon.setImageResource(waiterInfo.getTracyMember().isWhetherLike()? R.mipmap.store_dianzan_selected:R.mipmap.dianzan_defualt_right);
                    binding.header.likeCountText.setText(""+waiterInfo.getTracyMember().getLikeCount());
                    binding.header.zanText.setText("赞"+waiterInfo.getTracyMember().getLikeCount());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}
