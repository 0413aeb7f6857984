/*
 * Loads the moment timeline through MomentTimelineAdapter and, on success, filters each post's
 * likes and comments with MomentFilter on a single-thread executor, then posts the list back
 * through mainHandler to showMomentItem. Load errors reach showListCount with the ApiException
 * code, and any exception while filtering reaches it with -9. The volatile destroyed flag, set by
 * destroy, is checked in the callback, before posting and again inside each posted runnable.
 * destroy also clears queued handler messages and shuts the executor down.
 */
package app.moment.presenter;

import android.os.Handler;

import app.base.BasePresenter;
import app.thread.SafeHandler;
import app.io.MomentFilter;
import app.moment.bridge.MomentTimelineAdapter;
import app.net.ApiSubscriber;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentListBean;
import com.brarito.guigui.moment.bean.MomentPostsListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import moment.MomentListContract;

/**
 * 朋友圈列表
 */

public class MomentListPresenter extends BasePresenter<MomentListContract.View2> implements MomentListContract.Presenter {

    /**
     * destroy removes every pending runnable and message on this handler, so results posted before
     * teardown are dropped.
     */
    public Handler mainHandler = new SafeHandler();
    /**
     * Written by destroy and read from the executor thread and from posted runnables; volatile
     * makes the write visible across those threads.
     */
    public volatile boolean destroyed = false;

    /**
     * 单线程池：绝对串行
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public MomentListPresenter(MomentListContract.View2 view) {
        super(view);
    }


    public MomentTimelineAdapter model = new MomentTimelineAdapter();

    @Override
    public void refreshMomentList(Long momentKeyPostTime) {
        model.loadMomentList(momentKeyPostTime, new ApiSubscriber<MomentListBean>() {

            @Override
            public void onFailure(ApiException e) {
                if (!destroyed) {
                    runOnView(view -> view.showListCount(e.getCode()));
                }
            }

            @Override
            public void onSuccess(MomentListBean momentListBean) {
                // After destroy the executor field is null, so a late success takes this branch
                // and hands null to showMomentItem instead of filtering.
                if (destroyed || executor == null || executor.isShutdown()) {
                    runOnView(view -> view.showMomentItem(null));
                    return;
                }
                executor.submit(() -> {
                    try {
                        // A null posts list, or a null likes or comments list on a post, throws
                        // inside this try and is reported through postFailure; the filtered result
                        // is taken before the original list is cleared and refilled with it.
                        List<MomentPostsListBean> posts = momentListBean.getPosts();
                        for (int i = 0; i < posts.size(); i++) {
                            ArrayList<MomentLikeBean> likes = MomentFilter.INSTANCE.filterVisibleLikes(posts.get(i).getLikes());
                            posts.get(i).getLikes().clear();
                            posts.get(i).getLikes().addAll(likes);
                            ArrayList<MomentCommentBean> comments = MomentFilter.INSTANCE.filterVisibleComments(posts.get(i).getComments());
                            posts.get(i).getComments().clear();
                            posts.get(i).getComments().addAll(comments);
                        }
                        // The check is repeated because destroy may run while the task is working;
                        // posting afterwards is skipped, and the flag is checked again on the main
                        // thread before a queued result is delivered.
                        if (!destroyed) {
                            mainHandler.post(() -> {
                                if (!destroyed) {
                                    postSuccess(momentListBean);
                                }
                            });
                        }
                    } catch (Exception e) {
                        if (!destroyed) {
                            mainHandler.post(() -> {
                                if (!destroyed) {
                                    postFailure();
                                }
                            });
                        }
                    }
                });
            }

            private void postSuccess(MomentListBean bean) {
                runOnView(view -> view.showMomentItem(bean));
            }

            private void postFailure() {
                // Filtering failures reuse the load-error path with the fixed code -9.
                runOnView(view -> view.showListCount(-9));
            }
        });
    }

    public void destroy() {
        // The flag is set first so a task still running on the executor skips posting; shutdown
        // lets that task finish, and nulling the field makes a second destroy do nothing.
        destroyed = true;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
            executor = null;
        }
    }
}
