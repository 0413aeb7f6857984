/*
 * Shows the moments feed in a RecyclerView under a header view that holds the user's avatar and
 * name, the cover image and an unread-message entry. From the feed the user can like, comment,
 * reply, copy, delete comments and posts, view and save images, change the cover and start a new
 * post. Pages are fetched through MomentListPresenter with lastCreateTime as the cursor: 0 asks
 * for the first page, which replaces the list, and each later page is appended. UI handlers store
 * a target (post position, comment or selected post) in a field before calling a presenter, and
 * the matching contract callback reads that field back to update the adapter locally. EventBus
 * events posted elsewhere edit the adapter's posts by post id; registration happens in initViews
 * and is undone in onDestroy.
 */
package com.brarito.guigui.moment.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.table.PostMessageBeanTable;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentListBean;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.moment.bean.MomentPostsListBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.MomentTopPostBean;
import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.bean.PostSendMessageBean;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.brarito.guigui.photos.album.entity.Photo;
import app.image.GlideImageLoader;
import photopicker.PhotoPickerLauncher;
import imageviewer.ImageViewer;
import viewerlistener.OnImageLongClickListener;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import dialog.ActionDialog;
import dialog.DarkListDialog;
import dialog.ListDialog;
import dialog.LoadingDialog;

import app.presenter4.ImagePickPresenter;
import ui.contract.ActivityResultContracts;
import app.moment.list.MomentListAdapter;
import app.moment.presenter.CommentPresenter;
import app.moment.presenter.MomentCommentPresenter;
import app.moment.presenter.MomentListPresenter;
import app.moment.presenter.PostDetailPresenter2;
import app.moment.presenter.PostPresenter;
import app.moment.presenter.PostSendPresenter;
import app.api.MomentApi;
import app.io.MomentFilter;
import app.io.PostMessageRepo;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.session.UserSession;
import app.tracking.MomentReporter;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.JsonUtils;
import app.util.KeyboardUtils;
import app.util.LogUtils2;
import app.util.SoftKeyboardAdjuster;

import app.binding.ActivityMomentListBinding;

import moment.MomentCommentContract;
import moment.MomentLikeContract;
import moment.MomentListContract;
import moment.MomentPhotoContract;
import moment.MomentPublishContract;
import moment.MomentReplyContract;

import moment2.PostMessageHandler;

import app.moment.popup.LikeCommentPopup;
import app.moment.popup.CommentMenuPopup;
import app.moment.popup.DeleteMenuPopup;
import app.moment.popup.CopyMenuPopup;
import popup.PostUserPopup;
import app.moment.popup.PostLimitUserPopup;

import post.PostCommentAddEvent;
import post.PostCommentDelEvent;
import postevent.PostMessageEvent;
import postevent.PostRemindEvent;
import post.PostSelLikeEvent;

import ui.model.EmptyEventB;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Moment list page: posts, likes, comments and cover.
 */
