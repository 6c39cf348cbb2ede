/*
 * Reports the result of a drink-extraction request with toasts: a "0000" reply shows a success
 * message, any other reply shows the server's respDesc, and a failure shows its reason.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu

import app.util.ToastUtil
import com.welvevan.yeyan.http.HttpResult
import com.welvevan.yeyan.http.HttpSubscriberNoBody

class ObtainDrinksSubscriber : HttpSubscriberNoBody() {
    override fun onFailure(reason: String?) {
        ToastUtil.show(reason)
    }

    override fun onSuccess(res: HttpResult<*>?) {
        if (res?.respCode.equals("0000")) {
            ToastUtil.show("提取成功")
        } else {
            ToastUtil.show(res?.respDesc)
        }
    }

}
