/*
 * Presenter for an emoji panel. It asks the EmojiApiImpl model for emoji lists, sends a chosen
 * emoji to a room, and hands each server reply to the view through runOnView. onEmojOpen passes
 * the server's map of named emoji lists straight to showEmojList. onEmojSend first maps the emoji
 * id to the id and name that the send request expects, then reports either the parsed count or the
 * error code back to the view.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;

import java.util.List;
import java.util.Map;

import net.ellazo.impl.EmojiApiImpl;

import app.net.ApiSubscriber;

import app.contract4.EmojContract;

import app.util.SafeNumbers;

import app.base.BasePresenter;

/**
 * 表情面板Presenter
 */
public class EmojiPresenter extends BasePresenter<EmojContract.EmojView> implements EmojContract.EmojAction {

    public EmojContract.EmojRequest model = new EmojiApiImpl();

    public EmojiPresenter(EmojContract.EmojView view) {
        super(view);
    }

    @Override
    public void onEmojOpen() {
        model.requestEmojList(new ApiSubscriber<Map<String, List<EmojInfo>>>() {
            @Override
            public void onSuccess(Map<String, List<EmojInfo>> emojMap) {
                runOnView(view -> view.showEmojList(emojMap));
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public void onEmojSend(int roomId, int roomType, final int emojId, int vip) {
        String giftName = "";
        int id = emojId;
        // Ids in this list are sent unchanged with an empty name. Any other id is sent as id 2
        // with its number as the name; for example, 5 is sent as id 2 with giftName "5".
        if (emojId == 124
                || emojId == 119
                || emojId == 125
                || emojId == 126
                || emojId == 127
                || emojId == 123
                || emojId == 120
                || emojId == 121
                || emojId == 122
        ) {
            giftName = "";
        } else {
            giftName += emojId ;
            id = 2;
        }
        model.requestSendEmoj(roomId, roomType, id, UserInfo.buildSelf(), giftName, vip, new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String response) {
                int num = 0;
                try {
                     // If the reply cannot be turned into an int, the exception is caught and num
                     // stays 0.
                     num = SafeNumbers.INSTANCE.toInt(response);
                } catch (Exception e) {

                }
                // emoji 123 always reports a result of 1
                if (emojId == 123) {
                    num = 1;
                }
                int finalNum = num;
                runOnView(view -> view.showEmojSent(emojId, finalNum));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showEmojError(e.getCode()));
            }
        });
    }
}
