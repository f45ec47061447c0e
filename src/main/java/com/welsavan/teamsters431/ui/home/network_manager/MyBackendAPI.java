/*
 * Retrofit interface with two calls. One POSTs a username and password as form fields to get a
 * token, and the other GETs officials for an address, passing the token and user as query
 * parameters.
 */
package com.welsavan.teamsters431.ui.home.network_manager;

import com.welsavan.teamsters431.ui.home.model.ElectedModel;
import com.welsavan.teamsters431.ui.home.model.ExternalModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyBackendAPI {
    @FormUrlEncoded
    @POST("token/new.json")
    Call<ExternalModel> getExternalToken(@Field("username") String username,
                                         @Field("password") String password);

    @GET("v3.1/official")
    Call<ElectedModel> getElectedSearch(@Query("search_address") String address,
                                        @Query("format") String format,
                                        @Query("token") String token,
                                        @Query("user") String user,
                                        @Query("pretty") String pretty);

}
