/*
 * Shows a list of member cards read from the SpUtils key "findLikeList" under the title "赞过的人",
 * with nothing fetched over the network. initView sets up the title bar and a vertical
 * RecyclerView with refresh and load-more switched off, then calls initAdapter, then adds the
 * cached items. The adapter's bind callback fills each card from the item's getTracyMember.
 * Tapping the back icon closes the screen.
 */
package com.welvevan.yeyan.ui.activity.find_dongtai;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.config.AppResources;
import app.databinding.GoodsSelectBinding;
import app.databinding.RefreshListBinding;
import app.avatar.AvatarOptionFactory;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.vo.vo_find.DongTaiVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ZanUserListActivity extends BaseActivity<RefreshListBinding>
        implements View.OnClickListener {

    /**
     * Rows are filled from adapter.getItemList() by position, so the screen shows exactly what
     * addItems has put into the adapter.
     */
    public CommonAdapter<DongTaiVo> adapter;
    /**
     * Set to an empty list in initAdapter and then replaced in initView by the cached list; if
     * that lookup yields null the field becomes null and the adapter keeps only the empty list.
     */
    public List<DongTaiVo> dongTaiVos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zan_user_list;
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("赞过的人");

        binding.titleBar.ivBack.setOnClickListener(this);
        binding.headerView.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(false);

        // Refresh and load-more are both turned off because every row comes from the cache in
        // initView and there is no loading code to page in more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.i(false);
        binding.refreshLayout.k(false);
        binding.refreshLayout.b(true);
        binding.refreshLayout.g(true);
        binding.refreshLayout.setEnableLoadMore(false);

        // Must run before the cached list is added, since it creates the adapter that addItems is
        // called on.
        initAdapter();

        dongTaiVos = SpUtils.getList(context, "findLikeList", DongTaiVo[].class);
        // The null guard leaves the adapter empty when nothing is cached under that key.
        if (dongTaiVos != null)
            adapter.addItems(dongTaiVos);
    }

    public void initAdapter() {
        dongTaiVos = new ArrayList<>();
        adapter = new CommonAdapter<DongTaiVo>(R.layout.card_friendscircle_item_white)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer data) {
                        GoodsSelectBinding itemBinding = (GoodsSelectBinding) holder.getBinding();
                        DongTaiVo item = adapter.getItemList().get(data);

                        String nickName = convertText(item.getTracyMember().getNickName());
                        convertText(item.getTracyMember().getAstro());
                        // The avatar options that follow are chosen in order: waiter status 1
                        // wins, otherwise gender 1 gives the boy style and any other gender the
                        // girl style.
                        itemBinding.tvNickName.setText(nickName);

                        // 朋友头像
                        com.bumptech.glide.Glide.with(context).load(item.getTracyMember().getAvatarUrl())
                                .apply(AvatarOptionFactory.buildOptions((item.getTracyMember().getWaiterStatus() == 1)
                                        ? GOptionType.AVATAR_WAITER
                                        : (item.getTracyMember().getGender() == 1) ? GOptionType.AVATAR_BOY : GOptionType.AVATAR_GIRL))
                                .into(itemBinding.ivAvatar);

                        // 朋友年龄
                        String ageZz = item.getTracyMember().getAge() + "岁\t|";
                        // Waiters get a level suffix: age 25 with level 3 yields
                        // "25岁\t|\t高级管家\t|"; any level other than 2 or 3, including 0, falls back
                        // to 初级.
                        if (item.getTracyMember().getWaiterStatus() == 1) {
                            int waiterLevel = item.getTracyMember().getWaiterLevel();//1初级；2中级；3高级
                            ageZz = ageZz + "\t" + (waiterLevel == 2 ? "中级" : (waiterLevel == 3 ? "高级" : "初级")) + "管家\t|";
                        }
                        itemBinding.tvAge.setText(ageZz);
                        // 朋友地理位置
                        itemBinding.tvDistance.setText(convertText(item.getTracyMember().getDistance()));

                        // 朋友签名
                        String signature = convertText(item.getTracyMember().getSignature());
                        // An empty signature hides the view with INVISIBLE rather than GONE, so
                        // the row keeps the same height.
                        if (!TextUtils.isEmpty(signature)) {
                            itemBinding.tvSignature.setVisibility(View.VISIBLE);
                            itemBinding.tvSignature.setText(signature);
                        } else {
                            itemBinding.tvSignature.setVisibility(View.INVISIBLE);
                        }

                        // 性别
                        itemBinding.ivGender.setImageResource(
                                (item.getTracyMember().getGender() == 1) ? R.mipmap.sex_boy : R.mipmap.sex_girl);

                        // 会员等级
                        int vipLevel = item.getTracyMember().getVipLevel();
                        // The icon is set even when the view is hidden, so getVipIconOrDefault is
                        // called for every level including 0.
                        itemBinding.ivVipLevel.setVisibility((vipLevel > 0) ? View.VISIBLE : View.GONE);
                        itemBinding.ivVipLevel.setImageResource(AppResources.getVipIconOrDefault(vipLevel));

                        // Both areas are hidden on every bind, leaving only the profile fields in
                        // this list.
                        itemBinding.extraInfoView.setVisibility(View.GONE);
                        itemBinding.operationView.setVisibility(View.GONE);

                        // Background and padding are reapplied on each bind, so a recycled view
                        // always ends up with the same styling; the padding values are raw pixels.
                        itemBinding.tvSignature.setBackgroundResource(R.drawable.shape_edit_bg_gray2);
                        itemBinding.tvSignature.setPadding(5, 5, 5, 5);
                    }
                }).attachTo(binding.recyclerView);
        adapter.addItems(dongTaiVos);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // initView registers this listener only on the back icon; the more-panel branch runs
            // only if a view with id cbTv_XiaoXi_more is also given this listener.
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.cbTv_XiaoXi_more:
                showPanel();
                break;

        }
    }

    /**
     * Only makes the panel visible; nothing in this class hides it again.
     */
    public void showPanel() {
        binding.morePanel.setVisibility(View.VISIBLE);
    }
}
