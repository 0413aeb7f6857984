package host;

import android.content.res.AssetManager;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * The host device's AssetManager.list as on a device: it names a folder's own entries, where
 * Robolectric's names every file below the folder (with its sub-path). The chat's emoji panel
 * reads its groups by folder name.
 */
@Implements(AssetManager.class)
public class DeviceAssets extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] all = ShadowArscAssetManager14.nativeList(ptr, path);
        if (all == null) {
            return null;
        }
        Set<String> own = new LinkedHashSet<>();
        for (String name : all) {
            own.add(name.contains("/") ? name.substring(0, name.indexOf('/')) : name);
        }
        return own.toArray(new String[0]);
    }
}
