/*
 * Screen for writing a comment on a post. Companion.start packs the post id, the author id and any
 * non-empty comment and like lists into a Bundle, and initViews reads them back through
 * ActivityArgs. The send menu is enabled only while the text field is non-empty. onSendClick saves
 * the text, shows a loading dialog and calls presenter.postComment along with the user ids
 * MomentFilter collects from the comments. The presenter then calls either showComment, which
 * posts a PostCommentAddEvent on EventBus and finishes, or showCommentError.
 */
package com.brarito.guigui.moment.activity;

import com.brarito.guigui.userCenter.activity.ActivityArgs;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialog;

import app.moment.presenter.MomentCommentPresenter;

import org.greenrobot.eventbus.EventBus;

import app.binding.ActivityPostAddCommentBinding;

import app.io.MomentFilter;

import post.PostCommentAddEvent;

import moment.MomentCommentContract;

import com.brarito.guigui.base.activity.ActivityHelper;

import app.util.AppCommonUtils;

public final class PostAddCommentActivity extends BaseActivity<ActivityPostAddCommentBinding>
        implements MomentCommentContract.View2 {

    /**
     * Static entry point; start builds the Bundle that initViews reads.
     */
    @NotNull
    public static final Companion companion = new Companion();
    @NotNull
    public static final String KEY_POST_ID = "POST_ID";
    @NotNull
    public static final String KEY_DATA_AUTHOR_ID = "DATA_AUTHOR_ID";
    @NotNull
    public static final String KEY_DATA_COMMENT_LIST = "DATA_COMMENT_LIST";
    @NotNull
    public static final String KEY_DATA_LIKE_LIST = "DATA_LIKE_LIST";

    @NotNull
    public String postId = "";
    public int authorId;
    @Nullable
    public ArrayList<MomentCommentBean> comments;
    @Nullable
    public ArrayList<MomentLikeBean> likes;
    /**
     * The text is saved at send time, so the success event carries exactly what was sent.
     */
    @NotNull
    public String commentText = "";
    public MomentCommentPresenter presenter;


    @Override
    public void initViews(@Nullable Bundle bundle) {
        // The default keeps postId non-null when the key is missing.
        this.postId = ActivityArgs.getBundle().getString(KEY_POST_ID, "");
        this.authorId = ActivityArgs.getBundle().getInt(KEY_DATA_AUTHOR_ID);
        // These lists are only present when start was given non-empty lists; otherwise
        // getParcelableArrayList returns null here.
        this.comments = ActivityArgs.getBundle().getParcelableArrayList(KEY_DATA_COMMENT_LIST);
        this.likes = ActivityArgs.getBundle().getParcelableArrayList(KEY_DATA_LIKE_LIST);
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s != null ? s.toString() : "";
                // Send is only possible with some text: an empty field disables the menu and any
                // character enables it.
                if (TextUtils.isEmpty(value)) {
                    binding.toolbar.setMenuEnable(false);
                } else {
                    binding.toolbar.setMenuEnable(true);
                }
            }
        });
        this.presenter = new MomentCommentPresenter(this);
    }

    @Override
    public void initToolBar(@NotNull BaseToolBar toolBar) {
        toolBar.setRightMenuDefaultStyle();
        // Starts disabled, because the field is empty until the watcher sees text.
        toolBar.setMenuEnable(false);
        toolBar.setRightMenu(getString(R.string.text_send), view -> onSendClick(this, view));
    }

    @Override
    @NotNull
    public ActivityPostAddCommentBinding createBinding() {
        return ActivityPostAddCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showCommentError(int type) {
        LoadingDialog.dismissAll();
        // Two error codes get their own messages; every other code goes to the shared request
        // error toast.
        if (type == 200004) {
            Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
        } else if (type == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            AppCommonUtils.showRequestErrorToast(type);
        }
    }

    @Override
    public void showComment(@NotNull MomentCommentBean commentBean) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.comment_success));

        Intent intent = new Intent();
        intent.putExtra(KEY_POST_ID, postId);
        // Subscribers receive the post id, the sent text and the bean the server returned, and the
        // screen closes right after.
        EventBus.getDefault().post(new PostCommentAddEvent(postId, commentText, commentBean));
        finish();
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(@NotNull ActivityHelper router, @NotNull String postId, int authorId,
                                @Nullable ArrayList<MomentCommentBean> comments, @Nullable ArrayList<MomentLikeBean> likes) {
            Bundle bundle = new Bundle();
            bundle.putString(PostAddCommentActivity.KEY_POST_ID, postId);
            bundle.putInt(PostAddCommentActivity.KEY_DATA_AUTHOR_ID, authorId);
            // Null or empty lists are left out of the Bundle, so the receiving screen reads null
            // for them.
            if (comments != null && (!comments.isEmpty())) {
                bundle.putParcelableArrayList(PostAddCommentActivity.KEY_DATA_COMMENT_LIST, comments);
            }
            if (likes != null && (!likes.isEmpty())) {
                bundle.putParcelableArrayList(PostAddCommentActivity.KEY_DATA_LIKE_LIST, likes);
            }

            router.startActivity(PostAddCommentActivity.class, bundle);
        }
    }

    /**
     * Static, with the activity passed in; the toolbar lambda calls it with this.
     */
    public static final void onSendClick(PostAddCommentActivity activity, View view) {
        activity.commentText = String.valueOf(activity.binding.etComment.getText());
        LoadingDialog.showLoading(activity);
        // The author ids of existing comments go along with the new comment.
        List<Integer> collectCommentUserIds = MomentFilter.INSTANCE.collectCommentUserIds(activity.comments);
        activity.presenter.postComment(activity.postId, 0, activity.commentText, activity.authorId, collectCommentUserIds);
    }
}
