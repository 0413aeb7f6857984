/*
 * Wraps the views of the activity_my_package layout: a FrameLayout root holding a toolbar, a user
 * picture and name, a tab layout with a view pager, and four parallel item panels keyed bubble,
 * door, head and nike. A caller gets an instance through inflate, which inflates the layout and
 * hands its root to bind, or by calling bind on a tree that is already inflated. bind looks up
 * every required child by resource id in a fixed order, then either passes all of them to the
 * constructor or throws at the first id it cannot find. Once built, the instance only holds final
 * references into the single view tree under rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.StarsLevelView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.shop.view.ShopToolBar;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Instances cannot change: each field is final and set once by the constructor, so a new view tree
 * needs a new bind call.
 */
public final class MyPackageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to FrameLayout, so a layout with a
   * different root type fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each of the four panels has three text views in the same order: decompose, dressup and
   * uninstall. The later panel fields keep the same bubble, door, head, nike grouping, so adding a
   * view to one panel means adding a field, a constructor parameter and a lookup in bind for it.
   */
  @NonNull
  public final TextView bubbleTvDecompose;

  @NonNull
  public final TextView bubbleTvDressup;

  @NonNull
  public final TextView bubbleTvUninstall;

  @NonNull
  public final TextView doorTvDecompose;

  @NonNull
  public final TextView doorTvDressup;

  @NonNull
  public final TextView doorTvUninstall;

  @NonNull
  public final TextView headTvDecompose;

  @NonNull
  public final TextView headTvDressup;

  @NonNull
  public final TextView headTvUninstall;

  @NonNull
  public final TextView nikeTvDecompose;

  @NonNull
  public final TextView nikeTvDressup;

  @NonNull
  public final TextView nikeTvUninstall;

  /**
   * Icon image and name text for each panel. The name fields are TextViews even though their
   * layout ids start with iv_; the type a lookup expects comes from the declared local, not from
   * the id prefix.
   */
  @NonNull
  public final ImageView bubbleIcon;

  @NonNull
  public final TextView bubbleIconName;

  @NonNull
  public final ImageView doorIcon;

  @NonNull
  public final TextView doorIconName;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final TextView headIconName;

  @NonNull
  public final AppAnimView nameGarnish;

  @NonNull
  public final ImageView nikeIcon;

  @NonNull
  public final TextView nikeIconName;

  @NonNull
  public final UserPicView userPic;

  /**
   * One RelativeLayout container per panel. bind searches the whole tree from rootView rather than
   * from these containers, so a child moved into another container is still found, as long as its
   * id is not repeated earlier in the tree.
   */
  @NonNull
  public final RelativeLayout bubbleInfo;

  @NonNull
  public final RelativeLayout doorInfo;

  @NonNull
  public final RelativeLayout headInfo;

  @NonNull
  public final RelativeLayout nikeInfo;

  @NonNull
  public final ShopToolBar shopToolbar;

  /**
   * One StarsLevelView per panel, in the same bubble, door, head, nike order as the other
   * per-panel fields.
   */
  @NonNull
  public final StarsLevelView bubbleStars;

  @NonNull
  public final StarsLevelView doorStars;

  @NonNull
  public final StarsLevelView headStars;

  @NonNull
  public final StarsLevelView nikeStars;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Describe and number text views come in pairs per panel, describe first, which matches the
   * constructor's parameter order.
   */
  @NonNull
  public final TextView bubbleIconDescribe;

  @NonNull
  public final TextView bubbleIconNumber;

  @NonNull
  public final TextView doorIconDescribe;

  @NonNull
  public final TextView doorIconNumber;

  @NonNull
  public final TextView headIconDescribe;

  @NonNull
  public final TextView headIconNumber;

  @NonNull
  public final TextView nikeIconDescribe;

  @NonNull
  public final TextView nikeIconNumber;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * Looked up last in bind. It and tabLayout are only held here; any linking between them is done
   * by the code that uses this binding.
   */
  @NonNull
  public final ViewPager viewPager;

  public MyPackageBinding(@NonNull FrameLayout rootView, @NonNull TextView idBubbleTvDecompose,
      @NonNull TextView idBubbleTvDressup, @NonNull TextView idBubbleTvUninstall,
      @NonNull TextView idDoorTvDecompose, @NonNull TextView idDoorTvDressup,
      @NonNull TextView idDoorTvUninstall, @NonNull TextView idHeadTvDecompose,
      @NonNull TextView idHeadTvDressup, @NonNull TextView idHeadTvUninstall,
      @NonNull TextView idNikeTvDecompose, @NonNull TextView idNikeTvDressup,
      @NonNull TextView idNikeTvUninstall, @NonNull ImageView ivBubbleIcon,
      @NonNull TextView ivBubbleIconName, @NonNull ImageView ivDoorIcon,
      @NonNull TextView ivDoorIconName, @NonNull ImageView ivHeadIcon,
      @NonNull TextView ivHeadIconName, @NonNull AppAnimView ivNameGarnish,
      @NonNull ImageView ivNikeIcon, @NonNull TextView ivNikeIconName,
      @NonNull UserPicView ivUserPic, @NonNull RelativeLayout rlBubbleInfo,
      @NonNull RelativeLayout rlDoorInfo, @NonNull RelativeLayout rlHeadInfo,
      @NonNull RelativeLayout rlNikeInfo, @NonNull ShopToolBar shopToolbar,
      @NonNull StarsLevelView slvBubbleStars, @NonNull StarsLevelView slvDoorStars,
      @NonNull StarsLevelView slvHeadStars, @NonNull StarsLevelView slvNikeStars,
      @NonNull CustomTabLayout tabLayout, @NonNull TextView tvBubbleIconDescribe,
      @NonNull TextView tvBubbleIconNumber, @NonNull TextView tvDoorIconDescribe,
      @NonNull TextView tvDoorIconNumber, @NonNull TextView tvHeadIconDescribe,
      @NonNull TextView tvHeadIconNumber, @NonNull TextView tvNikeIconDescribe,
      @NonNull TextView tvNikeIconNumber, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bubbleTvDecompose = idBubbleTvDecompose;
    this.bubbleTvDressup = idBubbleTvDressup;
    this.bubbleTvUninstall = idBubbleTvUninstall;
    this.doorTvDecompose = idDoorTvDecompose;
    this.doorTvDressup = idDoorTvDressup;
    this.doorTvUninstall = idDoorTvUninstall;
    this.headTvDecompose = idHeadTvDecompose;
    this.headTvDressup = idHeadTvDressup;
    this.headTvUninstall = idHeadTvUninstall;
    this.nikeTvDecompose = idNikeTvDecompose;
    this.nikeTvDressup = idNikeTvDressup;
    this.nikeTvUninstall = idNikeTvUninstall;
    this.bubbleIcon = ivBubbleIcon;
    this.bubbleIconName = ivBubbleIconName;
    this.doorIcon = ivDoorIcon;
    this.doorIconName = ivDoorIconName;
    this.headIcon = ivHeadIcon;
    this.headIconName = ivHeadIconName;
    this.nameGarnish = ivNameGarnish;
    this.nikeIcon = ivNikeIcon;
    this.nikeIconName = ivNikeIconName;
    this.userPic = ivUserPic;
    this.bubbleInfo = rlBubbleInfo;
    this.doorInfo = rlDoorInfo;
    this.headInfo = rlHeadInfo;
    this.nikeInfo = rlNikeInfo;
    this.shopToolbar = shopToolbar;
    this.bubbleStars = slvBubbleStars;
    this.doorStars = slvDoorStars;
    this.headStars = slvHeadStars;
    this.nikeStars = slvNikeStars;
    this.tabLayout = tabLayout;
    this.bubbleIconDescribe = tvBubbleIconDescribe;
    this.bubbleIconNumber = tvBubbleIconNumber;
    this.doorIconDescribe = tvDoorIconDescribe;
    this.doorIconNumber = tvDoorIconNumber;
    this.headIconDescribe = tvHeadIconDescribe;
    this.headIconNumber = tvHeadIconNumber;
    this.nikeIconDescribe = tvNikeIconDescribe;
    this.nikeIconNumber = tvNikeIconNumber;
    this.time = tvTime;
    this.userName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * Returns the FrameLayout passed to the constructor, typed narrower than View so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent-generated layout params and is
   * left detached.
   */
  @NonNull
  public static MyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attachToParent is true, because LayoutInflater.inflate
    // returns the parent instead of the layout root when it attaches, and bind needs the layout
    // root. The parent is still passed so that it generates the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_package, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves each child of an already inflated activity_my_package tree in a fixed sequence. The
   * id variable always holds the id currently being looked up, which lets the single error path
   * after the block name exactly the view that failed. If several views are missing, only the
   * first in this sequence is reported. For example, if iv_door_icon and tv_time are both absent,
   * the break happens at iv_door_icon, the message names that id, and tv_time is never looked up.
   */
  @NonNull
  public static MyPackageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.id_bubble_tv_decompose;
      // findChildViewById searches the children of rootView and their descendants, returning the
      // first match or null. The generic result is cast to the local's type, so a view of another
      // class carrying this id throws ClassCastException here instead of taking the null path.
      TextView bubbleTvDecompose = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTvDecompose == null) {
        break missingId;
      }

      id = R.id.id_bubble_tv_dressup;
      TextView bubbleTvDressup = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTvDressup == null) {
        break missingId;
      }

      id = R.id.id_bubble_tv_uninstall;
      TextView bubbleTvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTvUninstall == null) {
        break missingId;
      }

      id = R.id.id_door_tv_decompose;
      TextView doorTvDecompose = ViewBindings.findChildViewById(rootView, id);
      if (doorTvDecompose == null) {
        break missingId;
      }

      id = R.id.id_door_tv_dressup;
      TextView doorTvDressup = ViewBindings.findChildViewById(rootView, id);
      if (doorTvDressup == null) {
        break missingId;
      }

      id = R.id.id_door_tv_uninstall;
      TextView doorTvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (doorTvUninstall == null) {
        break missingId;
      }

      id = R.id.id_head_tv_decompose;
      TextView headTvDecompose = ViewBindings.findChildViewById(rootView, id);
      if (headTvDecompose == null) {
        break missingId;
      }

      id = R.id.id_head_tv_dressup;
      TextView headTvDressup = ViewBindings.findChildViewById(rootView, id);
      if (headTvDressup == null) {
        break missingId;
      }

      id = R.id.id_head_tv_uninstall;
      TextView headTvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (headTvUninstall == null) {
        break missingId;
      }

      id = R.id.id_nike_tv_decompose;
      TextView nikeTvDecompose = ViewBindings.findChildViewById(rootView, id);
      if (nikeTvDecompose == null) {
        break missingId;
      }

      id = R.id.id_nike_tv_dressup;
      TextView nikeTvDressup = ViewBindings.findChildViewById(rootView, id);
      if (nikeTvDressup == null) {
        break missingId;
      }

      id = R.id.id_nike_tv_uninstall;
      TextView nikeTvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (nikeTvUninstall == null) {
        break missingId;
      }

      id = R.id.iv_bubble_icon;
      ImageView bubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIcon == null) {
        break missingId;
      }

      id = R.id.iv_bubble_icon_name;
      TextView bubbleIconName = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIconName == null) {
        break missingId;
      }

      id = R.id.iv_door_icon;
      ImageView doorIcon = ViewBindings.findChildViewById(rootView, id);
      if (doorIcon == null) {
        break missingId;
      }

      id = R.id.iv_door_icon_name;
      TextView doorIconName = ViewBindings.findChildViewById(rootView, id);
      if (doorIconName == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon_name;
      TextView headIconName = ViewBindings.findChildViewById(rootView, id);
      if (headIconName == null) {
        break missingId;
      }

      id = R.id.iv_name_garnish;
      AppAnimView nameGarnish = ViewBindings.findChildViewById(rootView, id);
      if (nameGarnish == null) {
        break missingId;
      }

      id = R.id.iv_nike_icon;
      ImageView nikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nikeIcon == null) {
        break missingId;
      }

      id = R.id.iv_nike_icon_name;
      TextView nikeIconName = ViewBindings.findChildViewById(rootView, id);
      if (nikeIconName == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      UserPicView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.rl_bubble_info;
      RelativeLayout bubbleInfo = ViewBindings.findChildViewById(rootView, id);
      if (bubbleInfo == null) {
        break missingId;
      }

      id = R.id.rl_door_info;
      RelativeLayout doorInfo = ViewBindings.findChildViewById(rootView, id);
      if (doorInfo == null) {
        break missingId;
      }

      id = R.id.rl_Head_info;
      RelativeLayout headInfo = ViewBindings.findChildViewById(rootView, id);
      if (headInfo == null) {
        break missingId;
      }

      id = R.id.rl_nike_info;
      RelativeLayout nikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (nikeInfo == null) {
        break missingId;
      }

      id = R.id.shop_toolbar;
      ShopToolBar shopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shopToolbar == null) {
        break missingId;
      }

      id = R.id.slv_bubble_stars;
      StarsLevelView bubbleStars = ViewBindings.findChildViewById(rootView, id);
      if (bubbleStars == null) {
        break missingId;
      }

      id = R.id.slv_door_stars;
      StarsLevelView doorStars = ViewBindings.findChildViewById(rootView, id);
      if (doorStars == null) {
        break missingId;
      }

      id = R.id.slv_head_stars;
      StarsLevelView headStars = ViewBindings.findChildViewById(rootView, id);
      if (headStars == null) {
        break missingId;
      }

      id = R.id.slv_nike_stars;
      StarsLevelView nikeStars = ViewBindings.findChildViewById(rootView, id);
      if (nikeStars == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_bubble_icon_describe;
      TextView bubbleIconDescribe = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIconDescribe == null) {
        break missingId;
      }

      id = R.id.tv_bubble_icon_number;
      TextView bubbleIconNumber = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIconNumber == null) {
        break missingId;
      }

      id = R.id.tv_door_icon_describe;
      TextView doorIconDescribe = ViewBindings.findChildViewById(rootView, id);
      if (doorIconDescribe == null) {
        break missingId;
      }

      id = R.id.tv_door_icon_number;
      TextView doorIconNumber = ViewBindings.findChildViewById(rootView, id);
      if (doorIconNumber == null) {
        break missingId;
      }

      id = R.id.tv_head_icon_describe;
      TextView headIconDescribe = ViewBindings.findChildViewById(rootView, id);
      if (headIconDescribe == null) {
        break missingId;
      }

      id = R.id.tv_head_icon_number;
      TextView headIconNumber = ViewBindings.findChildViewById(rootView, id);
      if (headIconNumber == null) {
        break missingId;
      }

      id = R.id.tv_nike_icon_describe;
      TextView nikeIconDescribe = ViewBindings.findChildViewById(rootView, id);
      if (nikeIconDescribe == null) {
        break missingId;
      }

      id = R.id.tv_nike_icon_number;
      TextView nikeIconNumber = ViewBindings.findChildViewById(rootView, id);
      if (nikeIconNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null. The
      // FrameLayout cast is not checked before this point, so a root of another type fails here.
      return new MyPackageBinding((FrameLayout) rootView, bubbleTvDecompose, bubbleTvDressup,
          bubbleTvUninstall, doorTvDecompose, doorTvDressup, doorTvUninstall, headTvDecompose,
          headTvDressup, headTvUninstall, nikeTvDecompose, nikeTvDressup, nikeTvUninstall,
          bubbleIcon, bubbleIconName, doorIcon, doorIconName, headIcon, headIconName, nameGarnish,
          nikeIcon, nikeIconName, userPic, bubbleInfo, doorInfo, headInfo, nikeInfo, shopToolbar,
          bubbleStars, doorStars, headStars, nikeStars, tabLayout, bubbleIconDescribe,
          bubbleIconNumber, doorIconDescribe, doorIconNumber, headIconDescribe, headIconNumber,
          nikeIconDescribe, nikeIconNumber, time, userName, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the id name, thrown from bind and
    // therefore also from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
