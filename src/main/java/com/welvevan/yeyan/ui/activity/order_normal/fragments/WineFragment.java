/*
 * Shows the store's wines for one of seven categories, lets the user change each wine's ordered
 * count, and reports each change to the host activity. loadData wires the seven radio buttons and,
 * only when a store id was passed in, loads the first category. A category click calls loadWines,
 * whose response replaces goods and rebuilds the adapter in setupAdapter. Before the rows are
 * shown, restoreCart merges the counts saved under "shoppingCardInfo". receiveFragEvent redraws
 * the rows or zeroes their counts after basket changes made outside this list.
 */
package com.welvevan.yeyan.ui.activity.order_normal.fragments;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.avatar.AvatarOptionFactory;
import app.databinding.CardPreOrderSetItemBinding;
import app.databinding.TabBinding;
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

public class WineFragment extends OrderBaseFragment<TabBinding> implements View.OnClickListener {

    /**
     * Built anew in setupAdapter on every response; stays null until the first one.
     */
    public CommonAdapter<TracyStoreGoodVo> adapter;
    /**
     * Wines of the current category; the row buttons and restoreCart change their ordered counts
     * directly.
     */
    public List<TracyStoreGoodVo> goods;

    public WineDataListener listener;

    public int storeId;
    /**
     * Category ids in radio button order; for example, the fourth button sends 4 to the query.
     */
    public int[] wineIds = {1, 2, 3, 4, 5, 6, 7};

