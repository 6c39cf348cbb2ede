/*
 * Shows a list of stores in a RecyclerView, fetched from the server with a page number, the
 * adapter's page size, a fixed store type and a longitude/latitude pair. loadData builds the
 * adapter first and then requests the list, because the request reads the page size from the
 * adapter and the success callback fills it. On every resume the fragment asks for location
 * permissions, and the location listener overwrites the shared coordinate strings that later
 * requests send. Tapping a row opens either the login screen or the product detail screen for that
 * store.
 */
package com.welvevan.yeyan.ui.fragment;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.ListBinding;
import app.databinding.UserInfoBinding;
import app.callback.OnPickerResultListener;
import app.map.LocationHelper;
import app.util.ToastUtil;
import app.util.image.GlideUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.ui.activity.ProductDetailActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.vo.HomeListVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeListFragment extends BaseFragment<ListBinding> implements View.OnClickListener{

    /**
     * Created in setupRecyclerView. It must exist before loadStoreList runs, because it supplies
     * the page size and receives the results.
     */
    private CommonAdapter<HomeListVo> adapter;
    /**
     * Page number sent with each request, starting at 1.
     */
    private int page = 1;
    /**
     * When true, the next successful response replaces the current rows instead of being appended
     * to them.
     */
    private boolean isRefreshing;
    /**
     * Coordinates are sent as strings, and these starting values are used until the location
     * listener reports a position.
     */
    private String longitude = "121.48941",latitude = "31.40527";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void loadData() {
        // Order matters: loadStoreList calls adapter.getPageSize(), so the adapter has to be built
        // first.
        setupRecyclerView();
        loadStoreList();
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void onResume() {
        super.onResume();
        // This runs on each resume, not once. onCancel starts the location lookup, while onFinish
        // only shows the dialog when showRationale is true and otherwise does nothing.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new OnPickerResultListener() {
            @Override
            public void onCancel() {
                LocationHelper.startLocation(getActivity(), locationListener);
            }

            @Override
            public void onFinish(List<String> deniedPermission, boolean showRationale) {
                if (showRationale) {
                    activity.showPermissionDialog("定位权限未获取", false);
                }
            }
        });
    }
    private LocationHelper.OnLocationListener locationListener = new LocationHelper.OnLocationListener() {

        @Override
        public void onLocationError(String error) {
            ToastUtil.showToast(error);
        }

        @Override
        public void onLocationChanged(Location result) {
            // The new values only affect the next loadStoreList call; rows already loaded are not
            // fetched again here.
            longitude = String.valueOf(result.getLongitude());
            latitude = String.valueOf(result.getLatitude());
        }
    };

    private void setupRecyclerView(){
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<HomeListVo>(R.layout.layout_home_list_item)
                .setShowLoadMore(true)
                .setItemBindListener(new CommonAdapter.OnItemBindListener<HomeListVo>() {
                    @Override
                    public void onItemBind(ViewHolder viewHolder, Integer position) {
                        HomeListVo homeListVo = adapter.getItemList().get(position);
                        UserInfoBinding binding = (UserInfoBinding) viewHolder.getBinding();
                        // The URL is the base URL, then the logo path, then "/" and the logo name.
                        // For example, path "img/a" and name "b.png" give baseUrl + "img/a/b.png".
                        GlideUtils.loadImage(HomeListFragment.this, binding.icon,
                                R.drawable.default_image,
                                App.getSharedHelper().getBaseUrl()+homeListVo.getTracyAccessoryLogo().getPath()+"/"+homeListVo.getTracyAccessoryLogo().getName());
                        binding.codeText.setText(homeListVo.getStoreName());
                        binding.nameText.setText(homeListVo.getStoreAddress());
                        // Concatenating with "" turns the credit into a String before it is passed
                        // to setText.
                        binding.phoneText.setText(homeListVo.getStoreCredit()+"");
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        // When isNewUser() returns false, the login screen opens and the host
                        // activity finishes. Otherwise the row's store id is passed under
                        // "storeId" to the product detail screen.
                        if (!App.instance.isNewUser()) {
                            navigateTo(LoginActivity.class);
                            activity.finish();
                        }else {
                            Bundle bundle=new Bundle();
                            bundle.putInt("storeId",adapter.getItemList().get(position).getStoreId());
                            navigateToWithBundle(ProductDetailActivity.class,bundle);
                        }
                    }
                }).attachTo(binding.listRecycler);
    }

    private void loadStoreList(){
        Map<String,Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",adapter.getPageSize());
        params.put("storeType","1");
        params.put("storeJin",longitude);
        params.put("storeWei",latitude);
        HttpManager.getApi()
                .queryStoreAllSort(params)
                .compose(HttpManager.<HttpResult<List<HomeListVo>>>handleObservable(this))
                .subscribe(new HttpSubscriber<List<HomeListVo>>() {
                    @Override
                    public void onSuccess(List<HomeListVo> listPageModel) {
                        // On a refresh, load-more is turned on again and the old rows are cleared
                        // before the new page is added; the size check skips clearing an empty
                        // list.
                        if (isRefreshing){
                            adapter.startLoadMore();
                            if (adapter.getItemList().size()!=0){
                                adapter.clearItems();
                            }
                        }
                        adapter.addItems(listPageModel);
                        // The adapter receives the refresh flag and the number of rows that
                        // arrived in this response.
                        adapter.handleLoadResult(isRefreshing,listPageModel.size());
                    }
                });
    }
}
