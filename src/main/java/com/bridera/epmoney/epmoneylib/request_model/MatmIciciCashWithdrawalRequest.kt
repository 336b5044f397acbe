/*
 * Defines the JSON body of a cash withdrawal request as nested Gson-mapped data classes: a
 * top-level object with a DATA block and a HEADER block, where HEADER holds a PAYMENT object.
 * Every field has a default, so an empty request can be built and then filled in through its var
 * properties before serialization. Each @SerializedName sets the JSON key, so the Kotlin property
 * names and their casing never reach the output.
 */
package com.bridera.epmoney.epmoneylib.request_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it when deserializing.
 */
data class MatmIciciCashWithdrawalRequest(
    @Expose
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @Expose
    @SerializedName("HEADER")
    var hEADER: HEADER = HEADER()
) {
    /**
     * Unset strings default to "", so they are sent as empty values rather than left out. The
     * property agree is written under the key isAgree.
     */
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
        var CN: String = "",
        @Expose
        @SerializedName("IIN")
        var IIN: String = "",
        @Expose
        @SerializedName("isAgree")
        var agree: Boolean = false,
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
        var ORDERID: String = "",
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
     * CUSTOMER_CHARGE and REQUEST_ID serialize as JSON numbers, while the amount fields are
     * strings. TXN_AMOUNT defaults to "0" rather than "".
     */
    data class HEADER(
        @Expose
        @SerializedName("AID")
        var AID: String = "",
        @Expose
        @SerializedName("CUSTOMER_CHARGE")
        var cUSTOMERCHARGE: Int = 0,
        @Expose
        @SerializedName("OP")
        var OP: String = "",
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
        var ST: String = "",
        @Expose
        @SerializedName("TXN_AMOUNT")
        var TXNAMOUNT: String = "0",
        @Expose
        @SerializedName("totalPrice")
        var totalPrice: String = "",
        @Expose
        @SerializedName("UDID")
        var UDID: String = ""
    ){
        // Serializes as the object under HEADER's PAYMENT key.
        data class PAYMENT(
            @Expose
            @SerializedName("ID")
            var ID: String = "",
            @Expose
            @SerializedName("MODE")
            var MODE: String = ""
        )
    }
}
