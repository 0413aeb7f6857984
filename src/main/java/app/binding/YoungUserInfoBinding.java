/*
 * Binds the activity_young_user_info layout, with a LinearLayout root, to fourteen typed views: a
 * FrameLayout, an OvalImageView, five RelativeLayout rows, a BaseToolBar and six TextViews. Both
 * inflate overloads create the tree and hand its root to bind. bind resolves the children strictly
 * in field order and either returns a holder with every field set or throws, naming the first view
 * it could not find. Instances keep only these references and add no behaviour or state of their
 * own.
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

public final class YoungUserInfoBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind gets it by casting its argument, not by searching.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout flPicError;
    @NonNull
    public final OvalImageView ivPic;
    /**
     * The five RelativeLayout rows are looked up by id only, with nothing checked about their
     * contents.
     */
    @NonNull
    public final RelativeLayout rlBirthday;
    @NonNull
    public final RelativeLayout rlCity;
    @NonNull
    public final RelativeLayout rlDesc;
    @NonNull
    public final RelativeLayout rlNickName;
    @NonNull
    public final RelativeLayout rlUserPic;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvNobleDesc;
    @NonNull
    public final TextView tvPicProgress;
    @NonNull
    public final TextView tvTextCompleteIng;

    /**
     * Assigns the references unchecked; the NonNull annotations are not enforced at run time, so
     * only bind guarantees that none of these fields is null.
     */
    public YoungUserInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPicError, @NonNull OvalImageView ivPic, @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlNickName, @NonNull RelativeLayout rlUserPic, @NonNull BaseToolBar toolbar, @NonNull TextView tvBirthday, @NonNull TextView tvCity, @NonNull TextView tvNickName, @NonNull TextView tvNobleDesc, @NonNull TextView tvPicProgress, @NonNull TextView tvTextCompleteIng) {
        this.rootView = rootView;
        this.flPicError = flPicError;
        this.ivPic = ivPic;
        this.rlBirthday = rlBirthday;
        this.rlCity = rlCity;
        this.rlDesc = rlDesc;
        this.rlNickName = rlNickName;
        this.rlUserPic = rlUserPic;
        this.toolbar = toolbar;
        this.tvBirthday = tvBirthday;
        this.tvCity = tvCity;
        this.tvNickName = tvNickName;
        this.tvNobleDesc = tvNobleDesc;
        this.tvPicProgress = tvPicProgress;
        this.tvTextCompleteIng = tvTextCompleteIng;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static YoungUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoungUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_young_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoungUserInfoBinding bind(@NonNull View rootView) {
        // Starting id at the first child's id lets a failure here reach the throw with the right
        // name, since this level has no else branch.
        int id = R.id.fl_pic_error;
        FrameLayout flPicError = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flPicError != null) {
            int ivPicId = R.id.iv_pic;
            OvalImageView ivPic = (OvalImageView) ViewBindings.findChildViewById(rootView, ivPicId);
            if (ivPic != null) {
                int rlBirthdayId = R.id.rl_birthday;
                RelativeLayout rlBirthday = (RelativeLayout) ViewBindings.findChildViewById(rootView, rlBirthdayId);
                if (rlBirthday != null) {
                    int rlCityId = R.id.rl_city;
                    RelativeLayout rlCity = (RelativeLayout) ViewBindings.findChildViewById(rootView, rlCityId);
                    if (rlCity != null) {
                        int rlDescId = R.id.rl_desc;
                        RelativeLayout rlDesc = (RelativeLayout) ViewBindings.findChildViewById(rootView, rlDescId);
                        if (rlDesc != null) {
                            int rlNickNameId = R.id.rl_nick_name;
                            RelativeLayout rlNickName = (RelativeLayout) ViewBindings.findChildViewById(rootView, rlNickNameId);
                            if (rlNickName != null) {
                                int rlUserPicId = R.id.rl_user_pic;
                                RelativeLayout rlUserPic = (RelativeLayout) ViewBindings.findChildViewById(rootView, rlUserPicId);
                                if (rlUserPic != null) {
                                    int toolbarId = R.id.toolbar;
                                    // The toolbar is matched by id and cast to BaseToolBar, so a
                                    // view under this id that is not that class fails with
                                    // ClassCastException rather than the missing-view exception.
                                    BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(rootView, toolbarId);
                                    if (toolbar != null) {
                                        // Worked case: if the first eight views resolve but
                                        // tv_birthday is absent, its else sets id to tvBirthdayId;
                                        // tv_city and the later ids are never searched, and the
                                        // message names tv_birthday even if they are missing too.
                                        int tvBirthdayId = R.id.tv_birthday;
                                        TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, tvBirthdayId);
                                        if (tvBirthday != null) {
                                            int tvCityId = R.id.tv_city;
                                            TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, tvCityId);
                                            if (tvCity != null) {
                                                int tvNickNameId = R.id.tv_nick_name;
                                                TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, tvNickNameId);
                                                if (tvNickName != null) {
                                                    int tvNobleDescId = R.id.tv_noble_desc;
                                                    TextView tvNobleDesc = (TextView) ViewBindings.findChildViewById(rootView, tvNobleDescId);
                                                    if (tvNobleDesc != null) {
                                                        int tvPicProgressId = R.id.tv_pic_progress;
                                                        TextView tvPicProgress = (TextView) ViewBindings.findChildViewById(rootView, tvPicProgressId);
                                                        if (tvPicProgress != null) {
                                                            int tvTextCompleteIngId = R.id.tv_text_complete_ing;
                                                            TextView tvTextCompleteIng = (TextView) ViewBindings.findChildViewById(rootView, tvTextCompleteIngId);
                                                            if (tvTextCompleteIng != null) {
                                                                // Reached only when all fourteen children exist; the
                                                                // root is cast to LinearLayout last, so a wrong root
                                                                // type fails after every lookup has already
                                                                // succeeded.
                                                                return new YoungUserInfoBinding((LinearLayout) rootView, flPicError, ivPic, rlBirthday, rlCity, rlDesc, rlNickName, rlUserPic, toolbar, tvBirthday, tvCity, tvNickName, tvNobleDesc, tvPicProgress, tvTextCompleteIng);
                                                            }
                                                            // From here outward, each else records the id whose
                                                            // lookup failed at its depth, so exactly one id
                                                            // reaches the throw.
                                                            id = tvTextCompleteIngId;
                                                        } else {
                                                            id = tvPicProgressId;
                                                        }
                                                    } else {
                                                        id = tvNobleDescId;
                                                    }
                                                } else {
                                                    id = tvNickNameId;
                                                }
                                            } else {
                                                id = tvCityId;
                                            }
                                        } else {
                                            id = tvBirthdayId;
                                        }
                                    } else {
                                        id = toolbarId;
                                    }
                                } else {
                                    id = rlUserPicId;
                                }
                            } else {
                                id = rlNickNameId;
                            }
                        } else {
                            id = rlDescId;
                        }
                    } else {
                        id = rlCityId;
                    }
                } else {
                    id = rlBirthdayId;
                }
            } else {
                id = ivPicId;
            }
        }
        // id holds the earliest failed lookup's resource id, which getResourceName turns into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
