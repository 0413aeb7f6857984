/*
 * Stand-in for RongCloud push's PushType (io.rong.push): the channel a push came through.
 */
package io.rong.push;

public enum PushType {
    RONG("RONG"),
    HUAWEI("HW"),
    XIAOMI("MI"),
    MEIZU("MEIZU"),
    VIVO("VIVO"),
    OPPO("OPPO"),
    HONOR("HONOR"),
    GOOGLE_FCM("FCM"),
    UNKNOWN("UNKNOWN");

    private final String name;

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
