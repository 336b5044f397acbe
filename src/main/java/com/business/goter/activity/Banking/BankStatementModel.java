/*
 * Plain holder for one statement row, with date, type, amount and narration as text. All fields
 * are null until set, and the class does no parsing or formatting.
 */
package com.business.goter.activity.Banking;

/** One line of an account's mini statement. */
public class BankStatementModel {
    /**
     * Amount is text as received, e.g. "250.00".
     */
    private String date, txnType, amount, narration;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }
}
