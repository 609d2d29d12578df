/*
 * Holds a contact's name and phone plus an address nested two levels deep: the outer address
 * wrapper holds an inner address, and that inner address holds province, city and district, each
 * an id and name pair, plus a free-text exactAddress. Every field is private with only a getter,
 * so values can only be set reflectively, and any level of the nesting may be null.
 */
package com.belveren.module_base.bean;

public class AutoAddressBean {
    private String name;
    private String phone;
    private AddressBeanX address;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public AddressBeanX getAddress() {
        return address;
    }

    public static class AddressBeanX {
        private AddressBean address;

        public AddressBean getAddress() {
            return address;
        }

        public static class AddressBean {
            private AreaBean province;
            private AreaBean city;
            private AreaBean district;
            private String exactAddress;

            public AreaBean getProvince() {
                return province;
            }

            public AreaBean getCity() {
                return city;
            }

            public AreaBean getDistrict() {
                return district;
            }

            public String getExactAddress() {
                return exactAddress;
            }
        }
    }

    public static class AreaBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
