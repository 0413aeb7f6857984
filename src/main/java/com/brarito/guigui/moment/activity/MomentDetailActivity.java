/*
 * Shows one moment post with its text, images, likes and comments, and lets the viewer like,
 * comment, reply, copy, delete and save images, while the author or an admin can also change
 * visibility or moderate. Loading starts in initViews, and the request ends in showMomentDetail,
 * which calls bindPostDetail, or in showDetailCount. Most actions go to a presenter, and the
 * success callbacks post an EventBus event that this activity also receives in its onEvent
 * handlers, which then change postDetail and refresh the views. The handlers read postDetail, so
 * they expect the detail to have loaded, and replyTarget and selectedComment carry state between a
 * tap and its later result.
 */
package com.brarito.guigui.moment.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.moment.bean.MomentPostDetailBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.bean.SupperDelMomentRequest;
import com.brarito.guigui.moment.view.NineGridViewNew;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import dialog.ActionDialog;
import dialog.DarkListDialog;
import dialog.LoadingDialog;

import imageviewer.ImageViewer;
import viewerlistener.OnImageLongClickListener;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.manager2.FriendListManager;

import moment.MomentCommentContract;
import moment.MomentDeleteContract;
import moment.MomentDetailContract;
import moment.MomentInteractionContract;
import moment.MomentLikeContract;
import moment.MomentLimitContract;
import moment.MomentPublishContract;
import moment.MomentReplyContract;

import app.moment.presenter.CommentPresenter;
import app.moment.presenter.GiftPresenter;
import app.moment.presenter.MomentCommentPresenter;
import app.moment.presenter.MomentDeletePresenter;
import app.moment.presenter.MomentDetailPresenter;
import app.moment.presenter.PostDetailPresenter2;
import app.moment.presenter.PostPresenter;
import app.moment.presenter.PostStatusPresenter;

import app.moment.popup.DeleteMenuPopup;
import app.moment.popup.LikeCommentPopup;
import app.moment.popup.CopyMenuPopup;
import app.moment.popup.PostLimitUserPopup;

import app.binding.MomentDetailBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.LogUtils2;
import app.util.SafeNumbers;
import app.util.TimeUtils;

import app.api.MomentApi;
import app.io.MomentFilter;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.session.UserSession;
import app.moment.list.MomentImageAdapter;
import app.moment.list.PostDetailCommentAdapter;
import app.moment.list.PostDetailLikeAdapter;

import post.PostCommentAddEvent;
import post.PostCommentDelEvent;
import post.PostDeleteEvent;
import post.PostLimitChangeEvent;
import post.PostSelLikeEvent;

import reasondialog.ReasonPickerDialog;

/**
 * Serves as its own click Consumer for every view registered through ClickUtils.clicks,
 * dispatching on view id in accept, and as the view for each presenter it creates, since each one
 * is constructed with this.
 */
public class MomentDetailActivity extends BaseActivity<MomentDetailBinding> implements Consumer<View>, MomentDetailContract.View2, MomentLikeContract.View2, MomentCommentContract.View2, MomentReplyContract.View2, MomentPublishContract.View2, MomentLimitContract.View2, MomentDeleteContract.View2, MomentInteractionContract.View2 {
    public static final String LOG_TAG = "MomentDetailActivity_";
    private MomentDetailPresenter detailPresenter;
    private PostPresenter likePresenter;
    private MomentCommentPresenter commentPresenter;
    private PostDetailPresenter2 deletePresenter;
    private CommentPresenter commentDeletePresenter;
    private MomentDeletePresenter adminPresenter;
    private PostStatusPresenter postStatePresenter;
    private GiftPresenter passAuditPresenter;
    /**
     * Post id from the intent, used for the detail request and carried in PostCommentAddEvent.
     */
    private String postId;
    /**
     * Author id from the intent, 0 when the extra is absent; it drives isAuthor, the friend check
     * and the photo-protection request.
     */
    private int postUserId;
    private MomentPostDetailBean postDetail;
    private MomentPostBean post;
    /**
     * Whether the current user has liked the post. It is recomputed from the like list when the
     * like button is tapped and set by showLikeResult, and updateLikeState uses it to choose
     * between 0 and 1.
     */
    private boolean isLiked;
    /**
     * Built once on the first popup request and reused afterwards.
     */
    private LikeCommentPopup popupMenu;
    private List<String> mediaUrls;
    private PostDetailLikeAdapter likeAdapter;
    private PostDetailCommentAdapter commentAdapter;
    /**
     * Comment picked by a long press; the copy and delete menu, onPublishFinished and the delete
     * event handler all read it, and that handler clears it.
     */
    private MomentCommentBean selectedComment;
    /**
     * Comment being replied to, or null for a top-level comment. Touching the scroll view,
     * choosing comment in the popup, or a new comment event resets it.
     */
    private MomentCommentBean replyTarget;
    /**
     * Latest input text, captured by the text watcher and sent along in PostCommentAddEvent.
     */
    private String commentText;
    /**
     * Like and comment lists taken from postDetail in bindPostDetail; refreshInteractionVisibility
     * decides each section's visibility from these two fields.
     */
    private List<MomentLikeBean> cachedLikes;
    private List<MomentCommentBean> cachedComments;
    /**
     * Like list read when the like button is tapped, used only to recompute isLiked.
     */
    private List<MomentLikeBean> pendingLikes;
    /**
     * True when the intent's author id equals the logged-in user's id; it gates the toolbar menu
     * and the direct save menu in the gallery.
     */
    private boolean isAuthor;
    private RequestOptions imageOptions;
    private DrawableTransitionOptions imageLoaderManager;
    private final int maxCommentLength = 50;

    public static final String EXTRA_POST_ID = "KEY_POST_ID";
    public static final String EXTRA_POST_USER_ID = "KEY_POST_USER_ID";

