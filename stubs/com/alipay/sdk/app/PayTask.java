/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app.PayTask), a billing service that no registry
 * reached here serves. payV2 reaches no payment service: it answers unpaid, with resultStatus
 * "6001" (the payment was not made), unless a test's own call to setTestResult has set the
 * answer. The map has Alipay's keys: resultStatus, result and memo.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer every later payV2 gives; null restores the unpaid answer. */
    public static synchronized void setTestResult(Map<String, String> result) {
        testResult = result == null ? null : new HashMap<>(result);
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            if (testResult != null) {
                return new HashMap<>(testResult);
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
