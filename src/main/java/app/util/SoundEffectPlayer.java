/*
 * Plays short UI sound effects through one SoundPool. init must run first: it builds a pool of up
 * to four simultaneous streams on the music stream and loads five raw clips. It stores their pool
 * ids in the static fields that callers pass to play. release frees the pool and clears the
 * singleton, so the next getInstance creates a fresh player that needs init again.
 */
package app.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.brarito.guigui.R;

import app.manager2.RoomManager;

public class SoundEffectPlayer {
    public Context context;
    public SoundPool soundPool;
    public static int TICK_SOUND_ID;
    public static int LIKE_SOUND_ID;
    public static int JOIN_ROOM_SOUND_ID;
    public static int APPLY_SOUND_ID;
    public static int MESSAGE_SOUND_ID;

    public static SoundEffectPlayer instance;

    public static SoundEffectPlayer getInstance() {
        if (instance == null) {
            instance = new SoundEffectPlayer();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(4);
        AudioAttributes.Builder builder1 = new AudioAttributes.Builder();
        builder1.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(builder1.build());
        soundPool = builder.build();
        // SoundPool loads clips asynchronously, so a play call made before a clip has finished
        // loading produces no sound.
        TICK_SOUND_ID = soundPool.load(this.context, R.raw.tick, 1);
        LIKE_SOUND_ID = soundPool.load(this.context, R.raw.like, 1);
        JOIN_ROOM_SOUND_ID = soundPool.load(this.context, R.raw.join_room, 1);
        APPLY_SOUND_ID = soundPool.load(this.context, R.raw.apply, 1);
        MESSAGE_SOUND_ID = soundPool.load(this.context, R.raw.message, 1);
    }

    public void release() {
        if (soundPool != null) {
            try {
                soundPool.release();
                soundPool = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        context = null;
        instance = null;
    }

    public void play(int soundId) {
        // A null context means init has not run or release has already cleared it, so nothing is
        // played.
        if (context == null)
            return;
        // 在房间内只播放进房音效
        if (RoomManager.getInstance().isInRoom()) {
            if (soundId != JOIN_ROOM_SOUND_ID) {
                return;
            }
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Playback follows the music stream's current volume; for example, level 6 of 15 gives
        // 0.4. The tick sound then plays at a quarter of that, 0.1.
        float vol = (float) currentVolume / maxVolume;
        if (soundId == TICK_SOUND_ID) {
            vol /= 4;
        }
        if (soundPool != null)
            soundPool.play(soundId, vol, vol, 1, 0, 1.0f);
    }
}
