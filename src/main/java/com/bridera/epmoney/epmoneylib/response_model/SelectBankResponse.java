/*
 * The bank list as parsed with Gson: the JSON key DATA fills dATA, whose entries hold a bank name,
 * logo and IIN.
 */
package com.bridera.epmoney.epmoneylib.response_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The provider's bank list. */
public class SelectBankResponse {
    @SerializedName("DATA")
    public ArrayList<DATA> dATA = new ArrayList<>();

    public static class DATA {
        private String bankName = "";
        private String bankLogo;
        private String bankIin = "";

        public String getBankName() {
            return bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public String getBankIin() {
            return bankIin;
        }

        @Override
        public String toString() {
            // Label for a bank, e.g. name "Alpha Bank" with IIN "607000" gives "Alpha Bank
            // (607000)".
            return bankName + " (" + bankIin + ")";
        }
    }
}
