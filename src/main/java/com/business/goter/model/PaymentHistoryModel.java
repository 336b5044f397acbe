/*
 * Carries one payment as six String fields with plain getters and setters that store and return
 * values unchanged, null included.
 */
package com.business.goter.model;

/** One payment made to the wallet. */
public class PaymentHistoryModel {
    /**
     * pStatus is read through getPStatus and pmode through getPmode; amount is text, so totals
     * need parsing first.
     */
    private String txnDate, txnId, amount, details, pStatus, pmode;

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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPStatus() {
        return pStatus;
    }

    public void setPStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    public String getPmode() {
        return pmode;
    }

    public void setPmode(String pmode) {
        this.pmode = pmode;
    }
}
