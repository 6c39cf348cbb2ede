/*
 * Shows a paged, pull-to-refresh list of posts fetched with friendsType 1, and handles the like,
 * gift, comment, delete and media actions on each card. loadData sets up the refresh layout, reads
 * the member id from stored login info, builds the adapter and requests page 1. onRefresh and
 * onLoadMore change page and call loadFindList, whose callback appends rows, turns load-more on or
 * off and calls finishLoading to close the indicator. Each bound card writes its fold and counter
 * state back into its FindVo, so a rebind keeps it. Detail screens are opened with request code
 * 1011, and onActivityResult applies the delete or update they report, partly through SpUtils.
 */
package com.welvevan.yeyan.ui.find_frags.find_near;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import app.config.AppResources;
import app.databinding.FooterListBinding;
import app.databinding.ShopDetailBinding;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.avatar.AvatarOptionFactory;
import app.callback.OnViewTextListener;
import app.home.adapter.PhotoGridAdapter;
import app.ui.dialog.CommonDialog;
import app.ui.dialog.GiftPopupWindow;
import app.ui.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.ablum.ShowVideoActivity;
import com.welvevan.yeyan.ui.activity.find_dongtai.DongTaiDetailActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.ui.find_frags.FindFragment;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_find.FindDetailVo;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment whose binding type is FooterListBinding; it is its own load-more and refresh listener,
 * so both gestures on refreshLayout call back into this class.
 */
