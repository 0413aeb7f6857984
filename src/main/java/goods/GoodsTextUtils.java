/*
 * Formats goods names together with their type name for display.
 */
package goods;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import app.ItemDisplayHelper;

/**
 * 物品名称显示。
 */
public final class GoodsTextUtils {

    public static final GoodsTextUtils INSTANCE = new GoodsTextUtils();

    private GoodsTextUtils() {
    }

    /** "物品名（类型名）"，类型名部分缩小到 0.8 倍。 */
    public SpannableString formatName(String goodsName, int goodsType) {
        String type = "（" + ItemDisplayHelper.getItemName(goodsType) + "）";
        SpannableString text = new SpannableString(goodsName + type);
        // The span starts right after the name, so only the bracketed type shrinks: for a
        // 4-character name it covers index 4 to the end.
        text.setSpan(new RelativeSizeSpan(0.8f), goodsName.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
