package com.business.goter.model;

/** One day-book line: an operator and its total, as a commission line holds them. */
public class DaybookModel extends CommissionModel {
}
