/*
 * Binds a feed of posts to three row layouts, chosen by each item's type: text only, one image, or
 * a grid of several images. convert fills the header first: avatar, nickname, time, and delete and
 * state marks that appear only on the signed-in user's own posts. It then fills the media for the
 * row type, then the like list and the comment list. Tapping a comment drives the comment bar and
 * input passed into the constructor, opens or hides the keyboard, and reports the reply target
 * through ClickCallback. Clicks on the child ids registered in the constructor go to the base
 * adapter's own child listeners rather than to ClickCallback.
 */
package app.moment.list;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.moment.bean.MomentPostsListBean;
import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.view.CommentsView;
import com.brarito.guigui.moment.view.ExpandTextView;
import com.brarito.guigui.moment.view.NineGridViewNew;
import com.brarito.guigui.moment.view.PraiseListView;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.LogUtils2;
import app.util.SafeNumbers;
import app.util.TimeUtils;

/**
 * Each row item is a MomentPostsListBean holding the post together with its likes and comments.
 */
public class MomentListAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<MomentPostsListBean, BaseViewHolder> {

    public final String LOG_TAG = "MomentListAdapter_";
    public ClickCallback clickCallback;
    public RequestOptions requestOptions;
    public DrawableTransitionOptions transitionOptions;
    public LinearLayout commentLayout;
    public EditText commentInput;
    public Context context;

    /**
     * Each item type is mapped to its layout. The listed child ids make the base adapter report
     * clicks and long clicks on those views. The default options crop to a circle after a centre
     * crop, and the same object is handed to each MomentImageAdapter, which applies its own
     * override size.
     */
    public MomentListAdapter(LinearLayout llComment, EditText etComment, Context context) {
        super();
        addItemType(ITEM_TYPE_TEXT, R.layout.item_moment_text);
        addItemType(ITEM_TYPE_SINGLE_IMAGE, R.layout.item_moment_single_image);
        addItemType(ITEM_TYPE_IMAGE, R.layout.item_moment_image);
        addChildClickViewIds(R.id.iv_comment_like);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.ivUserHeader, R.id.tvNickName);
        addChildClickViewIds(R.id.tv_location);
        addChildLongClickViewIds(R.id.ivUserHeader, R.id.tvContents);

