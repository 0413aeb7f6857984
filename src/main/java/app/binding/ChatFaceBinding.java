/*
 * Binds the include_chat_face layout, whose root LinearLayout holds a ViewPager and a custom tab
 * layout. inflate and inflateWithParent build the view tree and hand it to bind, which locates the
 * two children by id and returns an instance holding them. llChatFace and rootView are the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

public final class ChatFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager faceViewPager;

  @NonNull
  public final LinearLayout llChatFace;

  @NonNull
  public final CustomTabLayout tabLayoutFace;

  public ChatFaceBinding(@NonNull LinearLayout rootView, @NonNull ViewPager faceViewPager,
      @NonNull LinearLayout llChatFace, @NonNull CustomTabLayout tabLayoutFace) {
    this.rootView = rootView;
    this.faceViewPager = faceViewPager;
    this.llChatFace = llChatFace;
    this.tabLayoutFace = tabLayoutFace;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ChatFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ChatFaceBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps the parent's layout
    // params on the root while letting the caller decide on attaching. A null parent with
    // attachToParent true fails at addView.
    View view = inflater.inflate(R.layout.include_chat_face, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ChatFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.face_view_pager;
      ViewPager faceViewPager = ViewBindings.findChildViewById(rootView, R.id.face_view_pager);
      if (faceViewPager == null) {
        break missingId;
      }

      // llChatFace needs no lookup because it is the root itself. This cast, like the one in the
      // constructor call, throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llChatFace = (LinearLayout) rootView;

      id = R.id.tabLayout_face;
      CustomTabLayout tabLayoutFace = ViewBindings.findChildViewById(rootView, R.id.tabLayout_face);
      if (tabLayoutFace == null) {
        break missingId;
      }

      return new ChatFaceBinding((LinearLayout) rootView, faceViewPager, llChatFace, tabLayoutFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
