/*
 * Gives typed, final access to the views of the fragment_certify_package layout: a
 * ConstraintLayout root, a listEmpty group with emptyImage and emptyText, a buttonFrame with two
 * ShapeTextView buttons, and the certifyList RecyclerView. inflate creates the view tree and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * the seven children one by one. It either returns a fully populated binding or throws before any
 * binding object exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.hjq.shape.view.ShapeTextView;

public final class CertifyPackageFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout listEmpty;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ShapeTextView dressupButton;

  @NonNull
  public final ShapeTextView uninstallButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView certifyList;

  @NonNull
  public final TextView emptyText;

  public CertifyPackageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListEmpty, @NonNull FrameLayout flButton,
      @NonNull ShapeTextView idHeadTvDressup, @NonNull ShapeTextView idHeadTvUninstall,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView listPackageCertify,
      @NonNull TextView textListEmpty) {
    this.rootView = rootView;
    this.listEmpty = clListEmpty;
    this.buttonFrame = flButton;
    this.dressupButton = idHeadTvDressup;
    this.uninstallButton = idHeadTvUninstall;
    this.emptyImage = ivEmpty;
    this.certifyList = listPackageCertify;
    this.emptyText = textListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertifyPackageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifyPackageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is handled by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_certify_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertifyPackageFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Checks run in declaration order. If both iv_empty and text_list_empty are missing, id still
    // holds R.id.iv_empty at the break, so only that name appears in the message.
    missingId: {
      id = R.id.cl_list_empty;
      ConstraintLayout listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }
      id = R.id.flButton;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }
      id = R.id.id_head_tv_dressup;
      ShapeTextView dressupButton = ViewBindings.findChildViewById(rootView, id);
      if (dressupButton == null) {
        break missingId;
      }
      id = R.id.id_head_tv_uninstall;
      ShapeTextView uninstallButton = ViewBindings.findChildViewById(rootView, id);
      if (uninstallButton == null) {
        break missingId;
      }
      id = R.id.iv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }
      id = R.id.list_package_certify;
      RecyclerView certifyList = ViewBindings.findChildViewById(rootView, id);
      if (certifyList == null) {
        break missingId;
      }
      id = R.id.text_list_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new CertifyPackageFragmentBinding((ConstraintLayout) rootView, listEmpty, buttonFrame,
          dressupButton, uninstallButton, emptyImage, certifyList, emptyText);
    }
    // getResourceName turns the numeric id left over from the failed step into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
