// Stand-in for the long-click listener of the image-viewer library the app uses for its moment
// photos (the library is not identified; named as its callers name it): told of a long press on
// the image at position, with the page and its ImageView; true means the press was handled.
package viewerlistener;

import android.widget.FrameLayout;
import android.widget.ImageView;

public interface OnImageLongClickListener {
    boolean onImageLongClick(int position, FrameLayout layout, ImageView view);
}
