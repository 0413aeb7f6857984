/*
 * Caches the current user's game certifications in one static list. load sends a request with a
 * GameDataCallback, whose success handler passes the reply to updateFromGameData, which replaces
 * the cache contents. removeCertificationsForGame edits the cache locally without contacting the
 * server.
 */
package app.manager2;

import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.main.bean.UserGameCertificationsBean;

import app.api.GameCertificationRequests;
import app.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the current user's game certifications.
 */
public final class GameCertManager {
    @NotNull
    public static final GameCertManager INSTANCE = new GameCertManager();

    /**
     * The list is static, so every caller shares it. getCertifications returns this live list, not
     * a copy.
     */
    @NotNull
    public static final ArrayList<UserGameCertificationsBean> cachedCertifications = new ArrayList<>();
    @NotNull
    public final ArrayList<UserGameCertificationsBean> getCertifications() {
        return cachedCertifications;
    }

    public final void load() {
        // Needs a logged-in user, because the session user is dereferenced directly.
        int userId = UserSession.getInstance().getUser().userId;
        GameCertificationRequests.instance.requestCertification(userId, new GameDataCallback());
    }

    public final void removeCertificationsForGame(int gameId) {
        // Removing through the iterator allows entries to be deleted mid-loop without a
        // ConcurrentModificationException.
        Iterator<UserGameCertificationsBean> iterator = this.getCertifications().iterator();

        while (iterator.hasNext()) {
            UserGameCertificationsBean it = iterator.next();
            Integer certGameId = it.getGameId();
            // Entries with a null game id are kept, and the Integer is unboxed so the ids are
            // compared by value.
            if (certGameId != null && certGameId == gameId) {
                iterator.remove();
            }
        }

    }

    public final void updateFromGameData(@Nullable GameDataBean data) {
        // Null data leaves the cache as it was. Data with a null certification list empties it.
        if (data != null) {
            ArrayList<UserGameCertificationsBean> certifications = data.getUserGameCertifications();
            cachedCertifications.clear();
            if (certifications != null) {
                cachedCertifications.addAll(certifications);
            }
        }

    }
}
