/*
 * Inflates or wraps the activity_search layout, whose root is a FrameLayout, and holds final
 * references to thirteen child views. These are the input field, the clear icon, the cancel,
 * search and remove-history text views, several label and history containers, two recycler views
 * and a result view. bind looks each one up in a fixed order and constructs the binding only once
 * all thirteen are found. Because the checks run one after another, a layout missing several views
 * reports only the earliest missing one in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.SearchView;
import com.brarito.guigui.common.views.WarpLinearLayout;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EditText etSearchContent;

  /**
   * This field is the app's own SearchView from common.views, not the platform widget, and the
   * lookup casts to that class.
   */
  @NonNull
  public final SearchView flResult;

  @NonNull
  public final ImageView ivContentClear;

  @NonNull
  public final LinearLayout llHistoryTag;

  /**
   * The type is RelativeLayout, so the view with id ll_labels in the layout must be a
   * RelativeLayout for the lookup's cast to succeed.
   */
  @NonNull
  public final RelativeLayout llLabels;

  @NonNull
  public final LinearLayout llSearchLables;

  @NonNull
  public final LinearLayout llWheretag;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerViewRoom;

  @NonNull
  public final TextView tvCancel;

  /**
   * The history line is a WarpLinearLayout, while the hot-search line below is an
   * EasyRecyclerAndHolderView, so the two are handled through different APIs.
   */
  @NonNull
  public final WarpLinearLayout tvIdHistorysearchLine;

  @NonNull
  public final EasyRecyclerAndHolderView tvIdHotsearchLine;

  @NonNull
  public final TextView tvRemoveHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Several parameters share a type, such as the four TextViews and the two
   * EasyRecyclerAndHolderView arguments. Swapping any of them still compiles but binds the wrong
   * views, so the argument order in bind must match this one.
   */
  public SearchBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearchContent,
      @NonNull SearchView flResult, @NonNull ImageView ivContentClear,
      @NonNull LinearLayout llHistoryTag, @NonNull RelativeLayout llLabels,
      @NonNull LinearLayout llSearchLables, @NonNull LinearLayout llWheretag,
      @NonNull EasyRecyclerAndHolderView recyclerViewRoom, @NonNull TextView tvCancel,
      @NonNull WarpLinearLayout tvIdHistorysearchLine,
      @NonNull EasyRecyclerAndHolderView tvIdHotsearchLine, @NonNull TextView tvRemoveHistory,
      @NonNull TextView tvSearch) {
    this.root = rootView;
    this.etSearchContent = etSearchContent;
    this.flResult = flResult;
    this.ivContentClear = ivContentClear;
    this.llHistoryTag = llHistoryTag;
    this.llLabels = llLabels;
    this.llSearchLables = llSearchLables;
    this.llWheretag = llWheretag;
    this.recyclerViewRoom = recyclerViewRoom;
    this.tvCancel = tvCancel;
    this.tvIdHistorysearchLine = tvIdHistorysearchLine;
    this.tvIdHotsearchLine = tvIdHotsearchLine;
    this.tvRemoveHistory = tvRemoveHistory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching gives the root that parent's layout parameters;
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id holding its resource. For example, if every view up to
    // ll_labels is found but ll_search_lables is not, the exception names R.id.ll_search_lables
    // and the remaining seven ids are never searched.
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.fl_result;
      // The generic lookup casts on assignment, so a view with this id that is not this SearchView
      // class throws ClassCastException instead of giving null.
      SearchView flResult = ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.iv_content_clear;
      ImageView ivContentClear = ViewBindings.findChildViewById(rootView, id);
      if (ivContentClear == null) {
        break missingId;
      }

      id = R.id.ll_history_tag;
      LinearLayout llHistoryTag = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTag == null) {
        break missingId;
      }

      id = R.id.ll_labels;
      RelativeLayout llLabels = ViewBindings.findChildViewById(rootView, id);
      if (llLabels == null) {
        break missingId;
      }

      id = R.id.ll_search_lables;
      LinearLayout llSearchLables = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLables == null) {
        break missingId;
      }

      id = R.id.ll_wheretag;
      LinearLayout llWheretag = ViewBindings.findChildViewById(rootView, id);
      if (llWheretag == null) {
        break missingId;
      }

      id = R.id.recycler_view_room;
      // Like every lookup here, the search runs below rootView, and a class mismatch with the
      // declared field type surfaces as ClassCastException on this assignment.
      EasyRecyclerAndHolderView recyclerViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_id_historysearch_line;
      WarpLinearLayout tvIdHistorysearchLine = ViewBindings.findChildViewById(rootView, id);
      if (tvIdHistorysearchLine == null) {
        break missingId;
      }

      id = R.id.tv_id_hotsearch_line;
      EasyRecyclerAndHolderView tvIdHotsearchLine = ViewBindings.findChildViewById(rootView, id);
      if (tvIdHotsearchLine == null) {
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

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // all thirteen lookups have succeeded.
      return new SearchBinding((FrameLayout) rootView, etSearchContent, flResult, ivContentClear,
          llHistoryTag, llLabels, llSearchLables, llWheretag, recyclerViewRoom, tvCancel,
          tvIdHistorysearchLine, tvIdHotsearchLine, tvRemoveHistory, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
