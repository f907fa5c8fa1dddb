/*
 * Robolectric tests of the screen MainActivity opens, driven through its real views: the Pov rows,
 * a header, and a picture cell with two buttons. Before each test, the static live-engine count is
 * reset and the activity is set up, then its list view is kept. The click helper runs the main
 * looper afterwards so that posted work completes. The attach helper fakes the system side of a
 * wallpaper engine, letting a test make the wallpaper go live or only previewed. Started
 * activities are read one at a time from the application's shadow, and null means none.
 */
package de.fenvemex.wallpaper.city.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.*;
import android.content.*;
import android.service.wallpaper.WallpaperService;
import android.view.*;
import android.widget.*;
import de.fenvemex.daynightwallpaper.*;
import de.fenvemex.daynightwallpaper.ui.SetAsWallpaperDialog;
import de.fenvemex.wallpaper.nyc.free.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class);
    private ViewGroup list;

    @Before
    public void open() {
        // The count is static and outlives a single test, so it is zeroed before each one.
        setStaticField(DayNightGLWallpaper.class, "liveEngines", 0);
        list = screen.setup().get().findViewById(R.id.list);
    }

    private static void idle() {
        // Runs queued main-thread tasks that fall due within the next second, including delayed
        // updates.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private View click(View view) {
        view.performClick();
        idle();
        return view;
    }

    private boolean marked(int position) {
        // Rows are Checkable views, and position is a child index in the list.
        return ((Checkable) list.getChildAt(position)).isChecked();
    }

    // Plays the system's part: starts a live or a preview engine.
    private static WallpaperService.Engine attach(boolean preview) throws Exception {
        WallpaperService.Engine engine = new DayNightGLWallpaper().onCreateEngine();
        // Engine.isPreview reads from the platform's engine wrapper. Allocating one without
        // running its constructor lets the test set only mIsPreview.
        Object system = ((sun.misc.Unsafe) getStaticField(sun.misc.Unsafe.class, "theUnsafe"))
                .allocateInstance(Class.forName(WallpaperService.class.getName() + "$IWallpaperEngineWrapper"));
        setField(system, "mIsPreview", preview);
        setField(engine, "mIWallpaperEngine", system);
        // A null holder suffices, since onCreate here only adjusts the live count.
        engine.onCreate(null);
        idle();
        return engine;
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsPovsThenHeaderThenPictureCellSpaced() {
        assertEquals("Harbour", ((TextView) list.getChildAt(1)).getText());
        assertEquals("More apps", ((TextView) list.getChildAt(3)).getText());
        // Consecutive rows must be 20 pixels apart vertically.
        assertEquals(20, list.getChildAt(1).getTop() - list.getChildAt(0).getBottom());
    }

    @Test
    public void choosingAPovAsksToSetTheWallpaperUntilItIsLiveThenMarksIt() throws Exception {
        // Tapping a Pov while the wallpaper is not live must start SetAsWallpaperDialog.
        click(list.getChildAt(1));
        assertEquals(SetAsWallpaperDialog.class.getName(), started().getComponent().getClassName());
        attach(false);
        // Once an engine is live, tapping another Pov starts nothing and moves the check to that
        // row.
        click(list.getChildAt(2));
        assertNull(started());
        assertTrue(marked(2) && !marked(1));
    }

    @Test
    public void setAsWallpaperStartsTheLivePreviewOfThisWallpaper() {
        Robolectric.setupActivity(SetAsWallpaperDialog.class);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(new ComponentName(app, DayNightGLWallpaper.class), started().getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void marksFollowTheWallpaperWhileResumedOnly() throws Exception {
        click(list.getChildAt(0));
        // A preview engine does not count as live, so row 0 stays unmarked.
        attach(true);
        assertFalse(marked(0));
        // The live engine marks row 0, and its destroy clears the mark only after idling, so the
        // update runs later rather than inside the callback.
        attach(false).onDestroy();
        assertTrue(marked(0));
        idle();
        assertFalse(marked(0));
        // After a pause, a new live engine leaves the row unmarked, because marks follow the
        // wallpaper only while resumed.
        screen.pause();
        attach(false);
        assertFalse(marked(0));
    }

    @Test
    public void headerPicturesCrossfadeOnTapAndOnTheTimer() throws Exception {
        // Tapping the picture cell fades image1 to 0. After pause, resume and just over five
        // seconds of real time, the timer fades it back to 1.
        View image = click(list.getChildAt(4)).findViewById(R.id.background_image1);
        assertEquals(0, image.getAlpha(), 0);
        screen.pause().resume();
        Thread.sleep(5100);
        idle();
        assertEquals(1, image.getAlpha(), 0);
    }

    @Test
    public void storeOpensTheMarketWithTheAppsReferrer() {
        click(list.getChildAt(4).findViewById(R.id.fab));
        // The store link must carry this package name as a URL-encoded utm_source referrer.
        assertTrue(started().getDataString().contains("utm_source%3D" + app.getPackageName()));
    }

    @Test
    public void videoOpensTheYoutubeApp() {
        click(list.getChildAt(4).findViewById(R.id.fab2));
        assertEquals("vnd.youtube:HMYad0VUbI4", started().getDataString());
    }
}
