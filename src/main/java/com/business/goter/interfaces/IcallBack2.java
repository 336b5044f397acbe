package com.business.goter.interfaces;

/** A second kind of tap on a list row (e.g. its verify or offer button), by position. */
public interface IcallBack2 {
    void onItemClick(int position);
}
