/*
 * Retrofit endpoint posting form field JsonData to matm/auth, parsed as RequestModel.
 */
package com.fendelix.Api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RestService {

    @FormUrlEncoded
    @POST("matm/auth")
    Call<RequestModel> Request(@Field("JsonData") String data);

}
