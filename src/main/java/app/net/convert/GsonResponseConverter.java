/*
 * Turns a Retrofit response body into T with a Gson TypeAdapter. It keeps the raw JSON on
 * SwsResponse results that report a logic failure, and it closes the body in every case, including
 * parse failures.
 */
package app.net.convert;

import com.brarito.guigui.optmize.request.bean.SwsResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;

    public GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The whole body is read into a String first so the same text can be parsed and also kept
        // as raw JSON below.
        String json = value.string();
        try {
            T t = adapter.fromJson(json);
            if (t instanceof SwsResponse) {
                SwsResponse swsResponse = (SwsResponse) t;
                if (!swsResponse.isLogicSuccess()) {
                    swsResponse.saveRawJson(json);
                }
            }

            return t;
        } finally {
            value.close();
        }
    }
}
