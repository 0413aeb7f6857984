/*
 * Turns the activity_my_package_new layout into an object with a RelativeLayout root and typed
 * public final references to 32 of its descendants. Among them are ConstraintLayouts,
 * LinearLayouts, plain TextViews, a ViewPager and several app view classes. Both inflate overloads
 * funnel into bind, which fetches every child by id in a fixed order and either passes all of them
 * to the constructor or throws on the first one it cannot find. The fields hold the very views
 * found in the tree, so changes made through a field show in the layout under getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.StarsLevelView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class MyPackageBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Shares its class with ivNameGarnish. bind tells the two apart by id alone, so swapping their
   * ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final AppAnimView appAnimView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clCarte;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPag;

  @NonNull
  public final ConstraintLayout clUserHeader;

  @NonNull
  public final TextView idHeadTvDressup;

  @NonNull
  public final TextView idHeadTvUninstall;

  @NonNull
  public final ImageView ivHeadIcon;

  /**
   * Typed as a TextView, unlike the ImageView in ivHeadIcon. bind casts whatever sits at
   * iv_head_icon_name to TextView, so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final TextView ivHeadIconName;

  @NonNull
  public final AppAnimView ivNameGarnish;

  /**
   * ivUserHeader and ivUserPic are both UserPicView, found under iv_user_header and iv_user_pic
   * respectively; as with the AppAnimView pair, only the id separates them.
   */
  @NonNull
  public final UserPicView ivUserHeader;

  @NonNull
  public final UserPicView ivUserPic;

  @NonNull
  public final LinearLayout llBtContainerDressup;

  @NonNull
  public final LinearLayout llBtContainerUninstall;

  @NonNull
  public final LinearLayout llHeaderDescr;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final StarsLevelView slvHeadStars;

  /**
   * A CustomTabLayout; ShopBinding binds the same tabLayout id as a material TabLayout. Each
   * binding casts to its own class, so the two layouts may hold different widgets under one id.
   */
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCareName;

  @NonNull
  public final TextView tvCarteTime;

  @NonNull
  public final TextView tvCarteUserName;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvHeadIconDescribe;

  @NonNull
  public final TextView tvHeadIconNumber;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvTime;

  /**
   * Unlike the fields around it, typed as UserInfoExtraView rather than TextView, so bind needs
   * that class at tv_user_info_extra.
   */
  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserName;

  /**
   * A ViewPager from androidx.viewpager, while ShopBinding holds a ViewPager2 under the same
   * view_pager id.
   */
  @NonNull
  public final ViewPager viewPager;

  public MyPackageBinding2(@NonNull RelativeLayout rootView, @NonNull AppAnimView appAnimView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clCarte,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clPag,
      @NonNull ConstraintLayout clUserHeader, @NonNull TextView idHeadTvDressup,
      @NonNull TextView idHeadTvUninstall, @NonNull ImageView ivHeadIcon,
      @NonNull TextView ivHeadIconName, @NonNull AppAnimView ivNameGarnish,
      @NonNull UserPicView ivUserHeader, @NonNull UserPicView ivUserPic,
      @NonNull LinearLayout llBtContainerDressup,
      @NonNull LinearLayout llBtContainerUninstall, @NonNull LinearLayout llHeaderDescr,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llUserName,
      @NonNull StarsLevelView slvHeadStars, @NonNull CustomTabLayout tabLayout,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvCareName,
      @NonNull TextView tvCarteTime, @NonNull TextView tvCarteUserName,
      @NonNull TextView tvHave, @NonNull TextView tvHeadIconDescribe,
      @NonNull TextView tvHeadIconNumber, @NonNull TextView tvItemDescription,
      @NonNull TextView tvTime, @NonNull UserInfoExtraView tvUserInfoExtra,
      @NonNull TextView tvUserName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appAnimView = appAnimView;
    this.cl = cl;
    this.clCarte = clCarte;
    this.clContent = clContent;
    this.clPag = clPag;
    this.clUserHeader = clUserHeader;
    this.idHeadTvDressup = idHeadTvDressup;
    this.idHeadTvUninstall = idHeadTvUninstall;
    this.ivHeadIcon = ivHeadIcon;
    this.ivHeadIconName = ivHeadIconName;
    this.ivNameGarnish = ivNameGarnish;
    this.ivUserHeader = ivUserHeader;
    this.ivUserPic = ivUserPic;
    this.llBtContainerDressup = llBtContainerDressup;
    this.llBtContainerUninstall = llBtContainerUninstall;
    this.llHeaderDescr = llHeaderDescr;
    this.llNum = llNum;
    this.llUserName = llUserName;
    this.slvHeadStars = slvHeadStars;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCareName = tvCareName;
    this.tvCarteTime = tvCarteTime;
    this.tvCarteUserName = tvCarteUserName;
    this.tvHave = tvHave;
    this.tvHeadIconDescribe = tvHeadIconDescribe;
    this.tvHeadIconNumber = tvHeadIconNumber;
    this.tvItemDescription = tvItemDescription;
    this.tvTime = tvTime;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to RelativeLayout, the type bind casts
    // the root to.
    return rootView;
  }

  @NonNull
  public static MyPackageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent layout params and the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPackageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot whatever the flag, so a non-null parent only provides layout
    // params; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_package_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPackageBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before every search so that a break carries the failing id out; a lookup
      // added without its own id assignment would report the previous id instead.
      id = R.id.appAnimView;
      AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
      if (appAnimView == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clCarte;
      ConstraintLayout clCarte = ViewBindings.findChildViewById(rootView, id);
      if (clCarte == null) {
        break missingId;
      }

      // Field names do not always match id spelling: clContent reads cl_content while clCarte and
      // clPag use camel-case ids. Search the layout by the R.id name, not the field name.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clPag;
      ConstraintLayout clPag = ViewBindings.findChildViewById(rootView, id);
      if (clPag == null) {
        break missingId;
      }

      id = R.id.cl_user_header;
      ConstraintLayout clUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (clUserHeader == null) {
        break missingId;
      }

      id = R.id.id_head_tv_dressup;
      TextView idHeadTvDressup = ViewBindings.findChildViewById(rootView, id);
      if (idHeadTvDressup == null) {
        break missingId;
      }

      id = R.id.id_head_tv_uninstall;
      TextView idHeadTvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (idHeadTvUninstall == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon_name;
      TextView ivHeadIconName = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIconName == null) {
        break missingId;
      }

      id = R.id.iv_name_garnish;
      AppAnimView ivNameGarnish = ViewBindings.findChildViewById(rootView, id);
      if (ivNameGarnish == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      UserPicView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_bt_container_dressup;
      LinearLayout llBtContainerDressup = ViewBindings.findChildViewById(rootView, id);
      if (llBtContainerDressup == null) {
        break missingId;
      }

      id = R.id.ll_bt_container_uninstall;
      LinearLayout llBtContainerUninstall = ViewBindings.findChildViewById(rootView, id);
      if (llBtContainerUninstall == null) {
        break missingId;
      }

      id = R.id.llHeaderDescr;
      LinearLayout llHeaderDescr = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderDescr == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.slv_head_stars;
      StarsLevelView slvHeadStars = ViewBindings.findChildViewById(rootView, id);
      if (slvHeadStars == null) {
        break missingId;
      }

      // The tabLayout id is also used in the shop layout, but findChildViewById searches only
      // below rootView, so each binding sees the view in its own tree.
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCareName;
      TextView tvCareName = ViewBindings.findChildViewById(rootView, id);
      if (tvCareName == null) {
        break missingId;
      }

      // Id spellings mix case, as in tv_carte_Time and tv_Time; the R.id names are case-sensitive
      // and must be written exactly.
      id = R.id.tv_carte_Time;
      TextView tvCarteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarteTime == null) {
        break missingId;
      }

      id = R.id.tvCarteUserName;
      TextView tvCarteUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarteUserName == null) {
        break missingId;
      }

      id = R.id.tv_have;
      TextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_head_icon_describe;
      TextView tvHeadIconDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadIconDescribe == null) {
        break missingId;
      }

      id = R.id.tv_head_icon_number;
      TextView tvHeadIconNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadIconNumber == null) {
        break missingId;
      }

      id = R.id.tv_ItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here, after
      // all 32 lookups succeed, so a change in the root's type shows only when bind runs.
      return new MyPackageBinding2((RelativeLayout) rootView, appAnimView, cl, clCarte, clContent,
          clPag, clUserHeader, idHeadTvDressup, idHeadTvUninstall, ivHeadIcon, ivHeadIconName,
          ivNameGarnish, ivUserHeader, ivUserPic, llBtContainerDressup, llBtContainerUninstall,
          llHeaderDescr, llNum, llUserName, slvHeadStars, tabLayout, toolbar, tvCareName,
          tvCarteTime, tvCarteUserName, tvHave, tvHeadIconDescribe, tvHeadIconNumber,
          tvItemDescription, tvTime, tvUserInfoExtra, tvUserName, viewPager);
    }
    // Only the first missing id is reported: if cl and tv_have are both absent the message names
    // cl. getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
