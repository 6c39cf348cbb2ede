/*
 * Shows and edits the signed-in member's profile (signature, nickname, area, birthday, gender
 * icon, avatar and album grid), and loadUserInfo refills all of it from the server on every
 * onResume. Clicks go through onClick to child editor activities or to the avatar and area
 * pickers. An avatar comes back from the camera or the album in onActivityResult. It is then
 * compressed in uploadAvatarPicked and uploaded in uploadAvatarFile, and its returned URL is saved
 * by updateUserInfo, which reloads the profile on success. The area picker writes the province and
 * city fields that updateUserInfo later sends, and selectedPaths carries the chosen image path
 * between the avatar steps.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_infos;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import app.databinding.UserCenterBinding;
import app.databinding.MessageItemBinding2;
import app.callback.OnViewPositionListener;
import app.callback.OnStringListListener;
import app.util.ToastUtil;
import app.ui.dialog.PhoneListDialog;
import app.util.cache2.SpUtils;
import app.util.image.ImageCompressor;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.avatar.AvatarOptionFactory;
import app.ui.dialog.LoadingDialog;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPickerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.camera.MyCameraActivity;
import com.welvevan.yeyan.utils.CommGridItemDecoration;
import com.welvevan.yeyan.vo.AlbumPic;
import com.welvevan.yeyan.vo.MemberVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_city.CityEntity;
import com.welvevan.yeyan.vo.vo_city.ProvinceEntity;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseActivity supplies the binding and context used throughout, and the activity itself is the
 * click listener for every view registered in initView.
 */
public class MyEditSignatureActivity extends BaseActivity<UserCenterBinding> implements View.OnClickListener {

    /**
     * Holds the last profile from loadUserInfo and stays null until the first load succeeds, so
     * onClick falls back to empty text when prefilling the nickname and signature editors.
     */
    public MemberVo member;
    /**
     * Holds the image paths for the avatar flow: onActivityResult clears and fills it, then
     * uploadAvatarPicked replaces it with the compressed paths; only index 0 is ever read.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    public String avatarUrl;
    public ArrayList<Material> selectedAlbums;
    /**
     * Shared by every launch in onClick and showAvatarPicker; each use overwrites it before the
     * next activity is started.
     */
    public Intent intent;

    /**
     * Read from the stored login in initView and sent with every profile query; it stays 0 if no
     * login object was stored.
     */
    public int memberId;
    /**
     * Album entries from the last profile load; onClick creates an empty list if none has been
     * loaded, so the photo editor can still open.
     */
    public List<AlbumPic> albumPics;
    public CommonAdapter<AlbumPic> albumAdapter;

    public OptionsPickerView areaPicker;

    /**
     * Static, so these are shared by all instances; showAreaPicker reparses and reassigns both
     * lists each time it runs.
     */
    public static List<ProvinceEntity> provinces;
    public static List<CityEntity> cities;
    /**
     * Loop scratch for showAreaPicker; after it runs, these hold the last province's id and its
     * two-character prefix.
     */
    public String provinceId;
    public String provinceCode;

    /**
     * Parallel picker data: cityNames.get(i) lists the cities of provinceNames.get(i), so the
     * picker's first and second wheel indices address both lists.
     */
    public List<String> provinceNames;
    public List<List<String>> cityNames;

    /**
     * Set by the picker listeners and read by updateUserInfo when it builds the area request.
     */
    public String city;
    public String province;