public class FindSubNearFrag extends BaseSubFragment<FooterListBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * One-based page number sent as "page". onRefresh and onResume reset it to 1, onLoadMore
     * raises it before the request, and a failed later page lowers it again.
     */
    public int page = 1;
    /**
     * Sent as "size", and also the full-page threshold: a reply with fewer items than this (for
     * example 12 < 20) is taken as the last page and disables load-more.
     */
    public int pageSize = 20;
    /**
     * Set by onRefresh so finishLoading knows a refresh indicator is open; cleared there once the
     * page-1 reply arrives.
     */
    public boolean refreshing;
    /**
     * Set by onLoadMore and cleared in finishLoading once a reply for a page above 1 arrives.
     */
    public boolean loadingMore;
    /**
     * Shared by all click handlers; each handler overwrites it with the intent it is about to
     * start.
     */
    public Intent pendingIntent;
    /**
     * Member id sent as "userId"; it stays at the int default 0 when no "loginUserInfo" object is
     * stored.
     */
    public int userId;
    /**
     * Created empty when null and handed to each new adapter in setupAdapter.
     */
    public List<FindVo> findList;
    public CommonAdapter<FindVo> adapter;
    /**
     * Gift-popup target kept in fields because the popup's dismiss listener runs after the click
     * handler has returned.
     */
    public FindVo selectedFind;
    public int selectedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.home_find_sub_frag;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Order matters: userId must be read before loadFindList sends it, and setupAdapter must run
     * first because the request callbacks write into adapter.
     */
    @Override
    public void loadData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is enabled up front; loadFindList turns it off once a short or empty page
        // shows there is nothing further.
        binding.refreshLayout.setEnableLoadMore(true);
        PassLoginVo passLoginVo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (passLoginVo != null) {
            userId = passLoginVo.getMemberId();
        }
        setupAdapter();
        loadFindList();
    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
    }

    /**
     * 加载朋友圈
     */
    public void loadFindList() {
        // The loading dialog is dismissed in both the success and failure callbacks.
        LoadingDialog.showLoading(context, "");
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("size", pageSize);
        param.put("userId", userId);
        param.put("friendsType", 1);
        HttpManager.getApi().getFindList(param).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<List<FindVo>>() {
            @Override
            public void onFailured(String errorMessage) {
                finishLoading();
                LoadingDialog.dismiss();
                if (page <= 1) {
                    binding.emptyView.emptyContent.setVisibility(View.VISIBLE);
                    adapter.getItemList().clear();
                    adapter.notifyDataSetChanged();
                } else {
                    page--;
                }
            }

            @Override
            public void onSuccess(HttpResult<List<FindVo>> httpResult) {
                // A non-empty body is appended to the existing rows. For a later page this
                // continues the list; for page 1 the adapter was just rebuilt by the caller.
                if (httpResult.getBody() != null && httpResult.getBody().size() > 0) {
                    binding.emptyView.emptyContent.setVisibility(View.GONE);
                    adapter.addItems(httpResult.getBody());
                    if (httpResult.getBody().size() < pageSize) { //说明没有更多数据了
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // An empty later page leaves page at its raised value and disables load-more
                    // instead of rolling it back.
                    if (page > 1) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        ToastUtil.showToast("没有更多了");
                    } else {
                        binding.emptyView.emptyContent.setVisibility(View.VISIBLE);
                        adapter.getItemList().clear();
                        adapter.notifyDataSetChanged();
                    }

                }
                // finishLoading checks the current page to decide which indicator to close, so it
                // must run before page changes again.
                finishLoading();
                LoadingDialog.dismiss();

            }
        });

    }

    /**
     * Builds a new adapter bound to card_findcircle_item, attaches it to the RecyclerView and
     * seeds it with findList. It is rebuilt on refresh and on resume after a publish, before page
     * 1 is reloaded, so the reply fills a newly built adapter.
     */
    public void setupAdapter() {
        if (findList == null) findList = new ArrayList<>();

        adapter = new CommonAdapter<FindVo>(R.layout.card_findcircle_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // Rows that are null are skipped and keep whatever their recycled view
                        // last showed.
                        if (adapter.getItemList().get(position) != null) {
                            final FindVo findVo = adapter.getItemList().get(position);
                            // This local binding hides the fragment's own binding field inside the
                            // handlers below, which is why the gift popup uses
                            // FindSubNearFrag.this.binding.
                            final ShopDetailBinding binding = (ShopDetailBinding) holder.getBinding();

                            binding.label8.setTextColor(activity.getResources().getColor(R.color.blue_036));
                            binding.label4.setTextColor(activity.getResources().getColor(R.color.blue_036));
                            binding.icon1.setVisibility(View.GONE);

                            binding.label8.setText(findVo.getTracyMember().getNickName());
                            com.bumptech.glide.Glide.with(context)
                                    .load(findVo.getTracyMember().getAvatarUrl())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                    .into(binding.avatar);

                            nullToEmpty(findVo.getTracyMember().getAstro());

                            //角色标签
                            String roleLabel = "";
                            // A waiterStatus of 1 gives a level label: level 2 gives "中级", level 3
                            // gives "高级", and any other value gives "初级", each followed by "管家".
                            // Otherwise the label stays empty and label11 is hidden.
                            if (findVo.getTracyMember().getWaiterStatus() == 1) {
                                int level;
                                level = findVo.getTracyMember().getWaiterLevel();
                                roleLabel = roleLabel + (level == 2 ? "中级" : (level == 3 ? "高级" : "初级")) + "管家";
                            } else {
                                String title = "";
                                roleLabel = roleLabel + title;
                            }
                            if (TextUtils.isEmpty(roleLabel)) {
                                binding.label11.setVisibility(View.GONE);
                            } else {
                                binding.label11.setVisibility(View.VISIBLE);
                                binding.label11.setText(roleLabel);

                            }

                            //根据性别设置不同的资源
                            int gender = findVo.getTracyMember().getGender();
                            binding.badge.setText(String.valueOf(findVo.getTracyMember().getAge()));
                            // Gender 1 uses the boy icon and background; any other value,
                            // including 0, uses the girl resources.
                            binding.icon3.setImageResource(gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                            binding.section3.setBackgroundResource(gender == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);
                            int level = findVo.getTracyMember().getVipLevel();
                            // A positive vipLevel shows the animated lightning view with the icon
                            // from AppResources.getVipIcon; 0 or below hides it.
                            if (level > 0) {
                                binding.lightning.setVisibility(View.VISIBLE);
                                binding.lightning.setImageResource(AppResources.getVipIcon(level));
                                binding.lightning.startLightning();
                            } else {
                                binding.lightning.setVisibility(View.GONE);
                            }

                            String releaseTime = nullToEmpty(findVo.getReleaseTime());
                            String distance = nullToEmpty(findVo.getDistance());
                            // Joins the time and distance with " · " only when both are non-empty.
                            // Time T and distance D give "T · D", only D gives "D", only T gives
                            // "T", and neither gives an empty string.
                            String showDis = releaseTime.isEmpty() ? (distance.isEmpty() ? "" : distance) : (releaseTime + (distance.isEmpty() ? "" : " · " + distance));
                            binding.label7.setText(showDis);

                            binding.label1.setText(findVo.getContent());
                            if (TextUtils.isEmpty(nullToEmpty(findVo.getContent()))) {
                                binding.label1.setVisibility(View.GONE);
                            } else binding.label1.setVisibility(View.VISIBLE);
                            // openState 0 means not yet folded and no toggle is shown, 1 means
                            // folded to 6 lines with "展开", and 2 means fully open with "收起". The
                            // state lives on the FindVo so recycled views restore it.
                            int openState = findVo.getOpenState();
                            binding.tab4.setVisibility(openState == 0 ? View.GONE : View.VISIBLE);
                            binding.tab4.setText(openState == 2 ? "收起" : "展开");
                            binding.label1.setMaxLines(openState == 1 ? 6 : Integer.MAX_VALUE);
                            binding.label1.setEllipsize(TextUtils.TruncateAt.END);
                            // Line count is known only after layout, so the six-line check waits
                            // for the next global layout pass. The listener removes itself first,
                            // so it runs once per bind.
                            binding.label1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    binding.label1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // Only an item still in state 0 is folded automatically; for
                                    // example a 9-line post becomes state 1, shows 6 lines with an
                                    // ellipsis, and shows tab4. A post the user already opened
                                    // (state 2) is not folded again.
                                    if (binding.label1.getLineCount() > 6 && findVo.getOpenState() == 0) {//超过6行默认折叠
                                        findVo.setOpenState(1);
                                        binding.tab4.setVisibility(View.VISIBLE);
                                        binding.label1.setMaxLines(6);
                                        binding.label1.setEllipsize(TextUtils.TruncateAt.END);
                                    }
                                }
                            });
                            binding.tab4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The toggle flips between states 1 and 2. Any state other
                                    // than 1 goes to the folded branch.
                                    if (findVo.getOpenState() == 1) {
                                        findVo.setOpenState(2);
                                        binding.tab4.setText("收起");
                                        binding.label1.setMaxLines(Integer.MAX_VALUE);
                                    } else {
                                        findVo.setOpenState(1);
                                        binding.tab4.setText("展开");
                                        binding.tab4.setVisibility(View.VISIBLE);
                                        binding.label1.setMaxLines(6);
                                        binding.label1.setEllipsize(TextUtils.TruncateAt.END);
                                    }
                                }
                            });
                            //礼物、点赞、评论状态
                            binding.tab3.setChecked(findVo.isWhetherLike());
                            binding.tab1.setChecked(findVo.isWhetherGift());
                            binding.tab2.setChecked(findVo.isWhetherEvaluate());
                            // label2 is shown only when isWhetherDelete is true; its click
                            // listener below leads to confirmDelete.
                            binding.label2.setVisibility(findVo.isWhetherDelete() ? View.VISIBLE : View.GONE);
                            //礼物、点赞评论 数量
                            binding.label9.setText(String.valueOf(findVo.getFriendsCircleLikeCount()));
                            binding.label6.setText(String.valueOf(findVo.getFriendsCircleCommentCount()));
                            binding.label3.setText(String.valueOf(findVo.getGiftCount()));

                            if (!TextUtils.isEmpty(findVo.getSendAddress())) {
                                binding.section1.setVisibility(View.VISIBLE);
                                binding.label4.setText(findVo.getSendAddress());
                            } else {
                                binding.section1.setVisibility(View.GONE);
                            }

                            String imageType = nullToEmpty(findVo.getImageType());
                            binding.label5.setText(imageType);

                            // A null image list hides both the grid and the single-image
                            // container. A list of exactly one uses the container. Any other size,
                            // including zero, goes to the grid branch.
                            if (findVo.getImageName() != null) {
                                if (findVo.getImageName().size() == 1) {
                                    binding.gridView.setVisibility(View.GONE);
                                    binding.container.setVisibility(View.VISIBLE);

                                    com.bumptech.glide.Glide.with(context)
                                            .load(findVo.getImageName().get(0))
                                            .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                            .into(binding.cornerImage);

                                    // The type is upper-cased before comparing with "V", so "v"
                                    // also gets the 154×204 dp size with icon2 shown. Any other
                                    // type gets a 165×165 dp square and icon2 hidden.
                                    boolean isVideo = imageType.toUpperCase().equals("V");
                                    if (isVideo) {
                                        binding.icon2.setVisibility(View.VISIBLE);
                                        ViewGroup.LayoutParams lp = binding.cornerImage.getLayoutParams();
                                        lp.height = DensityUtils.dp2px(context, 204);
                                        lp.width = DensityUtils.dp2px(context, 154);
                                        binding.cornerImage.setLayoutParams(lp);
                                    } else {
                                        binding.icon2.setVisibility(View.VISIBLE);
                                        ViewGroup.LayoutParams lp = binding.cornerImage.getLayoutParams();
                                        lp.height = DensityUtils.dp2px(context, 165);
                                        lp.width = DensityUtils.dp2px(context, 165);
                                        binding.cornerImage.setLayoutParams(lp);
                                        binding.icon2.setVisibility(View.GONE);
                                    }
                                } else {
                                    // The grid receives both the display list and the original
                                    // URLs; a tapped cell opens the pager on the original at the
                                    // same index.
                                    PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter(activity, findVo.getImageName(), findVo.getOriginalUrl(), findVo.getImageType(), new PhotoGridAdapter.GridItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            ArrayList<Material> items = new ArrayList<>();
                                            // Every original URL becomes a Material with display
                                            // type 6 and media type 1, so the pager can swipe
                                            // through the whole post. "index" selects the tapped
                                            // one.
                                            for (int i = 0; i < findVo.getOriginalUrl().size(); i++) {
                                                Material media = new Material();
                                                media.setDisplayType(6);
                                                media.setPath(findVo.getOriginalUrl().get(i));
                                                media.setMediaType(1);
                                                items.add(media);
                                            }
                                            Intent intent = new Intent(context, AlbumPagerActivity.class);
                                            intent.putParcelableArrayListExtra("paths", items);
                                            intent.putExtra("fileType", 10);
                                            intent.putExtra("index", position);
                                            startActivity(intent);
                                        }
                                    });
                                    binding.gridView.setAdapter(photoGridAdapter);
                                    binding.gridView.setVisibility(View.VISIBLE);
                                    binding.container.setVisibility(View.GONE);
                                }
                            } else {
                                binding.gridView.setVisibility(View.GONE);
                                binding.container.setVisibility(View.GONE);
                            }

                            binding.container.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only an exact "P" opens the image pager at index 0. Any
                                    // other value, including null, is treated as video: the first
                                    // original URL is the video and the first image name its
                                    // thumbnail.
                                    if ("P".equals(findVo.getImageType())) {
                                        ArrayList<Material> items = new ArrayList<>();
                                        for (int i = 0; i < findVo.getOriginalUrl().size(); i++) {
                                            Material media = new Material();
                                            media.setDisplayType(6);
                                            media.setPath(findVo.getOriginalUrl().get(i));
                                            media.setMediaType(1);
                                            items.add(media);
                                        }
                                        Intent intent = new Intent(context, AlbumPagerActivity.class);
                                        intent.putParcelableArrayListExtra("paths", items);
                                        intent.putExtra("fileType", 10);
                                        intent.putExtra("index", 0);
                                        startActivity(intent);
                                    } else {//视频
                                        Intent intent = new Intent(context, ShowVideoActivity.class);
                                        intent.putExtra("videoUrl", findVo.getOriginalUrl().get(0));
                                        intent.putExtra("thumbImage", findVo.getImageName().get(0));
                                        context.startActivity(intent);

                                    }
                                }
                            });
                            // When App.instance.isNewUser() is true, opens the detail screen with
                            // actType "pingjia" and the row position, using request code 1011 so
                            // onActivityResult can update or remove this row. Otherwise it starts
                            // LoginActivity with actType "homeFind".
                            binding.row2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (App.instance.isNewUser()) {
                                        pendingIntent = new Intent(context, DongTaiDetailActivity.class);
                                        pendingIntent.putExtra("findId", findVo.getId());
                                        pendingIntent.putExtra("actType", "pingjia");
                                        pendingIntent.putExtra("selectPosition", position);
                                        startActivityForResult(pendingIntent, 1011);
                                    } else {
                                        pendingIntent = new Intent(context, LoginActivity.class);
                                        pendingIntent.putExtra("actType", "homeFind");
                                        startActivity(pendingIntent);
                                    }

                                }
                            });
                            // Gift action, gated by isNewUser like the other actions. The popup is
                            // shown at the bottom of the refresh layout, and its result is read
                            // only when it is dismissed.
                            binding.row1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (App.instance.isNewUser()) {
                                        selectedFind = findVo;
                                        selectedPosition = position;
                                        final GiftPopupWindow giftPopup = new GiftPopupWindow(activity, 2, selectedFind, null);
                                        giftPopup.showAtLocation(FindSubNearFrag.this.binding.refreshLayout, Gravity.BOTTOM, 0, 0);
                                        giftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                // Resets the window alpha to 1 on every dismiss,
                                                // whether or not a gift was sent.
                                                giftPopup.setBackgroundAlpha(activity, 1f);
                                                // Only a sent gift updates the row: the flag is set
                                                // and the count is raised by one (4 becomes 5). The
                                                // row is reached through selectedPosition, the
                                                // position stored at click time.
                                                if (giftPopup.isGiftSent()) {
                                                    ToastUtil.showToast("赠送成功！");
                                                    selectedFind.isWhetherGift();
                                                    int giftCount = selectedFind.getGiftCount();
                                                    adapter.getItemList().get(selectedPosition).setWhetherGift(true);
                                                    adapter.getItemList().get(selectedPosition).setGiftCount(giftCount + 1);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                        });
                                    } else {
                                        pendingIntent = new Intent(context, LoginActivity.class);
                                        pendingIntent.putExtra("actType", "homeFind");
                                        startActivity(pendingIntent);
                                    }

                                }
                            });
                            binding.row3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (App.instance.isNewUser()) {
                                        // The like is toggled on the server first; toggleLike
                                        // changes the row only after a "0000" reply.
                                        toggleLike(findVo.getId(), position);
                                    } else {
                                        pendingIntent = new Intent(context, LoginActivity.class);
                                        pendingIntent.putExtra("actType", "homeFind");
                                        startActivity(pendingIntent);
                                    }
                                }
                            });

                            binding.label2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Deletion always asks for confirmation; this listener has no
                                    // isNewUser check.
                                    confirmDelete(position);
                                }
                            });
                            binding.avatar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads the member from the adapter list at the bound
                                    // position. A waiterStatus of 1 opens
                                    // StoreWaiterDetailActivity and anything else opens
                                    // VipUserDetailActivity, both with the same memberId extra.
                                    if (adapter.getItemList().get(position).getTracyMember().getWaiterStatus() == 1) {
                                        pendingIntent = new Intent(context, StoreWaiterDetailActivity.class);
                                    } else {
                                        pendingIntent = new Intent(context, VipUserDetailActivity.class);
                                    }
                                    pendingIntent.putExtra("memberId", adapter.getItemList().get(position).getTracyMember().getMemberId());
                                    startActivity(pendingIntent);
                                }
                            });
                        }
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        // Tapping the card opens the same detail screen as the comment row, but
                        // without the actType extra, again with request code 1011.
                        if (App.instance.isNewUser()) {
                            pendingIntent = new Intent(context, DongTaiDetailActivity.class);
                            pendingIntent.putExtra("findId", adapter.getItemList().get(position).getId());
                            pendingIntent.putExtra("selectPosition", position);
                            startActivityForResult(pendingIntent, 1011);
                        } else {
                            pendingIntent = new Intent(context, LoginActivity.class);
                            pendingIntent.putExtra("actType", "homeFind");
                            startActivity(pendingIntent);
                        }
                    }
                })
                .attachTo(binding.recyclerView);

        // Runs after attachTo, so the seed items go into the adapter that is now on screen.
        adapter.addItems(findList);
    }

    /**
     * @Description 点赞
     **/
    public void toggleLike(final int friendsCircleId, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("friendsCircleId", friendsCircleId);
        HttpManager.getApi().saveFindZan(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                // Any response code other than "0000" leaves the row unchanged and shows no
                // message.
                if (httpResult.getRespCode().equals("0000")) {
                    int likeCount = adapter.getItemList().get(position).getFriendsCircleLikeCount();
                    if (adapter.getItemList().get(position).isWhetherLike()) {
                        adapter.getItemList().get(position).setWhetherLike(false);
                        adapter.getItemList().get(position).setFriendsCircleLikeCount(likeCount - 1);
                    } else {
                        adapter.getItemList().get(position).setWhetherLike(true);
                        adapter.getItemList().get(position).setFriendsCircleLikeCount(likeCount + 1);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * @Description 确认删除
     **/
    public void confirmDelete(int position) {
        Map<String, String> btnText = new HashMap<>();
        btnText.put("leftBtnName", "取消");
        btnText.put("rightBtnName", "确认");
        btnText.put("title", "提示");
        btnText.put("message", "删除此条动态？");
        CommonDialog.showDialog(context, 0, btnText, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if (TextUtils.equals(text, "确认")) {
                    deleteFind(position);
                }
            }
        });
    }

    /**
     * @Description 删除朋友圈
     **/
    public void deleteFind(final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", adapter.getItemList().get(position).getId());
        HttpManager.getApi().deleteFriendCircle(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult != null) {
                    if (httpResult.getRespCode().equals("0000")) {
                        ToastUtil.showToast("删除成功！");
                        if (adapter != null) {
                            adapter.removeItem(position);
                        }
                    } else {
                        // A code other than "0000" shows the raw code joined to the response
                        // description.
                        ToastUtil.showToast(httpResult.getRespCode() + httpResult.getRespDesc());
                    }
                }
            }
        });
    }

    /**
     * Handles replies from the detail screen opened with 1011. The screen returns the row position
     * as "selectPosition" and an "action" of "delete" or "updateItem". A missing position becomes
     * -1, which skips both branches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1011) {
            if (data != null) {
                selectedPosition = data.getIntExtra("selectPosition", -1);
                String action = data.getStringExtra("action");
                // A missing action is turned into an empty string so the equals checks below don't
                // see null; it then matches neither branch.
                action = action == null ? "" : action;
                if (action.equals("delete")) {
                    if (selectedPosition >= 0) {
                        if (adapter != null) {
                            adapter.removeItem(selectedPosition);
                        }
                    }
                }
                if (action.equals("updateItem")) {
                    // The updated post is passed through SpUtils under "updateFindDetail" rather
                    // than the intent. The key is removed right after reading so a later result
                    // can't reapply it.
                    FindDetailVo item = SpUtils.getObject(context, "updateFindDetail", FindDetailVo.class);
                    SpUtils.remove2(context, "updateFindDetail");
                    if (item != null && selectedPosition >= 0) {
                        // Copies only the like, gift and comment flags and their three counts; the
                        // text, media and author on the row are left unchanged.
                        FindVo selectModel = adapter.getItemList().get(selectedPosition);
                        selectModel.setWhetherLike(item.isWhetherLike());
                        selectModel.setWhetherGift(item.isWhetherGift());
                        selectModel.setWhetherEvaluate(item.isWhetherEvaluate());
                        selectModel.setFriendsCircleLikeCount(item.getFriendsCircleLikeCount());
                        selectModel.setFriendsCircleCommentCount(item.getFriendsCircleCommentCount());
                        selectModel.setGiftCount(item.getGiftCount());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    /**
     * A publish elsewhere leaves "publishSuceced" in SpUtils. When its value is "new", the list is
     * rebuilt from page 1 and the key removed. Any other value is left in place and changes
     * nothing.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (SpUtils.contains2(context, "publishSuceced")) {
            String removeState = SpUtils.getObject(context, "publishSuceced", String.class);
            if (removeState.equals("new")) {
                page = 1;
                setupAdapter();
                loadFindList();
                SpUtils.remove2(context, "publishSuceced");
            }
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        ((FindFragment) getParentFragment()).refreshInteractionCount();
        refreshing = true;
        // Re-enables load-more, which a short or empty earlier page may have turned off.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        setupAdapter();
        loadFindList();
        // The indicator is closed right after the request starts. If it is still open when the
        // reply comes, finishLoading closes it through the refreshing flag.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        // Raised before the request so loadFindList sends the next page; the failure callback
        // lowers it again.
        page++;
        loadFindList();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Closes only the indicator that matches the page loaded: page 1 closes a refresh, any other
     * page closes a load-more. Each is closed only if its flag is set, and the flag is cleared so
     * it isn't closed twice.
     */
    public void finishLoading() {
        if (page == 1) {
            if (refreshing) {
                refreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }
        } else {
            if (loadingMore) {
                loadingMore = false;
                binding.refreshLayout.finishLoadMore(true);
            }
        }
    }
}
