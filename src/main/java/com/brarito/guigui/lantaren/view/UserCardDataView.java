/*
 * Shows one user's profile card: stat rows, a rich-text signature, a voice intro with a play
 * button, a grid of photo thumbnails, and an embedded game card. bindUser is the entry point. It
 * stores the user and the self flag, chooses which stat rows to show, then fills the level scores,
 * intimacy, description and photo grid in that order. The description step calls updateAudioIntro,
 * which replaces the audio player; that player's state callback then drives the play icon and the
 * loading dialog. Photos go through the inner PicAdapter, whose cells open a full preview of every
 * photo.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioPlayerManager;
import app.audio.AudioSource;
import app.audio.PlaybackCallback;
import app.audio.PlayerState;
import viewholder.BindableView;
import app.binding.ItemYonghuCardPicBinding;
import app.binding.UserCardViewDataBinding;
import dialog.LoadingDialog;
import app.holder.BindingViewHolder;
import io.reactivex.functions.Consumer;
import level.LevelUtils;
import app.network2.UrlManager;
import org.jetbrains.annotations.NotNull;
import app.session.UserSession;
import app.device2.VisitTraceManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.GameCardView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.UserPicListPreviewActivity;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.PicListBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BindableView so that create inflates the card layout straight into this FrameLayout
 * during construction.
 */
public class UserCardDataView extends FrameLayout implements BindableView<UserCardViewDataBinding> {

    public UserCardViewDataBinding binding;
    public GameCardView.CardCallBack cardCallBack;
    /**
     * Serves as both the grid's column count and the maximum number of thumbnail cells the adapter
     * reports.
     */
    public final int SPAN_COUNT = 4;
    public PicAdapter picAdapter;

    /**
     * Set by bindUser; updatePicList, updateAudioIntro and playAudio all read it, so a user must
     * be bound before they are called.
     */
    public UserInfo userInfo;
    /**
     * Passed on to the photo preview screen when a thumbnail is tapped.
     */
    public boolean isSelf;
    /**
     * Stays null until a user with a non-empty audio intro URL is bound; playAudio and stopAudio
     * do nothing while it is null.
     */
    public AudioPlayerManager audioPlayer;
    public OnUserCardClickListener onUserCardClickListener;

    /**
     * 用户卡片点击监听
     */
    public interface OnUserCardClickListener {
        /**
         * 在播放语音介绍前调用
         */
        void onUserCardClick();
    }

    /**
     * Every constructor ends in initView, so the binding exists as soon as the view is
     * constructed.
     */
    public UserCardDataView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public UserCardDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserCardDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    public UserCardViewDataBinding create(Context context, ViewGroup parent) {
        // With attachToParent true, the inflated layout is added as a child of parent, which
        // initView passes as this view.
        return UserCardViewDataBinding.inflate(LayoutInflater.from(context), parent, true);

    }

    private void initView(Context context, AttributeSet attrs) {
        binding = create(context, this);
        // No constructor sets cardCallBack, so this passes null; setCardCallBack must forward the
        // real callback later.
        binding.idGameCard.setCardCallBack(cardCallBack);
    }

    private void initAudioPlayer() {
        // Stops the current player before it is replaced, so an earlier intro does not keep
        // playing under a new card.
        stopAudio();
        audioPlayer = new AudioPlayerManager(getContext(), new PlaybackCallback() {
            @Override
            public void onStateChanged(@NotNull PlayerState state) {
                // Every state change is routed to updateAudioState, which owns the icon and dialog
                // handling.
                updateAudioState(state);
            }

            @Override
            public void onProgress(int currentPosition, int duration) {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }
        });
    }

