package com.bridera.epmoney.epmoneylib.request_model;

import com.bridera.epmoney.epmoneylib.baseframework.model.GsonParcelable;

/** A caller's own tag for a job, given in "status_code" and handed back with its result. */
public class StatusCode extends GsonParcelable {
    public static final Creator<StatusCode> CREATOR = creator(StatusCode.class);
}
