/*
 * Extends an offer with talktime, validity and type, all Strings. Price, offer text and commission
 * come from OfferPlansModel, so one object carries six fields in all.
 */
package com.business.goter.model;

/** One recharge plan: an offer with its talktime, validity and type. */
public class ROfferPlansModel extends OfferPlansModel {
    private String talktime, validity, type;

    public String getTalktime() {
        return talktime;
    }

    public void setTalktime(String talktime) {
        this.talktime = talktime;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
