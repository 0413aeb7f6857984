/*
 * Holds typed references to the three child views of the dialog_signaturereward layout, whose root
 * is a LinearLayout. inflate builds the layout and passes its root to bind. bind finds each child
 * by id in order and either constructs the binding or throws NullPointerException naming the first
 * id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

public final class DialogSignatureRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.easyrecyclerandholderview; the lookup result is assigned straight to
   * EasyRecyclerAndHolderView, so the view under that id must be of that class.
   */
  @NonNull
  public final EasyRecyclerAndHolderView easyRecyclerAndHolderView;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies references without checks; the all-lower-case easyrecyclerandholderview parameter fills
   * the camel-case field.
   */
  public DialogSignatureRewardBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview,
      @NonNull TextView idTvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.easyRecyclerAndHolderView = easyrecyclerandholderview;
    this.idTvConfirm = idTvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignatureRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignatureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_signaturereward, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignatureRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order here decides which id is reported: with both id_tv_confirm and tv_title absent, the
      // block exits at id_tv_confirm and only that name appears.
      id = R.id.easyrecyclerandholderview;
      EasyRecyclerAndHolderView easyRecyclerAndHolderView = ViewBindings.findChildViewById(rootView, id);
      if (easyRecyclerAndHolderView == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      TextView idTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idTvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike most bindings here; any other root class
      // throws ClassCastException after all three lookups succeed.
      return new DialogSignatureRewardBinding((LinearLayout) rootView, easyRecyclerAndHolderView,
          idTvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
