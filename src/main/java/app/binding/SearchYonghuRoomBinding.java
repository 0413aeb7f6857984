/*
 * Provides typed access to the views of the activity_search_yonghu_room layout: an EditText, a
 * container typed as the project's SearchView, an ImageView and two TextViews under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, which resolves the five children in
 * order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SearchView;

public final class SearchYonghuRoomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText etSearchContent;
    /**
     * Declared with the SearchView class imported from the app's own views package, not the
     * platform widget of that name, so the view with id fl_result must be of that class.
     */
    @NonNull
    public final SearchView flResult;
    @NonNull
    public final ImageView ivContentClear;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSearch;

    public SearchYonghuRoomBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchContent,
            @NonNull SearchView flResult, @NonNull ImageView ivContentClear, @NonNull TextView tvCancel,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etSearchContent = etSearchContent;
        this.flResult = flResult;
        this.ivContentClear = ivContentClear;
        this.tvCancel = tvCancel;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchYonghuRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchYonghuRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and added afterwards only on request, so the returned view
        // is always the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_search_yonghu_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchYonghuRoomBinding bind(@NonNull View rootView) {
        // Order is et_search_content, fl_result, iv_content_clear, tv_cancel, tv_search; with
        // tv_cancel and tv_search both absent, id still reads R.id.tv_cancel at the throw.
        int id = R.id.et_search_content;
        EditText etSearchContent = ViewBindings.findChildViewById(rootView, R.id.et_search_content);
        if (etSearchContent != null) {
            id = R.id.fl_result;
            SearchView flResult = ViewBindings.findChildViewById(rootView, R.id.fl_result);
            if (flResult != null) {
                id = R.id.iv_content_clear;
                ImageView ivContentClear = ViewBindings.findChildViewById(rootView, R.id.iv_content_clear);
                if (ivContentClear != null) {
                    id = R.id.tv_cancel;
                    TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                    if (tvCancel != null) {
                        id = R.id.tv_search;
                        TextView tvSearch = ViewBindings.findChildViewById(rootView, R.id.tv_search);
                        if (tvSearch != null) {
                            return new SearchYonghuRoomBinding((LinearLayout) rootView, etSearchContent, flResult, ivContentClear, tvCancel, tvSearch);
                        }
                    }
                }
            }
        }
        // Turns the remembered id into its resource name so the NullPointerException names the
        // missing view and not a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
