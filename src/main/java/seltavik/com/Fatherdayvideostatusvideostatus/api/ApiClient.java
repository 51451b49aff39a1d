package seltavik.com.Fatherdayvideostatusvideostatus.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client that ApiInterface runs on.
 */
public class ApiClient {

    /**
     * The content server's address; it defaults to the content server replacement on this machine.
     */
    public static String BASE_URL = "http://localhost:8025/";

    /**
     * A new client is built on each call and reads BASE_URL at that moment, so a changed BASE_URL
     * applies to every later call.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
