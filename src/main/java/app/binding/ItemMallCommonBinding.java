/*
 * Holds typed references to the eleven child views of R.layout.item_mall_common under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, and bind can also
 * wrap a view inflated elsewhere from the same layout. bind checks each id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so any returned binding has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that code written against that interface can reach the row through
 * getRoot.
 */
public final class ItemMallCommonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBg;
    /**
     * FlexboxLayout comes from the flexbox library, not the platform. The layout must declare that
     * same class for the typed assignment in bind to succeed.
     */
    @NonNull
    public final FlexboxLayout flexboxTags;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final LinearLayout llFragment;
    @NonNull
    public final LinearLayout llTag;
    /**
     * tvFragmentNum and tvTag are FontTextView, while the other text fields are plain TextView.
     * Each field type must match the class declared in the layout, or bind throws a
     * ClassCastException.
     */
    @NonNull
    public final FontTextView tvFragmentNum;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvOffShelfTime;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final FontTextView tvTag;

    /**
     * Stores the views without checking them. Only bind guarantees that none of them is null.
     */
    public ItemMallCommonBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clBg,
        @NonNull FlexboxLayout flexboxTags,
        @NonNull ImageView imageIcon,
        @NonNull ImageView ivGoodsPic,
        @NonNull LinearLayout llFragment,
        @NonNull LinearLayout llTag,
        @NonNull FontTextView tvFragmentNum,
        @NonNull TextView tvGoodsName,
        @NonNull TextView tvOffShelfTime,
        @NonNull TextView tvSource,
        @NonNull FontTextView tvTag
    ) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.flexboxTags = flexboxTags;
        this.imageIcon = imageIcon;
        this.ivGoodsPic = ivGoodsPic;
        this.llFragment = llFragment;
        this.llTag = llTag;
        this.tvFragmentNum = tvFragmentNum;
        this.tvGoodsName = tvGoodsName;
        this.tvOffShelfTime = tvOffShelfTime;
        this.tvSource = tvSource;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, and the root is added by hand only when
     * attachToParent is true, which requires a non-null parent. The returned binding wraps the row
     * in either case.
     */
    @NonNull
    public static ItemMallCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mall_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the ids up under rootView in field order and stops at the first null, leaving that id
     * in id for the message below.
     */
    @NonNull
    public static ItemMallCommonBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is not found.
        missingId: {
            id = R.id.clBg;
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.flexboxTags;
            FlexboxLayout flexboxTags = ViewBindings.findChildViewById(rootView, id);
            if (flexboxTags == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.ivGoodsPic;
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            // ll_fragment and tv_fragment_num use underscore ids although their fields are camel
            // case. Renaming either id in the layout changes these R.id names.
            id = R.id.ll_fragment;
            LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
            if (llFragment == null) {
                break missingId;
            }

            id = R.id.llTag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentNum == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvOffShelfTime;
            TextView tvOffShelfTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOffShelfTime == null) {
                break missingId;
            }

            id = R.id.tvSource;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tvTag;
            FontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all eleven children are found. A
            // different root class throws a ClassCastException here.
            return new ItemMallCommonBinding((ConstraintLayout) rootView, clBg, flexboxTags,
                imageIcon, ivGoodsPic, llFragment, llTag, tvFragmentNum, tvGoodsName,
                tvOffShelfTime, tvSource, tvTag);
        }
        // Converts the id into its package:type/entry resource name so the message shows which
        // view was missing, for example a name ending in id/tvSource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
