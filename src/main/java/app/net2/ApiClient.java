package app.net2;

import b60.l_2;

import app.api.ApiService;
import app.network2.HttpClientFactory;
import app.service.AppService;

import v10.i0_2;
import v10.k0_2;

import w20.m0_2;

import x60.e0_2;

/**
 * API客户端管理类
 */
public final class ApiClient {

    /**
     * Relative paths in the service interfaces resolve against this base URL, so it keeps its
     * trailing slash.
     */
    @l_2
    public static final String baseUrl="https://api.service.example/";

    @l_2
    public static final ApiClient INSTANCE=new ApiClient();

    /**
     * Retrofit and both services are created once, on first access. Both services share the one
     * client built by HttpClientFactory.
     */
    @l_2
    public static final i0_2 retrofitLazy=k0_2.c(()-> createRetrofit());

    @l_2
    public static final i0_2 appServiceLazy=k0_2.c(()-> createAppService());

    @l_2
    public static final i0_2 apiServiceLazy=k0_2.c(()-> createApiService());

    @l_2
    public final AppService getAppService(){
        Object value=appServiceLazy.getValue();
        m0_2.o(value,"getValue(...)");
        return (AppService)value;
    }

    @l_2
    public final ApiService getApiService(){
        Object value=apiServiceLazy.getValue();
        m0_2.o(value,"getValue(...)");
        return (ApiService)value;
    }

    public static final AppService createAppService() {
       // This forces retrofitLazy to be created before the service is built.
       return INSTANCE.getRetrofit().g(AppService.class);
    }

    public static final ApiService createApiService(){
       return INSTANCE.getRetrofit().g(ApiService.class);

    }

    public static final e0_2 createRetrofit() {
        return new e0_2.b_2().j(HttpClientFactory.buildClient().build())
                .b(z60.a_2.a())
                .c(baseUrl).f();

    }

    public final e0_2 getRetrofit(){

        return (e0_2)retrofitLazy.getValue();
    }



}
