/*
 * Holds one task job: a uuid, an Integer configType and configCount, a taskCount, start and end
 * date strings and an Integer taskState, each behind a plain getter and setter.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class TaskJobEntity implements Serializable {

    private String uuid;
    private Integer configType;
    /**
     * configCount and taskCount are stored separately; nothing here keeps taskCount within
     * configCount or updates either one, so any progress figure must be worked out by the caller.
     */
    private Integer configCount;
    private Integer taskCount;
    private String taskStartDate;
    private String taskEndDate;
    /**
     * taskState is an Integer and so is null until set, and this class assigns no meaning to its
     * values.
     */
    private Integer taskState;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getConfigType() {
        return configType;
    }

    public void setConfigType(Integer configType) {
        this.configType = configType;
    }

    public Integer getConfigCount() {
        return configCount;
    }

    public void setConfigCount(Integer configCount) {
        this.configCount = configCount;
    }

    public Integer getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(Integer taskCount) {
        this.taskCount = taskCount;
    }

    public String getTaskStartDate() {
        return taskStartDate;
    }

    public void setTaskStartDate(String taskStartDate) {
        this.taskStartDate = taskStartDate;
    }

    public String getTaskEndDate() {
        return taskEndDate;
    }

    public void setTaskEndDate(String taskEndDate) {
        this.taskEndDate = taskEndDate;
    }

    public Integer getTaskState() {
        return taskState;
    }

    public void setTaskState(Integer taskState) {
        this.taskState = taskState;
    }
}
