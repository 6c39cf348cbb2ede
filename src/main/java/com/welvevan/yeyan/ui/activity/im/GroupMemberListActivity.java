/*
 * Shows the members of one group in a divided vertical list. init reads the group id and name from
 * the intent extras, titles the toolbar with the name, builds the adapter, then requests one page
 * of members. That order matters because loadMembers asks the adapter for its page size. Each
 * successful response replaces whatever rows the adapter already held.
 */
package com.welvevan.yeyan.ui.activity.im;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import app.databinding.AvatarNameBinding;
import app.databinding.GroupMemberListBinding;
import app.databinding.ToolbarBinding;
import app.util.image.GlideUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.vo.GroupMemberListVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.List;

public class GroupMemberListActivity extends BaseActivity<GroupMemberListBinding> {

    /**
     * Kept as text from the extras and parsed with Integer.valueOf only when loading, so a missing
     * or non-numeric value makes that parse throw NumberFormatException.
     */
    public String groupId;
    public String groupName;
    /**
     * Page number sent with each request; nothing here changes it, so every load asks for page 1.
     */
    public int pageNum = 1;
    public CommonAdapter<GroupMemberListVo> adapter;
    @Override
    public ToolbarBinding getHeaderBinding() {
        return binding.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member_list;
    }

    @Override
    public void init() {
        readIntentExtras();
        statusBarHelper.setTitle(groupName,true,false);

        initView();
        loadMembers(Integer.valueOf(groupId));
    }
    public final void initView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        adapter =new CommonAdapter<GroupMemberListVo>(R.layout.layout_group_item)
                .setShowLoadMore(true)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        GroupMemberListVo vo = adapter.getItemList().get(position);
                        AvatarNameBinding itemBinding = ((AvatarNameBinding) holder.getBinding());
                        // The avatar URL is the shared base URL with the member's relative head
                        // path appended, and default_image is passed along as well.
                        GlideUtils.loadImage(GroupMemberListActivity.this.activity,itemBinding.avatarImage,
                                R.drawable.default_image,App.getSharedHelper().getBaseUrl()+vo.getHeadUrl());
                        itemBinding.nameText.setText(vo.getNickName());

                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer id) {

                    }
                })
                .attachTo(binding.recyclerView);

    }

    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // Without extras both fields stay null, so the later parse in init fails.
        if (extras == null) return;
        groupId = extras.getString("groupId");
        groupName = extras.getString("groupName");
    }

    public final void loadMembers(int groupId) {

        HttpManager.getApi().groupListMembers(groupId,pageNum,adapter.getPageSize())
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<List<GroupMemberListVo>>() {
                    @Override
                    public void onSuccess(List<GroupMemberListVo> listVo) {
                        // Clearing first makes a repeated load replace the list instead of
                        // appending a second copy of the same page.
                        if (adapter.getItemList().size() != 0) adapter.clearItems();
                        adapter.addItems(listVo);
                    }
                });
    }
}
