package host;

import android.app.Activity;
import backend.StandInServer;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (run.sh): starts the server stand-in, runs the app from the manifest's
 * launcher, prints the screen and saves a PNG, then does each step of -Dsteps (separated by
 * ";": tap:ID_OR_TEXT, type:ID=TEXT, back, wait:MS) and prints the screen after each one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Run {

    @Test
    public void run() throws Exception {
        int port = StandInServer.start(Integer.getInteger(StandInServer.PORT_PROPERTY, 0));
        System.setProperty("lingyi.server", StandInServer.baseUrl());
        StandInServer.setPushListener(new ImPushBridge());
        try {
            AppHost host = new AppHost(new File(System.getProperty("shots", "target/screens")));
            host.launch();
            show(host, "start (server on port " + port + ")");
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (!step.isBlank()) {
                    host.step(step.trim());
                    show(host, step.trim());
                }
            }
        } finally {
            StandInServer.stop();
        }
    }

    private static void show(AppHost host, String after) throws Exception {
        System.out.println("\n#### after: " + after);
        System.out.print(host.screen());
        System.out.println("#### png: " + host.snapshot());
    }
}
