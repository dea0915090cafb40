package ralnenia.android.fx.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import host.RatePage;

/** Test helper: the home screen's side of the widget, and the rate page that it reads. */
class HomeScreen {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final Path rates;
    private final RatePage page;

    HomeScreen(Path rates) throws IOException {
        this.rates = rates;
        serve("USD/JPY 155.432 155.462 +0.215 155.217 155.781 154.902");
        page = new RatePage(rates);
        System.setProperty("fxwidget.rate.url", page.url());
        // the widget's shared state outlives a test in Robolectric's sandbox
        Widdget01.express_index = 1;
        Widdget01.buy_price = 0;
    }

    /** The rates served from now on: the given USD/JPY row and a fixed AUD/CAD row. */
    void serve(String usdJpy) throws IOException {
        Files.write(rates, Arrays.asList(usdJpy, "AUD/CAD 0.9206 0.9211 -0.0023 0.9229 0.9240 0.9187"));
    }

    void stop() {
        page.stop();
    }

    int place() {
        int id = widgets.createWidget(Widdget01.class, R.layout.widgeform);
        idle();
        return id;
    }

    void refresh() {
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        idle();
    }

    void click(int widget, int view) {
        widgets.getViewFor(widget).findViewById(view).performClick();
        idle();
    }

    TextView text(int widget, int view) {
        return widgets.getViewFor(widget).findViewById(view);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
