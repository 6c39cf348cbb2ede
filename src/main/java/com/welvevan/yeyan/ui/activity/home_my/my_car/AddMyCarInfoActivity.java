/*
 * Lets the user add a vehicle or, when launched with action type "editCar", edit one: there are
 * plate, brand and model fields and a photo grid of up to three cells. The photos list holds
 * stored images (net flag set) and local file paths, and may end with an entry that has an empty
 * name, which serves as the add tile. Photos come from the camera screen or a multi-select gallery
 * picker through onActivityResult, which rebuilds the local part of the list from selectedPaths.
 * Saving checks the three fields, compresses and uploads the local files, then sends the returned
 * paths, plus any kept stored images when editing, to the save or update call.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_car;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.callback.OnStringListListener;
import app.callback.OnViewPositionListener;
import app.callback.OnViewTextListener;
import app.databinding.ActivitySearchBinding;
import app.databinding.FrameImageBinding;
import app.util.ToastUtil;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.PhoneListDialog;
import app.util.image.ImageCompressor;

import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.ui.ablum.ShowBigPicActivity;
import com.welvevan.yeyan.ui.camera.MyCameraActivity;
import com.welvevan.yeyan.utils.CommGridItemDecoration;
import com.welvevan.yeyan.vo.AlbumPic;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMyCarInfoActivity extends BaseActivity<ActivitySearchBinding> implements View.OnClickListener {

    /**
     * Backing list for the grid, in order: stored images from the launch intent, then local picks,
     * then possibly the empty-named add tile.
     */
    public List<AlbumPic> photos;
    /**
     * Set when the list reached three entries and no add tile was appended; the image click
     * handler uses it to choose between a preview and the source chooser.
     */
    public boolean maxReached;
    /**
     * Local file paths picked so far. Gallery results and the compressor output replace it
     * outright; camera results append to it.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Limit passed to the gallery picker. In edit mode it is three minus the stored images, so two
     * stored images leave 1, and it rises by one each time a stored image is deleted.
     */
    public int picSlots = 3;
    /**
     * Holds the launch intent in initView, then is overwritten by each intent this screen starts.
     */
    public Intent intent;
    /**
     * When it equals "editCar", the screen prefills from the intent and saves through the update
     * call instead of the create call.
     */
    public String actType;
    /**
     * Read only in edit mode; it defaults to 0 when the extra is absent.
     */
    public int carId;
    /**
     * Replaced by a new adapter each time refreshPhotoGrid runs; the grid click handlers read
     * entries through it.
     */
    public CommonAdapter<AlbumPic> photoAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_my_car_info;
    }

    @Override
    public void initView() {
        // Both top-bar buttons route to onClick, where their ids pick between discarding and
        // saving.
        binding.includeListHeader.tvLeftEditTopbar.setOnClickListener(this);
        binding.includeListHeader.tvRightEditTopbar.setOnClickListener(this);
        binding.includeListHeader.tvTitle.setText("添加车辆");
        binding.includeListHeader.tvRightEditTopbar.setText("保存");

        // Three columns, matching the three-photo limit used throughout.
        CommGridItemDecoration decoration = new CommGridItemDecoration(3, 20, false);
        binding.recyclerResults.addItemDecoration(decoration);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        binding.recyclerResults.setLayoutManager(manager);
        intent = getIntent();
        actType = intent.getStringExtra("actType");
        photos = new ArrayList<>();
        // Edit mode copies the plate, brand and model extras into the fields and turns each stored
        // image URL into a photo entry.
        if (actType != null && actType.equals("editCar")) {
            carId = intent.getIntExtra("id", 0);
            binding.editMin.setText(intent.getStringExtra("no"));
            binding.editMax.setText(intent.getStringExtra("brand"));
            binding.editKeyword.setText(intent.getStringExtra("type"));
            ArrayList<String> imgs = intent.getStringArrayListExtra("imgs");
            if (imgs != null) {
                // For example, two stored images give picSlots 3 - 2 = 1, so the picker allows one
                // more photo.
                picSlots = 3 - imgs.size();
                for (int i = 0; i < imgs.size(); i++) {
                    AlbumPic pic = new AlbumPic();
                    // A stored image keeps its URL as the image name. The grid loads from that
                    // name, deletion matches on it, and the save call sends it back.
                    pic.setNet(true);
                    pic.setImageName(imgs.get(i));
                    pic.setNetPath(imgs.get(i));
                    photos.add(pic);
                }
            }
        }
        // The add tile is appended only while fewer than three entries exist. Three stored images
        // give no tile and maxReached true, so every cell shows a real image.
        if (photos.size() < 3) {
            maxReached = false;
            AlbumPic pic = new AlbumPic();
            pic.setImageName("");
            pic.setNet(false);
            photos.add(pic);
        } else {
            maxReached = true;
        }
        refreshPhotoGrid();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tvLeft_edit_topbar) {
            confirmDiscard();

        } else if (i == R.id.tvRight_edit_topbar) {
            // Fields are checked in order (plate, brand, model); the first empty one after
            // trimming shows a toast and stops the save.
            if (TextUtils.isEmpty(binding.editMin.getText().toString().trim())) {
                ToastUtil.show("请输入车牌号");
                return;
            }
            if (TextUtils.isEmpty(binding.editMax.getText().toString().trim())) {
                ToastUtil.show("请输入品牌");
                return;
            }
            if (TextUtils.isEmpty(binding.editKeyword.getText().toString().trim())) {
                ToastUtil.show("请输入型号");
                return;
            }
            // Reached only when all three fields are non-empty; the upload and save run from the
            // compressor's callback.
            compressAndUpload();
        }
    }


    public void confirmDiscard() {

        // These keys give the dialog its title, message and two button labels.
        Map<String, String> map = new HashMap<>();
        map.put("title", "提示");
        map.put("message", "你确定要放弃添加吗？");
        map.put("leftBtnName", "取消");
        map.put("rightBtnName", "确定");
        MessageDialog.showToastMenu(context, 0, map, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                // The listener gets a text; only when it equals the right button label set above
                // does the screen close. Any other button leaves the user on the form.
                if (text.equals("确定")) {
                    finish();
                }
            }
        });
    }

    public void compressAndUpload() {
        // The compressor receives the current local paths. Its result replaces selectedPaths, so
        // the upload sends the compressed files and not the originals.
        ImageCompressor.compressImages(context, selectedPaths, new OnStringListListener() {
            @Override
            public void onResult(List<String> data) {
                selectedPaths = (ArrayList<String>) data;
                // A null result is treated as a compression failure: a toast is shown and no
                // upload or save takes place.
                if (selectedPaths != null) {
                    uploadImages();
                } else {
                    ToastUtil.show("压缩异常");
                }
            }
        });
    }

    /**
     * The chooser lists two entries, and the tapped position picks the source: 0 for the camera
     * screen, 1 for the gallery picker.
     */
    public void choosePhotoSource() {
        List<String> strings = new ArrayList<>();
        strings.add("手机拍摄");
        strings.add("相册选择");

        PhoneListDialog.showPhoneList(context, "选择", strings, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                switch (position) {
                    case 0:
                        // The camera screen is told to run in "onlyCamera" mode. Its result comes
                        // back under request code 1000 and carries that action type and the photo
                        // path.
                        intent = new Intent(context, MyCameraActivity.class);
                        intent.putExtra("actType", "onlyCamera");
                        startActivityForResult(intent, 1000);
                        break;
                    case 1:
                        PhotoPicker.PhotoPickerBuilder builder = PhotoPicker.builder();
                        // The picker limit is picSlots, and setSelected pre-ticks the current
                        // local paths. Reopening the picker therefore returns the whole selection,
                        // which is why request 1002 replaces selectedPaths instead of appending to
                        // it.
                        builder.setPhotoCount(picSlots);
                        builder.setShowCamera(false);
                        builder.setShowGif(false);
                        builder.setPreviewEnabled(true);
                        builder.setSelected(selectedPaths);
                        builder.start(activity, 1002);
                        break;
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result cases rebuild the list the same way. They drop every non-stored entry (local
        // photos and the add tile), add one entry per selected path, and then re-add the add tile
        // if under three.
        switch (requestCode) {
            case 1000:
                if (data != null) {
                    String type2 = data.getStringExtra("actType");
                    // A camera result brings one path, which is appended to the earlier picks
                    // before the rebuild.
                    if (type2.equals("onlyCamera")) {
                        String tempPath = data.getStringExtra("path");
                        selectedPaths.add(tempPath);
                        int photoSize = photos.size();
                        List<AlbumPic> removePhotos1 = new ArrayList<>();
                        for (int j = 0; j < photoSize; j++) {
                            if (!photos.get(j).isNet()) {
                                removePhotos1.add(photos.get(j));
                            }
                        }
                        photos.removeAll(removePhotos1);
                        List<AlbumPic> add = new ArrayList<>();
                        if (selectedPaths != null && selectedPaths.size() > 0) {
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                AlbumPic pic = new AlbumPic();
                                pic.setNet(false);
                                pic.setImageName(selectedPaths.get(i));
                                add.add(pic);
                            }
                            photos.addAll(add);
                            // For example, one stored image plus two local picks makes three
                            // entries, so no tile is added and maxReached becomes true.
                            if (photos.size() < 3) {
                                maxReached = false;
                                AlbumPic pic2 = new AlbumPic();
                                pic2.setImageName("");
                                pic2.setNet(false);
                                photos.add(pic2);
                            } else {
                                maxReached = true;
                            }
                            refreshPhotoGrid();
                        }
                    }
                }
                break;
            case 1002: //多选相册返回的数据
                if (data != null) {
                    // The picker returns its full current selection under "SELECTED_PHOTOS",
                    // replacing the previous paths.
                    selectedPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    int photoSize = photos.size();
                    List<AlbumPic> removePhotos1 = new ArrayList<>();
                    for (int i = 0; i < photoSize; i++) {
                        if (!photos.get(i).isNet()) {
                            removePhotos1.add(photos.get(i));
                        }
                    }
                    photos.removeAll(removePhotos1);
                    List<AlbumPic> add = new ArrayList<>();
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        for (int i = 0; i < selectedPaths.size(); i++) {
                            AlbumPic pic = new AlbumPic();
                            pic.setNet(false);
                            pic.setImageName(selectedPaths.get(i));
                            add.add(pic);
                        }
                        photos.addAll(add);
                        // Same rule as the camera case: below three entries the empty add tile
                        // goes last and maxReached is cleared.
                        if (photos.size() < 3) {
                            maxReached = false;
                            AlbumPic pic2 = new AlbumPic();
                            pic2.setImageName("");
                            pic2.setNet(false);
                            photos.add(pic2);
                        } else {
                            maxReached = true;
                        }
                        refreshPhotoGrid();
                    }
                }
                break;
        }
    }

    // An entry that is not from the network and has an empty name is the "add photo" tile.
    public void refreshPhotoGrid() {
        // Each call builds a new adapter, attaches it to the grid, and fills it from photos at the
        // end.
        photoAdapter = new CommonAdapter<AlbumPic>(R.layout.item_photo)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        final FrameImageBinding binding = (FrameImageBinding) holder.getBinding();
                        // The entry is captured per bind, so the delete and tap handlers below act
                        // on this object even after positions shift.
                        final AlbumPic pic = photoAdapter.getItemList().get(position);

                        // Stored images load from their URL string, and local ones from a file Uri
                        // built from the path.
                        if (pic.isNet()) {
                            Glide.with(context)
                                    .load(photoAdapter.getItemList().get(position).getImageName())
                                    .into(binding.imageFirst);
                        } else {
                            if (TextUtils.isEmpty(pic.getImageName())) {
                                binding.imageFirst.setImageResource(R.drawable.find_add_img);
                                // The add tile has nothing to delete, so its delete icon is
                                // hidden.
                                binding.imageSecond.setVisibility(View.GONE);
                            } else {
                                Uri uri = Uri.fromFile(new File(pic.getImageName()));
                                Glide.with(context).load(uri).into(binding.imageFirst);
                            }
                        }
                        binding.imageSecond.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The index is looked up at click time because earlier deletions
                                // shift positions. A negative index means the entry is already
                                // gone, so nothing happens.
                                int current = photoAdapter.getItemList().indexOf(pic);
                                if (current < 0) {
                                    return;
                                }
                                // Removing the matching path keeps the deleted local photo out of
                                // the upload.
                                if (selectedPaths != null) {
                                    for (int n = 0; n < selectedPaths.size(); n++) {
                                        if (pic.getImageName()
                                                .equals(selectedPaths.get(n))) {
                                            selectedPaths.remove(n);
                                        }
                                    }
                                }

                                // The entry is also removed from photos by name. Deleting a stored
                                // image frees a picker slot through picSlots.
                                if (photos != null) {
                                    for (int j = 0; j < photos.size(); j++) {
                                        if (photos.get(j).getImageName()
                                                .equals(pic.getImageName())) {
                                            if (photos.get(j).isNet()) {
                                                picSlots++;
                                            }
                                            photos.remove(j);
                                        }
                                    }
                                }
                                // The adapter's own list is updated last, removing the entry at
                                // the index found above.
                                photoAdapter.removeItem(current);
                                boolean has = false;
                                // This scan looks for an add tile (a non-stored entry with an
                                // empty name). If none is found, which happens when the grid was
                                // full, a new tile is appended so the user can add a photo again.
                                for (int n = 0; n < photoAdapter.getItemList().size(); n++) {
                                    if (!photoAdapter.getItemList().get(n).isNet()) {
                                        if (photoAdapter.getItemList().get(n).getImageName().isEmpty()) {
                                            has = true;
                                            break;
                                        }
                                    }
                                }
                                if (!has) {
                                    AlbumPic albumPic = new AlbumPic();
                                    albumPic.setNet(false);
                                    albumPic.setImageName("");
                                    photoAdapter.getItemList().add(albumPic);
                                    photoAdapter.notifyDataSetChanged();
                                }
                                // After any deletion fewer than three real photos remain, so
                                // tapping a local image opens the chooser again.
                                maxReached = false;
                            }
                        });
                        binding.imageFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A stored image always opens the large preview by URL. A local
                                // entry opens the preview only when the grid is full; otherwise,
                                // including the add tile, the tap opens the photo source chooser.
                                if (pic.isNet()) {
                                    intent = new Intent(context, ShowBigPicActivity.class);
                                    intent.putExtra("picUrl", photoAdapter.getItemList().get(position).getImageName());
                                    startActivity(intent);
                                } else {
                                    if (maxReached) {
                                        intent = new Intent(context, ShowBigPicActivity.class);
                                        intent.putExtra("picUrl", photoAdapter.getItemList().get(position).getImageName());
                                        startActivity(intent);
                                    } else {
                                        choosePhotoSource();
                                    }
                                }
                            }
                        });
                    }
                })
                .attachTo(binding.recyclerResults);
        // The adapter is filled from photos after attachTo, so each bind sees the entries in list
        // order.
        photoAdapter.addItems(photos);

    }

    public void uploadImages() {
        // With no local image selected, nothing is uploaded; an edit is saved with the kept
        // stored images.
        if (selectedPaths != null && selectedPaths.size() > 0) {

            // Each local file becomes its own form part named "file", with the file name as its
            // filename.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            for (int i = 0; i < selectedPaths.size(); i++) {
                File file = new File(selectedPaths.get(i));
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("file", file.getName(), fileBody);
            }
            List<MultipartBody.Part> parts = builder.build().parts();

            MultipartBody.Builder pathsBuilder = new MultipartBody.Builder();
            pathsBuilder.setType(MultipartBody.FORM);
            // A separate "paths" form field with the value "vehicle" is built on its own. part(0)
            // takes it as the single part of that body.
            pathsBuilder.addFormDataPart("paths", "vehicle");
            MultipartBody.Part paths = pathsBuilder.build().part(0);
            HttpManager.getApi()
                    .uploadFiles(paths, parts)
                    .compose(HttpManager.handleObservable(this))
                    .subscribe(new HttpSubscriberNoBody() {
                        @Override
                        public void onSuccess(HttpResult result) {
                            if (result != null) {
                                // The response body is read as the list of stored paths for the
                                // files just uploaded.
                                List<String> paths = (List<String>) result.getBody();
                                // In edit mode, the kept stored URLs are appended after the new
                                // paths. One upload plus one kept image gives a list of two for
                                // the update call.
                                if (actType != null && actType.equals("editCar")) {
                                    for (int i = 0; i < photos.size(); i++) {
                                        if (photos.get(i).isNet()) {
                                            paths.add(photos.get(i).getImageName());
                                        }
                                    }
                                    updateCar(paths);
                                } else {
                                    saveCar(paths);
                                }
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.show(msg);
                        }
                    });

        } else if (actType != null && actType.equals("editCar")) {
            // An edit with no new picks sends only the stored URLs that survived deletion.
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).isNet()) {
                    paths.add(photos.get(i).getImageName());
                }
            }
            updateCar(paths);
        }
    }

    public void saveCar(List<String> paths) {

        // The fields are read again at send time and trimmed, matching what onClick checked.
        String carPlateNo = binding.editMin.getText().toString().trim();
        String brandName = binding.editMax.getText().toString().trim();
        String detailType = binding.editKeyword.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("brandName", brandName);
        map.put("detailType", detailType);
        map.put("imageList", paths);
        map.put("carPlateNo", carPlateNo);
        HttpManager.getApi()
                .saveUserCarInfo(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Only response code "0000" counts as success here: its description is
                        // shown as a toast and the screen closes.
                        if (result != null && result.getRespCode().equals("0000")) {
                            ToastUtil.show(result.getRespDesc());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Request failures show the message and leave the form filled in for
                        // another try.
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * Same payload as saveCar plus the car id, sent to the edit endpoint.
     */
    public void updateCar(List<String> paths) {

        String carPlateNo = binding.editMin.getText().toString().trim();
        String brandName = binding.editMax.getText().toString().trim();
        String detailType = binding.editKeyword.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        // carId comes from the launch intent's "id" extra read in initView.
        map.put("id", carId);
        map.put("brandName", brandName);
        map.put("detailType", detailType);
        map.put("imageList", paths);
        map.put("carPlateNo", carPlateNo);
        HttpManager.getApi()
                .saveEditUserCarInfo(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // As when saving, only "0000" shows the server's description and closes
                        // the screen.
                        if (result != null && result.getRespCode().equals("0000")) {
                            ToastUtil.show(result.getRespDesc());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.show(msg);
                    }
                });
    }
}
