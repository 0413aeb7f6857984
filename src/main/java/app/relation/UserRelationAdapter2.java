/*
 * Fills each row of a user relation list with several parts. These are a tag image for the
 * contract type and the partner's avatar with headgear and certificate icon. The row also shows a
 * coloured or plain nickname, an optional remark, a formatted id and the contract score. The
 * BaseQuickAdapter2 base calls convert for each UserContractInfoBean. On every path, convert sets
 * the tag image and the visibility of each optional view, so a recycled row does not keep these
 * from its earlier item.
 */
package app.relation;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

import adapter.BaseQuickAdapter2;
import android.view.View;
import app.manager2.GoodsManager;
import app.manager2.UserRemarkManager;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.NumberUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class UserRelationAdapter2 extends BaseQuickAdapter2<UserContractInfoBean, BaseViewHolder> {
    public UserRelationAdapter2() {
        // Passes item_user_relation_list to the base adapter as the row layout.
        super(R.layout.item_user_relation_list, null, 2, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull UserContractInfoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        UserPicView userPicView = (UserPicView) holder.getView(R.id.userPic);
        TextView tvUserName = (TextView) holder.getView(R.id.tvUserName);
        TextView tvRemark = (TextView) holder.getView(R.id.tvRemark);
        TextView tvUserSurfing = (TextView) holder.getView(R.id.tv_user_surfing);
        TextView tvCpNum = (TextView) holder.getView(R.id.tv_cp_num);
        ColorNameView colorNameView = (ColorNameView) holder.getView(R.id.colorNameView);
        ImageView ivRelation = (ImageView) holder.getView(R.id.ivRelation);
        // Types 4 and 5 share a tag. Any type without a case clears the image, so a
        // recycled row shows no earlier tag.
        switch (item.getContractType()) {
            case 1:
                ivRelation.setImageResource(R.mipmap.ic_item_cp_tag);
                break;
            case 2:
                ivRelation.setImageResource(R.mipmap.ic_item_jy_tag);
                break;
            case 3:
                ivRelation.setImageResource(R.mipmap.ic_item_jm_tag);
                break;
            case 4:
            case 5:
                ivRelation.setImageResource(R.mipmap.ic_item_st_tag);
                break;
            case 7:
                ivRelation.setImageResource(R.mipmap.ic_item_zacp_tag);
                break;
            case 8:
                ivRelation.setImageResource(R.mipmap.ic_item_ydcp_tag);
                break;
            case 9:
                ivRelation.setImageResource(R.mipmap.ic_item_zy_tag);
                break;
            case 10:
                ivRelation.setImageResource(R.mipmap.ic_item_my_tag);
                break;
            case 12:
                ivRelation.setImageResource(R.mipmap.ic_item_zs_tag);
                break;
            case 13:
                ivRelation.setImageResource(R.mipmap.ic_item_at_tag);
                break;
            default:
                ivRelation.setImageDrawable(null);
                break;
        }
        // item.getUser() is read without a null check, so every item must carry a user.
        CacheUserSimpleInfo user = item.getUser();
        // The avatar is built from the head picture together with the user state, the headgear and
        // the new-user flag. The certificate id selects the authentication badge.
        userPicView.setPicByHeadgear(user.getHeadPic(), user.getUserState(), user.getHeadgearId(), user.isNewUser());
        userPicView.setAuthenticateIcon(user.getCertificateId());
        // useRedName sets the colour of both name views. setNameColor receives it for the plain
        // TextView, and the branch below picks c_vip_name or c_eeeeee for the coloured view.
        AppCommonUtils.setNameColor(tvUserName, user.useRedName, R.color.c_eeeeee);
        if (user.useRedName) {
            // The text size is 14 dp, converted to pixels with the adapter's context.
            colorNameView.setTextStyle(DensityUtils.toPx(getContext(), 14.0f), AppCommonUtils.getColorValue(R.color.c_vip_name));
        } else {
            colorNameView.setTextStyle(DensityUtils.toPx(getContext(), 14.0f), AppCommonUtils.getColorValue(R.color.c_eeeeee));
        }
        // The coloured name is used only when the id is positive, the goods entry exists, its
        // resource is non-empty and applyNameInfo accepts it. Every other path shows the plain
        // nickname.
        if (user.colorfulNameId > 0) {
            // The id is looked up through GoodsManager's getGoodsOfType25; a null result means no
            // such goods entry is known.
            GoodsItemBean bean = GoodsManager.getInstance().getGoodsOfType25(user.colorfulNameId);
            if (bean == null) {
                tvUserName.setVisibility(View.VISIBLE);
                colorNameView.setVisibility(View.GONE);
                tvUserName.setText(user.getNickName());
            } else if (!TextUtils.isEmpty(bean.goodsResourceWap)) {
                // ColorNameInfo is built from the goods' resource string. When applyNameInfo
                // returns false, the row falls back to the plain TextView.
                if (colorNameView.applyNameInfo(ColorNameInfo.Companion.create(bean.goodsResourceWap), user.getNickName())) {
                    tvUserName.setVisibility(View.GONE);
                    colorNameView.setVisibility(View.VISIBLE);
                } else {
                    tvUserName.setVisibility(View.VISIBLE);
                    colorNameView.setVisibility(View.GONE);
                    tvUserName.setText(user.getNickName());
                }
            } else {
                tvUserName.setVisibility(View.VISIBLE);
                colorNameView.setVisibility(View.GONE);
                tvUserName.setText(user.getNickName());
            }
        } else {
            tvUserName.setVisibility(View.VISIBLE);
            colorNameView.setVisibility(View.GONE);
            tvUserName.setText(user.getNickName());
        }
        // Remarks are looked up by the user id as a string; a null or empty remark hides the
        // remark line with GONE.
        String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(user.getUserId()));
        if (!TextUtils.isEmpty(remark)) {
            tvRemark.setVisibility(View.VISIBLE);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = AppCommonUtils.getString2(R.string.text_remark_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // A non-empty remark is placed into the text_remark_name template.
            String format = String.format(string, Arrays.copyOf(new Object[]{remark}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            tvRemark.setText(format);
        } else {
            tvRemark.setVisibility(View.GONE);
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = AppCommonUtils.getString2(R.string.id_d);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The surfing number, boxed as an Integer, fills the id_d template.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(user.getSurfing())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        tvUserSurfing.setText(format);
        // The contract score is turned into a string and formatted by NumberUtils.formatNumber,
        // with false as its flag.
        tvCpNum.setText(NumberUtils.formatNumber(String.valueOf(item.getContractScore()), false));
    }
}
