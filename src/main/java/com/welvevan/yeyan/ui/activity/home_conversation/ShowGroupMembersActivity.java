/*
 * Shows the members of a chat group in one of three modes, chosen by the "actType" extra.
 * "orderMembers" shows a ranked list that is read once from the local cache. "deleteMember" lets
 * the user tick members and remove them from the group. Any other value pages through the members
 * from the server. initView picks the mode, and loadMembers fetches one page at a time while
 * onRefresh and onLoadMore move the page counter and set the flags that finishRefreshing reads.
 * Ticked rows fill selectedMembers, updateSelectedCount shows that count on the toolbar button,
 * and that button sends the ticked user ids through quitGroup2.
 */
package com.welvevan.yeyan.ui.activity.home_conversation;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import app.avatar.AvatarOptionFactory;
import app.config.AppResources;
import app.databinding.GoodsSelectBinding;
import app.databinding.UserProfileBinding;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.MemberVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_waiter.TracyMember;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowGroupMembersActivity extends BaseActivity<UserProfileBinding> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * 1-based page index sent as "pageIndex"; onRefresh resets it to 1, onLoadMore raises it, and
     * a failed load above page 1 lowers it again so the same page is asked for next time.
     */
    public int page = 1;
    public int pageSize = 20;
    public int memberId;
    public String groupId, actType;
    /**
     * Set by onRefresh and onLoadMore so that finishRefreshing closes only the indicator that was
     * actually started.
     */
    public boolean refreshing, loadingMore;
    /**
     * Rows ticked in delete mode, matched by user id rather than by object, so a row rebound after
     * scrolling still finds its entry.
     */
    public List<MemberVo> selectedMembers = new ArrayList<>(), members;
    public List<TracyMember> tracyMembers;
    public CommonAdapter<MemberVo> memberAdapter;
    public CommonAdapter<TracyMember> tracyAdapter;
    /**
     * Reused for every row tap; each tap overwrites it with a new Intent before starting the
     * detail screen.
     */
    public Intent pendingIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_group_members;
    }

    @Override
    public void initView() {
        binding.toolbar.tvTopTitle.setText("全部成员");
        binding.toolbar.tvTopCancel.setOnClickListener(this);
        binding.toolbar.tvTopSend.setBackgroundResource(R.drawable.shape_btn_ff3_2);
        binding.toolbar.tvTopSend.setText("完成");
        binding.toolbar.tvTopSend.setPadding(5, 1, 5, 1);
        // The send button starts hidden and appears only once updateSelectedCount sees at least
        // one ticked member.
        binding.toolbar.tvTopSend.setVisibility(View.GONE);
        binding.toolbar.tvTopSend.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // With no cached login, memberId keeps its default of 0, so the own-entry filter in
        // loadMembers matches only a member whose user id is 0.
        PassLoginVo loginUserVo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginUserVo != null) {
            memberId = loginUserVo.getMemberId();
        }
        groupId = getIntent().getStringExtra("groupId");
        actType = getIntent().getStringExtra("actType");
        int groupType = getIntent().getIntExtra("groupType", -1);
        // Normalised to "" so the later equals calls on actType cannot throw when the extra is
        // absent.
        actType = actType == null ? "" : actType;

        //排序模式：取出缓存的人员排序信息
        if (actType.equals("orderMembers")) {
            tracyMembers = SpUtils.getList(App.instance, "orderMemberList", TracyMember[].class);
            binding.titleText.setVisibility(View.GONE);
            setupOrderMemberAdapter();
            // The cached ranking is removed once read, so it is shown only for this launch of the
            // screen.
            SpUtils.remove2(App.instance, "orderMemberList");
        } else {
            setupMemberAdapter();
            // Only this mode fetches from the server; the order mode relies entirely on the cached
            // list.
            loadMembers();
        }
    }

    /**
     * 显示排序成员列表
     */
    public void setupOrderMemberAdapter() {
        // With a null or empty cached list no adapter is built, so the screen stays empty.
        if (tracyMembers != null && tracyMembers.size() > 0) {
            tracyAdapter = new CommonAdapter<TracyMember>(R.layout.card_friendscircle_item_white)
                    .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                        @Override
                        public void onItemBind(ViewHolder holder, Integer pos) {
                            if (tracyAdapter.getItemList().get(pos) != null) {
                                TracyMember member = tracyAdapter.getItemList().get(pos);
                                GoodsSelectBinding binding = (GoodsSelectBinding) holder.getBinding();
                                binding.tvNickName.setText(member.getNickName());
                                com.bumptech.glide.Glide.with(context).load(member.getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(binding.ivAvatar);
                                // Binds a ranked member; unlike the paged list it reads the head
                                // status for the master tag and shows no distance.
                                convertText(member.getAstro());
                                if (member.getHeadStatus() == 1) {
                                    binding.masterTag.setVisibility(View.VISIBLE);
                                } else {
                                    binding.masterTag.setVisibility(View.GONE);
                                }
                                // For example, age 25 with waiter status 1 and level 3 gives
                                // "25岁\t|\t高级管家\t|"; level 2 gives 中级 and any other level gives
                                // 初级.
                                String content = member.getAge() + "岁\t" + "|";
                                if (member.getWaiterStatus() == 1) {
                                    int level = member.getWaiterLevel();
                                    String m = level == 2 ? "中级" : level == 3 ? "高级" : "初级";
                                    content += "\t" + m + "管家\t|";
                                }
                                binding.tvAgeInfo.setText(content);
                                binding.ivGender.setImageResource(member.getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
                                binding.tvSignature.setText(convertText(member.getSignature()));
                                binding.ivVip.setVisibility(member.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
                                binding.ivVip.setImageResource(AppResources.getVipIconOrDefault(member.getVipLevel()));
                                binding.imageGrid.setVisibility(View.GONE);
                                binding.operationBar.setVisibility(View.GONE);
                                binding.tvSignature.setBackgroundResource(R.drawable.shape_edit_bg_gray2);
                                binding.tvSignature.setPadding(5, 5, 5, 5);
                            }
                        }
                    })
                    .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(Integer pos) {
                            // Waiters open the store waiter screen and all others open the user
                            // detail screen, keyed by the ranked entry's member id.
                            if (tracyAdapter.getItemList().get(pos).getWaiterStatus() == 1) {
                                pendingIntent = new Intent(context, StoreWaiterDetailActivity.class);
                            } else {
                                pendingIntent = new Intent(context, VipUserDetailActivity.class);
                            }
                            pendingIntent.putExtra("memberId", tracyAdapter.getItemList().get(pos).getMemberId());
                            startActivity(pendingIntent);
                        }
                    }).attachTo(binding.recyclerView);
            tracyAdapter.addItems(tracyMembers);
        }
    }

    /**
     * 设置普通成员
     */
    public void setupMemberAdapter() {
        if (members == null)
            members = new ArrayList<>();

        // Builds and attaches a new adapter over members on each call, including every
        // pull-to-refresh, so rows added earlier are not carried over.
        memberAdapter = new CommonAdapter<MemberVo>(R.layout.card_friendscircle_item_white)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer pos) {
                        if (memberAdapter.getItemList().get(pos) != null) {
                            MemberVo member = memberAdapter.getItemList().get(pos);
                            GoodsSelectBinding binding = (GoodsSelectBinding) holder.getBinding();
                            binding.tvNickName.setText(member.getNickName());
                            com.bumptech.glide.Glide.with(context).load(member.getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(binding.ivAvatar);
                            if (member.getMasterStatus() == 1) {
                                binding.masterTag.setVisibility(View.VISIBLE);
                            } else {
                                binding.masterTag.setVisibility(View.GONE);
                            }
                            convertText(member.getAstro());
                            String content = member.getAge() + "岁\t" + "|";
                            if (member.getWaiterStatus() == 1) {
                                int level = member.getWaiterLevel();
                                String m = level == 2 ? "中级" : level == 3 ? "高级" : "初级";
                                content += "\t" + m + "管家\t|";
                            }
                            binding.tvAgeInfo.setText(content);
                            binding.ivGender.setImageResource(member.getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
                            binding.tvDistance.setText(convertText(member.getDistance()));
                            binding.tvSignature.setText(convertText(member.getSignature()));
                            binding.ivVip.setVisibility(member.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
                            binding.ivVip.setImageResource(AppResources.getVipIconOrDefault(member.getVipLevel()));
                            binding.imageGrid.setVisibility(View.GONE);
                            binding.operationBar.setVisibility(View.GONE);
                            binding.tvSignature.setBackgroundResource(R.drawable.shape_edit_bg_gray2);
                            binding.tvSignature.setPadding(5, 5, 5, 5);
                            if (actType.equals("deleteMember")) {
                                binding.cbSelect.setVisibility(View.VISIBLE);
                                // The old listener is detached before setChecked so that restoring
                                // the state of a recycled row does not fire it and change the
                                // selection.
                                binding.cbSelect.setOnCheckedChangeListener(null);
                                boolean checked = false;
                                // The box is ticked only if this row's user id is already in
                                // selectedMembers.
                                for (int i = 0; i < selectedMembers.size(); i++) {
                                    if (selectedMembers.get(i).getUserId() == member.getUserId()) {
                                        checked = true;
                                        break;
                                    }
                                }
                                binding.cbSelect.setChecked(checked);
                                binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        // Looks the row up again by user id so the list never
                                        // holds the same member twice and an unchecked row can be
                                        // removed by its index.
                                        boolean contained = false;
                                        int index = -1;
                                        //判断当前选择是否在已选择列表中
                                        for (int i = 0; i < selectedMembers.size(); i++) {
                                            if (selectedMembers.get(i).getUserId() == memberAdapter.getItemList().get(pos).getUserId()) {
                                                contained = true;
                                                index = i;
                                                break;
                                            }
                                        }
                                        // Only two cases change state: newly ticked and not yet
                                        // selected adds the member, unticked and currently
                                        // selected removes it; any other combination leaves the
                                        // list as it is.
                                        if (!contained && isChecked) {
                                            memberAdapter.getItemList().get(pos).setSelect(true);
                                            selectedMembers.add(memberAdapter.getItemList().get(pos));
                                        } else if (contained && !isChecked) {
                                            memberAdapter.getItemList().get(pos).setSelect(false);
                                            //remove选择的元素
                                            if (index >= 0 && index < selectedMembers.size()) {
                                                selectedMembers.remove(index);
                                            }
                                        }
                                        // Refreshes the toolbar button after every change,
                                        // including no-op ones.
                                        updateSelectedCount();
                                    }
                                });
                            }
                        }
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer pos) {
                        if (memberAdapter.getItemList().get(pos).getWaiterStatus() == 1) {
                            pendingIntent = new Intent(context, StoreWaiterDetailActivity.class);
                        } else {
                            pendingIntent = new Intent(context, VipUserDetailActivity.class);
                        }
                        // In the paged list the detail screen receives the user id under the
                        // "memberId" key.
                        pendingIntent.putExtra("memberId", memberAdapter.getItemList().get(pos).getUserId());
                        startActivity(pendingIntent);
                    }
                }).attachTo(binding.recyclerView);

        memberAdapter.addItems(members);
    }

    public void loadMembers() {
        // The request carries the group id, the current page and the page size; the page number is
        // already set by the caller before this runs.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("groupId", groupId);
        jsonMap.put("pageIndex", page);
        jsonMap.put("pageSize", pageSize);
        HttpManager.getApi().groupListMembers(jsonMap).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<MemberVo>>() {
                    @Override
                    public void onSuccess(HttpResult<List<MemberVo>> result) {
                        // The indicator is closed before the body is checked, so an empty body
                        // still ends the spinner.
                        finishRefreshing();
                        if (result.getBody() != null) {
                            int received = result.getBody().size();
                            // In delete mode the logged-in user's own entry is dropped, only the
                            // first match, so they cannot tick themselves.
                            if (actType.equals("deleteMember")) {
                                for (int i = 0; i < result.getBody().size(); i++) {
                                    if (result.getBody().get(i).getUserId() == memberId) {
                                        result.getBody().remove(i);
                                        break;
                                    }
                                }
                            }
                            // Results are appended to the current adapter, so later pages follow
                            // earlier ones.
                            memberAdapter.addItems(result.getBody());
                            // A reply with fewer than pageSize (20) entries, for example 12, counted
                            // before the user's own entry is dropped, triggers setEnableLoadMore(false).
                            // A pull-to-refresh calls setEnableLoadMore(true) again.
                            if (received < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String msg) {
                        finishRefreshing();
                        // Page 1 is never lowered, so a failed refresh leaves the counter at 1.
                        if (page > 1) {
                            page--;
                        }
                        Log.d(logTag, msg);
                    }
                });
    }

    /**
     * The page counter decides which indicator to close: page 1 means a refresh, any later page
     * means a load-more.
     */
    public void finishRefreshing() {
        if (page == 1) {
            if (refreshing) {
                refreshing = false;
                binding.refreshLayout.finishRefresh(true);//true成功，false失败
            }
        } else {
            if (loadingMore) {
                loadingMore = false;
                binding.refreshLayout.finishLoadMore(true);//true成功，false失败
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request so loadMembers asks for the next page.
        page++;
        loadingMore = true;
        loadMembers();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        // Load-more is turned back on here because a short page may have turned it off earlier.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        // In order mode there is nothing to fetch, so a refresh only resets the flags and page.
        if (!actType.equals("orderMembers")) {
            setupMemberAdapter();
            loadMembers();
        }
        binding.refreshLayout.finishRefresh();
    }

    /**
     * For example, three ticked members show "完成（3）"; with none the button becomes invisible but
     * keeps its space.
     */
    public void updateSelectedCount() {
        if (selectedMembers.size() > 0) {
            binding.toolbar.tvTopSend.setVisibility(View.VISIBLE);
            binding.toolbar.tvTopSend.setText("完成（" + selectedMembers.size() + "）");
            binding.toolbar.tvTopSend.setPadding(5, 1, 5, 1);
        } else {
            binding.toolbar.tvTopSend.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_cancel:
                finish();
                break;
            case R.id.tv_top_send:
                quitGroup2();
                break;
        }
    }

    /**
     * Sends every selected user id as a string under "userIdList" together with the group id, so
     * the ticked members are removed from the group in one request.
     */
    public void quitGroup2() {
        List<String> mIds = new ArrayList<>();
        for (int i = 0; i < selectedMembers.size(); i++)
            mIds.add(String.valueOf(selectedMembers.get(i).getUserId()));
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("groupId", groupId);
        jsonMap.put("userIdList", mIds);

        HttpManager.getApi().quitGroup(jsonMap).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {

                    @Override
                    public void onSuccess(HttpResult result) {
                        // The screen shows the server message and closes only when the response
                        // code equals the literal checked; any other code leaves it open with no
                        // message.
                        if (result.getRespCode().equals("0000")) {
                            ToastUtil.show(result.getRespDesc());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Network or server failures are shown to the user as a toast and the
                        // selection is kept for another try.
                        ToastUtil.show(message);
                    }
                });
    }
}
