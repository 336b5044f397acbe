/*
 * Carries one ledger entry as seven String fields with plain getters and setters that store and
 * return values unchanged, null included.
 */
package com.business.goter.model;

/** One wallet ledger entry. */
public class BalanceHistoryModel {
    /**
     * openBal, amount and closeBal are stored separately, and nothing checks that closeBal equals
     * openBal plus or minus amount, so a screen showing them relies on the incoming data.
     */
    private String txnDate, txnId, type, amount, openBal, closeBal, details;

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

    public String getOpenBal() {
        return openBal;
    }

    public void setOpenBal(String openBal) {
        this.openBal = openBal;
    }

    public String getCloseBal() {
        return closeBal;
    }

    public void setCloseBal(String closeBal) {
        this.closeBal = closeBal;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
