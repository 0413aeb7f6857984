/*
 * Binds the fragment_home_voice layout: a FrameLayout root with twelve child views, covering a
 * room-name field, two recycler lists, a tab strip, a pager and several buttons or images. A
 * caller inflates through either inflate method or hands an existing root to bind. bind fetches
 * each child by id in declaration order and builds the object in one constructor call. The binding
 * only stores references, so reading any field gives the live view from that one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

/**
 * A view binding class for the view: R.layout.fragment_home_voice
 *
 */
public final class HomeVoiceFragmentBinding implements ViewBinding {
  /**
   * The layout's top element. Unlike the dialog bindings here it is a FrameLayout, so bind casts
   * to that type.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the id et_room_Name, whose mixed case must match the layout exactly.
   */
  @NonNull
  public final EditText etRoomName;

  /**
   * A FrameLayout child, separate from the FrameLayout held in rootView.
   */
  @NonNull
  public final FrameLayout flCreateRoom;

  @NonNull
  public final ImageView ivHomeKing;

  @NonNull
  public final ImageView ivMyRoom;

  @NonNull
  public final LinearLayout llCreateRoomContainer;

  @NonNull
  public final LinearLayout llRoomTag;

  @NonNull
  public final RecyclerView recyclerViewRoomTag;

  @NonNull
  public final RecyclerView recyclerViewRoomType;

  /**
   * Bound as an ImageView, so the view under rl_search in the layout must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView rlSearch;

  /**
   * Typed as the library's CustomTabLayout. A plain tab view under the tabLayout id would not
   * satisfy the assignment in bind.
   */
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the thirteen references unchecked. Only bind ensures they are non-null before calling.
   */
  public HomeVoiceFragmentBinding(@NonNull FrameLayout rootView, @NonNull EditText etRoomName,
      @NonNull FrameLayout flCreateRoom, @NonNull ImageView ivHomeKing,
      @NonNull ImageView ivMyRoom, @NonNull LinearLayout llCreateRoomContainer,
      @NonNull LinearLayout llRoomTag, @NonNull RecyclerView recyclerViewRoomTag,
      @NonNull RecyclerView recyclerViewRoomType, @NonNull ImageView rlSearch,
      @NonNull CustomTabLayout tabLayout, @NonNull TextView tvCreateRoom,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etRoomName = etRoomName;
    this.flCreateRoom = flCreateRoom;
    this.ivHomeKing = ivHomeKing;
    this.ivMyRoom = ivMyRoom;
    this.llCreateRoomContainer = llCreateRoomContainer;
    this.llRoomTag = llRoomTag;
    this.recyclerViewRoomTag = recyclerViewRoomTag;
    this.recyclerViewRoomType = recyclerViewRoomType;
    this.rlSearch = rlSearch;
    this.tabLayout = tabLayout;
    this.tvCreateRoom = tvCreateRoom;
    this.viewPager = viewPager;
  }

  /**
   * Looks up the twelve children in declaration order, and the first absent one decides which id
   * the exception names. For example, if both iv_my_room and view_pager are absent, the lookups
   * stop at iv_my_room, the fourth, and view_pager is never tried.
   */
  @NonNull
  public static HomeVoiceFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any break exits here with id holding the failing lookup. The return at the end of the block
    // is the only way out with a result.
    missingId: {
      // The id written here differs in case from the field name and must match the layout's
      // spelling exactly.
      id = R.id.et_room_Name;
      EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.fl_create_room;
      FrameLayout flCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (flCreateRoom == null) {
        break missingId;
      }

      id = R.id.iv_home_king;
      ImageView ivHomeKing = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeKing == null) {
        break missingId;
      }

      id = R.id.iv_my_room;
      ImageView ivMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRoom == null) {
        break missingId;
      }

      id = R.id.ll_create_room_container;
      LinearLayout llCreateRoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCreateRoomContainer == null) {
        break missingId;
      }

      id = R.id.ll_room_tag;
      LinearLayout llRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTag == null) {
        break missingId;
      }

      id = R.id.recycler_view_room_tag;
      RecyclerView recyclerViewRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoomTag == null) {
        break missingId;
      }

      id = R.id.recycler_view_room_type;
      RecyclerView recyclerViewRoomType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoomType == null) {
        break missingId;
      }

      id = R.id.rl_search;
      ImageView rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the passed root to be the layout's FrameLayout itself, not a container
      // it was added to.
      return new HomeVoiceFragmentBinding((FrameLayout) rootView, etRoomName, flCreateRoom,
          ivHomeKing, ivMyRoom, llCreateRoomContainer, llRoomTag, recyclerViewRoomTag,
          recyclerViewRoomType, rlSearch, tabLayout, tvCreateRoom, viewPager);
    }
    // getResourceName gives the package:type/entry form of the id, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeVoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs for its
    // cast. parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_voice, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
