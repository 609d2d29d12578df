// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): notification options.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
}
