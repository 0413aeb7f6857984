/*
 * Stand-in for RongCloud's ReceivedProfile (io.rong.imlib.model): how a received message arrived:
 * how many more are still coming in the same batch, and whether it was held while offline.
 */
package io.rong.imlib.model;

public class ReceivedProfile {
    private final int left;
    private final boolean hasPackage;
    private final boolean offline;

    public ReceivedProfile(int left, boolean hasPackage, boolean offline) {
        this.left = left;
        this.hasPackage = hasPackage;
        this.offline = offline;
    }

    public boolean isOffline() {
        return offline;
    }

    @Override
    public String toString() {
        return "ReceivedProfile{left=" + left + ", hasPackage=" + hasPackage + ", offline=" + offline + "}";
    }
}