    /**
     * 根据音频播放器状态更新UI
     *
     * @param state 当前播放器状态
     */
    private void updateAudioState(PlayerState state) {
        // Only PREPARING shows the loading dialog, and every other state dismisses it. Only
        // PLAYING shows the stop icon; the rest restore the play icon, and ERROR also shows a
        // toast.
        switch (state) {
            case PREPARING:
                LoadingDialog.showLoading(getContext());
                break;

            case PLAYING:
                LoadingDialog.dismissOnMain(getContext());
                binding.icSound.setImageResource(R.mipmap.ic_sound_stop_2);
                break;

            case PAUSED:
                LoadingDialog.dismissOnMain(getContext());
                binding.icSound.setImageResource(R.mipmap.ic_sound_play_2);
                break;

            case COMPLETED:
                LoadingDialog.dismissOnMain(getContext());
                binding.icSound.setImageResource(R.mipmap.ic_sound_play_2);
                break;

            case STOPPED:
                LoadingDialog.dismissOnMain(getContext());
                binding.icSound.setImageResource(R.mipmap.ic_sound_play_2);
                break;

            case ERROR:
                LoadingDialog.dismissOnMain(getContext());
                binding.icSound.setImageResource(R.mipmap.ic_sound_play_2);
                Toaster.show(AppCommonUtils.getString2(R.string.text_audio_load_failed));
                break;

            case IDLE:
                LoadingDialog.dismissOnMain(getContext());
                binding.icSound.setImageResource(R.mipmap.ic_sound_play_2);
                break;
        }
    }

    /**
     * 播放音频
     */
    public final void playAudio() {
        // Does nothing when no player exists, for example when the bound user has no audio intro.
        if (audioPlayer != null) {
            // 获取完整的音频URL地址并创建网络音频源
            String audioUrl = UrlManager.getImageUrl(userInfo.getAudioIntroUrl());
            AudioSource.NetworkSource audioSource = new AudioSource.NetworkSource(audioUrl);

            // 检查播放器状态
            PlayerState currentState = audioPlayer.getState();
            // The listener fires only when playback starts from rest; while the player is
            // PREPARING, PLAYING or PAUSED it is not notified.
            if (currentState == PlayerState.IDLE || 
                currentState == PlayerState.STOPPED || 
                currentState == PlayerState.COMPLETED || 
                currentState == PlayerState.ERROR) {
                
                // 当播放器处于空闲、停止、完成或错误状态时，通知监听器
                if (onUserCardClickListener != null) {
                    onUserCardClickListener.onUserCardClick();
                }
            }
            
            // 开始播放
            audioPlayer.play(audioSource);
        }
    }

