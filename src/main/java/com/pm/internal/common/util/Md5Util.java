package com.pm.internal.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests for the vendors' signatures, as lower-case hex unless the name says bytes.
 */
public class Md5Util {

    public static String getMD5(String text) {
        return toHex(getMD5Byte(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String encryptMd5(String text) {
        return getMD5(text);
    }

    public static byte[] getMD5Byte(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Encrypts the timestamp with AES/CBC: the key is the MD5 digest of md5Key, the IV the first
     * 16 bytes of aesKey; the result is Base64.
     */
    public static String getEncryption(String md5Key, String aesKey, String timeStamp) {
        byte[] key = getMD5Byte(md5Key.getBytes(StandardCharsets.UTF_8));
        return AESUtil.cbc("AES", key, aesKey, timeStamp);
    }

    static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
