/*
 * Lets the user pick game options on a card view, asks the server for a matching room, and then
 * joins that room or reports that none fits. onCreate binds the layout, creates the presenter with
 * this dialog as its view, and hooks the card view's enter callback. That callback checks the
 * selections, shows a loading dialog and submits them. The presenter answers through
 * showNormalRoom or showNormalRoomError; each closes every loading dialog and then dismisses this
 * one. Dismissing also clears the card selections.
 */
package app.dialog3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.userCenter.widget.GameCardResourceView;
import com.brarito.guigui.lantaren.bean.NormalRoomInfo;
import com.hjq.toast.Toaster;

import app.contract4.RoomCreateFormContract;
import app.room.presenter.RoomInfoPresenter2;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.binding.GameMatchingDialogBinding;
import dialog.LoadingDialog;
import popup.BasePopupDialog;

import java.util.HashMap;

public final class GameMatchingDialog extends BasePopupDialog implements RoomCreateFormContract.RoomCreateFormView {

    /**
     * Set in onCreate and null before it, so every use checks it first.
     */
    @Nullable
    public GameMatchingDialogBinding binding;

    @Nullable
    public RoomInfoPresenter2 presenter;

    public GameMatchingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_game_matching;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = GameMatchingDialogBinding.bind(getPopupImplView());

        // Assigned before the callback is attached, so once onCreate has run a submit from the
        // card view finds a presenter.
        presenter = new RoomInfoPresenter2(this);

        if (binding != null && binding.gameView != null) {
            binding.gameView.setEnterTheRoomCallBack(new GameCardResourceView.EnterRoomCallBack() {
                // Reads the selections by key: 0 game type, 1 map, 2 level and, only when the flag
                // is true, 3 model. A missing key 1 or 2, or a missing key 3 when it is required,
                // shows its own prompt and returns before anything is sent; key 0 has no such
                // check. Any other id is sent as its decimal text, so an id of 7 becomes "7".
                @Override
                public void onEnter(HashMap<Integer, GameCardItemBean.GameCardTypeInfo> hashMap, boolean b) {
                    // Selections with id 0, and the location when it is not asked for, are sent as a blank
                    String gameLevel = "", gameModel = " ", gameMap = "";
                    GameCardItemBean.GameCardTypeInfo gameCardTypeInfo1 = hashMap.get(0);
                    String gameTypeId = String.valueOf(gameCardTypeInfo1 != null ? Integer.valueOf(gameCardTypeInfo1.getId()) : null);
                    GameCardItemBean.GameCardTypeInfo gameCardTypeInfo2 = hashMap.get(1);
                    if (null != gameCardTypeInfo2) {
                        if (gameCardTypeInfo2.getId() == 0) {
                            gameMap = " ";
                        } else {
                            gameMap = gameCardTypeInfo2.getId() + "";
                        }
                    } else {
                        com.hjq.toast.Toaster.show(AppCommonUtils.getString2(R.string.text_please_select_the_game_area_dress));
                        return;
                    }
                    GameCardItemBean.GameCardTypeInfo gameCardTypeInfo3 = hashMap.get(2);
                    if (null != gameCardTypeInfo3) {

                        if (gameCardTypeInfo3.getId() == 0) {
                            gameLevel = " ";
                        } else {
                            gameLevel = gameCardTypeInfo3.getId() + "";
                        }
                    } else {
                        com.hjq.toast.Toaster.show(AppCommonUtils.getString2(R.string.text_please_select_a_game_segment));
                        return;
                    }

                    // When the flag is false, key 3 is never read and gameModel keeps its blank
                    // default.
                    if (b) {

                        GameCardItemBean.GameCardTypeInfo gameCardTypeInfo4 = hashMap.get(3);

                        if (null != gameCardTypeInfo4) {

                            if (gameCardTypeInfo4.getId() == 0) {
                                gameModel = " ";
                            } else {
                                gameModel = gameCardTypeInfo4.getId() + "";
                            }
                        } else {
                            com.hjq.toast.Toaster.show(AppCommonUtils.getString2(R.string.text_please_select_a_game_location));
                            return;
                        }

                    }

                    // Shown before the request and closed by LoadingDialog.dismissAll in whichever
                    // presenter callback answers.
                    LoadingDialog.showLoading(getContext());

                    // Copied into a local so the null check and the call use the same reference.
                    final RoomInfoPresenter2 presenter2 = presenter;
                    if (presenter2 != null) {
                        presenter2.onNormalRoomSubmit(gameTypeId, gameMap, gameLevel, gameModel);
                    }

                }
            });
        }

    }

    /**
     * Clears the card view's selection so an earlier choice does not reappear when the dialog is
     * shown again.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (binding != null && binding.gameView != null) {
            binding.gameView.clearSelection();
        }
    }

    /**
     * On success it joins the returned room by id and type, passing an empty last argument, and
     * shows the toast text sent with the room. A null info means no room was found. In both cases
     * the dialog then closes.
     */
    @Override
    public void showNormalRoom(@Nullable NormalRoomInfo info) {
        LoadingDialog.dismissAll();

        if (info != null) {
            AppNavigator.joinRoom(getContext(), info.getRoomId(), info.getRoomType(), "");
            Toaster.show(info.getToastText());
        } else {
            Toaster.show(getContext().getString(R.string.text_there_are_no_suitable_rooms_available));
        }

        dismiss();
    }

    @Override
    public void showNormalRoomError(int code) {
        LoadingDialog.dismissAll();

        // Code 130036 gets the same no-room message as a null result, and every other code goes to
        // the shared request error toast.
        if (code == 130036) {
            Toaster.show(getContext().getString(R.string.text_there_are_no_suitable_rooms_available));
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }

        dismiss();
    }
}
