/*
 * Supplies this app variant's answers to UserCardContract. bindUserInfo builds a one-line profile
 * summary in a TextView. The other methods return fixed flags and numbers, build new fragments,
 * dialogs, slices or recycler holders, or start one action, such as showing a dialog, opening
 * MallActivity or configuring the login UI. The class keeps no fields, so its own methods share no
 * state and can be called in any order.
 */
package com.brarito.guigui.vestbag.vest;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import usercard.contract.UserCardContract;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.activity.MallActivity;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import app.dialog2.UserCardDialog;

import ui.base.ViewBindingFragment;

import app.profile.EditProfileFragment;
import app.profile.UserDescEditFragment;

import java.util.List;

import app.manager2.ZalviZaManager;

import app.binding.LoadingDialogBinding;
import app.binding.VoiceRecommendRoomBinding;
import app.binding.HomeActivityBinding;

import app.dialog4.NicknameDialog;
import app.dialog4.CreateRoomDialog;

import home.voice.MeFragment;
import home.voice.HomeVoiceFragment;

import app.util.AppCommonUtils;
import app.util.LogUtils2;
import app.util.TimeUtils;

import lantaren.panel.RoomUserCardSlice;

import app.roomlist.RoomInfoHolder;

import app.recycler2.EasyRecyclerHolders;

import app.slice.Slice;

import decorator.Decorator;

import app.device.token.AliAuthManager;

public class GuiGui implements UserCardContract {


    /**
     * 绑定用户信息
     */
    @Override
    public void bindUserInfo(TextView textView, UserInfo userInfo, boolean isNeedCompany) {

        // The text is cleared first because everything below only appends, so a reused TextView
        // would otherwise keep the previous user's summary.
        textView.setText("");

        //年龄
        int age = TimeUtils.getAge(userInfo.getBirthday());
        // An age of zero or below adds nothing, not even a separator, so the summary then starts
        // with the height.
        if (age <= 0) {
            textView.append("");
        } else {
            // Ages under 18 are shown as 18: an age of 16 produces "18·", while 25 produces "25·".
            if (age < 18) {
                textView.append(String.valueOf(18));
                textView.append("·");
            } else {
                textView.append(String.valueOf(age));
                textView.append("·");
            }

        }

        //身高·体重
        String height = userInfo.getHeight();
        // TextUtils.isEmpty is true for both null and "", so a missing height is skipped together
        // with its separator. With height "170", weight "60" and isNeedCompany true, the text
        // grows to "25·170cm·60kg·". With isNeedCompany false it becomes "25·170·60·".
        if (!TextUtils.isEmpty(height)) {
            textView.append(height);
            if (isNeedCompany) {
                textView.append("cm");
            }
            textView.append("·");
        }

        String weight = userInfo.getWeight();
        if (!TextUtils.isEmpty(weight)) {
            textView.append(weight);
            if (isNeedCompany) {
                textView.append("kg");
            }
            textView.append("·");
        }

        //个人标签
        ZalviZaItemBean bean = ZalviZaManager.getInstance().findType1Label(userInfo.getLabels());
        // When a label is found, it closes the summary without a separator after it, as in
        // "25·170cm·60kg·Name". When none is found, the text ends with the last "·" appended
        // above.
        if (bean != null) {
            textView.append(bean.getLabelName());
        }

    }

