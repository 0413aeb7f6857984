package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

/**
 *
 *说 明:关系 listitme数据 Binding类  <br>
 *
 */
public final class ItemRelationContentBinding implements u4.b_2 {
    @k.p0_2
    public final FrameLayout rootView;

    @k.p0_2
    public final ColorNameView colorNameView;

    @k.p0_2
    public final FrameLayout flUserName;

    @k.p0_2
    public final UserPicView ivPic;

    @k.p0_2
    public final ImageView ivSelect;

    @k.p0_2
    public final TextViewDrawable tvActiveTime;

    @k.p0_2
    public final TextView tvCpNum;

    @k.p0_2
    public final TextView tvOnline;

    @k.p0_2
    public final UserNameView tvUserName;

    @k.p0_2
    public final TextView tvUserTitle;

    public ItemRelationContentBinding(@k.p0_2 FrameLayout rootView,
                                       @k.p0_2 ColorNameView colorNameView,
                                       @k.p0_2 FrameLayout flUserName,
                                       @k.p0_2 UserPicView ivPic,
                                       @k.p0_2 ImageView ivSelect,
                                       @k.p0_2 TextViewDrawable tvActiveTime,
                                       @k.p0_2 TextView tvCpNum,
                                       @k.p0_2 TextView tvOnline,
                                       @k.p0_2 UserNameView tvUserName,
                                       @k.p0_2 TextView tvUserTitle) {
        this.rootView = rootView;
        this.colorNameView = colorNameView;
        this.flUserName = flUserName;
        this.ivPic = ivPic;
        this.ivSelect = ivSelect;
        this.tvActiveTime = tvActiveTime;
        this.tvCpNum = tvCpNum;
        this.tvOnline = tvOnline;
        this.tvUserName = tvUserName;
        this.tvUserTitle = tvUserTitle;
    }

    @Override
    @k.p0_2
    public FrameLayout a() {
        return rootView;
    }

    @k.p0_2
    public static ItemRelationContentBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.p0_2
    public static ItemRelationContentBinding inflate(@k.p0_2 LayoutInflater inflater,
                                                     @k.r0 ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_relation_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.p0_2
    public static ItemRelationContentBinding bind(@k.p0_2 View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.colorNameView;
            ColorNameView colorNameView = u4.c_2.a(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.ViewIds.flUserName;
            FrameLayout flUserName = u4.c_2.a(rootView, id);
            if (flUserName == null) {
                break missingId;
            }

            id = R.ViewIds.iv_pic;
            UserPicView ivPic = u4.c_2.a(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.ViewIds.ivSelect;
            ImageView ivSelect = u4.c_2.a(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.ViewIds.tv_active_time;
            TextViewDrawable tvActiveTime = u4.c_2.a(rootView, id);
            if (tvActiveTime == null) {
                break missingId;
            }

            id = R.ViewIds.tv_cp_num;
            TextView tvCpNum = u4.c_2.a(rootView, id);
            if (tvCpNum == null) {
                break missingId;
            }

            id = R.ViewIds.tv_online;
            TextView tvOnline = u4.c_2.a(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.ViewIds.tv_user_name;
            UserNameView tvUserName = u4.c_2.a(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.ViewIds.tv_user_title;
            TextView tvUserTitle = u4.c_2.a(rootView, id);
            if (tvUserTitle == null) {
                break missingId;
            }

            return new ItemRelationContentBinding((FrameLayout) rootView, colorNameView, flUserName,
                    ivPic, ivSelect, tvActiveTime, tvCpNum, tvOnline, tvUserName, tvUserTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
