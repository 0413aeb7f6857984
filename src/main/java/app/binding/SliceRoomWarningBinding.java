package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * View binding for the layout {@code slice_room_warning}.
 * <p>
 * The root {@code android.widget.LinearLayout} is held in {@link #root}; an instance is obtained
 * from the {@code inflate} or {@code bind} methods.
 */
public final class SliceRoomWarningBinding implements b_2 {
  @p0_2
  public final LinearLayout root;

  @p0_2
  public final LinearLayout warning;

  @p0_2
  public final TextView content;

  /**
   * warning and root are separate parameters but bind passes the same LinearLayout for both.
   */
  public SliceRoomWarningBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout sliceRoomWarning, @p0_2 TextView tvContent) {
    this.root = rootView;
    this.warning = sliceRoomWarning;
    this.content = tvContent;
  }

  @Override
  @p0_2
  public LinearLayout a() {
    return root;
  }

  @p0_2
  public static SliceRoomWarningBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static SliceRoomWarningBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static SliceRoomWarningBinding bind(@p0_2 View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The warning container is the root itself; this cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout llWarning = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // llWarning fills both root and warning, so changes to either affect the same view.
      return new SliceRoomWarningBinding(llWarning, llWarning, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
