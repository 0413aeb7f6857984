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

/**
 * Binding for the edit user info layout. All twenty-two child views are required, and the root
 * must be a LinearLayout.
 */
public final class EditUserInfoBinding implements u4.b_2 {
    @k.p0_2
    public final LinearLayout root;

    /**
     * Fields are grouped by view type, and bind() looks them up in this same order.
     */
    @k.p0_2
    public final FrameLayout picErrorLayout;
    @k.p0_2
    public final OvalImageView pic;
    @k.p0_2
    public final PicCheckingView picChecking;
    @k.p0_2
    public final ProgressBar progressBar;
    @k.p0_2
    public final RecyclerView recyclerView;
    @k.p0_2
    public final RelativeLayout birthdayLayout;
    @k.p0_2
    public final RelativeLayout cityLayout;
    @k.p0_2
    public final RelativeLayout descLayout;
    @k.p0_2
    public final RelativeLayout genderLayout;
    @k.p0_2
    public final RelativeLayout nickNameLayout;
    @k.p0_2
    public final RelativeLayout personalityNotifyLayout;
    @k.p0_2
    public final RelativeLayout userPicLayout;
    @k.p0_2
    public final BaseToolBar toolbar;
    @k.p0_2
    public final TextView birthdayText;
    @k.p0_2
    public final TextView cityText;
    @k.p0_2
    public final TextView genderText;
    @k.p0_2
    public final TextView nickNameText;
    @k.p0_2
    public final TextView nobleDescText;
    @k.p0_2
    public final TextView perfectionCopywritingText;
    @k.p0_2
    public final TextView personalityNotifyText;
    @k.p0_2
    public final TextView picProgressText;
    @k.p0_2
    public final TextView textCompleteIngText;

