package resource;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.common.bean.TallaFenItemBean;
import com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean;

import java.util.List;

/**
 * Reads the cached static resources the room style mall needs from the local database.
 */
public final class ResourceDataManager {

    private ResourceDataManager() {
    }

    /**
     * Every room style resource.
     */
    public static List<TallaFenItemBean> getTallaFenItems() {
        return NewDbManager.INSTANCE.getDb().tallaFen().queryAll();
    }

    /**
     * The room heat levels with what each one unlocks.
     */
    public static List<VoiceHotLevelConfigItemBean> getHotLevelConfigs() {
        return NewDbManager.INSTANCE.getDb().voiceHotLevelConfig().queryAll();
    }
}
