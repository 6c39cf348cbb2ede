/*
 * Builds the security parts of a request: a millisecond timestamp, an MD5 hex signature over
 * package name, timestamp and extra text, a plain-text meta block with package, device model and
 * SDK level, and AES encryption of a payload. The AES key is the 16-byte MD5 digest of the package
 * name, so every call in one app uses the same key and nothing has to be stored. Checked crypto
 * exceptions are rethrown as IllegalStateException.
 */
package net.rentarex;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求包的签名、meta 与加密。密钥由应用包名的 MD5 得出。
 */
public class SecurityUtils {

    public static String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 包名、时间戳与附加串一起取 MD5（十六进制）
     */
    public static String sign(Context context, String timestamp, String extra) {
        byte[] digest = md5((context.getPackageName() + timestamp + extra).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff turns a negative byte into 0..255 so that %02x prints exactly two
            // digits; byte -1 becomes "ff", not a sign-extended value.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * 应用与设备信息：package=..&model=..&os=..
     */
    public static byte[] encodeMeta(Context context) {
        String meta = "package=" + context.getPackageName() + "&model=" + Build.MODEL
                + "&os=" + Build.VERSION.SDK_INT;
        return meta.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * AES 加密（ECB，PKCS5 填充）
     */
    public static byte[] encrypt(Context context, byte[] data) {
        try {
            // An MD5 digest is 16 bytes, which is a valid AES-128 key length.
            SecretKeySpec key = new SecretKeySpec(md5(context.getPackageName().getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS5 padding always adds bytes up to the next whole 16-byte block, so 20 bytes of
            // data give 32 bytes of output and 16 bytes also give 32.
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