public class MomentListActivity extends BaseActivity<ActivityMomentListBinding> implements io.reactivex.functions.Consumer<View>, ActivityResultContracts.FileView, MomentListContract.View2, MomentLikeContract.View2, MomentCommentContract.View2,
        MomentReplyContract.View2, MomentPublishContract.View2, MomentPhotoContract.View2 {
    public final int pageSize = 1000;
    public int pageIndex = 0;
    /**
     * True when the current user already likes the post whose child view was last tapped. sendLike
     * reads it to choose the request: true sends type 0 to remove the like, false sends 1 to add
     * it.
     */
    public boolean isLiked;
    /**
     * Paging cursor. When it is 0, showMomentItem treats the result as the first page. Otherwise
     * it holds the create time of the last loaded post, and refreshMomentList fetches the posts
     * after it.
     */
    public Long lastCreateTime = 0L;
    public LinearLayoutManager layoutManager;
    /**
     * Upper bound on photos returned by the album picker in openPublishPicker.
     */
    public static final short SHORT_LIMIT = 9;  //朋友圈照片数量
    /**
     * Request code for the album picker. onActivityResult forwards the chosen photos to the send
     * screen.
     */
    public static final int REQUEST_PICK_PHOTOS = 101;
    /**
     * Request code for PostSendActivity. A RESULT_OK under this code scrolls to the top and
     * reloads the first page.
     */
    public static final int REQUEST_POST_SEND = 102;

    public List<MomentLikeBean> likes;
    public MomentListAdapter momentAdapter;

    /**
     * Set before sendLike. The like result finds its post by id instead of this position.
     */
    public int likePostPosition;   //点赞的Post所在的位置
    /**
     * Adapter position of the post being commented on, set by onComment and onCommentReply.
     * sendComment reads it, and addCommentLocally reads it again when the new comment comes back,
     * so it must still point at the same item then.
     */
    public int commentPostPosition;  //评论的Post所在的位置
    /**
     * Null means a top-level comment, sent with reply user id 0. Otherwise sendComment sends this
     * comment author's id as the reply target.
     */
    public MomentCommentBean replyTarget;   //被回复的评论
    /**
     * Set in showCommentMenu. onPublishFinished removes matching comments and then resets it to
     * null.
     */
    public MomentCommentBean deleteTarget;  //被删除的评论
    /**
     * Adapter position whose comments onPublishFinished searches for deleteTarget.
     */
    public int deletePostPosition; //待删除的评论所属的Post位置
    public ShapeImageView userAvatar;
    public TextView nickNameView;
    public ImagePickPresenter imagePresenter;
    public PostPresenter postPresenter;
    public MomentListPresenter momentListPresenter;
    public MomentCommentPresenter momentCommentPresenter;
    public PostDetailPresenter2 postDetailPresenter;
    public CommentPresenter commentPresenter;
    public PostSendPresenter postSendPresenter;
    public View headerView;
    public LikeCommentPopup popupMenu;
    public PostUserPopup postMenu;
    public CommentMenuPopup deleteMenu;
    /**
     * Set on every item child click, before the view id switch, and read later by the delete-post
     * dialog and showPostDeleted.
     */
    public MomentPostsListBean selectedPost;    //从顶部的Post列表中，选中的Post

    public ImageView coverView;
    public TextView changeCoverView;
    public ImageView topBackground;
    public TextView promptView;
    public LinearLayout messageEntry;

    public FrameLayout backgroundContainer;
    public ShapeImageView messageAvatar;
    public TextView messageText;

    public static String TAG = "MomentListActivity_";
    /**
     * Set by bindTopPost: true when the top post has at least one media URL to show as the header
     * background.
     */
    public boolean hasTopBackground;

    /**
     * Copy of the comment editor's text, refreshed on every change.
     */
    public String commentText;
    public boolean isLoadingMore = false;

    // toolbar background switch threshold
    public int scrollY = 0;
    public int scrollThreshold = 0;

    /**
     * Opens this screen as a new activity from any context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MomentListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityMomentListBinding createBinding() {
        return ActivityMomentListBinding.inflate(getLayoutInflater());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initViews(@Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(105);
        setKeyboardHideEnabled(false);
        SoftKeyboardAdjuster.attach(this);
        // EventBus registration makes the onEvent methods receive events; onDestroy pairs it with
        // unregister.
        EventBusUtils.register(this);
        MomentReporter.instance.reportMomentPageOpens();

        // Each presenter gets this activity as its view and reports back through one of the View2
        // contract methods below.
        imagePresenter = new ImagePickPresenter(this);
        imagePresenter.setNeedCrop(false);
        momentListPresenter = new MomentListPresenter(this);
        postPresenter = new PostPresenter(this);
        momentCommentPresenter = new MomentCommentPresenter(this);
        postDetailPresenter = new PostDetailPresenter2(this);
        commentPresenter = new CommentPresenter(this);
        postSendPresenter = new PostSendPresenter(this);
        ClickUtils.clicks(binding.ivLeftBack, this);
        ClickUtils.clicks(binding.ivPutOut, this);
        ClickUtils.clicks(binding.tvSendComment, this);
        // A long press skips the draft check and photo picker used by a normal click in accept,
        // and opens the send screen straight away with mode 101.
        binding.ivPutOut.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                PostSendActivity.launch(lifecycleHelper, (byte) 101, REQUEST_POST_SEND);
                return true;
            }
        });
        // The adapter receives the comment bar and the editor so item views can work with the
        // shared input.
        momentAdapter = new MomentListAdapter(binding.llEditComment, binding.etComment, this);

        layoutManager = new LinearLayoutManager(this);
        // LinearSmoothScroller reads calculateSpeedPerPixel as milliseconds per pixel. 50 /
        // densityDpi is 50 ms per inch; at 480 dpi that is about 0.104 ms per pixel.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 将在这个方法中修改转动速度
                return 50f / displayMetrics.densityDpi;
            }
        };
        // No child views exist yet, so findFirstVisibleItemPosition returns NO_POSITION (-1), and
        // the target position works out to 0.
        int position = layoutManager.findFirstVisibleItemPosition() + 1;

        binding.rvFriendRingList.setLayoutManager(layoutManager);
        binding.rvFriendRingList.setAdapter(momentAdapter);
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);

        // The header is inflated against the list for layout params but not attached. Removing all
        // headers first keeps the adapter at exactly one header.
        headerView = getLayoutInflater().inflate(R.layout.layout_moment_header_view, binding.rvFriendRingList, false);
        messageEntry = headerView.findViewById(R.id.llMessage);
        ClickUtils.clicks(messageEntry, new io.reactivex.functions.Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                PostMessageActivity.Companion.launch(lifecycleHelper);
            }
        });
        messageAvatar = headerView.findViewById(R.id.mesUserHeader);
        messageText = headerView.findViewById(R.id.tvMessage);
        backgroundContainer = headerView.findViewById(R.id.flBackground);
        changeCoverView = headerView.findViewById(R.id.tvChangeCover);
        ClickUtils.clicks(changeCoverView, this);
        momentAdapter.removeAllHeaderView();
        momentAdapter.addHeaderView(headerView);

        // The loading dialog stays until a result callback calls LoadingDialog.dismissAll.
        LoadingDialog.showLoading(this);
        // Loads the first page, then fills the header and message entry. refreshMessageEntry reads
        // the session user's id directly, so a logged-in user is expected here.
        resetCursor();
        bindHeader();
        refreshMessageEntry();
        // Pull-to-refresh resets the cursor to 0, so the next showMomentItem replaces the list
        // rather than appending.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetCursor();
        });

        // Load-more reuses the current lastCreateTime, so it fetches the posts after the last one
        // shown.
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loadMoments();
            }
        });

        // The threshold is 406 dp minus the status bar height in dp, passed through
        // DensityUtils.dp2px. With a 24 dp status bar it is dp2px(382).
        scrollThreshold = DensityUtils.dp2px(406 - DensityUtils.getStatusBarDp(this));

        binding.rvFriendRingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY sums every dy since creation, so it tracks the list's offset. Once past
                // the threshold the toolbar turns dark and the title shows; at or below it both
                // are transparent again.
                scrollY += dy;
                if (scrollY > scrollThreshold) {
                    binding.llToolBar.setBackgroundResource(R.color.c_0e0e0e);
                    binding.tvTitle.setAlpha(1f);
                } else {
                    binding.llToolBar.setBackgroundResource(R.color.c_transparent);
                    binding.tvTitle.setAlpha(0f);
                }
            }
        });

        bindListeners();
    }

    public boolean isCoverExpanded;
    public String selectedImagePath;

    /**
     * Lets the user pick an image and crop it 1:1 for the cover. The cropped path is kept in
     * selectedImagePath and handed to postSendPresenter.previewPhoto under a loading dialog. A
     * crop error shows the data-error text followed by the error message.
     */
    public final void openCoverCropper() {
        CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.of(this);
        builder.aspectX = 1;
        builder.aspectY = 1;
        AppCommonUtils.showImagePickerDialog(MomentListActivity.this, new CropLauncher.CropCallback() {
            @Override
            public void onCropped(File outputFile) {
                selectedImagePath = outputFile.getPath();
                LoadingDialog.showLoading(MomentListActivity.this);
                Photo photo = new Photo(outputFile.getPath());
                postSendPresenter.previewPhoto(MomentListActivity.this, photo);
            }

            @Override
            public void onError(Throwable throwable) {
                Toaster.show(AppCommonUtils.getString2(R.string.data_error) + throwable.getLocalizedMessage());
            }
        }, builder);
    }

    /**
     * Id 111 hands control to imagePresenter. Id 222 opens the album picker for up to SHORT_LIMIT
     * photos, whose result returns to onActivityResult under REQUEST_PICK_PHOTOS. Any other id is
     * ignored.
     */
    public final void openPublishPicker() {
        AppCommonUtils.showPhotoPickerDialog(this, new AppCommonUtils.ItemPickCallback() {
            @Override
            public void onItemPicked(ListDialog.Item content) {
                int id = (int) content.id;
                if (id != 111) {
                    if (id == 222) {
                        PhotoPickerLauncher.createAlbum(MomentListActivity.this, false, false, GlideImageLoader.getInstance()).setPuzzleMenu(false).setCount(SHORT_LIMIT).start(REQUEST_PICK_PHOTOS, true);
                    }
                } else {
                    imagePresenter.onActivityReady(MomentListActivity.this);
                }
            }
        });
    }

    /**
     * Name and avatar are filled only when a session user exists. The avatar click is registered
     * either way and opens the detail page of the user captured at this call.
     */
    public final void bindHeader() {
        User mUser = UserSession.getInstance().getUser();
        nickNameView = headerView.findViewById(R.id.tvNickName);
        userAvatar = headerView.findViewById(R.id.ivUserHeader);
        if (mUser != null) {
            nickNameView.setText(mUser.nickName);
            ImageUtil.loadContextObject(this, userAvatar, UrlManager.buildImageUrl(mUser.headPic, 200));
        }
        ClickUtils.clicks(userAvatar, new io.reactivex.functions.Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                NewUserDetailActivity.startWithApplyType(MomentListActivity.this, mUser.userId, 0, 0);
            }
        });
    }

    /**
     * Builds a like entry for the current user so a post's like list can change without a reload.
     * With no session user, the returned bean carries no user.
     */
    @NonNull
    public static MomentLikeBean buildSelfLike() {
        MomentLikeBean self;
        self = new MomentLikeBean();
        if (UserSession.getInstance().getUser() != null) {
            MomentUserBean likeUser = new MomentUserBean();
            likeUser.setUserId(UserSession.getInstance().getUser().userId);
            likeUser.setNickName(UserSession.getInstance().getUser().nickName);
            likeUser.setHeadPath(UserSession.getInstance().getUser().headPic);
            self.setUser(likeUser);
        }
        return self;
    }

    /**
     * Reads the post and its likers at likePostPosition. It passes the likers' ids from
     * MomentFilter along with the post and author ids; the outcome comes back through
     * showLikeResult or showLikeCount.
     */
    private void sendLike() {
        MomentPostBean post = momentAdapter.getItem(likePostPosition).getPost();
        List<MomentLikeBean> likeList = momentAdapter.getItem(likePostPosition).getLikes();
        List<Integer> userIds = MomentFilter.INSTANCE.collectLikeUserIds(likeList);
        if (post != null) {
            if (isLiked) {
                postPresenter.toggleLike(post.getPostId(), post.getUser().getUserId(), 0, userIds);
            } else {
                postPresenter.toggleLike(post.getPostId(), post.getUser().getUserId(), 1, userIds);
            }
        }
    }

    /**
     * The editor is hidden, cleared and the keyboard closed even when the item has no post and
     * nothing is sent. The saved comment later arrives in showComment.
     */
    private void sendComment() {
        MomentPostBean post = momentAdapter.getItem(commentPostPosition).getPost();
        String content = Objects.requireNonNull(binding.etComment.getText()).toString();
        List<MomentCommentBean> comments = momentAdapter.getItem(commentPostPosition).getComments();
        List<Integer> userIds = MomentFilter.INSTANCE.collectCommentUserIds(comments);
        if (post != null) {
            if (replyTarget == null) {
                momentCommentPresenter.postComment(post.getPostId(), 0, content, post.getUser().getUserId(), userIds);
            } else {
                momentCommentPresenter.postComment(post.getPostId(), replyTarget.getUser().getUserId(), content, post.getUser().getUserId(), userIds);
            }
        }
        KeyboardUtils.hideSoftInputFromView(binding.etComment);
        binding.llEditComment.setVisibility(View.GONE);
        binding.etComment.setText("");
    }

    /**
     * Returns the view's top edge as a y coordinate on the screen, in pixels.
     */
    private int getViewScreenY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Appends the comment to the post at commentPostPosition and redraws the whole list.
     */
    private void addCommentLocally(MomentCommentBean bean) {
        momentAdapter.getData().get(commentPostPosition).getComments().add(bean);
        momentAdapter.notifyDataSetChanged();
    }

    /**
     * A count of 0 hides the entry, above 99 shows "99+", and otherwise shows the number. For
     * example, 150 gives "99+" and 5 gives "5". The avatar comes from the first stored message, or
     * the default icon when none exist.
     */
    public final void refreshMessageEntry() {
        int userId = UserSession.getInstance().getUser().userId;
        List<PostMessageBeanTable> messageBeanTables;
        messageBeanTables = PostMessageRepo.INSTANCE.getPostMessages(userId, 0);
        int unRead = PostMessageHandler.INSTANCE.getUnreadCount();
        if (unRead == 0) {
            messageEntry.setVisibility(View.GONE);
        } else if (unRead > 99) {
            messageEntry.setVisibility(View.VISIBLE);
            messageText.setText(String.format(AppCommonUtils.getString2(R.string.text_no_read_post_message), "99+"));
        } else {
            messageEntry.setVisibility(View.VISIBLE);
            messageText.setText(String.format(AppCommonUtils.getString2(R.string.text_no_read_post_message), Integer.valueOf(unRead)));
        }
        if (messageBeanTables != null && messageBeanTables.size() > 0) {
            PostMessageBeanTable latest = messageBeanTables.get(0);
            ImageUtil.loadDefault(messageAvatar, UrlManager.buildImageUrl(latest.getUserInfo().getHeadPath(), 200), R.mipmap.ic_default_main);
        } else {
            ImageUtil.loadOriginal(messageAvatar, R.mipmap.ic_default_main);
        }
    }

    /**
     * Scrolls to position 0 with TopSmoothScroller and reloads the first page.
     */
    public final void scrollToTop() {
        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(this);
        smoothScroller.setTargetPosition(0);
        layoutManager.startSmoothScroll(smoothScroller);
        resetCursor();
    }

    /**
     * Flips the flag before animating, so the end listener sees the new state. The header
     * container and background grow from 375 to 656 dp or shrink back over 300 ms. topBackground
     * is set in bindTopPost, so that must run first.
     */
    public final void toggleCoverExpand() {
        boolean expanded = isCoverExpanded;
        isCoverExpanded = !expanded;
        ValueAnimator animator;
        if (!expanded) {
            animator = ValueAnimator.ofInt(DensityUtils.dp2px(375.0F), DensityUtils.dp2px(656.0F));
        } else {
            animator = ValueAnimator.ofInt(DensityUtils.dp2px(656.0F), DensityUtils.dp2px(375.0F));
        }
        animator.addUpdateListener(animation -> {
            backgroundContainer.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            topBackground.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            backgroundContainer.requestLayout();
            topBackground.requestLayout();
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Expanded shows only the change-cover text; collapsed shows the name and avatar
                // instead.
                if (isCoverExpanded) {
                    nickNameView.setVisibility(View.GONE);
                    userAvatar.setVisibility(View.GONE);
                    changeCoverView.setVisibility(View.VISIBLE);
                } else {
                    nickNameView.setVisibility(View.VISIBLE);
                    userAvatar.setVisibility(View.VISIBLE);
                    changeCoverView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        animator.setDuration(300L);
        animator.start();
    }

    public final void bindListeners() {
        ClickUtils.clicks(binding.tvSendComment, this);
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables the send button. At exactly 1000 characters a max-length
                // toast is shown and the button keeps its current state; any other non-empty
                // length enables it.
                commentText = Objects.requireNonNull(binding.etComment.getText()).toString();
                if (TextUtils.isEmpty(commentText)) {
                    binding.tvSendComment.setEnabled(false);
                } else {
                    int length = binding.etComment.getText().length();
                    if (length == 1000) {
                        Toaster.show(AppCommonUtils.getString2(R.string.edit_max_length_1000));
                    } else {
                        binding.tvSendComment.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // While the comment bar is visible, a touch on the list hides it and the keyboard.
        // Returning true consumes that touch, so it does not reach the list.
        binding.rvFriendRingList.setOnTouchListener((View v, MotionEvent event) -> {
            if (binding.llEditComment.getVisibility() == View.VISIBLE) {
                setInputVisibility(View.GONE);
                return true;
            }
            return false;
        });
        // selectedPost, likes and isLiked are set for every child click before the id switch.
        // showCommentPopup and showDeleteDialog depend on these values.
        momentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //设置选中的Post
            selectedPost = momentAdapter.getItem(position);
            //原始的Post对象
            MomentPostBean originalPost = momentAdapter.getItem(position).getPost();
            //原始的点赞明细数据
            likes = momentAdapter.getItem(position).getLikes();
            isLiked = MomentFilter.INSTANCE.isCurrentUserLiked(likes);
            switch (view.getId()) {
                case R.id.iv_comment_like:
                    showCommentPopup(view, position);
                    break;
                //点击HeaderImage时，跳转到用户详情页
                case R.id.ivUserHeader:
                case R.id.tvNickName:
                    // Both the avatar and the nickname open the post author's detail page.
                    NewUserDetailActivity.startWithApplyType(this, originalPost.getUser().getUserId(), 0, 0);
                    break;
                case R.id.tv_delete:
                    showDeleteDialog(position);
                    break;
                default:
                    break;
            }
        });

        // A long press on another user's avatar shows PostUserPopup, wired to this post. The
        // user's own avatar does nothing, and the content text opens the copy menu. Returning true
        // marks every long press as handled.
        momentAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            MomentPostBean post = momentAdapter.getItem(position).getPost();
            int id = view.getId();
            if (id == R.id.ivUserHeader) {
                if (post.getUser().getUserId() != UserSession.getInstance().getUser().userId) {
                    if (postMenu == null) {
                        postMenu = new PostUserPopup(this);
                    }
                    postMenu.setListener(new PostMenuListener(this, post));
                    postMenu.showAt(view);
                }
            } else if (id == R.id.tvContents) {
                showPostMenu(post, view);
            }
            return true;
        });

        momentAdapter.setClickCallback(new MomentListAdapter.ClickCallback() {
            // The viewer passes each list entry as an Object, which is cast to the image path
            // string and turned into a full URL.
            private static void loadPreviewImage(int imgPosition, Object object, ImageView imageView) {
                ImageUtil.loadUrl(imageView, UrlManager.getImageUrl((String) object), R.mipmap.ic_default_send_pic);
            }

            @Override
            public void onMoreClick(MomentPostBean bean, View view) {
                // The range popup opens only when the post lists user ids in its visible range.
                String userIds = bean.getUserIdInRange();
                if (!userIds.isEmpty()) {
                    PostLimitUserPopup rangePopup = new PostLimitUserPopup(MomentListActivity.this, userIds, bean.getLimit());
                    new com.lxj.xpopup.XPopup.Builder(MomentListActivity.this).asCustom(rangePopup).show();
                }
            }

            @Override
            public void onImagesClick(int imgPosition, List<String> mediaList, SparseArray<ImageView> imageViewList, int userId) {
                // Opens the full-screen viewer at the tapped image. imageViewList::get supplies
                // the thumbnail view for each position.
                ImageViewer.with(MomentListActivity.this)
                        .setBackgroundColor(0)
                        .setImageLoader((position, object, imageView) -> loadPreviewImage(position, object, imageView))
                        .setImageList(mediaList)
                        .setStartPosition(imgPosition)
                        .setShowIndicator(false)
                        .setOnImageLongClickListener(new OnImageLongClickListener() {
                            @Override
                            public boolean onImageLongClick(int position, FrameLayout viewGroup, ImageView imageView) {
                                int myId = UserSession.getInstance().getUser().userId;
                                // On the user's own post the save menu opens with config "0"; on
                                // another user's post their setting is fetched first.
                                if (myId == userId) {
                                    showImageMenu(mediaList.get(position), position, "0");
                                } else {
                                    checkPhotoPermission(userId, mediaList, position);
                                }
                                return true;
                            }
                        }).build().show(imageViewList::get);
            }

            @Override
            public void onPostLongClick(MomentPostBean originalPost, View view) {
                AppNavigator.requestLocationPermission(MomentListActivity.this, originalPost);
            }

            @Override
            public void onCommentLongClick(int commentPosition, int itemPosition, MomentCommentBean commentBean, View view) {
                MomentPostBean post = momentAdapter.getItem(itemPosition).getPost();
                showCommentMenu(commentPosition, itemPosition, commentBean, post, view);
            }

            @Override
            public void onCommentReply(int position, MomentCommentBean comment, View view) {
                commentPostPosition = position;
                replyTarget = comment;
                // Records the tapped comment's bottom edge now, then scrolls after 300 ms so that
                // edge sits 20 px above the comment bar. For example, a bottom at 1200 and a bar
                // top at 900 scroll by 1200 - 880 = 320.
                int commentInputY = getViewScreenY(view) + view.getHeight();
                view.postDelayed(() -> {
                    int commentInputY2 = getViewScreenY(binding.llEditComment) - 20;
                    binding.rvFriendRingList.smoothScrollBy(0, commentInputY - commentInputY2);
                }, 300);
            }
        });
    }

    /**
     * The popup is created once, with the first isLiked value. Its listener, like state and
     * position are replaced on every call. Tapping again while it is showing dismisses it.
     */
    private void showCommentPopup(View anchor, int position) {
        int anchorBottom = getViewScreenY(anchor) + anchor.getHeight();
        if (popupMenu == null) {
            popupMenu = new LikeCommentPopup(this, isLiked);
        }
        popupMenu.setListener(new LikeCommentPopup.LikeCommentListener() {
            @Override
            public void onLike(int position) {
                // The position comes from the popup, which got it through setPosition.
                likePostPosition = position;
                sendLike();
                popupMenu.dismiss();
            }

            @Override
            public void onComment(int position) {
                // Opens the bar for a new top-level comment, so replyTarget is cleared. After 300
                // ms the list scrolls so the anchor's bottom lands 20 px above the bar, and the
                // keyboard is toggled.
                binding.llEditComment.setVisibility(View.VISIBLE);
                binding.etComment.requestFocus();
                binding.etComment.setHint(AppCommonUtils.getString2(R.string.comment));
                commentPostPosition = position;
                replyTarget = null;
                popupMenu.dismiss();
                binding.etComment.setText("");
                anchor.postDelayed(() -> {
                    int commentInputY = getViewScreenY(binding.llEditComment) - 20;
                    binding.rvFriendRingList.smoothScrollBy(0, anchorBottom - commentInputY);
                    KeyboardUtils.toggleSoftInput2(MomentListActivity.this);
                }, 300L);
            }
        }).setLikeState(isLiked).setPosition(position);
        if (popupMenu.isShowing()) {
            popupMenu.dismiss();
        } else {
            popupMenu.showAtLeft(anchor);
        }
    }

    /**
     * The builder attaches the popup to the anchor view through asCustom; the popup is shown by
     * its own show call.
     */
    private void showPostMenu(MomentPostBean post, View view) {
        CopyMenuPopup copyPopup = new CopyMenuPopup(this);
        //弹出菜单(实现复制)
        new com.lxj.xpopup.XPopup.Builder(this)
                .hasShadowBg(false)
                .offsetX(20)
                .offsetY(100)
                .moveUpToKeyboard(false)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromLeftTop)
                .atView(view)
                .asCustom(copyPopup);
        copyPopup.setCopyCallBack(() -> copyPostContent(post));
        copyPopup.setView(view);
        copyPopup.show();
    }

    /**
     * Fetches the other user's setting under key "6". A failure or an empty list shows the menu
     * with "1". Each returned entry whose key is 6 opens a menu with its value, so a list without
     * key 6 opens none.
     */
    private void checkPhotoPermission(int userId, List<String> mediaList, int imgPosition) {
        MomentApi.INSTANCE.getOtherConfig(userId, "6", new ApiSubscriber<List<MomentSettingBean>>() {
            @Override
            public void onFailure(ApiException e) {
                showImageMenu(mediaList.get(imgPosition), imgPosition, "1");
            }

            @Override
            public void onSuccess(List<MomentSettingBean> result) {
                if (result != null && result.size() != 0) {
                    for (MomentSettingBean bean : result) {
                        if (bean.getConfigKey() == 6) {
                            showImageMenu(mediaList.get(imgPosition), imgPosition, bean.getConfigValue());
                        }
                    }
                } else {
                    showImageMenu(mediaList.get(imgPosition), imgPosition, "1");
                }
            }
        });
    }

    /**
     * configValue "1" shows the greyed photo-protection item; anything else shows Save.
     * configValue must not be null because equals is called on it.
     */
    private void showImageMenu(String mImgPath, int mImgPosition, String configValue) {
        List<DarkListDialog.Item> list = new ArrayList<>();
        if (configValue.equals("1")) {
            list.add(new DarkListDialog.Item(AppCommonUtils.getString2(R.string.text_photo_protection_function), 111L, false,
                    R.color.c_cccccc));
        } else {
            list.add(new DarkListDialog.Item(AppCommonUtils.getString2(R.string.save), 111L));
        }
        DarkListDialog darkListDialog = new DarkListDialog(this, AppCommonUtils.getString2(R.string.cancel), list,
                new ImageActionListener(this, mImgPath));
        darkListDialog.setCancelColor(AppCommonUtils.getColorValue(R.color.c_0e0e0e));
        darkListDialog.show();
    }

    /**
     * VISIBLE also focuses the bar and shows the keyboard, and GONE hides the keyboard. Other
     * values only set visibility.
     */
    public void setInputVisibility(int visibility) {
        binding.llEditComment.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.llEditComment.requestFocus();
            KeyboardUtils.showSoftInput(binding.etComment);
        } else if (View.GONE == visibility) {
            KeyboardUtils.hideSoftInputFromView(binding.etComment);
        }
    }


    /**
     * Adds the comment to every loaded post with the event's id. Each item's post must not be null
     * because its id is read directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCommentAddEvent event) {
        List<MomentPostsListBean> momentList = momentAdapter.getData();
        for (int i = 0; i < momentList.size(); i++) {
            if (momentList.get(i).getPost().getPostId().equals(event.getPostId())) {
                momentList.get(i).getComments().add(event.getCommentBean());

                momentAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * State 0 removes every like by the current user from the matching post; any other state
     * appends a like built by buildSelfLike. showLikeResult also routes through here.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostSelLikeEvent event) {
        List<MomentPostsListBean> momentAdapterPosts = momentAdapter.getData();
        for (int i = 0; i < momentAdapterPosts.size(); i++) {
            if (momentAdapterPosts.get(i).getPost().getPostId().equals(event.getPostId())) {
                if (event.getLikeState() == 0) {    //取消点赞
                    Iterator<MomentLikeBean> iterator = momentAdapterPosts.get(i).getLikes().iterator();
                    List<MomentLikeBean> likeBeanList = new ArrayList<>();
                    while (iterator.hasNext()) {
                        MomentLikeBean temp = iterator.next();
                        if (temp.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                            iterator.remove();
                            continue;
                        }
                        likeBeanList.add(temp);
                    }
                } else {
                    MomentLikeBean likeBean = buildSelfLike();
                    momentAdapterPosts.get(i).getLikes().add(likeBean);
                }

                momentAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Removes every comment whose id matches, then redraws the list.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCommentDelEvent event) {
        List<MomentPostsListBean> momentAdapterPosts = momentAdapter.getData();
        for (int i = 0; i < momentAdapterPosts.size(); i++) {
            if (momentAdapterPosts.get(i).getPost().getPostId().equals(event.getPostId())) {
                Iterator<MomentCommentBean> iterator = momentAdapterPosts.get(i).getComments().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getCommentId().equals(event.getCommentId())) {
                        iterator.remove();
                    }
                }
                momentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Click dispatcher for the views registered through ClickUtils with this as consumer.
     */
    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.ivLeftBack:
                onBackPressed();
                break;
            case R.id.ivPutOut:
                // The draft key is "POST_SEND_DRAFT102" followed by the user id; for user 42 it is
                // "POST_SEND_DRAFT10242". A saved draft reopens the send screen in mode 102, and
                // no draft opens the photo picker.
                String postDraft = AppPreferences.getInstance().getString("POST_SEND_DRAFT102" + UserSession.getInstance().getUser().userId);
                if (!TextUtils.isEmpty(postDraft)) {
                    PostSendActivity.launch(this.lifecycleHelper, (byte) 102, REQUEST_POST_SEND);
                } else {
                    openPublishPicker();
                }
                break;
            case R.id.tvChangeCover:
                openCoverCropper();
                break;
            case R.id.tv_send_comment:
                // Blank text shows a toast and sends nothing. Otherwise the comment is sent and a
                // layout listener is added that hides the bar when the keyboard closes.
                if (TextUtils.isEmpty(Objects.requireNonNull(binding.etComment.getText()).toString())) {
                    Toaster.show(AppCommonUtils.getString2(R.string.please_enter_a_comment));
                    return;
                }

                sendComment();
                addKeyboardListener();
                break;
            default:
                break;
        }
    }

    public int keyboardHeight;

    /**
     * Estimates keyboard height on each layout pass and hides the comment bar below 150 px.
     * rect.top is forced to the status bar height, so with no keyboard the value is about that
     * height. For example, screen 2400, bottom 2400 and top 80 give 80, which hides the bar.
     * Repeated heights return early.
     */
    public final void addKeyboardListener() {
        //监听软键盘的变化
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            binding.getRoot().getWindowVisibleDisplayFrame(rect);

            int statusBarH = DensityUtils.getStatusBarHeight();//状态栏高度
            int screenH = binding.getRoot().getRootView().getHeight();
            if (rect.top != statusBarH) {
                rect.top = statusBarH;
            }
            int keyboardH = screenH - (rect.bottom - rect.top);
            Log.d(TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + rect.bottom + " &top=" + rect.top + " &statusBarH=" + statusBarH);

            if (keyboardH == keyboardHeight) {
                return;
            }
            keyboardHeight = keyboardH;
            int editTextHeight = binding.llEditComment.getHeight();

            if (keyboardH < 150) {
                setInputVisibility(View.GONE);
            }
        });
    }

    /**
     * The stored deleteTarget and position let onPublishFinished find the comment once the delete
     * succeeds.
     */
    public final void showCommentMenu(int commentPosition, int itemPosition, MomentCommentBean commentBean, MomentPostBean mPostBean, View view) {
        //待删除的Comment和所属的Post Position, 用于刷新List
        deleteTarget = commentBean;
        deletePostPosition = itemPosition;

        if (deleteMenu == null) {
            deleteMenu = new CommentMenuPopup(this);
        }
        DeleteMenuPopup commentMenu = new DeleteMenuPopup(this, mPostBean, commentBean, false);
        //弹出菜单(实现复制和删除)
        new com.lxj.xpopup.XPopup.Builder(this)
                .hasShadowBg(false)
                .offsetX(20)
                .offsetY(100)
                .moveUpToKeyboard(false)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromLeftTop)
                .atView(view)
                .asCustom(commentMenu);
        commentMenu.setDeleteCallBack(new DeleteMenuPopup.DeleteCallBack() {
            @Override
            public void onDelete() {
                // Sends the delete with the comment id, post id, author id and the ids of all
                // commenters on that post. A missing post shows a data-error toast instead.
                List<MomentCommentBean> comments = momentAdapter.getItem(itemPosition).getComments();
                List<Integer> mList = MomentFilter.INSTANCE.collectCommentUserIds(comments);
                //删除评论
                if (mPostBean != null) {
                    commentPresenter.publishMoment(commentBean.getCommentId(), mPostBean.getPostId(), mPostBean.getUser().getUserId(), mList);
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                }
            }

            @Override
            public void onCopy() {
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, commentBean.getCommentText());
                manager.setPrimaryClip(clipData);
                Toaster.show(AppCommonUtils.getString2(R.string.copy_success));
            }
        });
        commentMenu.setView(view);  //设置Anchor
        commentMenu.show();
    }

    /**
     * Copies the post's text to the clipboard as plain text without a label.
     */
    public final void copyPostContent(MomentPostBean mPostBean) {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, mPostBean.getContentText());
        manager.setPrimaryClip(clipData);
        Toaster.show(AppCommonUtils.getString2(R.string.copy_success));
    }

    /**
     * Confirming sends a delete request for selectedPost's post id through postDetailPresenter;
     * showPostDeleted then removes that post. Cancel only closes the dialog.
     */
    public final void showDeleteDialog(int position) {
        ActionDialog dialog = new ActionDialog(MomentListActivity.this);
        dialog.setExtraText(AppCommonUtils.getString2(R.string.tip));
        dialog.setMessage(AppCommonUtils.getString2(R.string.text_post_delete));
        dialog.setConfirmText(AppCommonUtils.getString2(R.string.text_confirm));
        dialog.setCancelText(AppCommonUtils.getString2(R.string.cancel));
        dialog.setCancelListener(ActionDialog::dismiss);
        dialog.setConfirmListenerFor(dialog2 -> {
            postDetailPresenter.sendReply(selectedPost.getPost().getPostId());
            dialog2.dismiss();
        });
        dialog.show();
    }

    /**
     * Requests the page after lastCreateTime; 0 gives the first page.
     */
    public final void loadMoments() {
        momentListPresenter.refreshMomentList(lastCreateTime);
    }

    /**
     * Resetting to 0 before loading makes showMomentItem replace the list and rebind the header.
     */
    private void resetCursor() {
        lastCreateTime = 0L;
        loadMoments();
    }

    /**
     * A top post with no media, or none at all, shows the prompt; otherwise its first media URL
     * becomes the background. Either way a click on the background opens the cover cropper.
     * topPost.getContentMedias() must not be null when topPost is present.
     */
    public final void bindTopPost(MomentTopPostBean topPost) {
        topBackground = headerView.findViewById(R.id.ivBackground);
        promptView = headerView.findViewById(R.id.tvPrompt);

        if (topPost == null || topPost.getContentMedias().size() == 0) {
            topBackground.setVisibility(View.GONE);
            promptView.setVisibility(View.VISIBLE);
            hasTopBackground = false;
        } else {
            topBackground.setVisibility(View.VISIBLE);
            promptView.setVisibility(View.GONE);
            String sUrl = topPost.getContentMedias().get(0);
            ImageUtil.loadDefault(topBackground, UrlManager.getImageUrl(sUrl), R.mipmap.bg_me_def_01);
            hasTopBackground = true;
        }

        ClickUtils.clicks(headerView.findViewById(R.id.flBackground), new io.reactivex.functions.Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                openCoverCropper();
            }
        });
    }

    /**
     * Reads the stored remind JSON for this user. If the newest loaded post (index 0) is at least
     * as new as the stored time, it stores read=true with that post's time and posts two events.
     * For example, stored 1000 and newest 1200 store 1200 as read. The caller ensures posts is not
     * empty.
     */
    public final void checkPostRemind(List<MomentPostsListBean> posts) {
        //获取已经保存的最新的Post对象
        String sRemind = AppPreferences.getInstance().getString("POST_SEND_REMIND" + UserSession.getInstance().getUser().userId);
        LogUtils2.d(TAG, "获取本地存储的" + sRemind);
        PostSendMessageBean localPostSendMessage = JsonUtils.fromJsonToBean(sRemind, PostSendMessageBean.class);
        if (localPostSendMessage != null) {
            LogUtils2.d(TAG, "获取本地存储的Bean" + localPostSendMessage.toString());
            Long createTime = posts.get(0).getPost().getCreateTime();
            if (createTime >= localPostSendMessage.getCreateTime()) {  //如果刷新到最新的Post，则标记为已读
                PostSendMessageBean mPostSendBean = new PostSendMessageBean();
                mPostSendBean.setCreateTime(createTime);
                mPostSendBean.setRead(true);
                String s = JsonUtils.toJson(mPostSendBean);
                AppPreferences.getInstance().putString("POST_SEND_REMIND" + UserSession.getInstance().getUser().userId, s);
                LogUtils2.d(TAG, "更新本地存储的" + s);
                org.greenrobot.eventbus.EventBus.getDefault().post(new PostRemindEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyEventB());
            }
        }
    }

    /**
     * A cropped single photo opens the send screen with that photo.
     */
    @Override
    public void onCropped(File file) {
        Photo photo = new Photo(file.getPath());
        PostSendActivity.launchWithPhoto(lifecycleHelper, photo, REQUEST_POST_SEND);
    }

    @Override
    public void onPathSelected(String path) {

    }

    /**
     * Every result first goes to imagePresenter. Album results with data go to the send screen,
     * and a successful send scrolls to the top after pending layout.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imagePresenter.onFragmentResult(null, requestCode, resultCode, data);

        if (requestCode == REQUEST_PICK_PHOTOS && data != null) {
            // The picker returns its photos as a Parcelable list under this key.
            ArrayList<Photo> keyList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            PostSendActivity.launchWithPhotos(this.lifecycleHelper, keyList, REQUEST_POST_SEND);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_POST_SEND) {
            binding.rvFriendRingList.post(() -> scrollToTop());
        }
    }

    /**
     * Closes any open image viewer after the normal back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ImageViewer.with(this).build().dismiss();
    }

    /**
     * Unregisters from EventBus and releases the list presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        if (momentListPresenter != null) {
            momentListPresenter.destroy();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostMessageEvent event) {
        refreshMessageEntry();
    }

    /**
     * Failure path of a list load. It stops the loading dialog, refresh and load-more, and marks
     * load-more as ended. Code 200007 shows the blocked-feature message; other codes show the
     * common error toast.
     */
    @Override
    public void showListCount(int code) {
        MomentReporter.instance.reportMomentRequestStatus(code, System.currentTimeMillis());
        LoadingDialog.dismissAll();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        momentAdapter.getLoadMoreModule().loadMoreComplete();
        momentAdapter.getLoadMoreModule().loadMoreEnd();
        if (code == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    /**
     * Shows the cover image, hides the prompt, shows the submit message and reloads the first
     * page. It needs bindTopPost to have run, since it uses topBackground and promptView.
     */
    @Override
    public void showEmptyPhotos() {
        LoadingDialog.dismissAll();
        topBackground.setVisibility(View.VISIBLE);
        promptView.setVisibility(View.GONE);
        Toaster.show(AppCommonUtils.getString2(R.string.submit_verify_ing));
        resetCursor();
    }

    /**
     * Refresh indicators stop even when the result is null.
     */
    @Override
    public void showMomentItem(MomentListBean momentItem) {
        LoadingDialog.dismissAll();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        if (momentItem == null) return;
        // The first-page test uses the cursor before it moves. The top post is bound, the list
        // replaced, and the remind state checked against the newest post.
        if (lastCreateTime == 0L) {
            MomentReporter.instance.reportMomentRequestStatus(0, System.currentTimeMillis());
            bindTopPost(momentItem.getTopPost());
            momentAdapter.setList(momentItem.getPosts());
            if (momentItem.getPosts() != null && !momentItem.getPosts().isEmpty()) {
                checkPostRemind(momentItem.getPosts());
            }
        } else {
            momentAdapter.addData(momentItem.getPosts());
        }
        List<MomentPostsListBean> posts = momentItem.getPosts();
        // An empty page leaves the cursor where it was. Otherwise the cursor moves to the last
        // post's time; for example, posts ending at time 900 make the next load ask for posts
        // after 900.
        if (posts == null || posts.isEmpty()) {
            return;
        }
        MomentPostsListBean lastItem = posts.get(posts.size() - 1);
        lastCreateTime = lastItem.getPost().getCreateTime();
        LogUtils2.d(TAG, lastItem.toString());
    }

    @Override
    public void showPhotoList(@NonNull ArrayList<Photo> photos) {
        // Passes the returned photos to postSendPresenter.removePhotos.
        postSendPresenter.removePhotos(photos);
    }

    @Override
    public void showPhotoCount(int code) {
        // Closes the loading dialog and shows the common error toast for the code.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showPhotoLimit(int code) {
        // Same as showPhotoCount, except code 200007 shows the blocked-feature message.
        LoadingDialog.dismissAll();
        if (code == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    /**
     * Called after a comment delete. It removes every comment at deletePostPosition whose toString
     * equals deleteTarget's, redraws, and clears deleteTarget. deleteTarget must be set, as
     * showCommentMenu does.
     */
    @Override
    public void onPublishFinished() {
        Iterator<MomentCommentBean> iterator = momentAdapter.getItem(deletePostPosition).getComments().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().toString().equals(deleteTarget.toString())) {
                iterator.remove();
            }
        }
        momentAdapter.notifyDataSetChanged();
        deleteTarget = null;
    }

    @Override
    public void showLikeCount(int count) {
        // Failure path of a like: 200007 means the feature is blocked; other codes are appended to
        // a generic error text.
        if (count == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_error) + count);
        }
    }

    @Override
    public void showLikeResult(@NonNull String postId, int isSuccess) {
        // isSuccess is the type that was sent (0 removed the like, 1 added it); failures go to
        // showLikeCount. The post is found by id, as for a like made on the detail screen.
        onEvent(new PostSelLikeEvent(postId, isSuccess));
    }


    @Override
    public void showCommentError(int count) {
        // Failure path of a comment, with the same code handling as showLikeCount.
        if (count == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_error) + count);
        }
    }

    @Override
    public void showComment(@NonNull MomentCommentBean bean) {
        // The new comment goes to the post at commentPostPosition.
        addCommentLocally(bean);
    }

    @Override
    public void showReplyCount(int count) {
        // Failure path with the blocked-feature case split out from the common error toast.
        if (count == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            AppCommonUtils.showRequestErrorToast(count);
        }
    }

    @Override
    public void showPublishProgress(int code) {
        // Same split as showReplyCount, with the condition written the other way round.
        if (code != 200007) {
            AppCommonUtils.showRequestErrorToast(code);
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        }
    }

    @Override
    public void showPostDeleted(@NonNull String postId) {
        // The deleted post is the selected one; it is removed from the adapter.
        momentAdapter.remove(selectedPost);

    }
}
