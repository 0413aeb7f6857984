/*
 * Renders one global notice into a GarriRaListBinding layout, which has separate groups for a
 * gift, a relation and a ring or token. The constructors call initView to inflate the layout and
 * read viewMode. bindData switches those groups on or off by notice type, fills avatars, names and
 * time, then branches on globalSendType and goods type. Ring and token, contract-open and
 * plain-gift notices go to three private helpers, each of which writes the sender background, icon
 * and labels for its case. Click handlers for the two avatars and the room container are attached
 * at the end of each bind, as in the item view.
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
import com.brarito.guigui.gift.bean.GiftInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import app.binding.GarriRaListBinding;
import app.manager2.ContractManager;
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
 * Holds its inflated binding; every bindData call writes into the same child views, so values from
 * the previous notice stay wherever the current one sets nothing.
 */
public class GarriRaListView extends FrameLayout {


    /**
     * Possible viewMode values, with TYPE_1 used as the default.
     */
    public final static short TYPE_1 = 1;
    public final static short TYPE_2 = 2;
    public final static short TYPE_3 = 3;
    public final static short TYPE_4 = 4;
    public final static short TYPE_5 = 5;

    //整体样式模式
    public int viewMode = TYPE_1;
    /**
     * Created in initView during construction, so it is available to bindData and to the helpers
     * from then on.
     */
    public GarriRaListBinding binding;

    /**
     * Static accessor the room click handler uses to reach rlHighContainer from inside the
     * anonymous listener.
     */
    public static GarriRaListBinding getBinding(GarriRaListView garriRaListView) {
        return garriRaListView.binding;
    }

