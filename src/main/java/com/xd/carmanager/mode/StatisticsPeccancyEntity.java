/*
 * Serializable company-level snapshot of traffic-violation statistics. Every count is a primitive
 * int with Lombok accessors, so an unset count reads as 0 rather than null.
 */
package com.xd.carmanager.mode;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class StatisticsPeccancyEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    @Getter @Setter private int id;
    @Getter @Setter private String uuid;
    /**
     * companyId is an int here, while the other statistics entities hold it as a Long.
     */
    @Getter @Setter private int companyId;
    @Getter @Setter private String companyUuid;
    @Getter @Setter private String createTime;

    /**
     * Nothing here keeps the counts consistent, for example processed plus unprocessed against the
     * total.
     */
    @Getter @Setter private int allVehicleCount;        //全部运输车辆数
    @Getter @Setter private int peccancyVehicleCount;   //已违章车辆数
    @Getter @Setter private int allPeccancyCount;       //共违章次数
    @Getter @Setter private int apPeccancyCount;       //已办理违章数
    @Getter @Setter private int unPeccancyCount;       //未办理违章数
    @Getter @Setter private int errPeccancyCount;      //待确认数据
    @Getter @Setter private int scoreDeducting;         //所扣分数
    @Getter @Setter private int fineMoney;              //所罚金额



}
