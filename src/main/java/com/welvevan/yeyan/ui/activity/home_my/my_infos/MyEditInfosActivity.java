/*
 * Hosts one editing screen whose mode comes from the "actType" intent extra: a signature, a
 * nickname, a group name or notice, feedback text, or a grid of photos. initView reads actType
 * once, sets up the title, input and counter, and installs a single TextWatcher that cuts the text
 * to the limit for that mode. The right top-bar button routes by actType to a submit method, which
 * posts a parameter map through HttpManager and finishes on response code "0000". In photo mode,
 * newly picked images go through compressImages, then uploadAvatars, then saveAlbumList, and kept
 * entries are sent only by albumId.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_infos;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.FrameImagesBinding;
import app.databinding.SearchBarBinding;
import app.callback.OnViewPositionListener;
import app.callback.OnStringListListener;
import app.util.ToastUtil;
import app.ui.dialog.PhoneListDialog;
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
import com.welvevan.yeyan.ui.camera.MyCameraActivity;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All modes share the SearchBarBinding views; which of them are shown or used depends on actType.
 */
public class MyEditInfosActivity extends BaseActivity<SearchBarBinding> implements View.OnClickListener {


    @Override
    public void onClick(View v) {

        // Handles both top-bar buttons registered in initView: the left one closes the screen and
        // the right one submits for the current mode.
        switch (v.getId()) {

            case R.id.tvLeft_edit_topbar:
                finish();
                break;

            case R.id.tvRight_edit_topbar:
                // In photo mode, only entries whose sourceType is not 1 are collected for
                // compression and upload. Entries with sourceType 1 are sent later in
                // saveAlbumList by albumId alone.
                if (actType.equals("photos")) {
                    // Cleared first so that a second tap does not upload the paths from an earlier
                    // tap again.
                    imagePaths.clear();
                    for (int i = 0; i < albums.size(); i++) {
                        if (albums.get(i).getSourceType()!= 1) {
                            imagePaths.add(albums.get(i).getPath());
                        }
                    }
                    // With nothing new to upload, the upload step is skipped and only kept
                    // albumIds are saved. For example, two kept entries and no new ones leads to
                    // saveAlbumList(null).
                    if(imagePaths.size()==0){
                        saveAlbumList(null);
                    }else {
                        compressImages();
                    }
                } else if (actType.equals("saveAdvice")) {
                    submitFeedback();
                } else if (actType.equals("editGroupName")) {
                    submitGroupEdit();

                } else if (actType.equals("editGroupNotice")) {
                    submitGroupEdit();
                } else {
                    // This covers edtSignature, editNickName and any other actType value;
                    // submitUserInfo decides which field is sent.
                    submitUserInfo();
                }
                break;


        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_edit_infos;
    }

    /*
    以下代码加载选择图片相关资料
     */
    //选择照片相关
    public int fileType;
    /**
     * This is the list the grid adapter shows; refreshPhotoGrid may append a placeholder with
     * fileType 0 and an empty path.
     */
    public ArrayList<Material> selectedAlbums;//更新Grid数据
    /**
     * Holds only real images and never the placeholder; it is the source for upload, preview,
     * deletion and the picker's preselection.
     */
    public ArrayList<Material> albums;
    public CommonAdapter<Material> adapter;
    /**
     * Holds the original paths before compression; compressImages replaces it with the compressed
     * paths.
     */
    public ArrayList<String> imagePaths=new ArrayList<>();//压缩需要的原图数据集
    /**
     * Holds the launching intent at first, then is overwritten by each outgoing camera, picker or
     * preview intent.
     */
    public Intent intent;
    /**
     * Set only in the group-name and group-notice modes and sent with submitGroupEdit.
     */
    public String groupId;
    /**
     * Read once in initView and compared in every handler to pick the behaviour for the current
     * mode.
     */
    public String actType;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the returned list replaces albums completely. A null data, for example
        // when the picker is left without a result, changes nothing.
        if (requestCode == 1234) {
            if (data != null) {
                selectedAlbums = data.getParcelableArrayListExtra("selectAlbums");

                // albums is cleared and refilled rather than reassigned, so the same list object
                // keeps being passed back to the picker.
                albums.clear();//操作集合数据集
                albums.addAll(selectedAlbums);
                refreshPhotoGrid();
            }
        } else if (requestCode == 1000) {
            if (data == null) return;
            if (data.getStringExtra("type").equals("camera")) {//拍照返回
                String imagePath = data.getStringExtra("path");
                Material material = new Material();
                material.setFileType(6);
                material.setPath(imagePath);
                albums.add(material);

                // selectedAlbums is rebuilt from albums, which drops the old placeholder;
                // refreshPhotoGrid appends a new one if fewer than four images remain.
                selectedAlbums.clear();
                selectedAlbums.addAll(albums);
                refreshPhotoGrid();
            }
        }
    }

