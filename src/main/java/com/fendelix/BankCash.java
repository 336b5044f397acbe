/*
 * Links a host app to the PaisaNikal micro-ATM flow. request passes straight to callapi, which
 * posts ApiUserid and Agentid as JSON to the matm/auth endpoint; on status code "100" it launches
 * a withdrawal or a balance enquiry with the agent id and name the server returned. Both launchers
 * fill a PaisaNikalConfiguration and a PaisaNikalRequest, put them in a bundle as parcelables and
 * start IntermidiateActivity for a result with request code 1013. The methods work only on the
 * passed Context, which must be an Activity for the cast.
 */
package com.fendelix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.fendelix.Api.RequestModel;
import com.fendelix.Api.RestAdapter;
import com.fendelix.auth.Checksum;
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration;
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest;
import com.bridera.epmoney.epmoneylib.ui.activity.IntermidiateActivity;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import org.apache.commons.codec.DecoderException;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankCash extends Activity {
    private final String CONFIG_AGENT_NMAE="Agent name";
    /**
     * Environment name written into every configuration.
     */
    private static final String CONFIG_ENVIRONMENT = "network_production";
    /**
     * Static, so it is shared by all instances and overwritten by each auth reply.
     */
    private static String message="";

    /**
     * The Agentid given here is used only for authentication; the launched request uses the agent
     * id from the server reply.
     */
    public void request(Context c,String ApiUserid,String Agentid,String type,String lat,String lang,String imei, String option, String mobile, String amount) throws JSONException {
       callapi(c,ApiUserid,Agentid,type,lat,lang,imei, option,mobile,amount);
    }



    /**
     * Balance enquiry: amount is fixed at "0"; service code 22 for "icici", 4 for "fino".
     */
    private void callBalanceRequest(Context c, String lat, String lang, String Agentid, String Agentname,String imei, String option, String mobile) {

        PaisaNikalConfiguration paisaNikalConfiguration = new PaisaNikalConfiguration();
        paisaNikalConfiguration.setAgentId(Agentid);
        paisaNikalConfiguration.setAgentName(Agentname);
        paisaNikalConfiguration.setEnvironment(CONFIG_ENVIRONMENT);
        PaisaNikalRequest paisaNikalRequest = new PaisaNikalRequest();
        paisaNikalRequest.setAmount("0");

        try {
            // If the checksum cannot be built, the error is logged and the request is still sent
            // with no checksum set.
            paisaNikalRequest.setCheckSum(Checksum.getCheckSum(Agentid));
        } catch (DecoderException | NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Order id is a prefix plus the millisecond clock, e.g. "MAB" and 1000 give "MAB1000"; for
        // any other option there is no prefix and no service code.
        StringBuilder agentIdBuilder = new StringBuilder();
        if (option.equals("icici")) {
            agentIdBuilder.append("MAB");
            paisaNikalRequest.setServiceCode(String.valueOf(22));
        } else if (option.equals("fino")) {
            agentIdBuilder.append("MAB");
            paisaNikalRequest.setServiceCode(String.valueOf(4));
        }
        agentIdBuilder.append(System.currentTimeMillis());
        paisaNikalRequest.setMobileNumber(mobile);
        paisaNikalRequest.setOrderId(agentIdBuilder.toString());
        // Timestamp and token are read from Checksum's static fields after getCheckSum is called.
        paisaNikalRequest.setTimeStemp(Checksum.currentTime.toString());
        paisaNikalRequest.setToken(Checksum.randomNumber);
        // String.valueOf on a String returns it unchanged, or "null" when it is null.
        paisaNikalRequest.setLatitude(String.valueOf(lat));
        paisaNikalRequest.setLongitude(String.valueOf(lang));
        paisaNikalRequest.setImei(imei);
        Intent intent = new Intent(c, IntermidiateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("paisa_nikal_config", paisaNikalConfiguration);
        bundle.putParcelable("paisa_nikal_request", paisaNikalRequest);
        intent.putExtras(bundle);
        // The result returns to the calling activity's onActivityResult with request code 1013.
        ActivityCompat.startActivityForResult((Activity) c, intent, 1013, bundle);

    }

    /**
     * Withdrawal: same steps as the balance call, but with the given amount, prefix "MAW" and
     * service code 21 for "icici" or 3 for "fino".
     */
    public void callWithdrawRequest(Context c, String lat, String lang, String Agentid, String Agentname,String imei, String option, String mobile, String amount) {

        PaisaNikalConfiguration paisaNikalConfiguration = new PaisaNikalConfiguration();
        paisaNikalConfiguration.setAgentId(Agentid);
        paisaNikalConfiguration.setAgentName(Agentname);
        paisaNikalConfiguration.setEnvironment(CONFIG_ENVIRONMENT);
        PaisaNikalRequest paisaNikalRequest = new PaisaNikalRequest();
        paisaNikalRequest.setAmount(amount);

        try {
            paisaNikalRequest.setCheckSum(Checksum.getCheckSum(Agentid));
        } catch (DecoderException | UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        StringBuilder agentIdBuilder = new StringBuilder();
        if (option.equals("icici")) {
            agentIdBuilder.append("MAW");
            paisaNikalRequest.setServiceCode(String.valueOf(21));
        } else if (option.equals("fino")) {
            agentIdBuilder.append("MAW");
            paisaNikalRequest.setServiceCode(String.valueOf(3));
        }
        agentIdBuilder.append(System.currentTimeMillis());
        // requireNonNull throws NullPointerException for a null mobile, which the balance path
        // does not check.
        paisaNikalRequest.setMobileNumber(Objects.requireNonNull(mobile).toString());
        paisaNikalRequest.setOrderId(agentIdBuilder.toString());
        paisaNikalRequest.setTimeStemp(Checksum.currentTime.toString());
        paisaNikalRequest.setToken(Checksum.randomNumber);
        paisaNikalRequest.setLatitude(String.valueOf(lat));
        paisaNikalRequest.setLongitude(String.valueOf(lang));
        paisaNikalRequest.setImei(imei);
        Intent intent = new Intent(c, IntermidiateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("paisa_nikal_config", paisaNikalConfiguration);
        bundle.putParcelable("paisa_nikal_request", paisaNikalRequest);
        intent.putExtras(bundle);
        ActivityCompat.startActivityForResult((Activity) c, intent, 1013, bundle);


    }

    private String callapi(final Context c, String ApiUserid, final String Agentid, final String type, final String lat, final String lang,
                            final String imei, final String option, final String mobile, final String amount) throws JSONException {


        JSONObject object = new JSONObject();
        object.put("ApiUserid",ApiUserid);
        object.put("Agentid",Agentid);

        // String.valueOf gives the JSON text, e.g. {"ApiUserid":"u1","Agentid":"a1"}, sent as form
        // field JsonData; the call runs asynchronously.
        Call<RequestModel> call = RestAdapter.getAdapter().Request(String.valueOf(object));
        call.enqueue(new Callback<RequestModel>() {
            @Override
            public void onResponse(Call<RequestModel> call, Response<RequestModel> response) {
                RequestModel model = response.body();
                // A missing body, such as on an HTTP error status, is routed to onFailure with the
                // code, so the user sees "Failed".
                if (model == null) {
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                message=model.getStatusmessage();
                // Only "100" continues; any other code just stores the status message with no
                // toast.
                if(model.getStatuscode().equals("100"))
                {
                    Toast.makeText(c,"Success",Toast.LENGTH_SHORT).show();
                    // type is matched case-sensitively; any other value shows "Success" and
                    // launches nothing.
                    if (type.equals("Withdraw")) {
                        callWithdrawRequest(c,  lat, lang, model.getData().getAgentid(),model.getData().getAgentname(), imei, option, mobile, amount);
                    } else if (type.equals("Balance")) {
                        callBalanceRequest(c,  lat, lang, model.getData().getAgentid(),model.getData().getAgentname(), imei, option, mobile);
                    }
                }
            }
            @Override
            public void onFailure(Call<RequestModel> call, Throwable t) {
                Toast.makeText(c,"Failed",Toast.LENGTH_SHORT).show();
            }
        });

        // Returns before the reply arrives, so this is the message of an earlier completed call,
        // or "" on first use.
        return message;
    }
}
