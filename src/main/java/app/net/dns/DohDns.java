/*
 * Resolves host names for OkHttp by asking the system resolver first and turning to DNS-over-HTTPS
 * when that yields no addresses. The DoH resolver is built once in the constructor from a fixed
 * query URL and a bootstrap IP, so reaching the DoH server needs no system lookup of its name.
 * Each fallback also reports an analytics event carrying the host name.
 */
package app.net.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

import app.device2.AppMonitor;

import analytics.AnalyticsEvent;

public final class DohDns implements Dns {

    public final String dnsUrl;

    public final String bootstrapIp;

    public final Dns systemDns;

    public final DnsOverHttps dnsOverHttps;

    public final OkHttpClient httpClient;

    public DohDns() {
        systemDns = Dns.SYSTEM;
        httpClient = new OkHttpClient();
        dnsUrl = "https://dns.alidns.com/dns-query";
        // A literal IP, so InetAddress.getByName parses it without making a DNS query.
        bootstrapIp = "223.6.6.6";
        try {
            dnsOverHttps = new DnsOverHttps.Builder()
                    .client(httpClient)
                    .url(HttpUrl.Companion.get(dnsUrl))
                    .bootstrapDnsHosts(InetAddress.getByName(bootstrapIp))
                    .build();
        } catch (UnknownHostException e) {
            // The constructor declares no checked exception, so the failure is passed on unchecked.
            throw sneakyThrow(e);
        }
    }

    public final DnsOverHttps getDnsOverHttps() {
        return dnsOverHttps;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // 优先使用系统 DNS
        List<InetAddress> inetAddresses;
        try {
            inetAddresses = systemDns.lookup(hostname);
        } catch (UnknownHostException e) {
            inetAddresses = Collections.emptyList();
        }
        // DoH is tried when the system lookup returns an empty list or throws
        // UnknownHostException.
        if (inetAddresses.isEmpty()) {
            // 系统 DNS 查询失败，使用 DoH
            AppMonitor.INSTANCE.submitEvent(new AnalyticsEvent("dns查询失败", false, hostname));
            // An UnknownHostException from the DoH lookup is not caught here and reaches the
            // caller.
            inetAddresses = dnsOverHttps.lookup(hostname);
        }
        return inetAddresses;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
