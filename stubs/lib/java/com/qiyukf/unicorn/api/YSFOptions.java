// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the SDK options.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public OnBotEventListener onBotEventListener;
    public UnicornGifImageLoader gifImageLoader;
}
