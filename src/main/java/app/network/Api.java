/*
 * Declares a Retrofit service with two calls that take their full endpoint from the caller through
 * @Url: a GET that fetches a host address with a v query, and a form-encoded POST that registers a
 * token.
 */
package app.network;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.brarito.guigui.base.db.bean.HostUrlBean;
import com.brarito.guigui.optmize.request.bean.SwsResponse;

import com.brarito.guigui.login.bean.TokenBean;

import retrofit2.Call;

public interface Api {

    @GET
    Call<SwsResponse<HostUrlBean>> getHostUrl(@Url String url, @Query("v") String v);

    /**
     * Sends third_data and register_type as form fields in the POST body, not in the query string.
     */
    @FormUrlEncoded
    @POST
    Call<SwsResponse<TokenBean>> registerToken(@Url String url, @Field(value = "third_data") String thirdData, @Field(value = "register_type") int register_type);

}
