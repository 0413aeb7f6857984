package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.device2.AppMonitor;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One tracking event for the monitor upload: its name (an id such as "4-4-0-1&CLICK_DELETE_GUARD"
 * or a plain label), whether it is uploaded at once rather than with the next batch, and up to
 * three values, mostly text.
 */
public class AnalyticsEvent {

    /**
     * Builds events; callers reach it as Companion, factory, EventFactory or INSTANCE.
     */
    public static final EventFactory Companion = new EventFactory();
    public static final EventFactory factory = Companion;
    public static final EventFactory INSTANCE = Companion;

    public final String name;
    public final boolean realTime;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final long time;

    public AnalyticsEvent(String name) {
        this(name, false, null, null, null);
    }

    public AnalyticsEvent(String name, boolean realTime) {
        this(name, realTime, null, null, null);
    }

    public AnalyticsEvent(String name, boolean realTime, Object value1) {
        this(name, realTime, value1, null, null);
    }

    public AnalyticsEvent(String name, boolean realTime, Object value1, Object value2) {
        this(name, realTime, value1, value2, null);
    }

    public AnalyticsEvent(String name, boolean realTime, Object value1, Object value2, Object value3) {
        this.name = name;
        this.realTime = realTime;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.time = System.currentTimeMillis();
    }

    /**
     * The form Kotlin callers compile to when they leave arguments out: each set bit of mask (bit
     * 1 the flag, bits 2 to 4 the values) takes the default, false or null.
     */
    public AnalyticsEvent(String name, boolean realTime, Object value1, Object value2, Object value3, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) == 0 && realTime, (mask & 4) != 0 ? null : value1,
                (mask & 8) != 0 ? null : value2, (mask & 16) != 0 ? null : value3);
    }

    public boolean isRealTime() {
        return realTime;
    }

    /**
     * The fields as the upload sends them; values left out are not sent.
     */
    public Map<String, Object> toJson() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("name", name);
        json.put("realTime", realTime);
        if (value1 != null) {
            json.put("value1", value1);
        }
        if (value2 != null) {
            json.put("value2", value2);
        }
        if (value3 != null) {
            json.put("value3", value3);
        }
        json.put("time", time);
        return json;
    }

    /**
     * Kinds of events reported by type rather than by name.
     */
    public enum EventType {
        ZEGO_ERROR
    }

    public static final class EventFactory {

        private EventFactory() {
        }

        public AnalyticsEvent create(String name, boolean realTime) {
            return new AnalyticsEvent(name, realTime);
        }

        public AnalyticsEvent create(String name, boolean realTime, Object value1) {
            return new AnalyticsEvent(name, realTime, value1);
        }

        public AnalyticsEvent create(String name, boolean realTime, Object value1, Object value2) {
            return new AnalyticsEvent(name, realTime, value1, value2);
        }

        public AnalyticsEvent create(String name, boolean realTime, Object value1, Object value2, Object value3) {
            return new AnalyticsEvent(name, realTime, value1, value2, value3);
        }

        public static AnalyticsEvent create$default(EventFactory factory, String name, boolean realTime, Object value1, Object value2, Object value3, int mask, Object marker) {
            return new AnalyticsEvent(name, realTime, value1, value2, value3, mask, null);
        }

        /**
         * Builds an event named after the type and hands it to the monitor.
         */
        public void report(EventType type, Object value1, Object value2) {
            AppMonitor.INSTANCE.report(new AnalyticsEvent(type.name(), false, value1, value2));
        }
    }
}
