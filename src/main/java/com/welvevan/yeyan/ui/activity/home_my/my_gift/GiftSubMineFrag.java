/*
 * Shows the gifts a user has received, using one paged request that feeds two lists: a four-column
 * grid of gift types with their counts, and a vertical list of received-gift records showing the
 * sender's profile. Pull-to-refresh, which loadData also triggers once, resets page to 1, rebuilds
 * both adapters and calls loadGifts. Load-more and onMoreClicked advance page before calling
 * loadGifts. The refreshing and loadingMore flags tell finishRefresh which indicator to stop when
 * a response or failure arrives.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_gift;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.avatar.AvatarOptionFactory;
import app.config.AppResources;
import app.databinding.AbstractMessageBinding;
import app.databinding.BadgeItemBinding3;
import app.databinding.RefreshListBinding6;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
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

/***
 * 礼物管理子页面：我收到的
 */

public class GiftSubMineFrag extends BaseSubFragment<RefreshListBinding6>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener{

    /**
     * page is 1-based and is sent as "page". pageSize is sent as "size" and is also the threshold
     * below which a page of records counts as the last one.
     */
    public int page = 1,pageSize = 10;

    /***
     * 我的礼物
     */
    public List<WaiterGiftVo> waiterGiftList;
    /**
     * This adapter is replaced on every refresh by initGiftList, so item binding always reads the
     * current adapter's list.
     */
    public CommonAdapter<WaiterGiftVo> giftAdapter;

    /***
     * 收礼记录
     */
    public List<FindDetailAllGiftVo.TopGiftVo> orderList;
    public CommonAdapter<FindDetailAllGiftVo.TopGiftVo> orderAdapter;

    /**
     * Each flag is set just before a request and cleared by finishRefresh, so the matching
     * indicator is finished only once per request.
     */
    public boolean loadingMore;
    public boolean refreshing;


    @Override
    public int getLayoutId() {
        return R.layout.frag_gift_mine;
    }

    /**
     * The adapters are not created here. They are created, and re-created on every
     * pull-to-refresh, in onRefresh().
     */
    @Override
    public void loadData() {

        binding.tipView.setVisibility(View.GONE);

        // The received-gift summary is laid out four items per row.
        GridLayoutManager manager = new GridLayoutManager(context,4);
        binding.giftRecycler.setLayoutManager(manager);

        LinearLayoutManager llManager = new LinearLayoutManager(context);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.orderRecycler.setLayoutManager(llManager);

        binding.refreshLayout.setEnableRefresh(true);//开启下拉刷新
        binding.refreshLayout.setEnableLoadMore(true);//开启加载更多
        binding.refreshLayout.setOnRefreshListener(this);//刷新 监听
        binding.refreshLayout.setOnLoadMoreListener(this);//加载更多 监听
        // This runs the first refresh straight away, which builds the adapters before any response
        // can arrive.
        setupRefreshLayout(binding.refreshLayout);

    }
    /**
     * 首次进入时自动刷新一次：下拉刷新的回调建好两个列表并加载第一页
     */
    public void setupRefreshLayout(RefreshLayout refreshLayout) {
        onRefresh(refreshLayout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_more:
                onMoreClicked();
                break;
        }
    }

