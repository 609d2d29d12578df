/*
 * Carries one public String field named list; despite its name, it is not a collection.
 */
package com.belveren.module_base.bean;

public class PerDayCountBean
{
    public String list;
}
