/*
 * Robolectric tests that run the splash activity, the boot receiver, the daily job and the
 * per-prayer jobs, then read back the alarms, pending jobs and notifications the shadows record.
 * Each test writes its preferences first through prefs, and trigger times are compared with
 * today() values built in the same default calendar. Scheduling from stored timetables and from a
 * computed method are both checked against the rule in azanAt that only times still ahead today
 * get an alarm. The notification tests check title, text, channel and tap target for each prayer,
 * language and alert setting.
 */
package com.oblatra.addin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.fragment.SolatTimes;
import com.oblatra.addin.services.AsarReceiver;
import com.oblatra.addin.services.IsyakReceiver;
import com.oblatra.addin.services.JobFajrReminderService;
import com.oblatra.addin.services.JobServiceAsar;
import com.oblatra.addin.services.JobServiceIsyak;
import com.oblatra.addin.services.JobServiceMaghrib;
import com.oblatra.addin.services.JobServiceSubuh;
import com.oblatra.addin.services.JobServiceSyuruk;
import com.oblatra.addin.services.JobServiceUtama;
import com.oblatra.addin.services.JobServiceZohor;
import com.oblatra.addin.services.MaghribReceiver;
import com.oblatra.addin.services.ReminderDhuhrReceiver;
import com.oblatra.addin.services.SubuhReceiver;
import com.oblatra.addin.services.SyurukReceiver;
import com.oblatra.addin.services.UtamaBootReceiver;
import com.oblatra.addin.services.UtamaReceiver;
import com.oblatra.addin.services.ZohorReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {

    Application app = RuntimeEnvironment.getApplication();

    @Rule
    public StartTest.Zone zone = new StartTest.Zone();

    /**
     * Arguments alternate key and value; a Boolean goes through putBoolean and anything else is
     * cast to String, so other types throw ClassCastException and an odd count runs past the
     * array's end. commit writes synchronously, so the code under test sees the values.
     */
    static void prefs(Object... keysAndValues) {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] instanceof Boolean) editor.putBoolean((String) keysAndValues[i], (Boolean) keysAndValues[i + 1]);
            else editor.putString((String) keysAndValues[i], (String) keysAndValues[i + 1]);
        }
        editor.commit();
    }

    /** The scheduled alarms' trigger times by receiver class. */
    static Map<Class<?>, Long> alarms() throws Exception {
        // Keyed by the receiver class named in each alarm's saved intent, so when two alarms
        // target the same receiver only the later one in the list remains.
        Map<Class<?>, Long> byReceiver = new HashMap<>();
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            byReceiver.put(Class.forName(intent.getComponent().getClassName()), alarm.getTriggerAtMs());
        }
        return byReceiver;
    }

    /**
     * Seconds and milliseconds are zeroed so the value equals a trigger time set to a whole
     * minute; "23:48" gives today at 23:48:00.000.
     */
    static long today(String hhmm) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm.split(":")[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hhmm.split(":")[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void startSetsTheDailyAlarmAndTheJobAndEnablesTheBootReceiver() throws Exception {
        // Running the splash activity through setup is what schedules everything checked below:
        // the daily alarm must fall at 01:30 and the first pending job must be JobServiceUtama.
        Robolectric.buildActivity(SplashScreen.class).setup();
        long daily = alarms().get(UtamaReceiver.class);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily);
        assertEquals(1, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(JobServiceUtama.class.getName(), jobs.get(0).getService().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, UtamaBootReceiver.class)));
    }

    @Test
    public void bootSetsTheDailyAlarmAgain() throws Exception {
        // Only the presence of the daily alarm is checked, not its time.
        new UtamaBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(alarms().containsKey(UtamaReceiver.class));
    }

    @Test
    public void todaysStoredTimesSetTheAlarmsStillAheadAndTheReminder() throws Exception {
        zone.at(12);
        // zone WLY10 reads Syuruk too
        prefs("calculationKey", "1", "downloadTypeZon", "WLY10-A", "reminderdhuhrKey", "10");
        // Times in the order Imsak, Subuh, Syuruk, Zohor, Asar, Maghrib, Isyak, as the assertions
        // below read them.
        StartTest.storeToday("WLY10", "00:00", "00:00", "23:57", "23:58", "23:58", "23:59", "23:59");
        Robolectric.buildService(JobServiceUtama.class).create().get().onStartJob(null);

        Map<Class<?>, Long> alarms = alarms();
        // Subuh at 00:00 is already past, so it has no alarm.
        assertNull(alarms.get(SubuhReceiver.class));
        assertEquals(today("23:57"), (long) alarms.get(SyurukReceiver.class));
        assertEquals(today("23:58"), (long) alarms.get(ZohorReceiver.class));
        // The dhuhr reminder is the Zohor time minus the reminderdhuhrKey minutes: 23:58 minus 10
        // is 23:48.
        assertEquals(today("23:48"), (long) alarms.get(ReminderDhuhrReceiver.class));
        assertEquals(today("23:58"), (long) alarms.get(AsarReceiver.class));
        assertEquals(today("23:59"), (long) alarms.get(MaghribReceiver.class));
        assertEquals(today("23:59"), (long) alarms.get(IsyakReceiver.class));
    }

    /** The device's last known location, with the location permission granted. */
    static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void aComputedMethodSetsTheAlarmsFromSolatTimesAtTheDeviceLocation() throws Exception {
        zone.at(0);
        // The expected SolatTimes below is built with ISNA and Hanafi to match these two keys.
        prefs("calculationKey", "4", "juricticKey", "2");
        // with no location known no time can be worked out, so no alarm is set
        Robolectric.buildService(JobServiceUtama.class).create().get().onStartJob(null);
        // UtamaService is started too, so neither path may set an alarm while no location is
        // known.
        Robolectric.buildService(com.oblatra.addin.services.UtamaService.class).create().startCommand(0, 1);
        assertTrue(alarms().isEmpty());
        // deviceAt grants the permission and sets a last known GPS fix before the job runs again.
        deviceAt(3.139, 101.6869);
        Robolectric.buildService(JobServiceUtama.class).create().get().onStartJob(null);

        SolatTimes expected = new SolatTimes();
        expected.setCalcMethod(expected.ISNA);
        expected.setAsrJuristic(expected.Hanafi);
        List<String> times = expected.getPrayerTimes(Calendar.getInstance(), 3.139, 101.6869, expected.getBaseTimeZone());
        // List element 4 is skipped, giving the six azan times in receiver order.
        azanAt(times.get(0), times.get(1), times.get(2), times.get(3), times.get(5), times.get(6));
    }

    /** Subuh, Syuruk, Zohor, Asar, Maghrib and Isyak each have their alarm today if still ahead, none if past. */
    static void azanAt(String... times) throws Exception {
        Class<?>[] receivers = {SubuhReceiver.class, SyurukReceiver.class, ZohorReceiver.class, AsarReceiver.class,
                MaghribReceiver.class, IsyakReceiver.class};
        Map<Class<?>, Long> alarms = alarms();
        for (int i = 0; i < receivers.length; i++) {
            long at = today(times[i]);
            // Past times expect null, so the check holds at any hour of the run; the receiver's
            // simple name labels a failing assertion.
            assertEquals(receivers[i].getSimpleName(), at > System.currentTimeMillis() ? (Long) at : null, alarms.get(receivers[i]));
        }
    }

    /**
     * Runs the job's onStartJob directly with no parameters and returns what was posted under id;
     * the azan jobs below use id 1 and the reminder id 0.
     */
    Notification notify(Class<? extends JobService> job, int id) {
        Robolectric.buildService(job).create().get().onStartJob(null);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    static void shows(Notification n, String title, String text, String channel) {
        assertEquals(title, n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(channel, n.getChannelId());
        // Tapping must open SplashScreen, read from the component of the content intent's saved
        // intent.
        assertEquals(SplashScreen.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void subuhWithAzanOnSoundsTheAzan() {
        prefs("azansubuh", true);
        Notification n = notify(JobServiceSubuh.class, 1);
        shows(n, "It's time for Fajr", "It's now time for Fajr prayer", "my_channel_id_azan_addin");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With azansubuh on, the azan channel's sound must be the raw adzan_subuh resource.
        assertTrue(manager.getNotificationChannel("my_channel_id_azan_addin").getSound().toString().endsWith("raw/adzan_subuh"));
    }

    @Test
    public void syurukIsAlwaysSilent() {
        // Malay language and alert setting "3" still give the silent channel, with Malay text.
        prefs("bahasaKey", "1", "alertKey", "3");
        shows(notify(JobServiceSyuruk.class, 1), "Waktu Syuruk", "Telah masuk waktu Syuruk", "my_channel_id_silent");
    }

    @Test
    public void zohorWithTheSilentAlert() {
        // Alert setting "1" selects the silent channel even though the Zohor azan is on.
        prefs("azanzohor", true, "alertKey", "1");
        Notification n = notify(JobServiceZohor.class, 1);
        assertEquals("It's time for Zuhr", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("my_channel_id_silent", n.getChannelId());
    }

    @Test
    public void asarWithTheDefaultSound() {
        // Alert setting "2" selects the default channel, and language "3" gives the title below.
        prefs("azanasar", true, "alertKey", "2", "bahasaKey", "3");
        Notification n = notify(JobServiceAsar.class, 1);
        assertEquals("Waktu Solat Asar", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("my_channel_id_default", n.getChannelId());
    }

    @Test
    public void maghribWithTheAzanSwitchedOff() {
        // No azan preference is set, so the disable channel is expected.
        Notification n = notify(JobServiceMaghrib.class, 1);
        assertEquals("It's time for Maghrib", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("my_channel_id_disable", n.getChannelId());
    }

    @Test
    public void isyakInMalayAlsoRefreshesThePlacedWidgetAndBroadcasts() {
        // With WIDGET_ACTIVE true the job also sends a broadcast, checked as the last one sent.
        prefs("azanisyak", true, "bahasaKey", "1", "WIDGET_ACTIVE", true);
        Notification n = notify(JobServiceIsyak.class, 1);
        assertEquals("Waktu Solat Isyak", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("my_channel_id_azan_addin", n.getChannelId());
        List<Intent> sent = new ArrayList<>(shadowOf(app).getBroadcastIntents());
        assertEquals("unique_name", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void reminderSaysHowManyMinutesBefore() {
        // The reminder minutes are copied into the title as text.
        prefs("reminderfajrKey", "10");
        Notification n = notify(JobFajrReminderService.class, 0);
        shows(n, "Fajr in 10 minutes", "Ready for prayers.", "my_channel_id_pre_azan");
    }
}