    /**
     * Opens the detail screen; the post id and author id travel as the two extras that initViews
     * reads back.
     */
    public static void start(Context context, String postId, int userId) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra(EXTRA_POST_ID, postId);
        intent.putExtra(EXTRA_POST_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    public MomentDetailBinding createBinding() {
        return MomentDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setKeyboardHideEnabled(false);

        // Undone in onDestroy. The onEvent handlers below receive the events this activity posts
        // after each successful action.
        EventBusUtils.register(this);

        // adminPresenter and passAuditPresenter are not created here; updateAdminViews creates
        // them, and only for admin users.
        detailPresenter = new MomentDetailPresenter(this);
        likePresenter = new PostPresenter(this);
        commentPresenter = new MomentCommentPresenter(this);
        deletePresenter = new PostDetailPresenter2(this);
        commentDeletePresenter = new CommentPresenter(this);
        postStatePresenter = new PostStatusPresenter(this);

        // Centre-crop options and a cross-fade transition are handed to MomentImageAdapter for the
        // multi-image grid.
        imageOptions = new RequestOptions().centerCrop();
        imageLoaderManager = DrawableTransitionOptions.withCrossFade();

        postId = getIntent().getStringExtra(EXTRA_POST_ID);
        postUserId = getIntent().getIntExtra(EXTRA_POST_USER_ID, 0);

        // With a missing extra, postUserId is 0, so isAuthor is then true only if the session user
        // id is also 0.
        isAuthor = postUserId == UserSession.getInstance().getUser().userId;

        // Both showMomentDetail and showDetailCount dismiss this dialog.
        LoadingDialog.showLoading(this);
        detailPresenter.refreshMomentDetail(postId, postUserId);

        // All four views route to accept, which picks the action by view id.
        ClickUtils.clicks(binding.ivCommentLike, this);
        ClickUtils.clicks(binding.ivUserHeader, this);
        ClickUtils.clicks(binding.tvNickName, this);
        ClickUtils.clicks(binding.tvSendComment, this);

        initLikeRecycler();
        initCommentRecycler();

        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                commentText = binding.etComment.getText().toString();
                // Empty text disables send. At exactly 50 characters only a toast shows and the
                // button keeps its earlier state, so going from 49 to 50 characters leaves it
                // enabled.
                if (TextUtils.isEmpty(commentText)) {
                    binding.tvSendComment.setEnabled(false);
                } else if (binding.etComment.getText().length() == 50) {
                    Toaster.show(AppCommonUtils.getString2(R.string.edit_max_length_1000));
                } else {
                    binding.tvSendComment.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Any touch on the scroll view hides the keyboard and drops the reply target. onEditTouch
        // returns false, so the touch is not consumed and scrolling still works.
        binding.scrollView.setOnTouchListener((v, event) -> onEditTouch(v, event));

    }

    /**
     * Vertical comment list placed inside the scroll view with nested scrolling off. Reply taps,
     * long presses and child-view clicks are all wired here.
     */
    private void initCommentRecycler() {
        commentAdapter = new PostDetailCommentAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rlCommentList.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.rlCommentList.setHasFixedSize(true);
        binding.rlCommentList.setNestedScrollingEnabled(false);
        commentAdapter.setCommentListener(new PostDetailCommentAdapter.CommentListener() {
            @Override
            public void onCommentReply(int position, MomentCommentBean bean, String userId) {
                // The reply target is cleared before the early returns and set after them. This
                // means a tap on one's own comment, or on a private post, still clears any earlier
                // target without starting a reply.
                binding.etComment.setText("");
                replyTarget = null;
                if (isCommentOwner(bean)) {
                    return;
                }
                // Limit 1 blocks replies, in line with updatePostVisibility, which hides the input
                // for that value.
                if (postDetail.getPost().getLimit() == 1) {
                    return;
                }
                replyTarget = bean;
                binding.etComment.setHint(String.format(AppCommonUtils.getString2(R.string.text_reply), bean.getUser().getNickName()));
                binding.etComment.setFocusable(true);
                binding.etComment.setFocusableInTouchMode(true);
                binding.etComment.requestFocus();
                binding.etComment.setShowSoftInputOnFocus(true);
                KeyboardUtils.showSoftInput(binding.etComment);
            }

            @Override
            public void onCommentLongPress(int position, MomentCommentBean bean, View view) {
                // Stored before the menu opens, because the copy and delete callbacks read
                // selectedComment later.
                selectedComment = bean;
                showCommentActionMenu(view);
            }
        });
        commentAdapter.setOnItemChildClickListener(((adapter, view, position) -> onCommentItemClick(adapter, view, position)));
        commentAdapter.setOnItemChildLongClickListener(((adapter, view, position) -> onCommentItemLongClick(adapter, view, position)));
        binding.rlCommentList.setAdapter(commentAdapter);
    }

    /**
     * Likes wrap row by row in a flexbox layout; tapping one opens that user's profile.
     */
    private void initLikeRecycler() {
        likeAdapter = new PostDetailLikeAdapter();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        binding.rlLikeList.setLayoutManager(layoutManager);
        likeAdapter.setOnItemClickListener(((adapter, view, position) -> onLikeItemClick(adapter, view, position)));
        binding.rlLikeList.setAdapter(likeAdapter);
    }

    /**
     * Dismisses the loading dialog first. postDetail is assigned even when the data is null. A
     * null body shows the empty view and hides both content and input; otherwise bindPostDetail
     * fills the screen.
     */
    @Override
    public void showMomentDetail(MomentPostDetailBean postData) {
        LoadingDialog.dismissAll();
        postDetail = postData;
        if (postData == null) {
            binding.failedView.showEmpty();
            binding.failedView.setEmptyText(AppCommonUtils.getString2(R.string.text_no_dynamic_details_available));
            binding.failedView.setEmptyImage(R.mipmap.icon_app_empty);
            binding.scrollView.setVisibility(View.GONE);
            binding.llEditComment.setVisibility(View.GONE);
        } else {
            bindPostDetail();
        }
    }

    /**
     * Failure path. It always shows the empty view and hides content and input. Code 200003 then
     * opens a dialog that closes the screen on confirm, 200007 shows the blocked toast, and any
     * other code shows the generic error toast.
     */
    @Override
    public void showDetailCount(int code) {
        LoadingDialog.dismissAll();
        binding.failedView.showEmpty();
        binding.failedView.setEmptyText(AppCommonUtils.getString2(R.string.text_no_dynamic_details_available));
        binding.failedView.setEmptyImage(R.mipmap.icon_app_empty);
        binding.scrollView.setVisibility(View.GONE);
        binding.llEditComment.setVisibility(View.GONE);
        if (code == 200003) {
            showPostInvisibleDialog();
        } else if (code == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    /**
     * Fills every section from postDetail, which must be non-null. It also stores post, mediaUrls
     * and the cached like and comment lists that the later refresh methods read.
     */
    public final void bindPostDetail() {
        binding.failedView.hide();
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.llEditComment.setVisibility(View.VISIBLE);
        post = postDetail.getPost();
        //昵称发色
        AppCommonUtils.setNameColor(binding.tvNickName, post.getUser().isUseRedName(), R.color.c_7b8ea3);
        //昵称
        binding.tvNickName.setText(post.getUser().getNickName());
        //头像
        ImageUtil.loadUrl(binding.ivUserHeader, UrlManager.buildImageUrl(post.getUser().getHeadPath(), 200), R.mipmap.ic_default_main);

        //文字内容
        if (TextUtils.isEmpty(post.getContentText())) {
            binding.tvContents.setVisibility(View.GONE);
        } else {
            binding.tvContents.setVisibility(View.VISIBLE);
            binding.tvContents.setText(post.getContentText());
            binding.tvContents.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPostMenu(post, binding.tvContents);
                    return true;
                }
            });
        }

        //发布时间
        binding.tvTime.setText(TimeUtils.formatMomentTime(post.getCreateTime().longValue()));

        // Zero URLs hide the whole picture area, one uses the single sized image, and two or more
        // use the nine-grid.
        mediaUrls = post.getContentMedias();
        cachedLikes = postDetail.getLikes();
        cachedComments = postDetail.getComments();
        MomentPostBean post = postDetail.getPost();
        // The range icon shows only to the author and only for limit 3 or 4; its click opens the
        // list of users in the range.
        binding.ivLimit.setVisibility(postDetail.getPost().getUser().getUserId() == UserSession.getInstance().getUser().userId && (post.getLimit() == 3 || post.getLimit() == 4) ? View.VISIBLE : View.GONE);
        ClickUtils.clicks(binding.ivLimit, view -> showUserRangeDialog(view));

        // Sets the post-state label and, for admins, the moderation bar, its buttons and its
        // presenters.
        updateAdminViews();

        //图片
        if (mediaUrls == null || mediaUrls.size() == 0) {
            binding.flPic.setVisibility(View.GONE);
            binding.ratioImageView.setVisibility(View.GONE);
            binding.layoutNine.setVisibility(View.GONE);
        } else {
            // 单图
            if (mediaUrls.size() == 1) {
                binding.flPic.setVisibility(View.VISIBLE);
                binding.ratioImageView.setVisibility(View.VISIBLE);
                binding.layoutNine.setVisibility(View.GONE);

                // The size comes from the height and width query parameters of the first URL; a
                // missing parameter counts as 0.
                Uri uri = Uri.parse(mediaUrls.get(0));
                int height = uri.getQueryParameter("height") == null ? 0 : SafeNumbers.INSTANCE.toInt(uri.getQueryParameter("height"));
                int width = uri.getQueryParameter("width") == null ? 0 : SafeNumbers.INSTANCE.toInt(uri.getQueryParameter("width"));

                // If either side is 0, both size checks fail before any division, so the image
                // falls through to the normal layout. Example: 100x600 gives a ratio of 6, which
                // is over 4.8, so the image is drawn as a 40x192dp tall strip.
                if (width > 0 && height > width && ((float) height / width) > 4.8) {
                    // 超长图
                    ViewGroup.LayoutParams viewPagerParams = binding.ratioImageView.getLayoutParams();
                    viewPagerParams.width = DensityUtils.dp2px(40.0F);
                    viewPagerParams.height = DensityUtils.dp2px(192.0F);
                    binding.ratioImageView.setLayoutParams(viewPagerParams);
                    binding.ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                } else if (height > 0 && height < width && ((float) width / height) > 4.8) {
                    // 超宽图
                    ViewGroup.LayoutParams viewPagerParams = binding.ratioImageView.getLayoutParams();
                    // Example: 600x100 gives a ratio of 6, which is over 4.8, so the image is
                    // drawn as a 192x40dp wide strip.
                    viewPagerParams.height = DensityUtils.dp2px(40.0F);
                    viewPagerParams.width = DensityUtils.dp2px(192.0F);
                    binding.ratioImageView.setLayoutParams(viewPagerParams);
                    binding.ratioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                } else {
                    // 正常图片
                    ViewGroup.LayoutParams viewPagerParams = binding.ratioImageView.getLayoutParams();
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the image spans the width at
                    // its natural height, top-aligned by FIT_START.
                    viewPagerParams.width = -1;
                    viewPagerParams.height = -2;
                    binding.ratioImageView.setLayoutParams(viewPagerParams);
                    binding.ratioImageView.setScaleType(ImageView.ScaleType.FIT_START);
                }

                // Maps position 0 to the single view, so the gallery can fetch the on-screen image
                // for that position.
                SparseArray<ImageView> imageViews = new SparseArray<>();
                imageViews.put(0, binding.ratioImageView);
                ImageUtil.loadContextUrl(this, binding.ratioImageView, UrlManager.getImageUrl(mediaUrls.get(0)), R.mipmap.ic_default_send_pic);

                ClickUtils.clicks(binding.ratioImageView, new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        showImageGallery(0, mediaUrls, imageViews);
                    }
                });
            } else {
                binding.flPic.setVisibility(View.VISIBLE);
                binding.ratioImageView.setVisibility(View.GONE);
                binding.layoutNine.setVisibility(View.VISIBLE);
                // The grid gets its own adapter, and a tap passes the grid's view map to the
                // gallery.
                MomentImageAdapter nineGridAdapter = new MomentImageAdapter(mediaUrls, this, imageOptions, imageLoaderManager);
                binding.layoutNine.setAdapter(nineGridAdapter);
                binding.layoutNine.setOnImageClickListener(new NineGridViewNew.OnImageClickListener() {
                    @Override
                    public void onImageClick(int position, View clickedView) {
                        showImageGallery(position, mediaUrls, binding.layoutNine.getImageViews());
                    }
                });
            }
        }
        // Only the author sees the delete action, which goes through accept to the confirm dialog.
        if (post.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
            binding.tvDelete.setVisibility(View.VISIBLE);
            ClickUtils.clicks(binding.tvDelete, this);
        } else {
            binding.tvDelete.setVisibility(View.GONE);
        }

