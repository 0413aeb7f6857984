/*
 * Builds OkHttp client builders in layers: createBaseBuilder sets protocol preference, direct
 * connections with no proxy, the platform's default trust store and hostname check, and a DohDns
 * resolver; buildClient and createSimpleClientBuilder add interceptors on top of it.
 * createLenientBuilder is a separate path with fixed timeouts, HTTP/2 and HTTP/1.1 only, and
 * system DNS that yields an empty list instead of throwing. Each call returns a new builder, so a
 * caller can change its copy without affecting other clients.
 */
package app.network2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import interceptor.CommonInterceptor;
import app.net3.ErrorInterceptor;
import app.net3.NetworkTraceInterceptor;

import app.network3.SignatureInterceptor;

import app.net.dns.DohDns;

import app.util.LogUtils2;

/**
 * OkHttp Client
 */
public class HttpClientFactory {

    /**
     * 创建带全部拦截器的 OkHttpClient.Builder
     */
    public static OkHttpClient.Builder buildClient() {
        // OkHttp runs application interceptors in the order added, so SignatureInterceptor sees
        // the request first and ErrorInterceptor sees the network response first on the way back.
        OkHttpClient.Builder httpBuilder = createBaseBuilder();

        httpBuilder.addInterceptor(new SignatureInterceptor())
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(new NetworkTraceInterceptor())
                .addInterceptor(new ErrorInterceptor());
        return httpBuilder;
    }

    public static OkHttpClient.Builder createLenientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Fixed values, independent of the timeout fields kept in ApiManager.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);

        builder.protocols(Arrays.asList(
                Protocol.HTTP_2,
                Protocol.HTTP_1_1
        ));

        // Returning only NO_PROXY forces direct connections even when the device has a proxy
        // configured; connectFailed has nothing to do because there is no other route to fall back
        // to.
        builder.proxySelector(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });

        // Resolution goes through lookupOrEmpty, so a failed lookup is logged and returns no
        // addresses rather than an exception.
        builder.dns(hostname -> lookupOrEmpty(hostname));

        try {
            // Initialising with a null KeyStore loads the platform's default trusted roots; the
            // same manager array feeds both the SSLContext and the sslSocketFactory call, which
            // OkHttp needs to match.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            final TrustManager[] trustManagers = factory.getTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
            builder.hostnameVerifier((hostname, session) -> verifyHostnameForLenientBuilder(hostname, session));
        } catch (Exception e) {
            // If TLS setup throws, the builder keeps OkHttp's own default socket factory and
            // hostname verifier.
            e.printStackTrace();
        }
        return builder;
    }

    /**
     * 基础 OkHttp.Builder
     */
    public static OkHttpClient.Builder createBaseBuilder() {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();

        List<Protocol> protocols = new ArrayList<>();
        // List order is the preference order passed to OkHttp; OkHttp rejects a protocol list
        // without HTTP_1_1, so that entry must stay.
        protocols.add(Protocol.QUIC);
        protocols.add(Protocol.HTTP_2);
        protocols.add(Protocol.HTTP_1_1);
        httpBuilder.protocols(protocols);

        httpBuilder.proxySelector(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });

        SSLContext sslContext;
        TrustManager[] trustManagers;
        try {
            sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            trustManagers = factory.getTrustManagers();
            sslContext.init(null, trustManagers, new SecureRandom());
            httpBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
            httpBuilder.hostnameVerifier((hostname, session) -> verifyHostname(hostname, session));
        } catch (Exception ignored) {
        }
        // Set after the try block so the resolver is installed even when TLS setup fails.
        httpBuilder.dns(new DohDns());
        return httpBuilder;
    }

    /**
     * 创建一个基础的默认 OkHttpClient.Builder
     */
    public static OkHttpClient.Builder createDefaultBuilder() {
        return createBaseBuilder();
    }

    /**
     * 简易版 Builder（仅基础拦截器）
     */
    public static OkHttpClient.Builder createSimpleClientBuilder() {
        // Same chain as buildClient but without ErrorInterceptor, so error responses reach the
        // caller as they arrive.
        OkHttpClient.Builder builder = createBaseBuilder();
        builder.addInterceptor(new SignatureInterceptor());
        builder.addInterceptor(new CommonInterceptor());
        builder.addInterceptor(new NetworkTraceInterceptor());
        return builder;
    }

    /**
     * 系统 DNS 解析，失败时返回空列表
     */
    public static List<InetAddress> lookupOrEmpty(String hostname) throws UnknownHostException {
        try {
            return Dns.SYSTEM.lookup(hostname);
        } catch (UnknownHostException e) {
            // The log tag is fixed, whichever builder triggered the lookup.
            LogUtils2.logError("OkHttpDownloader", "DNS failed: " + hostname, e);
            return Collections.emptyList();
        }
    }

    /**
     * Both verifiers delegate to the platform default, so the lenient and base builders check
     * hostnames the same way.
     */
    public static boolean verifyHostnameForLenientBuilder(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
