/*
 * Hosts a FriendSelectFragment in fl_container, passing it the goods info, goods count and source
 * type read from the launch extras. If the extras are null, none of these are set: goodsInfo stays
 * null, and goodsNum and sourceType stay at the field default 0 rather than the getInt defaults.
 */
package com.brarito.guigui.friend.activity;

import com.brarito.guigui.userCenter.activity.ActivityArgs;

import android.os.Bundle;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;

import app.friendlist.FriendSelectFragment;

import androidx.annotation.Nullable;

import ui.base.ViewBindingFragment;

import app.binding.RelationWallBinding;

public class RelationWallActivity extends BaseActivity<RelationWallBinding> {
    public static final String EXTRA_GOODS_INFO = "DATA_GOODS_INFO";
    public static final String EXTRA_GOODS_NUM = "TYPE_SEND_GOODS_NUM";

    public  ViewBindingFragment wallFragment;
    public SendGoodInfoNew goodsInfo;
    public int sourceType;
    public int goodsNum;

    public static final String EXTRA_SOURCE_TYPE = "sourceType";


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (ActivityArgs.getExtras()!=null) {
            goodsInfo = ActivityArgs.getExtras().getParcelable(EXTRA_GOODS_INFO);
            // A missing key gives 1; missing extras leave 0.
            goodsNum = ActivityArgs.getExtras().getInt(EXTRA_GOODS_NUM, 1);
            sourceType = ActivityArgs.getExtras().getInt(EXTRA_SOURCE_TYPE, 0);
        }

        // The fragment is built and added on every call to initViews.
        wallFragment = FriendSelectFragment.newInstance(goodsInfo, sourceType, goodsNum);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, wallFragment)
                .commit();
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public RelationWallBinding createBinding() {
        return RelationWallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the activity's reference to the fragment once the activity is destroyed.
        wallFragment = null;
    }
}
