/*
 * Lets the user compose a post made of text, a visibility choice, an optional location and either
 * one video or up to nine pictures, then uploads the media and publishes the post. The starting
 * media comes from the launching intent, and later choices come back through onActivityResult
 * under request codes 1234 (album), 1000 (camera), 1012 (location) and 1001 (visibility). The
 * shared fields selectedAlbums (the grid's source, which may also hold an add tile),
 * pickedMaterials (only the real picks), videoPath and fileType hold the current media mode.
 * Sending goes one of three ways: a video goes straight to uploadFiles2(0); pictures go through
 * compressAndUpload and then uploadFiles2(1); with no media it calls publishCircle directly. After
 * a video or picture upload, publishCircle receives the returned paths, and a successful publish
 * stores a flag in SpUtils and finishes with result 1002.
 */
package com.welvevan.yeyan.ui.activity.find_dongtai;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import app.callback.OnStringListListener;
import app.callback.OnViewPositionListener;
import app.databinding.AbstractReleaseFriendsBinding;
import app.databinding.IconRowBinding;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.PhoneListDialog;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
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
import com.welvevan.yeyan.ui.activity.locate.SearchLocationInfoActivity;
import com.welvevan.yeyan.ui.camera.MyCameraActivity;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布朋友圈动态
 */

public class ReleaseFriendsActivity extends BaseActivity<AbstractReleaseFriendsBinding> implements View.OnClickListener {

    /**选择的文件或者相片*/
    public ArrayList<Material> selectedAlbums;
    /**选择的文件或者相片*/
    public ArrayList<Material> pickedMaterials;

    /**
     * Files queued for upload. For pictures this list is replaced by the compressor's output, and
     * for a video it holds only the video path.
     */
    public ArrayList<String> compressPaths = new ArrayList<>();
    /**
     * Built again on each refreshAlbumGrid call and attached to rvAlbum, so item callbacks always
     * read the newest adapter.
     */
    public CommonAdapter<Material> albumAdapter;
    /**
     * First holds the launching intent, then is overwritten by each outgoing intent this screen
     * starts.
     */
    public Intent activityIntent;
    /**文件类型：0 无文件、2 视频、6 图片*/
    public int fileType;

