/*
 * Holds one storehouse as an id, a uuid and a name with plain accessors. VehicleInventoryEntity
 * has matching storehouse fields, and nothing here keeps those in step with this record.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehicleStorehouseEntity implements Serializable {

    private Long id;
    private String uuid;
    private String storehouseName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }
}
