/* Stand-in for the Fino SDK's AEPS answer model (the SDK can't be had): plain data. */
package aepsapp.easypay.com.aepsandroid.model;

public class AepsFinoTransactionResponse {
    public String availableBalance;
    public String adhaarNo;
    public String txnDate;
    public String txnTime;
    public String bankName;
    public String amount;
    public String status;
}
