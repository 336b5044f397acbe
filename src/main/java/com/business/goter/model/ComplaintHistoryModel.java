/*
 * Carries one complaint as five String fields with plain getters and setters that store and return
 * values unchanged.
 */
package com.business.goter.model;

/** One complaint and its reply. */
public class ComplaintHistoryModel {
    /**
     * reply stays null until setReply runs, so a screen reading it must allow for a complaint that
     * has no answer.
     */
    private String txnDate, txnId, type, subject, reply;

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
