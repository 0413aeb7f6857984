/*
 * Builds one GifPanelView in initView and makes it the only page of a ViewPager whose tab row is
 * bound to it, then has the panel load its emojis. A pick is sent through the EmojAction the panel
 * supplies, with the room id and room type from RoomManager, and the slice hides at once. The send
 * result arrives later through the panel callback and is posted to the event bus. The slice starts
 * hidden, slides in from the bottom and out to the bottom, and a tap on the mask or the back key
 * hides it.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.greenrobot.eventbus.EventBus;

import app.binding.SliceRoomEmojPanelBinding;
import app.contract4.EmojContract;
import app.lantaren.event.EmojiResultEvent;
import app.manager2.RoomManager;
import app.slice.Slice;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.GifPanelView;

/**
 * Room emoji panel: one page holding the room's gif emoji panel. Picking an emoji sends it to
 * the room and closes the panel; the send result is posted as an EmojiResultEvent.
 */
public class EmojiPanelFragment extends Slice<RoomActivity, SliceRoomEmojPanelBinding> {
    public GifPanelView gifPanel;

    @Override
    public SliceRoomEmojPanelBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomEmojPanelBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Created once, so the same panel instance is reused every time the page is instantiated.
        gifPanel = new GifPanelView(getActivity());
        gifPanel.setNeedSvga(true);
        gifPanel.setGifPanelCallback(new GifPanelView.GifPanelCallback() {
            @Override
            public void onCodeChanged(int code) {
            }

            @Override
            public void onResultReceived(int emojId, int result) {
                // Results are posted to the bus rather than handled here, so any listener can
                // react even after the panel is closed.
                EventBus.getDefault().post(new EmojiResultEvent(emojId, result));
            }

            @Override
            public void onItemClicked(EmojContract.EmojAction action, EmojInfo emoji) {
                // Room id and type are read at tap time, so the emoji goes to the room that is
                // current when it is sent.
                action.onEmojSend(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(),
                        emoji.getEmojId(), emoji.getVipLock());
                // Hides right after sending, before any result has come back.
                hide();
            }
        });
        binding.llRoomFace.faceViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With one page, instantiateItem and destroyItem only ever see position 0.
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The single panel is added here and removed in destroyItem, so it never sits in
                // two parents at once.
                container.addView(gifPanel);
                return gifPanel;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.llRoomFace.tabLayoutFace.setupWithViewPager(binding.llRoomFace.faceViewPager);
        // A tap on the mask around the panel closes it.
        binding.vMask.setOnClickListener(v -> hide());
        // Emojis are requested only once, when the slice is set up.
        gifPanel.loadEmojis();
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
    public boolean onBackPressed() {
        // The back key is reported as handled only as far as tryHide says it was.
        return tryHide();
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }
}
