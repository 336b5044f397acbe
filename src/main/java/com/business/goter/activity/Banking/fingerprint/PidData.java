package com.business.goter.activity.Banking.fingerprint;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** The PID_DATA XML an RD service returns from a capture; the app reads its result code. */
@Root(name = "PidData", strict = false)
public class PidData {
    @Element(name = "Resp", required = false)
    public Resp _Resp;

    /** The capture's result: errCode "0" is a good capture. */
    @Root(name = "Resp", strict = false)
    public static class Resp {
        @Attribute(name = "errCode", required = false)
        public String errCode;
    }
}
