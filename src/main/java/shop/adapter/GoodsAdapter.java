/*
 * Binds each ShopGoodsInfoListBean into the item_mall_common layout of a BaseQuickAdapter list.
 * convert fills one recycled row from the bean alone: a grade background, a picture, a top-left
 * tag read from JSON, either a price row or a source line, an off-shelf countdown, and a strip of
 * label icons resolved through LabelManager. Each conditional view is set on every branch, so
 * nothing from a previously bound item survives. The adapter has no fields of its own, so every
 * row depends only on its bean.
 */
package shop.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.manager2.LabelManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.TimeUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class GoodsAdapter extends BaseQuickAdapter<ShopGoodsInfoListBean, BaseViewHolder> {

    /**
     * Uses item_mall_common for every row and passes no initial data.
     */
    public GoodsAdapter() {
        super(R.layout.item_mall_common, null);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void convert(BaseViewHolder baseViewHolder, ShopGoodsInfoListBean shopGoodsListBean) {

        ImageView imgShopIcon = baseViewHolder.getView(R.id.ivGoodsPic);
        ImageView icon = baseViewHolder.getView(R.id.imageIcon);
        FontTextView number = baseViewHolder.getView(R.id.tv_fragment_num);
        LinearLayout layoutLabel = baseViewHolder.getView(R.id.llTag);
        LinearLayout layoutFragment = baseViewHolder.getView(R.id.ll_fragment);
        FlexboxLayout flexboxTags = baseViewHolder.getView(R.id.flexboxTags);
        TextView tvOffShelfTime = baseViewHolder.getView(R.id.tvOffShelfTime);
        TextView tvSource = baseViewHolder.getView(R.id.tvSource);

        // Grades 1 to 6 map to bg_item_mall_1 to bg_item_mall_6; any other grade, such as 0 or 7,
        // falls back to bg_item_mall_1.
        switch (shopGoodsListBean.getGoodsGrade()) {
            case 1:
                baseViewHolder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_1);
                break;
            case 2:
                baseViewHolder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_2);
                break;
            case 3:
                baseViewHolder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_3);
                break;
            case 4:
                baseViewHolder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_4);
                break;
            case 5:
                baseViewHolder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_5);
                break;
            case 6:
                baseViewHolder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_6);
                break;
            default:
                baseViewHolder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_1);
                break;
        }

        // showIcon takes precedence over goodsPic, and either one goes through
        // UrlManager.buildImageUrl with 200 as its second argument.
        if (!TextUtils.isEmpty(shopGoodsListBean.getShowIcon())) {
            ImageUtil.loadObject(imgShopIcon, UrlManager.buildImageUrl(shopGoodsListBean.getShowIcon(), 200));
        } else {
            ImageUtil.loadObject(imgShopIcon, UrlManager.buildImageUrl(shopGoodsListBean.getGoodsPic(), 200));
        }

        baseViewHolder.setText(R.id.tvGoodsName, shopGoodsListBean.getGoodsName());
        // goodsDescription is read as a JSON object, and the tag shows only when it parses and has
        // a leftTopLabel key. For example, {"leftTopLabel":"New"} shows New, while plain text
        // throws and hides the tag. INVISIBLE rather than GONE keeps the tag's space in the
        // layout.
        if (TextUtils.isEmpty(shopGoodsListBean.getGoodsDescription())) {
            layoutLabel.setVisibility(View.INVISIBLE);
        } else {
            layoutLabel.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(shopGoodsListBean.getGoodsDescription());

                if (jsonObject.has("leftTopLabel")) {
                    baseViewHolder.setText(R.id.tvTag, jsonObject.optString("leftTopLabel"));
                } else {
                    layoutLabel.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                layoutLabel.setVisibility(View.INVISIBLE);
            }
        }

        // State 0 shows the price row and hides tvSource; any other state hides the price row and
        // decides tvSource below.
        if (shopGoodsListBean.getShopGoodsState() == 0) {
            layoutFragment.setVisibility(View.VISIBLE);
            tvSource.setVisibility(View.GONE);
            // Only consume type 101 uses the colour diamond; 100 and every other type use the
            // green one.
            if (shopGoodsListBean.getConsumeGoodsType() == 100) {
                icon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_green_diamond));
            }else if (shopGoodsListBean.getConsumeGoodsType() == 101) {
                icon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_color_diamond));
            } else {
                icon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_green_diamond));
            }
            number.setText(NumberUtils.formatNumber(shopGoodsListBean.getConsumeGoodsNum(), 0));
        } else {
            layoutFragment.setVisibility(View.GONE);
            // Unlike ShopGoodsAdapter, the source text is shown only for goods type 3 with a
            // non-empty goodsDesc. Otherwise tvSource is hidden.
            if (shopGoodsListBean.getGoodsType() == 3 && !TextUtils.isEmpty(shopGoodsListBean.getGoodsDesc())) {
                tvSource.setVisibility(View.VISIBLE);
                tvSource.setText(shopGoodsListBean.getGoodsDesc());
            } else {
                tvSource.setVisibility(View.GONE);
            }
        }

        // The countdown is considered only when goodsUpState is 2. Every other path hides
        // tvOffShelfTime so a recycled row does not keep another item's countdown.
        if (shopGoodsListBean.getGoodsUpState() == 2) {
            // Milliseconds left, measured against System.currentTimeMillis, so goodsEndTime is an
            // epoch time in milliseconds.
            long timeRemaining = shopGoodsListBean.getGoodsEndTime() - System.currentTimeMillis();

            // The off-shelf countdown is only shown during the last 30 days
            if (shopGoodsListBean.getGoodsEndTime() > 0 && shopGoodsListBean.getGoodsEndTime() - System.currentTimeMillis() < 30L * 24 * 60 * 60 * 1000) {
                tvOffShelfTime.setVisibility(View.VISIBLE);
                // Formats timeRemaining with 2 as the second argument; the result fills the format
                // specifier in text_retractable, with Arrays.copyOf simply yielding a one-element
                // argument array.
                String duration = TimeUtils.formatDuration(timeRemaining, 2);

                String tvContent = AppCommonUtils.getString2(R.string.text_retractable);

                String format = String.format(tvContent, Arrays.copyOf(new Object[]{duration}, 1));
                tvOffShelfTime.setText(format);
            } else {
                tvOffShelfTime.setVisibility(View.GONE);
            }
        } else {
            tvOffShelfTime.setVisibility(View.GONE);
        }

        // labelIds is split on commas and each piece trimmed, so "3, 7" yields the ids 3 and 7.
        if (!TextUtils.isEmpty(shopGoodsListBean.getLabelIds())) {
            String labelIds = shopGoodsListBean.getLabelIds();
            Iterable list = StringsKt.split(labelIds, new String[]{","}, false, 0);
            // The initial capacity is the split result's size when it is a Collection, otherwise
            // 10.
            ArrayList<String> labelIdList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));

            for (Iterator it = list.iterator(); it.hasNext(); ) {
                String labelId = (String) it.next();
                labelIdList.add(StringsKt.trim(labelId).toString());
            }

            // Clearing first is required because the holder and its FlexboxLayout are reused;
            // without it, tags from earlier items would pile up.
            flexboxTags.removeAllViews();

            // The box is shown even when no id resolves, in which case it stays empty.
            flexboxTags.setVisibility(View.VISIBLE);
            for (String labelId : labelIdList) {
                LabelItemBean labelItemBean = LabelManager.getInstance().getLabelById(labelId);

                // Ids that LabelManager cannot resolve are skipped without a placeholder.
                if (labelItemBean != null) {
                    View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_image_tag_layout, null, false);

                    ImageView ivTag = tagView.findViewById(R.id.ivTag);
                    ImageUtil.loadOriginal(ivTag, UrlManager.getImageUrl(labelItemBean.labelIcon));
                    // Each tag is a fixed 24dp square with a 5dp end margin, converted to pixels
                    // by DensityUtils.
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(DensityUtils.dpToPx(24.0F), DensityUtils.dpToPx(24.0F));
                    layoutParams.setMarginEnd(DensityUtils.dpToPx(5.0F));
                    flexboxTags.addView(tagView, layoutParams);
                }
            }
        } else {
            flexboxTags.setVisibility(View.GONE);
        }
    }

}
