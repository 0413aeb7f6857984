/*
 * Narrows the likes and comments of a moment to people the current user may see, tests whether the
 * current user liked it, looks up moment settings by key, and collects distinct user ids from
 * likes and comments. Visibility rests on the friend list from FriendListManager and the current
 * user's id from UserSession, both read again on every call. The two filters keep input order,
 * return a new list, and give an empty list for null input.
 */
package app.io;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.manager2.FriendListManager;
import app.session.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nMomentUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MomentUtils.kt\ncom/byet/guigui/moment/utils/MomentUtils\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,240:1\n1869#2:241\n1869#2,2:242\n1870#2:244\n1869#2:245\n1869#2,2:246\n1870#2:248\n1869#2,2:249\n1869#2,2:251\n*S KotlinDebug\n*F\n+ 1 MomentUtils.kt\ncom/byet/guigui/moment/utils/MomentUtils\n*L\n32#1:241\n55#1:242,2\n32#1:244\n91#1:245\n102#1:246,2\n91#1:248\n122#1:249,2\n142#1:251,2\n*E\n")
public final class MomentFilter {
    @NotNull
    public static final MomentFilter INSTANCE = new MomentFilter();

    @NotNull
    public final ArrayList<MomentCommentBean> filterVisibleComments(@Nullable List<? extends MomentCommentBean> comments) {
        ArrayList<MomentCommentBean> visibleComments = new ArrayList<>();
        List<FriendInfoBean> friendList = FriendListManager.getInstance().getAllFriends();
        // An empty input returns at once; a null input skips the block below and also yields an
        // empty list.
        if (comments != null && comments.isEmpty()) {
            return visibleComments;
        }
        // With no friends loaded the result is empty, the current user's own comments included.
        if (friendList != null && friendList.size() != 0 && comments != null) {
            Intrinsics.checkNotNull(comments);
            for (MomentCommentBean momentCommentBean : comments) {
                // Comments without an author are dropped.
                if (momentCommentBean.getUser() == null) {
                    continue;
                }
                // A comment is visible when both its author and its addressee are the current user or a friend
                boolean authorVisible = momentCommentBean.getUser().getUserId() == UserSession.getInstance().getUser().userId;
                // A comment with no addressee counts as addressed to someone visible.
                boolean addresseeVisible = momentCommentBean.getToUser() == null
                        || momentCommentBean.getToUser().getUserId() == UserSession.getInstance().getUser().userId;
                for (FriendInfoBean friend : friendList) {
                    if (!authorVisible && momentCommentBean.getUser().getUserId() == friend.getUserId()) {
                        authorVisible = true;
                        // Once the author matches, this friend is still tested as the
                        // addressee. A later friend can also match the addressee.
                    }
                    // Checked only while addresseeVisible is false, which means getToUser is
                    // non-null here.
                    if (!addresseeVisible && momentCommentBean.getToUser().getUserId() == friend.getUserId()) {
                        addresseeVisible = true;
                    }
                }
                // With current user 1 and friends 5 and 7, a comment from 5 to 9 is dropped, while
                // one from 7 to 1, or from 5 with no addressee, is kept.
                if (authorVisible && addresseeVisible) {
                    visibleComments.add(momentCommentBean);
                }
            }
        }
        return visibleComments;
    }

    @NotNull
    public final ArrayList<MomentLikeBean> filterVisibleLikes(@Nullable List<? extends MomentLikeBean> likes) {
        ArrayList<MomentLikeBean> visibleLikes = new ArrayList<>();
        List<FriendInfoBean> friendList = FriendListManager.getInstance().getAllFriends();
        if (likes != null && likes.isEmpty()) {
            return visibleLikes;
        }
        // As with comments, no loaded friends means even the current user's own likes are dropped.
        if (friendList != null && friendList.size() != 0 && likes != null) {
            for (MomentLikeBean momentLikeBean : likes) {
                if (momentLikeBean.getUser() == null) {
                    continue;
                }
                // The current user's like is kept without scanning friends.
                if (momentLikeBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                    visibleLikes.add(momentLikeBean);
                    continue;
                }
                for (FriendInfoBean friend : friendList) {
                    if (momentLikeBean.getUser().getUserId() == friend.getUserId()) {
                        visibleLikes.add(momentLikeBean);
                        // Stops at the first matching friend so a like is added only once, even if
                        // the friend list repeats an id.
                        break;
                    }
                }
            }
        }
        return visibleLikes;
    }

