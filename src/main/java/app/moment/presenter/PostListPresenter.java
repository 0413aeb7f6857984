/*
 * Turns a page of a user's posts into the row list the view shows. loadPostPage asks the model for
 * a page. On success, PostListCallback resets limitLineAdded for page 0 and passes buildPostList
 * to RxUtils.subscribeAsync, whose emitted list PostListViewCallback hands to showPostUsers;
 * errors at either stage go to showPostTotal with the ApiException code. The rows are a top-info
 * row, plus an add row on one's own page (page 0 only), then date-marked public posts, at most one
 * limit line, and date-marked private posts. limitLineAdded is shared across pages and cleared
 * only when page 0 succeeds, so paging must start at page 0.
 */
package app.moment.presenter;

import app.base.BasePresenter;
import app.io.MomentFilter;
import app.manager2.FriendListManager;
import app.moment.bridge.PostListAdapter;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.RxUtils;
import app.util.TimeUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.PostBean;
import com.brarito.guigui.moment.bean.PostDetailBean;
import com.brarito.guigui.moment.bean.PostListAdd;
import com.brarito.guigui.moment.bean.PostListBean;
import com.brarito.guigui.moment.bean.PostListLimitLineInfo;
import com.brarito.guigui.moment.bean.PostListTopInfo;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import moment.PostListContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.background.ListItemKind;

/**
 * desc:朋友圈
 */
public class PostListPresenter extends BasePresenter<PostListContract.View2> implements PostListContract.Presenter {
    @NotNull
    public PostListContract.Model model = new PostListAdapter();

    /**
     * Set once appendLimitLine has added its row and cleared only by a successful page-0 load, so
     * later pages add no second limit line until the list is reloaded from page 0.
     */
    public boolean limitLineAdded;

    public PostListPresenter(@NotNull PostListContract.View2 view) {
        super(view);
    }

    @Override
    public void loadPostPage(int i, int i2) {
        // The first argument travels as the callback's userId and the second as its page, matching
        // the (page, presenter, userId) constructor order.
        this.model.fetchPostList(i, i2, new PostListCallback(i2, this, i));
    }

    /**
     * Static, so it keeps only the presenter, page and userId it is given.
     */
    private static final class PostListCallback extends ApiSubscriber<PostListBean> {

        private final int page;
        private final PostListPresenter presenter;
        private final int userId;

        PostListCallback(int page, PostListPresenter presenter, int userId) {
            this.page = page;
            this.presenter = presenter;
            this.userId = userId;
        }

        @Override
        public void onFailure(ApiException e) {
            Intrinsics.checkNotNullParameter(e, "e");
            this.presenter.runOnView((ViewAction<PostListContract.View2>) (view -> showError(e, view)));
        }

        @Override
        public void onSuccess(final PostListBean postListBean) {
            Intrinsics.checkNotNullParameter(postListBean, "result");
            // Clearing the flag before building lets a fresh first page add its limit line again;
            // later pages leave it as is.
            if (page == 0) {
                this.presenter.setLimitLineAdded(false);
            }
            // The builder runs inside the Observable set up by RxUtils.subscribeAsync and emits
            // the finished rows, which PostListViewCallback receives.
            RxUtils.subscribeAsync(new PostListViewCallback(presenter, postListBean),
                    emitter -> buildPostList(userId, page, postListBean, presenter, emitter));
        }

