/*
 * A list state counts as empty only when it has no items and no headers.
 */
package app.recycler3;

import app.liststate.ListState;

public class ListEmptyCheck {
    public static boolean isEmpty(ListState state) {
        return state.getItemCount() == 0 && state.getHeaderCount() == 0;
    }
}
