package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * A view binding class for the views declared in the layout file
 * 'item_sky_read_package.xml'.
 */
public final class SkyReadPackageBinding implements u4.b_2 {
  @k.p0_2
  public final LinearLayout rootView;

  @k.p0_2
  public final OvalImageView ivPic;

  @k.p0_2
  public final LinearLayout llBgBackground;

  @k.p0_2
  public final TextView tvName;

  @k.p0_2
  public final FontTextView tvTitle;

  public SkyReadPackageBinding(@k.p0_2 LinearLayout rootView, @k.p0_2 OvalImageView ivPic,
      @k.p0_2 LinearLayout llBgBackground, @k.p0_2 TextView tvName,
      @k.p0_2 FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llBgBackground = llBgBackground;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @k.p0_2
  public LinearLayout a() {
    return rootView;
  }

  @k.p0_2
  public static SkyReadPackageBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static SkyReadPackageBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is returned unchanged for bind to cast.
    View root = inflater.inflate(R.layout.item_sky_read_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static SkyReadPackageBinding bind(@k.p0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      OvalImageView ivPic = (OvalImageView) u4.c_2.a(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // This cast runs after iv_pic is found. A wrong root type throws ClassCastException instead
      // of a missing-view error.
      LinearLayout llBgBackground = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) u4.c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout must declare tv_title as a FontTextView. A plain TextView there throws
      // ClassCastException.
      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) u4.c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SkyReadPackageBinding((LinearLayout) rootView, ivPic, llBgBackground, tvName,
          tvTitle);
    }
    // Here id names whichever of iv_pic, tv_name or tv_title was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
