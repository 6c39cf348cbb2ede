/*
 * Shows a vertical list of one store's waiters fetched from the server, and opens a detail screen
 * for the tapped waiter. initView reads the store id from the launching intent, sets up the
 * RecyclerView and calls loadWaiters. A successful response stores the list in waiters and passes
 * it to initAdapter, which builds an adapter, binds each card and attaches it. Failures and null
 * bodies call loadWaiters again while the subscriber's maxRetry is above zero. onRefresh reloads
 * through the same path after a three-second delay, sharing the refreshing flag with its delayed
 * task.
 */
package com.welvevan.yeyan.ui.activity.store_waiter;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.config.AppResources;
import app.databinding.CardStoreWaiterItemBinding;
import app.databinding.StoreWaiterListBinding;
import app.avatar.AvatarOptionFactory;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.vo_waiter.WaiterMemberVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreWaiterListActivity extends BaseActivity<StoreWaiterListBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Replaced by each successful load. The item click handler indexes this list directly, so it
     * must be the same list that was handed to adapter.addItems.
     */
    public List<WaiterMemberVo> waiters;
    public CommonAdapter<WaiterMemberVo> adapter;
    /**
     * Sent both in the list query and to the detail screen.
     */
    public int storeId;
    /**
     * Set by onRefresh and cleared by its delayed task. If two pulls happen within three seconds,
     * two tasks are queued: the first clears the flag and reloads, and the second finds it false
     * and does nothing.
     */
    public boolean refreshing;
    public Intent detailIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_waiter_list;
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        binding.toolbar.ivRootBack.setOnClickListener(this);
        binding.toolbar.tvTitle.setText("全部服务管家");

        // Becomes 0 when the launching intent has no "storeId" extra.
        storeId = getIntent().getIntExtra("storeId", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);

        // Runs once here. Later reloads come only from retries and onRefresh.
        loadWaiters();
    }

    public void loadWaiters(){
        Map<String, Object> param = new HashMap<>();
        param.put("storeId", storeId);
        // Each call, including each retry, creates a new request and a new subscriber with the
        // same storeId parameter.
        HttpManager.getApi().queryWaiterList(param).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<List<WaiterMemberVo>>() {
            @Override
            public void onFailured(String msg) {
                // Retry while attempts remain, otherwise just log the failure
                if(maxRetry <= 0){
                    Log.d(logTag, msg);
                }else {
                    maxRetry--;
                    loadWaiters();
                }
            }

            @Override
            public void onSuccess(HttpResult<List<WaiterMemberVo>> result) {
                // A null body is retried like a failure. Once the retries are used up, nothing is
                // logged and the list on screen stays as it was.
                if(result.getBody() != null){
                    waiters = result.getBody();
                    initAdapter();
                }else {
                    if(maxRetry > 0){
                        maxRetry--;
                        loadWaiters();
                    }
                }
            }
        });


    }

    /**
     * Does nothing when waiters is null. Each call creates and attaches a new adapter filled with
     * the latest waiters.
     */
    public void initAdapter(){
        if(waiters != null){
            adapter = new CommonAdapter<WaiterMemberVo>(R.layout.card_store_waiter_item).setItemBindListener(new CommonAdapter.OnItemBindListener() {
                @Override
                public void onItemBind(ViewHolder holder, Integer position) {
                    // A null entry sets none of the card's views, so a recycled card keeps the
                    // values from its previous binding.
                    if(adapter.getItemList().get(position) != null){
                        WaiterMemberVo memberVo = adapter.getItemList().get(position);
                        CardStoreWaiterItemBinding _binding = (CardStoreWaiterItemBinding) holder.getBinding();
                        _binding.tvNickName.setText(memberVo.getNickName());
                        // Appending "" turns the int count into text.
                        _binding.tvLikeCount.setText(memberVo.getLikeCount() + "");
                        // Level 0 hides the icon. Any other level shows whatever icon AppResources
                        // returns for it.
                        if(memberVo.getVipLevel() == 0){
                            _binding.ivVipLevel.setVisibility(View.GONE);
                        }else {
                            _binding.ivVipLevel.setVisibility(View.VISIBLE);
                            _binding.ivVipLevel.setImageResource(AppResources.getVipIconOrDefault(memberVo.getVipLevel()));
                        }
                        _binding.tvWorkYears.setText("从业" + memberVo.getWorkYears() + "年");
                        int waiterLevel = memberVo.getWaiterLevel();
                        String grade = memberVo.getGrade();
                        // A null or empty grade is shown as "0". "4.5" parses to 4.5 and gets the
                        // full star, while "0" or a negative value gets the default star.
                        if(TextUtils.isEmpty(grade)){
                            grade = "0";
                        }
                        float xing = Float.parseFloat(grade);
                        if(xing > 0){
                            _binding.ivStar.setImageResource(R.mipmap.card_star_full);
                        }else {
                            _binding.ivStar.setImageResource(R.mipmap.card_star_default);
                        }
                        _binding.tvGrade.setText(grade);
                        // Level 2 is intermediate, 3 is senior, anything else is junior
                        String levelStr = "";
                        if(waiterLevel == 2){
                            levelStr = "中级";
                        }else if(waiterLevel == 3){
                            levelStr = "高级";
                        }else {
                            levelStr = "初级";
                        }
                        _binding.tvWaiterLevel.setText(levelStr + "管家");
                        _binding.tvSignature.setText(convertText(memberVo.getSignature()));
                        // Gender 1 shows the boy icon. Every other value, including 0, shows the
                        // girl icon.
                        _binding.ivGender.setImageResource(memberVo.getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
                        Glide.with(context).load(memberVo.getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_WAITER)).into(_binding.ivAvatar);
                    }
                }
            }).setItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Integer position) {
                    // Carries the current storeId and the tapped waiter's memberId, looked up by
                    // adapter position in waiters.
                    detailIntent = new Intent(context, StoreWaiterDetailActivity.class);
                    detailIntent.putExtra("storeId", storeId);
                    detailIntent.putExtra("memberId", waiters.get(position).getMemberId());
                    startActivity(detailIntent);
                }
            }).attachTo(binding.recyclerView);

            adapter.addItems(waiters);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back arrow is registered with this listener in initView, so this branch
        // closes the screen.
        if(v.getId() == R.id.iv_root_back)
            finish();
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // onRefresh runs on the UI thread, so this Handler uses the main looper and the reload
        // starts there three seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(refreshing){
                    refreshing = false;
                    loadWaiters();
                }
            }
        }, 3000);
    }
}
