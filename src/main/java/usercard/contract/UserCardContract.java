/*
 * Declares what a user-card implementation must provide. This covers boolean state queries,
 * lookups for labels, ranks, levels, names and colors, and setters that act on passed ImageViews
 * and TextViews. It also covers factories for ViewBindingFragments, view holders, dialogs and
 * decorators. The interface carries no state and requires no order of calls, so how each value is
 * derived rests wholly with the implementing class.
 */
package usercard.contract;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import ui.base.ViewBindingFragment;

import java.util.List;

import app.binding.LoadingDialogBinding;
import app.binding.HomeActivityBinding;

import app.dialog4.NicknameDialog;

import app.recycler2.EasyRecyclerHolders;

import decorator.Decorator;

import app.slice.Slice;

public interface UserCardContract {

    /**
     * Varargs lets callers pass zero, one or many UserInfo objects. Passing none arrives as an
     * empty array rather than null.
     */
    int countOnline(UserInfo... userInfos);

    ViewBindingFragment getHeader();

    float getAlpha();

    String getLabel(int type);

    String getTagText();

    ViewBindingFragment getCover();

    /**
     * setCover and showCover, like setAvatarFrame, receive the ImageView to act on instead of
     * returning an image.
     */
    void setCover(ImageView ivBg);

    boolean isOpen();

    void showCover(ImageView ivBg);

    Slice getContractInfo();

    boolean isVip();

    boolean isHidden();

    boolean isFollowing();

    boolean isBlocked();

    boolean isReady();

    boolean isSent();

    boolean isCharging();

    boolean isGiftShown();

    void hideLoading();

    boolean isLoaded();

    void showEmpty();

    int getColorForLevel(int level);

    boolean isOnline();

    boolean isSticky();

    boolean isTop();

    boolean isDeleted();

    int getRank();

    ViewBindingFragment getIcon();

    boolean isExpandable();

    void refresh();

    boolean isPlaying();

    boolean isRecommended();

    boolean isSame(UserDetailBean userDetailBean);

    void setAvatarFrame(ImageView ivAvatarFrame);

    boolean isAnchor();

    boolean isRead();

    boolean isMatched(HomeActivityBinding binder);

    boolean isHighlighted();

    void bindUserInfo(TextView tvUserName, UserInfo userInfo, boolean isShortVideo);

    boolean isSelected();

    int getLevel();

    String getName();

    boolean isDisabled();

    boolean isExpanded();

    boolean isMale();

    int getLevelIcon(int iconType);

    ViewBindingFragment getSignatureDrawable();

    /**
     * Takes a flag, a String icon type and a list of plain Objects, so list entries are not
     * type-checked at compile time.
     */
    ViewBindingFragment createCardList(boolean isShortVideo, String iconType, List<Object> iconList);

    void bindListener(LoadingDialogBinding binder);

    Decorator createDecorator(Context context);

    boolean isPinned();

    /**
     * The dialog reports back through the given NicknameDialog.Callback2 rather than through a
     * return value.
     */
    Dialog createDialog(Context context, User user, NicknameDialog.Callback2 callback);

    boolean isEnabled();

    boolean isShared();

    boolean isSaved();

    boolean isMuted();

    EasyRecyclerHolders.BaseItemHolder createViewHolder(Context context, ViewGroup quantity);

    boolean isAnimating();

    boolean isVisible();

    ViewBindingFragment getFooter();

    boolean isLocked();

    boolean isLiked();

    String getRankName(int rank);

    boolean isSelf();

    boolean isChecked();

    boolean isActive();

    ViewBindingFragment getContent();

    ViewBindingFragment createBadgeDrawable(int layoutRes, String title, int iconRes, int badgeRes);
}
