package com.bridera.epmoney.epmoneylib.request_model.finger_model.uid;

/** The PID_OPTIONS of an RD service capture: one finger, PID 2.0, production. */
public class PidOptions {
    /** format "0" asks for XML PID blocks, "1" for protobuf; fType is the finger type. */
    public static String getPIDOptions(String format, String fType) {
        return "<?xml version=\"1.0\"?><PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"" + fType
                + "\" iCount=\"0\" pCount=\"0\" format=\"" + format
                + "\" pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\"/></PidOptions>";
    }
}
