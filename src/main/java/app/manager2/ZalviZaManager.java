/*
 * Serves personal labels from a label tree supplied by StaticResourceManager.queryPersonalLabels.
 * The constructor flattens the tree's leaves into labelById. Most lookups take a comma-separated
 * id string, resolve each id in that map and filter the results by labelType. Type lookups through
 * findLabelByType instead search the whole tree depth-first, non-leaf nodes included, and several
 * getters keep their first non-null result in a field. loadLabelTree keeps the tree in labelList
 * after the first successful query.
 */
package app.manager2;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.ZalviZaItemBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import resource.StaticResourceManager;
import app.util.SafeNumbers;

/**
 * 个人标签管理
 */
public class ZalviZaManager {
    public static final int TYPE_1_VALUE = 1;
    public static final int TYPE_2_VALUE = 2;
    public static final int TYPE_3_VALUE = 3;
    public static final int TYPE_4_VALUE = 4;
    public static final int TYPE_5_VALUE = 5;
    public static final int TYPE_6_VALUE = 6;
    public static final int TYPE_9_VALUE = 9;
    public static final int TYPE_10_VALUE = 10;
    /**
     * Holds leaf labels only, keyed by dataId in tree order, and a later leaf with the same id
     * overwrites an earlier one.
     */
    public Map<Integer, ZalviZaItemBean> labelById;
    /**
     * The raw tree, null until the first loadLabelTree.
     */
    public List<ZalviZaItemBean> labelList;

    public static ZalviZaManager instance;

    /**
     * labelById has just been created, so the size check passes and the leaves are cached once for
     * each construction.
     */
    public ZalviZaManager() {
        labelById = new LinkedHashMap<>();
        if (labelById.size() == 0) {
            cacheLeafLabels(loadLabelTree());
        }
    }

    public static ZalviZaManager getInstance() {
        if (instance == null) {
            instance = new ZalviZaManager();
        }
        return instance;
    }

