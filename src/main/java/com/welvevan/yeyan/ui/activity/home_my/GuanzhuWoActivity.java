/*
 * Shows a paged list of the people who follow the current user, with pull-to-refresh and
 * load-more. Tapping a row opens a profile screen. initView attaches an adapter and requests page
 * 1; each successful reply is appended to the current adapter, and onRefresh attaches a new
 * adapter before asking for page 1 again. page and the isRefreshing and isLoadingMore flags are
 * shared by the paging callbacks and finishRefreshing, which ends only the indicator that matches
 * the current page. A reply shorter than pageSize turns load-more off until the next refresh.
 */
package com.welvevan.yeyan.ui.activity.home_my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import app.config.AppResources;
import app.databinding.RefreshFooterBinding;
import app.databinding.GoodsSelectBinding;
import app.avatar.AvatarOptionFactory;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuanzhuWoActivity extends BaseActivity<RefreshFooterBinding> implements View.OnClickListener,OnLoadMoreListener,OnRefreshListener{
    /**
     * Only assigned in setupAdapter, never from replies, so it stays the empty list made on the
     * first call and seeds each new adapter with no rows.
     */
    public List<FindVo> friendList;
    /**
     * Replies are appended to whichever adapter is current, and both row listeners read items from
     * its item list.
     */
    public CommonAdapter<FindVo> friendAdapter;
    public boolean isRefreshing;
    public boolean isLoadingMore;
    /**
     * One-based page sent under the key page. A failed load-more steps it back, so the next
     * load-more retries the same page.
     */
    public int page = 1;
    /**
     * Sent as size, and also the end-of-data threshold for replies.
     */
    public int pageSize = 20;
    /**
     * Overwritten on each row tap with the detail intent it starts.
     */
    public Intent pendingIntent;
    @Override
    public int getLayoutId() {
        return R.layout.activity_guanzhu_wo;
    }

    @Override
    public void initView() {
        binding.includedBinding.titleText.setText("关注我的人");
        binding.includedBinding.backButton.setOnClickListener(this);
        binding.includedBinding.rightButton.setVisibility(View.GONE);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter must exist before loadFriends, because the success callback appends straight
        // into friendAdapter.
        setupAdapter();

        loadFriends();
    }


    /**
     * 加载关注我的人列表
     */
    public void loadFriends(){
        Map<String,Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",pageSize);
        HttpManager.getApi().getGuanZhuWoPeoples(params)
                .compose(HttpManager.<HttpResult<List<FindVo>>>handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<FindVo>>() {
                    @Override
                    public void onFailured(String failureMsg) {
                        // Runs before page is stepped back, so it still sees the page that failed.
                        // Page 1 is never decremented.
                        finishRefreshing();
                        if(page > 1){
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<FindVo>> result) {
                        finishRefreshing();
                        if(result.getBody() != null){
                            // Every page, page 1 included, is appended. A refresh first attaches
                            // an empty adapter in onRefresh, so page 1 does not land after the old
                            // rows.
                            friendAdapter.addItems(result.getBody());
                            // With 20 per page, replies of 20, 20 and 13 rows end load-more at the
                            // third. If the last page holds exactly 20, load-more stays on until
                            // an empty reply.
                            if(result.getBody().size() < pageSize){
                                binding.refreshLayout.setEnableLoadMore(false);
                            }

                        }
                    }
                });
    }


    /**
     * 配置adapter
     */
    public void setupAdapter(){
        // Created once and then reused, so every adapter starts from the same empty list.
        if(friendList == null){
            friendList = new ArrayList<>();
        }
        friendAdapter = new CommonAdapter<FindVo>(R.layout.card_friendscircle_item_white)
                .setOnItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder itemHolder, Integer position) {
                        // Null entries are skipped, and their row keeps whatever it showed when
                        // last bound.
                        if(friendAdapter.getItemList().get(position) != null){
                            FindVo vo = friendAdapter.getItemList().get(position);
                            GoodsSelectBinding itemBinding  = (GoodsSelectBinding) itemHolder.getBinding();
                            itemBinding.nickNameText.setText(vo.getTracyMember().getNickName());
                            // Waiters (waiterStatus 1) get the waiter avatar style whatever their
                            // gender. Otherwise gender 1 gets the boy style and any other value
                            // the girl style.
                            com.bumptech.glide.Glide.with(context).load(vo.getTracyMember().getAvatarUrl()).
                                    apply(AvatarOptionFactory.buildOptions(vo.getTracyMember().getWaiterStatus() == 1 ?  GOptionType.AVATAR_WAITER : (vo.getTracyMember().getGender() == 1 ? GOptionType.AVATAR_BOY : GOptionType.AVATAR_GIRL))).into(itemBinding.avatarImage);
                            convertText(vo.getTracyMember().getAstro());

                            // The info line starts with the age, e.g. 25 gives 25岁, a tab and a
                            // bar. Waiters then get a tab, a level label (2 is 中级, 3 is 高级, any
                            // other value 初级) followed by 管家, a tab and another bar.
                            String  info = vo.getTracyMember().getAge()+"岁\t|";
                            if(vo.getTracyMember().getWaiterStatus() == 1){
                                int level = vo.getTracyMember().getWaiterLevel();
                                info = info + "\t" + (level == 2 ? "中级" : (level == 3 ? "高级"
                                        : "初级"))  + "管家" +"\t|";
                            }

                            itemBinding.infoText.setText(info);

                            // Gender 1 shows the boy icon; any other value, including 0, shows the
                            // girl icon.
                            itemBinding.sexImage.setImageResource(vo.getTracyMember().getGender() == 1 ? R.mipmap.sex_boy:R.mipmap.sex_girl);
                            itemBinding.distanceText.setText(convertText(vo.getTracyMember().getDistance()));
                            // Visibility is decided on the converted signature, the same text that
                            // is set below.
                            if(TextUtils.isEmpty(convertText(vo.getTracyMember().getSignature()))){
                                itemBinding.signatureText.setVisibility(View.GONE);
                            }else{
                                itemBinding.signatureText.setVisibility(View.VISIBLE);
                            }
                            // Size, background and padding are set on every bind, so recycled rows
                            // look the same. setPadding takes pixels, so the padding is 5 px, not
                            // 5 dp.
                            itemBinding.signatureText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                            itemBinding.signatureText.setText(convertText(vo.getTracyMember().getSignature()));

                            // The icon shows only for a VIP level above 0. Its image is set for
                            // every level, including when the view is hidden.
                            itemBinding.vipImage.setVisibility(vo.getTracyMember().getVipLevel() >0 ? View.VISIBLE : View.GONE);
                            itemBinding.vipImage.setImageResource(AppResources.getVipIcon(vo.getTracyMember().getVipLevel()));
                            // Both optional views are hidden for every row on this screen.
                            itemBinding.firstOptionalView.setVisibility(View.GONE);
                            itemBinding.secondOptionalView.setVisibility(View.GONE);

                            itemBinding.signatureText.setBackgroundResource(R.drawable.shape_edit_bg_gray2);
                            itemBinding.signatureText.setPadding(5,5,5,5);

                        }

                    }
                }).setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer param) {
                        // Waiters (waiterStatus 1) open StoreWaiterDetailActivity and everyone
                        // else VipUserDetailActivity. Each gets only the memberId extra.
                        if(friendAdapter.getItemList().get(param).getTracyMember().getWaiterStatus() == 1){
                            pendingIntent = new Intent(context, StoreWaiterDetailActivity.class);
                        }else{
                            pendingIntent = new Intent(context, VipUserDetailActivity.class);
                        }

                        pendingIntent.putExtra("memberId",friendAdapter.getItemList().get(param).getTracyMember().getMemberId());
                        startActivity(pendingIntent);

                    }
                }).attachTo(binding.recyclerView);

        friendAdapter.addItems(friendList);
    }

    /**
     * At page 1 this ends the refresh indicator, otherwise the load-more one, and each only while
     * its flag is set. The initial load from initView therefore ends neither.
     */
    public void finishRefreshing(){
        if(page == 1){
            if(isRefreshing){
                isRefreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }
        }else{
            if(isLoadingMore){
                isLoadingMore = false;
                binding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_root_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set and page advanced before the request. The indicator is also ended right
        // away, below.
        this.isLoadingMore = true;
        page++;
        loadFriends();
        binding.refreshLayout.finishLoadMore();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is re-enabled in case a short page turned it off. The new adapter from
        // setupAdapter starts empty, because friendList stays empty, so the old rows are cleared
        // before page 1 arrives.
        this.isRefreshing = true;
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        setupAdapter();
        loadFriends();
        binding.refreshLayout.finishRefresh();
    }
}
