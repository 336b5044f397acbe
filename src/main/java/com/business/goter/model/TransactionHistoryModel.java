/*
 * Carries one transaction as twelve String fields with plain getters and setters. Values are
 * stored and returned unchanged, null included, and nothing ties the fields to each other.
 */
package com.business.goter.model;

/** One transaction of the user's history or earnings. */
public class TransactionHistoryModel {
    /**
     * amount and profit are text, so totals need parsing first; disputed is a String, not a
     * boolean, so code testing it has to compare text.
     */
    private String txnDate, txnId, type, operator, circle, number, amount, profit, optID, rStatus, details, disputed;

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

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getOptID() {
        return optID;
    }

    public void setOptID(String optID) {
        this.optID = optID;
    }

    /**
     * rStatus is read and written through getRStatus and setRStatus, with its prefix capitalised
     * as it stands.
     */
    public String getRStatus() {
        return rStatus;
    }

    public void setRStatus(String rStatus) {
        this.rStatus = rStatus;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * disputed stays null until setDisputed runs, so a caller comparing it should guard against
     * null first.
     */
    public String getDisputed() {
        return disputed;
    }

    public void setDisputed(String disputed) {
        this.disputed = disputed;
    }
}
