package com.business.goter.model;

/** One payout to a bank account: the same fields as an IMPS transfer. */
public class PayoutHistoryModel extends ImpsHistoryModel {
}
