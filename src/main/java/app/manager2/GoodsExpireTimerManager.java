/*
 * Schedules expiry of worn decorations (headgear, chat bubble, nickname label, name card, colorful
 * name and car) as delayed messages on one shared handler, with one message code per kind.
 * loadExpirablePackages fetches owned packages for four of these kinds, takes the first package in
 * state 1 of each kind and passes it to the matching start method. Each start method first cancels
 * any pending message of its kind, so at most one timer per kind is queued, and then queues a new
 * one after a delay read from the package. When a message fires, the handler zeroes that kind's
 * item id on the session user and posts a VipChangeEvent so subscribers can react.
 */
package app.manager2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import app.api.GoodsRequests;
import app.event.VipChangeEvent;
import app.thread.SafeHandler;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.JsonUtils;
import app.util.LogUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 商品过期倒计时管理器
 */
public class GoodsExpireTimerManager {

    /**
     * Created lazily by getInstance on first use; every caller then shares its expireHandler and
     * so its pending timers.
     */
    public static GoodsExpireTimerManager instance;
    public static GoodsExpireTimerManager getInstance() {
        if(instance == null){
            instance = new GoodsExpireTimerManager();
        }
        return instance;
    }

    public static final String tag = "GoodTimerManager_";

    /**
     * Message codes used as Message.what; each kind has its own value so removeMessages for one
     * kind leaves the other kinds' timers queued.
     */
    public static final short headgearMsgWhat = 1321;
    public static final short chatBubbleMsgWhat = 1421;
    public static final short nicknameLabelMsgWhat = 1521;
    public static final short nameCardMsgWhat = 1621;
    public static final short colorfulNameMsgWhat = 1721;
    // 座驾倒计时消息
    public static final short carMsgWhat = 1821;

    @SuppressLint("HandlerLeak")
    public Handler expireHandler = new SafeHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case headgearMsgWhat:
                    //过期了
                    LogUtils2.log(tag,"头套已过期，删除佩戴中的头套");
                    UserSession.getInstance().getUser().headgearId = 0;
                    EventBus.getDefault().post(new VipChangeEvent());//发送变化
                    break;
                case chatBubbleMsgWhat:
                    //过期了
                    LogUtils2.log(tag,"聊天气泡已过期，删除佩戴中的聊天气泡");
                    UserSession.getInstance().getUser().chatBubbleId = 0;
                    EventBus.getDefault().post(new VipChangeEvent());//发送变化
                    break;
                case nicknameLabelMsgWhat:
                    //过期了
                    LogUtils2.log(tag,"昵称挂件已过期，删除佩戴中的聊天气泡");
                    UserSession.getInstance().getUser().nicknameLabelId = 0;
                    EventBus.getDefault().post(new VipChangeEvent());//发送变化
                    break;
                case nameCardMsgWhat:
                    LogUtils2.log(tag,"名片装扮已过期，删除佩戴中的聊天气泡");
                    UserSession.getInstance().getUser().nameCardId = 0;
                    EventBus.getDefault().post(new VipChangeEvent());//发送变化
                    break;
                case colorfulNameMsgWhat:
                    LogUtils2.log(tag,"炫彩昵称已过期，删除佩戴中的聊天气泡");
                    UserSession.getInstance().getUser().setColorfulNameId(0);
                    EventBus.getDefault().post(new VipChangeEvent());//发送变化
                    break;

