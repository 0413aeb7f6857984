/*
 * Stand-in for Unity's NetworkConnectivity (com.unity3d.player): reports the network the device
 * is on, as Unity's Application.internetReachability reads it: 0 none, 1 carrier data, 2 local
 * area network.
 */
package com.unity3d.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class NetworkConnectivity {
    private final Context a;

    public NetworkConnectivity(Context context) {
        this.a = context;
    }

    public int getNetworkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return 0;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return 0;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 1;
        }
        return 2;
    }
}
