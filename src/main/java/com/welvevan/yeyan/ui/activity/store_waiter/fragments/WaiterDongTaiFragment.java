/*
 * Shows one member's feed posts as a paged list and lets the viewer like, gift, comment on, open
 * media from, or, on their own list, delete each post. loadData reads the logged-in member id from
 * SpUtils and the target memberId and self flag from the host activity's intent, then setupAdapter
 * builds the adapter and loadFindList fetches the first page. onRefresh and loadNextPage move the
 * shared page counter and fetch again, and refresh also attaches a fresh adapter. Detail screens
 * are opened with request code 1011, and onActivityResult applies a delete or updated counters to
 * the row at selectPosition. Like, gift and delete results change the adapter's items in place and
 * then redraw the list.
 */
package com.welvevan.yeyan.ui.activity.store_waiter.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.avatar.AvatarOptionFactory;
import app.callback.OnViewTextListener;
import app.config.AppResources;
import app.databinding.ListContainerBinding;
import app.databinding.ShopDetailBinding;
import app.home.adapter.PhotoGridAdapter;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.CommonDialog;
import app.ui.dialog.GiftPopupWindow;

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
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_find.FindDetailVo;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaiterDongTaiFragment extends BaseFragment<ListContainerBinding> {
    /**
     * One-based page number sent with each list request. loadNextPage raises it before the
     * request, and a failed request lowers it again, but never below 1.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * The refreshing and loadingMore flags are cleared by finishLoading, depending on whether the
     * finished request was for page 1.
     */
    public boolean refreshing;
    public boolean loadingMore;

    /**
     * Seeds every adapter built by setupAdapter and is created there on first use.
     */
    public List<FindVo> findList;

    /**
     * Member id from the saved login info. It keeps the int default 0 when no login info is
     * stored.
     */
    public int myMemberId;

    //是否是本人
    public boolean isSelf = false;

    /**
     * Member whose posts are listed, read from the int extra "memberId". A value of 0 means
     * nothing is loaded.
     */
    public long memberId;

    /**
     * Reused by the click handlers to hold the last screen they launched.
     */
    public Intent intent;
    public CommonAdapter<FindVo> adapter;
    /**
     * Adapter position of the row whose delete label was tapped. deleteFind removes this row on
     * success, so the value must survive from the dialog to the response.
     */
    public int clickedPosition = -1;
    /**
     * Post and position behind the open gift popup. The dismiss listener reads these fields, not
     * the row's locals.
     */
    public FindVo selectedFind;
    public int selectPosition;
    /**
     * Shows the footer on the last row only when the list belongs to someone else.
     * updateFooterVisibility can change it.
     */
    public boolean showFooter;

    @Override
    public int getLayoutId() {
        return R.layout.store_waiter_dongtai_frag;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        // The layout manager is set before setupAdapter attaches an adapter to the same
        // RecyclerView.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        PassLoginVo loginVo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (null != loginVo) {
            myMemberId = loginVo.getMemberId();
        }
        memberId = activity.getIntent().getIntExtra("memberId", 0);

        int storeId = activity.getIntent().getIntExtra("storeId", 0);
        // Matching ids make this the viewer's own list whatever the intent says. Otherwise the
        // boolean extra "self" decides, defaulting to false.
        if (myMemberId == memberId) isSelf = true;
        else isSelf = activity.getIntent().getBooleanExtra("self", false);
        showFooter = !isSelf;

        // Without a member id the method returns before any adapter or request is set up, so
        // adapter stays null. The delete branch in onActivityResult checks for that.
        if (memberId == 0) {
            return;
        }
        setupAdapter();
        loadFindList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1011 is the request code used by both the comment row and the item click when they open
        // the detail screen.
        if (requestCode == 1011 && data != null) {
            // The detail screen sends back the position it was given, or -1 when absent, which
            // skips both updates below.
            selectPosition = data.getIntExtra("selectPosition", -1);
            String type = data.getStringExtra("action");
            // A missing action becomes "" so the equals checks below can run without a null
            // receiver.
            if (type == null) {
                type = "";
            }
            // A delete reported by the detail screen removes exactly one row at the returned
            // position and ends here.
            if (type.equals("delete") && selectPosition >= 0) {
                if (adapter != null) {
                    adapter.removeRange(selectPosition, 1);
                }
                return;
            } else if (type.equals("updateItem")) {
                // The updated post comes through SpUtils under "updateFindDetail", not the intent.
                // Removing it right after reading keeps a later result from applying stale values.
                FindDetailVo findDetailVo = SpUtils.getObject(context, "updateFindDetail", FindDetailVo.class);
                SpUtils.remove2(context, "updateFindDetail");
                if (findDetailVo != null && selectPosition >= 0) {
                    // Copies the like, gift and comment flags and their three counters onto the
                    // listed item so the row matches the detail screen.
                    FindVo item = adapter.getItemList().get(selectPosition);
                    item.setWhetherLike(findDetailVo.isWhetherLike());
                    item.setWhetherGift(findDetailVo.isWhetherGift());
                    item.setWhetherEvaluate(findDetailVo.isWhetherEvaluate());
                    item.setFriendsCircleLikeCount(findDetailVo.getFriendsCircleLikeCount());
                    item.setFriendsCircleCommentCount(findDetailVo.getFriendsCircleCommentCount());
                    item.setGiftCount(findDetailVo.getGiftCount());

                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    public void loadFindList() {
        Map<String, Object> params = new HashMap<>();
        //发现列表
        params.put("page", page);
        params.put("size", pageSize);
        params.put("userId", memberId);
        // Paging, the listed member and the fixed friendsType value are the whole request.
        params.put("friendsType", 3);
        HttpManager.getApi().getFindList(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<FindVo>>() {
                    @Override
                    public void onFailured(String error) {
                        // Both outcomes clear the loading flag first, so a failed page never
                        // leaves the list marked busy.
                        finishLoading();
                        // Undoes loadNextPage's increment so the next attempt asks for the same
                        // page. For example, a failed page 3 sets page to 2, and the next
                        // loadNextPage requests 3 again.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<FindVo>> result) {
                        finishLoading();
                        // A null body appends nothing. Otherwise items are appended after the
                        // current ones, so page 2 extends page 1.
                        if (result.getBody() != null) {
                            adapter.addItems(result.getBody());
                            if (result.getBody().size() < pageSize) {
                            }
                        }
                    }
                });
    }

    /**
     * Which flag is cleared depends on the current page: page 1 clears refreshing, and any later
     * page clears loadingMore.
     */
    public void finishLoading() {
        if (page == 1) {
            if (refreshing) {
                refreshing = false;
            }
        } else {
            if (loadingMore) {
                loadingMore = false;
            }
        }
    }

    /**
     * Page goes back to 1 before the new adapter and request, so the response is handled as the
     * first page and finishLoading clears refreshing.
     */
    public void onRefresh() {
        refreshing = true;
        page = 1;
        setupAdapter();
        loadFindList();
    }

    /**
     * The page number advances before the request, and a failed request steps it back.
     */
    public void loadNextPage() {
        page++;
        loadFindList();
    }

    /**
     * Replaces the adapter field with a new adapter for the card layout, binds every row through
     * the listener below and attaches it to the RecyclerView. Handlers read the field adapter, so
     * after a refresh they all use the newest one.
     */
    public void setupAdapter() {
        if (findList == null) {
            findList = new ArrayList<FindVo>();
        }
        adapter = new CommonAdapter<FindVo>(R.layout.card_findcircle_item).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder vh, final Integer position) {
                // A null entry at this position is skipped without touching the row's views.
                if (adapter.getItemList().get(position) == null) return;
                final FindVo data = adapter.getItemList().get(position);
                final ShopDetailBinding itemBinding = (ShopDetailBinding) vh.getBinding();
                itemBinding.label8.setTextColor(activity.getResources().getColor(R.color.blue_036));
                itemBinding.label4.setTextColor(activity.getResources().getColor(R.color.blue_036));
                itemBinding.icon1.setVisibility(View.GONE);
                itemBinding.label4.setText(data.getSendAddress());
                itemBinding.label8.setText(data.getTracyMember().getNickName());
                com.bumptech.glide.Glide.with(context).load(data.getTracyMember().getAvatarUrl())
                        .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                        .into(itemBinding.avatar);
                convertText(data.getTracyMember().getAstro());
                // Status 1 builds a level label: level 2 gives 中级, level 3 gives 高级, and any other
                // level gives 初级, followed by 管家. Level 3, for example, shows 高级管家.
                int status = data.getTracyMember().getWaiterStatus();
                String label11Str = "";
                if (status == 1) {
                    int waiterLevel = data.getTracyMember().getWaiterLevel();
                    String levelStr = "初级";
                    if (waiterLevel == 2) levelStr = "中级";
                    if (waiterLevel == 3) levelStr = "高级";
                    label11Str += levelStr + "管家";
                } else {
                    label11Str += "" + "";
                }
                // An empty label, which any status other than 1 produces, hides label11.
                if (TextUtils.isEmpty(label11Str)) {
                    itemBinding.label11.setVisibility(View.GONE);
                } else {
                    itemBinding.label11.setVisibility(View.VISIBLE);
                    itemBinding.label11.setText(label11Str);
                }
                // Gender 1 picks the boy icon and background, and any other value picks the girl
                // ones.
                int sex = data.getTracyMember().getGender();
                itemBinding.badge.setText("" + data.getTracyMember().getAge());
                itemBinding.icon3.setImageResource(sex == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                itemBinding.section3.setBackgroundResource(sex == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);
                int vipLevel = data.getTracyMember().getVipLevel();
                // A positive VIP level shows its icon from AppResources and starts the animation.
                // Zero or below hides the view.
                if (vipLevel > 0) {
                    itemBinding.lightning.setVisibility(View.VISIBLE);
                    itemBinding.lightning.setImageResource(AppResources.getVipIcon(vipLevel));
                    itemBinding.lightning.play();
                } else {
                    itemBinding.lightning.setVisibility(View.GONE);
                }
                String time = convertText(data.getReleaseTime());
                String distance = convertText(data.getDistance());
                String timeStr = "";
                // Time and distance are joined as "T · D" when both are present. If only one is
                // present it is shown alone, and if neither is present the label is empty.
                if (time.isEmpty()) {
                    timeStr = distance.isEmpty() ? "" : distance;
                } else {
                    timeStr += distance.isEmpty() ? "" : " · " + distance;
                    timeStr = time + timeStr;
                }
                itemBinding.label7.setText(timeStr);
                itemBinding.label1.setText(data.getContent());
                // Content that convertText turns into an empty string hides the text view.
                if (TextUtils.isEmpty(convertText(data.getContent()))) {
                    itemBinding.label1.setVisibility(View.GONE);
                } else {
                    itemBinding.label1.setVisibility(View.VISIBLE);
                }
                // The open state is kept on the item. State 1 expands to unlimited lines with 收起,
                // and any other state goes back to 1 with six lines, an end ellipsis and 展开.
                itemBinding.tab4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.getOpenState() == 1) {
                            data.setOpenState(2);
                            itemBinding.tab4.setText("收起");
                            itemBinding.label1.setMaxLines(Integer.MAX_VALUE);
                        } else {
                            data.setOpenState(1);
                            itemBinding.tab4.setText("展开");
                            itemBinding.tab4.setVisibility(View.VISIBLE);
                            itemBinding.label1.setMaxLines(6);
                            itemBinding.label1.setEllipsize(TextUtils.TruncateAt.END);
                        }
                    }
                });
                itemBinding.label9.setText(String.valueOf(data.getFriendsCircleLikeCount()));
                itemBinding.label6.setText(String.valueOf(data.getFriendsCircleCommentCount()));
                itemBinding.label3.setText(String.valueOf(data.getGiftCount()));

                itemBinding.tab3.setChecked(data.isWhetherLike());
                itemBinding.tab2.setChecked(data.isWhetherEvaluate());
                itemBinding.tab1.setChecked(data.isWhetherGift());

                // The delete label appears only on the viewer's own list.
                if (isSelf) itemBinding.label2.setVisibility(View.VISIBLE);
                else itemBinding.label2.setVisibility(View.GONE);
                itemBinding.label2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured at bind time, because
                        // rows may have moved since binding.
                        clickedPosition = vh.getAdapterPosition();
                        showDeleteConfirm(data);
                    }
                });

                // Exactly one media entry uses the single-image container. Any other count uses
                // the grid, and a null list hides both.
                if (data.getImageName() != null) {
                    if (data.getImageName().size() == 1) {
                        itemBinding.gridView.setVisibility(View.GONE);
                        itemBinding.container.setVisibility(View.VISIBLE);
                        com.bumptech.glide.Glide.with(context).load(data.getImageName().get(0)).into(itemBinding.cornerImage);
                        // Type "V" in any letter case gets a 154×204 dp video frame with the play
                        // icon. Anything else gets a 165 dp square with the icon hidden.
                        if (data.getImageType().toUpperCase().equals("V")) {
                            itemBinding.icon2.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams lp = itemBinding.cornerImage.getLayoutParams();
                            lp.height = DensityUtils.dp2px(context, 204.0F);
                            lp.width = DensityUtils.dp2px(context, 154.0F);
                            itemBinding.cornerImage.setLayoutParams(lp);
                        } else {
                            itemBinding.icon2.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams lp = itemBinding.cornerImage.getLayoutParams();
                            lp.height = DensityUtils.dp2px(context, 165.0F);
                            lp.width = DensityUtils.dp2px(context, 165.0F);
                            itemBinding.cornerImage.setLayoutParams(lp);
                            itemBinding.icon2.setVisibility(View.GONE);
                        }
                    } else {
                        itemBinding.gridView.setVisibility(View.VISIBLE);
                        itemBinding.container.setVisibility(View.GONE);
                        // The grid gets thumbnails, originals and the type. A tap builds one
                        // Material per original URL, with file type 6 and sub type 1, and opens
                        // the album pager at the tapped index.
                        PhotoGridAdapter photoAdapter = new PhotoGridAdapter(activity, data.getImageName(), data.getOriginalUrl(), data.getImageType(), new PhotoGridAdapter.GridItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                ArrayList<Material> media = new ArrayList<>();
                                for (int i = 0; i < data.getOriginalUrl().size(); i++) {
                                    Material material = new Material();
                                    material.setFileType(6);
                                    material.setFilePath(data.getOriginalUrl().get(i));
                                    material.setSubType(1);
                                    media.add(material);
                                }
                                Intent intent = new Intent(context, AlbumPagerActivity.class);
                                intent.putParcelableArrayListExtra("paths", media); //定义传递的图片集合
                                intent.putExtra("fileType", 10);
                                intent.putExtra("index", position); //定义起始的图片下标
                                WaiterDongTaiFragment.this.startActivity(intent);
                            }
                        });
                        itemBinding.gridView.setAdapter(photoAdapter);
                    }
                } else {
                    itemBinding.gridView.setVisibility(View.GONE);
                    itemBinding.container.setVisibility(View.GONE);
                }

                itemBinding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "V" in any case opens the video screen. The first original URL goes
                        // out under both videoUrl and picUrl, so either screen finds it under its
                        // own key.
                        Intent intent = new Intent(context, data.getImageType().toUpperCase().equals("V") ? ShowVideoActivity.class : ShowBigPicActivity.class);
                        intent.putExtra("videoUrl", data.getOriginalUrl().get(0));
                        intent.putExtra("thumbImage", data.getImageName().get(0));
                        intent.putExtra("picUrl", data.getOriginalUrl().get(0));
                        context.startActivity(intent);

                    }
                });
                itemBinding.row2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When App.instance.isNewUser() returns true, the detail screen opens in
                        // "pingjia" mode with the bound position for the 1011 result. Otherwise
                        // LoginActivity opens with actType "waiterDetail_D".
                        if (App.instance.isNewUser()) {
                            intent = new Intent(context, DongTaiDetailActivity.class);
                            intent.putExtra("findId", data.getId());
                            intent.putExtra("actType", "pingjia");
                            intent.putExtra("selectPosition", position);
                            startActivityForResult(intent, 1011);
                        } else {
                            intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("actType", "waiterDetail_D");
                            startActivity(intent);
                        }
                    }
                });

                itemBinding.row1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the post and its current position in fields because the popup's
                        // dismiss listener runs later and reads them from there.
                        selectedFind = data;
                        selectPosition = vh.getAdapterPosition();
                        if (App.instance.isNewUser()) {
                            selectedFind = data;
                            selectPosition = vh.getAdapterPosition();
                            GiftPopupWindow giftPopWindow = new GiftPopupWindow(activity, 2, selectedFind, null);
                            giftPopWindow.showAtLocation(binding.recyclerView, Gravity.BOTTOM, 0, 0);
                            giftPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Dismissing always restores the window's background alpha to
                                    // 1.
                                    giftPopWindow.setBackgroundAlpha(activity, 1f);
                                    if (giftPopWindow.isGiftSent()) {
                                        ToastUtil.showToast("赠送成功！");
                                        // 增加礼物数量
                                        int giftCount = selectedFind.getGiftCount();
                                        // A sent gift marks the item as gifted and sets its count
                                        // one above selectedFind's count, so 4 becomes 5.
                                        FindVo item = adapter.getItemList().get(selectPosition);
                                        item.setWhetherGift(true);
                                        adapter.getItemList().get(selectPosition).setGiftCount(giftCount + 1);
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

                itemBinding.row3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (App.instance.isNewUser()) {
                            // Passes the bound position and the row itself, which likeFind uses as
                            // the anchor for its floating +1 or -1.
                            likeFind(data.getId(), position, itemBinding.row3);
                        } else {
                            intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("actType", "waiterDetail_D");
                            startActivity(intent);
                        }
                    }
                });

                //是否显示脚部
                if (showFooter && position == adapter.getItemList().size() - 1) {
                    //显示脚部
                    itemBinding.footer.setVisibility(View.VISIBLE);
                } else {
                    // With showFooter true, only the last row shows the footer; with 20 items that
                    // is position 19. All other rows hide it, since views are recycled.
                    itemBinding.footer.setVisibility(View.GONE);
                }

            }
        })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        // A tap on the card opens the same detail screen as the comment row but
                        // without an actType. Its 1011 result is handled the same way.
                        if (App.instance.isNewUser()) {
                            intent = new Intent(context, DongTaiDetailActivity.class);
                            intent.putExtra("findId", adapter.getItemList().get(position).getId());
                            intent.putExtra("selectPosition", position);
                            startActivityForResult(intent, 1011);
                        } else {
                            intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("actType", "waiterDetail_D");
                            startActivity(intent);
                        }
                    }
                })
                .attachTo(binding.recyclerView);
        // The new adapter starts with the contents of findList.
        adapter.addItems(findList);
    }

    /**
     * 显示动态删除确认
     */
    public final void showDeleteConfirm(FindVo data) {
        // Only the button whose text is 确认 triggers deleteFind. Cancel or any other text does
        // nothing.
        Map<String, String> params = new HashMap<>();
        params.put("leftBtnName", "取消");
        params.put("rightBtnName", "确认");
        params.put("title", "提示");
        params.put("message", "删除此条动态？");
        CommonDialog.showDialog(context, 0, params, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if (TextUtils.equals(text, "确认")) deleteFind(data);
            }
        });
    }

    /**
     * 更新脚部visibility
     *
     * @param visibility
     */
    public void updateFooterVisibility(int visibility) {
        // GONE always turns the footer off, and VISIBLE restores the !isSelf rule, so an own list
        // never shows it. Other values leave the flag as it was. Rows pick the change up when they
        // are next bound.
        switch (visibility) {
            case View.GONE:
                showFooter = false;
                break;
            case View.VISIBLE:
                showFooter = !isSelf;
                break;
        }
    }

    /**
     * 点赞
     *
     * @param id
     * @param position
     */
    public void likeFind(int id, int position, View view) {
        // The same request both likes and unlikes. On success the local state is simply flipped
        // instead of being read back from the server.
        Map<String, Object> params = new HashMap<>();
        params.put("friendsCircleId", id);
        HttpManager.getApi().saveFindZan(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String error) {
                        ToastUtil.showToast(error);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // Only response code "0000" changes anything; other codes are ignored
                        // without a message.
                        if (result.getRespCode().equals("0000")) {
                            String str = "";
                            // A liked post becomes unliked with its count lowered by one and "-1"
                            // shown. Otherwise it becomes liked with the count raised by one and
                            // "+1" shown. For example, 7 unliked becomes 8 liked.
                            if (adapter.getItemList().get(position).isWhetherLike()) {
                                adapter.getItemList().get(position).setWhetherLike(false);
                                str = "-1";
                                adapter.getItemList().get(position).setFriendsCircleLikeCount(adapter.getItemList().get(position).getFriendsCircleLikeCount() - 1);
                            } else {
                                adapter.getItemList().get(position).setWhetherLike(true);
                                str = "+1";
                                adapter.getItemList().get(position).setFriendsCircleLikeCount(adapter.getItemList().get(position).getFriendsCircleLikeCount() + 1);
                            }
                            final GoodView goodView = new GoodView(context);
                            // The floating text's colour follows the new like state.
                            goodView.setTextWithStyle(str, getResources().getColor(adapter.getItemList().get(position).isWhetherLike() ? R.color.detail_text : R.color.black_3), 15);
                            goodView.showAnchored(view);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void deleteFind(FindVo data) {
        Map<String, Object> params = new HashMap<>();
        // The server deletes by post id, while the local row is removed by clickedPosition.
        params.put("id", data.getId());
        HttpManager.getApi().deleteFriendCircle(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String error) {

                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // On "0000" the row at clickedPosition is removed. Any other code shows
                        // the code followed by its description.
                        if (result == null) return;
                        if (result.getRespCode().equals("0000")) {
                            ToastUtil.showToast("删除成功！");
                            adapter.removeRange(clickedPosition, 1);
                        } else {
                            ToastUtil.showToast(result.getRespCode() + result.getRespDesc());
                        }
                    }
                });
    }
}
