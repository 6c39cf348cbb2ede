/*
 * Shows a popup that lists gifts in a paged grid and sends the chosen gift to the server. The
 * constructor configures the window, then fills the gift list from locally stored gift data when
 * hosted by ConversationActivity, or from a network request otherwise. initGiftList must only run
 * once gifts is set. A tapped gift is checked against the stored wallet balance and leads either
 * to a top-up prompt or to a confirmation before giveGift2 posts it. A successful send lowers the
 * stored balance, sets giftSent and dismisses the popup.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.callback.OnViewPositionListener;
import app.callback.OnViewTextListener;
import app.provider.ProviderUtils;
import app.session.ActivityStack;
import app.settings.SettingsStore;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;

import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.dataUtils.ProviderKinds;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.charge.ChargeMoneyActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;
import com.welvevan.yeyan.widgets.gridView.PagerGridLayoutManager;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

public class GiftPopupWindow extends PopupWindow {

    /**
     * Inflated once in the constructor and reused by setupPopup and initGiftList to find their
     * views.
     */
    public final View contentView;
    public Activity activity;
    public FindVo find;
    /**
     * Chooses the request shape in giveGift2. Type 2 adds a circle id, and type 4 only marks the
     * gift type.
     */
    public int type;
    /**
     * Filled from local storage or the network. The adapter indexes it directly, so it must be
     * non-null once initGiftList runs.
     */
    public List<WaiterGiftVo> gifts;

    public GiftAdapter giftAdapter;
    public Intent loginIntent;
    /**
     * Set to true only after the server accepts a gift, so the host can call isGiftSent after the
     * popup closes.
     */
    public boolean giftSent;

    public GiftPopupWindow(Activity activity, int type, FindVo find, View.OnClickListener menuItemOnClickListener) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.gift_pop_lay, null);

        if (activity == null && ActivityStack.getInstance().containsActivity(ConversationActivity.class)) {
            activity = ActivityStack.getInstance().currentActivity();
        }

        this.activity = activity;
        this.find = find;
        this.type = type;

        setupPopup();

        // In a conversation, the gift list comes from the provider cache under local_system_gift,
        // and nothing is shown if that cache holds no data. Any other host fetches the list from
        // the server.
        if (activity instanceof ConversationActivity) {
            if (ProviderUtils.hasData(App.instance, "local_system_gift", ProviderKinds.System_GiftInfo)) {
                gifts = ProviderUtils.queryDataList(App.instance, "local_system_gift", WaiterGiftVo[].class, ProviderKinds.System_GiftInfo);
                if (gifts != null) {
                    initGiftList();
                }
            }
        } else {
            loadGifts();
        }
    }

    /**
     * 显示支付失败的原因：余额不足
     */
    public void showNotEnoughCoinsDialog() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("title", "提示");
        param.put("message", "去玩币不足请去充值");
        param.put("leftBtnName", "取消");
        param.put("rightBtnName", "确认");
        // Only the 确认 label leads to the charge screen. Any other button just closes the prompt.
        MessageDialog.showToastMenu(activity, 0, param, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if (TextUtils.equals(text, "确认")) {
                    goToCharge();
                }
            }
        });
    }

    /**
     * 送礼物前再确认一次的对话框
     */
    public void confirmGiftPayment(final WaiterGiftVo gift) {
        Map param = new HashMap();
        param.put("title","提示");
        param.put("message","本次消费需要支付"+gift.getGiftPrice()+"去玩币\n确认支付吗？");
        param.put("signText",""+gift.getGiftPrice());
        param.put("leftBtnName","取消");
        param.put("rightBtnName","确认");

        // The confirmation names the price; for example, a 30-coin gift reads 本次消费需要支付30去玩币. Only
        // the 确认 label leads on to giveGift2, so nothing is sent without an explicit confirmation.
        CommonDialog.showDialog(activity, 0, param, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if(TextUtils.equals(text,"确认")){
                    giveGift2(gift);
                }
            }
        });
    }


    public final void setupPopup() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);//设置动画

        // A background drawable is set because on older Android versions PopupWindow needs one to
        // react to outside touches. After that, the host window is dimmed to half alpha.
        ColorDrawable backgroundDrawable = new ColorDrawable(0xffffff);
        setBackgroundDrawable(backgroundDrawable);
        setBackgroundAlpha(activity, 0.5f);
    }

    public final void initGiftList() {
        // The balance is read once and truncated to whole coins, so a stored 99.5 becomes 99. The
        // click handler below compares prices against this snapshot rather than a fresh read.
        int myWallet = (int) SpUtils.getFloat2(App.instance, "myWallet");

        TextView coinsText = ((TextView) contentView.findViewById(R.id.tv_gift_pop_left));
        RecyclerView giftRecyclerView = (RecyclerView) contentView.findViewById(R.id.rv_gifts);
        TextView chargeText = (TextView) contentView.findViewById(R.id.tv_gift_pop_right);
        CheckedTextView closeText = (CheckedTextView) contentView.findViewById(R.id.ctv_gift_pop_close);
        final CircleIndicator indicator = (CircleIndicator) contentView.findViewById(R.id.indicator);

        coinsText.setText("剩余" + myWallet + "去玩币");

        // One indicator dot per page of 8 gifts, rounded up: 17 gifts give 3 pages. CircleIndicator
        // 1.2.2 takes its dots from a ViewPager, so a pager that is never shown holds the pages.
        final int pageCount = gifts.size() / 8 + (gifts.size() % 8 > 0 ? 1 : 0);
        final ViewPager dotsPager = new ViewPager(activity);
        dotsPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        indicator.setViewPager(dotsPager);
        // The page listener copies the grid's current page onto the hidden pager so that the
        // matching indicator dot lights up.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                2, 4, 1);
        SettingsStore.setEnabled(true);
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSelected(int selectedPage) {
                dotsPager.setCurrentItem(selectedPage);
            }

            @Override
            public void onPageCountChanged(int totalPageCount) {
            }
        });
        giftRecyclerView.setLayoutManager(layoutManager);
        chargeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCharge();
                dismiss();
            }
        });
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftPopupWindow.this.dismiss();
            }
        });

        // A price above the snapshot balance shows the top-up prompt, and an equal or lower price
        // goes to confirmation. For example, 99 coins can buy a 99-coin gift but not a 100-coin
        // one.
        giftAdapter = new GiftAdapter(new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                int giftPrice = gifts.get(position).getGiftPrice();
                if (myWallet < giftPrice) {
                    showNotEnoughCoinsDialog();
                } else {
                    confirmGiftPayment(gifts.get(position));
                }
            }
        });
        giftAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                giftAdapter.getItemCount();
            }
        });
        giftRecyclerView.setAdapter(giftAdapter);
    }

    public boolean isGiftSent() {
        return giftSent;
    }

    public void setGiftSent(boolean giftSent) {
        this.giftSent = giftSent;
    }

    public void loadGifts() {

        // The not-logged-in message 账号未登陆 is matched literally and sends the user to
        // LoginActivity. Any other failure message is shown as a toast.
        HttpManager.getApi().getAllGiftsList().compose(HttpManager.handleObservable(activity))
                .subscribe(new HttpSubscriberWithResult<List<WaiterGiftVo>>() {
                    @Override
                    public void onFailured(String message) {
                        if (message.equals("账号未登陆")) {
                            loginIntent = new Intent(activity, LoginActivity.class);
                            activity.startActivity(loginIntent);
                        } else {
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<WaiterGiftVo>> result) {
                        // A null body leaves gifts unset, so no adapter is attached and the grid
                        // stays empty.
                        if (null != result.getBody()) {
                            gifts = result.getBody();
                            initGiftList();
                        }
                    }
                });
    }

    //http 送礼物
    public void giveGift2(final WaiterGiftVo gift) {
        // Every request carries the target user and the gift. Type 2 adds giftType 2 and the
        // item's id as circleId, type 4 adds only giftType 4, and any other type sends just these
        // two fields.
        final Map<String, Object> param = new HashMap<>();
        param.put("userId", find.getUserId());
        param.put("giftId", gift.getId());
        if (type == 2) {
            param.put("giftType", "2");
            param.put("circleId", find.getId());
        } else if (type == 4) {
            param.put("giftType", "4");
        }

        // The call runs on the IO scheduler, and the result is handled on the main thread, where
        // toasts and dismiss may touch views.
        HttpManager.getApi().giveGift(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }


                    @Override
                    public void onNext(HttpResult httpResult) {
                        // On success the price is subtracted from the stored balance (100 − 30
                        // leaves 70) and the popup closes. A refused gift shows the server's
                        // message; errors are ignored. Either way the popup stays open.
                        if (!TextUtils.equals("0000", httpResult.getRespCode())) {
                            ToastUtil.show(httpResult.getRespDesc());
                            return;
                        }
                        setGiftSent(true);
                        float wallet = SpUtils.getFloat2(App.instance,"myWallet");
                        float myWallet = wallet - gift.getGiftPrice();
                        SpUtils.putFloat2(App.instance,"myWallet",myWallet);
                        GiftPopupWindow.this.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Opens the top-up screen for a result with request code 888, tagged with actType findGift and
     * chargeScene 6. The result goes to the host activity's onActivityResult, not to this popup.
     */
    public void goToCharge() {
        Intent intent = new Intent(activity, ChargeMoneyActivity.class);
        intent.putExtra("actType", "findGift");
        intent.putExtra("chargeScene", 6);
        activity.startActivityForResult(intent, 888);
    }

    /**
     * Changes the alpha of the whole activity window and turns on dimming behind it. setupPopup
     * calls it with 0.5.
     */
    public void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * As an inner class, it reads the outer gifts list and activity directly, so its count and
     * bindings follow gifts as it currently stands.
     */
    public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
        public OnViewPositionListener listener;

        public GiftAdapter(OnViewPositionListener listener) {
            this.listener = listener;
        }

        @Override
        public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false);
            GiftViewHolder holder = new GiftViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(GiftViewHolder holder, final int position) {
            holder.name.setText(gifts.get(position).getGiftName());

            holder.num.setVisibility(View.VISIBLE);
            holder.num.setText(gifts.get(position).getGiftPrice() + "去玩币");
            Glide.with(activity).load(gifts.get(position).getGiftImage()).into(holder.image);
            // The listener captures the bound position, and the outer handler uses it to look the
            // gift up again in gifts.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewPosition(v, position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        /**
         * Holds the four views of one item_gift row so that binding does not repeat the lookups.
         */
        public class GiftViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;
            public TextView name;
            public TextView num;
            public LinearLayout container;

            public GiftViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.tv_item_gift);
                image = (ImageView) itemView.findViewById(R.id.iv_item_gift);
                num = (TextView) itemView.findViewById(R.id.tv_item_gift_num);
                container = (LinearLayout) itemView.findViewById(R.id.ll_gitf_item);
            }
        }

    }
}
