package com.welsavan.teamsters431.ui.home.network_manager;

import android.content.Context;

import com.welsavan.teamsters431.ui.home.model.ElectedModel;
import com.welsavan.teamsters431.ui.home.model.ExternalModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Static holder. initExternal must run before either request method, or externalRetrofit is null
 * and they throw NullPointerException.
 */
public class NetworkManager {

    private static Retrofit mRetrofit;
    private static Retrofit externalRetrofit;
    private static Context mContext;

    public static void init(Retrofit retrofit){
        mRetrofit = retrofit;
    }

    public static void initContext(Context context){
        mContext = context;
    }


    public static void initExternal(Retrofit retrofit){ externalRetrofit = retrofit; }

    public static void getElectedSearch(String token, String user, String address,
                                        Callback<ElectedModel> callback) {
        // Built from externalRetrofit, not mRetrofit, so the request goes to that instance's base
        // URL.
        MyBackendAPI myBackendAPI = externalRetrofit.create(MyBackendAPI.class);
        // The argument order differs from this method's: address comes first, then the fixed
        // "json", token, user and pretty "1".
        Call<ElectedModel> call = myBackendAPI.getElectedSearch(address,
                "json", token, user, "1");

        //Asynchronously send the request and notify `callback` of its response
        //or of an error if could not contact server or did not expect response
        call.enqueue(callback);
    }

    public static void getExternalToken(String username, String password,
                                        Callback<ExternalModel> callback) {
        MyBackendAPI myBackendAPI = externalRetrofit.create(MyBackendAPI.class);
        Call<ExternalModel> call = myBackendAPI.getExternalToken(username, password);

        //Asynchronously send the request and notify `callback` of its response
        //or of an error if could not contact server or did not expect response
        call.enqueue(callback);
    }


}
