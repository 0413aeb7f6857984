/*
 * Keeps an in-memory view of the user's goods in three collections. One map marks goods ids whose
 * expire time is 0, another holds counts for type-113 goods, and a list holds type-38 packages.
 * loadPackages requests several types at once and rebuilds both maps, while loadOutfits requests
 * type 38 and rebuilds the list. setPackage, markPermanent and putGoodsNum patch the same state
 * locally. The getters return null or 0 for anything not yet loaded, so their answers depend on
 * whether the asynchronous loads have finished.
 */
package app.manager2;

import app.api.GoodsRequests;
import app.net.ApiSubscriber;
import app.util.JsonUtils;
import app.util.LogUtils2;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class OutfitManager {
    public static final String TAG = "MyOutfitManager_";
    public static OutfitManager instance;
    public HashMap<Integer, String> permanentMarks = new HashMap<>();
    public HashMap<Integer, Integer> goodsNums = new HashMap<>();
    public ArrayList<PackageInfoBean> packages = new ArrayList<>();

    /**
     * loadPackages joins these into the request string "3,113,16,25,26,12,38".
     */
    public final List<Integer> typeIds = Arrays.asList(3, 113, 16, 25, 26, 12, 38);

    /**
     * This is the value stored for every permanent goods id; getPermanentMark returns it, or null
     * for an unmarked id.
     */
    public String permanentMark = "1";

    public static OutfitManager getInstance() {
        if (instance == null) {
            instance = new OutfitManager();
        }
        return instance;
    }

    public String getPermanentMark(int goodsId) {
        if (permanentMarks == null) return null;
        String permanentMark = permanentMarks.get(goodsId);
        if (permanentMark == null) return null;
        return permanentMark;
    }

    public int getGoodsNum2(int goodsId) {
        try {
            if (goodsNums == null || goodsNums.isEmpty()) return 0;
            Integer goodsNum = goodsNums.get(goodsId);
            if (goodsNum == null) return 0;
            return goodsNum;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public PackageInfoBean getFirstPackage() {
        if (packages != null && !packages.isEmpty()) {
            return packages.get(0);
        }
        return null;
    }

    public void loadPackages() {
        StringBuilder requests = new StringBuilder();
        for (int typeId : typeIds) {
            // A comma goes only before the second and later ids, so the string has no leading or
            // trailing separator.
            if (requests.length() > 0) {
                requests.append(",");
            }
            requests.append(typeId);
        }
        GoodsRequests.getGoodsTypes(requests.toString(), 0, false, new ApiSubscriber<LinkedHashMap>() {
            @Override
            public void onFailure(ApiException exception) {
            }

            @Override
            public void onSuccess(LinkedHashMap resp) {
                // The maps are cleared only on success, so a failed request leaves the previous
                // data in place.
                permanentMarks.clear();
                goodsNums.clear();

                Set keys = resp.keySet();
                for (Object key : keys) {
                    // Each value is looked up by the key's string form, turned back into JSON text
                    // and parsed as a list of PackageInfoBean. Null values are skipped.
                    Object o = resp.get(String.valueOf(key));
                    if (o == null) continue;
                    String s = JsonUtils.toJson(o);
                    List<PackageInfoBean> pis = JsonUtils.fromJsonToList(s, PackageInfoBean.class);
                    for (int i = 0; i < pis.size(); i++) {
                        if (pis.get(i).getExpireTime() == 0) {
                            permanentMarks.put(pis.get(i).getGoodsId(), permanentMark);
                        }
                        // A type-113 item with expire time 0 is recorded in both maps.
                        if (pis.get(i).getGoodsType() == 113) {
                            goodsNums.put(pis.get(i).getGoodsId(), pis.get(i).getGoodsNum());
                        }
                    }
                }
            }
        });
    }

    public boolean hasPackage() {
        PackageInfoBean pi = getFirstPackage();
        // This is true only when the first package has a count above zero, so an empty list or a
        // count of 0 gives false.
        return pi != null && pi.getGoodsNum() > 0;
    }

    public void loadOutfits() {
        GoodsRequests.getGoodsTypes(String.valueOf(38), 0, false, new ApiSubscriber<LinkedHashMap>() {
            @Override
            public void onFailure(ApiException exception) {
            }

            @Override
            public void onSuccess(LinkedHashMap resp) {
                // The list is rebuilt only on success. Items are filtered to type 38 again even
                // though only that type was requested.
                packages.clear();

                Set keys = resp.keySet();
                for (Object key : keys) {
                    Object o = resp.get(String.valueOf(key));
                    if (o == null) continue;
                    String s = JsonUtils.toJson(o);
                    List<PackageInfoBean> pis = JsonUtils.fromJsonToList(s, PackageInfoBean.class);
                    for (int i = 0; i < pis.size(); i++) {
                        if (pis.get(i).getGoodsType() == 38) {
                            packages.add(pis.get(i));
                        }
                    }
                }
            }
        });
    }

    public void setPackage(PackageInfoBean packageInfoBean) {
        try {
            packages.clear();
            // The list is replaced by this single bean. If the bean is null, getFirstPackage
            // returns null and hasPackage gives false.
            packages.add(packageInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void markPermanent(int goodsId) {
        try {
            permanentMarks.put(goodsId, permanentMark);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.q(TAG, "ERROR == " + e.toString());
        }
    }

    public void putGoodsNum(int goodsId, int num) {
        try {
            goodsNums.put(goodsId, num);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
