/*
 * Holds one shared Retrofit, built lazily with the client from HttpClientFactory and a Gson
 * converter, plus two service proxies created from it on first use. Each getter forces its Lazy,
 * so the Retrofit is built on the first service request and then reused by both services.
 */
package app.net2;

import org.jetbrains.annotations.NotNull;

import app.api.ApiService;
import app.network2.HttpClientFactory;
import app.network2.ServerSetting;
import app.service.AppService;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * API客户端管理类
 */
public final class ApiClient {

    @NotNull
    public static final String baseUrl=ServerSetting.resolve("https://api.service.example/");

    @NotNull
    public static final ApiClient INSTANCE=new ApiClient();

    @NotNull
    public static final Lazy retrofitLazy=LazyKt.lazy(()-> createRetrofit());

    @NotNull
    public static final Lazy appServiceLazy=LazyKt.lazy(()-> createAppService());

    @NotNull
    public static final Lazy apiServiceLazy=LazyKt.lazy(()-> createApiService());

    @NotNull
    public final AppService getAppService(){
        Object value=appServiceLazy.getValue();
        // Throws a NullPointerException carrying this text if the lazy value were null, rather
        // than returning null to a @NotNull caller.
        Intrinsics.checkNotNullExpressionValue(value,"getValue(...)");
        return (AppService)value;
    }

    @NotNull
    public final ApiService getApiService(){
        Object value=apiServiceLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value,"getValue(...)");
        return (ApiService)value;
    }

    public static final AppService createAppService() {
       // Goes through INSTANCE's getter, so both services share the single Retrofit held in
       // retrofitLazy.
       return INSTANCE.getRetrofit().create(AppService.class);
    }

    public static final ApiService createApiService(){
       return INSTANCE.getRetrofit().create(ApiService.class);

    }

    public static final Retrofit createRetrofit() {
        return new Retrofit.Builder().client(HttpClientFactory.buildClient().build())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .baseUrl(baseUrl).build();

    }

    public final Retrofit getRetrofit(){

        return (Retrofit)retrofitLazy.getValue();
    }



}
