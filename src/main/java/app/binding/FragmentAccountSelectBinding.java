/*
 * Binds the fragment_account_select layout: a LinearLayout root with a RecyclerView and three
 * TextViews. inflate creates the root detached, adds it to parent only on request, then hands it
 * to bind, which looks up the four views in order and keeps them in final fields. A missing view
 * stops binding with a NullPointerException carrying that view's resource name, so callers of bind
 * get either a full binding or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * A view binding class for the layout file R.layout.fragment_account_select.
 */
public final class FragmentAccountSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNotifyContent;

  @NonNull
  public final TextView tvSelectSelfNumber;

  public FragmentAccountSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvNotifyContent, @NonNull TextView tvSelectSelfNumber) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvNotifyContent = tvNotifyContent;
    this.tvSelectSelfNumber = tvSelectSelfNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the inflater can build layout params for the
    // root. A null parent leaves those params unset.
    View root = inflater.inflate(R.layout.fragment_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching. The store must come first so that a break
    // reports the ID just searched rather than the previous one.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_notify_content;
      TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_select_self_number;
      TextView tvSelectSelfNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSelfNumber == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentAccountSelectBinding((LinearLayout) rootView, recyclerView, tvConfirm,
          tvNotifyContent, tvSelectSelfNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
