/*
 * Carries one AEPS record as plain String fields with getter and setter pairs. Nothing is parsed
 * or checked, so a setter stores whatever it gets, null included, and the getter returns it
 * unchanged.
 */
package com.business.goter.model;

/** One AEPS transaction. */
public class AepsHistoryModel {
    /**
     * All ten fields start null until set. amount and profit are text, so a caller adding them
     * must parse them first, and aadhar and mobileNumber are kept in whatever form they arrive.
     */
    private String txnDate, txnId, type, amount, aadhar, message, mobileNumber, profit, txnStatus, utrNo;

    public String getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAadhar() {
        return aadhar;
    }

    public void setAadhar(String aadhar) {
        this.aadhar = aadhar;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public String getUtrNo() {
        return utrNo;
    }

    public void setUtrNo(String utrNo) {
        this.utrNo = utrNo;
    }
}
