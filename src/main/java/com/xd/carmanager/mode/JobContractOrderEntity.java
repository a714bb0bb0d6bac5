package com.xd.carmanager.mode;

import java.io.Serializable;

public class JobContractOrderEntity implements Serializable {

    private String contractClient;
    private String contractNumber;
    private String contractDate;

    public String getContractClient() {
        return contractClient;
    }

    public void setContractClient(String contractClient) {
        this.contractClient = contractClient;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }
}
