/*
 * Binds the layout fragment_edit_yonghu_info to a holder of 22 typed child views plus its
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up each
 * child by id, one at a time in declaration order, and constructs the holder only once every
 * lookup has returned a view. An absent id ends binding with a NullPointerException naming that
 * id, and a view of the wrong class ends it with ClassCastException. The fields are final and hold
 * no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.PicCheckingView;

public final class EditUserInfoBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; it is the view bind received, cast to LinearLayout, so the layout's top
     * element must be a LinearLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout root;

    /**
     * Most field names do not match the layout ids: this one is looked up as fl_pic_error, and
     * tv_birthday is stored as birthdayText. When editing the layout, search by the id used in
     * bind, not by the field name.
     */
    @androidx.annotation.NonNull
    public final FrameLayout picErrorLayout;
    /**
     * Declared as OvalImageView, so bind's cast requires the element under iv_pic to be that class
     * or a subclass.
     */
    @androidx.annotation.NonNull
    public final OvalImageView pic;
    @androidx.annotation.NonNull
    public final PicCheckingView picChecking;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final RelativeLayout birthdayLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout cityLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout descLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout genderLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout nickNameLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout personalityNotifyLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout userPicLayout;
    @androidx.annotation.NonNull
    public final BaseToolBar toolbar;
    @androidx.annotation.NonNull
    public final TextView birthdayText;
    @androidx.annotation.NonNull
    public final TextView cityText;
    @androidx.annotation.NonNull
    public final TextView genderText;
    @androidx.annotation.NonNull
    public final TextView nickNameText;
    @androidx.annotation.NonNull
    public final TextView nobleDescText;
    @androidx.annotation.NonNull
    public final TextView perfectionCopywritingText;
    @androidx.annotation.NonNull
    public final TextView personalityNotifyText;
    @androidx.annotation.NonNull
    public final TextView picProgressText;
    @androidx.annotation.NonNull
    public final TextView textCompleteIngText;

    /**
     * Parameters arrive in the same order bind resolves them. The constructor only assigns them
     * and checks nothing, so direct callers carry the non-null duty the annotations declare.
     */
    public EditUserInfoBinding(@androidx.annotation.NonNull LinearLayout rootView,
                               @androidx.annotation.NonNull FrameLayout flPicError,
                               @androidx.annotation.NonNull OvalImageView ivPic,
                               @androidx.annotation.NonNull PicCheckingView ivPicChecking,
                               @androidx.annotation.NonNull ProgressBar progressBar,
                               @androidx.annotation.NonNull RecyclerView recyclerView,
                               @androidx.annotation.NonNull RelativeLayout rlBirthday,
                               @androidx.annotation.NonNull RelativeLayout rlCity,
                               @androidx.annotation.NonNull RelativeLayout rlDesc,
                               @androidx.annotation.NonNull RelativeLayout rlGender,
                               @androidx.annotation.NonNull RelativeLayout rlNickName,
                               @androidx.annotation.NonNull RelativeLayout rlPersonalityNotify,
                               @androidx.annotation.NonNull RelativeLayout rlUserPic,
                               @androidx.annotation.NonNull BaseToolBar toolbar,
                               @androidx.annotation.NonNull TextView tvBirthday,
                               @androidx.annotation.NonNull TextView tvCity,
                               @androidx.annotation.NonNull TextView tvGender,
                               @androidx.annotation.NonNull TextView tvNickName,
                               @androidx.annotation.NonNull TextView tvNobleDesc,
                               @androidx.annotation.NonNull TextView tvPerfectionCopywriting,
                               @androidx.annotation.NonNull TextView tvPersonalityNotify,
                               @androidx.annotation.NonNull TextView tvPicProgress,
                               @androidx.annotation.NonNull TextView tvTextCompleteIng) {
        // Each assignment stores a reference, so the holder and the inflated view tree share the
        // same view objects, and changes made through a field show on screen directly.
        this.root = rootView;
        this.picErrorLayout = flPicError;
        this.pic = ivPic;
        this.picChecking = ivPicChecking;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.birthdayLayout = rlBirthday;
        this.cityLayout = rlCity;
        this.descLayout = rlDesc;
        this.genderLayout = rlGender;
        this.nickNameLayout = rlNickName;
        this.personalityNotifyLayout = rlPersonalityNotify;
        this.userPicLayout = rlUserPic;
        this.toolbar = toolbar;
        this.birthdayText = tvBirthday;
        this.cityText = tvCity;
        this.genderText = tvGender;
        this.nickNameText = tvNickName;
        this.nobleDescText = tvNobleDesc;
        this.perfectionCopywritingText = tvPerfectionCopywriting;
        this.personalityNotifyText = tvPersonalityNotify;
        this.picProgressText = tvPicProgress;
        this.textCompleteIngText = tvTextCompleteIng;
    }

    /**
     * Required by the ViewBinding interface; it returns the stored root rather than doing a fresh
     * lookup.
     */
    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
     * params until the root is added to a container.
     */
    @androidx.annotation.NonNull
    public static EditUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EditUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false here so inflate returns the layout root, which bind needs; with
        // true it would return parent instead. parent still supplies layout params, and it must be
        // non-null whenever attachToParent is true because of the addView call.
        View root = inflater.inflate(R.layout.fragment_edit_yonghu_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the root itself whether or not it was attached, so the same lookup code
        // serves both paths.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static EditUserInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        // One id variable is reused for all 22 lookups and is updated before each
        // findChildViewById. Each throw therefore reports the id it just failed to find, e.g.
        // "Missing required view with ID: <package>:id/fl_pic_error" when that frame is absent.
        int id = R.id.fl_pic_error;
        FrameLayout picErrorLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (picErrorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The returned View is cast before the null check, so an element with this id of another
        // class throws ClassCastException right here instead of being reported as missing.
        id = R.id.iv_pic;
        OvalImageView pic = (OvalImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (pic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_pic_checking;
        PicCheckingView picChecking = (PicCheckingView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (picChecking == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The lookup is limited to rootView's subtree, so other layouts that reuse the
        // recycler_view id do not interfere.
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The seven RelativeLayout lookups that follow are checked independently. A missing later
        // one still fails even when all earlier ones succeeded, and nothing found before the
        // failure is kept.
        id = R.id.rl_birthday;
        RelativeLayout birthdayLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (birthdayLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rl_city;
        RelativeLayout cityLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (cityLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rl_desc;
        RelativeLayout descLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (descLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rl_gender;
        RelativeLayout genderLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (genderLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rl_nick_name;
        RelativeLayout nickNameLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (nickNameLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rl_personality_notify;
        RelativeLayout personalityNotifyLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (personalityNotifyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rl_user_pic;
        RelativeLayout userPicLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (userPicLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast ties this id to BaseToolBar, so the layout must declare that class or a
        // subclass under toolbar.
        id = R.id.toolbar;
        BaseToolBar toolbar = (BaseToolBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The nine TextView lookups from here on accept any TextView subclass, since the cast only
        // needs the element to extend TextView.
        id = R.id.tv_birthday;
        TextView birthdayText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (birthdayText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_city;
        TextView cityText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (cityText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_gender;
        TextView genderText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (genderText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_nick_name;
        TextView nickNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (nickNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The lookup fails on absence, not on visibility, so a text view marked gone in the XML is
        // still found and bound.
        id = R.id.tv_noble_desc;
        TextView nobleDescText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (nobleDescText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_perfection_copywriting;
        TextView perfectionCopywritingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (perfectionCopywritingText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_personality_notify;
        TextView personalityNotifyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (personalityNotifyText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_pic_progress;
        TextView picProgressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (picProgressText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // This is the last check; getting past it means all 22 children were found with the
        // expected classes.
        id = R.id.tv_text_complete_ing;
        TextView textCompleteIngText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (textCompleteIngText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast happens only after all children were resolved. A non-LinearLayout root
        // therefore surfaces as ClassCastException only when the layout is otherwise complete.
        return new EditUserInfoBinding((LinearLayout) rootView,
                picErrorLayout, pic, picChecking, progressBar, recyclerView,
                birthdayLayout, cityLayout, descLayout, genderLayout,
                nickNameLayout, personalityNotifyLayout, userPicLayout, toolbar,
                birthdayText, cityText, genderText, nickNameText,
                nobleDescText, perfectionCopywritingText, personalityNotifyText,
                picProgressText, textCompleteIngText);
    }
}
