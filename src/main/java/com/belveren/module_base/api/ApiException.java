/*
 * Unchecked exception that carries the server's code alongside the message, read back through
 * getCode, so stream operators can throw it without a throws clause.
 */
package com.belveren.module_base.api;

/**
 * A reply whose envelope is not ok: the server's msg and code.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