    /**
     * Arguments follow the field order above. Swapping two arguments of the same type would
     * compile but wire the wrong views, so keep this order matched with the call in bind().
     */
    public EditUserInfoBinding(@k.p0_2 LinearLayout rootView,
                               @k.p0_2 FrameLayout flPicError,
                               @k.p0_2 OvalImageView ivPic,
                               @k.p0_2 PicCheckingView ivPicChecking,
                               @k.p0_2 ProgressBar progressBar,
                               @k.p0_2 RecyclerView recyclerView,
                               @k.p0_2 RelativeLayout rlBirthday,
                               @k.p0_2 RelativeLayout rlCity,
                               @k.p0_2 RelativeLayout rlDesc,
                               @k.p0_2 RelativeLayout rlGender,
                               @k.p0_2 RelativeLayout rlNickName,
                               @k.p0_2 RelativeLayout rlPersonalityNotify,
                               @k.p0_2 RelativeLayout rlUserPic,
                               @k.p0_2 BaseToolBar toolbar,
                               @k.p0_2 TextView tvBirthday,
                               @k.p0_2 TextView tvCity,
                               @k.p0_2 TextView tvGender,
                               @k.p0_2 TextView tvNickName,
                               @k.p0_2 TextView tvNobleDesc,
                               @k.p0_2 TextView tvPerfectionCopywriting,
                               @k.p0_2 TextView tvPersonalityNotify,
                               @k.p0_2 TextView tvPicProgress,
                               @k.p0_2 TextView tvTextCompleteIng) {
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

    @k.p0_2
    @Override
    public LinearLayout a() {
        return root;
    }

    /**
     * Inflates without a parent, so layout parameters from a container are not applied, and the
     * caller attaches the root.
     */
    @k.p0_2
    public static EditUserInfoBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and only then added to parent when asked. bind() therefore
     * always sees the layout root and never the parent. A true attachToParent with a null parent
     * throws a NullPointerException.
     */
    @k.p0_2
    public static EditUserInfoBinding inflate(@k.p0_2 LayoutInflater inflater,
                                              @k.r0 ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_yonghu_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup must succeed before the next runs. The first missing ID aborts the bind with a
     * NullPointerException naming that resource, and later views are never checked. The root must
     * be a LinearLayout, or the final cast fails.
     */
    @k.p0_2
    public static EditUserInfoBinding bind(@k.p0_2 View rootView) {
        // id is rebound before every lookup so the failure message always reports the current
        // view.
        int id = R.ViewIds.fl_pic_error;
        FrameLayout picErrorLayout = (FrameLayout) u4.c_2.a(rootView, id);
        if (picErrorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.iv_pic;
        OvalImageView pic = (OvalImageView) u4.c_2.a(rootView, id);
        if (pic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.iv_pic_checking;
        PicCheckingView picChecking = (PicCheckingView) u4.c_2.a(rootView, id);
        if (picChecking == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.progress_bar;
        ProgressBar progressBar = (ProgressBar) u4.c_2.a(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // recycler_view is also looked up by other bindings, so the same ID name can occur in
        // several layouts. Lookup here is limited to this rootView.
        id = R.ViewIds.recycler_view;
        RecyclerView recyclerView = (RecyclerView) u4.c_2.a(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.rl_birthday;
        RelativeLayout birthdayLayout = (RelativeLayout) u4.c_2.a(rootView, id);
        if (birthdayLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.rl_city;
        RelativeLayout cityLayout = (RelativeLayout) u4.c_2.a(rootView, id);
        if (cityLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.rl_desc;
        RelativeLayout descLayout = (RelativeLayout) u4.c_2.a(rootView, id);
        if (descLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.rl_gender;
        RelativeLayout genderLayout = (RelativeLayout) u4.c_2.a(rootView, id);
        if (genderLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.rl_nick_name;
        RelativeLayout nickNameLayout = (RelativeLayout) u4.c_2.a(rootView, id);
        if (nickNameLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.rl_personality_notify;
        RelativeLayout personalityNotifyLayout = (RelativeLayout) u4.c_2.a(rootView, id);
        if (personalityNotifyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.rl_user_pic;
        RelativeLayout userPicLayout = (RelativeLayout) u4.c_2.a(rootView, id);
        if (userPicLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // toolbar must resolve to a BaseToolBar. A plain view with the same ID would fail the cast
        // with ClassCastException rather than the missing-view error.
        id = R.ViewIds.toolbar;
        BaseToolBar toolbar = (BaseToolBar) u4.c_2.a(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tv_birthday;
        TextView birthdayText = (TextView) u4.c_2.a(rootView, id);
        if (birthdayText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tv_city;
        TextView cityText = (TextView) u4.c_2.a(rootView, id);
        if (cityText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tv_gender;
        TextView genderText = (TextView) u4.c_2.a(rootView, id);
        if (genderText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tv_nick_name;
        TextView nickNameText = (TextView) u4.c_2.a(rootView, id);
        if (nickNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tv_noble_desc;
        TextView nobleDescText = (TextView) u4.c_2.a(rootView, id);
        if (nobleDescText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tv_perfection_copywriting;
        TextView perfectionCopywritingText = (TextView) u4.c_2.a(rootView, id);
        if (perfectionCopywritingText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tv_personality_notify;
        TextView personalityNotifyText = (TextView) u4.c_2.a(rootView, id);
        if (personalityNotifyText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tv_pic_progress;
        TextView picProgressText = (TextView) u4.c_2.a(rootView, id);
        if (picProgressText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.ViewIds.tv_text_complete_ing;
        TextView textCompleteIngText = (TextView) u4.c_2.a(rootView, id);
        if (textCompleteIngText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is passed as the root view itself, not found by ID. Argument order must match
        // the constructor parameter list exactly.
        return new EditUserInfoBinding((LinearLayout) rootView,
                picErrorLayout, pic, picChecking, progressBar, recyclerView,
                birthdayLayout, cityLayout, descLayout, genderLayout,
                nickNameLayout, personalityNotifyLayout, userPicLayout, toolbar,
                birthdayText, cityText, genderText, nickNameText,
                nobleDescText, perfectionCopywritingText, personalityNotifyText,
                picProgressText, textCompleteIngText);
    }
}
