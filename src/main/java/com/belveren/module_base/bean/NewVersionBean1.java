/*
 * Plain holder for a platform, a version name and code, a minimum version, a remark, a remind flag
 * and a link string, with getters and setters that do no checks.
 */
package com.belveren.module_base.bean;

public class NewVersionBean1 {

    private String platform;
    private String version_name;
    /**
     * version_code, version_min and remind are ints that read 0 when never set. A caller comparing
     * against them cannot tell an absent value from a real zero.
     */
    private int version_code;
    private int version_min;
    private String remark;
    private int remind;
    private String furl;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public int getVersion_min() {
        return version_min;
    }

    public void setVersion_min(int version_min) {
        this.version_min = version_min;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public String getFurl() {
        return furl;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }
}
