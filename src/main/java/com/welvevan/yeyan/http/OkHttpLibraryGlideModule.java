/*
 * Registered through Glide's @GlideModule annotation, this library module replaces the
 * GlideUrl-to-InputStream loader with an OkHttp loader from the no-argument factory. That factory
 * uses a default client, not the configured one. Whichever module registers this pair last decides
 * the loader.
 */
package com.welvevan.yeyan.http;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

@GlideModule
public final class OkHttpLibraryGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
