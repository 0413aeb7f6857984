/*
 * Room type converters that store an Integer list as a JSON string column and read it back through
 * JsonUtils.
 */
package converter;

import android.text.TextUtils;

import java.util.List;

import app.util.JsonUtils;

import androidx.room.TypeConverter;

/**
 * 用于将String和List<Integer>转换进出SQLite
 */
public class ListIntegerConverter {

    @TypeConverter
    public List<Integer> fromDatabaseValue(String databaseValue) {
        // Null or empty text reads back as null, so an empty list written as "" comes back as
        // null, not as an empty list.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        return JsonUtils.fromJsonToList(databaseValue, Integer.class);
    }

    @TypeConverter
    public String toDatabaseValue(List<Integer> entityProperty) {
        if (null == entityProperty || entityProperty.isEmpty()) {
            return "";
        }
        return JsonUtils.beanToJson(entityProperty);
    }

}
