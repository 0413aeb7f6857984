/*
 * Keeps process-wide lists and maps of package and shop goods, looked up by goods id, plus a shown
 * flag for each goods id. All the data sits in static collections that the INSTANCE methods read
 * and write, so every caller shares the same contents. The setters replace a list's contents in
 * place, which keeps earlier references from the getters current. The getters return the live
 * collections, not copies.
 */
package ui;

import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 房间装扮数据管理类
 * 用于存储和管理房间装扮相关的静态数据
 */
public final class CalroTraDataManager {
   public static final int INVALID_ID = -11111;
   @NotNull
   public static final List<PackageInfoBean> packages = new ArrayList<>();
   @NotNull
   public static final Map<Integer, PackageInfoBean> packageMap = new LinkedHashMap<>();
   @NotNull
   public static final Map<Integer, PackageInfoBean> goodsPackageMap = new LinkedHashMap<>();
   @NotNull
   public static final List<ShopGoodsInfoListBean> shopGoods = new ArrayList<>();
   @NotNull
   public static final Map<Integer, Boolean> shownFlags = new LinkedHashMap<>();
   @NotNull
   public static final CalroTraDataManager INSTANCE = new CalroTraDataManager();

   /**
    * Clears first and then copies, so passing in the list returned by getShopGoods would leave it
    * empty.
    */
   public final void setShopGoods(@NotNull List<? extends ShopGoodsInfoListBean> shopList) {
      shopGoods.clear();
      shopGoods.addAll(shopList);
   }

   @NotNull
   public final List<ShopGoodsInfoListBean> getShopGoods() {
      return shopGoods;
   }

   /**
    * Linear search that returns the first entry with the id, or null when nothing matches or the
    * list is empty.
    */
   @Nullable
   public final ShopGoodsInfoListBean findShopGoods(int goodsId) {
      Iterable<ShopGoodsInfoListBean> goodsList = this.getShopGoods();
      Object found;
      Iterator<ShopGoodsInfoListBean> iterator = goodsList.iterator();

      while(true) {
         if (iterator.hasNext()) {
            ShopGoodsInfoListBean it = iterator.next();
            if (it.getGoodsId() != goodsId) {
               continue;
            }

            found = it;
            break;
         }

         found = null;
         break;
      }

      return (ShopGoodsInfoListBean)found;
   }

   public final void setPackages(@NotNull List<? extends PackageInfoBean> dataList) {
      packages.clear();
      packages.addAll(dataList);
   }

   @NotNull
   public final List<PackageInfoBean> getPackages() {
      return packages;
   }

   /**
    * Keyed by goods id: a second package with the same id replaces the first but keeps the first
    * one's place in the LinkedHashMap order.
    */
   public final void putPackage(@NotNull PackageInfoBean goodsInfo) {
      packageMap.put(goodsInfo.getGoodsId(), goodsInfo);
   }

   @Nullable
   public final PackageInfoBean getPackage(int goodsId) {
      return packageMap.get(goodsId);
   }

   @NotNull
   public final Map<Integer, PackageInfoBean> getPackagesMap() {
      return packageMap;
   }

   public final void putGoodsPackage(@NotNull PackageInfoBean goodsInfo) {
      goodsPackageMap.put(goodsInfo.getGoodsId(), goodsInfo);
   }

   @Nullable
   public final PackageInfoBean getGoodsPackage(int goodsId) {
      return goodsPackageMap.get(goodsId);
   }

   @NotNull
   public final Map<Integer, PackageInfoBean> getGoodsPackageMap() {
      return goodsPackageMap;
   }

   @NotNull
   public final Map<Integer, Boolean> getShownFlags() {
      return shownFlags;
   }

   /**
    * Same search as findShopGoods, but over packages and skipping header rows.
    */
   @Nullable
   public final PackageInfoBean findPackage(int goodsId) {
      Iterable<PackageInfoBean> packageList = this.getPackages();
      Object found;
      Iterator<PackageInfoBean> iterator = packageList.iterator();

      while(true) {
         if (iterator.hasNext()) {
            PackageInfoBean it = iterator.next();
            // header rows of the list share the goods id but are not real packages
            if (it.getGoodsId() != goodsId || it.isHeaderTitle()) {
               continue;
            }

            found = it;
            break;
         }

         found = null;
         break;
      }

      return (PackageInfoBean)found;
   }

   public final void markShown(int goodsId) {
      shownFlags.put(goodsId, true);
   }

   /**
    * True only when a false flag is stored; an id with no entry gives null, which is not equal to
    * false. markShown only writes true, so false entries come only from callers writing to
    * getShownFlags directly.
    */
   public final boolean isUnshown(int goodsId) {
      return Intrinsics.areEqual(this.getShownFlags().get(goodsId), false);
   }
}
