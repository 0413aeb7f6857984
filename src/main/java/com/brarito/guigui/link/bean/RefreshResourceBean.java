/*
 * Describes which resources and api entries a push asks to refresh, and builds a short summary
 * string from them.
 */
package com.brarito.guigui.link.bean;

import java.util.List;
import java.util.Map;

public class RefreshResourceBean {

    private List<RefreshResourceItemBean> resource = null;
    private Map<String, String> api = null;

    /**
     * Lists each resource type and then each api key, each followed by a comma; resource types
     * "a","b" and api key "x" give "type=a,b,#api=x,". If both are null or empty, the result is
     * just "type=".
     */
    public String event() {
        StringBuilder sb = new StringBuilder();
        sb.append("type=");
        if (resource != null && !resource.isEmpty()) {
            for (RefreshResourceItemBean itemBean : resource) {
                sb.append(itemBean.getType()).append(",");
            }
        }
        if (api != null && !api.isEmpty()) {
            sb.append("#api=");
            for (Map.Entry<String, String> entry : api.entrySet()) {
                sb.append(entry.getKey()).append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Returns the live map, which may be null.
     */
    public Map<String, String> getApiMap() {
        return api;
    }

    public List<RefreshResourceItemBean> getResourceList() {
        return resource;
    }
}
