/*
 * Binds an effect layout whose RelativeLayout root holds a PAGView animation view. bind finds the
 * one child by ID and casts the root. It then stores the root in two fields, so rootView and
 * sliceRoomContractEffect are the same object. Both inflate methods end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

import org.libpag.PAGView;

public final class SliceRoomContractEffectBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PAGView pagView;

  /**
   * Holds the root view itself, the same reference as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout sliceRoomContractEffect;

  public SliceRoomContractEffectBinding(
      @NonNull RelativeLayout relativeLayout,
      @NonNull PAGView pAGView,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = relativeLayout;
    this.pagView = pAGView;
    this.sliceRoomContractEffect = relativeLayout2;
  }

  @NonNull
  public static SliceRoomContractEffectBinding bind(@NonNull View view) {
    // With a single required child, no running id variable is kept; the failure message below uses
    // pag_view directly.
    PAGView pAGView = (PAGView) ViewBindings.findChildViewById(view, R.id.pag_view);
    if (pAGView != null) {
      RelativeLayout relativeLayout = (RelativeLayout) view;
      // The root is passed twice on purpose to fill both root fields.
      return new SliceRoomContractEffectBinding(relativeLayout, pAGView, relativeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pag_view)));
  }

  @NonNull
  public static SliceRoomContractEffectBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SliceRoomContractEffectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated detached and attached only when attachToParent is true, which needs a non-null
    // parent.
    View inflate = layoutInflater.inflate(R.layout.slice_room_contract_effect, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
