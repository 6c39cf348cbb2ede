/*
 * Shows a store's discounted package: its name, prices, image and goods list, followed by a paged
 * list of member comments on that package. initView reads the store id, package id, activity id
 * and activity type from the launching intent. Only when both ids are non-zero does it request the
 * detail, build the comment adapter and request comment page 1. Pull-to-refresh and load-more
 * share the page counter and the refreshing/loadingMore flags, which finishRefreshOrLoad reads to
 * close the right indicator. The order buttons save the loaded detail with SpUtils and open the
 * cart screen, and the voucher button opens a coupon dialog only when an activity id is present.
 */
package com.welvevan.yeyan.ui.activity.order_package;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.databinding.CardPreOrderItemBinding;
import app.databinding.GoodsDetailBinding;
import app.databinding.MainOrderBinding;
import app.util.ToastUtil;
import app.ui.dialog.StoreDialog;
import app.util.cache2.SpUtils;
import app.avatar.AvatarOptionFactory;
import app.home.adapter.PhotoGridAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.ablum.ShowVideoActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.TracyCoupon;
import com.welvevan.yeyan.vo.TracyMemberEvaluate;
import com.welvevan.yeyan.vo.pre_order.PreOrderGoodVo;
import com.welvevan.yeyan.vo.pre_order.StoreSetVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageDetailActivity extends BaseActivity<MainOrderBinding> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener
{
    /**
     * Holds the launching intent after initView; startOrder later overwrites it with the outgoing
     * cart intent.
     */
    public Intent intent;
    /**
     * Stays 0 when the "storeId" extra is missing, and a 0 here stops initView from loading
     * anything.
     */
    public int storeId;
    public int packageId;
    /**
     * Null until loadDetail succeeds with a body; startOrder saves whatever it holds at click
     * time.
     */
    public StoreSetVo storeSet;
    /**
     * Set only when the detail response has a non-empty goods list, just before initPreOrderList
     * copies it into the adapter.
     */
    public List<PreOrderGoodVo> preOrderGoods;
    public CommonAdapter<PreOrderGoodVo> preOrderAdapter;
    public String activityId;  //活动id
    public String actType;     //活动类型

    
    /**
     * Set by onRefresh and cleared by finishRefreshOrLoad once a page-1 request ends, so the
     * refresh indicator is closed only once.
     */
    public boolean refreshing;
    public boolean loadingMore;
    /**
     * One-based comment page. onLoadMore raises it before requesting, a failed later page lowers
     * it again, and onRefresh resets it to 1.
     */
    public int page = 1;
    public int pageSize = 20;
    public List<TracyMemberEvaluate> memberEvaluates;
    public CommonAdapter<TracyMemberEvaluate> commentAdapter;
    /**
     * Holds the last non-null coupon list returned by loadCoupons.
     */
    public List<TracyCoupon> coupons;



    @Override
    public int getLayoutId()
    {
        return R.layout.activity_store_set_detail;
    }

    @Override
    public void initView()
    {
        // Every listener here and below is this activity; onClick tells the sources apart by view
        // id.
        binding.includedToolbar.backButton.setOnClickListener(this);
        binding.includedToolbar.titleText.setText("优惠套餐详情");
        binding.subtitleText.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);

        binding.orderRecycler.setLayoutManager(new LinearLayoutManager(context));
        intent = getIntent();
        // The hasExtra checks keep the default 0 when an id was not passed.
        if (intent.hasExtra("storeId"))
        {
           storeId = intent.getIntExtra("storeId", 0);
        }

        if (intent.hasExtra("packageId"))
        {
            packageId = intent.getIntExtra("packageId", 0);
        }

        // Missing string extras become "" so the equals and isEmpty checks below and in onClick
        // never see null.
        activityId = intent.getStringExtra("activityId");
        if (activityId ==null) activityId = "";
        actType = intent.getStringExtra("actType");
        if (actType ==null) actType = "";

        // For type "onlyActivity" the subtitle view is hidden. It still has a click listener, but
        // a hidden view cannot be tapped.
        if (actType.equals("onlyActivity")) binding.subtitleText.setVisibility(View.GONE);

        // Both ids must be non-zero. Otherwise no request is made and the screen keeps its empty
        // layout.
        if (storeId!=0 && packageId!=0)
        {
            // The header is shown only when an activity id came with the intent, the same
            // condition that enables the voucher button in onClick.
            if (TextUtils.isEmpty(activityId))
            {
                binding.headerLayout.setVisibility(View.GONE);
            }
            else
            {
                binding.headerLayout.setVisibility(View.VISIBLE);
            }

            loadDetail();
            // The adapter must exist before loadComments, because its success handler writes into
            // commentAdapter.
            initCommentList();
            loadComments();
        }
    }

    /**
     * 初始化评论列表
     */
    public void initCommentList()
    {
        // Runs again on every refresh. It builds a new adapter attached to orderRecycler and seeds
        // it with whatever memberEvaluates already holds.
        if (memberEvaluates==null) memberEvaluates = new ArrayList<>();
        commentAdapter = new CommonAdapter<TracyMemberEvaluate>(R.layout.card_store_comment_item).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(final ViewHolder holder, final Integer position)
            {
                // The item is looked up by position from the adapter's own list, so it matches
                // what the adapter currently holds.
                final TracyMemberEvaluate evaluation = commentAdapter.getItemList().get(position);
                if (evaluation!=null)
                {
                    final GoodsDetailBinding binding = (GoodsDetailBinding) holder.getBinding();
                    binding.oldPriceText.setText(evaluation.getTracyMember().getNickName());    //昵称
                    binding.priceText.setText(evaluation.getStoreGrade()+"");   //评分
                    binding.titleText.setText(evaluation.getStoreEvalContent()); //评论内容
                    binding.salesText.setText(evaluation.getReleaseTime());
                    binding.shopText.setText(evaluation.getOrderLike()+""); //赞
                    // The numeric grade is shown twice: as text in priceText and as five star
                    // images, cast to float for showStars.
                    showStars(binding ,(float) evaluation.getStoreGrade());
                    com.bumptech.glide.Glide.with(context).load(evaluation.getTracyMember().getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_GIRL))
                            .into(binding.avatarImage);
                    if (evaluation.isFavorite()) binding.thumbSix.setImageResource(R.mipmap.store_dianzan_selected);
                    else binding.thumbSix.setImageResource(R.mipmap.store_dianzan_defualt);
                    // A null image list hides both media views. Exactly one URL uses the
                    // single-image frame. Any other size, including an empty list, uses the grid.
                    // For example, three URLs go to PhotoGridAdapter.
                    if (evaluation.getImageUrl()!=null)
                    {
                        if (evaluation.getImageUrl().size()==1)
                        {
                            binding.gridView.setVisibility(View.GONE);
                            binding.rootFrame.setVisibility(View.VISIBLE);
                            com.bumptech.glide.Glide.with(context).load(evaluation.getImageUrl().get(0)).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(binding.bannerImage);

                            // The type letter is upper-cased first, so "v" and "V" both show the
                            // video cover over the single image.
                            if (evaluation.getImageType().toUpperCase().equals("V"))
                            {
                                binding.coverImage.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                binding.coverImage.setVisibility(View.GONE);
                            }
                        }
                        else
                        {
                            // The grid shows the thumbnail URLs, but a tap opens the viewer on the
                            // originalImage list at the tapped index i.
                            PhotoGridAdapter adapter = new PhotoGridAdapter(activity, evaluation.getImageUrl(), evaluation.getOriginalImage(), evaluation.getImageType(),new PhotoGridAdapter.GridItemClickListener()
                            {
                                @Override
                                public void onItemClick(View view, int i)
                                {
                                    //点击查看大图
                                    ArrayList<Material> lists = new ArrayList<Material>();
                                    // Each original URL becomes a Material with file type 6 and
                                    // sub type 1. The album screen gets the whole list plus
                                    // fileType 10 and the start index.
                                    for (int j = 0; j < evaluation.getOriginalImage().size(); j++) {
                                        Material it = new Material();
                                        it.setFileType(6);
                                        it.setFilePath(evaluation.getOriginalImage().get(j));
                                        it.setSubType(1);
                                        lists.add(it);
                                    }
                                    Intent intent1 = new Intent(context, AlbumPagerActivity.class);
                                    intent1.putParcelableArrayListExtra("paths", lists);
                                    intent1.putExtra("fileType", 10);
                                    intent1.putExtra("index", i);
                                    startActivity(intent1);
                                }
                            });
                            binding.gridView.setVisibility(View.VISIBLE);
                            binding.rootFrame.setVisibility(View.GONE);
                            binding.gridView.setAdapter(adapter);
                        }
                    }
                    else
                    {
                        binding.gridView.setVisibility(View.GONE);
                        binding.rootFrame.setVisibility(View.GONE);
                    }

                    // For type "P" the single frame opens the album at index 0. Any other type
                    // opens the video screen, passing the first original URL as the video and the
                    // first thumbnail URL as its cover.
                    binding.rootFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            if (evaluation.getImageType().toUpperCase().equals("P"))
                            {
                                //点击查看大图
                                ArrayList<Material> lists = new ArrayList<Material>();
                                for (int i = 0; i < evaluation.getOriginalImage().size(); i++) {
                                    Material it = new Material();
                                    it.setFileType(6);
                                    it.setFilePath(evaluation.getOriginalImage().get(i));
                                    it.setSubType(1);
                                    lists.add(it);
                                }
                                Intent intent = new Intent(context, AlbumPagerActivity.class);
                                intent.putParcelableArrayListExtra("paths", lists);
                                intent.putExtra("fileType", 10);
                                intent.putExtra("index", 0);
                                startActivity(intent);
                            }
                            else
                            {
                                Intent intent = new Intent(context, ShowVideoActivity.class);
                                intent.putExtra("videoUrl", evaluation.getOriginalImage().get(0));
                                intent.putExtra("thumbImage", evaluation.getImageUrl().get(0));
                                context.startActivity(intent);
                            }
                        }
                    });

                    binding.thumbSix.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            // Passes the position captured at bind time, so likeComment updates
                            // the item and the views of this row.
                            likeComment(binding, position);
                        }
                    });
                    binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            // Anonymous comments (status 1) open nothing. Otherwise a member whose
                            // waiterStatus is 1 opens the waiter detail screen instead of the
                            // member detail screen, and both get the memberId extra.
                            if (evaluation.getAnonymStatus()!=1)
                            {
                                Intent intent = new Intent(context, VipUserDetailActivity.class);
                                if (evaluation.getTracyMember().getWaiterStatus() == 1)
                                {
                                    intent = new Intent(context, StoreWaiterDetailActivity.class);
                                }
                                intent.putExtra("memberId", evaluation.getTracyMember().getMemberId());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }).attachTo(binding.orderRecycler);
        // The adapter starts with the cached comments; an empty list on first load just leaves it
        // empty until loadComments fills it.
        commentAdapter.addItems(memberEvaluates);
    }

    public void loadDetail()
    {
        // Requests the package detail for the current store and package ids. The result is
        // delivered to the subscriber below.
        HttpManager.getApi().queryPackageDetail(storeId, packageId).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<StoreSetVo>() {
                    @Override
                    public void onFailured(String message) {
                        // On failure the request is retried while maxRetry is above zero. The
                        // counter is decremented before each new call.
                        if (maxRetry > 0)
                        {
                            maxRetry--;
                            loadDetail();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<StoreSetVo> httpResult) {
                        if (httpResult.getBody()!=null)
                        {
                            storeSet = httpResult.getBody();
                            // Store and package names pass through convertText before display.
                            binding.phoneText.setText(convertText(storeSet.getStoreName()));

                            binding.addressText.setText(convertText(storeSet.getPackageName()));
                            // Prices arrive as integer cents and are divided by 100.0, so an
                            // original price of 12800 becomes 128.0 before formatNumber formats
                            // it.
                            binding.amountText.setText("原价：" + formatNumber(storeSet.getOriginalPrice() / 100.0));
                            // The strike-through flag is OR-ed into the paint's existing flags, so
                            // the other flags stay set.
                            binding.amountText.getPaint().setFlags(binding.amountText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            binding.remarkText.setText(formatNumber(storeSet.getPackagePrice() / 100.0));

                            // The package price fills a second view too, and the original price is
                            // repeated with a "￥" sign and struck through.
                            binding.statusText.setText(formatNumber(storeSet.getPackagePrice() / 100.0));
                            binding.timeText.setText("原价：￥"+formatNumber(storeSet.getOriginalPrice() / 100.0));
                            binding.timeText.getPaint().setFlags(binding.timeText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            com.bumptech.glide.Glide.with(context).load(storeSet.getPackageImage()).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(binding.avatarImage);

                            // The goods list is built only when there is at least one item. An
                            // empty or null list leaves itemRecycler without an adapter.
                            if (storeSet.getPackageDetailList()!=null && storeSet.getPackageDetailList().size()>0)
                            {
                                preOrderGoods = storeSet.getPackageDetailList();
                                initPreOrderList();
                            }
                        }
                        else
                        {
                            // A success with no body is retried the same way as a failure.
                            if (maxRetry > 0)
                            {
                                maxRetry--;
                                loadDetail();
                            }
                        }
                    }
                });
    }

    /**
     * Requests one page of package comments. The storeId and recordId select the package,
     * evaluateScene is 2, and page and size come from the fields. A page-1 result replaces the
     * list; any later page is appended.
     */
    public void loadComments()
    {
        Map<String, Object> param  = new HashMap<>();
        param.put("storeId", storeId);
        param.put("evaluateScene", 2);
        param.put("recordId", packageId);
        param.put("page", page);
        param.put("size", pageSize);
        HttpManager.getApi().queryStoreEvaluations(param).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<TracyMemberEvaluate>>() {
                    @Override
                    public void onFailured(String message) {
                        // The indicator is closed before page is lowered, so a failed page-2
                        // request still finds page > 1 and finishes load-more, not refresh.
                        finishRefreshOrLoad();
                        // Rolling the page back lets the next load-more ask for the same page
                        // again. On page 1 nothing is toasted or changed.
                        if (page>1)
                        {
                            ToastUtil.show("没有更多了");
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TracyMemberEvaluate>> httpResult) {
                        if (httpResult.getBody()==null)
                        {
                            // On page 1 an empty body shows a count of 0. The current list is left
                            // as it is.
                            if (page==1) binding.titleText.setText(""+0);
                        }
                        else
                        {
                            binding.orderRecycler.setVisibility(View.VISIBLE);
                            // The count text shows the server's total, not the number of rows
                            // loaded so far.
                            binding.titleText.setText(httpResult.getTotal()+"");
                            if (page==1)
                            {
                                // For page 1 the adapter list is cleared and redrawn before the
                                // new rows are added, so stale rows are not shown after a refresh.
                                memberEvaluates = httpResult.getBody();
                                commentAdapter.getItemList().clear();
                                commentAdapter.notifyDataSetChanged();
                                commentAdapter.addItems(memberEvaluates);
                            }
                            else
                            {
                                // Later pages are appended to the existing rows, and the whole
                                // list is notified.
                                commentAdapter.addItems(httpResult.getBody());
                                commentAdapter.notifyDataSetChanged();
                            }
                        }
                        // Runs after both the empty and non-empty cases, so an empty body also
                        // closes the active indicator.
                        finishRefreshOrLoad();
                    }
                });
    }

    /**
     * 初始化预定商品列表
     */
    public void initPreOrderList()
    {
        // Each call installs a fresh vertical layout manager and a new adapter on itemRecycler;
        // loadDetail calls it once per successful detail load.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemRecycler.setLayoutManager(layoutManager);
        preOrderAdapter = new CommonAdapter<PreOrderGoodVo>(R.layout.card_pre_order_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer index)
                    {
                        if (preOrderAdapter.getItemList().get(index)!=null)
                        {
                            PreOrderGoodVo preOrderGoodVo = preOrderAdapter.getItemList().get(index);
                            CardPreOrderItemBinding binding = (CardPreOrderItemBinding) holder.getBinding();
                            binding.discountView.setVisibility(View.GONE);
                            binding.tagText.setVisibility(View.GONE);

                            // Renders quantity as "X " plus the count, e.g. 2 gives "X 2". Price
                            // is cents divided by 100.0, and the name is joined to its converted
                            // unit by a tab-bar-tab separator.
                            binding.numberText.setText("X "+preOrderGoodVo.getGoodsNum());
                            binding.priceText.setText(formatNumber(preOrderGoodVo.getGoodsPrice()/100.0));
                            binding.nameText.setText(preOrderGoodVo.getGoodsName()+"\t|\t"+convertText(preOrderGoodVo.getGoodsUnit()));
                            com.bumptech.glide.Glide.with(context).load(preOrderGoodVo.getGoodsImage()).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(binding.imageView);
                            binding.discountView.setVisibility(View.GONE);
                        }
                    }
                }).attachTo(binding.itemRecycler);
        preOrderAdapter.addItems(preOrderGoods);
    }

    /**
     * 结束下拉刷新或上拉加载更多
     */
    public void finishRefreshOrLoad()
    {
        // The current page picks which indicator to close: page 1 means a refresh, any later page
        // means load-more. Each flag is cleared as it is handled, so a call with no flag set does
        // nothing.
        if (page == 1)
        {
            if (refreshing)
            {
                refreshing = false;
                binding.refreshLayout.finishRefresh();
            }
        }
        else
        {
            if (loadingMore)
            {
                loadingMore = false;
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 加载优惠券信息
     */
    public void loadCoupons(String activityId)
    {
        // Queries coupons for this store with type 2 and the given activity id. The voucher dialog
        // opens in every case: with a null list on failure, and with the body as received,
        // possibly null, on success.
        HttpManager.getApi().queryCouponInfos(storeId, 2,activityId).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<TracyCoupon>>() {
                    @Override
                    public void onFailured(String message) {
                        StoreDialog.showVoucherList(activity, null, null);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TracyCoupon>> httpResult) {
                        if (httpResult.getBody()!=null)
                        {
                            coupons = httpResult.getBody();
                        }
                        StoreDialog.showVoucherList(activity, httpResult.getBody(), null);
                    }
                });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Back closes the screen. The two order buttons start ordering with types 2 and 4. The
            // voucher button loads coupons only when an activity id is set.
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.tv_orderSetDetail_goBuy:
                startOrder(2);
                break;
            case R.id.tv_orderSetDetail_goGroup:
                startOrder(4);
                break;
            case R.id.tv_orderSetDetail_voucher:
                if (!TextUtils.isEmpty(activityId))
                {
                    loadCoupons(activityId);
                }
                break;
        }
    }

    public void startOrder(int orderType)
    {
        // The detail is saved under "setDetailInfo" before the cart opens. If the detail has not
        // loaded yet, storeSet is still null at this point.
        SpUtils.putObject(context, "setDetailInfo", storeSet);
        intent = new Intent(context, PackageOrderShoppingCartActivity.class);
        // The ids are widened to long, so the cart screen must read these extras as longs.
        intent.putExtra("storeId", (long) storeId);
        intent.putExtra("packageId", (long) packageId);
        intent.putExtra("orderType", orderType);
        startActivity(intent);
    }

    public void showStars(GoodsDetailBinding goodsDetailBinding, float starLevel)
    {
        // All five stars are reset first, so each branch below only sets the stars it fills.
        goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_default);
        goodsDetailBinding.thumbTwo.setImageResource(R.mipmap.card_star_default);
        goodsDetailBinding.thumbThree.setImageResource(R.mipmap.card_star_default);
        goodsDetailBinding.thumbFour.setImageResource(R.mipmap.card_star_default);
        goodsDetailBinding.thumbFive.setImageResource(R.mipmap.card_star_default);
        // Grades are checked in half-point bands: any value above 0 and below 1 shows one half
        // star, and each further half point adds a half star. For example, 3.7 falls in the band
        // below 4.0, giving three full stars and a half fourth. A grade of 5 or more fills all
        // five.
        if (starLevel == 0)
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_default);
        }
        else  if (starLevel >0 && starLevel <0.5)
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_half);
        }
        else if (starLevel <1.0 )
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_half);
        }
        else if (starLevel<1.5)
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
        }
        else if (starLevel<2.0)
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbTwo.setImageResource(R.mipmap.card_star_half);
        }
        else if (starLevel<2.5)
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
        }
        else if (starLevel<3.0)
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbThree.setImageResource(R.mipmap.card_star_half);
        }
        else if (starLevel<3.5)
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbThree.setImageResource(R.mipmap.card_star_full);
        }
        else if (starLevel<4.0)
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbThree.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbFour.setImageResource(R.mipmap.card_star_half);
        }
        else if (starLevel<4.5)
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbThree.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbFour.setImageResource(R.mipmap.card_star_full);
        }
        else if (starLevel<5.0)
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbThree.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbFour.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbFive.setImageResource(R.mipmap.card_star_half);
        }
        else
        {
            goodsDetailBinding.thumbOne.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbThree.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbFour.setImageResource(R.mipmap.card_star_full);
            goodsDetailBinding.thumbFive.setImageResource(R.mipmap.card_star_full);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        // The flag is set and the page raised before the request, so finishRefreshOrLoad later
        // sees page > 1 and closes the load-more indicator.
        loadingMore = true;
        page++;
        loadComments();
    }

    /**
     * 评论点赞
     */
    public void likeComment(final GoodsDetailBinding binding, int pos)
    {
        // The same request serves both like and unlike; the item's local favorite flag decides
        // which way the count and icon change.
        final TracyMemberEvaluate evaluation = commentAdapter.getItemList().get(pos);
        if (evaluation!=null)
        {
            Map<String, Object> param = new HashMap<>();
            // The comment is identified to the server by its order number together with the
            // current store id.
            param.put("orderNo", evaluation.getOrderNo());
            param.put("storeId", storeId);
            HttpManager.getApi().evaluateUser(param).compose(HttpManager.handleObservable(this))
                    .subscribe(new HttpSubscriberNoBody() {
                        @Override
                        public void onSuccess(HttpResult httpResult)
                        {
                            // Local state changes only when the response code is "0000". Any other
                            // code, or a failure, leaves the icon and count as they were.
                            if (TextUtils.equals("0000", httpResult.getRespCode()))
                            {
                                //点赞动画
                                com.welvevan.yeyan.utils.zanViews.GoodView mGoodView = new com.welvevan.yeyan.utils.zanViews.GoodView(context);
                                // When the item was not yet a favorite, a "+1" animation plays
                                // over the thumb icon, the count goes up by one and favorite
                                // becomes true. The else branch reverses each step with "-1".
                                if (!evaluation.isFavorite())
                                {
                                    //点赞
                                    mGoodView.setTextWithStyle("+1", Color.rgb(0xff, 0xa9, 0x3a),15);
                                    mGoodView.showAnchored(binding.thumbSix);
                                    binding.thumbSix.setImageResource(R.mipmap.store_dianzan_selected);
                                    evaluation.setOrderLike(evaluation.getOrderLike()+1);
                                    evaluation.setFavorite(true);
                                    binding.shopText.setText(evaluation.getOrderLike()+"");
                                }
                                else
                                {
                                    //取消点赞
                                    mGoodView.setTextWithStyle("-1", Color.rgb(0xff, 0xa9, 0x3a),15);
                                    mGoodView.showAnchored(binding.thumbSix);
                                    binding.thumbSix.setImageResource(R.mipmap.store_dianzan_defualt);
                                    evaluation.setOrderLike(evaluation.getOrderLike()-1);
                                    evaluation.setFavorite(false);
                                    binding.shopText.setText(evaluation.getOrderLike()+"");
                                }
                            }
                        }

                        @Override
                        public void onFailure(String message) {

                        }
                    });
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        // Load-more is re-enabled so paging works again after a refresh.
        binding.refreshLayout.setEnableLoadMore(true);
        refreshing = true;
        // Rebuilding the adapter before resetting the page matters: the page-1 success handler
        // clears and fills this new adapter.
        initCommentList();
        // page must be 1 before loadComments so the request asks for the first page, the response
        // replaces the list, and finishRefreshOrLoad closes the refresh indicator.
        page = 1;
        loadComments();
    }
}
