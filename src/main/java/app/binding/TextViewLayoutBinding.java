package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 * A view binding class for the views declared in the layout file
 * 'item_view_textview_layout.xml'.
 */
public final class TextViewLayoutBinding implements u4.b_2 {
  @k.p0_2
  public final LinearLayout rootView;

  @k.p0_2
  public final LinearLayout llBg;

  @k.p0_2
  public final TextView tvTag;

  public TextViewLayoutBinding(@k.p0_2 LinearLayout rootView, @k.p0_2 LinearLayout llBg,
      @k.p0_2 TextView tvTag) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvTag = tvTag;
  }

  @Override
  @k.p0_2
  public LinearLayout a() {
    return rootView;
  }

  @k.p0_2
  public static TextViewLayoutBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static TextViewLayoutBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static TextViewLayoutBinding bind(@k.p0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casting first means a wrong root type fails before tv_tag is ever looked up.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = (TextView) u4.c_2.a(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new TextViewLayoutBinding((LinearLayout) rootView, llBg, tvTag);
    }
    // Only tv_tag can be reported, as it is the only looked-up child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
