/*
 * Groups six money amounts as strings: user, frozen and plain money, and the same three kinds for
 * service money. Values are never parsed or checked here, so any text, including null, passes
 * through unchanged. The bean can be built empty and filled with setters, or filled at once
 * through the six-argument constructor.
 */
package com.belveren.module_base.bean;

public class UserAccountBean {

    private String user_money;
    private String frozen_money;
    private String money;
    private String user_service_money;
    private String frozen_service_money;
    private String service_money;

    public UserAccountBean() {
    }

    /**
     * All six parameters are Strings in the order user, frozen, money, then user service, frozen
     * service, service. Swapping two of them still compiles and silently stores each value in the
     * wrong field.
     */
    public UserAccountBean(String user_money, String frozen_money, String money, String user_service_money, String frozen_service_money, String service_money) {
        this.user_money = user_money;
        this.frozen_money = frozen_money;
        this.money = money;
        this.user_service_money = user_service_money;
        this.frozen_service_money = frozen_service_money;
        this.service_money = service_money;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUser_service_money() {
        return user_service_money;
    }

    public void setUser_service_money(String user_service_money) {
        this.user_service_money = user_service_money;
    }

    public String getFrozen_service_money() {
        return frozen_service_money;
    }

    public void setFrozen_service_money(String frozen_service_money) {
        this.frozen_service_money = frozen_service_money;
    }

    public String getService_money() {
        return service_money;
    }

    public void setService_money(String service_money) {
        this.service_money = service_money;
    }
}
