/*
 * Pairs a key with a value in public fields that the constructor sets.
 */
package com.belveren.module_base.bean;

public class YSFUser {
    public String key;
    public String value;

    public YSFUser(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
