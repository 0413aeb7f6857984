/*
 * Copies collections into new ArrayLists the caller may change; the elements themselves are
 * shared, not copied.
 */
package listutil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表工具。
 */
public final class ListUtil {

    private ListUtil() {
    }

    /** 复制成新的可修改列表，null 得到空列表。 */
    public static <T> List<T> toNewList(Collection<? extends T> source) {
        return source == null ? new ArrayList<>() : new ArrayList<>(source);
    }
}
