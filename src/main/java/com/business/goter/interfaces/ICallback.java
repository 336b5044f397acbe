package com.business.goter.interfaces;

/** A tap on a list row, by its position. */
public interface ICallback {
    void onItemClick(int position);
}
