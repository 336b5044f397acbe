/*
 * Carries one beneficiary as five String fields with plain getters and setters. Values are stored
 * unchanged, null included, with no check on the format of the account number or IFSC code.
 */
package com.business.goter.model;

/** One beneficiary of a money-transfer number. */
public class DmtBeneficiaryListModel {
    /**
     * All five fields start null; accountNumber is kept as text, so any leading zeros survive.
     */
    private String beneficiaryId, beneficiaryName, accountNumber, ifscCode, accountType;

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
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

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
