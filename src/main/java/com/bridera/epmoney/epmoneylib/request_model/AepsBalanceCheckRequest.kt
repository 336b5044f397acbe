/*
 * Models the JSON body of a balance-check request as mutable Gson data classes: a top-level object
 * holds DATA and HEADER sections, and HEADER nests a PAYMENT object. Every property has a default,
 * so each class can be built with no arguments and filled in field by field before serializing.
 * The JSON keys come from the SerializedName strings, not the Kotlin property names.
 */
package com.bridera.epmoney.epmoneylib.request_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both sections default to fresh instances, so serializing an untouched request still emits nested
 * objects rather than nulls.
 */
data class AepsBalanceCheckRequest(
    @SerializedName("DATA")
    @Expose
    var dATA: DATA = DATA(),
    @SerializedName("HEADER")
    @Expose
    var hEADER: HEADER = HEADER()
) {
    /**
     * Every value here is a string except isAgree, which serializes as a JSON boolean defaulting
     * to false.
     */
    data class DATA(
        @SerializedName("AadharNumber")
        @Expose
        var aadharNumber: String = "",
        @SerializedName("BiometricData")
        @Expose
        var biometricData: String = "",
        @SerializedName("CN")
        @Expose
        var cN: String = "",
        @SerializedName("IIN")
        @Expose
        var iIN: String = "",
        @SerializedName("isAgree")
        @Expose
        var isAgree: Boolean = false,
        @SerializedName("mobileNumber")
        @Expose
        var mobileNumber: String = "",
        @SerializedName("ORDER_ID")
        @Expose
        var oRDERID: String = "",
        @SerializedName("REQ_FROM")
        @Expose
        var rEQFROM: String = "",
        @SerializedName("latitude")
        @Expose
        var latitude: String = "",
        @SerializedName("longitude")
        @Expose
        var longitude: String = "",
        @SerializedName("imei")
        @Expose
        var imei: String = "",
    )

    /**
     * CUSTOMER_CHARGE (Int) and REQUEST_ID (Long) serialize as JSON numbers, while the other
     * amounts are strings; TXN_AMOUNT alone defaults to "0" rather than empty.
     */
    data class HEADER(
        @SerializedName("AID")
        @Expose
        var aID: String = "",
        @SerializedName("CUSTOMER_CHARGE")
        @Expose
        var cUSTOMERCHARGE: Int = 0,
        @SerializedName("OP")
        @Expose
        var oP: String = "",
        @SerializedName("PAYABLE_AMOUNT")
        @Expose
        var pAYABLEAMOUNT: String = "",
        @SerializedName("PAYMENT")
        @Expose
        var pAYMENT: PAYMENT = PAYMENT(),
        @SerializedName("REQUEST_ID")
        @Expose
        var rEQUESTID: Long = 0L,
        @SerializedName("ST")
        @Expose
        var sT: String = "",
        @SerializedName("TXN_AMOUNT")
        @Expose
        var tXNAMOUNT: String = "0",
        @SerializedName("totalPrice")
        @Expose
        var totalPrice: String = "",
        @SerializedName("UDID")
        @Expose
        var uDID: String = "",
    ) {
        data class PAYMENT(
            @SerializedName("ID")
            @Expose
            var iD: String = "",
            @SerializedName("MODE")
            @Expose
            var mODE: String = ""
        )
    }
}
