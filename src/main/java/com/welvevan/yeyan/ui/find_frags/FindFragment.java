/*
 * Sets up a four-page ViewPager whose pages and four tab TextViews stay in step both ways: a tab
 * tap sets the pager's current item, and each page change recolours the tabs through selectTab. It
 * also fetches the interaction message count over HTTP and shows it as a badge, and fetches it
 * again whenever onChildRefresh is called. Two further click targets open the interaction-message
 * screen and the release screen. loadData must run before selectTab or any click, since it creates
 * both tabs and subFragments.
 */
package com.welvevan.yeyan.ui.find_frags;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.databinding.FindFragmentBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.activity.find_dongtai.HuDongXiaoXiActivity;
import com.welvevan.yeyan.ui.activity.find_dongtai.ReleaseFriendsActivity;
import com.welvevan.yeyan.ui.find_frags.find_guanzhu.FindSubGuanzhuFrag;
import com.welvevan.yeyan.ui.find_frags.find_near.FindSubNearFrag;
import com.welvevan.yeyan.ui.find_frags.find_near_people.FindSubNearPeopleFrag;
import com.welvevan.yeyan.ui.find_frags.find_recom.FindSubRecomFrag;
import com.welvevan.yeyan.utils.adapters.MyPagerAdapter;
import com.welvevan.yeyan.vo.vo_find.InteractionCount;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页：推荐、附近、关注、附近的人四个子页，互动消息数和发布动态入口
 */
public class FindFragment extends BaseSubFragment<FindFragmentBinding> implements View.OnClickListener {

    /**
     * Pages in pager order; a page's index here is the index of its tab in tabs and the number
     * passed to setCurrentItem in onClick.
     */
    public List<BaseSubFragment> subFragments;
    public TextView[] tabs;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void loadData() {
        // A new list and adapter are built on every loadData call, so the pages are created afresh
        // each time.
        subFragments = new ArrayList<>();
        subFragments.add(new FindSubRecomFrag());
        subFragments.add(new FindSubNearFrag());
        subFragments.add(new FindSubGuanzhuFrag());
        subFragments.add(new FindSubNearPeopleFrag());
        binding.viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), subFragments));
        // The limit equals the page count (4), so every page stays created while the user swipes
        // instead of being destroyed and rebuilt.
        binding.viewPager.setOffscreenPageLimit(subFragments.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The order must match subFragments: tab1 is page 0 through tab4 as page 3.
        tabs = new TextView[]{binding.tab1, binding.tab2, binding.tab3, binding.tab4};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        binding.interactionText.setOnClickListener(this);
        binding.releaseText.setOnClickListener(this);
        // Colours the first tab directly to match the pager's starting page 0.
        selectTab(0);
        refreshInteractionCount();
    }

    /**
     * Exactly one tab gets selected_color and the rest black_3; for example position 2 highlights
     * tab3. A position outside 0 to 3 leaves every tab black_3.
     */
    public void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.selected_color : R.color.black_3));
        }
    }

    /**
     * 互动消息数：有新的互动时显示条数
     */
    public void refreshInteractionCount() {
        HttpManager.getApi().getInteractionCount()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<InteractionCount>() {
                    @Override
                    public void onSuccess(InteractionCount count) {
                        // The badge needs all three conditions; for example haveInfo true with
                        // messCount 0 hides it, and a null body hides it too.
                        boolean show = count != null && count.isHaveInfo() && count.getMessCount() > 0;
                        binding.interactionCount.setVisibility(show ? View.VISIBLE : View.GONE);
                        // The text is cleared when hidden, so an old number never reappears if the
                        // view is shown later.
                        binding.interactionCount.setText(show ? String.valueOf(count.getMessCount()) : "");
                    }
                });
    }

    /**
     * 子页下拉刷新时，互动消息数一起刷新
     */
    public void onChildRefresh() {
        // Each call sends a new request; nothing checks whether an earlier one is still pending.
        refreshInteractionCount();
    }

    @Override
    public void onClick(View view) {
        // Tab ids map to pages 0 to 3 in subFragments order, and the pager's listener then
        // recolours the tabs; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.tv_find_tab1:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.tv_find_tab2:
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.tv_find_tab3:
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.tv_find_tab4:
                binding.viewPager.setCurrentItem(3);
                break;
            case R.id.tv_find_interaction:
                startActivity(new Intent(context, HuDongXiaoXiActivity.class));
                break;
            case R.id.tv_find_release:
                Intent releaseIntent = new Intent(context, ReleaseFriendsActivity.class);
                releaseIntent.putExtra("fileType", 6);
                // An empty list is passed, so the release screen receives no selected albums.
                releaseIntent.putExtra("selectAlbums", new ArrayList<Material>());
                startActivity(releaseIntent);
                break;
        }
    }
}
