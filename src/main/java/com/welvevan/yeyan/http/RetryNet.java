/*
 * An OkHttp interceptor that re-sends the same request while the response is not successful
 * (status outside 200–299), up to maxRetry extra attempts, and returns the last response it got.
 */
package com.welvevan.yeyan.http;

import android.support.annotation.NonNull;
import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class RetryNet implements Interceptor {

    public static final String TAG = "RetryNet";

    public int retryNum = 0;
    public int maxRetry;

    public RetryNet(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // 每个请求重新计数
        int retryNum = 0;
        Request request = chain.request();
        Response response = chain.proceed(request);

        Log.i(TAG, "retry num:" + retryNum);
        // With maxRetry 2 and a server that keeps answering 503, proceed runs three times: once
        // above and twice here. An IOException from proceed is not caught, so it ends the call
        // without a retry.
        while (!response.isSuccessful() && retryNum < maxRetry) {
            retryNum++;
            Log.i(TAG, "retry num:" + retryNum);
            // The failed response is closed before retrying so that its body and connection are
            // released; only the final response is left open for the caller.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
