/*
 * Renders one global notice (a GarriRaBean carrying a sender, a receiver, goods and contract
 * fields) into a ViewGarriRaBinding layout held by this FrameLayout. Every constructor calls
 * initView, which inflates the layout, reads viewMode from the styled attributes and sets the
 * starting visibility of the background and line views. bindData is then called once per notice.
 * It sets text colors and backgrounds from viewMode and the notice type, fills in avatars, names
 * and time, and picks the middle content by globalSendType and goods type from GoodsManager's
 * cache. It then wires click handlers that open a user page or join the room. Settings stay on the
 * views between calls, so any view a branch does not touch keeps what an earlier call gave it.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.GarriRaBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import app.binding.ViewGarriRaBinding;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;

import analytics.event.InviteRoomState;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

/**
 * A FrameLayout that owns its inflated binding, so callers reach the child views through the
 * binding field or getBinding rather than through findViewById.
 */
public class GarriRaItemView extends FrameLayout {

    /**
     * Possible viewMode values; this class compares viewMode only against TYPE_1, TYPE_2 and
     * TYPE_3.
     */
    public final static short TYPE_1 = 1;
    public final static short TYPE_2 = 2;
    public final static short TYPE_3 = 3;
    public final static short TYPE_4 = 4;
    public final static short TYPE_5 = 5;
    //整体样式模式
    public int viewMode = 1;
    /**
     * Assigned in initView during construction, so it is non-null once any constructor has
     * returned and bindData can use it directly.
     */
    public ViewGarriRaBinding binding;

    /**
     * Static accessor for the binding; the room click handler uses it to reach rlHighContainer's
     * context through the outer instance.
     */
    public static ViewGarriRaBinding getBinding(GarriRaItemView garriRaItemView) {
        return garriRaItemView.binding;
    }

