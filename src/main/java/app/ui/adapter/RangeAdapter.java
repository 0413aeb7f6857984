/*
 * Presents each integer from start to end inclusive as a wheel item, computing values from the two
 * bounds instead of storing them.
 */
package app.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class RangeAdapter implements WheelAdapter {

    // min value
    public int start;
    // max value
    public int end;

    public RangeAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override public int getItemsCount() {
        // Both ends count: start 1 and end 12 give 12 items.
        return end - start + 1;
    }

    @Override public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return start + index;
        }
        return 0;
    }

    @Override public int indexOf(Object o) {
        try {
            int value = (int) o;
            // A null or non-Integer argument makes the cast throw and returns -1; an Integer
            // outside the range is not checked, so with start 1 the value 20 gives 19.
            return value - start;
        } catch (Exception e) {
            return -1;
        }
    }

}
