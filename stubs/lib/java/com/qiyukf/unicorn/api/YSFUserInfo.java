// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the user the service sees.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
