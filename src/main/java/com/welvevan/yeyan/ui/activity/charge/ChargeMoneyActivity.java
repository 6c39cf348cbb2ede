/*
 * Lets the user pick a recharge package and start payment. initView wires the clicks, fetches the
 * balance, reads the "chargeScene" extra and fetches the price list, whose success handler
 * attaches ChargeMoneyAdapter to the grid. Tapping a cell records the choice, marks it through
 * selectItem and shows the pay button with the amount. The pay button opens ChargePayActivity for
 * a result with request code 9999. The balance is fetched again in onResume and after a payment
 * result that carries data, and each fetch is also written to shared preferences. The help icon
 * and the agreement link open RegistAgreementActivity with "charge_help" and "charge_agreement",
 * both cases it recognizes.
 */
package com.welvevan.yeyan.ui.activity.charge;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.PayOrderLayoutBinding;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.agreement.RegistAgreementActivity;
import com.welvevan.yeyan.ui.activity.order_pay.ChargePayActivity;
import com.welvevan.yeyan.vo.vo_charge.ChargeVo;

import java.util.ArrayList;
import java.util.List;

public class ChargeMoneyActivity extends BaseActivity<PayOrderLayoutBinding> implements View.OnClickListener {
    /**
     * Last balance received from the server; it is also saved as a float under "myWallet".
     */
    public double balance;
    public Intent intent;
    public boolean hasSelectedPrice;
    /**
     * Null until a grid cell is tapped; the pay click reads its amount and id.
     */
    public ChargeVo selectedPrice;
    /**
     * Shared with ChargeMoneyAdapter and selectItem. It starts as an empty list, is replaced by
     * the server's list, and each item's selected flag drives the cell styling.
     */
    public List<ChargeVo> priceList;
    public ChargeMoneyAdapter priceAdapter;
    /**
     * Taken from the launching intent with a default of 0, and only forwarded to the payment page.
     */
    public int chargeScene;

    @Override
    public void initView() {
        binding.topBar.ivRootBack.setOnClickListener(this);
        binding.tvPayMoney.setOnClickListener(this);
        binding.topBar.ivRootRight.setVisibility(View.VISIBLE);
        binding.topBar.ivRootRight.setOnClickListener(this);
        binding.topBar.tvTitle.setText("购买去玩币");
        binding.tvSeeAgreement.setOnClickListener(this);
        loadBalance();
        intent = getIntent();
        intent.getIntExtra("giftMoney",0);
        intent.getStringExtra("actType");
        chargeScene = intent.getIntExtra("chargeScene",0);
        priceList = new ArrayList<>();
        loadPriceList();
    }

