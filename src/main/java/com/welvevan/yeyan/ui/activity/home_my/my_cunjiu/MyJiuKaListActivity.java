/*
 * Shows the drink items the user has stored at one store, whose id comes from the "StoreId" intent
 * extra. initView sets up the header and the adapter before it requests the items, so both request
 * callbacks find an adapter to fill or clear. Tapping a row passes that item's locker number,
 * name, quantity text, status and image to MyTiJiuQRActivity. The screen closes only when the
 * clicked view's id is iv_root_back.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.RefreshListBinding2;
import app.databinding.RoundCornerImageBinding;
import app.ui.dialog.LoadingDialog;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.vo_jiuka.JiukaVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyJiuKaListActivity extends BaseActivity<RefreshListBinding2> implements View.OnClickListener {
    //我的酒卡
   private int storeId;
    /**
     * Replaced with a new Intent on every row tap.
     */
    private Intent intent;
    /**
     * Starts as the empty list given to the adapter in setupAdapter, and is later replaced by the
     * last non-empty response body.
     */
    private List<JiukaVo> jiukaList;//数据源
    private CommonAdapter<JiukaVo> adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_jiu_ka_list;
    }

    @Override
    public void initView() {
        binding.refreshFooter.backView.setOnClickListener(this);
        binding.refreshFooter.titleText.setText("我的酒水");
        binding.refreshFooter.rightView.setVisibility(View.GONE);
        binding.ivEmpty.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This must be read before loadJiuKaList, which sends it as the "storeId" request
        // parameter.
        storeId = getIntent().getIntExtra("StoreId",0);
        // The adapter must exist before the request is sent, because both the success and the
        // failure callbacks use it.
        setupAdapter();
        loadJiuKaList();
    }
   //获取酒卡数据
    public void loadJiuKaList() {
        LoadingDialog.showLoading(context,"");
        Map<String,Object> params = new HashMap<>();
        params.put("storeId",storeId);
        HttpManager.getApi().getUserJiuKaList(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<List<JiukaVo>>() {
            @Override
            public void onSuccess(HttpResult<List<JiukaVo>> result) {
                // A null body and an empty body are handled the same way: the empty view shows and
                // the adapter's rows are cleared.
                if (result.getBody()==null||result.getBody().size()<=0){
                    binding.refreshHeader.emptyView.setVisibility(View.VISIBLE);
                    adapter.getItemList().clear();
                    adapter.notifyDataSetChanged();
                }else {
                    binding.refreshHeader.emptyView.setVisibility(View.GONE);
                    // The response body replaces jiukaList and is then handed to the adapter.
                    jiukaList = result.getBody();
                    adapter.addItems(jiukaList);
                }
                // The loading dialog opened at the start of the request is dismissed on this path
                // and on the failure path.
                LoadingDialog.dismiss();
            }

            @Override
            public void onFailured(String message) {
                LoadingDialog.dismiss();
                // A failure clears the rows and shows the same empty state as an empty result.
                adapter.getItemList().clear();
                adapter.notifyDataSetChanged();
                 binding.refreshHeader.emptyView.setVisibility(View.VISIBLE);

            }
        });
    }
   //适配器数据渲染
    public void setupAdapter() {
        jiukaList = new ArrayList<>();
        adapter = new CommonAdapter<JiukaVo>(R.layout.item_jiuka_good)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder binding, Integer position) {

                        // The row is read from the adapter's own list by position, not from
                        // jiukaList.
                        JiukaVo vo = adapter.getItemList().get(position);
                        // The cast assumes that the item_jiuka_good row layout binds to
                        // RoundCornerImageBinding.
                        RoundCornerImageBinding itemBinding = (RoundCornerImageBinding) binding.getBinding();
                        itemBinding.tvGoodsName.setText(vo.getGoodsName());
                        itemBinding.tvGoodsNum.setText("剩余数量："+vo.getGoodsNumDesc());
                        itemBinding.tvGoodsStatus.setText("商品状态："+vo.getGoodsStatus());
                        // Glide loads the image URL into ivGoods asynchronously, using the
                        // activity context.
                        Glide.with(context).load(vo.getGoodsImage()).into(itemBinding.ivGoods);
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        intent = new Intent(context,MyTiJiuQRActivity.class);
                        // Each extra reads the tapped item again from the adapter's list at this
                        // position.
                        intent.putExtra("no",adapter.getItemList().get(position).getLockersNo());
                        intent.putExtra("name",adapter.getItemList().get(position).getGoodsName());
                        intent.putExtra("num",adapter.getItemList().get(position).getGoodsNumDesc());
                        intent.putExtra("state",adapter.getItemList().get(position).getGoodsStatus());
                        intent.putExtra("img",adapter.getItemList().get(position).getGoodsImage());
                        startActivity(intent);
                    }
                })
                .attachTo(binding.recyclerView);
        // jiukaList is still empty here, so the list shows no rows until the response arrives.
        adapter.addItems(jiukaList);
    }
    @Override
    public void onClick(View v) {
    // Only the back id is handled. Clicks from any other view are ignored.
    switch (v.getId()){
         case R.id.iv_root_back:
            finish();
             break;
    }
    }
}
