package com.bridera.epmoney.epmoneylib.request_model.finger_model.uid;

import org.simpleframework.xml.Root;

/** The RD service's PID_DATA: read to prove that the capture is well-formed XML. */
@Root(name = "PidData", strict = false)
public class PidData {
}
