/*
 * Gives typed access to the seven required children of the activity_grant_title layout under a
 * LinearLayout root: a TagFlowLayout, an EditText, a FontTextView, three TextViews and a
 * BaseToolBar. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * each ID in a fixed order and builds the binding only when all are found; otherwise it throws,
 * naming the first ID that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class GrantTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TagFlowLayout flowLayout;

    /**
     * Bound from id_et_title, so a search of the layout for etTitle will not find it.
     */
    @NonNull
    public final EditText etTitle;

    /**
     * The text fields drop the id_tv_ prefix of their layout IDs: cancelTitle comes from
     * id_tv_cancel_title, grantTitle from id_tv_grant_title, name from id_tv_name and random from
     * id_tv_random.
     */
    @NonNull
    public final TextView cancelTitle;

    @NonNull
    public final TextView grantTitle;

    @NonNull
    public final FontTextView name;

    @NonNull
    public final TextView random;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * The parameters keep the layout-derived names such as idEtTitle and idTvCancelTitle and are
     * stored under the shorter field names. Nothing is checked here.
     */
    public GrantTitleBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowLayout,
            @NonNull EditText idEtTitle, @NonNull TextView idTvCancelTitle,
            @NonNull TextView idTvGrantTitle, @NonNull FontTextView idTvName,
            @NonNull TextView idTvRandom, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.etTitle = idEtTitle;
        this.cancelTitle = idTvCancelTitle;
        this.grantTitle = idTvGrantTitle;
        this.name = idTvName;
        this.random = idTvRandom;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrantTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly. If bind then throws, the root stays attached.
     */
    @NonNull
    public static GrantTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false yields layout params suited to parent without
        // adding the view, so the addView below adds it only once.
        View root = inflater.inflate(R.layout.activity_grant_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrantTitleBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks here with id still holding that ID. Example: if flow_layout and
        // id_et_title resolve but id_tv_cancel_title does not, the message names
        // id_tv_cancel_title.
        missingId: {
            id = R.id.flow_layout;
            TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.id_et_title;
            EditText idEtTitle = ViewBindings.findChildViewById(rootView, id);
            if (idEtTitle == null) {
                break missingId;
            }

            id = R.id.id_tv_cancel_title;
            TextView idTvCancelTitle = ViewBindings.findChildViewById(rootView, id);
            if (idTvCancelTitle == null) {
                break missingId;
            }

            id = R.id.id_tv_grant_title;
            TextView idTvGrantTitle = ViewBindings.findChildViewById(rootView, id);
            if (idTvGrantTitle == null) {
                break missingId;
            }

            id = R.id.id_tv_name;
            FontTextView idTvName = ViewBindings.findChildViewById(rootView, id);
            if (idTvName == null) {
                break missingId;
            }

            id = R.id.id_tv_random;
            TextView idTvRandom = ViewBindings.findChildViewById(rootView, id);
            if (idTvRandom == null) {
                break missingId;
            }

            // Other layouts in this package use the same toolbar ID. The search is confined to
            // rootView, so only this layout's toolbar can match.
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The LinearLayout cast runs after all seven lookups, so a root of another type that
            // has every child fails with ClassCastException instead.
            return new GrantTitleBinding((LinearLayout) rootView, flowLayout, idEtTitle,
                    idTvCancelTitle, idTvGrantTitle, idTvName, idTvRandom, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
