package com.pm.internal.common.util;

/**
 * kxqp's parameter cipher and key digest: the same AES/ECB and MD5 as AESUtil and Md5Util.
 */
public class Encrypt {

    public static String AESEncrypt(String data, String key) {
        return AESUtil.encrypt(data, key);
    }

    public static String MD5(String text) {
        return Md5Util.getMD5(text);
    }
}
