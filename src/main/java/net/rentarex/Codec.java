package net.rentarex;

import java.nio.charset.StandardCharsets;

/**
 * 文字按 UTF-8 编成字节；null 得 null
 */
public class Codec {

    public static byte[] encode(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }
}
