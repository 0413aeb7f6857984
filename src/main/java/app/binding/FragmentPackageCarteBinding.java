/*
 * Holds typed references to the views of the fragment_package_carte layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * An already inflated root can also go straight to bind. bind finds nine required descendants by
 * id and hands them, with the root, to the constructor. The fields are final, and getRoot returns
 * the ConstraintLayout that was inflated or bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentPackageCarteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final ShapeTextView idHeadTvDressup;

  @NonNull
  public final ShapeTextView idHeadTvUninstall;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tvFailedView;

  @NonNull
  public final TextView tvGiveDress;

  @NonNull
  public final ShapeTextView tvSend;

  public FragmentPackageCarteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flButton, @NonNull ShapeTextView idHeadTvDressup,
      @NonNull ShapeTextView idHeadTvUninstall, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llBottomBtn, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tvFailedView, @NonNull TextView tvGiveDress,
      @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.flButton = flButton;
    this.idHeadTvDressup = idHeadTvDressup;
    this.idHeadTvUninstall = idHeadTvUninstall;
    this.ivEmpty = ivEmpty;
    this.llBottomBtn = llBottomBtn;
    this.recyclerView = recyclerView;
    this.tvFailedView = tvFailedView;
    this.tvGiveDress = tvGiveDress;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the result stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentPackageCarteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageCarteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always left false here and done by addView below, so the root is added at most once. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_package_carte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageCarteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // Lookup order decides which id is reported. If both iv_empty and tvSend are absent, the block
    // breaks at iv_empty, the exception names that id, and tvSend is never searched.
    missingId: {
      id = R.id.flButton;
      FrameLayout flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.id_head_tv_dressup;
      ShapeTextView idHeadTvDressup = ViewBindings.findChildViewById(rootView, id);
      if (idHeadTvDressup == null) {
        break missingId;
      }

      id = R.id.id_head_tv_uninstall;
      ShapeTextView idHeadTvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (idHeadTvUninstall == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_failedView;
      LinearLayout tvFailedView = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedView == null) {
        break missingId;
      }

      id = R.id.tv_give_dress;
      TextView tvGiveDress = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveDress == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentPackageCarteBinding((ConstraintLayout) rootView, flButton,
          idHeadTvDressup, idHeadTvUninstall, ivEmpty, llBottomBtn, recyclerView, tvFailedView,
          tvGiveDress, tvSend);
    }
    // Reached only through a break, so id still holds the resource that was not found, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
