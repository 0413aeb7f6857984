/*
 * Hosts a TopicPanelView at the bottom of the room screen; it stays hidden until a RoomNoticeEvent
 * arrives and uses slide animation resources. The view's callback forwards topic picks, background
 * and close taps, and pull-to-refresh starts to this panel, which calls TopicPresenter. The
 * presenter answers through the TopicView overrides, which update the view's added topics and type
 * list or end pending refreshes. The presenter is bound through the App in initView and detached
 * in onDestroy, so calls to it belong between those two.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;
import com.brarito.guigui.lantaren.view.TopicPanelView;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.constraintlayout.widget.ConstraintSet;

import app.binding.SliceRoomTopicPanelBinding;
import app.contract4.TopicContract;
import app.manager2.RoomManager;
import app.room.presenter.TopicPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.RoomNoticeEvent;
import dialog.ActionDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import io.reactivex.functions.Consumer;
import app.slice.Slice;

public class TopicPanel extends Slice<RoomActivity, SliceRoomTopicPanelBinding> implements TopicContract.TopicView, Consumer<View> {

    private TopicPresenter topicPresenter;
    /**
     * Refresh layouts that have started pulling and not yet reported their page destroyed;
     * finishAllRefresh stops each one.
     */
    private List<RefreshLayout> refreshLayouts = new ArrayList<>();
    /**
     * True while a refresh request is out, so concurrent pulls do not send more than one.
     */
    private boolean refreshStarted;

    @Override
    public SliceRoomTopicPanelBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomTopicPanelBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean isHiddenByDefault() {
        return true;
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void initView() {
        registerEventBus();
        topicPresenter = ((App) getActivity().getApplication()).bindPresenter(TopicPresenter.class, this);
        // The view type is passed to the panel view as given.
        binding.viewTopicPanel.setViewTypeRoom(101);
        binding.viewTopicPanel.setTopicPanelCallback(new TopicPanelView.TopicPanelCallback() {
            @Override
            public void onTopicSelected(TopicItemBean.TopicBean item, boolean selected) {
                // An already selected topic only gets a toast; nothing is sent to the presenter.
                if (selected) {
                    Toaster.show(R.string.text_topic_be_selected);
                } else {
                    if (RoomManager.getInstance().getRoomInfoValue() == null) return;
                    // Adding is allowed when talk is shown for the room or the user owns it; the
                    // view is updated before the request goes to the presenter.
                    if (RoomManager.getInstance().getRoomInfoValue().isShowTalk() || RoomManager.getInstance().isRoomOwnerSelf()) {
                        binding.viewTopicPanel.addTopic(item.talkId);
                        topicPresenter.onTopicSelect(item.talkId);
                    } else {
                        Toaster.show(R.string.text_topic_be_closed);
                    }
                }
            }

            @Override
            public void onBackgroundClick() {
                hide();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                addRefreshLayout(refreshLayout);
            }

            @Override
            public void onPageDestroyed(RefreshLayout refreshLayout) {
                removeRefreshLayout(refreshLayout);
            }

            @Override
            public void onCloseClick() {
                // The panel posts FireSettingOpenedEvent and hides right away, before the user
                // answers the dialog; only a confirm calls onTopicRefresh and hides the type list.
                ActionDialog actionDialog = new ActionDialog(getActivity());
                actionDialog.setMessageRes(R.string.text_topic_close);
                actionDialog.setConfirmListenerFor(item -> {
                    topicPresenter.onTopicRefresh();
                    binding.viewTopicPanel.hideTypeList();
                });
                actionDialog.show();
                EventBus.getDefault().post(new FireSettingOpenedEvent());
                hide();
            }
        });

        ClickUtils.clicks(binding.sliceRoomTopicPanel, this);
    }

    private void addRefreshLayout(RefreshLayout refreshLayout) {
        // Only one request per refresh round; finishAllRefresh() resets the flag.
        if (!refreshStarted) {
            // Example: two pages pull at once. The first call sends onTopicClose, the second only
            // registers its layout, and one presenter response finishes both.
            topicPresenter.onTopicClose();
            refreshStarted = true;
        }
        // A null layout can still start the request but is not tracked for finishing.
        if (refreshLayout != null) {
            refreshLayouts.add(refreshLayout);
        }
    }

    private void removeRefreshLayout(RefreshLayout refreshLayout) {
        refreshLayouts.remove(refreshLayout);
    }

    private void finishAllRefresh() {
        // Layouts stay in the list after finishing; only onPageDestroyed removes them.
        for (RefreshLayout refreshLayout : refreshLayouts) {
            refreshLayout.finishRefresh();
        }
        refreshStarted = false;
    }

    @Override
    public void showTopicRefresh() {
        finishAllRefresh();
    }

    @Override
    public void showTopicLoading() {

    }

    @Override
    public void hideTopicLoading() {
        // The presenter's end-of-loading callback empties the view's current topic list.
        binding.viewTopicPanel.clearTopics();
    }

    @Override
    public void showTopicList(List<RoomSelectTopicBean> roomSelectTopicBeans) {
        binding.viewTopicPanel.setAddedTopics(roomSelectTopicBeans);
        // The type list opens automatically only for the room owner, only if it is not already
        // open, and only for a non-empty list; an empty list still replaces the added topics.
        if (RoomManager.getInstance().isRoomOwnerSelf() && !binding.viewTopicPanel.isTypeListVisible() && roomSelectTopicBeans.size() > 0) {
            binding.viewTopicPanel.showTypeList();
        }
    }

    @Override
    public void showTopicCount(int talkId) {
        // The talkId reported back is removed from the view's added topics.
        binding.viewTopicPanel.removeTopic(talkId);
    }

    @Override
    public void showTopicUser(UserInfo userInfo) {

    }

    @Override
    public void showTopicSelected(List<RoomSelectTopicBean> roomSelectTopicBeans) {
        // A selection result also ends any pending refresh and lets the next pull send a new
        // request.
        finishAllRefresh();
    }

    @Override
    public void showTopicDone() {
        binding.viewTopicPanel.showTypeList();
    }

    @Override
    public void showTopicError(int code) {
        // The code is ignored; every failure shows the same toast.
        Toaster.show(AppCommonUtils.getString2(R.string.text_topic_select));
    }

    @Override
    public void showTopicEmpty() {

    }

    @Override
    public void applyConstraints(ConstraintSet set, int parentId) {
        super.applyConstraints(set, parentId);
        // Ties the bottom edge of the view whose id is passed in to the bottom of the constraint
        // parent, so the panel sits at the bottom.
        set.connect(parentId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomNoticeEvent event) {
        show();
    }

    @Override
    public void accept(View view) throws Exception {
        view.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter bound through the App in initView.
        topicPresenter.detachView(this);
    }

}
