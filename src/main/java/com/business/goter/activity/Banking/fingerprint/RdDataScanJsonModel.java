/*
 * Read-only holder tree for the server's PID options: PidOptionsJson carries the version, and
 * OptsJson carries the capture settings, each exposed only through getters.
 */
package com.business.goter.activity.Banking.fingerprint;

/** The server's PID options (rdservices.php), read from their JSON form. */
public class RdDataScanJsonModel {
    /**
     * There are no setters or constructors, so these fields can only be filled reflectively. That
     * ties each field name, including the capitalised PidOptions and Opts, to its JSON key.
     */
    private PidOptionsJson PidOptions;

    public PidOptionsJson getPidOptions() {
        return PidOptions;
    }

    public static class PidOptionsJson {
        private String ver;
        private OptsJson Opts;

        public String getVer() {
            return ver;
        }

        public OptsJson getOpts() {
            return Opts;
        }
    }

    public static class OptsJson {
        private String posh, fType, iCount, format, wadh, fCount, pCount, env, pidVer, timeout;

        public String getPosh() {
            return posh;
        }

        public String getfType() {
            return fType;
        }

        public String getiCount() {
            return iCount;
        }

        public String getFormat() {
            return format;
        }

        /**
         * wadh has no matching attribute in the Opts XML model.
         */
        public String getWadh() {
            return wadh;
        }

        public String getfCount() {
            return fCount;
        }

        public String getpCount() {
            return pCount;
        }

        public String getEnv() {
            return env;
        }

        public String getPidVer() {
            return pidVer;
        }

        public String getTimeout() {
            return timeout;
        }
    }
}
