/*
 * Models a node with an id, a name, a list of child nodes of its own type and a list of users, so
 * a tree of these can be built by nesting.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;
import java.util.List;

public class CoreDutyEntity implements Serializable {

    private Long id;
    private String name;
    /**
     * Both lists are null until set and are stored by reference, so changes the caller makes
     * afterwards are seen here.
     */
    private List<CoreDutyEntity> coreDutyList;
    private List<CoreUserEntity> coreUserList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CoreDutyEntity> getCoreDutyList() {
        return coreDutyList;
    }

    public void setCoreDutyList(List<CoreDutyEntity> coreDutyList) {
        this.coreDutyList = coreDutyList;
    }

    public List<CoreUserEntity> getCoreUserList() {
        return coreUserList;
    }

    public void setCoreUserList(List<CoreUserEntity> coreUserList) {
        this.coreUserList = coreUserList;
    }
}