    public void loadPriceList(){
        HttpManager.getApi().getChargePriceList().compose(HttpManager.handleObservable(this)).
                subscribe(new HttpSubscriberWithResult<List<ChargeVo>>() {
                    @Override
                    public void onFailured(String message) {
                            ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<ChargeVo>> httpResult) {
                        if(httpResult!=null){
                            priceList = httpResult.getBody();
                            // A new adapter is built on every successful load; it reads priceList
                            // directly rather than holding its own copy.
                            priceAdapter = new ChargeMoneyAdapter();
                            binding.gridView.setAdapter(priceAdapter);
                            binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    hasSelectedPrice = true;
                                    binding.tvPayMoney.setVisibility(View.VISIBLE);
                                    selectedPrice = priceList.get(position);
                                    selectItem(position);
                                    // rechargeAmt is divided by 100.0 for display, so 600 reaches
                                    // formatNumber as 6.0.
                                    binding.tvPayMoney.setText("确认支付（"+formatNumber(priceList.get(position).getRechargeAmt()/100.0)+"）元");
                                }
                            });
                        }
                    }
                });
    }

    public void loadBalance(){
        HttpManager.getApi().getMyUserMoney().compose(HttpManager.handleObservable(this)).
                subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        if(httpResult!=null){
                            // The untyped body is cast to double; the label and the stored
                            // preference both come from this single reading.
                            balance = (double)httpResult.getBody();
                            binding.tvMyMoney.setText("剩余"+formatNumber(balance)+"去玩币");
                            SpUtils.putFloat2(App.instance,"myWallet",(float)balance);
                        }
                    }

                    // Errors are ignored, so the previous balance text stays on screen.
                    @Override
                    public void onFailure(String message) {

                    }
                });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支付页返回后刷新余额
        switch (requestCode) {
            // 9999 is the request code used by the pay click; the balance is reloaded whenever the
            // result intent is non-null, regardless of resultCode.
            case 9999:
                if(data!=null){
                    loadBalance();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_root_back:
                this.finish();
                break;
            case R.id.iv_root_right:
                intent = new Intent(context, RegistAgreementActivity.class);
                intent.putExtra("actType","charge_help");
                startActivity(intent);
                break;
            case R.id.tv_seeAgreement:
                intent = new Intent(context, RegistAgreementActivity.class);
                intent.putExtra("actType","charge_agreement");
                startActivity(intent);
                break;
            case R.id.tv_payMoney:
                intent = new Intent(this, ChargePayActivity.class);
                intent.putExtra("actType","charge");
                // The raw rechargeAmt is sent, not the value divided by 100 that the button
                // displays.
                intent.putExtra("chargeMoney",selectedPrice.getRechargeAmt());
                intent.putExtra("chargeScene",chargeScene);
                intent.putExtra("priceDictId",selectedPrice.getId());
                startActivityForResult(intent,9999);
                break;
        }
    }

    /**
     * Refreshes the balance each time the page returns to the foreground, in addition to the fetch
     * made in initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadBalance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_money;
    }

    /**
     * Renders priceList as grid cells and keeps no data of its own, so calling
     * notifyDataSetChanged after priceList or its flags change is what redraws the grid.
     */
    public class ChargeMoneyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return priceList.size();
        }

        @Override
        public Object getItem(int position) {
            return priceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and convertView is not reused, so unselected
            // cells always start from the layout's default styling and need no reset.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_charge_money, null);
            LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.ll_item_charge);
            TextView tv_item_charge_money = (TextView) convertView.findViewById(R.id.tv_item_charge_money);
            TextView tv_item_charge_bi = (TextView) convertView.findViewById(R.id.tv_item_charge_bi);
            TextView tv_item_charge_text = (TextView) convertView.findViewById(R.id.tv_item_charge_text);
            final ImageView iv_item_charge = (ImageView) convertView.findViewById(R.id.iv_item_charge);
            // Shows the coin count with any bonus appended: 60 and 6 give "60+6", while a bonus of
            // 0 gives just "60".
            tv_item_charge_bi.setText(priceList.get(position).getCnyNum()+
                    (priceList.get(position).getGiveCnyNum()>0?"+"+priceList.get(position).getGiveCnyNum():""));
            tv_item_charge_money.setText("充\t¥" + formatNumber(priceList.get(position).getRechargeAmt()/100.0));
            if (priceList.get(position).isSelected()) {
                layout.setBackgroundResource(R.drawable.corner_orange);
                tv_item_charge_bi.setTextColor(getResources().getColor(R.color.detail_text));
                tv_item_charge_money.setTextColor(getResources().getColor(R.color.detail_text));
                tv_item_charge_text.setTextColor(getResources().getColor(R.color.detail_text));
                iv_item_charge.setImageResource(R.mipmap.money_select);
            }
            return convertView;
        }
    }

    /**
     * Leaves exactly one item flagged when position is in range and none when it is out of range,
     * then redraws. It relies on priceAdapter already existing, which holds because it is only
     * called from the grid's click listener.
     */
    public void selectItem(int position){
        if (priceList != null){
            for (int i = 0; i < priceList.size(); i++) {
                if (i == position) {
                    priceList.get(i).setSelected(true);
                } else {
                    priceList.get(i).setSelected(false);
                }
            }
        }
        priceAdapter.notifyDataSetChanged();
    }
}
