/*
 * Shows the drink stored in a locker and lets the user take it out. The locker code comes from the
 * "code" extra and is sent to loadDrinksInfo. On success, showDrinksInfo switches to count mode or
 * opened mode, and that choice decides what obtainDrinks sends. If loading fails or the reply is
 * not "0000", message 1000 is posted to the weak handler, and three seconds later it closes the
 * activity if the activity still exists.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import app.databinding.ProfileBinding2
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.merchant.yeyan.R
import com.welvevan.yeyan.base.BaseActivity
import com.welvevan.yeyan.http.HttpManager
import com.welvevan.yeyan.http.HttpResult
import com.welvevan.yeyan.http.HttpSubscriberNoBody
import com.welvevan.yeyan.vo.DrinksInfo
import java.lang.ref.WeakReference
import java.util.HashMap

//酒柜提取 -- 消费商品
class WineConsumptionActivity : BaseActivity<ProfileBinding2>() {
    companion object {
        /**
         * 使用弱引用保存Handler和Activity, 防止内存泄漏
         */
        class WeakHandler(context: WineConsumptionActivity) : Handler() {
            private val contextRef: WeakReference<WineConsumptionActivity> = WeakReference(context)
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg?.what == 1000) {
                    // The reference can be null if the activity has already been collected, and
                    // then the message does nothing.
                    val activity = contextRef.get()
                    activity?.closeActivity()
                }
            }
        }
    }

    /**
     * In NUM mode the request carries goodsNum. In CAPACITY mode it carries only the locker
     * number.
     */
    enum class WineState(val wineState: Int) {
        NUM(1),
        CAPACITY(2)
    }

    /**
     * The count the user typed, never above maxCount. Clearing the field keeps the last value.
     */
    var wineCount = 0
    /**
     * Stays 0 until an unopened drink is loaded, so any count typed before that is clamped to 0.
     */
    var maxCount = 0
    var lockerCode = ""
    var wineState = WineState.NUM
    private val handler: Handler = WeakHandler(this)

    override fun getLayoutId(): Int =
        R.layout.activity_my_wine_consumption

    override fun initView() {
        mBinding.layTopBar.tvRootPageTitle.text = "提取酒水"
        // The launcher must pass "code". If the extra is missing, the !! throws.
        lockerCode = intent.getStringExtra("code")!!
        loadDrinksInfo()
        setupListeners()
    }

    fun closeActivity() {
        finish()
    }

    override fun onResume() {
        Log.i("dev", "WineConsumptionActivity onResume")
        super.onResume()
    }

    private fun obtainDrinks() {
        val params = HashMap<String, Any>()
        params["lockersNo"] = lockerCode
        // Only unopened drinks need a count. A count of 0 stops here with a toast and sends
        // nothing.
        if (wineState == WineState.NUM) {
            if (wineCount == 0) {
                ToastUtil.show("请选择酒水数量")
                return
            } else {
                params["goodsNum"] = wineCount
            }
        }
        // The reply is shown by ObtainDrinksSubscriber, which only toasts and leaves this page
        // open.
        HttpManager.getApi().obtainDrinks(params)
            .compose(HttpManager.handleObservable(this))
            .subscribe(ObtainDrinksSubscriber())
    }

    private fun loadDrinksInfo() {
        val params = HashMap<String, Any>()
        params["lockersNo"] = lockerCode
        HttpManager.getApi().getDrinksInfo(params)
            .compose(HttpManager.handleObservable(this))
            .subscribe(object : HttpSubscriberNoBody() {
                override fun onFailure(reason: String?) {
                    Log.i("dev", "onFail no wine")
                    ToastUtil.show(reason)
                    // The 3000 ms delay gives the toast time to show before the page closes.
                    handler.sendEmptyMessageDelayed(1000, 3000)
                }

                override fun onSuccess(res: HttpResult<*>?) {
                    if (res?.respCode.equals("0000")) {
                        // A "0000" reply without a DrinksInfo body leaves the info panel unfilled
                        // and does not schedule a close.
                        if (res?.body is DrinksInfo) {
                            val info = res.body as DrinksInfo
                            showDrinksInfo(info)
                        }
                    } else {
                        ToastUtil.show("未查询到该信息")
                        handler.sendEmptyMessageDelayed(1000, 3000)
                    }
                }
            })

    }

    private fun setupListeners() {
        // 提取按钮 走到提交拿起商品步骤
        mBinding.tvObtainBtn.setOnClickListener {
            obtainDrinks()
        }
        mBinding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    // Text that is not a number, or that overflows Int, becomes Int.MAX_VALUE and
                    // is clamped. For example, with maxCount 3, typing "99999999999" sets the
                    // count to 3 and rewrites the field.
                    wineCount = s.toString().toIntOrNull() ?: Int.MAX_VALUE
                    if (wineCount > maxCount) {
                        wineCount = maxCount
                        // setText calls afterTextChanged again with "3". That value is not above
                        // maxCount, so the rewriting stops there.
                        mBinding.nameInput.setText(maxCount.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mBinding.layTopBar.backButton.setOnClickListener {
           finish()
        }
    }

    //已开封，展示状态
    private fun showCapacityState(info: DrinksInfo) {
        wineState = WineState.CAPACITY
        mBinding.clWineNum.visibility = View.GONE
        // Values 1, 2 and 3 map to the three portion labels. Any other value leaves the previous
        // label in place.
        when (info.openStatus) {
            1 -> {
                mBinding.tvWineDescValue.text = "大半瓶"
            }
            2 -> {
                mBinding.tvWineDescValue.text = "半瓶"
            }
            3 -> {
                mBinding.tvWineDescValue.text = "小半瓶"
            }
        }
        mBinding.tvWineStateValue.text = "已开封"
    }

    //未开封，展示数量
    private fun showNumState(info: DrinksInfo) {
        wineState = WineState.NUM
        mBinding.clWineNum.visibility = View.VISIBLE
        mBinding.tvWineStateValue.text = "未开封"
        mBinding.tvWineDescValue.text = "${info.goodsNum}"
        // The bottle count also becomes the upper limit enforced by the input watcher.
        maxCount = info.goodsNum
    }

    private fun showDrinksInfo(info: DrinksInfo) {
        mBinding.clInfo.visibility = View.VISIBLE
        mBinding.tvObtainBtn.visibility = View.VISIBLE
        mBinding.tvWineName.text = info.goodsName
        // Only -1 counts as unopened. Every other value, including unknown ones, is shown as
        // opened.
        if (info.openStatus != -1) {
            showCapacityState(info)
        } else {
            showNumState(info)
        }
        // The image is loaded last, after the state fields have been set.
        Glide.with(context).load(info.goodsImage).into(mBinding.avatarImage)
    }


}
