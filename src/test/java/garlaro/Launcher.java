/*
 * Drives the app in Robolectric, both as a standalone program and as helpers for tests. main runs
 * the start test through JUnit and exits with 0 or 1. start launches, replays -Dactions, and after
 * the launch and each action idles the loop, saves the screen as a PNG and prints the current
 * screen, the process, whether the activity is finishing and the last toast. The touch helpers
 * turn design coordinates into view pixels with MainMIDlet's scale, so screens that divide by the
 * scale get the same design point back.
 */
package garlaro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import egame.paylistener.EGameListener;
import garlaro.main.MainActivity;
import garlaro.main.MainMIDlet;

/**
 * The start: launches MainActivity in Robolectric as Android would, applies the actions of -Dactions in order
 * (tap:X,Y drag:X1,Y1,X2,Y2 back pay:INDEX, in 1280x720 design coordinates; pay:INDEX calls
 * EGameListener.pay as the game's shop would), lets the game loop run, and writes the screen to
 * target/screens/N.png after the start (0) and after each action. Its helpers also serve the tests.
 */
@RunWith(StubRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class Launcher {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Launcher.class);
		for (Failure f : result.getFailures()) {
			System.err.println(f.getTrace());
		}
		// Exits with 1 on any failure, so a calling script can tell whether the run passed.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		File dir = new File("target/screens");
		dir.mkdirs();
		String actions = System.getProperty("actions", "").trim();
		// An empty or missing property gives no steps, so only 0.png is written.
		String[] steps = actions.isEmpty() ? new String[0] : actions.split("\\s+");
		// Step 0 is the bare launch, so N actions produce N+1 screens.
		for (int i = 0; i <= steps.length; i++) {
			String step = i == 0 ? "start" : steps[i - 1];
			// Splitting on ':' or ',' turns "drag:100,200,300,400" into the verb followed by four
			// numbers.
			String[] v = step.split("[:,]");
			if (v[0].equals("tap")) {
				tap(activity, Integer.parseInt(v[1]), Integer.parseInt(v[2]));
			} else if (v[0].equals("drag")) {
				drag(activity, Integer.parseInt(v[1]), Integer.parseInt(v[2]), Integer.parseInt(v[3]),
						Integer.parseInt(v[4]));
			} else if (v[0].equals("back")) {
				back(activity);
			} else if (v[0].equals("pay")) {
				// An unrecognised verb does nothing, but its screen is still saved.
				EGameListener.pay(activity, Integer.parseInt(v[1]));
			}
			File png = new File(dir, i + ".png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				// frame idles the loop first, so the picture shows the state after the action has
				// been handled.
				frame(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			Object now = MainActivity.gsurface.now;
			// A null current screen is reported by its process number, for example process -1
			// after leaving the title.
			System.out.println(step + " -> " + png + ": " + (now == null ? "process " + MainActivity.gsurface.process
					: now.getClass().getSimpleName()) + (activity.isFinishing() ? ", activity finished" : "")
					+ (ShadowToast.getTextOfLatestToast() == null ? "" : ", toast: " + ShadowToast.getTextOfLatestToast()));
		}
	}

	/** Launches MainActivity, telling Robolectric's MediaPlayer the length of the game's sound files. */
	public static Activity launch() {
		// Gives every data source the same media info, so the sound players can prepare and start
		// under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup drives the activity through its launch lifecycle, so onCreate has read the save
		// before this returns.
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Lets layout happen and the first ticks run, so onSizeChanged has set the scale before
		// any touch is converted.
		frame(activity);
		return activity;
	}

	/** Lets the game loop run for 0.4 s, then draws the screen as the device would. */
	public static Bitmap frame(Activity activity) {
		// 400 ms at 50 ms per frame runs about eight loop ticks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		View view = activity.getWindow().getDecorView();
		// Sized to the laid-out decor view, so the picture matches the view's pixels, not the
		// design size.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public static void touch(Activity activity, int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		// Design point (640,360) with scale 1.5 becomes pixel (960,540); the view divides by the
		// same scale.
		MotionEvent e = MotionEvent.obtain(t, t, action, x * MainMIDlet.scaleX, y * MainMIDlet.scaleY, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(e);
		e.recycle();
	}

	public static void tap(Activity activity, int x, int y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		// Down then up at the same point; the screens shown react on the up event.
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	public static void drag(Activity activity, int x1, int y1, int x2, int y2) {
		touch(activity, MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			// Ten moves at tenths of the way; with integer division, going from 0 to 100 passes
			// 10, 20 and so on up to 100.
			touch(activity, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(activity, MotionEvent.ACTION_UP, x2, y2);
	}

	public static void back(Activity activity) {
		// MainActivity acts on the down event; the up event completes the key press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
