package com.bridera.epmoney.epmoneylib.request_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MatmIciciCashWithdrawalRequest(
    @Expose
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @Expose
    @SerializedName("HEADER")
    var hEADER: HEADER = HEADER()
) {
    data class DATA(
        @Expose
        @SerializedName("AadharNumber")
        var aadharNumber: String = "",
        @Expose
        @SerializedName("mobileip")
        var mobileip: String = "",
        @Expose
        @SerializedName("macAddress")
        var macAddress: String = "",
        @Expose
        @SerializedName("devicedtl")
        var devicedtl: String = "",
        @Expose
        @SerializedName("BiometricData")
        var biometricData: String = "",
        @Expose
        @SerializedName("CN")
        var cN: String = "",
        @Expose
        @SerializedName("IIN")
        var iIN: String = "",
        @Expose
        @SerializedName("isAgree")
        var isAgree: Boolean = false,
        @Expose
        @SerializedName("mobileNumber")
        var mobileNumber: String = "",
        @Expose
        @SerializedName("userId")
        var userId: String = "",
        @Expose
        @SerializedName("screenName")
        var screenName: String = "",
        @Expose
        @SerializedName("ORDER_ID")
        var oRDERID: String = "",
        @Expose
        @SerializedName("REQ_FROM")
        var rEQFROM: String = "",
        @Expose
        @SerializedName("latitude")
        var latitude: String = "",
        @Expose
        @SerializedName("longitude")
        var longitude: String = "",
        @Expose
        @SerializedName("imei")
        var imei: String = ""
    )

    /**
     * TXN_AMOUNT and PAYABLE_AMOUNT are written as JSON strings, with TXN_AMOUNT defaulting to
     * "0". CUSTOMER_CHARGE and REQUEST_ID are written as numbers, so changing a property's type
     * changes its JSON form.
     */
    data class HEADER(
        @Expose
        @SerializedName("AID")
        var aID: String = "",
        @Expose
        @SerializedName("CUSTOMER_CHARGE")
        var cUSTOMERCHARGE: Int = 0,
        @Expose
        @SerializedName("OP")
        var oP: String = "",
        @Expose
        @SerializedName("PAYABLE_AMOUNT")
        var pAYABLEAMOUNT: String = "",
        @Expose
        @SerializedName("PAYMENT")
        var pAYMENT: PAYMENT = PAYMENT(),
        @Expose
        @SerializedName("REQUEST_ID")
        var rEQUESTID: Long = 0,
        @Expose
        @SerializedName("ST")
        var sT: String = "",
        @Expose
        @SerializedName("TXN_AMOUNT")
        var tXNAMOUNT: String = "0",
        @Expose
        @SerializedName("totalPrice")
        var totalPrice: String = "",
        @Expose
        @SerializedName("UDID")
        var uDID: String = ""
    ){
        // Written as a nested object under HEADER's "PAYMENT" key, not flattened into HEADER.
        data class PAYMENT(
            @Expose
            @SerializedName("ID")
            var iD: String = "",
            @Expose
            @SerializedName("MODE")
            var mODE: String = ""
        )
    }
}
