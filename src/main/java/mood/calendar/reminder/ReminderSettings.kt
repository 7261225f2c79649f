package mood.calendar.reminder

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import com.valmevik.box.corelibrary.base.App
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The mood diary's daily reminder: a time of day (hour, minute) kept in preferences and, while it is on, a daily
 * event with an alert at that time in the phone's calendar (the screen asks for the calendar permissions first).
 */
object ReminderSettings {

    private const val PREFS = "mood_calendar_reminder"
    private const val KEY_HOUR = "hour"
    private const val KEY_MINUTE = "minute"
    private const val KEY_ENABLED = "enabled"
    private const val KEY_EVENT_ID = "event_id"
    private const val TITLE = "心情日记"

    private val prefs get() = App.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getHour(): Int = prefs.getInt(KEY_HOUR, 21)

    fun getMinute(): Int = prefs.getInt(KEY_MINUTE, 0)

    fun setHour(hour: Int) = prefs.edit().putInt(KEY_HOUR, hour).apply()

    fun setMinute(minute: Int) = prefs.edit().putInt(KEY_MINUTE, minute).apply()

    /** The time as HH:mm, e.g. 21:05. */
    fun getReminderTime(): String = String.format(Locale.CHINA, "%02d:%02d", getHour(), getMinute())

    fun isReminderEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, false)

    /** Puts the daily event at the stored time into the calendar (replacing an earlier one) and turns the reminder on. */
    fun enableReminder(context: Context) {
        deleteEvent(context)
        val calendarId = calendarId(context) ?: return
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, getHour())
            set(Calendar.MINUTE, getMinute())
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, TITLE)
            put(CalendarContract.Events.DTSTART, start.timeInMillis)
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.RRULE, "FREQ=DAILY")
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
        }
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return
        val eventId = ContentUris.parseId(uri)
        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.MINUTES, 0)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        })
        prefs.edit().putLong(KEY_EVENT_ID, eventId).putBoolean(KEY_ENABLED, true).apply()
    }

    /** Takes the event out of the calendar and turns the reminder off. */
    fun disableReminder(context: Context) {
        deleteEvent(context)
        prefs.edit().putBoolean(KEY_ENABLED, false).apply()
    }

    private fun deleteEvent(context: Context) {
        val eventId = prefs.getLong(KEY_EVENT_ID, -1)
        if (eventId < 0) return
        context.contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null)
        prefs.edit().remove(KEY_EVENT_ID).apply()
    }

    /** The first calendar the user can write events to, or null when the phone has none. */
    private fun calendarId(context: Context): Long? {
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        return null
    }
}
