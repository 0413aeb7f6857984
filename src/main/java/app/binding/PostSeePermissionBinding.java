/*
 * Collects the views of the activity_post_see_permission screen: a BaseToolBar plus four parallel
 * option groups named open, part-private, private and shield, each with a ConstraintLayout
 * container, a check-state ImageView, a title TextView and a second TextView, and four plain View
 * lines. bind walks twenty-one child ids in a fixed nested order and returns a binding only when
 * every one is found; otherwise it reports the first missing id. inflate wraps bind for callers
 * that also need the layout built, optionally added to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

/**
 * 动态查看权限
 */
public final class PostSeePermissionBinding implements ViewBinding {
    /**
     * The LinearLayout passed to bind and returned by getRoot; every other field is a descendant
     * found under it.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * The four ConstraintLayout fields are looked up first, in the order open, part-private,
     * private, shield, so they are the first candidates reported when missing.
     */
    @NonNull
    public final ConstraintLayout clOpen;
    @NonNull
    public final ConstraintLayout clPartPrivate;
    @NonNull
    public final ConstraintLayout clPrivate;
    @NonNull
    public final ConstraintLayout clShield;
    /**
     * Each check-state ImageView pairs by name with one container above; bind resolves them in the
     * same open, part-private, private, shield order.
     */
    @NonNull
    public final ImageView ivOpenCheckState;
    @NonNull
    public final ImageView ivPartPrivateCheckState;
    @NonNull
    public final ImageView ivPrivateCheckState;
    @NonNull
    public final ImageView ivShieldCheckState;
    /**
     * Typed as the project's BaseToolBar, so the view at R.id.toolbar must be that class or a
     * subclass, or binding fails with a ClassCastException and not the missing-view error.
     */
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvPartPrivateNames;
    @NonNull
    public final TextView tvPrivate;
    @NonNull
    public final TextView tvShieldNames;
    @NonNull
    public final TextView tvTitleOpen;
    @NonNull
    public final TextView tvTitlePartPrivate;
    @NonNull
    public final TextView tvTitlePrivate;
    @NonNull
    public final TextView tvTitleShield;
    /**
     * The four lines are typed as plain View, so any widget carrying those ids satisfies the
     * binding.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;

    /**
     * Takes all twenty-one children plus the root and stores them unchanged; bind passes its
     * arguments in exactly this order, so reordering parameters means editing that call too.
     */
    public PostSeePermissionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clOpen,
            @NonNull ConstraintLayout clPartPrivate, @NonNull ConstraintLayout clPrivate,
            @NonNull ConstraintLayout clShield, @NonNull ImageView ivOpenCheckState,
            @NonNull ImageView ivPartPrivateCheckState, @NonNull ImageView ivPrivateCheckState,
            @NonNull ImageView ivShieldCheckState, @NonNull BaseToolBar toolbar, @NonNull TextView tvOpen,
            @NonNull TextView tvPartPrivateNames, @NonNull TextView tvPrivate,
            @NonNull TextView tvShieldNames, @NonNull TextView tvTitleOpen, @NonNull TextView tvTitlePartPrivate,
            @NonNull TextView tvTitlePrivate, @NonNull TextView tvTitleShield, @NonNull View viewLine1,
            @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
        // Plain field assignments; no view is checked or modified, so constructing a binding has
        // no effect on the tree.
        this.rootView = rootView;
        this.clOpen = clOpen;
        this.clPartPrivate = clPartPrivate;
        this.clPrivate = clPrivate;
        this.clShield = clShield;
        this.ivOpenCheckState = ivOpenCheckState;
        this.ivPartPrivateCheckState = ivPartPrivateCheckState;
        this.ivPrivateCheckState = ivPrivateCheckState;
        this.ivShieldCheckState = ivShieldCheckState;
        this.toolbar = toolbar;
        this.tvOpen = tvOpen;
        this.tvPartPrivateNames = tvPartPrivateNames;
        this.tvPrivate = tvPrivate;
        this.tvShieldNames = tvShieldNames;
        this.tvTitleOpen = tvTitleOpen;
        this.tvTitlePartPrivate = tvTitlePartPrivate;
        this.tvTitlePrivate = tvTitlePrivate;
        this.tvTitleShield = tvTitleShield;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }

    /**
     * Returns the stored root narrowed to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostSeePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach; layout attributes on the root then have
        // no parent to resolve against until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostSeePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is always the layout root; with
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_post_see_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required id is missing the exception comes after the
        // root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static PostSeePermissionBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup; if cl_open is found but cl_part_private is
        // missing, control skips every nested branch and reaches the throw with id equal to
        // R.id.cl_part_private.
        int id = R.id.cl_open;
        ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, R.id.cl_open);
        if (clOpen != null) {
            id = R.id.cl_part_private;
            ConstraintLayout clPartPrivate = ViewBindings.findChildViewById(rootView, R.id.cl_part_private);
            if (clPartPrivate != null) {
                id = R.id.cl_private;
                ConstraintLayout clPrivate = ViewBindings.findChildViewById(rootView, R.id.cl_private);
                if (clPrivate != null) {
                    id = R.id.cl_shield;
                    ConstraintLayout clShield = ViewBindings.findChildViewById(rootView, R.id.cl_shield);
                    if (clShield != null) {
                        id = R.id.iv_open_check_state;
                        // The generic findChildViewById infers ImageView from the assignment, so a
                        // view of another type at this id throws a ClassCastException here and
                        // does not yield null.
                        ImageView ivOpenCheckState = ViewBindings.findChildViewById(rootView, R.id.iv_open_check_state);
                        if (ivOpenCheckState != null) {
                            id = R.id.iv_part_private_check_state;
                            ImageView ivPartPrivateCheckState = ViewBindings.findChildViewById(rootView, R.id.iv_part_private_check_state);
                            if (ivPartPrivateCheckState != null) {
                                id = R.id.iv_private_check_state;
                                ImageView ivPrivateCheckState = ViewBindings.findChildViewById(rootView, R.id.iv_private_check_state);
                                if (ivPrivateCheckState != null) {
                                    id = R.id.iv_shield_check_state;
                                    ImageView ivShieldCheckState = ViewBindings.findChildViewById(rootView, R.id.iv_shield_check_state);
                                    if (ivShieldCheckState != null) {
                                        id = R.id.toolbar;
                                        // The toolbar is resolved ninth, between the four
                                        // check-state icons and the text views; its position only
                                        // decides which id gets reported when several are missing.
                                        BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                        if (toolbar != null) {
                                            id = R.id.tv_open;
                                            // TextView lookups cover the four plain texts before
                                            // the four titles; because each branch is nested in
                                            // the previous one, a single absent view stops all
                                            // later lookups.
                                            TextView tvOpen = ViewBindings.findChildViewById(rootView, R.id.tv_open);
                                            if (tvOpen != null) {
                                                id = R.id.tv_part_private_names;
                                                TextView tvPartPrivateNames = ViewBindings.findChildViewById(rootView, R.id.tv_part_private_names);
                                                if (tvPartPrivateNames != null) {
                                                    id = R.id.tv_private;
                                                    TextView tvPrivate = ViewBindings.findChildViewById(rootView, R.id.tv_private);
                                                    if (tvPrivate != null) {
                                                        id = R.id.tv_shield_names;
                                                        TextView tvShieldNames = ViewBindings.findChildViewById(rootView, R.id.tv_shield_names);
                                                        if (tvShieldNames != null) {
                                                            id = R.id.tv_title_open;
                                                            TextView tvTitleOpen = ViewBindings.findChildViewById(rootView, R.id.tv_title_open);
                                                            if (tvTitleOpen != null) {
                                                                id = R.id.tv_title_part_private;
                                                                TextView tvTitlePartPrivate = ViewBindings.findChildViewById(rootView, R.id.tv_title_part_private);
                                                                if (tvTitlePartPrivate != null) {
                                                                    id = R.id.tv_title_private;
                                                                    TextView tvTitlePrivate = ViewBindings.findChildViewById(rootView, R.id.tv_title_private);
                                                                    if (tvTitlePrivate != null) {
                                                                        id = R.id.tv_title_shield;
                                                                        TextView tvTitleShield = ViewBindings.findChildViewById(rootView, R.id.tv_title_shield);
                                                                        if (tvTitleShield != null) {
                                                                            id = R.id.view_line_1;
                                                                            // The divider lookups come last, so a layout missing
                                                                            // only view_line_4 still resolves the other twenty
                                                                            // views before failing.
                                                                            View viewLine1 = ViewBindings.findChildViewById(rootView, R.id.view_line_1);
                                                                            if (viewLine1 != null) {
                                                                                id = R.id.view_line_2;
                                                                                View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.view_line_2);
                                                                                if (viewLine2 != null) {
                                                                                    id = R.id.view_line_3;
                                                                                    View viewLine3 = ViewBindings.findChildViewById(rootView, R.id.view_line_3);
                                                                                    if (viewLine3 != null) {
                                                                                        id = R.id.view_line_4;
                                                                                        View viewLine4 = ViewBindings.findChildViewById(rootView, R.id.view_line_4);
                                                                                        if (viewLine4 != null) {
                                                                                            // Reaching here means all twenty-one lookups
                                                                                            // returned non-null; the root cast requires the
                                                                                            // bound root to be a LinearLayout.
                                                                                            return new PostSeePermissionBinding((LinearLayout) rootView, clOpen, clPartPrivate, clPrivate, clShield,
                                                                                                    ivOpenCheckState, ivPartPrivateCheckState, ivPrivateCheckState, ivShieldCheckState,
                                                                                                    toolbar, tvOpen, tvPartPrivateNames, tvPrivate, tvShieldNames, tvTitleOpen,
                                                                                                    tvTitlePartPrivate, tvTitlePrivate, tvTitleShield,
                                                                                                    viewLine1, viewLine2, viewLine3, viewLine4);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName yields the package:type/entry form of
        // id, for example ending in id/tv_title_shield when that view is the first absent one.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind and
        // inflate never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
