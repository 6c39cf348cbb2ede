/*
 * Lists the user's groups and opens a RongIM discussion chat when one is tapped. init sets the
 * title, builds the adapter in initView and then loads the list with loadGroupList, whose reply
 * replaces the adapter's items. Each row shows the group avatar, built from the shared base URL
 * plus the group's head path, and the group name.
 */
package com.welvevan.yeyan.ui.activity.im;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import app.databinding.AvatarNameBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ToolbarBinding;
import app.util.image.GlideUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.vo.GroupListVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import io.rong.imkit.RongIM;

import java.util.List;

public class GroupListActivity extends BaseActivity<RecyclerListBinding> {


    private CommonAdapter<GroupListVo> groupAdapter;

    @Override
    public ToolbarBinding getHeaderBinding() {
        return binding.includeTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_list;
    }

    @Override
    public void init() {
        statusBarHelper.setTitle("我的群组", true, false);
        initView();
        loadGroupList();
    }

    public void initView() {
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Rows are bound from groupAdapter's own item list, so the adapter is the only copy of the
        // loaded groups.
        groupAdapter = new CommonAdapter<GroupListVo>(R.layout.layout_group_item)
                .setShowLoadMore(true)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        GroupListVo friend = groupAdapter.getItemList().get(position);
                        AvatarNameBinding itemBinding = (AvatarNameBinding) holder.getBinding();
                        GlideUtils.loadImage(activity, itemBinding.avatarImage,
                                R.drawable.default_image, App.getSharedHelper().getBaseUrl() + friend.getGroupHeadUrl());

                        itemBinding.nameText.setText(friend.getGroupName());
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        // The server's groupId is used as the RongIM discussion id, turned into a
                        // string, and the group name becomes the chat title.
                        int discussId = groupAdapter.getItemList().get(position).getGroupId();
                        String title = groupAdapter.getItemList().get(position).getGroupName();

                        RongIM.getInstance().startDiscussionChat(activity, String.valueOf(discussId), title);


                    }
                })
                .attachTo(binding.recyclerList);
    }

    private void loadGroupList() {
        HttpManager.getApi().groupList()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<List<GroupListVo>>() {
                    @Override
                    public void onSuccess(List<GroupListVo> groupList) {
                        // Clears earlier rows before adding, so loading again replaces the list
                        // instead of doubling it.
                        if (groupAdapter.getItemList().size() != 0) {
                            groupAdapter.clearItems();
                        }

                        groupAdapter.addItems(groupList);
                    }
                });
    }
}
