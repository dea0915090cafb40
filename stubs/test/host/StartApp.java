/*
 * The start: stands in for the device's launcher and home screen, with Robolectric as the app's
 * host. It serves the rates file named by -Drates (default stubs/rates.txt) from the rate-page
 * replacement, opens the settings screen as the launcher does, places one widget as the home
 * screen does, fires the alarm that the widget set, then prints what both screens show and writes
 * target/settings.png and target/widget.png. It asserts nothing.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import ralnenia.android.fx.widget.FxwidgetActivity;
import ralnenia.android.fx.widget.R;
import ralnenia.android.fx.widget.Widdget01;

/**
 * Runs as a plain program: main drives the single test through JUnitCore, prints each failure's
 * trace and exits with 0 or 1. After each step the main looper is idled so that posted work runs
 * before the next step. print walks the view tree and treats a Spinner as a leaf, and png lays
 * each view out at a fixed size before drawing it into a bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws IOException {
        RatePage page = new RatePage(Paths.get(System.getProperty("rates", "stubs/rates.txt")));
        System.setProperty("fxwidget.rate.url", page.url());

        Activity settings = Robolectric.buildActivity(FxwidgetActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AppWidgetManager widgets = AppWidgetManager.getInstance(settings.getApplication());
        int id = shadowOf(widgets).createWidget(Widdget01.class, R.layout.widgeform);
        shadowOf(Looper.getMainLooper()).idle();
        AlarmManager alarms = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarm = shadowOf(alarms);
        alarm.fireAlarm(alarm.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        page.stop();

        System.out.println("Settings screen:");
        View screen = settings.getWindow().getDecorView();
        for (int spinner : new int[] {R.id.BackGround, R.id.TextColor, R.id.PlusColor, R.id.MinusColor}) {
            print(screen.findViewById(spinner));
        }
        System.out.println("Widget:");
        View widget = shadowOf(widgets).getViewFor(id);
        print(widget);
        png(screen, 480, 800, "target/settings.png");
        png(widget, 400, 220, "target/widget.png");
    }

    private static void print(View view) {
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof Spinner || view instanceof TextView) {
            Object shown = view instanceof Spinner ? ((Spinner) view).getSelectedItem() : ((TextView) view).getText();
            String name = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + name + ": " + shown);
        }
    }

    private static void png(View view, int width, int height, String file) throws IOException {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
