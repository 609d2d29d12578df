/*
 * Models one region node with an id, a name and child nodes in son; a leaf has son null or empty.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class DistrictBean {
    private String id;
    private String name;
    private List<DistrictBean> son;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getSon() {
        return son;
    }

    // The address picker shows each item through toString().
    @Override
    public String toString() {
        // A null name is returned as an empty string instead of null.
        return name == null ? "" : name;
    }
}
