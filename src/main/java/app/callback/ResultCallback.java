/*
 * Base callback in which subclasses must handle a CallbackResult and may override the empty
 * onStart hook.
 */
package app.callback;

public abstract class ResultCallback {

    public void onStart() {
    }

    public abstract void onResult(CallbackResult o);

}
