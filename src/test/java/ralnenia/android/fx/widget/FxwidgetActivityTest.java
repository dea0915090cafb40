/*
 * Exercises the colour settings screen, FxwidgetActivity, under Robolectric against the same
 * database the widget reads. Before each test, a HomeScreen starts serving a rates file and a
 * DatabaseHelper opens a writable database. After each test, the rate server is stopped. Tests
 * store colours with updatePropAll, open the screen, move its four spinners and read the stored
 * properties back with getProperty. The background is stored by name and the other three colours
 * as hex codes.
 */
package ralnenia.android.fx.widget;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.io.IOException;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FxwidgetActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HomeScreen home;
    private DatabaseHelper helper;
    private SQLiteDatabase db;

    @Before
    public void openDatabase() throws IOException {
        // HomeScreen comes first because it points the rate URL property at its server and resets
        // the widget's static state. The helper then opens the database on HomeScreen's
        // application.
        home = new HomeScreen(folder.newFile("rates.txt").toPath());
        helper = new DatabaseHelper(home.app);
        db = helper.getWritableDatabase();
    }

    @After
    public void stopRates() {
        // Stops the HTTP server HomeScreen started, so it does not keep serving after the test.
        home.stop();
    }

    /**
     * Returns the colour name the spinner currently shows.
     */
    private static String selected(FxwidgetActivity screen, int spinner) {
        return (String) ((Spinner) screen.findViewById(spinner)).getSelectedItem();
    }

    @SuppressWarnings("unchecked")
    private static void choose(FxwidgetActivity screen, int id, String colour) {
        Spinner spinner = screen.findViewById(id);
        spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition(colour));
        HomeScreen.idle();
    }

    private FxwidgetActivity open() {
        // setup() runs create, start and resume, and the idle lets work posted during them finish.
        FxwidgetActivity screen = Robolectric.buildActivity(FxwidgetActivity.class).setup().get();
        HomeScreen.idle();
        return screen;
    }

    @Test
    public void opensWithTheStoredColoursAndLivesThroughItsLifecycle() {
        // a code in lower case; aqua and cyan share #00FFFF, fuchsia and magenta #FF00FF
        helper.updatePropAll(db, "navy", "#f0f8ff", "#00FFFF", "#FF00FF");
        // The screen must map stored codes back to names ignoring case: #f0f8ff shows as
        // aliceblue. For a shared code it shows cyan and magenta.
        ActivityController<FxwidgetActivity> controller = Robolectric.buildActivity(FxwidgetActivity.class).setup();
        FxwidgetActivity screen = controller.get();
        // The colour list has 141 names.
        assertEquals(141, ((Spinner) screen.findViewById(R.id.MinusColor)).getCount());
        assertEquals("navy", selected(screen, R.id.BackGround));
        assertEquals("aliceblue", selected(screen, R.id.TextColor));
        assertEquals("cyan", selected(screen, R.id.PlusColor));
        assertEquals("magenta", selected(screen, R.id.MinusColor));
        // Runs the whole lifecycle to check that pausing, restarting and destroying the screen
        // throw nothing.
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
    }

    @Test
    public void choosingAColourSavesItAndTheWidgetRedrawsInIt() {
        // The widget is placed and refreshed once before the screen opens, so there is a drawn
        // widget whose colours can change.
        int widget = home.place();
        home.refresh();
        FxwidgetActivity screen = open();
        choose(screen, R.id.TextColor, "yellow");
        choose(screen, R.id.BackGround, "navy");
        HashMap<String, String> prop = helper.getProperty(db);
        assertEquals("#FFFF00", prop.get("TEXT_COLOR"));
        assertEquals("navy", prop.get("BACKGROUND_COLOR"));
        // A second alarm fires, so the widget redraws with the text colour just saved: #FFFF00,
        // which equals Color.YELLOW.
        home.refresh();
        assertEquals(Color.YELLOW, home.text(widget, R.id.maxt).getCurrentTextColor());
    }

    @Test
    public void settingSavesAllFourSelectionsAtOnce() {
        FxwidgetActivity screen = open();
        choose(screen, R.id.BackGround, "navy");
        choose(screen, R.id.TextColor, "yellow");
        choose(screen, R.id.PlusColor, "lime");
        choose(screen, R.id.MinusColor, "crimson");
        // The stored values are overwritten after the four choices. Only the setting button can
        // bring the chosen ones back, which proves it saves all four current selections.
        helper.updatePropAll(db, "white", "#000000", "#000000", "#000000");
        screen.findViewById(R.id.setting).performClick();
        HashMap<String, String> prop = helper.getProperty(db);
        assertEquals("navy", prop.get("BACKGROUND_COLOR"));
        assertEquals("#FFFF00", prop.get("TEXT_COLOR"));
        assertEquals("#00FF00", prop.get("PLUS_COLOR"));
        assertEquals("#DC143C", prop.get("MINUS_COLOR"));
    }
}
