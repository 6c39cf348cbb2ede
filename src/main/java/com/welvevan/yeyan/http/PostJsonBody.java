/*
 * A RequestBody that sends a prebuilt JSON string under the type "application/json; charset=utf-8"
 * and encodes it to UTF-8 bytes only when OkHttp writes it.
 */
package com.welvevan.yeyan.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

import lombok.NonNull;

public class PostJsonBody extends RequestBody {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static final Charset charset = Util.UTF_8;
    /**
     * The field is public and mutable, and writeTo reads it at write time, so a change made before
     * sending alters the body.
     */
    public String content;

    public PostJsonBody(@NonNull String content) {
        this.content = content;
    }

    public static RequestBody create(@NonNull String content) {
        return new PostJsonBody(content);
    }

    @Override public @Nullable
    MediaType contentType() {
        return JSON;
    }

    public String getContent() {
        return content;
    }

    @Override public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // Encoding happens on every write, and the length counts bytes, not characters; "é", for
        // example, becomes 2 bytes.
        byte[] bytes = content.getBytes(charset);
        if (bytes == null) {
            throw new NullPointerException("content == null");
        }
        int length = bytes.length;
        // With offset 0 and a count equal to the array length, this check always passes.
        Util.checkOffsetAndCount((long)bytes.length, 0L, (long)length);
        sink.write(bytes, 0, length);

    }
}
