/*
 * OkHttp interceptor that adds a fixed set of device, session and timing query parameters to each
 * request and then signs it. intercept runs addCommonParams first, so the signature covers the
 * added fields. buildSignature then merges the query with any POST or PUT body fields and passes
 * them with the URL path to UrlSigner. A non-empty result goes out as the Digest header.
 */
package app.network3;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.IOException;
import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import app.device.DeviceInfo;
import app.session.UserSession;
import app.sign.NonceGenerator;
import app.sign.UrlSigner;
import app.util.CommonUtils;
import app.util.LoadingHelper;

public class SignatureInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = addCommonParams(request);
        String sign = buildSignature(request);
        if (!TextUtils.isEmpty(sign)) {
            Request.Builder builder = request.newBuilder();
            builder.addHeader("Digest", sign);
            request = builder.build();
        }
        return chain.proceed(request);
    }

    /**
     * Uses addQueryParameter, so a name already on the URL keeps its value and gains another.
     * Method and body are copied unchanged, so form fields still reach the signer.
     */
    public final Request addCommonParams(Request request) {
        HttpUrl url = request.url();
        ArrayMap<String, String> params = buildCommonParams();
        HttpUrl.Builder builder = url.newBuilder();
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (TextUtils.isEmpty(value)) value = "";
            builder.addQueryParameter(key, value);
        }
        HttpUrl httpUrl = builder.build();
        Request.Builder builder1 = request.newBuilder();
        builder1.addHeader("Content-Type", "application/x-www-form-urlencoded");
        builder1.method(request.method(), request.body());
        builder1.url(httpUrl);
        return builder1.build();
    }

    /**
     * Signs against the URL path only, never host or scheme, and queryParameter yields just the
     * first value of a repeated name. For POST and PUT, body fields are put after query entries
     * and replace a same-named one: query page=1 with form page=2 signs page=2. Every other method
     * signs the query map alone.
     */
    public final String buildSignature(Request request) {
        String method = request.method();
        HttpUrl url = request.url();
        URI uri = url.uri();
        String path = uri.getPath();
        Set<String> paramNames = url.queryParameterNames();
        ArrayMap<String, String> map = new ArrayMap<>();
        Iterator<String> iterator = paramNames.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            map.put(key, url.queryParameter(key));
        }
        String sign;
        if ("GET".equals(method)) {
            sign = UrlSigner.sign(path, map);
        } else if ("POST".equals(method) || "PUT".equals(method)) {
            ArrayMap<String, String> formParams = readFormParams(request);
            if (formParams != null && !formParams.isEmpty()) {
                int count = formParams.size();
                for (int i = 0; i < count; i++) {
                    String key = formParams.keyAt(i);
                    String value = formParams.valueAt(i);
                    map.put(key, value);
                }
            }
            sign = UrlSigner.sign(path, map);
        } else {
            sign = UrlSigner.sign(path, map);
        }
        return sign;
    }

    /**
     * Returns null for no body, for a body that is neither FormBody nor MultipartBody, or for an
     * empty FormBody; a multipart body always yields a map, possibly empty.
     */
    public ArrayMap<String, String> readFormParams(Request request) {
        RequestBody requestBody = request.body();
        ArrayMap<String, String> formParams = null;
        if (requestBody != null) {
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                if (formBody.size() > 0) {
                    formParams = new ArrayMap<>();
                    for (int i = 0; i < formBody.size(); i++) {
                        formParams.put(formBody.name(i), formBody.value(i));
                    }
                }
            } else if (requestBody instanceof MultipartBody) {
                MultipartBody multipartBody = (MultipartBody) requestBody;
                formParams = new ArrayMap<>();
                List<MultipartBody.Part> parts = multipartBody.parts();
                for (MultipartBody.Part part : parts) {
                    // Only parts whose body has no content type are read; parts given a media type
                    // are skipped.
                    if (part.body().contentType() == null) {
                        Headers headers = part.headers();
                        if (headers != null) {
                            // The part's first header is taken as its disposition, and the name is
                            // what follows the prefix with quotes removed: form-data; name="nick"
                            // gives nick.
                            String disposition = headers.value(0);
                            if (disposition.contains("form-data; name=")) {
                                String key = disposition.replace("form-data; name=", "").replace("\"", "");
                                RequestBody body = part.body();
                                // The value is the body written to a buffer and read back as
                                // UTF-8; on a write failure, whatever reached the buffer is used.
                                Buffer buffer = new Buffer();
                                try {
                                    body.writeTo(buffer);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                String value = buffer.readUtf8();
                                formParams.put(key, value);
                            }
                        }
                    }
                }
            }
        }
        return formParams;
    }

    /**
     * Built fresh per request. All entries but _time and _nonce pass through nonEmpty, so a
     * missing value is sent empty rather than dropped, while _time (current epoch milliseconds)
     * and _nonce are taken anew on every call.
     */
    public final ArrayMap<String, String> buildCommonParams() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("_t", "200");
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        params.put("_v", nonEmpty(deviceInfo.appCode));
        params.put("_app", "3");
        params.put("_s_v", nonEmpty(deviceInfo.getVersionCode()));
        params.put("_s_n", nonEmpty(LoadingHelper.getSn()));
        params.put("_net", nonEmpty(CommonUtils.netType.name()));
        params.put("_c", nonEmpty(deviceInfo.getDeviceToken()));
        params.put("_at", nonEmpty(deviceInfo.platformId));
        params.put("_time", System.currentTimeMillis() + "");
        params.put("_d", nonEmpty(deviceInfo.getGuiGuiToken()));
        params.put("_token", nonEmpty(UserSession.getInstance().getToken()));
        params.put("_o", nonEmpty(deviceInfo.getOaid()));
        params.put("_e", nonEmpty(deviceInfo.getDeviceId()));
        params.put("_nonce", NonceGenerator.generate());
        return params;
    }

    public final String nonEmpty(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }
}
