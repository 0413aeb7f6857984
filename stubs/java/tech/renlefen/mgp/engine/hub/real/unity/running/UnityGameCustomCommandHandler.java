/*
 * Stand-in for the game SDK's UnityGameCustomCommandHandler
 * (tech.renlefen.mgp.engine.hub.real.unity.running): the point where the game engine hands custom
 * commands to the host; each is passed to the one listener set. The stand-in engine runs no game,
 * so nothing calls it unless a test does.
 */
package tech.renlefen.mgp.engine.hub.real.unity.running;

public class UnityGameCustomCommandHandler {

    public interface GameCustomCommandListener {
        void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson);

        void onGameCustomCommand(long ctxId, String command, String action, String state, String dataJson);
    }

    private static volatile GameCustomCommandListener listener;

    public static void setIUnityGameCustomCommandListener(GameCustomCommandListener l) {
        listener = l;
    }

    public static void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson) {
        GameCustomCommandListener l = listener;
        if (l != null) {
            l.onAppCustomCommandEventCallback(ctxId, state, dataJson);
        }
    }

    public static void onGameCustomCommand(long ctxId, String command, String action, String state, String dataJson) {
        GameCustomCommandListener l = listener;
        if (l != null) {
            l.onGameCustomCommand(ctxId, command, action, state, dataJson);
        }
    }
}
