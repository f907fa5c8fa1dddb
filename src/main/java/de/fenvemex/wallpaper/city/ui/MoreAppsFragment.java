/*
 * Builds a list screen of wallpaper viewpoints plus a promotional header, lets the user pick the
 * active viewpoint, and keeps each cell's highlight in step with the wallpaper state. onCreate
 * fills items from the App's povs and adds a header and a BackgroundSwitchCell, and onCreateView
 * attaches the shared adapter to a RecyclerView. onResume refreshes the selection, subscribes to
 * wallpaper changes and starts a timer that switches the header background; onPause undoes both. A
 * pick goes through setActivePov, which updates PovManager, may open the set-as-wallpaper dialog,
 * and redraws the highlights.
 */
package de.fenvemex.wallpaper.city.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.fenvemex.daynightwallpaper.ui.BaseFragment;
import de.fenvemex.wallpaper.city.App;
import de.fenvemex.wallpaper.nyc.free.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import lib.common.cells.simple.HeaderCell;
import lib.common.util.logging.Logger;
import lib.common.util.logging.LoggerFactory;
import lib.common.wallpaper.scene.pov.Pov;

public class MoreAppsFragment extends BaseFragment {

    private static final Logger log = LoggerFactory.getLogger(MoreAppsFragment.class);
    /**
     * Backing list of the adapter, which is created with it, so filling this list in onCreate is
     * what gives the screen its rows.
     */
    private final ArrayList<lib.common.cells.adapter.Cell> items = new ArrayList<>();
    /**
     * Holds only the viewpoint cells, so refreshSelection can walk them without checking cell
     * types.
     */
    private final ArrayList<PovCell> povCells = new ArrayList<>();
    private final lib.common.cells.adapter.CellAdapter adapter = new lib.common.cells.adapter.CellAdapter(items);
    /**
     * Added in onResume and removed in onPause, so wallpaper changes refresh the highlights only
     * while the fragment is resumed.
     */
    private de.fenvemex.android.utils.ChangeListener wallpaperListener = new de.fenvemex.android.utils.ChangeListener() {
        @Override
        public void onChanged() {
            refreshSelection();
        }
    };
    private de.fenvemex.daynightwallpaper.PovManager povManager;

    private void setActivePov(Pov pov) {
        log.debug("Set active pov to: %s", pov.name);
        povManager.setActivePov(pov);
        // Choosing a viewpoint alone does not show it; if this wallpaper is not the live one, the
        // user is sent to the dialog to set it.
        if (!de.fenvemex.daynightwallpaper.DayNightGLWallpaper.isActiveWallpaper()) {
            startActivity(new Intent(getActivity(), de.fenvemex.daynightwallpaper.ui.SetAsWallpaperDialog.class));
        }
        refreshSelection();
    }

    private void onPovClicked(PovCell cell) {
        // A click is ignored only when the cell is already active and the wallpaper is live.
        // Otherwise it selects again, which also reopens the dialog while the wallpaper is not
        // set.
        if (!cell.isActive() || !de.fenvemex.daynightwallpaper.DayNightGLWallpaper.isActiveWallpaper()) {
            setActivePov(cell.getPov());
        }
    }

    public static MoreAppsFragment newInstance() {
        return new MoreAppsFragment();
    }

    private void refreshSelection() {
        final Pov activePov = povManager.getActivePov();
        for (PovCell cell : povCells) {
            // A cell is highlighted only if it matches the active viewpoint and the wallpaper is
            // currently set, so while it is not set, every cell shows as inactive.
            boolean active = cell.getPov().equals(activePov);
            active &= de.fenvemex.daynightwallpaper.DayNightGLWallpaper.isActiveWallpaper();
            cell.setActive(active);
        }
        // Redraws all rows, because any number of cells may have changed state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled Timer cannot be scheduled again, which is why onResume creates a new one
        // each time.
        refreshTimer.cancel();
        de.fenvemex.daynightwallpaper.DayNightGLWallpaper.removeListener(wallpaperListener);
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshSelection();
        de.fenvemex.daynightwallpaper.DayNightGLWallpaper.addListener(wallpaperListener);

        // Rotate the header background every five seconds
        refreshTimer = new Timer();
        // The TimerTask runs on the timer's own thread, so the view change is posted to the UI
        // thread; the first switch comes five seconds after resuming.
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        headerCell.toggleBackground();
                    }
                });
            }
        }, 5000, 5000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        final RecyclerView list = view.findViewById(R.id.list);
        // Converts 20 dp to pixels for the current screen, for example 40 px at a density of 2.0.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        list.addItemDecoration(new de.fenvemex.daynightwallpaper.ui.decoration.SpacingDecoration(margin));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        return view;
    }

    public void openYoutube(String id) {
        // The app scheme is tried first, and the web page is the fallback when no activity handles
        // it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent web_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            startActivity(web_intent);
        }
    }

    private List<Pov> povs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on the application context being the App class that supplies the viewpoint list.
        povs = ((App) getActivity().getApplicationContext()).getPovs();
        povManager = de.fenvemex.daynightwallpaper.PovManager.getInstance(getActivity());

        // Every cell starts inactive, and refreshSelection in onResume sets the real highlight.
        for (Pov pov : povs) {
            PovCell cell = new PovCell(getActivity(), pov, false, new PovCell.ClickListener() {
                @Override
                public void onClicked(PovCell cell) {
                    onPovClicked(cell);
                }
            });
            povCells.add(cell);
        }

        // The adapter wraps items, so this order is the display order: pov cells, then the header,
        // then the switching background cell.
        items.addAll(povCells);
        items.add(new HeaderCell(getString(R.string.more_apps), R.layout.cell_header));

        headerCell = new BackgroundSwitchCell(new BackgroundSwitchCell.CellListener() {
            @Override
            public void onVideoClicked() {
                openYoutube("HMYad0VUbI4");
            }

            @Override
            public void onStoreClicked() {
                openPlayStore();
            }
        }, new int[]{
                R.drawable.moscow_night_1024,
                R.drawable.tokyo_tower_sunset1_1024,
                R.drawable.peak_day_1024,
                R.drawable.esb_sunset1_1024,
                R.drawable.skyline_day_1024,
                R.drawable.panorama_night_1024,
                R.drawable.day_1024
        });
        items.add(headerCell);
    }

    public void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The referrer value is URL-encoded, so its inner equals signs and ampersands stay inside
        // one parameter instead of splitting the store URL.
        String referrer = "&referrer=utm_source%3D" + getActivity().getPackageName() + "%26utm_medium%3Dinapp%26utm_campaign%3Dinstall";
        intent.setData(Uri.parse("market://details?id=" + "com.example.wallpaper.dnc" + referrer));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Shown when no installed app can open the market link.
            Toast.makeText(getActivity(), R.string.full_version_no_android_playstore, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Set in onCreate and used by the timer task started in onResume.
     */
    private BackgroundSwitchCell headerCell;

    private Timer refreshTimer;
}
