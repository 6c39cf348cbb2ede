/*
 * Shows one store's detail page: a request loads the store record, which then drives the header
 * text, the rating stars, an auto-advancing photo banner, the package list, the staff grid and the
 * action buttons, while a second, paged request fills the comment list. Most click and scroll
 * handlers read the shared storeDetail field, so they only show real data once loadStoreDetail has
 * succeeded. The fields evaluatePage, evaluationsLoading and evaluationsEnded are shared by
 * onLoadMore, the scroll-to-bottom listener and onRefresh, and they decide which comment page is
 * requested next. initCommentList must run before loadEvaluations, because the comment callback
 * adds rows to the adapter it builds.
 */
package com.welvevan.yeyan.ui.activity.store_detail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.avatar.AvatarOptionFactory;
import app.callback.OnPickerResultListener;
import app.callback.OnViewPositionListener;
import app.callback.OnViewTextListener;
import app.config.AppConfig;
import app.config.AppResources;
import app.databinding.GoodsDetailBinding;
import app.databinding.MessageItemBinding2;
import app.databinding.StoreDetailBinding;
import app.home.adapter.PhotoGridAdapter;
import app.store.adapter.StoreSetAdapter;
import app.map.MapNavigator;
import app.util.DensityUtils;
import shared.app.base.util.DeviceUtils;
import app.util.ToastUtil;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.PhoneListDialog;
import app.ui.dialog.StoreDialog;
import app.shared.core.utils.span.SpanUtils;
import com.bumptech.glide.RequestBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.BaseImgFragment;
import com.welvevan.yeyan.base.ShareType;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.ablum.ShowVideoActivity;
import com.welvevan.yeyan.ui.ablum.VideoFragmen;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.ui.activity.order_normal.NormalOrderPredetermineActivity;
import com.welvevan.yeyan.ui.activity.order_package.PackageDetailActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterListActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.utils.CommGridItemDecoration;
import com.welvevan.yeyan.utils.ImgPagerAdapter;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;
import com.welvevan.yeyan.utils.zanViews.GoodView;
import com.welvevan.yeyan.vo.AlbumPic;
import com.welvevan.yeyan.vo.StoreDetailVo;
import com.welvevan.yeyan.vo.TracyCoupon;
import com.welvevan.yeyan.vo.TracyMemberEvaluate;
import com.welvevan.yeyan.vo.TracyStorePackage;
import com.welvevan.yeyan.vo.TracyWaiterInfo;
import com.welvevan.yeyan.widgets.scroll_view.StretchScrollView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the toolbar and detail views and as the pull-to-refresh and
 * load-more listener. Its layout comes from getLayoutId, and the generated StoreDetailBinding is
 * reached through the inherited binding field.
 */
