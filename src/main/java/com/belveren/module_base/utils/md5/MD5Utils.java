/*
 * Produces the MD5 digest of a string as 32 lower-case hex characters.
 */
package com.belveren.module_base.utils.md5;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * @return the 32-character lower-case hex MD5 of the UTF-8 bytes of content
     */
    public static String md5Decode32(String content) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(content.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // "& 0xff" makes the byte 0..255 and %02x pads it to two digits, so 0x0a prints as
                // "0a"; 16 bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected; it is rethrown
            // unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
