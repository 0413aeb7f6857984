package app;

/**
 * Settings of the voice engine the rooms use.
 */
public final class AppConfig {

    /**
     * Whether the voice engine connects to its test environment instead of the live one.
     */
    public static boolean useTestEnv = false;

    /**
     * The voice engine account's app id and sign key. They are not part of the code: whoever runs
     * the app sets them before the first room is entered; while unset the engine cannot log in.
     */
    public static long APP_ID = 0L;
    public static byte[] SIGN_KEY = new byte[0];

    private AppConfig() {
    }
}
