/*
 * Holds the entries of one cash withdrawal form: Aadhaar number, picked bank, mobile, amount,
 * policy consent, location and IMEI. Plain getters and setters expose them and neither check nor
 * convert values. Text fields start empty while bank starts null, so a reader must test bank
 * before using it.
 */
package com.bridera.epmoney.epmoneylib.request_model;

import com.bridera.epmoney.epmoneylib.response_model.SelectBankResponse;

public class AepsWithdrawCheckDetailInfo {
    private String aadharNumber = "";
    private SelectBankResponse.DATA bank;
    private String mobileNumber = "";
    /**
     * Amount is kept as the typed text, e.g. "500"; nothing here parses it or checks its range.
     */
    private String amount = "";
    /**
     * Starts false, so consent holds only after setPolicyCheck(true).
     */
    private boolean policyCheck;
    private String latitude = "";
    private String longitude = "";
    private String imei = "";

    public String getAadharNumber() {
        return aadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    public SelectBankResponse.DATA getBank() {
        return bank;
    }

    public void setBank(SelectBankResponse.DATA bank) {
        this.bank = bank;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean getPolicyCheck() {
        return policyCheck;
    }

    public void setPolicyCheck(boolean policyCheck) {
        this.policyCheck = policyCheck;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
