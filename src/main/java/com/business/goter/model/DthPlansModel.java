/*
 * Holds one DTH plan's name, amount, detail and validity as Strings with plain accessors; amount
 * and validity are text, so any arithmetic or sorting on them needs parsing first.
 */
package com.business.goter.model;

/** One DTH plan. */
public class DthPlansModel {
    private String planName, amount, detail, validity;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
