/*
 * Live wallpaper service whose engines each fill their surface with one colour whenever a redraw
 * is needed, while also counting how many non-preview engines exist. The count is static state
 * shared by every engine of the process. Each time a non-preview engine is created or destroyed,
 * the count is adjusted first and only then are all registered listeners notified. Listeners can
 * therefore call isActiveWallpaper inside their callback and see the new state.
 */
package de.fenvemex.daynightwallpaper;

import android.view.SurfaceHolder;

import de.fenvemex.android.utils.ChangeListener;

import java.util.ArrayList;

/** Stand-in: the GL renderer is not rebuilt; each engine fills its surface with one colour. */
public class DayNightGLWallpaper extends android.service.wallpaper.WallpaperService {

    private static final ArrayList<ChangeListener> listeners = new ArrayList<>();
    /**
     * Non-preview engines created minus those destroyed; zero means the wallpaper is not live.
     */
    private static int liveEngines;

    public static boolean isActiveWallpaper() {
        return liveEngines > 0;
    }

    public static void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    public Engine onCreateEngine() {
        return new Engine() {
            private void changeLiveEngines(int delta) {
                // Preview engines are skipped, so showing a preview never makes the wallpaper
                // count as live nor notifies anyone.
                if (!isPreview()) {
                    liveEngines += delta;
                    for (ChangeListener listener : listeners) {
                        listener.onChanged();
                    }
                }
            }

            public void onCreate(SurfaceHolder surfaceHolder) {
                changeLiveEngines(1);
            }

            public void onDestroy() {
                changeLiveEngines(-1);
            }

            public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
                android.graphics.Canvas canvas = holder.lockCanvas();
                canvas.drawColor(0xff141850);
                holder.unlockCanvasAndPost(canvas);
            }
        };
    }
}
