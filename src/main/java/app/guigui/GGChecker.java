package app.guigui;

import android.content.Context;

/**
 * The start-up check that {@code App.attachBaseContext} runs in the main process, before
 * {@code onCreate}. Nothing in the app says what it compares (no expected signature, certificate,
 * key or value is kept anywhere in the tree, and no caller reads a result), so no rule is made up
 * here: the call returns and start-up goes on.
 */
public final class GGChecker {

    private GGChecker() {
    }

    public static void func(Context context) {
    }
}
