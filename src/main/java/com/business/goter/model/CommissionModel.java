/*
 * Pairs an operator name with its commission, both kept as text. DaybookModel inherits both fields
 * and their accessors, so changing them here changes day-book lines too.
 */
package com.business.goter.model;

/** The commission of one operator. */
public class CommissionModel {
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
