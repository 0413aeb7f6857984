/*
 * Keeps the user's backpack in memory. loadPackages fetches goods for the types in
 * reportGoodsTypes, fills display fields from GoodsManager's cache, merges duplicate ids and
 * rebuilds packages, packagesById and hornGoods, then posts EmptyEventE. packages and packagesById
 * are changed together by loadPackages, addPackage and updatePackage, so findPackage can answer by
 * id. Server pushes go through updatePackagesFromPush, which adds counts only for gift types and
 * syncs static goods resources when an id is unknown. It also caches free luck counts for the egg
 * roll and the room roll, and the getters ending in WithLuck prepend a synthetic room-roll entry
 * to a copied list.
 */
package app.manager2;

import app.api.LantaRenApi;
import app.api.GoodsRequests;
import app.event.EmptyEventB;
import app.event.EmptyEventE;
import app.event.LuckTypeEvent;
import app.manager.ContractGoodsManager;
import app.net.ApiSubscriber;
import app.presenter4.StaticResourcePresenter;
import app.util.AppCommonUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;
import account.AccountManager;
import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.hjq.toast.Toaster;
import com.tencent.bugly.crashreport.CrashReport;
import ui.contract.ResourceContracts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class PackageManager2 {
    public static final String TAG = "MyPackageManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    public static volatile PackageManager2 instance;

    /**
     * Joined by joinGoodsTypes into the type list sent with the backpack request; only these types
     * are loaded.
     */
    public static final List<Integer> reportGoodsTypes = Arrays.asList(35, 36, 113, 26, 22, 39, 2, 10, 14, 15);

    /**
     * Holds only entries whose merged count is above 0, in the order the response returned them.
     */
    public final List<PackageInfoBean> packages = new ArrayList<>();
    /**
     * Holds at most one horn (goods type 26), because mergeGoodsList clears it before each add.
     */
    public final ArrayList<PackageInfoBean> hornGoods = new ArrayList<>();
    /**
     * Index by goods id over the same bean objects as packages.
     */
    public final HashMap<Integer, PackageInfoBean> packagesById = new HashMap<>();
    public UserLuckTimesInfoBean rollEggFreeTimes;
    public UserLuckTimesInfoBean roomRollFreeTimes;

    public static PackageManager2 getInstance() {
        if (instance == null) {
            synchronized (PackageManager2.class) {
                if (instance == null) {
                    instance = new PackageManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 是否为礼物类型
     *
     * @param goodsType 商品类型
     * @return 是否为礼物
     */
    public boolean isGiftType(int goodsType) {
        // Types 2 and 10 count as gifts; this split drives filterPackages and decides which pushed
        // items are applied.
        return goodsType == 2
                || goodsType == 10;
    }

    /**
     * 加载扭蛋机免费次数
     */
    public void loadRollEggFreeTimes() {
        // 开启扩圈屏蔽券时不加载扭蛋机免费次数
        if (!AccountManager.getInstance().getUserInfo().isGiftVisible()) {
            // The stored egg-roll count is left as it was, so any earlier value stays visible.
            LogUtils2.verbose(TAG, "扩圈屏蔽券，跳过加载扭蛋机免费次数");
            return;
        }
        // 获取扭蛋机类型的免费次数
        LantaRenApi.getLuckTimes(2, new ApiSubscriber<UserLuckTimesInfoBean>() {
            @Override
            public void onFailure(ApiException ex) {
                LogUtils2.error(TAG, "加载扭蛋机免费次数失败: " + (ex != null ? ex.getMessage() : "未知错误"));
            }

            @Override
            public void onSuccess(UserLuckTimesInfoBean data) {
                if (data == null) {
                    LogUtils2.warn(TAG, "扭蛋机免费次数数据为空");
                    return;
                }

                // 比较是否为变化:
                // 1. 如果之前已经存在免费次数数据
                // 2. 并且之前的免费次数与新接口获取的免费次数相同
                // 则不是变化的数据
                boolean isFree = rollEggFreeTimes != null && rollEggFreeTimes.getLuckTimes() == data.getLuckTimes();

                // Stored even when unchanged so the newest response object is kept.
                setRollEggFreeTimes(data);

                // 如果不是变化的，不需要刷新 UI
                if (isFree) {
                    // Example: old count 3 and new count 3 return here with no event; an old value
                    // of null always leads to the event.
                    return;
                }

                // 发出事件通知，触发UI刷新
                org.greenrobot.eventbus.EventBus.getDefault().post(new LuckTypeEvent(2));
            }
        });
    }

    public void setRollEggFreeTimes(UserLuckTimesInfoBean rollEggFreeData) {
        rollEggFreeTimes = rollEggFreeData;
    }

    /**
     * 加载大转盘免费次数
     */
    public void loadRoomRollFreeTimes() {
        // 获取大转盘类型的免费次数
        LantaRenApi.getLuckTimes(3, new ApiSubscriber<UserLuckTimesInfoBean>() {
            @Override
            public void onFailure(ApiException ex) {
                LogUtils2.error(TAG, "加载大转盘免费次数失败: " + (ex != null ? ex.getMessage() : "未知错误"));
            }

            @Override
            public void onSuccess(UserLuckTimesInfoBean data) {
                if (data == null) {
                    LogUtils2.warn(TAG, "大转盘免费次数数据为空");
                    return;
                }

                // 比较是否为变化:
                // 1. 如果之前已经存在免费次数数据
                // 2. 并且之前的免费次数与新接口获取的免费次数相同
                // 则不是变化的数据
                boolean isFree = roomRollFreeTimes != null && roomRollFreeTimes.getLuckTimes() == data.getLuckTimes();

                // Same rule as the egg roll: stored first, and the event is posted only on the
                // first load or when the count differs.
                setRoomRollFreeTimes(data);

                // 如果不是变化的，不需要刷新 UI
                if (isFree) {
                    return;
                }

                // 发出事件通知，触发UI刷新
                org.greenrobot.eventbus.EventBus.getDefault().post(new LuckTypeEvent(3));
            }
        });
    }

    public void setRoomRollFreeTimes(UserLuckTimesInfoBean roomRollFreeData) {
        roomRollFreeTimes = roomRollFreeData;
    }

    /**
     * 加载背包商品
     */
    public void loadPackages(boolean isRefresh) {
        // The type list is built fresh from reportGoodsTypes on each call.
        GoodsRequests.getGoodsTypes(joinGoodsTypes(), 0, true, new ApiSubscriber<LinkedHashMap>() {
            @Override
            public void onFailure(ApiException ex) {
                LogUtils2.error(TAG, "加载背包数据失败: " + ex.getMessage());
            }

            @Override
            public void onSuccess(LinkedHashMap resource) {
                LogUtils2.info("GoodsManager_", "礼物背包数据请求成功");
                // All collections are cleared before refilling, so a horn from an earlier load
                // does not stay when the new data has none.
                packages.clear();
                packagesById.clear();
                hornGoods.clear();
                // The response maps each goods type key to a raw list of goods.
                Set<String> types = resource.keySet();
                for (Object typeKey  : types) {//遍历服务器返回的商品类型
                    // The key is converted to a string before lookup, so the map is expected to
                    // use string keys.
                    Object goodsList = resource.get(String.valueOf(typeKey));
                    //不处理空数据
                    if(goodsList == null) continue;
                    // Round-trips the raw value through JSON to turn the untyped map entries into
                    // PackageInfoBean objects.
                    List<PackageInfoBean> myPackages = JsonUtils.fromJsonToList(JsonUtils.toJson(goodsList),PackageInfoBean.class);
                    // Filling runs before merging so each bean, including duplicates, gets display
                    // fields from the cache.
                    fillGoodsInfo(myPackages);
                    mergeGoodsList(myPackages);//合并重复的商品
                    for (PackageInfoBean pack: myPackages) {
                        // Entries whose merged count is 0 or less are left out of the backpack
                        // entirely.
                        if (pack.getGoodsNum() > 0){
                            packages.add(pack);
                            // If the same id appears under two type keys, packages keeps both
                            // entries while packagesById keeps the later one.
                            packagesById.put(pack.getGoodsId(), pack);
                        }
                    }
                }

                // EmptyEventB is posted only for a refresh, while EmptyEventE follows every
                // successful load.
                if(isRefresh){
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyEventB());
                }

                org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyEventE());
            }
        });
    }

    /**
     * Merges beans with the same goods id, summing counts into the first occurrence; the
     * LinkedHashMap keeps first-seen order. Example: [A:2, B:1, A:3] becomes [A:5, B:1].
     */
    public final void mergeGoodsList(List<PackageInfoBean> myPackages) {
        // 合并重复的商品
        LinkedHashMap<Integer, PackageInfoBean> map = new LinkedHashMap<>();
        for (PackageInfoBean pack : myPackages) {
            int goodsId = pack.getGoodsId();
            PackageInfoBean existingPack = map.get(goodsId);
            if (null != existingPack) {
                // Mutates the first bean in place, so the later duplicate is dropped after its
                // count is added.
                existingPack.setGoodsNum(existingPack.getGoodsNum() + pack.getGoodsNum());
            } else {
                map.put(goodsId, pack);
            }
            // 处理喇叭：只保留最后一个数量大于0的喇叭
            if (pack.getGoodsType() == 26 && pack.getGoodsNum() > 0) {
                hornGoods.clear();
                hornGoods.add(pack);
            }
        }

        // 用合并后的商品替换原列表内容
        myPackages.clear();
        myPackages.addAll(map.values());
    }

    /**
     * 补充商品信息（来自 GoodsManager）
     */
    public void fillGoodsInfo(List<PackageInfoBean> myPackages) {
        // 1. 检查列表是否为 null 或空
        if (myPackages == null || myPackages.isEmpty()) {
            // Null or empty input is left unchanged.
            LogUtils2.warn(TAG, "背包数据为空，跳过合并操作");
            return;
        }
        // 收集商品id
        List<Integer> goodIds = new ArrayList<>();
        // Null beans are skipped here and in the fill loop below.
        for (PackageInfoBean packageInfo : myPackages) {
            if (packageInfo != null) {
                goodIds.add(packageInfo.getGoodsId());
            }
        }
        if (goodIds.isEmpty()) {
            LogUtils2.warn(TAG, "没有有效的商品ID，跳过合并操作");
            return;
        }
        //去数据缓存中查询背包里的礼物
        HashMap<Integer, GoodsItemBean> goodsItemBeanList = GoodsManager.getInstance().getGoodsMap(goodIds);
        for (PackageInfoBean pack : myPackages) {
            if (pack == null) continue;
            GoodsItemBean goodsItemBean = goodsItemBeanList.get(pack.getGoodsId());
            if (goodsItemBean != null) {
                // 合并消息
                pack.setGoodsName(goodsItemBean.getGoodsName());
                pack.setGoodsIoc(goodsItemBean.getGoodsIoc());
                pack.setGoodsWorth(goodsItemBean.goodsWorth);
                pack.setGoodsSecondName(goodsItemBean.goodsSecondName);
                pack.setGoodsSecondNameState(goodsItemBean.goodsSecondNameState);
            } else {
                // Beans with no cache entry keep whatever name, icon and worth the server sent.
                LogUtils2.warn(TAG, "未找到商品ID为 " + pack.getGoodsId() + " 的商品信息");
            }
        }
    }

    public final String joinGoodsTypes() {
        // Produces "35,36,113,26,22,39,2,10,14,15": a comma goes before every element except the
        // first, so there is no trailing comma.
        StringBuilder typesString = new StringBuilder();
        for (int i = 0; i < reportGoodsTypes.size(); i++) {
            if (i > 0) {
                typesString.append(",");
            }
            typesString.append(reportGoodsTypes.get(i));
        }
        return typesString.toString();
    }

    /**
     * 处理推送的背包数据
     */
    public void updatePackagesFromPush(List<GoodsNumInfoBean> goodsNumInfoBeans) {
        // Any exception in the whole update is caught, logged, sent to the crash reporter and
        // shown as a load-failure toast.
        try {
            if (goodsNumInfoBeans == null || goodsNumInfoBeans.isEmpty()) {
                LogUtils2.warn(TAG, "推送的背包数据为空");
                return;
            }
            // 收集商品id
            List<Integer> goodIds = new ArrayList<>();
            for (GoodsNumInfoBean goodsNumInfoBean : goodsNumInfoBeans) {
                if (goodsNumInfoBean != null) {
                    goodIds.add(goodsNumInfoBean.getGoodsId());
                }
            }
            if (goodIds.isEmpty()) {
                LogUtils2.warn(TAG, "没有有效的商品ID");
                return;
            }
            // 去数据缓存中查询背包里的礼物
            HashMap<Integer, GoodsItemBean> goodsItemBeanList = GoodsManager.getInstance().getGoodsMap(goodIds);
            for (GoodsNumInfoBean goodsNumInfoBean : goodsNumInfoBeans) {
                if (goodsNumInfoBean == null) {
                    continue;
                }
                // Pushed items that are not type 2 or 10 are ignored.
                if (isGiftType(goodsNumInfoBean.getGoodsType())) {
                    pushGoodsNum(goodsNumInfoBean, goodsItemBeanList);
                }
            }
        } catch (Exception e) {
            LogUtils2.error(TAG, "推送背包数据异常: " + e.getMessage());
            //失败上报信息
            CrashReport.postCatchedException(new Throwable("背包数据推送异常：" + e.getMessage()));
            //提示加载失败
            Toaster.show(AppCommonUtils.getString2(R.string.text_load_failure));
        }
    }

    /**
     * Treats the pushed count as a change added to the current count. With an existing entry, 4
     * plus pushed 2 gives 6; with a cached but absent goods, the entry is created at the bean's
     * starting count and then set to the pushed count; with neither, the goods resource is synced
     * first.
     */
    public final void pushGoodsNum(GoodsNumInfoBean goodsNumInfo, HashMap<Integer, GoodsItemBean> goodsItemBeanList) {
        PackageInfoBean pack = findPackage(goodsNumInfo.getGoodsId());
        if (pack == null) {
            GoodsItemBean goodsItemBean = goodsItemBeanList.get(goodsNumInfo.getGoodsId());
            if (goodsItemBean == null) {
                // 推送的礼物信息本地找不到，需要同步请求一次资源
                syncMissingGoods(goodsNumInfo);
            } else {
                // Adding 0 only creates the entry; the pushed count is applied by updatePackage
                // next, so two EmptyEventE events are posted.
                addPackage(goodsItemBean, 0);
                PackageInfoBean newPack = findPackage(goodsNumInfo.getGoodsId());
                if (newPack != null) {
                    // 增加并更新
                    updatePackage(newPack.getGoodsId(), goodsNumInfo.getGoodsNum());
                }
            }
        } else {
            // 增加并更新
            int newQuantity = pack.getGoodsNum() + goodsNumInfo.getGoodsNum();
            // updatePackage sets an absolute count, so a sum that drops to 0 or below removes the
            // entry.
            updatePackage(pack.getGoodsId(), newQuantity);
        }
    }

    /**
     * Starts a goods resource download and, once the presenter reports an update, repeats the
     * create-then-set steps of pushGoodsNum with the reloaded goods.
     */
    public final void syncMissingGoods(GoodsNumInfoBean goodsNumInfo) {
        StaticResourcePresenter staticResourcePresenter = new StaticResourcePresenter(new ResourceContracts.ResourceView() {
            @Override
            public void onResourceLoaded(String error) {
                // The value logged here is the one the presenter passes to onResourceLoaded.
                LogUtils2.error(TAG, "同步资源失败，资源类型: " + error);
            }

            @Override
            public void onResourceUpdated(String type, boolean success) {
                // 资源同步
                GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoods(goodsNumInfo.getGoodsId());
                if (goodsItemBean != null) {
                    addPackage(goodsItemBean, 0);
                    PackageInfoBean newPack = findPackage(goodsNumInfo.getGoodsId());
                    if (newPack != null) {
                        // 增加并更新
                        updatePackage(newPack.getGoodsId(), goodsNumInfo.getGoodsNum());
                    }
                } else {
                    LogUtils2.warn(TAG, "同步资源后仍未找到商品ID: " + goodsNumInfo.getGoodsId());
                }
            }
        });

        staticResourcePresenter.onDownloaded("goods");
    }

    /**
     * 更新背包
     */
    public void updatePackage(int goodsId, int goodsNum) {
        LogUtils2.debug(TAG, "updatePackage:" + goodsId + "," + goodsNum);
        PackageInfoBean pack = findPackage(goodsId);
        if (pack != null) {
            // 更新现有背包商品
            pack.setGoodsNum(goodsNum);
            // 如果数量为0则移除
            if (pack.getGoodsNum() <= 0) {
                packages.remove(pack);
                packagesById.remove(goodsId);
            }
            // 发布更新事件
            org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyEventE());
        }
    }

    /**
     * Matches horns by both goods id and type, and each horn takes the count of the first matching
     * response. Only the horn beans are changed; no event is posted and a count of 0 does not
     * remove anything.
     */
    public void updateHornNums(ArrayList<VoiceHornResponse> voiceHornResponses) {
        List<PackageInfoBean> pass = getHornList();
        if(pass == null){
            return;
        }
        if(voiceHornResponses == null || voiceHornResponses.size() == 0){
            return;
        }
        // getHornList is checked for null above, so it is not empty inside the loop.
        for (int g = 0; g < getHornList().size(); g++) {
            for (int p = 0; p < voiceHornResponses.size(); p++) {
                if(getHornList().get(g).getGoodsId() == voiceHornResponses.get(p).getGoodsId() &&
                        getHornList().get(g).getGoodsType() == voiceHornResponses.get(p).getGoodsType()){
                    getHornList().get(g).setGoodsNum(voiceHornResponses.get(p).getGoodsNum());
                    break;
                }
            }
        }
    }

    /**
     * Uses the same matching as updateHornNums, so only horn entries are updated even though goods
     * counts of any type may be passed.
     */
    public void updateGoodsNums(List<GoodsNumInfoBean> goodsNumInfoBeans) {
        List<PackageInfoBean> pass = getHornList();
        if(pass == null){
            return;
        }
        if(goodsNumInfoBeans == null || goodsNumInfoBeans.size() == 0){
            return;
        }
        for (int g = 0; g < getHornList().size(); g++) {
            for (int p = 0; p < goodsNumInfoBeans.size(); p++) {
                if(getHornList().get(g).getGoodsId() == goodsNumInfoBeans.get(p).getGoodsId() &&
                        getHornList().get(g).getGoodsType() == goodsNumInfoBeans.get(p).getGoodsType()){
                    getHornList().get(g).setGoodsNum(goodsNumInfoBeans.get(p).getGoodsNum());
                    break;
                }
            }
        }
    }

    /**
     * 新增背包
     */
    public void addPackage(GoodsItemBean goodsItem, int amount) {
        // amount is added to the current count; a new entry is created from the goods item first
        // when the id is not yet in the backpack.
        LogUtils2.debug(TAG, "addPackage:" + amount);
        PackageInfoBean pack = findPackage(goodsItem.getGoodsId());
        if (pack == null) {
            // 创建新背包商品
            pack = createPackageInfo(goodsItem);
            // New entries go to the end of packages.
            packages.add(pack);
            packagesById.put(goodsItem.getGoodsId(), pack);
        }
        // 更新背包中的商品数量
        pack.setGoodsNum(pack.getGoodsNum() + amount);
        // 发布更新事件
        org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyEventE());
    }

    /**
     * Prepends the room-roll entry, and only when its free count is above 0. The source list is
     * never changed.
     */
    public final List<PackageInfoBean> withRoomRollFree(List<PackageInfoBean> source) {
        //创建列表的副本
        List<PackageInfoBean> merged = new ArrayList<>(source);
        //添加大转盘免费项（如果有免费次数）
        if(roomRollFreeTimes != null && roomRollFreeTimes.getLuckTimes() > 0){
            // Built only after the count check, since createRoomRollEntry reads roomRollFreeTimes
            // without a null check.
            PackageInfoBean roomRollFree = createRoomRollEntry();
            merged.add(0,roomRollFree);//添加到第一个位置
        }
        return merged;
    }

    /**
     * true keeps types 2 and 10; false keeps everything else, so a horn of type 26 lands in the
     * false list. Works on a copy, so later changes to packages do not affect the result.
     */
    public final List<PackageInfoBean> filterPackages(boolean includeGifts) {
        List<PackageInfoBean> list = new ArrayList<>();
        for (PackageInfoBean p : copyPackages()) {
            if (p != null && isGiftType(p.getGoodsType()) == includeGifts) {
                list.add(p);
            }
        }
        return list;
    }

    /**
     * Returns the first type-22 entry whose notice type matches, or null.
     */
    public PackageInfoBean findNoticePackage(int giftType) {
        if (packages != null && !packages.isEmpty()) {
            for (PackageInfoBean pack : packages) {
                if (22 == pack.getGoodsType() && giftType == pack.getGoodsNoticeType()) {
                    return pack;
                }
            }
        }
        return null;
    }

    public List<PackageInfoBean> getGiftPackages() {
        return filterPackages(true);
    }

    public List<PackageInfoBean> getGiftPackagesWithLuck() {
        return withRoomRollFree(getGiftPackages());
    }

    /**
     * Same result as withRoomRollFree over every entry, with no gift filtering.
     */
    public List<PackageInfoBean> getPackagesWithLuck() {
        List<PackageInfoBean> all = new ArrayList<>(packages);
        if (roomRollFreeTimes != null && roomRollFreeTimes.getLuckTimes() > 0) {
            PackageInfoBean rollFree = createRoomRollEntry();
            all.add(0, rollFree);
        }
        return all;
    }

    public List<PackageInfoBean> getHandPaintedPackages() {
        List<PackageInfoBean> all = copyPackages();
        List<PackageInfoBean> list = new ArrayList<>();
        for (PackageInfoBean pack : all) {
            GoodsItemBean goodsItem = pack.getGoodsInfo();
            // Keeps entries whose attached goods info has handPaintedStatus 1; entries with no
            // goods info are skipped.
            if (goodsItem != null && goodsItem.handPaintedStatus == 1) {
                list.add(pack);
            }
        }
        return list;
    }

    public PackageInfoBean findPackage(int goodsId) {
        // Finds only entries put there by loadPackages or addPackage; an entry removed by
        // updatePackage returns null here.
        return packagesById.get(goodsId);
    }

    /**
     * Copies display and type fields only; the count is left for the caller to set.
     */
    public final PackageInfoBean createPackageInfo(GoodsItemBean goodsItem) {
        PackageInfoBean pack = new PackageInfoBean();
        pack.setGoodsWorth(goodsItem.goodsWorth);
        pack.setGoodsId(goodsItem.goodsId);
        pack.setGoodsIoc(goodsItem.goodsIoc);
        pack.setGoodsName(goodsItem.goodsName);
        pack.setGoodsType(goodsItem.goodsType);
        pack.setGoodsState(goodsItem.goodsState);
        pack.setGoodsSecondName(goodsItem.goodsSecondName);
        pack.setGoodsSecondNameState(goodsItem.goodsSecondNameState);
        return pack;
    }

    public List<PackageInfoBean> copyPackages() {
        // Copies only the list: the beans are shared, so changing one changes the backpack entry.
        return new ArrayList<>(packages); // 创建 packages 的副本
    }

    public List<PackageInfoBean> getNonGiftPackages() {
        return filterPackages(false);
    }

    public List<PackageInfoBean> getNonGiftPackagesWithLuck() {
        return withRoomRollFree(getNonGiftPackages());
    }

    /**
     * Synthetic entry with no goods id: it carries luck type 2 and uses the room-roll free count
     * as its goods number.
     */
    public final PackageInfoBean createRoomRollEntry() {
        PackageInfoBean roomRollFree = new PackageInfoBean();
        roomRollFree.setLuckType(2);
        roomRollFree.setGoodsNum(roomRollFreeTimes.getLuckTimes());
        return roomRollFree;
    }

    public UserLuckTimesInfoBean getRollEggFreeTimesOrDefault() {
        // A fresh empty bean is returned each time the value is null and is not stored.
        return rollEggFreeTimes == null ? new UserLuckTimesInfoBean() : rollEggFreeTimes;
    }

    public UserLuckTimesInfoBean getRoomRollFreeTimesOrDefault() {
        return roomRollFreeTimes == null ? new UserLuckTimesInfoBean() : roomRollFreeTimes;
    }

    public PackageInfoBean getFirstHorn() {
        if (getHornList() == null) {
            return null;
        }
        // The list holds at most one horn, so the first element is the only one.
        return hornGoods.get(0);
    }

    public ArrayList<PackageInfoBean> getHornList() {
        // Returns null rather than an empty list; otherwise the live list, not a copy.
        if (hornGoods.isEmpty()) {
            return null;
        }
        return hornGoods;
    }

    /**
     * Loads packages without the refresh event and loads room-roll counts; egg-roll counts are not
     * loaded here.
     */
    public void init() {
        LogUtils2.info("GoodsManager_", "背包开始初始化");
        //加载礼物背包
        loadPackages(false);
        //加载大转盘免费
        loadRoomRollFreeTimes();
    }

    /**
     * 商品排序
     */
    public static class GoodsOrderComparator implements Comparator<PackageInfoBean> {

        @Override
        public int compare(PackageInfoBean a, PackageInfoBean b) {
            // Sorts by contract type from ContractGoodsManager in ascending order. A null element
            // sorts before any non-null one, and two nulls are equal.
            if (a != null && b != null) {
                int typeA = ContractGoodsManager.getInstance().findContractType(a.getGoodsId());
                int typeB = ContractGoodsManager.getInstance().findContractType(b.getGoodsId());
                return Integer.compare(typeA, typeB);
            } else if (a == null) {
                return b == null ? 0 : -1;
            } else {
                return 1;
            }
        }
    }
}
