/*
 * Lists the signed-in user's post messages from the local PostMessageRepo in a paged RecyclerView
 * and lets the user open, delete or clear them. initViews builds the adapter, shows a loading
 * dialog and calls refreshMessages, which loads page 0, replaces the list and enables or disables
 * the clear button. Each load-more gesture calls loadMore, which fetches the next page and appends
 * it. Both paths share the page field. Clearing all messages, through the confirm dialog, and
 * deleting one, through the long-press popup, remove rows from the repo; only a clear-all reloads
 * the list afterwards. Opening the screen also resets the unread counter in PostMessageHandler and
 * posts update events.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.table.PostMessageBeanTable;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import java.util.Collection;
import java.util.List;

import app.moment.list.PostMessageAdapter;
import app.io.PostMessageRepo;
import app.binding.PostMessageBinding;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import event.PostUpdateEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.net.ApiSubscriber;
import moment2.PostMessageHandler;
import ui.model.EmptyEventB;
import io.reactivex.ObservableEmitter;
import popup.PostMessagePopup;
import com.brarito.guigui.base.activity.ActivityHelper;
import app.session.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.RxUtils;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

/**
 * Also acts as the click consumer for the back and clear views registered through ClickUtils;
 * accept routes each click by view id.
 */
public final class PostMessageActivity extends BaseActivity<PostMessageBinding> implements Consumer<View> {
    @NotNull
    public static final String TAG = "PostMessageActivity";
    @NotNull
    public static final Launcher Companion = new Launcher(null);
    public LinearLayoutManager linearLayoutManager;
    /**
     * Index of the last page fetched. fetchFirstPage resets it to 0 and fetchNextPage increments
     * it before querying, so after the first load and two load-mores it is 2.
     */
    public int page;

    public static final class Launcher {
        public Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(@NotNull ActivityHelper router) {
            Intrinsics.checkNotNullParameter(router, "router");
            router.start(PostMessageActivity.class);
        }
    }

    /**
     * Set once in initViews; getMessageAdapter throws if it is read before that.
     */
    public PostMessageAdapter messageAdapter;

    static public void dismissClearDialog(ActionDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog12");
        dialog.dismiss();
    }

