/*
 * Store search screen. On start it fetches the history and hot search terms and renders each one
 * as a clickable chip. It also pages store results into a list using the keyword in the input box.
 * A search starts from the keyboard search action, a chip tap or a tap on the load-more layout,
 * and each of these calls searchStores, which reads the trimmed input text and the shared page,
 * pageSize and storeType fields. Results for page 1 replace the list and later pages are appended;
 * tapping a result opens the store detail screen and closes this one.
 */
package com.welvevan.yeyan.ui.activity.home.searchTag;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.DualTextBinding;
import app.databinding.HomeSearchBinding;
import app.util.ToastUtil;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.RecommendStoreModel;
import com.welvevan.yeyan.vo.vo_city.CityVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺搜索页
 */

public class HomeSearchActivity extends BaseActivity<HomeSearchBinding> implements View.OnClickListener {
    /**
     * Holds the launching intent after initView, and is reassigned to the detail-screen intent
     * when a result is tapped.
     */
    public Intent intent;
    /**
     * Sent with every search; falls back to 1 when the launcher passes no storeType extra.
     */
    public int storeType;

    /**
     * Overwritten from the input box at the start of each searchStores call, so values set
     * elsewhere matter only through the input text.
     */
    public String keyword = "";
    /**
     * page is the 1-based page to request. A keyboard search resets it to 1, the load-more tap
     * raises it and a failed request rolls it back.
     */
    public int page = 1, pageSize = 10;

