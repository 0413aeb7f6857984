/*
 * Keeps the six child views of item_post_friend and its FrameLayout root as typed fields. The
 * inflate overloads build that layout and pass its root to bind. bind can also take a view with
 * the same structure that was inflated elsewhere. It looks each child up by ID and either returns
 * an instance with every field set or throws, naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

public final class PostFriendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextViewDrawable tvActiveTime;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final UserNameView tvUserName;

  /**
   * Assigns the views without checking them; bind is what ensures none of them is null.
   */
  public PostFriendBinding(@NonNull FrameLayout rootView, @NonNull UserPicView ivPic,
      @NonNull ImageView ivSelect, @NonNull TextViewDrawable tvActiveTime,
      @NonNull TextView tvCpNum, @NonNull TextView tvOnline, @NonNull UserNameView tvUserName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.tvActiveTime = tvActiveTime;
    this.tvCpNum = tvCpNum;
    this.tvOnline = tvOnline;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached, with no LayoutParams from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand below keeps the parent's LayoutParams for the
    // root, while the return value is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_post_friend, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFriendBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and going
    // to the error path, with id still holding the ID that failed.
    missingId: {
      id = R.id.iv_pic;
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextViewDrawable tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      UserNameView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of any other type throws
      // ClassCastException even though all six children were found.
      return new PostFriendBinding((FrameLayout) rootView, ivPic, ivSelect, tvActiveTime, tvCpNum,
          tvOnline, tvUserName);
    }
    // Converts the failing ID into its resource name so the exception message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
