/*
 * Writes and removes events in the device calendar through the CalendarContract content provider,
 * and links each event to a server-side id by appending a ServerEventId line to its description.
 * Inserts first pick a target calendar with findPrimaryCalendarId, then insert event rows and,
 * where asked, alert reminders keyed by the new event id. Adding goes through requestAndAddEvent,
 * whose AddEventCallback inserts after the permission request. Deletion takes two steps:
 * deleteEventsIfExists checks for a tagged event, then requests permissions and lets
 * DeleteEventCallback call deleteEventsByServerId. Each provider call catches its exceptions and
 * reports failure as null, false or a log line.
 */
package app.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.chat.bean.ChatCalenderActivityBean;

import java.io.Closeable;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.CropLauncher;
import app.util.LogUtils2;

/**
 * Holds no fields besides its two constants, so the shared INSTANCE carries no state between
 * calls.
 */
public final class CalendarManager {

    @NotNull
    public static final String LOG_TAG = "CalendarManager_";

    @NotNull
    public static final CalendarManager INSTANCE = new CalendarManager();


    private CalendarManager() {
    }

    /**
     * Inserts one event and returns its row id, parsed from the URI the provider returns. It
     * returns null when no calendar exists, when the insert yields no URI, or when any exception
     * occurs. A reminder row is added only when an id was obtained and reminderMinutes is
     * positive.
     */
    @Nullable
    public final Long insertEvent(
            @NotNull Context context,
            @Nullable String title,
            @Nullable String description,
            @Nullable String location,
            long startTimeMillis,
            long endTimeMillis,
            @NotNull String serverEventId,
            boolean allDay,
            int reminderMinutes
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serverEventId, "serverEventId");
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            // Without a calendar there is nowhere to put the event, so the method stops before
            // writing anything.
            Long calendarId = findPrimaryCalendarId(context);
            if (calendarId == null) {
                return null;
            }
            ContentValues eventValues = new ContentValues();
            eventValues.put("calendar_id", calendarId);
            eventValues.put("title", title);
            // The server id is kept in the description so the event can be found again later
            String descriptionText = "ServerEventId:" + serverEventId;
            // Example for id 42: description "Team lunch" gives "Team lunch\nServerEventId:42",
            // while a null or empty description gives just "ServerEventId:42".
            if (description != null && description.length() != 0) {
                descriptionText = description + "\nServerEventId:" + serverEventId;
            }
            eventValues.put("description", descriptionText);
            eventValues.put("eventLocation", location);
            eventValues.put("dtstart", Long.valueOf(startTimeMillis));
            eventValues.put("dtend", Long.valueOf(endTimeMillis));
            eventValues.put("allDay", Boolean.valueOf(allDay));
            // Start and end are epoch milliseconds, tagged with the device's default time zone ID.
            eventValues.put("eventTimezone", TimeZone.getDefault().getID());
            // hasAlarm is set to 1 even when reminderMinutes is zero or less and no reminder row
            // follows.
            eventValues.put("hasAlarm", Integer.valueOf(1));

