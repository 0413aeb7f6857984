/*
 * Builds an in-memory catalogue of emoji groups from the app's bundled "emoj" asset folders and
 * looks up single emojis by id. loadEmojis runs its work through RxUtils.subscribeAsync. Only its
 * first run reads the assets: each subfolder becomes a group, and each entry inside it is parsed
 * from its dash-separated folder name into an EmojInfo with asset paths. Every call then emits the
 * shared map. findEmojById reads that same map, so it returns null for every id until a loadEmojis
 * run has filled it.
 */
package app.manager2;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.lantaren.bean.EmojInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiSubscriber;
import app.util.RxUtils;
import app.util.SafeNumbers;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class EmojiCache {
    /**
     * Result show time given to type 2 entries and to type 0 entries whose id is not 123.
     */
    private static final int DEFAULT_SHOW_TIME = 3000;

    /**
     * Created on the first getInstance call; the private constructor keeps other code from making
     * more instances.
     */
    private static EmojiCache instance;

    private EmojiCache() {
    }

    public static EmojiCache getInstance() {
        if (instance == null) {
            instance = new EmojiCache();
        }
        return instance;
    }

    /**
     * Maps each group folder name to the emojis parsed from it; it stays null until the first
     * loadEmojis run assigns it.
     */
    private Map<String, List<EmojInfo>> emojiGroups;

    /**
     * Walks every group in HashMap iteration order and returns the first id match, so with
     * duplicate ids across groups the winner depends on that order; callers must handle null.
     */
    public EmojInfo findEmojById(int id) {
        if (emojiGroups != null) {
            for (String key : emojiGroups.keySet()) {
                for (EmojInfo emojInfo : emojiGroups.get(key)) {
                    if (emojInfo.getEmojId() == id) {
                        return emojInfo;
                    }
                }
            }
        }
        return null;
    }

    public void loadEmojis(ApiSubscriber<Map<String, List<EmojInfo>>> subscriber) {
        RxUtils.subscribeAsync(subscriber, new ObservableOnSubscribe<Map<String, List<EmojInfo>>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, List<EmojInfo>>> emitter) throws Exception {
                // The map is assigned before any asset is read, so later calls skip parsing and
                // emit whatever this run put in.
                if (emojiGroups == null) {
                    emojiGroups = new HashMap<>();
                    try {
                        String[] groups = App.appContext.getAssets().list("emoj");
                        for (String group : groups) {
                            List<EmojInfo> emojInfos = new ArrayList<>();
                            String[] emojs = App.appContext.getAssets().list("emoj/" + group);
                            for (String emo : emojs) {
                                // folder name: <prefix>-<id>-<name>-<type>-<specialForMic>
                                String[] parts = emo.split("-");
                                EmojInfo emojInfo = new EmojInfo();
                                emojInfo.setEmojId(SafeNumbers.INSTANCE.toInt(parts[1]));
                                emojInfo.setEmojName(parts[2]);
                                emojInfo.setEmojType(SafeNumbers.INSTANCE.toInt(parts[3]));
                                // Boolean.parseBoolean gives true only for "true" in any case;
                                // every other text gives false.
                                emojInfo.setSpecialForMic(Boolean.parseBoolean(parts[4]));
                                // Type 0 uses an SVGA file plus an images folder; id 123 alone
                                // gets show time 0.
                                if (emojInfo.getEmojType() == 0) {
                                    emojInfo.setAnim("emoj/" + group + "/" + emo + "/anim.svga");
                                    emojInfo.setAnimImagesFolder("emoj/" + group + "/" + emo + "/anim/images");
                                    if (emojInfo.getEmojId() != 123) {
                                        emojInfo.setResultShowTime(DEFAULT_SHOW_TIME);
                                    } else {
                                        emojInfo.setResultShowTime(0);
                                    }
                                } else if (emojInfo.getEmojType() == 2) {
                                    emojInfo.setAnim("emoj/" + group + "/" + emo + "/anim.pag");
                                    emojInfo.setAnimImagesFolder("emoj/" + group + "/" + emo + "/anim/images");
                                    emojInfo.setResultShowTime(DEFAULT_SHOW_TIME);
                                    emojInfo.setEmojType(0);
                                } else {
                                    emojInfo.setAnim("emoj/" + group + "/" + emo + "/anim/data.gif");
                                    emojInfo.setResultShowTime(0);
                                }

                                // The png subfolder names are rewritten in place into full asset
                                // paths, e.g. "a.png" in group g, entry e becomes
                                // "emoj/g/e/png/a.png".
                                String[] results = App.appContext.getAssets().list("emoj/" + group + "/" + emo + "/png");
                                for (int i = 0; i < results.length; i++) {
                                    results[i] = ("emoj/" + group + "/" + emo + "/png/" + results[i]);
                                }
                                emojInfo.setResults(results);
                                emojInfo.setEmojPic("emoj/" + group + "/" + emo + "/img.png");

                                emojInfos.add(emojInfo);
                            }
                            emojiGroups.put(group, emojInfos);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Emits the cached map itself, so subscribers and findEmojById see the same
                // instance.
                emitter.onNext(emojiGroups);
            }
        });
    }


}
