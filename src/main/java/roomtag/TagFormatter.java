package roomtag;

import com.brarito.guigui.common.bean.RoomTypeTagItemBean;

import java.util.List;

/**
 * Looks up a room's tag among the tags of its room type.
 */
public final class TagFormatter {
    public static final TagFormatter INSTANCE = new TagFormatter();

    private TagFormatter() {
    }

    /**
     * The first of the room's tag ids that one of the tags carries, as that tag; null when none
     * matches.
     */
    public RoomTypeTagItemBean.TagInfoBeansBean findTag(List<Integer> tagIds, List<RoomTypeTagItemBean.TagInfoBeansBean> tags) {
        if (tagIds == null || tags == null) {
            return null;
        }
        for (Integer tagId : tagIds) {
            for (RoomTypeTagItemBean.TagInfoBeansBean tag : tags) {
                if (tag != null && String.valueOf(tagId).equals(tag.getRoomTagId())) {
                    return tag;
                }
            }
        }
        return null;
    }
}
