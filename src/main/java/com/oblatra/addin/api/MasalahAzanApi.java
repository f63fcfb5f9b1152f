package com.oblatra.addin.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client on the app's server. The base URL is the one server setting: the Java system
 * property addin.server, by default the local stub server on this machine.
 */
public class MasalahAzanApi {

    public static String baseUrl() {
        return System.getProperty("addin.server", "http://127.0.0.1:8765/");
    }

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
