/*
 * Binds the activity_edit_name layout to typed fields so callers can reach its views without
 * findViewById. inflate builds the view tree from that layout and passes its root to bind. bind
 * then resolves six required descendants under a LinearLayout root, and the constructor stores
 * them. If the layout lacks any of those ids, bind throws a NullPointerException that names the
 * first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RMSwitch disturbSwitch;

  /**
   * Field names differ from the layout ids: labelText holds R.id.text, hintText holds R.id.text1
   * and count holds R.id.tv_count, as bind passes them through the constructor in that order.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView count;

  public ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull RMSwitch switchDisturb, @NonNull TextView text, @NonNull TextView text1,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.nameEdit = etName;
    this.disturbSwitch = switchDisturb;
    this.labelText = text;
    this.hintText = text1;
    this.toolbar = toolbar;
    this.count = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; a given parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.et_name;
      // findChildViewById searches the root's descendants, not the root view itself.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.switch_disturb;
      RMSwitch switchDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchDisturb == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is handed the root of another layout.
      return new ActivityEditNameBinding((LinearLayout) rootView, etName, switchDisturb, text,
          text1, toolbar, tvCount);
    }
    // getResourceName turns the int id into its full name, so if the switch lookup failed first
    // the message ends in id/switch_disturb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
