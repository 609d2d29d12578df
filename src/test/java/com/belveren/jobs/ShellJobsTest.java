package com.belveren.jobs;

import com.belveren.module_base.User;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class ShellJobsTest extends JobTest {

    @Test
    public void logInWithPhoneAndPassword() {
        signIn();
        assertTrue(User.getPhone().contains("13800000001"));
    }
}
