/*
 * There are no setters or constructor, so Gson fills the private fields by reflection. A reply
 * without code leaves it at 0, which isOk() treats as failure.
 */
package com.belveren.module_base.api;

import java.util.Collection;
import java.util.Map;

/**
 * The server's reply envelope: code 1 is success, msg a text for the user, data the payload.
 */
public class NetBean<T> {

    public static final int CODE_OK = 1;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == CODE_OK;
    }

    /**
     * No payload, or an empty list, map or string.
     */
    public boolean isDataEmpty() {
        if (data == null) {
            return true;
        }
        if (data instanceof Collection) {
            return ((Collection) data).isEmpty();
        }
        if (data instanceof Map) {
            return ((Map) data).isEmpty();
        }
        // Any other present payload, such as a bean or a number, counts as non-empty; an empty
        // JSON array parsed into a List returns true above.
        return data instanceof String && ((String) data).isEmpty();
    }
}
