/*
 * Carries the outcome of one micro-ATM job back to the caller as a GsonParcelable. Every field is
 * public and also has a getter and setter, so both forms read the same value. All fields are boxed
 * values or strings, so any value left unset stays null.
 */
package com.bridera.epmoney.epmoneylib.response_model;

import com.bridera.epmoney.epmoneylib.baseframework.model.GsonParcelable;

/** The result of an ICICI micro-ATM job for the caller ("EASY_PAY_MATM_RESPONSE_ICICI"). */
public class PaisaNikalMatmIciciResponse extends GsonParcelable {
    public static final Creator<PaisaNikalMatmIciciResponse> CREATOR = creator(PaisaNikalMatmIciciResponse.class);
    /**
     * Boxed Boolean with three states: true, false, or null when unset; unboxing a null into a
     * boolean throws NullPointerException.
     */
    public Boolean Status;
    public String Message;
    /**
     * Amounts are kept as the text received, e.g. "1000.00"; no arithmetic happens here.
     */
    public String TransAmount;
    public String BalAmount;
    public String CardNum;
    public String BankRrn;
    public String TerminalId;
    public String DateTime;
    public String BankName;
    public String Fpid;
    public String Type;
    public String TxnId;
    public String ServiceType;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        // Java is case-sensitive, so Status = status assigns the field from the lower-case
        // parameter rather than assigning the parameter to itself.
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String value) {
        Message = value;
    }

    public String getTransAmount() {
        return TransAmount;
    }

    public void setTransAmount(String value) {
        TransAmount = value;
    }

    public String getBalAmount() {
        return BalAmount;
    }

    public void setBalAmount(String value) {
        BalAmount = value;
    }

    public String getCardNum() {
        return CardNum;
    }

    public void setCardNum(String value) {
        CardNum = value;
    }

    public String getBankRrn() {
        return BankRrn;
    }

    public void setBankRrn(String value) {
        BankRrn = value;
    }

    public String getTerminalId() {
        return TerminalId;
    }

    public void setTerminalId(String value) {
        TerminalId = value;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String value) {
        DateTime = value;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String value) {
        BankName = value;
    }

    public String getFpid() {
        return Fpid;
    }

    public void setFpid(String value) {
        Fpid = value;
    }

    public String getType() {
        return Type;
    }

    public void setType(String value) {
        Type = value;
    }

    public String getTxnId() {
        return TxnId;
    }

    public void setTxnId(String value) {
        TxnId = value;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String value) {
        ServiceType = value;
    }
}
