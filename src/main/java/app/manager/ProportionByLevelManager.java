/*
 * Maps a wealth level to a proportion string using ranges stored as JSON in the global config from
 * StaticResourceManager. Level 0, missing config, an empty range list, an unmatched level and a
 * null proportion all fall back to "40.00".
 */
package app.manager;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.userCenter.bean.ProportionByLevelBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import resource.StaticResourceManager;

import app.util.JsonUtils;

public final class ProportionByLevelManager {
    @NotNull
    public static final ProportionByLevelManager instance = new ProportionByLevelManager();

    private ProportionByLevelManager() {
    }

    @NotNull
    public final String getProportion(int level) {
        String proportion = "40.00";
        if (level == 0) {
            return "40.00";
        } else {
            GlobalItemBean global = StaticResourceManager.getInstance().queryGlobal();
            if (global != null && !TextUtils.isEmpty(global.wealth_level_conversion_proportion)) {
                // The JSON string is parsed again on every call rather than cached.
                ArrayList ranges = JsonUtils.fromJsonToArrayList(global.wealth_level_conversion_proportion, ProportionByLevelBean.class);
                if (ranges != null && !ranges.isEmpty()) {
                    // first range whose [start, end] contains the level
                    ProportionByLevelBean match = null;
                    for (Object item : ranges) {
                        ProportionByLevelBean range = (ProportionByLevelBean) item;
                        // Both bounds are inclusive and the first matching range wins; e.g. with
                        // ranges 1-10 and 10-20, level 10 takes the first range's proportion.
                        if (level >= range.getStart() && level <= range.getEnd()) {
                            match = range;
                            break;
                        }
                    }

                    if (match != null) {
                        String value = match.getProportion();
                        if (value == null) {
                            return proportion;
                        }
                        proportion = value;
                    }

                    return proportion;
                } else {
                    return proportion;
                }
            } else {
                return proportion;
            }
        }
    }
}
