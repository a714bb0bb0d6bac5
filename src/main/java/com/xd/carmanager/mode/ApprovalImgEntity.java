/*
 * Extends ImageBaseEntity with the uuid of the approval that the image is attached to.
 */
package com.xd.carmanager.mode;

public class ApprovalImgEntity extends ImageBaseEntity{


    private String refApprovalUuid;//审批uuid

    public String getRefApprovalUuid() {
        return refApprovalUuid;
    }

    public void setRefApprovalUuid(String refApprovalUuid) {
        this.refApprovalUuid = refApprovalUuid;
    }

}
