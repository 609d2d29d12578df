/*
 * Turns an HTTP response body into T by parsing the same text twice. The first pass reads it as a
 * NetBean envelope to check its status. A non-ok envelope becomes an ApiException before the typed
 * read is tried. The second pass reads the text with the type-specific adapter, and a parse
 * failure there becomes MyJsonParseException carrying the raw text.
 */
package com.belveren.module_base.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

final class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
/*
*
* 用GSON解析响应并且检查其错误码是否是ok，不是则关闭流抛出异常
*
*/
        String response = value.string();
        // The raw NetBean type reads only the envelope fields, so the data part cannot fail here
        // on a type mismatch.
        NetBean baseResponse = gson.fromJson(response, NetBean.class);


        if (!baseResponse.isOk()) {
            value.close();
            throw new ApiException(baseResponse.getMsg(), baseResponse.getCode());
        }
        MediaType mediaType = value.contentType();
        // The text is re-encoded with the body's declared charset, falling back to UTF-8 when
        // there is no content type or it names no charset.
        Charset charset = mediaType != null ? mediaType.charset(Util.UTF_8) : Util.UTF_8;
        InputStream inputStream = new ByteArrayInputStream(response.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        /*
         **
         *所有异常都往外throws Exception ，
         * try finally ,是为了finally里面的close()方法，
         * 在return前一定会执行close()
         */
        try {
            return adapter.read(jsonReader);
        } catch (JsonParseException e) {
            // The raw response text is carried as the message, which NetCallback logs.
            throw new MyJsonParseException(response, e);
        } finally {
            value.close();
        }
    }
}
