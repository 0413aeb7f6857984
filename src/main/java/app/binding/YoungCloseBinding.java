/*
 * Inflates or wraps the activity_young_close layout and holds final references to its
 * SeparatedEditText, BaseToolBar and two text views. Both inflate overloads end in bind, which
 * looks up edit_text, toolbar, tv_desc and tv_title in that order. If all four are found, bind
 * builds the binding with a ConstraintLayout root. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.SeparatedEditText;

public final class YoungCloseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * editText is the app's SeparatedEditText type, so the layout's edit_text view must be that
   * class or the lookup's cast fails.
   */
  @NonNull
  public final SeparatedEditText editText;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes the views as given; only bind checks that each exists.
   */
  public YoungCloseBinding(@NonNull ConstraintLayout rootView, @NonNull SeparatedEditText editText,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.editText = editText;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YoungCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without attaching; attachToParent set to true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_young_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungCloseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out keeps id at the lookup that failed. For example, if edit_text is found but
    // toolbar is not, id equals R.id.toolbar, the message names it, and tv_desc and tv_title are
    // never searched.
    missingId: {
      id = R.id.edit_text;
      SeparatedEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is cast to BaseToolBar on assignment, so a view with this id of another class
      // throws ClassCastException here.
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all four lookups have succeeded.
      return new YoungCloseBinding((ConstraintLayout) rootView, editText, toolbar, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
