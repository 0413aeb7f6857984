/*
 * Binds one user row of an invite-to-mic list: avatar, sex icon, name, ID line, an age,
 * constellation and city line, and either an on-mic label or an invite button. bindItem stores the
 * user in a field that highlightSearch and the tap handlers read later, so highlighting needs a
 * prior bind. The invite tap only passes the user to OnUserSelectListener; the holder does not
 * mark the user as invited itself.
 */
package app.room.blacklist;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import io.reactivex.functions.Consumer;

import app.binding.RoomInviteMicBinding2;

import app.manager2.RoomManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.TimeUtils;

/**
 * 用户列表Holder，支持邀请上麦
 */
public class UserGridHolder extends BaseSearchHolder<RoomInviteMicBinding2> {

    /**
     * The tap handlers read this at tap time, not bind time, so they act on the most recently
     * bound user.
     */
    public UserInfo user;
    public BaseSearchHolder.OnUserSelectListener callback;

    public UserGridHolder(RoomInviteMicBinding2 binding, BaseSearchHolder.OnUserSelectListener callback) {
        super(binding);
        this.callback = callback;
    }

    @Override
    public void highlightSearch(String searchContent) {
        // Matches are highlighted in the formatted ID text as well as the nickname, so a search
        // can hit either. The name's normal color here is always c_text_main_color, whereas
        // bindItem lets setNameColor choose it from useRedName.
        SpannableStringBuilder idSpannableString = highlightMatch(
                searchContent,
                String.format(AppCommonUtils.getString2(R.string.id_d), user.getSurfing()),
                AppCommonUtils.getColorValue(R.color.c_sub_title),
                AppCommonUtils.getColorValue(R.color.c_bt_main_color));
        binding.tvUserId.setText(idSpannableString);
        SpannableStringBuilder nameSpannableString = highlightMatch(
                searchContent,
                user.getNickName(),
                AppCommonUtils.getColorValue(R.color.c_text_main_color),
                AppCommonUtils.getColorValue(R.color.c_bt_main_color));
        binding.idTvName.setText(nameSpannableString);
    }

    @Override
    public void bindItem(UserInfo user, int position) {
        this.user = user;
        binding.idIvHead.setPicBySex(
                user.getHeadPic(),
                this.user.getUserState(),
                this.user.getHeadgearId(),
                this.user.getSex(),
                this.user.isNewUser());
        binding.ivSex.setSex(this.user.getSex());

        AppCommonUtils.setNameColor(binding.idTvName, user.useRedName,R.color.c_text_main_color  );
        binding.idTvName.setText(this.user.getNickName());
        binding.tvUserId.setText(String.format(AppCommonUtils.getString2(R.string.id_d), this.user.getSurfing()));
        // The age and constellation are joined with "·", and the city is appended only when
        // non-empty, giving either "<age>·<constellation>" or "<age>·<constellation>·<city>".
        String age = String.format(AppCommonUtils.getString2(R.string.age_d), TimeUtils.getAge(this.user.getBirthday()));
        String constellation = TimeUtils.getConstellation(this.user.getBirthday());
        if (TextUtils.isEmpty(this.user.getCity())) {
            binding.idTvLocation.setText(age + "·" + constellation);
        } else {
            binding.idTvLocation.setText(age + "·" + constellation + "·" + this.user.getCity());
        }
        //点击条目跳转用户详情
        ClickUtils.clicks(
                itemView,
                new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        //点击的是自己时不跳转
                        if (UserSession.getInstance().getUser().userId == UserGridHolder.this.user.getUserId()) {
                            return;
                        }
                        NewUserDetailActivity.startWithApplyType(
                                itemView.getContext(),
                                UserGridHolder.this.user.getUserId(), 0,
                                1);
                    }
                });

        //当且仅当不在麦上时才展示邀请上麦状态
        if (RoomManager.getInstance().getMicIdByUser(user.getUserId()) != 0) {
            binding.idTvOnMic.setVisibility(View.VISIBLE);
            binding.idTvInvite.setVisibility(View.GONE);
        } else {
            binding.idTvOnMic.setVisibility(View.GONE);
            binding.idTvInvite.setVisibility(View.VISIBLE);

            // Users already invited see a disabled invited label. Otherwise the button is enabled,
            // and only in that case is a tap wired to forward the user.
            if (user.isInviteMic()) {
                binding.idTvInvite.setText(R.string.text_invited);
                binding.idTvInvite.setEnabled(false);
            } else {
                binding.idTvInvite.setText(R.string.text_invite);
                binding.idTvInvite.setEnabled(true);
                ClickUtils.clicks(binding.idTvInvite, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (callback != null) {
                            callback.onUserSelected(UserGridHolder.this.user);
                        }
                    }
                });
            }
        }
    }
}
