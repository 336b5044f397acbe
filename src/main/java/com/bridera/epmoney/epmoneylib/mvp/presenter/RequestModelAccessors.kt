/*
 * Gives the presenters uppercase names for the request models' nested parts, and setter functions
 * for their fields. Code can then write request.HEADER.PAYMENT.setMODE(x), and the assignment
 * lands on the object that hEADER and pAYMENT return. Each property and function only reads or
 * assigns the matching lowercase-first property of the model and adds no logic.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter

import com.bridera.epmoney.epmoneylib.request_model.AepsBalanceCheckRequest
import com.bridera.epmoney.epmoneylib.request_model.MatmIciciCashWithdrawalRequest

/*
 * The request models' parts under the names the presenters use. Kotlin lets no property share
 * its name with a nested class (DATA, HEADER, PAYMENT), so they are extension properties here.
 */
val AepsBalanceCheckRequest.DATA: AepsBalanceCheckRequest.DATA get() = dATA
val AepsBalanceCheckRequest.HEADER: AepsBalanceCheckRequest.HEADER get() = hEADER
val AepsBalanceCheckRequest.HEADER.PAYMENT: AepsBalanceCheckRequest.HEADER.PAYMENT get() = pAYMENT
val MatmIciciCashWithdrawalRequest.DATA: MatmIciciCashWithdrawalRequest.DATA get() = dATA
val MatmIciciCashWithdrawalRequest.HEADER: MatmIciciCashWithdrawalRequest.HEADER get() = hEADER
/**
 * Only this PAYMENT is writable; its setter replaces the whole payment object of the MatmIcici
 * header.
 */
var MatmIciciCashWithdrawalRequest.HEADER.PAYMENT: MatmIciciCashWithdrawalRequest.HEADER.PAYMENT
    get() = pAYMENT
    set(value) {
        pAYMENT = value
    }

/**
 * Each setter takes the field's name as the model spells it after "set", so setIIN assigns iIN.
 */
fun AepsBalanceCheckRequest.DATA.setIIN(value: String) { iIN = value }
fun AepsBalanceCheckRequest.DATA.setAadharNumber(value: String) { aadharNumber = value }
fun AepsBalanceCheckRequest.DATA.setMobileNumber(value: String) { mobileNumber = value }
fun AepsBalanceCheckRequest.DATA.setAgree(value: Boolean) { isAgree = value }
fun AepsBalanceCheckRequest.DATA.setBiometricData(value: String) { biometricData = value }
fun AepsBalanceCheckRequest.DATA.setORDERID(value: String) { oRDERID = value }
fun AepsBalanceCheckRequest.DATA.setCN(value: String) { cN = value }
fun AepsBalanceCheckRequest.DATA.setREQFROM(value: String) { rEQFROM = value }
fun AepsBalanceCheckRequest.DATA.setLatitude(value: String) { latitude = value }
fun AepsBalanceCheckRequest.DATA.setLongitude(value: String) { longitude = value }
fun AepsBalanceCheckRequest.DATA.setImei(value: String) { imei = value }
fun AepsBalanceCheckRequest.HEADER.setAID(value: String) { aID = value }
/**
 * Unlike the other HEADER setters, this one takes an Int.
 */
fun AepsBalanceCheckRequest.HEADER.setCUSTOMERCHARGE(value: Int) { cUSTOMERCHARGE = value }
fun AepsBalanceCheckRequest.HEADER.setOP(value: String) { oP = value }
fun AepsBalanceCheckRequest.HEADER.setST(value: String) { sT = value }
fun AepsBalanceCheckRequest.HEADER.setPAYABLEAMOUNT(value: String) { pAYABLEAMOUNT = value }
fun AepsBalanceCheckRequest.HEADER.setUDID(value: String) { uDID = value }
fun AepsBalanceCheckRequest.HEADER.setTXNAMOUNT(value: String) { tXNAMOUNT = value }
fun AepsBalanceCheckRequest.HEADER.setTotalPrice(value: String) { totalPrice = value }
/**
 * These two act on the PAYMENT object reached through HEADER.
 */
fun AepsBalanceCheckRequest.HEADER.PAYMENT.setID(value: String) { iD = value }
fun AepsBalanceCheckRequest.HEADER.PAYMENT.setMODE(value: String) { mODE = value }
