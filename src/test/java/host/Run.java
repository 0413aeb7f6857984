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
 * ";") and prints the screen after each one. KEY is a view's id name or its text, found only
 * where a finger reaches (the top screen and the dialogs and popups over it); KEY#N is the N-th
 * visible match (1-based, topmost window first, then layout order). Steps:
 * <ul>
 * <li>tap:KEY[#N] - a touch at the view's centre, e.g. tap:tv_room_name#2
 * <li>longpress:KEY[#N] - a touch held past the long-press timeout, e.g. longpress:hi+there
 * <li>drag:KEY[#N]:DX,DY - a touch at the view's centre moved by DX,DY dp, then lifted, e.g.
 * drag:slice_room_pager:-300,0
 * <li>scroll:KEY[#N] - swipes the scrolling view until the view is on screen, e.g. scroll:ll_setting
 * <li>pull:down / pull:up[:COUNT] - drags the refresh layout to refresh / load more, e.g. pull:up:3
 * <li>type:ID=TEXT - types into a text field, e.g. type:et_search_content=Bram
 * <li>back, wait:MS - the back key; lets time pass, e.g. wait:2000
 * <li>home - the home key: the app goes to the background
 * <li>notification:TEXT - taps the posted notification whose title or text holds TEXT, e.g.
 * notification:Bram
 * <li>as:USERID:KEY[:FORM] - another seed user, signed in on their own device, calls a server key
 * with a url-encoded form, e.g. as:10002:voice_join:room_id=700002
 * <li>allow / deny - answers the system's permission dialog, e.g. allow
 * </ul>
 * "{sms:NUMBER}" in a step is the SMS code the stand-in sent to NUMBER.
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
