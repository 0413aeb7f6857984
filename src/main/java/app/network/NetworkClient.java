/*
 * Holds a shared Retrofit setup. The constructor builds an OkHttp client and an Api proxy, and
 * cancelAllRequests stops calls through that same client. post and postDelayed forward runnables
 * to a SafeHandler.
 */
package app.network;

import android.os.Handler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.network2.HttpClientFactory;
import app.network2.ServerSetting;
import app.net.convert.GsonConverterFactory;

import app.thread.SafeHandler;

public class NetworkClient {

    public final Handler mainHandler = new SafeHandler();

    public OkHttpClient okHttpClient;
    public Api apiService;
    /**
     * Created eagerly when the class loads, so initRetrofit has already run before any caller
     * reads getApi.
     */
    public static final NetworkClient instance = new NetworkClient();

    public NetworkClient() {
        initRetrofit();
    }

    public void post(final Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postDelayed(long delayMillis, final Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public Api getApi() {
        return apiService;
    }

    public final void initRetrofit() {
        okHttpClient = HttpClientFactory.createSimpleClientBuilder().build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create());
        // Retrofit rejects a builder with no base URL, even though both Api methods pass a full
        // @Url; the value here comes from ServerSetting.resolve.
        builder.baseUrl(ServerSetting.resolve("https://api.example/"));
        Retrofit retrofit = builder.build();
        apiService = retrofit.create(Api.class);
    }

    public void cancelAllRequests() {
        if (okHttpClient == null) {
            return;
        }
        // Cancels every call queued or running on this client's dispatcher, which covers every
        // request made through apiService.
        okHttpClient.dispatcher().cancelAll();
    }
}