        // 默认的图片加载参数
        requestOptions = new RequestOptions()
                .transform(new CenterCrop(),
                        new CircleCrop());
        transitionOptions = DrawableTransitionOptions.withCrossFade();
        commentLayout = llComment;
        commentInput = etComment;
        this.context = context;
    }

    /**
     * These static accessors are how the comment listener inside convert reaches this adapter's
     * shared input field and comment bar.
     */
    public static EditText getCommentInput(MomentListAdapter adapter) {
        return adapter.commentInput;
    }

    public static LinearLayout getCommentLayout(MomentListAdapter adapter) {
        return adapter.commentLayout;
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, final MomentPostsListBean multipleItem) {
        final ExpandTextView tvContent = helper.getView(R.id.tvContents);
        final ShapeImageView titleImageView = helper.getView(R.id.ivUserHeader);
        final TextView mTvNickName = helper.getView(R.id.tvNickName);
        final TextView mTvTime = helper.getView(R.id.tv_time);
        final TextView mTvDelete = helper.getView(R.id.tv_delete);
        final TextView mTvState = helper.getView(R.id.tvPostState);
        final ImageView mIvLike = helper.getView(R.id.iv_comment_like);
        final PraiseListView mRvLike = helper.getView(R.id.rv_like);
        final CommentsView mRvComment = helper.getView(R.id.rv_comment);
        final View mViewLike = helper.getView(R.id.view_like);
        final LinearLayout llLike = helper.getView(R.id.ll_like);
        final MomentPostBean mPostsDataBean = multipleItem.getPost();
        ImageView iv_limit = helper.getView(R.id.iv_limit);
        // The limit icon shows only on the signed-in user's own posts whose limit is 3 or 4.
        // Tapping it calls onMoreClick when a callback is set.
        if (multipleItem.getPost().getUser().getUserId() == UserSession.getInstance().getUser().userId &&
                (mPostsDataBean.getLimit() == 3 || (mPostsDataBean.getLimit() == 4))) {
            iv_limit.setVisibility(View.VISIBLE);
        } else {
            iv_limit.setVisibility(View.GONE);
        }
        ClickUtils.clicks(iv_limit, (View view) -> {
            if (clickCallback != null)
                clickCallback.onMoreClick(mPostsDataBean, view);
        });

        // The nickname is cleared first so a recycled row shows nothing when this post has no user
        // or an empty name.
        mTvNickName.setText("");
        switch (multipleItem.getItemType()) {
            case ITEM_TYPE_TEXT:
                if (mPostsDataBean.getUser() != null && !TextUtils.isEmpty(mPostsDataBean.getUser().getNickName()))
                    mTvNickName.setText(mPostsDataBean.getUser().getNickName());
                break;
            case ITEM_TYPE_IMAGE:

                if (mPostsDataBean.getUser() != null && !TextUtils.isEmpty(mPostsDataBean.getUser().getNickName()))
                    mTvNickName.setText(mPostsDataBean.getUser().getNickName());

                // A new image adapter is built on every bind. A tap on an image passes its index,
                // all the post's URLs and the grid's ImageViews to onImagesClick, so the viewer
                // can open on the tapped image.
                NineGridViewNew nineGridViewNew = helper.getView(R.id.layout_nine);
                nineGridViewNew.setImageSize(194, 194);
                MomentImageAdapter mAdapter = new MomentImageAdapter(mPostsDataBean.getContentMedias(), getContext(), requestOptions, transitionOptions);
                nineGridViewNew.setAdapter(mAdapter);
                nineGridViewNew.setOnImageClickListener((index, view) -> {
                    if (clickCallback != null)
                        clickCallback.onImagesClick(index, mPostsDataBean.getContentMedias(), nineGridViewNew.getImageViews(), mPostsDataBean.getUser().getUserId());
                });
                break;
            case ITEM_TYPE_SINGLE_IMAGE:
                if (mPostsDataBean.getUser() != null && !TextUtils.isEmpty(mPostsDataBean.getUser().getNickName()))
                    mTvNickName.setText(mPostsDataBean.getUser().getNickName());
                ImageView ratioImageView = helper.getView(R.id.ratioImageView);
                // Only one image view exists in this layout, so it is stored at index 0. That
                // matches the index 0 passed to onImagesClick below.
                SparseArray<ImageView> imageList = new SparseArray<>();
                imageList.put(0, ratioImageView);
                // The display size comes from width and height query parameters in the first media
                // URL. A missing parameter becomes 0, which sends the image to the default layout
                // below.
                Uri uri = Uri.parse(mPostsDataBean.getContentMedias().get(0));
                String height = uri.getQueryParameter("height");
                String width = uri.getQueryParameter("width");
                int imageHeight = height == null ? 0 : SafeNumbers.INSTANCE.toInt(uri.getQueryParameter("height"));
                int imageWidth = width == null ? 0 : SafeNumbers.INSTANCE.toInt(uri.getQueryParameter("width"));

                // Aspect ratios beyond 4.8 become a 40×192dp strip, centre-cropped. For example,
                // 1000×5000 has ratio 5 and becomes a tall strip. When either side is 0 neither
                // comparison holds, so the else branch applies.
                if (imageWidth > 0 && imageHeight > imageWidth && (float) imageHeight / imageWidth > 4.8) {
                    ViewGroup.LayoutParams layoutParams = ratioImageView.getLayoutParams();
                    layoutParams.width = DensityUtils.dp2px(40.0F);
                    layoutParams.height = DensityUtils.dp2px(192.0F);
                    ratioImageView.setLayoutParams(layoutParams);
                    ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else if (imageHeight > 0 && imageHeight < imageWidth && (float) imageWidth / imageHeight > 4.8) {
                    ViewGroup.LayoutParams layoutParams = ratioImageView.getLayoutParams();
                    layoutParams.height = DensityUtils.dp2px(40.0F);
                    layoutParams.width = DensityUtils.dp2px(192.0F);
                    ratioImageView.setLayoutParams(layoutParams);
                    ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    // All other ratios, and images without a known size, fill the row's width at
                    // their natural height and are drawn from the start edge.
                    ViewGroup.LayoutParams layoutParams = ratioImageView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ratioImageView.setLayoutParams(layoutParams);
                    ratioImageView.setScaleType(ImageView.ScaleType.FIT_START);
                }
                // The single image is loaded through getImageUrl. Grid cells instead go through
                // buildLoggedImageUrl with size 200.
                ImageUtil.loadContextUrl(getContext(), ratioImageView, UrlManager.getImageUrl(mPostsDataBean.getContentMedias().get(0)), R.mipmap.ic_default_send_pic);
                ClickUtils.clicks(ratioImageView, new io.reactivex.functions.Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (clickCallback != null)
                            clickCallback.onImagesClick(0, mPostsDataBean.getContentMedias(), imageList, mPostsDataBean.getUser().getUserId());
                    }
                });
                break;
        }
        // 删除按钮
        if (mPostsDataBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
            mTvDelete.setVisibility(View.VISIBLE);
        } else {
            mTvDelete.setVisibility(View.GONE);
        }
