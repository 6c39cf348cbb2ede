/*
 * Shows a paged, pull-to-refresh list of stores of store type "4", with a keyword search and a
 * filter panel offering either fixed distance ranges or a list of cities (商圈). initView wires the
 * listeners, reads the saved coordinates and the intent extras, builds the list adapter, starts
 * the first store query and fetches the cities under parentId. loadStores turns page, keyword,
 * sortType, distance and selectedCity into request parameters; on page 1 the reply replaces the
 * list, on later pages it is appended. Choosing a filter item sets sortType and page and reloads.
 * The refreshing and loadingMore flags are set by the pull gestures and cleared by finishLoading;
 * cityAdapter serves both filter lists on recyclerSecond.
 */
package com.welvevan.yeyan.ui.activity.huodong_detail;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import app.databinding.CheckedItemBinding;
import app.databinding.ContentListBinding;
import app.databinding.GoodsFrontBindingBase;
import app.home.adapter.PhotoGridAdapter;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.utils.CommGridItemDecoration;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.RecommendStoreModel;
import com.welvevan.yeyan.vo.vo_city.CityVo;
import com.welvevan.yeyan.widgets.listv.RecycleViewDecoration;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseHuoDongActivity extends BaseActivity<ContentListBinding> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Page number of the next or current request; onLoadMore raises it before requesting and a
     * failed load lowers it again.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Empty until a filter item is picked, then "distance" or "location"; it chooses which
     * coordinates loadStores sends.
     */
    public String sortType = "";
    public boolean isFirstQuery = true;
    public String longitude, latitude;
    public List<RecommendStoreModel> storeList;
    public CommonAdapter<RecommendStoreModel> storeAdapter;
    public boolean refreshing;
    public boolean loadingMore;
    public List<CityVo> distanceList;
    public List<CityVo> locationList;
    public CommonAdapter<CityVo> cityAdapter;
    public CityVo selectedCity;
    public boolean filterPanelShown;
    /**
     * Shared selection key: a range in metres (0 = smart range) in distance mode, the picked
     * city's id in location mode, and -1 before any choice.
     */
    public int distance = -1;
    public String actType, parentId;
    public Intent intent;

    @Override
    public void initView() {
        binding.imageView.setOnClickListener(this);
        binding.relativeFirst.setOnClickListener(this);
        binding.relativeThird.setOnClickListener(this);
        binding.relativeSecond.setOnClickListener(this);
        binding.viewThird.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new RecycleViewDecoration(R.color.transparent, DensityUtils.dpToPx(context, 10.0F)));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true); // 开启加载功能
        binding.refreshLayout.h(false);
        binding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A null event means the IME action itself; for a hardware Enter only
                    // ACTION_DOWN passes, so one press starts only one search.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        InputMethodManager inputMethodmanager = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodmanager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        // A new keyword starts again at page 1 with load-more re-enabled, so the
                        // page-1 reply replaces the old results.
                        page = 1;
                        binding.refreshLayout.setEnableLoadMore(true);
                        loadStores();
                        return true;
                    }
                }
                return false;
            }
        });
        // Kept for queries made without a filter; the distance filter re-reads the stored values
        // on each request instead.
        longitude = SpUtils.getString2(App.instance, "longitude");
        latitude = SpUtils.getString2(App.instance, "latitude");

        // The adapter must exist before loadStores, because the reply handler adds to it or clears
        // it.
        initStoreAdapter();
        loadStores();
        intent = getIntent();
        actType = intent.getStringExtra("actType");
        if (actType == null) {
            actType = "";
        }
        parentId = intent.getStringExtra("parentId");
        if (parentId == null) {
            parentId = "";
        }
        // Cities arrive asynchronously into locationList; until then the 商圈 panel falls back to an
        // empty list.
        loadCities(parentId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_huo_dong;
    }

    public void loadStores() {
        String keyword = binding.inputEdit.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("nameAndIntroAndAddress", keyword);
        }
        map.put("page", page);
        map.put("size", pageSize);
        map.put("storeType", "4");
        // The first query, and any query before a filter is picked, uses the coordinates read in
        // initView.
        if (isFirstQuery || TextUtils.isEmpty(sortType)) {
            map.put("lng", longitude);
            map.put("lat", latitude);
            isFirstQuery = false;
        } else {
            if (sortType.equals("distance")) {
                map.put("lng", SpUtils.getString2(App.instance, "longitude"));
                map.put("lat", SpUtils.getString2(App.instance, "latitude"));
                // Distance 0 is the smart-range option, so no radius is sent; 500 to 3000 are sent
                // as the radius.
                if (distance != 0) {
                    map.put("distance", distance);
                }
            } else if (sortType.equals("location")) {
                // In location mode the search centres on the picked city's coordinates rather than
                // the user's.
                map.put("lng", selectedCity.getCityLng());
                map.put("lat", selectedCity.getCityLat());
            }
        }
        HttpManager.getApi().searchStoreList(map).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<List<RecommendStoreModel>>() {
            @Override
            public void onFailured(String message) {
                // finishLoading must run before page is lowered: it reads page to decide whether a
                // refresh or a load-more animation is closing.
                finishLoading();
                if (page > 1) {
                    // Undoes the increment from onLoadMore, so a failed page 3 leaves page at 2
                    // and the next pull asks for page 3 again.
                    page--;
                }
                if (!TextUtils.isEmpty(message)) {
                }
                Log.d("ReleaseHuoDongActivity", message);
            }

            @Override
            public void onSuccess(HttpResult<List<RecommendStoreModel>> result) {
                finishLoading();
                // A null body marks the end: on later pages it only shows a toast, on page 1 it
                // empties the list.
                if (result.getBody() == null) {   // 最后一页
                    if (page > 1) {
                        ToastUtil.show("没有更多了");
                    } else {  // 没有数据，清空之前的数据
                        storeAdapter.getItemList().clear();
                        storeAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (storeList != null) {
                        if (page == 1) {
                            // Page 1 replaces the list by building a new empty adapter before
                            // adding the reply.
                            initStoreAdapter();
                        }
                        storeAdapter.addItems(result.getBody());
                        // A short page means no more data: with pageSize 20, a reply of 13 stores
                        // turns load-more off.
                        if (result.getBody().size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    }

                }
            }
        });
    }

    /**
     * 店铺适配器初始化
     */
    public void initStoreAdapter() {
        // Rebuilds the adapter and reattaches it to recyclerView, dropping every item shown so
        // far.
        storeList = new ArrayList<>();
        storeAdapter = new CommonAdapter<RecommendStoreModel>(R.layout.card_front_item_layout_h)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        RecommendStoreModel store;
                        if (storeAdapter.getItemList().get(position) != null) {
                            GoodsFrontBindingBase binding = (GoodsFrontBindingBase) holder.getBinding();
                            // 取出信息
                            store = storeAdapter.getItemList().get(position);
                            // 店家名字
                            String name = store.getStoreName();
                            String title = "" + store.getStoreCredit() + "\t分";
                            // The amount is divided by 100, so 2580 is shown as 人均￥25.8.
                            String price = "人均￥" + (store.getPerExpenAmt() / (double) 100);
                            String distance = store.getDistance();
                            String comment = "评论" + store.getStoreEvaluateCount() + "条";
                            String location = store.getStoreAddress();
                            // 绑定到布局xml中
                            binding.nameView.setText(name);
                            binding.creditView.setText(title);
                            binding.priceView.setText(price);
                            binding.distanceView.setText(distance);
                            binding.commentView.setText(comment);
                            binding.addressView.setText(location);
                            // 店铺活动信息，可能为null
                            if (store.getActivityList() != null && store.getActivityList().size() > 0) {
                                String activityName = store.getActivityList().get(0).getActivityName();
                                binding.activityView.setText(activityName);
                                binding.activityLayout.setVisibility(View.VISIBLE);
                            } else {// 没有就隐藏
                                binding.activityLayout.setVisibility(View.GONE);
                            }
                            // 相册图片
                            List<RecommendStoreModel.AlbumImg> albumList = store.getStoreAlbumList();
                            if (albumList != null && albumList.size() > 0){
                                // Any photo tap opens the same store detail, using the store
                                // captured at bind time.
                                PhotoGridAdapter adapter = new PhotoGridAdapter(activity,albumList,null);
                                binding.albumGrid.setAdapter(adapter);
                                binding.albumGrid.setVisibility(View.VISIBLE);
                                binding.albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent(activity, StoreDetailActivity.class);
                                        intent.putExtra("StoreId", store.getStoreId());
                                        intent.putExtra("actType", actType);
                                        startActivity(intent);
                                    }
                                });
                            }else {
                                binding.albumGrid.setVisibility(View.GONE);
                            }

                            // 跳转到详情页
                            binding.cardLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(activity, StoreDetailActivity.class);
                                    // Re-reads the item at click time by the position from
                                    // binding.
                                    intent.putExtra("StoreId", storeAdapter.getItemList().get(position).getStoreId());
                                    intent.putExtra("actType", actType);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                })
                .attachTo(binding.recyclerView);
        // storeList is a new empty list here, so the adapter starts empty.
        storeAdapter.addItems(storeList);
    }

    /**
     * 请求数据结束后关闭刷新动画
     */
    public void finishLoading() {
        // A page-1 request closes the refresh animation and any later page closes the load-more
        // animation, only while the matching flag is set; loads from search or filters set neither
        // flag, so they close nothing.
        if (this.page == 1) {
            if (refreshing) {
                binding.refreshLayout.finishRefresh(true);
                refreshing = false;
            }
        } else {
            if (loadingMore) {
                loadingMore = false;
                binding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {  // 整体刷新
        binding.refreshLayout.setEnableLoadMore(true);  // 开启加载功能
        refreshing = true;
        // Clears the list at once; the page-1 reply then builds the adapter again before filling
        // it.
        initStoreAdapter();
        page = 1;
        loadStores();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {  // 上拉加载
        loadingMore = true;
        // Incremented before requesting; the failure handler reverts it.
        page++;
        loadStores();
    }

    /**
     * 初始化距离筛选分类
     */
    public void initDistanceFilter() {
        if (distanceList == null) {
            distanceList = new ArrayList<>();
        }
        // Replaces the adapter on recyclerSecond, which the 商圈 list shares.
        cityAdapter = new CommonAdapter<CityVo>(R.layout.item_check_tv)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        CheckedItemBinding binding = (CheckedItemBinding) holder.getBinding();
                        // Checked state comes from markSelectedCity, which compared each option id
                        // with distance.
                        if (cityAdapter.getItemList().get(position).isSelected()) {
                            binding.checkedText.setChecked(true);
                        } else {
                            binding.checkedText.setChecked(false);
                        }
                        binding.checkedText.setText(cityAdapter.getItemList().get(position).getSearchContent());
                        binding.checkedText.setBackgroundResource(R.color.white);
                    }
                }).setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        sortType = "distance";
                        page = 1;
                        binding.refreshLayout.setEnableLoadMore(true);
                        // The option id is the radius in metres, so picking "1公里" sets distance to
                        // 1000.
                        distance = cityAdapter.getItemList().get(position).getId();
                        selectedCity = cityAdapter.getItemList().get(position);
                        // The panel is open when an item is tapped, so -1 here only closes it.
                        toggleFilterPanel(-1);
                        loadStores();
                    }
                }).attachTo(binding.recyclerSecond);
        cityAdapter.addItems(distanceList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_huodong_back:
                finish();
                break;
            case R.id.rl_huodong_shangqu:  // 显示商圈筛选条
                toggleFilterPanel(1);
                break;
            case R.id.rl_huodong_fujin:  // 显示附近分类筛选条
                toggleFilterPanel(0);
                break;
            case R.id.rl_huodong_pop:
                // Realigns the flag with the panel's real visibility, so the next toggle hides or
                // shows correctly.
                filterPanelShown = binding.relativeSecond.getVisibility() == View.VISIBLE;
                break;
            case R.id.v_pop:
                toggleFilterPanel(-1);
                break;
        }
    }

    /**
     * 初始化商圈筛选分类
     */
    public void initLocationFilter() {
        // Stays empty if the city request has not returned or failed.
        if (locationList == null) {
            locationList = new ArrayList<>();
        }
        cityAdapter = new CommonAdapter<CityVo>(R.layout.item_check_tv)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        CheckedItemBinding binding = (CheckedItemBinding) holder.getBinding();
                        CityVo city = cityAdapter.getItemList().get(position);
                        if (city.isSelected()) {
                            binding.checkedText.setChecked(true);
                        } else {
                            binding.checkedText.setChecked(false);
                        }
                        binding.checkedText.setText(city.getCityName());
                        binding.checkedText.setForegroundGravity(Gravity.CENTER);
                    }
                }).setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        sortType = "location";
                        page = 1;
                        binding.refreshLayout.setEnableLoadMore(true);
                        // Storing the city id in distance lets markSelectedCity check this city
                        // when the panel reopens.
                        distance = cityAdapter.getItemList().get(position).getId();
                        selectedCity = cityAdapter.getItemList().get(position);
                        cityAdapter.getItemList().get(position).setSelected(true);
                        toggleFilterPanel(-1);
                        loadStores();
                    }
                }).attachTo(binding.recyclerSecond);
        cityAdapter.addItems(locationList);
    }

    /**
     * 显示或隐藏sub分类筛选
     *
     * @param which 显示哪个
     */
    public void toggleFilterPanel(int which) {
        // An open panel is closed whatever which is, so tapping the other tab while open only
        // closes it.
        if (filterPanelShown) {   // 当前显示就隐藏
            filterPanelShown = false;
            binding.relativeSecond.setVisibility(View.GONE);
            binding.checkFirst.setChecked(false);
            binding.checkSecond.setChecked(false);
            return;
        }
        // 当前没有显示就展开
        CommGridItemDecoration divider = new CommGridItemDecoration(3, 20, false);  //  Item分割线
        filterPanelShown = true;
        // 0 opens the distance list; any other value, including -1, opens the 商圈 grid.
        if (which == 0) {  // 附近
            binding.checkFirst.setChecked(true);
            binding.checkSecond.setChecked(false);
        } else {  // 商圈
            binding.checkFirst.setChecked(false);
            binding.checkSecond.setChecked(true);
        }
        binding.relativeSecond.setVisibility(View.VISIBLE);
        if (binding.checkFirst.isChecked()) {  // 附近
            binding.viewFirst.setVisibility(View.VISIBLE);
            binding.viewSecond.setVisibility(View.INVISIBLE);
            // 移除recyclerView的第一条分割线
            if (binding.recyclerSecond.getItemDecorationCount() > 0) {
                if (binding.recyclerSecond.getItemDecorationAt(0) != null) {
                    binding.recyclerSecond.removeItemDecorationAt(0);
                }
            }
            binding.recyclerSecond.setLayoutManager(new LinearLayoutManager(this));
            // The five options are rebuilt on every opening; their ids are radii in metres.
            distanceList = new ArrayList<>();
            CityVo distance = new CityVo();
            distance.setSearchContent("附近（智能范围）");
            distance.setId(0);
            distanceList.add(distance);

            distance = new CityVo();
            distance.setSearchContent("500米");
            distance.setId(500);
            distanceList.add(distance);

            distance = new CityVo();
            distance.setSearchContent("1公里");
            distance.setId(1000);
            distanceList.add(distance);

            distance = new CityVo();
            distance.setSearchContent("2公里");
            distance.setId(2000);
            distanceList.add(distance);

            distance = new CityVo();
            distance.setSearchContent("3公里");
            distance.setId(3000);
            distanceList.add(distance);
            // With no choice yet, distance becomes 1, which matches no option id, so no option is
            // checked.
            if (this.distance == -1) {
                this.distance = 1;
            }
            distanceList = markSelectedCity(distanceList);
            initDistanceFilter();
        } else {  // 商圈
            binding.viewFirst.setVisibility(View.INVISIBLE);
            binding.viewSecond.setVisibility(View.VISIBLE);
            // The three columns match the span count given to CommGridItemDecoration.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            if (binding.recyclerSecond.getItemDecorationCount() > 0) {
                // Adds the divider only when none is present, so reopening the grid never stacks
                // dividers.
                if (binding.recyclerSecond.getItemDecorationAt(0) == null) {
                    binding.recyclerSecond.addItemDecoration(divider);
                }
            } else {
                binding.recyclerSecond.addItemDecoration(divider);
            }
            binding.recyclerSecond.setLayoutManager(layoutManager);
            locationList = markSelectedCity(locationList);
            initLocationFilter();
        }
    }

    /**
     * 加载城市数据
     */
    public void loadCities(String parentId) {
        Map<String, Object> map = new HashMap<>();
        // parentId is "" when the intent had no such extra.
        map.put("parentId", parentId);
        HttpManager.getApi().getCitysByParaneId(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<CityVo>>() {
                    @Override
                    public void onFailured(String message) {
                        // Failure only logs; locationList keeps its previous value, possibly null.
                        Log.e("ReleaseHuoDongActivity", "getCitysByParaneId>>>" + message);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CityVo>> result) {
                        if (result.getBody() != null) {
                            // A null body leaves the previous list in place.
                            locationList = result.getBody();
                        }
                    }
                });
    }

    /**
     * 标记被筛选的分类
     *
     * @param list 数据
     * @return 加工后的数据
     */
    public List<CityVo> markSelectedCity(List<CityVo> list) {
        // Marks the list in place and returns that same list; a null or empty list comes back
        // unchanged. With distance 1000, only the "1公里" option is checked.
        if (list != null && list.size() > 0) {
            for (int idx = 0; idx < list.size(); idx++) {
                if (list.get(idx).getId() == distance) {
                    list.get(idx).setSelected(true);
                } else {
                    list.get(idx).setSelected(false);
                }
            }
        }
        return list;
    }
}
