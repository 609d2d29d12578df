/*
 * Has a single method, so a lambda can stand in for it.
 */
package com.belveren.module_base.interfaceutils;

/**
 * Called once the permission (or other precondition) has been granted.
 */
public interface GetInterface {
    void getpermission();
}
