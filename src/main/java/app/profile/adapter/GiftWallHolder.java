/*
 * Binds one gift on a gift wall. A gift with a received count of zero is drawn grey on the unlit
 * background, with no count and no sender. Otherwise the row shows the count, a sender avatar, and
 * a background chosen from the item type and goodsLockLevel. Tapping the sender avatar opens the
 * gift-send dialog aimed at that sender with this gift set. Tapping the row hands the gift to the
 * LordeTra listener, and pageType, fixed at construction, is passed on to the dialog.
 */
package app.profile.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import account.AccountManager;
import app.binding.ItemUserDetailGiftWallBinding;
import decorator.Decorator;
import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;

import io.reactivex.functions.Consumer;

public class GiftWallHolder extends BindingViewHolder<GiftWallInfo, ItemUserDetailGiftWallBinding> {

    /**
     * Callback for row taps; it may be null, since bind checks it before each call.
     */
    public interface LordeTra {
        void onGiftClick(GiftWallInfo info);
    }

    public final int pageType;
    public LordeTra giftListener;
    /**
     * Overwritten with the bound gift's id on every bind.
     */
    public int goodsId;

    public GiftWallHolder(ItemUserDetailGiftWallBinding itemBinding, int pageType, LordeTra callback) {
        super(itemBinding);
        this.pageType = pageType;
        this.giftListener = callback;
    }


    @Override
    public void bind(GiftWallInfo data, int pos) {
        goodsId = data.goodsId;
        binding.giftName.setText(TextUtils.isEmpty(data.goodsName) ? "" : data.goodsName);
        // A getNum of 0 takes the unlit branch; any other value takes the lit one.
        if (data.getNum == 0) {//没收到过
            binding.sendGiftUserPic.setVisibility(View.GONE);
            binding.giftName.setTextColor(AppCommonUtils.getColorValue(R.color.c_888888));
            // INVISIBLE rather than GONE keeps the count badge's space in the layout.
            binding.giftNumBg.setVisibility(View.INVISIBLE);
            binding.giftNum.setVisibility(View.INVISIBLE);
            binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_unlit);
            // Both branches request the picture at size 200 through UrlManager; only the grey
            // filter differs.
            String giftPic = UrlManager.buildImageUrl(data.goodsPic, 200);
            ImageUtil.loadObject(binding.giftPic, giftPic);
            ImageUtil.setGray(binding.giftPic, true);
        } else {

            binding.giftName.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));
            binding.giftNumBg.setVisibility(View.VISIBLE);
            binding.giftNum.setVisibility(View.VISIBLE);

            binding.giftNum.setText("x" + data.getNum);

            String giftPic = UrlManager.buildImageUrl(data.goodsPic, 200);
            ImageUtil.loadObject(binding.giftPic, giftPic);
            ImageUtil.setGray(binding.giftPic, false);

            // firstSendState 1 shows the first sender, and any other value shows maxSendUserInfo.
            // If the chosen user is null, the avatar is hidden and no avatar click is added.
            if (data.firstSendState == 1) {

                if (data.firstSendUser == null) {
                    binding.sendGiftUserPic.setVisibility(View.GONE);
                } else {
                    binding.sendGiftUserPic.setVisibility(View.VISIBLE);
                    String headPic = UrlManager.buildImageUrl(data.firstSendUser.getHeadPic(), 50);
                    ImageUtil.loadUrl(binding.sendGiftUserPic, headPic, R.mipmap.ic_default_main_oval);

                    // The avatar opens the send dialog for the shown user, passing this holder so
                    // the dialog can read pageType.
                    ClickUtils.clicks(binding.sendGiftUserPic, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            onSenderClick(GiftWallHolder.this, data.firstSendUser, data);
                        }
                    });
                }

            } else {
                if (data.maxSendUserInfo == null) {
                    binding.sendGiftUserPic.setVisibility(View.GONE);
                } else {
                    binding.sendGiftUserPic.setVisibility(View.VISIBLE);
                    String headPic = UrlManager.buildImageUrl(data.maxSendUserInfo.getHeadPic(), 50);
                    ImageUtil.loadUrl(binding.sendGiftUserPic, headPic, R.mipmap.ic_default_main_oval);
                    ClickUtils.clicks(binding.sendGiftUserPic, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            onSenderClick(GiftWallHolder.this, data.maxSendUserInfo, data);
                        }
                    });
                }
            }


            // Only the lit branch sets bg visible; the unlit branch only changes its background.
            binding.bg.setVisibility(View.VISIBLE);

            // Item types 1004 and 1005 each pick their own badge and background set, and any other
            // type uses the plain set. Within a set, goodsLockLevel 1, 2 or 3 picks the matching
            // image, and any other level, such as 0 or 4, picks the _0 image.
            switch (data.getItemType()) {
                case 1004:
                    binding.giftNum.setBackgroundResource(R.mipmap.bg_gift_num_top_announcement);
                    if (data.goodsLockLevel == 3) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_3);
                    } else if (data.goodsLockLevel == 2) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_2);
                    } else if (data.goodsLockLevel == 1) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_1);
                    } else {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_0);
                    }
                    break;
                case 1005:
                    binding.giftNum.setBackgroundResource(R.mipmap.bg_gift_num_general_announcement);
                    if (data.goodsLockLevel == 3) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_3);
                    } else if (data.goodsLockLevel == 2) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_2);
                    } else if (data.goodsLockLevel == 1) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_1);
                    } else {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_0);
                    }
                    break;
                default:
                    // The default case sets the background on the count itself, as the other
                    // cases do.
                    binding.giftNum.setBackgroundResource(R.mipmap.bg_gift_num_announcement);
                    if (data.goodsLockLevel == 3) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_3);
                    } else if (data.goodsLockLevel == 2) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_2);
                    } else if (data.goodsLockLevel == 1) {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_1);
                    } else {
                        binding.bg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_0);
                    }
                    break;

            }
        }


        // Registered for every gift, received or not, so an unlit gift also reaches the listener.
        ClickUtils.clicks(itemView, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (giftListener != null) {
                    giftListener.onGiftClick(data);
                }
            }
        });
    }

    /**
     * Static entry used by the avatar click handlers; it forwards to the holder's private
     * openGiftDialog.
     */
    public static void onSenderClick(GiftWallHolder holder, UserInfo person, GiftWallInfo data) {
        //打开送礼弹窗
        holder.openGiftDialog(person, data);
    }

    /**
     * Builds the dialog from the gift-send manager with the item view's context. The third
     * setGoods argument is true only when pageType is 11535.
     */
    private void openGiftDialog(UserInfo person, GiftWallInfo data) {
        Decorator builder = AccountManager.getInstance().getGiftSendManager()
                .createBuilder(itemView.getContext());
        //设置送礼弹窗要送的目标对象
        builder.setUser(person);
        //设置送礼弹窗要送的礼物
        builder.setGoods(data.goodsNoticeType, data.goodsId, pageType == 11535);
        //显示送礼弹窗
        builder.show();
    }
}