        // Interaction views are shown only to friends, the author, or when isUserType1()
        if (FriendListManager.getInstance().isFriend(postUserId) || isAuthor || AppCommonUtils.isUserType1()) {
            // Lists are shown first; updatePostVisibility then decides the input and like button
            // from the post's limit.
            refreshInteractionVisibility();
            updatePostVisibility();
        } else {
            // Viewers who are not a friend, the author or isUserType1 see neither the like button,
            // the input nor the lists.
            binding.ivCommentLike.setVisibility(View.GONE);
            binding.llEditComment.setVisibility(View.GONE);
            binding.llLikeComment.setVisibility(View.GONE);
        }
    }

    /**
     * Gallery loader. The viewer passes the list entry as an Object, which is cast back to String
     * and turned into a full image URL.
     */
    private static void loadPreviewImage(int position, Object url, ImageView view) {
        ImageUtil.loadObject(view, UrlManager.getImageUrl((String) url));
    }

    /**
     * Opens the full-screen viewer on a transparent background (colour 0) with no indicator,
     * starting at imgPosition. A long press opens a save menu whose entry depends on authorship or
     * on the author's protection setting.
     */
    private void showImageGallery(int imgPosition, List<String> imageUrls, SparseArray<ImageView> imageViews) {
        ImageViewer.with(this)
                .setBackgroundColor(0)
                .setImageLoader((position, url, view) -> loadPreviewImage(position, url, view))
                .setImageList(imageUrls)
                .setStartPosition(imgPosition)
                .setShowIndicator(Boolean.FALSE)
                .setOnImageLongClickListener(new OnImageLongClickListener() {
                    @Override
                    public boolean onImageLongClick(int position, FrameLayout layout, ImageView view) {
                        // Authors get the save menu directly; other users first fetch the author's
                        // photo-protection setting, which decides the menu entry.
                        if (isAuthor) {
                            showImageMenu(imageUrls.get(position), position, "0");
                        } else {
                            fetchPhotoProtectionConfig(postUserId, imageUrls, position);
                        }
                        return true;
                    }
                })
                .build()
                .show(position -> {
                    // Returns the on-screen view for a position; in the single-image case only
                    // position 0 has one.
                    return imageViews.get(position);
                });
    }

    /**
     * getLocationOnScreen fills the array with x and y; this returns the y coordinate in pixels.
     */
    private int getViewScreenY(View v) {
        int[] i = new int[2];
        v.getLocationOnScreen(i);
        return i[1];
    }

    /**
     * Sends the opposite of the current state with the ids of the current likers. Example: isLiked
     * true gives toggleLike(postId, authorId, 0, ids), and false gives type 1. Nothing is sent
     * when the post is null.
     */
    public void updateLikeState() {
        MomentPostBean post = postDetail.getPost();
        List<MomentLikeBean> likes = postDetail.getLikes();
        List<Integer> userIds = MomentFilter.INSTANCE.collectLikeUserIds(likes);

        if (post != null) {
            if (isLiked) {
                likePresenter.toggleLike(post.getPostId(), post.getUser().getUserId(), 0, userIds);
            } else {
                likePresenter.toggleLike(post.getPostId(), post.getUser().getUserId(), 1, userIds);
            }
        }
    }

    /**
     * The local list is not touched here. The PostSelLikeEvent comes back to
     * onEvent(PostSelLikeEvent), which calls updateLikes.
     */
    @Override
    public void showLikeResult(@NonNull String postId, int likeType) {
        isLiked = likeType == 1;
        EventBus.getDefault().post(new PostSelLikeEvent(postDetail.getPost().getPostId(), likeType));
    }

    /**
     * 200004 shows the permission toast, 200007 the blocked toast, and anything else the generic
     * error; the comment, reply and publish error callbacks below follow the same mapping.
     */
    @Override
    public void showLikeCount(int code) {
        if (code == 200004) {
            Toaster.show(AppCommonUtils.getString2(com.brarito.guigui.R.string.permission_less));
        } else if (code == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    @Override
    public void showCommentError(int code) {
        if (code == 200004) {
            Toaster.show(AppCommonUtils.getString2(com.brarito.guigui.R.string.permission_less));
        } else if (code == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    @Override
    public void showReplyCount(int code) {
        if (code == 200004) {
            Toaster.show(AppCommonUtils.getString2(com.brarito.guigui.R.string.permission_less));
        } else if (code == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    /**
     * Adds nothing itself; onEvent(PostCommentAddEvent) appends the returned comment and clears
     * the input.
     */
    @Override
    public void showComment(@NonNull MomentCommentBean comment) {
        EventBus.getDefault().post(new PostCommentAddEvent(postId, commentText, comment));
    }

    /**
     * Tells other screens through PostDeleteEvent, then closes this one.
     */
    @Override
    public void showPostDeleted(@NonNull String postId) {
        EventBus.getDefault().post(new PostDeleteEvent(postId));
        finish();
    }

    @Override
    public void showPublishProgress(int code) {
        if (code == 200004) {
            Toaster.show(AppCommonUtils.getString2(com.brarito.guigui.R.string.permission_less));
        } else if (code == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    /**
     * Error path of a visibility change; it closes the loading dialog opened in showPostOptions
     * before mapping the code.
     */
    @Override
    public void showLimitResult(int code) {
        LoadingDialog.dismissAll();
        if (code == 200004) {
            Toaster.show(AppCommonUtils.getString2(com.brarito.guigui.R.string.permission_less));
        } else if (code == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    /**
     * Audit-pass success. Setting the state to 1 locally lets updateAdminViews hide the state
     * label and the pass button.
     */
    @Override
    public void showMomentNotice(@NonNull String input, long passPostId) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_success));
        post.setPostState(1);
        updateAdminViews();
    }

    /**
     * Reads selectedComment, so it must still hold the long-pressed comment when this runs; the
     * event handler clears it after the removal.
     */
    @Override
    public void onPublishFinished() {
        EventBus.getDefault().post(new PostCommentDelEvent(postDetail.getPost().getPostId(), selectedComment.getCommentId()));
    }

    /**
     * Type 0 removes every like by the current user from postDetail's list through the iterator.
     * Any other type appends a like carrying the session user's id, nickname and head path, and
     * that like has no user when there is no session user.
     */
    private void updateLikes(int likeType) {
        if (likeType == 0) {
            // Remove current user's like
            Iterator<MomentLikeBean> iterator = postDetail.getLikes().iterator();
            List<MomentLikeBean> updatedLikes = new ArrayList<>();
            while (iterator.hasNext()) {
                MomentLikeBean like = iterator.next();
                if (like.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                    iterator.remove();
                } else {
                    updatedLikes.add(like);
                }
            }
        } else {
            // Add current user's like
            MomentLikeBean newLike = new MomentLikeBean();
            if (UserSession.getInstance().getUser() != null) {
                MomentUserBean user = new MomentUserBean();
                user.setUserId(UserSession.getInstance().getUser().userId);
                user.setNickName(UserSession.getInstance().getUser().nickName);
                user.setHeadPath(UserSession.getInstance().getUser().headPic);
                newLike.setUser(user);
            }
            postDetail.getLikes().add(newLike);
        }
        // Redraws the like and comment sections from the cached lists.
        refreshInteractionVisibility();
    }

    private boolean isCommentOwner(MomentCommentBean commentBean) {
        return commentBean.getUser().getUserId() == UserSession.getInstance().getUser().userId;
    }

    /**
     * True when either list is non-null and non-empty.
     */
    private boolean hasInteractions(MomentPostDetailBean post) {
        return (post.getLikes() != null && post.getLikes().size() > 0)
                || (post.getComments() != null && post.getComments().size() > 0);
    }

    /**
     * Called only from the add-comment event. It appends the comment, empties the input, restores
     * the plain hint and redraws.
     */
    private void addComment(MomentCommentBean comment) {
        postDetail.getComments().add(comment);
        binding.etComment.setText("");
        binding.etComment.setHint(AppCommonUtils.getString2(com.brarito.guigui.R.string.comment));
        refreshInteractionVisibility();
    }

    private static void dismissDialog(ActionDialog dialog) {
        dialog.dismiss();
    }

    //删除提示
    private void showDeleteDialog() {
        // Confirm deletes the post through deletePost; cancel only dismisses.
        ActionDialog dialog = new ActionDialog(this);
        dialog.setExtraText(AppCommonUtils.getString2(R.string.tip));
        dialog.setMessage(AppCommonUtils.getString2(R.string.text_post_delete));
        dialog.setConfirmText(AppCommonUtils.getString2(R.string.text_confirm));
        dialog.setCancelText(AppCommonUtils.getString2(R.string.cancel));
        dialog.setCancelListener(dialogInterface -> {
            dismissDialog(dialogInterface);
        });
        dialog.setConfirmListenerFor(dialogInterface -> {
            deletePost(dialogInterface);
        });
        dialog.show();
    }

    /**
     * Shared click handler for the views registered with ClickUtils.clicks, including the admin
     * buttons wired in updateAdminViews.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_comment_like:
                //判断当前是否已经点赞
                pendingLikes = postDetail.getLikes();
                isLiked = MomentFilter.INSTANCE.isCurrentUserLiked(pendingLikes);
                // The popup receives the freshly computed isLiked, so its like state matches the
                // list.
                showCommentPopup(binding.ivCommentLike, 0);
                break;
            case R.id.tv_send_comment:
                // Empty input only shows a toast; any non-empty text, including spaces, goes to
                // sendComment.
                if (TextUtils.isEmpty(Objects.requireNonNull(binding.etComment.getText()).toString())) {
                    Toaster.show(AppCommonUtils.getString2(R.string.please_enter_a_comment));
                } else {
                    sendComment();
                }
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
            case R.id.tvNickName:
            case R.id.ivUserHeader:
                NewUserDetailActivity.startWithApplyType(this, post.getUser().getUserId(), 0, 0);
                break;
            case R.id.tv_Pass_the_audit:
                //超管调用 审核通过接口
                if (null != passAuditPresenter) {
                    // passAuditPresenter exists only after updateAdminViews has run for an admin;
                    // otherwise a permission toast shows. The post id must parse as a long, or
                    // parseLong throws.
                    LoadingDialog.showLoading(this);
                    passAuditPresenter.updateMomentStatus(Long.parseLong(post.getPostId()), postUserId);
                } else {
                    Toaster.show(getString(R.string.permission_less));
                }
                break;
            case R.id.tv_supper_del:
                //超管调用 删除动态
                String[] momentDelTag = {
                        AppCommonUtils.getString2(R.string.yonghu_ban_reasons_2),
                        AppCommonUtils.getString2(R.string.yonghu_ban_reasons_3),
                        AppCommonUtils.getString2(R.string.yonghu_ban_reasons_4),
                        AppCommonUtils.getString2(R.string.yonghu_ban_reasons_5),
                        AppCommonUtils.getString2(R.string.yonghu_ban_reasons_6),
                        AppCommonUtils.getString2(R.string.yonghu_ban_reasons_7),};

                // The chosen reason goes into the request with a one-element post id list and the
                // author's id. Nothing is sent when adminPresenter was never created.
                ReasonPickerDialog.INSTANCE.show(MomentDetailActivity.this, momentDelTag, new ReasonPickerDialog.OnReasonSelectedListener() {
                    @Override
                    public void onReasonSelected(@NonNull String msg) {

                        if (null != adminPresenter) {
                            ArrayList<Long> postIds = new ArrayList<>();
                            postIds.add(Long.parseLong(postDetail.getPost().getPostId()));
                            SupperDelMomentRequest bean = new SupperDelMomentRequest(1, postIds, msg, postDetail.getPost().getUser().getUserId());
                            adminPresenter.deleteMoment(bean);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Sends the request and closes the dialog at once, without waiting for the result.
     */
    private void deletePost(ActionDialog vueDialog) {
        deletePresenter.sendReply(postDetail.getPost().getPostId());
        vueDialog.dismiss();
    }

    /**
     * The reply target id is 0 for a top-level comment, or the replied comment's author id
     * otherwise, and the ids of all commenters go along. The keyboard is hidden even when post is
     * null. The input text stays until the add event clears it.
     */
    private void sendComment() {
        MomentPostBean post = postDetail.getPost();

        String commentContent = Objects.requireNonNull(binding.etComment.getText()).toString();
        List<MomentCommentBean> comments = postDetail.getComments();
        List<Integer> commentUserIds = MomentFilter.INSTANCE.collectCommentUserIds(comments);

        if (post != null) {
            if (replyTarget == null) {
                commentPresenter.postComment(post.getPostId(), 0, commentContent, post.getUser().getUserId(), commentUserIds);
            } else {
                commentPresenter.postComment(post.getPostId(), replyTarget.getUser().getUserId(), commentContent, post.getUser().getUserId(), commentUserIds);
            }
        }
        KeyboardUtils.hideSoftInputFromView(binding.etComment);
    }

    /**
     * With isContainMask "1" the greyed protection entry replaces Save. Both entries carry id 111,
     * the action that SaveImageMenuListener handles for url.
     */
    private void showImageMenu(String url, int position, String isContainMask) {

        List<DarkListDialog.Item> items = new ArrayList<>();

        if (isContainMask.equals("1")) {
            items.add(new DarkListDialog.Item(AppCommonUtils.getString2(R.string.text_photo_protection_function), 111L, false, R.color.c_cccccc));
        } else {
            items.add(new DarkListDialog.Item(AppCommonUtils.getString2(R.string.save), 111L));
        }
        DarkListDialog dialog = new DarkListDialog(this, AppCommonUtils.getString2(R.string.cancel), items, new SaveImageMenuListener(this, url));
        dialog.setDividerColor(AppCommonUtils.getColorValue(R.color.c_0e0e0e));
        dialog.show();
    }

    /**
     * A long press on the text opens a copy popup anchored at the text. The builder's return value
     * is not kept, and the popup is shown through its own show().
     */
    private void showPostMenu(MomentPostBean post, View clickedView) {
        CopyMenuPopup dialog = new CopyMenuPopup(this);

        new XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE)
                .offsetX(20)
                .offsetY(100)
                .moveUpToKeyboard(Boolean.FALSE)
                .popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop)
                .atView(clickedView)
                .asCustom(dialog);

        dialog.setCopyCallBack(() -> copyPostContent(post));
        dialog.setView(clickedView);
        dialog.show();
    }

    /**
     * Puts the post text on the system clipboard as plain text with no label, then confirms with a
     * toast.
     */
    private void copyPostContent(MomentPostBean post) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, post.getContentText());
        clipboard.setPrimaryClip(clip);
        Toaster.show(AppCommonUtils.getString2(R.string.copy_success));
    }

    /**
     * Tapping a comment's avatar or name opens that commenter's profile; other child views do
     * nothing.
     */
    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        MomentCommentBean comment = commentAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.commentHeader:
            case R.id.tvNickName:
                NewUserDetailActivity.startWithApplyType(this, comment.getUser().getUserId(), 0, 0);
                break;
        }
    }

    /**
     * Stores the comment for any child view but opens the menu only for cl_partner. It returns
     * true, so the long press is consumed either way.
     */
    private boolean onCommentItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        selectedComment = commentAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.cl_partner:
                showCommentActionMenu(view);
                break;
        }

        return true;
    }

    /**
     * Copy and delete popup for selectedComment, anchored at the pressed view. Delete needs
     * postDetail; without it a data-error toast shows.
     */
    private void showCommentActionMenu(View anchorView) {
        DeleteMenuPopup menu = new DeleteMenuPopup(this, post, selectedComment, true);

        new XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE)
                .offsetX(20)
                .offsetY(100)
                .moveUpToKeyboard(Boolean.FALSE)
                .popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop)
                .atView(anchorView)
                .asCustom(menu);

        menu.setDeleteCallBack(new DeleteMenuPopup.DeleteCallBack() {
            @Override
            public void onCopy() {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, selectedComment.getCommentText());
                clipboardManager.setPrimaryClip(clipData);
                Toaster.show(AppCommonUtils.getString2(R.string.copy_success));
            }

            @Override
            public void onDelete() {
                if (postDetail != null) {
                    List<MomentCommentBean> comments = postDetail.getComments();
                    List<Integer> commentUserIds = MomentFilter.INSTANCE.collectCommentUserIds(comments);
                    // Sends the comment id, post id, author id and the ids of all commenters.
                    commentDeletePresenter.publishMoment(selectedComment.getCommentId(), postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), commentUserIds);
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                }
            }
        });

        menu.setView(anchorView);
        menu.show();
    }

    /**
     * Logs the liker's user data, then opens that user's profile.
     */
    private void onLikeItemClick(BaseQuickAdapter adapter, View view, int position) {
        MomentLikeBean like = likeAdapter.getItem(position);
        LogUtils2.log(LOG_TAG, like.getUser().toString());
        NewUserDetailActivity.startWithApplyType(this, like.getUser().getUserId(), 0, 0);
    }

    /**
     * Hides the keyboard, restores the plain hint and drops the reply target; it returns false, so
     * the touch is not consumed.
     */
    private boolean onEditTouch(View v, MotionEvent event) {
        KeyboardUtils.hideSoftInputFromView(binding.etComment);
        binding.etComment.setHint(R.string.text_comment);
        replyTarget = null;
        return false;
    }

    /**
     * State 2 shows the state label to everyone. Admins also get both moderation presenters, the
     * admin bar, the pass button only while the state is 2, and the admin delete button. This must
     * run before the admin clicks in accept, which need those presenters.
     */
    private void updateAdminViews() {

        //管理员显示过审和删除
        if (post.getPostState() == 2) {
            binding.tvPostState.setVisibility(View.VISIBLE);
        } else {
            binding.tvPostState.setVisibility(View.GONE);
        }

        if (AppCommonUtils.isUserType1()) {
            adminPresenter = new MomentDeletePresenter(this);
            passAuditPresenter = new GiftPresenter(this);
            binding.llSupper.setVisibility(View.VISIBLE);
            if (post.getPostState() == 2) {
                binding.tvPassTheAudit.setVisibility(View.VISIBLE);
                ClickUtils.clicks(binding.tvPassTheAudit, this);
            } else {
                binding.tvPassTheAudit.setVisibility(View.GONE);
            }

            //supper 删除
            ClickUtils.clicks(binding.tvSupperDel, this);
        } else {
            binding.llSupper.setVisibility(View.GONE);
        }

    }

    private void showPostOptions() {
        if (postDetail == null || postDetail.getPost() == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_yonghu_data_exception));
            return;
        }
        List<DarkListDialog.Item> items = new ArrayList<>();
        // An admin on their own post toggles between private and open based on limit 0, and an
        // admin on another user's post can only ban. A non-admin, which is the author since
        // initToolBar shows this menu only to the author or an admin, is offered private for limit
        // 0 or 2 and open otherwise.
        if (AppCommonUtils.isUserType1()) {
            if (postDetail.getPost().getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                if (postDetail.getPost().getLimit() == 0) {
                    items.add(new DarkListDialog.Item(AppCommonUtils.getString2(R.string.set_private), 100L));
                } else {
                    items.add(new DarkListDialog.Item(AppCommonUtils.getString2(R.string.set_open), 101L));
                }
            } else {
                items.add(new DarkListDialog.Item(AppCommonUtils.getString2(R.string.ban_post), 102L));
            }
        } else {

            if (postDetail.getPost().getLimit() == 0 || postDetail.getPost().getLimit() == 2) {
                items.add(new DarkListDialog.Item(AppCommonUtils.getString2(R.string.set_private), 100L));
            } else {
                items.add(new DarkListDialog.Item(AppCommonUtils.getString2(R.string.set_open), 101L));
            }
        }


        DarkListDialog dialog = new DarkListDialog(this, AppCommonUtils.getString2(R.string.cancel), items, new DarkListDialog.ItemListener() {
            @Override
            public void onItemSelected(DarkListDialog.Item item, int position) {
                long action = item.id;
                LoadingDialog.showLoading(MomentDetailActivity.this);
                // The loading dialog shown above is closed by showLimitMessage or showLimitResult.
                switch ((int) action) {
                    // Item ids map to the new limit: 100 to 1, 101 to 0 and 102 to 2. For example,
                    // choosing id 100 sends checkTextLimit(postId, authorId, 1).
                    case 100:
                        postStatePresenter.checkTextLimit(postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), 1);
                        break;
                    case 101:
                        postStatePresenter.checkTextLimit(postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), 0);
                        break;
                    case 102:
                        postStatePresenter.checkTextLimit(postDetail.getPost().getPostId(), postDetail.getPost().getUser().getUserId(), 2);
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });

        dialog.setDividerColor(AppCommonUtils.getColorValue(R.color.c_0e0e0e));
        dialog.show();
    }

    /**
     * The popup is built once with the first isLiked. Each call resets its listener, like state
     * and position, and a tap while it is showing dismisses it instead.
     */
    private void showCommentPopup(View anchorView, int position) {
        int screenY = getViewScreenY(anchorView);
        int anchorHeight = anchorView.getHeight();
        if (popupMenu == null) {
            popupMenu = new LikeCommentPopup(this, isLiked);
        }
        popupMenu.setListener(new LikeCommentPopup.LikeCommentListener() {
            @Override
            public void onLike(int itemPosition) {
                popupMenu.dismiss();
                updateLikeState();
            }

            @Override
            public void onComment(int itemPosition) {
                // Starts a top-level comment: focuses the input, restores the plain hint, clears
                // any reply target and text, and opens the keyboard.
                binding.etComment.setFocusable(true);
                binding.etComment.setFocusableInTouchMode(true);
                binding.etComment.requestFocus();
                binding.etComment.setShowSoftInputOnFocus(true);
                binding.etComment.setHint(AppCommonUtils.getString2(R.string.comment));
                replyTarget = null;
                KeyboardUtils.toggleSoftInput2(MomentDetailActivity.this);
                popupMenu.dismiss();
                binding.etComment.setText("");
            }
        }).
                setLikeState(isLiked).
                setPosition(position);

        if (popupMenu.isShowing()) {
            popupMenu.dismiss();
        } else {
            popupMenu.showAtLeft(anchorView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCommentAddEvent event) {
        // Events for other posts are ignored; after adding, the reply target is reset.
        if (event.component1().equals(postDetail.getPost().getPostId())) {
            addComment(event.component3());
            replyTarget = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCommentDelEvent event) {
        // Removes each comment whose id matches from postDetail, then removes selectedComment from
        // the adapter. selectedComment is cleared even when the event is for another post.
        if (event.component1().equals(postDetail.getPost().getPostId())) {
            // Remove the comment from the list
            Iterator<MomentCommentBean> iterator = postDetail.getComments().iterator();
            while (iterator.hasNext()) {
                MomentCommentBean comment = iterator.next();
                if (comment.getCommentId().equals(event.component2())) {
                    iterator.remove();
                }
            }
            commentAdapter.remove(selectedComment);
            // Update visibility
            refreshInteractionVisibility();
        }
        selectedComment = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostSelLikeEvent event) {
        // Applies the like change locally, but only for this post.
        if (event.component1().equals(postDetail.getPost().getPostId())) {
            updateLikes(event.component2());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostDeleteEvent event) {
        // Closes the screen when this post was deleted, wherever the delete came from.
        if (event.component1().equals(postDetail.getPost().getPostId())) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBusUtils.unregister(this);
    }

    @Override
    public void initToolBar(BaseToolBar titleBar) {
        titleBar.setBackgroundToolbar(R.color.c_0e0e0e);
        titleBar.setTitleColor(R.color.c_text_main_color);
        titleBar.setTitle(AppCommonUtils.getString2(R.string.text_detail));
        titleBar.setBackIcon(R.mipmap.ic_back_white);
        // The more menu exists only for the author or an admin and opens showPostOptions; isAuthor
        // is read here, so it must already be set.
        if (isAuthor || AppCommonUtils.isUserType1()) {
            titleBar.setMenuIcon(R.mipmap.ic_more_mask, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    showPostOptions();
                }
            });
        }
    }

    private void refreshComments(List<MomentCommentBean> comments) {
        // An empty list hides only the comment section. A non-empty one shows the outer container
        // and replaces the adapter's list.
        if (comments == null || comments.size() == 0) {
            binding.llComment.setVisibility(View.GONE);
        } else {
            binding.llLikeComment.setVisibility(View.VISIBLE);
            binding.llComment.setVisibility(View.VISIBLE);
            commentAdapter.setList(comments);
        }
    }

    private void refreshLikes(List<MomentLikeBean> likes) {
        // An empty list hides only the like section. A non-empty one shows the outer container and
        // replaces the adapter's list.
        if (likes == null || likes.size() == 0) {
            binding.llLike.setVisibility(View.GONE);
        } else {
            binding.llLikeComment.setVisibility(View.VISIBLE);
            binding.llLike.setVisibility(View.VISIBLE);
            likeAdapter.setList(likes);
        }
    }

    @Override
    public void showDeletedMoment(@NonNull SupperDelMomentRequest result) {
        Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_success));
        // A delete event is posted for the first id only when the list is non-empty; the screen
        // closes in every case.
        if (result.getPostIds().size() > 0) {
            Long deletePostId = result.getPostIds().get(0);
            EventBus.getDefault().post(new PostDeleteEvent(deletePostId.toString()));
        }

        finish();
    }

    @Override
    public void showDeleteResult(int resultCode) {
        // 200006 shows the permission toast; any other code shows the generic error.
        if (resultCode == 200006) {
            // Permission denied
            Toaster.show(AppCommonUtils.getString2(com.brarito.guigui.R.string.permission_less));
        } else {
            AppCommonUtils.showRequestErrorToast(resultCode);
        }
    }

    @Override
    public void showResultCode(int resultCode) {
        // Same mapping as showDeleteResult, but it also closes the loading dialog.
        LoadingDialog.dismissAll();
        if (resultCode == 200006) {
            Toaster.show(AppCommonUtils.getString2(com.brarito.guigui.R.string.permission_less));
        } else {
            AppCommonUtils.showRequestErrorToast(resultCode);
        }
    }

    @Override
    public void showLimitMessage(@NonNull String postId, int newLimit) {
        LoadingDialog.dismissAll();
        // A toast shows only for 1 or 0, so a ban to 2 shows none. The event is posted for any
        // value, and its handler here updates the limit and the visibility.
        if (newLimit == 1) {
            Toaster.show(AppCommonUtils.getString2(com.brarito.guigui.R.string.set_to_private));
        } else if (newLimit == 0) {
            Toaster.show(AppCommonUtils.getString2(com.brarito.guigui.R.string.set_to_public));
        }
        EventBus.getDefault().post(new PostLimitChangeEvent(postId, newLimit));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostLimitChangeEvent event) {
        // Stores the new limit on the post, then re-runs updatePostVisibility.
        if (event.component1().equals(postDetail.getPost().getPostId())) {
            postDetail.getPost().setLimit(event.component2());
            updatePostVisibility();
        }
    }

    /**
     * Single-button dialog; confirm dismisses it and closes the screen.
     */
    private void showPostInvisibleDialog() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.setExtraText(AppCommonUtils.getString2(R.string.tip));
        dialog.setMessage(AppCommonUtils.getString2(R.string.text_post_invisible));
        dialog.setConfirmText(AppCommonUtils.getString2(R.string.text_confirm));
        dialog.setCancelVisibility(View.GONE);
        ActionDialog activity = dialog;
        dialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
            @Override
            public void onConfirm(@NonNull ActionDialog dialogInterface) {
                activity.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    private void fetchPhotoProtectionConfig(int userId, List<String> imgList, int position) {
        // Asks the author's config under key "6". Failure or an empty result falls back to "1".
        // Each returned entry with key 6 opens a menu with its value, so a result without that key
        // opens no menu.
        MomentApi.INSTANCE.getOtherConfig(userId, "6", new ApiSubscriber<List<MomentSettingBean>>() {

            @Override
            public void onFailure(ApiException exception) {
                showImageMenu(imgList.get(position), position, "1");
            }

            @Override
            public void onSuccess(List<MomentSettingBean> result) {
                if (result == null || result.size() == 0) {
                    showImageMenu(imgList.get(position), position, "1");
                } else {
                    for (MomentSettingBean bean : result) {
                        if (bean.getConfigKey() == 6) {
                            // Open photo protection function
                            showImageMenu(imgList.get(position), position, bean.getConfigValue());
                        }
                    }
                }
            }
        });
    }

    private void refreshInteractionVisibility() {
        // The whole block shows when postDetail has any like or comment; each section then follows
        // the cached lists taken in bindPostDetail.
        if (hasInteractions(postDetail)) {
            binding.llLikeComment.setVisibility(View.VISIBLE);
            // Show likes and comments if available
            if (cachedLikes != null && cachedLikes.size() > 0) {
                binding.llLike.setVisibility(View.VISIBLE);
                refreshLikes(cachedLikes);
            } else {
                binding.llLike.setVisibility(View.GONE);
            }
            if (cachedComments != null && cachedComments.size() > 0) {
                binding.llComment.setVisibility(View.VISIBLE);
                refreshComments(cachedComments);
            } else {
                binding.llComment.setVisibility(View.GONE);
            }
        } else {
            binding.llLikeComment.setVisibility(View.GONE);
        }
    }

    private void updatePostVisibility() {
        // Checked in order: limit 1 first, then an admin viewing limit 2, and every other case
        // shows the input and like button again. Example: a non-admin viewing a limit 2 post gets
        // the normal input.
        if (post.getLimit() == 1) {
            binding.llPrivate.setVisibility(View.VISIBLE);
            binding.ivCommentLike.setVisibility(View.GONE);
            binding.llEditComment.setVisibility(View.GONE);
            // The banner text depends on whether the post has any media.
            if (mediaUrls == null || mediaUrls.size() <= 0) {
                binding.tvPrivate.setText(R.string.text_you_can_comment_on_private_texts);
            } else {
                binding.tvPrivate.setText(R.string.text_private_photos_cannot_be_commented);
            }
            binding.tvPrivate.setTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
        } else if (AppCommonUtils.isUserType1() && post.getLimit() == 2) {
            binding.llPrivate.setVisibility(View.VISIBLE);
            binding.ivCommentLike.setVisibility(View.GONE);
            binding.llEditComment.setVisibility(View.GONE);
            binding.tvPrivate.setTextColor(AppCommonUtils.getColorValue(R.color.c_fa5959));
            binding.tvPrivate.setText(R.string.text_the_feed_has_been_blocked);
        } else {
            binding.llPrivate.setVisibility(View.GONE);
            binding.llEditComment.setVisibility(View.VISIBLE);
            binding.ivCommentLike.setVisibility(View.VISIBLE);
        }
    }

    private void showUserRangeDialog(View view) throws Exception {
        // The id string and the limit go to PostLimitUserPopup; an empty string shows nothing.
        String userIds = postDetail.getPost().getUserIdInRange();
        if (!userIds.isEmpty()) {
            PostLimitUserPopup dialog = new PostLimitUserPopup(this, userIds, postDetail.getPost().getLimit());
            new XPopup.Builder(this)
                    .asCustom(dialog)
                    .show();
        }
    }
}
