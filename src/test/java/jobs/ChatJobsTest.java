package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.AssetManager;
import backend.StandInServer;
import com.brarito.guigui.chat.activity.ChatActivity;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/** Chat, friends and notices: private chat, friend requests, chat settings, lists and notices. */
@Config(shadows = ChatJobsTest.DirectAssetList.class)
public class ChatJobsTest extends JobTest {

    /**
     * Robolectric's AssetManager.list names every file below the folder (with its sub-path), where
     * a device names the folder's own entries; the emoji panel reads its groups by folder name.
     */
    @Implements(AssetManager.class)
    public static class DirectAssetList extends ShadowArscAssetManager14 {
        @Implementation
        protected static String[] nativeList(long ptr, String path) throws IOException {
            String[] all = ShadowArscAssetManager14.nativeList(ptr, path);
            if (all == null) {
                return null;
            }
            Set<String> own = new LinkedHashSet<>();
            for (String name : all) {
                own.add(name.contains("/") ? name.substring(0, name.indexOf('/')) : name);
            }
            return own.toArray(new String[0]);
        }
    }

    /** Opens the private chat with a user the way the app's user card does. */
    private void openChat(String userId) throws Exception {
        ChatActivity.startChat(host.top(), userId);
        host.waitFor(2000);
        assertEquals(host.screen(), ChatActivity.class, host.top().getClass());
    }

    @Test
    public void sendPrivateTextMessage() throws Exception {
        signIn("13800000001");
        openChat("10002");
        host.step("type:et_input_content=hello Bram");
        host.step("tap:tv_send_message");
        host.waitFor(2000);
        assertNotNull(host.find("hello Bram"));
        assertEquals("hello Bram", StandInServer.state().lastPrivateMessage(10001, 10002));
    }
}
