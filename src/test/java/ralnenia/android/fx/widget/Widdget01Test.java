/*
 * Tests the Widdget01 widget provider under Robolectric against a local rate page that serves a
 * USD/JPY row and an AUD/CAD row. Each test places widgets through the shadow widget manager and
 * fires the first scheduled alarm to refresh. It then reads the views inflated from the widget's
 * RemoteViews, the alarms and the started activities. It covers one-minute alarms per widget,
 * storing and drawing fetched rates, keeping rates when the page fails, paging through pairs, the
 * banner link, taps that do nothing, and cancelling an alarm on deletion.
 */
package ralnenia.android.fx.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.widget.ImageView;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class Widdget01Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HomeScreen home;

    @Before
    public void serveRates() throws IOException {
        home = new HomeScreen(folder.newFile("rates.txt").toPath());
    }

    @After
    public void stopRates() {
        home.stop();
    }

    private static String target(ScheduledAlarm alarm) {
        // The intent inside the alarm's PendingIntent carries a data URI naming the widget id,
        // which shows which widget the alarm refreshes.
        return shadowOf(alarm.operation).getSavedIntent().getDataString();
    }

    /**
     * Compares texts in order against deal, price1min, price1, price2min, price2, diff, max and
     * min. Passing fewer texts checks only that many leading views.
     */
    private void assertShows(int widget, String... texts) {
        int[] views = {R.id.deal, R.id.price1min, R.id.price1, R.id.price2min, R.id.price2, R.id.diff, R.id.max, R.id.min};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], home.text(widget, views[i]).getText().toString());
        }
    }

    @Test
    public void placingWidgetsSetsAMinuteAlarmForEach() {
        int first = home.place();
        int second = home.place();
        Set<String> targets = new HashSet<>();
        for (ScheduledAlarm alarm : home.alarms.getScheduledAlarms()) {
            // 60000 ms is one minute.
            assertEquals(60000, alarm.interval);
            targets.add(target(alarm));
        }
        assertEquals(Set.of("Widdget01://update/" + first, "Widdget01://update/" + second), targets);
    }

    @Test
    public void alarmStoresServedRatesAndDrawsThemInStoredColours() throws IOException {
        DatabaseHelper helper = new DatabaseHelper(home.app);
        SQLiteDatabase db = helper.getWritableDatabase();
        helper.updatePropAll(db, "navy", "#FFFFFF", "#4169E1", "#FF0000");
        int widget = home.place();
        home.refresh();
        assertEquals("155.432", helper.getPairData(db, "USD/JPY").get("buy"));
        // Each price is split in two: 155.432 shows as 155.4 and 32, and 0.9206 as 0.92 and 06,
        // the last two digits apart.
        assertShows(widget, "USD/JPY", "155.4", "32", "155.4", "62", "+0.215", "155.781", "154.902");
        // With a positive change of +0.215, price1 takes the stored plus colour. Labels such as
        // difft take the text colour, white.
        assertEquals(Color.parseColor("#4169E1"), home.text(widget, R.id.price1).getCurrentTextColor());
        assertEquals(Color.WHITE, home.text(widget, R.id.difft).getCurrentTextColor());
        ImageView back = home.widgets.getViewFor(widget).findViewById(R.id.backimg);
        // The background image is the drawable resource named after the stored background name,
        // navy.
        assertEquals(R.drawable.navy, shadowOf(back.getDrawable()).getCreatedFromResId());

        home.serve("USD/JPY 155.100 155.130 -0.117 155.217 155.781 154.902");
        // After the page changes, a new alarm fetches -0.117. The negative change turns price2 and
        // diff the stored minus colour, #FF0000, which equals Color.RED.
        home.refresh();
        assertShows(widget, "USD/JPY", "155.1", "00", "155.1", "30", "-0.117");
        assertEquals(Color.RED, home.text(widget, R.id.price2).getCurrentTextColor());
        assertEquals(Color.RED, home.text(widget, R.id.diff).getCurrentTextColor());
    }

    @Test
    public void unreachablePageKeepsTheStoredRates() throws IOException {
        int widget = home.place();
        home.refresh();
        int closed;
        // Port 0 gets a free port, and closing the socket at once leaves a port that very likely
        // refuses the next connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("fxwidget.rate.url", "http://127.0.0.1:" + closed + "/forex/fxrate/");
        home.refresh();
        // The failed fetch leaves the values of the first refresh on screen.
        assertShows(widget, "USD/JPY", "155.4", "32", "155.4", "62", "+0.215");
    }

    @Test
    public void beforeAndNextWrapAroundTheSeededPairs() {
        int widget = home.place();
        home.refresh();
        // USD/JPY is shown first. Stepping back lands on AUD/CAD and stepping forward returns to
        // USD/JPY.
        home.click(widget, R.id.before_button);
        assertShows(widget, "AUD/CAD", "0.92", "06", "0.92", "11", "-0.0023");
        home.click(widget, R.id.next_button);
        assertShows(widget, "USD/JPY", "155.4", "32");
    }

    @Test
    public void bannerClickOpensTheLinkTheRefreshChose() {
        int widget = home.place();
        home.refresh();
        // The link is read before the click because the refresh, not the click, sets afiurl.
        String link = Widdget01.afiurl;
        home.click(widget, R.id.afiButton);
        Intent opened = shadowOf(home.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(link.startsWith("http://"));
        assertEquals(link, opened.getDataString());
        // NEW_TASK is required because the activity is started from the widget provider, not from
        // an activity.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void tapOnThePriceChangesNothing() {
        int widget = home.place();
        home.refresh();
        home.click(widget, R.id.price1);
        // express_index, the shown pair's position, stays at 1 after the tap.
        assertEquals(1, Widdget01.express_index);
        assertShows(widget, "USD/JPY", "155.4", "32");
    }

    @Test
    public void removingAWidgetCancelsItsAlarm() {
        int first = home.place();
        int second = home.place();
        // The deleted broadcast names only the first widget, so the second widget's alarm must
        // remain.
        home.app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .setClass(home.app, Widdget01.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, first));
        HomeScreen.idle();
        assertEquals(1, home.alarms.getScheduledAlarms().size());
        assertEquals("Widdget01://update/" + second, target(home.alarms.getScheduledAlarms().get(0)));
    }
}
