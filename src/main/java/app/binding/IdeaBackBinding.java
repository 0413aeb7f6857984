/*
 * Binds the activity_idea_back layout, with its LinearLayout root, to its image, toolbar and text
 * views, so callers use typed fields instead of lookups. The inflate overloads build the tree and
 * defer to bind. bind resolves the three children in order and throws naming the first missing ID,
 * so a constructed binding never holds a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class IdeaBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcodeBg;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvContent;

  public IdeaBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcodeBg,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivQrcodeBg = ivQrcodeBg;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdeaBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeaBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_idea_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdeaBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_qrcode_bg;
      ImageView ivQrcodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // three children were found.
      return new IdeaBackBinding((LinearLayout) rootView, ivQrcodeBg, toolbar, tvContent);
    }
    // id still holds the ID whose lookup failed, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
