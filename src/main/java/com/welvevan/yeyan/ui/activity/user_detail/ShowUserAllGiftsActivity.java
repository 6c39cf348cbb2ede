/*
 * Shows one member's profile header, photo/video banner and received-gift grid, all filled from
 * one queryWaiterInfo request keyed by the memberId intent extra. initView reads that extra, hides
 * the social controls when it matches the stored login user, sets up the scroll fade and calls
 * loadWaiterInfo. The response fills waiterDetail, albumPics and giftList, which then drive
 * loadBanner, the GiftBannerAdapter pages and setupGiftAdapter. Follow, like and gift actions send
 * the same memberId and update waiterDetail in place; a sent gift reloads everything.
 * bannerHandler turns the banner every 3000 ms until onDestroy clears its queue.
 */
package com.welvevan.yeyan.ui.activity.user_detail;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.avatar.AvatarOptionFactory;
import app.config.AppResources;
import app.databinding.BadgeItemBinding;
import app.databinding.ShowUserAllGiftsBinding;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.GiftPopupWindow;

import com.bumptech.glide.Glide;

import cn.jzvd.JzvdStd;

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
import com.welvevan.yeyan.ui.ablum.ShowVideoActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.utils.zanViews.GoodView;
import com.welvevan.yeyan.vo.AlbumPic;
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

