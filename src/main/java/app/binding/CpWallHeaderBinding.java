/*
 * Binds the item_room_cp_wall_header layout to typed fields. Both inflate overloads build the view
 * tree from that layout and hand its root to bind, which looks up 33 child views by id, one after
 * another, and passes them with the root LinearLayout to the constructor. A caller gets either a
 * holder with every field set or a NullPointerException naming the first id that could not be
 * found. The fields are final and public, so callers read views straight from the holder after one
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * Holds references only and keeps no other state; every field is assigned once in the constructor
 * and never changes afterwards.
 */
public final class CpWallHeaderBinding implements ViewBinding {

    /**
     * The root of the inflated layout, and the same object getRoot returns; bind requires it to be
     * a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * One of the three ConstraintLayout containers with clTop and clTwo; there is no matching
     * clOne field, and the One views are bound directly.
     */
    @NonNull
    public final ConstraintLayout clThree;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout clTwo;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final ImageView ivCpOne;

    @NonNull
    public final ImageView ivNewcomer;

    /**
     * The One, Two and Three sets each pair a left and right OvalImageView header with a left and
     * right name TextView; Two and Three also carry a scene OvalImageView.
     */
    @NonNull
    public final OvalImageView ivOneLeftHeader;

    @NonNull
    public final OvalImageView ivOneRightHeader;

    @NonNull
    public final ImageView ivPopularity;

    @NonNull
    public final OvalImageView ivThreeLeftHeader;

    @NonNull
    public final OvalImageView ivThreeRightHeader;

    /**
     * Typed OvalImageView, so the view with this id in the layout must be that class or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final OvalImageView ivThreeScene;

    @NonNull
    public final OvalImageView ivTwoLeftHeader;

    @NonNull
    public final OvalImageView ivTwoRightHeader;

    @NonNull
    public final OvalImageView ivTwoScene;

    /**
     * The Left, Right and Top sets each have a cardiac-value LinearLayout, a CpTag image, a
     * FireNum TextView and a Time TextView.
     */
    @NonNull
    public final LinearLayout llLeftCardiacValue;

    @NonNull
    public final LinearLayout llRightCardiacValue;

    @NonNull
    public final LinearLayout llTopCardiacValue;

    /**
     * Declared as ImageView despite the tv prefix, so no TextView methods are available on it;
     * bind casts the found view to ImageView.
     */
    @NonNull
    public final ImageView tvLeftCpTag;

    @NonNull
    public final TextView tvLeftFireNum;

    @NonNull
    public final TextView tvLeftTime;

    @NonNull
    public final TextView tvOneLeftName;

    @NonNull
    public final TextView tvOneRightName;

    /**
     * An ImageView like tvLeftCpTag, not a TextView.
     */
    @NonNull
    public final ImageView tvRightCpTag;

    @NonNull
    public final TextView tvRightFireNum;

    @NonNull
    public final TextView tvRightTime;

    @NonNull
    public final TextView tvThreeLeftName;

    @NonNull
    public final TextView tvThreeRightName;

    /**
     * An ImageView like the other two CpTag fields.
     */
    @NonNull
    public final ImageView tvTopCpTag;

    @NonNull
    public final TextView tvTopFireNum;

    @NonNull
    public final TextView tvTopTime;

    @NonNull
    public final TextView tvTwoLeftName;

    @NonNull
    public final TextView tvTwoRightName;

