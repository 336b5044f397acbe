/*
 * Holds one offer's price, text and commission amount as Strings with plain accessors;
 * ROfferPlansModel extends it, so these three fields are shared by both.
 */
package com.business.goter.model;

/** One R-offer of a mobile number. */
public class OfferPlansModel {
    private String price, ofrtext, commissionAmount;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOfrtext() {
        return ofrtext;
    }

    public void setOfrtext(String ofrtext) {
        this.ofrtext = ofrtext;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }
}
