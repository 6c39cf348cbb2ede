/*
 * Shows the user's groups as a vertical list. loadData sets a linear layout manager, builds an
 * adapter over an emptied groupList, and then requests the group list from the server. A
 * successful response with a non-null body replaces groupList, updates the title count and passes
 * the items to the adapter; a failure is only logged. Each row shows the group name, notice and
 * avatar, plus a tag when masterStatus is 1, and tapping a row opens ConversationActivity for that
 * group. onResume hides the side bar and the list view so that only the recycler view is visible.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.frags;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import app.databinding.AbstractMessageFragItemBinding;
import app.databinding.ContactSortBinding;
import app.avatar.AvatarOptionFactory;
import app.util.cache2.SpUtils;

import com.bumptech.glide.Glide;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.vo.GroupListVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupListListFrag extends BaseSubFragment<ContactSortBinding> {
    /**
     * Holds the most recently loaded groups. It is null until setupAdapter runs, and onResume
     * reads its size for the title.
     */
    public List<GroupListVo> groupList;
    public CommonAdapter<GroupListVo> adapter;
    public Intent currentIntent;

    public String tag = GroupListListFrag.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.friends_frag;
    }

    @Override
    public void loadData() {
        RecyclerView rv = binding.recyclerView;

        LinearLayoutManager lm = new LinearLayoutManager(activity);
        rv.setLayoutManager(lm);

        PassLoginVo loginUser = SpUtils.getObject(context,
                "loginUserInfo", PassLoginVo.class);
        if (loginUser != null) {
            loginUser.getMemberId();
        }

        // setupAdapter must run before loadGroupList, because the success callback calls
        // adapter.addItems and would fail if adapter were still null.
        setupAdapter();

        //loadGroupList
        loadGroupList();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.sideBar.setVisibility(View.GONE);
        // Every resume shows the count of the groups loaded so far, or 0 before any load
        // succeeds.
        binding.titleView.setText("群组："+(groupList == null ? 0 : groupList.size()));
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    public void loadGroupList(){
        HttpManager.getApi()
                .groupList()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<GroupListVo>>() {
                    @Override
                    public void onFailured(String message) {
                        Log.d(tag,message);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<GroupListVo>> httpResult) {
                        // A null body leaves the list, the title and the rows as they were; an
                        // empty list still updates the title, to a count of 0.
                        if(httpResult.getBody() != null){
                            // groupList is replaced by the response list rather than merged, and
                            // nothing here clears the adapter before the new items are handed to
                            // addItems.
                            groupList = httpResult.getBody();
                            binding.titleView.setText("群组："+groupList.size());
                            adapter.addItems(groupList);
                        }
                    }
                });
    }

    public void setupAdapter(){
        // Creates the list on first use and then clears it, so the adapter is always built over an
        // empty list.
        if (groupList == null){
            groupList = new ArrayList<>();
        }
        groupList.clear();
        adapter = new CommonAdapter<GroupListVo>(R.layout.item_frag_friend)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder viewHolder, final Integer position) {
                        // A null item skips binding entirely, and the row's views keep whatever
                        // they last showed.
                        if (adapter.getItemList().get(position) != null){
                            AbstractMessageFragItemBinding binding = (AbstractMessageFragItemBinding) viewHolder.getBinding();
                            final GroupListVo vo = adapter.getItemList().get(position) ;
                            binding.groupNameView.setText(nullToEmpty(vo.getGroupName()));
                            binding.groupNoticeView.setText(nullToEmpty(vo.getGroupNotice()));
                            Glide.with(context)
                                    .load(vo.getGroupHeadUrl())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_GROUP))
                                    .into(binding.avatarView);

                            //管理员
                            if(vo.getMasterStatus() == 1){
                                // Both branches set the visibility because row views are recycled;
                                // without the GONE branch, a tag from an earlier item would stay
                                // visible on a non-master group.
                                binding.masterTagView.setVisibility(View.VISIBLE);
                            }else
                            {
                                binding.masterTagView.setVisibility(View.GONE);
                            }
                        }
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        currentIntent = new Intent(context, ConversationActivity.class);
                        // The group id is sent as a string, so groupId 42 becomes targetId "42",
                        // together with type "group"; the followed-users screen sends "private"
                        // for the same extra.
                        currentIntent.putExtra("targetId", String.valueOf(adapter.getItemList().get(position).getGroupId()));
                        currentIntent.putExtra("title", adapter.getItemList().get(position).getGroupName());
                        currentIntent.putExtra("type", "group");
                        startActivity(currentIntent);
                    }
                })
                .attachTo(binding.recyclerView);

        // groupList was just cleared, so this adds no rows; the real items come from the success
        // callback in loadGroupList.
        adapter.addItems(groupList);
    }

}
