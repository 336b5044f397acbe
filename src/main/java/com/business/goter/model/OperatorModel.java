/*
 * Carries one operator entry's strings (code, name, optional-input settings, bill-fetch value and
 * bank details) as a plain mutable bean. Every field has a getter and a setter that store and
 * return the value unchanged, with no parsing or checks.
 */
package com.business.goter.model;

public class OperatorModel {
    /**
     * All eleven fields start as null, so a getter called before its setter returns null.
     * Flag-like or numeric values such as billfetch are kept as text.
     */
    private String OperatorName,OperatorCode,optionalinput,optinput,optionalName,optionalShow,billfetch,ValueName,iin,bankId,bankName;

    /**
     * optinput is a separate field from optionalinput, so setting one leaves the other unchanged.
     */
    public void setOptinput(String optinput) {
        this.optinput = optinput;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getIin() {
        return iin;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public String getValueName() {
        return ValueName;
    }

    /**
     * The parameter's lower-case initial sets it apart from the field ValueName, so the assignment
     * needs no this prefix. OperatorCode and OperatorName use the same pattern.
     */
    public void setValueName(String valueName) {
        ValueName = valueName;
    }

    public String getBillfetch() {
        return billfetch;
    }

    public void setBillfetch(String billfetch) {
        this.billfetch = billfetch;
    }

    public String getOptionalShow() {
        return optionalShow;
    }

    public void setOptionalShow(String optionalShow) {
        this.optionalShow = optionalShow;
    }

    public String getOptionalName() {
        return optionalName;
    }

    public void setOptionalName(String optionalName) {
        this.optionalName = optionalName;
    }

    public String getOptionalinput() {
        return optionalinput;
    }

    public void setOptionalinput(String optionalinput) {
        this.optionalinput = optionalinput;
    }

    public String getOptinput() {
        return optinput;
    }

    public String getOperatorCode() {
        return OperatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        OperatorCode = operatorCode;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public void setOperatorName(String operatorName) {
        OperatorName = operatorName;
    }
}
