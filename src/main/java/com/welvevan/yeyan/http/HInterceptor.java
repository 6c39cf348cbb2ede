/*
 * An OkHttp interceptor that rebuilds each request from its own builder and passes it to the next
 * interceptor in the chain. Only POST requests whose body is a PostJsonBody get the extra step of
 * reading its content.
 */
package com.welvevan.yeyan.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

public class HInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder requestBuilder = original.newBuilder();

        if (original.method().equals("POST")) {
            RequestBody body = original.body();

            if (body instanceof PostJsonBody) {

                ((PostJsonBody) body).getContent();

            }
        }
        //执行下一个拦截器
        return chain.proceed(requestBuilder.build());
    }
}
