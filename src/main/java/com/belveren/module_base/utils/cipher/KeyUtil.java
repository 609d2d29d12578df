/*
 * Derives key bytes from a password and salt with PBKDF2, fixing the algorithm to
 * PBKDF2WithHmacSHA1 and the iteration count to 2048 for callers in this package.
 */
package com.belveren.module_base.utils.cipher;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * desc   : 密钥工具类
 */

class KeyUtil {
    private static final String SKF_ALGORITHM = "PBKDF2WithHmacSHA1";
    private static final int ITERATION = 2048;

    /**
     * 获取密钥
     *
     * @param skfAlgorithm   名称
     * @param password        密码
     * @param salt           盐
     * @param iteration      次数
     * @param keyLength     返回key的长度(bit)
     * @return  密钥
     */
    private static byte[] getPBEKey(String skfAlgorithm, char[] password, byte[] salt, int iteration, int keyLength)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKeyFactory skf = SecretKeyFactory.getInstance(skfAlgorithm);
        // keyLength is in bits, so getEncoded returns keyLength/8 bytes, for example 256 gives 32.
        // The same password and salt always give the same key, which is what lets CipherUtils
        // decrypt its own output.
        PBEKeySpec pbeKeySpec = new PBEKeySpec(password, salt, iteration, keyLength);
        return skf.generateSecret(pbeKeySpec).getEncoded();
    }

    /**
     * 获取 AES 密钥
     *
     * @param password   密码
     * @param salt       盐
     * @param keyLength  返回key的长度(bit)
     * @return aes加密密钥
     */
    static byte[] getPBEKey(char[] password, byte[] salt, int keyLength) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Package-private entry point that AESUtil uses.
        return getPBEKey(SKF_ALGORITHM, password, salt, ITERATION, keyLength);
    }

}
