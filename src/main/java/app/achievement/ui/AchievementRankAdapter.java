/*
 * Binds each leaderboard row of an achievement ranking list: the avatar, an optional certificate
 * badge, the name colour, a medal or a number for the rank, the level icon and grade text, and a
 * relationship area. The constructor registers the add-friend button and the avatar as child-click
 * views, so the hosting screen gets taps on them. convert reads shared singletons at bind time:
 * the goods catalogue, the achievement level table, the user session and the friend managers. Rows
 * are recycled, so every branch sets the visibility of each view it controls.
 */
package app.achievement.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.AchievementRankInfoBean;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.OvalImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

import app.achievement.ui2.AchievementManager;
import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import app.manager2.GoodsManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ImageUtil;

import adapter.BaseQuickAdapter2;

import app.network2.UrlManager;

public final class AchievementRankAdapter extends BaseQuickAdapter2<AchievementRankInfoBean, BaseViewHolder> {
    public AchievementRankAdapter() {
        // Rows inflate item_achievement_rank_view.
        super(R.layout.item_achievement_rank_view, null, 2, null);
        // Taps on these two views go to the adapter's child-click listener instead of the row
        // click listener, so the screen can tell an add-friend tap from an avatar tap.
        addChildClickViewIds(R.id.tvAddFriend, R.id.iv_pic);
    }

