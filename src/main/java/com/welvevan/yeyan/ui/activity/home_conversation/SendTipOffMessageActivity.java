/*
 * Lets the user file a report about a member: they type a text of up to 200 characters, attach up
 * to 8 images from the camera or album picker, and send it. Picked images live in selectedAlbums;
 * materials mirrors them plus an add tile and feeds the grid adapter, which is rebuilt after each
 * pick. Saving runs a fixed chain: compressImages, then uploadImages, then submitComplaint, which
 * posts the report with the server paths returned by the upload. With no images it calls
 * submitComplaint directly. The loading dialog shown on save is dismissed at each point where that
 * chain ends.
 */
package com.welvevan.yeyan.ui.activity.home_conversation;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.SearchListBinding;
import app.databinding.ThreeImageBarBinding;
import app.callback.OnStringListListener;
import app.callback.OnViewPositionListener;
import app.callback.OnViewTextListener;
import app.util.ToastUtil;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageDialog;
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
import com.welvevan.yeyan.utils.CommGridItemDecoration;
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

public class SendTipOffMessageActivity extends BaseActivity<SearchListBinding> implements View.OnClickListener {
    /**
     * Report reason passed in by the caller; it is shown in tvRight and sent as complaintTitle.
     */
    public String type;
    public String memberId;
    /**
     * Holds the launch intent at first, then each intent this screen starts, since the click
     * handlers reassign it.
     */
    public Intent intent;
    public CommonAdapter<Material> adapter;
    /**
     * Images the user has picked, in order; this is the list that gets compressed and uploaded.
     */
    public ArrayList<Material> selectedAlbums = new ArrayList<>();
    /**
     * Items handed to the grid adapter: the picked images, plus a trailing add tile with an empty
     * path and fileType 0 while there are fewer than 8.
     */
    public ArrayList<Material> materials = new ArrayList<>();
    /**
     * Paths to upload; filled from selectedAlbums on save, then replaced by the compressed files'
     * paths.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Chooses complaintScene in submitComplaint: "private" gives 1, "group" gives 3, and anything
     * else gives 2.
     */
    public String tipOffType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_tip_off_message;
    }

    @Override
    public void initView() {
        binding.topBar.tvLeft.setText("举报");
        binding.topBar.ivBack.setOnClickListener(this);
        binding.tvSendTipOffSave.setOnClickListener(this);
        int columnCount = 4; // 列数
        int horizontalSpacing = 20;
        boolean includeEdge = false;

        GridLayoutManager layoutManager = new GridLayoutManager(this, columnCount);
        CommGridItemDecoration itemDecoration = new CommGridItemDecoration(columnCount, horizontalSpacing, includeEdge);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // The extras must be read before setupImageGrid and before any submit, because the title,
        // target id and scene all come from them.
        intent = getIntent();
        type = intent.getStringExtra("type");
        memberId = intent.getStringExtra("memberId");
        tipOffType = intent.getStringExtra("tipOffType");
        // A missing extra becomes "", so the equals checks in submitComplaint cannot be called on
        // null.
        tipOffType = tipOffType == null ? "" : tipOffType;
        binding.tvRight.setText(type);
        setupImageGrid();
        setupTextLimit();
    }

    public void setupTextLimit() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count uses the trimmed text, so leading and trailing spaces do not count
                // toward the limit.
                String str = binding.etSearch.getText().toString().trim();
                // For example, pasting 205 characters keeps the first 200. setText fires this
                // watcher again, and on that second pass the length is 200, so the counter reads
                // "200/200".
                if (str.length() > 200) {
                    String str1 = str.substring(0, 200);
                    binding.etSearch.setText(str1);
                    binding.tvLeft.setText("200/200");
                } else {
                    binding.tvLeft.setText(str.length() + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    public void setupImageGrid() {
        // The add tile is appended only below 8 items, so a full selection of 8 shows no add tile.
        // For example, 3 picks give 4 cells with the add tile last.
        if (materials.size() < 8) {
            Material materia = new Material();
            materia.setFilePath("");
            materia.setFileType(0);
            materials.add(materia);
        }
        // Each call builds a new adapter and attaches it to the RecyclerView, replacing the grid's
        // contents with the current materials.
        adapter = new CommonAdapter<Material>(R.layout.item_album_picker_4)
                .setOnItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        ThreeImageBarBinding itemBinding = (ThreeImageBarBinding) holder.getBinding();
                        Material item = adapter.getItemList().get(position);
                        // fileType 0 marks the add tile: it shows the add icon and hides the
                        // delete icon (ivShare). Real images load from their path with Glide.
                        if (item.getFileType() == 0) {
                            itemBinding.ivShare.setVisibility(View.GONE);
                            itemBinding.ivBack.setImageResource(R.drawable.find_add_img);
                            itemBinding.ivMore.setVisibility(View.GONE);
                        } else {
                            itemBinding.ivShare.setVisibility(View.VISIBLE);
                            itemBinding.ivMore.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(item.getFilePath())
                                    .into(itemBinding.ivBack);
                        }
                        itemBinding.ivBack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both branches open the same picker, so an empty selection is
                                // treated the same as a partial one.
                                if (item.getFileType() == 0) {
                                    if (selectedAlbums.size() == 0) {
                                        showPickerDialog();
                                    } else {
                                        showPickerDialog();
                                    }
                                } else {
                                    // The add tile is always last, so a real image's position is
                                    // also its index in selectedAlbums. That makes it a valid
                                    // start index for the pager.
                                    ArrayList<String> localMedia = new ArrayList<>();
                                    for (int i = 0; i < selectedAlbums.size(); i++) {
                                        localMedia.add(selectedAlbums.get(i).getFilePath());
                                    }
                                    intent = new Intent(context, AlbumPagerActivity.class);
                                    intent.putExtra("fileType", 6);
                                    intent.putStringArrayListExtra("paths", localMedia);
                                    intent.putExtra("index", position);
                                    startActivity(intent);
                                }
                            }
                        });
                        itemBinding.ivShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletion matches on file path and removes only the first match
                                // in each list, so duplicate paths lose one entry per tap.
                                for (int i = 0; i < selectedAlbums.size(); i++) {
                                    if (selectedAlbums.get(i).getFilePath().equals(item.getFilePath())) {
                                        selectedAlbums.remove(i);
                                        break;
                                    }
                                }

                                for (int i = 0; i < materials.size(); i++) {
                                    if (materials.get(i).getFilePath().equals(item.getFilePath())) {
                                        materials.remove(i);
                                        break;
                                    }
                                }

                                // The first empty-path item is removed and a fresh add tile is
                                // appended. This keeps exactly one add tile at the end before the
                                // tapped cell is removed by its position.
                                for (int i = 0; i < adapter.getItemList().size(); i++) {
                                    if (adapter.getItemList().get(i).getFilePath().isEmpty()) {
                                        adapter.getItemList().remove(i);
                                        break;
                                    }
                                }
                                Material material = new Material();
                                material.setFilePath("");
                                material.setFileType(0);
                                adapter.getItemList().add(material);
                                adapter.removeItem(position);
                            }
                        });
                    }
                })
                .attachTo(binding.recyclerView);
        adapter.addItems(materials);
    }


    public void compressImages() {
        ImageCompressor.compressImages(context, imagePaths, new OnStringListListener() {
            @Override
            public void onResult(List<String> result) {
                // A null result means compression failed, so the loading dialog is closed here
                // because no upload will follow.
                if (result != null) {
                    // The compressed paths replace the originals, so uploadImages sends the
                    // compressed files.
                    imagePaths = (ArrayList<String>) result;
                    uploadImages();
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.showToast("压缩异常");
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 is the request code the album picker is started with. It returns the whole
        // selection, so both lists are replaced rather than appended to.
        if (requestCode == 1234) {
            if (data != null) {
                // materials now holds the returned list itself, and selectedAlbums gets a copy of
                // its items, so later changes to one list do not affect the other.
                materials = data.getParcelableArrayListExtra("selectAlbums");
                binding.recyclerView.setVisibility(View.VISIBLE);
                selectedAlbums.clear();
                selectedAlbums.addAll(materials);
                setupImageGrid();
            }
        } else if (requestCode == 1000) {
            if (data != null && data.getStringExtra("type").equals("camera")) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                String stringExtra = data.getStringExtra("path");
                Material media = new Material();
                // fileType 6 matches the value passed to the picker and pager, and any nonzero
                // type makes the cell show as an image rather than the add tile.
                media.setFileType(6);
                media.setFilePath(stringExtra);
                selectedAlbums.add(media);
                // materials is rebuilt from selectedAlbums before the grid is rebuilt, so the add
                // tile is added afresh by setupImageGrid.
                materials.clear();
                materials.addAll(selectedAlbums);
                setupImageGrid();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.tv_sendTipOff_save:
                // Whitespace-only text counts as empty, so no request starts and no loading dialog
                // is shown.
                if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    ToastUtil.showToast("请填写内容");
                    return;
                }
                LoadingDialog.showLoading(context, "");
                // With images, the paths are gathered in selection order and sent through
                // compression and upload before submitting. Without images, the report is
                // submitted with no image list.
                if (selectedAlbums.size() > 0) {
                    imagePaths.clear();
                    for (int i = 0; i < selectedAlbums.size(); i++) {
                        imagePaths.add(selectedAlbums.get(i).getFilePath());
                    }
                    compressImages();
                } else {
                    submitComplaint(null);

                }
                break;
        }
    }


    /**
     * 举报成功的提示展示
     */
    public void showReportSuccessDialog() {
        Map<String, String> map = new HashMap<>();
        map.put("title", "提示");
        map.put("message", "举报成功，平台将在24小时内给出回复");
        map.put("signText", "确定");
        // The dialog reports the tapped label, and only a tap on the confirm label closes this
        // screen.
        MessageDialog.showToastMenu(context, 1, map, new OnViewTextListener() {
            @Override
            public void onViewText(View v, String s) {
                if (s.equals("确定")) {
                    finish();
                }
            }
        });
    }

    //相册选择
    public void showPickerDialog() {
        List<String> menu = new ArrayList<>();
        menu.add("手机拍摄");
        menu.add("相册图片");
        // Index 0 is the camera and index 1 is the album, matching the order of the menu entries
        // above.
        PhoneListDialog.showPhoneList(context, "选择", menu, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View anchor, int position) {
                switch (position) {
                    case 0:
                        intent = new Intent(context, MyCameraActivity.class);
                        intent.putExtra("actType", "onlyCamera");
                        startActivityForResult(intent, 1000);
                        break;
                    case 1:
                        intent = new Intent(context, AlbumPickerActivity.class);
                        // The current selection is passed in so the picker starts from it, and it
                        // returns the full new selection in "selectAlbums".
                        intent.putParcelableArrayListExtra("selectAlbums", selectedAlbums);
                        intent.putExtra("fileType", 6);
                        intent.putExtra("actType", "picture");
                        // The limit of 8 matches the grid's 8-cell limit in setupImageGrid.
                        intent.putExtra("photoCount", 8);
                        startActivityForResult(intent, 1234);
                        break;
                }
            }
        });
    }


    public void uploadImages() {
        // An empty list ends the chain here by closing the loading dialog, so no complaint is
        // submitted.
        if (imagePaths != null && imagePaths.size() > 0) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // Each file becomes a form part named "file". The built body is used only to get its
            // parts list for the upload call.
            for (int i = 0; i < imagePaths.size(); i++) {
                File file = new File(imagePaths.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);
            }
            MultipartBody multipartBody = builder.build();
            List<MultipartBody.Part> parts = multipartBody.parts();
            // A second body is built only to make the "paths" form field with value "report". Its
            // only part, part(0), is sent alongside the file parts.
            MultipartBody.Builder builder1 = new MultipartBody.Builder();
            builder1.setType(MultipartBody.FORM);
            builder1.addFormDataPart("paths", "report");
            MultipartBody multipartBody1 = builder1.build();
            HttpManager.getApi().uploadFiles(multipartBody1.part(0), parts)
                    .compose(HttpManager.handleObservable(this))
                    .subscribe(new HttpSubscriberNoBody() {

                        @Override
                        public void onFailure(String msg) {
                            LoadingDialog.dismiss();
                            ToastUtil.showToast(msg);
                        }

                        @Override
                        public void onSuccess(HttpResult result) {
                            if (result != null) {
                                // The response body is cast to a list of strings, taken as the
                                // stored image paths, and passed on to the complaint.
                                List<String> list = (List<String>) result.getBody();
                                submitComplaint(list);
                            } else {
                                // A null result stops the chain without submitting, so the loading
                                // dialog is closed here.
                                LoadingDialog.dismiss();
                            }
                        }
                    });

        } else {
            LoadingDialog.dismiss();
        }
    }

    /**
     * 投诉创建
     */
    public void submitComplaint(List<String> imageList) {
        Map<String, Object> params = new HashMap<>();
        String msgContent = binding.etSearch.getText().toString().trim();
        params.put("complaintContent", msgContent);
        params.put("complaintTitle", type);
        // imageList is left out when the upload returned nothing or the report has no images, so
        // it is never sent as an empty list.
        if (imageList != null && imageList.size() != 0) {
            params.put("imageList", imageList);
        }
        // The reported member's id is sent as both targetId and sceneTargetId.
        params.put("targetId", memberId);
        params.put("sceneTargetId", memberId);
        // 2 is the default scene, and it is overwritten when tipOffType is "private" (1) or
        // "group" (3).
        params.put("complaintScene", 2);
        if (tipOffType.equals("private")) {
            params.put("complaintScene", 1);
        } else if (tipOffType.equals("group")) {
            params.put("complaintScene", 3);
        }
        HttpManager.getApi().saveComplaint(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {

                    @Override
                    public void onFailure(String msg) {
                        LoadingDialog.dismiss();
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // The loading dialog closes whatever the response code is. The success
                        // dialog appears only for respCode "0000"; other codes close the loading
                        // dialog silently.
                        LoadingDialog.dismiss();
                        if (result != null && result.getRespCode().equals("0000")) {
                            showReportSuccessDialog();
                        }
                    }
                });
    }
}
