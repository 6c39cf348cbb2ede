/*
 * Shows one store's header and its job ads, using the store id passed in the "storeId" extra.
 * initView wires the back button and pull-to-refresh, builds the adapter and loads. loadJobInfo
 * fills the header from the first store in the response and adds that store's ads as rows. A row's
 * button opens YingpinJobActivity for a result or opens LoginActivity, depending on
 * App.instance.isNewUser(). A positive result marks that row through setWhether(true) so it
 * rebinds disabled.
 */
package com.welvevan.yeyan.ui.home_frags.home_zhaopin;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.HeaderListBinding;
import app.databinding.TwoTextBinding;
import app.ui.dialog.LoadingDialog;
import app.shared.core.utils.span.SpanUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.vo.vo_zhaopin.StoreJobAdDetailVo;
import com.welvevan.yeyan.vo.vo_zhaopin.StoreJobAdVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhaoPinDetailActivity extends BaseActivity<HeaderListBinding> implements View.OnClickListener , OnRefreshListener {
    /**
     * Read from the launching intent; it is 0 when the extra is absent and is sent as-is in the
     * request.
     */
    public int storeId;
    public List<StoreJobAdVo> jobAds;
    public CommonAdapter<StoreJobAdVo> adapter;
    /**
     * Set only by onRefresh. This lets stopRefreshing call finishRefresh for pull-triggered loads
     * and skip it for the initial load from initView.
     */
    public boolean refreshing;
    public Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhao_pin_detail;
    }

    @Override
    public void initView() {
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.titleBar.tvRightText.setText("");
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);//刷新监听

        storeId = getIntent().getIntExtra("storeId",0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.headerBar.recyclerView.setLayoutManager(manager);
        setupAdapter();
        loadJobInfo();
    }

    /**
     * A new adapter and empty list are attached before reloading, so refreshed rows do not stack
     * on top of the old ones.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        refreshing = true;
        setupAdapter();
        loadJobInfo();
    }

    public void setupAdapter() {
        jobAds = new ArrayList<>();
        adapter = new CommonAdapter<>(R.layout.item_job_ad);
        adapter.setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                StoreJobAdVo jobAd = adapter.getItemList().get(position);
                TwoTextBinding itemBinding = (TwoTextBinding) holder.getBinding();
                // The six wrapped pieces are joined in order and turned into one span for the
                // title. The pay piece joins the minimum and maximum pay into a single string.
                String builder1 = SpanUtils.wrap("", "");
                String builder2 = SpanUtils.wrap(jobAd.getJobName(), "");
                String builder3 = SpanUtils.wrap("", "");
                String builder4 = SpanUtils.wrap(jobAd.getMinPay() + "" + jobAd.getMaxPay(), "");
                String builder5 = SpanUtils.wrap("", "");
                String builder6 = SpanUtils.wrap(jobAd.getJobRequire(), "");
                itemBinding.tvTitle.setText(SpanUtils.toSpan(builder1 + builder2 + builder3 + builder4 + builder5 + builder6));
                // Both branches set background, text and enabled state, because a reused holder
                // would otherwise keep the previous row's state.
                if (jobAd.isWhether()) {
                    itemBinding.tvContent.setBackgroundResource(R.drawable.shape_btn_ff0b_5);
                    itemBinding.tvContent.setText("");
                    itemBinding.tvContent.setEnabled(false);
                } else {
                    itemBinding.tvContent.setBackgroundResource(R.drawable.shape_btn_orange_r2);
                    itemBinding.tvContent.setText("");
                    itemBinding.tvContent.setEnabled(true);
                }
                itemBinding.tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When this is true, the apply screen is opened for a result with request
                        // code 1000. When it is false, the login screen is opened without
                        // expecting a result.
                        if (App.instance.isNewUser()) {
                            intent = new Intent(context, YingpinJobActivity.class);
                            intent.putExtra("storeId",storeId);
                            intent.putExtra("jobId", jobAd.getJobId());
                            intent.putExtra("jobName", jobAd.getJobName());
                            // The row index goes along so onActivityResult can find which row to
                            // update.
                            intent.putExtra("position", position);
                            startActivityForResult(intent, 1000);
                        } else {
                            intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("actType", "");
                            startActivity(intent);
                        }
                    }
                });
            }
        });
        adapter.attachTo(binding.headerBar.recyclerView);
        adapter.addItems(jobAds);
    }


    /**
     * stopRefreshing and dismissing the loading dialog run on both the failure and the success
     * path, so neither the spinner nor the dialog is left open.
     */
    public void loadJobInfo(){
        LoadingDialog.showLoading(context,"");
        Map<String,Object> params = new HashMap<>();
        params.put("storeId",storeId);
        HttpManager.getApi()
                .getJobInfoByStoreId(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<StoreJobAdDetailVo>>() {
                    @Override
                    public void onFailured(String msg) {
                        stopRefreshing();
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(HttpResult<List<StoreJobAdDetailVo>> result) {
                        stopRefreshing();

                        if(result.getBody()!=null&&result.getBody().size()>0){

                            binding.headerBar.topBar.setVisibility(View.VISIBLE);
                            // Only the first store in the body is used. jobAds is replaced by that
                            // store's list, which can be null.
                            jobAds = result.getBody().get(0).getTracyStoreJobAd();
                            binding.headerBar.tvStoreName.setText(result.getBody().get(0).getStoreName());
                            binding.headerBar.tvAddress.setText(result.getBody().get(0).getStoreAddress());
                            binding.headerBar.tvPhones.setText(result.getBody().get(0).getStorePhones().toString());
                            // The phone text is filled in but the view is hidden.
                            binding.headerBar.tvPhones.setVisibility(View.GONE);


                            // A null list adds nothing, so the adapter keeps whatever rows it
                            // already had.
                            if(jobAds!=null){
                                adapter.addItems(jobAds);
                            }
                        }

                        LoadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; clicks from any other view are ignored.
        if(v.getId() == R.id.iv_root_back){
            finish();
        }
    }

    public void stopRefreshing(){
        if(refreshing){//刷新
            refreshing = false;
            binding.refreshLayout.finishRefresh(true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code matches the one used when the apply screen is started.
        if (requestCode == 1000) {
            if (data != null && data.getBooleanExtra("", false)) {
                // -1 is the fallback when the extra is missing and is rejected below. For example,
                // position 2 marks the third row, and the full rebind then shows its button
                // disabled.
                int position = data.getIntExtra("position", -1);
                if (position >= 0) {
                    adapter.getItemList().get(position).setWhether(true);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
