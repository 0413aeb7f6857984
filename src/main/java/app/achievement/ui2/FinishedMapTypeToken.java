/*
 * Gives Gson the full HashMap<String, Integer> type, which a plain class literal cannot carry.
 */
package app.achievement.ui2;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class FinishedMapTypeToken extends TypeToken<HashMap<String, Integer>> {
}
