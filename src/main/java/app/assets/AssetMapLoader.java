/*
 * Loads a text asset into a map once, during construction, and hands out that same map through
 * getMap. The subclass supplies only the asset name. loadAssetMap keeps the second field of each
 * line as the key and the first field, split on apostrophes, as the value array.
 */
package app.assets;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import provider.MapProvider;

public abstract class AssetMapLoader extends MapProvider {

    public  final Context appContext;
    public final Map<String, String[]> assetMap;

    /**
     * getAssetFileName is called from this constructor before the subclass's own field
     * initializers run, so it must not rely on subclass instance fields.
     */
    public AssetMapLoader(Context context) {
        this.appContext = context.getApplicationContext();
        assetMap = new HashMap<>();
        loadAssetMap();
    }

    @Override
    public Map<String, String[]> getMap() {
        return assetMap;
    }

    /**
     * 返回Asset目录下文件名
     */
    public abstract String getAssetFileName();

    /**
     * 读取文件，将内容存入Map
     */
    public final void loadAssetMap() {
        BufferedReader contentReader = null;

        try {
            contentReader = new BufferedReader(
                    new InputStreamReader(appContext.getAssets().open(getAssetFileName())));
            String line;
            while ((line = contentReader.readLine()) != null) {
                // Splits on every single whitespace character, so a double space gives an empty
                // middle piece and the line is skipped. For example, "a'b key" maps key to [a, b],
                // and a later line with the same key replaces it.
                String[] strings = line.split("\\s");
                if (strings == null || strings.length != 2) {
                    continue;
                }
                String[] keys = strings[0].split("'");
                assetMap.put(strings[1], keys);
            }
        } catch (IOException e) {
            // On a read failure the map keeps whatever lines were read before it, possibly none.
            e.printStackTrace();
        } finally {
            if (contentReader != null) {
                try {
                    contentReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