public class StoreDetailActivity extends BaseActivity<StoreDetailBinding> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Rebuilt on every showWaiters call; the bind and click listeners read rows back from this
     * adapter's item list by position.
     */
    public CommonAdapter<TracyWaiterInfo> waiterAdapter;
    /**
     * Rebuilt by each initCommentList call; the row binder and likeEvaluation both look up the
     * current row by position in this adapter's item list.
     */
    public CommonAdapter<TracyMemberEvaluate> evaluateAdapter;

    // 跳转
    public Intent intent;

    /**
     * The list the package adapter is currently showing: either the full server list or a new list
     * holding its first three entries. The package click handler indexes into this list, so
     * positions always match the visible rows.
     */
    public List<TracyStorePackage> storePackages;

    public StoreSetAdapter packageAdapter;
    /**
     * storeId stays 0 when the StoreId extra is absent, and every request then carries 0.
     * evaluatePage is 1-based: onRefresh resets it to 1, and both onLoadMore and the
     * scroll-to-bottom listener add 1 before requesting.
     */
    public int storeId, evaluatePage = 1;
    /**
     * evaluationsLoading is true from the moment a comment request is sent until either callback
     * runs. evaluationsEnded is set when a page after the first fails or a page comes back empty.
     * The bottom-scroll trigger fires only when both are false, and onRefresh clears
     * evaluationsEnded.
     */
    private boolean evaluationsLoading, evaluationsEnded;
    /**
     * Kept so that the previous decoration can be removed before a new one is added; otherwise
     * each showWaiters call would stack another decoration on the grid.
     */
    private CommGridItemDecoration waiterDecoration;
    /**
     * Starts false, so the package list first shows at most three entries until the toggle is
     * used.
     */
    public boolean showAllExpanded;

    /**
     * Height of infoLayout, measured after layout. The toolbar fades in over this many pixels of
     * scrolling.
     */
    public int scrollThreshold;
    public String actType;

    /**
     * Null until the first successful detail response; assigned again on every later success,
     * including refreshes.
     */
    public StoreDetailVo storeDetail;
    public List<String> storePhones;
    public List<TracyCoupon> storeCoupons;
    /**
     * Taken from the first entry of the store's activity list. While it is null or empty,
     * showCoupons opens the coupon dialog without sending a request.
     */
    public String activityId;
    public g.e.a.a_2 viewHelper = new g.e.a.a_2();

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    public void initView() {
        // Hands this activity to the layout's data-binding variable, so click bindings in the
        // layout can reach its methods.
        binding.setActivity(this);

        initStatusBar();
        StatusBarUtil.setDarkMode(this, false);
        // For one device model only, the top padding of moreText is set to the status bar height.
        // Lower-casing the model makes the comparison case-insensitive.
        if (DeviceUtils.getModel().toLowerCase().equals("sm-g9750")){
            int h = DensityUtils.getStatusBarHeight(context);
            binding.moreText.setPadding(0,h,0,0);
        }
        // frameLayout becomes the header view that the stretch scroll view zooms while pulling
        // past the top.
        binding.scrollView.setPullZoomView(binding.frameLayout);

        viewHelper.apply(this, R.id.tv_storeDetail_name, R.id.tv_storeDetail_level, R.id.tv_storeDetail_cost,
                R.id.tv_storeDetail_introduce, R.id.tv_storeDetail_time,
                R.id.tv_storeDetail_locate, R.id.tv_storeDetail_phone,
                R.id.tv_storeDetail_keepCount, R.id.tv_storeDetail_commentCount);

        startScaleAnimation();

        // 获取商家Id
        intent = getIntent();
        // Without the StoreId extra, storeId keeps its default of 0.
        if (intent.hasExtra("StoreId")) {
            storeId = intent.getIntExtra("StoreId", 0);
        }
        actType = intent.getStringExtra("actType");
        // The field was already assigned one line up; this replaces a missing extra with "", so
        // actType is never null when it is passed on to later screens.
        this.actType = actType == null ? "" : actType;

        // Listeners are registered before any data arrives; the fade handler checks storeDetail
        // for null before reading it.
        setupScrollListeners();

        loadStoreDetail();

        // Must come before loadEvaluations, because the comment success callback adds items to
        // evaluateAdapter, which is created here.
        initCommentList();

        loadEvaluations();
    }

    /**
     * 评论列表
     */
    public void initCommentList() {

        // Vertical scrolling is turned off so the enclosing stretch scroll view moves the whole
        // page. The bottom check in setupScrollListeners depends on that outer scroll view
        // receiving the scroll.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.firstList.setLayoutManager(layoutManager);

        // 设置适配器
        evaluateAdapter = new CommonAdapter<TracyMemberEvaluate>(R.layout.card_store_comment_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, final Integer position) {
                        // The row is read from the adapter's live list, so like changes made by
                        // likeEvaluation show up when the row is bound again.
                        TracyMemberEvaluate evaluate = evaluateAdapter.getItemList().get(position);
                        if (evaluate != null) {
                            final GoodsDetailBinding itemBinding = (GoodsDetailBinding) holder.getBinding();
                            itemBinding.oldPriceText.setText(evaluate.getTracyMember().getNickName());

                            // A level above 0 puts the matching VIP icon at the end of the
                            // nickname. Otherwise all drawables are cleared, so a recycled row
                            // does not keep the icon of the row it showed before.
                            int level = evaluate.getTracyMember().getVipLevel();
                            if (level > 0) {
                                itemBinding.oldPriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, AppResources.getVipIcon(level), 0);
                            } else {
                                itemBinding.oldPriceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                            }

                            // Shows the raw grade followed by the score suffix, for example a
                            // grade of 4 shows "4分".
                            itemBinding.priceText.setText(evaluate.getStoreGrade() + "分");
                            itemBinding.titleText.setText(evaluate.getStoreEvalContent());
                            itemBinding.salesText.setText(evaluate.getReleaseTime());
                            itemBinding.shopText.setText("" + evaluate.getOrderLike());

                            // Fills the row's five stars with the same half-point steps as
                            // setStarRating.
                            setHolderStarRating(itemBinding, (float) evaluate.getStoreGrade());

                            ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(evaluate.getTracyMember().getAvatarUrl())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).dontAnimate()).into(itemBinding.avatarImage);

                            // Both states are set explicitly so that recycled rows match the
                            // current item.
                            if (evaluate.isFavorite()) {
                                itemBinding.thumbSix.setImageResource(R.mipmap.store_dianzan_selected);
                            } else {
                                itemBinding.thumbSix.setImageResource(R.mipmap.store_dianzan_defualt);
                            }

                            // Picks one of three layouts. A null URL list hides both the grid and
                            // the single frame. Exactly one URL shows the single image frame. Any
                            // other size, including an empty list, shows the grid.
                            if (evaluate.getImageUrl() != null) {
                                if (evaluate.getImageUrl().size() == 1) {
                                    itemBinding.gridView.setVisibility(View.GONE);
                                    itemBinding.rootFrame.setVisibility(View.VISIBLE);
                                    com.bumptech.glide.Glide.with(context).load(evaluate.getImageUrl().get(0))
                                            .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(itemBinding.bannerImage);
                                    // Type "V", in any letter case, shows the cover overlay on the
                                    // single image; any other type hides it.
                                    if (evaluate.getImageType().toUpperCase().equals("V")) {
                                        itemBinding.coverImage.setVisibility(View.VISIBLE);
                                    } else {
                                        itemBinding.coverImage.setVisibility(View.GONE);
                                    }
                                } else {
                                    // The grid shows the thumbnail list, but a tap builds the
                                    // pager from the original-image list and opens it at the
                                    // tapped position. For example, a tap on the third thumbnail
                                    // opens the pager at index 2.
                                    final PhotoGridAdapter photoAdapter = new PhotoGridAdapter(activity, evaluate.getImageUrl(), evaluate.getOriginalImage(), evaluate.getImageType(), new PhotoGridAdapter.GridItemClickListener() {
                                        @Override
                                        public void onItemClick(View v, int position) {
                                            ArrayList<Material> materials = new ArrayList<Material>();
                                            for (int i = 0; i < evaluate.getOriginalImage().size(); i++) {
                                                Material img = new Material();
                                                img.setFileType(6);
                                                img.setFilePath(evaluate.getOriginalImage().get(i));
                                                img.setSubType(1);
                                                materials.add(img);
                                            }
                                            Intent intent = new Intent(context, AlbumPagerActivity.class);
                                            intent.putParcelableArrayListExtra("paths", materials);
                                            intent.putExtra("fileType", 10);
                                            intent.putExtra("index", position);
                                            startActivity(intent);
                                        }
                                    });
                                    itemBinding.gridView.setAdapter(photoAdapter);
                                    itemBinding.gridView.setVisibility(View.VISIBLE);
                                    itemBinding.rootFrame.setVisibility(View.GONE);
                                }
                            } else {
                                itemBinding.gridView.setVisibility(View.GONE);
                                itemBinding.rootFrame.setVisibility(View.GONE);
                            }

                            // For the single-image frame, type "P" opens the pager at index 0 over
                            // all original images. Any other type is treated as video: the first
                            // original URL is passed as the video and the first thumbnail as its
                            // cover.
                            itemBinding.rootFrame.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (evaluate.getImageType().toUpperCase().equals("P")) {
                                        ArrayList<Material> materials = new ArrayList<Material>();
                                        for (int i = 0; i < evaluate.getOriginalImage().size(); i++) {
                                            Material img = new Material();
                                            img.setFileType(6);
                                            img.setFilePath(evaluate.getOriginalImage().get(i));
                                            img.setSubType(1);
                                            materials.add(img);
                                        }
                                        Intent intent = new Intent(context, AlbumPagerActivity.class);
                                        intent.putParcelableArrayListExtra("paths", materials);
                                        intent.putExtra("fileType", 10);
                                        intent.putExtra("index", 0);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(context, ShowVideoActivity.class);
                                        intent.putExtra("videoUrl", evaluate.getOriginalImage().get(0));
                                        intent.putExtra("thumbImage", evaluate.getImageUrl().get(0));
                                        context.startActivity(intent);
                                    }
                                }
                            });

                            // Passes this row's binding and position so the like callback can
                            // update the icon and count in place, without rebinding.
                            itemBinding.thumbSix.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    likeEvaluation(itemBinding, position);
                                }
                            });

                            // Rows with anonymStatus 1 ignore avatar taps. Otherwise the target is
                            // the VIP user page, or the staff detail page when the member's
                            // waiterStatus is 1.
                            itemBinding.avatarImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (evaluate.getAnonymStatus()!=1){
                                        Intent intent = new Intent(context, VipUserDetailActivity.class);
                                        if (evaluate.getTracyMember().getWaiterStatus() == 1) {
                                            intent = new Intent(context, StoreWaiterDetailActivity.class);
                                        }
                                        intent.putExtra("memberId", evaluate.getTracyMember().getMemberId());
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }

                }).attachTo(binding.firstList);
    }

    /**
     * Pull-to-refresh starts the comments again from page 1, clears the end flag, reloads the
     * store detail and rebuilds the comment list before asking for page 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 请求数据
        evaluatePage = 1;
        evaluationsEnded = false;
        loadStoreDetail();
        // A fresh adapter is built so that page 1 fills an empty list instead of being appended
        // after the rows already shown.
        initCommentList();
        loadEvaluations();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request. The request does not check
        // evaluationsEnded, so load-more can still ask for pages past the end.
        evaluatePage += 1;
        loadEvaluations();
    }

    /**
     * 商家图片轮播
     */
    public void initBannerAlbum() {
        // Runs only when the album list has entries; with no photos the pager is left untouched
        // and no auto-advance is scheduled.
        if (storeDetail.getStoreAlbumList() != null && storeDetail.getStoreAlbumList().size() > 0) {
            List<BaseImgFragment> fragments = new ArrayList<>();
            for (int i = 0; i < storeDetail.getStoreAlbumList().size(); i++) {
                VideoFragmen imgFragment = VideoFragmen.newInstance(storeDetail.getStoreAlbumList().get(i).getAlbumType(), storeDetail.getStoreAlbumList().get(i).getOriginalUrl());
                fragments.add(imgFragment);
            }
            ImgPagerAdapter mAdapter = new ImgPagerAdapter(getSupportFragmentManager(), fragments);
            binding.pager.setAdapter(mAdapter);
            // An offscreen limit equal to the page count keeps every album fragment alive, so
            // swiping back does not recreate image or video pages.
            binding.pager.setOffscreenPageLimit(fragments.size());
            binding.indicatorView.setIndicatorWithViewPager(binding.pager);

            // Any pending advance is removed first. A refresh calls this method again, and without
            // the removal two message chains would run and turn the page twice every 3000 ms.
            bannerHandler.removeMessages(0);
            bannerHandler.sendEmptyMessageDelayed(0, 3000);
        }

    }

    /**
     * Opens the coupon dialog. Without an activityId it opens with a null list straight away;
     * otherwise it first requests the coupons for this store and activity.
     */
    public void showCoupons() {
        if (TextUtils.isEmpty(activityId)) {
            StoreDialog.showVoucherList(activity, null, null);
        } else {
            HttpManager.getApi().queryCouponInfos(storeId, 0, activityId)
                    .compose(HttpManager.handleObservable(this))
                    .subscribe(new HttpSubscriberWithResult<List<TracyCoupon>>() {
                        @Override
                        public void onFailured(String errCode) {
                            // A failed request still opens the dialog, only with a null list.
                            StoreDialog.showVoucherList(activity, null, null);
                        }

                        @Override
                        public void onSuccess(final HttpResult<List<TracyCoupon>> response) {
                            // The returned list is also kept in storeCoupons before it is handed
                            // to the dialog.
                            storeCoupons = response.getBody();
                            StoreDialog.showVoucherList(activity, storeCoupons, null);
                        }
                    });
        }
    }

    // 每3秒自动翻到下一张图片
    public Handler bannerHandler = new Handler() {
        // Each message advances the banner by one page and schedules the next message 3000 ms
        // later, so one message keeps the rotation going for as long as the activity lives.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The index wraps at the album size: with 3 photos, page 2 + 1 = 3 equals the size, so
            // the banner returns to page 0.
            int currentItem = binding.pager.getCurrentItem() + 1;

            if (currentItem == storeDetail.getStoreAlbumList().size()) {
                currentItem = 0;
            }
            binding.pager.setCurrentItem(currentItem);
            bannerHandler.sendEmptyMessageDelayed(0, 3000);
        }
    };

    @Override
    public void onDestroy() {
        // Removes every pending message so the self-rescheduling chain stops and no message
        // touches the views after the activity is gone.
        bannerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Copies the loaded store fields into the header views; it does nothing until storeDetail has
     * been set.
     */
    public void bindStoreInfo() {
        if (storeDetail == null) {
            return;
        }

        binding.countText.setText(storeDetail.getStoreName());
        binding.tagText.setText(storeDetail.getStoreCredit() + "分");
        // The amount is divided by 100 before formatting; for example, 12850 becomes 128.5 before
        // it is passed to formatNumber.
        binding.scoreText.setText("人均 ￥" + formatNumber(storeDetail.getPerExpenAmt() / 100.0));

        // Start and end are joined with "-", and an empty part is dropped. For example, "20:00"
        // and "02:00" give "20:00-02:00"; a null end gives just "20:00"; a null start gives
        // "-02:00".
        String time = ((storeDetail.getWorkStartTime() == null) ? "" : storeDetail.getWorkStartTime()) + ((storeDetail.getWorkEndTime() == null) ? "" : "-" + storeDetail.getWorkEndTime());

        binding.promoText.setText(time);

        String addressDesc = convertText(storeDetail.getAddressDesc());
        // The address detail is appended on a new line only when it is non-empty. convertText must
        // return a non-null string here, because isEmpty is called on its result.
        binding.fullAddressText.setText(convertText(storeDetail.getStoreAddress()) + (addressDesc.isEmpty() ? "" : "\n" + addressDesc));

        // Shows the number of staff members in the store record, or 0 when that list is null.
        int counts = storeDetail.getTracyMember() == null ? 0 : storeDetail.getTracyMember().size();
        binding.hoursText.setText(counts + "");

        if (storeDetail.isFavorite()) {
            binding.fourthImage.setImageResource(R.mipmap.store_shoucang);
        } else {
            binding.fourthImage.setImageResource(R.mipmap.store_shoucang_defualt);
        }

        // Only the first activity is used. Its id is always stored, but the promotion bar is shown
        // here only when that activity has a non-empty name.
        if (storeDetail.getActivityList() != null && storeDetail.getActivityList().size() > 0) {
            activityId = storeDetail.getActivityList().get(0).getActivityId();
            if (!TextUtils.isEmpty(storeDetail.getActivityList().get(0).getActivityName())) {
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.timeText.setText("优惠");
                binding.ratingText.setText(storeDetail.getActivityList().get(0).getActivityName());
            }
        }
    }
    /**
     * Fills the five header stars in half-point steps. Each range from x.0 up to x.5 gives x full
     * stars, and each range from x.5 up to the next whole number adds a half star. For example,
     * 3.7 gives three full stars and a half fourth star, 2.2 gives two full stars, and 5 or more
     * gives five full stars.
     */
    public void setStarRating(float rating) {
        binding.fifthImage.setImageResource(R.mipmap.card_star_default);
        binding.sixthImage.setImageResource(R.mipmap.card_star_default);
        binding.seventhImage.setImageResource(R.mipmap.card_star_default);
        binding.eighthImage.setImageResource(R.mipmap.card_star_default);
        binding.ninthImage.setImageResource(R.mipmap.card_star_default);


        // All five stars are reset first, so each branch only has to set the stars it fills. A
        // rating of exactly 0 leaves all five empty.
        if (rating == 0.0f) {
            binding.fifthImage.setImageResource(R.mipmap.card_star_default);
        } else if (rating > 0.0f && rating < 0.5) {
            binding.fifthImage.setImageResource(R.mipmap.card_star_half);
        } else if (rating < 1.0f) {
            binding.fifthImage.setImageResource(R.mipmap.card_star_half);
        } else if (rating < 1.5) {
            binding.fifthImage.setImageResource(R.mipmap.card_star_full);
        } else if (rating < 2.0f) {
            binding.fifthImage.setImageResource(R.mipmap.card_star_full);
            binding.sixthImage.setImageResource(R.mipmap.card_star_half);
        } else if (rating < 2.5) {
            binding.fifthImage.setImageResource(R.mipmap.card_star_full);
            binding.sixthImage.setImageResource(R.mipmap.card_star_full);
        } else if (rating < 3.0f) {
            binding.fifthImage.setImageResource(R.mipmap.card_star_full);
            binding.sixthImage.setImageResource(R.mipmap.card_star_full);
            binding.seventhImage.setImageResource(R.mipmap.card_star_half);
        } else if (rating < 3.5) {
            binding.fifthImage.setImageResource(R.mipmap.card_star_full);
            binding.sixthImage.setImageResource(R.mipmap.card_star_full);
            binding.seventhImage.setImageResource(R.mipmap.card_star_full);
        } else if (rating < 4.0f) {
            binding.fifthImage.setImageResource(R.mipmap.card_star_full);
            binding.sixthImage.setImageResource(R.mipmap.card_star_full);
            binding.seventhImage.setImageResource(R.mipmap.card_star_full);
            binding.eighthImage.setImageResource(R.mipmap.card_star_half);
        } else if (rating < 4.5) {
            binding.fifthImage.setImageResource(R.mipmap.card_star_full);
            binding.sixthImage.setImageResource(R.mipmap.card_star_full);
            binding.seventhImage.setImageResource(R.mipmap.card_star_full);
            binding.eighthImage.setImageResource(R.mipmap.card_star_full);
        } else if (rating < 5.0f) {
            binding.fifthImage.setImageResource(R.mipmap.card_star_full);
            binding.sixthImage.setImageResource(R.mipmap.card_star_full);
            binding.seventhImage.setImageResource(R.mipmap.card_star_full);
            binding.eighthImage.setImageResource(R.mipmap.card_star_full);
            binding.ninthImage.setImageResource(R.mipmap.card_star_half);
        } else {
            binding.fifthImage.setImageResource(R.mipmap.card_star_full);
            binding.sixthImage.setImageResource(R.mipmap.card_star_full);
            binding.seventhImage.setImageResource(R.mipmap.card_star_full);
            binding.eighthImage.setImageResource(R.mipmap.card_star_full);
            binding.ninthImage.setImageResource(R.mipmap.card_star_full);
        }
    }

    /**
     * Starts a phone call to the store. With more than one number, the user first picks one from a
     * list; with exactly one, the confirm dialog opens directly. With a null or empty list,
     * nothing happens.
     */
    public void callStorePhone() {
        // Starts as an empty list, so nothing happens when the store detail has not loaded.
        storePhones = new ArrayList<>();

        if (storeDetail != null) {
            storePhones = storeDetail.getStorePhones();
        }

        // Each number chosen from the list goes through its own confirm dialog before the call
        // starts.
        if (storePhones != null && storePhones.size() > 1) {
            StoreDialog.showPhoneList(context, storePhones, new OnViewPositionListener() {
                @Override
                public void onViewPosition(View anchor, int position) {
                    // 弹出提示
                    String phone = storePhones.get(position);

                    Map<String, String> dialogMap = new HashMap<>();
                    dialogMap.put("title", phone);
                    dialogMap.put("leftBtnName", getString(R.string.cancel));
                    dialogMap.put("rightBtnName", getString(R.string.ok));

                    MessageDialog.showToastMenu(context, 0, dialogMap, new OnViewTextListener() {
                        @Override
                        public void onViewText(View anchor, String text) {
                            // The dialog reports the text of the pressed button. Only a match with
                            // the OK string places the call.
                            if (!TextUtils.isEmpty(text) && text.equals(getString(R.string.ok))) {
                                Intent intent = new Intent();
                                // ACTION_CALL dials straight away and needs the CALL_PHONE
                                // permission, which is requested through requestPermissionThen
                                // before this method runs.
                                intent.setAction(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        }
                    });
                }
            });
        } else if (storePhones != null && storePhones.size() == 1) {
            // Captured as a final local so the dialog callback can use it.
            final String phone = storePhones.get(0);

            Map<String, String> dialogMap = new HashMap<>();
            dialogMap.put("title", storePhones.get(0));
            dialogMap.put("leftBtnName", getString(R.string.cancel));
            dialogMap.put("rightBtnName", getString(R.string.ok));

            MessageDialog.showToastMenu(context, 0, dialogMap, new OnViewTextListener() {
                @Override
                public void onViewText(View anchor, String text) {
                    if (!TextUtils.isEmpty(text) && text.equals(getString(R.string.ok))) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Requests the store record and, when it arrives, fills the whole page. A null body is retried
     * while maxRetry is above 0, decreasing it each time; after that a toast reports the failure.
     */
    public void loadStoreDetail() {
        LoadingDialog.showLoading(context, "");
        HttpManager.getApi().queryStoreDetailInfo(storeId)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<StoreDetailVo>() {
                    @Override
                    public void onFailured(String errCode) {
                        LoadingDialog.dismiss();

                    }

                    @Override
                    public void onSuccess(final HttpResult<StoreDetailVo> response) {

                        if (response.getBody() == null) {
                            // The loading dialog is dismissed before the recursive call because
                            // that call shows it again.
                            if (maxRetry > 0) {
                                LoadingDialog.dismiss();
                                maxRetry--;
                                loadStoreDetail();
                                return;
                            } else {
                                ToastUtil.show("获取数据失败");
                                LoadingDialog.dismiss();

                                return;
                            }
                        }

                        // Must be assigned before the helpers below, because initBannerAlbum,
                        // bindStoreInfo and the banner handler all read this field.
                        storeDetail = response.getBody();

                        setStarRating(storeDetail.getStoreCredit());
                        // Prefixes the intro with a label and styles that label part with the
                        // given dark color.
                        binding.distanceText.setText(SpanUtils.stylePart(Color.rgb(51, 51, 51), "商家介绍：" + convertText(storeDetail.getStoreIntro()), "商家介绍："));

                        initBannerAlbum();

                        bindStoreInfo();

                        // 设置商家套餐
                        if (storeDetail.getTracyStorePackage() != null) {
                            // The show-all bar appears only when there are more than three
                            // packages, since only then does the collapsed list hide entries.
                            if (storeDetail.getTracyStorePackage().size() > 3) {
                                binding.bottomLayout.setVisibility(View.VISIBLE);
                                binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toggleShowAll();
                                        // The flag is flipped first, so the list is redrawn in the
                                        // new state.
                                        showPackages(storeDetail.getTracyStorePackage(), showAllExpanded);
                                    }
                                });
                            } else {
                                binding.bottomLayout.setVisibility(View.GONE);
                            }
                            // The first draw uses the current flag; on a refresh it keeps whatever
                            // expanded state the user had chosen.
                            showPackages(storeDetail.getTracyStorePackage(), showAllExpanded);
                        }

                        // Unlike bindStoreInfo, this shows the promotion bar whenever any activity
                        // exists, even one with an empty name.
                        if (storeDetail.getActivityList() != null && storeDetail.getActivityList().size() > 0) {
                            activityId = storeDetail.getActivityList().get(0).getActivityId();
                            binding.topLayout.setVisibility(View.VISIBLE);
                        }

                        // showWaiters runs only for a non-null staff list, which that method
                        // requires.
                        if (storeDetail.getTracyMember() != null) {
                            showWaiters(storeDetail.getTracyMember());
                        }

                        LoadingDialog.dismiss();

                        // nameText becomes visible only after a successful load, and it stays
                        // hidden when the request fails or the retries run out.
                        binding.nameText.setVisibility(View.VISIBLE);
                    }
                });
    }

    public void startScaleAnimation() {
        // 加载/res/anim下定义的缩放动画
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.scale_anim);
        binding.secondImage.startAnimation(shakeAnim);
    }

    /**
     * Requests one page of comments for the current evaluatePage, 10 at a time, and appends the
     * results to the current comment adapter.
     */
    public void loadEvaluations() {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("page", evaluatePage);
        params.put("size", 10);

        evaluationsLoading = true;
        HttpManager.getApi().queryStoreEvaluations(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<TracyMemberEvaluate>>() {
                    @Override
                    public void onFailured(String errCode) {
                        evaluationsLoading = false;
                        // Only a failure on a page after the first ends the list and shows the "no
                        // more" toast. A failed first page changes nothing else, so the next
                        // bottom reach asks for page 2.
                        if (evaluatePage > 1) {
                            evaluationsEnded = true;
                            binding.titleText.setVisibility(View.GONE);
                            ToastUtil.show("没有更多了");
                        }
                    }

                    @Override
                    public void onSuccess(final HttpResult<List<TracyMemberEvaluate>> response) {
                        // 刷新完成
                        evaluationsLoading = false;
                        // Hides the loading footer that the bottom-scroll trigger showed.
                        binding.titleText.setVisibility(View.GONE);

                        // A non-empty page reveals the list and appends its rows. A null or empty
                        // page marks the end, which stops further bottom-scroll requests.
                        if (response.getBody() != null && response.getBody().size() != 0) {
                            binding.firstList.setVisibility(View.VISIBLE);
                            evaluateAdapter.addItems(response.getBody());
                        } else {
                            evaluationsEnded = true;
                        }
                        // Shows the total count reported by the response on every successful page.
                        binding.priceText.setText(response.getTotal() + "");
                    }
                });
    }

    /**
     * Sets up two scroll reactions on the same view: the toolbar fade based on scroll distance,
     * and the next comment page when the content bottom is reached.
     */
    public void setupScrollListeners() {
        // Posted so the height is read after layout; reading it earlier would return 0.
        binding.infoLayout.post(new Runnable() {
            @Override
            public void run() {
                scrollThreshold = binding.infoLayout.getHeight();
            }
        });

        // 监听滑动距离
        binding.scrollView.setOnScrollistener(new StretchScrollView.ScrollListener() {

            float alpha = 0;

            @Override
            public void onScroll(int scrollX, int scrollY) {
                int[] location = new int[2];

                int st = location[1];

                // Within the threshold the toolbar's opacity follows the scroll position. For
                // example, with a 600-pixel info block, scrolling 150 pixels gives alpha 0.25, and
                // the white arrow and share icons stay in use.
                if (scrollY <= scrollThreshold) {
                    alpha = (float) scrollY / scrollThreshold;
                    binding.labelText.setAlpha(alpha);
                    binding.moreText.setAlpha(alpha);

                    binding.firstImage.setImageResource(R.mipmap.ic_arrow_left_white);
                    // The favourite icon is set again on every scroll event from storeDetail's
                    // flag, so it always matches the last toggle result.
                    binding.fourthImage.setImageResource(storeDetail != null && storeDetail.isFavorite() ? R.mipmap.store_shoucang : R.mipmap.store_shoucang_defualt);
                    binding.thirdImage.setImageResource(R.mipmap.store_zhuanfa);
                } else {
                    // Past the threshold the toolbar is fully opaque, switches to the dark icons
                    // and shows the store name once the detail has loaded.
                    alpha = 1;
                    binding.labelText.setAlpha(alpha);
                    binding.moreText.setAlpha(alpha);

                    binding.firstImage.setImageResource(R.mipmap.ic_arrow_left);
                    binding.fourthImage.setImageResource(storeDetail != null && storeDetail.isFavorite() ? R.mipmap.store_shoucang : R.mipmap.store_shoucang_defualt);
                    binding.thirdImage.setImageResource(R.mipmap.ic_share_black);

                    if (storeDetail != null) {
                        binding.labelText.setText(storeDetail.getStoreName());
                    }
                }

            }

        });

        // 滑到底部时加载下一页评论
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int height = binding.scrollView.getScrollY();

                View contentView = binding.scrollView.getChildAt(0);

                // The bottom is reached when the content's measured height equals scrollY plus the
                // viewport height. Each time that equality holds while no page is pending and the
                // list has not ended, the footer is shown and another page is requested.
                if (contentView != null && !evaluationsLoading && !evaluationsEnded && contentView.getMeasuredHeight() == (binding.scrollView.getScrollY() + binding.scrollView.getHeight())) {
                    binding.titleText.setVisibility(View.VISIBLE);

                    evaluatePage += 1;
                    loadEvaluations();
                }
            }
        });
    }

    /**
     * Flips the expanded flag and updates the toggle's label and arrow. Callers must call
     * showPackages afterwards with the new flag, which both callers do.
     */
    public void toggleShowAll() {
        if (showAllExpanded) {
            showAllExpanded = false;
            binding.phoneText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.srow_down_gray, 0);
            binding.phoneText.setCompoundDrawablePadding(5);
            binding.phoneText.setText("查看全部推荐");
        } else {
            showAllExpanded = true;
            binding.phoneText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.srow_top_gray, 0);
            binding.phoneText.setCompoundDrawablePadding(5);
            binding.phoneText.setText("点击收起");
        }
    }

    /**
     * Views not listed here fall to the default branch and do nothing. Several cases read
     * storeDetail and need the store detail to have loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_storeDetail_back: {
                finish();
            }
            break;

            case R.id.iv_storeDetail_share: {
                // Sharing runs after the permission request, through permission type 1.
                requestPermissionThen(AppResources.networkPermissions, 1);
            }
            break;

            // Same effect as the listener that loadStoreDetail sets on bottomLayout.
            case R.id.rl_storeDetail_showAll: {
                toggleShowAll();
                showPackages(storeDetail.getTracyStorePackage(), showAllExpanded);
            }
            break;

            case R.id.tv_storeDetail_phone: {
                // Calling runs after the permission request, through permission type 0.
                requestPermissionThen(AppResources.callPermissions, 0);
            }
            break;

            case R.id.tv_storeDetail_locate: {
                // Passes the store's coordinates and address to the map chooser.
                navigateToMap(storeDetail.getStoreLat(), storeDetail.getStoreLng(), storeDetail.getStoreAddress());
            }
            break;

            //跳转提前点单页面
            case R.id.tv_preOrder: {
                // Passes the store's name and working hours to the pre-order screen, together with
                // actType and storeId.
                Intent preIntent = new Intent(context, NormalOrderPredetermineActivity.class);
                preIntent.putExtra("actType", actType);
                preIntent.putExtra("storeId", storeId);
                preIntent.putExtra("storeName", storeDetail.getStoreName());
                preIntent.putExtra("startTime", storeDetail.getWorkStartTime());
                preIntent.putExtra("endTime", storeDetail.getWorkEndTime());
                startActivity(preIntent);
            }
            break;

            case R.id.tv_storeDetail_voucher: {//点击代金券列表
                // The coupon list opens only when isNewUser() returns true; otherwise the login
                // screen opens with actType "store".
                if (App.instance.isNewUser()) {
                    showCoupons();
                } else {
                    Intent loginIntent = new Intent(context, LoginActivity.class);
                    loginIntent.putExtra("actType", "store");
                    startActivity(loginIntent);
                }
            }
            break;

            case R.id.tv_storeDetail_allKeep: {//点击查看商店店铺员工
                Intent listIntent = new Intent(this, StoreWaiterListActivity.class);
                listIntent.putExtra("storeId", storeId);
                startActivity(listIntent);
            }
            break;

            // Uses the same isNewUser() check: toggling the favourite needs it to be true,
            // otherwise the login screen opens.
            case R.id.iv_storeDetail_shoucang: {//点击收藏店铺
                if (App.instance.isNewUser()) {
                    toggleFavorite();
                } else {
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "store");
                    startActivity(intent);
                }
            }
            break;
            case R.id.tv_storeDetail_introduce: {//点击查看商家介绍
                Intent introIntent = new Intent(this, StoreIntroduceActivity.class);
                introIntent.putExtra("storeId", storeId);
                introIntent.putExtra("introduce", storeDetail.getStoreIntro());
                // The hours are joined with a next-day marker, for example "20:00" and "02:00"
                // give "20:00-次日02:00".
                introIntent.putExtra("times", storeDetail.getWorkStartTime() + "-次日" + storeDetail.getWorkEndTime());
                startActivity(introIntent);
            }

            break;
            default:
                break;
        }
    }

    /**
     * Opens the share board for two platforms with a web card that links to this store. The card's
     * title and description come from storeDetail, so the detail must have loaded.
     */
    public void shareStore() {

        UMImage thumb = new UMImage(activity, R.drawable.ic_launcher_xxxh);

        // The link is the store share base URL followed directly by the numeric storeId.
        final com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(AppConfig.getShareUrl(ShareType.STORE_SHARE) + storeId);
        web.setTitle(storeDetail.getStoreName());
        web.setThumb(thumb);
        web.setDescription(storeDetail.getStoreIntro());

        com.umeng.socialize.ShareAction umeng = new com.umeng.socialize.ShareAction(activity);
        umeng.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        // The board only reports the chosen platform; a second ShareAction then shares the
        // prepared web card to that platform.
        umeng.setShareboardclickCallback(new com.umeng.socialize.utils.ShareBoardlistener() {
            @Override
            public void onclick(com.umeng.socialize.shareboard.SnsPlatform shareParam, SHARE_MEDIA shareMedia) {
                com.umeng.socialize.ShareAction shareAction = new com.umeng.socialize.ShareAction(activity);
                shareAction.withMedia(web);//传入分享内容
                shareAction.setPlatform(shareMedia);//传入平台
                // All four share callbacks are empty, so success, failure and cancel give no
                // feedback.
                shareAction.setCallback(new com.umeng.socialize.UMShareListener() {//设置回调监听
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void c(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void b(SHARE_MEDIA share_media) {

                    }
                });
                shareAction.share();//分享操作
            }
        });
        umeng.open();
    }

    /**
     * Sends the same request whether the store is being favourited or unfavourited. The outcome is
     * decided locally by flipping the current flag.
     */
    public void toggleFavorite() {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);

        HttpManager.getApi().signShouCang(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult response) {
                        // Only response code "0000" flips the local flag and icon. Any other code
                        // shows the server's description and leaves the state as it was.
                        if (TextUtils.equals("0000", response.getRespCode())) {
                            if (storeDetail.isFavorite()) {
                                storeDetail.setFavorite(false);
                                binding.fourthImage.setImageResource(R.mipmap.store_shoucang_defualt);
                                ToastUtil.show("取消收藏");
                            } else {
                                storeDetail.setFavorite(true);
                                binding.fourthImage.setImageResource(R.mipmap.store_shoucang);
                                ToastUtil.show("已收藏");
                            }
                        } else {
                            ToastUtil.show(response.getRespDesc());
                        }
                    }
                });

    }

    /**
     * Shows either the first three packages or all of them and rebuilds the adapter each time. The
     * click handler opens package detail when isNewUser() is true and the login screen otherwise.
     */
    public void showPackages(final List<TracyStorePackage> packages, boolean showAll) {

        // A null or empty list returns early and leaves the previous adapter in place.
        if (packages == null || packages.size() == 0) {
            return;
        }

        if (!showAll) {
            if (packages.size() > 3) {
                // With 5 packages collapsed, a new list holding entries 0 to 2 is built, and the
                // server list itself is left unchanged.
                storePackages = new ArrayList<>();

                for (int i = 0; i < 3; i++) {
                    storePackages.add(packages.get(i));
                }
            } else {
                storePackages = packages;
            }
        } else {
            storePackages = packages;
        }

        packageAdapter = new StoreSetAdapter(activity, storePackages, 0, new StoreSetAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (App.instance.isNewUser()) {
                    Intent intent = new Intent(context, PackageDetailActivity.class);
                    intent.putExtra("actType", actType);
                    intent.putExtra("storeId", storeId);
                    intent.putExtra("packageId", storePackages.get(position).getPackageId());
                    // A missing activityId is sent as "" so the detail screen always receives a
                    // string.
                    intent.putExtra("activityId", activityId == null ? "" : activityId);
                    startActivity(intent);
                } else {
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("actType", "store");
                    startActivity(intent);
                }
            }
        });

        binding.scrollListView.setAdapter(packageAdapter);
    }

    /**
     * Shows at most four staff members in a 4-column grid and opens the staff detail on tap.
     * waiters must not be null, because its size is read below.
     */
    public void showWaiters(List<TracyWaiterInfo> waiters) {
        if (waiters != null && waiters.size() > 4) {
            // subList returns a view of the first four entries, for example 6 staff members become
            // entries 0 to 3.
            waiters = waiters.subList(0, 4);
        }

        // Each refresh calls this method again, so the old decoration is removed before the new
        // one is added.
        if (waiterDecoration != null) {
            binding.secondList.removeItemDecoration(waiterDecoration);
        }
        // The decoration receives the number of shown items, after the cap of four, and a spacing
        // of 20.
        waiterDecoration = new CommGridItemDecoration(waiters.size(), 20, false);
        binding.secondList.addItemDecoration(waiterDecoration);
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        binding.secondList.setLayoutManager(layoutManager);

        waiterAdapter = new CommonAdapter<TracyWaiterInfo>(R.layout.card_store_housekeep_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, final Integer position) {
                        TracyWaiterInfo waiterInfo = waiterAdapter.getItemList().get(position);
                        if (waiterInfo != null) {
                            MessageItemBinding2 itemBinding2 = (MessageItemBinding2) holder.getBinding();
                            itemBinding2.titleText.setText(waiterInfo.getNickName());
                            // For example, 3 work years and grade 4.5 give "从业3年4.5分", and
                            // colorPart colors only the "4.5分" part.
                            String second = String.format("%s分", waiterInfo.getGrade());
                            String first = String.format("从业%s年%s", waiterInfo.getWorkYears(), second);
                            itemBinding2.timeText.setText(SpanUtils.colorPart(getResources().getColor(R.color.detail_text), first, second));
                            // The like counter row is shown only for counts above 0, and both
                            // branches are set so recycled rows stay correct.
                            if (waiterInfo.getLikeCount() > 0) {
                                itemBinding2.contentLayout.setVisibility(View.VISIBLE);
                                itemBinding2.contentText.setText(waiterInfo.getLikeCount() + "");
                            } else {
                                itemBinding2.contentLayout.setVisibility(View.GONE);
                            }
                            ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(waiterInfo.getAvatarUrl())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_WAITER)).dontAnimate()).into(itemBinding2.avatarImage);
                        }
                    }
                }).setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        Intent intent = new Intent(context, StoreWaiterDetailActivity.class);
                        // The member is looked up by tapped position in this adapter's own list.
                        intent.putExtra("memberId", waiterAdapter.getItemList().get(position).getMemberId());
                        intent.putExtra("storeId", storeId);
                        startActivity(intent);
                    }
                }).attachTo(binding.secondList);

        waiterAdapter.addItems(waiters);
    }

    /**
     * Same half-point star thresholds as setStarRating, applied to the five stars of one comment
     * row.
     */
    public void setHolderStarRating(GoodsDetailBinding itemBinding, float rating) {
        itemBinding.thumbOne.setImageResource(R.mipmap.card_star_default);
        itemBinding.thumbTwo.setImageResource(R.mipmap.card_star_default);
        itemBinding.thumbThree.setImageResource(R.mipmap.card_star_default);
        itemBinding.thumbFour.setImageResource(R.mipmap.card_star_default);
        itemBinding.thumbFive.setImageResource(R.mipmap.card_star_default);


        if (rating == 0.0f) {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_default);
        } else if (rating > 0.0f && rating < 0.5) {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_half);
        } else if (rating < 1.0f) {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_half);
        } else if (rating < 1.5) {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
        } else if (rating < 2.0f) {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbTwo.setImageResource(R.mipmap.card_star_half);
        } else if (rating < 2.5) {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
        } else if (rating < 3.0f) {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbThree.setImageResource(R.mipmap.card_star_half);
        } else if (rating < 3.5) {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbThree.setImageResource(R.mipmap.card_star_full);
        } else if (rating < 4.0f) {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbThree.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbFour.setImageResource(R.mipmap.card_star_half);
        } else if (rating < 4.5) {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbThree.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbFour.setImageResource(R.mipmap.card_star_full);
        } else if (rating < 5.0f) {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbThree.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbFour.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbFive.setImageResource(R.mipmap.card_star_half);
        } else {
            itemBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbThree.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbFour.setImageResource(R.mipmap.card_star_full);
            itemBinding.thumbFive.setImageResource(R.mipmap.card_star_full);
        }
    }

    /**
     * 点赞或取消点赞商家评论的特定订单
     */
    public void likeEvaluation(final GoodsDetailBinding itemBinding, final int position) {
        // The row is looked up by position in the current adapter; nothing is sent when that entry
        // is null.
        final TracyMemberEvaluate evaluate = evaluateAdapter.getItemList().get(position);
        if (evaluate != null) {

            Map<String, Object> params = new HashMap<>();
            // The like is keyed by the comment's order number together with the store.
            params.put("orderNo", evaluate.getOrderNo());
            params.put("storeId", storeId);

            HttpManager.getApi().evaluateUser(params)
                    .compose(HttpManager.handleObservable(this))
                    .subscribe(new HttpSubscriberNoBody() {
                        @Override
                        public void onFailure(String message) {
                            ToastUtil.show(message);
                        }

                        @Override
                        public void onSuccess(HttpResult response) {
                            // Only response code "0000" changes anything; other codes and failures
                            // leave the row as it was, and the failure path shows the message.
                            if (TextUtils.equals("0000", response.getRespCode())) {
                                GoodView goodView = new GoodView(context);

                                // Flips the local like state and moves the count by one in step.
                                // For example, 7 likes not yet liked become 8 with the selected
                                // icon, and a second tap brings it back to 7.
                                if (!evaluate.isFavorite()) {
                                    goodView.setTextWithStyle("+1", Color.rgb(255, 169, 58), 15);// 点赞数
                                    goodView.showAnchored(itemBinding.thumbSix);

                                    itemBinding.thumbSix.setImageResource(R.mipmap.store_dianzan_selected);
                                    evaluate.setOrderLike(evaluate.getOrderLike() + 1);
                                    evaluate.setFavorite(true);

                                    itemBinding.shopText.setText("" + evaluate.getOrderLike());
                                } else {
                                    goodView.setTextWithStyle("-1", Color.rgb(255, 169, 58), 15);
                                    goodView.showAnchored(itemBinding.thumbSix);

                                    itemBinding.thumbSix.setImageResource(R.mipmap.store_dianzan_defualt);
                                    evaluate.setOrderLike(evaluate.getOrderLike() - 1);
                                    evaluate.setFavorite(false);

                                    itemBinding.shopText.setText("" + evaluate.getOrderLike());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * permissionType selects the follow-up action: 0 calls the store and 1 shares it. A forbidden
     * result shows the permission dialog. Below API 23 requestPermissions answers onCancel at once.
     */
    public final void requestPermissionThen(String[] permissions, final int permissionType) {
        requestPermissions(permissions, new OnPickerResultListener() {
            @Override
            public void onFinish(List<String> result, boolean forbidden) {
                // onFinish reacts only to a forbidden result. The call or share action runs from
                // onCancel.
                if (forbidden) {
                    showPermissionDialog("权限未获取", false);
                }
            }

            @Override
            public void onCancel() {
                if (permissionType == 0) {
                    callStorePhone();
                } else if (permissionType == 1) {
                    shareStore();
                }
            }
        });
    }

    /**
     * Lists three map apps and hands the store's coordinates and address to the MapNavigator
     * method for the chosen entry.
     */
    public void navigateToMap(final double lat, final double lng, final String address) {
        final List<String> maps = new ArrayList<>();
        final PhoneListDialog dialog = null;
        maps.add("跳转高德地图");
        maps.add("跳转百度地图");
        maps.add("跳转腾讯地图");

        dialog.showPhoneList(context, "导航选择", maps, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View anchor, int position) {
                String item = maps.get(position);

                MapNavigator mapNavigator = new MapNavigator(activity);

                // The chosen label is compared with the list entries, so the order of the three
                // add calls decides which navigator method each row opens.
                if (item.equals(maps.get(0))) {
                    mapNavigator.navigateToAmap(lat, lng, address);
                } else if (item.equals(maps.get(1))) {
                    mapNavigator.navigateToBaidu(lat, lng, address);
                } else if (item.equals(maps.get(2))) {
                    mapNavigator.navigateToTencent(lat, lng, address);
                }
            }
        });
    }

}