            Uri uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, eventValues);
            String lastPathSegment = uri != null ? uri.getLastPathSegment() : null;
            // The last path segment of the returned URI is the new row id. A non-numeric segment
            // throws NumberFormatException, which the general catch turns into null.
            Long eventId = lastPathSegment != null ? Long.valueOf(Long.parseLong(lastPathSegment)) : null;

            if (eventId != null && reminderMinutes > 0) {
                ContentValues reminderValues = new ContentValues();
                reminderValues.put("event_id", eventId);
                // Method 1 is CalendarContract.Reminders.METHOD_ALERT, and minutes counts back
                // from dtstart.
                reminderValues.put("method", 1);
                reminderValues.put("minutes", reminderMinutes);
                contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            }

            return eventId;
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills defaults chosen by mask bits: bit 128 forces allDay to false and bit 256 sets
     * reminderMinutes to 10; other bits are ignored. Example: mask 384 sets both bits, giving
     * allDay false and a 10-minute reminder.
     */
    public static Long insertEvent$default(CalendarManager calendarManager, Context context, String title, String description, String location, long startTimeMillis, long endTimeMillis, String serverEventId, boolean allDay, int reminderMinutes, int mask, Object ignored) {
        return calendarManager.insertEvent(context, title, description, location, startTimeMillis, endTimeMillis, serverEventId, (mask & 128) != 0 ? false : allDay, (mask & 256) != 0 ? 10 : reminderMinutes);
    }


    /**
     * Starts the calendar-permission request on the current activity and leaves the insert to
     * AddEventCallback. This method therefore returns before anything is written, and the outcome
     * is only logged inside the callback.
     */
    public final void requestAndAddEvent(
            @NotNull Context context,
            @NotNull ChatCalenderActivityBean bean,
            boolean allDay,
            int reminderMinutes,
            int endReminderMinutes
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bean, "bean");
        CropLauncher.CropBuilder builderOfCurrentActivity = CropLauncher.CropBuilder.ofCurrentActivity();
        builderOfCurrentActivity.withPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        builderOfCurrentActivity.build().startFragment(new AddEventCallback(context, bean, allDay, reminderMinutes, endReminderMinutes));
    }

    /**
     * Bit 4 resets allDay to false, bit 8 sets reminderMinutes to 10 and bit 16 sets
     * endReminderMinutes to 10. Example: mask 24 keeps the passed allDay but uses 10 minutes for
     * both reminders.
     */
    public static void requestAndAddEvent$default(CalendarManager calendarManager, Context context, ChatCalenderActivityBean chatCalenderActivityBean, boolean allDay, int reminderMinutes, int endReminderMinutes, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            allDay = false;
        }
        if ((mask & 8) != 0) {
            reminderMinutes = 10;
        }
        if ((mask & 16) != 0) {
            endReminderMinutes = 10;
        }
        calendarManager.requestAndAddEvent(context, chatCalenderActivityBean, allDay, reminderMinutes, endReminderMinutes);
    }

    /**
     * Writes two events that share one description. The start event covers startTimeMillis to
     * endTimeMillis, and a one-minute end marker begins at endTimeMillis; each has its own
     * optional reminder. Returns the pair of ids, either of which may be null if its insert gave
     * no URI. Returns null overall when no calendar is found or an exception occurs; an exception
     * after the first insert still leaves the start event in the calendar.
     */
    @Nullable
    public final Pair<Long, Long> insertStartAndEndEvents(
            @NotNull Context context,
            @Nullable String title,
            @Nullable String description,
            @Nullable String location,
            long startTimeMillis,
            long endTimeMillis,
            @NotNull String serverEventId,
            boolean allDay,
            int startReminderMinutes,
            int endReminderMinutes
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serverEventId, "serverEventId");
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            Long calendarId = findPrimaryCalendarId(context);
            if (calendarId == null) {
                return null;
            }
            String descriptionText = "ServerEventId:" + serverEventId;
            if (description != null && description.length() != 0) {
                descriptionText = description + "\nServerEventId:" + serverEventId;
            }
            String eventDescription = descriptionText;
            ContentValues startEventValues = new ContentValues();
            startEventValues.put("calendar_id", calendarId);
            // A null title leaves only the suffix.
            String titleText = title != null ? title : "";
            // The suffix goes on a new line after the title; the end event reuses the same title
            // text with a different suffix.
            startEventValues.put("title", titleText + "\n (活动即将开始)");
            startEventValues.put("description", eventDescription);
            startEventValues.put("eventLocation", location);
            startEventValues.put("dtstart", Long.valueOf(startTimeMillis));
            startEventValues.put("dtend", Long.valueOf(endTimeMillis));
            // allDay is stored as the integer 1 or 0 for both events of this pair.
            startEventValues.put("allDay", Integer.valueOf(allDay ? 1 : 0));
            startEventValues.put("eventTimezone", TimeZone.getDefault().getID());
            startEventValues.put("hasAlarm", Integer.valueOf(1));
            Uri uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, startEventValues);
            String lastPathSegment = uri != null ? uri.getLastPathSegment() : null;
            Long startEventId = lastPathSegment != null ? Long.valueOf(Long.parseLong(lastPathSegment)) : null;
            // This reminder counts back from dtstart, the activity start.
            if (startEventId != null && startReminderMinutes > 0) {
                ContentValues startReminderValues = new ContentValues();
                startReminderValues.put("event_id", startEventId);
                startReminderValues.put("method", 1);
                startReminderValues.put("minutes", Integer.valueOf(startReminderMinutes));
                contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, startReminderValues);
            }
            // A second, one-minute event marks the end of the activity
            ContentValues endEventValues = new ContentValues();
            endEventValues.put("calendar_id", calendarId);
            endEventValues.put("title", titleText + "\n (活动即将结束)");
            endEventValues.put("description", eventDescription);
            endEventValues.put("eventLocation", location);
            endEventValues.put("dtstart", Long.valueOf(endTimeMillis));
            // Adding 60000 ms makes the marker last one minute. Example: endTimeMillis 5,000,000
            // gives dtstart 5,000,000 and dtend 5,060,000.
            endEventValues.put("dtend", Long.valueOf(60000 + endTimeMillis));
            endEventValues.put("allDay", Integer.valueOf(allDay ? 1 : 0));
            endEventValues.put("eventTimezone", TimeZone.getDefault().getID());
            endEventValues.put("hasAlarm", Integer.valueOf(1));
            Uri endUri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, endEventValues);
            String endLastPathSegment = endUri != null ? endUri.getLastPathSegment() : null;
            Long endEventId = endLastPathSegment != null ? Long.valueOf(Long.parseLong(endLastPathSegment)) : null;
            // Because this event starts at endTimeMillis, endReminderMinutes counts back from the
            // activity's end.
            if (endEventId != null && endReminderMinutes > 0) {
                ContentValues endReminderValues = new ContentValues();
                endReminderValues.put("event_id", endEventId);
                endReminderValues.put("method", 1);
                endReminderValues.put("minutes", Integer.valueOf(endReminderMinutes));
                contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, endReminderValues);
            }
            return new Pair<>(startEventId, endEventId);
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Checks, before any permission request, whether an event description contains the bean's tag.
     * Only then does it start the permission request, whose DeleteEventCallback does the deletion.
     * Nothing is returned, and a missing permission or other error is only logged. This check
     * matches the tag anywhere in the description, while deleteEventsByServerId accepts only the
     * exact or trailing-line form.
     */
    public final void deleteEventsIfExists(@NotNull Context context, @NotNull ChatCalenderActivityBean bean) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bean, "bean");
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");

            String[] projection = {"_id"};
            String selection = "description LIKE ?";
            // Example: activity id 42 gives the pattern %ServerEventId:42%.
            String[] selectionArgs = {"%ServerEventId:" + bean.getActivityId() + "%"};

            Cursor query = contentResolver.query(CalendarContract.Events.CONTENT_URI, projection, selection, selectionArgs, null);
            if (query == null) {
                return;
            }
            Closeable closeable = query;
            try {
                Cursor cursor = (Cursor) closeable;
                // Only the row count is used; no row values are read here.
                boolean eventExists = cursor.getCount() > 0;

                if (eventExists) {
                    CropLauncher.CropBuilder builderOfCurrentActivity = CropLauncher.CropBuilder.ofCurrentActivity();
                    builderOfCurrentActivity.withPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
                    builderOfCurrentActivity.build().startFragment(new DeleteEventCallback(context, bean));
                } else {
                    LogUtils2.log(LOG_TAG, "本地日历中未找到对应事件，无需删除");
                }
                Unit unit = Unit.INSTANCE;
                CloseableKt.closeFinally(closeable, null);
            } catch (Throwable t) {
                // closeFinally closes the cursor on both paths. On error it closes with t
                // attached, and the rethrown throwable then reaches the outer catches.
                CloseableKt.closeFinally(closeable, t);
                throw t;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            LogUtils2.log(LOG_TAG, "检查日历事件时权限不足");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.log(LOG_TAG, "检查日历事件时发生错误");
        }
    }

    /**
     * Deletes every event whose description is the tag or ends with it on its own line. Returns
     * true if at least one row was removed. Returns false on no match, a null cursor, or any
     * exception.
     */
    public final boolean deleteEventsByServerId(@NotNull Context context, @NotNull String serverEventId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serverEventId, "serverEventId");
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");

            String[] projection = {"_id"};
            String selection = "description = ? OR description LIKE ?";
            // Example for id 42: this matches a description that is exactly "ServerEventId:42" or
            // that ends with "\nServerEventId:42". These are the two forms the insert methods
            // write.
            String[] selectionArgs = {"ServerEventId:" + serverEventId, "%\nServerEventId:" + serverEventId};

            Cursor query = contentResolver.query(CalendarContract.Events.CONTENT_URI, projection, selection, selectionArgs, null);
            if (query == null) {
                return false;
            }
            Closeable closeable = query;
            boolean deletedSomething = false;
            try {
                Cursor cursor = (Cursor) closeable;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));

                    // Each row is deleted through its own event URI, built from CONTENT_URI plus
                    // the row id.
                    Uri eventUri = CalendarContract.Events.CONTENT_URI.buildUpon().appendPath(String.valueOf(eventId)).build();
                    int rowsDeleted = contentResolver.delete(eventUri, null, null);
                    // One successful delete is enough for true; later rows that delete nothing do
                    // not reset it.
                    if (rowsDeleted > 0) {
                        deletedSomething = true;
                    }
                }
                Unit unit = Unit.INSTANCE;
                CloseableKt.closeFinally(closeable, null);
                return deletedSomething;
            } catch (Throwable t) {
                CloseableKt.closeFinally(closeable, t);
                throw t;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Prefers the primary calendar, otherwise the first one listed
    public final Long findPrimaryCalendarId(Context context) {
        // Returns null when the query gives no cursor, when no calendar rows exist, or when any
        // exception occurs, including a missing read permission. The insert methods treat null as
        // a reason to write nothing.
        try {
            String[] projection = {"_id", "isPrimary"};
            ContentResolver contentResolver = context.getContentResolver();
            Cursor query = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null);
            if (query == null) {
                return null;
            }
            Closeable closeable = query;
            try {
                Cursor cursor = (Cursor) closeable;
                while (cursor.moveToNext()) {
                    // Column 0 is _id and column 1 is isPrimary, following the projection order.
                    long calendarId = cursor.getLong(0);
                    if (cursor.getInt(1) == 1) {
                        Long primaryCalendarId = Long.valueOf(calendarId);
                        CloseableKt.closeFinally(closeable, null);
                        return primaryCalendarId;
                    }
                }
                // The loop has already moved past the last row, so moveToFirst rewinds to read the
                // first calendar when none is marked primary.
                if (cursor.moveToFirst()) {
                    Long firstCalendarId = Long.valueOf(cursor.getLong(0));
                    CloseableKt.closeFinally(closeable, null);
                    return firstCalendarId;
                }
                Unit unit = Unit.INSTANCE;
                CloseableKt.closeFinally(closeable, null);
                return null;
            } catch (Throwable t) {
                CloseableKt.closeFinally(closeable, t);
                throw t;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Bit 128 forces allDay to false, and bits 256 and 512 set the start and end reminders to 10
     * minutes. Example: mask 640 (128 plus 512) gives allDay false, keeps startReminderMinutes and
     * uses 10 for the end reminder.
     */
    public static Pair<Long, Long> insertStartAndEndEvents$default(CalendarManager calendarManager, Context context, String title, String description, String location, long startTimeMillis, long endTimeMillis, String serverEventId, boolean allDay, int startReminderMinutes, int endReminderMinutes, int mask, Object ignored) {
        return calendarManager.insertStartAndEndEvents(context, title, description, location, startTimeMillis, endTimeMillis, serverEventId, (mask & 128) != 0 ? false : allDay, (mask & 256) != 0 ? 10 : startReminderMinutes, (mask & 512) != 0 ? 10 : endReminderMinutes);
    }
}
