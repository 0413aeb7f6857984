/*
 * Binds the dialog_input_yonghu_id layout, a ConstraintLayout root holding two ImageViews, two
 * EditText fields and six TextViews, and exposes each as a final field. Both inflate overloads
 * create the tree and hand it to bind, which resolves the ten child ids in turn and throws with
 * the name of the first absent one. The binding holds only these references and no behaviour, so
 * reading input or handling clicks happens elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogInputIdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  /**
   * The binding stores only the view, not its contents, so any text typed into either EditText has
   * to be read from the view at the time it is needed.
   */
  @NonNull
  public final EditText inputIdName;

  @NonNull
  public final EditText inputIdNumber;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvContextContent;

  @NonNull
  public final TextView tvTip2;

  /**
   * Assigns the references unchecked; only bind guarantees they are all non-null, so constructing
   * directly shifts that duty to the caller.
   */
  public DialogInputIdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgClose, @NonNull EditText inputIdName, @NonNull EditText inputIdNumber,
      @NonNull TextView textName, @NonNull TextView textNumber, @NonNull TextView textSubmit,
      @NonNull TextView textTitle, @NonNull TextView tvContextContent, @NonNull TextView tvTip2) {
    this.root = rootView;
    this.img = img;
    this.imgClose = imgClose;
    this.inputIdName = inputIdName;
    this.inputIdNumber = inputIdNumber;
    this.textName = textName;
    this.textNumber = textNumber;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
    this.tvContextContent = tvContextContent;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogInputIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's parent-dependent layout attributes are not
    // applied and the dialog content is left free to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build LayoutParams; attachment is done just below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_yonghu_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so when several views are missing only the
      // earliest is named; if both img and img_close are absent, the message names img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.input_id_name;
      EditText inputIdName = ViewBindings.findChildViewById(rootView, id);
      if (inputIdName == null) {
        break missingId;
      }

      id = R.id.input_id_number;
      EditText inputIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputIdNumber == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_context_content;
      TextView tvContextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContextContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type fails this cast
      // with ClassCastException after every child lookup has succeeded.
      return new DialogInputIdBinding((ConstraintLayout) rootView, img, imgClose, inputIdName,
          inputIdNumber, textName, textNumber, textSubmit, textTitle, tvContextContent, tvTip2);
    }
    // Reached only by a break out of the block above, with id still set to the lookup that
    // returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
