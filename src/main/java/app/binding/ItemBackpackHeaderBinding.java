/*
 * Binds the header layout of a list item: inflate creates the view tree, and bind looks up six
 * required children by id and keeps them as final fields beside the root. The lookups run in a
 * fixed order and stop at the first absent child, whose resource name goes into the thrown
 * exception. A binding therefore either holds every view or is never built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemBackpackHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView dai;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView headerPic;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView num;

  /**
   * The parameter order differs from the field order: headerPic comes first and bg last, so
   * callers passing arguments by position must follow this signature.
   */
  public ItemBackpackHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerPic, @NonNull TextView dai, @NonNull TextView date,
      @NonNull TextView headerName, @NonNull TextView num, @NonNull View bg) {
    this.rootView = rootView;
    this.bg = bg;
    this.dai = dai;
    this.date = date;
    this.headerPic = headerPic;
    this.headerName = headerName;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the inflated root as the returned view
    // while still giving it layout params from parent. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_backpack_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivHeaderPic;
      ImageView headerPic = ViewBindings.findChildViewById(rootView, id);
      if (headerPic == null) {
        break missingId;
      }

      id = R.id.tvDai;
      TextView dai = ViewBindings.findChildViewById(rootView, id);
      if (dai == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvHeaderName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemBackpackHeaderBinding((ConstraintLayout) rootView, headerPic, dai, date,
          headerName, num, bg);
    }
    // Reached only through a break, so id holds the first missing view. For example, with
    // ivHeaderPic and tvDai present but tvDate absent, the message carries tvDate's resource name
    // and tvHeaderName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
