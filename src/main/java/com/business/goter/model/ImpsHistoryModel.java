/*
 * Carries one IMPS record as nine String fields with plain getters and setters. PayoutHistoryModel
 * extends it with no additions, so any field change here also reshapes payout records.
 */
package com.business.goter.model;

/** One IMPS transfer. */
public class ImpsHistoryModel {
    /**
     * Accessor names capitalise the short prefixes as they stand, so pStatus is read by getPStatus
     * and bName by getBName. fees and amount are text, so totals need parsing first.
     */
    private String txnDate, txnId, amount, pStatus, fees, bName, bNumber, ifsc, utrNo;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPStatus() {
        return pStatus;
    }

    public void setPStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getBName() {
        return bName;
    }

    public void setBName(String bName) {
        this.bName = bName;
    }

    public String getBNumber() {
        return bNumber;
    }

    public void setBNumber(String bNumber) {
        this.bNumber = bNumber;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getUtrNo() {
        return utrNo;
    }

    public void setUtrNo(String utrNo) {
        this.utrNo = utrNo;
    }
}
