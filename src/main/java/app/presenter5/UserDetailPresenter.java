/*
 * Presents a user's detail page: it loads the profile, sends gifts, reads contract pits and builds
 * the rows the view lists. Network calls go to the UserDetailAdapter model, and each callback
 * forwards either the result or the error code to the view through runOnView. buildGiftWall builds
 * the gift-wall rows through RxUtils.subscribeAsync and emits them as one list. addMedalSection
 * reads medalsExpanded, which only expandMedals sets. saveUserContracts works out how many
 * contract pits to show and hands them to buildContractList.
 */
package app.presenter5;

import android.text.TextUtils;
import android.util.SparseArray;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.UserDetailItem;
import com.brarito.guigui.userCenter.bean.UserDetailMedalBean;
import com.brarito.guigui.userCenter.bean.UserDetailMedalShowMore;
import com.brarito.guigui.userCenter.bean.UserDetailNoDataBean;
import com.brarito.guigui.userCenter.bean.UserDetailTitleBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

import account.AccountManager;
import analytics.event.GiftSoundPlayer;
import app.api2.UserDetailAdapter;
import app.contract2.UserDetailContract;
import app.manager2.GoodsManager;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.util.AppCommonUtils;
import app.util.RxUtils;
import app.util.SafeNumbers;
import app.base.BasePresenter;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class UserDetailPresenter extends BasePresenter<UserDetailContract.View2> implements UserDetailContract.Presenter {
    /**
     * Pits are judged in consecutive groups of this many, and saveUserContracts walks whole groups
     * only. With 7 pits the seventh is never examined, and with fewer than 3 the view gets no
     * call.
     */
    public static final int CONTRACT_GROUP_SIZE = 3;
    /**
     * Values for the mode argument of sortGiftWall. 1 and 3 are matched by name and 2 and 4 by the
     * same literal values; any other mode yields an empty list.
     */
    public static final short FILTER_ALL = 1;
    public static final short FILTER_OWNED = 2;
    public static final short FILTER_CUSTOM_UNOWNED = 3;
    public static final short FILTER_UNOWNED = 4;

    public UserDetailContract.Model model;
    /**
     * Read only by addMedalSection; it stays 0 when the one-argument constructor is used.
     */
    public int pageType;
    /**
     * Once expandMedals sets this, it stays true for this presenter, so every later medal section
     * lists all medals.
     */
    public boolean medalsExpanded = false;
    public final int medalLimit;

    public UserDetailPresenter(UserDetailContract.View2 view) {
        super(view);
        this.medalLimit = 16;
        model = new UserDetailAdapter();
    }

    public UserDetailPresenter(UserDetailContract.View2 view, int pageType) {
        super(view);
        this.medalLimit = 16;
        this.pageType = pageType;
        model = new UserDetailAdapter();
    }

    @Override
    public void loadByName(String userID) {
        // Only ids that are non-empty and convert to a positive int reach the model. An id that
        // SafeNumbers converts to 0 or less skips the request, and status -9 goes to the view
        // instead.
        if (!TextUtils.isEmpty(userID) && SafeNumbers.INSTANCE.toInt(userID) > 0) {
            model.fetchUserDetail(userID, new ApiCallback<UserDetailBean>() {
                @Override
                public void onSuccess(UserDetailBean userDetailBean) {
                    runOnView(view -> view.showUserDetail(userDetailBean));
                }

                @Override
                public void onError(ApiException e) {
                    runOnView(view -> view.onStatusChanged(e.getCode()));
                }
            });
        } else {
            runOnView(view -> view.onStatusChanged(-9));
        }
    }

    @Override
    public void onContractSelected(UserDetailContractBean contractData) {
        // The view hears about the contract only after the model call succeeds. On error only the
        // code is forwarded, through onCountLoaded.
        model.deleteContract(contractData, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                runOnView(view -> view.showContract(contractData));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onCountLoaded(e.getCode()));
            }
        });
    }

    @Override
    public void saveUserContracts(String mContractID, List<UserContractInfoBean> mUserContractInfList) {
        model.fetchContractPit(mContractID, new ApiCallback<List<ContractPitBean>>() {
            @Override
            public void onSuccess(List<ContractPitBean> t) {
                // A missing or empty pit list is reported as -9 through onCountUpdated, the same
                // callback that receives server error codes.
                if (t == null || t.isEmpty()) {
                    runOnView(view -> view.onCountUpdated(-9));
                    return;
                }

                // Walk the groups of three pits from the last one and show up to the first group that qualifies
                int filledCount = t.size() / CONTRACT_GROUP_SIZE;
                while (filledCount > 0) {
                    // With filledCount 2 the group covers indices 3 to 5, and 6 would be passed to
                    // buildContractList as the number of pits to show.
                    int contractSegmentStart = (filledCount - 1) * CONTRACT_GROUP_SIZE;
                    int contractSegmentEnd = filledCount * CONTRACT_GROUP_SIZE;
                    boolean hasValid = false;
                    for (int mContractPosition = contractSegmentStart; mContractPosition < contractSegmentEnd; mContractPosition++) {
                        if (t.get(mContractPosition).status == 1) {
                            hasValid = true;
                            break;
                        }
                    }

                    // A group with at least one pit of status 1 ends the walk. Every pit up to the
                    // end of that group is shown, and a null list of bound contracts is replaced
                    // by an empty one.
                    if (hasValid) {
                        buildContractList(t, contractSegmentEnd, mUserContractInfList == null ? new ArrayList<>() : mUserContractInfList);
                        return;
                    }

                    boolean isAllValid = true;
                    // This scans every pit before the current group down to index 0. For the first
                    // group the start is -1, so the loop does not run and isAllValid stays true.
                    for (int mContractPosition = contractSegmentStart - 1; mContractPosition >= 0; mContractPosition--) {
                        if (t.get(mContractPosition).status != 1) {
                            isAllValid = false;
                            break;
                        }
                    }

                    // A group with no status-1 pit can still be shown when every earlier pit has
                    // status 1 and there are at least as many bound contracts as earlier pits. For
                    // the first group this only needs a non-null list, so with a null list and no
                    // status-1 pit anywhere the loop ends and the view gets no call.
                    if (isAllValid && mUserContractInfList != null && mUserContractInfList.size() >= contractSegmentStart) {
                        buildContractList(t, contractSegmentEnd, mUserContractInfList);
                        return;
                    }

                    // Otherwise step back one group. For example, with 9 pits the groups tried are
                    // 6..8, then 3..5, then 0..2.
                    filledCount--;
                }
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onCountUpdated(e.getCode()));
            }
        });
    }

    @Override
    public void onPairChanged(int mGiftTabPosition, int mRoomNum) {
        // The model receives both ints. On success the view is told only the tab position, and on
        // failure only the error code, through onRetry.
        model.requestWithIntPair(mGiftTabPosition, mRoomNum, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                runOnView(view -> view.onPackageCount(mGiftTabPosition));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onRetry(e.getCode()));
            }
        });
    }

    @Override
    public void sendPackageGift(String userID, PackageInfoBean goodsInfo, int packageNum, int globalNoticeState, String extra) {
        // Package gifts pass 2 as the fourth argument and panel gifts pass 1. The same value goes
        // with the error code to onPairLoaded on failure.
        model.requestGoodsNum(userID, goodsInfo.getGoodsId(), packageNum, 2, globalNoticeState, extra,
                goodsInfo.getVipLock(), new ApiSubscriber<GoodsNumInfoBean>() {
                    @Override
                    public void onSuccess(GoodsNumInfoBean goodsNumInfoBean) {
                        // The goods row comes from GoodsManager's cache, keyed by the type and id
                        // in the response rather than by the PackageInfoBean argument.
                        GoodsItemBean bean = GoodsManager.getInstance().getGoodsCached(goodsNumInfoBean.getGoodsType(), goodsNumInfoBean.getGoodsId());
                        runOnView(view -> view.showGoodsItem(bean, packageNum, false, goodsNumInfoBean));
                        // Results are reported with code "0" on success, and with the server error
                        // code plus its message on failure.
                        GiftSoundPlayer.INSTANCE.reportResult("0", "用户详情背包送礼成功");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        runOnView(view -> view.onPairLoaded(e.getCode(), 2));
                        GiftSoundPlayer.INSTANCE.reportResult(String.valueOf(e.getCode()), "用户详情背包送礼失败" + e.getMessage());
                    }
                });
    }

    @Override
    public void sendPanelGift(String userID, BaseGiftPanelBean giftInfo, int giftNum, int globalNoticeState, int giftTabPosition, int goodsId, String extra) {
        // Unlike sendPackageGift, the goods id here is the separate goodsId argument. giftInfo
        // supplies only the VIP lock value, and on success it goes back to the view along with the
        // tab position.
        model.requestGoodsNum(userID, goodsId, giftNum, 1, globalNoticeState, extra, giftInfo.getVipLock(),
                new ApiSubscriber<GoodsNumInfoBean>() {
                    @Override
                    public void onSuccess(GoodsNumInfoBean goodsNumInfoBean) {
                        runOnView(view -> view.showGiftPanel(giftInfo, giftNum, false, goodsNumInfoBean, giftTabPosition));
                        GiftSoundPlayer.INSTANCE.reportResult("0", "用户详情送礼成功");
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        runOnView(view -> view.onPairLoaded(e.getCode(), 1));
                        GiftSoundPlayer.INSTANCE.reportResult(String.valueOf(e.getCode()), "用户详情送礼失败" + e.getMessage());
                    }
                });
    }

    @Override
    public void buildGiftWall(SparseArray<List<GiftWallInfo>> giftWallInfoList, List<UserDetailContractBean> contractList,
                              boolean mCarOpen, boolean mDecorateOpen, boolean mMountOpen, List<UserDetailMedalBean> mMedalList) {

        // The second argument builds the rows and emits them through the emitter. The subscriber
        // then passes the list to showItems, or the error code to onMedalLoaded.
        RxUtils.subscribeAsync(new ApiSubscriber<List<UserDetailItem>>() {

            @Override
            public void onSuccess(List<UserDetailItem> userDetailItems) {
                runOnView(view -> view.showItems(userDetailItems));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onMedalLoaded(e.getCode()));
            }
        }, oe -> buildGiftSections(giftWallInfoList, mCarOpen, mDecorateOpen, mMountOpen, oe));
    }

    @Override
    public List<GiftWallInfo> filterGiftWall(List<GiftWallInfo> giftWallInfoList, boolean mCarOpen) {
        // Both modes drop entries with getNum below 0. With mCarOpen false, an entry is kept if it
        // is owned (getNum above 0) or unowned with customizableStatus 1; with it true, only owned
        // entries remain. Input order is kept.
        List<GiftWallInfo> afterList = new ArrayList<>();
        if (!mCarOpen) {
            for (GiftWallInfo giftWallInfo : giftWallInfoList) {
                if (giftWallInfo.getNum > 0) {
                    afterList.add(giftWallInfo);
                    continue;
                }

                if (giftWallInfo.getNum == 0 && giftWallInfo.customizableStatus == 1) {
                    afterList.add(giftWallInfo);
                }
            }
        } else {
            for (GiftWallInfo giftWallInfo : giftWallInfoList) {
                if (giftWallInfo.getNum > 0) {
                    afterList.add(giftWallInfo);
                }
            }
        }
        return afterList;
    }

    @Override
    public List<GiftWallInfo> sortGiftWall(List<GiftWallInfo> giftWallInfoList, int mHoldZeroNum) {
        // Each case keeps input order. Mode 1 gives the same result as filterGiftWall with its
        // flag off, and mode 2 the same as with it on. An entry with getNum 0 and
        // customizableStatus 1 appears only in modes 1 and 3.
        List<GiftWallInfo> afterList = new ArrayList<>();
        switch (mHoldZeroNum) {
            case FILTER_ALL:// 全部(拥有+自定义未拥有)
                for (GiftWallInfo giftWallInfo : giftWallInfoList) {
                    if (giftWallInfo.getNum > 0) {
                        afterList.add(giftWallInfo);
                        continue;
                    }

                    if (giftWallInfo.getNum == 0 && giftWallInfo.customizableStatus == 1) {
                        afterList.add(giftWallInfo);
                    }
                }
                break;
            case 2://拥有
                for (GiftWallInfo giftWallInfo : giftWallInfoList) {
                    if (giftWallInfo.getNum > 0) {
                        afterList.add(giftWallInfo);
                    }
                }
                break;
            case FILTER_CUSTOM_UNOWNED:// 自定义未拥有
                for (GiftWallInfo giftWallInfo : giftWallInfoList) {
                    if (giftWallInfo.getNum == 0 && giftWallInfo.customizableStatus == 1) {
                        afterList.add(giftWallInfo);
                    }
                }
                break;
            case 4:// 非自定义未拥有
                for (GiftWallInfo giftWallInfo : giftWallInfoList) {
                    if (giftWallInfo.getNum == 0 && giftWallInfo.customizableStatus != 1) {
                        afterList.add(giftWallInfo);
                    }
                }
                break;
        }
        return afterList;
    }


    /**
     * Used for sections that carry no page-wide totals, so both totals are passed as 0.
     */
    public final void addGiftSection(List<UserDetailItem> userDetailItems,
                                List<GiftWallInfo> giftWallInfoList, String title,
                                boolean openFilter, short mUserDetailType) {
        addGiftItems(userDetailItems, giftWallInfoList, title, openFilter, mUserDetailType, 0, 0);
    }

    public final void addGiftItems(List<UserDetailItem> userDetailItems, List<GiftWallInfo> giftWallInfoList,
                              String title, boolean openFilter, short mUserDetailType,
                              int mHoldGiftNum, int mHoldNumTotal) {
        // A null or empty list and a list emptied by the filter give the same two rows: a title
        // with zero counts and a no-gift placeholder. The title still carries the totals passed
        // in.
        if (giftWallInfoList == null || giftWallInfoList.size() == 0) {
            userDetailItems.add(createTitleItemWithStars(mUserDetailType, title, 0, 0, openFilter, mHoldGiftNum, mHoldNumTotal));
            userDetailItems.add(createNoDataItem(mUserDetailType, AppCommonUtils.getString2(R.string.no_gift)));
            return;
        }

        List<GiftWallInfo> newGiftList = filterGiftWall(giftWallInfoList, openFilter);
        if (newGiftList.size() == 0) {
            userDetailItems.add(createTitleItemWithStars(mUserDetailType, title, 0, 0, openFilter, mHoldGiftNum, mHoldNumTotal));
            userDetailItems.add(createNoDataItem(mUserDetailType, AppCommonUtils.getString2(R.string.no_gift)));
            return;
        }

        // The title's first count is the number of owned entries after filtering, and the second
        // is the number of entries kept. For example, 3 owned plus 2 customizable unowned with the
        // flag off gives 3 and 5.
        int mHoldNum = 0;
        for (GiftWallInfo data : newGiftList) {
            if (data.getNum > 0) {
                mHoldNum++;
            }
        }
        userDetailItems.add(createTitleItemWithStars(mUserDetailType, title, mHoldNum, newGiftList.size(), openFilter, mHoldGiftNum, mHoldNumTotal));

        for (GiftWallInfo data : newGiftList) {
            userDetailItems.add(data);
        }
    }

    public final void addMedalSection(List<UserDetailItem> userDetailItems, List<UserDetailMedalBean> medalList) {
        // This page type hides the medal section when there are no medals
        if (11536 == pageType && (medalList == null || medalList.isEmpty())) {
            return;
        }
        // Every other case gets a title of type 1007 with zero counts, followed by the medals or
        // an empty-state row.
        userDetailItems.add(createTitleItem((short) 1007, AppCommonUtils.getString2(R.string.medal), 0, 0, false));
        if (medalList != null && !medalList.isEmpty()) {
            // More than 16 medals collapse to the first 16 plus a show-more row until
            // medalsExpanded is set, so 20 medals give 16 rows and one show-more row. Exactly 16
            // medals are all listed, with no show-more row.
            if (medalList.size() > 16) {
                if (medalsExpanded) {
                    userDetailItems.addAll(medalList);
                } else {
                    for (int i = 0; i < 16; i++) {
                        userDetailItems.add(medalList.get(i));
                    }
                    userDetailItems.add(new UserDetailMedalShowMore());
                }
            } else {
                userDetailItems.addAll(medalList);
            }
            return;
        }
        userDetailItems.add(createNoDataItem((short) 1007, AppCommonUtils.getString2(R.string.medal_medal_empty)));
    }

    public final UserDetailTitleBean createTitleItemWithStars(short itemType, String title, int curNum, int totalNum, boolean isSwitchCheck, int mHoldGiftNum, int mHoldNumTotal) {
        return new UserDetailTitleBean(itemType, title, curNum, totalNum, isSwitchCheck, mHoldGiftNum, mHoldNumTotal);
    }

    public final UserDetailTitleBean createTitleItem(short itemType, String title, int curNum, int totalNum, boolean isSwitchCheck) {
        return new UserDetailTitleBean(itemType, title, curNum, totalNum, isSwitchCheck);
    }

    public final UserDetailNoDataBean createNoDataItem(short userDetailType, String tips) {
        return new UserDetailNoDataBean(userDetailType, tips);
    }

    /**
     * The totals cover every key in the array, not just the three sections added below.
     * mHoldGiftNum counts owned entries and mHoldNumTotal sums their getNum, so entries with 2, 0
     * and 5 give 2 and 7.
     */
    public final void buildGiftSections(SparseArray<List<GiftWallInfo>> giftWallInfoList, boolean mCarOpen,
                                   boolean mDecorateOpen, boolean mMountOpen, ObservableEmitter oe) throws Exception {
        List<UserDetailItem> userDetailItems = new ArrayList<>();
        int mHoldGiftNum = 0;
        int mHoldNumTotal = 0;
        for (int i = 0; i < giftWallInfoList.size(); i++) {
            List<GiftWallInfo> list = giftWallInfoList.get(giftWallInfoList.keyAt(i));
            if (list == null || list.isEmpty()) {
                continue;
            }
            for (GiftWallInfo data : list) {
                if (data.getNum > 0) {
                    mHoldGiftNum++;
                    mHoldNumTotal += data.getNum;
                }
            }
        }
        // The key 2 section is added only when the account setting allows it, and only its title
        // carries the totals. Keys 1 and 0 follow with zero totals, each filtered by its own flag.
        if (AccountManager.getInstance().getSettings().isHighNotifyGiftEnabled()) {
            addGiftItems(userDetailItems, giftWallInfoList.get(2), AppCommonUtils.getString2(R.string.high_notify_gift), mCarOpen, (short) 1004, mHoldGiftNum, mHoldNumTotal);
        }
        addGiftSection(userDetailItems, giftWallInfoList.get(1), AppCommonUtils.getString2(R.string.notify_gift), mDecorateOpen, (short) 1005);
        addGiftSection(userDetailItems, giftWallInfoList.get(0), AppCommonUtils.getString2(R.string.default_gift), mMountOpen, (short) 1006);
        // Two empty-tip rows of type 1006 always end the list, even when every section is empty.
        userDetailItems.add(createNoDataItem((short) 1006, ""));
        userDetailItems.add(createNoDataItem((short) 1006, ""));
        // The whole list is emitted once, and no completion call is made here.
        oe.onNext(userDetailItems);
    }


    public final void buildContractList(List<ContractPitBean> mContractPitList, int mContractShowCount, List<UserContractInfoBean> mUserContractInfList) {
        List<UserDetailContractBean> bean = new ArrayList<>();
        // No bound contracts and only the first group: show an empty list
        if (mUserContractInfList.size() == 0 && mContractShowCount == CONTRACT_GROUP_SIZE) {
            runOnView(view -> view.showContractList(bean));
            return;
        }
        // Bound contracts are assigned in order, only to pits with status 1, until they run out.
        // Statuses 1,0,1 with contracts A and B give A, none, B; with only A, the third pit stays
        // unbound. With no bound contracts and more than one group, every pit still gets a row
        // without contract data.
        int bindIndex = 0;
        for (int i = 0; i < mContractShowCount; i++) {
            UserDetailContractBean userDetailContractBean = new UserDetailContractBean();
            ContractPitBean contractPitBean = mContractPitList.get(i);
            userDetailContractBean.pitData = contractPitBean;
            if (contractPitBean.status == 1 && mUserContractInfList.size() > bindIndex) {
                UserContractInfoBean bindBean = mUserContractInfList.get(bindIndex);
                bindIndex++;
                userDetailContractBean.contractData = bindBean;
            }
            bean.add(userDetailContractBean);
        }
        runOnView(view -> view.showContractList(bean));
    }

    /**
     * This affects only lists built after the call; nothing is rebuilt or sent to the view here.
     */
    public void expandMedals() {
        medalsExpanded = true;
    }

}
