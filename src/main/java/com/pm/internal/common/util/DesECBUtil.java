/*
 * Encrypts text with DES in ECB mode with PKCS5 padding and returns Base64; the key is the first 8
 * UTF-8 bytes of the given text.
 */
package com.pm.internal.common.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

/**
 * DES/ECB/PKCS5Padding with the first 8 bytes of the key, Base64.
 */
public class DesECBUtil {

    public static String encryptDES(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            // Arrays.copyOf cuts a longer key to 8 bytes and pads a shorter one with zero bytes.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8), "DES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // Crypto failures are rethrown as an unchecked exception.
            throw new IllegalArgumentException("DES encryption failed", e);
        }
    }
}
