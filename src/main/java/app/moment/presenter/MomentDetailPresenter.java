/*
 * Loads a moment's detail through a PostDetailAdapter and removes the likes and comments that
 * MomentFilter does not keep. It then hands the result to the view. The bean's own lists are
 * edited in place, so the view receives the same object that the adapter delivered. A null bean is
 * passed on as null, and a failure sends only its error code to showDetailCount.
 */
package app.moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentPostDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.io.MomentFilter;
import app.moment.bridge.PostDetailAdapter;
import app.net.ApiSubscriber;
import moment.MomentDetailContract;

import app.base.BasePresenter;

/**
 * P层，mvp协议的实现
 */
public class MomentDetailPresenter extends BasePresenter<MomentDetailContract.View2> implements MomentDetailContract.Presenter {
    /**
     * This field is public and not final, so it can be replaced after construction.
     */
    public PostDetailAdapter    repository = new PostDetailAdapter();

    public MomentDetailPresenter(MomentDetailContract.View2 view) {
        super(view);
    }

    @Override
    public void refreshMomentDetail(String momentId,int userId){
        repository.fetchMomentDetail(momentId, userId, new ApiSubscriber<MomentPostDetailBean>() {
            @Override
            public void onSuccess(MomentPostDetailBean momentPostDetailBean) {
                if (momentPostDetailBean!=null) {
                    List<MomentLikeBean> oldLikeBeans = momentPostDetailBean.getLikes();
                    // The filter runs before clear(). oldLikeBeans is the list that getLikes
                    // returned, so clearing first could empty the filter's input.
                    ArrayList<MomentLikeBean> filterLikeBeans = MomentFilter.INSTANCE.filterVisibleLikes(oldLikeBeans);
                    momentPostDetailBean.getLikes().clear();
                    momentPostDetailBean.getLikes().addAll(filterLikeBeans);
                    // Comments follow the same order of steps: build the filtered copy first, then
                    // clear the bean's list and refill it.
                    ArrayList<MomentCommentBean> filterCommentBeans = MomentFilter.INSTANCE.filterVisibleComments(momentPostDetailBean.getComments());
                    momentPostDetailBean.getComments().clear();
                    momentPostDetailBean.getComments().addAll(filterCommentBeans);
                    runOnView( view -> view.showMomentDetail(momentPostDetailBean));
                }else{
                    // A null bean still reaches the view as showMomentDetail(null), so the view
                    // must handle null.
                    runOnView(view -> view.showMomentDetail(null));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showDetailCount(e.getCode()));

            }
        });
    }
}
