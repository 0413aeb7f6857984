/*
 * Binds level privilege reward rows, each with a title icon, a title, a subtitle, a state label
 * and an action button. State 2 shows a selected "claimable" label, state 3 an unselected
 * "claimed" label, and any other state hides the label. The button image depends on both the
 * receive type and the state. The button is registered as a child-click view, so the host handles
 * view or claim taps through the adapter's child-click listener.
 */
package app.relation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ImageUtil;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapter.BaseQuickAdapter2;

public final class LevelRewardAdapter2 extends BaseQuickAdapter2<LevelRewardItemBean, BaseViewHolder> {

    public LevelRewardAdapter2() {
        super(R.layout.item_level_privilege_layout, null, 2, null);
        addChildClickViewIds(R.id.ivBtn);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull LevelRewardItemBean item) {
        ImageView ivTitleView = (ImageView) holder.getView(R.id.ivTitle);
        TextView tvTitleView = (TextView) holder.getView(R.id.tvTitle);
        TextView tvSubTitleView = (TextView) holder.getView(R.id.tvTitle2);
        ImageView ivBtnView = (ImageView) holder.getView(R.id.ivBtn);
        TextView tvStateView = (TextView) holder.getView(R.id.tvState);
        // The title icon is requested at size 80, with the default main image as a placeholder.
        ImageUtil.loadDefault(ivTitleView, UrlManager.buildImageUrl(item.getTitlePic(), 80), R.mipmap.ic_default_main);
        tvTitleView.setText(item.getTitleText());
        tvSubTitleView.setText(item.getSubTitleText());
        switch (item.getState()) {
            case 1:
                // INVISIBLE rather than GONE keeps the label's space in the layout while hiding
                // it.
                tvStateView.setVisibility(View.INVISIBLE);
                break;
            case 2://可领取
                tvStateView.setVisibility(View.VISIBLE);
                // The selected flag switches any selector-based drawable or text colour on the
                // label. Claimable rows use the selected state and claimed rows the unselected
                // one.
                tvStateView.setSelected(true);
                tvStateView.setText(AppCommonUtils.getString2(R.string.text_claimable));
                break;
            case 3://已领取
                tvStateView.setVisibility(View.VISIBLE);
                tvStateView.setSelected(false);
                tvStateView.setText(AppCommonUtils.getString2(R.string.text_claimed));
                break;
            default:
                tvStateView.setVisibility(View.INVISIBLE);
                break;
        }
        // The button image for receive types 2, 3 and 4 depends on getState() == 2, so both state
        // and receive type need to be current before binding. Type 0 and any unknown value remove
        // the button with GONE.
        switch (item.getReceiveType()) {
            // Type 1 always shows the view button, whatever the state.
            case 1://只看按钮
                ivBtnView.setVisibility(View.VISIBLE);
                ivBtnView.setBackgroundResource(R.mipmap.ic_btn_see);
                break;
            // Types 3 and 4 fall through to type 2. For example, type 4 with state 2 shows the
            // draw button, and type 4 with state 3 shows the view button.
            case 3:
            case 4:
            case 2://可领取时显示领取按钮，否则显示查看按钮
                if (item.getState() == 2) {
                    ivBtnView.setBackgroundResource(R.mipmap.ic_btn_draw_down);
                } else {
                    ivBtnView.setBackgroundResource(R.mipmap.ic_btn_see);
                }
                ivBtnView.setVisibility(View.VISIBLE);
                break;
            case 0:
            default:
                ivBtnView.setVisibility(View.GONE);
                break;
        }
    }

}
