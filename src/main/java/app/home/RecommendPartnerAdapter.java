/*
 * Binds each recommended user into the item_recommend_partner row, choosing one action control and
 * then filling the avatar with headgear, nickname, recommendation text, a surfing count and the
 * extra-info card from the bean's UserInfo. Taps on the join button, the add-friend button and the
 * avatar reach the adapter's child-click listener.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.RecommendLugBean;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

import adapter.BaseQuickAdapter2;

import kotlin.jvm.internal.Intrinsics;

import app.manager2.FriendManager;
import app.util.AppCommonUtils;

/**
 * 推荐同频好友
 */
public final class RecommendPartnerAdapter extends BaseQuickAdapter2<RecommendLugBean, BaseViewHolder> {

  public RecommendPartnerAdapter() {
    super(R.layout.item_recommend_partner, null, 2, null);
    addChildClickViewIds(R.id.tvTrampHouse, R.id.tvAddFriend, R.id.id_iv_head); //子控件点击事件
  }

  @Override
  public void convert(@NotNull BaseViewHolder holder, @NotNull RecommendLugBean item) {

    UserPicView mIvHead;
    TextView mTvUserName;
    TextView mTvTable;
    UserInfoExtraView mTvUserInfo;
    TextView userSurfing;
    TextView mTvJoin;
    TextView mTv_Add_Friend;
    TextView mTv_Apply;

    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");

    mIvHead = (UserPicView) holder.getView(R.id.id_iv_head);
    mTvUserName = (TextView) holder.getView(R.id.tvUserName);
    mTvTable = (TextView) holder.getView(R.id.tvTable);
    mTvUserInfo = (UserInfoExtraView) holder.getView(R.id.tv_user_info_extra);
    userSurfing = (TextView) holder.getView(R.id.tv_user_surfing);
    mTvJoin = (TextView) holder.getView(R.id.tvTrampHouse);
    mTv_Add_Friend = (TextView) holder.getView(R.id.tvAddFriend);
    mTv_Apply = (TextView) holder.getView(R.id.tvApplied);

    // The user is read without a null check, so every bean bound here must carry a UserInfo.
    final UserInfo userInfo = item.getUser();
    //是否在语音房间
    if (item.getRoomId() > 0) {
      mTvJoin.setVisibility(View.VISIBLE);
      mTv_Add_Friend.setVisibility(View.GONE);
      mTv_Apply.setVisibility(View.GONE);
    } else {//不在房间显示添加好友 ，是否申请过！
      mTvJoin.setVisibility(View.GONE);
      // The applied state is read from FriendManager at bind time, so a row changes only when it
      // is rebound after a request.
      if (FriendManager.getInstance().isRecentlyApplied(userInfo.getUserId())) {
        mTv_Add_Friend.setVisibility(View.GONE);
        mTv_Apply.setVisibility(View.VISIBLE);
      } else {
        mTv_Add_Friend.setVisibility(View.VISIBLE);
        mTv_Apply.setVisibility(View.GONE);
      }
    }

    //头像，昵称
    mIvHead.setPicWithHeadgearOnly(userInfo.getHeadPic(), userInfo.getUserState()
      , userInfo.getHeadgearId(), userInfo.isNewUser());
    mTvUserName.setText(userInfo.getNickName());

    //推荐关系文案
    mTvTable.setText(item.getRecommendText());

    //在浪时长
    String idFormat = AppCommonUtils.getString2(R.string.id_d);
    Intrinsics.checkNotNullExpressionValue(idFormat, "getString(...)");
    // The id_d format receives the surfing value as its only argument; Arrays.copyOf just builds
    // the one-element varargs array, so with a surfing of 5 the format is filled with 5.
    String surfingText = String.format(idFormat, Arrays.copyOf(new Object[]{Integer.valueOf(userInfo.getSurfing())}, 1));
    Intrinsics.checkNotNullExpressionValue(surfingText, "format(...)");
    userSurfing.setText(surfingText);
    //资料卡牌标签
    mTvUserInfo.setUserInfoExtra(userInfo);
  }
}
