/*
 * Looks up a member by phone number and, if one is found, opens the deposit page for that number.
 * The text watcher keeps phoneNo in step with the input, cuts it to 11 characters and enables the
 * search button only at exactly 11. A click on search calls queryMember. Only a "0000" reply whose
 * body is a WineCustomer leads to openDepositPage.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu

import android.content.Intent
import app.databinding.PhoneInputBinding
import app.util.ToastUtil
import app.widget.SimpleTextWatcher
import com.merchant.yeyan.R
import com.welvevan.yeyan.base.BaseActivity
import com.welvevan.yeyan.http.HttpManager
import com.welvevan.yeyan.http.HttpResult
import com.welvevan.yeyan.http.HttpSubscriberNoBody
import com.welvevan.yeyan.vo.WineCustomer

class MyWineRecordActivity : BaseActivity<PhoneInputBinding>() {

    /**
     * Filled only by the watcher, so it is empty until the user types.
     */
    var phoneNo = ""

    override fun getLayoutId(): Int =
        R.layout.activity_my_wine_record

    override fun initView() {
        mBinding.layTopBar.tvRootPageTitle.text = "寄存酒水"
        setupListeners()
    }

    private fun setupListeners() {
        mBinding.petWineRecord.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChange(s: String?) {
                phoneNo = mBinding.petWineRecord.phoneText
                // 检查输入清空状态切换按钮和样式
                if (phoneNo.length < 11 || phoneNo.isBlank()) {
                    mBinding.petWineRecord.textSize = 15F
                    updateSearchButton(false)
                } else {
                    if (phoneNo.length > 11) {
                        // Input longer than 11 characters is cut to the first 11 and written back,
                        // so the watcher runs again and sees exactly 11.
                        phoneNo = phoneNo.substring(0, 11)
                        mBinding.petWineRecord.setText(phoneNo)
                        // The cursor goes two positions past the digit count.
                        mBinding.petWineRecord.setSelection(phoneNo.length + 2)
                    }
                    mBinding.petWineRecord.textSize = 27F
                    updateSearchButton(true)
                }
            }
        })
        //查询,点击按钮
        mBinding.tvSearchBtn.setOnClickListener {
            queryMember()
        }
        // This runs after setOnClickListener, which makes the view clickable, so the button's
        // starting state is set again here.
        updateSearchButton(phoneNo.length == 11)
        mBinding.layTopBar.backButton.setOnClickListener {
            finish()
        }
    }

    private fun queryMember() {
        val params = hashMapOf<String, Any>("phoneNo" to phoneNo)
        HttpManager.getApi().queryMember(params)
            .compose(HttpManager.handleObservable(activity))
            .subscribe(object : HttpSubscriberNoBody() {
                override fun onFailure(reason: String?) {
                    ToastUtil.show(reason)
                }

                override fun onSuccess(res: HttpResult<*>?) {
                    // String?.equals is false for a null reply, so a null result also shows the
                    // not-found toast.
                    if (res?.respCode.equals("0000")) {
                        // A "0000" reply whose body is not a WineCustomer does nothing.
                        if (res?.body is WineCustomer) {
                            val customer = res.body as WineCustomer
                            openDepositPage()
                        }
                    } else {
                        ToastUtil.show("未查询到该用户")
                    }
                }
            })
    }

    private fun openDepositPage() {
        val intent = Intent().apply {
            // The deposit page gets the 11-character number under the key "phonenumber".
            putExtra("phonenumber", phoneNo)
            setClass(this@MyWineRecordActivity, MyWineDepositActivity::class.java)
        }
        startActivity(intent)
    }

    private fun updateSearchButton(valid: Boolean) {
        val view = mBinding.tvSearchBtn
        // With valid false, taps are ignored and queryMember never runs until the number is
        // complete.
        view.isClickable = valid
        if (valid) view.setBackgroundResource(R.drawable.shape_btn_ffa93a_5)
        else view.setBackgroundResource(R.drawable.shape_btn_fe3_5)
    }

}
