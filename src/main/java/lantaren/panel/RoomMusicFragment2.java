/*
 * Drives the room info strip of a room screen: the owner ID label, the music player badge, the
 * rules and invite buttons, and the global gift tag frame. initView registers for EventBus events
 * and routes taps on four views into accept, which either posts events or opens XPopup dialogs.
 * Song play events show or hide the music badge and set its label, and that label later decides
 * which event a tap on the badge posts. Gift history events feed the inner GiftQueue, which shows
 * entries one at a time in the frame on a Handler timer, while the TallaFenManager listener
 * re-skins three backgrounds when the style changes.
 */
package lantaren.panel;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.GifHistoryBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.view.GiftHistoryItemView;

import app.slice.Slice;
import app.binding.PopFireIntroBinding;
import app.binding.SliceRoomInfoExtraBinding;
import app.dialog3.GiftHistoryDialog;
import app.dialog3.RoomPlayDescDialog;
import app.dialog3.RulesDialog;
import app.event3.SongPlayEvent;
import app.thread.SafeHandler;
import app.imageloader.ImageLoader;
import app.manager2.GiftHistoryManager;
import app.manager2.RoomManager;
import app.manager2.RoomMusicManager;
import app.network2.UrlManager;
import app.tallafen.TallaFenManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.SvgaLoader;
import app.lantaren.event.GifEvent;
import app.lantaren.event.GifHistoryEvent;
import app.lantaren.event.PositionEvent;
import app.lantaren.event.RoomBgEvent;
import app.lantaren.event.RoomEnterEvent;
import app.lantaren.event.RoomJoinInfoEvent;

import io.reactivex.functions.Consumer;
import overlay.BindingPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as a TallaFenManager listener in initView and removed in onDestroy; the two calls
 * must stay paired so onStyleChanged is not delivered after destruction.
 */
