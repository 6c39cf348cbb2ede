/*
 * Shows local videos and images in a three-column grid and returns the user's choice to the caller
 * through a result intent with code 1234. initView reads the mode, the limit and earlier choices
 * from the starting intent, then asks for storage permission. The permission listener's onCancel
 * callback calls loadMaterials, which fills, sorts and marks the list and hands it to
 * setupAdapter. The checked flag on each Material is the shared selection state, and selectedCount
 * mirrors it for the counter text. A tap on a type-2 item returns that item alone at once, while
 * the view with id tv_album_right returns buildResultList with fileType 6.
 */
package com.welvevan.yeyan.ui.ablum;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.callback.OnPickerResultListener;
import app.config.AppResources;
import app.databinding.IconRowBinding;
import app.databinding.RecyclerTextBinding;
import app.media.MediaLoader;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumPickerActivity extends BaseActivity<RecyclerTextBinding> implements View.OnClickListener {
    public CommonAdapter<Material> adapter;
    public Intent mIntent;
    public String actType;
    public List<Material> materials = new ArrayList<>();
    /**
     * Earlier choices passed in by the caller. This may be null until syncSelectedMaterials or
     * buildResultList replaces it with an empty list.
     */
    public ArrayList<Material> selectedMaterials = new ArrayList<>();
    /**
     * Counter shown as "(count/max)". It starts from the number of earlier choices and moves by
     * one per check box tap.
     */
    public int selectedCount;
    /**
     * Defaults to 0 when the extra is absent, and then no item can be checked.
     */
    public int maxCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_picker;
    }

    @Override
    public void initView() {
        binding.titleText.setOnClickListener(this);
        binding.countText.setOnClickListener(this);
        mIntent = getIntent();
        actType = mIntent.getStringExtra("actType");
        maxCount = mIntent.getIntExtra("photoCount", 0);
        selectedMaterials = mIntent.getParcelableArrayListExtra("selectAlbums");

        // A missing mode falls back to "multi", which loads both videos and images.
        if (actType == null || actType == null){
            actType = "multi";
            actType = "multi";
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        RecyclerView.ItemDecoration divider = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 20 px on every side, so neighbouring cells sit 40 px apart.
                outRect.set(20, 20, 20, 20);
            }
        };

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(divider);
        // Loading waits for the permission callback, so the grid stays empty until then.
        requestStoragePermission();
    }

    /**
     * Marks each loaded item checked when its fileId equals that of any earlier choice, changing
     * the items in place and returning the same list. A null choice list is replaced by an empty
     * one and nothing is marked. Items are never unchecked here.
     */
    public List<Material> syncSelectedMaterials() {
        if (selectedMaterials == null) {
            selectedMaterials = new ArrayList<>();
            return materials;
        }

        for (int i = 0; i < materials.size(); i++) {
            for (int j = 0; j < selectedMaterials.size(); j++) {
                if (selectedMaterials.get(j).getFileId() == materials.get(i).getFileId()) {
                    materials.get(i).setChecked(true);
                }
            }
        }
        return materials;
    }

    /**
     * Builds the result from the checked items in grid order, preceded by a copy of each earlier
     * choice whose filePath matches none of them. Copies carry only path, subType, status and
     * fileType 6. For example, earlier [A, B] and checked [B, C] give [A', B, C], where A' is the
     * copy of A.
     */
    public ArrayList<Material> buildResultList() {
        ArrayList<Material> checkedList = new ArrayList<>();
        for (int i = 0; i < materials.size(); i++) {
            if (materials.get(i).isChecked()) checkedList.add(materials.get(i));
        }

        ArrayList<Material> netMaterials = new ArrayList<>();
        // The guard lets the loop below run over an empty list instead of failing on null.
        if (selectedMaterials == null) selectedMaterials = new ArrayList<>();
        for (int i = 0; i < selectedMaterials.size(); i++) {
            boolean isNet = false;
            for (int j = 0; j < checkedList.size(); j++) {
                if (selectedMaterials.get(i).getFilePath().equals(checkedList.get(j).getFilePath())) isNet = true;
            }
            if (!isNet) {
                Material m = new Material();
                m.setFilePath(selectedMaterials.get(i).getFilePath());
                m.setSubType(selectedMaterials.get(i).getSubType());
                m.setStatus(selectedMaterials.get(i).getStatus());
                m.setFileType(6);
                netMaterials.add(m);
            }
        }
        // Index 0 puts the copied earlier choices ahead of the checked items.
        checkedList.addAll(0, netMaterials);
        return checkedList;
    }

    public final void requestStoragePermission() {
        // onCancel starts loading, and onFinish shows the dialog only when its isChecked flag is
        // true.
        requestPermissions(AppResources.storagePermissions, new OnPickerResultListener() {
            @Override
            public void onCancel() {
                loadMaterials();
            }

            @Override
            public void onFinish(List<String> userReject, boolean isChecked) {
                if (isChecked)
                    showPermissionDialog("权限未获取", false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_album_left:
                finish();
                break;
            case R.id.tv_album_right:
                mIntent = new Intent();
                mIntent.putParcelableArrayListExtra("selectAlbums", buildResultList());
                mIntent.putExtra("fileType", 6);
                // The single-video return in the grid uses the same result code 1234, so the
                // caller tells the two apart by the fileType extra.
                setResult(1234, mIntent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces materials with a fresh query on each call, then sorts, restores checks and rebuilds
     * the adapter.
     */
    public void loadMaterials() {
        //视频&图片
        if (actType.equals("multi")) {
            // In multi mode the images are appended after the videos, and the sort below then
            // interleaves them by time.
            materials = MediaLoader.loadVideos(this, 0);
            List<Material> images = MediaLoader.loadImages(this, 0);
            materials.addAll(images);
        } else if (actType.equals("video")) //视频
            materials = MediaLoader.loadVideos(this, 0);
        else     //图片
            materials = MediaLoader.loadImages(this, 0);

        // Material.compareTo orders by timeStamps, newest first.
        Collections.sort(materials);  //排序
        syncSelectedMaterials();  //同步数据状态

        // Video mode shows no counter.
        if (!actType.equals("video")) {
            // selectedMaterials is non-null here because syncSelectedMaterials replaced a null
            // list. With 2 earlier choices and maxCount 9 the text reads "（2/9）完成".
            selectedCount = selectedMaterials.size();
            binding.countText.setText(String.format("（%s/%s）完成", selectedCount, maxCount));
        }
        setupAdapter(materials);
    }

    /**
     * The parameter shadows the field. The adapter reads items back through getItemList, which the
     * click handlers also index by position.
     */
    public void setupAdapter(List<Material> materials) {
        adapter = new CommonAdapter<Material>(R.layout.item_album_picker)
                .setItemBindListener(new CommonAdapter.OnItemBindListener<Integer>() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        IconRowBinding viewBinding = (IconRowBinding) holder.getBinding();
                        Material item = adapter.getItemList().get(position);
                        Glide.with(context).load(item.getFilePath()).into(viewBinding.ivFirst);
                        viewBinding.checkBox.setVisibility(View.VISIBLE);  //checkBox显示
                        // Captured at bind time. The check box handler relies on
                        // notifyDataSetChanged to rebind the row and refresh this value.
                        boolean isSelected = item.isChecked();
                        if (isSelected)
                            viewBinding.checkBox.setSelected(true);  //checkBox状态
                        else
                            viewBinding.checkBox.setSelected(false);
                        // Type 2 items show a mask and duration instead of a check box, and type 6
                        // items show the box. Other types keep the box visible and leave the mask
                        // as it was.
                        switch (item.getFileType()) {
                            case 2:
                                viewBinding.checkBox.setVisibility(View.GONE);  //checkBox隐藏
                                viewBinding.mask.setVisibility(View.VISIBLE);
                                //设置时长
                                viewBinding.durationText.setVisibility(View.VISIBLE);
                                viewBinding.durationText.setText(item.getTime());
                                break;
                            case 6:
                                viewBinding.checkBox.setVisibility(View.VISIBLE);  //checkBox显示
                                viewBinding.mask.setVisibility(View.GONE);
                                break;
                        }

                        viewBinding.ivFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A type-2 tap ends the picker at once, returning just this item
                                // with fileType 2 in place of any earlier choices.
                                if (item.getFileType() == 2) {
                                    selectedMaterials = new ArrayList<>();
                                    selectedMaterials.add(adapter.getItemList().get(position));
                                    mIntent = new Intent();
                                    mIntent.putParcelableArrayListExtra("selectAlbums", selectedMaterials);
                                    mIntent.putExtra("fileType", 2);
                                    setResult(1234, mIntent);
                                    finish();
                                } else {
                                    String path = adapter.getItemList().get(position).getFilePath();
                                    int fileType = adapter.getItemList().get(position).getFileType();
                                    long fileId = adapter.getItemList().get(position).getFileId();
                                    ArrayList<String> picResults = new ArrayList<>();
                                    ArrayList<Material> temp = buildResultList();
                                    int index = 0;
                                    int matchedIndex = -1;
                                    // Collects every result path for the pager and records by
                                    // fileId where the tapped item sits. Because the loop has no
                                    // break, the last match wins.
                                    for (int i = 0; i < temp.size(); i++) {
                                        picResults.add(temp.get(i).getFilePath());
                                        if (temp.get(i).getFileId() == fileId) matchedIndex = i;
                                    }
                                    //点击的图片不在结果列表中时只浏览这一张
                                    if (matchedIndex == -1) {
                                        picResults = new ArrayList<>();
                                        picResults.add(path);
                                    } else {
                                        index = matchedIndex;
                                    }
                                    // The pager gets either all result paths with the tapped
                                    // item's index, or just the tapped path at index 0.
                                    mIntent = new Intent(context, AlbumPagerActivity.class);
                                    mIntent.putStringArrayListExtra("paths", picResults);
                                    mIntent.putExtra("fileType", fileType);
                                    mIntent.putExtra("index", index);  //点击的图片在集合中的位置
                                    startActivity(mIntent);
                                }
                            }
                        });


                        viewBinding.checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // isSelected holds the state at the last bind, which is current
                                // because every change here calls notifyDataSetChanged.
                                if (isSelected) {            //选中时，点击取消
                                    adapter.getItemList().get(position).setChecked(false);
                                    selectedCount--;
                                    binding.countText.setText(String.format("（%s/%s）完成", selectedCount, maxCount));
                                } else {
                                    // Refuses a new check once the counter reaches the limit. With
                                    // maxCount 9 and 9 checked, the tenth tap only shows the toast
                                    // and changes nothing.
                                    if (selectedCount >= maxCount) {
                                        ToastUtil.show(String.format("最多只能选择%s张", maxCount));
                                        return;
                                    }
                                    selectedCount++;
                                    binding.countText.setText(String.format("（%s/%s）完成", selectedCount, maxCount));
                                    adapter.getItemList().get(position).setChecked(true);
                                }
                                // Rebinding all rows refreshes the check box states and the
                                // captured isSelected values.
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                }).attachTo(binding.recyclerView);

        adapter.addItems(materials);
    }
}
