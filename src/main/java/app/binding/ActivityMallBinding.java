/*
 * Binds the activity_mall layout to typed, non-null references for its FrameLayout root and 27
 * child views. Callers either use inflate, which builds the view tree and hands it to bind, or
 * pass an existing tree straight to bind. bind looks up every required id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names that id. Only
 * when all lookups succeed does it call the constructor, and the final fields then stay tied to
 * that one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.youth.banner.Banner;

public final class ActivityMallBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot. bind casts whatever view it receives to FrameLayout, so
     * a root of any other type fails there with ClassCastException, and only after all child
     * lookups have passed.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * Third-party Banner widget. It is looked up first, so a layout missing several views reports
     * banner whenever banner is among them.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout flBackpack;
    @NonNull
    public final ImageView ivApproachSpecialEffect;
    /**
     * Each of the prefixes ApproachSpecialEffect, CardDress, GlitzyNickname, HeadPendant and
     * Property has an iv view, an iv…Sel view and a tv view, and bind requires all three of each
     * set.
     */
    @NonNull
    public final ImageView ivApproachSpecialEffectSel;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCardDress;
    @NonNull
    public final ImageView ivCardDressSel;
    @NonNull
    public final ImageView ivGlitzyNickname;
    @NonNull
    public final ImageView ivGlitzyNicknameSel;
    @NonNull
    public final ImageView ivHeadPendant;
    @NonNull
    public final ImageView ivHeadPendantSel;
    @NonNull
    public final ImageView ivProperty;
    @NonNull
    public final ImageView ivPropertySel;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * The field name is the camel-case form of the id ll_top_bar_gold. The same mapping gives
     * tvMyGoldNum from tv_my_gold_num.
     */
    @NonNull
    public final LinearLayout llTopBarGold;
    @NonNull
    public final TextView tvApproachSpecialEffect;
    @NonNull
    public final TextView tvCardDress;
    @NonNull
    public final TextView tvGlitzyNickname;
    @NonNull
    public final TextView tvHeadPendant;
    @NonNull
    public final FontTextView tvMyGoldNum;
    @NonNull
    public final TextView tvProperty;
    /**
     * view1 through view5 are typed as plain View, so a view of any class under those ids
     * satisfies bind.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the references as given, without checking them. bind is the path that guarantees each
     * one is non-null, so a direct caller must keep the NonNull contract itself.
     */
    public ActivityMallBinding(@NonNull FrameLayout rootView, @NonNull Banner banner, @NonNull FrameLayout flBackpack,
            @NonNull ImageView ivApproachSpecialEffect, @NonNull ImageView ivApproachSpecialEffectSel,
            @NonNull ImageView ivBack, @NonNull ImageView ivCardDress, @NonNull ImageView ivCardDressSel,
            @NonNull ImageView ivGlitzyNickname, @NonNull ImageView ivGlitzyNicknameSel, @NonNull ImageView ivHeadPendant,
            @NonNull ImageView ivHeadPendantSel, @NonNull ImageView ivProperty, @NonNull ImageView ivPropertySel,
            @NonNull LinearLayout llTitle, @NonNull LinearLayout llTopBarGold, @NonNull TextView tvApproachSpecialEffect,
            @NonNull TextView tvCardDress, @NonNull TextView tvGlitzyNickname, @NonNull TextView tvHeadPendant,
            @NonNull FontTextView tvMyGoldNum, @NonNull TextView tvProperty, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.flBackpack = flBackpack;
        this.ivApproachSpecialEffect = ivApproachSpecialEffect;
        this.ivApproachSpecialEffectSel = ivApproachSpecialEffectSel;
        this.ivBack = ivBack;
        this.ivCardDress = ivCardDress;
        this.ivCardDressSel = ivCardDressSel;
        this.ivGlitzyNickname = ivGlitzyNickname;
        this.ivGlitzyNicknameSel = ivGlitzyNicknameSel;
        this.ivHeadPendant = ivHeadPendant;
        this.ivHeadPendantSel = ivHeadPendantSel;
        this.ivProperty = ivProperty;
        this.ivPropertySel = ivPropertySel;
        this.llTitle = llTitle;
        this.llTopBarGold = llTopBarGold;
        this.tvApproachSpecialEffect = tvApproachSpecialEffect;
        this.tvCardDress = tvCardDress;
        this.tvGlitzyNickname = tvGlitzyNickname;
        this.tvHeadPendant = tvHeadPendant;
        this.tvMyGoldNum = tvMyGoldNum;
        this.tvProperty = tvProperty;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same FrameLayout captured at construction, either the tree that inflate produced
     * or the view that was passed to bind.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that parent only supplies layout params, then adds the root
     * itself when asked. parent must be non-null whenever attachToParent is true, because it is
     * dereferenced in that case.
     */
    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so a layout missing a view throws only once its
        // root is already inside the parent.
        return bind(root);
    }

    /**
     * Wraps an existing tree whose root must be a FrameLayout. It neither inflates nor attaches
     * anything.
     */
    @NonNull
    public static ActivityMallBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress and is rewritten before each one, so after a
        // break it identifies exactly the view that was missing.
        int id;
        // Labeled block: every failed lookup breaks to the code after it, skipping the constructor
        // and reaching the throw. The success path leaves through the return and never runs that
        // code.
        missingId: {
            // Required view 'banner'
            id = R.id.banner;
            // findChildViewById returns null instead of throwing when no child of rootView carries
            // the id, which the null checks below depend on.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Required view 'flBackpack'
            id = R.id.flBackpack;
            FrameLayout flBackpack = ViewBindings.findChildViewById(rootView, id);
            if (flBackpack == null) {
                break missingId;
            }

            // Required view 'ivApproachSpecialEffect'
            id = R.id.ivApproachSpecialEffect;
            ImageView ivApproachSpecialEffect = ViewBindings.findChildViewById(rootView, id);
            if (ivApproachSpecialEffect == null) {
                break missingId;
            }

            // Required view 'ivApproachSpecialEffectSel'
            id = R.id.ivApproachSpecialEffectSel;
            ImageView ivApproachSpecialEffectSel = ViewBindings.findChildViewById(rootView, id);
            if (ivApproachSpecialEffectSel == null) {
                break missingId;
            }

            // Required view 'ivBack'
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Required view 'ivCardDress'
            id = R.id.ivCardDress;
            ImageView ivCardDress = ViewBindings.findChildViewById(rootView, id);
            if (ivCardDress == null) {
                break missingId;
            }

            // Required view 'ivCardDressSel'
            id = R.id.ivCardDressSel;
            ImageView ivCardDressSel = ViewBindings.findChildViewById(rootView, id);
            if (ivCardDressSel == null) {
                break missingId;
            }

            // Required view 'ivGlitzyNickname'
            id = R.id.ivGlitzyNickname;
            ImageView ivGlitzyNickname = ViewBindings.findChildViewById(rootView, id);
            if (ivGlitzyNickname == null) {
                break missingId;
            }

            // Required view 'ivGlitzyNicknameSel'
            id = R.id.ivGlitzyNicknameSel;
            ImageView ivGlitzyNicknameSel = ViewBindings.findChildViewById(rootView, id);
            if (ivGlitzyNicknameSel == null) {
                break missingId;
            }

            // Required view 'ivHeadPendant'
            id = R.id.ivHeadPendant;
            ImageView ivHeadPendant = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPendant == null) {
                break missingId;
            }

            // Required view 'ivHeadPendantSel'
            id = R.id.ivHeadPendantSel;
            ImageView ivHeadPendantSel = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPendantSel == null) {
                break missingId;
            }

            // Required view 'ivProperty'
            id = R.id.ivProperty;
            ImageView ivProperty = ViewBindings.findChildViewById(rootView, id);
            if (ivProperty == null) {
                break missingId;
            }

            // Required view 'ivPropertySel'
            id = R.id.ivPropertySel;
            ImageView ivPropertySel = ViewBindings.findChildViewById(rootView, id);
            if (ivPropertySel == null) {
                break missingId;
            }

            // Required view 'llTitle'
            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            // Required view 'll_top_bar_gold'
            id = R.id.ll_top_bar_gold;
            LinearLayout llTopBarGold = ViewBindings.findChildViewById(rootView, id);
            if (llTopBarGold == null) {
                break missingId;
            }

            // Required view 'tvApproachSpecialEffect'
            id = R.id.tvApproachSpecialEffect;
            TextView tvApproachSpecialEffect = ViewBindings.findChildViewById(rootView, id);
            if (tvApproachSpecialEffect == null) {
                break missingId;
            }

            // Required view 'tvCardDress'
            id = R.id.tvCardDress;
            TextView tvCardDress = ViewBindings.findChildViewById(rootView, id);
            if (tvCardDress == null) {
                break missingId;
            }

            // Required view 'tvGlitzyNickname'
            id = R.id.tvGlitzyNickname;
            TextView tvGlitzyNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvGlitzyNickname == null) {
                break missingId;
            }

            // Required view 'tvHeadPendant'
            id = R.id.tvHeadPendant;
            TextView tvHeadPendant = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadPendant == null) {
                break missingId;
            }

            // Required view 'tv_my_gold_num'
            id = R.id.tv_my_gold_num;
            // The declared local type FontTextView adds a cast here. A view of another class under
            // this id throws ClassCastException instead of reaching the null check.
            FontTextView tvMyGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMyGoldNum == null) {
                break missingId;
            }

            // Required view 'tvProperty'
            id = R.id.tvProperty;
            TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
            if (tvProperty == null) {
                break missingId;
            }

            // Required view 'view1'
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Required view 'view2'
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Required view 'view3'
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Required view 'view4'
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Required view 'view5'
            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // Required view 'viewPager'
            id = R.id.viewPager;
            // ViewPager2 is the last lookup, so its absence is reported only after the other 26
            // views have all been found.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all 27 lookups found a view. The arguments must follow the
            // constructor's parameter order, and since many parameters share a type, a swap would
            // still compile but bind the wrong views.
            return new ActivityMallBinding((FrameLayout) rootView, banner, flBackpack,
                    ivApproachSpecialEffect, ivApproachSpecialEffectSel, ivBack, ivCardDress,
                    ivCardDressSel, ivGlitzyNickname, ivGlitzyNicknameSel, ivHeadPendant,
                    ivHeadPendantSel, ivProperty, ivPropertySel, llTitle, llTopBarGold,
                    tvApproachSpecialEffect, tvCardDress, tvGlitzyNickname, tvHeadPendant,
                    tvMyGoldNum, tvProperty, view1, view2, view3, view4, view5, viewPager);
        }
        // Example: if ivBack is absent, id still holds R.id.ivBack, getResourceName returns a name
        // of the form package:id/ivBack, and the message is "Missing required view with ID: "
        // followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it leaves inflate as well without any throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
