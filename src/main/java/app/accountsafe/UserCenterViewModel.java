/*
 * Holds a user center's state in two observable LiveValue fields: a user detail bean and a gift
 * wall map, which is a SparseArray of GiftWallInfo lists keyed by int. The setters push new values
 * through update, and the getters return the holders themselves so observers can watch them.
 */
package app.accountsafe;

import android.util.SparseArray;

import app.viewmodel.BaseViewModel;
import app.viewmodel.LiveValue;

import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import java.util.List;

/**
 * 个人中心ViewModel
 */
public final class UserCenterViewModel extends BaseViewModel {
    public final LiveValue<UserDetailBean> userDetail = new LiveValue<>();
    public final LiveValue<SparseArray<List<GiftWallInfo>>> giftWallMap = new LiveValue<>();

	public final LiveValue<SparseArray<List<GiftWallInfo>>> getGiftWallMap() {
        return this.giftWallMap;
    }

	public final LiveValue<UserDetailBean> getUserDetail() {
        return this.userDetail;
    }

    public final void setGiftWallMap(SparseArray<List<GiftWallInfo>> giftWallMap) {
        this.giftWallMap.update(giftWallMap);
    }

    public final void setUserDetail(UserDetailBean userDetail) {
        this.userDetail.update(userDetail);
    }
}
