/*
 * Binds one shop goods bean into a mall grid card through convert, which the quick-adapter base
 * calls for each visible row. The card's parts are filled in a fixed order: background by grade,
 * picture, name and corner tag, then either a price row or a source line, then an optional
 * off-shelf countdown, and last a row of label icons. Every branch sets visibility both ways
 * because holders are recycled, so a view left hidden or shown by a previous bean must be reset.
 * Labels come from LabelManager, and images are loaded through ImageUtil with URLs built by
 * UrlManager.
 */
package shop.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import app.manager2.LabelManager;

import adapter.BaseQuickAdapter2;

import app.network2.UrlManager;

import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.TimeUtils;

import org.jetbrains.annotations.NotNull;

public final class MallGoodsAdapter extends BaseQuickAdapter2<ShopGoodsInfoListBean, BaseViewHolder> {
    public MallGoodsAdapter() {
        super(R.layout.item_mall_glitzy, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ShopGoodsInfoListBean itemBean) {
        ImageView ivGoodsPic = (ImageView) holder.getView(R.id.ivGoodsPic);
        ImageView imageIcon = (ImageView) holder.getView(R.id.imageIcon);
        FontTextView fragmentNum = (FontTextView) holder.getView(R.id.tv_fragment_num);
        LinearLayout tagLayout = (LinearLayout) holder.getView(R.id.llTag);
        LinearLayout fragmentLayout = (LinearLayout) holder.getView(R.id.ll_fragment);
        FlexboxLayout flexboxTags = (FlexboxLayout) holder.getView(R.id.flexboxTags);
        TextView offShelfTime = (TextView) holder.getView(R.id.tvOffShelfTime);
        TextView source = (TextView) holder.getView(R.id.tvSource);


        // Grades 1 to 6 each pick their own background; any other grade, including 0 or negative
        // values, falls back to the grade 1 art.
        switch (itemBean.getGoodsGrade()) {
            case 1:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_1);
                break;
            case 2:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_2);
                break;
            case 3:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_3);
                break;
            case 4:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_4);
                break;
            case 5:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_5);
                break;
            case 6:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_6);
                break;
            default:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_1);
                break;
        }
        // A non-empty show icon takes priority over the goods picture, so goodsPic is loaded only
        // when showIcon is null or empty.
        if (!TextUtils.isEmpty(itemBean.getShowIcon())) {
            ImageUtil.loadObject(ivGoodsPic, UrlManager.getImageUrl(itemBean.getShowIcon()));
        } else {
            ImageUtil.loadObject(ivGoodsPic, UrlManager.getImageUrl(itemBean.getGoodsPic()));
        }


        holder.setText(R.id.tvGoodsName, itemBean.getGoodsName());
        // The description is parsed as JSON, and only its leftTopLabel key fills the tag. The tag
        // is made INVISIBLE rather than GONE, so it keeps its space, when the description is
        // empty, lacks the key, or fails to parse.
        if (TextUtils.isEmpty(itemBean.getGoodsDescription())) {
            tagLayout.setVisibility(View.INVISIBLE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(itemBean.getGoodsDescription());
                if (jsonObject.has("leftTopLabel")) {
                    holder.setText(R.id.tvTag, jsonObject.optString("leftTopLabel"));
                } else {
                    tagLayout.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tagLayout.setVisibility(View.INVISIBLE);
            }
        }

        // State 0 shows the price row and hides the source; any other state hides the price row
        // and shows goodsDesc only if it is non-empty.
        if (itemBean.getShopGoodsState() == 0) {
            fragmentLayout.setVisibility(View.VISIBLE);
            source.setVisibility(View.GONE);
            // Consume type 101 gets the colour diamond icon, while 100 and every other value get
            // the green one.
            if (itemBean.getConsumeGoodsType() == 100) {
                imageIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_green_diamond));
            } else if (itemBean.getConsumeGoodsType() == 101) {
                imageIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_color_diamond));
            } else {
                imageIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_green_diamond));
            }
            // The price is formatted with 0 as the second argument to NumberUtils.format.
            fragmentNum.setText(NumberUtils.format(itemBean.getConsumeGoodsNum(), 0));
        } else {
            fragmentLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(itemBean.getGoodsDesc())) {
                source.setVisibility(View.VISIBLE);
                source.setText(itemBean.getGoodsDesc());
            } else {
                source.setVisibility(View.GONE);
            }
        }

        // The countdown appears only for up-state 2. The remaining time is end time minus now, and
        // an end time of 0 or less hides it. For example, an end time 5 days ahead gives 432000000
        // ms, which is under the limit, so it is shown.
        if (itemBean.getGoodsUpState() == 2) {
            //可回收
            long retractableTime = itemBean.getGoodsEndTime() - System.currentTimeMillis();
            // Countdown is shown only when less than 30 days remain
            if (itemBean.getGoodsEndTime() > 0 && (itemBean.getGoodsEndTime() - System.currentTimeMillis()) < 2592000000L) {
                offShelfTime.setVisibility(View.VISIBLE);
                String time = TimeUtils.formatDuration(retractableTime, 2);
                String string = AppCommonUtils.getString2(R.string.text_retractable);
                // The formatted duration is passed as the single argument to the
                // R.string.text_retractable format string.
                String format = String.format(string, Arrays.copyOf(new Object[]{time}, 1));
                offShelfTime.setText(format);
            } else {
                offShelfTime.setVisibility(View.GONE);
            }
        } else {
            offShelfTime.setVisibility(View.GONE);
        }

        // An empty labelIds string hides the whole label row.
        if (!TextUtils.isEmpty(itemBean.getLabelIds())) {
            // Comma-separated label ids, each trimmed
            List<String> splitIds = StringsKt.split(itemBean.getLabelIds(), new String[]{","}, false, 0);
            // The list is presized to the number of split parts. For example, "3, 7" splits into
            // "3" and " 7", which trim to "3" and "7".
            ArrayList<String> labelIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(splitIds, 10));
            for (String part : splitIds) {
                labelIds.add(StringsKt.trim(part).toString());
            }

            // Old icons are removed first because a recycled holder still carries the previous
            // bean's label views.
            flexboxTags.removeAllViews();
            flexboxTags.setVisibility(View.VISIBLE);

            for (String labelId : labelIds) {
                // Ids that LabelManager does not know are skipped, so the row can end up visible
                // but empty.
                LabelItemBean labelItemBean = LabelManager.getInstance().getLabelById(labelId);
                if (labelItemBean != null) {
                    View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_image_tag_layout, (ViewGroup)
                            null, false);
                    ImageUtil.loadOriginal((ImageView) itemView.findViewById(R.id.ivTag), UrlManager.getImageUrl(labelItemBean.labelIcon));
                    // Each icon is a fixed 24 by 24 dp square with a 5 dp end margin, converted to
                    // pixels for the current density.
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(DensityUtils.dpToPx(24.0f), DensityUtils.dpToPx(24.0f));
                    layoutParams.setMarginEnd(DensityUtils.dpToPx(5.0f));
                    flexboxTags.addView(itemView, layoutParams);
                }
            }
        } else {
            flexboxTags.setVisibility(View.GONE);
        }
    }
}
