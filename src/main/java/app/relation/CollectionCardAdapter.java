/*
 * Feeds a RecyclerView with the rows of a collection-card detail screen: section headers,
 * gift-wall tiles, permanent dress items, medals, a reward row and plain text rows.
 * getItemViewType maps each CollectionCardDetailItemBean's type code to a TYPE_ constant.
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands each
 * holder the part of the bean it draws. The adapter's shared state is items, status and listener;
 * the inner holders read status and listener when they bind or are clicked, and targetId decides
 * whether the viewer gets own-profile controls. Callers load rows with setItems and register click
 * handling with setListener; setStatus changes the reward state later and rebinds the last row.
 */
package app.relation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;

import adapter.BaseQuickAdapter2;

import app.binding.CollectionCardRewardItemBinding;
import app.binding.GiftWallItemBinding;
import app.binding.ItemCollectionCardDetailTitleBinding;
import app.binding.ItemCollectionCardEmptyBinding;
import app.binding.ItemCollectionDetailCommonBinding;
import app.binding.MedalHolderBinding;
import app.binding.PermanentDerssDetailBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailItemBean;
import com.brarito.guigui.userCenter.bean.CollectionRewardItemBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;
import com.brarito.guigui.userCenter.bean.PermanentDressItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;

import decorator.Decorator;

import app.holder.BindingViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.manager.CollectionCardManager;

import app.manager2.LabelManager;

import app.network2.UrlManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.session.UserSession;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.TimeUtils;

