/*
 * Shows the user's gift list in two parts: a four-column grid of gift types with count badges and
 * a summed total, and a vertical list of single gift records, each with the sender's profile.
 * initView sets up the toolbar and both layout managers and turns off pull-to-refresh and
 * load-more. It then creates the gift adapter, starts the request and creates the record adapter.
 * loadGifts fills both adapters from one response, so both must exist by the time it succeeds.
 * loadMore shows the loading bar, and either response callback hides it.
 */
package com.welvevan.yeyan.ui.activity.home_my;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.config.AppResources;
import app.databinding.AbstractMessageBinding;
import app.databinding.BadgeItemBinding3;
import app.databinding.StoreListRefreshBinding;
import app.avatar.AvatarOptionFactory;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.vo_find.FindDetailAllGiftVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGiftActivity extends BaseActivity<StoreListRefreshBinding> implements View.OnClickListener{

    /**
     * Empty list handed to the gift adapter when it is created; server data reaches the adapter
     * later through addItems in loadGifts.
     */
    public List<WaiterGiftVo> waiterGifts;
    public CommonAdapter<WaiterGiftVo> giftAdapter;

    /**
     * Nothing in this class assigns page or pageSize, so both keep Java's default of 0 and every
     * request sends page 0 and size 0.
     */
    public int page;
    public int pageSize;

    /**
     * Empty list handed to the record adapter when it is created; the records themselves come from
     * the getTracyGiftOrders part of the same response.
     */
    public List<FindDetailAllGiftVo.TopGiftVo> orders;
    public CommonAdapter<FindDetailAllGiftVo.TopGiftVo> orderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gift;
    }

    @Override
    public void initView() {
        binding.includedToolbar.backButton.setOnClickListener(this);
        binding.includedToolbar.titleText.setText("查看全部礼物");
        binding.secondLabelText.setVisibility(View.GONE);

        // listView holds the four-column grid of gift types, while gridView below gets the
        // vertical list of records.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,4);
        binding.listView.setLayoutManager(gridLayoutManager);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.gridView.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh and load-more are both off, so new data arrives only through loadGifts,
        // first from initView and then from loadMore.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.i(false);
        binding.refreshLayout.k(false);
        binding.refreshLayout.b(true);
        binding.refreshLayout.g(true);
        binding.refreshLayout.setEnableLoadMore(false);

        // The gift adapter must exist before loadGifts runs, because onSuccess calls
        // giftAdapter.addItems.
        initGiftAdapter();
        loadGifts();
        initOrderAdapter();
    }

    public void initOrderAdapter() {
        orders = new ArrayList<>();
        orderAdapter = new CommonAdapter<FindDetailAllGiftVo.TopGiftVo>(R.layout.card_friendscircle_hudongxiaoxi_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        AbstractMessageBinding messageBinding = (AbstractMessageBinding) holder.getBinding();
                        // The record is read from the adapter's current item list at the bound
                        // position, not from the orders field.
                        FindDetailAllGiftVo.TopGiftVo topGiftVo = orderAdapter.getItemList().get(position);
                        Glide.with(context).load(topGiftVo.getTracyMember().getAvatarUrl()).into(messageBinding.avatarImage);
                        messageBinding.nickNameText.setText(topGiftVo.getTracyMember().getNickName());

                        messageBinding.contentText.setText("送你一个礼物"+"\t"+topGiftVo.getTracyGiftList().getGiftName());

                        messageBinding.timeText.setText(topGiftVo.getReleaseTime());


                        // Stays empty unless the sender's waiter status is 1, and the empty case
                        // hides levelText below.
                        String waiterLevel = "";
                        if (topGiftVo.getTracyMember().getWaiterStatus() ==1){
                            waiterLevel += "";
                            int level = topGiftVo.getTracyMember().getWaiterLevel();
                            // Level 2 maps to 中级, level 3 to 高级 and any other value to 初级; level
                            // 3, for example, yields "\t高级管家\t|".
                            waiterLevel += "\t"+(level==2?"中级":(level==3?"高级":"初级"))+"管家\t|";

                        }
                        if (TextUtils.isEmpty(waiterLevel)){
                            messageBinding.levelText.setVisibility(View.GONE);
                        } else {
                            messageBinding.levelText.setVisibility(View.VISIBLE);
                            messageBinding.levelText.setText(waiterLevel);
                        }
                        int gender = topGiftVo.getTracyMember().getGender();
                        messageBinding.ageText.setText(topGiftVo.getTracyMember().getAge()+"");
                        // A gender of 1 picks the boy icon and blue-style background; any other
                        // value, 0 included, picks the girl versions.
                        messageBinding.genderIcon.setImageResource(gender==1?R.mipmap.sex_boy_white: R.mipmap.sex_girl_white);
                        messageBinding.genderLayout.setBackgroundResource(gender==1?R.drawable.shape_sex_boy:R.drawable.shape_sex_girl);


                        int vipLevel = topGiftVo.getTracyMember().getVipLevel();
                        // Only positive VIP levels show the icon; zero or negative hides it.
                        if (vipLevel>0){
                            messageBinding.vipImage.setVisibility(View.VISIBLE);
                            messageBinding.vipImage.setImageResource(AppResources.getVipIcon(vipLevel));
                            messageBinding.vipImage.start();
                        } else {
                            messageBinding.vipImage.setVisibility(View.GONE);
                        }
                        // extraView is hidden for every record in this list.
                        messageBinding.extraView.setVisibility(View.GONE);
                    }
                }).attachTo(binding.gridView);

        orderAdapter.addItems(orders);
    }

    /**
     * Sends page and size as request parameters. A null body, or a null list inside it, leaves
     * that adapter and the total label untouched.
     */
    public void loadGifts(){
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("size",pageSize);
        HttpManager.getApi().getUserGiftList(param)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<FindDetailAllGiftVo>() {
                    @Override
                    public void onFailured(String msg) {
                        // Failure only hides the loading bar; nothing is shown to the user.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(HttpResult<FindDetailAllGiftVo> result) {
                        hideLoading();
                        if (result.getBody()!=null){
                            if (result.getBody().getTracyGiftLists()!=null){
                                giftAdapter.addItems(result.getBody().getTracyGiftLists());
                                // The label shows the sum of every gift type's count in this
                                // response; counts of 2, 0 and 5 give "7".
                                int total = 0;
                                for (int i=0;i<result.getBody().getTracyGiftLists().size();i++){
                                    total+=result.getBody().getTracyGiftLists().get(i).getGiftcount();
                                }
                                binding.firstLabelText.setText(""+total);
                            }
                            if (result.getBody().getTracyGiftOrders()!=null){
                                orderAdapter.addItems(result.getBody().getTracyGiftOrders());
                            }
                        }
                    }
                });
    }


    public void initGiftAdapter(){
        waiterGifts = new ArrayList<>();
        giftAdapter = new CommonAdapter<WaiterGiftVo>(R.layout.item_gift_find)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // A null entry returns early, so its badge and image are not bound.
                        if (giftAdapter.getItemList().get(position)==null) return;
                        WaiterGiftVo giftVo = giftAdapter.getItemList().get(position);
                        BadgeItemBinding3 itemBinding = (BadgeItemBinding3) holder.getBinding();
                        itemBinding.giftNameText.setText(giftVo.getGiftName());
                        Glide.with(context).load(giftVo.getGiftImage())
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                .into(itemBinding.giftImage);
                        // The badge is shown only for positive counts.
                        if (giftVo.getGiftcount()>0){
                            itemBinding.badgeView.setVisibility(View.VISIBLE);
                            itemBinding.badgeView.setBadgeNum(giftVo.getGiftcount());
                            itemBinding.badgeView.setShowNum(true);
                            itemBinding.badgeView.refreshBadge();
                        } else {
                            itemBinding.badgeView.setVisibility(View.GONE);
                        }
                    }
                }).attachTo(binding.listView);
        giftAdapter.addItems(waiterGifts);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // iv_root_back closes the screen, and tv_more fetches again through loadMore.
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.tv_more:
                loadMore();
                break;
        }
    }

    public void loadMore(){
        // The bar stays visible until loadGifts reaches onSuccess or onFailured, since both call
        // hideLoading.
        binding.loadingBar.setVisibility(View.VISIBLE);
        loadGifts();
    }

    public void hideLoading(){
        binding.loadingBar.setVisibility(View.GONE);
    }
}
