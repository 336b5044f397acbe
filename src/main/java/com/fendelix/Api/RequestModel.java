package com.fendelix.Api;

/** The matm/auth answer: statuscode "100" with the agent's id and name when the caller is known. */
public class RequestModel {
    private String statuscode;
    private String statusmessage;
    private Data data;

    public String getStatuscode() {
        return statuscode;
    }

    public String getStatusmessage() {
        return statusmessage;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String agentid;
        private String agentname;

        public String getAgentid() {
            return agentid;
        }

        public String getAgentname() {
            return agentname;
        }
    }
}
