package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import app.util.AppNavigator;
import backend.StandInServer;
import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import home.voice.HomeVoiceFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Home extras and tasks: the daily sign-in, tasks and their rewards, friends' rooms, finding a CP,
 * moment notices and moment moderation.
 */
public class TasksJobsTest extends JobTest {

    private static final int AYLA = 10001;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Follows a link the way a banner tap does. */
    private void openLink(String url) throws Exception {
        AppNavigator.handleDeepLink(host.top(), url);
        host.waitFor(1500);
    }

    @Test
    public void dailySignInSignsTodayAndGivesItsReward() throws Exception {
        signIn("13800000001");
        // The sign-in link (to://sign) opens the week's tiles; the first day gives a rocket.
        openLink("to://sign");
        press("Rocket");
        host.waitFor(1500);
        assertNotNull(host.find(app().getString(R.string.text_successful_check_in)));
        assertEquals(1, StandInServer.state().signTotal(AYLA));
        assertEquals(1, StandInServer.state().backpackCount(AYLA, 1003));
        assertNotNull(host.find(String.format(app().getString(R.string.text_have_been_signed_in), 1)));
    }

    @Test
    public void browsingThirtyRoomPagesEarnsTheTaskReward() throws Exception {
        signIn("13800000001");
        HomeVoiceFragment rooms = (HomeVoiceFragment) ((HomeActivity) host.top()).fragments[0];
        // The home task: loading more rooms at the list's end thirty times.
        for (int i = 0; i < 30; i++) {
            rooms.binding.refreshLayout.autoLoadMore();
            host.waitFor(1000);
        }
        assertNotNull(host.find("x3"));
        assertEquals(3, StandInServer.state().backpackCount(AYLA, 1002));
    }
}