        private static final void buildPostList(int userId, int page, PostListBean postListBean, PostListPresenter presenter, ObservableEmitter<ArrayList<ListItemKind>> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            boolean isOwn;
            ArrayList<ListItemKind> list = new ArrayList<>();
            // isOwn compares against the signed-in user's id from UserSession; it decides the add
            // row, the date hiding, the filtering of likes and comments, and the add-row location.
            isOwn = userId == UserSession.getInstance().getUser().userId;

            if (page == 0) {
                // Only the first page gets header rows, so later pages' lists start with posts or
                // a limit line.
                PostListTopInfo topInfo = new PostListTopInfo(postListBean.getTopPost(), postListBean.getUser());
                list.add(topInfo);
                if (isOwn) {
                    PostListAdd add = new PostListAdd();
                    list.add(add);
                }
            }
            List<PostBean> publicPosts = postListBean.getPublicPosts();
            if (publicPosts != null && !publicPosts.isEmpty()) {
                // Mark dates for visibility
                List<PostBean> publicMarked = presenter.markDateHeaders(isOwn, postListBean.getPublicPosts());
                list.addAll(publicMarked);
                // Another user's page, when that user is not a friend, gets the limit line right
                // after the public posts, marked as having visible moments.
                if (!isOwn && !FriendListManager.getInstance().isFriend(userId)) {
                    presenter.appendLimitLine(list, postListBean, userId, true);
                }
            } else if (!isOwn) {
                // On page 0 for another user the list holds only the top-info row here, since the
                // add row is own-only, so size is 1 and the limit line gets hasVisibleMoments
                // false; later pages pass true.
                if (page == 0) {
                    if (!list.isEmpty() && list.size() > 1) {
                        presenter.appendLimitLine(list, postListBean, userId, true);
                    } else {
                        presenter.appendLimitLine(list, postListBean, userId, false);
                    }
                } else {
                    presenter.appendLimitLine(list, postListBean, userId, true);
                }
            }

            List<PostBean> privatePosts = postListBean.getPrivatePosts();
            if (privatePosts != null && !privatePosts.isEmpty()) {
                // Private posts are preceded by the limit line, which appendLimitLine skips if one
                // was already added; this holds on one's own page too.
                presenter.appendLimitLine(list, postListBean, userId, true);
                List<PostBean> privateMarked = presenter.markDateHeaders(isOwn, postListBean.getPrivatePosts());
                list.addAll(privateMarked);
            }

            if (isOwn) {
                // On one's own page, the location of the first recent post whose location is not
                // the empty string is copied onto the add row; later pages have no add row, so
                // nothing changes.
                PostBean recentPost = presenter.findRecentPost(list);
                if (recentPost != null) {
                    PostDetailBean post = recentPost.getPost();

                    if (post != null) {
                        // Finds the first PostListAdd row; obj ends as null when none exists.
                        Iterator<ListItemKind> iterator = list.iterator();
                        Object obj;
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = iterator.next();
                            if (((ListItemKind) obj) instanceof PostListAdd) {
                                break;
                            }
                        }
                        Object result = obj;
                        if ((result instanceof PostListAdd) && result != null) {
                            PostListAdd postListAdd = (PostListAdd) result;
                            String locationWithFlag = post.getLocation();
                            // A null location is stored as an empty string on the add row.
                            if (locationWithFlag == null) {
                                locationWithFlag = "";
                            }
                            postListAdd.setLocation(locationWithFlag);
                        }
                    }
                }
            }

            emitter.onNext(list);
        }

        private static final void showError(ApiException e, PostListContract.View2 view) {
            view.showPostTotal(e.getCode());
        }

        private static final class PostListViewCallback extends ApiSubscriber<ArrayList<ListItemKind>> {
            private final PostListPresenter presenter;

            private final PostListBean bean;

            PostListViewCallback(PostListPresenter presenter, PostListBean postListBean) {
                this.presenter = presenter;
                this.bean = postListBean;
            }

            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                this.presenter.runOnView((ViewAction<PostListContract.View2>) (view -> showError(e, view)));
            }

            @Override
            public void onSuccess(final ArrayList<ListItemKind> resultList) {
                Intrinsics.checkNotNullParameter(resultList, "resultList");
                // The rows go to showPostUsers together with the user object from the original
                // response.
                this.presenter.runOnView((BasePresenter.ViewAction<PostListContract.View2>) (view -> showPostList(resultList, bean, view)));
            }

            private static final void showError(ApiException e, PostListContract.View2 view) {
                view.showPostTotal(e.getCode());
            }

