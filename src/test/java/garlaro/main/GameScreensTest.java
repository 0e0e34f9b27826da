/*
 * Launches the game on a 1280x720 landscape screen and drives it with taps, drags and the back
 * key. It checks the title menu, music on and off and its persistence across launches, Help
 * scrolling limits and the scroll thumb, the About text, the quit dialog, and leaving the title.
 * Music playback is read through reflection, and screen contents through counts of white pixels.
 */
package garlaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import garlaro.Launcher;
import garlaro.StubRunner;
import garlaro.ui.Help;
import garlaro.ui.MainMenu;
import garlaro.utils.GameAudio;

/** The start, the title menu, sound, help, about, quit and leaving the title. */
@RunWith(StubRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class GameScreensTest {

	@Before
	public void soundOnAsInANewProcess() {
		// 0 means sound on; the static would otherwise carry the last test's choice.
		MainCanvas.isHaveMusic = 0;
	}

	private static boolean musicPlays() throws Exception {
		// The player field is private, so reflection reads it to tell whether music is really
		// playing.
		Field f = GameAudio.class.getDeclaredField("player");
		f.setAccessible(true);
		MediaPlayer player = (MediaPlayer) f.get(MainCanvas.gameMusic);
		return player != null && player.isPlaying();
	}

	private static MainMenu menu() {
		return (MainMenu) MainActivity.gsurface.now;
	}

	private static int brightPixels(Bitmap screen, int x, int y, int w, int h) {
		int n = 0;
		for (int i = x; i < x + w; i++) {
			for (int j = y; j < y + h; j++) {
				// The mask drops alpha, so only pure white RGB is counted.
				n += (screen.getPixel(i, j) & 0xffffff) == 0xffffff ? 1 : 0;
			}
		}
		return n;
	}

	@Test
	public void startShowsTheTitleMenuWithMusicAndTheVersion() throws Exception {
		Activity a = Launcher.launch();
		assertSame(a, MainActivity.gactiviy);
		assertSame(MainActivity.gsurface, ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue(MainActivity.newBag);
		assertTrue(MainActivity.gsurface.now instanceof MainMenu);
		assertTrue(musicPlays());
		// the version string, white over the dark cover, at the top right
		assertTrue(brightPixels(Launcher.frame(a), 1100, 10, 170, 40) > 50);
	}

	@Test
	public void speakerTogglesTheMusicAndTheChoiceComesBack() throws Exception {
		Activity a = Launcher.launch();
		// Tapping the speaker switches the sound off (1) and stops the music.
		Launcher.tap(a, menu().labX + 20, menu().labY + 20);
		assertEquals(1, MainCanvas.isHaveMusic);
		assertFalse(musicPlays());

		// Resetting the static and relaunching shows that 1 is read back from the save.
		MainCanvas.isHaveMusic = 0;
		a = Launcher.launch();
		assertEquals(1, MainCanvas.isHaveMusic);
		Launcher.tap(a, menu().labX + 20, menu().labY + 20);
		assertEquals(0, MainCanvas.isHaveMusic);
		assertTrue(musicPlays());
	}

	@Test
	public void helpScrollsWithinItsTextAndBackReturnsToTheMenu() {
		Activity a = Launcher.launch();
		Launcher.tap(a, menu().helpX + 20, menu().helpY + 20);
		Help help = (Help) MainActivity.gsurface.now;
		Bitmap opened = Launcher.frame(a);
		// Thumb colour at this spot before any scrolling.
		int thumbBefore = opened.getPixel(1166, 275);
		// full lines end before the right edge of the box, which clips at x=1125
		assertEquals(0, brightPixels(opened, 1106, 215, 19, 450));

		// Dragging down at the top is clamped, so the offset stays 0.
		Launcher.drag(a, 640, 300, 640, 600);
		assertEquals(0, help.moveFlogY);
		// A 300-pixel upward drag moves the text by exactly -300.
		Launcher.drag(a, 640, 600, 640, 300);
		assertEquals(-300, help.moveFlogY);
		// The thumb has moved, so its old spot now shows a different colour.
		assertEquals(0xf9c544, Launcher.frame(a).getPixel(1166, 275) & 0xffffff);
		assertEquals(0x870a1a, thumbBefore & 0xffffff);

		// Repeated drags reach the bottom limit, after which one more drag changes nothing.
		for (int i = 0; i < 10; i++) {
			Launcher.drag(a, 640, 600, 640, 250);
		}
		int end = help.moveFlogY;
		Launcher.drag(a, 640, 600, 640, 250);
		assertEquals(end, help.moveFlogY);
		assertTrue(end < -300 && end % 45 == 0);

		// A tap at the top right closes Help and returns to the menu.
		Launcher.tap(a, 1190, 55);
		assertTrue(MainActivity.gsurface.now instanceof MainMenu);
	}

	@Test
	public void aboutAreaOpensTheShortAboutTextThatDoesNotScroll() {
		Activity a = Launcher.launch();
		// The area just left of the Help button opens About.
		Launcher.tap(a, menu().helpX - 50, menu().helpY + 20);
		Help about = (Help) MainActivity.gsurface.now;
		Launcher.frame(a);
		Launcher.drag(a, 640, 600, 640, 300);
		// The About text is short enough that a drag does not scroll it.
		assertEquals(0, about.moveFlogY);
	}

	@Test
	public void backKeyAsksBeforeQuittingAndTouchesGoOnlyToTheDialog() {
		Activity a = Launcher.launch();
		MainMenu menu = menu();
		// Back opens a type-2 confirm dialog instead of finishing.
		Launcher.back(a);
		assertFalse(a.isFinishing());
		assertTrue(menu.msg.isShow());
		assertEquals(2, menu.msg.getMsgType());

		// While the dialog shows, taps on the speaker or the menu do not reach them.
		Launcher.tap(a, menu.labX + 20, menu.labY + 20);
		assertEquals(0, MainCanvas.isHaveMusic);
		Launcher.tap(a, 640, 150);
		assertSame(menu, MainActivity.gsurface.now);
		assertTrue(menu.msg.isShow());

		// The right button at 790 closes the dialog; the left one at 490 quits.
		Launcher.tap(a, 790, 445);
		assertFalse(menu.msg.isShow());
		assertFalse(a.isFinishing());

		Launcher.back(a);
		Launcher.tap(a, 490, 445);
		assertTrue(a.isFinishing());
	}

	@Test
	public void releaseElsewhereLeavesTheTitle() {
		Activity a = Launcher.launch();
		MainMenu menu = menu();
		// A release outside the buttons leaves the title, clears the screen and sets process to
		// -1, and the cover image is dropped.
		Launcher.tap(a, 640, 300);
		assertNull(MainActivity.gsurface.now);
		assertEquals(-1, MainActivity.gsurface.process);
		assertNull(menu.fengMian);
	}
}
