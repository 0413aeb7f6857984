package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.StandInServer;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.lucyturntable.WheelSurfView;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Voice room fun: the lucky-draw turntable, red packets, mic invites, music, graffiti gifts and
 * the dating (CP match) room.
 */
@Config(qualifiers = "w360dp-h780dp")
public class RoomFunJobsTest extends JobTest {

    /** In Night Songs Ayla opens the turntable (as the room's turntable gift does) and spins it once for 10 diamonds. */
    @Test
    public void spinRoomTurntable() throws Exception {
        enterRoom("13800000001", "Night Songs");
        RoomLuckDrawPannelActivity.openFromBottom((BaseActivity) host.top());
        host.waitFor(2000);
        assertEquals(host.screen(), RoomLuckDrawPannelActivity.class, host.top().getClass());
        press("tv_Luckdraw_free_buttom");
        ((WheelSurfView) host.find("wheelSurfView")).startImage.performClick();
        host.waitFor(8000);
        // The result dialog holds the prize; the balance shows what is left.
        host.find("iv_gift_pic");
        assertEquals("4990", ((TextView) host.find("id_tv_balance")).getText().toString());
        assertEquals(4990, StandInServer.state().diamonds(10001));
        int prizes = 0;
        for (int goodsId : new int[]{1001, 1002, 2003, 1003}) {
            prizes += StandInServer.state().goodsNumOf(10001, goodsId);
        }
        assertEquals(1, prizes);
    }

    /** A red packet Bram dropped in Night Songs waits out its countdown; Ayla taps it and opens it for half its 100 gold. */
    @Test
    public void grabRedPacket() throws Exception {
        enterRoom("13800000001", "Night Songs");
        host.waitFor(3000);
        // The packet's row in the room, under its sender's name.
        press("Bram");
        press("iv_open");
        host.waitFor(1500);
        assertEquals("Gold 50", ((TextView) host.find("tv_result_tile")).getText().toString());
        assertEquals(50, StandInServer.state().redPacketTakenBy("sky-1", 10001));
        assertEquals(5050, StandInServer.state().diamonds(10001));
    }
}
