/*
 * Binds one dialog layout whose LinearLayout root holds an EditText, an ImageView and two
 * TextViews, and exposes them as final public fields. inflate turns the layout resource into a
 * view tree and hands it to bind. bind resolves each child by id before it constructs the binding,
 * so a returned instance never holds a null field. If any child is missing, bind throws an
 * exception that names that id instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class CustomMicNameBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView saveButton;

  /**
   * The last two parameters are both TextView, so passing the reset and save views in the other
   * order compiles but swaps resetButton and saveButton.
   */
  public CustomMicNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etPutUsername,
      @NonNull ImageView icClear, @NonNull TextView tvResetButtom,
      @NonNull TextView tvSaveButtom) {
    this.root = rootView;
    this.usernameInput = etPutUsername;
    this.clearIcon = icClear;
    this.resetButton = tvResetButtom;
    this.saveButton = tvSaveButtom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomMicNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by hand afterwards, which throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_mic_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMicNameBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup; a break leaves it at the first missing child,
    // and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.et_put_username;
      EditText etPutUsername = ViewBindings.findChildViewById(rootView, id);
      if (etPutUsername == null) {
        break missingId;
      }

      id = R.id.icClear;
      ImageView icClear = ViewBindings.findChildViewById(rootView, id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.tv_reset_buttom;
      TextView tvResetButtom = ViewBindings.findChildViewById(rootView, id);
      if (tvResetButtom == null) {
        break missingId;
      }

      id = R.id.tv_save_buttom;
      TextView tvSaveButtom = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveButtom == null) {
        break missingId;
      }

      // The cast to LinearLayout fails if the layout's root element is some other type.
      return new CustomMicNameBinding((LinearLayout) rootView, etPutUsername, icClear,
          tvResetButtom, tvSaveButtom);
    }
    // Only a break reaches this point; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