    /**
     * 停止音频播放
     */
    public void stopAudio() {
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    /**
     * Call this first for each user. The update helpers below read the userInfo field, so it must
     * be assigned before them.
     */
    public void bindUser(UserInfo user, boolean isSelf) {
        this.userInfo = user;
        this.isSelf = isSelf;

        // Wealth and charm rows are shown for both the owner and other users.
        binding.llWealth.setVisibility(VISIBLE);
        binding.llCharm.setVisibility(VISIBLE);

        // The owner sees a room-fans count in place of the intimacy and call-duration rows.
        if (isSelf) {
            binding.llIntimacy.setVisibility(GONE);
            binding.llDuration.setVisibility(GONE);
            binding.llRoomFace.setVisibility(VISIBLE);
            RoomInfo userRoomInfo = user.userRoomInfo;
            if (userRoomInfo == null) {
                binding.tvRoomFansNum.setText("-");
            } else {
                // A follow count of zero or less shows "-" rather than a number.
                if (userRoomInfo.getRoomFollowNum() <= 0) {
                    binding.tvRoomFansNum.setText("-");
                } else {
                    String userRoomInfoTotalNumber = NumberUtils.formatNumber(String.valueOf(userRoomInfo.getRoomFollowNum()), false);
                    binding.tvRoomFansNum.setText(userRoomInfoTotalNumber);
                }
            }


        } else {
            binding.llIntimacy.setVisibility(VISIBLE);
            binding.llDuration.setVisibility(VISIBLE);
            binding.llRoomFace.setVisibility(GONE);
            // A negative time shows "-". Otherwise it is divided by 60 with integer division: 59
            // gives 0 and shows "-", while 150 gives 2 and shows the formatted 2 plus the unit
            // string.
            if (userInfo.getVoiceTime() < 0) {
                binding.tvDurationNum.setText("-");
            } else {
                long voiceMin = userInfo.voiceTime / 60;
                if (voiceMin == 0) {
                    binding.tvDurationNum.setText("-");
                } else {
                    String durationTime = NumberUtils.formatNumber(String.valueOf(voiceMin), false);
                    binding.tvDurationNum.setText(durationTime + AppCommonUtils.getString2(R.string.text_points));
                }
            }
        }
        // updateDescription may recreate the audio player, so rebinding stops any intro that is
        // still playing.
        updateLevelText();
        updateIntegral();
        updateDescription(user);
        updatePicList();
    }

    /**
     * 设置游戏展示账号信息
     */
    public void setGameData(GameDataBean gameDataBean, Boolean myInfo, int userId) {
        // Delegates straight to the embedded game card.
        binding.idGameCard.setData(gameDataBean, myInfo, userId);

    }

    /**
     * Both negative values and values that format to "0" display "-", so a zero intimacy score
     * reads the same as a missing one.
     */
    private void updateIntegral() {
        int integral = userInfo.integral;
        if (integral < 0) {
            binding.tvIntimacyNum.setText("-");
        } else {
            String formatedNum1 = NumberUtils.formatNumber(String.valueOf(integral), false);
            if (formatedNum1.equals("0")) {
                binding.tvIntimacyNum.setText("-");
            } else {
                binding.tvIntimacyNum.setText(formatedNum1);
            }
        }

    }

    /**
     * A missing level list shows "-" for both scores. A present list with a score of zero or less
     * shows "1" instead.
     */
    private void updateLevelText() {
        if (userInfo.getLevelList() != null) {

            int charmScore = LevelUtils.getCharmScore(userInfo.getLevelList());
            if (charmScore <= 0) {
                binding.tvCharmNum.setText("1");
            } else {
                String formatedNum2 = NumberUtils.formatNumber(String.valueOf(charmScore), false);
                binding.tvCharmNum.setText(formatedNum2);
            }
            int wealthScore = LevelUtils.getWealthScore(userInfo.getLevelList());
            if (wealthScore <= 0) {
                binding.tvWealthNum.setText("1");
            } else {
                String formatedNum3 = NumberUtils.formatNumber(String.valueOf(wealthScore), false);
                binding.tvWealthNum.setText(formatedNum3);
            }
        } else {
            binding.tvCharmNum.setText("-");
            binding.tvWealthNum.setText("-");
        }
    }


    /**
     * Hides the whole signature and audio block when both the text and the audio URL are empty.
     * The early return then skips updateAudioIntro, so no player is created for this user.
     */
    private void updateDescription(UserInfo user) {
        String textContent = user.userDesc2;
        String audioUrl = user.getAudioIntroUrl();
        if (TextUtils.isEmpty(textContent) && TextUtils.isEmpty(audioUrl)) {
            binding.llSignAndAudio.setVisibility(GONE);
            return;
        } else {
            binding.llSignAndAudio.setVisibility(VISIBLE);
        }

        if (TextUtils.isEmpty(user.userDesc2)) {
            binding.llSign.setVisibility(GONE);
        } else {
            binding.llSign.setVisibility(VISIBLE);
            try {
                SpannableStringBuilder richText = new SpannableStringBuilder();
                // The signature is parsed as a JSON array of objects. Type 1 is appended as plain
                // text, and any other type becomes an "@name " mention. If parsing fails anywhere,
                // the Throwable is swallowed and setText is never reached.
                JSONArray jsonArray = new JSONArray(user.userDesc2);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    if (item.getInt("type") == 1) {
                        // 普通文本
                        richText.append(item.getString("tempText"));
                    } else {
                        // 添加带有链接的文本
                        int start = richText.length();
                        richText.append("@");
                        richText.append(item.getString("tempText"));
                        richText.append(" ");

                        richText.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                try {
                                    // userId is read from the captured JSON object only when the
                                    // mention is clicked. If the key is missing, the exception is
                                    // ignored and the click does nothing.
                                    NewUserDetailActivity.startWithApplyType(binding.getRoot().getContext(), item.getInt("userId"), 1, 0);
                                } catch (JSONException ignored) {
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                // Mentions take the app's main colour with no underline instead of
                                // the default link style.
                                ds.setColor(AppCommonUtils.getColorValue(R.color.c_bt_main_color)); // 设置文本颜色
                                ds.setUnderlineText(false); // 去除下划线
                            }
                        }, start, richText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        // LinkMovementMethod is what delivers taps to a ClickableSpan, and the
                        // transparent highlight hides the pressed background. Both are set only
                        // once a mention has been added.
                        binding.tvSign.setHighlightColor(Color.TRANSPARENT);
                        binding.tvSign.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                binding.tvSign.setText(richText);
            } catch (Throwable ignored) {

            }
        }

        // 处理语音介绍
        updateAudioIntro();
    }

    /**
     * 设置游戏用户图片相册
     */
    public void updatePicList() {
        // Rebuilds the thumbnail list from the bound user's photos, copying each URL and server
        // index.
        List<User.PicListData> picListData = userInfo.getPicList();
        List<PicListBean> shopPicList = new ArrayList<>();
        // Resets the shared session's picture index to 0, then raises it to the largest server
        // index among the photos. It ends up holding the current user's highest index, or 0 when
        // the user has no photos.
        UserSession.getInstance().setPicServerIndex(0);
        if (picListData != null && picListData.size() > 0) {
            for (int i = 0; i <= picListData.size() - 1; i++) {
                PicListBean picListBean = new PicListBean();
                picListBean.uploadStatus = 100;
                picListBean.url = picListData.get(i).picUrl;
                // 存储 serverIndex 并更新当前最大值
                picListBean.serverIndex = picListData.get(i).index;
                shopPicList.add(picListBean);
                if (picListBean.serverIndex > UserSession.getInstance().getPicServerIndex()) {
                    UserSession.getInstance().setPicServerIndex(picListBean.serverIndex);
                }

            }
        }
        // A new adapter and a new grid layout manager are installed on every call, so rebinding
        // replaces the grid rather than updating it in place.
        picAdapter = new PicAdapter();
        binding.recyclePic.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        binding.recyclePic.setAdapter(picAdapter);
        picAdapter.setPicList(shopPicList);
    }

    /**
     * 更新语音介绍
     */
    public final void updateAudioIntro() {
        // Drives only the voice row. When there is no URL the row is hidden and the existing
        // player is left untouched.
        String audioIntroUrl = userInfo.getAudioIntroUrl();
        int audioIntroTime = userInfo.getAudioIntroTime();

        if (!TextUtils.isEmpty(audioIntroUrl)) {
            // 有语音，显示播放区域
            binding.llSoundPlay.setVisibility(VISIBLE);

            // 格式化显示时长
            String timeText = AppCommonUtils.getFormattedString(R.string.text_duration_s, String.valueOf(audioIntroTime));
            binding.tvSoundTime.setText(timeText);

            // 初始化音频播放器
            initAudioPlayer();

            // 设置播放按钮点击事件

            ClickUtils.clicks(binding.llSoundPlay, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    playAudio();
                }
            });
        } else {
            // 没有语音，隐藏播放区域
            binding.llSoundPlay.setVisibility(GONE);
        }


    }

    /**
     * 功能描述: 自定义点击事件
     */
    public void setCardCallBack(GameCardView.CardCallBack cardCallBack) {
        // Stores the callback and also forwards it, because the game card received null during
        // construction.
        this.cardCallBack = cardCallBack;
        binding.idGameCard.setCardCallBack(cardCallBack);
    }

    /**
     * 设置用户卡片点击监听
     *
     * @param listener 点击监听器
     */
    public void setOnUserCardClickListener(OnUserCardClickListener listener) {
        // playAudio calls this listener only when it starts playback from a resting state.
        this.onUserCardClickListener = listener;
    }

    /**
     * 图片列表ViewHolder
     */
    public class PicViewHolder extends BindingViewHolder<List<PicListBean>, ItemYonghuCardPicBinding> {
        /**
         * Stays null when the list is empty; it is read only in the non-empty branch below.
         */
        public PicListBean currentPic; // 当前绑定的数据项


        public PicViewHolder(ItemYonghuCardPicBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(List<PicListBean> picList, int position) {
            // An empty list still produces one placeholder cell, bound at position 0 with nothing
            // to show.
            if (picList != null && picList.size() != 0) {
                currentPic = picList.get(position);
            }
            // The preview receives every photo with a non-empty URL, not just the four visible
            // cells, and opens at this cell's position. The intro is stopped before leaving the
            // card.
            ClickUtils.clicks(binding.ivPic, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    ArrayList<UserPicListPreviewActivity.ImageInfo> product_pics = new ArrayList<>();
                    for (int i = 0; i < picList.size(); i++) {
                        if (!TextUtils.isEmpty(picList.get(i).url)) {
                            UserPicListPreviewActivity.ImageInfo imageEntity = new UserPicListPreviewActivity.ImageInfo();
                            imageEntity.url = picList.get(i).url;
                            imageEntity.serverIndex = picList.get(i).serverIndex;
                            product_pics.add(imageEntity);
                        }
                    }
                    VisitTraceManager.INSTANCE.recordVisit(userInfo.getUserId(), 4);

                    UserPicListPreviewActivity.start(getContext(), product_pics, position, isSelf, userInfo.getUserId(), userInfo.picProtection);

                    stopAudio();
                }
            });
            // The empty placeholder hides the image and the count and shows the empty-state icon.
            if (picList.size() == 0) {
                binding.ivPic.setVisibility(GONE);
                binding.tvPicNum.setVisibility(GONE);
                binding.ivNull.setVisibility(VISIBLE);
            } else {
                binding.ivPic.setVisibility(VISIBLE);
                binding.ivNull.setVisibility(GONE);
                // With more than four photos, the fourth cell (position 3) overlays the total
                // count. With 7 photos, cells 0 to 3 are shown and cell 3 displays the count 7.
                if (picList.size() > 4) {
                    if (position == 3) {
                        binding.tvPicNum.setVisibility(VISIBLE);
                        binding.tvPicNum.setText(String.format(AppCommonUtils.getString2(R.string.text_zhang_d), picList.size()));
                    } else {
                        binding.tvPicNum.setVisibility(GONE);
                    }
                } else {
                    binding.tvPicNum.setVisibility(GONE);
                }

                // A local file path takes priority over the server URL, and only the server URL
                // goes through UrlManager.
                if (TextUtils.isEmpty(currentPic.filePath)) {
                    ImageUtil.loadContextUrl(getContext(), binding.ivPic, UrlManager.getImageUrl(currentPic.url), R.mipmap.ic_default_main);
                } else {
                    // 使用当前项的filePath位置加载图片
                    ImageUtil.loadContextUrl(getContext(), binding.ivPic, currentPic.filePath, R.mipmap.ic_default_main);
                }
            }

        }
    }

    /**
     * Supplies the thumbnail cells. setPicList must be called before the adapter reports its item
     * count.
     */
    public class PicAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public List<PicListBean> picList;

        public PicAdapter() {
        }

        @Override
        public int getItemCount() {
            // Returns 1 for an empty list (the placeholder), otherwise the list size capped at
            // SPAN_COUNT. For example, 2 photos give 2 cells and 9 give 4.
            if (picList.size() == 0) {
                return 1;
            } else {
                if (picList.size() >= SPAN_COUNT) {
                    return SPAN_COUNT;
                } else {
                    return picList.size();
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(picList, position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds holder views to itself.
            ItemYonghuCardPicBinding binding = ItemYonghuCardPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PicViewHolder(binding);
        }

        public void setPicList(List<PicListBean> picListBean) {
            picList = picListBean;
            // Refreshes every cell, since the whole list is replaced at once.
            notifyDataSetChanged();
        }
    }
}
