/*
 * Binds item_view_integral, exposing a FrameLayout root together with a headgear icon and name, a
 * fragment layout and count, a tag image and an exchange text. bind reuses the root as container
 * and looks up the other six views beneath it in order, so root and container refer to the same
 * object. Both inflate overloads create the view from the layout and pass it to bind. The first
 * absent child ends the lookups with a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * View binding for the {@code item_view_integral} layout.
 */
public final class ViewIntegralBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Same object as root; bind fills it by casting, not by a lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView headgearIcon;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final TextView fragmentNumText;

  /**
   * Typed as FontTextView rather than TextView. The lookup result is cast at assignment in bind,
   * so a view of another class under tv_headgear_name throws ClassCastException there.
   */
  @NonNull
  public final FontTextView headgearNameText;

  public ViewIntegralBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivHeadgearIcon, @NonNull LinearLayout llFragment,
      @NonNull ImageView tlvTag, @NonNull TextView tvExchange, @NonNull TextView tvFragmentNum,
      @NonNull FontTextView tvHeadgearName) {
    this.root = rootView;
    this.container = flContainer;
    this.headgearIcon = ivHeadgearIcon;
    this.fragmentLayout = llFragment;
    this.tagIcon = tlvTag;
    this.exchangeText = tvExchange;
    this.fragmentNumText = tvFragmentNum;
    this.headgearNameText = tvHeadgearName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_view_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntegralBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The cast is the first statement, so a root that is not a FrameLayout throws
    // ClassCastException before any child is searched, whichever ids are absent.
    missingId: {
      // The root layout doubles as the container.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_headgear_icon;
      ImageView ivHeadgearIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.tlv_tag;
      ImageView tlvTag = ViewBindings.findChildViewById(rootView, id);
      if (tlvTag == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      TextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_headgear_name;
      FontTextView tvHeadgearName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadgearName == null) {
        break missingId;
      }

      return new ViewIntegralBinding((FrameLayout) rootView, flContainer, ivHeadgearIcon,
          llFragment, tlvTag, tvExchange, tvFragmentNum, tvHeadgearName);
    }
    // Every break follows an assignment to id, so id always names a searched view. For example, a
    // missing ll_fragment leaves id at ll_fragment even if tv_exchange is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