    /***
     * 加载赠送过来的礼物列表
     */
    public void loadGifts() {

        // The same page number drives both lists, but only the records are paged. The gift summary
        // is replaced whole on every response.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", pageSize);
        HttpManager.getApi().getUserGiftList(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<FindDetailAllGiftVo>() {
                    @Override
                    public void onFailured(String err) {
                        // finishRefresh runs before page is stepped back, so it still sees the
                        // failed page. For example, if page 3 fails, finishRefresh takes the
                        // load-more branch, then page drops to 2 so the next load-more asks for 3
                        // again. Page 1 is never stepped below 1.
                        finishRefresh();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<FindDetailAllGiftVo> httpResult) {
                        if (httpResult.getBody() != null) {
                            if (httpResult.getBody().getTracyGiftLists() != null){
                                //加载我的礼物
                                giftAdapter.getItemList().clear();
                                giftAdapter.notifyDataSetChanged();

                                // The grid is cleared and refilled on every successful response,
                                // so after a load-more it shows whatever the latest response
                                // carried.
                                giftAdapter.addItems(httpResult.getBody().getTracyGiftLists());
                                // giftNum is the sum of every entry's gift count. For example,
                                // counts of 2, 0 and 5 show a total of 7.
                                int giftNum = 0;
                                for (int i= 0;i < httpResult.getBody().getTracyGiftLists().size();i++){
                                    int count = httpResult.getBody().getTracyGiftLists().get(i).getGiftcount();
                                    giftNum += count;
                                }
                                binding.totalText.setText(""+giftNum);

                            }
                            if(httpResult.getBody().getTracyGiftOrders() != null){
                                //加载收礼记录
                                if (page == 1) {
                                    // Only page 1 clears the records; later pages are appended
                                    // after the existing ones.
                                    orderAdapter.getItemList().clear();
                                    orderAdapter.notifyDataSetChanged();
                                }
                                orderAdapter.addItems(httpResult.getBody().getTracyGiftOrders());

                                //如果赠送成功列表数组 少于10条
                                if (httpResult.getBody().getTracyGiftOrders().size() < pageSize) {
                                    // Once disabled here, load-more stays off until onRefresh
                                    // turns it back on.
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            }
                        }
                        // This also runs when the body or both lists are null, so the indicator
                        // never stays spinning after a successful call.
                        finishRefresh();
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public void initOrderList(){
        orderList = new ArrayList<>();
        orderAdapter = new CommonAdapter<FindDetailAllGiftVo.TopGiftVo>(R.layout.card_friendscircle_hudongxiaoxi_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder viewHolder, Integer integer) {
                        // This local binding shadows the fragment's binding field inside the item
                        // callback.
                        AbstractMessageBinding binding = viewHolder.getBinding();
                        FindDetailAllGiftVo.TopGiftVo orderInfo = orderAdapter.getItemList().get(integer);

                        Glide.with(context)
                                .load(orderInfo.getTracyMember().getAvatarUrl())
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                .into(binding.avatarImage);

                        binding.nicknameText.setText(orderInfo.getTracyMember().getNickName());

                        binding.messageText.setText("送你一个礼物" +"\t"  + orderInfo.getTracyGiftList().getGiftName());


                        String time = nullToEmpty(orderInfo.getReleaseTime());

                        binding.timeText.setText(time);

                        /**
                         * 用户级别
                         * */
                        String levlMessage = "";
                        // Only members with waiterStatus 1 get a level label. waiterLevel 2 gives
                        // 中级, 3 gives 高级, and any other value gives 初级, wrapped in tabs and ending
                        // with "|".
                        if (orderInfo.getTracyMember().getWaiterStatus()==1){
                            int  waiterLevel = orderInfo.getTracyMember().getWaiterLevel();
                            String level = "初级";
                            if (waiterLevel==2){
                                level = "中级";
                            }else if (waiterLevel==3){
                                level = "高级";
                            }
                            levlMessage =levlMessage + ""+"\t"+""+level+"管家"+"\t"+"|";
                        }

                        // Both branches set visibility, so a recycled row does not keep a label
                        // from an earlier item.
                        if (TextUtils.isEmpty(levlMessage)){
                            binding.levelText.setVisibility(View.GONE);
                        }else {
                            binding.levelText.setVisibility(View.VISIBLE);
                            binding.levelText.setText(levlMessage);
                        }

                        int gender = orderInfo.getTracyMember().getGender();
                        binding.ageText.setText("" +orderInfo.getTracyMember().getAge());

                        // Gender 1 selects the boy icon and background; any other value selects
                        // the girl ones.
                        binding.genderIcon.setImageResource(gender == 1 ?
                                R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                        binding.genderBackground.setBackgroundResource(gender == 1 ?
                                R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);

                        // vip 等级
                        int vipLevel = orderInfo.getTracyMember().getVipLevel();
                        // A vipLevel above 0 shows and animates the matching icon. Zero or below
                        // hides it, which also clears it on recycled rows.
                        if (vipLevel > 0) {
                            binding.vipIcon.setVisibility(View.VISIBLE);
                            binding.vipIcon.setImageResource(AppResources.getVipIcon(vipLevel));
                            binding.vipIcon.startVipAnimation();

                        } else {
                            binding.vipIcon.setVisibility(View.GONE);
                        }

                        // The extra view is hidden on every row of this list.
                        binding.extraView.setVisibility(View.GONE);

                    }
                }).attachTo(binding.orderRecycler);
        // orderList was just created empty, so the adapter starts with no items until the first
        // response.
        orderAdapter.addItems(orderList);
    }
    public void initGiftList(){
        waiterGiftList = new ArrayList<>();
        giftAdapter = new CommonAdapter<WaiterGiftVo>(R.layout.item_gift_find)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder viewHolder, Integer integer) {

                // A null entry leaves the row's views as they were bound before.
                if (giftAdapter.getItemList().get(integer) != null){
                    WaiterGiftVo giftInfo = giftAdapter.getItemList().get(integer);
                    BadgeItemBinding3 binding = viewHolder.getBinding();

                    binding.giftNameText.setText(giftInfo.getGiftName());

                    Glide.with(context)
                            .load(giftInfo.getGiftImage())
                            .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                            .into(binding.giftImage);

                    int number = giftInfo.getGiftcount();

                    // Only a positive count shows the badge. Other values hide it, so a recycled
                    // cell cannot keep an old number.
                    if (number > 0){
                        binding.giftBadge.setVisibility(View.VISIBLE);
                        binding.giftBadge.setBadgeNum(number);
                        binding.giftBadge.setShowNum(true);
                        binding.giftBadge.refresh();
                    } else {
                        binding.giftBadge.setVisibility(View.GONE);
                    }
                }

            }
        }).attachTo(binding.giftRecycler);
        // Adds the just-created empty list, so the grid stays empty until loadGifts fills it.
        giftAdapter.addItems(waiterGiftList);
    }

    /***
     * 点击加载更多消息
     */
    public void onMoreClicked(){
        // page advances here, so the next page is requested.
        loadingMore = true;
        // The page is now 2 or higher, so with loadingMore set, finishRefresh will stop the
        // load-more indicator rather than the refresh one.
        page++;
        binding.moreContainer.setVisibility(View.VISIBLE);
        loadGifts();
    }

    /**
     * The branch depends on the current page: page 1 can only end a refresh, and any later page
     * can only end a load-more. A flag that is already false makes the call do nothing.
     */
    public void finishRefresh(){
        if (page == 1){
            if (refreshing){
                refreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }
        }else {
            if (loadingMore){
                loadingMore = false;
                binding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // This undoes the setEnableLoadMore(false) applied when the last page arrived.
        binding.refreshLayout.setEnableLoadMore(true);
        // Setting refreshing before page becomes 1 lets the page-1 response stop the refresh
        // indicator.
        refreshing = true;
        page = 1;
        // Both adapters are rebuilt before the request, so the lists appear empty until the first
        // page arrives.
        initGiftList();
        initOrderList();
        loadGifts();
    }

    //上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With this flag set, the response's finishRefresh stops the load-more indicator.
        loadingMore = true;
        // page advances before the request, and a failed load steps it back.
        page++;
        loadGifts();
    }
}