            private static final void showPostList(ArrayList<ListItemKind> resultList, PostListBean bean, PostListContract.View2 view) {
                view.showPostUsers(resultList, bean.getUser());
            }
        }
    }

    /**
     * Scans the rows in order and returns the first PostBean whose location is not exactly the
     * empty string and whose create time passes TimeUtils.isRecent. A post with no detail is
     * tested with time 0, a null location does not disqualify a post, and rows of other kinds are
     * skipped. When the scan ends without a break, next is set to null, so null is returned rather
     * than the last row seen.
     */
    @Nullable
    public final PostBean findRecentPost(@NotNull List<? extends ListItemKind> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterator<? extends ListItemKind> iterator = list.iterator();

        Object next;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            ListItemKind listItemKind = (ListItemKind) next;

            if (listItemKind instanceof PostBean) {
                PostBean postBean = (PostBean) listItemKind;

                PostDetailBean postDetailBean = postBean.getPost();
                if(postDetailBean != null) {
                    String location = postDetailBean.getLocation();
                    if (location != null && location.length() == 0) {
                        continue;
                    }
                }

                PostDetailBean p = postBean.getPost();
                long createTime = 0L;
                if (p != null) {
                    createTime = p.getCreateTime();
                }
                if (TimeUtils.isRecent(createTime)) {
                    break;
                }
            }
        }

        ListItemKind result = (ListItemKind) next;

        return result instanceof PostBean ? (PostBean) result : null;
    }

    /**
     * Adds a PostListLimitLineInfo only while limitLineAdded is false and then sets it, so
     * repeated calls within one build add a single row. The row carries the config entry that
     * MomentFilter.findSettingByKey returns for key 3, whether the user is a friend, and the
     * caller's hasVisibleMoments.
     */
    public final void appendLimitLine(ArrayList<ListItemKind> itemList, PostListBean postListBean, int userId, boolean hasVisibleMoments) {
        if (!this.limitLineAdded) {
            PostListLimitLineInfo limitInfo = new PostListLimitLineInfo(
                    MomentFilter.INSTANCE.findSettingByKey(postListBean.getConfigs(), 3),
                    FriendListManager.getInstance().isFriend(userId),
                    hasVisibleMoments);
            itemList.add(limitInfo);
            this.limitLineAdded = true;
        }
    }


    /**
     * Returns the first post in the whole list whose year, month and day equal those of
     * postDetailBean and whose location is not exactly the empty string, or null if none matches.
     * Intrinsics.areEqual treats two nulls as equal, so a null postDetailBean matches posts whose
     * detail is null or has null date parts. The date parts must already be set, which
     * markDateHeaders does in its first pass.
     */
    @Nullable
    public final PostBean findSameDatePost(@Nullable PostDetailBean postDetailBean, @NotNull List<PostBean> postBeans) {
        Intrinsics.checkNotNullParameter(postBeans, "list");
        Object next = null;
        Iterator<PostBean> iterator = postBeans.iterator();

        Object element;
        while (true) {
            // next is reset here so an exhausted scan returns null, not the last post checked.
            if (!iterator.hasNext()) {
                next = null;
                break;
            }

            element = iterator.next();
            next = element;

            PostBean postBean = (PostBean) element;

            Integer datePostBean = postDetailBean != null ? postDetailBean.getYear() : null;
            PostDetailBean post = ((PostBean) postBean).getPost();
            if (!Intrinsics.areEqual(datePostBean, post != null ? post.getYear() : null)) {
                continue;
            }
            Integer datePostBean2 = postDetailBean != null ? postDetailBean.getMonth() : null;
            PostDetailBean post2 = ((PostBean) postBean).getPost();

            if (!Intrinsics.areEqual(datePostBean2, post2 != null ? post2.getMonth() : null)) {
                continue;
            }

            Integer datePostBean3 = postDetailBean != null ? postDetailBean.getDay() : null;
            PostDetailBean post3 = ((PostBean) postBean).getPost();
            if (!Intrinsics.areEqual(datePostBean3, post3 != null ? post3.getDay() : null)) {
                continue;
            }

            PostDetailBean post4 = ((PostBean) postBean).getPost();
            if (post4 != null) {
                String location = post4.getLocation();
                if (location != null && location.length() == 0) {
                    continue;
                }
            }

            break;

        }
        return (PostBean) next;
    }

    /**
     * Mutates the given list in place and returns the same list. Each post must have a detail, and
     * TimeUtils.formatDate must yield a non-null string whose first three '-'-separated parts
     * parse as integers, or this throws. The first pass sets the date parts and flags, filters
     * others' likes and comments, and recounts comments; the second pass fills empty locations.
     */
    public final List<PostBean> markDateHeaders(boolean isOwn, List<PostBean> postListBean) {
        int index = 0;
        for (Object item : postListBean) {
            int i = index + 1;
            // Kotlin's index-overflow guard throws once the counter wraps negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PostBean postBean = (PostBean) item;
            PostDetailBean post = postBean.getPost();
            Intrinsics.checkNotNull(post);

            String date = TimeUtils.formatDate(post.getCreateTime());
            Intrinsics.checkNotNull(date);

            // Parts 0, 1 and 2 become year, month and day; fewer parts throw
            // IndexOutOfBoundsException and non-numeric parts throw NumberFormatException.
            List parts = StringsKt.split(date, new String[]{"-"}, false, 0);
            PostDetailBean post2 = postBean.getPost();
            if (post2 != null) {
                post2.setYear(Integer.parseInt((String) parts.get(0)));
            }
            PostDetailBean post3 = postBean.getPost();
            if (post3 != null) {
                post3.setMonth(Integer.parseInt((String) parts.get(1)));
            }
            PostDetailBean post4 = postBean.getPost();
            if (post4 != null) {
                post4.setDay(Integer.parseInt((String) parts.get(2)));
            }
            // Comparing with the previous post works because that post's date parts were set on
            // the previous iteration.
            if (index > 0) {
                PostBean postBean2 = postListBean.get(index - 1);


                PostDetailBean postDetailBean = postBean2.getPost();

                Integer yearPost = postDetailBean != null ? postDetailBean.getYear() : null;
                PostDetailBean post5 = postBean.getPost();
                boolean areEqual = Intrinsics.areEqual(yearPost, post5 != null ? post5.getYear() : null);

                PostDetailBean post6 = postBean2.getPost();
                Integer monthPost = post6 != null ? post6.getMonth() : null;
                PostDetailBean post7 = postBean.getPost();
                boolean isMonthEqual = Intrinsics.areEqual(monthPost, post7 != null ? post7.getMonth() : null);
                PostDetailBean post8 = postBean2.getPost();
                Integer dayPost = post8 != null ? post8.getDay() : null;
                PostDetailBean post9 = postBean.getPost();
                boolean isDayEqual = Intrinsics.areEqual(dayPost, post9 != null ? post9.getDay() : null);
                // A post whose date differs from the previous one in any part gets showDate 1, and
                // gets showYear 1 when the year differs; a post on the same day as its predecessor
                // keeps whatever flag values it arrived with.
                if (!areEqual || !isMonthEqual || !isDayEqual) {

                    PostDetailBean post10 = postBean.getPost();
                    if (post10 != null) {
                        post10.setShowDate(1);
                    }
                }
                PostDetailBean post11 = postBean2.getPost();

                Integer yearPost2 = post11 != null ? post11.getYear() : null;
                PostDetailBean post12 = postBean.getPost();

                Integer yearPost3 = post12 != null ? post12.getYear() : null;
                if (!Intrinsics.areEqual(yearPost2, yearPost3)) {

                    PostDetailBean post13 = postBean.getPost();
                    if (post13 != null) {
                        post13.setShowYear(1);
                    }
                }
            } else {
                // For the first post, the year is shown only when it differs from the current
                // year.
                int year = TimeUtils.getYear(System.currentTimeMillis());
                PostDetailBean post14 = postBean.getPost();

                boolean recent = TimeUtils.isRecent(post14 != null ? post14.getCreateTime() : 0L);
                PostDetailBean post15 = postBean.getPost();

                if (post15 != null && year == post15.getYear()) {
                    PostDetailBean post16 = postBean.getPost();
                    if (post16 != null) {
                        post16.setShowYear(0);
                    }
                } else {
                    PostDetailBean post17 = postBean.getPost();
                    if (post17 != null) {
                        post17.setShowYear(1);
                    }
                }


                // own recent posts hide the date
                if (isOwn && recent) {
                    // hide
                    PostDetailBean post18 = postBean.getPost();
                    if (post18 != null) {
                        post18.setShowDate(0);
                    }
                } else {
                    // show
                    PostDetailBean post18 = postBean.getPost();
                    if (post18 != null) {
                        post18.setShowDate(1);
                    }
                }

            }
            // filter out invisible likes and comments
            if (!isOwn) {
                // Only others' pages are filtered, and the lists are replaced through the setters
                // with what the filter returns; one's own page keeps every entry.
                MomentFilter filter = MomentFilter.INSTANCE;
                postBean.setComments(filter.filterVisibleComments(postBean.getComments()));
                postBean.setLikes(filter.filterVisibleLikes(postBean.getLikes()));

            }
            // recalculate comment count
            ArrayList<MomentCommentBean> comments2 = postBean.getComments();
            // Null comments count as 0; on others' pages the count covers only the comments that
            // passed the filter.
            postBean.setCommentsCount(comments2 != null ? comments2.size() : 0);

            index = i;
        }

        // This pass runs after all flags are set and collects posts that show a date header but
        // have a null or empty location.
        ArrayList<PostBean> showDateList = new ArrayList<>();
        for (PostBean postBean : postListBean) {
            PostDetailBean dateDetail = postBean.getPost();

            boolean isShowDate = dateDetail != null && dateDetail.isShowDate() == 1;
            PostDetailBean locationDetail = postBean.getPost();
            String location = locationDetail != null ? locationDetail.getLocation() : null;
            boolean hasNoLocation = location == null || location.length() == 0;
            if (isShowDate && hasNoLocation) {
                showDateList.add(postBean);
            }
        }
        // fill in the location from a post of the same day
        for (PostBean target : showDateList) {
            // A match with a null location, or with no detail, writes an empty string; a target
            // with no match keeps its location.
            PostBean sameDatePost = findSameDatePost(target.getPost(), postListBean);
            if (sameDatePost != null) {
                PostDetailBean targetDetail = target.getPost();
                if (targetDetail != null) {
                    String location = "";
                    PostDetailBean sameDateDetail = sameDatePost.getPost();
                    if (sameDateDetail != null) {
                        String sameDateLocation = sameDateDetail.getLocation();
                        location = sameDateLocation == null ? "" : sameDateLocation;
                    }
                    targetDetail.setLocation(location);
                }
            }

        }
        return postListBean;
    }

    public final boolean isLimitLineAdded() {
        return this.limitLineAdded;
    }

    public final void setLimitLineAdded(boolean z) {
        this.limitLineAdded = z;
    }

    @NotNull
    public final PostListContract.Model getModel() {
        return this.model;
    }

    /**
     * Kotlin's parameter check rejects a null model.
     */
    public final void setModel(@NotNull PostListContract.Model model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }

}
