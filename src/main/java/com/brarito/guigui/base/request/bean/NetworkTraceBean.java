/*
 * Holds one traced request's id, url, a single time value and a map from stage name to timestamp;
 * stages are recorded by putting into the map that getNetworkEventsMap returns.
 */
package com.brarito.guigui.base.request.bean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The timing of one traced request: when each stage of the call happened, keyed by the stage
 * names below, in epoch milliseconds.
 */
public class NetworkTraceBean {

    /**
     * The keys come in start and end pairs, and a stage's length is its end minus its start:
     * dnsEnd 1080 minus dnsStart 1000 gives 80 ms.
     */
    public static final String CALL_START = "callStart";
    public static final String CALL_END = "callEnd";
    public static final String DNS_START = "dnsStart";
    public static final String DNS_END = "dnsEnd";
    public static final String CONNECT_START = "connectStart";
    public static final String CONNECT_END = "connectEnd";
    public static final String SECURE_CONNECT_START = "secureConnectStart";
    public static final String SECURE_CONNECT_END = "secureConnectEnd";
    public static final String REQUEST_HEADERS_START = "requestHeadersStart";
    public static final String REQUEST_HEADERS_END = "requestHeadersEnd";
    public static final String REQUEST_BODY_START = "requestBodyStart";
    public static final String REQUEST_BODY_END = "requestBodyEnd";
    public static final String RESPONSE_HEADERS_START = "responseHeadersStart";
    public static final String RESPONSE_HEADERS_END = "responseHeadersEnd";
    public static final String RESPONSE_BODY_START = "responseBodyStart";
    public static final String RESPONSE_BODY_END = "responseBodyEnd";

    private String id;
    private long time;
    private String url;
    /**
     * ConcurrentHashMap lets stages be recorded from several threads; it rejects null values, and
     * a stage that was never recorded reads back as null, which throws if unboxed to long.
     */
    private final ConcurrentHashMap<String, Long> networkEventsMap = new ConcurrentHashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the map itself, not a copy, so later puts show up for every holder.
     */
    public ConcurrentHashMap<String, Long> getNetworkEventsMap() {
        return networkEventsMap;
    }
}
