package converter;

import android.text.TextUtils;

import java.util.List;

import app.util.JsonUtils;

import z3.k2_2;

/**
 * 用于将String和List<Integer>转换进出SQLite
 */
public class ListIntegerConverter {

    @k2_2
    public List<Integer> fromDatabaseValue(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        return JsonUtils.fromJsonToList(databaseValue, Integer.class);
    }

    @k2_2
    public String toDatabaseValue(List<Integer> entityProperty) {
        if (null == entityProperty || entityProperty.isEmpty()) {
            return "";
        }
        return JsonUtils.beanToJson(entityProperty);
    }

}
