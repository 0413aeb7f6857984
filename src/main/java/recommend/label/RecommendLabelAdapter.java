/*
 * Binds recommended-label items into a single text-tag list item, writing each bean's tag value
 * into that item's text view.
 */
package recommend.label;

import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.search.bean.RecommendLabelsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapter.BaseQuickAdapter2;

public final class RecommendLabelAdapter extends BaseQuickAdapter2<RecommendLabelsBean, BaseViewHolder> {
    public RecommendLabelAdapter() {
        super(R.layout.item_view_textview_layout, null, 2, null);
    }

    /**
     * Runs for each bound row; it assumes the layout holds R.id.tv_tag as a TextView, or the cast
     * fails.
     */
    @Override
    public void convert(BaseViewHolder holder, RecommendLabelsBean item) {
        ((TextView) holder.getView(R.id.tv_tag)).setText(item.getTagValue());
    }
}
