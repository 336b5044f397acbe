package com.bridera.epmoney.epmoneylib.utils;

public class UtilJava {
    /** The part of text from start up to (not including) end; text itself when either is missing. */
    public static String getSubString(String text, String end, String start) {
        if (text == null) return "";
        int from = text.indexOf(start);
        int to = text.indexOf(end, Math.max(from, 0));
        return from < 0 || to < 0 ? text : text.substring(from, to);
    }
}
