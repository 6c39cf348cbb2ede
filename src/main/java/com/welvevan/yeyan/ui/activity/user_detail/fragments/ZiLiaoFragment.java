/*
 * Shows a member's profile tab: signature, gift count, a four-column grid of up to four gifts, and
 * a vertical list of cars, each with its own photo grid. loadData reads memberId from the host
 * activity's intent, sets the layout managers, switches the titles to first-person wording when
 * memberId matches the stored login user, then requests the waiter info. A successful response
 * fills waiterDetail, giftList and carList and rebuilds the gift and car adapters. refresh repeats
 * the request, and the see-all link opens the full gift screen for the same memberId.
 */
package com.welvevan.yeyan.ui.activity.user_detail.fragments;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.databinding.ItemGridBinding;
import app.databinding.WaiterDetailBase;
import app.databinding.BadgeItemBinding;
import app.home.adapter.PhotoGridAdapter;
import app.util.cache2.SpUtils;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.activity.user_detail.ShowUserAllGiftsActivity;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_user.VipCarInfoVo;
import com.welvevan.yeyan.vo.vo_waiter.StoreWaiterDetaiVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZiLiaoFragment extends BaseFragment<WaiterDetailBase> implements View.OnClickListener {

    /**
     * After a successful response this holds at most four gifts, because the response list is cut
     * to a sublist before it is bound.
     */
    public List<WaiterGiftVo> giftList;
    public CommonAdapter<WaiterGiftVo> giftAdapter;

    /**
     * Read from the host intent extra and 0 when that extra is absent; it is sent with the info
     * request and passed on to the all-gifts screen.
     */
    public int memberId;
    /**
     * Body of the last successful response; it stays null until one arrives.
     */
    public StoreWaiterDetaiVo waiterDetail;
    public CommonAdapter<VipCarInfoVo> carAdapter;
    /**
     * Filled from the response and null until the first successful one.
     */
    public List<VipCarInfoVo> carList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_userdetail_z;
    }

    @Override
    public void loadData() {
        binding.tvSeeAllGift.setOnClickListener(this);
        binding.tvCarTitle.setText("他的座驾");
        memberId = getActivity().getIntent().getIntExtra("memberId",0);

        // With four columns, the at most four kept gifts fit on a single row.
        GridLayoutManager glm = new GridLayoutManager(context,4);
        binding.rvGifts.setLayoutManager(glm);

        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCars.setLayoutManager(lm);

        // Member ids are compared as strings, e.g. stored id 12 and memberId 12 give "12" equals
        // "12" and switch both titles; with no stored login user the third-person title stays.
        PassLoginVo loginUser = SpUtils.getObject(context, "loginUserInfo",PassLoginVo.class);
        if (loginUser!= null && TextUtils.equals(loginUser.getMemberId()+"",String.valueOf(memberId))){
            binding.tvCarTitle.setText("我的座驾");
            binding.tvGiftTitle.setText("我收到的礼物");
        }
        loadWaiterInfo();

        // Attaches a car adapter to rvCars before the response arrives; a successful response
        // calls setupCarList again with the loaded list.
        setupCarList();

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.tv_userZ_seeAllGift:
                Intent intent = new Intent(getActivity(), ShowUserAllGiftsActivity.class);
                intent.putExtra("memberId",memberId);
                startActivity(intent);
                break;
        }
    }

    public void loadWaiterInfo(){
        Map<String,Object> params = new HashMap<>();
        params.put("memberId",memberId);
        HttpManager.getApi().queryWaiterInfo(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<StoreWaiterDetaiVo>() {
                    @Override
                    public void onSuccess(HttpResult<StoreWaiterDetaiVo> httpResult) {
                        // A null body leaves every view and field as it was.
                        if (httpResult.getBody()!=null){
                            waiterDetail = httpResult.getBody();
                            binding.tvSignature.setText(waiterDetail.getTracyMember().getSignature());
                            binding.tvGiftCount.setText(""+ waiterDetail.getTracyMember().getUserGiftCount());
                            giftList = waiterDetail.getTracyGiftList();
                            if (giftList!=null){
                                binding.tvGiftCount.setText(""+ waiterDetail.getTracyMember().getUserGiftCount());
                                // For example, 7 gifts become a sublist view of the first 4, while
                                // the count text still shows the member's total from
                                // getUserGiftCount.
                                if (giftList.size()>4){
                                    giftList = giftList.subList(0,4);
                                }
                                setupGiftList();
                            }else {
                                // With no gift list the count is shown as 0 and the gift adapter
                                // is not rebuilt.
                                binding.tvGiftCount.setText("0");
                            }

                            carList = waiterDetail.getTracyCarAuthInfo();
                            // A null car list keeps whichever car adapter is already attached.
                            if (carList!= null){
                                setupCarList();
                            }
                        }
                    }

                    @Override
                    public void onFailured(String msg) {

                    }
                });
    }

    /**
     * Each successful reload creates and attaches new gift and car adapters in place of the old
     * ones.
     */
    public void refresh(){
        this.loadWaiterInfo();
    }

    /**
     * Every call builds a fresh adapter, attaches it to rvCars in place of the previous one, then
     * adds the current carList.
     */
    public void setupCarList() {
        carAdapter = new CommonAdapter<VipCarInfoVo>(R.layout.card_vip_car_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer posi) {
                        // The item is read from the adapter's own list by position; a null entry
                        // leaves the recycled holder's views untouched.
                        if (carAdapter.getItemList().get(posi) != null) {
                            VipCarInfoVo info = carAdapter.getItemList().get(posi);
                            ItemGridBinding binding = (ItemGridBinding) holder.getBinding();
                            binding.textSales.setText(info.getCarPlateNo());
                            binding.textPrice.setText(info.getDetailType());
                            if (info.getImageList() != null) {
                                // A new photo grid adapter is built on every bind, with the car's
                                // image list passed for both list arguments.
                                PhotoGridAdapter photoAdapter = new PhotoGridAdapter(activity,
                                        info.getImageList(),
                                        info.getImageList(),
                                        "P",
                                        new PhotoGridAdapter.GridItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // The car's image paths become Material entries in
                                                // the same order, so the tapped position passed as
                                                // "index" points at the same photo in the pager.
                                                ArrayList<Material> merterialList = new ArrayList<Material>();

                                                for (int i = 0; i < info.getImageList().size(); i++) {
                                                    Material material = new Material();
                                                    material.setFileType(6);
                                                    material.setFilePath(info.getImageList().get(i));
                                                    material.setSubType(1);
                                                    merterialList.add(material);
                                                }
                                                Intent intent = new Intent(context, AlbumPagerActivity.class);

                                                intent.putParcelableArrayListExtra("paths", merterialList);
                                                intent.putExtra("fileType", 10);
                                                intent.putExtra("index", position);
                                                startActivity(intent);
                                            }

                                        });
                                binding.gridItems.setAdapter(photoAdapter);
                                binding.gridItems.setVisibility(View.VISIBLE);
                            } else {
                                // Views are recycled, so the grid must be hidden explicitly or a
                                // car with no images could show the previous car's photos.
                                binding.gridItems.setVisibility(View.GONE);
                            }
                        }
                    }
                })
                .attachTo(binding.rvCars);
        carAdapter.addItems(carList);
    }

    /**
     * Each call builds a new adapter on rvGifts; a bind sets the gift name and loads its image
     * with Glide.
     */
    public void setupGiftList() {

        giftAdapter = new CommonAdapter<WaiterGiftVo>(R.layout.item_gift)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer posi) {
                        if (giftAdapter.getItemList().get(posi) != null) {
                            WaiterGiftVo giftStore = giftAdapter.getItemList().get(posi);
                            BadgeItemBinding binding = (BadgeItemBinding) holder.getBinding();

                            binding.textView.setText(giftStore.getGiftName());
                            Glide.with(context)
                                    .load(giftStore.getGiftImage())
                                    .into(binding.imageView);
                        }
                    }
                })
                .attachTo(binding.rvGifts);
        giftAdapter.addItems(giftList);
    }
}
