/*
 * Shows a single room red packet. While the packet cannot be opened it shows a countdown; when it
 * can be opened it shows an open button; afterwards it shows the result, won or missed. The dialog
 * registers itself as the packet's timer listener, so each tick updates the progress bar and the
 * time text, and the finish call switches to the ready state. Tapping open disables the button and
 * asks the presenter to claim the packet. showTagCount or showTagError then update both the
 * packet's state and this view, and call refreshView on the packet. The thanks button posts a
 * mention message through EventBus, and the see-others button opens a LuckListDialog for the same
 * packet.
 */
package app.dialog3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.slice.RoomSkyReadPackgeShowSlice;

import java.util.ArrayList;
import java.util.List;

import app.contract4.TagContract;
import app.room.presenter.RedIdCheckPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.network2.UrlManager;
import app.lantaren.event.AtMessageEvent;
import dialog.BaseDialog;
import app.binding.DialogRoomSkyDetailBinding;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

public class RedPacketOpenDialog extends BaseDialog<DialogRoomSkyDetailBinding> implements RoomSkyReadPackgeShowSlice.ReadPackage.ReadPackageTimerListener, Consumer<View>,
        TagContract.TagView {

    /**
     * This dialog writes state and statusText on the packet and then calls refreshView on it.
     */
    public RoomSkyReadPackgeShowSlice.ReadPackage readPackage;
    public TagContract.TagAction presenter;
    /**
     * Length in milliseconds of every slide and fade in this dialog.
     */
    public static final int ANIM_DURATION = 300;
    /**
     * Kept so that a new pulse can cancel the old one and dismiss can stop it; it stays null until
     * the ready state has been shown.
     */
    private AnimatorSet pulseAnimator;

    public RedPacketOpenDialog(@androidx.annotation.NonNull Context context, RoomSkyReadPackgeShowSlice.ReadPackage readPackage) {
        super(context);
        this.readPackage = readPackage;
        presenter = new RedIdCheckPresenter(this);

        // init uses binding, so it relies on the superclass constructor having already inflated
        // it.
        init();
    }

    private void init() {
        // Registered before drawing, so later ticks reach this dialog. The current remaining time
        // and state are then drawn at once, without animation.
        readPackage.setTimerListener(this);
        updateCountdown(readPackage.remainingMillis);
        showState(readPackage.state, false);

        // Type 2 packets also show an extra background, and showState gives them their own ready
        // and result images.
        if (readPackage.type == 2) {
            binding.ivBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public DialogRoomSkyDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRoomSkyDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.flAllContainer, this);
        ClickUtils.clicksWithDelay(binding.ivOpen, this,100);
        ClickUtils.clicks(binding.tvThanks, this);
        ClickUtils.clicks(binding.tvThanks2, this);
        ClickUtils.clicks(binding.tvSeeOtherLuck, this);
    }

    /**
     * Stops the endless pulse. It unregisters from the packet only if this dialog is still the
     * listener, so a listener registered later is kept.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        if (readPackage.getTimerListener() == this) {
            readPackage.setTimerListener(null);
        }
    }

    /**
     * The progress bar is set in whole seconds, truncated, so 12500 ms gives 12 and 999 ms gives
     * 0. Any error from formatting or from the views is swallowed so it never reaches the timer
     * that called this method.
     */
    public final void updateCountdown(long millisUntilFinished) {
        try {
            String time = TimeUtils.formatTime(millisUntilFinished, TimeUtils.getCountdownFormat());
            binding.pbTimer.setProgress((int) (millisUntilFinished / 1000));
            binding.tvTimerTime.setText(time);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onTick2(long millisUntilFinished) {
        updateCountdown(millisUntilFinished);
    }

    /**
     * When the countdown ends the dialog moves to the ready state with its pulse. Errors are
     * swallowed here as they are in updateCountdown.
     */
    @Override
    public void onFinish2() {
        try {
            showState(2, true);
        } catch (Throwable ignored) {
        }
    }

    // States: 1 counting down, 2 ready to open, 3 missed, 4 won
    public void showState(int state, boolean isNeedAnimation) {
        // The type 2 images are set before the switch, so every state uses them.
        if (readPackage.type == 2) {

            binding.ivBgResult.setImageResource(R.mipmap.bg_room_sky_result_1);
            binding.ivBgReady.setImageResource(R.mipmap.bg_room_sky_ready_1);
        }
        switch (state) {
            // Counting down: the open button is visible but stays disabled until the countdown
            // finishes.
            case 1: {
                binding.ivBgResult.setVisibility(View.INVISIBLE);
                binding.ivBgReady.setVisibility(View.VISIBLE);

                binding.tvTimerTitle.setVisibility(View.VISIBLE);
                binding.flTimerContainer.setVisibility(View.VISIBLE);
                binding.ivOpen.setVisibility(View.VISIBLE);
                binding.ivOpen.setEnabled(false);
                binding.tvResultTile.setVisibility(View.INVISIBLE);
                binding.tvResultDesc.setVisibility(View.INVISIBLE);
                if (readPackage.type == 2) {
                    binding.tvThanks2.setVisibility(View.GONE);
                } else {
                    binding.tvThanks.setVisibility(View.GONE);
                }
                binding.tvSeeOtherLuck.setVisibility(View.GONE);

            }
            break;
            // Ready: the button becomes clickable and starts pulsing between 1.0 and 1.2 scale.
            case 2: {
                binding.ivBgResult.setVisibility(View.INVISIBLE);
                binding.ivBgReady.setVisibility(View.VISIBLE);

                binding.tvTimerTitle.setVisibility(View.INVISIBLE);
                binding.flTimerContainer.setVisibility(View.INVISIBLE);
                binding.ivOpen.setVisibility(View.VISIBLE);
                binding.ivOpen.setEnabled(true);
                binding.tvResultTile.setVisibility(View.INVISIBLE);
                binding.tvResultDesc.setVisibility(View.INVISIBLE);
                if (readPackage.type == 2) {
                    binding.tvThanks2.setVisibility(View.GONE);
                } else {
                    binding.tvThanks.setVisibility(View.GONE);
                }
                binding.tvSeeOtherLuck.setVisibility(View.GONE);

                pulseView(binding.ivOpen, 1.0f, 1.20f);

            }
            break;
            // Won: the title shows the packet's statusText, which showTagCount fills with the
            // formatted gold amount.
            case 4: {
                binding.ivBgResult.setVisibility(View.VISIBLE);
                binding.ivBgReady.setVisibility(View.INVISIBLE);

                binding.tvTimerTitle.setVisibility(View.INVISIBLE);
                binding.flTimerContainer.setVisibility(View.INVISIBLE);
                binding.ivOpen.setVisibility(View.GONE);
                binding.tvResultTile.setVisibility(View.VISIBLE);
                binding.tvResultTile.setText(readPackage.statusText);
                binding.tvResultDesc.setVisibility(View.VISIBLE);
                binding.tvResultDesc.setText(R.string.text_It_ha_been_added_to_the_account);
                binding.tvSeeOtherLuck.setVisibility(View.VISIBLE);

                // The animated path runs when the result arrives while the dialog is open; the
                // thanks button for the packet's type then fades in over ANIM_DURATION.
                if (isNeedAnimation) {
                    playRevealAnimation();
                    if (readPackage.type == 2) {
                        binding.tvThanks2.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvThanks.setVisibility(View.VISIBLE);
                    }
                    View thanks = readPackage.type == 2 ? binding.tvThanks2 : binding.tvThanks;
                    thanks.setAlpha(0);
                    thanks.animate()
                            .alphaBy(0)
                            .alpha(1)
                            .setDuration(ANIM_DURATION)
                            .start();

                } else {
                    // When the dialog opens on a packet that is already won, no thanks button is
                    // offered. The avatar and name are placed directly at the 26 dp offset that
                    // playRevealAnimation would reach.
                    if (readPackage.type == 2) {
                        binding.tvThanks2.setVisibility(View.GONE);
                    } else {
                        binding.tvThanks.setVisibility(View.GONE);
                    }
                    binding.ivUserPic.setTranslationY(-DensityUtils.dp2px(26));
                    binding.tvUserName.setTranslationY(-DensityUtils.dp2px(26));
                }
            }
            break;
            // Missed: fixed title and description texts, and no thanks button on either path.
            case 3: {
                binding.ivBgResult.setVisibility(View.VISIBLE);
                binding.ivBgReady.setVisibility(View.INVISIBLE);

                binding.tvTimerTitle.setVisibility(View.INVISIBLE);
                binding.flTimerContainer.setVisibility(View.INVISIBLE);
                binding.ivOpen.setVisibility(View.GONE);
                binding.tvResultTile.setVisibility(View.VISIBLE);
                binding.tvResultTile.setText(R.string.text_Come_late);
                binding.tvResultDesc.setVisibility(View.VISIBLE);
                binding.tvResultDesc.setText(R.string.text_The_red_envelopes_have_been_snapped_up);
                if (readPackage.type == 2) {
                    binding.tvThanks2.setVisibility(View.GONE);
                } else {
                    binding.tvThanks.setVisibility(View.GONE);
                }
                binding.tvSeeOtherLuck.setVisibility(View.VISIBLE);

                if (isNeedAnimation) {
                    playRevealAnimation();
                } else {
                    binding.ivUserPic.setTranslationY(-DensityUtils.dp2px(26));
                    binding.tvUserName.setTranslationY(-DensityUtils.dp2px(26));
                }
            }
            break;
        }

        // Reached for every state value, including values the switch ignores, so the sender's
        // avatar and name are always filled in; info and its user must not be null.
        CacheUserSimpleInfo fromUser = readPackage.info.user;

        ImageUtil.loadDefault(binding.ivUserPic, UrlManager.getImageUrl(fromUser.getHeadPic()), R.mipmap.ic_default_main_oval);
        binding.tvUserName.setText(String.format(AppCommonUtils.getString2(R.string.text_Cloud_piercing_arrow), fromUser.getNickName()));
    }

    /**
     * Slides the avatar and name up by 26 dp and fades the result texts from alpha 0 to 1, all
     * over ANIM_DURATION. Alpha is set to 0 first so the fade starts from invisible even if the
     * texts were already showing.
     */
    public final void playRevealAnimation() {
        binding.ivUserPic.animate()
                .translationY(-DensityUtils.dp2px(26))
                .setDuration(ANIM_DURATION)
                .start();
        binding.tvUserName.animate()
                .translationY(-DensityUtils.dp2px(26))
                .setDuration(ANIM_DURATION)
                .start();
        binding.tvResultTile.setAlpha(0);
        binding.tvResultDesc.setAlpha(0);
        binding.tvResultTile.animate()
                .alphaBy(0)
                .alpha(1)
                .setDuration(ANIM_DURATION)
                .start();
        binding.tvResultDesc.animate()
                .alphaBy(0)
                .alpha(1)
                .setDuration(ANIM_DURATION)
                .start();
    }

    /**
     * Scales the view from 1.0 up to 1.2 and back to 1.0 on both axes, one 2000 ms cycle repeated
     * forever. The AnimatorSet is kept and is cancelled when the dialog is dismissed.
     */
    public final void pulseView(View target, float from, float to) {
        List<Animator> list = new ArrayList<>();

        ValueAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", from, to, from);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        list.add(scaleY);

        ValueAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", from, to, from);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        list.add(scaleX);

        // Cancelling the previous set keeps repeated ready states from stacking endless animators.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(list);
        animatorSet.setDuration(2000);
        pulseAnimator = animatorSet;
        animatorSet.start();
    }

    /**
     * The claim succeeded. The value is inserted into the gold_d string (for example 50), and the
     * packet moves to state 4 both in this dialog and in the packet it shares.
     */
    @Override
    public void showTagCount(int value) {
        readPackage.statusText = String.format(AppCommonUtils.getString2(R.string.gold_d), value);
        readPackage.state = 4;
        showState(4, true);
        readPackage.refreshView();
        // Undoes the disable from the click in accept, although state 4 has already hidden the
        // button.
        binding.ivOpen.setEnabled(true);
    }

    @Override
    public void showTagError(int value) {
        // Only 170007 moves the packet to the missed state. 170002, 170005 and 170006 remove the
        // packet from the list and close the dialog. 170001, 170008, 170009 and 170010 only show a
        // toast, and any other code only re-enables the button.
        switch (value) {
            case 170007:
                readPackage.state = 3;
                showState(3, true);
                readPackage.refreshView();
                break;
            case 170002:
                com.hjq.toast.Toaster.show(AppCommonUtils.getString2(R.string.red_package_no_existence));
                readPackage.removeFromList();
                dismiss();
                break;
            case 170005:
                com.hjq.toast.Toaster.show(AppCommonUtils.getString2(R.string.red_package_overdue));
                readPackage.removeFromList();
                dismiss();
                break;
            case 170008:
                com.hjq.toast.Toaster.show(AppCommonUtils.getString2(R.string.text_Limit_of_snatching_red_envelopes));
                break;
            case 170009:
                com.hjq.toast.Toaster.show(AppCommonUtils.getString2(R.string.text_Limit_of_snatching_red_envelopes));
                break;
            case 170001:
            case 170010:
                com.hjq.toast.Toaster.show(AppCommonUtils.getString2(R.string.text_Red_packet_opening_failure));
                break;
            case 170006:
                com.hjq.toast.Toaster.show(AppCommonUtils.getString2(R.string.red_package_already_get_desc));
                readPackage.removeFromList();
                dismiss();
                break;
        }
        // Runs for every code, so the open button can be tapped again after any failure that
        // leaves the dialog open.
        binding.ivOpen.setEnabled(true);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_thanks:
            case R.id.tv_thanks_2:

                // The mention starts at offset 3 and covers the nickname plus 2 characters, so a
                // 5-letter nickname gives len 7. These fixed numbers match the text only while the
                // format string puts the name there.
                String name = String.format(AppCommonUtils.getString2(R.string.text_Thank_you_red_envelope), readPackage.info.user.getNickName());

                AtUser atUser = new AtUser();
                atUser.position = 3;
                atUser.len = readPackage.info.user.getNickName().length() + 2;
                atUser.userId = readPackage.info.user.getUserId();
                List<AtUser> list = new ArrayList<>();
                list.add(atUser);
                // The text and mention list are posted as an AtMessageEvent before the dialog
                // closes.
                EventBus.getDefault().post(new AtMessageEvent(name, list));

                dismiss();
                break;
            case R.id.iv_open:
                // Stays disabled until showTagCount or showTagError re-enables it, so repeated
                // taps cannot send repeated claims.
                binding.ivOpen.setEnabled(false);
                presenter.onTagSelect(readPackage.info.redId);
                break;
            case R.id.tv_see_other_luck:

                // Opens the list for the same packet id, passes the packet type to
                // setLuckDescription, and then closes this dialog.
                LuckListDialog luckListDialog = new LuckListDialog(getContext(), readPackage.info.redId);
                luckListDialog.setLuckDescription(readPackage.type);
                luckListDialog.show();

                dismiss();
                break;
        }
    }
}
