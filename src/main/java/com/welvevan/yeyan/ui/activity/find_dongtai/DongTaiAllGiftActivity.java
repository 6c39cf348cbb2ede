/*
 * Shows all the gifts received on one friends-circle post, in two views: a four-column grid of
 * gift types with per-type counts, and a vertical list of individual sends with each sender's
 * profile. initView reads the post and member ids from the launching intent, builds both adapters
 * over empty lists and sends the request. loadGifts fills both adapters from a single response and
 * sums the grid counts into the header total. Both bind callbacks read rows back from their
 * adapter's own data, so the adapter fields are shared between setup, binding and the network
 * callback.
 */
package com.welvevan.yeyan.ui.activity.find_dongtai;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.avatar.AvatarOptionFactory;
import app.config.AppResources;
import app.databinding.AbstractMessageBinding;
import app.databinding.BadgeItemBinding3;
import app.databinding.RefreshListBinding7;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_find.FindDetailAllGiftVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DongTaiAllGiftActivity extends BaseActivity<RefreshListBinding7> implements View.OnClickListener {
    /**
     * Empty list handed to the grid adapter so it binds zero items until a response arrives.
     */
    public List<WaiterGiftVo> giftList;
    public CommonAdapter<WaiterGiftVo> giftAdapter;
    public CommonAdapter<FindDetailAllGiftVo.TopGiftVo> topGiftAdapter;
    /**
     * Empty starting data for the sender list, used the same way as giftList.
     */
    public List<FindDetailAllGiftVo.TopGiftVo> topGiftList;
    /**
     * Post id from the "findId" intent extra, 0 when the extra is absent; it is sent to the server
     * as friendsCircleId.
     */
    public int findId;
    /**
     * Member whose gifts are shown; it is only compared with the logged-in user to choose the
     * header wording.
     */
    public int memberId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dong_tai_all_gift;
    }

    @Override
    public void initView() {
        // The back button routes to onClick, which finishes on the back id.
        binding.titleBar.backButton.setOnClickListener(this);
        binding.titleBar.titleText.setText("查看全部礼物");
        binding.extraView.setVisibility(View.GONE);
        // Four gift types per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.giftRecyclerView.setLayoutManager(gridLayoutManager);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.topGiftRecyclerView.setLayoutManager(linearLayoutManager);
        // Refresh and load-more are both disabled, so data is only requested from initView and
        // showMoreGifts.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.i(false);
        binding.refreshLayout.k(false);
        binding.refreshLayout.b(true);
        binding.refreshLayout.g(true);
        binding.refreshLayout.setEnableLoadMore(false);

        findId = getIntent().getIntExtra("findId", 0);
        memberId = getIntent().getIntExtra("memberId", 0);

        // Logged-in user cached in shared preferences; when it is missing, neither header text is
        // set and the layout's default stays.
        PassLoginVo loginData = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginData != null) {
            // Chooses the first-person header when the viewed member is the logged-in user,
            // otherwise the third-person one.
            if (memberId == loginData.getMemberId()) {
                binding.receivedTitleText.setText("我收到的礼物");
            } else {
                binding.receivedTitleText.setText("他收到的礼物");
            }
        }

        // The grid adapter is created before the request is sent.
        setupGiftAdapter();
        loadGifts();
        setupTopGiftAdapter();

    }

    public void loadGifts() {

        Map<String, Object> params = new HashMap<>();
        params.put("friendsCircleId", findId);

        HttpManager.getApi().getFindSecondAllGift(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<FindDetailAllGiftVo>() {
                    @Override
                    public void onFailured(String code) {
                        // Failures are only logged; both adapters keep whatever data they already
                        // had.
                        Log.d(logTag, code);
                    }

                    @Override
                    public void onSuccess(HttpResult<FindDetailAllGiftVo> res) {
                        // A null body or a null list leaves that view and the total count
                        // unchanged.
                        if (res.getBody() != null) {
                            if (res.getBody().getTracyGiftLists() != null) {
                                giftAdapter.setData(res.getBody().getTracyGiftLists());
                                // Total of all per-type counts, e.g. types with counts 2, 0 and 5
                                // give 7.
                                int totalCount = 0;
                                for (int i = 0; i < res.getBody().getTracyGiftLists().size(); i++) {
                                    totalCount += res.getBody().getTracyGiftLists().get(i).getGiftcount();
                                }
                                binding.giftCountText.setText(totalCount + "");
                            }
                            if (res.getBody().getTracyGiftOrders() != null) {
                                // Sender rows come from a separate list in the same response,
                                // independent of the grid list.
                                topGiftAdapter.setData(res.getBody().getTracyGiftOrders());
                            }
                        }
                    }
                });

    }

    public void setupTopGiftAdapter() {
        topGiftList = new ArrayList<>();
        topGiftAdapter = new CommonAdapter<FindDetailAllGiftVo.TopGiftVo>(R.layout.card_friendscircle_hudongxiaoxi_item)
                .setOnItemBindListener(new CommonAdapter.OnItemBindListener() {

                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        AbstractMessageBinding bd = (AbstractMessageBinding) holder.getBinding();
                        // The row is read from the adapter's current data, so it matches whatever
                        // the last setData passed in.
                        FindDetailAllGiftVo.TopGiftVo m = topGiftAdapter.getData().get(position);
                        String name = convertText(m.getTracyMember().getNickName());
                        String mDateStr = convertText(m.getReleaseTime());
                        convertText(m.getTracyMember().getAstro());
                        // Avatar style: waiterStatus 1 picks the waiter style regardless of
                        // gender; otherwise gender 1 picks the boy style and any other gender
                        // value picks the girl style.
                        com.bumptech.glide.Glide.with(DongTaiAllGiftActivity.this.context).load(m.getTracyMember().getAvatarUrl())
                                .apply(AvatarOptionFactory.buildOptions(m.getTracyMember().getWaiterStatus() == 1 ? GOptionType.AVATAR_WAITER :
                                        m.getTracyMember().getGender() == 1 ? GOptionType.AVATAR_BOY : GOptionType.AVATAR_GIRL))
                                .into(bd.avatarImage);
                        bd.nickNameText.setText(name);
                        bd.contentText.setText("送你一个礼物\t" + m.getTracyGiftList().getGiftName());
                        bd.timeText.setText(mDateStr);

                        String waiterDesc = "";
                        if (m.getTracyMember().getWaiterStatus() == 1) {
                            int waiterLevel = m.getTracyMember().getWaiterLevel();
                            // Level 2 and 3 map to their own labels; any other level, e.g. 1 or 0,
                            // falls back to the first label.
                            waiterDesc = "\t" + (waiterLevel == 2 ? "中级" : waiterLevel == 3 ? "高级" : "初级") + "管家\t|";
                        }
                        // waiterDesc is empty only for non-waiters, so the level label is hidden
                        // for them.
                        if (TextUtils.isEmpty(waiterDesc)) {
                            bd.waiterLevelText.setVisibility(View.GONE);
                        } else {
                            bd.waiterLevelText.setVisibility(View.VISIBLE);
                            bd.waiterLevelText.setText(waiterDesc);
                        }

                        int gender = m.getTracyMember().getGender();
                        int age = m.getTracyMember().getAge();
                        bd.ageText.setText(age + "");
                        // Only gender 1 gets the boy icon and background; every other value gets
                        // the girl ones.
                        bd.sexIcon.setImageResource(gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                        bd.sexLayout.setBackgroundResource(gender == 1 ?
                                R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);

                        int vipLevel = m.getTracyMember().getVipLevel();
                        // A positive VIP level shows its icon and starts the animation; zero or
                        // negative hides the icon.
                        if (vipLevel > 0) {
                            bd.vipImage.setVisibility(View.VISIBLE);
                            bd.vipImage.setImageResource(AppResources.getVipIcon(vipLevel));
                            bd.vipImage.startLightning();
                        } else {
                            bd.vipImage.setVisibility(View.GONE);
                        }

                        // Hides the row's extra area, which this screen does not use.
                        bd.extraView.setVisibility(View.GONE);

                    }
                }).attachTo(binding.topGiftRecyclerView);
        // Starts the list empty, like the grid.
        topGiftAdapter.setData(topGiftList);
    }

    public void setupGiftAdapter() {
        giftList = new ArrayList<>();
        giftAdapter = new CommonAdapter<WaiterGiftVo>(R.layout.item_gift_find)
                .setOnItemBindListener(new CommonAdapter.OnItemBindListener() {

                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // A null entry binds nothing, leaving the recycled view's earlier content
                        // in place.
                        if (giftAdapter.getData().get(position) != null) {
                            WaiterGiftVo vo = giftAdapter.getData().get(position);
                            BadgeItemBinding3 bd = (BadgeItemBinding3) holder.getBinding();
                            bd.giftNameText.setText(vo.getGiftName());
                            com.bumptech.glide.Glide.with(DongTaiAllGiftActivity.this.context).load(vo.getGiftImage())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                    .into(bd.giftImage);
                            // Badge shown only for positive counts, e.g. 3 shows "3" and 0 hides
                            // the badge.
                            if (vo.getGiftcount() > 0) {
                                bd.badgeView.setVisibility(View.VISIBLE);
                                bd.badgeView.setBadgeNum(vo.getGiftcount());
                                bd.badgeView.setShowNum(true);
                                bd.badgeView.refresh();
                            } else {
                                bd.badgeView.setVisibility(View.GONE);
                            }
                        }
                    }
                }).attachTo(binding.giftRecyclerView);

        giftAdapter.setData(giftList);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: the back id closes the screen and the more id reveals the extra
        // gifts layout.
        switch (v.getId()) {
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.tv_more:
                showMoreGifts();
                break;
        }
    }

    public void showMoreGifts() {
        // Reveals the extra layout, then re-requests the same post's gifts with the same findId,
        // refilling both adapters on success.
        binding.moreGiftsLayout.setVisibility(View.VISIBLE);
        loadGifts();
    }

}
