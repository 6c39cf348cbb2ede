/*
 * Shows a waiter's profile header together with a four-column grid of every gift the waiter has
 * received, and lets the viewer like, follow, send a gift or open the avatar full screen. initView
 * reads the waiter id from the launching intent, decides whether the viewer is looking at their
 * own profile, wires the click listeners and calls loadWaiterInfo. loadWaiterInfo fetches the
 * details, stores them in waiterDetail, fills the header and hands the gift list to setupGiftList.
 * toggleLike and toggleFollow need waiterDetail to be loaded first; after a successful request
 * they flip its flags locally instead of fetching again. Sending a gift triggers a full reload.
 */
package com.welvevan.yeyan.ui.activity.store_waiter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.avatar.AvatarOptionFactory;
import app.config.AppResources;
import app.databinding.BadgeItemBinding;
import app.databinding.CollapsingHeaderBinding;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.GiftPopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.utils.imgUtils.GlideBlurFormation;
import com.welvevan.yeyan.utils.zanViews.GoodView;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.welvevan.yeyan.vo.vo_waiter.StoreWaiterDetaiVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowAllGiftsActivity extends BaseActivity<CollapsingHeaderBinding> implements View.OnClickListener{

    /**
     * Set once in initView; it only controls whether the reward and follow views are hidden.
     */
    public boolean isSelf = false;
    /**
     * Comes from the "waitId" intent extra. It is sent as "memberId" in every request, and 0 means
     * no waiter was given.
     */
    public long waiterId;
    /**
     * Stays null until the first successful load. The like, follow and avatar handlers check for
     * null so they do nothing before that.
     */
    public StoreWaiterDetaiVo waiterDetail;
    public List<WaiterGiftVo> gifts;
    public CommonAdapter<WaiterGiftVo> giftAdapter;
    /**
     * Reused for every redirect to LoginActivity; only the "actType" extra changes between the
     * three click branches.
     */
    public Intent loginIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_all_gifts;
    }


    @Override
    public void initView() {

        // A missing extra gives the default 0, which is caught by the early return below.
        waiterId = getIntent().getLongExtra("waitId",0);
        int spancount = 4;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                context,spancount);
        // The layout manager is set before the id check, so the grid is configured even when the
        // screen leaves early.
        binding.tabBar.recyclerView.setLayoutManager(gridLayoutManager);
        if (waiterId == 0) {
            // With no waiter id, no click listeners are set (not even back) and nothing is loaded.
            return;
        }
        // The viewer counts as self when the cached login's member id equals waiterId. Otherwise
        // the caller can still force self mode with the "self" extra, which defaults to false.
        PassLoginVo loginVo =  SpUtils.getObject(context,"loginUserInfo",PassLoginVo.class);
        if(loginVo != null && loginVo.getMemberId() == waiterId){
            //当前查看的是自己的详情
            isSelf = true;
        }else{
            //查看别人的详情
            isSelf = getIntent().getBooleanExtra("self",false);
        }

        //如果是自己的详情，不显示打赏、关注等按钮
        if(isSelf){
            binding.topLayout.setVisibility(View.GONE);
            binding.searchBar.followButton.setVisibility(View.GONE);
        }
        binding.navBar.titleText.setText("全部礼物");

        binding.navBar.backButton.setOnClickListener(this);
        binding.searchBar.followButton.setOnClickListener(this);
        binding.searchBar.giftButton.setOnClickListener(this);
        binding.searchBar.likeIcon.setOnClickListener(this);
        binding.searchBar.avatar.setOnClickListener(this);
        binding.title.setOnClickListener(this);

        // Called last, after the listeners are set and the views are hidden.
        loadWaiterInfo();
    }

    //获取管家详情
    public void loadWaiterInfo() {
        // The same single "memberId" parameter shape is used by all three requests in this class.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", waiterId);
        HttpManager.getApi().queryWaiterInfo(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<StoreWaiterDetaiVo>() {
                               @Override
                               public void onSuccess(HttpResult<StoreWaiterDetaiVo> result) {
                                   // A response without a body leaves waiterDetail and the views
                                   // as they were.
                                   if(result.getBody() != null){
                                       waiterDetail = result.getBody();
                                       binding.searchBar.nicknameText.setText(waiterDetail.getTracyMember().getNickName());
                                       //添加VIP标签
                                       if(waiterDetail.getTracyMember().getVipLevel() > 0){
                                           binding.searchBar.vipIcon.setVisibility(View.VISIBLE);
                                           binding.searchBar.vipIcon.setImageResource(AppResources.getVipIcon(waiterDetail.getTracyMember().getVipLevel()));
                                       }else{
                                           binding.searchBar.vipIcon.setVisibility(View.GONE);
                                       }
                                       //等级
                                       int level = waiterDetail.getTracyMember().getWaiterLevel();
                                       String levelStr = null;
                                       // Example: level 3 shows "高级管家". Any value other than 2 or
                                       // 3, including 0 or 1, falls to the default "初级".
                                       switch (level){
                                           case 2:levelStr = "中级";break;
                                           case 3:levelStr = "高级";break;
                                           default:levelStr = "初级";break;
                                       }
                                       binding.searchBar.levelText.setText(levelStr + "管家");
                                       //管家评分
                                       String score = waiterDetail.getTracyMember().getGrade();
                                       // A null or empty grade becomes "0", so the star shows
                                       // empty and the text reads "0分". Any non-empty grade must
                                       // be numeric text for Float.parseFloat.
                                       if(TextUtils.isEmpty(score)){
                                           score = "0";
                                       }
                                       // Any grade above zero, e.g. "4.5", selects the full star.
                                       // Only zero or less keeps the default star.
                                       if(Float.parseFloat(score) > 0){
                                           binding.searchBar.starIcon.setImageResource(R.mipmap.card_star_full);
                                       }else{
                                           binding.searchBar.starIcon.setImageResource(R.mipmap.card_star_default);
                                       }
                                       binding.searchBar.scoreText.setText(score + "分");
                                       //从业年限
                                       binding.searchBar.workYearsText.setText("从业" + waiterDetail.getTracyMember().getWorkYears() + "年");
                                       //点赞数量
                                       binding.searchBar.likeCountText.setText(waiterDetail.getTracyMember().getLikeCount()+"");
                                       // The same like count feeds two views: a bare number and a
                                       // label such as "赞12".
                                       binding.searchBar.likeLabelText.setText("赞" + waiterDetail.getTracyMember().getLikeCount());
                                       binding.searchBar.likeIcon.setImageResource(waiterDetail.getTracyMember().isWhetherLike()?R.mipmap.store_dianzan_selected:R.mipmap.dianzan_defualt_right);
                                       int gender = waiterDetail.getTracyMember().getGender();
                                       // Only gender 1 gets the boy icon; every other value,
                                       // including 0, gets the girl icon.
                                       binding.searchBar.genderIcon.setImageResource(gender==1?R.mipmap.sex_boy:R.mipmap.sex_girl);
                                       binding.searchBar.followButton.setText(getResources().getString(waiterDetail.getTracyMember().isWhetherFollow()?R.string.cancelGuanzhu : R.string.guanzhu));

                                       // The avatar URL is loaded twice: once blurred into the
                                       // background view and once with the waiter-avatar options
                                       // into the round avatar.
                                       Glide.with(context)
                                               .load(waiterDetail.getTracyMember().getAvatarUrl())
                                               .apply(RequestOptions.bitmapTransform(new GlideBlurFormation(context)))
                                               .into(binding.searchBar.blurAvatar);
                                       Glide.with(context)
                                               .load(waiterDetail.getTracyMember().getAvatarUrl())
                                               .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_WAITER))
                                               .into(binding.searchBar.avatar);

                                       //如果有礼物，就显示礼物列表
                                       if(waiterDetail.getTracyGiftList() != null){
                                           // A null gift list keeps any previous list and adapter
                                           // on screen; a non-null one, even if empty, rebuilds
                                           // the grid.
                                           gifts = waiterDetail.getTracyGiftList();
                                           setupGiftList();
                                       }
                                   }
                               }

                               @Override
                               public void onFailured(String msg) {
                                   // A failed load is only logged, so the header keeps its layout
                                   // defaults.
                                   Log.d(logTag, msg);
                               }
                           }
                );
    }


    //操作点赞功能
    public void toggleLike() {
        // Without loaded details there is no current like state to flip, so the click is ignored.
        if (waiterDetail == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", waiterId);
        HttpManager.getApi().saveTracyWaiterLikeLog(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                               @Override
                               public void onSuccess(HttpResult result) {
                                   // Only response code "0000" counts as success. Other codes on
                                   // this path change nothing and show no message.
                                   if(TextUtils.equals("0000",result.getRespCode())){
                                       String zan = "";
                                       if(waiterDetail.getTracyMember().isWhetherLike()){
                                           waiterDetail.getTracyMember().setWhetherLike(false);
                                           // The state is flipped locally rather than re-fetched.
                                           // Example: liked with 5 likes becomes unliked with 4,
                                           // and the floating text shows "-1".
                                           waiterDetail.getTracyMember().setLikeCount(waiterDetail.getTracyMember().getLikeCount()- 1);
                                           zan = "-1";
                                       }else{
                                           waiterDetail.getTracyMember().setWhetherLike(true);
                                           waiterDetail.getTracyMember().setLikeCount(waiterDetail.getTracyMember().getLikeCount() + 1);
                                           zan = "+1";
                                       }
                                       GoodView goodView = new GoodView(context);
                                       // The colour is chosen after the flip: detail_text when the
                                       // waiter is now liked, white when unliked.
                                       goodView.setTextWithStyle(
                                               zan,
                                               getResources().getColor(waiterDetail.getTracyMember().isWhetherLike()?R.color.detail_text : R.color.white),
                                               15);
                                       goodView.showAnchored(binding.searchBar.likeIcon);
                                       // The icon, the count and the label are refreshed from the
                                       // flipped model so all three stay consistent.
                                       binding.searchBar.likeIcon.setImageResource(waiterDetail.getTracyMember().isWhetherLike()?R.mipmap.store_dianzan_selected:R.mipmap.dianzan_defualt_right);
                                       binding.searchBar.likeCountText.setText(waiterDetail.getTracyMember().getLikeCount()+"");
                                       binding.searchBar.likeLabelText.setText("赞" + waiterDetail.getTracyMember().getLikeCount());
                                   }
                               }

                               @Override
                               public void onFailure(String msg) {
                                    // Transport-level failures surface the message as a toast.
                                    ToastUtil.show(msg);
                               }
                           }
                );
    }

    //操作关注功能
    public void toggleFollow() {
        // Ignored before details load, for the same reason as toggleLike.
        if (waiterDetail == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", waiterId);
        HttpManager.getApi().saveTracyWaiterFollowLog(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                               @Override
                               public void onSuccess(HttpResult result) {
                                    if(TextUtils.equals("0000",result.getRespCode())){
                                        // Only the follow flag is flipped; unlike the like path,
                                        // no counter is kept.
                                        if(waiterDetail.getTracyMember().isWhetherFollow()){
                                            waiterDetail.getTracyMember().setWhetherFollow(false);
                                        }else{
                                            waiterDetail.getTracyMember().setWhetherFollow(true);
                                        }
                                        binding.searchBar.followButton.setText(getResources().getString(waiterDetail.getTracyMember().isWhetherFollow()? R.string.cancelGuanzhu : R.string.guanzhu));
                                    }else{
                                        // A non-"0000" code shows the server's description instead
                                        // of changing state.
                                        ToastUtil.show(result.getRespDesc());
                                    }
                               }

                               // Failures on the follow request are swallowed with no feedback.
                               @Override
                               public void onFailure(String msg) {

                               }
                           }
                );
    }

    //设置礼物列表页
    public void setupGiftList(){
        // Each call builds a new adapter from the current gifts field and attaches it to the grid,
        // so a reload after sending a gift rebuilds the list from fresh data.
        giftAdapter = new CommonAdapter<WaiterGiftVo>(R.layout.item_gift)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // Null entries in the list are bound with nothing, so that cell keeps
                        // whatever its views already held.
                        if(giftAdapter.getItemList().get(position)!=null) {
                            WaiterGiftVo gift = giftAdapter.getItemList().get(position);
                            // This local binding is the item's BadgeItemBinding and shadows the
                            // activity's own binding field inside this method.
                            BadgeItemBinding binding = (BadgeItemBinding) holder.getBinding();
                            binding.textView.setText(gift.getGiftName());
                            Glide.with(context)
                                    .load(gift.getGiftImage())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                    .into(binding.imageView);
                            // The count badge appears only for a count above zero. Zero or
                            // negative counts hide it, and the else branch resets a recycled cell
                            // that showed a badge before.
                            if(gift.getGiftcount()>0){
                                binding.badgeView.setVisibility(View.VISIBLE);
                                binding.badgeView.setBadgeNum(gift.getGiftcount());
                                binding.badgeView.setShowNum(true);
                                binding.badgeView.show();
                            }else{
                                binding.badgeView.setVisibility(View.GONE);
                            }
                        }
                    }})
                .attachTo(binding.tabBar.recyclerView);
        // Must run after the adapter is assigned, because onItemBind reads items back through
        // giftAdapter.
        giftAdapter.addItems(gifts);
        giftAdapter.setHasMore(true);
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id. An id not listed here does nothing.
        switch (view.getId()){
            case R.id.tv_root_waiter_guanzhu:
                // Follow, gift and like run only when App.instance.isNewUser() returns true.
                // Otherwise the viewer is sent to LoginActivity.
                if(App.instance.isNewUser()){
                    //进行关注/取消关注操作
                    toggleFollow();
                }else{
                    loginIntent = new Intent(context,LoginActivity.class);
                    // The login screen gets "waiterDetail" here and on the gift branch, but
                    // "waiterGift" on the like branch.
                    loginIntent.putExtra("actType","waiterDetail");
                    startActivity(loginIntent);
                }
                break;
            case R.id.tv_gifts_gift:
                if(App.instance.isNewUser()){
                    //进行打赏操作
                    //初始化参数
                    FindVo findVo = new FindVo();
                    // The cast keeps only the low 32 bits of waiterId, so this only matches the id
                    // when it fits in an int.
                    findVo.setUserId((int) waiterId);
                    //显示底部弹窗
                    GiftPopupWindow giftPopupWindow = new GiftPopupWindow(activity,4, findVo, null);
                    giftPopupWindow.showAtLocation(binding.topLayout,Gravity.BOTTOM,0,0);
                    // The dismiss listener is set after showing; it still fires because the popup
                    // is dismissed later by the user.
                    giftPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            // Restores full window opacity when the popup closes, whether or not a
                            // gift was sent.
                            giftPopupWindow.setBackgroundAlpha(activity, 1f);
                            // The gift list is reloaded only after a successful send, so the badge
                            // counts update.
                            if(giftPopupWindow.isGiftSent()){
                                ToastUtil.show("赠送成功！");
                                //刷新礼物列表
                                loadWaiterInfo();
                            }
                        }
                    });
                }else{
                    loginIntent = new Intent(context,LoginActivity.class);
                    loginIntent.putExtra("actType","waiterDetail");
                    startActivity(loginIntent);
                }
                break;
            case R.id.ll_root_waiter_zan:
                if(App.instance.isNewUser()){
                    //加入点赞功能
                    toggleLike();
                }else{
                    loginIntent = new Intent(context,LoginActivity.class);
                    loginIntent.putExtra("actType","waiterGift");
                    startActivity(loginIntent);
                }
                break;
            case R.id.riv_root_waiter_avatar:
                // Nothing is loaded yet, so there is no avatar URL to show.
                if (waiterDetail == null) break;
                // The pager takes a list, so the single avatar is wrapped in a one-element list
                // and opened at index 0.
                ArrayList<Material> list = new ArrayList<>();
                Material material = new Material();
                material.setFileType(6);
                material.setFilePath(waiterDetail.getTracyMember().getAvatarUrl());
                material.setSubType(1);
                list.add(material);
                Intent intent = new Intent(context, AlbumPagerActivity.class);
                intent.putParcelableArrayListExtra("paths", list);
                intent.putExtra("fileType", 10);
                intent.putExtra("index", 0);
                startActivity(intent);
                break;
            //返回按钮
            case R.id.iv_root_back:
                // Closing here uses finish rather than navigating, so it simply returns to the
                // previous screen.
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 888 is handled. A toast appears when its "result" extra is true, and
        // the call then continues to the superclass.
        if(resultCode == 888){
            if (data.getBooleanExtra("result", false)) {
                ToastUtil.show("确认支付成功");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