    /**
     * 通过id查找label
     */
    public ZalviZaItemBean findLabelById(int labelId) {
        try {
            return labelById.get(labelId);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 通过id字符串查找label
     */
    public ZalviZaItemBean findLabelByKey(String labelId) {
        // The id is converted with SafeNumbers and looked up in the leaf cache, and any exception
        // gives null.
        try {
            int id = SafeNumbers.INSTANCE.toInt(labelId);
            return findLabelById(id);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The outer loop walks the cache, so results follow cache order rather than the order of
     * labelIds. With cache order 5,7, the ids "7,5" give [5,7], and an id listed twice yields its
     * label twice. The trailing "," is dropped by split.
     */
    public List<ZalviZaItemBean> findLabelsByIds(String labelIds) {
        ArrayList<ZalviZaItemBean> labelList = new ArrayList<>();
        try {
            for (Map.Entry<Integer, ZalviZaItemBean> entry : labelById.entrySet()) {
                for (String id : (labelIds + ",").split(",")) {
                    if (!TextUtils.isEmpty(id)) {
                        ZalviZaItemBean label = findLabelByKey(id);
                        if (label != null && label.dataId == entry.getKey()) {
                            labelList.add(label);
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        return labelList;
    }

    /**
     * Returns the members of labels whose dataId matches a cached id, in id order and each at most
     * once, judged by equals. Ids missing from the cache are skipped even if labels holds them.
     */
    public List<ZalviZaItemBean> filterLabelsByIds(List<ZalviZaItemBean> labels, String labelIds) {
        ArrayList<ZalviZaItemBean> labelList = new ArrayList<>();
        try {
            for (String id : labelIds.split(",")) {
                if (!TextUtils.isEmpty(id)) {
                    ZalviZaItemBean label = findLabelByKey(id);
                    if (label != null) {
                        for (ZalviZaItemBean userLabel : labels) {
                            if (userLabel.dataId == label.dataId && !labelList.contains(userLabel)) {
                                labelList.add(userLabel);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        return labelList;
    }

    /**
     * A label is added once for each listed type it matches, so repeating a type duplicates it.
     */
    public List<ZalviZaItemBean> filterLabelsByTypes(String labelIds, int... labelTypes) {
        List<ZalviZaItemBean> allLabels = findLabelsByIds(labelIds);
        ArrayList<ZalviZaItemBean> labelList = new ArrayList<>();
        for (ZalviZaItemBean label : allLabels) {
            for (int type : labelTypes) {
                if (label.labelType == type) {
                    labelList.add(label);
                }
            }
        }
        return labelList;
    }

    public List<ZalviZaItemBean> filterType10LabelsByIds(String labelIds) {
        return filterLabelsByTypes(labelIds, TYPE_10_VALUE);
    }

    public List<ZalviZaItemBean> filterType2Labels(String labelIds) {
        return filterLabelsByTypes(labelIds, TYPE_2_VALUE);
    }

    /**
     * Unlike filterType10LabelsByIds, this keeps the order of labelIds and does not walk the whole
     * cache.
     */
    public List<ZalviZaItemBean> filterType10Labels(String labelIds) {
        ArrayList<ZalviZaItemBean> labelList = new ArrayList<>();
        for (String id : (labelIds + ",").split(",")) {
            if (!TextUtils.isEmpty(id)) {
                ZalviZaItemBean label = findLabelByKey(id);
                if (label != null && label.labelType == TYPE_10_VALUE) {
                    labelList.add(label);
                }
            }
        }
        return labelList;
    }

    /**
     * The names come in cache order, taken from findLabelsByIds.
     */
    public List<String> getLabelNames(String labelIds) {
        ArrayList<String> labelList = new ArrayList<>();
        try {
            List<ZalviZaItemBean> allLabels = findLabelsByIds(labelIds);
            for (ZalviZaItemBean label : allLabels) {
                labelList.add(label.labelName);
            }
        } catch (Throwable e) {
        }
        return labelList;
    }

    public List<String> toLabelNames(List<ZalviZaItemBean> allLabels) {
        ArrayList<String> labelList = new ArrayList<>();
        try {
            for (ZalviZaItemBean label : allLabels) {
                labelList.add(label.labelName);
            }
        } catch (Throwable e) {
        }
        return labelList;
    }

    /**
     * 将标签组合成字符串显示（标签名称）
     *
     * @param labels:标签列表
     */
    public String joinLabelNames(List<ZalviZaItemBean> labels) {
        StringBuffer str = new StringBuffer();
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                str.append(labels.get(i).labelName);
                if (i < labels.size() - 1) {
                    str.append("、");
                }
            }
        }
        return str.toString();
    }

    /**
     * 将所有叶子label按id缓存下来
     *
     * @param labels 标签树
     */
    public final void cacheLeafLabels(List<ZalviZaItemBean> labels) {
        if (labels == null) {
            return;
        }
        for (ZalviZaItemBean label : labels) {
            if (label.childrenList != null && label.childrenList.size() > 0) {
                cacheLeafLabels(label.childrenList);
            } else {
                labelById.put(label.dataId, label);
            }
        }
    }

    /**
     * A null result is not kept, so the next call queries again.
     */
    public final List<ZalviZaItemBean> loadLabelTree() {
        if (labelList == null) {
            labelList = StaticResourceManager.getInstance().queryPersonalLabels();
        }
        return labelList;
    }

    /**
     * A getter fills each field on its first call. A null result is not kept, so the search runs
     * again next time. getType4Label and getType9Label keep nothing.
     */
    public ZalviZaItemBean type1Label;
    public ZalviZaItemBean type2Label;
    public ZalviZaItemBean type3Label;
    public ZalviZaItemBean type5Label;
    public ZalviZaItemBean type6Label;
    public ZalviZaItemBean type10Label;

    public ZalviZaItemBean getType2Label() {
        if (type2Label == null) {
            type2Label = findLabelByType(TYPE_2_VALUE);
        }
        return type2Label;
    }

    /**
     * Returns the first type-2 label in cache order. An empty result throws on get(0), which is
     * caught and turned into null.
     */
    public ZalviZaItemBean findType2Label(String labelStrs) {
        try {
            List<ZalviZaItemBean> labels = filterLabelsByTypes(labelStrs, TYPE_2_VALUE);
            return labels.get(0);
        } catch (Throwable e) {
            return null;
        }
    }

    public ZalviZaItemBean getType3Label() {
        if (type3Label == null) {
            type3Label = findLabelByType(TYPE_3_VALUE);
        }
        return type3Label;
    }

    public List<ZalviZaItemBean> filterType3Labels(String upgradeTypes) {
        return filterLabelsByTypes(upgradeTypes, TYPE_3_VALUE);
    }

    public ZalviZaItemBean getType1Label() {
        if (type1Label == null) {
            type1Label = findLabelByType(TYPE_1_VALUE);
        }
        return type1Label;
    }

    public ZalviZaItemBean getType6Label() {
        if (type6Label == null) {
            type6Label = findLabelByType(TYPE_6_VALUE);
        }
        return type6Label;
    }

    public ZalviZaItemBean getType5Label() {
        if (type5Label == null) {
            type5Label = findLabelByType(TYPE_5_VALUE);
        }
        return type5Label;
    }

    public ZalviZaItemBean getType9Label() {
        return findLabelByType(TYPE_9_VALUE);
    }

    public List<ZalviZaItemBean> filterType9Labels(String voiceInterestIds) {
        ArrayList<ZalviZaItemBean> labelList = new ArrayList<>();
        for (String id : (voiceInterestIds + ",").split(",")) {
            if (!TextUtils.isEmpty(id)) {
                ZalviZaItemBean label = findLabelByKey(id);
                if (label != null && label.labelType == TYPE_9_VALUE) {
                    labelList.add(label);
                }
            }
        }
        return labelList;
    }

    public ZalviZaItemBean getType4Label() {
        ZalviZaItemBean label = findLabelByType(TYPE_4_VALUE);
        return label;
    }

    public ZalviZaItemBean findType5Label(String labelStrs) {
        try {
            List<ZalviZaItemBean> labels = filterLabelsByTypes(labelStrs, TYPE_5_VALUE);
            return labels.get(0);
        } catch (Throwable e) {
            return null;
        }
    }

    public ZalviZaItemBean findType6Label(String labelStrs) {
        try {
            List<ZalviZaItemBean> labels = filterLabelsByTypes(labelStrs, TYPE_6_VALUE);
            return labels.get(0);
        } catch (Throwable e) {
            return null;
        }
    }

    public ZalviZaItemBean findType1Label(String labelStrs) {
        try {
            List<ZalviZaItemBean> labels = filterLabelsByTypes(labelStrs, TYPE_1_VALUE);
            return labels.get(0);
        } catch (Throwable e) {
            return null;
        }
    }

    public ZalviZaItemBean getType10Label() {
        if (type10Label == null) {
            type10Label = findLabelByType(TYPE_10_VALUE);
        }
        return type10Label;
    }

    public final synchronized ZalviZaItemBean findLabelByType(int labelType) {
        ZalviZaItemBean label = null;
        List<ZalviZaItemBean> labelTree = loadLabelTree();
        label = searchLabelByType(labelTree, labelType);
        return label;
    }

    /**
     * Depth-first, with each parent checked before its children, so a non-leaf node of the type
     * wins over its descendants. It calls childrenList.size() on every node that does not match,
     * so those lists must be non-null.
     */
    public final ZalviZaItemBean searchLabelByType(List<ZalviZaItemBean> labelTree, int labelType) {
        for (ZalviZaItemBean labelItem : labelTree) {
            if (labelItem.labelType == labelType) {
                return labelItem;
            } else {
                if (labelItem.childrenList.size() > 0) {
                    ZalviZaItemBean tmpLabel = searchLabelByType(labelItem.childrenList, labelType);
                    if (tmpLabel != null) {
                        return tmpLabel;
                    }
                }
            }
        }
        return null;
    }
}
