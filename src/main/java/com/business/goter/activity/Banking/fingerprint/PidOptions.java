package com.business.goter.activity.Banking.fingerprint;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** The PID_OPTIONS XML handed to an RD service's capture. */
@Root(name = "PidOptions")
public class PidOptions {
    @Attribute(name = "ver")
    public String ver;
    @Element(name = "Opts")
    public Opts Opts;
}