                case carMsgWhat:
                    LogUtils2.log(tag,"座驾已过期，删除佩戴中的作座驾");
                    UserSession.getInstance().getUser().setCarId(0);
                    EventBus.getDefault().post(new VipChangeEvent());//发送变化
                    break;
            }
        }
    };


    /**
     * 开始倒计时
     */
    public void loadExpirablePackages() {
        // Requests packages of types 3, 6, 7 and 12 in one call, and the reply map is read with
        // the type number as a string key. Name card and colorful name are not part of this
        // request, so their timers start only when their start methods are called directly.
        GoodsRequests.getGoodsTypes("3,6,7,12", 0, false, new ApiSubscriber<LinkedHashMap>() {
            @Override
            public void onSuccess(LinkedHashMap joinGoodsDTOS) {
                //3，头套；6，聊天气泡；7,昵称挂件； 12，座驾
                Object headgearPackages = joinGoodsDTOS.get(String.valueOf(3));
                if (headgearPackages != null) {
                    // The map value is an untyped object from the JSON reply; it is serialised
                    // back to JSON and parsed as a PackageInfoBean list to get typed beans.
                    List<PackageInfoBean> packages = JsonUtils.fromJsonToList(JsonUtils.toJson(headgearPackages), PackageInfoBean.class);
                    for (PackageInfoBean packageInfoBean : packages){
                        // Only a package in state 1 starts a timer, and the break after the call
                        // means only the first such package per kind counts; if none is in state
                        // 1, any timer already queued for that kind stays as it was.
                        if(packageInfoBean.getGoodsState() != 1){
                            continue;
                        }
                        startHeadgearExpireTimer(packageInfoBean);
                        break;
                    }
                }

                Object chatBubblePackages = joinGoodsDTOS.get(String.valueOf(6));
                if (chatBubblePackages != null) {
                    List<PackageInfoBean> packages = JsonUtils.fromJsonToList(JsonUtils.toJson(chatBubblePackages), PackageInfoBean.class);
                    for (PackageInfoBean packageInfoBean : packages){
                        if(packageInfoBean.getGoodsState() != 1){
                            continue;
                        }
                        startChatBubbleExpireTimer(packageInfoBean);
                        break;
                    }
                }

                Object nicknameLabelPackages = joinGoodsDTOS.get(String.valueOf(7));
                if (nicknameLabelPackages != null) {
                    List<PackageInfoBean> packages = JsonUtils.fromJsonToList(JsonUtils.toJson(nicknameLabelPackages), PackageInfoBean.class);
                    for (PackageInfoBean packageInfoBean : packages){
                        if(packageInfoBean.getGoodsState() != 1){
                            continue;
                        }
                        startNicknameLabelExpireTimer(packageInfoBean);
                        break;
                    }
                }
                Object carPackages = joinGoodsDTOS.get(String.valueOf(12));
                if (carPackages != null) {
                    List<PackageInfoBean> packages = JsonUtils.fromJsonToList(JsonUtils.toJson(carPackages), PackageInfoBean.class);
                    for (PackageInfoBean packageInfoBean : packages){
                        if(packageInfoBean.getGoodsState() != 1){
                            continue;
                        }
                        startCarExpireTimer(packageInfoBean);
                        break;
                    }
                }

            }

            // A failed request leaves every queued timer unchanged and logs nothing.
            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    //开始座驾倒计时
    public void startCarExpireTimer(PackageInfoBean goodsPackageDTO){
        // Cancelling first makes a repeat call replace the pending timer instead of queuing a
        // second one; with a null package the method stops after this, which is how a timer is
        // cancelled.
        expireHandler.removeMessages(carMsgWhat);
        if(goodsPackageDTO ==null){
            LogUtils2.log(tag,"取消座驾过期倒计时");
            return;
        }
        long delay = 0L;
        // State 2 reads getExpireTime and any other state reads getGoodsExpireTime; packages
        // passed by loadExpirablePackages are all in state 1, so they take the getGoodsExpireTime
        // branch.
        if (goodsPackageDTO.getGoodsState() != 2) {
            delay = goodsPackageDTO.getGoodsExpireTime();
        } else {
            delay = goodsPackageDTO.getExpireTime();
        }
        // The value is the delay in milliseconds for sendEmptyMessageDelayed, e.g. 60000 makes
        // carMsgWhat fire about a minute later and clear carId; zero or a negative value queues
        // nothing, so the timer just cancelled stays gone and carId is not cleared.
        if(delay > 0){
            expireHandler.sendEmptyMessageDelayed(carMsgWhat, delay);
            LogUtils2.log(tag,"开始座驾过期倒计时："+ delay);
        }
    }


    /**
     * 开始头套倒计时
     */
    public void startHeadgearExpireTimer(PackageInfoBean goodsPackageDTO){
        // Same steps as startCarExpireTimer, applied to headgearMsgWhat; on expiry the handler
        // clears headgearId.
        expireHandler.removeMessages(headgearMsgWhat);
        if(goodsPackageDTO ==null){
            LogUtils2.log(tag,"取消头套过期倒计时");
            return;
        }
        long delay = 0L;
        if (goodsPackageDTO.getGoodsState() != 2) {
            delay = goodsPackageDTO.getGoodsExpireTime();
        } else {
            delay = goodsPackageDTO.getExpireTime();
        }
        if(delay > 0){
            expireHandler.sendEmptyMessageDelayed(headgearMsgWhat, delay);
            LogUtils2.log(tag,"开始头套过期倒计时："+ delay);
        }
    }


    /**
     * 开始聊天气泡倒计时
     */
    public void startChatBubbleExpireTimer(PackageInfoBean goodsPackageDTO){
        // Same steps as startCarExpireTimer for chatBubbleMsgWhat, ending in chatBubbleId being
        // cleared.
        expireHandler.removeMessages(chatBubbleMsgWhat);
        if(goodsPackageDTO ==null){
            LogUtils2.log(tag,"取消聊天气泡过期倒计时");
            return;
        }
        long delay = 0L;
        if (goodsPackageDTO.getGoodsState() != 2) {
            delay = goodsPackageDTO.getGoodsExpireTime();
        } else {
            delay = goodsPackageDTO.getExpireTime();
        }
        if(delay > 0){
            expireHandler.sendEmptyMessageDelayed(chatBubbleMsgWhat, delay);
            LogUtils2.log(tag,"开始聊天气泡过期倒计时："+ delay);
        }
    }

    /**
     * 开始昵称挂件倒计时
     */
    public void startNicknameLabelExpireTimer(PackageInfoBean goodsPackageDTO){
        // Same steps for nicknameLabelMsgWhat; on expiry the handler clears nicknameLabelId.
        expireHandler.removeMessages(nicknameLabelMsgWhat);
        if(goodsPackageDTO ==null){
            LogUtils2.log(tag,"取消昵称挂件过期倒计时");
            return;
        }
        long delay = 0L;
        if (goodsPackageDTO.getGoodsState() != 2) {
            delay = goodsPackageDTO.getGoodsExpireTime();
        } else {
            delay = goodsPackageDTO.getExpireTime();
        }
        if(delay > 0){
            expireHandler.sendEmptyMessageDelayed(nicknameLabelMsgWhat, delay);
            LogUtils2.log(tag,"开始昵称挂件过期倒计时："+ delay);
        }
    }
    /**
     * 开始名片装扮倒计时
     */
    public void startNameCardExpireTimer(PackageInfoBean goodsPackageDTO){
        // Same steps for nameCardMsgWhat; loadExpirablePackages never calls this, so the name card
        // timer runs only when a caller passes a package here.
        expireHandler.removeMessages(nameCardMsgWhat);
        if(goodsPackageDTO ==null){
            LogUtils2.log(tag,"取消头套过期倒计时");
            return;
        }
        long delay = 0L;
        if (goodsPackageDTO.getGoodsState() != 2) {
            delay = goodsPackageDTO.getGoodsExpireTime();
        } else {
            delay = goodsPackageDTO.getExpireTime();
        }
        if(delay > 0){
            expireHandler.sendEmptyMessageDelayed(nameCardMsgWhat, delay);
            LogUtils2.log(tag,"开始名片过期倒计时："+ delay);
        }
    }
    /**
     * 开始炫彩昵称装扮倒计时
     */
    public void startColorfulNameExpireTimer(PackageInfoBean goodsPackageDTO){
        // Same steps for colorfulNameMsgWhat; on expiry the handler calls setColorfulNameId(0),
        // and like the name card this timer is not started by loadExpirablePackages.
        expireHandler.removeMessages(colorfulNameMsgWhat);
        if(goodsPackageDTO ==null){
            LogUtils2.log(tag,"取消头套过期倒计时");
            return;
        }
        long delay = 0L;
        if (goodsPackageDTO.getGoodsState() != 2) {
            delay = goodsPackageDTO.getGoodsExpireTime();
        } else {
            delay = goodsPackageDTO.getExpireTime();
        }
        if(delay > 0){
            expireHandler.sendEmptyMessageDelayed(colorfulNameMsgWhat, delay);
            LogUtils2.log(tag,"开始名片过期倒计时："+ delay);
        }
    }
}
