/*
 * A distinct JsonParseException subtype that NetCallback recognises and files under its JSON error
 * code.
 */
package com.belveren.module_base.api;

import com.google.gson.JsonParseException;

public class MyJsonParseException extends JsonParseException {
    public MyJsonParseException(String msg) {
        super(msg);
    }

    public MyJsonParseException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
