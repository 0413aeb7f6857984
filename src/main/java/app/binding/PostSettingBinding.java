/*
 * Wraps the activity_post_setting layout: a LinearLayout root with two RMSwitch views and a
 * BaseToolBar. inflate inflates the layout and passes its root to bind. bind looks up the three
 * children by id in order, throwing a NullPointerException that names the first missing one, and
 * otherwise builds a binding whose fields are all final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class PostSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RMSwitch dontWatchTaSwitch;

  @NonNull
  public final RMSwitch dontLetHimSeeSwitch;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Parameter names follow the layout ids while the fields are renamed. The two switches share a
   * type, so only their position tells them apart.
   */
  public PostSettingBinding(@NonNull LinearLayout rootView, @NonNull RMSwitch switchDonTWatchTa,
      @NonNull RMSwitch switchDonTaLetHimSee, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.dontWatchTaSwitch = switchDonTWatchTa;
    this.dontLetHimSeeSwitch = switchDonTaLetHimSee;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root rather than the parent. The
    // parent, if given, supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_post_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.switch_don_t_watch_ta;
      RMSwitch switch_dontWatchTa = ViewBindings.findChildViewById(rootView, id);
      if (switch_dontWatchTa == null) {
        break missingId;
      }

      id = R.id.switch_don_ta_let_him_see;
      RMSwitch switch_dontLetHimSee = ViewBindings.findChildViewById(rootView, id);
      if (switch_dontLetHimSee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PostSettingBinding((LinearLayout) rootView, switch_dontWatchTa,
          switch_dontLetHimSee, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
