/*
 * Receives the return shipping details entered in a dialog, in the same order that
 * OrderDetailPresenter.applyInvoiceNo takes them after the order id.
 */
package com.belveren.module_base.interfaceutils;

public interface DialogAddLogisticsInterface {
    void addLogistics(String expressCompany, String expressCode, double expressPrice, String aliPayName, String aliPayAccount);
}
