package interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Handles the "more_time: 1" header that ApiService puts on uploads, logins and orders: the header
 * is taken off the request, which then gets longer read and write timeouts than the client's 30
 * seconds.
 */
public class CommonInterceptor implements Interceptor {

    public static final String MORE_TIME_HEADER = "more_time";
    public static final int MORE_TIME_SECONDS = 60;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header(MORE_TIME_HEADER) == null) {
            return chain.proceed(request);
        }
        Request stripped = request.newBuilder().removeHeader(MORE_TIME_HEADER).build();
        return chain
                .withReadTimeout(MORE_TIME_SECONDS, TimeUnit.SECONDS)
                .withWriteTimeout(MORE_TIME_SECONDS, TimeUnit.SECONDS)
                .proceed(stripped);
    }
}
