/*
 * Holds the parameters of one job asked of the library, all as text except the receipt flag, and
 * passes between screens as a GsonParcelable. Nothing here parses or checks a value: amount,
 * coordinates and time stamp stay the exact strings the caller set, so an amount of "100.00"
 * parcels as "100.00".
 */
package com.bridera.epmoney.epmoneylib.baseframework.model;

/** One job the caller asks for: its service code, amount, customer mobile and the checksum of the call. */
public class PaisaNikalRequest extends GsonParcelable {
    /**
     * Android looks up this static field to rebuild the object from the JSON string that
     * writeToParcel wrote.
     */
    public static final Creator<PaisaNikalRequest> CREATOR = creator(PaisaNikalRequest.class);
    private String amount = "";
    /**
     * Stored as given; nothing in this class computes or verifies it.
     */
    private String checkSum = "";
    private String serviceCode = "";
    private String mobileNumber = "";
    private String orderId = "";
    private String timeStemp = "";
    private String token = "";
    private String latitude = "";
    private String longitude = "";
    private String imei = "";
    /**
     * False unless set; it survives a parcel round trip because Gson writes a primitive boolean
     * whatever its value.
     */
    private boolean disableTransactionReceipt;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTimeStemp() {
        return timeStemp;
    }

    public void setTimeStemp(String timeStemp) {
        this.timeStemp = timeStemp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public boolean getDisableTransactionReceipt() {
        return disableTransactionReceipt;
    }

    public void setDisableTransactionReceipt(boolean disableTransactionReceipt) {
        this.disableTransactionReceipt = disableTransactionReceipt;
    }
}
