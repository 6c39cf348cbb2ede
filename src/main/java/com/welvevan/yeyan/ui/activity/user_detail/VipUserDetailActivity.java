/*
 * Shows one member's profile page. onResume fetches the record for the memberId extra through
 * queryWaiterInfo, and the success callback fills the header, subtitle, follow and like state and
 * the photo/video banner, then adjusts views for the viewer's own profile or a friend's. A
 * two-page ViewPager holds ZiLiaoFragment and DongTaiFragment, and ziLiaoSelected with
 * updateTabIndicator keeps the indicator in step with both swipes and tab clicks. Follow and like
 * requests flip the cached waiterDetail locally after a "0000" response instead of reloading. The
 * banner auto-advances through bannerHandler, which initBanner starts and onDestroy clears.
 */
package com.welvevan.yeyan.ui.activity.user_detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import app.databinding.VipUserDetailBinding;
import app.avatar.AvatarOptionFactory;
import app.config.AppResources;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.ui.dialog.GiftPopupWindow;
import app.util.cache2.SpUtils;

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

/************************************************************
 * @description:  经理用户详情界面
 ************************************************************/
public class VipUserDetailActivity extends BaseActivity<VipUserDetailBinding> implements View.OnClickListener {

    /**
     * Log tag, used only when loadMemberInfo fails.
     */
    public String tag = "VipUserDetailActivity";
    public Intent intent;
    /**
     * Read from the "memberId" intent extra in initView, defaulting to 0 when absent, and sent as
     * the only parameter of every request here.
     */
    public int memberId; // 经理id
    /**
     * Stays 0 until refreshOwnerView runs after the first successful load, so self checks made
     * earlier compare memberId against 0.
     */
    public int loginMemberId; // 登陆用户id
    /**
     * Set from friendStatus == 1 on each load; it picks the bottom button text and whether
     * DongTaiFragment's top area is shown.
     */
    public boolean isFriend; //是否是好友
    /**
     * Null until the first successful loadMemberInfo. toggleFollow/toggleLike
     * read it without checking.
     */
    public StoreWaiterDetaiVo waiterDetail;
    /**
     * Rebuilt on every initBanner call; it reads albumPics directly, so its page count follows
     * whatever list the last load stored.
     */
    public BannerPagerAdapter bannerAdapter;
    /**
     * Taken straight from the response; initBanner runs only when it has at least one entry, which
     * keeps the handler's modulo-like wrap away from an empty list.
     */
    public List<AlbumPic> albumPics;
    /**
     * Index 0 is ZiLiaoFragment and index 1 is DongTaiFragment; loadMemberInfo and the gift
     * dismiss listener cast by these indexes, so the add order in setupTabs must not change.
     */
    public List<BaseFragment> fragments;

