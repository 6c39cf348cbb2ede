/*
 * Shows the user's registered cars in a vertical list with a review-status icon on each card, plus
 * add-car buttons whose visibility depends on how many cars exist. initView wires the title bar
 * and buttons and attaches a first adapter before any data arrives. Each onResume reloads the list
 * from the server; a non-empty result replaces carList and rebuilds the adapter. What a card's
 * action button does depends on authStatus: 2 asks for confirmation and then calls deleteCar, 3
 * opens AddMyCarInfoActivity in edit mode with the car's fields as extras, and tapping a photo
 * opens AlbumPagerActivity. carList, carAdapter and addCarIntent are shared by these callbacks.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_car;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import app.databinding.ItemGridBinding;
import app.databinding.TwoPanelListBinding;
import app.callback.OnViewTextListener;
import app.util.ToastUtil;
import app.ui.photo.PhotoAdapter;
import app.ui.dialog.MessageDialog;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.vo.vo_user.VipCarInfoVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCarListActivity extends BaseActivity<TwoPanelListBinding> implements View.OnClickListener {

    /**
     * Reassigned on every add or edit tap, so it only holds the most recently launched intent.
     */
    public Intent addCarIntent;
    public CommonAdapter<VipCarInfoVo> carAdapter;
    /**
     * Stays null until a load returns a non-null body; after that it is replaced on each such
     * load, never edited in place.
     */
    public List<VipCarInfoVo> carList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_list;
    }

    @Override
    public void initView() {
        binding.includedBinding.backButton.setOnClickListener(this);
        binding.includedBinding.titleText.setText("我的车辆");
        binding.includedBinding.rightText.setVisibility(View.GONE);

        binding.leftLayout.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);

        // Before any data arrives, a count of 0 makes both add buttons visible.
        updateButtons(0);

        LinearLayoutManager llManager = new LinearLayoutManager(context);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(llManager);
        setupAdapter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_root_back:
                finish();
                break;
            // Both add layouts open the same screen with no extras, so that screen gets no
            // "actType" here, unlike the edit path.
            case R.id.rl_myCars_add1:
            case R.id.rl_myCars_add2:
                addCarIntent = new Intent(context, AddMyCarInfoActivity.class);
                startActivity(addCarIntent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the activity returns to the foreground, so a car added or edited in
        // AddMyCarInfoActivity shows up when the user comes back.
        loadCarList();
    }

    public void loadCarList() {
        HttpManager.getApi().getUserCarList().compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<VipCarInfoVo>>() {
                    @Override
                    public void onSuccess(HttpResult<List<VipCarInfoVo>> httpResult) {
                        // A null body leaves the previous list, buttons and visibility exactly as
                        // they were.
                        if (httpResult.getBody() != null) {
                            carList = httpResult.getBody();
                            updateButtons(carList.size());
                            if (carList.size() > 0) {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                // Builds and attaches a new adapter filled from the new carList
                                // instead of updating the old one.
                                setupAdapter();
                            } else {
                                // With zero cars the old adapter is left attached but hidden, and
                                // updateButtons(0) has already shown both add buttons.
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String errorMsg) {
                        // A failed load is only logged, so the screen keeps whatever it last
                        // showed.
                        Log.d(logTag, errorMsg);
                    }
                });
    }

    /**
     * Each call creates a fresh adapter and attaches it. The bind callback reads rows through the
     * carAdapter field, so it always uses the newest adapter's list.
     */
    public void setupAdapter() {
        carAdapter = new CommonAdapter<VipCarInfoVo>(R.layout.card_vip_car_item).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, final Integer position) {
                // A null entry is skipped, so a recycled view keeps the contents of its previous
                // binding.
                if (carAdapter.getItemList().get(position) != null) {
                    final VipCarInfoVo vo = carAdapter.getItemList().get(position);
                    ItemGridBinding dataBinder = (ItemGridBinding) holder.getBinding();
                    dataBinder.textSales.setText(vo.getCarPlateNo());
                    dataBinder.textPrice.setText(vo.getDetailType());
                    final int authStatus = vo.getAuthStatus();
                    dataBinder.imageIcon.setVisibility(View.VISIBLE);
                    // Status 1 shows the checking icon, 2 the passed icon, and every other value,
                    // including 3, the failed icon.
                    dataBinder.imageIcon.setImageResource(authStatus == 1 ? R.mipmap.car_check_ing : authStatus == 2 ? R.mipmap.car_check_pass : R.mipmap.car_check_falure);
                    // Status 1 leaves textName as the layout or an earlier binding left it.
                    if (authStatus == 1) {

                    } else if (authStatus == 2) {
                        // For status 2, textName becomes a delete button: empty text, transparent
                        // background, delete icon at the end and small padding.
                        dataBinder.textName.setVisibility(View.VISIBLE);
                        dataBinder.textName.setText("");
                        dataBinder.textName.setBackgroundResource(R.color.transparent);
                        dataBinder.textName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.delete_1, 0);
                        dataBinder.textName.setPadding(10, 5, 10, 5);
                    } else if (authStatus == 3) {
                        dataBinder.textName.setVisibility(View.VISIBLE);
                    } else {
                        dataBinder.textName.setVisibility(View.VISIBLE);
                    }

                    // authStatus and position are captured when the card is bound, so a tap acts
                    // on those values and not on a later reload.
                    dataBinder.textName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only statuses 2 and 3 react to a tap; any other status makes the
                            // click do nothing.
                            if (authStatus == 2) {
                                confirmDelete(position);
                            } else if (authStatus == 3) {
                                addCarIntent = new Intent(context, AddMyCarInfoActivity.class);
                                VipCarInfoVo carItem = carAdapter.getItemList().get(position);
                                addCarIntent.putExtra("id", carItem.getId());
                                // The cast needs the car's image list to be an ArrayList at
                                // runtime.
                                addCarIntent.putStringArrayListExtra("imgs", (ArrayList<String>) carItem.getImageList());
                                addCarIntent.putExtra("no", carItem.getCarPlateNo());
                                addCarIntent.putExtra("state", carItem.getAuthStatus());
                                addCarIntent.putExtra("brand", carItem.getBrandName());
                                addCarIntent.putExtra("type", carItem.getDetailType());

                                // The "editCar" marker, together with the id and the other extras,
                                // tells the edit screen which existing car to show.
                                addCarIntent.putExtra("actType", "editCar");
                                startActivity(addCarIntent);
                            }
                        }
                    });

                    // A car without an image list hides the photo strip.
                    if (vo.getImageList() != null) {
                        PhotoAdapter photoAdapter = new PhotoAdapter(activity, "cars", vo.getImageList(), new PhotoAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                ArrayList<Material> imagePaths = new ArrayList<>();

                                // Every image of the car becomes a Material entry, so the pager
                                // can page through all of them and not only the tapped one.
                                for (int i = 0; i < vo.getImageList().size(); i++) {
                                    Material material = new Material();
                                    material.setFileType(6);
                                    material.setFilePath(vo.getImageList().get(i));
                                    material.setSubType(1);
                                    imagePaths.add(material);
                                }

                                Intent albumIntent = new Intent(context, AlbumPagerActivity.class);
                                albumIntent.putParcelableArrayListExtra("paths", imagePaths);
                                albumIntent.putExtra("fileType", 10);
                                // Passes the tapped photo's index along with the full list.
                                albumIntent.putExtra("index", position);
                                startActivity(albumIntent);
                            }
                        });
                        dataBinder.recyclerView.setAdapter(photoAdapter);
                        dataBinder.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        dataBinder.recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }).attachTo(binding.recyclerView);
        // Fills the new adapter from carList, which is still null when this runs from initView
        // before the first load.
        carAdapter.addItems(carList);

    }

    /**
     * Sends the car's id to the server. On success the row is removed locally rather than
     * reloaded. For example, deleting one of two cars leaves one, so updateButtons shows only the
     * right-hand add button.
     */
    public void deleteCar(final int position) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", carAdapter.getItemList().get(position).getId());
        HttpManager.getApi().deleteUserCarInfo(param).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult != null) {
                    // Any response code other than "0000" leaves the list unchanged and shows
                    // nothing.
                    if (httpResult.getRespCode().equals("0000")) {
                        carAdapter.getItemList().remove(position);
                        carAdapter.notifyDataSetChanged();
                        updateButtons(carAdapter.getItemList().size());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is shown to the user as a toast.
                ToastUtil.show(msg);
            }
        });

    }

    /**
     * Opens a two-button dialog; only the confirm button leads to deleteCar, and cancel does
     * nothing.
     */
    public void confirmDelete(final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("title", "提示");
        params.put("leftBtnName", "取消");
        params.put("rightBtnName", "确定");
        params.put("message", "确定删除该车辆信息吗？");

        MessageDialog.showToastMenu(context, 2, params, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String tag) {
                // The tag is compared with the same text that was put under "rightBtnName", so the
                // two strings must stay the same.
                if (tag.equals("确定")) {
                    deleteCar(position);
                }
            }
        });
    }

    /**
     * Hides both layouts first, then shows them by count: 0 shows both, 1 shows only the right
     * one, and 2 or more shows neither.
     */
    public void updateButtons(int size) {
        binding.leftLayout.setVisibility(View.GONE);
        binding.rightLayout.setVisibility(View.GONE);
        if (size == 0) {
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.rightLayout.setVisibility(View.VISIBLE);
        }

        if (size == 1) {
            binding.rightLayout.setVisibility(View.VISIBLE);
        }
    }
}
