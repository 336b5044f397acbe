/*
 * Carries one bank account's details as six String fields with plain getters and setters; nothing
 * checks them, so an empty or null IFSC code is stored as given.
 */
package com.business.goter.model;

/** One company bank account to pay into. */
public class BankListModel {
    /**
     * type is a free String with no fixed set of values here, and all fields start null until
     * their setter runs.
     */
    private String bankName, accountName, accountNumber, ifscCode, branchName, type;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
