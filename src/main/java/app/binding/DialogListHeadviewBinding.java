/*
 * Binds the dialog list header layout, a LinearLayout root with one title text view. inflate turns
 * the layout resource into a tree and passes it to bind. bind finds tv_title_dialog among the
 * root's descendants and throws a NullPointerException carrying its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogListHeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleDialog;

  public DialogListHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its layout attributes until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view joins it solely through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListHeadviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogListHeadviewBinding((LinearLayout) rootView, tvTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
