package app.model;

import com.brarito.guigui.bussinessModel.bean.TitleBean;

import java.util.ArrayList;
import java.util.List;

import app.contract.TagContract;
import app.manager2.TitleManager;
import app.net.ApiSubscriber;

/**
 * The titles a user grants a friend, kept by TitleManager: the titles used before, the recommended
 * titles the random pick draws from, granting a title and taking it away.
 */
public class RandomNameModel implements TagContract.TagModel {

    /**
     * The titles the user has granted before, newest first.
     */
    @Override
    public void fetchTags(ApiSubscriber<List<String>> subscriber) {
        subscriber.onSuccess(titlesOf(TitleManager.getInstance().getUserTitles()));
    }

    /**
     * Grants the title to the friend with this user id.
     */
    @Override
    public void updateTag(int userId, String title, ApiSubscriber subscriber) {
        TitleManager.getInstance().addTitle(userId, title, subscriber);
    }

    /**
     * Takes the title away from the friend with this user id.
     */
    @Override
    public void deleteTag(int userId, ApiSubscriber subscriber) {
        TitleManager.getInstance().removeTitle(userId, subscriber);
    }

    /**
     * The recommended titles.
     */
    @Override
    public void fetchTagNames(ApiSubscriber<List<String>> subscriber) {
        subscriber.onSuccess(titlesOf(TitleManager.getInstance().getRecommendedTitles()));
    }

    private static List<String> titlesOf(List<TitleBean> beans) {
        List<String> titles = new ArrayList<>();
        for (TitleBean bean : beans) {
            titles.add(bean.getTitle());
        }
        return titles;
    }
}
