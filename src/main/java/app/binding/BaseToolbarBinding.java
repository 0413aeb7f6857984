/*
 * Wraps the views of the base_toolbar layout, a RelativeLayout root holding a CustomTabLayout plus
 * title, subtitle, menu, icon, back, background and line views, as final typed fields. Both
 * inflate overloads end in bind, which finds every child by id and then either builds an instance
 * or throws, so bind returns an instance only when all ten children were found. The fields are
 * final and set once in the constructor, so a binding stays tied to the one view tree it was built
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

public final class BaseToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTabLayout tabLayoutTag;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final View toolBarBg;

  @NonNull
  public final TextView toolBarLeftMenu;

  @NonNull
  public final View toolBarLine;

  @NonNull
  public final TextView toolBarMenu;

  @NonNull
  public final ImageView toolBarMenuIcon;

  @NonNull
  public final ImageView toolBarMenuIcon2;

  @NonNull
  public final TextView toolBarSubTitle;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Stores the references as given, with no lookups or null checks of its own; bind is the path
   * that confirms each one exists before calling it.
   */
  public BaseToolbarBinding(@NonNull RelativeLayout rootView, @NonNull CustomTabLayout tabLayoutTag,
      @NonNull ImageView toolBarBack, @NonNull View toolBarBg, @NonNull TextView toolBarLeftMenu,
      @NonNull View toolBarLine, @NonNull TextView toolBarMenu, @NonNull ImageView toolBarMenuIcon,
      @NonNull ImageView toolBarMenuIcon2, @NonNull TextView toolBarSubTitle,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.tabLayoutTag = tabLayoutTag;
    this.toolBarBack = toolBarBack;
    this.toolBarBg = toolBarBg;
    this.toolBarLeftMenu = toolBarLeftMenu;
    this.toolBarLine = toolBarLine;
    this.toolBarMenu = toolBarMenu;
    this.toolBarMenuIcon = toolBarMenuIcon;
    this.toolBarMenuIcon2 = toolBarMenuIcon2;
    this.toolBarSubTitle = toolBarSubTitle;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the root is not attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while still returning the inflated root; with attach true the inflater would return
    // parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out so its id is reported.
    int id;
    missingId: {
      id = R.id.tabLayout_tag;
      CustomTabLayout tabLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTag == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarBg;
      View toolBarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.toolBarLeftMenu;
      TextView toolBarLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLeftMenu == null) {
        break missingId;
      }

      id = R.id.toolBarLine;
      View toolBarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLine == null) {
        break missingId;
      }

      id = R.id.toolBarMenu;
      TextView toolBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMenu == null) {
        break missingId;
      }

      id = R.id.toolBarMenuIcon;
      ImageView toolBarMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMenuIcon == null) {
        break missingId;
      }

      id = R.id.toolBarMenuIcon2;
      ImageView toolBarMenuIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMenuIcon2 == null) {
        break missingId;
      }

      id = R.id.toolBarSubTitle;
      TextView toolBarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type passes
      // every id lookup and then throws ClassCastException here.
      return new BaseToolbarBinding((RelativeLayout) rootView, tabLayoutTag, toolBarBack,
          toolBarBg, toolBarLeftMenu, toolBarLine, toolBarMenu, toolBarMenuIcon, toolBarMenuIcon2,
          toolBarSubTitle, toolBarTitle);
    }
    // Example: if tabLayout_tag and toolBarBack are found but toolBarBg is not, id still holds
    // R.id.toolBarBg at the break, and getResourceName turns it into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
