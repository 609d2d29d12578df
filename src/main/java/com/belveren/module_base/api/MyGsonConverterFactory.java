/*
 * Retrofit asks this factory for a converter for each declared response type, and the raw type
 * decides between the envelope converter and a direct Gson read. The one Gson instance is shared
 * by every converter it returns.
 */
package com.belveren.module_base.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * NetBean replies go through MyGsonResponseBodyConverter (envelope checked first); any other reply,
 * such as the WeChat ones, is plain Gson.
 */
final class MyGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    static MyGsonConverterFactory create(Gson gson) {
        return new MyGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up for the full generic type, e.g. NetBean<List<AddressBean>>, so
        // the payload type is kept in both branches.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        if (getRawType(type) == NetBean.class) {
            return new MyGsonResponseBodyConverter<>(gson, adapter);
        }
        return value -> {
            try {
                return adapter.read(gson.newJsonReader(value.charStream()));
            } finally {
                value.close();
            }
        };
    }
}
