/*
 * Shows a slide-in card for the room's current topic: the first topic's author avatar, its text
 * from static resources, and a title with the topic count. A `TopicPresenter` bound in `initView`
 * supplies results through the `TopicView` callbacks, which update the shared `topics` list and
 * then call `refreshTopicCard`. That method decides whether the card is visible. Only the room
 * owner sees the next button, which either asks the presenter to move on or, when one topic is
 * left, confirms before asking for a refresh.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import app.contract4.TopicContract;
import app.manager2.RoomManager;
import app.network2.UrlManager;
import app.room.presenter.TopicPresenter;
import app.util.ClickUtils;
import app.util.ImageUtil;

import app.binding.SliceRoomTopicCardBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;

import dialog.ActionDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import resource.StaticResourceManager;

import app.slice.Slice;

public class RoomTopicCard extends Slice<RoomActivity, SliceRoomTopicCardBinding>
        implements Consumer<View>, TopicContract.TopicView {

    /**
     * Ordered topic list; index 0 is the topic on display, and its size is the count shown in the
     * title.
     */
    public List<RoomSelectTopicBean> topics = new ArrayList<>();
    public TopicPresenter topicService;

    @Override
    public void initView() {
        ClickUtils.clicks(binding.llTopicNext, this);

        topicService = ((App) getActivity().getApplication()).bindPresenter(TopicPresenter.class, this);

        if (getActivity().isCurrentUserRoomOwner()) {
            binding.llTopicNext.setVisibility(View.VISIBLE);
        } else {
            binding.llTopicNext.setVisibility(View.GONE);
        }

        // Asks the presenter for topic state at startup; the card stays in whatever state the base
        // slice sets until a callback such as `showTopicList` arrives.
        topicService.onTopicClose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches this view so the presenter stops calling back into a destroyed card.
        topicService.detachView(this);
    }

    // 刷新话题视图
    private void refreshTopicCard() {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            hide();
            return;
        }

        if (!roomInfo.isShowTalk() || topics.size() <= 0) {
            hide();
        } else {
            show();

            UserInfo userInfo = topics.get(0).parseUserExtern();
            if (userInfo != null) {
                ImageUtil.loadWithPlaceholder(binding.ivHead, UrlManager.buildImageUrl(userInfo.getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            }

            TopicItemBean.TopicBean topicBean = StaticResourceManager.getInstance().findTopicTalk(topics.get(0).getTalkId());
            if (topicBean != null) {
                binding.tvTopic.setText(topicBean.talk);
            }
            binding.tvTitle.setText(String.format(getActivity().getResources().getString(R.string.text_topic_title), topics.size() + ""));
        }
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.ll_topic_next) {
            // With two or more topics, the presenter advances directly. With one, the confirmation
            // dialog runs first, and `onTopicRefresh` is called only if the user confirms.
            if (topics.size() > 1) {
                topicService.onTopicOpen();
            } else {
                new ActionDialog(getActivity())
                        .setMessageRes(R.string.text_topic_close)
                        .setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm(ActionDialog dialog) {
                                topicService.onTopicRefresh();
                            }
                        }).show();
            }
        }
    }

    @Override
    public SliceRoomTopicCardBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomTopicCardBinding.inflate(inflater, parent, false);
    }

    @Override
    public void showTopicLoading() {

    }

    @Override
    public void showTopicList(List<RoomSelectTopicBean> addedTopicList) {
        topics.clear();
        topics.addAll(addedTopicList);

        refreshTopicCard();
    }

    @Override
    public void showTopicSelected(List<RoomSelectTopicBean> addedTopicList) {

    }

    @Override
    public void showTopicRefresh() {

    }

    @Override
    public void showTopicCount(int topicId) {

    }

    @Override
    public void showTopicDone() {

    }

    @Override
    public void showTopicError(int topicId) {

    }

    @Override
    public void showTopicEmpty() {
        topics.remove(0);
        refreshTopicCard();
    }

    @Override
    public void showTopicUser(UserInfo userInfo) {
        refreshTopicCard();
    }

    @Override
    public void hideTopicLoading() {
        hide();
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_left);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_left);
    }
}
