/*
 * This read-only address record has only getters, so its fields are set by reflection, with names
 * matching the JSON keys. Renaming a field changes the key it reads. Being Serializable, it can be
 * passed in an Intent or a Bundle.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String address_id;
    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    private String province_id;
    private String city_id;
    private String district_id;
    private String label;
    /**
     * Kept as an int, so a numeric flag in the reply parses without a boolean conversion.
     */
    private int is_default;

    public String getAddress_id() {
        return address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getLabel() {
        return label;
    }

    public int getIs_default() {
        return is_default;
    }
}
