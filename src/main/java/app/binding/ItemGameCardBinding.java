/*
 * Wraps an inflated game card layout, a FrameLayout root with ten required child views, so callers
 * reach each child through a final field instead of repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind finds each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The constructor only stores
 * references, so bind is the path that checks every child exists.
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

/**
 * View binding for R.layout.item_game_card.
 */
public final class ItemGameCardBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGameTop;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final LinearLayout llGameInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ImageView ivMore;

  public ItemGameCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGameTop, @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull TextView tvNickName, @NonNull LinearLayout llGameInfo, @NonNull TextView tvLevel, @NonNull TextView tvZone, @NonNull LinearLayout llLocation, @NonNull TextView tvLocation, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.ivGameTop = ivGameTop;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvNickName = tvNickName;
    this.llGameInfo = llGameInfo;
    this.tvLevel = tvLevel;
    this.tvZone = tvZone;
    this.llLocation = llLocation;
    this.tvLocation = tvLocation;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes are ignored and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root rather than the parent,
    // while the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_game_card, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared throw, with id still holding
    // the id being looked up at that moment.
    missingId: {
      id = R.id.iv_game_top;
      ImageView ivGameTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGameTop == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.ll_game_info;
      LinearLayout llGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ItemGameCardBinding((FrameLayout) rootView, ivGameTop, ivGameIcon, tvGameName, tvNickName, llGameInfo, tvLevel, tvZone, llLocation, tvLocation, ivMore);
    }
    // Example: if iv_game_top is found but iv_game_icon is not, id equals R.id.iv_game_icon and
    // the message ends with a name of the form package:id/iv_game_icon; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
