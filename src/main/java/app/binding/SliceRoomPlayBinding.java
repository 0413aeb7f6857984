/*
 * Binds a screen section with a LinearLayout root that holds a back icon, an edit field, a
 * RecyclerView and two text views. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves the five children in a fixed order and throws naming the first that is absent. The
 * root fills both rootView and playLayout, so those two fields always point to one view. getRoot
 * returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class SliceRoomPlayBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText playEdit;

  @NonNull
  public final RecyclerView playList;

  /**
   * Same object as rootView; bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order matches field order. linearLayout and linearLayout2 share a type, as do
   * textView and textView2, so a swapped argument compiles silently.
   */
  public SliceRoomPlayBinding(
      @NonNull LinearLayout linearLayout,
      @NonNull ImageView imageView,
      @NonNull EditText editText,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = linearLayout;
    this.backIcon = imageView;
    this.playEdit = editText;
    this.playList = recyclerView;
    this.playLayout = linearLayout2;
    this.saveText = textView;
    this.titleText = textView2;
  }

  @NonNull
  public static SliceRoomPlayBinding bind(@NonNull View view) {
    // Lookup order is slice_back_iv, slice_play_et, slice_play_rv, slice_save_tv, slice_title_tv.
    // For example, if slice_play_rv is missing, id holds slice_play_rv at the throw, and the two
    // text views are never searched.
    int id = R.id.slice_back_iv;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
    if (imageView != null) {
      id = R.id.slice_play_et;
      EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
      if (editText != null) {
        id = R.id.slice_play_rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
          // The root cast happens only after the first three children are found. A root of the
          // wrong type with one of those three missing therefore reports the missing ID rather
          // than a ClassCastException.
          LinearLayout linearLayout = (LinearLayout) view;
          id = R.id.slice_save_tv;
          TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
          if (textView != null) {
            id = R.id.slice_title_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
              // The root appears twice, as rootView and as playLayout.
              return new SliceRoomPlayBinding(linearLayout, imageView, editText, recyclerView, linearLayout, textView, textView2);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static SliceRoomPlayBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SliceRoomPlayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is false so bind always receives the inflated root itself.
    View inflate = layoutInflater.inflate(R.layout.slice_room_play, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
