/*
 * Serializable per-vehicle alarm statistics row. It links a company and a car by id and uuid, with
 * Lombok accessors and no logic.
 */
package com.xd.carmanager.mode;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class StatisticsAlarmVehicleEntity  implements Serializable  {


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
    private Long carId;

    @Setter
    @Getter
    private String carUuid;

    @Setter
    @Getter
    private String carPlateNo;

    @Setter
    @Getter
    private String frameNo;

    @Setter
    @Getter
    private Integer alarmCount;

    @Setter
    @Getter
    private String createTime;

    @Setter
    @Getter
    private String alarmDescribe;

    /**
     * Both per-type counters start at 0, so reading one before it is set gives 0, whereas
     * alarmCount has no default and stays null.
     */
    @Setter
    @Getter
    private Integer type1alarmCount = 0;

    @Setter
    @Getter
    private Integer type2alarmCount = 0;

}
