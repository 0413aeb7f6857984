/*
 * Binds the search_activity layout, a LinearLayout root with seventeen required children, to typed
 * final fields. These include an EditText, two RecyclerView-based lists and several of the app's
 * own view classes. Both inflate overloads end in bind. bind looks each child up by id in
 * declaration order and, only if every lookup succeeds, passes them all to the constructor. The
 * binding keeps no other state, and getRoot returns the root that bind was given. A missing child
 * or a wrongly typed root makes bind throw instead of returning a binding with gaps.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.SearchView;
import com.brarito.guigui.common.views.WarpLinearLayout;

/** A view binding for resource layout/search_activity. */
public final class SearchActivityBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind, cast to LinearLayout.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final ConstraintLayout clGameCertification;

  @NonNull public final EditText etSearchContent;

  @NonNull public final FrameLayout flGame;

  /**
   * SearchView here is the class imported from the app's common views package, not the platform
   * widget, so the view with id fl_result must be of that class.
   */
  @NonNull public final SearchView flResult;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivCloseGame;

  @NonNull public final ImageView ivContentClear;

  @NonNull public final LinearLayout llHistoryLables;

  @NonNull public final LinearLayout llHistoryTag;

  @NonNull public final LinearLayout llHostLabels;

  @NonNull public final LinearLayout llWheretag;

  /**
   * The view with id recycler_view_room must be an EasyRecyclerAndHolderView; if it is a plain
   * RecyclerView, bind throws ClassCastException on assignment.
   */
  @NonNull public final EasyRecyclerAndHolderView recyclerViewRoom;

  @NonNull public final RecyclerView rvHot;

  @NonNull public final TextView tvCancel;

  /**
   * Despite the tv prefix, this field is a WarpLinearLayout, matching the declared class of the
   * view with id tv_id_historysearch_line.
   */
  @NonNull public final WarpLinearLayout tvIdHistorysearchLine;

  @NonNull public final TextView tvRemoveHistory;

  @NonNull public final TextView tvSearch;

  /**
   * Assigns the seventeen views without checking them; only bind ensures none is null.
   */
  public SearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGameCertification, @NonNull EditText etSearchContent,
      @NonNull FrameLayout flGame, @NonNull SearchView flResult, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseGame, @NonNull ImageView ivContentClear,
      @NonNull LinearLayout llHistoryLables, @NonNull LinearLayout llHistoryTag,
      @NonNull LinearLayout llHostLabels, @NonNull LinearLayout llWheretag,
      @NonNull EasyRecyclerAndHolderView recyclerViewRoom, @NonNull RecyclerView rvHot,
      @NonNull TextView tvCancel, @NonNull WarpLinearLayout tvIdHistorysearchLine,
      @NonNull TextView tvRemoveHistory, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clGameCertification = clGameCertification;
    this.etSearchContent = etSearchContent;
    this.flGame = flGame;
    this.flResult = flResult;
    this.ivBack = ivBack;
    this.ivCloseGame = ivCloseGame;
    this.ivContentClear = ivContentClear;
    this.llHistoryLables = llHistoryLables;
    this.llHistoryTag = llHistoryTag;
    this.llHostLabels = llHostLabels;
    this.llWheretag = llWheretag;
    this.recyclerViewRoom = recyclerViewRoom;
    this.rvHot = rvHot;
    this.tvCancel = tvCancel;
    this.tvIdHistorysearchLine = tvIdHistorysearchLine;
    this.tvRemoveHistory = tvRemoveHistory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false for attachToRoot so it returns the inflated root itself rather than
    // parent; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so that it can be reported.
    int id;
    // Seventeen lookups run in the order below. id is overwritten before each one, so after a
    // break it names the first absent view, and later views are not checked. For example, if both
    // rvHot and tv_search are missing, the message names rvHot.
    missingId: {
      id = R.id.cl_game_certification;
      ConstraintLayout clGameCertification = ViewBindings.findChildViewById(rootView, id);
      if (clGameCertification == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      // This id is flGame in camel case, unlike most ids in this layout, so the constant must
      // match the layout's spelling exactly.
      id = R.id.flGame;
      FrameLayout flGame = ViewBindings.findChildViewById(rootView, id);
      if (flGame == null) {
        break missingId;
      }

      id = R.id.fl_result;
      SearchView flResult = ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      // ivBack and ivCloseGame are also camel-case ids and follow the same rule as flGame.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseGame;
      ImageView ivCloseGame = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGame == null) {
        break missingId;
      }

      id = R.id.iv_content_clear;
      ImageView ivContentClear = ViewBindings.findChildViewById(rootView, id);
      if (ivContentClear == null) {
        break missingId;
      }

      id = R.id.ll_history_lables;
      LinearLayout llHistoryLables = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryLables == null) {
        break missingId;
      }

      id = R.id.ll_history_tag;
      LinearLayout llHistoryTag = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTag == null) {
        break missingId;
      }

      id = R.id.ll_host_labels;
      LinearLayout llHostLabels = ViewBindings.findChildViewById(rootView, id);
      if (llHostLabels == null) {
        break missingId;
      }

      id = R.id.ll_wheretag;
      LinearLayout llWheretag = ViewBindings.findChildViewById(rootView, id);
      if (llWheretag == null) {
        break missingId;
      }

      id = R.id.recycler_view_room;
      EasyRecyclerAndHolderView recyclerViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoom == null) {
        break missingId;
      }

      // rvHot is likewise a camel-case id and must match the layout's spelling exactly.
      id = R.id.rvHot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type comes from this declaration; a view of another
      // class under this id fails with ClassCastException, not with the missing-view message.
      id = R.id.tv_id_historysearch_line;
      WarpLinearLayout tvIdHistorysearchLine = ViewBindings.findChildViewById(rootView, id);
      if (tvIdHistorysearchLine == null) {
        break missingId;
      }

      id = R.id.tv_remove_history;
      TextView tvRemoveHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SearchActivityBinding((LinearLayout) rootView, clGameCertification, etSearchContent,
          flGame, flResult, ivBack, ivCloseGame, ivContentClear, llHistoryLables, llHistoryTag,
          llHostLabels, llWheretag, recyclerViewRoom, rvHot, tvCancel, tvIdHistorysearchLine,
          tvRemoveHistory, tvSearch);
    }
    // Converts the numeric id of the first missing view into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