public class RoomMusicFragment2 extends Slice<RoomActivity, SliceRoomInfoExtraBinding>
        implements Consumer<View>, TallaFenManager.Listener  {

    public BindingPopup roomListAdapter;
    /**
     * Cached by refreshRoomInfo; the rules branch of accept reads a fresh value from RoomManager
     * into a local of the same name instead of this field.
     */
    public RoomInfo roomInfo;
    /**
     * Created on the first tap on the tag frame and reused afterwards, with its gifts refreshed
     * before each later show.
     */
    public GiftHistoryDialog globalTagDialog;
    /**
     * Null until initView runs, which onEvent(GifHistoryEvent) and onDestroy check for.
     */
    public GiftQueue giftQueue;
    /**
     * Pause after a gift is shown before the next queued one is polled; the first gift of a fresh
     * run waits 1000 ms instead.
     */
    public static final long GIFT_INTERVAL_MS = 3000L;

    @Override
    public void accept(View view) throws Exception {
        // Receives the clicks of the four views wired in initView; any other id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.ll_room_invite:
                EventBus.getDefault().post(new PositionEvent(0));
                break;
            case R.id.fl_global_tag:
                if (globalTagDialog == null) {
                    globalTagDialog = new GiftHistoryDialog(getActivity());
                } else {
                    globalTagDialog.refreshGifts();
                }
                globalTagDialog.show();
                break;
            case R.id.id_ll_rules:
                // The owner gets the play-description menu; everyone else gets a rules popup
                // anchored at the rules button, which needs a room info value and does nothing
                // without one.
                if (getActivity().isCurrentUserRoomOwner()){
                    showMenuDialog();
                }else {
                    RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                    if(roomInfo !=null){
                        RulesDialog rulesDialog = new RulesDialog(getActivity(),roomInfo.getRoomPlayDesc());
                        rulesDialog.setContent(roomInfo.getRoomPlayDesc());

                        // Each tap builds a new RulesDialog; isDestroyOnDismiss releases it on
                        // dismiss, and back press does not close it.
                        new com.lxj.xpopup.XPopup.Builder(getActivity())
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .hasShadowBg(false)
                                .enableDrag(false)
                                .atView(binding.idLlRules)
                                .asCustom(rulesDialog)
                                .show();
                    }
                }


                break;
            case R.id.ll_music_player:
                // Only the room owner gets a reaction. The label comparison reads back what the
                // SongPlayEvent handler wrote: after type 1002 with state 2, or initView with a
                // current song, the label is the bg music string and a tap posts GifEvent; after
                // type 1001 it holds the song name and a tap posts RoomEnterEvent. A song whose
                // name matches that string in any letter case also takes the GifEvent path.
                if(RoomManager.getInstance().isRoomOwnerSelf()){
                    if(binding.tvMusicName.getText().toString().equalsIgnoreCase(AppCommonUtils.getString2(R.string.text_bg_music))){
                        EventBus.getDefault().post(new GifEvent());
                    }else {
                        EventBus.getDefault().post(new RoomEnterEvent());
                    }

                }
                break;
        }
    }

    @Override
    public SliceRoomInfoExtraBinding createBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return SliceRoomInfoExtraBinding.inflate(layoutInflater, viewGroup, false);
    }

    public final void refreshStyles() {
        loadStyleImage("room_style_room_id", binding.ivIdBg);
        loadStyleImage("room_style_notice", binding.ivRoomNotifyBg);
        loadStyleImage("room_style_music", binding.ivMusicBg);

    }

    /**
     * Falls back to the translucent rounded shape when the attribute is empty, the download fails,
     * or style package id 0 is active when the bitmap arrives; otherwise the bitmap becomes a
     * nine-patch background so it stretches to the view.
     */
    public final void loadStyleImage(String attr, ImageView imageView) {
        String value = TallaFenManager.INSTANCE.getAttrValue(attr);
        if (TextUtils.isEmpty(value)) {
            imageView.setBackgroundResource(R.drawable.bg_4d000000_r11_shape);
            return;
        }

        String url = UrlManager.getImageUrl(value);
        ImageUtil.downloadUrl(getActivity(), url, new ImageLoader.LoadListener() {
            @Override
            public void onLoaded(Bitmap resource) {
                if (imageView == null) return;
                if (TallaFenManager.INSTANCE.isStylePackageId(0)) {
                    imageView.setBackgroundResource(R.drawable.bg_4d000000_r11_shape);
                } else {
                    // The empty Rect gives the drawable zero padding, so the view's content is not
                    // inset by the image.
                    NinePatchDrawable drawable = new NinePatchDrawable(getActivity().getResources(), resource, ImageUtil.buildNinePatch(resource), new Rect(), null);
                    imageView.setBackground(drawable);
                }
            }

            @Override
            public void onFailed() {
                if (imageView == null) return;
                imageView.setBackgroundResource(R.drawable.bg_4d000000_r11_shape);

            }
        });
    }

    @Override
    public void onStyleChanged() {
        refreshStyles();
    }

    @Override
    public void initView() {
        // Registration comes before the GifHistoryEvent post below so this slice receives that
        // replay; giftQueue is created before the post, and the handler tolerates a null queue for
        // anything arriving earlier.
        registerEventBus();
        giftQueue = new GiftQueue();
        ClickUtils.clicks(binding.flGlobalTag, this);
        ClickUtils.clicks(binding.idLlRules, this);
        ClickUtils.clicks(binding.llRoomInvite, this);
        ClickUtils.clicks(binding.llMusicPlayer, this);

        PopFireIntroBinding popFireIntroBinding = PopFireIntroBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        roomListAdapter = new BindingPopup<>(getActivity(), popFireIntroBinding);
        refreshRoomInfo();

       // Restores the badge for a song already playing when the view is built, always with the bg
       // music label.
       if( RoomMusicManager.getInstance().getCurrentSong()!=null){
           binding.llMusicPlayer.setVisibility(View.VISIBLE);
           binding.tvMusicName.setText(R.string.text_bg_music);
           SvgaLoader.load(binding.svgaMusicPlayer,"room/music_play.svga");
       }else {
           binding.llMusicPlayer.setVisibility(View.GONE);
           binding.svgaMusicPlayer.stopAnimation();
       }

       // Replays only the entry at index 0 of the stored history through the normal event path, so
       // it is filtered and queued like a live gift.
       List<GifHistoryBean> gifHistoryBeans = GiftHistoryManager.getInstance().getHistory();
       if(!gifHistoryBeans.isEmpty()){
           EventBus.getDefault().post(new GifHistoryEvent(gifHistoryBeans.get(0)));

       }
        refreshStyles();
        TallaFenManager.INSTANCE.addListener(this);
    }


    /**
     * Leaves the ID label unchanged when there is no room info or no owner; the owner's value is
     * turned into text by concatenation before formatting.
     */
    private void refreshRoomInfo() {
        roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            if (roomInfo.getOwner() != null) {
                binding.idTvId.setText(String.format(getActivity().getString(R.string.text_id_label), "" + roomInfo.getOwner().getSurfing()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomJoinInfoEvent event) {
        refreshRoomInfo();
    }

    @Override
    public void onDestroy() {

        // Stopping the queue clears its pending messages so no gift is added to the view after
        // destruction; queued beans stay in the list.
        super.onDestroy();
        if (giftQueue != null) {
            giftQueue.stop();
        }
        TallaFenManager.INSTANCE.removeListener(this);
    }


    private void updateMusicView(boolean isOpen) {
        if(isOpen){
            binding.llMusicPlayer.setVisibility(View.VISIBLE);
            SvgaLoader.load(binding.svgaMusicPlayer,"room/music_play.svga");
        }else {
            binding.llMusicPlayer.setVisibility(View.GONE);
            binding.svgaMusicPlayer.stopAnimation();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongPlayEvent event) {
        LogUtils2.log("RoomMusicManager_","state:"+event.playState);
        // Type 1002: state 2 shows the badge with the bg music label, states 0 and 1 hide it, and
        // other states leave it as is. Type 1001: state 2 shows it with the song's name, and every
        // other state hides it. Other types are ignored.
        if(event.playType==1002){
            switch (event.playState){
                case 2:
                    binding.tvMusicName.setText(R.string.text_bg_music);
                    updateMusicView(true);
                    break;
                case 0:
                case 1:
                    updateMusicView(false);
                    break;
            }

        }else if(event.playType==1001){
            if(event.playState==2){
                binding.tvMusicName.setText(event.songInfo.getName());
                updateMusicView(true);
            }else {
                updateMusicView(false);
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GifHistoryEvent event) {
        // Entries lacking a sender or receiver are dropped here, so they never reach showGift.
        if (event.gifHistory == null || event.gifHistory.getUser() == null || event.gifHistory.getToUser() == null) {
            return;
        }
        if (giftQueue != null) {
            giftQueue.enqueue(event.gifHistory);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomBgEvent event) {
        // Hides the gift frame; the queue's next message makes it visible again.
        binding.flGlobalTag.setVisibility(View.GONE);
    }

    /**
     * Touching outside does not close this menu, and it cannot be dragged.
     */
    private void showMenuDialog() {
        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(new RoomPlayDescDialog(getActivity()))
                .show();
    }



    // Shows queued gift history entries one after another in the global tag frame.
    public class GiftQueue implements Handler.Callback {
        /**
         * First in, first out: enqueue appends and poll takes index 0.
         */
        public final List<GifHistoryBean> queue = new ArrayList<>();

        public Handler handler = new SafeHandler(this);

        public void enqueue(GifHistoryBean bean) {
            // Only an empty list starts a run: pending messages are cleared and the first is due
            // in 1000 ms. Example: A enqueued at t=0 shows at 1 s with the next message due at 4
            // s; if B arrives at 2 s the list is already empty, so the 4 s message is dropped and
            // B shows at 3 s. A bean arriving while others wait is only appended.
            if (queue.size() == 0) {
                queue.add(bean);
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(0, 1000L);
            } else {
                queue.add(bean);
            }
        }

        /**
         * Clears pending messages only; the list is kept, and the next enqueue on an empty list
         * restarts the timer.
         */
        public void stop() {
            handler.removeCallbacksAndMessages(null);
        }

        /**
         * An empty list makes remove(0) throw IndexOutOfBoundsException, which becomes null and
         * ends the run.
         */
        public final GifHistoryBean poll() {
            try {
                return queue.remove(0);
            }catch (Throwable throwable){
                return null;
            }

        }

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Each message shows at most one gift and schedules the next only when one was shown,
            // so the chain stops once the list drains.
            GifHistoryBean currentGifBean = poll();
            if (currentGifBean != null) {
                showGift(currentGifBean);
                handler.sendEmptyMessageDelayed(0, GIFT_INTERVAL_MS);

            }
            // Runs on every message, including the final empty one, so the frame reappears even
            // after a RoomBgEvent hid it.
            binding.flGlobalTag.setVisibility(View.VISIBLE);

            return false;
        }

        public final void showGift(GifHistoryBean m) {
            GiftHistoryItemView item = new GiftHistoryItemView(getActivity());
            item.setData(m);
            // Every child is cast to GiftHistoryItemView, so the frame must hold only those. Only
            // children present before this call get the remove-on-hide listener; the item added
            // here gets one when the next gift is shown.
            if (binding.flGlobalTag.getChildCount() > 0) {
                for (int i = 0; i < binding.flGlobalTag.getChildCount(); i++) {
                    GiftHistoryItemView child = (GiftHistoryItemView) binding.flGlobalTag.getChildAt(i);
                    child.setListener(new GiftHistoryItemView.OnHideListener() {
                        @Override
                        public void onHide(GiftHistoryItemView item) {
                            item.reset();
                            // The slide-out ends while the frame draws the tags: removed after that draw.
                            binding.flGlobalTag.post(() -> binding.flGlobalTag.removeView(item));
                        }
                    });
                }
            }
            binding.flGlobalTag.addView(item);
            item.show();
        }
    }
}
