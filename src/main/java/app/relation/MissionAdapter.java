/*
 * Fills each daily recharge task row from a BlackGoldMissionBean. The first task-detail entry
 * supplies the description and progress. The item's state picks the button image and whether the
 * button takes clicks. The first reward goods entry selects a cached picture from GoodsManager.
 * ivBtn is registered as a child click view in the constructor, so taps on it reach the adapter's
 * child-click callback rather than the row click.
 */
package app.relation;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;
import com.brarito.guigui.userCenter.bean.TaskRewardGoodsBean;
import com.brarito.guigui.userCenter.bean.UserTaskDetailInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.network2.UrlManager;
import app.manager2.GoodsManager;
import adapter.BaseQuickAdapter2;
import org.jetbrains.annotations.NotNull;

public final class MissionAdapter extends BaseQuickAdapter2<BlackGoldMissionBean, BaseViewHolder> {
    public MissionAdapter() {
        // The row layout id is passed with a null initial data list.
        super(R.layout.item_daily_recharge_tasks_layout,null);

        addChildClickViewIds(R.id.ivBtn);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull BlackGoldMissionBean item) {
        ImageView ivGoodsPic = holder.getView(R.id.ivGoodsPic);
        TextView tvTaskDesc = holder.getView(R.id.tvTaskDesc);
        TextView tvState = holder.getView(R.id.tvState);
        ProgressBar progressBar = holder.getView(R.id.progressBar);
        ImageView ivBtn = holder.getView(R.id.ivBtn);

        // Only the first element of each list is used. A null list yields null here, and the
        // fields derived from it fall back to null or 0.
        UserTaskDetailInfoBean userTaskDetailInfoBean = item.getUserTaskDetailInfoList() != null ? item.getUserTaskDetailInfoList().get(0) : null;
        TaskRewardGoodsBean taskRewardGoodsBean = item.getTaskRewardGoods() != null ? item.getTaskRewardGoods().get(0) : null;

        tvTaskDesc.setText(userTaskDetailInfoBean != null ? userTaskDetailInfoBean.getTaskDesc() : null);

        // Stage and target are each divided by 100 in integer arithmetic before the ratio. A stage
        // of 150 and a target of 450 become 1 and 4, giving progress 25 and the label 1/4.
        int stageValue = userTaskDetailInfoBean != null ? (userTaskDetailInfoBean.getStageVal() != null ? userTaskDetailInfoBean.getStageVal() : 0) / 100 : 0;
        int targetValue = userTaskDetailInfoBean != null ? (userTaskDetailInfoBean.getTargetVal() != null ? userTaskDetailInfoBean.getTargetVal() : 0) / 100 : 0;

        double aDouble = (double) stageValue / targetValue * 100;
        progressBar.setProgress((int) aDouble);

        // States 2 and 4 both show the completed text with a clickable button and differ only in
        // the button image. State 1 and every other value, including 3, show the stage/target
        // count with a non-clickable button. Clickable and focusable are set on every bind because
        // rows are reused.
        switch (item.getState()) {
            case 1:
                tvState.setText(stageValue + "" + "/" + targetValue);
                ivBtn.setBackgroundResource(R.mipmap.ic_btn_uncompleted);
                ivBtn.setClickable(false);
                ivBtn.setFocusable(false);
                break;
            case 2:
                tvState.setText(AppCommonUtils.getString2(R.string.text_completed));
                ivBtn.setBackgroundResource(R.mipmap.ic_btn_draw_down_1);
                ivBtn.setClickable(true);
                ivBtn.setFocusable(true);
                break;

            case 4:
                tvState.setText(AppCommonUtils.getString2(R.string.text_completed));
                ivBtn.setBackgroundResource(R.mipmap.ic_btn_collect_tomorrow);
                ivBtn.setClickable(true);
                ivBtn.setFocusable(true);
                break;

            default:
                tvState.setText(stageValue + "" + "/" + targetValue);
                ivBtn.setBackgroundResource(R.mipmap.ic_btn_uncompleted);
                ivBtn.setClickable(false);
                ivBtn.setFocusable(false);
                break;
        }

        // A missing reward type or id becomes 0 and is still passed to the cache lookup.
        int goodsType = taskRewardGoodsBean != null ? (taskRewardGoodsBean.getGoodsType() != null ? taskRewardGoodsBean.getGoodsType() : 0) : 0;
        int intGoodsId = taskRewardGoodsBean != null ? (taskRewardGoodsBean.getGoodsId() != null ? taskRewardGoodsBean.getGoodsId() : 0) : 0;

        GoodsItemBean goodsCached =
                GoodsManager.getInstance().getGoodsCached(goodsType, intGoodsId);

        // If the goods isn't cached, the default picture is shown.
        if (goodsCached != null) {
            ImageUtil.loadDefault(ivGoodsPic, UrlManager.buildImageUrl(goodsCached.goodsIoc, 200),
                    R.mipmap.ic_default_main);
        } else {
            ivGoodsPic.setImageResource(R.mipmap.ic_default_main);
        }
    }
}