//        状态显示
        if (mPostsDataBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
            // The state label appears only on the user's own posts whose postState is 2. Other
            // people's posts always hide it.
            if (mPostsDataBean.getPostState() == 2) {
                mTvState.setVisibility(View.VISIBLE);
            } else {
                mTvState.setVisibility(View.GONE);
            }
        } else {
            mTvState.setVisibility(View.GONE);
        }

        // 用户头像
        ImageUtil.loadContextObject(getContext(), titleImageView, UrlManager.buildImageUrl(mPostsDataBean.getUser().getHeadPath(), 200));
        // 内容文字
        if (TextUtils.isEmpty(mPostsDataBean.getContentText())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(mPostsDataBean.getContentText());
        }
        // 发布时间
        mTvTime.setText(TimeUtils.formatTime(multipleItem.getPost().getCreateTime()));
        // 点赞与评论分割线
        if (hasLikesAndComments(multipleItem)) {
            mViewLike.setVisibility(View.VISIBLE);
        } else {
            mViewLike.setVisibility(View.GONE);
        }
        // 点赞和评论区域
        if (hasLikesOrComments(multipleItem)) {
            llLike.setVisibility(View.VISIBLE);
            // 是否有点赞
            if (multipleItem.getLikes() != null && multipleItem.getLikes().size() > 0) {
                mRvLike.setVisibility(View.VISIBLE);
                mRvLike.setDatas(multipleItem.getLikes());
                mRvLike.setOnItemClickListener((position, likeUserBean) -> onLikeUserClick(position, likeUserBean));
            } else {
                mRvLike.setVisibility(View.GONE);
            }
            // 是否有评论
            if (multipleItem.getComments() != null && multipleItem.getComments().size() > 0) {
                mRvComment.setVisibility(View.VISIBLE);
                mRvComment.setList(multipleItem.getComments());
                mRvComment.setOnCommentListener(new CommentsView.OnCommentListener() {
                    @Override
                    public void onUserClick(MomentUserBean user) {
                        //评论用户点击
                        NewUserDetailActivity.startWithApplyType(getContext(), user.getUserId(), 0, 0);
                    }

                    @Override
                    public void onCommentClick(int commentPostion, MomentCommentBean comment) {
                        //评论
                        commentInput.setText("");
                        //不能评论自己
                        if (isOwnComment(comment)) {
                            MomentListAdapter.getCommentLayout(MomentListAdapter.this).setVisibility(View.GONE);
                            return;
                        }
                        MomentListAdapter.getCommentLayout(MomentListAdapter.this).setVisibility(View.VISIBLE);

                        commentInput.setHint(String.format(AppCommonUtils.getString2(R.string.text_reply), comment.getUser().getNickName()));
                        if (MomentListAdapter.getCommentLayout(MomentListAdapter.this).getVisibility() == View.VISIBLE) {
                            MomentListAdapter.getCommentLayout(MomentListAdapter.this).requestFocus();
                            //弹出键盘
                            KeyboardUtils.showSoftInput(MomentListAdapter.getCommentInput(MomentListAdapter.this));
                        } else if (View.GONE == MomentListAdapter.getCommentLayout(MomentListAdapter.this).getVisibility()) {
                            //隐藏键盘
                            KeyboardUtils.hideSoftInputFromView(MomentListAdapter.getCommentInput(MomentListAdapter.this));
                        }
                        // 回复评论
                        if (clickCallback != null) {
                            SparseArray<TextView> textViews = mRvComment.getTextViews();
                            // getItemPosition runs at tap time, so it gives the item's current
                            // place in the data, not its place at bind time. The TextView is
                            // looked up by the tapped comment's index.
                            clickCallback.onCommentReply(getItemPosition(multipleItem), comment, textViews.get(commentPostion));
                        }
                    }
                });
                // Long presses are forwarded with this row's item, so the handler can compute the
                // row index when the press happens.
                mRvComment.setOnItemLongClickListener((commentPostion, comment, v) -> {
                    onCommentLongClick(multipleItem, commentPostion, comment, v);
                });
                mRvComment.refreshComments();

            } else {
                mRvComment.setVisibility(View.GONE);
            }
        } else {
            // 无点赞也无评论
            llLike.setVisibility(View.GONE);
        }
    }

    /**
     * True only when both lists are non-null and non-empty. A null list counts as empty.
     */
    private boolean hasLikesAndComments(MomentPostsListBean data) {
        return data.getLikes() != null && data.getLikes().size() > 0 &&
                data.getComments() != null && data.getComments().size() > 0;
    }

    /**
     * Compares the comment author's id with the signed-in user's id. convert uses this to stop
     * users replying to themselves.
     */
    private boolean isOwnComment(MomentCommentBean comment) {
        return comment.getUser().getUserId() == UserSession.getInstance().getUser().userId;
    }

    /**
     * True when at least one of the two lists is non-null and non-empty.
     */
    private boolean hasLikesOrComments(MomentPostsListBean data) {
        return (data.getLikes() != null && data.getLikes().size() > 0) ||
                (data.getComments() != null && data.getComments().size() > 0);
    }

    /**
     * The position argument is unused; only the liker's user id is passed to the profile screen.
     */
    private void onLikeUserClick(int position, MomentLikeBean likeUserBean) {
        NewUserDetailActivity.startWithApplyType(getContext(), likeUserBean.getUser().getUserId(), 0, 0);
    }

    /**
     * Reports the comment index, the row index, the comment and the pressed view, and logs the
     * comment only when a callback exists.
     */
    private void onCommentLongClick(MomentPostsListBean multipleItem, int commentPostion, MomentCommentBean comment, View v) {
        if (clickCallback != null) {
            clickCallback.onCommentLongClick(commentPostion, getItemPosition(multipleItem), comment, v);
            LogUtils2.log(LOG_TAG, comment.toString());
        }
    }


    /**
     * The values each item returns from getItemType, which the constructor maps to layouts.
     */
    public static final int ITEM_TYPE_TEXT = 1; //纯文本
    public static final int ITEM_TYPE_SINGLE_IMAGE = 2; //单张图片
    public static final int ITEM_TYPE_IMAGE = 3; //多张图片

    /**
     * May be set at any time, because every call site reads the field when the tap happens.
     */
    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * The host implements this to act on taps. Every call site in this adapter checks for null
     * first, so with no callback set those taps do nothing.
     */
    public interface ClickCallback {
        void onPostLongClick(MomentPostBean postBean, View view);

        /**
         * 查看图片事件
         */
        void onImagesClick(int position, List<String> imageList, SparseArray<ImageView> imageSparseArray, int userId);



        /**
         * 回复按钮
         */
        void onCommentReply(int position, MomentCommentBean commentsDataBean, View view);

        /**
         * postPosition is the row index found with getItemPosition, and commentPostion is the
         * index within that post's comment list.
         */
        void onCommentLongClick(int commentPostion, int postPosition, MomentCommentBean comment, View v);

        /**
         * Called from the limit icon with the post and the tapped view.
         */
        void onMoreClick(MomentPostBean postBean, View view);
    }

}
