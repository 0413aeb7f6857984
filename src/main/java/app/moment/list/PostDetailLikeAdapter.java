/*
 * Binds each MomentLikeBean to an item_post_detail_like row by loading the liker's head image into
 * likeHeader.
 */
package app.moment.list;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import app.adapter.SimpleListAdapter;
import app.network2.UrlManager;
import app.util.ImageUtil;

/**
 * <p>
 * 动态详情-点赞adapter
 */
public class PostDetailLikeAdapter extends SimpleListAdapter<MomentLikeBean> {

    public PostDetailLikeAdapter() {
        super(R.layout.item_post_detail_like);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MomentLikeBean momentLikeBean) {
        super.convert(helper, momentLikeBean);
        ShapeImageView iv = helper.getView(R.id.likeHeader);
        // getUser() must be non-null. The oval default mipmap is passed to ImageUtil.loadUrl along
        // with the URL from UrlManager.getImageUrl.
        ImageUtil.loadUrl(iv, UrlManager.getImageUrl(momentLikeBean.getUser().getHeadPath()), R.mipmap.ic_default_main_oval);
    }
}
