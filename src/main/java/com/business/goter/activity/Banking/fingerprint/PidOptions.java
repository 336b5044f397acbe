package com.business.goter.activity.Banking.fingerprint;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;

import java.io.StringWriter;

/** The PID_OPTIONS XML handed to an RD service's capture. */
@Root(name = "PidOptions")
public class PidOptions {
    @Attribute(name = "ver")
    public String ver;
    @Element(name = "Opts")
    public Opts Opts;

    /** Options for one finger in XML format; wadh is the Aadhaar hash for e-KYC ("" for none). */
    public static String getPIDOptions(String wadh) throws Exception {
        Opts opts = new Opts();
        opts.fCount = "1";
        opts.fType = "0";
        opts.format = "0";
        opts.pidVer = "2.0";
        opts.timeout = "10000";
        opts.env = "P";
        if (wadh != null && !wadh.isEmpty()) {
            opts.wadh = wadh;
        }
        PidOptions pidOptions = new PidOptions();
        pidOptions.ver = "1.0";
        pidOptions.Opts = opts;
        StringWriter writer = new StringWriter();
        new Persister().write(pidOptions, writer);
        return writer.toString();
    }
}
