/*
 * A presenter for a collection-card detail screen that builds a gift panel list, loads task reward
 * goods and sends gifts in a batch. buildGiftPanelList joins locally held packages from
 * PackageManager2 with gifts fetched by StaticResourceManager, keeps only entries whose goods id
 * is in the caller's list, and hands the result to a callback whether the fetch succeeds or fails.
 * requestTaskGoods and showGiftPanel call the TaskGoodsRepo and pass results or error codes to the
 * view through runOnView. showSendState reports a send outcome only when the two user ids match.
 */
package app.presenter5;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GiftItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.GiftInfo;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.TaskRewardGoodsBean;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;

import app.api2.TaskGoodsRepo;
import app.base.BasePresenter;
import app.contract2.TaskRewardCallbacks;
import app.manager2.GiftPanelManager;
import app.manager2.PackageManager2;
import app.net.ApiSubscriber;
import app.relation.CollectLightGiftBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import resource.StaticResourceManager;

import kotlin.Unit;

import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nCollectionCardDetailPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CollectionCardDetailPresenter.kt\ncom/byet/guigui/userCenter/presenter/CollectionCardDetailPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,199:1\n1869#2,2:200\n774#2:202\n865#2,2:203\n774#2:205\n865#2:206\n866#2:208\n1573#2:209\n1604#2,4:210\n1#3:207\n*S KotlinDebug\n*F\n+ 1 CollectionCardDetailPresenter.kt\ncom/byet/guigui/userCenter/presenter/CollectionCardDetailPresenter\n*L\n47#1:200,2\n106#1:202\n106#1:203,2\n108#1:205\n108#1:206\n108#1:208\n110#1:209\n110#1:210,4\n*E\n")
public final class CollectionCardDetailPresenter extends BasePresenter<TaskRewardCallbacks.View2> implements TaskRewardCallbacks.Commands {
    /**
     * The single repository instance, used by requestTaskGoods and showGiftPanel and returned by
     * getRepository.
     */
    @org.jetbrains.annotations.NotNull
    public final TaskGoodsRepo repository;

    /**
     * A constant set in the constructor and returned by getTag, and nothing else in this class
     * reads it.
     */
    @org.jetbrains.annotations.NotNull
    public final String tag;

    public CollectionCardDetailPresenter(@org.jetbrains.annotations.NotNull TaskRewardCallbacks.View2 view) {
        super(view);
        this.tag = "CollectionCardDetailPresenter";
        this.repository = new TaskGoodsRepo();
    }

