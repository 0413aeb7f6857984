/*
 * Single-method callback that hands its caller an int index.
 */
package span;

public interface IndexCallback {
    void onIndex(int index);
}