    /**
     * Views built in code pass null attrs and keep viewMode at TYPE_1.
     */
    public GarriRaListView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public GarriRaListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GarriRaListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public GarriRaListView(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Inflates with attachToRoot true, then reads index 0 of the L0 styleable, defaulting to
     * TYPE_1. The TypedArray is recycled right after the read.
     */
    public final void initView(Context context, AttributeSet attrs) {
        binding = GarriRaListBinding.inflate(LayoutInflater.from(context), this, true);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.L0);
            viewMode = ta.getInt(0, TYPE_1);
            ta.recycle();
        }
    }

    /**
     * position is not read in this method.
     */
    public void bindData(GarriRaBean notice, int position) {

        // Rejects a notice missing either user before any field is read, leaving the row as it
        // was.
        if (notice == null || notice.getToUser() == null || notice.getUser() == null)
            return;

        // Notice types 4 and 5 show the relation group and hide the gift group, and every other
        // type does the opposite; for example type 5 gives gpGift GONE and gpRelation VISIBLE. The
        // ring-token group starts hidden and only setRingTokenItemData turns it on.
        binding.gpGift.setVisibility(notice.getNoticeType() != 4 && notice.getNoticeType() != 5 ? VISIBLE : GONE);
        binding.gpRelation.setVisibility(notice.getNoticeType() == 4 || notice.getNoticeType() == 5 ? VISIBLE : GONE);
        binding.gpRingToken.setVisibility(GONE);

        // Avatars, names and the formatted createTime are filled for every accepted notice before
        // the type-specific content.
        binding.ivHighSenderPic.setPicByHeadgear(notice.getUser().getHeadPic(), 0, notice.getUser().getHeadgearId(), notice.getUser().isNewUser());
        binding.ivHighReceivePic.setPicByHeadgear(notice.getToUser().getHeadPic(), 0, notice.getToUser().getHeadgearId(), notice.getToUser().isNewUser());

        binding.tvSenderName.setText(notice.getUser().getNickName());
        binding.tvReceiveName.setText(notice.getToUser().getNickName());
        binding.tvHighTime.setText(TimeUtils.formatTime(notice.getCreateTime()));

        // globalSendType 1 and 2 are handled inline, and any other value is routed by goods type.
        switch (notice.globalSendType) {
            // The background tier follows notice type: 3 gives gift_3, 2 gives gift_2, and any
            // other value, such as 1 or 4, gives gift_1.
            case 1:
                //涂鸦礼物

                binding.glSender.setBackgroundResource(notice.getNoticeType() == 3 ? R.mipmap.bg_global_notify_gift_3 :
                        ((notice.getNoticeType() == 2) ? R.mipmap.bg_global_notify_gift_2 : R.mipmap.bg_global_notify_gift_1));

                // The count is prefixed with a bare "x", so num 5 shows "x5"; the icon is a fixed
                // local image, not a cached one.
                binding.tvGiftCount.setText("x" + notice.getNum());
                binding.tvGiftName.setText(R.string.text_hand_painted_gift);

                binding.ivHighGiftPic.setImageResource(R.mipmap.ic_graffiti_notice);
                break;
            // The background is set before any lookup, so it changes even when the gift turns out
            // not to be cached.
            case 2:
                //锦囊礼物

                binding.glSender.setBackgroundResource(notice.getNoticeType() == 3 ? R.mipmap.bg_global_notify_gift_3 :
                        ((notice.getNoticeType() == 2) ? R.mipmap.bg_global_notify_gift_2 : R.mipmap.bg_global_notify_gift_1));

                //锦囊名称
                GoodsItemBean luckBagBean = GoodsManager.getInstance().getGoodsCached(10, notice.getBagId());
                String luckBagName = AppCommonUtils.getString2(R.string.text_fortune_bag);
                if (luckBagBean != null)
                    luckBagName = luckBagBean.getGoodsName();
                GoodsItemBean goodsBean = GoodsManager.getInstance().getGoodsCached(notice.getGoodsType(), notice.getGoodsId());
                // Without a cached gift, the icon, name and count keep the previous bind's values.
                if (goodsBean != null) {
                    ImageUtil.loadObject(binding.ivHighGiftPic, UrlManager.buildImageUrl(goodsBean.getGoodsIoc(), 200));
                    binding.tvGiftName.setText(luckBagName);
                    binding.tvGiftCount.setText("x" + notice.getNum());
                }
                break;
            default:
                // Goods types 35 and 36 go to the ring-token helper and 113 to the relation
                // helper; 112 is handled inline, and all other types are drawn as plain gifts.
                int giftType = notice.getGoodsType();
                switch (giftType) {
                    case 35:
                    case 36:
                        //指环令牌礼物展示
                        setRingTokenItemData(notice);
                        break;
                    case 113:
                        //契约开通
                        setRelationItemData(notice);
                        break;
                    case 112:
                        // The goods type 112 branch skips the icon and description when the item
                        // is not cached. Its icon is loaded into the relation image even though
                        // the gift image is the one made visible.
                        GoodsItemBean familyGoodsBean = GoodsManager.getInstance().getGoodsCached(notice.getGoodsType(), notice.getGoodsId());
                        // The cp_1 background and the gift image's visibility are set before the
                        // cache check, so an uncached item still changes them.
                        binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_cp_1);
                        binding.ivHighGiftPic.setVisibility(VISIBLE);
                        if (familyGoodsBean != null) {
                            ImageUtil.loadObject(binding.ivRelationPic, UrlManager.buildImageUrl(familyGoodsBean.getGoodsIoc(), 200));
                            binding.tvGlobalRelationDesc.setText(String.format(AppCommonUtils.getString2(R.string.text_contract_global_notice),
                                    familyGoodsBean.getGoodsName()));
                        }
                        break;
                    default:
                        setGiftItemData(notice);
                        break;
                }
                break;
        }

        //跳转空间页
        ClickUtils.clicks(binding.ivHighSenderPic, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                NewUserDetailActivity.startWithApplyType(getContext(), notice.getUser().getUserId(), 0, 3);
            }
        });
        ClickUtils.clicks(binding.ivHighReceivePic, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                NewUserDetailActivity.startWithApplyType(getContext(), notice.getToUser().getUserId(), 0, 3);
            }
        });

        //进入房间
        if (notice.getRoomId() > 0)
            binding.llLive.setVisibility(VISIBLE);
        else
            binding.llLive.setVisibility(INVISIBLE);

        // The live block keeps its space when hidden because it uses INVISIBLE. The room id is
        // checked again at tap time because the listener is attached either way. The action flag
        // is set before joinRoom so the join is tagged as coming from the global notice.
        ClickUtils.clicks(binding.rlHighContainer, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                if (notice.getRoomId() > 0) {
                    InviteRoomState.action = InviteRoomState.RoomAction.GLOBAL_NOTIFY_ROOM;
                    AppNavigator.joinRoom(getBinding(GarriRaListView.this).rlHighContainer.getContext(), notice.getRoomId(), 0, "");
                }
            }
        });
    }


    /**
     * Does nothing unless the gift is cached; when it is, it sets the tiered background (3, 2,
     * otherwise 1), the cached icon, the "x"-prefixed count, the goods name and the watch label
     * together.
     */
    private void setGiftItemData(GarriRaBean notice) {
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(notice.getGoodsType(), notice.getGoodsId());
        if (goodsItemBean != null) {
            binding.glSender.setBackgroundResource(notice.getNoticeType() == 3 ? R.mipmap.bg_global_notify_gift_3 :
                    ((notice.getNoticeType() == 2) ? R.mipmap.bg_global_notify_gift_2 : R.mipmap.bg_global_notify_gift_1));

            ImageUtil.loadObject(binding.ivHighGiftPic, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
            binding.tvGiftCount.setText("x" + notice.getNum());
            binding.tvGiftName.setText(goodsItemBean.getGoodsName());
            binding.tvLiveText.setText(R.string.text_go_to_watch_global);
        }
    }

    /**
     * The icon comes from ContractManager by contract type, not from the goods cache, and the
     * bless label is set whether or not that lookup succeeds. Each contract type from 1 to 13 maps
     * to a background and a description; types 4 and 5 share one entry, and several types share
     * the jy_1 or jy_2 backgrounds. Any other contract type keeps the earlier background and
     * description.
     */
    private void setRelationItemData(GarriRaBean notice) {

        GiftInfo giftInfo = ContractManager.getInstance().getContractInfo(notice.getContractType());
        if (giftInfo != null)
            ImageUtil.loadObject(binding.ivRelationPic, UrlManager.buildImageUrl(giftInfo.getGoodsIcon(), 200));

        binding.tvLiveText.setText(R.string.text_To_bless_global);
        if (notice.getContractType() == 1) {
            binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_cp_1);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_cp);
        } else if (notice.getContractType() == 2) {
            binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_jy_1);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_jy);
        } else if (notice.getContractType() == 3) {
            binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_jy_1);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_jm);
        } else if (notice.getContractType() == 4 || notice.getContractType() == 5) {
            binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_jy_1);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_st);
        } else if (notice.getContractType() == 7) {
            binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_cp_2);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_zacp);
        } else if (notice.getContractType() == 8) {
            binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_cp_3);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_ydcp);
        } else if (notice.getContractType() == 9) {
            binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_jy_2);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_cjjy);
        } else if (notice.getContractType() == 10) {
            binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_jy_2);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_cjjm);
        } else if (notice.getContractType() == 6) {
            // Contract type 6 is the only one whose background also depends on notice type: notice
            // type 5 gets sh_2 and any other gets sh_1, while the description is the same for
            // both.
            if (notice.getNoticeType() == 5)
                binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_sh_2);
            else
                binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_sh_1);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_sh);
        } else if (notice.getContractType() == 11) {
            binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_lug);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_lug);
        } else if (notice.getContractType() == 12) {
            binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_jy_2);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_at);
        } else if (notice.getContractType() == 13) {
            binding.glSender.setBackgroundResource(R.mipmap.bg_global_notify_jy_2);
            binding.tvGlobalRelationDesc.setText(R.string.text_conclude_zs);
        }
    }

    /**
     * Shows the ring-token group and hides the gift group, overriding the choice bindData made
     * from notice type. Goods type 35 gets the ring text and ring backgrounds; any other value
     * gets the token ones, and only 36 reaches this method from bindData. The tier follows notice
     * type: 3, then 2, then anything else as tier 1.
     */
    private void setRingTokenItemData(GarriRaBean notice) {
        binding.gpRingToken.setVisibility(VISIBLE);
        binding.gpGift.setVisibility(GONE);
        GoodsItemBean ringTokenBean = GoodsManager.getInstance().getGoodsCached(notice.getGoodsType(), notice.getGoodsId());
        if (notice.getGoodsType() == 35) {
            //指环使用播报
            binding.tvRingTokenDesc.setText(AppCommonUtils.getString2(R.string.text_use_ring_n));
            binding.glSender.setBackgroundResource(notice.getNoticeType() == 3 ? R.mipmap.bg_global_notify_ring_3 :
                    ((notice.getNoticeType() == 2) ? R.mipmap.bg_global_notify_ring_2 : R.mipmap.bg_global_notify_ring_1));
        } else {
            //令牌使用播报
            binding.tvRingTokenDesc.setText(AppCommonUtils.getString2(R.string.text_use_token_n));
            binding.glSender.setBackgroundResource(notice.getNoticeType() == 3 ? R.mipmap.bg_global_notify_token_3 :
                    ((notice.getNoticeType() == 2) ? R.mipmap.bg_global_notify_token_2 : R.mipmap.bg_global_notify_token_1));
        }
        // The text and background above are always set, but the icon and name change only when the
        // item is cached; the name is read from the goodsName field directly.
        if (ringTokenBean != null) {
            ImageUtil.loadObject(binding.ivRingTokePic, UrlManager.buildImageUrl(ringTokenBean.getGoodsIoc(), 200));
            binding.tvRingTokenName.setText(ringTokenBean.goodsName);
        }

    }
}
