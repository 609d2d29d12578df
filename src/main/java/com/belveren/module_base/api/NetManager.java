/*
 * Builds the Retrofit client lazily. It rebuilds the client, with a new OkHttpClient and
 * ApiService, whenever Config's base URL, normalised to end in a slash, differs from the last one
 * used. Both entry points are synchronized on the class, so the three static fields always change
 * together. service() goes through retrofit(), so it returns the service for the current address.
 */
package com.belveren.module_base.api;

import com.belveren.module_base.User;
import com.belveren.module_base.config.Config;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * One Retrofit for the server whose address Config holds; built again when that address changes.
 * The logged-in user's token goes on every request as the "token" header.
 */
public class NetManager {

    private static Retrofit sRetrofit;
    private static ApiService sService;
    private static String sBaseUrl;

    public static synchronized Retrofit retrofit() {
        String baseUrl = Config.getBaseUrl();
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        if (sRetrofit == null || !baseUrl.equals(sBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // The token is read inside the interceptor for each request, so a login or
                        // logout takes effect without rebuilding the client. A null or empty token
                        // sends no header.
                        String token = User.getToken();
                        if (token != null && !token.isEmpty()) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(MyGsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            sService = sRetrofit.create(ApiService.class);
            sBaseUrl = baseUrl;
        }
        return sRetrofit;
    }

    public static synchronized ApiService service() {
        retrofit();
        return sService;
    }
}
