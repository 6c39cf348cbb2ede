/*
 * Lets the user pick one of four options for who may see a post and returns the choice. The caller
 * passes the current index as "indexCB" (defaulting to 1) and its label as "cbContent". Option
 * taps keep exactly one checkbox checked and update the label, and confirming returns both extras
 * with result code 1001.
 */
package com.welvevan.yeyan.ui.activity.find_dongtai;

import android.content.Intent;
import android.view.View;

import app.databinding.FilterBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;

/**
 * 谁可以查看*/
public class LimitSeeActivity extends BaseActivity<FilterBinding> implements View.OnClickListener {

    /**
     * Current option, 1 to 4, kept in step with the checked box by selectLimitOption.
     */
    public int index;
    public String content;
    public Intent intent;


    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_see;
    }

    @Override
    public void initView() {
        mBinding.topBar.tvCancel.setOnClickListener(this);
        mBinding.topBar.tvSend.setOnClickListener(this);
        mBinding.topBar.tvTitle.setText("谁可以看");
        mBinding.topBar.tvSend.setText("确定");

        intent = getIntent();
        // A missing extra falls back to option 1.
        index = intent.getIntExtra("indexCB",1);
        // The label comes back with the index, so it starts as the caller's label for that index
        // (the first option's when the caller has none yet).
        content = intent.getStringExtra("cbContent");
        if (content == null) {
            content = mBinding.checkBox1.getText().toString().trim();
        }
        selectLimitOption(index);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_top_cancel:
                finish();
                break;
            // Each option case checks its box and takes that box's trimmed text as the label to
            // return.
            case R.id.cb_limit1:
                selectLimitOption(1);
                content = mBinding.checkBox1.getText().toString().trim();
                break;
            case R.id.cb_limit2:
                selectLimitOption(2);
                content = mBinding.checkBox2.getText().toString().trim();
                break;
            case R.id.cb_limit3:
                selectLimitOption(3);
                content = mBinding.checkBox3.getText().toString().trim();
                break;
            case R.id.cb_limit4:
                selectLimitOption(4);
                content = mBinding.checkBox4.getText().toString().trim();
                break;
//            传递选择的数据回去
            case R.id.tv_top_send:
                // A fresh Intent, so only the index and label travel back; the caller must match
                // result code 1001.
                intent = new Intent();
                intent.putExtra("indexCB",index);
                intent.putExtra("cbContent",content);
                setResult(1001,intent);
                finish();
                break;


        }

    }

    //    状态选择
    public void selectLimitOption(int index_s){
        // All four boxes are cleared first so only one stays checked; an index outside 1 to 4 is
        // still stored but leaves none checked.
        mBinding.checkBox1.setChecked(false);
        mBinding.checkBox2.setChecked(false);
        mBinding.checkBox3.setChecked(false);
        mBinding.checkBox4.setChecked(false);
        index = index_s;
        switch (index_s){
            case 1:
                mBinding.checkBox1.setChecked(true);
                break;
            case 2:
                mBinding.checkBox2.setChecked(true);
                break;
            case 3:
                mBinding.checkBox3.setChecked(true);
                break;
            case 4:
                mBinding.checkBox4.setChecked(true);
                break;
        }
    }
}
