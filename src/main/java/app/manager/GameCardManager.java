/*
 * Looks up display strings for a game's zone and level ids in the card list that loadCards reads
 * synchronously from StaticResourceManager. Both getters scan every card with the given game id
 * and every info entry in it, keeping the value of the last entry whose id matches. They return an
 * empty string when the list is empty, nothing matches or the matched value is null.
 */
package app.manager;

import com.brarito.guigui.common.bean.GameCardItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import resource.StaticResourceManager;

public final class GameCardManager {
    @NotNull
    public static final GameCardManager instance = new GameCardManager();
    /**
     * Set only by loadCards and read directly by both getters, so loadCards has to run before
     * either getter is called.
     */
    public static List<? extends GameCardItemBean> cardList;

    private GameCardManager() {
    }

    @NotNull
    public final String getZoneValue(int gameId, int zoneId) {
        String value = null;
        if (cardList.isEmpty()) {
            value = "";
        } else {
            // the last matching zone entry wins
            for (GameCardItemBean card : cardList) {
                if (card.getGameId() == gameId) {
                    for (GameCardItemBean.GameCardTypeInfo info : card.getGameZoneInfos()) {
                        if (info.getId() == zoneId) {
                            value = info.getValue();
                        }
                    }
                }
            }
        }

        // Turns a missing or null match into an empty string, so callers never receive null.
        if (value != null) {
            return value;
        } else {
            return "";
        }
    }

    @NotNull
    public final String getLevelValue(int gameId, int levelId) {
        String value = null;
        if (cardList.isEmpty()) {
            value = "";
        } else {
            // the last matching level entry wins
            for (GameCardItemBean card : cardList) {
                if (card.getGameId() == gameId) {
                    for (GameCardItemBean.GameCardTypeInfo info : card.getGameLevelInfos()) {
                        if (info.getId() == levelId) {
                            value = info.getValue();
                        }
                    }
                }
            }
        }

        if (value != null) {
            return value;
        } else {
            return "";
        }
    }

    public final void loadCards() {
        cardList = StaticResourceManager.getInstance().queryGameCards();
    }
}
