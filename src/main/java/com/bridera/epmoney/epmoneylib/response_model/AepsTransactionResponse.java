/*
 * The reply holds a numeric code, a message and a data block of balances, amounts, date, retailer
 * id, status and paid amount; the public CREATOR lets it travel as a Parcelable.
 */
package com.bridera.epmoney.epmoneylib.response_model;

import com.bridera.epmoney.epmoneylib.baseframework.model.GsonParcelable;

/** The provider's answer to a balance, withdrawal or Aadhaar Pay call; RESPCODE 300 is success. */
public class AepsTransactionResponse extends GsonParcelable {
    public static final Creator<AepsTransactionResponse> CREATOR = creator(AepsTransactionResponse.class);
    /**
     * A primitive int, so it reads 0 until set, unlike the string code of the mini statement
     * reply.
     */
    public int RESPCODE;
    public String RESPMSG = "";
    /**
     * Has no default and stays null until a data block is set.
     */
    public DATA DATA;

    public void setRESPCODE(int RESPCODE) {
        this.RESPCODE = RESPCODE;
    }

    public void setRESPMSG(String RESPMSG) {
        this.RESPMSG = RESPMSG;
    }

    public static class DATA {
        public String balanceAmount;
        public String balanceAmountActual;
        public String balanceAmountLedger;
        public String txnAmount;
        public String txnDate;
        public String retailerTxnId;
        public String status;
        public String paidAmount;
    }
}
