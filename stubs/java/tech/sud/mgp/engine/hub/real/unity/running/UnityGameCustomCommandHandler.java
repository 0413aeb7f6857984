/*
 * Stand-in for the game SDK's UnityGameCustomCommandHandler
 * (tech.sud.mgp.engine.hub.real.unity.running): the host sets the listener the game engine
 * hands custom commands to; the stand-in engine runs no game, so none come.
 */
package tech.sud.mgp.engine.hub.real.unity.running;

public class UnityGameCustomCommandHandler {

    public interface GameCustomCommandListener {
        void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson);

        void onGameCustomCommand(long ctxId, String command, String action, String state, String dataJson);
    }

    private static volatile GameCustomCommandListener listener;

    public static void setIUnityGameCustomCommandListener(GameCustomCommandListener l) {
        listener = l;
    }
}
