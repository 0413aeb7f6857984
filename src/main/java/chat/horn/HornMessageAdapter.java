/*
 * Binds each horn message bean into a list row: avatar with headgear, level icons, a plain or
 * colorful nickname, formatted time, and message text built as a span string. Mentions become
 * colored clickable spans that report to an optional listener set with setClickListener. A message
 * without mentions is colored white as a whole, and a repeat index above one appends an "xN" tag
 * and an image. Delete and mute buttons show only when the mic controller reports manage rights.
 * Their taps, along with avatar taps and long presses on the text and avatar, go through the base
 * adapter's child click hooks.
 */
package chat.horn;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.manager2.GoodsManager;
import app.push2.PushChannelManager;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;

import level.LevelUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.TimeUtils;

public final class HornMessageAdapter extends BaseQuickAdapter<VoiceHornMessageBean, BaseViewHolder> {
    public HornMessageAdapter() {
        super(R.layout.item_megaphone_list);
        // Registering these ids lets the base adapter route taps on the avatar, delete and mute
        // views to whatever child click listener is set on the adapter.
        addChildClickViewIds(R.id.iv_user_header, R.id.tvDel
                , R.id.tvBannedToPost);
        addChildLongClickViewIds(R.id.tvDesc, R.id.iv_user_header);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull VoiceHornMessageBean item) {
        UserPicView avatarImageView = holder.getView(R.id.iv_user_header);
        TextView nickTextView = holder.getView(R.id.tvUserName);
        TextView timeTextView = holder.getView(R.id.tvTime);
        TextView contentTextView = holder.getView(R.id.tvDesc);
        TextView tvDel = holder.getView(R.id.tvDel);
        TextView tvBannedToPost = holder.getView(R.id.tvBannedToPost);
        ColorNameView colorNameView = holder.getView(R.id.colorNameView);
        WealthAndCharmView wealthAndCharmView = holder.getView(R.id.wealthAndCharmView);
        // LinkMovementMethod is what lets the ClickableSpan mentions below receive taps; without
        // it a tap on a mention does nothing.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        contentTextView.setClickable(true);

        // Visibility is set in both branches because rows are rebound, so a row must not keep
        // buttons from an earlier bind.
        if (PushChannelManager.getInstance().getMicController().canManage()) {
            tvDel.setVisibility(View.VISIBLE);
            tvBannedToPost.setVisibility(View.VISIBLE);
        } else {
            tvDel.setVisibility(View.GONE);
            tvBannedToPost.setVisibility(View.GONE);
        }

        CacheUserSimpleInfo info = item.getCacheUserSimpleInfo();
        avatarImageView.setPicByHeadgear(info.getHeadPic()
                , info.getUserState(), info.getHeadgearId(), info.isNewUser());
        // The two icons use level entries of type 1 and type 2 from the same level list, and the
        // 22 dp size and 2 dp spacing are converted to pixels first.
        wealthAndCharmView.updateIcons(
                LevelUtils.getLevelByType(info.getLevelList(), (byte) 1),
                LevelUtils.getLevelByType(info.getLevelList(), (byte) 2),
                DensityUtils.dp2px(22.0F),
                DensityUtils.dp2px(2.0F)
        );

        // A colorfulNameId of zero or below means plain name. Otherwise the colorful view is used
        // only when the goods entry exists, has a resource string and applyNameInfo accepts it.
        // Every other outcome falls back to the plain nickname with its name color, so exactly one
        // of the two views ends up visible.
        if (info.colorfulNameId <= 0) {
            nickTextView.setVisibility(View.VISIBLE);
            colorNameView.setVisibility(View.GONE);
            AppCommonUtils.setNameColor(nickTextView, info.isUseRedName(), R.color.c_ffffff);
            nickTextView.setText(info.getNickName());
        } else {
            nickTextView.setVisibility(View.GONE);
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType25(info.colorfulNameId);
            if (goodsItemBean != null) {
                if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
                    ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(goodsItemBean.goodsResourceWap);
                    boolean validate = colorNameView.applyNameInfo(colorNameInfo, info.getNickName());
                    if (validate) {
                        nickTextView.setVisibility(View.GONE);
                        colorNameView.setVisibility(View.VISIBLE);
                    } else {
                        nickTextView.setVisibility(View.VISIBLE);
                        colorNameView.setVisibility(View.GONE);
                        AppCommonUtils.setNameColor(nickTextView, info.isUseRedName(), R.color.c_ffffff);
                        nickTextView.setText(info.getNickName());

                    }
                } else {
                    nickTextView.setVisibility(View.VISIBLE);
                    colorNameView.setVisibility(View.GONE);
                    AppCommonUtils.setNameColor(nickTextView, info.isUseRedName(), R.color.c_ffffff);
                    nickTextView.setText(info.getNickName());

                }
            } else {
                nickTextView.setVisibility(View.VISIBLE);
                colorNameView.setVisibility(View.GONE);
                AppCommonUtils.setNameColor(nickTextView, info.isUseRedName(), R.color.c_ffffff);
                nickTextView.setText(info.getNickName());

            }
        }
        timeTextView.setText(TimeUtils.formatTime(item.getCreateTime()));
        VoiceHornMessageBean contentBean = item;
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(contentBean.getContent());
        ArrayList<AtUser> atUserList = contentBean.getAtUserList();
        if (atUserList != null && !atUserList.isEmpty()) {
            Iterator<AtUser> iterator = atUserList.iterator();
            while (iterator.hasNext()) {
                final AtUser atUser = iterator.next();
                // Each mention range is clamped into the content: both ends are capped at the
                // content length and raised to zero when negative. For content of length 10,
                // position 8 and len 5 give the range 8 to 10, while position 12 collapses to 10
                // to 10 and is skipped.
                int stringStart = RangesKt.coerceAtMost(atUser.position, contentBean.getContent().length());
                if (stringStart < 0) {
                    stringStart = 0;
                }
                int stringEnd = RangesKt.coerceAtMost(atUser.position + atUser.len, contentBean.getContent().length());
                if (stringEnd < 0) {
                    stringEnd = 0;
                }

                if (stringStart >= stringEnd) {
                    continue;
                }
                // The span keeps its own AtUser and reads clickListener only when tapped, so a
                // listener set after binding is still used; with no listener the tap does nothing.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NotNull View view) {
                        if (clickListener != null) {
                            clickListener.onAtUserClick(atUser);
                        }
                    }

                    @Override
                    public void updateDrawState(@NotNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Mentions are drawn in c_ffcc45 instead of the default link color.
                        ds.setColor(AppCommonUtils.getColorValue(R.color.c_ffcc45));
                        ds.setUnderlineText(false);    // 去掉默认的下划线
                    }
                }, stringStart, stringEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            // White is applied to the whole text only when there are no mentions; with mentions,
            // text outside them keeps the TextView's own color.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    AppCommonUtils.getColorValue(R.color.c_ffffff)
            );
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // For index 3 the appended tag is " x3 " in white. It is followed by one space that the
        // ImageSpan draws as the combo drawable on the baseline. The drawable needs bounds from
        // its intrinsic size because ImageSpan draws within the drawable's bounds.
        if (item.getHornMessageIndex() > 1) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_horn_item_combo, null);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int imgStart = spannableString.length();
            String imgText = " x" + item.getHornMessageIndex() + " ";
            spannableString.append(imgText);
            spannableString.setSpan(new ForegroundColorSpan(
                            AppCommonUtils.getColorValue(R.color.c_ffffff)), imgStart, spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            int imgStart2 = spannableString.length();
            String imgText2 = " ";
            spannableString.append(imgText2);
            {
                ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                spannableString.setSpan(imageSpan, imgStart2, spannableString.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        contentTextView.setText(spannableString);
    }

    public final void setClickListener(@NotNull AtUserClickListener clickCallBack) {
        Intrinsics.checkNotNullParameter(clickCallBack, "clickCallBack");
        this.clickListener = clickCallBack;
    }

    /**
     * Stays null until setClickListener runs; being public, it can also be assigned directly.
     */
    @Nullable
    public AtUserClickListener clickListener;

    public interface AtUserClickListener {
        void onAtUserClick(@NotNull AtUser atUser);
    }
}
