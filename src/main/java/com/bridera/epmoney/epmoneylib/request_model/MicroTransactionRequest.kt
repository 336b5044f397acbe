/*
 * The body has two nested parts: a header with ids, amounts and a payment of id and mode, and a
 * data part with user, mobile, card, biometric and order details. Every field starts empty, false
 * or as a fresh nested object, so none is null before being set.
 */
package com.bridera.epmoney.epmoneylib.request_model

/** A Fino or micro-ATM job as the provider takes it. */
class MicroTransactionRequest {
    var HEADER = Header()
    var DATA = Data()

    class Header {
        var AID = ""
        var CUSTOMERCHARGE = ""
        var OP = ""
        var PAYABLEAMOUNT = ""
        var PAYMENT = Payment()
        var REQUESTID = ""
        var ST = ""
        var TXNAMOUNT = ""
        var UDID = ""
        var totalPrice = ""
    }

    class Payment {
        var ID = ""
        var MODE = ""
    }

    class Data {
        var userId = ""
        var screenName = ""
        var mobileNumber = ""
        var IIN = ""
        var agree = false
        var biometricData = ""
        var CN = ""
        var ORDERID = ""
    }
}
