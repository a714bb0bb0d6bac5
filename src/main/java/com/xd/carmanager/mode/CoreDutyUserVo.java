/*
 * Extends CoreDutyEntity with its own user and duty lists. The @Override annotations show the
 * parent declares these four accessors, so calls made through a CoreDutyEntity reference reach the
 * fields here.
 */
package com.xd.carmanager.mode;

import java.util.List;

public class CoreDutyUserVo extends CoreDutyEntity {

    private List<CoreUserEntity> coreUserList;
    private List<CoreDutyEntity> coreDutyList;

    @Override
    public List<CoreUserEntity> getCoreUserList() {
        return coreUserList;
    }

    @Override
    public void setCoreUserList(List<CoreUserEntity> coreUserList) {
        this.coreUserList = coreUserList;
    }

    @Override
    public List<CoreDutyEntity> getCoreDutyList() {
        return coreDutyList;
    }

    @Override
    public void setCoreDutyList(List<CoreDutyEntity> coreDutyList) {
        this.coreDutyList = coreDutyList;
    }
}
