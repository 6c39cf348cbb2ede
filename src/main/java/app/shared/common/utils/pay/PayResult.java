/*
 * Copies the result code and message out of a payment result map, using the keys resultStatus and
 * memo.
 */
package app.shared.common.utils.pay;

import java.util.Map;

/**
 * 支付宝支付结果：从 PayTask 返回的键值表中取出结果码和说明
 */
public class PayResult {

    public String resultStatus;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null.
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
