/*
 * Pairs a display name with a type id for one spinner entry; the constructor fixes both, and
 * getters read them.
 */
package com.belveren.module_base.bean.coin;

public class SmallChangeSpinnerBeans {
    private String typeName;
    private String typeId;

    public SmallChangeSpinnerBeans(String typeName, String typeId) {
        this.typeName = typeName;
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeId() {
        return typeId;
    }
}
