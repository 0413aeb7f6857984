/*
 * Wraps the postMessage table of the database from NewDbManager's getDbForever, one method per
 * query, insert, update or delete. Each call passes its arguments straight to the DAO and returns
 * its result. getPostMessages is the only method that catches failures; errors from the others
 * reach the caller.
 */
package app.io;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.table.PostMessageBeanTable;

import java.util.List;

import app.util.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostMessageRepo {

    @NotNull
    public static final PostMessageRepo INSTANCE = new PostMessageRepo();

    public final void deleteByUserId(int userId) {
        // Removes the rows for that user id in one DAO call.
        NewDbManager.INSTANCE.getDbForever().postMessage().deleteByUserId(userId);
    }

    public final void deletePost(@NotNull PostMessageBeanTable data) {
        // The non-null parameter checks throw before the database is touched.
        Intrinsics.checkNotNullParameter(data, "data");
        NewDbManager.INSTANCE.getDbForever().postMessage().delete(data);
    }

    @NotNull
    public final List<PostMessageBeanTable> queryPostMessages(int userId, int uid, @NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        // Uses the int, int, String overload of getPostMessageBean; getPostMessageByComment
        // reaches the int, String, String overload instead.
        return NewDbManager.INSTANCE.getDbForever()
                .postMessage()
                .getPostMessageBean(userId, uid, postId);
    }

    @Nullable
    public final List<PostMessageBeanTable> getPostMessages(int uid, int toUid) {
        // Any exception, including one from calling size on a null result, is logged and turned
        // into an empty list, so a failure and an absence of rows both come back empty and null is
        // never returned.
        try {
            List<PostMessageBeanTable> data = NewDbManager.INSTANCE
                    .getDbForever()
                    .postMessage()
                    .getPostMessage(uid, toUid);
            Logger.INSTANCE.debug("PostMessageActivity", "getPostMessage success: " + data.size());
            return data;
        } catch (Exception e) {
            Logger.INSTANCE.debug("PostMessageActivity", "getPostMessage error: " + e.getMessage());
            return CollectionsKt.emptyList();
        }
    }

    @Nullable
    public final PostMessageBeanTable getPostMessageByComment(int uid, @NotNull String commentId, @NotNull String postId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(postId, "postId");
        // Looks up a single row by user id, comment id and post id.
        return NewDbManager.INSTANCE.getDbForever()
                .postMessage()
                .getPostMessageBean(uid, commentId, postId);
    }

    public final void insertPostMessage(@NotNull PostMessageBeanTable messageBean) {
        Intrinsics.checkNotNullParameter(messageBean, "messageBean");
        NewDbManager.INSTANCE.getDbForever().postMessage().insert(messageBean);
    }

    public final void updatePostMessage(@NotNull PostMessageBeanTable data) {
        Intrinsics.checkNotNullParameter(data, "data");
        NewDbManager.INSTANCE.getDbForever().postMessage().update(data);
    }
}
