/*
 * Builds the binary packet and the URL or body for a request. encodePacket joins four sections in
 * a fixed order: a magic header with a major and minor version byte, meta (signed device data,
 * version and body), a plain payload, and an encrypted payload. Each section except the magic uses
 * a two-byte big-endian length from encodeLength. buildUrl and toBytes call encodePacket first and
 * fall back to query parameters from resolveParams. The packet is produced only once both context
 * and sdkInfo are set.
 */
package net.rentarex;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;

public class RequestPacket {

    private static final String IDENTIFY = "PANDORA$";
    private static final int MAJOR = 1;
    private static final int MINOR = 0;
    public int connectTimeout = 20000;
    public int readTimeout = 20000;
    public Context context;
    public String version = "2.1";
    public String baseUrl = "";
    /**
     * Stays null unless assigned directly, so getHeaders can return null.
     */
    public Map<String, String> headers = null;
    /**
     * An empty map here makes resolveParams generate signed ts, key and scode values, while a null
     * map makes it return null.
     */
    public Map<String, String> params = new HashMap<String, String>();
    public byte[] payload;
    public byte[] encryptedPayload;
    public String body = "";
    public Proxy proxy = null;
    public SdkInfo sdkInfo;

    public RequestPacket() {
    }

    public RequestPacket(Context context, SdkInfo info) {
        this.context = context;
        this.sdkInfo = info;
    }

