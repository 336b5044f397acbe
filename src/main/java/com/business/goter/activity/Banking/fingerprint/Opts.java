/*
 * Attribute-only XML model that is written as the Opts child of PidOptions. Every value, counts
 * and timeout included, is held as a String and copied across as text.
 */
package com.business.goter.activity.Banking.fingerprint;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/** The capture options of an RD service request (the Opts element of PID_OPTIONS). */
@Root(name = "Opts")
public class Opts {
    /**
     * All attributes are optional, so a field left null is not written into the XML.
     */
    @Attribute(name = "fCount", required = false)
    public String fCount;
    @Attribute(name = "fType", required = false)
    public String fType;
    @Attribute(name = "iCount", required = false)
    public String iCount;
    @Attribute(name = "iType", required = false)
    public String iType;
    @Attribute(name = "pCount", required = false)
    public String pCount;
    @Attribute(name = "pType", required = false)
    public String pType;
    @Attribute(name = "format", required = false)
    public String format;
    @Attribute(name = "pidVer", required = false)
    public String pidVer;
    @Attribute(name = "timeout", required = false)
    public String timeout;
    @Attribute(name = "posh", required = false)
    public String posh;
    @Attribute(name = "env", required = false)
    public String env;
}