    @Override
    public void initView() {
        // The left text closes the screen through onClick, and the right text is hidden.
        binding.userInfo.tvTitleEditTopbar.setText("编辑资料");
        binding.userInfo.tvLeftEditTopbar.setOnClickListener(this);
        binding.userInfo.tvRightEditTopbar.setVisibility(View.GONE);

        binding.infoLayout.setOnClickListener(this);
        binding.menuAddress.setOnClickListener(this);
        binding.menuService.setOnClickListener(this);
        binding.menuOrders.setOnClickListener(this);
        binding.menuSettings.setOnClickListener(this);
        binding.menuFavorites.setOnClickListener(this);
        binding.menuCoupons.setOnClickListener(this);

        // The decoration and the layout manager share spanCount, so both agree on four columns; 20
        // is the spacing passed to the decoration.
        int spanCount = 4;// 列数
        CommGridItemDecoration decoration = new CommGridItemDecoration(spanCount, 20, false);
        binding.orderList.addItemDecoration(decoration);
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        binding.orderList.setLayoutManager(layoutManager);

        // loadUserInfo sends memberId, so this read decides which member's profile is queried.
        PassLoginVo loginUserInfo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginUserInfo != null) {
            memberId = loginUserInfo.getMemberId();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_edit_signature;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume also refreshes the screen after returning from the editors
        // started with request codes 1011, 1012 and 1013.
        loadUserInfo();
    }

