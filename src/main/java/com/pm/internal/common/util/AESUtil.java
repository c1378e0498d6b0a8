package com.pm.internal.common.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

/**
 * The vendors' symmetric ciphers. Keys and IVs are taken as UTF-8 text; a call with a key and an IV
 * uses CBC, a call with a key alone ECB. Cipher text travels as Base64.
 */
public class AESUtil {
    private static final Logger log = LoggerFactory.getLogger(AESUtil.class);

    /**
     * AES/ECB/PKCS5Padding, Base64.
     */
    public static String encrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES encryption failed", e);
        }
    }

    /**
     * The reverse of encrypt; null when the text does not decrypt with this key.
     */
    public static String decrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.trim())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            log.warn("AES decryption failed: {}", e.getMessage());
            return null;
        }
    }

    /**
     * AES/CBC/PKCS5Padding with the given key and IV, Base64.
     */
    public static String aesEncode(String data, String key, String iv) {
        return cbc("AES", key.getBytes(StandardCharsets.UTF_8), iv, data);
    }

    /**
     * DES/CBC/PKCS5Padding with the given key and IV, Base64.
     */
    public static String desEncode(String data, String key, String iv) {
        return cbc("DES", key.getBytes(StandardCharsets.UTF_8), iv, data);
    }

    /**
     * The reverse of desEncode.
     */
    public static String desDecode(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8), "DES"),
                    new IvParameterSpec(Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 8)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.trim())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("DES decryption failed", e);
        }
    }

    /**
     * AES/CBC with the text zero-padded to whole blocks, in URL-safe Base64 without padding, so it
     * can stand in a query string as it is.
     */
    public static String jdbEncode(String data, String key, String iv) {
        try {
            byte[] plain = data.getBytes(StandardCharsets.UTF_8);
            byte[] padded = Arrays.copyOf(plain, (plain.length / 16 + (plain.length % 16 == 0 ? 0 : 1)) * 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(cipher.doFinal(padded));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES encryption failed", e);
        }
    }

    static String cbc(String algorithm, byte[] key, String iv, String data) {
        int block = "DES".equals(algorithm) ? 8 : 16;
        try {
            Cipher cipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
            byte[] keyBytes = "DES".equals(algorithm) ? Arrays.copyOf(key, 8) : key;
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, algorithm),
                    new IvParameterSpec(Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), block)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(algorithm + " encryption failed", e);
        }
    }
}
