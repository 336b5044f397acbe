/* Stand-in for the Fino SDK's micro-ATM answer model (the SDK can't be had): plain data. */
package aepsapp.easypay.com.aepsandroid.model;

public class FinoTransactionResponse {
    public String availableBalance;
    public String transactionDatetime;
    public String cardNumber;
    public String txnAmt;
    public String txnStatus;
}
