/*
 * Shows a paged list of feed posts for the member whose id the host activity passes as the
 * "memberId" extra, with pull-to-refresh and load-more. loadData wires the refresh layout, then
 * calls setupAdapter and loadFindList. onRefresh and onLoadMore change the page and the refreshing
 * or loadingMore flags, and each request's callback calls finishLoading to close the matching
 * indicator. refreshCount is shared by refresh and every request, so callbacks of requests started
 * before the latest refresh are ignored. Row binding fills the card views and attaches handlers
 * for gifts, likes, comments and media; these edit the adapter's items in place and then redraw
 * the list.
 */
package com.welvevan.yeyan.ui.activity.user_detail.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;

import app.config.AppResources;
import app.databinding.FooterListBinding;
import app.databinding.ShopDetailBinding;
import app.avatar.AvatarOptionFactory;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.ui.dialog.GiftPopupWindow;
import app.home.adapter.PhotoGridAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.ablum.ShowBigPicActivity;
import com.welvevan.yeyan.ui.ablum.ShowVideoActivity;
import com.welvevan.yeyan.ui.activity.find_dongtai.DongTaiDetailActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.utils.zanViews.GoodView;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DongTaiFragment extends BaseFragment<FooterListBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Starts empty and is added to each new adapter at the end of setupAdapter, so every adapter
     * begins with its contents.
     */
    private List<FindVo> findVos;
    /**
     * Replaced by each setupAdapter call. Row handlers and request callbacks read this field when
     * they run, so they always act on the current adapter.
     */
    private CommonAdapter<FindVo> adapter;

    /**
     * Shared by the click handlers, which each build a new intent here before starting it.
     */
    private Intent i;
    /**
     * The row and post chosen when the gift row was tapped. The popup's dismiss listener reads
     * them to update that item's gift state.
     */
    private int selectedPosition;
    private FindVo selectedFind;
    private int memberId;
    /**
     * One-based page number sent with each request. It is reset to 1 by refresh, raised by
     * load-more and stepped back on failure.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set by updateAtTop. When true, a page-1 result is cut to three rows and the last row shows
     * the view-more view.
     */
    private boolean atTop;
    /**
     * Mark which indicator is open, so finishLoading only closes one that was started.
     */
    private boolean refreshing, loadingMore;
    /**
     * Raised on every refresh. Each request keeps the value it started with, and its callbacks
     * return early if it has changed since.
     */
    private int refreshCount;

    @Override
    public int getLayoutId() {
        return R.layout.home_find_sub_frag;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        // The layout manager and both listeners must be set before the first request, or the
        // refresh layout cannot report pull or load events.
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(activity));
        binding.ptrClassicFrameLayout.setOnLoadMoreListener(this);
        binding.ptrClassicFrameLayout.setOnRefreshListener(this);
        binding.ptrClassicFrameLayout.setEnableLoadMore(true);
        // Falls back to 0 when the host activity's intent has no "memberId" extra; that value is
        // then sent as userId.
        memberId = getActivity().getIntent().getIntExtra("memberId",0);
        setupAdapter();
        loadFindList();
    }

    /**
     * Sets loadingMore before page++ so that finishLoading, which sees a page above 1, clears this
     * flag. A failed request steps the page number back.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more indicator is closed right away, because loadFindList returns before its
        // response arrives.
        loadingMore = true;
        page++;
        loadFindList();
        binding.ptrClassicFrameLayout.finishLoadMore();
    }

    /**
     * Resets to page 1, re-arms the layout with setEnableLoadMore(true) and builds a new adapter. The page-1
     * response then replaces the rows instead of appending to them.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        // An open load-more is closed first, so its flag cannot linger once page becomes 1 and
        // finishLoading only checks refreshing.
        if (loadingMore) {
            loadingMore = false;
            binding.ptrClassicFrameLayout.finishLoadMore(true);
        }
        // Makes the callbacks of any request still in flight return early, so an old page cannot
        // be appended after the reset.
        refreshCount++;
        binding.ptrClassicFrameLayout.setEnableLoadMore(true);
        page = 1;
        setupAdapter();
        loadFindList();
        binding.ptrClassicFrameLayout.finishRefresh();
    }

    /**
     * Requests the current page for memberId and applies the result. On page 1 it replaces the
     * rows, on later pages it appends them, and it turns off load-more once a page comes back
     * short.
     */
    public void loadFindList() {

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", pageSize);
        map.put("userId", memberId);
        // Sent with a fixed value of 3 on every request.
        map.put("friendsType", 3);
        // Captured before the call, so the callbacks can compare it with the refresh count as it
        // stands when the response arrives.
        final int requestRefresh = refreshCount;
        HttpManager.getApi().getFindList(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<FindVo>>() {
                    @Override
                    public void onFailured(String message) {
                        // Example: the page-3 request is sent at refreshCount 2, then a refresh
                        // raises the count to 3. This callback sees 2 != 3 and leaves the
                        // indicators and page alone.
                        if (requestRefresh != refreshCount) return;
                        // finishLoading runs before page is stepped back, so it still sees the
                        // failed page. If page 3 fails, it clears loadingMore and then page drops
                        // to 2, and the next load-more asks for 3 again.
                        finishLoading();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<FindVo>> findListResponse) {
                        if (requestRefresh != refreshCount) return;
                        finishLoading();
                        if (findListResponse.getBody() != null) {
                            // Page 1 replaces the rows rather than appending, because refresh
                            // rebuilds the adapter and it already holds whatever findVos
                            // contained.
                            if (page == 1) {
                                // Example: atTop is true and 20 posts come back. subList keeps
                                // posts 0 to 2, so only three rows show.
                                if (atTop && findListResponse.getBody().size() > 3)
                                    findListResponse.setBody(findListResponse.getBody().subList(0, 3));

                                adapter.getItemList().clear();
                                // The clear is announced before addItems, so the list redraws from
                                // empty before the new rows come in.
                                adapter.notifyDataSetChanged();
                                adapter.addItems(findListResponse.getBody());
                            } else {
                                adapter.addItems(findListResponse.getBody());
                            }

                            // A short page means no more data. For example, 12 < 20 turns off
                            // load-more, and the next refresh turns it back on. A page cut to
                            // three rows by atTop also turns it off.
                            if (findListResponse.getBody().size() < pageSize)
                                binding.ptrClassicFrameLayout.setEnableLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Builds a new adapter for the card layout and attaches it to the list. Each row binding reads
     * its post from the adapter by position and installs all of that row's click handlers, so they
     * capture that post and position.
     */
    public void setupAdapter() {

        if (findVos == null) findVos = new ArrayList<>();
        adapter = new CommonAdapter<FindVo>(R.layout.card_findcircle_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {

                    @Override
                    public void onItemBind(ViewHolder holder, final Integer position) {

                        // Rows whose item is null keep whatever the recycled view last showed.
                        if (adapter.getItemList().get(position) != null) {

                            final FindVo findVo = adapter.getItemList().get(position);
                            final ShopDetailBinding binding = (ShopDetailBinding) holder.getBinding();

                            binding.label8.setTextColor(activity.getResources().getColor(R.color.blue_036));
                            binding.label4.setTextColor(activity.getResources().getColor(R.color.blue_036));
                            binding.icon1.setVisibility(View.GONE);

                            binding.label8.setText(findVo.getTracyMember().getNickName());
                            String imgUrl = findVo.getTracyMember().getAvatarUrl();
                            com.bumptech.glide.Glide.with(context)
                                    .load(imgUrl)
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                    .into(binding.avatar);

                            convertText(findVo.getTracyMember().getAstro());
                            String zhuguan = "";
                            // A suffix label is built only for posts whose member has waiter
                            // status 1. Level 2 and level 3 each get their own prefix, and any
                            // other level gets the third prefix.
                            if (findVo.getTracyMember().getWaiterStatus() == 1) {
                                int level = findVo.getTracyMember().getWaiterLevel();
                                zhuguan += ((level == 2) ? "中级" : level == 3 ? "高级" : "初级") + "管家";
                            }

                            // An empty string, meaning waiter status is not 1, hides the label.
                            // This stops a recycled row from showing another member's label.
                            if (TextUtils.isEmpty(zhuguan)) binding.label11.setVisibility(View.GONE);
                            else {
                                binding.label11.setVisibility(View.VISIBLE);
                                binding.label11.setText(zhuguan);
                            }

                            int gender = findVo.getTracyMember().getGender();
                            binding.badge.setText(findVo.getTracyMember().getAge() + "");
                            // Gender 1 picks the boy icon and background. Any other value picks
                            // the girl ones.
                            binding.icon3.setImageResource(gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                            binding.section3.setBackgroundResource(gender == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);

                            int vipLevel = findVo.getTracyMember().getVipLevel();
                            // Levels of 0 or below hide the VIP badge. Higher levels show the icon
                            // AppResources maps to that level and start its animation.
                            if (vipLevel > 0) {
                                binding.lightning.setVisibility(View.VISIBLE);
                                binding.lightning.setImageResource(AppResources.getVipIcon(vipLevel));
                                binding.lightning.startLightning();
                            } else binding.lightning.setVisibility(View.GONE);

                            // Builds the time line from whatever convertText returns. With time A
                            // and distance B it reads "A · B". If only one is non-empty it shows
                            // just that one, and if both are empty it is blank.
                            String releaseTime = convertText(findVo.getReleaseTime());
                            String distance = convertText(findVo.getDistance());
                            String timeLine = "";
                            if (releaseTime.isEmpty()) {
                                if (!distance.isEmpty())
                                    timeLine = distance;
                            } else {
                                if (!distance.isEmpty())
                                    timeLine = releaseTime + " · " + distance;
                                else timeLine = releaseTime;
                            }
                            binding.label7.setText(timeLine);
                            binding.label1.setText(findVo.getContent());

                            // Hidden when the value convertText returns for the content is empty,
                            // so an empty post leaves no blank text block.
                            if (TextUtils.isEmpty(convertText(findVo.getContent())))
                                binding.label1.setVisibility(View.GONE);
                            else binding.label1.setVisibility(View.VISIBLE);

                            binding.tab4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Toggles the post's openState and stores it on the item.
                                    // State 1 switches to 2 and shows every line; any other state
                                    // switches to 1 and limits the text to six lines with an
                                    // ellipsis at the end.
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

                            binding.label9.setText(String.valueOf(findVo.getFriendsCircleLikeCount()));
                            binding.label6.setText(String.valueOf(findVo.getFriendsCircleCommentCount()));
                            binding.label3.setText(String.valueOf(findVo.getGiftCount()));
                            binding.tab3.setChecked(findVo.isWhetherLike());
                            binding.tab2.setChecked(findVo.isWhetherEvaluate());
                            binding.tab1.setChecked(findVo.isWhetherGift());
                            binding.label2.setVisibility(View.GONE);

                            // A null image list hides both the single-image container and the
                            // grid. One image uses the container, and any other size uses the
                            // grid.
                            if (findVo.getImageName() != null) {

                                if (findVo.getImageName().size() == 1) {
                                    binding.gridView.setVisibility(View.GONE);
                                    binding.container.setVisibility(View.VISIBLE);
                                    com.bumptech.glide.Glide.with(context)
                                            .load(findVo.getImageName().get(0))
                                            .into(binding.cornerImage);

                                    // The type is upper-cased first, so "v" and "V" both count.
                                    // That type gets a 154 by 204 dp frame with icon2 shown; any
                                    // other type gets a 165 dp square frame and icon2 hidden.
                                    if (findVo.getImageType().toUpperCase().equals("V")) {
                                        binding.icon2.setVisibility(View.VISIBLE);
                                        ViewGroup.LayoutParams ls1 = binding.cornerImage.getLayoutParams();
                                        ls1.height = DensityUtils.dp2px(context, 204);
                                        ls1.width = DensityUtils.dp2px(context, 154);
                                        binding.cornerImage.setLayoutParams(ls1);
                                    } else {
                                        binding.icon2.setVisibility(View.VISIBLE);
                                        ViewGroup.LayoutParams ls1 = binding.cornerImage.getLayoutParams();
                                        ls1.height = DensityUtils.dp2px(context, 165);
                                        ls1.width = DensityUtils.dp2px(context, 165);
                                        binding.cornerImage.setLayoutParams(ls1);
                                        binding.icon2.setVisibility(View.GONE);
                                    }
                                } else {
                                    binding.gridView.setVisibility(View.VISIBLE);
                                    binding.container.setVisibility(View.GONE);
                                    // The grid gets the thumbnail list, the original URL list and
                                    // the image type. A tapped cell opens the pager at that cell's
                                    // index over all original URLs.
                                    PhotoGridAdapter myOrderDetailAdapter = new PhotoGridAdapter(activity, findVo.getImageName(), findVo.getOriginalUrl(),
                                            findVo.getImageType(), new PhotoGridAdapter.GridItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int index) {
                                            ArrayList<Material> material2 = new ArrayList<>();
                                            // Every original URL becomes a Material with fileType
                                            // 6 and subType 1, in the same order as the list, so
                                            // the index passed below points at the tapped image.
                                            for (int i = 0; i < findVo.getOriginalUrl().size(); i++) {
                                                Material m = new Material();
                                                m.setFileType(6);
                                                m.setFilePath(findVo.getOriginalUrl().get(i));
                                                m.setSubType(1);
                                                material2.add(m);
                                            }

                                            Intent intent = new Intent(context, AlbumPagerActivity.class);
                                            intent.putParcelableArrayListExtra("paths", material2);
                                            intent.putExtra("fileType", 10);
                                            intent.putExtra("index", index);
                                            startActivity(intent);
                                        }
                                    });
                                    binding.gridView.setAdapter(myOrderDetailAdapter);
                                }
                            } else {
                                binding.gridView.setVisibility(View.GONE);
                                binding.container.setVisibility(View.GONE);
                            }

                            // Opens the video screen for type "V" (any case) and the big-picture
                            // screen otherwise. Both get the first original URL and the first
                            // thumbnail, so this expects the lists to be non-empty when tapped.
                            binding.container.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, findVo.getImageType().toUpperCase().equals("V") ? ShowVideoActivity.class : ShowBigPicActivity.class);
                                    intent.putExtra("videoUrl", findVo.getOriginalUrl().get(0));
                                    intent.putExtra("thumbImage", findVo.getImageName().get(0));
                                    intent.putExtra("picUrl", findVo.getOriginalUrl().get(0));
                                    context.startActivity(intent);
                                }
                            });

                            binding.row2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // When App.instance.isNewUser() returns true, opens the post
                                    // detail with actType "pingjia". Otherwise it sends the user
                                    // to login with actType "vipDetail_D".
                                    if (App.instance.isNewUser()) {
                                        i = new Intent(context, DongTaiDetailActivity.class);
                                        i.putExtra("findId", findVo.getId());
                                        i.putExtra("actType", "pingjia");
                                        startActivity(i);
                                    } else {
                                        i = new Intent(context, LoginActivity.class);
                                        i.putExtra("actType", "vipDetail_D");
                                        startActivity(i);
                                    }
                                }
                            });

                            binding.row1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Stored in fields rather than read from the closure, because
                                    // the dismiss listener below updates the item through
                                    // selectedPosition.
                                    selectedFind = findVo;
                                    selectedPosition = position;
                                    if (App.instance.isNewUser()) {
                                        selectedFind = findVo;
                                        selectedPosition = position;
                                        final GiftPopupWindow giftPopup = new GiftPopupWindow(activity, 2, selectedFind, null);
                                        // 显示窗口
                                        giftPopup.showAtLocation(DongTaiFragment.this.binding.ptrClassicFrameLayout, Gravity.BOTTOM, 0, 0);
                                        giftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                // Restores full background alpha on every dismiss,
                                                // whether or not a gift was sent.
                                                giftPopup.setBackgroundAlpha(activity, 1f);
                                                // Only a sent gift changes the row. The count is
                                                // read from selectedFind before the item is updated,
                                                // so a count of 4 becomes 5, and
                                                // notifyDataSetChanged redraws it.
                                                if (giftPopup.isGiftSent()) {
                                                    ToastUtil.showToast("赠送成功！");
                                                    binding.tab1.setChecked(true);
                                                    int giftCount = selectedFind.getGiftCount();
                                                    adapter.getItemList().get(selectedPosition).setWhetherGift(true);
                                                    adapter.getItemList().get(selectedPosition).setGiftCount(giftCount + 1);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                        });
                                    } else {
                                        i = new Intent(context, LoginActivity.class);
                                        i.putExtra("actType", "homeFind");
                                        startActivity(i);
                                    }
                                }
                            });

                            binding.row3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int find_id = findVo.getId();
                                    // Posts the like toggle for this post. likeFind updates the
                                    // row only after the server answers.
                                    if (App.instance.isNewUser()) {
                                        //点赞
                                        likeFind(find_id, position, binding.tab3);
                                    } else {
                                        i = new Intent(context, LoginActivity.class);
                                        i.putExtra("actType", "vipDetail_D");
                                        startActivity(i);
                                    }
                                }
                            });

                            // Only the last row of a list shown while atTop is true gets the
                            // view-more view. Every other row hides it, so recycled rows stay
                            // right.
                            if (atTop && position == adapter.getItemList().size() - 1)
                                binding.viewMore.setVisibility(View.VISIBLE);
                            else binding.viewMore.setVisibility(View.GONE);
                        }
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer pos) {
                        // Tapping the row body opens the post detail when isNewUser() returns
                        // true, and the login screen otherwise.
                        if (App.instance.isNewUser()) {
                            i = new Intent(context, DongTaiDetailActivity.class);
                            i.putExtra("findId", adapter.getItemList().get(pos).getId());
                            startActivity(i);
                        } else {
                            i = new Intent(context, LoginActivity.class);
                            i.putExtra("actType", "vipDetail_D");
                            startActivity(i);
                        }
                    }
                })
                .attachTo(binding.swipeTarget);
        // Added after attachTo, so the new adapter starts with the contents of findVos.
        adapter.addItems(findVos);
    }

    /**
     * Closes whichever indicator matches the current page. Page 1 belongs to refresh and later
     * pages belong to load-more. Each flag is cleared before finishing, so each open indicator is
     * closed once.
     */
    public void finishLoading() {
        if (page == 1) {
            if (refreshing) {
                refreshing = false;
                binding.ptrClassicFrameLayout.finishRefresh(true);
            }
        } else {
            if (loadingMore) {
                loadingMore = false;
                binding.ptrClassicFrameLayout.finishLoadMore(true);
            }
        }
    }

    /**
     * Only VISIBLE and GONE change atTop. INVISIBLE or any other value leaves it as it was.
     */
    public void updateAtTop(int visibility) {

        switch (visibility) {

            case View.VISIBLE:
                atTop = true;
                break;

            case View.GONE:
                atTop = false;
                break;
        }
    }

    /**
     * Sends the like request for find_id. On a response whose code equals "0000", it flips the
     * like state of the item at position, moves its count by one, updates the check state of v,
     * floats a "+1" or "-1" over v and redraws the list.
     */
    public void likeFind(final int find_id, final int position, final View v) {

        Map<String, Object> map = new HashMap<>();
        map.put("friendsCircleId", find_id);
        HttpManager.getApi().saveFindZan(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {

                    }

                    @Override
                    public void onSuccess(HttpResult praiseResponse) {
                        if (praiseResponse.getRespCode().equals("0000")) {
                            String zan = "";
                            // The direction comes from the item's current state. For example, a
                            // liked post with 5 likes becomes unliked with 4, and the "-1" text is
                            // shown.
                            if (adapter.getItemList().get(position).isWhetherLike()) {
                                adapter.getItemList().get(position).setWhetherLike(false);
                                adapter.getItemList().get(position).setFriendsCircleLikeCount(
                                        adapter.getItemList().get(position).getFriendsCircleLikeCount() - 1
                                );
                                // Only a CheckedTextView gets its check state set here. Any other
                                // view is left as is, and notifyDataSetChanged then rebinds the
                                // row from the item.
                                if (v instanceof CheckedTextView) {
                                    ((CheckedTextView) v).setChecked(false);
                                }
                                zan = "-1";
                            } else {
                                adapter.getItemList().get(position).setWhetherLike(true);
                                adapter.getItemList().get(position).setFriendsCircleLikeCount(
                                        adapter.getItemList().get(position).getFriendsCircleLikeCount() + 1
                                );
                                if (v instanceof CheckedTextView) {
                                    ((CheckedTextView) v).setChecked(true);
                                }
                                zan = "+1";
                            }

                            GoodView goodView = new GoodView(context);
                            // The color follows the item's new state: the detail color after a
                            // like, the black color after an unlike. The text size is 15.
                            goodView.setTextWithStyle(zan, getResources().getColor(adapter.getItemList().get(position).isWhetherLike() ? R.color.detail_text : R.color.black_3), 15);
                            goodView.showAnchored(v);

                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