    /**
     * Server paths returned by the upload, which are passed to publishCircle as imageName.
     */
    public List<String> uploadedPaths;
    /**
     * A non-empty value means video mode. The send handler checks it before pickedMaterials, so a
     * video takes priority.
     */
    public String videoPath = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_friends;
    }

    /** 发布完成后的标识 */
    public boolean published;

    /**
     * Sent as boolPublic. It defaults to 1 and is replaced by the indexCB value returned under
     * request 1001.
     */
    public int visibilityIndex = 1;
    /**
     * Label shown in tvSetting, which is also passed back to LimitSeeActivity so it can preselect
     * the current choice.
     */
    public String cbContent;


    /**
     * A latitude of 0 counts as no location chosen, and publishCircle then leaves the location
     * fields out.
     */
    public double latitude;
    public double longitude;
    public String address;

    @Override
    public void initView() {
        // Exposes this activity to the layout's data binding variables.
        binding.setActivity(this);

        binding.tvTopCancel.setOnClickListener(this);
        binding.tvTopSend.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.ivFrame.setOnClickListener(this);

        // Three columns, so nine pictures fill a 3×3 grid.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        //宫格的间隙
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 px on every side of each cell, so two neighbouring cells are 20 px apart
                // and the outer edges get 10 px.
                int spacing = 10;
                //设置item之间的间隔
                outRect.set(spacing, spacing, spacing, spacing);
            }
        };
        binding.rvAlbum.setLayoutManager(gridLayoutManager);
        binding.rvAlbum.addItemDecoration(itemDecoration);

        activityIntent = getIntent();
        // Defaults to 0 (no media) when the extra is missing.
        fileType = activityIntent.getIntExtra("fileType", 0);
        selectedAlbums = activityIntent.getParcelableArrayListExtra("selectAlbums");
        if (selectedAlbums != null) {
            // A separate copy, so the add tile that refreshAlbumGrid appends to selectedAlbums
            // never lands in the list that is uploaded.
            pickedMaterials = new ArrayList<>();
            pickedMaterials.addAll(selectedAlbums);
            if (fileType == 2) {
                binding.rvAlbum.setVisibility(View.GONE);
                binding.layoutVideo.setVisibility(View.VISIBLE);
                binding.ivDelete.setVisibility(View.VISIBLE);
                // In video mode only the first item is used. Its frame at time 0 becomes the
                // preview.
                videoPath = selectedAlbums.get(0).getFilePath();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath);
                Bitmap frame = retriever.getFrameAtTime(0);
                binding.ivFrame.setImageBitmap(frame);
                releaseRetriever(retriever);
            } else if (fileType == 6) {
                binding.rvAlbum.setVisibility(View.VISIBLE);
                binding.layoutVideo.setVisibility(View.GONE);
                refreshAlbumGrid();

            }

        }
    }


    /**
     * Swallows any exception from release, so a failed cleanup does not interrupt the flow that is
     * showing the preview.
     */
    private void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    /**
     * Only after a successful publish does it set result code 1002 with the publishSuceced extra.
     * Otherwise it finishes without setting a result.
     */
    public void finishWithResult() {
        if (published) {
            Intent intent = new Intent();
            intent.putExtra("publishSuceced", published);
            setResult(1002, intent);
            finish();
        } else {
            this.finish();
        }
    }

    public void refreshAlbumGrid() {
        // Appends an add tile (empty path, type 0) only while fewer than nine entries are present.
        // For example, 4 pictures give 5 cells with the add tile last, while 9 pictures give no
        // add tile. This changes selectedAlbums itself.
        if (selectedAlbums.size() < 9) {
            Material addMaterial = new Material();
            addMaterial.setFilePath("");
            addMaterial.setFileType(0);
            selectedAlbums.add(addMaterial);
        }
        albumAdapter = new CommonAdapter<Material>(R.layout.item_album_picker)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder viewHolder, final Integer position) {
                IconRowBinding itemBinding = (IconRowBinding) viewHolder.getBinding();

                final Material material = albumAdapter.getItemList().get(position);
                // Type 0 marks the add tile, which shows the add icon and no delete button.
                if (material.getFileType() == 0) {
                    itemBinding.ivDelete.setVisibility(View.GONE);
                    itemBinding.ivFirst.setImageResource(R.drawable.find_add_img);
                    itemBinding.ivMark.setVisibility(View.GONE);
                } else {
                    itemBinding.ivDelete.setVisibility(View.VISIBLE);
                    itemBinding.ivMark.setVisibility(View.GONE);
                    Glide.with(context).load(material.getFilePath()).into(itemBinding.ivFirst);
                }
                itemBinding.ivFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This local variable hides the field, so the activity's mode is read
                        // through ReleaseFriendsActivity.this.fileType.
                        int fileType = material.getFileType();
                        switch (fileType) {
                            case 0:
                                // With no media yet, the dialog allows any capture (0). Once
                                // pictures exist, it is limited to pictures (6) so a video cannot
                                // be mixed in.
                                if (ReleaseFriendsActivity.this.fileType == 0) {
                                    showPickDialog(0);
                                } else {
                                    showPickDialog(6);
                                }
                                break;
                            default:
                                // The viewer gets every picked path plus the tapped cell's adapter
                                // position as the start index.
                                ArrayList<String> picPaths = new ArrayList<>();
                                for (int i = 0; i < pickedMaterials.size(); i++) {
                                    picPaths.add(pickedMaterials.get(i).getFilePath());
                                }
                                activityIntent = new Intent(ReleaseFriendsActivity.this.context, AlbumPagerActivity.class);
                                activityIntent.putExtra("fileType", 6);
                                activityIntent.putStringArrayListExtra("paths",picPaths);
                                activityIntent.putExtra("index", position);
                                startActivity(activityIntent);
                                break;
                        }
                    }
                });

                itemBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the first entry whose path matches, first from pickedMaterials
                        // and then from selectedAlbums.
                        for (int i = 0; i < pickedMaterials.size(); i++) {
                            if (pickedMaterials.get(i).getFilePath().equals(material.getFilePath())) {
                                pickedMaterials.remove(i);
                                break;
                            }
                        }
                        // When the last picture is gone the mode returns to 0, so the add tile
                        // opens the unrestricted dialog again.
                        if (pickedMaterials.size() == 0) {
                            fileType = 0;
                        }

                        for (int i = 0; i < selectedAlbums.size(); i++) {
                            if (selectedAlbums.get(i).getFilePath().equals(material.getFilePath())) {
                                selectedAlbums.remove(i);
                                break;
                            }
                        }
                        // Drops the first empty-path entry and appends a fresh add tile before the
                        // tapped cell is removed, which keeps the add tile after the pictures.
                        // With nine pictures there is no empty entry, so this append is what
                        // brings the add tile back once one picture is deleted.
                        for (int i = 0; i < albumAdapter.getItemList().size(); i++) {
                            if (albumAdapter.getItemList().get(i).getFilePath().isEmpty()) {
                                albumAdapter.getItemList().remove(i);
                                break;
                            }
                        }

                        Material m = new Material();
                        m.setFilePath("");
                        m.setFileType(0);
                        albumAdapter.getItemList().add(m);
                        albumAdapter.removeItem(position);
                    }
                });
            }
        }).attachTo(binding.rvAlbum);
        // Fills the new adapter from selectedAlbums, including any add tile just appended.
        albumAdapter.addItems(selectedAlbums);
    }

    public void compressAndUpload() {
        // On a non-null result the compressed paths replace compressPaths and are uploaded as
        // pictures (1). A null result closes the loading dialog and shows a compression error
        // toast.
        ImageCompressor.compressImages(context, compressPaths, new OnStringListListener() {
            @Override
            public void onResult(List<String> result) {
                if (result != null) {
                    compressPaths = (ArrayList<String>) result;
                    uploadFiles2(1);
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.show("压缩异常");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Album result: a single video item switches to video mode, and any other selection is
        // treated as pictures.
        if (requestCode == 1234) {
            //多文件选择
            if (data != null) {
                selectedAlbums = data.getParcelableArrayListExtra("selectAlbums");

                if (selectedAlbums.size() == 1 && selectedAlbums.get(0).getFileType() == 2) {
                    binding.rvAlbum.setVisibility(View.GONE);
                    binding.layoutVideo.setVisibility(View.VISIBLE);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    // Both lists are cleared so the video replaces any earlier pictures. The path
                    // is read before selectedAlbums is cleared.
                    pickedMaterials.clear();
                    videoPath = selectedAlbums.get(0).getFilePath();
                    selectedAlbums.clear();
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(videoPath);
                    Bitmap frame = retriever.getFrameAtTime(0);
                    binding.ivFrame.setImageBitmap(frame);
                    releaseRetriever(retriever);
                    fileType = 2;
                } else {

                    // Copies the picks into pickedMaterials before refreshAlbumGrid, so the add
                    // tile it appends stays out of the upload list.
                    videoPath = "";
                    binding.rvAlbum.setVisibility(View.VISIBLE);
                    binding.layoutVideo.setVisibility(View.GONE);
                    pickedMaterials.clear();
                    pickedMaterials.addAll(selectedAlbums);
                    //刷新图片宫格
                    refreshAlbumGrid();
                    fileType = 6;
                }
            }
            //拍摄结束
        } else if (requestCode == 1000) {
            if (data != null) {
                // "camera" adds one photo to the existing picks, while "video" replaces all media.
                String cameraType = data.getStringExtra("type");
                switch (cameraType) {
                    case "camera":
                        {
                            videoPath = "";
                            binding.rvAlbum.setVisibility(View.VISIBLE);
                            binding.layoutVideo.setVisibility(View.GONE);

                            String imagePath = data.getStringExtra("path");
                            Material imageMaterial = new Material();
                            imageMaterial.setFileType(6);
                            imageMaterial.setFilePath(imagePath);
                            pickedMaterials.add(imageMaterial);

                            // Rebuilt from pickedMaterials so the old add tile is dropped before
                            // refreshAlbumGrid appends a new one.
                            selectedAlbums.clear();
                            selectedAlbums.addAll(pickedMaterials);
                            refreshAlbumGrid();
                            fileType = 6;
                            break;
                        }

                    case "video":
                        binding.rvAlbum.setVisibility(View.GONE);
                        binding.layoutVideo.setVisibility(View.VISIBLE);
                        binding.ivDelete.setVisibility(View.VISIBLE);
                        selectedAlbums.clear();
                        pickedMaterials.clear();
                        videoPath = data.getStringExtra("path");
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(videoPath);
                        Bitmap frame = retriever.getFrameAtTime(0);
                        binding.ivFrame.setImageBitmap(frame);
                        releaseRetriever(retriever);
                        fileType = 2;
                        break;
                    default:
                        break;
                }
            }
        } else if (requestCode == 1012) {
            if (data != null) {
                // Missing coordinates default to 0, which publishCircle treats as no location.
                longitude = data.getDoubleExtra("mLngResult", 0d);
                latitude = data.getDoubleExtra("mLatResult", 0d);
                address = data.getStringExtra("addr");
                binding.tvLocation.setText(address == null ? "" : address);
            }

        } else if (requestCode == 1001) {
            if (data != null) {
                cbContent = data.getStringExtra("cbContent");
                // The visibility choice falls back to 1 when the extra is missing.
                visibilityIndex = data.getIntExtra("indexCB", 1);
                binding.tvSetting.setText(cbContent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_cancel:
                finishWithResult();
                break;
            case R.id.tv_top_send:
                // A video skips compression and uploads at once. Pictures are compressed first,
                // with empty paths left out. With no media, only the text is published, with an
                // empty type and no ids.
                if (!TextUtils.isEmpty(videoPath)) {
                    LoadingDialog.showLoading(context, "正在压缩...");
                    compressPaths.clear();
                    compressPaths.add(videoPath);
                    uploadFiles2(0);
                } else {
                    if (pickedMaterials != null && pickedMaterials.size() > 0) {
                        compressPaths.clear();
                        for (int i = 0; i < pickedMaterials.size(); i++) {
                            Material m = pickedMaterials.get(i);
                            if (!m.getFilePath().isEmpty()) {
                                compressPaths.add(pickedMaterials.get(i).getFilePath());
                            }
                        }
                        LoadingDialog.showLoading(context, "正在压缩");
                        compressAndUpload();
                    } else {
                        publishCircle("", null);
                    }
                }
                break;
            case R.id.iv_delete:
                // Returns to no-media mode. Clearing selectedAlbums first means refreshAlbumGrid
                // shows only the add tile.
                videoPath = "";
                selectedAlbums.clear();
                binding.layoutVideo.setVisibility(View.GONE);
                binding.rvAlbum.setVisibility(View.VISIBLE);
                fileType = 0;
                refreshAlbumGrid();
                break;
            case R.id.iv_frame:
                // Opens the viewer in video mode (2) for the current video.
                activityIntent = new Intent(context, AlbumPagerActivity.class);
                activityIntent.putExtra("videoPath", videoPath);
                activityIntent.putExtra("fileType", 2);
                startActivity(activityIntent);
                break;
            case R.id.tv_setting:
                // Passes the current label and index so the visibility screen opens with them
                // selected.
                Intent intentsetting = new Intent(context, LimitSeeActivity.class);
                intentsetting.putExtra("cbContent",cbContent);
                intentsetting.putExtra("indexCB", visibilityIndex);
                startActivityForResult(intentsetting,1001);
                break;
            case R.id.tv_location:
                Intent intent = new Intent(activity, SearchLocationInfoActivity.class);
                intent.putExtra("actType", "releaseFriendCircle");
                startActivityForResult(intent, 1012);
                break;
            default:
                break;
        }
    }


    /**
     * 上传文件完成之后，再发送给后台
     * @param fileType 0 为视频，其他为图片
     */
    public void uploadFiles2(int fileType) {
        // The parameter hides the field: 0 sends only the first path as a video, and any other
        // value sends every path. Each file becomes a form part named "file".
        if (compressPaths != null && compressPaths.size() > 0) {
            LoadingDialog.updateMessage("开始上传...");
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            if (fileType == 0) {
                File file = new File(compressPaths.get(0));
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                builder.addFormDataPart("file", file.getName(), requestBody);
            } else {
                for (int i = 0; i < compressPaths.size(); i++) {
                    File file = new File(compressPaths.get(i));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                    builder.addFormDataPart("file", file.getName(), requestBody);
                }
            }
            // The parts are taken out of the built body so the API call can receive them as a
            // list.
            List<MultipartBody.Part> parts = builder.build().parts();

            // This second body exists only to produce a "paths"="circle" form part, which is taken
            // as part(0).
            MultipartBody.Builder builder2 = new MultipartBody.Builder();
            builder2.setType(MultipartBody.FORM);
            builder2.addFormDataPart("paths", "circle");
            MultipartBody requestBody2 = builder2.build();
            HttpManager.getApi().uploadFiles(requestBody2.part(0), parts)
                    .compose(HttpManager.handleObservable(ReleaseFriendsActivity.this))
                    .subscribe(new HttpSubscriberNoBody() {

                        @Override
                        public void onFailure(String msg) {
                            LoadingDialog.dismiss();
                            ToastUtil.show(msg);
                        }

                        @Override
                        public void onSuccess(HttpResult httpResult) {
                            if (httpResult != null) {
                                // The response body is read as a list of server paths. A non-empty
                                // list publishes with type "V" for video or "P" for pictures.
                                uploadedPaths = (List<String>) httpResult.getBody();
                                if (uploadedPaths != null && uploadedPaths.size() > 0) {
                                    LoadingDialog.updateMessage("发布内容...");
                                    publishCircle(fileType == 0 ? "V" : "P", uploadedPaths);
                                } else {
                                    LoadingDialog.dismiss();
                                    // An empty list shows the response code and description joined
                                    // together.
                                    ToastUtil.show(httpResult.getRespCode() + httpResult.getRespDesc());
                                }
                            }
                        }
                    });
        } else {
            // With nothing to upload, it only closes the loading dialog.
            LoadingDialog.dismiss();
        }
    }

    public void showPickDialog(final int fileType) {
        List<String> phoneTypes = new ArrayList<>();
        phoneTypes.add("手机拍摄");
        phoneTypes.add("相册图片");

        // Position 0 opens the camera (request 1000), adding onlyCamera when limited to pictures.
        // Position 1 opens the album picker (request 1234) with the current picks, a limit of 9
        // and a picture-only filter when the mode is 6.
        PhoneListDialog.showPhoneList(context, "选择", phoneTypes, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                switch (position) {
                    case 0:
                        activityIntent = new Intent(context, MyCameraActivity.class);
                        if (fileType == 6) {
                            activityIntent.putExtra("actType", "onlyCamera");
                        }
                        startActivityForResult(activityIntent, 1000);
                        break;

                    case 1:
                        activityIntent = new Intent(context, AlbumPickerActivity.class);
                        activityIntent.putParcelableArrayListExtra("selectAlbums", pickedMaterials);
                        if (fileType == 6) {
                            activityIntent.putExtra("fileType", 6);
                            activityIntent.putExtra("actType", "picture");
                        }
                        activityIntent.putExtra("photoCount", 9);
                        startActivityForResult(activityIntent, 1234);
                        break;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back follows the same result rule as the cancel button.
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void publishCircle(String fileType, List<String> fileIds) {
        Map<String, Object> args = new HashMap<>();
        // Text is trimmed before it is sent.
        args.put("content", binding.etContent.getText().toString().trim());

        args.put("boolPublic", visibilityIndex);
        // imageName and imageType are only sent when ids exist, so a text-only post leaves them
        // out.
        if (fileIds != null && fileIds.size() > 0) {
            args.put("imageName", fileIds);
            args.put("imageType", fileType);
        }
        // Location fields are sent only when the latitude is non-zero and an address is present.
        if (latitude != 0 && latitude != 0 && !TextUtils.isEmpty(address)){
            args.put("circleLng",longitude);
            args.put("circleLat",latitude);
            args.put("sendAddress",address);
        }

        HttpManager.getApi().publishFriendCircle(args)
                .compose(HttpManager.handleObservable(ReleaseFriendsActivity.this))
                .subscribe(new HttpSubscriberNoBody() {

                    @Override
                    public void onFailure(String msg) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        if (httpResult != null) {
                            // "0000" is treated as success, and any other code shows its
                            // description.
                            if (httpResult.getRespCode().equals("0000")) {
                                LoadingDialog.dismiss();
                                ToastUtil.show("发布成功！");
                                // The feed tabs reload on their next resume when they find "new" here.
                                SpUtils.putObject(context, "publishSuceced", "new");
                                published = true;
                                finishWithResult();
                            } else {
                                LoadingDialog.dismiss();
                                ToastUtil.show(httpResult.getRespDesc());
                            }
                        }
                    }
                });
    }
}