    public final boolean isCurrentUserLiked(@Nullable List<? extends MomentLikeBean> likes) {
        // Empty input and null input both end in false; the first like by the current user ends
        // the scan.
        if (likes != null && likes.isEmpty()) {
            return false;
        }
        int userId = UserSession.getInstance().getUser().userId;
        if (likes != null) {
            for (MomentLikeBean momentLikeBean : likes) {
                if (momentLikeBean.getUser() != null && momentLikeBean.getUser().getUserId() == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same test as isCurrentUserLiked, but it accepts only an ArrayList.
     */
    public final boolean containsCurrentUser(@Nullable ArrayList<MomentLikeBean> likes) {
        if (likes != null && likes.isEmpty()) {
            return false;
        }
        int userId = UserSession.getInstance().getUser().userId;
        if (likes != null) {
            for (MomentLikeBean momentLikeBean : likes) {
                if (momentLikeBean.getUser() != null && momentLikeBean.getUser().getUserId() == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    public final MomentSettingBean getMomentSetting(int what) {
        // Reads the current session's settings on each call and returns the first entry whose
        // configKey equals what, or null.
        return findSettingByKey(UserSession.getInstance().getMomentSettings(), what);
    }

    @Nullable
    public final MomentSettingBean findSettingByKey(@Nullable List<MomentSettingBean> momentSettings, int target) {
        if (momentSettings == null) {
            return null;
        }
        // If several entries share a key, the first one wins.
        for (MomentSettingBean momentSettingBean : momentSettings) {
            if (momentSettingBean.getConfigKey() == target) {
                return momentSettingBean;
            }
        }
        return null;
    }

    @NotNull
    public final List<Integer> collectAllUserIds(@Nullable List<? extends MomentLikeBean> likes, @Nullable List<? extends MomentCommentBean> comments) {
        // Like authors go in first, then comment authors; comment addressees are not collected.
        ArrayList userIds = new ArrayList();
        if (likes != null && !likes.isEmpty()) {
            for (MomentLikeBean momentLikeBean : likes) {
                if (momentLikeBean.getUser() != null) {
                    userIds.add(Integer.valueOf(momentLikeBean.getUser().getUserId()));
                }
            }
        }
        if (comments != null && !comments.isEmpty()) {
            for (MomentCommentBean momentCommentBean : comments) {
                if (momentCommentBean.getUser() != null) {
                    userIds.add(Integer.valueOf(momentCommentBean.getUser().getUserId()));
                }
            }
        }
        // LinkedHashSet drops repeats while keeping first-seen order, so likes by 3 and 5 with
        // comments by 5, 8 and 3 give [3, 5, 8].
        return new ArrayList(new LinkedHashSet(userIds));
    }

    @NotNull
    public final List<Integer> collectCommentUserIds(@Nullable List<? extends MomentCommentBean> momentComments) {
        ArrayList userIds = new ArrayList();
        if (momentComments != null && !momentComments.isEmpty()) {
            for (MomentCommentBean momentCommentBean : momentComments) {
                if (momentCommentBean.getUser() != null) {
                    userIds.add(Integer.valueOf(momentCommentBean.getUser().getUserId()));
                }
            }
        }
        // Same dedup rule over comment authors only, so authors 4, 4 and 2 give [4, 2].
        return new ArrayList(new LinkedHashSet(userIds));
    }

    @NotNull
    public final List<Integer> collectLikeUserIds(@Nullable List<? extends MomentLikeBean> likes) {
        ArrayList userIds = new ArrayList();
        if (likes != null && !likes.isEmpty()) {
            for (MomentLikeBean momentLikeBean : likes) {
                if (momentLikeBean.getUser() != null) {
                    userIds.add(Integer.valueOf(momentLikeBean.getUser().getUserId()));
                }
            }
        }
        // Same rule over like authors; likes without a user are skipped.
        return new ArrayList(new LinkedHashSet(userIds));
    }
}