public class ShowUserAllGiftsActivity extends BaseActivity<ShowUserAllGiftsBinding> implements View.OnClickListener {
    /**
     * Height of the toolbar title, measured after layout by initScrollListener; it is the scroll
     * distance over which the title fades in, and it stays 0 until that posted measurement runs.
     */
    public int albumHeight;
    /**
     * Album entries from the last successful loadWaiterInfo; both the banner page count and the
     * auto-advance wraparound read its size, so it must be non-null while the banner runs.
     */
    public List<AlbumPic> albumPics;
    public GiftBannerAdapter bannerAdapter;
    /**
     * Drives the banner auto-advance: each message moves one page and re-posts itself, so one
     * message sent by loadBanner keeps a chain going until its messages are removed.
     */
    public Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg2) {
            super.handleMessage(msg2);
            // Moves to the next page, wrapping to 0 after the last one, and queues the next
            // step 3000 ms later. Example: 5 pictures on page 4 goes back to page 0.
            int next = binding.bannerPager.getCurrentItem() + 1;
            binding.bannerPager.setCurrentItem(next >= albumPics.size() ? 0 : next);
            bannerHandler.sendEmptyMessageDelayed(0, 3000);
        }
    };

    @Override
    public void onDestroy() {
        // Drops every pending advance message so the self-reposting chain stops and no page change
        // runs against this activity's views after destroy.
        bannerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    public CommonAdapter<WaiterGiftVo> giftAdapter;
    public List<WaiterGiftVo> giftList;
    /**
     * Member whose profile is shown, read from the intent in initView with 0 as the default; every
     * request in this activity sends it as the "memberId" parameter.
     */
    public int memberId;
    public Intent loginIntent;
    /**
     * Last profile response; the avatar click, the follow and like toggles and the info header all
     * read from it, and the toggles change its flags and like count in place.
     */
    public StoreWaiterDetaiVo waiterDetail;

    @Override
    public void onClick(View v) {
        // Profile actions need the member data, so the avatar, like, follow and gift cases rely on
        // waiterDetail having been set by a finished loadWaiterInfo.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.riv_vip_avatar:
                // Opens the avatar full-screen by passing a one-item Material list to
                // AlbumPagerActivity, starting at index 0.
                ArrayList<Material> pathAvatar = new ArrayList<>();
                Material m1 = new Material();
                m1.setFileType(6);
                m1.setFilePath(waiterDetail.getTracyMember().getAvatarUrl());
                m1.setSubType(1);
                pathAvatar.add(m1);
                Intent iAlbum = new Intent(context, AlbumPagerActivity.class);
                iAlbum.putParcelableArrayListExtra("paths", pathAvatar);
                iAlbum.putExtra("fileType", 10);
                iAlbum.putExtra("index", 0);
                startActivity(iAlbum);
                break;
            case R.id.iv_userZan:
                // The like request is sent only when App.instance.isNewUser() returns true;
                // otherwise LoginActivity opens with actType "vipDetail_D" instead, the same
                // fallback used by the follow and gift cases.
                if (App.instance.isNewUser()) {
                    toggleLike();
                } else {
                    loginIntent = new Intent(context, LoginActivity.class);
                    loginIntent.putExtra("actType", "vipDetail_D");
                    startActivity(loginIntent);
                }
                break;
            case R.id.tv_userGuanzhu:
                if (App.instance.isNewUser()) {
                    toggleFollow();
                } else {
                    loginIntent = new Intent(context, LoginActivity.class);
                    loginIntent.putExtra("actType", "vipDetail_D");
                    startActivity(loginIntent);
                }
                break;
            case R.id.tv_vip_gift:
                if (App.instance.isNewUser()) {
                    FindVo findVo = new FindVo();
                    findVo.setUserId(memberId);
                    // The popup gets a FindVo carrying only this memberId, so the gift goes to the
                    // member shown here.
                    final GiftPopupWindow popup = new GiftPopupWindow(activity, 4, findVo, null);
                    popup.showAtLocation(binding.bottomBar, Gravity.BOTTOM, 0, 0);

                    popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                            // Puts the window background alpha back to 1.0 on dismissal whether or
                            // not a gift was sent.
                            popup.setBackgroundAlpha(activity, 1.0f);
                            // A sent gift changes the member's gift list, so the whole profile is
                            // reloaded to refresh the grid and the header.
                            if (popup.isGiftSent()) {
                                ToastUtil.show("赠送成功！");
                                loadWaiterInfo();
                            }
                        }
                    });
                } else {
                    loginIntent = new Intent(context, LoginActivity.class);
                    loginIntent.putExtra("actType", "vipDetail_D");
                    startActivity(loginIntent);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_user_all_gifts;
    }

    @Override
    public void initView() {
        binding.toolbarTitle.setText("全部礼物");

        // Clicks on these views all go to onClick, which dispatches by view id.
        binding.backButton.setOnClickListener(this);
        binding.moreButton.setOnClickListener(this);
        // Kept INVISIBLE rather than GONE, so the button still takes its place in the toolbar
        // layout.
        binding.moreButton.setVisibility(View.INVISIBLE);

        binding.avatarImage.setOnClickListener(this);
        //得到穿过来的数据
        memberId = getIntent().getIntExtra("memberId", 0);

        // 判断是否为本人：
        PassLoginVo user = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        // When no login info is stored, the page stays in visitor mode with every action shown.
        if (user != null) {
            int logId = user.getMemberId();
            // Viewing one's own profile: the gift bar and follow button are hidden, liking is
            // disabled and the section title becomes "my received gifts".
            if (user.getMemberId() == memberId) {
                binding.bottomBar.setVisibility(View.GONE);
                binding.followButton.setVisibility(View.INVISIBLE);
                binding.likeButton.setEnabled(false);
                binding.moreButton.setImageResource(R.mipmap.my_edit_white);
                binding.giftTitle.setText("我收到的礼物");
            }
        }
        // The fade listener is set before the data loads, so the toolbar reacts to scrolling at
        // once.
        initScrollListener();
        //    初始化gridView
        GridLayoutManager mGiftLayoutManager = new GridLayoutManager(context, 4);
        // Four gifts per row; the adapter itself is attached later by setupGiftAdapter once the
        // list arrives.
        binding.giftRecycler.setLayoutManager(mGiftLayoutManager);

        //        获取照片墙 视频
        loadWaiterInfo();

    }


    /**
     * Builds the banner only when there is at least one album entry; with an empty or null list
     * the pager keeps whatever adapter it had before.
     */
    public void loadBanner() {
        if (albumPics != null && albumPics.size() > 0) {
            bannerAdapter = new GiftBannerAdapter();
            binding.bannerPager.setAdapter(bannerAdapter);
            binding.bannerIndicator.setIndicatorWithViewPager(binding.bannerPager);
            // Clearing any queued advance before sending a new one keeps a single rotation chain
            // when the profile is reloaded, for example after a gift is sent; without it each
            // reload would add another chain and speed up the rotation.
            bannerHandler.removeMessages(0);
            bannerHandler.sendEmptyMessageDelayed(0, 3000);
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

    public void loadWaiterInfo() {
        Map<String, Object> jsonPamrams2 = new HashMap();
        jsonPamrams2.put("memberId", memberId);
        // A failure is only logged, so the page keeps its current content; a success with a null
        // body changes nothing either.
        HttpManager.getApi().queryWaiterInfo(jsonPamrams2).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<StoreWaiterDetaiVo>() {
            @Override
            public void onFailured(String errMsg) {
                Log.d(logTag, errMsg);
            }

            @Override
            public void onSuccess(HttpResult<StoreWaiterDetaiVo> result) {
                if (result.getBody() != null) {
                    waiterDetail = result.getBody();
                    // Albums are replaced only when the response has one, so a profile without
                    // album leaves the previous banner in place.
                    if (waiterDetail.getTracyMember().getTracyMemberAlbum() != null) {
                        albumPics = waiterDetail.getTracyMember().getTracyMemberAlbum();
                        loadBanner();
                    }
                    Glide.with(activity)
                            .load(waiterDetail.getTracyMember().getAvatarUrl())
                            .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                            .into(binding.avatarImage);
                    binding.nicknameText.setText(waiterDetail.getTracyMember().getNickName());

                    // A VIP icon appears only for levels above 0, with the icon picked by
                    // AppResources.getVipIcon.
                    int vipLevel = waiterDetail.getTracyMember().getVipLevel();
                    if (vipLevel > 0) {
                        binding.vipLevelImage.setVisibility(View.VISIBLE);
                        binding.vipLevelImage.setImageResource(AppResources.getVipIcon(vipLevel));
                    } else {
                        binding.vipLevelImage.setVisibility(View.GONE);
                    }
                    // 点赞量：
                    binding.likeCountText.setText(waiterDetail.getTracyMember().getLikeCount() + "");
                    //用户地址、年龄
                    StringBuffer sbAgeAdd = new StringBuffer();
                    // The city part and its separator are skipped when the converted city text is
                    // empty.
                    if (!TextUtils.isEmpty(convertText(waiterDetail.getTracyMember().getCity()))) {
                        sbAgeAdd.append("地址：" + convertText(waiterDetail.getTracyMember().getCity()) + "\t|\t");
                    }
                    sbAgeAdd.append(waiterDetail.getTracyMember().getAge() + "岁" + "\t|\t");
                    if (waiterDetail.getTracyMember().getWaiterStatus() == 1) {

                        switch (waiterDetail.getTracyMember().getWaiterLevel()) {
                            case 1:
                                sbAgeAdd.append("初级" + "管家" + "\t|");
                                break;
                            case 2:
                                sbAgeAdd.append("中级" + "管家" + "\t|");
                                break;
                            case 3:
                                sbAgeAdd.append("高级" + "管家" + "\t|");
                                break;
                            // Any level other than 2 or 3 is shown as junior, the same as level 1.
                            default:
                                sbAgeAdd.append("初级" + "管家" + "\t|");
                        }
                    } else {
                        sbAgeAdd.append(convertText(waiterDetail.getTracyMember().getAstro()) + "\t");
                    }
                    binding.infoText.setText(sbAgeAdd);
                    // 性别
                    binding.genderImage.setImageResource(waiterDetail.getTracyMember().getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);

                    // 是否关注
                    binding.followButton.setText(waiterDetail.getTracyMember().isWhetherFollow() ? "已关注" : "关注");

                    // 是否点赞
                    binding.likeButton.setImageResource(waiterDetail.getTracyMember().isWhetherLike() ? R.mipmap.store_dianzan_selected : R.mipmap.dianzan_defualt_right);

                    // 是否好友
                    binding.friendLabel.setVisibility(waiterDetail.getTracyMember().getFriendStatus() == 1 ? View.GONE : View.VISIBLE);

                    // 礼物列表
                    if (waiterDetail.getTracyGiftList() != null && waiterDetail.getTracyGiftList().size() > 0) {
                        giftList = waiterDetail.getTracyGiftList();
                        setupGiftAdapter();
                    }

                }
            }
        });
    }

    public void initScrollListener() {
        //得到布局的高度但是要页面渲染完成后才会测量到高度，所以要采用post方法
        binding.toolbarTitle.post(new Runnable() {
            @Override
            public void run() {
                albumHeight = binding.toolbarTitle.getMeasuredHeight();
            }
        });
        /*监听滑动的距离*/
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // 当前alpha值
            public float scrollAlpha = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i("position", "scrollX:" + scrollX + "\tscrollY:" + scrollY);
                // 当滑动范围小于toolbar高度时，计算alpha比例值
                if (scrollY <= albumHeight) {
                    scrollAlpha = (float) scrollY / albumHeight;
                    binding.toolbarTitle.setAlpha(scrollAlpha);
                    binding.backButton.setImageResource(R.mipmap.ic_arrow_left_white);
                    binding.moreButton.setImageResource(R.mipmap.top_3point);
                } else if (scrollAlpha <= 1.0) {
                    binding.toolbarTitle.setAlpha(1.0f);
                    binding.backButton.setImageResource(R.mipmap.ic_arrow_left);
                    binding.moreButton.setImageResource(R.mipmap.top_3point_gray);
                } else {
                    binding.toolbarTitle.setAlpha(1.0f);
                    binding.backButton.setImageResource(R.mipmap.ic_arrow_left);
                }
            }
        });
    }

    public void setupGiftAdapter() {
        // Creates a fresh adapter on each call and attaches it to the grid, so a reload replaces
        // the old items instead of adding to them.
        giftAdapter = new CommonAdapter<WaiterGiftVo>(R.layout.item_gift).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder viewHolder, Integer position) {
                // The item is read from the adapter's own list by position, so a null entry leaves
                // the recycled cell with its previous content.
                if (giftAdapter.getItemList().get(position) != null) {
                    WaiterGiftVo waiterGiftVo = giftAdapter.getItemList().get(position);
                    BadgeItemBinding binding = (BadgeItemBinding) viewHolder.getBinding();
                    //礼物名称
                    binding.textView.setText(waiterGiftVo.getGiftName());
                    //礼物照片
                    Glide.with(context).load(waiterGiftVo.getGiftImage()).into(binding.imageView);
                    //礼物数量
                    if (waiterGiftVo.getGiftcount() > 0) {
                        binding.badgeView.setVisibility(View.VISIBLE);
                        binding.badgeView.setBadgeNum(waiterGiftVo.getGiftcount());
                        binding.badgeView.setShowNum(true);//默认显示数字
                        binding.badgeView.refresh();
                    } else {
                        binding.badgeView.setVisibility(View.GONE);
                    }
                }


            }
        }).attachTo(binding.giftRecycler);
        giftAdapter.addItems(giftList);
        // Load-more is switched on with an empty listener, so reaching the end of the grid
        // requests nothing further.
        giftAdapter.setHasMore(true);
        //        设置加载更多
        giftAdapter.enableLoadMore(binding.giftRecycler, new CommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * Banner pager over albumPics: each page is inflated when needed and removed when destroyed,
     * with no view reuse.
     */
    public class GiftBannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return albumPics.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Matching by identity works because instantiateItem returns the page view itself as
            // the key object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is added to the container by hand, so inflation is done without a parent.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            container.addView(view);
            final ImageView ivBannerImg = (ImageView) view.findViewById(R.id.pv_banner_item_img);
            final JzvdStd jzvdBannerPlayer = (JzvdStd) view.findViewById(R.id.jzv_banner_item_player);
            final AlbumPic albumPic = albumPics.get(position);
            // The album type is compared after upper-casing, so both "v" and "V" give a video
            // page.
            if (albumPic.getAlbumType().toUpperCase().equals("V")) {// 视频
                ivBannerImg.setVisibility(View.GONE);
                jzvdBannerPlayer.setVisibility(View.VISIBLE);

                // The player gets the original URL, and its thumbnail is also loaded from that URL
                // through Glide.
                jzvdBannerPlayer.setUp(albumPic.getOriginalUrl(), "");
                Glide.with(context).load(albumPic.getOriginalUrl()).into(jzvdBannerPlayer.thumbImageView);
                // Tapping play opens ShowVideoActivity with the video URL and the image name as
                // thumbnail instead of playing inside the banner.
                jzvdBannerPlayer.startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 直接进行视频播放
                        Intent intent = new Intent(context, ShowVideoActivity.class);
                        intent.putExtra("videoUrl", albumPic.getOriginalUrl());
                        intent.putExtra("thumbImage", albumPic.getImageName());
                        context.startActivity(intent);
                    }
                });

            } else {
                // Picture entries load their image from getImageName, while video entries use
                // getOriginalUrl.
                Glide.with(context).load(albumPic.getImageName()).into(ivBannerImg);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added, keeping the container in step with
            // the pager.
            container.removeView((View) object);
        }
    }


    /**
     * Sends a follow toggle for memberId; the local follow flag is flipped only when the response
     * code is "0000", so the button text follows the server's answer.
     */
    public void toggleFollow() {
        Map<String, Object> jsonPamrams = new HashMap();
        jsonPamrams.put("memberId", memberId);
        HttpManager.getApi().saveTracyWaiterFollowLog(jsonPamrams).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onFailure(String errMsg) {
                ToastUtil.show(errMsg);
            }

            @Override
            public void onSuccess(HttpResult responseNoBody) {
                if (TextUtils.equals("0000", responseNoBody.getRespCode())) {
                    if (waiterDetail.getTracyMember().isWhetherFollow()) {
                        waiterDetail.getTracyMember().setWhetherFollow(false);
                    } else {
                        waiterDetail.getTracyMember().setWhetherFollow(true);
                    }
                    binding.followButton.setText(waiterDetail.getTracyMember().isWhetherFollow() ? "已关注" : "关注");


                } else {
                    // Any other response code shows the server description and leaves the follow
                    // state as it was.
                    ToastUtil.show(responseNoBody.getRespDesc());
                }
            }
        });

    }

    /**
     * Sends a like toggle for memberId and, on response code "0000", flips the local like flag,
     * moves the count by one and shows a floating "+1" or "-1". Example: liked with count 8
     * becomes not liked with count 7 and "-1".
     */
    public void toggleLike() {
        Map<String, Object> jsonPamrams = new HashMap();
        jsonPamrams.put("memberId", memberId);
        HttpManager.getApi().saveTracyWaiterLikeLog(jsonPamrams).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onFailure(String msg) {
                ToastUtil.show(msg);
            }


            @Override
            public void onSuccess(HttpResult responseNoBody) {
                if (TextUtils.equals("0000", responseNoBody.getRespCode())) {
                    String praiseStatus;
                    if (waiterDetail.getTracyMember().isWhetherLike()) {//由点赞变成取消点赞
                        waiterDetail.getTracyMember().setWhetherLike(false);
                        waiterDetail.getTracyMember().setLikeCount(waiterDetail.getTracyMember().getLikeCount() - 1);
                        praiseStatus = "-1";
                    } else {
                        waiterDetail.getTracyMember().setWhetherLike(true);
                        waiterDetail.getTracyMember().setLikeCount(waiterDetail.getTracyMember().getLikeCount() + 1);
                        praiseStatus = "+1";
                    }
                    GoodView goodView = new GoodView(context);
                    // The float text is drawn in the detail text colour after a like and in white
                    // after an unlike, at size 15.
                    goodView.setTextWithStyle(praiseStatus, getResources().getColor(waiterDetail.getTracyMember().isWhetherLike() ? R.color.detail_text : R.color.white), 15);
                    goodView.showAnchored(binding.likeButton);

                    // Icon and count are refreshed from the updated waiterDetail instead of being
                    // fetched again.
                    binding.likeButton.setImageResource(waiterDetail.getTracyMember().isWhetherLike() ? R.mipmap.store_dianzan_selected : R.mipmap.dianzan_defualt_right);//是否点赞

                    binding.likeCountText.setText(waiterDetail.getTracyMember().getLikeCount() + "");
                }
            }
        });
    }
}
