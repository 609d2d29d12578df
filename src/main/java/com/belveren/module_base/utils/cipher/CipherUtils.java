/*
 * Turns any object into a Base64 string and back. EntitySerializerUtils serializes the object to
 * text, which is encrypted with an AES key derived from the password and salt and then
 * Base64-encoded; decryption runs these steps in reverse and deserializes into the requested
 * class. Both directions return null instead of throwing.
 */
package com.belveren.module_base.utils.cipher;

import android.text.TextUtils;
import android.util.Base64;

import com.belveren.module_base.utils.EntitySerializerUtils;

/**
 * 客户端加密工具类
 */

public class CipherUtils {
    /**
     * aes加密
     *
     * @param passwordStr     秘钥密码
     * @param saltStr         盐
     * @param originStr       待加密对象
     * @return 加密字符串
     */
    public static String encryptAES(String passwordStr, String saltStr, Object originStr) {
        try {
            char[] password = passwordStr.toCharArray();
            // getBytes() and new String(...) use the platform default charset, so both directions
            // rely on the same one.
            byte[] salt = saltStr.getBytes();
            // The key is derived again with 2048 PBKDF2 rounds on every call, so each encrypt or
            // decrypt pays that cost.
            byte[] key = AESUtil.getPBEKey(password, salt);
            byte[] originStrByte = EntitySerializerUtils.serializerEntity(originStr).getBytes();
            byte[] encryptedBytes = AESUtil.encrypt(key, originStrByte);
            String encryptedStr = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
            return encryptedStr;
        } catch (Exception e) {
            // Any failure, including a null password or salt, yields null rather than an
            // exception.
            return null;
        }
    }

    /**
     * aes解密
     *
     * @param passwordStr         秘钥密码
     * @param encryptedStr        加密字符串
     * @param saltStr             盐
     * @return 解密后的对象
     */
    public static <T> T decryptAES(String passwordStr, String saltStr, String encryptedStr, Class<T> clazz) {
        // Null or empty input returns null before any key is derived.
        if (TextUtils.isEmpty(encryptedStr)) {
            return null;
        }
        try {
            char[] password = passwordStr.toCharArray();
            byte[] salt = saltStr.getBytes();
            byte[] key = AESUtil.getPBEKey(password, salt);
            byte[] encryptedBytes = Base64.decode(encryptedStr, Base64.DEFAULT);
            byte[] decryptedBytes = AESUtil.decrypt(key, encryptedBytes);
            String decryptedStr = new String(decryptedBytes);
            return EntitySerializerUtils.deserializerEntity(decryptedStr, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
