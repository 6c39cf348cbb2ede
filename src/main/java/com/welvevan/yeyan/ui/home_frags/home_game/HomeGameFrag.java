/*
 * Loads the game list from the server and shows each game as a card in a RecyclerView, and a tap
 * on a card's title opens GameWebViewActivity with the game's name and link. initAdapter swaps in
 * a fresh adapter and initData fetches and appends the results, so a reload always calls
 * initAdapter before initData. The fields page, refreshing and loadingMore are shared between the
 * gesture handlers and the request callbacks. finishLoading uses them to end the matching refresh
 * or load-more animation and clears the flag it handled.
 */
package com.welvevan.yeyan.ui.home_frags.home_game;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.AvatarTextBinding2;
import app.databinding.RecyclerRefreshBinding;
import app.util.ToastUtil;
import app.ui.dialog.LoadingDialog;
import app.avatar.AvatarOptionFactory;
import app.util.cache2.EventMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.MyBaseFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.HomeGameVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏
 */
public class HomeGameFrag extends MyBaseFragment<RecyclerRefreshBinding> implements OnLoadMoreListener,
        OnRefreshListener {
    /**
     * Set when a gesture starts and cleared by finishLoading or by the failure rollback, so each
     * animation is ended only once.
     */
    public boolean refreshing, loadingMore;
    /**
     * Starts at 1; load-more raises it, a failed load-more lowers it again, and a refresh or a
     * refresh event sets it back to 1.
     */
    public int page = 1;
    public CommonAdapter<HomeGameVo> gameAdapter;
    /**
     * Replaced by a new empty list on every initAdapter call.
     */
    public List<HomeGameVo> gameList;

    @Override
    public int getLayoutId() {
        return R.layout.home_game_frag;
    }

    @Override
    public void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.refreshLayout.setEnableLoadMore(true);
        // Only load-more starts enabled; onRefresh re-enables load-more after an empty page has
        // turned it off.
        binding.refreshLayout.setEnableRefresh(false);
        initAndLoad();
    }

    /**
     * Each call shows the loading dialog, issues the request, and both callbacks dismiss the
     * dialog.
     */
    public void initData() {
        LoadingDialog.show(context, "");
        HttpManager.getApi().queryGameList().compose(HttpManager.
                <HttpResult<List<HomeGameVo>>>handleObservable(this)).subscribe(new HttpSubscriberWithResult<List<HomeGameVo>>(){
            @Override
            public void onFailured(String errorMsg) {
                LoadingDialog.dismiss();
                // Rolls back a failed load-more: going from page 2, page returns to 1 and the
                // load-more animation ends as failed. finishLoading then sees page 1 with
                // refreshing false and does nothing more.
                if (loadingMore) {
                    loadingMore = false;
                    page--;
                    binding.refreshLayout.finishLoadMore(false);
                }
                finishLoading();
                binding.loading.emptyView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onSuccess(HttpResult<List<HomeGameVo>> body) {
                finishLoading();
                // A non-empty result hides the empty view and appends to the current adapter,
                // after items from earlier pages.
                if (body.getBody() != null && body.getBody().size() > 0) {
                    binding.loading.emptyView.setVisibility(View.GONE);
                    if (gameList != null) {
                        gameAdapter.addItems(body.getBody());
                        gameAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty result after page 1 turns off further load-more and shows "没有更多了";
                    // an empty first page shows the empty view instead.
                    if (page > 1) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        ToastUtil.show("没有更多了");
                    } else {
                        binding.loading.emptyView.setVisibility(View.VISIBLE);
                    }
                }
                // The first call already cleared the flag, so this second call changes nothing.
                finishLoading();
                LoadingDialog.dismiss();
            }
        });
    }

    public void initAdapter() {
        // Each call attaches a new adapter to the recycler in place of the old one, so a reload
        // starts from an empty list.
        gameList = new ArrayList<>();
        gameAdapter = new CommonAdapter<HomeGameVo>(R.layout.card_game_item_layout).setItemBindListener(new CommonAdapter.OnItemBindListener<Integer>() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                HomeGameVo homeGameVo = gameAdapter.getItemList().get(position);
                if (homeGameVo != null) {
                    AvatarTextBinding2 binding = (AvatarTextBinding2) holder.getBinding();
                    binding.priceText.setText(homeGameVo.getGameName());
                    binding.subtitleText.setText(homeGameVo.getGameDesc());
                    // Only the last card shows its divider; every other card hides it, because
                    // recycled holders may keep the divider visible.
                    if (position == gameAdapter.getItemList().size() - 1){
                        binding.divider.setVisibility(View.VISIBLE);
                    }else{
                        binding.divider.setVisibility(View.GONE);
                    }
                    com.bumptech.glide.Glide.with(activity).load(homeGameVo.getGameCover()).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(binding.avatarImage);
                    // The click looks the item up again at the bound position and passes its name
                    // and link as the "title" and "url" extras.
                    binding.titleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, GameWebViewActivity.class);
                            intent.putExtra("title",gameAdapter.getItemList().get(position).getGameName());
                            intent.putExtra("url",gameAdapter.getItemList().get(position).getLinkUrl());
                            startActivity(intent);
                        }
                    });
                }
            }
        }).attachTo(binding.recyclerView);
        // Adds the empty list just created, so the adapter starts with no items.
        gameAdapter.addItems(gameList);
    }

    public void finishLoading() {
        // On page 1 only an active refresh is ended, and on later pages only an active load-more,
        // which is reported as successful.
        if (page == 1) {
            if (refreshing) {
                refreshing = false;
                binding.refreshLayout.finishRefresh(false);
            }
        } else {
            if (loadingMore) {
                loadingMore = false;
                binding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    public void initAndLoad() {
        initAdapter();
        initData();
    }

    @Override
    public void receiveFragEvent(EventMessage eventMessage) {
        super.receiveFragEvent(eventMessage);
        if (eventMessage != null) {
            // A "homeFragRefresh" event reloads from scratch: new adapter, page 1, new request.
            if (eventMessage.getType().equals("homeFragRefresh")) {
                initAdapter();
                page = 1;
                initData();
            }
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load-more, which an empty later page may have turned off, then reloads page 1
        // into a new adapter.
        binding.refreshLayout.setEnableLoadMore(true);
        refreshing = true;
        initAdapter();
        page = 1;
        initData();
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raises page before the request so that the callbacks treat the result as a later page.
        loadingMore = true;
        page++;
        initData();
    }


}
