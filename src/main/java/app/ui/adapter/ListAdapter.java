/*
 * Exposes a list to a wheel picker by position, looking items up directly in the list it was
 * given.
 */
package app.ui.adapter;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

public class ListAdapter<T> implements WheelAdapter {

    public List<T> items;

    public ListAdapter(List<T> items) {
        this.items = items;
    }

    @Override public int getItemsCount() {
        return items.size();
    }

    @Override public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        // Out-of-range positions give an empty string instead of throwing: with three items, index
        // 3 or -1 returns "".
        return "";
    }

    @Override public int indexOf(Object o) {
        // Gives -1 when the object is not in the list.
        return items.indexOf(o);
    }
}
