/*
 * Shows the refund progress of one order, whose number arrives as the "orderNo" intent extra.
 * initView sets up the title and status bar and then calls loadRefundDetail. That method shows a
 * loading dialog, fetches the refund record, writes the status text and amount, and hands off to
 * bindSteps. bindSteps fills a vertical list with one card per log entry, using stepCount so the
 * card binder can tell which entry is last. The loading dialog is dismissed on failure and on
 * every success path.
 */
package com.welvevan.yeyan.ui.activity.order_refund;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.databinding.CardOrderRefundItemBinding;
import app.databinding.CoordinatorBinding;
import app.ui.dialog.LoadingDialog;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.OrderRefundVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

public class OrderRefundDetailActivity extends BaseActivity<CoordinatorBinding> {

    public String orderNo;
    /**
     * Number of log entries, set in bindSteps before the adapter is attached; the item binder
     * compares positions against it to find the last card.
     */
    public int stepCount;
    public OrderRefundVo refundDetail;
    public CommonAdapter<OrderRefundVo.RefundStep> stepAdapter;

    public OrderRefundDetailActivity() {
        String[] statusTexts = {"退款申请中", "退款审核通过", "退款审核失败", "已退款", "退款申请中"};
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_refund_detail;
    }

    @Override
    public void initView() {
        orderNo = getIntent().getStringExtra("orderNo");

        binding.topbar.titleText.setText("退款详情");
        binding.topbar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.statusBar.rootLayout.setVisibility(View.VISIBLE);
        // Clears every compound drawable from the label so it shows text only.
        binding.statusBar.labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        binding.statusBar.labelText.setText("退款状态");
        binding.statusBar.valueText.setVisibility(View.VISIBLE);
        loadRefundDetail();
    }

    /**
     * Needs refundDetail to be set first, which holds because it is only called from the success
     * callback after the body is stored. Each call builds a new layout manager and adapter for the
     * step list.
     */
    public void bindSteps() {
        stepCount = refundDetail.getRefundLogList().size();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.refundInfo.stepList.setLayoutManager(manager);
        stepAdapter = new CommonAdapter<OrderRefundVo.RefundStep>(R.layout.card_order_refund_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // Null entries in the log list are skipped and leave the card's views
                        // unbound.
                        if (stepAdapter.getItemList().get(position) == null) {
                            return;
                        }

                        OrderRefundVo.RefundStep step = stepAdapter.getItemList().get(position);
                        CardOrderRefundItemBinding binding = (CardOrderRefundItemBinding) holder.getBinding();
                        binding.progressText.setText(step.getProgress());
                        binding.descText.setText(step.getProgressDesc());
                        binding.timeText.setText(step.getCreateTime());
                        binding.timeText.setVisibility(View.VISIBLE);
                        // A step without a description hides its description line, so the card
                        // keeps only the progress and time rows.
                        if (step.getProgressDesc() == null || TextUtils.isEmpty(step.getProgressDesc())) {
                            binding.descText.setVisibility(View.GONE);
                        } else {
                            binding.descText.setVisibility(View.VISIBLE);
                        }

                        // the last step has no connecting line below it
                        if (stepCount == position + 1) {
                            binding.lineView.setVisibility(View.GONE);
                        } else {
                            binding.lineView.setVisibility(View.VISIBLE);
                        }
                        // Only status 6 swaps in the failure icon. Every other status shows the
                        // layout's default icon.
                        if (step.getRefundStatus() == 6) {
                            binding.stepIcon.setImageResource(R.mipmap.refund_step_failure);
                        } else {
                            binding.stepIcon.setImageResource(R.mipmap.refund_step_select);
                        }
                    }
                })
                .attachTo(binding.refundInfo.stepList);

        stepAdapter.addItems(refundDetail.getRefundLogList());
    }

    public void loadRefundDetail() {
        // The dialog opened here is closed in each callback branch below, including the success
        // case with an empty body.
        LoadingDialog.showLoading(context, "");
        HttpManager.getApi().queryRefundDetail(orderNo)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<OrderRefundVo>() {
                    @Override
                    public void onFailured(String errMsg) {
                        // Failure only closes the dialog; nothing is retried and the views keep
                        // their initial state.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(HttpResult<OrderRefundVo> httpResult) {
                        if (httpResult.getBody() != null) {
                            refundDetail = httpResult.getBody();

                            // Status comes from the last log entry, which is taken as the newest.
                            // An empty list leaves the status at 0, which shows no text.
                            int status = refundDetail.getRefundLogList().isEmpty() ? 0
                                    : refundDetail.getRefundLogList()
                                    .get(refundDetail.getRefundLogList().size() - 1)
                                    .getRefundStatus();

                            String text = "";
                            // Maps the newest status to its label; statuses 3 and 6 share the same
                            // failure text, and any code outside 1 to 6 leaves the text empty. For
                            // example, a last entry with status 5 shows the refunded label.
                            switch (status) {
                                case 1:
                                    text = "退款正在申请中";
                                    break;
                                case 2:
                                    text = "退款审核通过";
                                    break;
                                case 3:
                                    text = "退款失败";
                                    break;
                                case 4:
                                    text = "退款入账中";
                                    break;
                                case 5:
                                    text = "已退款";
                                    break;
                                case 6:
                                    text = "退款失败";
                                    break;
                            }

                            binding.statusBar.valueText.setVisibility(View.VISIBLE);
                            binding.statusBar.valueText.setText(text);

                            // payAmt over 100.0 as a double, so 1250 prints as 12.5 and 800 as
                            // 8.0.
                            binding.refundInfo.amountText.setText(""+refundDetail.getPayAmt()/100.0);

                            // Runs after refundDetail is stored, which bindSteps depends on; the
                            // dialog closes only once the list is built.
                            bindSteps();

                            LoadingDialog.dismiss();
                        } else {
                            LoadingDialog.dismiss();
                        }
                    }
                });
    }
}
