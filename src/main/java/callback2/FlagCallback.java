/*
 * Callback reporting a new boolean value for the item at an index.
 */
package callback2;

public interface FlagCallback {
    public void onStateChanged(int index, boolean value);
}
