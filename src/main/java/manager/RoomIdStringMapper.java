/*
 * Kotlin function object that turns an Integer room id into its decimal string; VoiceRandomManager
 * passes it to joinToString as the transform for each element.
 */
package manager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RoomIdStringMapper extends FunctionReferenceImpl implements Function1 {
    public static final RoomIdStringMapper INSTANCE;
    static {
        INSTANCE = new RoomIdStringMapper();
    }
    public RoomIdStringMapper() {
        // The arguments describe a one-argument reference to Int.toString, as Kotlin's
        // function-reference base class expects.
        super(1, Integer.TYPE, "toString", "toString()Ljava/lang/String;", 0);
    }

    public final String formatRoomId(int roomId) {
        return String.valueOf(roomId);
    }

    @Override
    public Object invoke(Object value) {
        // The argument is cast to Number, so a non-numeric element would throw ClassCastException.
        return this.formatRoomId(((Number) value).intValue());
    }
}
