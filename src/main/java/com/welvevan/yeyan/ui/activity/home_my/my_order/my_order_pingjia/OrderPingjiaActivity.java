/*
 * Collects a review of one order (a grade from 1 to 5 for the store and for the waiter, two text
 * fields, an anonymity flag, and either images or a single video) and posts it to the server.
 * Media arrives in onActivityResult from the camera screen (request 1000) or the album picker
 * (request 1234). A video hides the image grid and shows its first frame on the video tile, while
 * images fill pickedMaterials, which refreshImageGrid turns into a grid with a trailing add tile.
 * On submit, onClick checks both grades, then sends a video straight to uploadFiles3, runs images
 * through compressImages first, or calls submitEvaluation directly when no media is held.
 * uploadFiles3 posts the files as multipart parts and hands the returned list of strings to
 * submitEvaluation, which closes the screen on a matching response code.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_pingjia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import app.databinding.IconRowBinding;
import app.databinding.ListFilterBinding;
import app.callback.OnViewPositionListener;
import app.callback.OnStringListListener;
import app.util.ToastUtil;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.PhoneListDialog;
import app.util.image.ImageCompressor;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.AlbumPickerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.camera.MyCameraActivity;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发表评价
 */
public class OrderPingjiaActivity extends BaseActivity<ListFilterBinding> implements View.OnClickListener {
    /**
     * Reused for every screen this activity launches; each launch overwrites it.
     */
    public Intent launchIntent;
    public CommonAdapter<Material> imageAdapter;
    /**
     * pickedMaterials holds only the real chosen images, while selectedMaterials is the list given
     * to the grid adapter and may also carry a placeholder add tile with file type 0 and an empty
     * path.
     */
    public ArrayList<Material> pickedMaterials, selectedMaterials;
    public String orderNo; //订单号
    /**
     * 0 means no grade chosen yet; onClick refuses to submit while either grade is still 0.
     */
    public int storeGrade = 0; //商家评级
    public int waiterGrade = 0; //服务员评级
    /**
     * Local files to upload; for images, compressImages replaces the entries with compressed paths
     * before upload.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * An empty value means no video is held; any non-empty value makes submit upload the video and
     * ignore images.
     */
    public String videoPath = "";//视频路径
    public String storeName; //商家名称

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pingjia;
    }

    /**
     * Sets up the top bar, a three-column image grid and two large tiles: the first opens the
     * picker for images (type 6), the last for video (type 2). It also reads the order number and
     * store name from the launch intent.
     */
    @Override
    public void initView() {
        binding.topBar.tvLeftEditTopbar.setText("");
        binding.topBar.tvRightEditTopbar.setText("提交");
        binding.topBar.tvLeftEditTopbar.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        binding.topBar.tvTitle.setText("发表评价");
        binding.topBar.tvRightEditTopbar.setBackgroundResource(R.drawable.shape_btn_ff3_2);
        binding.topBar.tvRightEditTopbar.setOnClickListener(this);
        binding.topBar.tvLeftEditTopbar.setOnClickListener(this);

        //多图片列表
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        RecyclerView.ItemDecoration divider = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every grid cell 10 px of spacing on each side.
                outRect.set(10, 10, 10, 10);
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(divider);

        // Both lists are created here because onActivityResult, onClick and refreshImageGrid use
        // them without null checks.
        selectedMaterials = new ArrayList<>();
        pickedMaterials = new ArrayList<>();

        // 视频的点击
        binding.lastItem.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerDialog(2);
            }
        });
        // Play and delete on the video tile are handled by this activity's onClick.
        binding.lastItem.ivPlay.setOnClickListener(this);
        binding.lastItem.ivDelete.setOnClickListener(this);
        //设置默认视频图标
        binding.lastItem.ivCover.setImageResource(R.mipmap.pingjia_video);
        // Delete and play stay hidden until a video has been chosen.
        binding.lastItem.ivDelete.setVisibility(View.GONE);
        binding.lastItem.ivPlay.setVisibility(View.GONE);

        binding.firstItem.ivPlay.setVisibility(View.GONE);
        binding.firstItem.ivDelete.setVisibility(View.GONE);
        binding.firstItem.ivCover.setImageResource(R.mipmap.pingjia_img);
        //图片的添加
        binding.firstItem.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerDialog(6);
            }
        });

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.i(false);
        binding.refreshLayout.k(false);
        binding.refreshLayout.b(false);
        binding.refreshLayout.l(true);

        //从intent中获取订单信息
        orderNo = getIntent().getStringExtra("orderNo");
        storeName = getIntent().getStringExtra("storeName");

        //设置商铺名称
        binding.resetText.setText(storeName);

        bindRadioListeners();
    }

    /**
     * 绑定等级监听
     */
    public void bindRadioListeners() {
        //商家的等级监听
        binding.sortGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each of the five buttons maps to grades 1 to 5; any other id leaves storeGrade
                // unchanged, so it stays 0 until a button is checked.
                switch (checkedId) {
                    case R.id.rb_order_pingjia_level1:
                        storeGrade = 1;
                        break;
                    case R.id.rb_order_pingjia_level2:
                        storeGrade = 2;
                        break;
                    case R.id.rb_order_pingjia_level3:
                        storeGrade = 3;
                        break;
                    case R.id.rb_order_pingjia_level4:
                        storeGrade = 4;
                        break;
                    case R.id.rb_order_pingjia_level5:
                        storeGrade = 5;
                        break;
                }
            }
        });

        //服务员的等级监听
        binding.statusGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same mapping as the store group, writing waiterGrade instead.
                switch (checkedId) {
                    case R.id.rb_order_pingjia_water1:
                        waiterGrade = 1;
                        break;
                    case R.id.rb_order_pingjia_water2:
                        waiterGrade = 2;
                        break;
                    case R.id.rb_order_pingjia_water3:
                        waiterGrade = 3;
                        break;
                    case R.id.rb_order_pingjia_water4:
                        waiterGrade = 4;
                        break;
                    case R.id.rb_order_pingjia_water5:
                        waiterGrade = 5;
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 is the request code showPickerDialog gives the album picker, and 1000 is the code
        // for the camera screen. resultCode is not checked, and a null data leaves all state
        // untouched.
        if (requestCode == 1234) {
            // 相册
            if (data != null) {
                // The picker was handed pickedMaterials as its starting selection, so the returned
                // list is treated as the whole new selection and replaces the old one instead of
                // being appended.
                selectedMaterials = data.getParcelableArrayListExtra("selectAlbums");

                //选择的是1个视频
                if (selectedMaterials.size() == 1 && selectedMaterials.get(0).getFileType() == 2) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.leftPanel.setVisibility(View.GONE);
                    binding.lastItem.ivPlay.setVisibility(View.VISIBLE);
                    binding.lastItem.ivDelete.setVisibility(View.VISIBLE);

                    // The path is read before the lists are cleared, since clearing empties the
                    // list that holds it; dropping all images means submit sends only the video.
                    videoPath = selectedMaterials.get(0).getFilePath();
                    selectedMaterials.clear();
                    pickedMaterials.clear();

                    //显示视频第一帧
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    retr.setDataSource(videoPath);
                    Bitmap frameBitmap = retr.getFrameAtTime(0);
                    try {
                        retr.release();
                    } catch (Exception ignored) {
                    }
                    binding.lastItem.ivCover.setImageBitmap(frameBitmap);
                }
                // 选择的是几张图或者是1张图，没视频
                else {
                    // Clearing videoPath makes onClick take the image branch.
                    videoPath = "";
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.leftPanel.setVisibility(View.GONE);
                    binding.rightPanel.setVisibility(View.GONE);

                    pickedMaterials.clear();
                    // pickedMaterials keeps the real images, while refreshImageGrid may append an
                    // add tile to selectedMaterials only.
                    pickedMaterials.addAll(selectedMaterials);
                    // 刷新图片九宫格
                    refreshImageGrid();
                }

            }
        } else if (requestCode == 1000) {
            //从拍摄的页面返回来 (可能是视频可能是拍照)
            if (data != null) {
                // Tells which capture the camera screen made; only the values camera and video
                // change state.
                String type = data.getStringExtra("type");
                if (type.equals("camera")) {//拍照
                    videoPath = "";
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.leftPanel.setVisibility(View.GONE);
                    binding.rightPanel.setVisibility(View.GONE);
                    String imagePath = data.getStringExtra("path");
                    Material material = new Material();
                    // Type 6 matches the type used for pictures in showPickerDialog, and the grid
                    // draws any non-zero type as a real image.
                    material.setFileType(6);
                    material.setFilePath(imagePath);
                    // The photo is appended rather than replacing the list, so it joins images
                    // already picked. For example, two picked images plus this photo give three,
                    // and refreshImageGrid then adds no add tile.
                    pickedMaterials.add(material);
                    selectedMaterials.clear();
                    selectedMaterials.addAll(pickedMaterials);
                    refreshImageGrid();

                } else if (type.equals("video")) {//视频
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.leftPanel.setVisibility(View.GONE);
                    binding.lastItem.ivPlay.setVisibility(View.VISIBLE);
                    binding.lastItem.ivDelete.setVisibility(View.VISIBLE);
                    selectedMaterials.clear();
                    pickedMaterials.clear();
                    // Read after both lists are cleared, so a captured video replaces any images
                    // and submit sends only it.
                    videoPath = data.getStringExtra("path");

                    //显示视频第一帧
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    retr.setDataSource(videoPath);
                    Bitmap frameBitmap = retr.getFrameAtTime(0);
                    try {
                        retr.release();
                    } catch (Exception ignored) {
                    }
                    binding.lastItem.ivCover.setImageBitmap(frameBitmap);
                }
            }

        }
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeft_edit_topbar:  //返回键
                finish();
                break;

            case R.id.tvRight_edit_topbar: //发布
                //校验
                if (storeGrade == 0) {
                    ToastUtil.show("请选择满意度等级");
                    return;
                } else if (waiterGrade == 0) {
                    ToastUtil.show("请选择满意度等级");
                    return;
                }
                //有视频
                if (!TextUtils.isEmpty(videoPath)) {
                    LoadingDialog.showLoading(context, "正在压缩...");
                    imagePaths.clear();
                    imagePaths.add(videoPath);
                    uploadFiles3(2);
                }
                //有图片
                else if (pickedMaterials.size() > 0) {
                    imagePaths.clear();
                    // Entries with an empty path are skipped, so no placeholder tile is ever
                    // compressed or uploaded.
                    for (int i = 0; i < pickedMaterials.size(); i++) {
                        if (!TextUtils.isEmpty(pickedMaterials.get(i).getFilePath())) {
                            imagePaths.add(pickedMaterials.get(i).getFilePath());
                        }
                    }
                    compressImages();
                } else {
                    // No media is held, so null URLs are passed and neither imageUrl nor imageType
                    // is sent.
                    submitEvaluation(null, 0);
                }

                break;

            case R.id.v_delete: //删除视频
                // Clearing videoPath sends the next submit to the image or no-media branch, and
                // reshowing the left panel lets images be added again.
                videoPath = "";
                binding.lastItem.ivDelete.setVisibility(View.GONE);
                binding.lastItem.ivPlay.setVisibility(View.GONE);
                binding.lastItem.ivCover.setImageResource(R.mipmap.pingjia_video);
                binding.leftPanel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 自定义图片累加
     */
    public void refreshImageGrid() {
        // 自定义添加按钮
        if (selectedMaterials.size() < 3) {
            Material material = new Material();
            material.setFilePath("");
            material.setFileType(0);
            selectedMaterials.add(material);
        }
        // A new adapter is built and attached on each call. imageAdapter is assigned before items
        // are added at the end, so the bind listener can read items through it.
        imageAdapter = new CommonAdapter<Material>(R.layout.item_album_picker)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, final Integer position) {
                        IconRowBinding iconRowBinding = (IconRowBinding) holder.getBinding();
                        final Material material = imageAdapter.getItemList().get(position);
                        // File type 0 marks the add tile, which shows the add icon and no remove
                        // button.
                        if (material.getFileType() == 0) {
                            iconRowBinding.ivRemove.setVisibility(View.GONE);
                            iconRowBinding.ivFirst.setImageResource(R.drawable.find_add_img);
                            iconRowBinding.tvType.setVisibility(View.GONE);
                        } else {
                            iconRowBinding.ivRemove.setVisibility(View.VISIBLE);
                            iconRowBinding.tvType.setVisibility(View.GONE); //去掉类型文字
                            Glide.with(context).load(material.getFilePath()).into(iconRowBinding.ivFirst);
                        }

                        iconRowBinding.ivFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//添加或预览图片
                                if (material.getFileType() == 0) {
                                    showPickerDialog(6);
                                } else {
                                    // Preview paths come from pickedMaterials rather than the
                                    // adapter list, which leaves out the add tile; the tapped
                                    // position is used as the start index, so it matches while the
                                    // add tile is last.
                                    ArrayList<String> paths = new ArrayList<>();
                                    for (int i = 0; i < pickedMaterials.size(); i++) {
                                        paths.add(pickedMaterials.get(i).getFilePath());
                                    }
                                    launchIntent = new Intent(context, AlbumPagerActivity.class);
                                    launchIntent.putExtra("fileType", 6);
                                    launchIntent.putStringArrayListExtra("paths", paths);
                                    launchIntent.putExtra("index", position);
                                    startActivity(launchIntent);
                                }
                            }
                        });

                        iconRowBinding.ivRemove.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//删除图片
                                // Removal matches by file path and removes only the first match,
                                // from pickedMaterials and then from selectedMaterials.
                                for (int i = 0; i < pickedMaterials.size(); i++) {
                                    if (pickedMaterials.get(i).getFilePath().equals(material.getFilePath())) {
                                        pickedMaterials.remove(i);
                                        break;
                                    }
                                }
                                for (int i = 0; i < selectedMaterials.size(); i++) {
                                    if (selectedMaterials.get(i).getFilePath().equals(material.getFilePath())) {
                                        selectedMaterials.remove(i);
                                        break;
                                    }
                                }

                                // The current add tile (first empty path) is removed and a new one
                                // appended, then the tapped cell is removed. With [A, B, add] and
                                // A tapped at 0: [A, B], then [A, B, add], then [B, add]. With [A,
                                // B, C] and A tapped: no empty path, so [A, B, C, add], then [B,
                                // C, add].
                                for (int i = 0; i < imageAdapter.getItemList().size(); i++) {
                                    if (imageAdapter.getItemList().get(i).getFilePath().isEmpty()) {
                                        imageAdapter.getItemList().remove(i);
                                        break;
                                    }
                                }
                                Material material = new Material();
                                material.setFilePath("");
                                material.setFileType(0);
                                imageAdapter.getItemList().add(material);

                                imageAdapter.removeItem(position);
                                // One item left means only the add tile remains, so the grid is
                                // hidden and the two large tiles are shown again.
                                if (imageAdapter.getItemList().size() == 1) {
                                    binding.recyclerView.setVisibility(View.GONE);
                                    binding.leftPanel.setVisibility(View.VISIBLE);
                                    binding.firstItem.ivCover.setImageResource(R.mipmap.pingjia_img);
                                    binding.lastItem.ivCover.setImageResource(R.mipmap.pingjia_video);
                                    binding.rightPanel.setVisibility(View.VISIBLE);
                                }

                            }
                        });

                    }
                }).attachTo(binding.recyclerView);
        // Items are handed to the adapter only after it is attached to the RecyclerView.
        imageAdapter.addItems(selectedMaterials);
    }

    /**
     * 显示图片/视频选择器
     *
     * @param type 6 图片, 2 视频
     */
    public void showPickerDialog(final int type) {
        // Offers capture with the camera (position 0, request 1000) or choosing from the album
        // (position 1, request 1234); onActivityResult tells the two apart by these codes.
        List<String> titles = new ArrayList<>();
        titles.add("手机拍摄");
        titles.add("相册图片");
        PhoneListDialog.showPhoneList(context, "选择", titles, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                if (position == 0) {//手机拍摄

                    launchIntent = new Intent(context,MyCameraActivity.class);
                    // Type 6 restricts the camera screen to photos and type 2 to video; any other
                    // type passes no actType.
                    if (type==6){
                        launchIntent.putExtra("actType", "onlyCamera");
                    }else if (type==2){
                        launchIntent.putExtra("actType", "onlyVideo");
                    }
                    startActivityForResult(launchIntent,1000);

                } else if (position == 1) {
                    launchIntent = new Intent(context, AlbumPickerActivity.class);
                    // The current picks are passed so the picker opens with them already selected.
                    launchIntent.putParcelableArrayListExtra("selectAlbums", pickedMaterials);
                    if (type == 6) {
                        launchIntent.putExtra("fileType", 6);
                        launchIntent.putExtra("actType", "picture");
                        // The picker is asked for at most three pictures, or one video in the else
                        // branch.
                        launchIntent.putExtra("photoCount", 3);
                    } else {
                        launchIntent.putExtra("fileType", 2);
                        launchIntent.putExtra("actType", "video");
                        launchIntent.putExtra("photoCount", 1);
                    }
                    startActivityForResult(launchIntent, 1234);
                }
            }
        });
    }

    /**
     * 压缩图片
     */
    public void compressImages() {
        // The callback replaces imagePaths with the compressed paths, then uploads with type 1 so
        // submitEvaluation tags the URLs as P.
        ImageCompressor.compressImages(context, imagePaths, new OnStringListListener() {
            @Override
            public void onResult(List<String> paths) {
                imagePaths.clear();
                imagePaths.addAll(paths);
                if (imagePaths != null) {
                    uploadFiles3(1);
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.show("压缩异常");
                }
            }
        });
    }

    /**
     * Uploads every path in imagePaths as a form part named file, plus one part named paths set to
     * order; with an empty list nothing is sent. type (1 images, 2 video) is passed unchanged to
     * submitEvaluation.
     */
    public void uploadFiles3(final int type) {
        ArrayList<String> imagePaths = this.imagePaths;
        if (imagePaths != null && imagePaths.size() > 0) {
            LoadingDialog.updateMessage("开始上传...");
            //1.构建要上传的文件
            final okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            for (int i = 0; i < this.imagePaths.size(); i++) {
                File file = new File(this.imagePaths.get(i));
                // Each file gets the multipart/form-data media type, and its part filename is the
                // last segment of its path.
                RequestBody body = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("file", file.getName(), body);
            }
            // This builder is built only to take out its list of file parts for the API call.
            List<MultipartBody.Part> parts = builder.build().parts();

            okhttp3.MultipartBody.Builder builder2 = new okhttp3.MultipartBody.Builder();
            builder2.setType(MultipartBody.FORM);

            //2.设置上传的类型
            String paths = "order";
            builder2.addFormDataPart("paths", paths);
            // part(0) is the single paths field added just above.
            MultipartBody.Part pathsPart = builder2.build().part(0);
            HttpManager.getApi().uploadFiles(pathsPart, parts)
                    .compose(HttpManager.handleObservable(this))
                    .subscribe(new HttpSubscriberNoBody() {
                        @Override
                        public void onFailure(String err) {
                            LoadingDialog.dismiss();
                            ToastUtil.show(err);
                        }

                        @Override
                        public void onSuccess(HttpResult result) {
                            if (result != null) {
                                // The body is cast to a list of strings and passed on as the URLs
                                // of the uploaded files; the loading dialog stays open until
                                // submitEvaluation's callback.
                                List<String> body = (List<String>) result.getBody();
                                LoadingDialog.updateMessage("发布内容...");
                                submitEvaluation(body, type);
                            } else {
                                LoadingDialog.dismiss();
                                ToastUtil.show("上传失败");
                            }
                        }
                    });
        }
    }

    //提交评论到接口
    public void submitEvaluation(List<String> urls, int type) {
        // Builds the request map from current fields and views, so both grades must already be
        // non-zero, which onClick checks.
        Map<String, Object> param = new HashMap<>();
        param.put("orderNo", orderNo);      //订单号：
        param.put("storeGrade", storeGrade);//商家等级
        // minPriceEdit holds the store review text and maxPriceEdit the waiter review text; both
        // are trimmed, so blank input is sent as an empty string.
        param.put("storeEvalContent", binding.minPriceEdit.getText().toString().trim());//商家评价内容
        param.put("waiterGrade", waiterGrade);//服务员等级
        param.put("waiterEvalContent", binding.maxPriceEdit.getText().toString().trim());//服务员评价内容

        //图片链接
        if (urls != null && urls.size() > 0) {
            param.put("imageUrl", urls);
            //类型
            if (type == 1) {
                param.put("imageType", "P");
            } else if (type == 2) {
                param.put("imageType", "V");
            }
        }

        //是否匿名0否1是
        param.put("anonymStatus", binding.checkBox.isChecked() ? 1 : 0);
        HttpManager.getApi().saveOrderPingjia(param)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String err) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(err);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // The dialog is closed on every success callback, but the screen shows the
                        // response text and finishes only when the response code equals the
                        // compared literal; otherwise it stays open with no message.
                        LoadingDialog.dismiss();
                        if (result != null) {
                            if (result.getRespCode().equals("0000")) {
                                ToastUtil.show(result.getRespDesc());
                                finish();
                            }
                        }
                    }
                });
    }
}