    /**
     * 从raw资源中读取省市Json文本
     */
    public final String readAreaJson() {
        StringBuilder builder = new StringBuilder();
        try {
            InputStream file = getResources().openRawResource(R.raw.area);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            // Copies the raw resource in 1024-byte chunks until read returns -1 at the end of the
            // stream.
            while ((len = file.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // 整体按UTF-8解码,避免多字节字符被缓冲区截断
            final String s = out.toString("UTF-8");
            builder.append(s);
            file.close();
        } catch (IOException e) {
            // On an IOException nothing reaches builder, because appending only happens after the
            // full read. The caller's JSONObject parse then throws JSONException and no picker is
            // shown.
            e.printStackTrace();
        }
        return builder.toString();
    }


    public final void showAreaPicker() {
        try {
            String json = readAreaJson();
            // Expects a top-level object with "province" and "city" arrays; a missing key or bad
            // text throws JSONException, which is caught below so no picker appears.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray proJa = jsonObject.getJSONArray("province");
            JSONArray cityJa = jsonObject.getJSONArray("city");
            // fastjson maps each array into an entity list, and only the id and text of each entry
            // are used afterwards.
            provinces = JSON.parseArray(proJa.toString(), ProvinceEntity.class);
            cities = JSON.parseArray(cityJa.toString(), CityEntity.class);

            //所有省
            provinceNames = new ArrayList<>();
            for (int i = 0; i < provinces.size(); i++) {
                provinceNames.add(provinces.get(i).getText());
            }
            //所有城市
            cityNames = new ArrayList<>();

            // Groups cities under provinces by comparing the first two characters of their ids, so
            // every id must be at least two characters long. For example, a province id 110000
            // gives prefix 11: city ids 110100 and 110200 both land in its list, while 120100 does
            // not.
            for (int i = 0; i < provinces.size(); i++) {
                provinceId = provinces.get(i).getId();
                provinceCode = provinceId.substring(0, 2);
                List<String> tem = new ArrayList<>();
                for (int j = 0; j < cities.size(); j++) {

                    String cityId = cities.get(j).getId();
                    String cityCode = cityId.substring(0, 2);
                    if (provinceCode.equals(cityCode))
                        tem.add(cities.get(j).getText());

                }
                // Added even when empty, which keeps cityNames index-aligned with provinceNames.
                cityNames.add(tem);
            }


            final OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String tx = provinceNames.get(options1) + cityNames.get(options1).get(option2);
                    city = cityNames.get(options1).get(option2);
                    province = provinceNames.get(options1);

                    // Shows the choice at once, with province and city joined without a separator.
                    // updateUserInfo("area", "") then sends the province and city fields set just
                    // above and ignores its url argument for this type.
                    binding.nameText.setText(tx);
                    //上传地区信息
                    updateUserInfo("area", "");
                }
            });
            pickerBuilder.setTitleText("选择城市");
            pickerBuilder.setTitleColor(getResources().getColor(R.color.black_ff3));
            pickerBuilder.setTitleSize(15);
            pickerBuilder.setContentTextSize(20);
            // Both wheels start at the first province and its first city.
            pickerBuilder.setSelectOptions(0, 0);
            pickerBuilder.a(true);
            pickerBuilder.setBgColor(Color.WHITE);
            pickerBuilder.setOutSideColor(0x22000000);
            pickerBuilder.setTextColorOut(getResources().getColor(R.color.black_ff9));
            pickerBuilder.setTextColorCenter(getResources().getColor(R.color.black_ff3));
            pickerBuilder.e(getResources().getColor(R.color.black_ff3));

            // Runs while the wheels scroll, keeping province, city and the picker title in step
            // with the highlighted pair.
            pickerBuilder.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int option2, int options3) {
                    city = cityNames.get(options1).get(option2);
                    province = provinceNames.get(options1);

                    String tx = provinceNames.get(options1) + cityNames.get(options1).get(option2);
                    // areaPicker is assigned by build below before show is called, so it is set by
                    // the time the wheels can move.
                    areaPicker.setTitleText(tx);
                }
            });
            areaPicker = pickerBuilder.build();
            // Two lists give a two-level picker, so the third index in the callbacks is never
            // read.
            areaPicker.setPicker(provinceNames, cityNames);
            areaPicker.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id; an id that is not listed does nothing.
        switch (v.getId()) {
            case R.id.tvLeft_edit_topbar:
                finish();
                break;

            case R.id.rl_myEdit_avatar:
                showAvatarPicker();
                break;

            case R.id.rl_myEdit_nickName:
                // Opens the shared editor with an actType and the current text. The profile
                // refresh in onResume then shows whatever the editor saved.
                intent = new Intent(context, MyEditInfosActivity.class);
                intent.putExtra("actType", "editNickName");
                intent.putExtra("content", member == null ? "" : member.getNickName());
                startActivityForResult(intent, 1011);
                break;

            case R.id.rl_myEdit_signature:
                intent = new Intent(context, MyEditInfosActivity.class);
                intent.putExtra("actType", "edtSignature");
                intent.putExtra("content", member == null ? "" : member.getSignature());
                startActivityForResult(intent, 1012);
                break;

            case R.id.rl_myEdit_area:
                showAreaPicker();
                break;

            case R.id.ll_myEdit_imgs:
                // Wraps each album entry as a Material with status 1 and file type 6, carrying the
                // album id and image name, so the editor receives the current photos under
                // selectAlbums.
                if (albumPics == null)
                    albumPics = new ArrayList<>();

                ArrayList<Material> mediaList = new ArrayList<>();
                for (int i = 0; i < albumPics.size(); i++) {
                    Material media = new Material();
                    media.setStatus(1);
                    media.setId(albumPics.get(i).getAlbumId());
                    media.setPath(albumPics.get(i).getImageName());
                    media.setFileType(6);
                    mediaList.add(media);
                }

                intent = new Intent(context, MyEditInfosActivity.class);
                intent.putParcelableArrayListExtra("selectAlbums", mediaList);
                intent.putExtra("fileType", 6);
                intent.putExtra("actType", "photos");
                startActivityForResult(intent, 1013);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the camera result from showAvatarPicker. Only an actType of onlyCamera
        // contributes a path; anything else leaves selectedPaths empty, and nothing is uploaded.
        if (requestCode == 1000 && data != null) {
            selectedPaths.clear();

            String actType = data.getStringExtra("actType");
            if (actType.equals("onlyCamera")) {
                String path = data.getStringExtra("path");
                selectedPaths.add(path);
            }

            if (selectedPaths != null && selectedPaths.size() > 0) {
                File file = new File(selectedPaths.get(0));
                Uri uri = Uri.fromFile(file);
                // Previews the local file in the avatar view before the upload; loadUserInfo later
                // replaces it with the server URL.
                Glide.with(context).load(uri).into(binding.avatar);

                uploadAvatarPicked();
            }
        }

        // Handles the album result, which is accepted only when exactly one item of file type 6
        // came back, matching the photoCount of 1 requested in showAvatarPicker.
        if (requestCode == 1234 && data != null) {
            ArrayList<Material> albums = data.getParcelableArrayListExtra("selectAlbums");
            if (albums.size() == 1 && albums.get(0).getFileType() == 6) {
                selectedPaths.clear();
                selectedPaths.add(albums.get(0).getPath());

                File file = new File(selectedPaths.get(0));
                Uri uri = Uri.fromFile(file);
                Glide.with(context).load(uri).into(binding.avatar);

                uploadAvatarPicked();
            }
        }
    }


    /**
     * 上传头像文件
     */
    public void uploadAvatarPicked() {
        // The loading dialog opened here is closed in the empty-result branch below or in
        // uploadAvatarFile's callbacks, so every path after this must reach one of them.
        LoadingDialog.showLoading(context, "上传头像...");
        ImageCompressor.compressImages(context, selectedPaths, new OnStringListListener() {
            @Override
            public void onResult(List<String> images) {
                // The compressed list replaces selectedPaths, and the cast requires the compressor
                // to hand back an ArrayList.
                selectedPaths = (ArrayList<String>) images;
                if (selectedPaths != null && selectedPaths.size() > 0) {
                    uploadAvatarFile(selectedPaths.get(0));
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.showShort("压缩异常");
                }
            }
        });
    }

    /**
     * Offers two choices: position 0 starts the camera with request code 1000, and position 1
     * starts the album picker limited to one photo with request code 1234. onActivityResult
     * handles both results.
     */
    public void showAvatarPicker() {
        OnViewPositionListener onViewPositionListener = new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                switch (position) {
                    case 0:
                        intent = new Intent(context, MyCameraActivity.class);
                        intent.putExtra("actType", "onlyCamera");
                        startActivityForResult(intent, 1000);
                        break;
                    case 1:
                        intent = new Intent(context, AlbumPickerActivity.class);
                        intent.putParcelableArrayListExtra("selectAlbums", selectedAlbums);
                        intent.putExtra("fileType", 6);
                        intent.putExtra("actType", "picture");
                        intent.putExtra("photoCount", 1);
                        startActivityForResult(intent, 1234);
                        break;
                }
            }
        };

        List<String> itemList = new ArrayList<>();
        itemList.add("手机拍摄");
        itemList.add("相册选择");
        PhoneListDialog.showPhoneList(context, "选择", itemList, onViewPositionListener);
    }

    public void uploadAvatarFile(String surePath) {
        // This first body exists only to build the file part. Its parts() list carries the form
        // field named file, with the file's own name, to uploadFiles.
        MultipartBody.Builder builder2 = new MultipartBody.Builder();
        builder2.setType(MultipartBody.FORM);// 设置类型
        File file = new File(surePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //<input>标签中的name属性值
        String key = "file";
        String filename = file.getName();// 设置文件名称
        builder2.addFormDataPart(key, filename, requestFile);
        List<MultipartBody.Part> parts = builder2.build().parts();

        // A second form carries the paths=avatar field; part(0) is its only part and is passed as
        // the separate first argument of uploadFiles.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);// 设置类型
        builder.addFormDataPart("paths", "avatar");
        HttpManager.getApi().uploadFiles(builder.build().part(0), parts)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        LoadingDialog.dismiss();
                        ToastUtil.showShort(message);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // Dismisses the dialog opened in uploadAvatarPicked on every outcome,
                        // including a null result.
                        LoadingDialog.dismiss();
                        if (result == null)
                            return;

                        // Only response code 0000 counts as success. The body is then cast to a
                        // list of URLs, and the first one is saved as the avatar.
                        if (result.getRespCode().equals("0000")) {
                            List<String> urls = (List<String>) result.getBody();
                            updateUserInfo("avatar", urls.get(0));
                        }
                    }
                });
    }

    /**
     * Builds the edit request from type: area sends the province and city fields, birthday and
     * avatar send url under their own key, and any other type sends an empty map. On success with
     * code 0000 it reloads the profile, so the screen shows the saved values.
     */
    public void updateUserInfo(final String type, String url) {
        Map<String, Object> queryMap = new HashMap<>();
        if (type.equals("area")) {
            queryMap.put("province", province);
            queryMap.put("city", city);
        } else if (type.equals("birthday")) {
            queryMap.put("birthday", url);
        } else if (type.equals("avatar")) {
            queryMap.put("avatarUrl", url);
        }

        HttpManager.getApi().editMyUserInfo(queryMap)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.showShort(message);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result == null)
                            return;

                        if (result.getRespCode().equals("0000")) {
                            loadUserInfo();
                        }
                    }
                });
    }

    /**
     * Queries the profile for memberId with waiterStatus 0 and rewrites every profile view from
     * the result. A null body or a failure leaves the current views as they are.
     */
    public void loadUserInfo() {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("memberId", memberId);
        queryMap.put("waiterStatus", "0");
        HttpManager.getApi().getMyUserInfo(queryMap)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<MemberVo>() {
                    @Override
                    public void onSuccess(HttpResult<MemberVo> result) {
                        if (result.getBody() != null) {
                            member = result.getBody();

                            // A non-empty signature is shown and the placeholder row is cleared;
                            // otherwise the signature view is hidden and the placeholder prompt is
                            // shown.
                            if (result.getBody().getSignature() != null && result.getBody().getSignature().length() > 0) {
                                binding.balanceText.setText(result.getBody().getSignature());
                                binding.balanceText.setVisibility(View.VISIBLE);
                                binding.inviteText.setText("");
                                binding.inviteText.setHint("");
                            } else {
                                binding.balanceText.setVisibility(View.GONE);
                                binding.inviteText.setText("填写个性签名");
                            }

                            binding.pointsText.setText(convertText(result.getBody().getNickName()));
                            // Pushes the member id, nickname and avatar URI to RongIM as the
                            // current user's info.
                            RongIM.getInstance().setCurrentUserInfo(new UserInfo(String.valueOf(memberId),
                                    result.getBody().getNickName(), Uri.parse(result.getBody().getAvatarUrl())));

                            binding.nameText.setText(convertText(result.getBody().getProvince()) + convertText(result.getBody().getCity()));
                            // Gender 1 selects the boy icon, and any other value selects the girl
                            // icon.
                            if (result.getBody().getGender() == 1)
                                binding.headImage.setImageResource(R.mipmap.sex_boy);
                            else
                                binding.headImage.setImageResource(R.mipmap.sex_girl);
                            binding.levelText.setText(convertText(result.getBody().getBirthday()));

                            avatarUrl = result.getBody().getAvatarUrl();
                            SpUtils.putString2(App.instance, "myAvatar", result.getBody().getAvatarUrl());
                            // Loads the avatar with the options built for GOptionType.AVATAR_BOY,
                            // whatever the gender.
                            Glide.with(context).load(result.getBody().getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(binding.avatar);

                            albumPics = result.getBody().getTracyMemberAlbum();
                            // The grid is shown and a new adapter built only when albums exist;
                            // otherwise the grid is hidden.
                            if (albumPics != null && albumPics.size() > 0){
                                binding.orderList.setVisibility(View.VISIBLE);
                                setupAlbumAdapter();
                            }else{
                                binding.orderList.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String message) {

                    }
                });
    }

    /**
     * Creates a fresh adapter on each profile load, binds it to orderList in place of any earlier
     * one, then fills it with albumPics.
     */
    public void setupAlbumAdapter() {
        albumAdapter = new CommonAdapter<AlbumPic>(R.layout.card_store_housekeep_item).setOnItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder viewHolder, Integer position) {
                // The cast requires the item layout's binding to be MessageItemBinding2. Header,
                // content and title are hidden, so only the image shows.
                MessageItemBinding2 pBinding = (MessageItemBinding2) viewHolder.getBinding();
                pBinding.headerLayout.setVisibility(View.GONE);
                pBinding.contentLayout.setVisibility(View.GONE);
                pBinding.titleText.setVisibility(View.GONE);

                // Reads the item by position from the adapter's own list, so it shows what
                // addItems stored.
                Glide.with(context)
                        .load(albumAdapter.getItems().get(position.intValue()).getImageName())
                        .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                        .into(pBinding.avatarImage);
            }
        }).bindRecyclerView(binding.orderList);
        albumAdapter.addItems(albumPics);
    }
}
