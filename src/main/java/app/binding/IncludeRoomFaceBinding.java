/*
 * Gives typed access to the include_room_face layout: a LinearLayout root holding a ViewPager and
 * a CustomTabLayout. bind looks up those two children by id, while the root itself fills the
 * llRoomFace field, so the binding exposes the same LinearLayout twice, as rootView and as
 * llRoomFace.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

public final class IncludeRoomFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager faceViewPager;

  @NonNull
  public final LinearLayout llRoomFace;

  @NonNull
  public final CustomTabLayout tabLayoutFace;

  /**
   * bind passes the same object as rootView and llRoomFace; the constructor does not check this
   * and simply stores both.
   */
  public IncludeRoomFaceBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager faceViewPager, @NonNull LinearLayout llRoomFace,
      @NonNull CustomTabLayout tabLayoutFace) {
    this.rootView = rootView;
    this.faceViewPager = faceViewPager;
    this.llRoomFace = llRoomFace;
    this.tabLayoutFace = tabLayoutFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result the layout root, which bind casts to
    // LinearLayout; addView attaches it afterwards only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_room_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomFaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.face_view_pager;
      ViewPager faceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (faceViewPager == null) {
        break missingId;
      }

      // The root layout itself doubles as llRoomFace.
      LinearLayout llRoomFace = (LinearLayout) rootView;

      // No id is assigned for llRoomFace because it cannot be missing, so after a break id is
      // either face_view_pager or tabLayout_face.
      id = R.id.tabLayout_face;
      CustomTabLayout tabLayoutFace = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFace == null) {
        break missingId;
      }

      // Both casts require a LinearLayout root; with any other type, the earlier cast for
      // llRoomFace already throws ClassCastException before tabLayout_face is looked up.
      return new IncludeRoomFaceBinding((LinearLayout) rootView, faceViewPager, llRoomFace,
          tabLayoutFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