    /**
     * Shows the loading dialog and runs clearAllMessages through RxUtils. On success
     * refreshAfterClear reloads page 0, whose callbacks dismiss the loading dialog and disable the
     * clear button. On failure only the loading dialog is dismissed. The confirm dialog closes
     * right after subscribing, without waiting for the result.
     */
    static public void confirmClearAll(PostMessageActivity activity, ActionDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog1");
        LoadingDialog.showLoading(activity);
        RxUtils.subscribeAsync(new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                LoadingDialog.dismissAll();
            }

            @Override
            public void onSuccess(Object t) {
                Intrinsics.checkNotNullParameter(t, "t");
                PostMessageActivity.refreshAfterClear(activity);
            }
        }, emitter -> PostMessageActivity.clearAllMessages(emitter));
        dialog.dismiss();
    }

    /**
     * Deletes every row stored for the session user id. It then emits Unit only to reach
     * onSuccess; the emitted value carries no data.
     */
    static public void clearAllMessages(ObservableEmitter observableEmitter) {
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        int userId = UserSession.getInstance().getUser().userId;
        PostMessageRepo.INSTANCE.deleteByUserId(userId);
        observableEmitter.onNext(Unit.INSTANCE);
    }

    /**
     * Informational dialog for a message whose post is marked deleted. Its confirm button only
     * closes it.
     */
    private void showInvisibleTip() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.setExtraText(AppCommonUtils.getString2(R.string.tip));
        dialog.setMessage(AppCommonUtils.getString2(R.string.text_post_invisible));
        dialog.setConfirmText(AppCommonUtils.getString2(R.string.text_confirm));
        dialog.setCancelVisibility(8);
        dialog.setConfirmListenerFor(PostMessageActivity::dismissInvisibleTip);
        dialog.show();
    }

    static public void dismissInvisibleTip(ActionDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog1");
        dialog.dismiss();
    }

    /**
     * Static bridge so the clear-all subscriber can reach the private refreshMessages.
     */
    static public void refreshAfterClear(PostMessageActivity activity) {
        activity.refreshMessages();
    }

    /**
     * Wired to the load-more listener in initViews, not to pull-to-refresh, which is disabled. It
     * appends the next page.
     */
    static public void onRefresh(PostMessageActivity activity, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        activity.loadMore();
    }

    static public void onItemChildClick(PostMessageActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Indexes the adapter data directly by position. Only a click on the header view acts,
        // opening that sender's detail page; other child ids are ignored.
        PostMessageBeanTable postMessage = (PostMessageBeanTable) activity.getMessageAdapter().getData().get(position);
        if (view.getId() == R.id.ivHeader) {
            NewUserDetailActivity.startWithApplyType(activity, postMessage.getUserInfo().getUserId(), 0, 0);
        }
    }

    /**
     * Returns true so the long press consumes the event. The popup's confirm removes the captured
     * row object from the adapter first and then from the repo, so the row removed is the one
     * pressed even if positions shift meanwhile.
     */
    static public boolean onItemLongClick(PostMessageActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        PostMessageBeanTable postMessage = activity.getMessageAdapter().getItem(position);
        PostMessagePopup popup = new PostMessagePopup(activity);
        popup.setCallback(new PostMessagePopup.Callback() {
            @Override
            public void onConfirm() {
                activity.getMessageAdapter().remove(postMessage);
                PostMessageRepo.INSTANCE.deletePost(postMessage);
            }
        });
        popup.setAnchor(view);
        popup.show(view);
        return true;
    }

    /**
     * Posts marked deleted show the invisible-post tip instead of opening the moment detail.
     */
    static public void onItemClick(PostMessageActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        PostMessageBeanTable postMessage = activity.getMessageAdapter().getItem(position);
        if (postMessage.getIsDelPost()) {
            activity.showInvisibleTip();
        } else {
            MomentDetailActivity.start(activity, postMessage.getPostId(), postMessage.getPostUserId());
        }
    }

    /**
     * Appends the next page. Both callbacks call finishLoadMore so the footer animation stops
     * whether or not the query succeeds.
     */
    private void loadMore() {
        RxUtils.subscribeAsync(new ApiSubscriber<List<PostMessageBeanTable>>() {
            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                PostMessageActivity.this.binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<PostMessageBeanTable> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                PostMessageActivity.this.binding.refreshLayout.finishLoadMore();
                PostMessageActivity.this.getMessageAdapter().addData((Collection) t);
            }
        }, emitter -> PostMessageActivity.fetchNextPage(PostMessageActivity.this, emitter));
    }

    /**
     * Increments page before querying: after the initial load leaves page at 0, the first call
     * asks for page 1, the next for page 2. A null result emits nothing.
     */
    static public void fetchNextPage(PostMessageActivity activity, ObservableEmitter observableEmitter) {
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        activity.page++;
        int userId = UserSession.getInstance().getUser().userId;
        List<PostMessageBeanTable> data = PostMessageRepo.INSTANCE.getPostMessages(userId, activity.page);
        if (data != null) {
            observableEmitter.onNext(data);
        }
    }

    /**
     * Replaces the list with page 0. An empty result sets the empty view, clears the list, and
     * disables tvClear with the dimmed color. Otherwise the list is set and tvClear is enabled
     * with the light color. On failure the empty view is set, but the existing items and button
     * state stay as they were.
     */
    private void refreshMessages() {
        RxUtils.subscribeAsync(new ApiSubscriber<List<PostMessageBeanTable>>() {
            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                LoadingDialog.dismissAll();
                PostMessageActivity.this.getMessageAdapter().setEmptyView(R.layout.post_mesage_empty);
            }

            @Override
            public void onSuccess(List<PostMessageBeanTable> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                LoadingDialog.dismissAll();
                if (t.isEmpty()) {
                    PostMessageActivity.this.getMessageAdapter().setEmptyView(R.layout.post_mesage_empty);
                    PostMessageActivity.this.getMessageAdapter().setList((Collection) t);
                    PostMessageActivity.this.binding.tvClear.setEnabled(false);
                    PostMessageActivity.this.binding.tvClear.setTextColor(AppCommonUtils.getColorValue(R.color.c_4dffffff));
                    return;
                }
                PostMessageActivity.this.getMessageAdapter().setList((Collection) t);
                PostMessageActivity.this.binding.tvClear.setEnabled(true);
                PostMessageActivity.this.binding.tvClear.setTextColor(AppCommonUtils.getColorValue(R.color.c_eeeeee));
            }
        }, emitter -> PostMessageActivity.fetchFirstPage(PostMessageActivity.this, emitter));
    }

    /**
     * Resetting page to 0 makes later load-mores continue from page 1. A null or empty result
     * collapses to emptyList, so onSuccess always receives a non-null list.
     */
    static public void fetchFirstPage(PostMessageActivity activity, ObservableEmitter observableEmitter) {
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        activity.page = 0;
        int userId = UserSession.getInstance().getUser().userId;
        List<PostMessageBeanTable> messages = PostMessageRepo.INSTANCE.getPostMessages(userId, activity.page);
        if (messages == null || messages.isEmpty()) {
            observableEmitter.onNext(CollectionsKt.emptyList());
        } else {
            observableEmitter.onNext(messages);
        }
    }

    /**
     * Confirm calls confirmClearAll bound to this activity; cancel only closes the dialog.
     */
    public final void showClearAllDialog() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.setExtraText(AppCommonUtils.getString2(R.string.tip));
        dialog.setMessage(AppCommonUtils.getString2(R.string.text_del_all_message));
        dialog.setConfirmText(AppCommonUtils.getString2(R.string.text_confirm));
        dialog.setCancelText(AppCommonUtils.getString2(R.string.cancel));
        dialog.setCancelListener(PostMessageActivity::dismissClearDialog);
        dialog.setConfirmListenerFor(confirmDialog -> confirmClearAll(this, confirmDialog));
        dialog.show();
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // The adapter and layout manager must be set before refreshMessages runs and before the
        // listeners are registered, because their getters throw while unset.
        setMessageAdapter(new PostMessageAdapter());
        setLinearLayoutManager(new LinearLayoutManager(this));
        this.binding.messageRecycleView.setLayoutManager(getLinearLayoutManager());
        this.binding.messageRecycleView.setAdapter(getMessageAdapter());
        // This loading dialog is dismissed by either of refreshMessages' callbacks.
        LoadingDialog.showLoading(this);
        refreshMessages();
        PostMessageHandler postMessageHandler = PostMessageHandler.INSTANCE;
        // Opening the screen counts as reading the messages. A nonzero unread count is reset to 0
        // and two events are posted so subscribers can update. When the count is already 0, no
        // events are sent.
        if (postMessageHandler.getUnreadCount() != 0) {
            postMessageHandler.setUnreadCount(0);
            EventBus.getDefault().post(new PostUpdateEvent());
            EventBus.getDefault().post(new EmptyEventB());
        }

        // Only the load-more gesture is active; its listener reaches loadMore through onRefresh.
        this.binding.refreshLayout.setEnableRefresh(false);

        this.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onRefresh(PostMessageActivity.this, refreshLayout);
        });

        ClickUtils.clicks(this.binding.ivLeftBack, this);
        ClickUtils.clicks(this.binding.tvClear, this);
        getMessageAdapter().setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(this, adapter, view, position));
        getMessageAdapter().setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(this, adapter, view, position));
        getMessageAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(this, adapter, view, position));
    }

    @Override
    @NotNull
    public PostMessageBinding createBinding() {
        PostMessageBinding inflate = PostMessageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Throws an uninitialized-property exception if read before initViews; the trailing return is
     * never reached.
     */
    @NotNull
    public final LinearLayoutManager getLinearLayoutManager() {
        LinearLayoutManager linearLayoutManager = this.linearLayoutManager;
        if (linearLayoutManager != null) {
            return linearLayoutManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
        return null;
    }

    @NotNull
    public final PostMessageAdapter getMessageAdapter() {
        PostMessageAdapter adapter = this.messageAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messageAdapter");
        return null;
    }

    public final int getPage() {
        return page;
    }

    public final void setLinearLayoutManager(@NotNull LinearLayoutManager linearLayoutManager) {
        Intrinsics.checkNotNullParameter(linearLayoutManager, "<set-?>");
        this.linearLayoutManager = linearLayoutManager;
    }


    public final void setMessageAdapter(@NotNull PostMessageAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.messageAdapter = adapter;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    /**
     * The back view calls onBackPressed and tvClear opens the clear-all dialog; any other id is
     * ignored.
     */
    @Override
    public void accept(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "t");
        int id = view.getId();
        if (id != R.id.ivLeftBack) {
            if (id == R.id.tvClear) {
                showClearAllDialog();
                return;
            }
            return;
        }
        onBackPressed();
    }
}
