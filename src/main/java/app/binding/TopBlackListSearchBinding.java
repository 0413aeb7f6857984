/*
 * Binds the top_black_list_search layout: a FrameLayout root holding an EditText and two
 * ImageViews. bind finds et_search_content, iv_clear and ivSearch in that order and throws for the
 * first one missing. The inflate overloads create the tree and call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopBlackListSearchBinding implements ViewBinding {
    @NonNull
    public final EditText etSearchContent;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final FrameLayout rootView;

    /**
     * The first ImageView is stored as ivClear and the second as ivSearch, which is the order bind
     * finds them.
     */
    public TopBlackListSearchBinding(@NonNull FrameLayout frameLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = frameLayout;
        this.etSearchContent = editText;
        this.ivClear = imageView;
        this.ivSearch = imageView2;
    }

    @NonNull
    public static TopBlackListSearchBinding bind(@NonNull View view) {
        // If et_search_content is present but iv_clear is missing, id holds R.id.iv_clear at the
        // throw and ivSearch is never looked up.
        int id = R.id.et_search_content;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.iv_clear;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.ivSearch;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    // The root is cast to FrameLayout, so it must have that type.
                    return new TopBlackListSearchBinding((FrameLayout) view, editText, imageView, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TopBlackListSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TopBlackListSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against the parent for layout params only.
        View inflate = layoutInflater.inflate(R.layout.top_black_list_search, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
