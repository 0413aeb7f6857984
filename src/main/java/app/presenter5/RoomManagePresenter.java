/*
 * Sends room and member management requests through a UserManageAdapter and tells the view which
 * one finished. Each public command passes its arguments in order to one adapter call and attaches
 * an anonymous callback; the response payload is never read. Twenty commands report success by
 * calling onIdResult3 with distinct values from 1 through 20, and onIdSelected alone calls
 * onStatusResult. Every failure sends the ApiException code to onCountResult2, so the view learns
 * the error but not which command caused it. All view calls go through runOnView.
 */
package app.presenter5;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.UserManageAdapter;

import app.contract2.RequestCodes;

import app.net.ApiSubscriber;

import app.net2.ApiCallback;

import app.base.BasePresenter;

public class RoomManagePresenter extends BasePresenter<RequestCodes.View2> implements RequestCodes.Presenter {
    /**
     * Initialised at declaration so both constructors get an adapter; it is public and non-final,
     * so it can be replaced after construction.
     */
    public UserManageAdapter model = new UserManageAdapter();

    /**
     * This constructor passes no view to BasePresenter, unlike the one at the end of the class
     * that calls super(view).
     */
    public RoomManagePresenter() {}

    /**
     * Sends userId to requestWithIdRetry; on success the view gets onIdResult3(20), the highest
     * code in this class.
     */
    @Override
    public void onIdRetry(int userId) {
        model.requestWithIdRetry(userId, new ApiCallback<Object>() {
            // dataInfo may be null here and is never read, so a null success body still reports
            // 20.
            @Override
            public void onSuccess(@Nullable Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(@org.jetbrains.annotations.NotNull ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                // 20 must stay unique among onIdResult3 codes, because the number is the only
                // thing telling the view which request succeeded.
                view.onIdResult3(20);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                // Failure does not reuse the success code; the view has only onCountResult2's code
                // to decide what to show.
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Same flow as onIdRetry but through requestWithIdReset, reporting 4 on success.
     */
    @Override
    public void onIdReset(int userId) {
        model.requestWithIdReset(userId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(4);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Sends userId to requestWithIdCallback; the only command whose success goes to onStatusResult
     * instead of onIdResult3.
     */
    @Override
    public void onIdSelected(int userId) {
        model.requestWithIdCallback(userId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                // 0x13 is 19, the same number submitIdLongString sends to onIdResult3; the two
                // stay apart only because they reach different view methods.
                view.onStatusResult(0x13);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Passes userId and roomBg to requestWithStringCallback; success reports 6.
     */
    @Override
    public void submitIdName(int userId, String roomBg) {
        // roomBg is passed through as given; no null or empty check happens before the request.
        model.requestWithStringCallback(userId, roomBg, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(6);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Passes userId and roomName to requestWithNameCallback; success reports 7, one above
     * submitIdName's 6, so the view can tell the two string updates apart.
     */
    @Override
    public void submitIdNameAlt(int userId, String roomName) {
        model.requestWithNameCallback(userId, roomName, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(7);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Sends picUrl through requestWithStringRetry and reports 2; submitIdNameChanged takes the
     * same kind of argument but calls requestWithString and reports 5.
     */
    @Override
    public void submitIdNameRetry(int userId, String picUrl) {
        // No check on picUrl happens in this presenter; it is sent unchanged.
        model.requestWithStringRetry(userId, picUrl, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(2);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Same argument shape as submitIdNameRetry, but a different adapter call and code 5; calling
     * the wrong one of the two would send picUrl to the other adapter method.
     */
    @Override
    public void submitIdNameChanged(int userId, String picUrl) {
        model.requestWithString(userId, picUrl, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(5);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Passes nickName to requestWithStringReset; success reports 3.
     */
    @Override
    public void submitIdNameReset(int userId, String nickName) {
        // nickName goes through unchecked, including null or empty values.
        model.requestWithStringReset(userId, nickName, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(3);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Uses ApiSubscriber rather than ApiCallback, so its hooks are onSuccess and onFailure; the
     * outcome is reported the same way, 0x10 (16) on success.
     */
    @Override
    public void submitId(int userId) {
        model.requestWithCallback(userId, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView(view -> handleSuccess(view));
            }

            // onFailure is ApiSubscriber's error hook, the counterpart of the onError used by the
            // ApiCallback commands.
            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(0x10);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Forwards ownerUserId, roomId and banTime in that order to requestWithIntLong; success
     * reports 9.
     */
    @Override
    public void submitIdIntLong(int ownerUserId, int roomId, long banTime) {
        // banTime is forwarded unchanged; this presenter applies no range check, so zero or
        // negative values reach the adapter as given.
        model.requestWithIntLong(ownerUserId, roomId, banTime, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(9);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Same three arguments as submitIdIntLong but sent to requestWithIntIntLong; success reports
     * 10, so the view can tell the two apart.
     */
    @Override
    public void submitIdIntLongAlt(int ownerUserId, int roomId, long banTime) {
        model.requestWithIntIntLong(ownerUserId, roomId, banTime, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(10);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Passes userId and banTime to requestWithLong; banTime stays a long end to end, so no
     * narrowing happens here. Success reports 13.
     */
    @Override
    public void submitIdLong(int userId, long banTime) {
        model.requestWithLong(userId, banTime, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(13);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Takes the same four arguments as submitMixedFour, in the same order, but calls
     * requestWithMixedFourAlt and reports 0x12 (18) instead of 0xF (15).
     */
    @Override
    public void submitMixedFourAlt(int userId, int roomId, String reason, long banTime) {
        model.requestWithMixedFourAlt(userId, roomId, reason, banTime, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(0x12);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Argument order here is userId, banTime, reason, while submitIdNameLong takes reason before
     * banTime; callers must match each signature. Success reports 0x13 (19).
     */
    @Override
    public void submitIdLongString(int userId, long banTime, String reason) {
        // reason may be null or empty; it is passed through unchecked.
        model.requestWithLongString(userId, banTime, reason, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(0x13);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Passes reason before banTime to requestWithStringLong and, like submitId, listens through
     * ApiSubscriber; success reports 0x11 (17).
     */
    @Override
    public void submitIdNameLong(int userId, String reason, long banTime) {
        model.requestWithStringLong(userId, reason, banTime, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(0x11);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Forwards userId, roomId, roomName and voiceBackId in order to requestWithIntStringPair; both
     * strings share a type, so swapping them would still compile. Success reports 0xE (14).
     */
    @Override
    public void submitIdStringPair(int userId, int roomId, String roomName, String voiceBackId) {
        model.requestWithIntStringPair(userId, roomId, roomName, voiceBackId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(0xE);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Sends pic then extra to requestWithTwoStrings; as with any two same-typed arguments, order
     * is kept only by position. Success reports 8.
     */
    @Override
    public void submitIdTwoStrings(int userId, String pic, String extra) {
        model.requestWithTwoStrings(userId, pic, extra, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(8);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Sends userId and roomId, both ints, to requestWithTwoInts; success reports 0xC (12).
     */
    @Override
    public void submitIdPair(int userId, int roomId) {
        model.requestWithTwoInts(userId, roomId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(0xC);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Forwards userId, roomId, reason and banTime to requestWithMixedFour; success reports 0xF
     * (15).
     */
    @Override
    public void submitMixedFour(int userId, int roomId, String reason, long banTime) {
        model.requestWithMixedFour(userId, roomId, reason, banTime, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(0xF);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Same arguments as submitIdLongName and submitIdLongString, routed to
     * requestWithLongStringCallback; success reports 1, the lowest code in this class.
     */
    @Override
    public void submitIdLongNameAlt(int userId, long banTime, String reason) {
        model.requestWithLongStringCallback(userId, banTime, reason, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(1);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Routes the same userId, banTime, reason triple to requestWithLongNameCallback and reports
     * 0xB (11); three commands share this signature and differ only by adapter call and code.
     */
    @Override
    public void submitIdLongName(int userId, long banTime, String reason) {
        model.requestWithLongNameCallback(userId, banTime, reason, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object dataInfo) {
                runOnView(view -> handleSuccess(view));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> handleError(e, view));
            }

            private void handleSuccess(RequestCodes.View2 view) {
                view.onIdResult3(0xB);
            }

            private void handleError(ApiException e, RequestCodes.View2 view) {
                view.onCountResult2(e.getCode());
            }
        });
    }

    /**
     * Binds the view through BasePresenter; the model is already set by its field initializer, so
     * nothing else is needed here.
     */
    public RoomManagePresenter(RequestCodes.View2 view) {
        super(view);
    }

}
