/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, using a raw key.
 * getPBEKey derives that key from a password and salt through KeyUtil at 256 bits.
 */
package com.belveren.module_base.utils.cipher;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * desc   : AES加密工具类
 */

public class AESUtil {
    /**
     * Key length in bits passed to KeyUtil; 256 bits yields a 32-byte key, so AES-256 is used.
     */
    private static final int SIZE = 256;
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String ALGORITHM = "AES";

    public static byte[] encrypt(byte[] byteKey, byte[] unEncryptedBytes) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(byteKey, ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The IV length follows the cipher block size, 16 bytes for AES. decrypt builds its IV the
        // same way, so no IV is stored with the ciphertext.
        byte[] iv = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParams = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParams);
        // PKCS5 padding always adds 1 to 16 bytes: 20 input bytes give 32 output bytes, and 16
        // also give 32.
        return cipher.doFinal(unEncryptedBytes);
    }

    public static byte[] decrypt(byte[] byteKey, byte[] encryptedBytes) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(byteKey, ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        byte[] iv = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParams = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParams);
        // A wrong key or damaged input usually shows up as a BadPaddingException when the padding
        // check fails.
        return cipher.doFinal(encryptedBytes);
    }

    /**
     * 获取 AES 密钥
     *
     * @param password 密码
     * @param salt     盐
     * @return 密钥
     */
    public static byte[] getPBEKey(char[] password, byte[] salt) throws Exception {
        return KeyUtil.getPBEKey(password, salt, SIZE);
    }
}
