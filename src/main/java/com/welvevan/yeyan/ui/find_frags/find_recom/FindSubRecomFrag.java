/*
 * Shows a paged, pull-to-refresh feed of FindVo posts in a RecyclerView, and handles likes, gifts,
 * deletes and navigation from each card. loadData wires the refresh layout, reads the saved login
 * and then runs setupAdapter before loadFindList, because the response callback appends to the
 * adapter. The adapter's bind callback fills a ShopDetailBinding per card and keeps per-post UI
 * state, such as text expansion, on the FindVo itself. page, the refreshing and loadingMore flags,
 * and the current adapter are shared by the refresh, load-more and response code. selectPosition
 * links the gift popup and the detail-screen results (request code 1011) back to the list item
 * they change.
 */
package com.welvevan.yeyan.ui.find_frags.find_recom;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import app.callback.OnViewTextListener;
import app.config.AppResources;
import app.databinding.FooterListBinding;
import app.databinding.ShopDetailBinding;
import app.avatar.AvatarOptionFactory;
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
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindSubRecomFrag//
        extends BaseSubFragment<FooterListBinding>//
        implements OnLoadMoreListener, OnRefreshListener {
    public String logTag = "FindSubRecomFrag";
    /**
     * Set by onRefresh and onLoadMore respectively and cleared by finishRefresh, which uses them
     * so it only ends the indicator that was actually started.
     */
    public boolean refreshing;
    public boolean loadingMore;
    /**
     * Recreated by every setupAdapter call; the card callbacks read items through this field, so
     * they always see the current adapter rather than the one they were created with.
     */
    public CommonAdapter<FindVo> adapter;
    /**
     * One Intent field shared by all click handlers; each handler assigns a new Intent before
     * filling it, so no extras carry over between taps.
     */
    public Intent intent;
    /**
     * 1-based page sent to the server; onRefresh and a successful publish reset it to 1,
     * onLoadMore increments it, and a failed later page steps it back.
     */
    public int page = 1;
    /**
     * A response shorter than this is treated as the last page and disables load-more; e.g. 12
     * items with size 20 ends paging.
     */
    public int pageSize = 20;
    /**
     * Created lazily in setupAdapter and handed to every new adapter as its starting items.
     */
    public List<FindVo> findList;
    /**
     * Member id from the saved login, left at 0 when none is stored; sent as userId with each list
     * request.
     */
    public int userId;
    /**
     * Remembered when the gift popup opens so its dismiss callback can update that item;
     * selectPosition is also overwritten by onActivityResult.
     */
    public FindVo selectedVo;
    public int selectPosition;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        Log.d(logTag, "onBackPressed==");
        return super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is removed before acting, so a later resume does not reload again. Only the
        // value "new" rebuilds the adapter and reloads from page 1.
        if (SpUtils.contains2(context, "publishSuceced")) {
            String publishStatus = SpUtils.getObject(context, "publishSuceced", String.class);
            SpUtils.remove2(context, "publishSuceced");
            if (publishStatus.equals("new")) {
                page = 1;
                // A previous short or empty page may have disabled load-more, so it is switched
                // back on before reloading.
                binding.refreshLayout.setEnableLoadMore(true);
                // A fresh adapter replaces the old one, so page 1 is not appended after the stale
                // items.
                setupAdapter();
                loadFindList();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the fragment in a pager goes to the same hook as onPause.
        if (!isVisibleToUser) {
            onFragmentPaused();
        }
        Log.d(logTag, "setUserVisibleHint==" + isVisibleToUser);
    }

    public void onFragmentPaused() {
        // 暂停时无需处理
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_find_sub_frag;
    }

    @Override
    public void loadData()
    {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(true);

        PassLoginVo loginUserMode = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginUserMode != null) {
            userId = loginUserMode.getMemberId();
        }
        // The adapter must exist before loadFindList runs, because the response callback appends
        // to it.
        setupAdapter();
        loadFindList();
    }


    /**
     * The argument is the card's adapter position (the delete label passes position), forwarded
     * unchanged to deleteFind. The dialog listener receives the tapped button's text, so only a
     * tap whose text equals the right button name 确认 deletes; cancelling does nothing.
     */
    public void confirmDelete(final int findId) {
        Map<String, String> param = new HashMap<>();
        param.put("leftBtnName", "取消");
        param.put("rightBtnName", "确认");
        param.put("title", "提示");
        param.put("message", "删除此条动态？");
        CommonDialog.showDialog(context, 0, param, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String viewText) {
                if (TextUtils.equals(viewText, "确认")) {
                    deleteFind(findId);
                }
            }
        });
    }

    @Override
    public void onFragmentResumed()
    {
        super.onFragmentResumed();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        // 刷新更新互动数
        ((FindFragment)getParentFragment()).refreshInteractionCount();
        refreshing = true;
        binding.refreshLayout.setEnableLoadMore(true);
        // Going back to page 1 with a new adapter makes the result replace the list rather than
        // append to it.
        page = 1;
        setupAdapter();
        loadFindList();
        binding.refreshLayout.finishRefresh();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        loadingMore = true;
        page++;//refresh 上拉后加一页的时候 请求
        loadFindList();
        binding.refreshLayout.finishLoadMore();
    }


    // 加载发现列表数据
    public void loadFindList() {
        // Shows a loading dialog and requests the current page for this user with friendsType 0.
        // The response appends items, adjusts load-more, and closes both the refresh indicator and
        // the dialog.
        LoadingDialog.showLoading(context, "");
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("size", pageSize);
        param.put("userId", userId);
        param.put("friendsType", 0);
        HttpManager.getApi().getFindList(param)
            .compose(HttpManager.handleObservable(this))
            .subscribe(new HttpSubscriberWithResult<List<FindVo>>()
            {
                @Override
                public void onSuccess(HttpResult<List<FindVo>> result)
                {
                    // A non-empty page is appended to whatever the adapter already holds: an empty
                    // adapter after a refresh, otherwise the earlier pages.
                    if (result.getBody() != null && result.getBody().size() > 0)
                    {
                        binding.emptyView.emptyLayout.setVisibility(View.GONE);
                        adapter.addItems(result.getBody());
                        adapter.notifyDataSetChanged();
                        if (result.getBody().size() < pageSize)
                        {
                            binding.refreshLayout.setEnableLoadMore(false);//  小于每页个数 禁止加载
                        }
                    }
                    else
                    {
                        // An empty page after the first means paging is over, so load-more is
                        // disabled and a toast is shown. An empty first page shows the empty view
                        // with a cleared list instead.
                        if (page > 1)
                        {
                            binding.refreshLayout.setEnableLoadMore(false);
                            ToastUtil.show("没有更多了");
                        }
                        else
                        {
                            binding.emptyView.emptyLayout.setVisibility(View.VISIBLE);
                            adapter.getItemList().clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                    finishRefresh();
                    LoadingDialog.dismiss();
                }

                @Override
                public void onFailured(final String reason)
                {
                    finishRefresh();
                    LoadingDialog.dismiss();
                    // A failed first page shows the empty view with a cleared list. A failed later
                    // page steps page back; e.g. a failed page 3 leaves page at 2, so the next
                    // load-more asks for 3 again.
                    if (page <= 1)
                    {
                        binding.emptyView.emptyLayout.setVisibility(View.VISIBLE);
                        adapter.getItemList().clear();
                        adapter.notifyDataSetChanged();
                    }
                    else
                    {
                        page--;
                    }
                }
            });
    }


    // 关闭刷新状态
    public void finishRefresh() {
        // The indicator to end is chosen by page: page 1 belongs to a refresh, anything above to a
        // load-more. Each flag is cleared, so a second call does nothing.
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

    // 适配器
    public void setupAdapter() {
        if (findList == null) {
            findList = new ArrayList<FindVo>();
        }
        // Every call builds a new adapter bound to card_findcircle_item and attaches it to the
        // RecyclerView, replacing the previous one.
        adapter = new CommonAdapter<FindVo>(R.layout.card_findcircle_item)//item布局
            .setItemBindListener(new CommonAdapter.OnItemBindListener()
            {
                @Override
                public void onItemBind(final ViewHolder holder, final Integer position)
                {
                    // Items are read by position from the adapter's current list; a null entry
                    // leaves the recycled view as it was.
                    FindVo vo = adapter.getItemList().get(position);
                    if (vo == null)
                    {
                        return;
                    }

                    final FindVo model = adapter.getItemList().get(position);
                    final ShopDetailBinding detail = (ShopDetailBinding)holder.getBinding();

                    //如果地址有值显示定位图标,否则不显示图标无数据

                    detail.label8.setTextColor(activity.getResources().getColor(R.color.blue_036));
                    detail.label4.setTextColor(activity.getResources().getColor(R.color.blue_036));
                    detail.icon1.setVisibility(View.GONE);
                    detail.label8.setText(model.getTracyMember().getNickName());
                    com.bumptech.glide.Glide.with(context).load(model.getTracyMember().getAvatarUrl()).apply(AvatarOptionFactory
                            .buildOptions(GOptionType.AVATAR_BOY)).dontAnimate().into(detail.avatar);
                    String constellation = nullToEmpty(model.getTracyMember().getAstro()); // 星座
                    String membershipLeve = "";//会籍等级
                    // waiterStatus 1 marks a 管家 account: level 2 gives 中级管家, 3 gives 高级管家, and any
                    // other value 初级管家. For other members the text stays empty and label11 is
                    // hidden below.
                    if (model.getTracyMember().getWaiterStatus() == 1)
                    {
                        int waiterlevel = model.getTracyMember().getWaiterLevel();
                        membershipLeve += waiterlevel == 2 ? "中级" : (waiterlevel == 3 ? "高级" : "初级");
                        membershipLeve += "管家";
                    }
                    else
                    {
                        membershipLeve += "";
                    }


                    //会籍等级
                    if (TextUtils.isEmpty(membershipLeve))
                    {
                        detail.label11.setVisibility(View.GONE);
                    }
                    else
                    {
                        detail.label11.setVisibility(View.VISIBLE);
                        detail.label11.setText(membershipLeve);
                    }

                    int gender = model.getTracyMember().getGender();
                    detail.badge.setText(model.getTracyMember().getAge() + "");
                    // gender 1 uses the boy icon and background; every other value, including 0,
                    // uses the girl ones.
                    detail.icon3.setImageResource(gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                    detail.section3.setBackgroundResource(gender == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);
                    int vipLevel = model.getTracyMember().getVipLevel();
                    // Only a positive vipLevel shows the animated badge, with its icon looked up
                    // by level.
                    if (vipLevel > 0)
                    {
                        detail.lightning.setVisibility(View.VISIBLE);
                        detail.lightning.setImageResource(AppResources.getVipIcon(vipLevel));
                        detail.lightning.startLightning();
                    }
                    else
                    {
                        detail.lightning.setVisibility(View.GONE);
                    }

                    String label7 = nullToEmpty(model.getReleaseTime());
                    String distance = nullToEmpty(model.getDistance());
                    String timeAndD = "";
                    // Joins release time and distance with " · " when both exist: "2h" and "1.2km"
                    // give "2h · 1.2km", only "1.2km" gives "1.2km", and neither gives an empty
                    // label.
                    if (label7.isEmpty())
                    {
                        if (!distance.isEmpty())
                        {
                            timeAndD = distance;
                        }
                    }
                    else
                    {
                        if (!distance.isEmpty())
                        {
                            distance = " · " + distance;
                        }
                        timeAndD = label7 + distance;
                    }
                    detail.label7.setText(timeAndD);

                    if (TextUtils.isEmpty(nullToEmpty(model.getContent())))
                    {
                        detail.label1.setVisibility(View.GONE);
                    }
                    else detail.label1.setVisibility(View.VISIBLE);

                    detail.label1.setText(model.getContent());
                    // openState is stored on the model so it survives view recycling. 0 means not
                    // yet found to be long (toggle hidden, no line limit), 1 means collapsed to 6
                    // lines, and 2 means expanded with the 收起 label.
                    int openState = model.getOpenState();
                    detail.tab4.setVisibility(openState == 0 ? View.GONE : View.VISIBLE);
                    detail.tab4.setText(openState == 2 ? "收起" : "展开");
                    detail.label1.setMaxLines(openState == 1 ? 6 : Integer.MAX_VALUE);
                    detail.label1.setEllipsize(TextUtils.TruncateAt.END);

                    // Because state 0 sets no line limit, the first layout measures the full text.
                    // The listener removes itself, so it runs once per bind, and switches the
                    // model to state 1 if the text needs more than 6 lines; e.g. a 9-line post in
                    // state 0 is clamped to 6 lines with the toggle shown.
                    detail.label1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            detail.label1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (detail.label1.getLineCount() > 6) {
                                if (model.getOpenState() == 0) {
                                    model.setOpenState(1);
                                    detail.tab4.setVisibility(View.VISIBLE);
                                    detail.label1.setMaxLines(6);
                                    detail.label1.setEllipsize(TextUtils.TruncateAt.END);
                                }
                            }
                        }
                    });


                    detail.tab4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Toggles between collapsed (1) and expanded (2); any state other than
                            // 1 goes to collapsed.
                            if (model.getOpenState() == 1) {
                                model.setOpenState(2);
                                detail.tab4.setText("收起");

                                detail.label1.setMaxLines(Integer.MAX_VALUE);

                            } else {
                                model.setOpenState(1);
                                detail.tab4.setText("展开");
                                detail.tab4.setVisibility(View.VISIBLE);
                                detail.label1.setMaxLines(6);
                                detail.label1.setEllipsize(TextUtils.TruncateAt.END);
                            }
                        }
                    });


                    // The checked states and counts come from the model, so changes made by
                    // likeFind, the gift dismiss callback and onActivityResult appear after
                    // notifyDataSetChanged.
                    detail.tab3.setChecked(model.isWhetherLike());
                    detail.tab1.setChecked(model.isWhetherGift());
                    detail.tab2.setChecked(model.isWhetherEvaluate());
                    // The delete label is shown only when the server marks the post deletable.
                    detail.label2.setVisibility(model.isWhetherDelete() ? View.VISIBLE : View.GONE);
                    detail.label9.setText(String.valueOf(model.getFriendsCircleLikeCount())); // 点赞数
                    detail.label6.setText(String.valueOf(model.getFriendsCircleCommentCount())); // 评论数
                    detail.label3.setText(String.valueOf(model.getGiftCount())); // 礼物数量

                    // The address text and its icon section are shown or hidden together,
                    // depending on whether a send address exists.
                    if (!TextUtils.isEmpty(model.getSendAddress()))
                    {

                        detail.section1.setVisibility(View.VISIBLE);
                        detail.label4.setVisibility(View.VISIBLE);
                        detail.label4.setText(model.getSendAddress());
                    }
                    else
                    {

                        detail.section1.setVisibility(View.GONE);
                        detail.label4.setVisibility(View.GONE);
                    }

                    detail.label5.setText(nullToEmpty(model.getImageType()));

                    //判断是否有图片
                    if (model.getImageName() != null)
                    {
                        // Exactly one image is shown as a single picture; any other count,
                        // including zero, goes to the grid.
                        if (model.getImageName().size() == 1)
                        {
                            detail.gridView.setVisibility(View.GONE);
                            detail.container.setVisibility(View.VISIBLE);
                            com.bumptech.glide.Glide.with(context).load(model.getImageName().get(0))
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                .dontAnimate().into(detail.cornerImage);

                            // 如果是视频
                            boolean isVideo = model.getImageType().toUpperCase().equals("V");
                            if (isVideo)
                            {
                                detail.icon2.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams para = detail.cornerImage.getLayoutParams();
                                para.height = DensityUtils.dp2px(context, 204);
                                para.width = DensityUtils.dp2px(context, 154);
                                detail.cornerImage.setLayoutParams(para);
                            }
                            else
                            {
                                detail.icon2.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams para = detail.cornerImage.getLayoutParams();
                                para.height = DensityUtils.dp2px(context, 165);
                                para.width = DensityUtils.dp2px(context, 165);
                                detail.cornerImage.setLayoutParams(para);
                                detail.icon2.setVisibility(View.GONE);
                            }
                        }
                        else
                        {
                            detail.gridView.setVisibility(View.VISIBLE);
                            detail.container.setVisibility(View.GONE);
                            // The grid gets the thumbnails, the original URLs and the type; a
                            // tapped cell opens the album pager at that cell's index.
                            PhotoGridAdapter gridAdapter = new PhotoGridAdapter(activity, model.getImageName(), model.getOriginalUrl(), model
                                .getImageType(), new PhotoGridAdapter.GridItemClickListener()
                            {
                                @Override
                                public void onItemClick(View view, int position)
                                {
                                    //点击跳转到图片集预览
                                    ArrayList<Material> newList = new ArrayList<>();
                                    // Each original URL becomes a Material with fileType 6 and
                                    // subType 1, and the pager opens with fileType 10; the
                                    // container click below builds the same list.
                                    for (int i = 0; i < model.getOriginalUrl().size(); i++)
                                    {
                                        Material material = new Material();
                                        material.setFileType(6);
                                        material.setFilePath(model.getOriginalUrl().get(i));
                                        material.setSubType(1);
                                        newList.add(material);
                                    }
                                    Intent intent = new Intent(context, AlbumPagerActivity.class);
                                    intent.putParcelableArrayListExtra("paths", newList);
                                    intent.putExtra("fileType", 10);
                                    intent.putExtra("index", position);
                                    startActivity(intent);
                                }
                            });
                            detail.gridView.setAdapter(gridAdapter);
                        }
                    }
                    else
                    {
                        detail.gridView.setVisibility(View.GONE);
                        detail.container.setVisibility(View.GONE);
                    }

                    detail.container.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // 预览图片、视频
                            if (model.getImageType().equals("P"))
                            {
                                ArrayList<Material> newList = new ArrayList<>();
                                for (int i = 0; i < model.getOriginalUrl().size(); i++)
                                {
                                    Material material = new Material();
                                    material.setFileType(6);
                                    material.setFilePath(model.getOriginalUrl().get(i));
                                    material.setSubType(1);
                                    newList.add(material);
                                }
                                Intent intent = new Intent(context, AlbumPagerActivity.class);
                                intent.putParcelableArrayListExtra("paths", newList);
                                intent.putExtra("fileType", 10);
                                intent.putExtra("index", 0);
                                startActivity(intent);
                            }
                            else
                            {
                                // 观看视频
                                Intent it = new Intent(context, ShowVideoActivity.class);
                                it.putExtra("videoUrl", model.getOriginalUrl().get(0));
                                it.putExtra("thumbImage", model.getImageName().get(0));
                                context.startActivity(it);
                            }
                        }
                    });

                    // 点击进入朋友圈互动 评价
                    detail.row2.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // When App.instance.isNewUser() returns true, the detail screen opens
                            // on the pingjia action with request code 1011, whose result
                            // onActivityResult applies. Otherwise the tap goes to LoginActivity
                            // with actType homeFind. The gift, like and item taps use the same
                            // check.
                            if (App.instance.isNewUser())
                            {
                                intent = new Intent(context, DongTaiDetailActivity.class);
                                intent.putExtra("findId", model.getId());
                                intent.putExtra("actType", "pingjia");
                                intent.putExtra("selectPosition", position);
                                startActivityForResult(intent, 1011);

                            }
                            else
                            {
                                intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("actType", "homeFind");
                                startActivity(intent);
                            }
                        }
                    });
                    // 点击赠送礼物
                    detail.row1.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            if (App.instance.isNewUser())
                            {
                                // The item and its position are stored in fields so the dismiss
                                // callback can reach them after the popup closes.
                                selectedVo = model;//礼物界面需要使用
                                selectPosition = position;
                                final GiftPopupWindow giftPopup = new GiftPopupWindow(activity, 2, selectedVo, null);
                                giftPopup.showAtLocation(binding.refreshLayout, Gravity.BOTTOM, 0, 0);
                                giftPopup.setOnDismissListener(new PopupWindow.OnDismissListener()
                                {
                                    @Override
                                    public void onDismiss()
                                    {
                                        // On close, the screen dim is reset. Only when the popup
                                        // reports a sent gift is the item marked gifted and its
                                        // count raised by one, e.g. from 4 to 5.
                                        giftPopup.setBackgroundAlpha(activity, 1.0f);//恢复屏幕亮度
                                        if (giftPopup.isGiftSent())
                                        {
                                            ToastUtil.show("赠送成功！");
                                            selectedVo.isWhetherGift();
                                            int giftCount = selectedVo.getGiftCount();
                                            adapter.getItemList().get(selectPosition).setWhetherGift(true);
                                            adapter.getItemList().get(selectPosition).setGiftCount(giftCount + 1);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                            else
                            {
                                intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("actType", "homeFind");
                                startActivity(intent);
                            }
                        }
                    });
                    // 点赞
                    detail.row3.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            if (App.instance.isNewUser())
                            {
                                likeFind(model.getId(), position);
                            }
                            else
                            {
                                intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("actType", "homeFind");
                                startActivity(intent);
                            }
                        }
                    });
                    // 删除发现动态
                    detail.label2.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Passes the adapter position, not the post id; deleteFind looks up
                            // the id itself.
                            confirmDelete(position);
                        }
                    });

                    //跳转到用户详情
                    detail.avatar.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {

                            // Members with waiterStatus 1 open the 管家 detail screen and everyone
                            // else the member detail screen; both receive the memberId.
                            if (adapter.getItemList().get(position).getTracyMember()
                                .getWaiterStatus() == 1)
                            {//跳转到管家
                                intent = new Intent(context, StoreWaiterDetailActivity.class);
                            }
                            else
                            {//跳转到普通会员
                                intent = new Intent(context, VipUserDetailActivity.class);
                            }
                            intent.putExtra("memberId", adapter.getItemList().get(position).getTracyMember()
                                .getMemberId());
                            startActivity(intent);
                        }
                    });

                }
            }).setItemClickListener(new CommonAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(Integer position)
                {
                    // Same as the comment row, but without actType, so the detail screen opens
                    // without that action.
                    if (App.instance.isNewUser())
                    {
                        intent = new Intent(context, DongTaiDetailActivity.class);
                        intent.putExtra("findId", adapter.getItemList().get(position).getId());
                        intent.putExtra("selectPosition", position);
                        startActivityForResult(intent, 1011);
                    }
                    else
                    {
                        intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("actType", "homeFind");
                        startActivity(intent);
                    }
                }
            }).attachTo(binding.recyclerView);
        // The new adapter starts from findList's contents before any page arrives.
        adapter.addItems(findList);
    }

    // 点赞
    public void likeFind(int id, final int position) {
        // The same request both likes and unlikes. On respCode 0000 the local state is flipped and
        // the count adjusted; e.g. a liked post with 5 likes becomes unliked with 4.
        Map<String, Object> param = new HashMap<>();
        param.put("friendsCircleId", id);
        HttpManager.getApi().saveFindZan(param)
            .compose(HttpManager.handleObservable(this))
            .subscribe(new HttpSubscriberNoBody() {
                @Override
                public void onSuccess(HttpResult result) {
                    if(result.getRespCode().equals("0000")) {
                        int likeCount = adapter.getItemList().get(position).getFriendsCircleLikeCount();
                        if (adapter.getItemList().get(position).isWhetherLike()) {
                            adapter.getItemList().get(position).setWhetherLike(false);
                            adapter.getItemList().get(position)
                                .setFriendsCircleLikeCount(likeCount - 1);

                        }
                        else
                        {
                            adapter.getItemList().get(position).setWhetherLike(true);
                            adapter.getItemList().get(position)
                                .setFriendsCircleLikeCount(likeCount + 1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(final String reason) {
                    ToastUtil.show(reason);
                }
            });
    }

    // 删除发现动态
    public void deleteFind(final int position) {
        Map<String, Object> param = new HashMap<>();
        // The post id is read from the adapter before the request, and on success the same
        // position is removed. Any other respCode shows the code followed by the description.
        param.put("id", adapter.getItemList().get(position).getId());
        HttpManager.getApi().deleteFriendCircle(param)
            .compose(HttpManager.handleObservable(this))
            .subscribe(new HttpSubscriberNoBody() {
                @Override
                public void onSuccess(HttpResult result)
                {
                    if (result != null)
                    {
                        if (result.getRespCode().equals("0000"))
                        {
                            ToastUtil.show("删除成功！");
                            if (adapter != null)
                            {
                                adapter.removeItem(position);
                            }
                        }
                        else
                        {
                            ToastUtil.show(result.getRespCode() + result.getRespDesc());
                        }
                    }
                }

                @Override
                public void onFailure(final String reason) {
                    ToastUtil.show(reason);
                }
            });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1011 is the request code used when opening DongTaiDetailActivity. The returned
        // selectPosition defaults to -1, so a missing extra skips both updates.
        if (requestCode == 1011 && data != null)
        {
            selectPosition = data.getIntExtra("selectPosition", -1);
            String action = data.getStringExtra("action");
            // A missing action is treated as an empty string, which matches neither branch.
            if (action == null)
            {
                action = "";
            }
            if (action.equals("delete") && selectPosition >= 0)
            {
                if (adapter != null)
                {
                    adapter.removeItem(selectPosition);
                }
                return;
            }
            if (action.equals("updateItem"))
            {
                // The detail screen passes the updated post through SpUtils under
                // updateFindDetail. The key is removed right after reading, so the value is not
                // applied again later. Only the like, gift and comment states and their counts are
                // copied into the list item.
                FindDetailVo updateVo = SpUtils.getObject(context, "updateFindDetail", FindDetailVo.class);
                SpUtils.remove2(context, "updateFindDetail");
                if (updateVo != null && selectPosition >= 0)
                {
                    FindVo vo = adapter.getItemList().get(selectPosition);
                    vo.setWhetherLike(updateVo.isWhetherLike());
                    vo.setWhetherGift(updateVo.isWhetherGift());
                    vo.setWhetherEvaluate(updateVo.isWhetherEvaluate());
                    vo.setFriendsCircleLikeCount(updateVo.getFriendsCircleLikeCount());
                    vo.setFriendsCircleCommentCount(updateVo.getFriendsCircleCommentCount());
                    vo.setGiftCount(updateVo.getGiftCount());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
