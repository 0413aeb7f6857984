/*
 * Glide's app-wide module, found through the annotation, that sets a default bitmap decode
 * preference and sends every GlideUrl load through the app's shared OkHttp client instead of
 * Glide's built-in URL fetcher.
 */
package com.brarito.guigui.base.glide;

import com.bumptech.glide.annotation.GlideModule;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

import app.network.NetworkClient;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;

@GlideModule
public class MyGlideModule extends AppGlideModule {


    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // RGB_565 stores two bytes per pixel against four for ARGB_8888, so decoded images use
        // about half the memory where the decoder honours the preference.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Modules declared in the manifest are not scanned; only this annotated module configures
        // Glide.
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace drops the default GlideUrl loader, so network images share the client's
        // settings; NetworkClient.instance is read when Glide first builds its registry.
        registry.replace(GlideUrl.class, InputStream.class
                , new OkHttpUrlLoader.Factory(NetworkClient.instance.okHttpClient));
    }
}
