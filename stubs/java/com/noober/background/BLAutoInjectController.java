// Stand-in for com.noober.background.BLAutoInjectController (BackgroundLibrary), which no
// registry serves: keeps the switch for the library's automatic layout-inflater injection.
package com.noober.background;

public final class BLAutoInjectController {

    private static boolean sEnableAutoInject = true;

    private BLAutoInjectController() {}

    public static void setEnableAutoInject(boolean enableAutoInject) {
        sEnableAutoInject = enableAutoInject;
    }
}
