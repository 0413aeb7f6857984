/*
 * Hands out random icon resource ids from three fixed sets: join-room, invite and invite-failed.
 * Each set draws without replacement from a working pool that refills itself from the constant
 * array once it is empty. Within one cycle no icon repeats.
 */
package app.manager2;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class IconPicker {

    public static final Integer[] JOIN_ROOM_ICONS = {R.mipmap.ic_mx_join_room_1, R.mipmap.ic_mx_join_room_2, R.mipmap.ic_mx_join_room_3, R.mipmap.ic_mx_join_room_4, R.mipmap.ic_mx_join_room_5, R.mipmap.ic_mx_join_room_6, R.mipmap.ic_mx_join_room_7, R.mipmap.ic_mx_join_room_8, R.mipmap.ic_mx_join_room_9};
    public static final Integer[] INVITE_ICONS = {R.mipmap.ic_invite_mx_1, R.mipmap.ic_invite_mx_2, R.mipmap.ic_invite_mx_3, R.mipmap.ic_invite_mx_4, R.mipmap.ic_invite_mx_5, R.mipmap.ic_invite_mx_6, R.mipmap.ic_invite_mx_7, R.mipmap.ic_invite_mx_8, R.mipmap.ic_invite_mx_9, R.mipmap.ic_invite_mx_10, R.mipmap.ic_invite_mx_11};
    public static final Integer[] INVITE_FAILED_ICONS = {R.mipmap.ic_invite_mx_failed_1, R.mipmap.ic_invite_mx_failed_2, R.mipmap.ic_invite_mx_failed_3, R.mipmap.ic_invite_mx_failed_4, R.mipmap.ic_invite_mx_failed_5, R.mipmap.ic_invite_mx_failed_6, R.mipmap.ic_invite_mx_failed_7, R.mipmap.ic_invite_mx_failed_8, R.mipmap.ic_invite_mx_failed_9, R.mipmap.ic_invite_mx_failed_10, R.mipmap.ic_invite_mx_failed_11};

    /**
     * The pools are null until the first take, and each shrinks by one per call. For example, nine
     * takeJoinRoomIcon calls return all nine join-room icons in random order, and the tenth call
     * refills the pool.
     */
    public List<Integer> joinRoomPool, invitePool, failedPool;

    // 单例模式
    public static final IconPicker INSTANCE = new IconPicker();

    public static IconPicker getInstance() {
        return INSTANCE;
    }


    public Integer takeFailedIcon() {
        if (failedPool == null || failedPool.size() == 0) {
            failedPool = new ArrayList<>(Arrays.asList(INVITE_FAILED_ICONS));
        }

        // The index is drawn in the range [0, size), and remove(int) both returns that element and
        // takes it out of the pool, which prevents repeats until the refill.
        int index = new Random().nextInt(failedPool.size() );
        return failedPool.remove(index);
    }

    public Integer takeInviteIcon() {
        if (invitePool == null || invitePool.size() == 0) {
            invitePool = new ArrayList<>(Arrays.asList(INVITE_ICONS));
        }

        int index = new Random().nextInt(invitePool.size());
        return invitePool.remove(index);
    }

    public Integer takeJoinRoomIcon() {
        if (joinRoomPool == null || joinRoomPool.size() == 0) {
            joinRoomPool = new ArrayList<>(Arrays.asList(JOIN_ROOM_ICONS));
        }

        int index = new Random().nextInt(joinRoomPool.size());
        return joinRoomPool.remove(index);
    }


}
