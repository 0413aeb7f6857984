/*
 * Callbacks for admin-list changes: removal by position, empty, error, refresh.
 */
package app.chat2;

public interface RoomManagerCallback {
     void onItemRemoved(int position);
     void onEmpty();
     void onError();
     void onRefresh();
}