    @Override
    public void loadData() {
        binding.radioButton1.setOnClickListener(this);
        binding.radioButton2.setOnClickListener(this);
        binding.radioButton3.setOnClickListener(this);
        binding.radioButton4.setOnClickListener(this);
        binding.radioButton5.setOnClickListener(this);
        binding.radioButton6.setOnClickListener(this);
        binding.radioButton7.setOnClickListener(this);

        if (getActivity().getIntent().hasExtra("storeId")) {
            storeId = getActivity().getIntent().getIntExtra("storeId", 0);
            // The initial load happens only when the intent carries a store id; otherwise the list
            // stays empty until a category is clicked, which then queries with store id 0.
            loadWines(wineIds[0]);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement WineDataListener, or attaching throws
        // ClassCastException.
        listener = (WineDataListener) getActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pre_order_frag_wine;
    }

    @Override
    public void onClick(View v) {
        // Button n loads wineIds[n-1]; clicks from any other id do nothing.
        switch (v.getId()) {
            case R.id.rb_preOrderWine_rb1:
                loadWines(wineIds[0]);
                break;
            case R.id.rb_preOrderWine_rb2:
                loadWines(wineIds[1]);
                break;
            case R.id.rb_preOrderWine_rb3:
                loadWines(wineIds[2]);
                break;
            case R.id.rb_preOrderWine_rb4:
                loadWines(wineIds[3]);
                break;
            case R.id.rb_preOrderWine_rb5:
                loadWines(wineIds[4]);
                break;
            case R.id.rb_preOrderWine_rb6:
                loadWines(wineIds[5]);
                break;
            case R.id.rb_preOrderWine_rb7:
                loadWines(wineIds[6]);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called from both response paths after goods is set. It installs a new vertical layout
     * manager and a new adapter on the same RecyclerView, so the rows of the earlier category are
     * dropped.
     */
    public void setupAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new CommonAdapter<TracyStoreGoodVo>(R.layout.card_pre_order_set_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(final ViewHolder viewHolder, Integer i) {
                        // The position refers to the adapter's list, which is the goods list as
                        // returned by restoreCart.
                        final TracyStoreGoodVo good = adapter.getItemList().get(i);
                        if (good != null) {
                            final CardPreOrderSetItemBinding binding =
                                    (CardPreOrderSetItemBinding) viewHolder.getBinding();
                            // The name and unit are joined with " | ", for example a name and a
                            // unit of "bottle" give "name | bottle".
                            binding.tvGoodsName.setText(good.getGoodsName() + " | " + good.getGoodsUnit()); // 商品名字
                            // Amounts are divided by 100 before formatting: 8800 becomes 88.0.
                            binding.tvOldPrice.setText("原价￥" + formatMoney(good.getOldPrice() / 100.0)); // 原价
                            binding.tvOldPrice.getPaint().setFlags(binding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 删除线
                            binding.tvGoodsPrice.setText("" + formatMoney(good.getGoodsPrice() / 100.0)); // 现价
                            ((RequestBuilder) Glide.with(context)
                                    .load(good.getGoodsImage())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                    .dontAnimate()).into(binding.ivGoods); // 商品图片
                            binding.tvOrderedNum.setText("" + good.getOrderedNum()); // 预点数目
                            // A zero count hides the minus button and the count label, so no
                            // decrement is offered at zero.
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
                                    // The check runs before the decrement: a count of 1 hides the
                                    // controls because it is about to become 0.
                                    if (good.getOrderedNum() == 1) {
                                        binding.btnMinus.setVisibility(View.INVISIBLE);
                                        binding.tvOrderedNum.setVisibility(View.INVISIBLE);
                                    }
                                    good.setOrderedNum(good.getOrderedNum() - 1);
                                    binding.tvOrderedNum.setText("" + good.getOrderedNum());

                                    // 回调数据
                                    EventMessage<TracyStoreGoodVo> em = new EventMessage<>(0);
                                    // setAdd(false) tells the host that one unit was removed from
                                    // this wine.
                                    em.setAdd(false);
                                    em.setData(good);
                                    listener.setWineData(em);
                                }
                            });

                            // 加点
                            binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The controls appear on the first unit added, when the count
                                    // leaves zero.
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
                                    listener.setWineData(em);
                                }
                            });
                        }
                    }
                })
                .attachTo(binding.recyclerView);
        // Saved counts are copied onto the new wines before the adapter receives them.
        adapter.addItems(restoreCart(goods));
    }

    @Override
    public void receiveFragEvent(EventMessage event) {
        super.receiveFragEvent(event);
        // "bucket" redraws the rows from the counts the items already hold; no adapter exists
        // before the first load.
        if (event != null && event.getType().equals("bucket")) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (event != null && event.getType().equals("bucket_clear")) {
            // "bucket_clear" sets every loaded wine's count to 0 and redraws; it returns early
            // when nothing is loaded.
            if (goods == null) {
                return;
            }
            for (int i = 0; i < goods.size(); i++) {
                goods.get(i).setOrderedNum(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void loadWines(int type) {
        // The category id and store id both go into the query; the response is handled on the
        // subscriber below.
        HttpManager.getApi().queryTracyStoreWines(type, storeId).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<TracyStoreGoodVo>>() {
                    @Override
                    public void onFailured(String msg) {
                        // On failure an empty list replaces the shown rows, so the previous
                        // category does not stay visible.
                        goods = new ArrayList<>();
                        setupAdapter();
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TracyStoreGoodVo>> result) {
                        // A null body on success keeps the rows already on screen.
                        if (result.getBody() != null) {
                            goods = result.getBody();
                            setupAdapter();
                        }
                    }
                });
    }

    /**
     * 恢复购物车信息
     *
     * @param d 商品列表
     * @return 带有被点次数的商品列表
     */
    public List<TracyStoreGoodVo> restoreCart(List<TracyStoreGoodVo> d) {
        // 判断购物车有信息，如果有则要恢复信息
        List<TracyStoreGoodVo> carts = SpUtils.getList(context, "shoppingCardInfo", TracyStoreGoodVo[].class);
        // Only a non-empty saved cart triggers the merge; items are matched on both goods id and
        // goods type.
        if (carts != null && carts.size() > 0) {
            if (d != null) {
                for (int i = 0; i < d.size(); i++) {
                    // 标注物品点的数目
                    TracyStoreGoodVo g = d.get(i);
                    for (TracyStoreGoodVo cart : carts) {
                        if (g.getGoodsId() == cart.getGoodsId() && TextUtils.equals(g.getGoodsType(), cart.getGoodsType())) {
                            // When several saved entries match one wine, the last one's count is
                            // kept.
                            g.setOrderedNum(cart.getOrderedNum());
                        }
                    }
                }
            }
        } else {
            // With no saved cart, every wine's count is reset to 0, which clears counts left from
            // earlier in-memory changes.
            for (int i = 0; i < d.size(); i++) {
                d.get(i).setOrderedNum(0);
            }
        }
        return d;
    }

    /**
     * 回调接口
     */
    public interface WineDataListener {
        /**
         * Called once for each plus or minus press, carrying the changed wine and whether a unit
         * was added.
         */
        void setWineData(EventMessage<TracyStoreGoodVo> eventMessage);
    }
}
