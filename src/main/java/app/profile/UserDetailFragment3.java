/*
 * Shows one user's profile details: personal labels, the user's room entry and a game card, for
 * either another user or the viewer. Data arrives through the view model's LiveData, which
 * loadLazyData starts observing, or through bindUserDetail. Either path stores userDetail, works
 * out isSelf, binds the room and the tags, then asks GamePositionPresenter for game data by user
 * id. The presenter answers through the GameDataView callbacks, which draw the card or close the
 * loading dialog that a card action opened and show a toast. isSelf decides which empty sections
 * stay visible and whether EventBus events reload the card.
 */
package app.profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.common.views.GameCardView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;
import com.opensource.svgaplayer.SVGAImageView;

import app.event.EmptyEventC;
import app.presenter2.GamePositionPresenter;

import androidx.lifecycle.Observer;

import androidx.annotation.Nullable;

import dialog.LoadingDialog;

import app.session.UserSession;

import app.manager2.GameCertManager;
import app.manager2.GoodsManager;
import app.manager2.ZalviZaManager;

import app.contract5.GameDataContract;

import app.binding.UserDetailInfoBinding;

import app.network2.UrlManager;

import app.accountsafe.UserCenterViewModel;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.SvgaLoader;
import app.util.ImageUtil;
import app.util.TimeUtils;

import resource.WalletManager;

