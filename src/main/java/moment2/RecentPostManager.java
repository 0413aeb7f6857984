package moment2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentPostBean;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import app.session.UserSession;

/**
 * Keeps the signed-in user's most recent moment post (recently_post), fetched again once the
 * moment settings are loaded; a failed fetch keeps the last one.
 */
public final class RecentPostManager {
    public static final RecentPostManager INSTANCE = new RecentPostManager();

    public MomentPostBean recentPost;

    private RecentPostManager() {
    }

    public void fetchRecentPost() {
        MomentApi.INSTANCE.getRecentPost(UserSession.getInstance().getUser().userId, new ApiSubscriber<MomentPostBean>() {
            @Override
            public void onSuccess(MomentPostBean data) {
                recentPost = data;
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
}
