package app.callback;

/**
 * Result handed to ResultCallback.onResult.
 */
public class CallbackResult {
}
