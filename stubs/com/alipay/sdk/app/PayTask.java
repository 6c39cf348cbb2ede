/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app.PayTask), a billing service that no registry
 * reached here serves. payV2 reaches no payment service: it answers unpaid, with resultStatus
 * "6001" (the payment was not made), unless a test's own call to setTestResult has set the
 * answer. The map has Alipay's keys: resultStatus, result and memo. When the set answer is paid
 * ("9000"), the pay service tells the shop as Alipay's server does: it posts the order string to
 * the notify_url the string carries.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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
                if ("9000".equals(testResult.get("resultStatus"))) {
                    notifyShop(orderInfo);
                }
                return new HashMap<>(testResult);
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }

    private static void notifyShop(String orderInfo) {
        for (String pair : orderInfo.split("&")) {
            if (!pair.startsWith("notify_url=")) {
                continue;
            }
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(URLDecoder.decode(pair.substring(11), "UTF-8")).openConnection();
                http.setRequestMethod("POST");
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(orderInfo.getBytes(StandardCharsets.UTF_8));
                }
                http.getResponseCode();
                http.disconnect();
            } catch (IOException e) {
                // the shop learns of the payment later, as it would when a notification is lost
            }
        }
    }
}