import ui.base.LazyLoadFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserDetailFragment3 extends LazyLoadFragment<UserDetailInfoBinding>
        implements GameDataContract.GameDataView {

    /**
     * May be null until observeUserDetail takes the hosting NewUserDetailActivity's view model; if
     * neither is set, nothing is observed.
     */
    public UserCenterViewModel viewModel;

    /**
     * True when the bound user's id equals the session user's id; recomputed on every bind, so it
     * is stale before the first one.
     */
    public boolean isSelf;
    /**
     * Last bound profile; loadUserDetail and showGameData read its userId, so a bind must have run
     * first.
     */
    public UserDetailBean userDetail;
    /**
     * Created in onViewReady; every bind and every card action calls it, so those rely on
     * onViewReady having run.
     */
    public GamePositionPresenter presenter;

    /**
     * The view model is stored in a field, not in the fragment arguments. A fragment recreated by
     * the system has a null viewModel, and observeUserDetail then takes the profile screen's own.
     */
    public static UserDetailFragment3 newInstance(UserCenterViewModel vm) {
        UserDetailFragment3 f = new UserDetailFragment3();
        f.viewModel = vm;
        return f;
    }

    @Override
    public UserDetailInfoBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment host adds the returned root view itself.
        return UserDetailInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // The fragment passes itself as the GameDataView, so presenter results come back to the
        // show and hide callbacks below.
        presenter = new GamePositionPresenter(this);
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Observes with the view lifecycle owner, so the observer is dropped when the view is
     * destroyed and is not left bound to a dead binding.
     */
    public final void observeUserDetail() {
        if (viewModel == null && getActivity() instanceof NewUserDetailActivity) {
            viewModel = ((NewUserDetailActivity) getActivity()).viewModel;
        }
        if (viewModel == null) {
            return;
        }
        viewModel.getUserDetail().observe(getViewLifecycleOwner(), new Observer<UserDetailBean>() {
            @Override
            public void onChanged(UserDetailBean userDetailBean) {
                userDetail = userDetailBean;
                // Same id check as bindUserDetail; it must run before bindTags, whose visibility
                // rules read isSelf.
                isSelf = userDetailBean.userId == UserSession.getInstance().getUser().userId;
                bindRoomInfo(userDetailBean.getUserRoomInfo(), userDetailBean.showInUser);
                bindTags();
                // Every new emission also starts a fresh game data fetch for that user.
                presenter.selectGame(userDetailBean.userId);
            }
        });
    }


    /**
     * Same steps as the LiveData observer, for a caller that already holds the bean; both end in a
     * game data request.
     */
    public void bindUserDetail(UserDetailBean userDetail) {
        this.userDetail = userDetail;
        isSelf = userDetail.userId == UserSession.getInstance().getUser().userId;
        bindRoomInfo(userDetail.getUserRoomInfo(), userDetail.showInUser);
        bindTags();

        presenter.selectGame(userDetail.userId);
    }

    /**
     * Fetches only the game card again; labels and room are not rebound.
     */
    public void loadUserDetail() {
        presenter.selectGame(userDetail.userId);
    }

    @Override
    public void showGameState(int code) {
        // Closes the dialog that a card action opened, then shows the save-failed text.
        LoadingDialog.dismissOnMain(getContext());
        Toaster.show(R.string.text_save_failed);
    }

    @Override
    public void showGameLoading() {
        // Despite the name, this closes the dialog and reports a successful save.
        LoadingDialog.dismissOnMain(getContext());
        Toaster.show(R.string.text_save_success);
    }

    @Override
    public void showGameData(@Nullable GameDataBean gameDataBean) {
        // Only the viewer's own game data updates GameCertManager; another user's card is drawn
        // but not stored.
        if (isSelf) {
            GameCertManager.INSTANCE.updateFromGameData(gameDataBean);
        }
        // The card is made visible here and is hidden only by showGameResult for other users.
        binding.gameCardView.setVisibility(View.VISIBLE);
        binding.gameCardView.setData(gameDataBean, isSelf, userDetail.userId);
    }

    @Override
    public void showGameEmpty() {
        LoadingDialog.dismissOnMain(getContext());
        // Refreshes the wallet before toasting unlock success.
        WalletManager.getInstance().refresh();
        Toaster.show(R.string.text_unlocking_succeeded);
    }

    @Override
    public void showGameError(int resultCode) {
        LoadingDialog.dismissOnMain(getContext());
        Toaster.show(R.string.text_unlocking_failed);
    }

    @Override
    public void showGameResult(int ret) {
        // The viewer keeps the card visible; another user's card is hidden.
        if (!isSelf) {
            binding.gameCardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGameCount(int i) {
        LoadingDialog.dismissOnMain(getContext());
        // The int is passed straight to Toaster, which takes it as a string resource id.
        Toaster.show(i);
    }

    @Override
    public void hideGameLoading() {
        LoadingDialog.dismissOnMain(getContext());
        // Closes the dialog and reports a successful delete.
        Toaster.show(R.string.text_deleted_successfully);
    }

    private void bindTags() {
        // Returns when the view is gone, so a late LiveData emission or bind does nothing.
        if (binding == null) return;

        // 星座: worked out from the birthday. A birthday of zero or less means it is unset, and the
        // row is hidden.
        if (userDetail.birthday > 0) {
            // setLabelText may still hide the row when the computed text is empty or equals the
            // do-not-display text.
            setLabelText(TimeUtils.getConstellation(userDetail.birthday), binding.constellationText);
        } else {
            binding.constellationLayout.setVisibility(View.GONE);
        }

        // 情感状态
        ZalviZaItemBean feelingItem = ZalviZaManager.getInstance().findType5Label(this.userDetail.labels);
        if (feelingItem != null) {
            setLabelText(feelingItem.labelName, binding.feelingText);
        } else {
            binding.feelingLayout.setVisibility(View.GONE);
        }

        ZalviZaItemBean gayStateItem = ZalviZaManager.getInstance().findType6Label(this.userDetail.labels);
        if (gayStateItem != null) {
            setLabelText(gayStateItem.labelName, binding.gayStateText);
        } else {
            binding.gayStateLayout.setVisibility(View.GONE);
        }

        // 所在城市
        if (!TextUtils.isEmpty(this.userDetail.city)) {
            // City is set directly, without the do-not-display check that setLabelText applies.
            binding.cityText.setText(this.userDetail.city);
            binding.cityLayout.setVisibility(View.VISIBLE);
        } else {
            binding.cityLayout.setVisibility(View.GONE);
        }

        // 我的血型
        if (!TextUtils.isEmpty(this.userDetail.bloodType)) {
            setLabelText(this.userDetail.bloodType, binding.bloodTypeText);
        } else {
            binding.bloodTypeLayout.setVisibility(View.GONE);
        }

        // 我的体型
        ZalviZaItemBean shapeItem = ZalviZaManager.getInstance().findType2Label(this.userDetail.labels);
        if (shapeItem != null) {
            setLabelText(shapeItem.labelName, binding.shapeText);
        } else {
            binding.shapeLayout.setVisibility(View.GONE);
        }

        // 交友目的
        List<ZalviZaItemBean> friendTargets = ZalviZaManager.getInstance().filterType3Labels(this.userDetail.labels);
        // An empty joined string hides the row, for example when no labels of that type are
        // present.
        String friendTargetStr = ZalviZaManager.getInstance().joinLabelNames(friendTargets);
        if (TextUtils.isEmpty(friendTargetStr)) {
            binding.friendTargetLayout.setVisibility(View.GONE);
        } else {
            binding.friendTargetLayout.setVisibility(View.VISIBLE);
            binding.friendTargetText.setText(friendTargetStr);
        }

        // 我的性格
        List<ZalviZaItemBean> myStyles = ZalviZaManager.getInstance().filterType10Labels(this.userDetail.labels);
        String myStylesStr = ZalviZaManager.getInstance().joinLabelNames(myStyles);
        if (TextUtils.isEmpty(myStylesStr)) {
            binding.personalityTypeLayout.setVisibility(View.GONE);
        } else {
            binding.personalityTypeLayout.setVisibility(View.VISIBLE);
            binding.personalityTypeText.setText(myStylesStr);
        }

        // 兴趣爱好
        List<ZalviZaItemBean> hobbies = ZalviZaManager.getInstance().filterType9Labels(this.userDetail.labels);
        String hobbyStr = ZalviZaManager.getInstance().joinLabelNames(hobbies);
        if (TextUtils.isEmpty(hobbyStr)) {
            binding.hobbyLayout.setVisibility(View.GONE);
        } else {
            binding.hobbyLayout.setVisibility(View.VISIBLE);
            binding.hobbyText.setText(hobbyStr);
        }

        // The label section is hidden only for other users, and only when shape, friend target,
        // personality and hobby are all gone. The viewer always sees it, even when it is empty.
        // Constellation, city, blood type, feeling and state do not affect this check.
        if (!isSelf && binding.shapeLayout.getVisibility() == View.GONE && binding.friendTargetLayout.getVisibility() == View.GONE
                && binding.personalityTypeLayout.getVisibility() == View.GONE && binding.hobbyLayout.getVisibility() == View.GONE) {
            binding.labelContainer.setVisibility(View.GONE);
        } else {
            binding.labelContainer.setVisibility(View.VISIBLE);
        }

        // 我喜欢的体型
        List<ZalviZaItemBean> iLikeShapes = ZalviZaManager.getInstance().filterType2Labels(this.userDetail.labelsILike);
        String iLikeShapeStr = ZalviZaManager.getInstance().joinLabelNames(iLikeShapes);
        if (TextUtils.isEmpty(iLikeShapeStr)) {
            binding.likeBodyShapeLayout.setVisibility(View.GONE);
        } else {
            binding.likeBodyShapeLayout.setVisibility(View.VISIBLE);
            binding.likeBodyShapeText.setText(iLikeShapeStr);
        }

        // 我喜欢的性格
        List<ZalviZaItemBean> iLikeStyles = ZalviZaManager.getInstance().filterType10LabelsByIds(this.userDetail.labelsILike);
        String iLikeStyleStr = ZalviZaManager.getInstance().joinLabelNames(iLikeStyles);
        if (TextUtils.isEmpty(iLikeStyleStr)) {
            binding.likePersonalityTypeLayout.setVisibility(View.GONE);
        } else {
            binding.likePersonalityTypeText.setText(iLikeStyleStr);
            binding.likePersonalityTypeLayout.setVisibility(View.VISIBLE);
        }

        // The viewer always sees the favourite-type container; for others it shows when at least
        // one of the two rows is visible.
        if (isSelf || binding.likeBodyShapeLayout.getVisibility() != View.GONE || binding.likePersonalityTypeLayout.getVisibility() != View.GONE) {
            binding.favoriteTypeContainer.setVisibility(View.VISIBLE);
        } else {
            binding.favoriteTypeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the room row when there is no room or the user has chosen not to show it.
     */
    public final void bindRoomInfo(RoomInfo roomInfo, boolean showInUser) {
        if (binding == null) return;

        if (roomInfo == null || !showInUser) {
            binding.selfRoomLayout.setVisibility(View.GONE);
            return;
        }

        binding.selfRoomLayout.setVisibility(View.VISIBLE);
        binding.roomInfoView.setRoomInfo(roomInfo);

        // Sets the click handler again on every bind; it captures this roomInfo.
        ClickUtils.clicks(binding.selfRoomLayout, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Viewing someone else joins with an extra source and that user's nickname; the
                // viewer's own room, or a null userDetail, uses the plain join.
                if (userDetail != null && userDetail.userId != UserInfo.buildSelf().getUserId()) {
                    AppNavigator.joinRoomWithExtra(
                            getContext(),
                            roomInfo.getRoomId(),
                            roomInfo.getRoomType(),
                            "",
                            1,
                            userDetail.nickName
                    );
                } else {
                    AppNavigator.joinRoom(getContext(), roomInfo.getRoomId(), roomInfo.getRoomType(), "");
                }
            }
        });
    }


    public final void bindDoor(ImageView ivStatic, SVGAImageView ivDynamic, ImageView ivDefault, int roomDoor) {
        // Stops any running animation first, so a reused view does not keep playing an earlier
        // door.
        ivDynamic.stopAnimation(true);

        // A door id of 0 shows the default image only.
        if (roomDoor == 0) {
            ivStatic.setVisibility(View.GONE);
            ivDynamic.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);
            return;
        }

        GoodsItemBean doorItem = GoodsManager.getInstance().getGoodsOfType4(roomDoor);
        // An id with no matching goods item also falls back to the default image.
        if (doorItem == null) {
            ivStatic.setVisibility(View.GONE);
            ivDynamic.setVisibility(View.GONE);
            ivDefault.setVisibility(View.VISIBLE);
            return;
        }

        ivDefault.setVisibility(View.GONE);

        // Without an animation resource the static image is used: GIFs load with no placeholder,
        // other images fall back to the default door.
        if (TextUtils.isEmpty(doorItem.goodsResourceAnimation)) {
            ivStatic.setVisibility(View.VISIBLE);
            ivDynamic.setVisibility(View.GONE);

            if (!doorItem.goodsResource.endsWith(".gif")) {
                ImageUtil.loadUrl(ivStatic, UrlManager.getImageUrl(doorItem.goodsResource), R.mipmap.ic_door_default);
            } else {
                ImageUtil.loadObjectNoDefault(ivStatic, UrlManager.getImageUrl(doorItem.goodsResource));
            }
        } else {
            ivStatic.setVisibility(View.GONE);
            ivDynamic.setVisibility(View.VISIBLE);
            // Loads the animation by the same goods type 4 as the lookup and the door id.
            SvgaLoader.loadGoodsAnimation(ivDynamic, 4, roomDoor);
        }
    }

    /**
     * Shows or hides the parent ViewGroup, not the TextView: empty text or the do-not-display
     * string hides the whole row, other text shows both parent and text.
     */
    public final void setLabelText(String content, TextView textView) {
        if (TextUtils.isEmpty(content)) {
            if (textView.getParent() != null) {
                ((ViewGroup) textView.getParent()).setVisibility(View.GONE);
            }
        } else if (AppCommonUtils.getString2(R.string.text_Do_not_display).equals(content)) {
            if (textView.getParent() != null) {
                ((ViewGroup) textView.getParent()).setVisibility(View.GONE);
            }
        } else {
            if (textView.getParent() != null) {
                ((ViewGroup) textView.getParent()).setVisibility(View.VISIBLE);
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(content);
        }
    }

    /**
     * The card's own changes (a partner shown, moved or removed, a slot unlocked) post this; the
     * viewer's own card is drawn again, as the room user card does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventC event) {
        // Only the viewer's own card reloads; events while viewing another user are ignored.
        if (isSelf) {
            loadUserDetail();
        }
    }

    @Override
    public void loadLazyData() {
        // Registers before observing, so events posted by card actions are received while this
        // fragment shows.
        EventBusUtils.register(this);
        observeUserDetail();
        binding.gameCardView.setCardCallBack(new GameCardView.CardCallBack() {
            @Override
            public void onUnlockPosition(int position, int gameId) {
                // Each card action opens a loading dialog; the presenter's matching callback
                // closes it.
                LoadingDialog.showLoading(getContext());
                presenter.onGameAction(position, gameId);
            }

            @Override
            public void onSelectUser(int i, @Nullable String str, int index) {
                LoadingDialog.showLoading(getContext());
                presenter.onGameInput(i, str, index);
            }

            @Override
            public void onClearUser(int i, @Nullable String str, int index) {
                LoadingDialog.showLoading(getContext());
                // The string argument is not passed on; clearing needs only the position and
                // index.
                presenter.onGameChanged(i, index);
            }
        });
    }
}
