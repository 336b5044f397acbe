package com.business.goter.model;

/** One day-book line: an operator and its total. */
public class DaybookModel {
    private String operatorName, commission;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