    /**
     * A view built in code passes null attrs, so viewMode stays at its default of 1 and the TYPE_1
     * layout is applied.
     */
    public GarriRaItemView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Inflation from XML passes attrs, which lets the layout choose viewMode.
     */
    public GarriRaItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GarriRaItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public GarriRaItemView(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes this view's child, then reads
     * viewMode and applies the per-mode visibility once; bindData later builds on this starting
     * state.
     */
    public final void initView(Context context, AttributeSet attrs) {
        binding = ViewGarriRaBinding.inflate(LayoutInflater.from(context), this, true);

        if (attrs != null) {
            // Reads index 0 of the L0 styleable with a default of 1 when the attribute is absent;
            // recycle must follow so the TypedArray goes back to the pool.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.L0);
            viewMode = ta.getInt(0, 1);
            ta.recycle();
        }
        // TYPE_1 hides the highlight background and top line and shows the default bottom line;
        // TYPE_2 does the reverse; TYPE_3 and any other value keep the visibilities set in the
        // layout XML.
        switch (viewMode) {
            case TYPE_1:
                binding.ivHighBg.setVisibility(GONE);
                binding.ivTopLine.setVisibility(GONE);
                binding.viewDefaultBottomLine.setVisibility(VISIBLE);
                break;
            case TYPE_2:
                binding.ivHighBg.setVisibility(VISIBLE);
                binding.ivTopLine.setVisibility(VISIBLE);
                binding.viewDefaultBottomLine.setVisibility(GONE);
                break;
            case TYPE_3:
                break;
        }
    }

    /**
     * position matters only in modes 2 and 3, where it decides whether the top separator shows;
     * the other modes ignore it.
     */
    public void bindData(GarriRaBean notice, int position) {

        // These five texts go back to the key color on every call, before the null check, so
        // colors left by an earlier highlight-mode bind are cleared even when the new notice is
        // then rejected.
        binding.tvLuckBagDesc.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_key));
        binding.tvLuckBagDescTag.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_key));
        binding.tvLuckBagName.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_key));
        binding.tvHighGiftNameNum.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_key));
        binding.tvHighCenterDesc.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_key));


        // A notice missing either user is dropped before any avatar or name is read; the row keeps
        // its previous content apart from the colors just reset.
        if (notice == null || notice.getToUser() == null || notice.getUser() == null)
            return;

        // Any mode except 2 and 3 (for example 1, 4 or 5) takes this branch. Notice type 4 shows a
        // contract background chosen by contract type (1, 2, 3, 4 or 5 together, 6); any other
        // contract type keeps whatever background was set before.
        if (viewMode != TYPE_2 && viewMode != TYPE_3) {
            if (notice.getNoticeType() == 4) {
                //契约通知样式
                binding.ivHighBg.setVisibility(VISIBLE);
                binding.tvLiveText.setTextColor(AppCommonUtils.getColorValue(R.color.c_sub_title));
                // For example, contract type 5 matches the combined 4-or-5 test and gets the same
                // st background as type 4.
                if (notice.getContractType() == 1) {
                    binding.ivHighBg.setBackgroundResource(R.mipmap.bg_global_notify_cp);
                } else if (notice.getContractType() == 2) {
                    binding.ivHighBg.setBackgroundResource(R.mipmap.bg_global_notify_jy);
                } else if (notice.getContractType() == 3) {
                    binding.ivHighBg.setBackgroundResource(R.mipmap.bg_global_notify_jm);
                } else if (notice.getContractType() == 4 || notice.getContractType() == 5) {
                    binding.ivHighBg.setBackgroundResource(R.mipmap.bg_global_notify_st);
                } else if (notice.getContractType() == 6) {
                    binding.ivHighBg.setBackgroundResource(R.mipmap.bg_global_notify_sh);
                }
            } else {
                //礼物样式
                binding.ivHighBg.setVisibility(GONE);
                binding.tvLiveText.setTextColor(AppCommonUtils.getColorValue(R.color.c_sub_title));
                binding.ivTopLine.setVisibility(GONE);
            }
        } else {
            // In modes 2 and 3 the top line separates rows, so the first row (position 0) hides it
            // and every later row shows it.
            if (position == 0)
                binding.ivTopLine.setVisibility(GONE);
            else
                binding.ivTopLine.setVisibility(VISIBLE);
            // Notice type 5 picks a background only for contract types 7 and 6, leaving the old
            // background and color otherwise. Type 2 gets the list background, and every other
            // type (4 included) gets the super background with white live text.
            switch (notice.getNoticeType()) {

                case 5:

                    if (notice.getContractType() == 7) {
                        binding.tvLiveText.setTextColor(AppCommonUtils.getColorValue(R.color.c_sub_title));
                        binding.ivHighBg.setBackgroundResource(R.mipmap.bg_global_notify_zacp);
                    } else if (notice.getContractType() == 6) {
                        binding.tvLiveText.setTextColor(AppCommonUtils.getColorValue(R.color.c_sub_title));
                        binding.ivHighBg.setBackgroundResource(R.mipmap.bg_global_notify_high_sh);
                    }
                    break;
                case 2:
                    binding.tvLiveText.setTextColor(AppCommonUtils.getColorValue(R.color.c_sub_title));
                    binding.ivHighBg.setBackgroundResource(R.mipmap.bg_high_global_notify_list);
                    break;
                default:
                    binding.tvLiveText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                    binding.ivHighBg.setBackgroundResource(R.mipmap.bg_notify_super);
                    break;
            }

            // All five texts switch to the highlight color, replacing the reset done at the top;
            // the contract-open goods branch below switches them back.
            binding.tvLuckBagDesc.setTextColor(AppCommonUtils.getColorValue(R.color.c_hight_global_notify));
            binding.tvLuckBagDescTag.setTextColor(AppCommonUtils.getColorValue(R.color.c_hight_global_notify));
            binding.tvLuckBagName.setTextColor(AppCommonUtils.getColorValue(R.color.c_hight_global_notify));
            binding.tvHighGiftNameNum.setTextColor(AppCommonUtils.getColorValue(R.color.c_hight_global_notify));
            binding.tvHighCenterDesc.setTextColor(AppCommonUtils.getColorValue(R.color.c_hight_global_notify));

        }


        // Sender and receiver avatars each use that user's head picture, headgear id and new-user
        // flag.
        binding.ivHighSenderPic.setPicByHeadgear(notice.getUser().getHeadPic(), 0, notice.getUser().getHeadgearId(), notice.getUser().isNewUser());
        binding.ivHighReceiverPic.setPicByHeadgear(notice.getToUser().getHeadPic(), 0, notice.getToUser().getHeadgearId(), notice.getToUser().isNewUser());

        // The names and the time formatted from createTime are set for every accepted notice,
        // whatever the send type.
        binding.tvHighSenderName.setText(notice.getUser().getNickName());
        binding.tvHighReceiverName.setText(notice.getToUser().getNickName());
        binding.tvHighTime.setText(TimeUtils.formatTime(notice.getCreateTime()));
        // The watch label, as GarriRaListView's gift rows show it; a contract-open notice below
        // sets the bless label instead.
        binding.tvLiveText.setText(R.string.text_go_to_watch_global);

        // globalSendType picks the middle content: 1 and 2 are special gift forms, and every other
        // value falls through to a switch on goods type.
        switch (notice.globalSendType) {
            // Only the tag text shows here; the worth template is filled with goodsWorth, and a
            // fixed local icon replaces any cached goods image.
            case 1:
                //涂鸦礼物
                binding.ivHighContract.setVisibility(GONE);
                binding.tvLuckBagDescTag.setVisibility(VISIBLE);
                binding.tvLuckBagName.setVisibility(GONE);
                binding.tvLuckBagDesc.setVisibility(GONE);

                binding.tvLuckBagDescTag.setText(R.string.text_hand_painted_gift);
                binding.tvHighGiftNameNum.setText(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), notice.goodsWorth));
                binding.tvHighCenterDesc.setText(R.string.text_send_gift_to);
                binding.ivHighGiftPic.setVisibility(VISIBLE);
                binding.ivRelationPic.setVisibility(GONE);
                binding.ivHighGiftPic.setImageResource(R.mipmap.ic_graffiti_notice);
                break;
            // The three bag texts are shown whether or not the gift is cached; the picture and
            // strings below are filled only when it is.
            case 2:
                //锦囊礼物
                binding.ivHighContract.setVisibility(GONE);
                binding.tvLuckBagDescTag.setVisibility(VISIBLE);
                binding.tvLuckBagDesc.setVisibility(VISIBLE);
                binding.tvLuckBagName.setVisibility(VISIBLE);
                //锦囊名称
                GoodsItemBean luckBagBean = GoodsManager.getInstance().getGoodsCached(10, notice.getBagId());
                String luckBagName = AppCommonUtils.getString2(R.string.text_fortune_bag);
                if (luckBagBean != null)
                    luckBagName = luckBagBean.getGoodsName();
                // When this gift is not cached, the gift picture, bag name, count text and center
                // text all keep the previous bind's values.
                GoodsItemBean goodsBean = GoodsManager.getInstance().getGoodsCached(notice.getGoodsType(), notice.getGoodsId());
                if (goodsBean != null) {
                    binding.ivHighGiftPic.setVisibility(VISIBLE);
                    binding.ivRelationPic.setVisibility(GONE);
                    ImageUtil.loadObject(binding.ivHighGiftPic, UrlManager.buildImageUrl(goodsBean.getGoodsIoc(), 200));
                    binding.tvLuckBagName.setText(luckBagName);
                    binding.tvHighGiftNameNum.setText(goodsBean.getGoodsName() + "x" + notice.getNum());
                    binding.tvHighCenterDesc.setText(R.string.text_send_gift_to);
                }
                break;
            // All three bag texts are hidden first, so no bag content from an earlier notice
            // carries over into these rows.
            default:
                binding.tvLuckBagDesc.setVisibility(GONE);
                binding.tvLuckBagName.setVisibility(GONE);
                binding.tvLuckBagDescTag.setVisibility(GONE);
                // One cache lookup serves the inner switch; the 113 branch does not use it and
                // renders from the contract type alone.
                GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(notice.getGoodsType(), notice.getGoodsId());
                switch (notice.getGoodsType()) {
                    case 112:
                        // Like the other branches, the goods type 112 branch skips an item that is
                        // not cached.
                        if (goodsItemBean != null) {
                            binding.ivHighGiftPic.setVisibility(VISIBLE);
                            binding.ivRelationPic.setVisibility(GONE);
                            ImageUtil.loadObject(binding.ivHighGiftPic, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
                            binding.tvHighGiftNameNum.setText(String.format(AppCommonUtils.getString2(R.string.text_contract_apply_global_notice), goodsItemBean.getGoodsName()));
                            binding.tvHighCenterDesc.setText(R.string.text_to);
                            binding.ivHighContract.setVisibility(VISIBLE);
                        }
                        break;
                    // This branch resets the five text colors to the key color, undoing the
                    // highlight color set above in modes 2 and 3. It shows the relation image
                    // instead of the gift image and sets the live label to bless. Contract types 1
                    // to 7 each map to an icon and a text, 4 and 5 share one, and any other type
                    // keeps the earlier icon and text.
                    case 113:
                        //契约开通
                        binding.tvLuckBagDesc.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_key));
                        binding.tvLuckBagDescTag.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_key));
                        binding.tvLuckBagName.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_key));
                        binding.tvHighGiftNameNum.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_key));
                        binding.tvHighCenterDesc.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_key));
                        binding.ivHighGiftPic.setVisibility(GONE);
                        binding.ivRelationPic.setVisibility(VISIBLE);
                        binding.ivHighContract.setVisibility(GONE);
                        binding.tvHighCenterDesc.setText(R.string.text_with);
                        binding.tvLiveText.setText(R.string.text_To_bless);
                        if (notice.getContractType() == 1) {
                            binding.ivRelationPic.setImageResource(R.mipmap.icon_global_notify_cp);
                            binding.tvHighGiftNameNum.setText(R.string.text_Conclude_CP);
                        } else if (notice.getContractType() == 2) {
                            binding.ivRelationPic.setImageResource(R.mipmap.icon_global_notify_jy);
                            binding.tvHighGiftNameNum.setText(R.string.text_Conclude_jy);
                        } else if (notice.getContractType() == 3) {
                            binding.ivRelationPic.setImageResource(R.mipmap.icon_global_notify_jm);
                            binding.tvHighGiftNameNum.setText(R.string.text_Conclude_jm);
                        } else if (notice.getContractType() == 4 || notice.getContractType() == 5) {
                            binding.ivRelationPic.setImageResource(R.mipmap.icon_global_notify_st);
                            binding.tvHighGiftNameNum.setText(R.string.text_Conclude_st);
                        } else if (notice.getContractType() == 6) {
                            binding.ivRelationPic.setImageResource(R.mipmap.icon_global_notify_sh);
                            binding.tvHighGiftNameNum.setText(R.string.text_Conclude_sh);
                        } else if (notice.getContractType() == 7) {
                            binding.ivRelationPic.setImageResource(R.mipmap.icon_global_notify_zacp);
                            binding.tvHighGiftNameNum.setText(R.string.text_Conclude_zaCP);
                        } else if (notice.getContractType() == 6 && notice.getNoticeType() == 5) {
                            binding.ivRelationPic.setImageResource(R.mipmap.icon_global_notify_sh);
                            binding.tvHighGiftNameNum.setText(R.string.text_Conclude_sh);
                        }
                        break;
                    // An ordinary gift shows its cached icon and "name x count" with no spaces, so
                    // a goods name "Rose" with num 3 displays "Rosex3"; the contract badge is
                    // hidden because it could have been left on by a type-112 row.
                    default:
                        if (goodsItemBean != null) {
                            binding.ivHighGiftPic.setVisibility(VISIBLE);
                            binding.ivRelationPic.setVisibility(GONE);
                            ImageUtil.loadObject(binding.ivHighGiftPic, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
                            binding.tvHighGiftNameNum.setText(goodsItemBean.getGoodsName() + "x" + notice.getNum());
                            binding.tvHighCenterDesc.setText(R.string.text_send_gift_to);
                            binding.ivHighContract.setVisibility(GONE);
                        }
                        break;
                }
                break;
        }

        //跳转空间页
        ClickUtils.clicks(binding.ivHighSenderPic, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                // The listener captures the notice of this bind, so the tap opens the detail page
                // of the sender bound at that time, passing the fixed arguments 0 and 3.
                NewUserDetailActivity.startWithApplyType(getContext(), notice.getUser().getUserId(), 0, 3);
            }
        });
        ClickUtils.clicks(binding.ivHighReceiverPic, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                // Same as the sender handler, but for the receiver's user id.
                NewUserDetailActivity.startWithApplyType(getContext(), notice.getToUser().getUserId(), 0, 3);
            }
        });

        //进入房间
        if (notice.getRoomId() > 0)
            binding.llLive.setVisibility(VISIBLE);
        else
            binding.llLive.setVisibility(INVISIBLE);

        // The live block is made INVISIBLE rather than GONE, so the row keeps its space when there
        // is no room. The listener is attached either way, so roomId is checked again at tap time.
        // The action flag is set before joinRoom so the join is tagged as coming from the global
        // notice.
        ClickUtils.clicks(binding.rlHighContainer, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                if (notice.getRoomId() > 0) {
                    InviteRoomState.action = InviteRoomState.RoomAction.GLOBAL_NOTIFY_ROOM;
                    AppNavigator.joinRoom(getBinding(GarriRaItemView.this).rlHighContainer.getContext(), notice.getRoomId(), 0, "");
                }
            }
        });
    }

}
