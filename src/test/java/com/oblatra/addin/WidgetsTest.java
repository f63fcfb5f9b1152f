/*
 * Robolectric tests that store settings and today's prayer rows, create each of three widget
 * providers through Robolectric's shadow AppWidgetManager and read the view it builds. A shared
 * check covers the place name, the day title, the Zohor label and times, and whether only Zohor's
 * time gets the highlight colour. Other tests cover the tap target, a device locale that writes
 * other digits, an unsupported calculation method, and the active flags written by enabling and
 * disabling.
 */
package com.oblatra.addin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblatra.addin.activities.SplashScreen;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesia;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesiaGreen;
import com.oblatra.addin.activities.WidgetWaktuSolatMalaysiaIndonesiaGreenTwo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    Application app = RuntimeEnvironment.getApplication();

    @Rule
    public StartTest.Zone zone = new StartTest.Zone();

    /** Places a widget with today's rows stored so that now lies in Zohor's window. */
    View place(Class<? extends AppWidgetProvider> provider, int layout) {
        zone.at(12);
        StartTest.unpaid();
        // The assertions below expect rows stored under JHR02 to be found for the zone setting
        // JHR02-A, shown as Johor Bahru with the label Dzohor.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("calculationKey", "1")
                .putString("downloadTypeZona", "JHR02-A").putString("bahasaKey", "3").commit();
        // The fourth value is the one the widget shows as Zohor and the last is Isyak; with Zohor
        // at 00:01 and every later value at 23:59, almost any hour falls inside Zohor's window.
        StartTest.storeToday("JHR02", "00:00", "00:00", "00:00", "00:01", "23:59", "23:59", "23:59");
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget inflates the layout and calls the provider's onUpdate for the new id, so
        // the view returned next already holds what the provider set.
        int id = shadowOf(manager).createWidget(provider, layout);
        return shadowOf(manager).getViewFor(id);
    }

    void showsTodayWithZohorHighlighted(View widget) {
        assertEquals("Johor Bahru", text(widget, AppResources.id.txt_location));
        assertTrue(text(widget, AppResources.id.titleId).startsWith(PrayerDataTest.day(0) + " | "));
        assertEquals("Dzohor", text(widget, AppResources.id.namaZohor));
        assertEquals("00:01", text(widget, AppResources.id.zohor));
        assertEquals("23:59", text(widget, AppResources.id.isyak));
        int highlight = ContextCompat.getColor(app, AppResources.color.color_community);
        assertEquals(highlight, ((TextView) widget.findViewById(AppResources.id.zohor)).getCurrentTextColor());
        // Asar must not share the highlight, so a layout that colours every slot the same fails.
        assertFalse(highlight == ((TextView) widget.findViewById(AppResources.id.asar)).getCurrentTextColor());
    }

    static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void plainWidgetShowsTodayAndATapOpensTheApp() {
        View widget = place(WidgetWaktuSolatMalaysiaIndonesia.class, AppResources.layout.simple_widget);
        showsTodayWithZohorHighlighted(widget);
        // The click fires the pending intent set on mainWidget; Robolectric records the activity
        // start instead of launching it, so the next started activity names the target.
        widget.findViewById(AppResources.id.mainWidget).performClick();
        assertEquals(SplashScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // a device language that writes other digits still finds today's row
        java.util.Locale before = java.util.Locale.getDefault();
        // setDefault changes the locale for the whole JVM, so finally restores it; the second
        // widget reuses the preferences and rows stored by place above.
        java.util.Locale.setDefault(new java.util.Locale("ar", "EG"));
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(app);
            showsTodayWithZohorHighlighted(shadowOf(manager).getViewFor(
                    shadowOf(manager).createWidget(WidgetWaktuSolatMalaysiaIndonesia.class, AppResources.layout.simple_widget)));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void greenWidgetShowsToday() {
        showsTodayWithZohorHighlighted(place(WidgetWaktuSolatMalaysiaIndonesiaGreen.class, AppResources.layout.simple_widget_green));
    }

    @Test
    public void greenTwoWidgetShowsToday() {
        showsTodayWithZohorHighlighted(place(WidgetWaktuSolatMalaysiaIndonesiaGreenTwo.class, AppResources.layout.simple_widget_green_two));
    }

    @Test
    public void unsupportedMethodSaysSorry() {
        // place() is not called, so no zone or rows are stored; with calculationKey 5 the provider
        // is expected to write the apology into the location text.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("calculationKey", "5").commit();
        StartTest.unpaid();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        View widget = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(WidgetWaktuSolatMalaysiaIndonesia.class, AppResources.layout.simple_widget));
        assertEquals("Sorry, We didn't support your location", text(widget, AppResources.id.txt_location));
    }

    @Test
    public void enablingAndDisablingSetTheFlags() {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        new WidgetWaktuSolatMalaysiaIndonesia().onEnabled(app);
        new WidgetWaktuSolatMalaysiaIndonesiaGreen().onEnabled(app);
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the assertion.
        assertTrue(prefs.getBoolean("WIDGET_ACTIVE", false));
        assertTrue(prefs.getBoolean("WIDGET_ACTIVE_GREEN", false));
        new WidgetWaktuSolatMalaysiaIndonesia().onDisabled(app);
        new WidgetWaktuSolatMalaysiaIndonesiaGreenTwo().onDisabled(app);
        assertFalse(prefs.getBoolean("WIDGET_ACTIVE", true));
        // onDisabled of the GreenTwo provider must clear WIDGET_ACTIVE_GREEN, the flag the Green
        // provider's onEnabled set.
        assertFalse(prefs.getBoolean("WIDGET_ACTIVE_GREEN", true));
    }
}
