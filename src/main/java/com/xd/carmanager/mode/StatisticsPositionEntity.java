/*
 * Serializable per-company position statistics row with Lombok accessors, except for a
 * hand-written mileage getter.
 */
package com.xd.carmanager.mode;

import com.xd.carmanager.utils.StringUtlis;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class StatisticsPositionEntity implements Serializable {

    @Setter
    @Getter
    private Long id;

    @Setter
    @Getter
    private Long companyId;

    @Setter
    @Getter
    private String companyUuid;

    @Setter
    @Getter
    private String companyName;


    @Setter
    @Getter
    private String createTime; 

    @Setter
    @Getter
    private Integer positionCount; 

    @Setter
    @Getter
    private Integer vehicleCount; 

    @Setter
    private String mileageAll;

    /**
     * Whatever StringUtlis.isEmpty treats as empty is returned as "", instead of the stored value.
     */
    public String getMileageAll() {
        return StringUtlis.isEmpty(mileageAll) ? "" : mileageAll;
    }
}
