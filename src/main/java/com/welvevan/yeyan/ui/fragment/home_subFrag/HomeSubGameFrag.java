/*
 * Lists games in a vertical RecyclerView. initData builds a fresh adapter, attaches it, and then
 * asks the server for the game list, adding the returned items to that adapter. Pull-to-refresh
 * sets the refreshing flag and runs initData again; both the success and failure callbacks clear
 * the flag through stopRefreshing. Each row shows a name, a description and a cover image, and
 * tapping its title shows a toast with the row index.
 */
package com.welvevan.yeyan.ui.fragment.home_subFrag;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.AvatarTextBinding2;
import app.databinding.RecyclerBinding;
import app.util.ToastUtil;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.HomeGameVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.List;

public class HomeSubGameFrag extends BaseSubFragment<RecyclerBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Replaced on every initData call. The bind callback reads the field, so it always takes rows
     * from the adapter that is currently assigned.
     */
    CommonAdapter<HomeGameVo> adapter;
    /**
     * Set by onRefresh and cleared by stopRefreshing when the request ends, whether it succeeds or
     * fails.
     */
    boolean refreshing;
    /**
     * Holds the latest non-null response body. It is not cleared when a later response has a null
     * body.
     */
    List<HomeGameVo> gameList;

    @Override
    public int getLayoutId() {
        return R.layout.home_sub_game_frag;
    }

    @Override
    public void loadData() {
        LinearLayoutManager mun = new LinearLayoutManager(activity);
        mun.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mun);
        initData();
    }

    public void initData(){
        adapter = new CommonAdapter<HomeGameVo>(R.layout.card_game_item_layout)
                .setItemBindListener(new CommonAdapter.OnItemBindListener<HomeGameVo>() {
                    @Override public void onItemBind(ViewHolder viewHolder, final Integer position) {

                        // position indexes the current adapter's item list. A null entry skips all
                        // binding, so the row keeps whatever its view already showed.
                        HomeGameVo gameVo = adapter.getItemList().get(position);

                        if (gameVo != null){

                            AvatarTextBinding2 avatarBinding = (AvatarTextBinding2) viewHolder.getBinding();
                            avatarBinding.priceText.setText(gameVo.getGameName());
                            avatarBinding.subtitleText.setText(gameVo.getGameDesc());

                            // The cover is loaded with the activity as the Glide context, with no
                            // placeholder set.
                            Glide.with(activity).load(gameVo.getGameCover()).into(avatarBinding.avatarImage);

                            // A new listener is set on every bind. Because position is final, the
                            // captured index is the one in effect when the row was bound.
                            avatarBinding.titleText.setOnClickListener(new View.OnClickListener() {

                                @Override public void onClick(View v) {
                                    ToastUtil.showToast("clicked index="+String.valueOf(position));
                                }
                            });
                        }
                    }
                })
                .attachTo(binding.recyclerView);


        HttpManager.getApi()
                .queryGameList()
                .compose(HttpManager.<HttpResult<List<HomeGameVo>>>handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<HomeGameVo>>() {
                    @Override
                    public void onFailured(String message) {
                        stopRefreshing();
                    }

                    @Override
                    public void onSuccess(HttpResult<List<HomeGameVo>> result) {
                        stopRefreshing();
                        // gameList is only overwritten with a non-null body.
                        if (result.getBody() != null){
                            gameList = result.getBody();
                        }
                        if (gameList != null){
                            // Items are added, and then notifyDataSetChanged redraws the whole
                            // list.
                            adapter.addItems(gameList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
    @Override
    public void onRefresh() {
        refreshing = true;
        initData();
    }
    /**
     * Only the flag is changed here; calling it when the flag is already false has no effect.
     */
    void stopRefreshing(){
        if (refreshing){
            refreshing = false;
        }
    }
}