    @Override
    public void convert(BaseViewHolder holder, AchievementRankInfoBean item) {
        String url;
        OvalImageView ivPic = (OvalImageView) holder.getView(R.id.iv_pic);
        TextView tvIndex = (TextView) holder.getView(R.id.tvIndex);
        ImageView ivIndex = (ImageView) holder.getView(R.id.ivIndex);
        ImageView ivAuthentication = (ImageView) holder.getView(R.id.ivAuthentication);
        TextView tvRelation = (TextView) holder.getView(R.id.tvRelation);
        ImageView ivLevel = (ImageView) holder.getView(R.id.ivLevel);
        // The avatar URL is built with 200 as the size argument, and the default oval image is
        // passed as the fallback resource.
        ImageUtil.loadContextUrl(getContext(), ivPic, UrlManager.buildImageUrl(item.getPic(), 200), R.mipmap.ic_default_main_oval);
        // A certificate id of 0 means the row has no badge. A non-zero id is looked up among
        // type-34 goods. The badge is shown only when those goods exist and have a non-empty wap
        // resource, which is loaded as a GIF.
        if (item.getCertificateId() == 0) {
            ivAuthentication.setVisibility(View.GONE);
        } else {
            GoodsItemBean goodsBean = GoodsManager.getInstance().getGoodsOfType34(item.getCertificateId());
            if (goodsBean == null) {
                ivAuthentication.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(goodsBean.goodsResourceWap)) {
                ivAuthentication.setVisibility(View.GONE);
            } else {
                ivAuthentication.setVisibility(View.VISIBLE);
                ImageUtil.loadUrlAsGif(ivAuthentication, UrlManager.getImageUrl(goodsBean.goodsResourceWap));
            }
        }
        holder.setText(R.id.tvName, item.getName());
        // The red-name flag picks the name colour, with the c_ffffff colour resource passed
        // alongside it.
        AppCommonUtils.setNameColor((TextView) holder.getView(R.id.tvName), item.getUseRedName(), R.color.c_ffffff);
        // Ranks 1 to 3 hide the text and show a medal image. Every other value, including 0 or a
        // negative number, shows the number as text. For example, rank 2 uses
        // icon_achievement_rank_2, and rank 7 shows "7".
        int rank = item.getRank();
        if (rank != 1) {
            if (rank != 2) {
                if (rank != 3) {
                    tvIndex.setVisibility(View.VISIBLE);
                    ivIndex.setVisibility(View.GONE);
                    tvIndex.setText(String.valueOf(item.getRank()));
                } else {
                    tvIndex.setVisibility(View.GONE);
                    ivIndex.setVisibility(View.VISIBLE);
                    ivIndex.setBackgroundResource(R.mipmap.icon_achievement_rank_3);
                }
            } else {
                tvIndex.setVisibility(View.GONE);
                ivIndex.setVisibility(View.VISIBLE);
                ivIndex.setBackgroundResource(R.mipmap.icon_achievement_rank_2);
            }
        } else {
            tvIndex.setVisibility(View.GONE);
            ivIndex.setVisibility(View.VISIBLE);
            ivIndex.setBackgroundResource(R.mipmap.icon_achievement_rank_1);
        }
        // When no level info matches the level id, url stays null and is still passed through
        // getImageUrl to the loader, with the oval default as the fallback.
        AchievementLevelInfoBeanList levelInfo = AchievementManager.INSTANCE.findLevelInfoByLevelId(item.getLevelId());
        Context context = getContext();
        if (levelInfo != null) {
            url = levelInfo.getIcon();
        } else {
            url = null;
        }
        ImageUtil.loadContextUrl(context, ivLevel, UrlManager.getImageUrl(url), R.mipmap.ic_default_main_oval);
        String gradeFormat = AppCommonUtils.getString2(R.string.text_grade);
        // Arrays.copyOf on a one-element array gives another one-element array, so the grade
        // format gets exactly one argument. For example, level 12 fills the text_grade placeholder
        // with 12.
        String format = String.format(gradeFormat, Arrays.copyOf(new Object[]{Integer.valueOf(item.getLevel())}, 1));
        holder.setText(R.id.tvLevel, format);
        // On the current user's own row, both the add-friend button and the relation label are
        // hidden.
        if (item.getUserId() == UserSession.getInstance().getUser().userId) {
            holder.setGone(R.id.tvAddFriend, true);
            holder.setGone(R.id.tvRelation, true);
        } else if (item.getContractType() == null) {
            if (FriendListManager.getInstance().isFriend(item.getUserId())) {
                holder.setGone(R.id.tvAddFriend, true);
                holder.setGone(R.id.tvRelation, false);
                holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.my_cp));
                return;
            } else if (FriendManager.getInstance().isRecentlyApplied(item.getUserId())) {
                holder.setGone(R.id.tvAddFriend, true);
                holder.setGone(R.id.tvRelation, false);
                holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.already_apply));
                return;
            } else {
                holder.setGone(R.id.tvAddFriend, false);
                holder.setGone(R.id.tvRelation, true);
                return;
            }
        } else {
            // Visibility is set before the switch, so each matched contract type only needs to set
            // the label text before it returns.
            holder.setGone(R.id.tvAddFriend, true);
            holder.setGone(R.id.tvRelation, false);
            String contractType = item.getContractType();
            // Known contract types show their own label; any other value falls back to the friend state below
            if (contractType != null) {
                // The case values are the String.hashCode of "1" to "9", which are their char
                // codes 49 to 57, and of "10", which is 49*31+48 = 1567. The equals check inside
                // each case rejects other strings that share a hash.
                switch (contractType.hashCode()) {
                    case 49:
                        if (contractType.equals("1")) {
                            holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.text_my_cp));
                            return;
                        }
                        break;
                    case 50:
                        if (contractType.equals("2")) {
                            holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.text_my_jy));
                            return;
                        }
                        break;
                    case 51:
                        if (contractType.equals("3")) {
                            holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.text_my_jm));
                            return;
                        }
                        break;
                    case 52:
                        if (contractType.equals("4")) {
                            holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.text_my_td));
                            return;
                        }
                        break;
                    case 53:
                        if (contractType.equals("5")) {
                            holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.text_my_sf));
                            return;
                        }
                        break;
                    case 54:
                        if (contractType.equals("6")) {
                            holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.text_my_guardian));
                            return;
                        }
                        break;
                    case 55:
                        if (contractType.equals("7")) {
                            holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.text_my_zacp));
                            return;
                        }
                        break;
                    case 56:
                        if (contractType.equals("8")) {
                            holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.text_my_ydcp));
                            return;
                        }
                        break;
                    case 57:
                        if (contractType.equals("9")) {
                            holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.text_my_zy));
                            return;
                        }
                        break;
                    case 1567:
                        if (contractType.equals("10")) {
                            holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.text_my_my));
                            return;
                        }
                        break;
                }
            }
            // An unmatched contract type reaches this point. Both visibilities are set again here,
            // because the button and label states must follow the friend check rather than the
            // defaults set above.
            if (FriendListManager.getInstance().isFriend(item.getUserId())) {
                holder.setGone(R.id.tvAddFriend, true);
                holder.setGone(R.id.tvRelation, false);
                holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.my_cp));
            } else if (FriendManager.getInstance().isRecentlyApplied(item.getUserId())) {
                holder.setGone(R.id.tvAddFriend, true);
                holder.setGone(R.id.tvRelation, false);
                holder.setText(R.id.tvRelation, AppCommonUtils.getString2(R.string.already_apply));
            } else {
                holder.setGone(R.id.tvAddFriend, false);
                holder.setGone(R.id.tvRelation, true);
            }
        }
    }
}
