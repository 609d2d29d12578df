/*
 * Receives the code entered in a bind dialog, as a String.
 */
package com.belveren.module_base.interfaceutils;

public interface DialogBindTeacherInterface {
    void bindTeacher(String code);
}
