/*
 * Defines the numbered live events for audio play and publish, and converts between an event and
 * its int code in both directions.
 */
package com.zego.zegoaudioroom;

public enum ZegoAudioLiveEvent {

    Audio_Play_BeginRetry(1),
    Audio_Play_RetrySuccess(2),

    Audio_Publish_BeginRetry(3),
    Audio_Publish_RetrySuccess(4),

    Audio_Play_TempDisconnected(5),
    Audio_Publish_TempDisconnected(6),

    Live_Event_Reserve1(7),
    Live_Event_Reserve2(8),

    Audio_Play_Break(9),
    Audio_Play_BreakEnd(10),

    Live_Event_Reserve3(11),
    Live_Event_Reserve4(12),
    Live_Event_Reserve5(13),

    Audio_Play_BreakCancel(14);

    public static ZegoAudioLiveEvent parse(int value) {
        // Rejects codes outside 1 to 14 and the reserved codes 7–8 and 11–13, so those return null
        // even though constants exist for them.
        if (value < Audio_Play_BeginRetry.value || value > Audio_Play_BreakCancel.value
                || (value > Audio_Publish_TempDisconnected.value && value < Audio_Play_Break.value)
                || (value > Audio_Play_BreakEnd.value && value < Audio_Play_BreakCancel.value)
                ) {
            return null;
        }
        // Indexing by value - 1 works because the constants are declared in code order 1 to 14
        // with no gaps; for example, 9 maps to index 8, Audio_Play_Break.
        return ZegoAudioLiveEvent.values()[value - 1];

    }

    ZegoAudioLiveEvent(int value) {
        this.value = value;
    }

    private int value;

    public int intValue() {
        return this.value;
    }

}
