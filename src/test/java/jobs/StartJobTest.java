package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import app.device.DeviceInfo;

import org.junit.Test;

/**
 * The program's start: from the launcher, agreeing to the privacy statement reaches the login
 * screen, and logging in with a phone number and the SMS code reaches the home screen with the
 * server's rooms.
 */
public class StartJobTest extends JobTest {

    @Test
    public void agreeAndSmsLoginReachesHomeWithRooms() throws Exception {
        registerNewNumber("13800000009");
        assertNotNull(host.find("Night Songs"));
        // One login screen opened, and it closed on login; the device token reached the server.
        assertFalse(host.screen(), host.screen().contains("id_et_input_phone_num"));
        assertFalse(DeviceInfo.INSTANCE.getGuiGuiToken().isEmpty());
    }
}
