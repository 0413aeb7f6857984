/*
 * Single-method callback that receives a selected position as an int.
 */
package wheel;

public interface WheelItemSelectionListener {

    void onItemSelected(int position);
}
