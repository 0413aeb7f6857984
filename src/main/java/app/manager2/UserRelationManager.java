/*
 * Keeps the current user's contracts in memory and answers lookups by user id. loadContracts
 * fetches the contracts, converts the response to JSON and rebuilds every collection: the raw
 * contractList, contractMap (all types except 6 and 11), the type-11 specialContractMap and
 * specialContracts list, and the mutex type map. Types 1, 7 and 8 count as exclusive, and other
 * types in contractMap as general. After a load, a RefreshLoadLugListEvent carries the type-11
 * list. Later single-contract updates and removals change the maps and list separately, so they
 * can drift apart.
 */
package app.manager2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ContractRequests;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.JsonUtils;
import app.util.LogUtils2;
import ui.model.RefreshLoadLugListEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class UserRelationManager {

    public String TAG = "UserRelationManager_";
    /**
     * Maps a userId to its contract. loadContracts puts in every type except 6 and 11, while
     * updateContract puts in any type except 11.
     */
    public ConcurrentHashMap<Integer, UserContractInfoBean> contractMap = new ConcurrentHashMap();

    public ConcurrentHashMap<Integer, UserContractInfoBean> specialContractMap = new ConcurrentHashMap<>();

    /**
     * Holds the same type-11 contracts as specialContractMap, as an ordered list. Only
     * loadContracts and removeSpecialContract change it.
     */
    public ArrayList<UserContractInfoBean> specialContracts = new ArrayList<>();
    public List<UserContractInfoBean> contractList;

    public static final UserRelationManager INSTANCE = new UserRelationManager();

    /**
     * Maps a contract type, written as a String, to the type it excludes, stored as a Double
     * because Gson parses JSON numbers that way.
     */
    public HashMap<String, Double> mutexConfig = new HashMap<>();

    public static UserRelationManager getInstance() {
        return INSTANCE;
    }

    public void reset() {

    }

    /**
     * Returns an empty list, never null, when no contracts have been loaded.
     */
    public List<CacheUserContractInfo> toCacheContractList() {
        List<CacheUserContractInfo> cacheContractList = new ArrayList<>();
        if (contractList != null) {
            for (UserContractInfoBean UserContractInfoBean : contractList) {
                cacheContractList.add(UserContractInfoBean.toCacheUserContractInfo());
            }
        }
        return cacheContractList;
    }

    /**
     * Returns the first contract in list order whose type is 1, 7 or 8, or null when there is
     * none.
     */
    public UserContractInfoBean findExclusiveContract() {
        if (contractList == null || contractList.isEmpty()) {
            return null;
        }
        Set<Integer> exclusiveType = new HashSet<>();
        exclusiveType.add(1);
        exclusiveType.add(7);
        exclusiveType.add(8);
        for (UserContractInfoBean bean : contractList) {
            int contractType = bean.getContractType();
            if (exclusiveType.contains(contractType)) {
                return bean;
            }
        }
        return null;
    }

    public UserContractInfoBean getSpecialContract(int id) {
        return specialContractMap.get(id);
    }

    public ArrayList<UserContractInfoBean> getSpecialContracts() {
        return specialContracts;
    }

    /**
     * Returns the opposite of getExclusiveContract: the contract, unless it is missing or has type
     * 1, 7 or 8.
     */
    public UserContractInfoBean getGeneralContract(int userId) {
        UserContractInfoBean userContract = getContract(userId);
        if (userContract == null) {
            return null;
        }
        int contractType = userContract.getContractType();
        if (contractType == 1 || contractType == 7 || contractType == 8) {
            return null;
        }
        return userContract;
    }

    public List<UserContractInfoBean> getContractList() {
        return contractList;
    }

    /**
     * Example: if mutexConfig is {"1": 7.0}, then getMutexContractType(1) returns 7. A type with
     * no entry, or an empty or null config, returns -1.
     */
    public int getMutexContractType(int type) {
        if (mutexConfig != null && !mutexConfig.isEmpty()) {
            Double i = mutexConfig.get(String.valueOf(type));
            if (i != null) {
                return i.intValue();
            }
        }
        return -1;
    }

    public UserContractInfoBean getContract(int userId) {
        return contractMap.get(userId);
    }

    /**
     * Returns 0 when the user has no entry in contractMap.
     */
    public int getContractType(int userId) {
        UserContractInfoBean info = contractMap.get(userId);
        return info == null ? 0 : info.getContractType();
    }

    public UserContractInfoBean getExclusiveContract(int userId) {
        UserContractInfoBean bean = contractMap.get(userId);
        if (bean == null) {
            return null;
        }
        int contractType = bean.getContractType();
        if (contractType != 1 && contractType != 7 && contractType != 8) {
            return null;
        }
        return bean;
    }

    public void loadContracts() {
        ContractRequests.getUserContract(UserSession.getInstance().getUser().userId, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                LogUtils2.e(TAG, "Network request failed: " + e.getMessage());
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    // Every collection is cleared before parsing. If a key is missing from the
                    // response, its collection stays empty, except contractList, which keeps its
                    // earlier value.
                    contractMap.clear();
                    specialContractMap.clear();
                    mutexConfig.clear();
                    specialContracts.clear();
                    com.google.gson.Gson gs = new com.google.gson.Gson();
                    // The response object is serialized back to JSON so that org.json and Gson can
                    // read nested fields as strings.
                    String res = JsonUtils.toJson(response);
                    JSONObject object = new JSONObject(res);
                    if (object.has("mutexContractTypeConfig")) {
                        String str = object.optString("mutexContractTypeConfig");
                        // 互斥规则映射
                        HashMap<String, Double> data = gs.fromJson(str, new com.google.gson.reflect.TypeToken<HashMap<String, Double>>() {
                        }.getType());
                        mutexConfig.putAll(data);
                    }
                    if (object.has("userContractInfoList")) {
                        String str = object.optString("userContractInfoList");
                        contractList = JsonUtils.fromJsonToList(str, UserContractInfoBean.class);
                        for (UserContractInfoBean contract : contractList) {
                            int type = contract.getContractType();
                            CacheUserSimpleInfo user = contract.getUser();
                            // Example: a type-6 contract goes into neither map, a type-11 contract
                            // goes only into the special map and list, and any other type goes
                            // into contractMap.
                            if (type != 6 && type != 11) {
                                contractMap.put(user.getUserId(), contract);
                            }
                            if (type == 11) {
                                specialContracts.add(contract);
                                specialContractMap.put(user.getUserId(), contract);
                            }
                        }
                        // The event is posted only when userContractInfoList is present. An
                        // exception thrown partway through is logged and leaves the collections
                        // partly rebuilt.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshLoadLugListEvent(specialContracts));
                    }


                } catch (JSONException e) {
                    LogUtils2.e(TAG, "JSON parsing error: " + e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils2.e(TAG, "Error initializing user relations: " + e.getMessage());
                }

            }
        });
    }

    /**
     * Removes the matching entries only from the specialContracts list. The specialContractMap
     * entry stays until removeContract is called.
     */
    public void removeSpecialContract(int userId) {
        Iterator<UserContractInfoBean> iterator = getSpecialContracts().iterator();
        while (iterator.hasNext()) {
            UserContractInfoBean next = iterator.next();
            if (next.getContractType() == 11 && next.getUser().getUserId() == userId) {
                iterator.remove();
            }
        }
    }

    /**
     * Removes the user from both maps but not from specialContracts, so fully dropping a type-11
     * contract takes both remove methods.
     */
    public void removeContract(int userId) {
        try {
            contractMap.remove(userId);
            specialContractMap.remove(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole map reference. getMutexContractType handles a null map by returning -1.
     */
    public void setMutexConfig(HashMap<String, Double> mutexConfig) {
        this.mutexConfig = mutexConfig;
    }

    /**
     * Type-11 contracts go only into specialContractMap, not into the specialContracts list, and
     * every other type goes into contractMap.
     */
    public void updateContract(int userId, UserContractInfoBean userContractInfoBean) {
        try {
            if (userContractInfoBean.getContractType() == 11) {
                specialContractMap.put(userId, userContractInfoBean);
            } else {
                contractMap.put(userId, userContractInfoBean);
            }
            LogUtils2.i(TAG, "Updated user contract info for userId: " + userId);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.e(TAG, "Error updating user contract info: " + e.toString());
        }
    }
}
