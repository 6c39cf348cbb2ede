/*
 * Shows a paged, pull-to-refresh list of feed entries requested with friendsType 2 for the
 * logged-in member, and handles the actions on each card. loadData sets up the RecyclerView and
 * the refresh listeners, reads memberId from the stored login info, then builds the adapter with
 * initAdapter and asks loadFindList for page 1. onRefresh and onLoadMore reset or advance the
 * shared page counter before calling loadFindList again. Card taps either open a detail screen
 * with request code 1011, whose result onActivityResult folds back into the list, or run likeFind,
 * deleteFind or a gift popup, and each of these patches the adapter's item list by position and
 * redraws it.
 */
package com.welvevan.yeyan.ui.find_frags.find_guanzhu;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import app.avatar.AvatarOptionFactory;
import app.callback.OnViewTextListener;
import app.config.AppResources;
import app.databinding.FooterListBinding;
import app.databinding.ShopDetailBinding;
import app.home.adapter.PhotoGridAdapter;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindSubGuanzhuFrag extends BaseSubFragment<FooterListBinding>
        implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Set by onRefresh and cleared by finishRefresh when a page-1 request ends, so the refresh
     * indicator is closed at most once per pull.
     */
    private boolean refreshing;
    /**
     * Set by onLoadMore and cleared by finishRefresh when a request for a later page ends,
     * mirroring refreshing for the load-more indicator.
     */
    private boolean loadingMore;
    /**
     * The 1-based page number sent to the server. It is reset to 1 on refresh and on a detected
     * publish, raised by onLoadMore, and stepped back when a later page fails to load.
     */
    private int page = 1;
    /**
     * Sent as size. A non-empty reply shorter than this, for example 12 entries against 20, is
     * taken as the last page and turns load-more off.
     */
    private int pageSize = 20;
    /**
     * Created empty on the first initAdapter call and handed to every new adapter through
     * addItems. This class never puts entries into it directly.
     */
    private List<FindVo> findList;
    /**
     * Replaced on every initAdapter call. Its item list is what the like, gift, delete, avatar and
     * activity-result handlers index by position.
     */
    private CommonAdapter<FindVo> adapter;
    /**
     * A shared Intent that the click handlers overwrite each time they start a screen.
     */
    private Intent intent;
    /**
     * Member id taken from the stored login info and sent as userId. It stays 0 when no login info
     * is stored.
     */
    private int memberId;
    /**
     * The entry and row the gift popup was opened for, kept in fields so its dismiss listener can
     * reach them; selectedPosition is also overwritten by onActivityResult.
     */
    private FindVo selectedFind;
    private int selectedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.home_find_sub_frag;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    // Request code 1011 returns from the post detail screen
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The detail screen sends back the row index as selectPosition, defaulting to -1 when
        // missing, plus an action string. The delete action removes that row. The updateItem
        // action copies the like, gift and comment flags and counts from a FindDetailVo stored in
        // SpUtils under updateFindDetail.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1011 && data != null) {
            selectedPosition = data.getIntExtra("selectPosition", -1);
            String action = data.getStringExtra("action");
            // A missing action becomes empty, so the equals checks below match nothing instead of
            // failing on null.
            if (action == null) action = "";
            if (action.equals("delete") && selectedPosition >= 0) {
                if (adapter != null) adapter.removeItem(selectedPosition);
                return;
            }
            if (action.equals("updateItem")) {
                FindDetailVo findDetailVo = SpUtils.getObject(context, "updateFindDetail", FindDetailVo.class);
                // The stored object is removed right after it is read, so a later result cannot
                // apply the same counts again.
                SpUtils.remove2(context, "updateFindDetail");
                if (findDetailVo != null && selectedPosition >= 0) {
                    // The row is edited in place and the whole list is redrawn. selectedPosition
                    // must still point at the same entry as when the detail screen was opened.
                    FindVo findVo = adapter.getItemList().get(selectedPosition);
                    findVo.setWhetherLike(findDetailVo.isWhetherLike());
                    findVo.setWhetherGift(findDetailVo.isWhetherGift());
                    findVo.setWhetherEvaluate(findDetailVo.isWhetherEvaluate());
                    findVo.setFriendsCircleLikeCount(findDetailVo.getFriendsCircleLikeCount());
                    findVo.setFriendsCircleCommentCount(findDetailVo.getFriendsCircleCommentCount());
                    findVo.setGiftCount(findDetailVo.getGiftCount());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload the list after a new post has been published
        if (SpUtils.contains2(context, "publishSuceced") &&
                SpUtils.getObject(context, "publishSuceced", String.class).equals("new")) {
            // The publishSuceced key works as a one-shot flag. page is reset before initAdapter so
            // loadFindList fetches page 1 into a fresh adapter, and the key is removed afterwards
            // so later resumes do not reload again.
            page = 1;
            initAdapter();
            loadFindList();
            SpUtils.remove2(context, "publishSuceced");
        }
    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
    }

    @Override
    public void loadData() {
        // One-time list setup: both refresh callbacks point to this fragment and load-more starts
        // enabled. loadFindList may later turn load-more off after a short or empty page.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        // memberId must be set before the first loadFindList call, because the request sends it as
        // userId.
        PassLoginVo loginVo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginVo != null) {
            memberId = loginVo.getMemberId();
        }
        initAdapter();
        loadFindList();
    }

    public void loadFindList() {
        // Opens a loading dialog that both callbacks dismiss. The request carries the current
        // page, pageSize, memberId and a fixed friendsType of 2.
        LoadingDialog.showLoading(context, "");
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        params.put("userId", memberId);
        params.put("friendsType", 2);
        HttpManager.getApi().getFindList(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<FindVo>>() {
                    @Override
                    public void onFailured(String err) {
                        // finishRefresh runs before page is changed, so it still sees the page
                        // that failed and closes the matching indicator. If page 1 fails, the list
                        // is cleared and the empty view shown. If a later page fails, the counter
                        // steps back: page 3 failing leaves page at 2, and the next pull-up asks
                        // for 3 again.
                        finishRefresh();
                        LoadingDialog.dismiss();
                        if (page <= 1) {
                            binding.emptyView.root.setVisibility(View.VISIBLE);
                            adapter.getItemList().clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<FindVo>> bodyResult) {
                        // A non-empty reply is appended to the current adapter. Because onRefresh
                        // builds a new adapter first, page 1 never lands on top of older entries.
                        if (bodyResult.getBody() != null && bodyResult.getBody().size() > 0) {
                            binding.emptyView.root.setVisibility(View.GONE);
                            adapter.addItems(bodyResult.getBody());
                            if (bodyResult.getBody().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // An empty reply for a later page disables load-more and shows a
                            // toast. An empty first page clears the list and shows the empty view
                            // instead.
                            if (page > 1) {
                                binding.refreshLayout.setEnableLoadMore(false);
                                ToastUtil.show("没有更多了");
                            } else {
                                binding.emptyView.root.setVisibility(View.VISIBLE);
                                adapter.getItemList().clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Uses the page value this request was made for, which picks the indicator
                        // to close.
                        finishRefresh();
                        LoadingDialog.dismiss();
                    }
                });
    }

    public void initAdapter() {
        // Each call builds a new adapter and attaches it to the RecyclerView, replacing the
        // previous adapter and its entries. Callers therefore set page to 1 before calling it.
        if (findList == null) findList = new ArrayList<>();
        adapter = new CommonAdapter<FindVo>(R.layout.card_findcircle_item)
                .setItemBindListener((holder, position) -> {
                    // Binds one card. Visibility, text and check state are set on both branches
                    // because RecyclerView reuses holders, and a value left from an earlier entry
                    // would otherwise stay visible.
                    if (adapter.getItemList().get(position) != null) {
                        FindVo vo = adapter.getItemList().get(position);
                        ShopDetailBinding item = (ShopDetailBinding) holder.getBinding();
                        item.label8.setTextColor(activity.getResources().getColor(R.color.blue_036));
                        item.label4.setTextColor(activity.getResources().getColor(R.color.blue_036));
                        item.icon1.setVisibility(View.GONE);
                        item.label8.setText(vo.getTracyMember().getNickName());
                        com.bumptech.glide.Glide.with(context).load(vo.getTracyMember().getAvatarUrl())
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                .into(item.avatar);
                        nullToEmpty(vo.getTracyMember().getAstro());
                        String tag = "";
                        // Only members with waiterStatus 1 get a tag. Levels 1, 2 and 3 map to
                        // three level labels, and any other level falls back to the level-1 label.
                        // For everyone else the tag stays empty and label11 is hidden.
                        if (vo.getTracyMember().getWaiterStatus() == 1) {
                            int waiterLevel = vo.getTracyMember().getWaiterLevel();
                            tag += "" + (waiterLevel == 1 ? "初级" : waiterLevel == 2 ? "中级" : waiterLevel == 3 ? "高级" : "初级") + "管家";
                        } else {
                            tag += "";
                        }
                        String str = tag;
                        if (TextUtils.isEmpty(str)) {
                            item.label11.setVisibility(View.GONE);
                        } else {
                            item.label11.setVisibility(View.VISIBLE);
                            item.label11.setText(str);
                        }
                        // Gender 1 selects the boy icon and background. Every other value,
                        // including 0, selects the girl ones.
                        int gender = vo.getTracyMember().getGender();
                        item.badge.setText("" + vo.getTracyMember().getAge());
                        item.icon3.setImageResource(gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                        item.section3.setBackgroundResource(gender == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);
                        // A positive vipLevel shows the animated icon picked by
                        // AppResources.getVipIcon. A level of 0 or below hides it.
                        int vipLevel = vo.getTracyMember().getVipLevel();
                        if (vipLevel > 0) {
                            item.lightning.setVisibility(View.VISIBLE);
                            item.lightning.setImageResource(AppResources.getVipIcon(vipLevel));
                            item.lightning.startLightning();
                        } else {
                            item.lightning.setVisibility(View.GONE);
                        }
                        // label7 adds the separator only when both parts exist. Time "3h" with
                        // distance "1km" gives "3h · 1km", distance alone gives "1km", time alone
                        // gives "3h", and neither gives an empty label.
                        String time = nullToEmpty(vo.getReleaseTime());
                        String distance = nullToEmpty(vo.getDistance());
                        String desc = "";
                        if (time.isEmpty()) {
                            if (!distance.isEmpty()) desc = distance;
                        } else {
                            if (!distance.isEmpty()) desc = " · " + distance;
                            desc = time + desc;
                        }
                        item.label7.setText(desc);
                        item.label1.setText(vo.getContent());
                        if (TextUtils.isEmpty(nullToEmpty(vo.getContent()))) {
                            item.label1.setVisibility(View.GONE);
                        } else {
                            item.label1.setVisibility(View.VISIBLE);
                        }
                        // openState lives on the entry so it survives rebinding. 0 means not yet
                        // measured or short enough, 1 means collapsed to six lines with the expand
                        // label, and 2 means fully expanded with the collapse label.
                        int openState = vo.getOpenState();
                        item.tab4.setVisibility(openState == 0 ? View.GONE : View.VISIBLE);
                        item.tab4.setText(openState == 2 ? "收起" : "展开");
                        item.label1.setMaxLines(openState == 1 ? 6 : Integer.MAX_VALUE);
                        item.label1.setEllipsize(TextUtils.TruncateAt.END);
                        // Collapse long text to six lines and show the expand toggle
                        item.label1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself on the first layout pass, so it
                                // measures once per bind. Only entries still at state 0 switch to
                                // collapsed, so a 1 or 2 the user already chose is kept.
                                item.label1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                if (item.label1.getLineCount() > 6 && vo.getOpenState() == 0) {
                                    vo.setOpenState(1);
                                    item.tab4.setVisibility(View.VISIBLE);
                                    item.label1.setMaxLines(6);
                                    item.label1.setEllipsize(TextUtils.TruncateAt.END);
                                }
                            }
                        });
                        item.tab4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The toggle flips between states 1 and 2 and writes the new state
                                // back to the entry, so the next bind draws the same state.
                                if (vo.getOpenState() == 1) {
                                    vo.setOpenState(2);
                                    item.tab4.setText("收起");
                                    item.label1.setMaxLines(Integer.MAX_VALUE);
                                } else {
                                    vo.setOpenState(1);
                                    item.tab4.setText("展开");
                                    item.tab4.setVisibility(View.VISIBLE);
                                    item.label1.setMaxLines(6);
                                    item.label1.setEllipsize(TextUtils.TruncateAt.END);
                                }
                            }
                        });
                        // Check states and counts come straight from the entry. likeFind, the gift
                        // dismiss listener and onActivityResult update these fields and then
                        // redraw.
                        item.tab3.setChecked(vo.isWhetherLike());
                        item.tab1.setChecked(vo.isWhetherGift());
                        item.tab2.setChecked(vo.isWhetherEvaluate());
                        // The delete link in label2 appears only when the entry's whetherDelete
                        // flag is set. Its click goes through showDeleteDialog.
                        item.label2.setVisibility(vo.isWhetherDelete() ? View.VISIBLE : View.GONE);
                        item.label9.setText(String.valueOf(vo.getFriendsCircleLikeCount()));
                        item.label6.setText(String.valueOf(vo.getFriendsCircleCommentCount()));
                        item.label3.setText(String.valueOf(vo.getGiftCount()));
                        // The address row is hidden when sendAddress is null or empty, otherwise
                        // label4 shows the address.
                        if (!TextUtils.isEmpty(vo.getSendAddress())) {
                            item.section1.setVisibility(View.VISIBLE);
                            item.label4.setText(vo.getSendAddress());
                        } else {
                            item.section1.setVisibility(View.GONE);
                        }
                        item.label5.setText(nullToEmpty(vo.getImageType()));
                        // Exactly one image goes into container at a fixed size: 154 by 204 dp
                        // when imageType is V in any letter case, otherwise 165 by 165 dp with
                        // icon2 hidden. Any other count, including an empty list, goes to the
                        // grid. A null list hides both.
                        if (vo.getImageName() != null) {
                            if (vo.getImageName().size() == 1) {
                                item.gridView.setVisibility(View.GONE);
                                item.container.setVisibility(View.VISIBLE);
                                com.bumptech.glide.Glide.with(context).load(vo.getImageName().get(0))
                                        .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                        .into(item.cornerImage);
                                if (vo.getImageType().toUpperCase().equals("V")) {
                                    item.icon2.setVisibility(View.VISIBLE);
                                    ViewGroup.LayoutParams params = item.cornerImage.getLayoutParams();
                                    params.height = DensityUtils.dpToPx(context, 204);
                                    params.width = DensityUtils.dpToPx(context, 154);
                                    item.cornerImage.setLayoutParams(params);
                                } else {
                                    item.icon2.setVisibility(View.VISIBLE);
                                    ViewGroup.LayoutParams params = item.cornerImage.getLayoutParams();
                                    params.height = DensityUtils.dpToPx(context, 165);
                                    params.width = DensityUtils.dpToPx(context, 165);
                                    item.cornerImage.setLayoutParams(params);
                                    item.icon2.setVisibility(View.GONE);
                                }
                            } else {
                                item.gridView.setVisibility(View.VISIBLE);
                                item.container.setVisibility(View.GONE);
                                // The grid adapter gets the thumbnails, the original URLs and the
                                // image type. A tap opens the album viewer on all original URLs,
                                // starting at the tapped index.
                                PhotoGridAdapter gridAdapter = new PhotoGridAdapter(activity,
                                        vo.getImageName(), vo.getOriginalUrl(), vo.getImageType(), new PhotoGridAdapter.GridItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int pos) {
                                        ArrayList<Material> albums = new ArrayList<>();
                                        for (int k = 0; k < vo.getOriginalUrl().size(); k++) {
                                            Material album = new Material();
                                            // Each original URL becomes one Material with the same
                                            // fixed type and mode values, in list order, so the
                                            // tapped index lines up with the pager.
                                            album.setType(6);
                                            album.setPath(vo.getOriginalUrl().get(k));
                                            album.setMode(1);
                                            albums.add(album);
                                        }
                                        Intent intent = new Intent(context, AlbumPagerActivity.class);
                                        intent.putParcelableArrayListExtra("paths", albums);
                                        intent.putExtra("fileType", 10);
                                        intent.putExtra("index", pos);
                                        startActivity(intent);
                                    }
                                });
                                item.gridView.setAdapter(gridAdapter);
                            }
                        } else {
                            // With no image list both the grid and the container are hidden.
                            item.gridView.setVisibility(View.GONE);
                            // The container click listener below is set on every bind, even when
                            // the container is hidden.
                            item.container.setVisibility(View.GONE);
                        }
                        item.container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only an exact "P" opens the album viewer at index 0. Any other
                                // type plays the first original URL as a video, with the first
                                // thumbnail as its preview image.
                                if (vo.getImageType().equals("P")) {
                                    ArrayList<Material> albums = new ArrayList<>();
                                    for (int k = 0; k < vo.getOriginalUrl().size(); k++) {
                                        Material album = new Material();
                                        album.setType(6);
                                        album.setPath(vo.getOriginalUrl().get(k));
                                        album.setMode(1);
                                        albums.add(album);
                                    }
                                    Intent intent = new Intent(context, AlbumPagerActivity.class);
                                    intent.putParcelableArrayListExtra("paths", albums);
                                    intent.putExtra("fileType", 10);
                                    intent.putExtra("index", 0);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, ShowVideoActivity.class);
                                    intent.putExtra("videoUrl", vo.getOriginalUrl().get(0));
                                    intent.putExtra("thumbImage", vo.getImageName().get(0));
                                    context.startActivity(intent);
                                }
                            }
                        });
                        item.row2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // App.instance.isNewUser() gates each card action here. When it is
                                // false, the login screen opens with actType homeFind instead of
                                // running the action.
                                if (App.instance.isNewUser()) {
                                    intent = new Intent(context, DongTaiDetailActivity.class);
                                    intent.putExtra("findId", vo.getId());
                                    intent.putExtra("actType", "pingjia");
                                    // position is captured when the card is bound. It comes back
                                    // as selectPosition in onActivityResult, which uses it to find
                                    // the row to delete or update.
                                    intent.putExtra("selectPosition", position);
                                    startActivityForResult(intent, 1011);
                                } else {
                                    intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("actType", "homeFind");
                                    startActivity(intent);
                                }
                            }
                        });
                        item.row1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (App.instance.isNewUser()) {
                                    // The entry and row are stored in fields before the popup
                                    // opens. On dismiss, the background alpha is restored, and if
                                    // isGiftSent reports true, the row is marked gifted and its
                                    // count goes up by one, for example 4 becomes 5.
                                    selectedFind = vo;
                                    selectedPosition = position;
                                    GiftPopupWindow popupWindow = new GiftPopupWindow(activity, 2, selectedFind, null);
                                    popupWindow.showAtLocation(binding.refreshLayout, Gravity.BOTTOM, 0, 0);
                                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            popupWindow.setBackgroundAlpha(activity, 1.0f);
                                            if (popupWindow.isGiftSent()) {
                                                ToastUtil.show("赠送成功！");
                                                selectedFind.isWhetherGift();
                                                int count = selectedFind.getGiftCount();
                                                adapter.getItemList().get(selectedPosition).setWhetherGift(true);
                                                adapter.getItemList().get(selectedPosition).setGiftCount(count + 1);
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                                } else {
                                    intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("actType", "homeFind");
                                    startActivity(intent);
                                }
                            }
                        });
                        item.row3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (App.instance.isNewUser()) {
                                    // Passes the entry id for the request and the bind-time
                                    // position for the local update after the reply.
                                    likeFind(vo.getId(), position);
                                } else {
                                    intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("actType", "homeFind");
                                    startActivity(intent);
                                }
                            }
                        });
                        item.label2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Asks for confirmation first. The row is only deleted through the
                                // dialog's confirm button.
                                showDeleteDialog(position);
                            }
                        });
                        item.avatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the waiter detail screen for waiterStatus 1 and the member
                                // detail screen otherwise. Both the choice and memberId are read
                                // from the current adapter list at this position.
                                if (adapter.getItemList().get(position).getTracyMember().getWaiterStatus() == 1) {
                                    intent = new Intent(context, StoreWaiterDetailActivity.class);
                                } else {
                                    intent = new Intent(context, VipUserDetailActivity.class);
                                }
                                intent.putExtra("memberId", adapter.getItemList().get(position).getTracyMember().getMemberId());
                                startActivity(intent);
                            }
                        });
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        // Tapping the card body opens the same detail screen as the comment row,
                        // under the same login gate, but without the actType extra.
                        if (App.instance.isNewUser()) {
                            intent = new Intent(context, DongTaiDetailActivity.class);
                            intent.putExtra("findId", adapter.getItemList().get(position).getId());
                            intent.putExtra("selectPosition", position);
                            startActivityForResult(intent, 1011);
                        } else {
                            intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("actType", "homeFind");
                            startActivity(intent);
                        }
                    }
                })
                .attachTo(binding.recyclerView);
        // findList is added after the adapter is attached, so each new adapter starts with
        // whatever findList holds, not with the previous adapter's entries.
        adapter.addItems(findList);
    }

    public void finishRefresh() {
        // Chooses the indicator from page alone: page 1 closes the refresh indicator, and any
        // other page closes the load-more one. Each closes only while its flag is still set, so a
        // repeated call does nothing.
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

    public void likeFind(int id, int pos) {
        Map<String, Object> params = new HashMap<>();
        // The same request is sent whether the entry is being liked or unliked. The local state is
        // only flipped after the server answers.
        params.put("friendsCircleId", id);
        HttpManager.getApi().saveFindZan(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String err) {
                        ToastUtil.show(err);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // On respCode 0000 the row's like flag is flipped and its count moved by
                        // one: liked with 7 becomes unliked with 6. Any other code leaves the row
                        // unchanged and shows nothing, while a transport failure shows the error
                        // text.
                        if (result.getRespCode().equals("0000")) {
                            int likeCount = adapter.getItemList().get(pos).getFriendsCircleLikeCount();
                            if (adapter.getItemList().get(pos).isWhetherLike()) {
                                adapter.getItemList().get(pos).setWhetherLike(false);
                                adapter.getItemList().get(pos).setFriendsCircleLikeCount(likeCount - 1);
                            } else {
                                adapter.getItemList().get(pos).setWhetherLike(true);
                                adapter.getItemList().get(pos).setFriendsCircleLikeCount(likeCount + 1);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void showDeleteDialog(int pos) {
        // The dialog reports the text of the tapped button. Only text equal to the right button's
        // label calls deleteFind.
        Map<String, String> params = new HashMap<>();
        params.put("leftBtnName", "取消");
        params.put("rightBtnName", "确认");
        params.put("title", "提示");
        params.put("message", "删除此条动态？");
        CommonDialog.showDialog(context, 0, params, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if (TextUtils.equals(text, "确认")) {
                    deleteFind(pos);
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((FindFragment) getParentFragment()).refreshInteractionCount();
        // The parent FindFragment is asked to refresh its interaction count first, so this
        // fragment must sit inside a FindFragment. Load-more is re-enabled because an earlier
        // short page may have turned it off, then page 1 is loaded into a fresh adapter.
        refreshing = true;
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        initAdapter();
        loadFindList();
        // The layout's refresh indicator is told to finish at once, before the reply arrives. The
        // refreshing flag still lets finishRefresh make its own call when the request ends.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request. If that page fails, onFailured steps it back.
        loadingMore = true;
        page++;
        loadFindList();
        // As with refresh, the load-more indicator is finished right away, and loadingMore lets
        // finishRefresh close it again when the reply arrives.
        binding.refreshLayout.finishLoadMore();
    }

    public void deleteFind(int pos) {
        Map<String, Object> params = new HashMap<>();
        // The id is read from the adapter at pos when the request is sent. On respCode 0000 the
        // same position is removed. Any other code shows the code and description joined together,
        // and a null result does nothing.
        params.put("id", adapter.getItemList().get(pos).getId());
        HttpManager.getApi().deleteFriendCircle(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String err) {
                        ToastUtil.show(err);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result != null) {
                            if (result.getRespCode().equals("0000")) {
                                ToastUtil.show("删除成功！");
                                if (adapter != null) adapter.removeItem(pos);
                            } else {
                                ToastUtil.show(result.getRespCode() + result.getRespDesc());
                            }
                        }
                    }
                });
    }
}
