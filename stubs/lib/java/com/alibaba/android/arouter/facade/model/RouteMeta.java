// Stand-in for arouter-api's RouteMeta (com.alibaba:arouter-api): one entry of a route table.
package com.alibaba.android.arouter.facade.model;

import com.alibaba.android.arouter.facade.enums.RouteType;

import java.util.Map;

/**
 * Fields are final and there are no setters here, unlike arouter-api's RouteMeta, which has a
 * public constructor and a setter for each field.
 */
public class RouteMeta {
    private final RouteType type;
    private final Class<?> destination;
    private final String path;
    private final String group;
    private final Map<String, Integer> paramsType;
    private final int priority;
    private final int extra;

    private RouteMeta(RouteType type, Class<?> destination, String path, String group,
                      Map<String, Integer> paramsType, int priority, int extra) {
        this.type = type;
        this.destination = destination;
        this.path = path;
        this.group = group;
        this.paramsType = paramsType;
        this.priority = priority;
        this.extra = extra;
    }

    public static RouteMeta build(RouteType type, Class<?> destination, String path, String group,
                                  Map<String, Integer> paramsType, int priority, int extra) {
        return new RouteMeta(type, destination, path, group, paramsType, priority, extra);
    }

    public RouteType getType() {
        return type;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }

    public Map<String, Integer> getParamsType() {
        return paramsType;
    }

    public int getPriority() {
        return priority;
    }

    public int getExtra() {
        return extra;
    }
}
