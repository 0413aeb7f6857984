/*
 * Callback contract for room UI events: paging, refresh, confirm or cancel, retry, dismissal, a
 * picked image with its position, and position or tab changes.
 */
package app.callback;

import android.net.Uri;

public interface RoomActionListener {
    void onLoadMore();

    void onConfirm();

    void onCancel();

    void onImageSelected(Uri uri, int position);

    void onRetry();

    void onDismiss();

    void onPositionChanged(int position);

    void onTabSelected(int position);

    void onRefresh();
}