    /**
     * Builds the panel in a fixed order: a package header, the matching package entries, a gift
     * header, then the matching gift entries. The list is filled partly before the asynchronous
     * fetch and partly inside its callback, so callback only gets it once fetchGifts reports back.
     * On failure the list holds just the package part and the gift header.
     */
    public final void buildGiftPanelList(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull final List<Integer> goodsIds, @org.jetbrains.annotations.NotNull final kotlin.jvm.functions.Function1<? super List<CollectLightGiftBean>, Unit> callback) {
        final ArrayList<CollectLightGiftBean> panelItems = new ArrayList<>();
        String string = context.getString(R.string.my_shop_package);
        // Header rows use type 0 with a title and no bean, package rows use type 2, and gift rows
        // use type 1.
        panelItems.add(new CollectLightGiftBean(0, string, null, false));
        List<PackageInfoBean> giftPanelPackageData = PackageManager2.getInstance().getGiftPackagesWithLuck();
        ArrayList<PackageInfoBean> typedPackages = new ArrayList<>();
        for (PackageInfoBean bean : giftPanelPackageData) {
            // Only packages whose goods type is 2 are considered.
            if (bean.getGoodsType() == 2) {
                typedPackages.add(bean);
            }
        }
        ArrayList<PackageInfoBean> matchedPackages = new ArrayList<>();
        // A package is kept when its goods id equals any id in goodsIds. The scan stops at the
        // first match, so a duplicate id in goodsIds does not add it twice. With an empty goodsIds
        // no package is kept and only the header remains.
        for (PackageInfoBean bean : typedPackages) {
            boolean any = false;
            Iterator<Integer> idIterator = goodsIds.iterator();
            while (true) {
                if (idIterator.hasNext()) {
                    int intValue = idIterator.next().intValue();
                    if (bean.getGoodsId() == intValue) {
                        any = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (any) {
                matchedPackages.add(bean);
            }
        }
        // Because matchedPackages is a collection, collectionSizeOrDefault gives its size, so the
        // capacity equals the number of matches.
        ArrayList<CollectLightGiftBean> packageItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchedPackages, 10));
        int index = 0;
        for (PackageInfoBean bean : matchedPackages) {
            int i = index;
            index++;
            // The index can only go negative after int overflow, and throwIndexOverflow turns that
            // into an exception.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // only the first package entry is marked
            packageItems.add(new CollectLightGiftBean(2, "", bean, i == 0));
        }
        panelItems.addAll(packageItems);
        String string2 = context.getString(R.string.text_gift_panel);
        panelItems.add(new CollectLightGiftBean(0, string2, null, false));
        // set once the first gift entry has been marked
        final kotlin.jvm.internal.Ref.BooleanRef mTag = new kotlin.jvm.internal.Ref.BooleanRef();
        StaticResourceManager.getInstance().fetchGifts(new ApiSubscriber<List<GiftItemBean>>() {
            @Override
            public void onSuccess(List<GiftItemBean> result) {
                // A null result skips every gift row, but callback still runs with the package
                // part and the gift header.
                if (result != null) {
                    ArrayList<GiftItemBean> sendableGifts = new ArrayList<>();
                    for (GiftItemBean item : result) {
                        int goodsSendTypeId = item.goodsSendTypeId;
                        // Only gift groups whose send type id is 6, 7 or 10 are searched.
                        if (goodsSendTypeId == 6 || goodsSendTypeId == 7 || goodsSendTypeId == 10) {
                            sendableGifts.add(item);
                        }
                    }
                    for (GiftItemBean items : sendableGifts) {
                        List<GiftItemBean.GiftItemData> goods = items.goods;
                        // Groups with a null goods list add nothing.
                        if (goods != null) {
                            ArrayList<GiftItemBean.GiftItemData> matchedGoods = new ArrayList<>();
                            for (GiftItemBean.GiftItemData data : goods) {
                                boolean matched = false;
                                for (Integer goodsId : goodsIds) {
                                    if (data.goodsId == goodsId.intValue()) {
                                        matched = true;
                                        break;
                                    }
                                }
                                if (matched) {
                                    matchedGoods.add(data);
                                }
                            }
                            ArrayList<CollectLightGiftBean> giftItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchedGoods, 10));
                            for (GiftItemBean.GiftItemData data : matchedGoods) {
                                // The gift info is looked up by goods id together with the group's
                                // send type id. A null result is handled in the dedupe step below
                                // by using a null key.
                                GiftInfo giftInfo = GiftPanelManager.getInstance().getGiftInfo(data.goodsId, items.goodsSendTypeId);
                                boolean isFirst;
                                if (!mTag.element) {
                                    mTag.element = true;
                                    isFirst = true;
                                } else {
                                    isFirst = false;
                                }
                                giftItems.add(new CollectLightGiftBean(1, "", giftInfo, isFirst));
                            }
                            // keeps the first entry for each goods id
                            HashSet<Integer> seenIds = new HashSet<>();
                            ArrayList<CollectLightGiftBean> distinctItems = new ArrayList<>();
                            for (CollectLightGiftBean item : giftItems) {
                                BaseGiftPanelBean bean = item.getBean();
                                if (seenIds.add(bean != null ? Integer.valueOf(bean.getGoodsId()) : null)) {
                                    distinctItems.add(item);
                                }
                            }
                            panelItems.addAll(distinctItems);
                        }
                    }
                }
                // This runs inside the fetch callback, so the caller must not read the list before
                // it is invoked.
                callback.invoke(panelItems);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.invoke(panelItems);
            }
        });
    }

    @Override
    public void requestTaskGoods(@Nullable String goodsNos) {
        if (goodsNos != null) {
            this.repository.fetchTaskGoods(goodsNos, new ApiSubscriber<List<TaskRewardGoodsBean>>() {
                @Override
                public void onSuccess(final List<TaskRewardGoodsBean> result) {
                    CollectionCardDetailPresenter.this.runOnView(new BasePresenter.ViewAction<TaskRewardCallbacks.View2>() {
                        @Override
                        public void run(TaskRewardCallbacks.View2 view) {
                            view.showTaskGoods(result);
                        }
                    });
                }

                @Override
                public void onFailure(final ApiException e) {
                    CollectionCardDetailPresenter.this.runOnView(new BasePresenter.ViewAction<TaskRewardCallbacks.View2>() {
                        @Override
                        public void run(TaskRewardCallbacks.View2 view) {
                            view.showTaskError(e.getCode());
                        }
                    });
                }
            });
        } else {
            runOnView(new BasePresenter.ViewAction<TaskRewardCallbacks.View2>() {
                @Override
                public void run(TaskRewardCallbacks.View2 view) {
                    view.showTaskError(-9);
                }
            });
        }
    }

    @Override
    public void showGiftPanel(final int roomId, @Nullable String message, @org.jetbrains.annotations.NotNull List<? extends BaseGiftPanelBean> list) {
        if (list.isEmpty()) {
            runOnView(new BasePresenter.ViewAction<TaskRewardCallbacks.View2>() {
                @Override
                public void run(TaskRewardCallbacks.View2 view) {
                    view.showTaskCount(-9);
                }
            });
            return;
        }
        ArrayList<BatchGoodsSendReq> sendListBeans = new ArrayList<>();
        for (BaseGiftPanelBean bean : list) {
            int sendType = 1;
            // Beans with tab type 10021 are sent with goods type 2, and all others, null entries
            // included, with type 1.
            if (bean != null && bean.getTabType() == 10021) {
                sendType = 2;
            }
            BatchGoodsSendReq req = new BatchGoodsSendReq();
            req.setUserId(roomId);
            // A null entry still produces a request, with gift id 0.
            req.setGiftId(bean != null ? Integer.valueOf(bean.getGoodsSendId()) : Integer.valueOf(0));
            req.setGiftNum(1);
            req.setSendGoodsType(sendType);
            req.setGoodsNoticeState(0);
            req.setMessageExtern(message);
            sendListBeans.add(req);
        }
        this.repository.sendGifts(sendListBeans, new ApiSubscriber<ArrayList<BatchGoodsSendResp>>() {
            @Override
            public void onSuccess(final ArrayList<BatchGoodsSendResp> result) {
                CollectionCardDetailPresenter.this.runOnView(new BasePresenter.ViewAction<TaskRewardCallbacks.View2>() {
                    @Override
                    public void run(TaskRewardCallbacks.View2 view) {
                        view.showSentGifts(result);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                CollectionCardDetailPresenter.this.runOnView(new BasePresenter.ViewAction<TaskRewardCallbacks.View2>() {
                    @Override
                    public void run(TaskRewardCallbacks.View2 view) {
                        // Failure reports the exception's code through showTaskCount, the same
                        // method used for the empty-list case.
                        view.showTaskCount(e.getCode());
                    }
                });
            }
        });
    }

    /**
     * Reports to the view only when targetUserId equals senderId, and any other pair is ignored.
     * Success shows the empty state, and failure passes errorCode to showTaskCount.
     */
    public final void showSendState(int senderId, int targetUserId, final int errorCode, final boolean isSuccess) {
        if (targetUserId == senderId) {
            runOnView(new BasePresenter.ViewAction<TaskRewardCallbacks.View2>() {
                @Override
                public void run(TaskRewardCallbacks.View2 view) {
                    if (isSuccess) {
                        view.showTaskEmpty();
                    } else {
                        view.showTaskCount(errorCode);
                    }
                }
            });
        }
    }

    @org.jetbrains.annotations.NotNull
    public final TaskGoodsRepo getRepository() {
        return this.repository;
    }

    @org.jetbrains.annotations.NotNull
    public final String getTag() {
        return this.tag;
    }
}
