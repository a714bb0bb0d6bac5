/*
 * Serializable scrap record for a vehicle or trailer. It holds the owning department, a copy of
 * the vehicle's plate, frame, owner and technical data, the scrap details, and timestamps kept as
 * strings. Lombok generates most accessors, but the scrapModelType getter is hand-written so that
 * a missing value reads as 1. Images are carried as a list of ScrapRecordImgEntity, alongside two
 * strings for image updates and deletions that are not parsed here.
 */
package com.xd.carmanager.mode;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

public class ScrapRecordEntity implements Serializable {  // 报废记录表
    @Getter
    @Setter
    private Long id;

    @Getter
    @Setter
    private String uuid;

    @Getter
    @Setter
    private String scrapRecordNumber;

    @Getter
    @Setter
    private Long deptId;

    @Getter
    @Setter
    private String deptUuid;

    @Getter
    @Setter
    private String deptName;

    @Getter
    @Setter
    private String refVehicleTrailerUuid;

    @Getter
    @Setter
    private String scrapVehicleTrailerImg;

    @Getter
    @Setter
    private String scrapVehicleTrailerPlateNo;

    @Getter
    @Setter
    private String scrapVehicleTrailerFrameNo;

    @Getter
    @Setter
    private String scrapVehicleTrailerOwnerName;

    @Getter
    @Setter
    private String scrapVehicleTrailerOwnerPhone;

    @Getter
    @Setter
    private String scrapVehicleEngineNumber;

    @Getter
    @Setter
    private String scrapVehicleFuelType;

    @Getter
    @Setter
    private String scrapVehicleEmissionStandards;

    @Getter
    @Setter
    private String scrapVehicleTrailerType;

    @Getter
    @Setter
    private String scrapVehicleTrailerBrand;

    @Getter
    @Setter
    private String scrapVehicleTrailerModel;

    @Getter
    @Setter
    private String scrapVehicleTrailerData;

    /**
     * Only a setter is generated here, because the getter is written below and defaults the value
     * on read.
     */
    @Setter
    private Integer scrapModelType;




    @Getter
    @Setter
    private String scrapYearNumber;

    @Getter
    @Setter
    private String scrapDate;

    @Getter
    @Setter
    private String scrapRegistrantName;

    @Getter
    @Setter
    private String scrapRemark;

    @Getter
    @Setter
    private String createTime;

    @Getter
    @Setter
    private String updateTime;

    @Getter
    @Setter
    private List<ScrapRecordImgEntity> imgEntityList;

    /**
     * These two fields are package-private, but Lombok still gives them public accessors.
     */
    @Getter
    @Setter
    String imgUpdateListStr;

    @Getter
    @Setter
    String imgDeleteIdListStr;




    /**
     * The field itself keeps null, so setScrapModelType(null) followed by a get returns 1, not
     * null.
     */
    public Integer getScrapModelType() {  // 未设置时默认为 1
        if(scrapModelType == null){
            return 1;
        }
        return scrapModelType;
    }


}
