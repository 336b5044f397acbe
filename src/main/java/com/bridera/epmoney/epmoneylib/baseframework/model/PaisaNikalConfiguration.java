/*
 * Carries the caller's agent id, agent name and environment between screens as a GsonParcelable;
 * each field starts as an empty string.
 */
package com.bridera.epmoney.epmoneylib.baseframework.model;

/** Who calls the library: the agent and the environment ("network_production" or "network_sand_box"). */
public class PaisaNikalConfiguration extends GsonParcelable {
    public static final Creator<PaisaNikalConfiguration> CREATOR = creator(PaisaNikalConfiguration.class);
    private String agentId = "";
    private String agentName = "";
    /**
     * PaisaNikalApp.resetBaseUrlRestApi picks the production URL only for "network_production" and
     * the UAT URL for any other string.
     */
    private String environment = "";

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }
}
