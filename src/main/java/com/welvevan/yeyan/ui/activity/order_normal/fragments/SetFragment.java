/*
 * Shows the store's set items for one of three tabs, lets the user raise or lower each item's
 * ordered count, and reports each change to the host activity. loadData wires the radio buttons
 * and loads the first tab. Each tab click calls loadGoods, whose response replaces goods and
 * rebuilds the adapter through setupAdapter. Before display, restoreCart copies counts saved under
 * "shoppingCardInfo" onto the loaded items. The plus and minus buttons change those same item
 * objects in place, and receiveFragEvent redraws the rows or clears their counts when the basket
 * changes elsewhere.
 */
package com.welvevan.yeyan.ui.activity.order_normal.fragments;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.avatar.AvatarOptionFactory;
import app.databinding.CardPreOrderSetItemBinding;
import app.databinding.RadioListBinding;
import app.util.cache2.EventMessage;
import app.util.cache2.SpUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.OrderBaseFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.pre_order.TracyStoreGoodVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SetFragment extends OrderBaseFragment<RadioListBinding> implements View.OnClickListener {

    /**
     * Null until the first response arrives; setupAdapter replaces it with a new adapter on every
     * load.
     */
    public CommonAdapter<TracyStoreGoodVo> adapter;
    /**
     * Items of the currently shown tab, whose ordered counts are changed in place by restoreCart,
     * the row buttons and the "bucket_clear" event.
     */
    public List<TracyStoreGoodVo> goods;
    public int storeId;

    /**
     * Indexed by radio button order: button 1 uses index 0, and so on; the key is sent unchanged
     * to the query.
     */
    public String[] tabKeys = {"K", "B", "D"};

    public SetDataListener listener;



    @Override
    public void loadData() {
        // The store id is read before the first request so that the query includes it; without the
        // extra it stays 0 and the load still runs.
        if (getActivity().getIntent().hasExtra("storeId")) {
            storeId = getActivity().getIntent().getIntExtra("storeId", 0);
        }
        binding.radioButton1.setOnClickListener(this);
        binding.radioButton2.setOnClickListener(this);
        binding.radioButton3.setOnClickListener(this);

        // The first tab is loaded when the view opens, whichever button is drawn as checked.
        loadGoods(tabKeys[0]);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement SetDataListener, or this cast throws ClassCastException
        // when the fragment attaches.
        listener = (SetDataListener) getActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pre_order_frag_set;
    }

    @Override
    public void onClick(View v) {
        // Each button loads the tab key at the same position; clicks from any other view id fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.rb_preOrderSet_rb1:
                loadGoods(tabKeys[0]);
                break;
            case R.id.rb_preOrderSet_rb2:
                loadGoods(tabKeys[1]);
                break;
            case R.id.rb_preOrderSet_rb3:
                loadGoods(tabKeys[2]);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs after each query response, so goods must already hold the new list. It sets a fresh
     * vertical layout manager and attaches a new adapter, which replaces the previous tab's rows.
     */
    public void setupAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new CommonAdapter<TracyStoreGoodVo>(R.layout.card_pre_order_set_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(final ViewHolder viewHolder, Integer i) {
                        // The position indexes the adapter's own list, which holds the goods list
                        // returned by restoreCart.
                        final TracyStoreGoodVo good = adapter.getItemList().get(i);
                        if (good != null) {
                            final CardPreOrderSetItemBinding binding =
                                    (CardPreOrderSetItemBinding) viewHolder.getBinding();
                            binding.tagView.setVisibility(View.VISIBLE);
                            binding.tvGoodsName.setText(good.getGoodsName()); // 商品名字
                            // Prices are divided by 100 before formatting, so a stored 1250
                            // reaches formatMoney as 12.5.
                            binding.tvOldPrice.setText("原价￥" + formatMoney(good.getOldPrice() / 100.0)); // 原价
                            // OR-ing keeps the paint's existing flags and adds strike-through;
                            // re-adding it on a recycled row leaves the flags unchanged.
                            binding.tvOldPrice.getPaint().setFlags(binding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 删除线
                            binding.tvGoodsPrice.setText("" + formatMoney(good.getGoodsPrice() / 100.0)); // 现价
                            ((RequestBuilder) Glide.with(context)
                                    .load(good.getGoodsImage())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                    .dontAnimate()).into(binding.ivGoods); // 商品图片
                            binding.tvOrderedNum.setText("" + good.getOrderedNum()); // 预点数目

                            // Minus and count are hidden at zero, so the minus button cannot be
                            // pressed while the count is 0.
                            if (good.getOrderedNum() > 0) {
                                binding.btnMinus.setVisibility(View.VISIBLE); // 减点按钮
                                binding.tvOrderedNum.setVisibility(View.VISIBLE);
                            } else {
                                binding.btnMinus.setVisibility(View.INVISIBLE);
                                binding.tvOrderedNum.setVisibility(View.INVISIBLE);
                            }

                            // 减点
                            binding.btnMinus.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    good.setOrderedNum(good.getOrderedNum() - 1);
                                    binding.tvOrderedNum.setText("" + good.getOrderedNum());

                                    // Going from 1 to 0 hides the controls again, matching the
                                    // state that binding shows for a zero count.
                                    if (good.getOrderedNum() == 0) {
                                        binding.btnMinus.setVisibility(View.INVISIBLE);
                                        binding.tvOrderedNum.setVisibility(View.INVISIBLE);
                                    }

                                    // 回调数据
                                    EventMessage<TracyStoreGoodVo> em = new EventMessage<>(0);
                                    // setAdd(false) marks a one-unit removal; the item itself goes
                                    // with the event so the host sees its new count.
                                    em.setAdd(false);
                                    em.setData(good);
                                    listener.setData(em);
                                }
                            });

                            // 加点
                            binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Controls are shown on the 0 to 1 step, before the increment,
                                    // so the new count appears at once.
                                    if (good.getOrderedNum() == 0) {
                                        binding.btnMinus.setVisibility(View.VISIBLE);
                                        binding.tvOrderedNum.setVisibility(View.VISIBLE);
                                    }
                                    good.setOrderedNum(good.getOrderedNum() + 1);
                                    binding.tvOrderedNum.setText("" + good.getOrderedNum());

                                    // 回调数据
                                    EventMessage<TracyStoreGoodVo> em = new EventMessage<>(0);
                                    em.setAdd(true);
                                    em.setData(good);
                                    listener.setData(em);
                                }
                            });
                        }
                    }
                })
                .attachTo(binding.recyclerView);
        // Saved basket counts are merged onto the fresh items before they are handed to the
        // adapter.
        adapter.addItems(restoreCart(goods));
    }

    @Override
    public void receiveFragEvent(EventMessage event) {
        super.receiveFragEvent(event);
        // "bucket" only redraws from the items' current counts; the adapter check covers events
        // that arrive before the first response.
        if (event != null && event.getType().equals("bucket")) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (event != null && event.getType().equals("bucket_clear")) {
            // "bucket_clear" zeroes every loaded item's count and redraws; with nothing loaded yet
            // it returns at once.
            if (goods == null) {
                return;
            }
            for (int i = 0; i < goods.size(); i++) {
                goods.get(i).setOrderedNum(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void loadGoods(String tabKey) {
        HttpManager.getApi().queryTracyStoreBoxs(tabKey, storeId).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<TracyStoreGoodVo>>() {
                    @Override
                    public void onFailured(String msg) {
                        // A failed request shows an empty list, so the previous tab's rows do not
                        // stay on screen.
                        goods = new ArrayList<>();
                        setupAdapter();
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TracyStoreGoodVo>> result) {
                        // A successful response with a null body leaves the current rows and
                        // adapter as they were.
                        if (result.getBody() != null) {
                            goods = result.getBody();
                            setupAdapter();
                        }
                    }
                });
    }

    /**
     * Writes saved counts onto d in place and returns the same list. With a non-empty saved cart,
     * each item takes the count of a saved entry with the same goods id and goods type; if several
     * entries match, the last one wins. Items with no match keep their count.
     */
    public List<TracyStoreGoodVo> restoreCart(List<TracyStoreGoodVo> d) {
        // 判断购物车有信息，如果有则要恢复信息
        List<TracyStoreGoodVo> carts = SpUtils.getList(context, "shoppingCardInfo", TracyStoreGoodVo[].class);
        if (carts != null && carts.size() > 0) {
            if (d != null) {
                for (int i = 0; i < d.size(); i++) {
                    // 标注物品点的数目
                    TracyStoreGoodVo g = d.get(i);
                    for (TracyStoreGoodVo cart : carts) {
                        // TextUtils.equals treats two null types as equal, so items without a type
                        // still match each other by id.
                        if (g.getGoodsId() == cart.getGoodsId() && TextUtils.equals(g.getGoodsType(), cart.getGoodsType())) {
                            g.setOrderedNum(cart.getOrderedNum());
                        }
                    }
                }
            }
        } else {
            // With no saved cart, every count is reset to 0 so that counts left in memory are not
            // shown.
            for (int i = 0; i < d.size(); i++) {
                d.get(i).setOrderedNum(0);
            }
        }
        return d;
    }

    /**
     * Implemented by the host activity; it receives one event for each plus or minus press.
     */
    public interface SetDataListener {
        void setData(EventMessage<TracyStoreGoodVo> eventMessage);
    }

}
