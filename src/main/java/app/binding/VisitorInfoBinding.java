/*
 * Gives typed access to sixteen required children of a ConstraintLayout root. Among them are a
 * constraint Group, a SmartRefreshLayout, a RecyclerView, an ImageView, seven TextViews and five
 * plain Views. The inflate overloads build the tree and pass it to bind. bind resolves every child
 * by id in field order, then builds the binding through the constructor or throws on the first id
 * it cannot find. A binding never changes after construction and shares nothing with other
 * instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of R.layout.fragment_visitor_info.
 */
public final class VisitorInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group lists other views by id, and changing its visibility changes theirs;
   * it is bound like any other child.
   */
  @NonNull
  public final Group gpRecharge;

  @NonNull
  public final ImageView image;

  /**
   * Found by id among rootView's descendants like the rest, so it need not be a direct child of
   * the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAlbumNumber;

  @NonNull
  public final TextView tvFriendshipNumber;

  @NonNull
  public final TextView tvMomentNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVisitorNumber;

  @NonNull
  public final View vMark;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameters follow field order, which is also the order bind finds the views. Seven TextViews
   * and five Views sit in runs, so swapping two arguments compiles without error; keep the order
   * when adding views.
   */
  public VisitorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpRecharge,
      @NonNull ImageView image, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvVisitor, @NonNull TextView text, @NonNull TextView tvAlbumNumber,
      @NonNull TextView tvFriendshipNumber, @NonNull TextView tvMomentNumber,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips, @NonNull TextView tvVisitorNumber,
      @NonNull View vMark, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.gpRecharge = gpRecharge;
    this.image = image;
    this.refreshLayout = refreshLayout;
    this.rvVisitor = rvVisitor;
    this.text = text;
    this.tvAlbumNumber = tvAlbumNumber;
    this.tvFriendshipNumber = tvFriendshipNumber;
    this.tvMomentNumber = tvMomentNumber;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvVisitorNumber = tvVisitorNumber;
    this.vMark = vMark;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false: the root is not
   * attached and gets no LayoutParams from a parent.
   */
  @NonNull
  public static VisitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than the parent; the
    // parent, if any, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_visitor_info, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gp_recharge;
      Group gpRecharge = ViewBindings.findChildViewById(rootView, id);
      if (gpRecharge == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_visitor;
      RecyclerView rvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitor == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_album_number;
      TextView tvAlbumNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNumber == null) {
        break missingId;
      }

      id = R.id.tv_friendship_number;
      TextView tvFriendshipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendshipNumber == null) {
        break missingId;
      }

      id = R.id.tv_moment_number;
      TextView tvMomentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_visitor_number;
      TextView tvVisitorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNumber == null) {
        break missingId;
      }

      id = R.id.v_mark;
      View vMark = ViewBindings.findChildViewById(rootView, id);
      if (vMark == null) {
        break missingId;
      }

      // view_1 through view_4 are checked last and in order, so if the layout loses all four the
      // error names view_1. The fields view1 to view4 drop the underscore of their ids.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new VisitorInfoBinding((ConstraintLayout) rootView, gpRecharge, image, refreshLayout,
          rvVisitor, text, tvAlbumNumber, tvFriendshipNumber, tvMomentNumber, tvSubmit, tvTips,
          tvVisitorNumber, vMark, view1, view2, view3, view4);
    }
    // getResourceName returns package:type/entry, so a missing text view yields a message ending
    // in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding, so every field of a returned
    // one is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
