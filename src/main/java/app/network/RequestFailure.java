/*
 * Describes why a request failed. Every constructor stores the call. Each then stores one of three
 * things: the server's SwsResponse body, a response with a caller-given type code, or a thrown
 * exception. type tells readers which of these fields holds data.
 */
package app.network;

import com.brarito.guigui.optmize.request.bean.SwsResponse;

import retrofit2.Call;
import retrofit2.Response;

public class RequestFailure {
    /**
     * TYPE_REQUEST_FAILED, TYPE_HTTP_ERROR and TYPE_NO_DATA are only ever set through the
     * constructor that takes an int. The other two codes are fixed by their own constructors.
     */
    public static final int TYPE_THROWABLE = -1;
    public static final int TYPE_REQUEST_FAILED = -2;
    public static final int TYPE_HTTP_ERROR = -3;
    public static final int TYPE_NO_DATA = -4;
    public static final int TYPE_SWS_RESPONSE = -5;

    public Call call;
    public Response response;
    public Throwable throwable;
    public int type;
    public SwsResponse swsResponse;

    public SwsResponse getSwsResponse() {
        return swsResponse;
    }

    public int getType() {
        return type;
    }

    public RequestFailure(Call call, Response response, SwsResponse swsResponse) {
        this.call = call;
        this.response = response;
        this.swsResponse = swsResponse;
        type = TYPE_SWS_RESPONSE;
    }

    /**
     * The caller chooses type here, and swsResponse and throwable stay null.
     */
    public RequestFailure(Call call, Response response, int type) {
        this.call = call;
        this.response = response;
        this.type = type;
    }

    public RequestFailure(Call call, Throwable throwable) {
        this.call = call;
        this.throwable = throwable;
        this.type = TYPE_THROWABLE;
    }

    @Override
    public String toString() {
        // Fields that the chosen constructor did not set print as null, for example throwable for
        // a SWS failure.
        return "RequestFail{" +
                ", type=" + type +
                ", swsResponse=" + swsResponse +
                ", call=" + call +
                ", response=" + response +
                ", throwable=" + throwable +
                '}';
    }
}
