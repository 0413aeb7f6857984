/*
 * Builds a short profile line from a UserInfo: age, height, weight and a label picked by
 * ZalviZaManager, each added only when present and joined with "·". showHeightUnit appends units
 * to both height and weight.
 */
package app.userinfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import app.manager2.ZalviZaManager;

import kotlin.collections.CollectionsKt;

import app.util.TimeUtils;

public final class UserInfoExtraUtil {
    @NotNull
    public static final UserInfoExtraUtil INSTANCE = new UserInfoExtraUtil();

    @NotNull
    public final String buildDescription(@Nullable UserInfo userInfo, boolean showHeightUnit) {
        if (userInfo == null) {
            return "";
        }
        List result = new ArrayList();
        int age = TimeUtils.getAge(userInfo.getBirthday());
        // An age of 0 or below is left out; a positive age under 18 is shown as 18, so an age of
        // 16 appears as "18".
        if (age > 0) {
            result.add(String.valueOf(age < 18 ? 18 : age));
        }
        String height = userInfo.getHeight();
        String label = null;
        if (height != null) {
            // Blank strings count as absent, so a height of "  " adds nothing.
            if (StringsKt.isBlank(height)) {
                height = null;
            }
            if (height != null) {
                result.add(showHeightUnit ? height + "cm" : height);
            }
        }
        String weight = userInfo.getWeight();
        if (weight != null) {
            if (StringsKt.isBlank(weight)) {
                weight = null;
            }
            if (weight != null) {
                result.add(showHeightUnit ? weight + "kg" : weight);
            }
        }
        ZalviZaItemBean labelItem = ZalviZaManager.getInstance().findType1Label(userInfo.getLabels());
        if (labelItem != null) {
            String labelName = labelItem.labelName;
            if (labelName != null) {
                if (!StringsKt.isBlank(labelName)) {
                    label = labelName;
                }
                if (label != null) {
                    result.add(label);
                }
            }
        }
        if (!result.isEmpty()) {
            // A limit of -1 means no truncation; with age 16, height "170", blank weight, label
            // "x" and units on, the result is "18·170cm·x".
            return CollectionsKt.joinToString(result, "·", "", "", -1, "...", null);
        }
        return "";
    }
}