    public List<RecommendStoreModel> stores;
    /**
     * Rebuilt by setupStoreAdapter and attached to resultList; the bind and click listeners read
     * this adapter's item list, not stores.
     */
    public CommonAdapter<RecommendStoreModel> adapter;
    /**
     * Server lists behind the chips; each chip's click listener indexes into them by the position
     * captured when the chip was built.
     */
    public List<CityVo> historyTags;
    public List<CityVo> hotTags;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        binding.setSearchActivity(this);
        // Stays hidden until history tags arrive, when showHistoryTags makes it visible.
        binding.clearButton.setVisibility(View.INVISIBLE);
        intent = getIntent();
        storeType = intent.getIntExtra("storeType", 1);
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        loadHotTags();
        loadHistoryTags();
        setupStoreAdapter();
        binding.keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_SEARCH (3) or a key-event-driven IME_NULL (0) starts a search; any
                // other action returns false, so the editor handles it as usual.
                if (actionId == 3 || (actionId == 0 && event != null)) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // A fresh adapter plus page 1 makes a keyboard search start a new result list
                    // instead of appending to the previous one.
                    setupStoreAdapter();
                    page = 1;
                    searchStores();
                    return true;
                }
                return false;
            }
        });
        binding.emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the next page; searchStores steps page back if the request fails.
                page++;
                searchStores();
            }
        });
    }

    /**
     * Fetches the user's search history with fixed arguments; a failure is only logged.
     */
    public void loadHistoryTags() {
        HttpManager.getApi().getSearchLogTagList(2,10)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<CityVo>>() {
                    @Override
                    public void onFailured(String msg) {
                        Log.d(logTag, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CityVo>> result) {
                        // A null body keeps any earlier list and draws no chips.
                        if (result.getBody() != null) {
                            historyTags = result.getBody();
                            showHistoryTags();
                        }
                    }
                });
    }

    public void showHistoryTags() {
        if (historyTags != null) {
            binding.clearButton.setVisibility(View.VISIBLE);
            int textPadding = getResources().getDimensionPixelSize(R.dimen.top_marg_15);
            int rightMargin3 = getResources().getDimensionPixelSize(io.rong.callkit.R.dimen.rc_dimen_size_5);
            int topMargin3 = getResources().getDimensionPixelSize(io.rong.callkit.R.dimen.rc_dimen_size_7);
            // One LayoutParams instance is shared by every chip, so each chip gets the same
            // margins.
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp1.setMargins(rightMargin3, topMargin3, rightMargin3, topMargin3);
            // Chips go into hotFlow, the same container clearSearchHistory empties. Null entries
            // are skipped but the captured position is still the loop index, so it indexes
            // historyTags directly.
            for (int i = 0; i < historyTags.size(); i++) {
                if (historyTags.get(i) != null) {
                    TextView textView = new TextView(this);
                    textView.setBackgroundResource(R.drawable.shape_edit_bg_gray);
                    textView.setTextColor(getResources().getColor(R.color.black_ff3));
                    textView.setCompoundDrawablePadding(topMargin3);
                    textView.setText(historyTags.get(i).getSearchContent());
                    textView.setTextSize(15);
                    textView.setPadding(textPadding, topMargin3, textPadding, topMargin3);
                    binding.hotFlow.addView(textView, lp1);
                    final int position = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The input text is set before searching because searchStores rereads
                            // the keyword from the input box.
                            keyword = historyTags.get(position).getSearchContent();
                            binding.keywordInput.setText(keyword);
                            searchStores();
                        }
                    });
                }
            }
        }
    }

    /**
     * Fetches hot search terms the same way as the history; showHotTags renders the result as
     * chips.
     */
    public void loadHotTags() {
        HttpManager.getApi().getSearchLogTagHotList(2, 10)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<CityVo>>() {
                    @Override
                    public void onFailured(String msg) {
                        Log.d(logTag, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CityVo>> result) {
                        if (result.getBody() != null) {
                            hotTags = result.getBody();
                            showHotTags();
                        }
                    }
                });
    }

    public void showHotTags() {
        if (hotTags != null) {
            int textPadding = getResources().getDimensionPixelSize(R.dimen.top_marg_15);
            int rightMargin3 = getResources().getDimensionPixelSize(io.rong.callkit.R.dimen.rc_dimen_size_5);
            int topMargin3 = getResources().getDimensionPixelSize(io.rong.callkit.R.dimen.rc_dimen_size_7);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp1.setMargins(rightMargin3, topMargin3, rightMargin3, topMargin3);
            for (int i = 0; i < hotTags.size(); i++) {
                TextView textView = new TextView(this);
                textView.setBackgroundResource(R.drawable.shape_edit_bg_gray);
                textView.setTextColor(getResources().getColor(R.color.black_ff3));
                // Hot chips carry a leading store icon and are added to historyFlow.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.tag_shangdian, 0, 0, 0);
                textView.setCompoundDrawablePadding(topMargin3);
                textView.setText(hotTags.get(i).getSearchContent());
                textView.setPadding(textPadding, topMargin3, textPadding, topMargin3);
                textView.setTextSize(15);
                binding.historyFlow.addView(textView, lp1);
                final int position = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        keyword = hotTags.get(position).getSearchContent();
                        binding.keywordInput.setText(keyword);
                        searchStores();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the delete and cancel ids are handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.iv_search_delete:
                clearSearchHistory();
                break;
            case R.id.tv_search_cancel:
                finish();
                break;
        }
    }

    public void clearSearchHistory() {
        HttpManager.getApi().deleteUserSerchInfo(2)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // Response code 0000 counts as success and removes the history chips; any
                        // other code shows the server's description as a toast.
                        if (result.getRespCode().equals("0000")) {
                            binding.hotFlow.removeAllViews();
                        } else {
                            ToastUtil.show("" + result.getRespDesc());
                        }
                    }
                });
    }

    public void setupStoreAdapter() {
        if (stores == null) {
            stores = new ArrayList<>();
        }
        // Each call creates and attaches a new adapter, which drops the rows the previous adapter
        // held.
        adapter = new CommonAdapter<RecommendStoreModel>(R.layout.item_search_store_result)
                .setOnItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        DualTextBinding ib = (DualTextBinding) holder.getBinding();
                        // The address goes in firstText and the store name in secondText.
                        RecommendStoreModel item = adapter.getItemList().get(position);
                        ib.secondText.setText(item.getStoreName());
                        ib.firstText.setText(item.getStoreAddress());
                    }
                })
                .setOnItemClickListener(new CommonAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(Integer position) {
                        // Passes the tapped store's id under StoreId, then finishes this screen so
                        // going back skips the search page.
                        intent = new Intent(activity, StoreDetailActivity.class);
                        intent.putExtra("StoreId", adapter.getItemList().get(position).getStoreId());
                        startActivity(intent);
                        finish();
                    }
                })
                .attachTo(binding.resultList);
    }

    public void searchStores() {
        // The keyword always comes from the trimmed input text, so an empty box sends an empty
        // search string.
        keyword = binding.keywordInput.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("nameAndIntroAndAddress", keyword);
        map.put("page", page);
        map.put("size", pageSize);
        map.put("storeType", this.storeType);
        HttpManager.getApi().searchStoreList(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<RecommendStoreModel>>() {
                    @Override
                    public void onFailured(String msg) {
                        // Rolling back keeps page on the last page that loaded, so the next
                        // load-more tap retries the failed page. Page 1 is never reduced.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<RecommendStoreModel>> result) {
                        // A null body changes neither the list nor the load-more layout.
                        if (result.getBody() != null) {
                            // Page 1 replaces the list; later pages append to it.
                            if (page == 1) {
                                adapter.clear();
                            }
                            // After all the visibility steps below, the load-more layout stays
                            // visible only when at least pageSize results came back. With pageSize
                            // 10, 10 results show it so a tap fetches page 2, while 7 results hide
                            // it.
                            if (result.getBody().size() == pageSize) {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyLayout.setVisibility(View.GONE);
                            }
                            adapter.addAll(result.getBody());
                            // Any successful result hides the history and hot-tag area.
                            binding.historyLayout.setVisibility(View.GONE);
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            if (result.getBody().size() < pageSize) {
                                binding.emptyLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
}