    public final void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public final void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public final void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;

    }

    /**
     * 保存一份数据副本,在编码数据包时加密写入
     */
    public void setEncryptedPayload(byte[] encryptedPayload) {
        // The clone keeps later changes to the caller's array out of the packet. A null argument
        // throws NullPointerException.
        this.encryptedPayload = encryptedPayload.clone();
    }

    /**
     * 设置Meta中携带的请求内容,为空时使用默认的平台与SDK信息
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * 如果对请求参数有特殊需求,调用这个方法进行设置,设置之后在http-get中会使用该参数
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * 构建最终使用的Url
     */
    public String buildUrl() {

        // The packet bytes only decide whether a query string is added. They are not placed in the
        // URL themselves.
        byte[] data = encodePacket();
        if (data == null || data.length == 0) {
            return getBaseUrl();
        }

        // resolveParams gives null when params is null, or when params is empty and context is
        // null, so the bare base URL is returned.
        Map<String, String> param = resolveParams();
        if (param == null) {
            return getBaseUrl();
        }

        String queryString = QueryBuilder.buildQuery(param);

        return new StringBuffer().append(getBaseUrl()).append("?").append(queryString).toString();
    }

    /**
     * 获取最终取得的数据
     */
    public byte[] toBytes() {
        byte[] data = encodePacket();
        byte[] ret;
        // A non-empty packet wins. Only when encodePacket gave null or nothing are the parameters
        // encoded as the body instead.
        if (data != null && data.length != 0) {
            ret = data;
        } else {

            String queryString = QueryBuilder.buildQuery(resolveParams());
            if (TextUtils.isEmpty(queryString)) {
                // With no query string, this returns the same null or empty array that
                // encodePacket produced.
                ret = data;
            } else {
                ret = Codec.encode(queryString);
            }
        }
        return ret;
    }

    public String getVersion() {
        return version;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public Map<String, String> resolveParams() {
        Map<String, String> resolvedParam;

        // Only an empty, non-null map triggers generation. A caller's non-empty map, or null, is
        // returned unchanged.
        if (null != this.params && this.params.isEmpty()) {
            if (null != this.context) {
                String key = DeviceIds.getKey(this.context);
                String rawTs = SecurityUtils.timestamp();
                // The scode value is the raw timestamp signed with "key=<device key>" as the extra
                // input, so the server can check ts against key.
                String ts = SecurityUtils.sign(this.context, rawTs, "key=" + key);
                resolvedParam = new HashMap<String, String>();
                resolvedParam.put("ts", rawTs);
                resolvedParam.put("key", key);
                resolvedParam.put("scode", ts);
            } else {
                resolvedParam = null;
            }
        } else {
            resolvedParam = this.params;
        }
        return resolvedParam;
    }

    /**
     * 获取加密后的数据包内容
     */
    public byte[] encodePacket() {
        // Meta needs context and the default body needs sdkInfo, so without either the whole
        // packet is skipped.
        if (null == this.context || null == this.sdkInfo) {
            return null;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // If encodeMagic failed and returned null, writing it throws here and encodePacket
            // returns null.
            stream.write(this.encodeMagic());
            stream.write(this.encodeMeta());
            stream.write(this.encodePayload());
            stream.write(this.encodeEncryptedPayload());
            return stream.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 编码Magic,号称为魔法数字
     */
    public byte[] encodeMagic() {
        byte[] ret = null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            byte[] identify = Codec.encode(IDENTIFY);
            final int major = MAJOR;
            final int minor = MINOR;
            stream.write(identify);
            // The version integers are written as single bytes, giving bytes 1 and 0 after the
            // identifier.
            stream.write(new byte[]{(byte) major});
            stream.write(new byte[]{(byte) minor});
            ret = stream.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * 编码Meta: 标记3, 带长度的meta数据, 带长度的版本号, 带长度的body
     * (body为空时使用平台与SDK信息). 版本号或body为空时写入两个0字节.
     */
    public byte[] encodeMeta() {
        byte[] ret = null;

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            byte[] data = SecurityUtils.encodeMeta(this.context);
            byte[] lengthData = this.encodeLength(data);
            // Tag 3 marks the meta block. The length written next covers only this first data
            // block.
            stream.write(new byte[]{3});
            stream.write(lengthData);
            stream.write(data);

            data = Codec.encode(getVersion());
            if (data == null || data.length <= 0) {
                // Two zero bytes are read as a zero length, so an empty version still keeps its
                // slot in the layout.
                stream.write(new byte[]{0, 0});
            } else {
                stream.write(this.encodeLength(data));
                stream.write(data);
            }

            if (TextUtils.isEmpty(body)) {
                // This overwrites the body field, so later encodings reuse the same text even if
                // sdkInfo changes.
                body = String.format("platform=Android&sdkversion=%s&product=%s", sdkInfo.sdkVersion, sdkInfo.product);
            }

            data = Codec.encode(body);
            if (data == null || data.length <= 0) {
                stream.write(new byte[]{0, 0});
            } else {
                stream.write(this.encodeLength(data));
                stream.write(data);
            }

            ret = stream.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
            // On any failure the whole meta section becomes a single zero byte, which has no
            // length fields.
            ret = new byte[]{0};
        } finally {
            try {
                stream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * 编码PayLoad.
     */
    private byte[] encodePayload() {
        if (null == this.payload) {
            // A single 0 marks an absent payload. A present one starts with 1, then the length,
            // then the bytes.
            return new byte[]{0};
        }

        byte[] ret = null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            stream.write(new byte[]{1});
            stream.write(this.encodeLength(this.payload));
            stream.write(this.payload);
            ret = stream.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
            ret = new byte[]{0};
        } finally {
            try {
                stream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * 编码EncryptedPayload.
     */
    public final byte[] encodeEncryptedPayload() {
        if (null == this.encryptedPayload) {
            return new byte[]{0};
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] ret;
        try {
            // The length written is that of the encrypted output, not of the stored copy.
            byte[] data = SecurityUtils.encrypt(this.context, this.encryptedPayload);
            stream.write(new byte[]{1});
            stream.write(this.encodeLength(data));
            stream.write(data);
            ret = stream.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
            ret = new byte[]{0};
        } finally {
            try {
                stream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * 将byte[]的长度编码为两个字节(高位在前).
     */
    public byte[] encodeLength(byte[] data) {
        int length = data.length;
        // The value is big-endian: a length of 300 gives 300/256 = 1 and 300%256 = 44, so the
        // bytes are {1, 44}. The byte cast keeps only the low eight bits of the high part, so only
        // lengths up to 65535 are carried intact.
        int first = length / 256;
        int second = length % 256;
        return new byte[]{(byte) first, (byte) second};
    }
}
