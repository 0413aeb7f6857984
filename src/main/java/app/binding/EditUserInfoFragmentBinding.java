/*
 * Binds the fragment_edit_yonghu_info_gui layout. inflate builds the tree from that resource and
 * passes its root to bind, which fetches 41 child views by id, one after another, and hands them
 * with the LinearLayout root to the constructor. The result exposes every view as a public final
 * field, so callers read views straight from the holder instead of searching the tree themselves.
 * Adding or removing a view means changing several places together: the field, the constructor
 * parameter and its assignment, the lookup in bind, and the constructor call that ends bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * Holds no state beyond the 42 final view references set once in the constructor; nothing here
 * changes or reloads them after bind returns.
 */
public final class EditUserInfoFragmentBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root it is given to that class.
     */
    @NonNull
    public final LinearLayout rootView;
    
    /**
     * Like every child field here, it is non-null once bind returns, because bind throws before
     * constructing if any lookup fails.
     */
    @NonNull
    public final FrameLayout flPicError;
    
    /**
     * Typed as the app's OvalImageView, so the view under R.id.iv_pic must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final OvalImageView ivPic;
    
    /**
     * First of 16 RelativeLayout fields. Each is read from the id whose snake-case name matches
     * the field, here R.id.rl_birthday.
     */
    @NonNull
    public final RelativeLayout rlBirthday;
    
    @NonNull
    public final RelativeLayout rlBloodType;
    
    @NonNull
    public final RelativeLayout rlCity;
    
    @NonNull
    public final RelativeLayout rlDerailmentState;
    
    @NonNull
    public final RelativeLayout rlDesc;
    
    @NonNull
    public final RelativeLayout rlEmotionalState;
    
    @NonNull
    public final RelativeLayout rlFigure;
    
    @NonNull
    public final RelativeLayout rlFriendPurpose;
    
    @NonNull
    public final RelativeLayout rlHobby;
    
    @NonNull
    public final RelativeLayout rlLikeBodyShape;
    
    @NonNull
    public final RelativeLayout rlLikePersonalityCharacteristics;
    
    @NonNull
    public final RelativeLayout rlNickName;
    
    @NonNull
    public final RelativeLayout rlPersonalityCharacteristics;
    
    @NonNull
    public final RelativeLayout rlRole;
    
    @NonNull
    public final RelativeLayout rlShapeSelf;
    
    @NonNull
    public final RelativeLayout rlUserPic;
    
    /**
     * Typed as the app's BaseToolBar, so bind requires the view under R.id.toolbar to be of that
     * class.
     */
    @NonNull
    public final BaseToolBar toolbar;
    
    /**
     * tv1 through tv5 are read from R.id.tv1 through R.id.tv5.
     */
    @NonNull
    public final TextView tv1;
    
    @NonNull
    public final TextView tv2;
    
    @NonNull
    public final TextView tv3;
    
    @NonNull
    public final TextView tv4;
    
    @NonNull
    public final TextView tv5;
    
    /**
     * First of 17 TextView fields whose ids start with tv_. Together with tv1 to tv5 that makes 22
     * TextView fields, the largest group of one type.
     */
    @NonNull
    public final TextView tvBirthday;
    
    @NonNull
    public final TextView tvBloodType;
    
    @NonNull
    public final TextView tvCity;
    
    @NonNull
    public final TextView tvDerailmentState;
    
    @NonNull
    public final TextView tvEmotionalState;
    
    @NonNull
    public final TextView tvFigure;
    
    @NonNull
    public final TextView tvFriendPurpose;
    
    @NonNull
    public final TextView tvHobby;
    
    @NonNull
    public final TextView tvLikeBodyShape;
    
    @NonNull
    public final TextView tvLikePersonalityCharacteristics;
    
    @NonNull
    public final TextView tvNickName;
    
    @NonNull
    public final TextView tvNobleDesc;
    
    @NonNull
    public final TextView tvPersonalityCharacteristics;
    
    @NonNull
    public final TextView tvPicProgress;
    
    @NonNull
    public final TextView tvRole;
    
    @NonNull
    public final TextView tvShapeSelf;
    
    /**
     * Last field, matching the last lookup in bind and the last constructor argument.
     */
    @NonNull
    public final TextView tvTextCompleteIng;
    
    /**
     * Takes all 42 views positionally in field order. The 16 RelativeLayout and 22 TextView
     * arguments sit next to others of the same type, so two swapped arguments still compile and
     * quietly bind a field to the wrong view. Callers other than bind must pass non-null views, as
     * the annotations state; the constructor stores them without checks.
     */
    public EditUserInfoFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flPicError, @NonNull OvalImageView ivPic,
            @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlBloodType,
            @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlDerailmentState,
            @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlEmotionalState,
            @NonNull RelativeLayout rlFigure, @NonNull RelativeLayout rlFriendPurpose,
            @NonNull RelativeLayout rlHobby, @NonNull RelativeLayout rlLikeBodyShape,
            @NonNull RelativeLayout rlLikePersonalityCharacteristics,
            @NonNull RelativeLayout rlNickName,
            @NonNull RelativeLayout rlPersonalityCharacteristics, @NonNull RelativeLayout rlRole,
            @NonNull RelativeLayout rlShapeSelf, @NonNull RelativeLayout rlUserPic,
            @NonNull BaseToolBar toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tvBirthday, @NonNull TextView tvBloodType, @NonNull TextView tvCity,
            @NonNull TextView tvDerailmentState, @NonNull TextView tvEmotionalState,
            @NonNull TextView tvFigure, @NonNull TextView tvFriendPurpose,
            @NonNull TextView tvHobby, @NonNull TextView tvLikeBodyShape,
            @NonNull TextView tvLikePersonalityCharacteristics, @NonNull TextView tvNickName,
            @NonNull TextView tvNobleDesc, @NonNull TextView tvPersonalityCharacteristics,
            @NonNull TextView tvPicProgress, @NonNull TextView tvRole,
            @NonNull TextView tvShapeSelf, @NonNull TextView tvTextCompleteIng) {
        // Assignments follow the parameter order one to one; each field is final, so this is the
        // only place it is set.
        this.rootView = rootView;
        this.flPicError = flPicError;
        this.ivPic = ivPic;
        this.rlBirthday = rlBirthday;
        this.rlBloodType = rlBloodType;
        this.rlCity = rlCity;
        this.rlDerailmentState = rlDerailmentState;
        this.rlDesc = rlDesc;
        this.rlEmotionalState = rlEmotionalState;
        this.rlFigure = rlFigure;
        this.rlFriendPurpose = rlFriendPurpose;
        this.rlHobby = rlHobby;
        this.rlLikeBodyShape = rlLikeBodyShape;
        this.rlLikePersonalityCharacteristics = rlLikePersonalityCharacteristics;
        this.rlNickName = rlNickName;
        this.rlPersonalityCharacteristics = rlPersonalityCharacteristics;
        this.rlRole = rlRole;
        this.rlShapeSelf = rlShapeSelf;
        this.rlUserPic = rlUserPic;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvBirthday = tvBirthday;
        this.tvBloodType = tvBloodType;
        this.tvCity = tvCity;
        this.tvDerailmentState = tvDerailmentState;
        this.tvEmotionalState = tvEmotionalState;
        this.tvFigure = tvFigure;
        this.tvFriendPurpose = tvFriendPurpose;
        this.tvHobby = tvHobby;
        this.tvLikeBodyShape = tvLikeBodyShape;
        this.tvLikePersonalityCharacteristics = tvLikePersonalityCharacteristics;
        this.tvNickName = tvNickName;
        this.tvNobleDesc = tvNobleDesc;
        this.tvPersonalityCharacteristics = tvPersonalityCharacteristics;
        this.tvPicProgress = tvPicProgress;
        this.tvRole = tvRole;
        this.tvShapeSelf = tvShapeSelf;
        this.tvTextCompleteIng = tvTextCompleteIng;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static EditUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, so the root
        // element's layout_ attributes are dropped. The caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EditUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: parent only supplies layout params, and attaching is
        // done by addView below, so the same bind call follows either path. Passing true for
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_edit_yonghu_info_gui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static EditUserInfoFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported.
        int id;
        // Each step stores the id before searching, so a break leaves id naming the first view
        // that was not found, and the later lookups are skipped.
        missingId: {
            id = R.id.fl_pic_error;
            // A view with this id but of another class fails with a ClassCastException at this
            // assignment, since the generic result is cast to the declared type. It does not reach
            // the missing-view error below.
            FrameLayout flPicError = ViewBindings.findChildViewById(rootView, id);
            if (flPicError == null) {
                break missingId;
            }
            
            id = R.id.iv_pic;
            OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }
            
            // All 41 lookups run in alphabetical order of id name (fl, iv, rl, toolbar, tv1 to
            // tv5, then tv_). This order decides which id is reported when several are missing:
            // with rl_city and tv_role both absent, rl_city is named.
            id = R.id.rl_birthday;
            RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
            if (rlBirthday == null) {
                break missingId;
            }
            
            id = R.id.rl_blood_type;
            RelativeLayout rlBloodType = ViewBindings.findChildViewById(rootView, id);
            if (rlBloodType == null) {
                break missingId;
            }
            
            id = R.id.rl_city;
            RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
            if (rlCity == null) {
                break missingId;
            }
            
            id = R.id.rl_derailment_state;
            RelativeLayout rlDerailmentState = ViewBindings.findChildViewById(rootView, id);
            if (rlDerailmentState == null) {
                break missingId;
            }
            
            id = R.id.rl_desc;
            RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
            if (rlDesc == null) {
                break missingId;
            }
            
            id = R.id.rl_emotional_state;
            RelativeLayout rlEmotionalState = ViewBindings.findChildViewById(rootView, id);
            if (rlEmotionalState == null) {
                break missingId;
            }
            
            id = R.id.rl_figure;
            RelativeLayout rlFigure = ViewBindings.findChildViewById(rootView, id);
            if (rlFigure == null) {
                break missingId;
            }
            
            id = R.id.rl_friend_purpose;
            RelativeLayout rlFriendPurpose = ViewBindings.findChildViewById(rootView, id);
            if (rlFriendPurpose == null) {
                break missingId;
            }
            
            id = R.id.rl_hobby;
            RelativeLayout rlHobby = ViewBindings.findChildViewById(rootView, id);
            if (rlHobby == null) {
                break missingId;
            }
            
            id = R.id.rl_like_body_shape;
            RelativeLayout rlLikeBodyShape = ViewBindings.findChildViewById(rootView, id);
            if (rlLikeBodyShape == null) {
                break missingId;
            }
            
            id = R.id.rl_like_personality_characteristics;
            RelativeLayout rlLikePersonalityCharacteristics = ViewBindings.findChildViewById(rootView, id);
            if (rlLikePersonalityCharacteristics == null) {
                break missingId;
            }
            
            id = R.id.rl_nick_name;
            RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
            if (rlNickName == null) {
                break missingId;
            }
            
            id = R.id.rl_personality_characteristics;
            RelativeLayout rlPersonalityCharacteristics = ViewBindings.findChildViewById(rootView, id);
            if (rlPersonalityCharacteristics == null) {
                break missingId;
            }
            
            id = R.id.rl_role;
            RelativeLayout rlRole = ViewBindings.findChildViewById(rootView, id);
            if (rlRole == null) {
                break missingId;
            }
            
            id = R.id.rl_shape_self;
            RelativeLayout rlShapeSelf = ViewBindings.findChildViewById(rootView, id);
            if (rlShapeSelf == null) {
                break missingId;
            }
            
            id = R.id.rl_user_pic;
            RelativeLayout rlUserPic = ViewBindings.findChildViewById(rootView, id);
            if (rlUserPic == null) {
                break missingId;
            }
            
            // Comes after the rl_ ids and before the tv ids, keeping the alphabetical order.
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            
            // tv1 sorts before tv_birthday because the character 1 comes before the underscore, so
            // the numbered ids are checked first.
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            
            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }
            
            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }
            
            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }
            
            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }
            
            // From here the 17 tv_ ids are looked up in the same pattern. A new view inserted
            // anywhere in this chain also needs its argument placed at the matching position in
            // the constructor call.
            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }
            
            id = R.id.tv_blood_type;
            TextView tvBloodType = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodType == null) {
                break missingId;
            }
            
            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }
            
            id = R.id.tv_derailment_state;
            TextView tvDerailmentState = ViewBindings.findChildViewById(rootView, id);
            if (tvDerailmentState == null) {
                break missingId;
            }
            
            id = R.id.tv_emotional_state;
            TextView tvEmotionalState = ViewBindings.findChildViewById(rootView, id);
            if (tvEmotionalState == null) {
                break missingId;
            }
            
            id = R.id.tv_figure;
            TextView tvFigure = ViewBindings.findChildViewById(rootView, id);
            if (tvFigure == null) {
                break missingId;
            }
            
            id = R.id.tv_friend_purpose;
            TextView tvFriendPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendPurpose == null) {
                break missingId;
            }
            
            id = R.id.tv_hobby;
            TextView tvHobby = ViewBindings.findChildViewById(rootView, id);
            if (tvHobby == null) {
                break missingId;
            }
            
            id = R.id.tv_like_body_shape;
            TextView tvLikeBodyShape = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeBodyShape == null) {
                break missingId;
            }
            
            id = R.id.tv_like_personality_characteristics;
            TextView tvLikePersonalityCharacteristics = ViewBindings.findChildViewById(rootView, id);
            if (tvLikePersonalityCharacteristics == null) {
                break missingId;
            }
            
            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }
            
            id = R.id.tv_noble_desc;
            TextView tvNobleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNobleDesc == null) {
                break missingId;
            }
            
            id = R.id.tv_personality_characteristics;
            TextView tvPersonalityCharacteristics = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalityCharacteristics == null) {
                break missingId;
            }
            
            // A missing tv_pic_progress is only detected after the 37 lookups before it have
            // succeeded, since the chain stops at the first null.
            id = R.id.tv_pic_progress;
            TextView tvPicProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvPicProgress == null) {
                break missingId;
            }
            
            id = R.id.tv_role;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }
            
            id = R.id.tv_shape_self;
            TextView tvShapeSelf = ViewBindings.findChildViewById(rootView, id);
            if (tvShapeSelf == null) {
                break missingId;
            }
            
            // Last lookup: reaching the next line means all 41 views were found under rootView.
            id = R.id.tv_text_complete_ing;
            TextView tvTextCompleteIng = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCompleteIng == null) {
                break missingId;
            }
            
            // The LinearLayout cast runs only after every child is found, so a root of another
            // type with all ids present fails here with a ClassCastException instead of the
            // missing-view error. The arguments must match the constructor's parameter order
            // exactly.
            return new EditUserInfoFragmentBinding((LinearLayout) rootView, flPicError, ivPic,
                    rlBirthday, rlBloodType, rlCity, rlDerailmentState, rlDesc, rlEmotionalState,
                    rlFigure, rlFriendPurpose, rlHobby, rlLikeBodyShape,
                    rlLikePersonalityCharacteristics, rlNickName, rlPersonalityCharacteristics,
                    rlRole, rlShapeSelf, rlUserPic, toolbar, tv1, tv2, tv3, tv4, tv5, tvBirthday,
                    tvBloodType, tvCity, tvDerailmentState, tvEmotionalState, tvFigure,
                    tvFriendPurpose, tvHobby, tvLikeBodyShape, tvLikePersonalityCharacteristics,
                    tvNickName, tvNobleDesc, tvPersonalityCharacteristics, tvPicProgress, tvRole,
                    tvShapeSelf, tvTextCompleteIng);
        }
        // getResourceName turns the saved numeric id into its full package:type/entry name, so the
        // message names the view as it appears in resources, for example the entry tv_role for
        // R.id.tv_role. Throwing instead of returning null means callers never get a partly filled
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
