/*
 * Serializable department record with Lombok accessors and no logic. It carries its own uuid and a
 * parentUuid, so departments can be linked by uuid, along with contact details, licence numbers
 * and image fields.
 */
package com.xd.carmanager.mode;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

public class SysDeptEntity implements Serializable {
    // 用户权限部门管理



    @Getter
    @Setter
    private Long deptId ;

    @Getter
    @Setter
    private String uuid;

    @Getter
    @Setter
    private String parentUuid;

    @Getter
    @Setter
    private String name;

    @Getter
    @Setter
    private String contact;

    @Getter
    @Setter
    private String phone;

    /**
     * It holds a separate deptUuid besides uuid, and the code gives no rule relating the two.
     */
    @Getter
    @Setter
    private String deptUuid;

    @Getter
    @Setter
    private String address;

    @Getter
    @Setter
    private String jyxkzNumber;

    /**
     * The validity time is a String like the other times in these entities, so no date parsing or
     * checking happens here.
     */
    @Getter
    @Setter
    private String jyxkzValidTime;

    @Getter
    @Setter
    private String yyzzNumber;

    @Getter
    @Setter
    private String legalPerson;

    @Getter
    @Setter
    private String yyzzImg;

    @Getter
    @Setter
    private String sealImg;

    @Getter
    @Setter
    private String entrustImg;


    @Getter
    @Setter
    private String jyxkzImg;

    @Getter
    @Setter
    private String deptPic;
}