public final class CollectionCardAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder. They are
     * this adapter's own codes, not the bean's type codes; for example bean type 4 becomes
     * TYPE_REWARD (2) and bean type 9 becomes TYPE_CARD (7).
     */
    public static final int TYPE_CARD = 7;
    public static final int TYPE_COMMON = 1;
    public static final int TYPE_DRESS = 4;
    public static final int TYPE_DRESS_SMALL = 6;
    public static final int TYPE_GIFT = 3;
    public static final int TYPE_MEDAL = 5;
    public static final int TYPE_REWARD = 2;
    public static final int TYPE_TITLE = 0;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final Function0<Unit> callback;
    @Nullable
    public Listener listener;
    /**
     * Reward state read by RewardCardHolder. A value of 1 or less hides the receive button; 2
     * makes the button claimable and routes clicks to onRewardClick; 3 shows the received text and
     * a toast on click. Any other value above 1 shows a grey button whose clicks do nothing.
     */
    public int status;
    @NotNull
    public final List<CollectionCardDetailItemBean> items = new ArrayList<>();
    /**
     * User id compared with the session through isSelf; it decides whether the reward button and
     * the gift header button appear.
     */
    public final int targetId;

    public interface Listener {
        void onGiftClick();

        /**
         * Gets the bound row's reward list, or null when that row's bean is null or has no list.
         */
        void onRewardClick(@Nullable ArrayList<CollectionRewardItemBean> rewardList);
    }

    public CollectionCardAdapter(int targetId, @NotNull Function0<Unit> callback) {
        this.targetId = targetId;
        this.callback = callback;
    }

    /**
     * Draws one gift-wall tile in either an unlit or a lit look. lockLevel is fixed at
     * construction and only feeds the flag passed to the gift dialog.
     */
    public final class GiftWallHolder extends BindingViewHolder<GiftWallInfo, GiftWallItemBinding> {
        /**
         * Overwritten on each bind with the bound gift's id.
         */
        public int goodsId;
        public final int lockLevel;

        public GiftWallHolder(@NotNull GiftWallItemBinding giftWallItemBinding, int lockLevel) {
            super(giftWallItemBinding);
            this.lockLevel = lockLevel;
        }

        @Override // app.holder.BindingViewHolder
        public void bind(@NotNull GiftWallInfo giftWallInfo, int position) {
            this.goodsId = giftWallInfo.goodsId;
            if (binding != null && binding.giftName != null) {
                // A null or empty goods name is written as "" so a recycled tile never keeps an
                // earlier name.
                binding.giftName.setText(TextUtils.isEmpty(giftWallInfo.goodsName) ? "" : giftWallInfo.goodsName);
            }
            // A status of 1 or less draws the tile unlit: grey name, no count, no sender avatar,
            // unlit background and a greyed picture. It then returns before any type-specific
            // background is chosen. Because holders are recycled, this branch must undo what the
            // lit branch turns on.
            if (giftWallInfo.status <= 1) {
                if (binding != null && binding.sendGiftUserPic != null) {
                    binding.sendGiftUserPic.setVisibility(View.GONE);
                }
                if (binding != null && binding.giftName != null) {
                    binding.giftName.setTextColor(AppCommonUtils.getColorValue(R.color.c_888888));
                }
                if (binding != null && binding.giftNumBg != null) {
                    binding.giftNumBg.setVisibility(View.INVISIBLE);
                }
                if (binding != null && binding.giftNum != null) {
                    binding.giftNum.setVisibility(View.INVISIBLE);
                }
                binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_unlit);
                // Both branches load the same URL built with size argument 100; only the grey
                // filter differs.
                String unlitPicUrl = UrlManager.buildImageUrl(giftWallInfo.goodsPic, 100);
                ImageUtil.loadObject(binding != null ? binding.giftPic : null, unlitPicUrl);
                ImageUtil.setGray(binding != null ? binding.giftPic : null, true);
                return;
            }
            // Lit branch: each view the unlit branch hid or greyed is restored here, so a recycled
            // tile does not keep the unlit look.
            if (binding != null && binding.giftName != null) {
                binding.giftName.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));
            }
            if (binding != null && binding.giftNumBg != null) {
                binding.giftNumBg.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.giftNum != null) {
                binding.giftNum.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.giftNum != null) {
                // Count with an x prefix; for example getNum 3 displays x3.
                binding.giftNum.setText("x" + giftWallInfo.getNum);
            }
            String picUrl = UrlManager.buildImageUrl(giftWallInfo.goodsPic, 100);
            ImageUtil.loadObject(binding != null ? binding.giftPic : null, picUrl);
            ImageUtil.setGray(binding != null ? binding.giftPic : null, false);
            // Without a first sender the avatar is hidden. With one, the avatar is shown, and
            // tapping it opens the gift dialog for that sender and this gift.
            if (giftWallInfo.firstSendUser == null) {
                if (binding != null && binding.sendGiftUserPic != null) {
                    binding.sendGiftUserPic.setVisibility(View.GONE);
                }
            } else {
                if (binding != null && binding.sendGiftUserPic != null) {
                    binding.sendGiftUserPic.setVisibility(View.VISIBLE);
                    ClickUtils.clicks(binding.sendGiftUserPic, view -> openGiftDialog(giftWallInfo.firstSendUser, giftWallInfo));
                }
                // The sender avatar loads at size argument 50 with a default oval placeholder.
                ImageUtil.loadWithPlaceholder(binding != null ? binding.sendGiftUserPic : null, UrlManager.buildImageUrl(giftWallInfo.firstSendUser.getHeadPic(), 50), R.mipmap.ic_default_main_oval);
            }
            if (binding != null && binding.bg != null) {
                binding.bg.setVisibility(View.VISIBLE);
            }
            // The count badge and background come from the item type and goodsLockLevel. Types
            // 1006, 1005 and 1004 each have a badge and four backgrounds, for lock levels 3, 2 and
            // 1 and for anything else. For example type 1005 with lock level 2 gets
            // bg_gift_wall_general_announcement_2, and lock level 7 falls to the _0 variant.
            Short itemType = giftWallInfo.getItemType();
            if (itemType.shortValue() == 1006) {
                if (binding != null && binding.giftNum != null) {
                    binding.giftNum.setBackgroundResource(R.mipmap.bg_gift_num_announcement);
                }
                int lockLevel1006 = giftWallInfo.goodsLockLevel;
                if (lockLevel1006 == 3) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_3);
                    }
                } else if (lockLevel1006 == 2) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_2);
                    }
                } else if (lockLevel1006 == 1) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_1);
                    }
                } else {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_0);
                    }
                }
            } else if (itemType.shortValue() == 1005) {
                if (binding != null && binding.giftNum != null) {
                    binding.giftNum.setBackgroundResource(R.mipmap.bg_gift_num_general_announcement);
                }
                int lockLevel1005 = giftWallInfo.goodsLockLevel;
                if (lockLevel1005 == 3) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_3);
                    }
                } else if (lockLevel1005 == 2) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_2);
                    }
                } else if (lockLevel1005 == 1) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_1);
                    }
                } else {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_0);
                    }
                }
            } else if (itemType.shortValue() == 1004) {
                if (binding != null && binding.giftNum != null) {
                    binding.giftNum.setBackgroundResource(R.mipmap.bg_gift_num_top_announcement);
                }
                int lockLevel1004 = giftWallInfo.goodsLockLevel;
                if (lockLevel1004 == 3) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_3);
                    }
                } else if (lockLevel1004 == 2) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_2);
                    }
                } else if (lockLevel1004 == 1) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_1);
                    }
                } else {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_0);
                    }
                }
            } else {
                if (binding != null && binding.giftNum != null) {
                    binding.giftNum.setBackgroundResource(R.mipmap.bg_gift_num_announcement);
                }
                int defaultLockLevel = giftWallInfo.goodsLockLevel;
                if (defaultLockLevel == 3) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_3);
                    }
                } else if (defaultLockLevel == 2) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_2);
                    }
                } else if (defaultLockLevel == 1) {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_1);
                    }
                } else {
                    if (binding != null && binding.bg != null) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_0);
                    }
                }
            }
        }

        /**
         * Creates a gift dialog from the account's dialog provider with this tile's context, fills
         * in the sender and the gift, and shows it. The third setGoods argument is true only when
         * lockLevel equals 11535. Holders built by onCreateViewHolder are given 11536, so for them
         * it is false.
         */
        public final void openGiftDialog(UserInfo userInfo, GiftWallInfo giftWallInfo) {
            Decorator dialog = AccountManager.getInstance().getDialogProvider().createGiftDialog(this.itemView.getContext());
            dialog.setUser(userInfo);
            dialog.setGoods(giftWallInfo.goodsNoticeType, giftWallInfo.goodsId, this.lockLevel == 11535);
            dialog.show();
        }
    }

    /**
     * Compact item tile used for both TYPE_DRESS_SMALL and TYPE_CARD rows. It shows name, picture,
     * grade background and grade label, all dimmed when getUserGoodsState is 1 or less. It is
     * static and reads no adapter state.
     */
    public static final class PermanentDressSmallHolder extends BindingViewHolder<PermanentDressBean, ItemCollectionDetailCommonBinding> {
        public PermanentDressSmallHolder(@NotNull ItemCollectionDetailCommonBinding itemCollectionDetailCommonBinding) {
            super(itemCollectionDetailCommonBinding);
        }

        @Override // app.holder.BindingViewHolder
        public void bind(@Nullable PermanentDressBean permanentDressBean, int position) {
            // A null bean gives a null item and a state of 0, so every state check below treats it
            // as the dim case.
            PermanentDressItemBean permanentDressItemBean = permanentDressBean != null ? permanentDressBean.getGoodsInfoBean() : null;
            binding.tvName.setText(permanentDressItemBean != null ? permanentDressItemBean.getGoodsName() : null);
            if ((permanentDressBean != null ? permanentDressBean.getUserGoodsState() : 0) <= 1) {
                binding.tvName.setTextColor(AppCommonUtils.getColorValue(R.color.c_888888));
            } else {
                binding.tvName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            }
            ImageUtil.setGray(binding.ivPic, (permanentDressBean != null ? permanentDressBean.getUserGoodsState() : 0) <= 1);
            ImageUtil.setGray(binding.ivLable, (permanentDressBean != null ? permanentDressBean.getUserGoodsState() : 0) <= 1);
            ImageUtil.loadOriginal(binding.ivPic, UrlManager.buildImageUrl(permanentDressItemBean != null ? permanentDressItemBean.getGoodsIoc() : null, 100));
            // A state of 1 or less uses the unlit background. Otherwise goodsGrade 1 to 6 picks
            // bg_item_user_detail_goods_1 to _6, and a null or other grade falls back to _1; for
            // example grade 4 gives _4 and grade 9 gives _1.
            if ((permanentDressBean != null ? permanentDressBean.getUserGoodsState() : 0) <= 1) {
                binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_unlit);
            } else {
                Integer goodsGrade = permanentDressItemBean != null ? permanentDressItemBean.getGoodsGrade() : null;
                if (goodsGrade == null || goodsGrade.intValue() != 1) {
                    if (goodsGrade == null || goodsGrade.intValue() != 2) {
                        if (goodsGrade == null || goodsGrade.intValue() != 3) {
                            if (goodsGrade == null || goodsGrade.intValue() != 4) {
                                if (goodsGrade == null || goodsGrade.intValue() != 5) {
                                    if (goodsGrade == null || goodsGrade.intValue() != 6) {
                                        binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_1);
                                    } else {
                                        binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_6);
                                    }
                                } else {
                                    binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_5);
                                }
                            } else {
                                binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_4);
                            }
                        } else {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_3);
                        }
                    } else {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_2);
                    }
                } else {
                    binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_1);
                }
            }
            // The grade is formatted into the text_grade_d string, logged under the tag grade, and
            // used as the description key for LabelManager. The label view is shown only when a
            // label with a non-empty icon is found.
            String gradeTemplate = AppCommonUtils.getString2(R.string.text_grade_d);
            Object[] args = new Object[1];
            args[0] = permanentDressItemBean != null ? permanentDressItemBean.getGoodsGrade() : null;
            String format = String.format(gradeTemplate, Arrays.copyOf(args, 1));
            LogUtils2.log("grade", format);
            LabelItemBean labelByDesc = LabelManager.getInstance().getLabelByDesc(format);
            // Each early return hides the label, so a recycled tile cannot show a previous row's
            // label.
            if (labelByDesc == null) {
                binding.ivLable.setVisibility(View.GONE);
                return;
            }
            String labelIcon = labelByDesc.labelIcon;
            if (TextUtils.isEmpty(labelIcon)) {
                binding.ivLable.setVisibility(View.GONE);
                return;
            }
            binding.ivLable.setVisibility(View.VISIBLE);
            ImageUtil.loadObject(binding.ivLable, UrlManager.getImageUrl(labelIcon));
        }
    }

    /**
     * Lists the reward goods inside a reward row, one item_collection_card_reward_data cell per
     * CollectionRewardItemBean. RewardCardHolder builds a new one on every bind.
     */
    public final class RewardAdapter extends BaseQuickAdapter2<CollectionRewardItemBean, BaseViewHolder> {
        public RewardAdapter() {
            super(R.layout.item_collection_card_reward_data, null, 2, null);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CollectionRewardItemBean collectionRewardItemBean) {
            ((TextView) baseViewHolder.getView(R.id.tvName)).setText(collectionRewardItemBean.getGoodsName());
            // The line under the name depends on goods type. The first group shows a count such as
            // x2, the second shows getExpireTime formatted by TimeUtils, and any other type gets a
            // single space, which overwrites text a recycled cell showed before.
            switch (collectionRewardItemBean.getGoodsType()) {
                case 2:
                case 14:
                case 15:
                case 22:
                case 26:
                case 111:
                case 113:
                    ((TextView) baseViewHolder.getView(R.id.tvDes)).setText("x" + collectionRewardItemBean.getGoodsNum());
                    break;
                case 3:
                case 16:
                case 20:
                case 25:
                    ((TextView) baseViewHolder.getView(R.id.tvDes)).setText(TimeUtils.formatExpireTime(collectionRewardItemBean.getExpireTime()));
                    break;
                default:
                    ((TextView) baseViewHolder.getView(R.id.tvDes)).setText(" ");
                    break;
            }
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivGift);
            // A null or empty icon falls back to the default image; setting it explicitly also
            // replaces a previous cell's picture.
            if (!TextUtils.isEmpty(collectionRewardItemBean.getGoodsIoc())) {
                ImageUtil.loadObject(imageView, UrlManager.buildImageUrl(collectionRewardItemBean.getGoodsIoc(), 100));
            } else {
                imageView.setImageResource(R.mipmap.ic_default_main);
            }
        }
    }

    /**
     * Static readers of the adapter's listener field, called by the inner holders.
     */
    public static final Listener access$getListener$p(CollectionCardAdapter collectionCardAdapter) {
        return collectionCardAdapter.listener;
    }

    /**
     * Static reader of the adapter's status field, used by RewardCardHolder.
     */
    public static final int access$getStatus$p(CollectionCardAdapter collectionCardAdapter) {
        return collectionCardAdapter.status;
    }

    @Override
    public int getItemCount() {
        // One row per item with no extra header or footer rows, so adapter positions equal list
        // indexes.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps bean type codes to view types: 0 to title, 4 reward, 5 gift, 6 dress, 7 medal, 8
        // small dress and 9 card. Any other code, including 1 to 3, becomes the common row. A
        // position outside items throws, as List.get does.
        int type = this.items.get(position).getType();
        if (type != 0) {
            switch (type) {
                case 4:
                    return TYPE_REWARD;
                case 5:
                    return TYPE_GIFT;
                case 6:
                    return TYPE_DRESS;
                case 7:
                    return TYPE_MEDAL;
                case 8:
                    return TYPE_DRESS_SMALL;
                case 9:
                    return TYPE_CARD;
                default:
                    return TYPE_COMMON;
            }
        } else {
            return TYPE_TITLE;
        }
    }

    @NotNull
    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    @NotNull
    public final List<CollectionCardDetailItemBean> getItems() {
        return this.items;
    }

    public final int getTargetId() {
        return this.targetId;
    }

    /**
     * Dispatches on holder class and passes each holder its part of the bean at position. Header,
     * title and reward rows get the whole bean, medals get getMedal, gift tiles getGift, dress
     * rows getDecorate, and small dress and card rows getCommonBean.
     */
    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> bindingViewHolder, int position) {
        if (bindingViewHolder instanceof GiftHeaderHolder) {
            ((GiftHeaderHolder) bindingViewHolder).bind(this.items.get(position), position);
        } else if (bindingViewHolder instanceof MedalHolder) {
            ((MedalHolder) bindingViewHolder).bind(this.items.get(position).getMedal(), position);
        } else if (bindingViewHolder instanceof GiftWallHolder) {
            // A null gift skips binding and leaves the tile's views as they were last bound.
            GiftWallInfo gift = this.items.get(position).getGift();
            if (gift != null) {
                ((GiftWallHolder) bindingViewHolder).bind(gift, position);
            }
        } else if (bindingViewHolder instanceof PermanentDressHolder) {
            ((PermanentDressHolder) bindingViewHolder).bind(this.items.get(position).getDecorate(), position);
        } else if (bindingViewHolder instanceof CardTitleHolder) {
            ((CardTitleHolder) bindingViewHolder).bind(this.items.get(position), position);
        } else if (bindingViewHolder instanceof RewardCardHolder) {
            ((RewardCardHolder) bindingViewHolder).bind(this.items.get(position), position);
        } else if (bindingViewHolder instanceof PermanentDressSmallHolder) {
            ((PermanentDressSmallHolder) bindingViewHolder).bind(this.items.get(position).getCommonBean(), position);
        }
    }

    /**
     * TYPE_DRESS_SMALL and TYPE_CARD share the compact layout and holder. TYPE_COMMON and any
     * unknown view type fall to the default and get the text-only CardTitleHolder, while
     * TYPE_TITLE gets the gift header.
     */
    @Override
    @NotNull
    public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        if (viewType != TYPE_TITLE) {
            switch (viewType) {
                case TYPE_REWARD:
                    CollectionCardRewardItemBinding rewardBinding = CollectionCardRewardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new RewardCardHolder(rewardBinding);
                case TYPE_GIFT:
                    GiftWallItemBinding giftWallBinding = GiftWallItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new GiftWallHolder(giftWallBinding, 11536);
                case TYPE_DRESS:
                    PermanentDerssDetailBinding dressBinding = PermanentDerssDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new PermanentDressHolder(dressBinding);
                case TYPE_MEDAL:
                    MedalHolderBinding medalBinding = MedalHolderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new MedalHolder(medalBinding);
                case TYPE_DRESS_SMALL:
                case TYPE_CARD:
                    ItemCollectionDetailCommonBinding commonBinding = ItemCollectionDetailCommonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new PermanentDressSmallHolder(commonBinding);
                default:
                    ItemCollectionCardEmptyBinding emptyBinding = ItemCollectionCardEmptyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new CardTitleHolder(emptyBinding);
            }
        } else {
            ItemCollectionCardDetailTitleBinding titleBinding = ItemCollectionCardDetailTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new GiftHeaderHolder(titleBinding);
        }
    }

    /**
     * A non-null list replaces all rows and redraws everything. A null list keeps the current rows
     * and sends no notification, so visible rows keep the old status until they are bound again.
     */
    public final void setItems(@Nullable List<CollectionCardDetailItemBean> list, int status) {
        if (list != null) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }
        this.status = status;
    }

    public final void setListener(@NotNull Listener listener) {
        this.listener = listener;
    }

    /**
     * Only the last position is rebound. The new status shows at once only for the row at the end
     * of items; other rows pick it up when they are next bound.
     */
    public final void setStatus(int status) {
        this.status = status;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Section header that shows the bean's title. For the gift section of another user's page, it
     * also shows a button that reports onGiftClick to the listener.
     */
    public final class GiftHeaderHolder extends BindingViewHolder<CollectionCardDetailItemBean, ItemCollectionCardDetailTitleBinding> {
        public GiftHeaderHolder(@NotNull ItemCollectionCardDetailTitleBinding itemCollectionCardDetailTitleBinding) {
            super(itemCollectionCardDetailTitleBinding);
        }

        /**
         * Reads listener at click time, so a listener set after binding still receives the click.
         */
        private void onGiftClick(View view) {
            Listener listener = CollectionCardAdapter.access$getListener$p(CollectionCardAdapter.this);
            if (listener != null) {
                listener.onGiftClick();
            }
        }

        @Override // app.holder.BindingViewHolder
        public void bind(@Nullable CollectionCardDetailItemBean collectionCardDetailItemBean, int position) {
            String title;
            View root = binding.getRoot();
            // Top padding of 20dp is set on every bind.
            root.setPadding(0, DensityUtils.dp2px(20.0f), 0, 0);
            binding.tvTitle.setText(collectionCardDetailItemBean != null ? collectionCardDetailItemBean.getTitle() : null);
            List<Integer> list = null;
            // The button appears only when three things hold: the title contains the text_gift
            // string (matched case-sensitively), targetId is not the signed-in user, and the id
            // list is non-empty. Viewing your own page or having no ids hides it. Every path sets
            // its visibility because headers are recycled.
            if (!(collectionCardDetailItemBean == null || (title = collectionCardDetailItemBean.getTitle()) == null)) {
                String giftText = AppCommonUtils.getString2(R.string.text_gift);
                if (StringsKt.contains(title, giftText, false)) {
                    // Passes the whole items list, so the result depends on all loaded rows, not
                    // on this header alone.
                    List<Integer> giftGoodsIds = CollectionCardManager.instance.getGiftGoodsIds(CollectionCardAdapter.this.getItems());
                    if (!UserSession.getInstance().isSelf(CollectionCardAdapter.this.getTargetId()) && (!giftGoodsIds.isEmpty())) {
                        list = giftGoodsIds;
                    }
                    if (list != null) {
                        binding.tvLightGift.setVisibility(View.VISIBLE);
                        TextView lightGiftView = binding.tvLightGift;
                        ClickUtils.clicks(lightGiftView, view -> onGiftClick(view));
                        return;
                    }
                    binding.tvLightGift.setVisibility(View.GONE);
                    return;
                }
            }
            binding.tvLightGift.setVisibility(View.GONE);
        }
    }

    /**
     * Reward row: a grid of reward goods plus a receive button whose look and click action follow
     * the adapter's status.
     */
    public final class RewardCardHolder extends BindingViewHolder<CollectionCardDetailItemBean, CollectionCardRewardItemBinding> {
        public RewardCardHolder(@NotNull CollectionCardRewardItemBinding collectionCardRewardItemBinding) {
            super(collectionCardRewardItemBinding);
        }

        /**
         * Reads status when the click happens, not when the row was bound. A status of 3 shows an
         * already-received toast; 2 passes the row's reward list, or null, to onRewardClick if a
         * listener is set; anything else does nothing.
         */
        private void onReceiveClick(CollectionCardDetailItemBean collectionCardDetailItemBean, View view) {
            if (CollectionCardAdapter.access$getStatus$p(CollectionCardAdapter.this) == 3) {
                Toaster.show((CharSequence) AppCommonUtils.getString2(R.string.text_have_already_received));
            } else if (CollectionCardAdapter.access$getStatus$p(CollectionCardAdapter.this) == 2) {
                ArrayList<CollectionRewardItemBean> rewardList = null;
                Listener listener = CollectionCardAdapter.access$getListener$p(CollectionCardAdapter.this);
                if (listener != null) {
                    if (collectionCardDetailItemBean != null) {
                        rewardList = collectionCardDetailItemBean.getRewardGoodsList();
                    }
                    listener.onRewardClick(rewardList);
                }
            }
        }

        @Override // app.holder.BindingViewHolder
        public void bind(@Nullable CollectionCardDetailItemBean collectionCardDetailItemBean, int position) {
            // The button shows only when status is above 1 and targetId is the signed-in user; for
            // example status 2 on another user's page stays hidden.
            if (CollectionCardAdapter.access$getStatus$p(CollectionCardAdapter.this) <= 1 || !UserSession.getInstance().isSelf(CollectionCardAdapter.this.getTargetId())) {
                binding.tvGetReward.setVisibility(View.GONE);
            } else {
                binding.tvGetReward.setVisibility(View.VISIBLE);
            }
            // The coloured shape is used only for status 2, and the received text only for status
            // 3. So status 4 gets the grey shape with the receive text.
            binding.tvGetReward.setBackgroundResource(CollectionCardAdapter.access$getStatus$p(CollectionCardAdapter.this) == 2 ? R.drawable.bg_fdffa9_67d39e_r28_shape : R.drawable.bg_c9c9c9_71717_r24_shape);
            binding.tvGetReward.setText(CollectionCardAdapter.access$getStatus$p(CollectionCardAdapter.this) == 3 ? R.string.text_received : R.string.text_receive_a_reward);
            // A fresh RewardAdapter and GridLayoutManager are made on each bind. If the bean or
            // its list is null, neither is set and the grid keeps whatever the recycled row had.
            RewardAdapter rewardAdapter = new RewardAdapter();
            if (collectionCardDetailItemBean != null) {
                ArrayList<CollectionRewardItemBean> rewardGoodsList = collectionCardDetailItemBean.getRewardGoodsList();
                if (rewardGoodsList != null) {
                    // The column count is the list size capped at 5; for example 3 rewards give 3
                    // columns in one row, and 7 give 5 columns over two rows.
                    if (rewardGoodsList.size() < 5) {
                        // a grid needs at least one column, also for an empty list
                        binding.rvReward.setLayoutManager(new GridLayoutManager(binding.rvReward.getContext(), Math.max(rewardGoodsList.size(), 1)));
                    } else {
                        binding.rvReward.setLayoutManager(new GridLayoutManager(binding.rvReward.getContext(), 5));
                    }
                    binding.rvReward.setAdapter(rewardAdapter);
                    rewardAdapter.setData(rewardGoodsList);
                }
            }
            View rewardView = binding.tvGetReward;
            // The click lambda captures this bind's bean, so a recycled holder reports the reward
            // list of the row it shows now.
            rewardView.setOnClickListener(view -> onReceiveClick(collectionCardDetailItemBean, view));
        }
    }

    /**
     * Full dress tile: name, optional type description, one of three picture views chosen by goods
     * type, grade background and grade label. All of it is greyed when the user goods state is 1
     * or less.
     */
    public static final class PermanentDressHolder extends BindingViewHolder<PermanentDressBean, PermanentDerssDetailBinding> {
        public PermanentDressHolder(@NotNull PermanentDerssDetailBinding permanentDerssDetailBinding) {
            super(permanentDerssDetailBinding);
        }

        @Override // app.holder.BindingViewHolder
        public void bind(@Nullable PermanentDressBean permanentDressBean, int position) {
            CharSequence charSequence;
            PermanentDressItemBean permanentDressItemBean = permanentDressBean != null ? permanentDressBean.getGoodsInfoBean() : null;
            binding.tvName.setText(permanentDressItemBean != null ? permanentDressItemBean.getGoodsName() : null);
            if ((permanentDressBean != null ? permanentDressBean.getUserGoodsState() : 0) <= 1) {
                binding.tvName.setTextColor(AppCommonUtils.getColorValue(R.color.c_888888));
            } else {
                binding.tvName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            }
            // A non-empty type description is shown with 3dp bottom padding. Otherwise the view is
            // made INVISIBLE, which, unlike GONE, keeps its layout space.
            if (!(permanentDressBean == null || (charSequence = permanentDressBean.getGoodsTypeDes()) == null || charSequence.length() == 0)) {
                binding.tvTypeDes.setText(permanentDressBean.getGoodsTypeDes());
                binding.tvTypeDes.setVisibility(View.VISIBLE);
                binding.tvTypeDes.setPadding(0, 0, 0, DensityUtils.dp2px(3.0f));
            } else {
                binding.tvTypeDes.setVisibility(View.INVISIBLE);
            }
            ImageUtil.setGray(binding.ivHeaderPic, (permanentDressBean != null ? permanentDressBean.getUserGoodsState() : 0) <= 1);
            ImageUtil.setGray(binding.ivColorNamePic, (permanentDressBean != null ? permanentDressBean.getUserGoodsState() : 0) <= 1);
            ImageUtil.setGray(binding.ivCardPic, (permanentDressBean != null ? permanentDressBean.getUserGoodsState() : 0) <= 1);
            ImageUtil.setGray(binding.ivLable, (permanentDressBean != null ? permanentDressBean.getUserGoodsState() : 0) <= 1);
            // goodsType picks the picture view. Type 3 shows the header picture loaded at size
            // argument 100, 16 the card picture, and 25 the colour-name picture, those two through
            // getImageUrl. Any other or null type shows the header view with only the default
            // background. permanentDressItemBean is used only in the matched branches, where a
            // non-null goodsType means the item is non-null.
            Integer goodsType = permanentDressItemBean != null ? permanentDressItemBean.getGoodsType() : null;
            if (goodsType == null || goodsType.intValue() != 3) {
                if (goodsType == null || goodsType.intValue() != 16) {
                    if (goodsType == null || goodsType.intValue() != 25) {
                        binding.ivHeaderPic.setVisibility(View.VISIBLE);
                        binding.ivCardPic.setVisibility(View.GONE);
                        binding.ivColorNamePic.setVisibility(View.GONE);
                        binding.ivHeaderPic.setBackgroundResource(R.mipmap.ic_default_main);
                    } else {
                        binding.ivHeaderPic.setVisibility(View.GONE);
                        binding.ivCardPic.setVisibility(View.GONE);
                        binding.ivColorNamePic.setVisibility(View.VISIBLE);
                        ImageUtil.loadOriginal(binding.ivColorNamePic, UrlManager.getImageUrl(permanentDressItemBean.getGoodsIoc()));
                    }
                } else {
                    binding.ivHeaderPic.setVisibility(View.GONE);
                    binding.ivCardPic.setVisibility(View.VISIBLE);
                    binding.ivColorNamePic.setVisibility(View.GONE);
                    ImageUtil.loadOriginal(binding.ivCardPic, UrlManager.getImageUrl(permanentDressItemBean.getGoodsIoc()));
                }
            } else {
                binding.ivHeaderPic.setVisibility(View.VISIBLE);
                binding.ivCardPic.setVisibility(View.GONE);
                binding.ivColorNamePic.setVisibility(View.GONE);
                ImageUtil.loadOriginal(binding.ivHeaderPic, UrlManager.buildImageUrl(permanentDressItemBean.getGoodsIoc(), 100));
            }
            // Same grade-to-background mapping as the compact tile: unlit for state 1 or less,
            // grades 1 to 6 to _1 to _6, and anything else to _1.
            if ((permanentDressBean != null ? permanentDressBean.getUserGoodsState() : 0) <= 1) {
                binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_unlit);
            } else {
                Integer goodsGrade = permanentDressItemBean != null ? permanentDressItemBean.getGoodsGrade() : null;
                if (goodsGrade == null || goodsGrade.intValue() != 1) {
                    if (goodsGrade == null || goodsGrade.intValue() != 2) {
                        if (goodsGrade == null || goodsGrade.intValue() != 3) {
                            if (goodsGrade == null || goodsGrade.intValue() != 4) {
                                if (goodsGrade == null || goodsGrade.intValue() != 5) {
                                    if (goodsGrade == null || goodsGrade.intValue() != 6) {
                                        binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_1);
                                    } else {
                                        binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_6);
                                    }
                                } else {
                                    binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_5);
                                }
                            } else {
                                binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_4);
                            }
                        } else {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_3);
                        }
                    } else {
                        binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_2);
                    }
                } else {
                    binding.ivBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_1);
                }
            }
            // Same label lookup as the compact tile. The label was already greyed above, and it is
            // hidden here when no label or icon is found.
            String gradeTemplate = AppCommonUtils.getString2(R.string.text_grade_d);
            Object[] args = new Object[1];
            args[0] = permanentDressItemBean != null ? permanentDressItemBean.getGoodsGrade() : null;
            String format = String.format(gradeTemplate, Arrays.copyOf(args, 1));
            LogUtils2.log("grade", format);
            LabelItemBean labelByDesc = LabelManager.getInstance().getLabelByDesc(format);
            if (labelByDesc == null) {
                binding.ivLable.setVisibility(View.GONE);
                return;
            }
            String labelIcon = labelByDesc.labelIcon;
            if (TextUtils.isEmpty(labelIcon)) {
                binding.ivLable.setVisibility(View.GONE);
                return;
            }
            binding.ivLable.setVisibility(View.VISIBLE);
            ImageUtil.loadObject(binding.ivLable, UrlManager.getImageUrl(labelIcon));
        }
    }

    /**
     * Text-only row used for TYPE_COMMON and unknown types; it shows the bean's title, or nothing
     * for a null bean.
     */
    public final class CardTitleHolder extends BindingViewHolder<CollectionCardDetailItemBean, ItemCollectionCardEmptyBinding> {
        public CardTitleHolder(@NotNull ItemCollectionCardEmptyBinding itemCollectionCardEmptyBinding) {
            super(itemCollectionCardEmptyBinding);
        }

        @Override // app.holder.BindingViewHolder
        public void bind(@Nullable CollectionCardDetailItemBean collectionCardDetailItemBean, int position) {
            binding.tvEmpty.setText(collectionCardDetailItemBean != null ? collectionCardDetailItemBean.getTitle() : null);
        }
    }

    /**
     * Medal tile that shows either an SVGA animation from a file or a static icon. A null medal
     * leaves the views untouched.
     */
    public final class MedalHolder extends BindingViewHolder<MedalItem, MedalHolderBinding> {
        public MedalHolder(@NotNull MedalHolderBinding medalHolderBinding) {
            super(medalHolderBinding);
        }

        @Override // app.holder.BindingViewHolder
        public void bind(@Nullable MedalItem medalItem, int position) {
            File svgaFile;
            if (medalItem != null) {
                // A status above 1 shows the medal in colour. Both views are hidden first; then
                // the SVGA view is used when the medal has a file and isSvga is true, otherwise
                // the static icon is loaded without grey.
                if (medalItem.getStatus() > 1) {
                    svgaFile = medalItem.getSvgaFile();
                    binding.medalView.getRoot().setVisibility(View.VISIBLE);
                    binding.medalView.svgaMedalShow.setVisibility(View.GONE);
                    binding.medalView.imgMedalShow.setVisibility(View.GONE);
                    if (svgaFile == null || !medalItem.isSvga()) {
                        binding.medalView.imgMedalShow.setVisibility(View.VISIBLE);
                        ImageUtil.loadObject(binding.medalView.imgMedalShow, medalItem.getIconPath());
                        ImageUtil.setGray(binding.medalView.imgMedalShow, false);
                        return;
                    }
                    binding.medalView.svgaMedalShow.setVisibility(View.VISIBLE);
                    binding.medalView.svgaMedalShow.setSourceFile(svgaFile);
                    return;
                }
                // A status of 1 or less always shows the greyed static icon, even for medals that
                // have an SVGA file.
                binding.medalView.svgaMedalShow.setVisibility(View.GONE);
                binding.medalView.imgMedalShow.setVisibility(View.VISIBLE);
                ImageUtil.loadObject(binding.medalView.imgMedalShow, medalItem.getIconPath());
                ImageUtil.setGray(binding.medalView.imgMedalShow, true);
            }
        }
    }

    /**
     * Holds no state; the marker-taking constructor, used to create the static Companion field,
     * just calls the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
