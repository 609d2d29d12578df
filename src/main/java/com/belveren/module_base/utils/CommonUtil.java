/*
 * Closes any number of Closeables in one call, for finally blocks that release several streams.
 */
package com.belveren.module_base.utils;

import java.io.Closeable;
import java.io.IOException;

public class CommonUtil {

    /**
     * Closes each non-null stream, ignoring failures.
     */
    public static void release(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            // Each close is tried on its own, so one IOException does not leave the later ones
            // open.
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
