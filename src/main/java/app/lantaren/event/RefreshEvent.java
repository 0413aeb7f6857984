package app.lantaren.event;

public class RefreshEvent {

    /**
     * Posts a fresh, data-free refresh event on the shared event bus.
     */
    public static void postRefresh() {
        w50.c_2.f().q(new RefreshEvent());
    }

}