    /**
     * Uses message code 0 only; the no-argument Handler binds to the looper of the thread that
     * builds the activity.
     */
    public Handler bannerHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Advances one page per tick and wraps back to page 0 after the last page, then
            // schedules the next 3000 ms tick. Other pending ticks are dropped first so only one
            // chain runs.
            int next = binding.viewPagerCompat.getCurrentItem()+1;
            // With 3 pictures, the tick on item 2 computes next = 3, which is >= 3, so the pager
            // jumps back to item 0.
            binding.viewPagerCompat.setCurrentItem(next>=albumPics.size()?0:next);
            bannerHandler.removeMessages(0);
            bannerHandler.sendEmptyMessageDelayed(0,3000);
        }
    };
    /**
     * Same instances as fragments.get(0) and fragments.get(1), created in setupTabs.
     */
    public ZiLiaoFragment ziLiaoFragment;
    public DongTaiFragment dongTaiFragment;
    /**
     * True while the ZiLiao page (index 0) is the current tab.
     */
    public boolean ziLiaoSelected;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222 is the request code used when opening AddFriendActivity; only a result carrying
        // isFriend = true reloads here, and a cancelled or empty result leaves the page as is.
        if(requestCode==222){
            if(data!=null&&data.getBooleanExtra("isFriend",false)){
                loadMemberInfo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMemberInfo();
    }

    /**
     * 初始化ui
     */
    @Override
    public void initView() {
        // Hands this activity to the layout's data-binding variable.
        binding.setVipUserDetail(this);
        //1.沉浸式状态栏
        initStatusBar();
        StatusBarUtil.setDarkMode(this, false);
        int statusBarHeight = DensityUtils.getStatusBarHeight(context);
        // Top padding equal to the status bar height pushes the title row below the status bar
        // area.
        binding.rlThird.setPadding(0 ,statusBarHeight, 0,0);
        binding.tvTitle.setText("详情");

        // 初始化点击事件
        binding.ivAvatar.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.avatarView.setOnClickListener(this);

        // The tab state starts on ZiLiao before the pager exists, so the indicator drawn next
        // matches page 0.
        ziLiaoSelected = true;
        setupTabs();
        updateTabIndicator();

        //2.获取经理ID
        memberId = getIntent().getIntExtra("memberId", 0);
        PassLoginVo passLoginVo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        // Hides llTabOne right away for the viewer's own profile, before any network reply;
        // refreshOwnerView applies the same rule again after each load.
        if(passLoginVo!=null&&passLoginVo.getMemberId() == memberId){
            binding.llTabOne.setVisibility(View.GONE);
        }
        measureHeader();
    }

    /**
     * 记录标题栏的高度
     */
    public void measureHeader() {
        // The runnable is queued on the view so it runs after layout; read directly in initView,
        // getMeasuredHeight would still return 0.
        binding.tvTitle.post(new Runnable() {
            @Override
            public void run() {
                headerHeight = binding.tvTitle.getMeasuredHeight();
            }
        });
    }
    /**
     * Measured title height in pixels; 0 until measureHeader's posted runnable has run.
     */
    public int headerHeight;



    /**
     * 显示资料，还是动态
     */
    public void setupTabs() {
     //资料模块
        ziLiaoFragment = new ZiLiaoFragment();
        //动态模块
        dongTaiFragment = new DongTaiFragment();
        // The add order fixes page indexes: ZiLiao is page 0, DongTai is page 1.
        fragments = new ArrayList<>();
        fragments.add(ziLiaoFragment);
        fragments.add(dongTaiFragment);

        // TabPagerAdapter serves the prebuilt instances from fragments rather than creating new
        // ones.
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(position==0){
                    binding.rbSecond.setChecked(true);
                }else{
                    binding.rbFirst.setChecked(true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach here; tab clicks also end here through setCurrentItem, after
                // onClick has already set ziLiaoSelected to the same value, so repeating the
                // update is harmless.
                binding.viewPager.selectPage(position);
                ziLiaoSelected = (position==0);
                updateTabIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts on page 0 to match ziLiaoSelected = true set in initView.
        binding.viewPager.selectPage(0);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * 设置选中状态
     */
    public void updateTabIndicator() {
        // Exactly one indicator is visible; INVISIBLE rather than GONE keeps both slots taking
        // space, so the tab row does not shift.
        binding.rlFirst.setVisibility(
                ziLiaoSelected ? View.VISIBLE : View.INVISIBLE);
        binding.rlSecond.setVisibility(
                ziLiaoSelected ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 加载经理信息数据
     */
    public void loadMemberInfo() {
        //1.加载经理信息
        Map<String, Object> paramap = new HashMap<>();
        paramap.put("memberId", memberId);
        // A null body leaves every view unchanged; failures are only logged, with no toast.
        HttpManager.getApi().queryWaiterInfo(paramap).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<StoreWaiterDetaiVo>() {
            @Override
            public void onFailured(String errorMsg) {
                Log.d(tag, errorMsg);
            }

            @Override
            public void onSuccess(HttpResult<StoreWaiterDetaiVo> result) {
                if(result.getBody()!=null){
                    waiterDetail = result.getBody();
                    // getTracyMember() is dereferenced without a check here and in the rest of
                    // this callback.
                    albumPics = waiterDetail.getTracyMember().getTracyMemberAlbum();
                    // Each successful load, including every onResume, calls initBanner again and
                    // posts another delayed tick; the handler collapses these extra messages on
                    // its next tick.
                    if(albumPics!=null&&albumPics.size()>0){
                        //初始化轮播
                        initBanner();
                    }
                    //1.加载照片
                    Glide.with(activity)
                            .load(waiterDetail.getTracyMember().getAvatarUrl())
                            .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                            .into(binding.avatarView);
                    //2.小姐姐姓名
                    binding.tvLabelTwo.setText(waiterDetail.getTracyMember().getNickName());
                    //3.小姐姐的会员等级
                    int vipLevel = waiterDetail.getTracyMember().getVipLevel();
                    // A level above 0 shows the icon from AppResources.getVipIcon; 0 or less hides
                    // the icon.
                    if(vipLevel>0){
                        binding.lightningView.setVisibility(View.VISIBLE);
                        //3.会员等级
                        binding.lightningView.setImageResource(AppResources.getVipIcon(vipLevel));
                    }else{
                        binding.lightningView.setVisibility(View.GONE);
                    }
                    //4.点赞数
                    binding.tvCount.setText(waiterDetail.getTracyMember().getLikeCount()+"");
                    // Example: city "X", age 25, waiterStatus 1, waiterLevel 3 gives
                    // "地址:X|25岁|高级管家|". Any other waiterStatus appends the astro text in place of
                    // the level, with no trailing "|".
                    StringBuffer subtitle = new StringBuffer();
                    //4.地址
                    if(!TextUtils.isEmpty(convertText(waiterDetail.getTracyMember().getCity()))){
                        subtitle.append("地址:"+convertText(waiterDetail.getTracyMember().getCity())+"|");
                    }
                    // 5.拼接年龄
                    subtitle.append(waiterDetail.getTracyMember().getAge()+"岁|");
                    if(waiterDetail.getTracyMember().getWaiterStatus()==1){
                        // 经理星级
                        int waiterLevel = waiterDetail.getTracyMember().getWaiterLevel();
                        // Level 2 maps to 中级 and 3 to 高级; every other value, 0 and 1 included,
                        // falls back to 初级.
                        String level = waiterLevel==2?"中级":waiterLevel==3?"高级":"初级";
                        subtitle.append(level+"管家|");
                    }else{
                        //5.拼接星座
                        subtitle.append(convertText(waiterDetail.getTracyMember().getAstro()));
                    }
                    //7.设置副标题
                    binding.tvSubtitle.setText(subtitle);

                    // refreshOwnerView runs after this, so loginMemberId is set before the
                    // friend-or-self check that picks DongTaiFragment's top visibility.
                    isFriend = (waiterDetail.getTracyMember().getFriendStatus()==1);

                    //8.刷新自己的界面
                    refreshOwnerView();

                    //9.刷新性别
                    binding.ivRight.setImageResource(waiterDetail.getTracyMember().getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);

                    //10.关注
                    binding.tvLabelOne.setText(waiterDetail.getTracyMember().isWhetherFollow()?"已关注":"关注");
                    //11.点赞
                    binding.ivClose.setImageResource(waiterDetail.getTracyMember().isWhetherLike()?R.mipmap.store_dianzan_selected:R.mipmap.dianzan_defualt_right);

                    //12.好友或本人时隐藏
                    if (isFriend||loginMemberId==waiterDetail.getTracyMember().getMemberId() ) {
                        ((DongTaiFragment)fragments.get(1)).updateAtTop(View.GONE);
                    }else {
                        ((DongTaiFragment)fragments.get(1)).updateAtTop(View.VISIBLE);
                    }

                    //12.设置按钮文字
                    binding.tvPrice.setText(isFriend?"立即聊天":"添加好友");
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The follow, like, gift and friend cases share one gate: they proceed only when
        // App.instance.isNewUser() is true, otherwise they open LoginActivity with actType
        // "vipDetail".
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //更多
            case R.id.iv_right:
                if(App.instance.isNewUser()){
                    // Before the first load finishes, loginMemberId is 0, so this branch also
                    // matches a memberId of 0.
                    if(memberId==loginMemberId){
                        //编辑自己
                        intent = new Intent(context, MyEditSignatureActivity.class);
                        startActivity(intent);
                    }else if(waiterDetail!=null){
                        // The whole member record is serialized with Gson and passed as a string
                        // extra, with memberId converted to a String.
                        String memberJson = new Gson().toJson(waiterDetail.getTracyMember());
                        intent = new Intent(context, VipInfoSettingActivity.class);
                        intent.putExtra("memberId", String.valueOf(memberId));
                        intent.putExtra("memberName", binding.tvLabelTwo.getText().toString().trim() );
                        intent.putExtra("memberJsonInfo", memberJson);
                        startActivity(intent);
                    }
                }else{
                    //跳转登陆页
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "vipDetail");
                    startActivity(intent);
                }
                break;
            //切换到资料
            case R.id.rb_vipuser_zLiao:
                // The guard skips the page change when ZiLiao is already shown.
                if(!ziLiaoSelected){
                    ziLiaoSelected = true;
                    updateTabIndicator();
                    binding.viewPager.setCurrentItem(0);
                }
                break;
            //切换到动态
            case R.id.rb_vipuser_dTai:
                // Mirrors the ZiLiao case: it acts only when the DongTai tab is not already shown.
                if(ziLiaoSelected){
                    ziLiaoSelected = false;
                    updateTabIndicator();
                    binding.viewPager.setCurrentItem(1);
                }
                break;
            //关注
            case R.id.tv_userGuanzhu: { //关注
                if(App.instance.isNewUser()){
                    //关注
                   toggleFollow();
                }else{
                    //跳转登陆页
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "vipDetail");
                    startActivity(intent);
                }
                break;
            }
            //点赞
            case R.id.ll_zan: {
                if(App.instance.isNewUser()){
                    toggleLike();
                }else{
                    //跳转登陆页
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "vipDetail");
                    startActivity(intent);
                }
                break;
            }
                //礼物
            case R.id.tv_vip_gift: {
                if(App.instance.isNewUser()){
                    // The popup receives only the member id, wrapped in a FindVo as userId.
                    FindVo vipUser = new FindVo();
                    vipUser.setUserId(memberId);
                    final GiftPopupWindow giftPopup = new GiftPopupWindow(activity, 4, vipUser, null);
                    giftPopup.showAtLocation(binding.llTabOne, Gravity.BOTTOM, 0 ,0);
                    // On dismiss, the window alpha is reset to 1.0, and the ZiLiao page refreshes
                    // only when the popup reports that a gift was sent.
                    giftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            giftPopup.setBackgroundAlpha(activity, 1.0f);
                            boolean isSend = giftPopup.isGiftSent();
                            if(isSend){
                                ToastUtil.showToast("赠送成功！");
                                ((ZiLiaoFragment)fragments.get(0)).refresh();
                            }
                        }
                    });
                }else{
                    //跳转登陆页
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "vipDetail");
                    startActivity(intent);
                }
                break;
            }
            //好友
            case R.id.tv_vip_friend: {
                if(App.instance.isNewUser()){
                    // Nothing happens until the first load has filled waiterDetail.
                    if(waiterDetail == null){
                        break;
                    }
                    // Reads friendStatus from the cached record, which matches isFriend after any
                    // load.
                    if(waiterDetail.getTracyMember().getFriendStatus() == 1){
                        //立即聊天
                        Intent intent = new Intent(context, ConversationActivity.class);
                        intent.putExtra("targetId", String.valueOf(waiterDetail.getTracyMember().getMemberId()));
                        intent.putExtra("title",waiterDetail.getTracyMember().getNickName());
                        intent.putExtra("type","private");
                        startActivity(intent);

                    }else{
                        //跳转到申请好友页面
                        Intent intent = new Intent(context, AddFriendActivity.class);
                        intent.putExtra("userId", String.valueOf (memberId));
                        // Uses request code 222 so that onActivityResult can reload when the
                        // friend request returns isFriend = true.
                        startActivityForResult(intent, 222);
                    }
                }else{
                    //跳转登陆页
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "vipDetail");
                    startActivity(intent);
                }
                break;
            }
            case R.id.riv_vip_avatar: {
                // Avatar taps are ignored until a record has loaded.
                if(waiterDetail == null){
                    break;
                }
                // The viewer gets a one-item list holding the avatar URL and opens at index 0.
                ArrayList<Material> materials = new ArrayList<>();
                Material material = new Material();
                material.setFileType(6);
                material.setFilePath(waiterDetail.getTracyMember().getAvatarUrl());
                material.setSubType(1);
                materials.add(material);
                Intent intent = new Intent(context, AlbumPagerActivity.class);
                intent.putParcelableArrayListExtra("paths", materials);
                intent.putExtra("fileType",10);
                intent.putExtra("index",0);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * 关注/取消关注
     */
    public void toggleFollow() {

        // The same endpoint serves both follow and unfollow; the request carries only memberId,
        // not the intended direction.
        Map<String, Object> paramap = new HashMap<>();
        paramap.put("memberId", memberId);
        HttpManager.getApi().saveTracyWaiterFollowLog(paramap).compose(HttpManager.handleObservable(VipUserDetailActivity.this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // "0000" is the success code. Local state is flipped rather than re-fetched, so
                // the label assumes the server toggled the follow. Failures in onFailure show
                // the error message.
                if("0000".equals(result.getRespCode())){
                    if(waiterDetail.getTracyMember().isWhetherFollow()){
                        waiterDetail.getTracyMember().setWhetherFollow(false);
                        ToastUtil.showToast("取消关注");
                    }else{
                        waiterDetail.getTracyMember().setWhetherFollow(true);
                        ToastUtil.showToast("关注成功");
                    }
                    binding.tvLabelOne.setText(waiterDetail.getTracyMember().isWhetherFollow()?"已关注":"关注");
                }else{
                    // Any other response code shows the server's description, and the local state
                    // stays as it was.
                    ToastUtil.showToast(result.getRespDesc());
                }
            }
        });

    }


    /**
     * 用户点击点赞图标
     */
    public void toggleLike(){
        Map<String, Object> paramap = new HashMap<>();
        paramap.put("memberId", memberId);

        // Like and unlike share one endpoint, as with follow, and only memberId is sent.
        HttpManager.getApi().saveTracyWaiterLikeLog(paramap).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody(){

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // Example: likeCount 10 while not liked becomes 11 with label "+1"; while liked it
                // becomes 9 with "-1". Responses other than "0000" change nothing and show no
                // message.
                if("0000".equals(result.getRespCode())){
                    String addLabel = "+1";
                    if(waiterDetail.getTracyMember().isWhetherLike()){
                        waiterDetail.getTracyMember().setWhetherLike(false);
                        waiterDetail.getTracyMember().setLikeCount(waiterDetail.getTracyMember().getLikeCount() -1);
                        addLabel = "-1";
                    }else{
                        waiterDetail.getTracyMember().setWhetherLike(true);
                        waiterDetail.getTracyMember().setLikeCount(waiterDetail.getTracyMember().getLikeCount() +1);
                    }
                    // 添加点赞
                    GoodView goodView = new GoodView(context);
                    // The floating label uses detail_text when the member is now liked and white
                    // when the like was removed, at size 15.
                    goodView.setTextWithStyle(addLabel, getResources().getColor(waiterDetail.getTracyMember().isWhetherLike()?R.color.detail_text:R.color.white), 15);
                    goodView.showAnchored(binding.ivClose);

                    //刷新按钮选中状态
                    binding.ivClose.setImageResource(waiterDetail.getTracyMember().isWhetherLike()?R.mipmap.store_dianzan_selected:R.mipmap.dianzan_defualt_right);
                    binding.tvCount.setText(waiterDetail.getTracyMember().getLikeCount()+"");
                }
            }
        });
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_user_detail;
    }

    @Override
    public void onDestroy() {
        // Drops all pending banner ticks so the handler no longer moves the pager after the
        // activity is destroyed.
        bannerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    public void refreshOwnerView() {
        // Without saved login info nothing changes here, and loginMemberId keeps its previous
        // value.
        PassLoginVo passLoginVo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if(passLoginVo!=null){
            //自己进去自己的详情页
            loginMemberId = passLoginVo.getMemberId();
            // Compares both ids as strings, which is equivalent to comparing the two ints.
            if(TextUtils.equals(passLoginVo.getMemberId()+"",String.valueOf(memberId))){
                // On the viewer's own profile, the gift row and the follow label are hidden,
                // llTabTwo is disabled, and the top-left icon becomes an edit icon; other profiles
                // get the three-dot icon.
                binding.llTabOne.setVisibility(View.GONE);
                binding.tvLabelOne.setVisibility(View.INVISIBLE);
                binding.llTabTwo.setEnabled(false);
                binding.ivLeft.setImageResource(R.mipmap.my_edit_white);
            }else{
                binding.ivLeft.setImageResource(R.mipmap.top_3point);
            }
        }
    }

    /**
     * Serves the two prebuilt fragments from the fragments list by index.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because the tabs are separate views in the layout.
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("type",position);
            // Each request re-sets the "type" argument to the page index, 0 for ZiLiao and 1 for
            // DongTai.
            fragments.get(position).setArguments(bundle);
            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

    }



    /**
     * Builds one banner page per album entry, as either a video player or an image.
     */
    public class BannerPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            // The count is read live from albumPics, so a later load that replaces the list
            // changes the count on the next query.
            return albumPics.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view==o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // A fresh view is inflated for every page; no views are reused.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null, false);

            container.addView(view);

            ImageView imageView = (ImageView)view.findViewById(R.id.pv_banner_item_img);

            JzvdStd jzvdStd = (JzvdStd) view.findViewById(R.id.jzv_banner_item_player);
            AlbumPic albumPic = albumPics.get(position);

            // The type check ignores case, so "v" and "V" both count as video, and every other
            // type is treated as an image.
            if(albumPic.getAlbumType().toUpperCase().equals("V")){
                final String uriStr = albumPic.getOriginalUrl();
                imageView.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.VISIBLE);
                // The player's bottom bar and start button are hidden, so the video plays without
                // controls.
                jzvdStd.bottomContainer.setVisibility(View.GONE);
                jzvdStd.startButton.setVisibility(View.GONE);
                jzvdStd.setUp(uriStr, "");

                // 填充视频
                Glide.with(context).load(albumPic.getOriginalUrl()).into(jzvdStd.thumbImageView);
                // Playback begins as soon as the page is created, which includes neighbouring
                // pages that ViewPager prepares offscreen.
                jzvdStd.startVideo();
            }else{
                // Images load from getImageName, while videos use getOriginalUrl for both the
                // stream and the thumbnail.
                Glide.with(context).load(albumPic.getImageName()).into(imageView);
            }

            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // isViewFromObject compares by identity, so the object here is the view returned by
            // instantiateItem, and removing it frees that page.
            container.removeView((View) object);
        }
    }

    public void initBanner(){


        // Repeats the caller's non-empty check, so an empty or null list leaves the old adapter
        // and does not start ticking.
        if(albumPics!=null&&albumPics.size()>0){
            // 设置轮播
            bannerAdapter = new BannerPagerAdapter();
            binding.viewPagerCompat.setAdapter(bannerAdapter);
            // Binds the page indicator to the banner pager so the dots follow its pages.
            binding.pageIndicator.setIndicatorWithViewPager(binding.viewPagerCompat);
            // Posts the first tick after 3000 ms; later ticks are scheduled from handleMessage
            // itself.
            bannerHandler.sendEmptyMessageDelayed(0,3000);

            // The listener's methods are all empty, so page changes here trigger nothing beyond
            // the indicator binding.
            binding.viewPagerCompat.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
}
