/*
 * Shows one room card. It inflates a layout binding into this frame, and setRoomInfo fills it with
 * the room picture, the door decoration, state and tag labels, the online count, the name, a lock
 * icon and permission-gated controls. The RoomInfo overload converts its argument to AudioRoomInfo
 * and delegates, so all binding happens in one place. The style attribute read at inflation
 * decides whether the reset-name button may show, and a ResetNameCallback set by the host receives
 * its clicks. Each branch sets the visibility of the elements it touches, so the same view can be
 * bound again with another room.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.manager3.HomeVoiceManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.manager2.GoodsManager;
import app.manager2.RoomTypeTagManager;

import io.reactivex.functions.Consumer;

import app.binding.ViewRoomInfoNewBinding;

import app.network2.UrlManager;

import utils.Emitter;
import app.util.ImageUtil;
import app.util.ClickUtils;
import app.util.SvgaLoader;
import app.util.AppCommonUtils;
import app.util.ShapeBuilder;

import app.push2.PushChannelManager;

public class RoomInfoView extends FrameLayout {

    public static final byte STYLE_NONE = 0;
    public static final byte STYLE_SMALL = 1;
    public static final byte STYLE_LARGE = 2;

    /**
     * Holds one of the STYLE_ constants from the layout attribute; it stays STYLE_NONE when the
     * view is built without attributes.
     */
    public int style;

    public ViewRoomInfoNewBinding binding;
    public List<NiceImageView> avatarViews = new ArrayList<>();
    /**
     * The nearest BaseActivity up the context's wrapper chain, or null when none is found.
     */
    public BaseActivity activity;
    public ResetNameCallback resetNameCallback;

    public RoomInfoView(@NonNull Context context) {
        super(context, null);
        initView(context, null);
    }

    public RoomInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Unwraps ContextWrapper layers until a BaseActivity appears. If the chain ends without one,
     * the cast of a context that isn't a wrapper throws, the exception is swallowed and activity
     * stays null.
     */
    private void setActivity(Context context) {
        try {
            BaseActivity activity = null;
            while (activity == null) {
                if (context instanceof BaseActivity) {
                    activity = (BaseActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            this.activity = activity;
        } catch (Exception ignored) {
        }
    }

    public final void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoomInfoView);
            style = a.getInt(0, STYLE_NONE);
            a.recycle();
        }
        setActivity(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates without attaching so the root can be added explicitly below. The state label's
        // rounded background is built once here, not on each bind.
        binding = ViewRoomInfoNewBinding.inflate(inflater, this, false);

        ShapeBuilder
                .newInstance()
                .setRadius(2.0F)
                .setBackgroundColor(R.color.c_bt_main_color_33)
                .buildAndApply(binding.roomStateText);

        addView(binding.getRoot());
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        // Copies only the fields RoomInfo offers. userPicList, red, roomCurrentState and
        // prohibitState keep the new object's defaults, and currentUser is an empty placeholder.
        RoomListRespBean.AudioRoomInfo audioRoomInfo = new RoomListRespBean.AudioRoomInfo();
        audioRoomInfo.onlineNum = roomInfo.getOnlineNum();
        audioRoomInfo.tagIds = roomInfo.getTagIds();
        audioRoomInfo.roomPic = roomInfo.getRoomPic();
        audioRoomInfo.doorId = roomInfo.getDoorId();
        audioRoomInfo.online = roomInfo.isOnline();
        RoomListRespBean.CurrentUserInfo currentUserInfo = new RoomListRespBean.CurrentUserInfo();
        audioRoomInfo.roomName = roomInfo.getRoomName();
        audioRoomInfo.currentUser = currentUserInfo;
        audioRoomInfo.roomType = roomInfo.getRoomType();
        audioRoomInfo.passwordState = roomInfo.getPasswordState();
        audioRoomInfo.roomId = roomInfo.getRoomId();
        setRoomInfo(audioRoomInfo);
    }

    public void setResetNameCallBack(ResetNameCallback resetNameCallback) {
        this.resetNameCallback = resetNameCallback;
    }

    public void setRoomInfo(RoomListRespBean.AudioRoomInfo audioRoomInfo) {
        try {
            // footprint is recomputed from roomId on each bind, overriding any value the caller
            // set.
            if (Emitter.isFootprintRoom(audioRoomInfo.roomId)) {
                audioRoomInfo.footprint = true;
            } else {
                audioRoomInfo.footprint = false;
            }
            if (audioRoomInfo.footprint) {
                binding.footprintImage.setVisibility(View.VISIBLE);
            } else {
                binding.footprintImage.setVisibility(View.GONE);
            }
            List<String> userPicList = audioRoomInfo.userPicList;
            // Without user pictures, the single large room picture is shown. Otherwise the split
            // layout pairs the room picture with the first user picture only; the rest of the list
            // is not shown.
            if (userPicList == null || userPicList.size() == 0) {
                binding.roomPicImage.setVisibility(View.VISIBLE);
                binding.roomPicLayout.setVisibility(View.GONE);
                ImageUtil.loadObject(
                        binding.roomPicImage,
                        UrlManager.buildImageUrl(audioRoomInfo.roomPic, 200)
                );
            } else {
                binding.roomPicImage.setVisibility(View.GONE);
                binding.roomPicLayout.setVisibility(View.VISIBLE);
                if (userPicList.size() >= 1) {
                    ImageUtil.loadObject(
                            binding.roomPic1Image,
                            UrlManager.buildImageUrl(audioRoomInfo.roomPic, 200)
                    );
                    ImageUtil.loadObject(
                            binding.roomPic2Image,
                            UrlManager.buildImageUrl(userPicList.get(0), 200)
                    );
                } else {
                    binding.roomPicImage.setVisibility(VISIBLE);
                    binding.roomPicLayout.setVisibility(GONE);
                    ImageUtil.loadObject(
                            binding.roomPicImage,
                            UrlManager.buildImageUrl(audioRoomInfo.roomPic, 200)
                    );
                }
            }


            binding.redTipImage.setVisibility(audioRoomInfo.red ? VISIBLE : GONE);
            // Stops any door animation from an earlier bind before choosing what to show, so a
            // room without an animated door doesn't keep playing the previous one.
            binding.doorDynamicImage.stopAnimation(true);
            // A door id of 0, or one GoodsManager doesn't return, falls back to the default
            // background. A known door uses its animation resource through SvgaLoader when it has
            // one, and its static resource otherwise.
            if (audioRoomInfo.doorId == 0) {
                binding.doorStaticImage.setVisibility(GONE);
                binding.doorDynamicImage.setVisibility(GONE);
                binding.defaultRoomBgImage.setVisibility(VISIBLE);
            } else {
                GoodsItemBean door = GoodsManager.getInstance().getGoodsOfType4(audioRoomInfo.doorId);
                if (door == null) {
                    binding.doorStaticImage.setVisibility(GONE);
                    binding.doorDynamicImage.setVisibility(GONE);
                    binding.defaultRoomBgImage.setVisibility(VISIBLE);
                } else {
                    binding.defaultRoomBgImage.setVisibility(GONE);
                    if (TextUtils.isEmpty(door.goodsResourceAnimation)) {
                        binding.doorStaticImage.setVisibility(VISIBLE);
                        binding.doorDynamicImage.setVisibility(GONE);
                        // Resources ending in .gif go through the GIF loader; others load as plain
                        // images, with ic_door_default passed along.
                        if (door.goodsResource.endsWith(".gif")) {
                            ImageUtil.loadUrlAsGif(
                                    binding.doorStaticImage,
                                    UrlManager.getImageUrl(door.goodsResource)
                            );
                        } else {
                            ImageUtil.loadUrl(
                                    binding.doorStaticImage,
                                    UrlManager.getImageUrl(
                                            door.goodsResource
                                    ),
                                    R.mipmap.ic_door_default
                            );
                        }
                    } else {
                        binding.doorStaticImage.setVisibility(GONE);
                        binding.doorDynamicImage.setVisibility(VISIBLE);
                        SvgaLoader.loadGoods(
                                binding.doorDynamicImage,
                                door
                        );
                    }
                }
            }

            binding.roomStateText.setVisibility(VISIBLE);

            // States 1, 3, 4 and 5 get a text. State 2 keeps the label visible but empty, and any
            // other value hides it.
            switch (audioRoomInfo.roomCurrentState) {

                case 1:
                    binding.roomStateText.setText(AppCommonUtils.getString2(R.string.girl_many));
                    break;
                case 2:
                    binding.roomStateText.setText("");
                    break;
                case 3:
                    binding.roomStateText.setText(AppCommonUtils.getString2(R.string.my_cp));
                    break;
                case 4:
                    binding.roomStateText.setText(AppCommonUtils.getString2(R.string.very_lively));
                    break;
                case 5:
                    binding.roomStateText.setText(AppCommonUtils.getString2(R.string.home_my_follow_de));
                    break;
                default:
                    binding.roomStateText.setText("");
                    binding.roomStateText.setVisibility(GONE);
                    break;
            }
            // For room type 2 with exactly 2 online, the text becomes already_full in place of the
            // state text. Only the text changes, so a label hidden by the default case stays
            // hidden. For example, type 2 with 2 online and state 1 shows already_full.
            if (audioRoomInfo.roomType == 2) {
                if (audioRoomInfo.onlineNum == 2) {
                    binding.roomStateText.setText(AppCommonUtils.getString2(R.string.already_full));
                }
            }

            // The tag label shows only when the room has tag ids, its room type has tag
            // definitions and HomeVoiceManager finds a match between them; if any step fails, the
            // label is hidden.
            List<Integer> tagIds = audioRoomInfo.tagIds;
            if (tagIds == null || tagIds.size() == 0) {
                binding.roomTagText.setVisibility(GONE);
            } else {
                RoomTypeTagItemBean itemBean = RoomTypeTagManager.getInstance().getTagItem(audioRoomInfo.roomType);
                if (itemBean == null) {
                    binding.roomTagText.setVisibility(GONE);
                } else {
                    List<RoomTypeTagItemBean.TagInfoBeansBean> tagInfoBeans = itemBean.getTagInfoBeans();
                    if (tagInfoBeans == null || tagInfoBeans.isEmpty()) {
                        binding.roomTagText.setVisibility(View.GONE);
                    } else {
                        RoomTypeTagItemBean.TagInfoBeansBean tag =
                                HomeVoiceManager
                                        .INSTANCE
                                        .getMatchedTagInfo(audioRoomInfo.tagIds, tagInfoBeans);

                        if (tag == null) {
                            binding.roomTagText.setVisibility(GONE);
                        } else {
                            binding.roomTagText.setVisibility(VISIBLE);
                            binding.roomTagText.setText(tag.getName());

                            // The tag label is restyled on each bind that shows it.
                            ShapeBuilder
                                    .newInstance()
                                    .setRadius(10.0F)
                                    .setBackgroundColor(R.color.c_2073EEB2)
                                    .buildAndApply(binding.roomTagText);

                            binding.roomTagText.setTextColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
                        }
                    }
                }
            }


            // The online count is shown as a plain number, and the lock icon appears only for
            // passwordState 1.
            binding.onlineNumText.setText(String.valueOf(audioRoomInfo.onlineNum));
            binding.roomNameText.setText(audioRoomInfo.roomName);
            binding.lockImage.setVisibility(audioRoomInfo.passwordState == 1 ? VISIBLE : GONE);

            // Reset-name shows only when the mic controller allows renaming and the view uses
            // STYLE_SMALL.
            if (PushChannelManager.getInstance().getMicController().canResetRoomName()) {
                if (style == STYLE_SMALL) {
                    binding.resetNameText.setVisibility(VISIBLE);
                    // Registers the click handler on each bind. resetNameCallback is read at click
                    // time, so the callback may be set after binding, and without one a click does
                    // nothing.
                    ClickUtils.clicks(binding.resetNameText, new Consumer<View>() {
                        @Override
                        public void accept(View o) throws Exception {
                            if (resetNameCallback != null) {
                                resetNameCallback.onResetName();
                            }
                        }
                    });
                } else {
                    binding.resetNameText.setVisibility(GONE);
                }
            } else {
                binding.resetNameText.setVisibility(GONE);
            }

            // The downgrade label needs both permission to see prohibit states and prohibitState
            // 1.
            if (PushChannelManager.getInstance().getMicController().canSeeProhibitState()) {
                if (audioRoomInfo.prohibitState == 1) {
                    binding.downgradeText.setVisibility(VISIBLE);
                } else {
                    binding.downgradeText.setVisibility(GONE);
                }
            } else {
                binding.downgradeText.setVisibility(GONE);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Implemented by the host to handle taps on the reset-name button.
     */
    public interface ResetNameCallback {
        void onResetName();
    }

}