    /**
     * 显示选择对话框
     */
    public void showImageSourceDialog(final int fileType) {
        // Offers two choices. Position 0 opens the camera with request 1000, and position 1 opens
        // the picker with request 1234; both results come back through onActivityResult. The grid
        // passes 0 when albums is empty and 6 otherwise, and only 6 adds the extra restriction
        // values.
        List<String> list = new ArrayList<>();
        list.add("手机拍摄");
        list.add("相册图片");
        PhoneListDialog.showPhoneList(context, "选择", list, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                switch (position) {
                    case 0:
                        intent = new Intent(context, MyCameraActivity.class);
                        if (fileType == 6) {
                            intent.putExtra("actType", "onlyCamera");
                        }
                        startActivityForResult(intent, 1000);
                        break;
                    case 1:
                        intent = new Intent(context, AlbumPickerActivity.class);
                        // Sends the current albums so the picker receives what is already chosen,
                        // together with a photoCount of 4.
                        intent.putParcelableArrayListExtra("selectAlbums", albums);

                        if (fileType == 6) {
                            intent.putExtra("fileType", fileType);
                            intent.putExtra("actType", "picture");
                        }
                        intent.putExtra("photoCount", 4);
                        startActivityForResult(intent, 1234);
                        break;


                }
            }

        });

    }

    @Override
    public void initView() {

        // Both top-bar buttons are routed to onClick above.
        binding.searchInclude.leftText.setOnClickListener(this);
        binding.searchInclude.rightText.setOnClickListener(this);
        /*
        控件处理
         */
        intent=getIntent();
        // Every later branch in this method, the text watcher and the submit methods depend on
        // this value; the mode blocks below are separate if-statements.
        actType = intent.getStringExtra("actType");
        if (actType.equals("edtSignature")) {
            binding.searchInclude.rightText.setText("确定");
            binding.searchInclude.titleText.setText("个性签名");
            binding.searchInput.setMinLines(8);
            String content = intent.getStringExtra("content");
            if (null==content) {
                content = "";
            }
            binding.searchInput.setText(content);
            binding.confirmText.setVisibility(View.VISIBLE);
            // The counter starts from the length of the given content. For example, a 12-character
            // signature shows "12/30".
            binding.confirmText.setText(content.length() + "/30");
        }
        if(actType.equals("editNickName")){
            binding.searchInclude.rightText.setText("确定");
            binding.searchInclude.titleText.setText("修改昵称");
            binding.searchInput.setMaxLines(1);
            String content = intent.getStringExtra("content");
            if (null==content) {
                content = "";
            }
            binding.searchInput.setText(content);
        }
        // The group notice uses a limit of 150, which the text watcher below also applies.
        if (actType.equals("editGroupNotice")) {
            binding.searchInclude.rightText.setText("确定");
            binding.searchInclude.titleText.setText("群公告");
            binding.searchInput.setMinLines(8);
            String content = intent.getStringExtra("content");
            if (null==content) {
                content = "";
            }
            binding.searchInput.setText(content);
            binding.searchInput.setHint("请输入内容...");
            groupId = intent.getStringExtra("groupId");
            binding.confirmText.setVisibility(View.VISIBLE);
            binding.confirmText.setText(content.length() + "/150");
        }
        // Group-name mode also shows cancelText; its limit of 15 is applied only by the text
        // watcher.
        if (actType.equals("editGroupName")) {
            binding.searchInclude.rightText.setText("确定");
            binding.cancelText.setVisibility(View.VISIBLE);
            binding.searchInclude.titleText.setText("修改群名称");
            binding.searchInput.setMaxLines(3);
            groupId = intent.getStringExtra("groupId");
            String content = intent.getStringExtra("content");
            if (null==content) {
                content = "";
            }

            binding.searchInput.setText(content);
            binding.searchInput.setHint("请输入群名称");
        }

        // Photo mode lays the images out in a grid of four columns.
        if (actType.equals("photos")) {
            binding.searchInclude.titleText.setText("上传图片");
            binding.searchInclude.rightText.setText("确定");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each item gets 10 on every side, so two neighbouring tiles sit 20 apart.
                    outRect.set(10, 10, 10, 10);
                }
            };
            binding.resultList.setLayoutManager(gridLayoutManager);
            binding.resultList.addItemDecoration(itemDecoration);

            // fileType defaults to 0. The grid is made visible and filled only when it is 6.
            fileType = intent.getIntExtra("fileType", 0);
            selectedAlbums = intent.getParcelableArrayListExtra("selectAlbums");

            // albums is a separate copy, so the placeholder that refreshPhotoGrid appends to
            // selectedAlbums never enters albums.
            albums = new ArrayList<>();
            albums.addAll(selectedAlbums);

            if (fileType == 6) {
                binding.searchContainer.setVisibility(View.GONE);
                binding.resultList.setVisibility(View.VISIBLE);
                refreshPhotoGrid();
            }

        }

        //条意见反馈
        if(actType.equals("saveAdvice")){
            binding.searchInclude.titleText.setText("意见反馈");
            binding.searchInput.setMinLines(8);
            binding.searchInput.setHint("填写您的意见");
            binding.confirmText.setVisibility(View.VISIBLE);
            // The feedback counter starts empty at "0/300".
            binding.confirmText.setText("0/300");
        }

        // Enforces the limit for each mode: 15 for nickname, 30 for signature, 300 for feedback,
        // 15 for group name and 150 for group notice. Calling setText inside onTextChanged fires
        // this watcher again, but the second pass finds the text at the limit and stops. For
        // example, pasting 40 characters into a signature cuts it to 30 and shows "30/30".
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read back from the widget and trimmed. When a cut rewrites the
                // field, leading and trailing spaces are dropped; otherwise the counter simply
                // counts the trimmed length.
                String str = binding.searchInput.getText().toString().trim();
                // Nickname mode cuts the text to 15 characters but updates no counter.
                if (actType.equals("editNickName")) {
                    if (!TextUtils.isEmpty(str)) {
                        if (str.length() > 15) {
                            str = str.substring(0, 15);
                            binding.searchInput.setText(str);
                            binding.searchInput.setSelection(str.length());
                        }
                    }


                } else if (actType.equals("edtSignature")) {
                    int nums = 30;
                    if (!TextUtils.isEmpty(str)) {
                        if (str.length() > nums) {
                            str = str.substring(0, nums);
                            binding.searchInput.setText(str);
                            binding.searchInput.setSelection(str.length());
                        }
                        binding.confirmText.setText(str.length() + "/" + nums);
                    } else {
                        binding.confirmText.setText(0 + "/" + nums);
                    }
                } else if (actType.equals("saveAdvice")) {
                    int nums = 300;
                    if (!TextUtils.isEmpty(str)) {
                        if (str.length() > nums) {
                            str = str.substring(0, nums);
                            binding.searchInput.setText(str);
                            binding.searchInput.setSelection(str.length());
                        }
                        binding.confirmText.setText(str.length() + "/" + nums);
                    } else {
                        binding.confirmText.setText(0 + "/" + nums);
                    }
                } else if (actType.equals("editGroupName")) {
                    int nums = 15;
                    if (!TextUtils.isEmpty(str)) {
                        if (str.length() > nums) {
                            str = str.substring(0, nums);
                            binding.searchInput.setText(str);
                            binding.searchInput.setSelection(str.length());
                        }
                        binding.confirmText.setText(str.length() + "/" + nums);
                    } else {
                        binding.confirmText.setText(0 + "/" + nums);
                    }
                } else if (actType.equals("editGroupNotice")) {
                    int nums = 150;
                    if (!TextUtils.isEmpty(str)) {
                        if (str.length() > nums) {
                            str = str.substring(0, nums);
                            binding.searchInput.setText(str);
                            binding.searchInput.setSelection(str.length());
                        }
                        binding.confirmText.setText(str.length() + "/" + nums);
                    } else {
                        binding.confirmText.setText(0 + "/" + nums);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 更新grid
     */
    public void refreshPhotoGrid() {

        // A placeholder add tile is appended only while there are fewer than four entries, so a
        // full grid shows no add tile. For example, 3 photos give 4 tiles including the add tile,
        // and 4 photos give 4 tiles with none.
        if (selectedAlbums.size() < 4) {//4是为了避免长度相等时，最后一位+的item仍然显示
            Material material = new Material();
            material.setPath("");
            material.setFileType(0);
            selectedAlbums.add(material);
        }

        // A new adapter is built and attached on every refresh, so each call rebinds the whole
        // grid.
        adapter = new CommonAdapter<Material>(R.layout.item_photo1)
                .setOnItemBindListener(new CommonAdapter.OnItemBindListener() {

                    @Override
                    public void onItemBind(final ViewHolder holder, final Integer position) {

                        FrameImagesBinding itemBinding = (FrameImagesBinding) holder.getBinding();
                        final Material item = adapter.getItemList().get(position);

                        // A fileType of 0 marks the placeholder: its delete icon (imageTwo) is
                        // hidden and the add drawable is shown. Any other entry is loaded from its
                        // path with Glide and shows the delete icon.
                        if (item.getFileType() == 0) {
                            itemBinding.imageTwo.setVisibility(View.GONE);
                            itemBinding.imageOne.setImageResource(R.drawable.find_add_img);
                        } else {
                            itemBinding.imageTwo.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(item.getPath())
                                    .into(itemBinding.imageOne);
                        }

                        itemBinding.imageOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the add tile opens the source dialog, passing 6 once any
                                // image exists.
                                if (item.getFileType() == 0) {//添加
                                    if (albums.size() == 0) {
                                        showImageSourceDialog(0);
                                    } else {
                                        showImageSourceDialog(6);
                                    }

                                } else {//播放
                                    // Tapping a photo opens the pager with every album path and
                                    // the tapped position. Because the placeholder sits at the
                                    // end, the position also matches the image's index in albums.
                                    ArrayList<String> strings = new ArrayList<>();
                                    for (int i = 0; i < albums.size(); i++) {
                                        strings.add(albums.get(i).getPath());
                                    }
                                    intent = new Intent(context, AlbumPagerActivity.class);
                                    intent.putExtra("fileType", 6);
                                    intent.putStringArrayListExtra("paths", strings);
                                    intent.putExtra("index", position);
                                    startActivity(intent);
                                }
                            }
                        });

                        itemBinding.imageTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletion removes the first entry whose path matches, first from
                                // albums and then from selectedAlbums. If two entries share a
                                // path, only one is removed.
                                for (int i = 0; i < albums.size(); i++) {
                                    if (albums.get(i).getPath().equals(item.getPath())) {
                                        albums.remove(i);
                                        break;
                                    }
                                }
                                for (int i = 0; i < selectedAlbums.size(); i++) {
                                    if (selectedAlbums.get(i).getPath().equals(item.getPath())) {
                                        selectedAlbums.remove(i);
                                        break;
                                    }
                                }

                                // The first empty-path entry, the placeholder, is taken out and a
                                // new one is appended, so the add tile stays last after a photo is
                                // removed.
                                for (int i = 0; i < adapter.getItemList().size(); i++) {
                                    if (adapter.getItemList().get(i).getPath().isEmpty()) {
                                        adapter.getItemList().remove(i);
                                        break;
                                    }
                                }
                                Material material = new Material();
                                material.setPath("");
                                material.setFileType(0);
                                adapter.getItemList().add(material);

                                // Only the tapped row is notified as removed; the grid is not
                                // rebuilt.
                                adapter.notifyRemoved(position);
                            }
                        });


                    }
                }).attachTo(binding.resultList);
        adapter.addItems(selectedAlbums);

    }


    public void compressImages() {
        // Compression runs through the callback. Its result replaces imagePaths and then triggers
        // the upload; a null result shows a toast and stops the chain.
        ImageCompressor.compressImages(context, imagePaths, new OnStringListListener() {
            @Override
            public void onResult(List<String> result) {
                imagePaths = (ArrayList<String>) result;
                if (imagePaths != null) {
                    uploadAvatars();
                } else {
                    ToastUtil.show("压缩异常");
                }
            }
        });
    }

    /**
     * 提交反馈
     */
    public void submitFeedback() {

        // Trimmed feedback that is empty is rejected with a toast before any request is sent.
        String content=binding.searchInput.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            ToastUtil.show("请填写反馈内容");
            return;
        }

        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("feedbackContent", content);

        HttpManager.getApi().saveAppFeedback(mapParam)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(errorMsg);

                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (null != result) {
                            // Only code "0000" shows the server message and closes the screen. Any
                            // other code leaves the screen open with no message.
                            if (result.getRespCode().equals("0000")) {
                                ToastUtil.show(result.getRespDesc());
                                finish();
                            }
                        }
                    }
                });


    }


    /**
     * Sends the trimmed text under a key picked by actType, together with the groupId read in
     * initView. Unlike feedback, there is no check for empty text here.
     */
    public void submitGroupEdit() {
        String content = binding.searchInput.getText().toString().trim();

        String bodyKey = "";
        if (actType.equals("editGroupNotice")) {
            bodyKey = "groupNotice";
        }
        if (actType.equals("editGroupName")) {
            bodyKey = "groupName";
        }

        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put(bodyKey, content);
        mapParam.put("groupId", groupId);

        HttpManager.getApi().modifyGroup(mapParam)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(errorMsg);

                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (null != result) {
                            if (result.getRespCode().equals("0000")) {
                                ToastUtil.show(result.getRespDesc());
                                finish();
                            }
                        }
                    }
                });

    }


    public void submitUserInfo() {

        // The map carries only the field for the current mode. The photos branch adds nothing
        // because photos are saved through saveAlbumList.
        Map<String, Object> mapParam = new HashMap<>();
        if (actType.equals("edtSignature")) {//修改个性签名
            String signature = binding.searchInput.getText().toString().trim();//修改个性签名
            mapParam.put("signature", signature);
        } else if(actType.equals("editNickName")) {//修改昵称
            String nickName = binding.searchInput.getText().toString().trim();
            mapParam.put("nickName", nickName);
        } else if (actType.equals("photos")) {//上传相册
        }

        HttpManager.getApi().editMyUserInfo(mapParam)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(errorMsg);

                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (null != result) {
                            if (result.getRespCode().equals("0000")) {

                                // After a successful nickname change, the cached "loginUserInfo"
                                // object is updated too, so readers of that cache see the new
                                // name.
                                if (actType.equals("editNickName")) {//修改昵称本地保存
                                    String nickName = binding.searchInput.getText().toString().trim();;
                                    PassLoginVo edit = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
                                    if(null!=edit){
                                        edit.setNickName(nickName);
                                    }
                                    SpUtils.putObject(context, "loginUserInfo", edit);
                                }

                                finish();

                            }
                        }


                    }
                });
    }


    /**
     * 上传压缩后的图片
     */
    public void uploadAvatars() {
        // Does nothing when there are no paths, so the chain ends here without a request.
        if (null != imagePaths && imagePaths.size() > 0) {

            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            // Each compressed file becomes a form part named "file" that carries its own file
            // name.
            for (int i = 0; i < imagePaths.size(); i++) {
                File f1 = new File(imagePaths.get(i));
                RequestBody imgBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), f1);
                builder.addFormDataPart("file", f1.getName(), imgBody1);
            }

            // The body is built only to pull out its parts, which are passed as a list.
            List<MultipartBody.Part> parts = builder.build().parts();

            // A second form builds the single "paths"="avatar" part, which is passed as the first
            // argument of uploadFiles.
            MultipartBody.Builder builder2 = new MultipartBody.Builder();
            builder2.setType(MultipartBody.FORM);
            String bodyKey = "avatar";
            builder2.addFormDataPart("paths", bodyKey);

            HttpManager.getApi().uploadFiles(builder2.build().part(0), parts)
                    .compose(HttpManager.handleObservable(this))
                    .subscribe(new HttpSubscriberNoBody() {
                        @Override
                        public void onFailure(String errorMsg) {
                            ToastUtil.show(errorMsg);

                        }

                        @Override
                        public void onSuccess(HttpResult result) {
                            if (null != result) {

                                // The body is read as a list of strings and passed on as image
                                // names. This handler does not check the response code before
                                // saving.
                                List<String> body = (List) result.getBody();
                                saveAlbumList(body);
                            }
                        }
                    });


        }
    }

    /**
     * 保存上传的相册图片
     * @param strings
     */
    public void saveAlbumList(List<String> strings){
        // Builds one map per image. Kept entries (sourceType 1) give {"albumId": id} and uploaded
        // ones give {"imageName": name}. For example, two kept entries and one upload give three
        // maps, with the albumIds first.
        List<Map<String,String>> list=new ArrayList<>();

        if(null!=albums&&albums.size()>0){//增加原有的相册切需要保留的图片列表

            for(int i=0;i<albums.size();i++){
                if(albums.get(i).getSourceType()==1) {
                    Map<String, String> albumMap = new HashMap<>();
                    albumMap.put("albumId", albums.get(i).getAlbumId());
                    list.add(albumMap);
                }
            }
        }

        // A null or empty list, as in the no-upload path from onClick, adds no imageName entries.
        if(null!=strings&&strings.size()>0){
            for(int i=0;i<strings.size();i++){
                Map<String, String> albumMap = new HashMap<>();
                albumMap.put("imageName", strings.get(i));
                list.add(albumMap);
            }

        }

        Map<String, Object> mapParam = new HashMap<>();
        // The whole list goes under "tracyMemberAlbum" through the same editMyUserInfo call that
        // the text modes use. The screen closes only on code "0000".
        mapParam.put("tracyMemberAlbum", list);
        HttpManager.getApi().editMyUserInfo(mapParam)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(errorMsg);

                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (null != result) {
                            if (result.getRespCode().equals("0000")) {
                                finish();

                            }
                        }


                    }
                });

    }

}
