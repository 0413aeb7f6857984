/*
 * Gives typed access to the fragment_package_headgear layout: a RecyclerView list, an empty-state
 * ImageView, a LinearLayout named as a failure view, and button views in a FrameLayout and a
 * LinearLayout, several of them ShapeTextView. inflate and inflateWithParent create the tree and
 * pass it to bind, and bind may also be called on a tree inflated elsewhere. bind resolves nine
 * children in field order and returns only when every one exists, otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID. Which of the list,
 * empty and failure views is visible is decided by the caller, not here.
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

public final class PackageHeadgearBinding2 implements ViewBinding {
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

  /**
   * This is a LinearLayout, not a TextView, as the lookup in bind declares, so treat it as a
   * container.
   */
  @NonNull
  public final LinearLayout tvFailedView;

  @NonNull
  public final TextView tvGiveDress;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * Accepts the views with no checks, so only bind confirms they came from one tree.
   */
  public PackageHeadgearBinding2(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static PackageHeadgearBinding2 bind(@NonNull View rootView) {
    int id;
    // The ID naming is mixed (flButton, id_head_tv_dressup, iv_empty, recycler_view, tv_failedView
    // and others), and each constant must match the layout's android:id exactly.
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

      // tvSend is the last lookup, so it is named in the error only when all eight earlier
      // children were found.
      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the fragment layout's root is not a ConstraintLayout.
      return new PackageHeadgearBinding2((ConstraintLayout) rootView, flButton, idHeadTvDressup,
          idHeadTvUninstall, ivEmpty, llBottomBtn, recyclerView, tvFailedView, tvGiveDress, tvSend);
    }
    // Reached only through a break, with id left at the value that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PackageHeadgearBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates the layout and attaches the inflated root view to the parent if requested.
   *
   * @param inflater the layout inflater.
   * @param parent the parent of the root view.
   * @param attachToParent whether we should attach the inflated root view to the parent.
   * @return the ViewBinding object.
   */
  @NonNull
  public static PackageHeadgearBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, and only when
    // requested.
    View rootView = inflater.inflate(R.layout.fragment_package_headgear, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
