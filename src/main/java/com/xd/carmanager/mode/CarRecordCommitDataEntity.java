/*
 * Pairs a DrivingLogEntity with a map of string entries for one commit. Unlike most entities here,
 * it does not implement Serializable, so it cannot be put into an Intent as a Serializable extra.
 */
package com.xd.carmanager.mode;

import java.util.Map;

public class CarRecordCommitDataEntity {

    private DrivingLogEntity commitParams;
    /**
     * The map is stored and returned by reference, so changes made through the getter are seen by
     * whoever set it.
     */
    private Map<String, String> fileParams;

    public DrivingLogEntity getCommitParams() {
        return commitParams;
    }

    public void setCommitParams(DrivingLogEntity commitParams) {
        this.commitParams = commitParams;
    }

    public Map<String, String> getFileParams() {
        return fileParams;
    }

    public void setFileParams(Map<String, String> fileParams) {
        this.fileParams = fileParams;
    }
}