    @Override
    public void showCover(ImageView ivVoiceDefault) {
        ivVoiceDefault.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTagText() {
        return "hostUrl_guigui.json";
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void bindListener(LoadingDialogBinding binding) {

    }

    @Override
    public boolean isVip() {
        return true;
    }

    @Override
    public ViewBindingFragment createBadgeDrawable(int pageType, String userId, int applyType, int typePosition) {
        return null;
    }

    @Override
    public boolean isAnchor() {
        return true;
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public int getLevelIcon(int userSex) {
        // Returns a color resource id, while getColorForLevel returns a resolved color value.
        return R.color.c_52c4f9;
    }

    @Override
    public int getLevel() {
        return 30;
    }

    @Override
    public boolean isGiftShown() {
        return true;
    }

    @Override
    public boolean isMale() {
        return true;
    }

    @Override
    public boolean isChecked() {
        return true;
    }

    @Override
    public int getRank() {
        return 10;
    }

    @Override
    public String getRankName(int userSex) {
        return AppCommonUtils.getString2(R.string.chu_cp);
    }

    @Override
    public EasyRecyclerHolders.BaseItemHolder createViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout context and the recycler adds
        // the view itself.
        VoiceRecommendRoomBinding inflate = VoiceRecommendRoomBinding.inflate(LayoutInflater.from(context), parent, false);
        // Replaces the params produced by inflation with wrap_content in both directions.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.getRoot().setLayoutParams(layoutParams);
        RoomInfoHolder roomInfoHolder = new RoomInfoHolder(inflate);
        roomInfoHolder.setSourceType(1);
        return roomInfoHolder;
    }

    @Override
    public ViewBindingFragment getHeader() {
        return HomeVoiceFragment.newInstance();
    }

    @Override
    public void setAvatarFrame(ImageView ivVoiceRefresh) {
        ivVoiceRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isSelf() {
        return true;
    }

    @Override
    public boolean isFollowing() {
        return false;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public ViewBindingFragment getSignatureDrawable() {
        return MeFragment.newInstance();
    }

    @Override
    public Slice getContractInfo() {
        return new RoomUserCardSlice();
    }

    @Override
    public void refresh() {
        // Refreshing here means showing CreateRoomDialog through its static method; this class
        // reloads no data.
        CreateRoomDialog.showDialog();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }

    @Override
    public boolean isRecommended() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public int countOnline(UserInfo... currentUserInfo) {
        // The returned number is whatever AppCommonUtils computes as profile completeness for the
        // passed users.
        return AppCommonUtils.getUserProfileCompleteness(currentUserInfo);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isMuted() {
        return true;
    }

    @Override
    public boolean isHighlighted() {
        return true;
    }

    @Override
    public int getColorForLevel(int userSex) {
        // Resolves the resource to an actual color int instead of returning the resource id.
        return AppCommonUtils.getColorValue(R.color.c_32c5ff);
    }

    @Override
    public boolean isLocked() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public float getAlpha() {
        return 0.4f;
    }

    @Override
    public Dialog createDialog(Context context, User user, NicknameDialog.Callback2 callback) {
        // A new dialog is built on each call, and the callback is attached before it is returned,
        // so the caller only has to show it.
        NicknameDialog dialog = new NicknameDialog(context);
        dialog.setCallback(callback);
        return dialog;
    }

    @Override
    public boolean isMatched(HomeActivityBinding binding) {
        return false;
    }

    @Override
    public boolean isCharging() {
        return true;
    }

    @Override
    public Decorator createDecorator(Context context) {
        // A new UserCardDialog is created on each call and handed back as a Decorator.
        return new UserCardDialog(context);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public ViewBindingFragment getIcon() {
        return new EditProfileFragment();
    }

    @Override
    public String getLabel(int userSex) {
        return AppCommonUtils.getString2(R.string.your_cp);
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public ViewBindingFragment getCover() {
        return null;
    }

    @Override
    public boolean isAnimating() {
        return false;
    }

    @Override
    public boolean isTop() {
        return false;
    }

    @Override
    public boolean isDisabled() {
        return true;
    }

    @Override
    public boolean isSame(UserDetailBean data) {
        // data must be non-null because its relation field is read directly. The result is true
        // exactly when relation is false.
        return !data.relation;
    }

    @Override
    public boolean isDeleted() {
        return true;
    }

    @Override
    public void showEmpty() {
        // Opens MallActivity through AppCommonUtils instead of changing any view.
        AppCommonUtils.startActivityOfClass(MallActivity.class);
    }

    @Override
    public void setCover(ImageView imageView) {
        imageView.setImageResource(R.mipmap.ic_friend_add);
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return true;
    }

    @Override
    public ViewBindingFragment createCardList(boolean isAccountChange, String token, List<Object> userJson) {
        return null;
    }

    @Override
    public ViewBindingFragment getContent() {
        return new UserDescEditFragment();
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public boolean isRead() {
        return false;
    }

    @Override
    public boolean isSent() {
        return true;
    }

    @Override
    public boolean isSaved() {
        return false;
    }

    @Override
    public boolean isShared() {
        return true;
    }

    @Override
    public boolean isLiked() {
        return false;
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    @Override
    public String getName() {
        return "https://github.com/example-user/Design-Pattern/blob/master/guigui.txt";
    }

    @Override
    public ViewBindingFragment getFooter() {
        return null;
    }

    @Override
    public void hideLoading() {
        // Any exception from configureLoginUi is caught and only logged through its toString, so
        // callers of hideLoading never see the failure.
        try {
            AliAuthManager.getInstance().configureLoginUi();
        } catch (Exception e) {
            LogUtils2.error(e.toString());
        }
    }

}
