package bj;

import android.util.ArrayMap;

/**
 * The local resources a room style may name by key: resource ids in general, and the images
 * among them. A key with no entry means the style has no local resource for it.
 */
public final class ResourceIds {

    public final ArrayMap<String, Integer> resourceIdMap = new ArrayMap<>();

    public final ArrayMap<String, Integer> imageResMap = new ArrayMap<>();

    public ArrayMap<String, Integer> getResourceIdMap() {
        return resourceIdMap;
    }

    public ArrayMap<String, Integer> getImageResMap() {
        return imageResMap;
    }
}
