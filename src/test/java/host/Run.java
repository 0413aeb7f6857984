package host;

import android.app.Activity;
import backend.StandInServer;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (run.sh): starts the server stand-in, runs the app from the manifest's
 * launcher, prints the screen and saves a PNG, then does each step of -Dsteps (separated by
 * ";": tap:ID_OR_TEXT, type:ID=TEXT, back, wait:MS; "{sms:NUMBER}" in a step is the SMS code
 * the stand-in sent to NUMBER) and prints the screen after each one.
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
                    host.step(withSmsCode(step.trim()));
                    show(host, step.trim());
                }
            }
        } finally {
            StandInServer.stop();
        }
    }

    /**
     * "{sms:NUMBER}" in a step stands for the code the stand-in last sent to NUMBER, as a user
     * would read it off the phone.
     */
    private static String withSmsCode(String step) {
        Matcher sms = Pattern.compile("\\{sms:([^}]*)}").matcher(step);
        return sms.find() ? sms.replaceAll(String.valueOf(StandInServer.state().smsCode(sms.group(1)))) : step;
    }

    private static void show(AppHost host, String after) throws Exception {
        System.out.println("\n#### after: " + after);
        System.out.print(host.screen());
        System.out.println("#### png: " + host.snapshot());
    }
}
