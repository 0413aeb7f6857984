/*
 * Caches the system labels from StaticResourceManager in two maps, one keyed by id and one by
 * description, and answers lookups from them; a lookup loads the maps on first use.
 */
package app.manager2;

import com.brarito.guigui.common.bean.LabelItemBean;

import resource.StaticResourceManager;

import java.util.HashMap;
import java.util.List;

public class LabelManager {
    public static final LabelManager instance = new LabelManager();
    public static LabelManager getInstance(){
        return instance;
    }

    public HashMap<String,LabelItemBean> labelsById;// 系统标签map，key是标签的id
    public HashMap<String,LabelItemBean> labelsByDesc;// 系统标签map，key是标签的描述

    /**
     * Clears and refills both maps on every call; if two labels share an id or a description, the
     * later one in the list replaces the earlier one, and a null or empty result leaves both maps
     * empty.
     */
    public void loadLabels(){
        if(labelsById == null) {
            labelsById = new HashMap<>();
        }

        if(labelsByDesc == null) {
            labelsByDesc = new HashMap<>();
        }

        labelsById.clear();
        labelsByDesc.clear();

        List<LabelItemBean> labels = StaticResourceManager.getInstance().queryLabels();
        if(labels != null && labels.size() != 0) {
            for(LabelItemBean label : labels) {
                labelsById.put(label.id, label);
                labelsByDesc.put(label.labelDesc, label);
            }
        }
    }

    public LabelItemBean getLabelById(String id){
        if(labelsById == null){
            loadLabels();
        }
        // Also reached after loading when the resource store had no labels, so callers get null
        // then.
        if(labelsById.size() == 0){
            return null;
        }
        return labelsById.get(id);
    }

    public LabelItemBean getLabelByDesc(String desc){
        if(labelsByDesc == null){
            loadLabels();
        }
        if(labelsByDesc.isEmpty()){
            return null;
        }
        return labelsByDesc.get(desc);
    }
}