    public CpWallHeaderBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clThree,
            @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTwo,
            @NonNull FrameLayout flBottom, @NonNull ImageView ivCpOne,
            @NonNull ImageView ivNewcomer, @NonNull OvalImageView ivOneLeftHeader,
            @NonNull OvalImageView ivOneRightHeader, @NonNull ImageView ivPopularity,
            @NonNull OvalImageView ivThreeLeftHeader, @NonNull OvalImageView ivThreeRightHeader,
            @NonNull OvalImageView ivThreeScene, @NonNull OvalImageView ivTwoLeftHeader,
            @NonNull OvalImageView ivTwoRightHeader, @NonNull OvalImageView ivTwoScene,
            @NonNull LinearLayout llLeftCardiacValue, @NonNull LinearLayout llRightCardiacValue,
            @NonNull LinearLayout llTopCardiacValue, @NonNull ImageView tvLeftCpTag,
            @NonNull TextView tvLeftFireNum, @NonNull TextView tvLeftTime,
            @NonNull TextView tvOneLeftName, @NonNull TextView tvOneRightName,
            @NonNull ImageView tvRightCpTag, @NonNull TextView tvRightFireNum,
            @NonNull TextView tvRightTime, @NonNull TextView tvThreeLeftName,
            @NonNull TextView tvThreeRightName, @NonNull ImageView tvTopCpTag,
            @NonNull TextView tvTopFireNum, @NonNull TextView tvTopTime,
            @NonNull TextView tvTwoLeftName, @NonNull TextView tvTwoRightName) {
        this.root = rootView;
        this.clThree = clThree;
        this.clTop = clTop;
        this.clTwo = clTwo;
        this.flBottom = flBottom;
        this.ivCpOne = ivCpOne;
        this.ivNewcomer = ivNewcomer;
        this.ivOneLeftHeader = ivOneLeftHeader;
        this.ivOneRightHeader = ivOneRightHeader;
        this.ivPopularity = ivPopularity;
        this.ivThreeLeftHeader = ivThreeLeftHeader;
        this.ivThreeRightHeader = ivThreeRightHeader;
        this.ivThreeScene = ivThreeScene;
        this.ivTwoLeftHeader = ivTwoLeftHeader;
        this.ivTwoRightHeader = ivTwoRightHeader;
        this.ivTwoScene = ivTwoScene;
        this.llLeftCardiacValue = llLeftCardiacValue;
        this.llRightCardiacValue = llRightCardiacValue;
        this.llTopCardiacValue = llTopCardiacValue;
        this.tvLeftCpTag = tvLeftCpTag;
        this.tvLeftFireNum = tvLeftFireNum;
        this.tvLeftTime = tvLeftTime;
        this.tvOneLeftName = tvOneLeftName;
        this.tvOneRightName = tvOneRightName;
        this.tvRightCpTag = tvRightCpTag;
        this.tvRightFireNum = tvRightFireNum;
        this.tvRightTime = tvRightTime;
        this.tvThreeLeftName = tvThreeLeftName;
        this.tvThreeRightName = tvThreeRightName;
        this.tvTopCpTag = tvTopCpTag;
        this.tvTopFireNum = tvTopFireNum;
        this.tvTopTime = tvTopTime;
        this.tvTwoLeftName = tvTwoLeftName;
        this.tvTwoRightName = tvTwoRightName;
    }

    /**
     * Meets the ViewBinding contract with a narrowed LinearLayout return type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, LayoutInflater has nothing to build the root's LayoutParams from, so the
     * root's layout_ attributes are not turned into params at inflate time.
     */
    @NonNull
    public static CpWallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static CpWallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams from
        // parent while still returning the inflated root. With attachToRoot true, inflate would
        // return parent, and bind would then look for the ids in the wrong tree and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.item_room_cp_wall_header, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the returned view equal to the layout root in both cases.
            parent.addView(root);
        }
        // bind reads only the tree below root, so attaching first gives the same result as not
        // attaching.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, for example a recycled list item.
     * rootView must be a LinearLayout and must contain every id below it.
     */
    @NonNull
    public static CpWallHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup. Each lookup runs only after the previous one
        // succeeded, so when control falls out of the nesting, id is the first missing view.
        int id;
        id = R.id.clThree;
        // findChildViewById searches the views below rootView, not rootView itself, and returns
        // null when none has the id. The cast throws ClassCastException if the view found has a
        // different type.
        ConstraintLayout clThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // Each null check gates the next lookup, in the same order as the fields. For example, if
        // clThree and clTop are found but clTwo is not, id is left at R.id.clTwo, nothing after it
        // is looked up, and the exception names clTwo.
        if (clThree != null) {
            id = R.id.clTop;
            ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTop != null) {
                id = R.id.clTwo;
                ConstraintLayout clTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clTwo != null) {
                    id = R.id.flBottom;
                    FrameLayout flBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flBottom != null) {
                        id = R.id.ivCpOne;
                        ImageView ivCpOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivCpOne != null) {
                            id = R.id.ivNewcomer;
                            ImageView ivNewcomer = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivNewcomer != null) {
                                id = R.id.ivOneLeftHeader;
                                OvalImageView ivOneLeftHeader = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivOneLeftHeader != null) {
                                    id = R.id.ivOneRightHeader;
                                    OvalImageView ivOneRightHeader = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivOneRightHeader != null) {
                                        id = R.id.ivPopularity;
                                        ImageView ivPopularity = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivPopularity != null) {
                                            id = R.id.ivThreeLeftHeader;
                                            OvalImageView ivThreeLeftHeader = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivThreeLeftHeader != null) {
                                                id = R.id.ivThreeRightHeader;
                                                OvalImageView ivThreeRightHeader = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivThreeRightHeader != null) {
                                                    id = R.id.ivThreeScene;
                                                    OvalImageView ivThreeScene = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivThreeScene != null) {
                                                        id = R.id.ivTwoLeftHeader;
                                                        OvalImageView ivTwoLeftHeader = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivTwoLeftHeader != null) {
                                                            id = R.id.ivTwoRightHeader;
                                                            OvalImageView ivTwoRightHeader = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivTwoRightHeader != null) {
                                                                id = R.id.ivTwoScene;
                                                                OvalImageView ivTwoScene = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ivTwoScene != null) {
                                                                    // These three ids are snake_case while their fields
                                                                    // are camelCase, so renaming the field alone does
                                                                    // not change which id is looked up.
                                                                    id = R.id.ll_left_cardiac_value;
                                                                    LinearLayout llLeftCardiacValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llLeftCardiacValue != null) {
                                                                        id = R.id.ll_right_cardiac_value;
                                                                        LinearLayout llRightCardiacValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llRightCardiacValue != null) {
                                                                            id = R.id.ll_top_cardiac_value;
                                                                            LinearLayout llTopCardiacValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llTopCardiacValue != null) {
                                                                                id = R.id.tvLeftCpTag;
                                                                                // Looked up and cast as ImageView, which matches the
                                                                                // field type.
                                                                                ImageView tvLeftCpTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvLeftCpTag != null) {
                                                                                    id = R.id.tvLeftFireNum;
                                                                                    TextView tvLeftFireNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvLeftFireNum != null) {
                                                                                        id = R.id.tvLeftTime;
                                                                                        TextView tvLeftTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvLeftTime != null) {
                                                                                            id = R.id.tvOneLeftName;
                                                                                            TextView tvOneLeftName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvOneLeftName != null) {
                                                                                                id = R.id.tvOneRightName;
                                                                                                TextView tvOneRightName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvOneRightName != null) {
                                                                                                // The indentation stops growing here, but each if is
                                                                                                // still nested inside the previous one; the run of
                                                                                                // closing braces below matches that nesting.
                                                                                                id = R.id.tvRightCpTag;
                                                                                                ImageView tvRightCpTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvRightCpTag != null) {
                                                                                                id = R.id.tvRightFireNum;
                                                                                                TextView tvRightFireNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvRightFireNum != null) {
                                                                                                id = R.id.tvRightTime;
                                                                                                TextView tvRightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvRightTime != null) {
                                                                                                id = R.id.tvThreeLeftName;
                                                                                                TextView tvThreeLeftName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvThreeLeftName != null) {
                                                                                                id = R.id.tvThreeRightName;
                                                                                                TextView tvThreeRightName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvThreeRightName != null) {
                                                                                                id = R.id.tvTopCpTag;
                                                                                                ImageView tvTopCpTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTopCpTag != null) {
                                                                                                id = R.id.tvTopFireNum;
                                                                                                TextView tvTopFireNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTopFireNum != null) {
                                                                                                id = R.id.tvTopTime;
                                                                                                TextView tvTopTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTopTime != null) {
                                                                                                id = R.id.tvTwoLeftName;
                                                                                                TextView tvTwoLeftName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTwoLeftName != null) {
                                                                                                id = R.id.tvTwoRightName;
                                                                                                TextView tvTwoRightName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTwoRightName != null) {
                                                                                                    // Reached only when all 33 lookups returned
                                                                                                    // non-null. rootView is cast to LinearLayout only
                                                                                                    // here, so a root of another type fails with
                                                                                                    // ClassCastException after every child was found,
                                                                                                    // not with the missing-view message.
                                                                                                    return new CpWallHeaderBinding((LinearLayout) rootView, clThree, clTop, clTwo, flBottom, ivCpOne, ivNewcomer, ivOneLeftHeader, ivOneRightHeader, ivPopularity, ivThreeLeftHeader, ivThreeRightHeader, ivThreeScene, ivTwoLeftHeader, ivTwoRightHeader, ivTwoScene, llLeftCardiacValue, llRightCardiacValue, llTopCardiacValue, tvLeftCpTag, tvLeftFireNum, tvLeftTime, tvOneLeftName, tvOneRightName, tvRightCpTag, tvRightFireNum, tvRightTime, tvThreeLeftName, tvThreeRightName, tvTopCpTag, tvTopFireNum, tvTopTime, tvTwoLeftName, tvTwoRightName);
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
        // getResourceName returns the full package:type/name form of id. The error surfaces as an
        // unchecked NullPointerException, so callers get no compile-time signal that bind can
        // fail.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
