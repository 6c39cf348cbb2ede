/*
 * Configures the OkHttp client that Glide uses to fetch images for a GlideUrl. registerComponents
 * builds an SSLContext from the trust manager supplied by SSLSocketClient and sets a host name
 * check that delegates to the platform's default verifier. It then applies 20-second connect and
 * read timeouts and swaps Glide's GlideUrl-to-InputStream loader for one backed by this client.
 * applyOptions changes nothing, so Glide's default builder settings stay in effect.
 */
package com.welvevan.yeyan.http;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class OkHttpGlideModule implements GlideModule
{
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        SSLContext sslContext = null;

        // Uses the platform's certificate and host name checks for image requests
        X509TrustManager trustManager = SSLSocketClient.getTrustManager();

        try {
            sslContext = SSLContext.getInstance("SSL");
            // With a null key manager array, no client certificate is offered; only the given
            // trust manager judges the server's certificates.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(sslContext.getSocketFactory());
        builder.hostnameVerifier(hostnameVerifier);
        // This second verifier replaces the one set just above. Both delegate to the same platform
        // check, so the resulting behaviour is the same.
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        // replace drops any loaders already registered for this model and data pair, so every
        // GlideUrl load goes through the client built here.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(builder.build()));
    }
}
