/*
 * Opens a preview dialog for one permanent dress item through the shared INSTANCE. openGoods
 * builds a PermanentDressDialog for the item and shows it. bindListeners then fills the layout
 * according to the item's type, using the user held by UserSession. Type 16 gets the name-card
 * layout, type 25 the colour-name layout, and any other type the headgear layout. The goods name
 * and description are set whatever the type.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.bean.PermanentDressItemBean;

import app.binding.PermanentDressBinding;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import dialog.BaseDialog;

/**
 * Opens the page of a permanent dress item: the preview dialog of its type (3 headgear, 16 name
 * card, 25 colour name), drawn on the current user like the mall preview.
 */
public final class GoodsNavigator {
    /**
     * Shared instance; the class holds no state, so one object serves every call.
     */
    public static final GoodsNavigator INSTANCE = new GoodsNavigator();

    /**
     * A new dialog is built on each call. goods must be non-null, since bindListeners reads its
     * getters.
     */
    public void openGoods(@NonNull Context context, PermanentDressItemBean goods) {
        new PermanentDressDialog(context, goods).show();
    }

    public static final class PermanentDressDialog extends BaseDialog<PermanentDressBinding> {
        public final PermanentDressItemBean goods;

        public PermanentDressDialog(@NonNull Context context, PermanentDressItemBean goods) {
            super(context);
            this.goods = goods;
        }

        @Override
        public PermanentDressBinding inflateBinding(LayoutInflater inflater, ViewGroup root) {
            return PermanentDressBinding.inflate(inflater, root, false);
        }

        @Override
        public void bindListeners() {
            binding.closeImage.setOnClickListener(v -> dismiss());
            // A null id or type becomes 0. Type 0 matches neither 16 nor 25, so it falls into the
            // final else branch and shows the headgear preview.
            int goodsId = goods.getGoodsId() != null ? goods.getGoodsId() : 0;
            int type = goods.getGoodsType() != null ? goods.getGoodsType() : 0;
            // The user is dereferenced in every branch below without a check, so the dialog
            // expects a user to be present.
            User user = UserSession.getInstance().getUser();
            // Together with the next two lines, this leaves exactly one preview layout visible:
            // the carte layout for 16, the glitzy name layout for 25, and the header layout
            // otherwise.
            binding.previewHeaderLayout.setVisibility(type == 16 || type == 25 ? View.GONE : View.VISIBLE);
            binding.previewCarteLayout.setVisibility(type == 16 ? View.VISIBLE : View.GONE);
            binding.glitzyNameLayout.setVisibility(type == 25 ? View.VISIBLE : View.GONE);
            if (type == 16) {
                AppCommonUtils.setNameColor(binding.userNameText, user.useRedName, R.color.c_ffffff);
                binding.userNameText.setText(user.nickName);
                binding.userPic.setPicBySex(user.headPic, user.userState, user.headgearId, 0, user.newUser);
                binding.userInfoExtra.appendUserInfo(binding.userInfoExtra, user, true);
                // Null when GoodsManager has no type-16 entry for this id; the animation is then
                // left unset and only the user's own info shows.
                GoodsItemBean card = GoodsManager.getInstance().getGoodsOfType16(goodsId);
                if (card != null) {
                    binding.appAnimView.showGoods(card, 0);
                }
            } else if (type == 25) {
                // Looked up by id among the type-25 goods; the result may be null, which the
                // condition below handles.
                GoodsItemBean colorName = GoodsManager.getInstance().getGoodsOfType25(goodsId);
                // Falls back to the goods icon when the colour name can't be drawn live.
                if (colorName != null && !TextUtils.isEmpty(colorName.goodsResourceWap)
                        && binding.colorNameView.applyNameInfo(ColorNameInfo.Companion.create(colorName.goodsResourceWap), user.nickName)) {
                    // The condition short-circuits, so applyNameInfo runs only for a non-empty
                    // resource. Only when it returns true does the live view replace the image.
                    binding.glitzyNameImage.setVisibility(View.GONE);
                    binding.colorNameView.setVisibility(View.VISIBLE);
                } else {
                    binding.colorNameView.setVisibility(View.GONE);
                    binding.glitzyNameImage.setVisibility(View.VISIBLE);
                    // Uses the icon of the dress item itself rather than the looked-up goods, so
                    // this branch works even when colorName is null.
                    ImageUtil.loadObject(binding.glitzyNameImage, UrlManager.getImageUrl(goods.getGoodsIoc()));
                }
            } else {
                binding.headerNameText.setText(user.nickName);
                binding.userHeaderPic.setPlainPic(user.getHeadPic(), user.newUser);
                // The headgear comes from the type-3 lookup for the same id.
                binding.userHeaderPic.setDynamicHeadgear(GoodsManager.getInstance().getGoodsOfType3(goodsId));
            }
            // Name and description are set after the branch, for every type.
            binding.careNameText.setText(goods.getGoodsName());
            binding.descText.setText(goods.getGoodsDesc());
        }
    }
}
