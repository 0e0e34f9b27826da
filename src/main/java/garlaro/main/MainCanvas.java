/*
 * Runs a 50 ms loop on the view's handler. Each tick calls the current screen's run and then
 * invalidates, so onDraw paints the screen scaled from 1280x720 design coordinates to the view
 * size. Touches reach the current screen in raw view pixels. Every screen change frees the old
 * screen before now is replaced.
 */
package garlaro.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import javax.microedition.lcdui.Graphics;

import garlaro.data.SaveData;
import garlaro.ui.Help;
import garlaro.ui.MainMenu;
import garlaro.utils.Father;
import garlaro.utils.GameAudio;

/**
 * 游戏视图：驱动当前界面的 run、draw 和触摸
 */
public class MainCanvas extends View implements Runnable {
	// 存档
	public static SaveData saveData = new SaveData();
	// 0 为开启声音，1 为关闭
	public static int isHaveMusic = 0;
	public static GameAudio gameMusic = new GameAudio();
	private static GameAudio clickSound = new GameAudio();

	// 每帧间隔（毫秒）
	private static final int FRAME_TIME = 50;

	// 当前界面，离开标题后为 null
	public Father now;
	// 当前进程：0 为主界面，-1 为离开标题
	public int process;

	public MainCanvas(Context context) {
		super(context);
		process_set(0);
		playMusic(0, true, GameAudio.MUSIC_VOLUME);
		// run reposts itself, so this first post starts a loop that lasts as long as the view's
		// handler runs it.
		postDelayed(this, FRAME_TIME);
	}

	// 游戏循环
	@Override
	public void run() {
		if (now != null) {
			now.run();
		}
		invalidate();
		// Rescheduling on every tick keeps the loop going; without it, only one frame would run.
		postDelayed(this, FRAME_TIME);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// A 1920-pixel-wide view gives scaleX 1.5, so design x 640 is drawn at pixel 960.
		MainMIDlet.scaleX = (float) w / MainMIDlet.WIDTH;
		MainMIDlet.scaleY = (float) h / MainMIDlet.HEIGHT;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		if (now != null) {
			canvas.save();
			canvas.scale(MainMIDlet.scaleX, MainMIDlet.scaleY);
			// Wraps this frame's canvas in a new Graphics, so screens draw in design units under
			// the scale above.
			now.draw(new Graphics(canvas));
			canvas.restore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (now != null) {
			now.keyDown(event);
		}
		// Returning true keeps the later move and up events of the same gesture coming to this
		// view.
		return true;
	}

	/**
	 * 释放当前界面，进入进程 p：0 为主界面；其他进程（如 -1）属于标题之后的游戏世界，不在此代码中
	 */
	public void process_set(int p) {
		if (now != null) {
			now.free();
		}
		process = p;
		// Any p other than 0 leaves now null, so run, draw and touch skip the screen and only
		// black is drawn.
		now = p == 0 ? new MainMenu(this, 0) : null;
	}

	public void otherFrom(int to, int from) {
		otherFrom(to, from, false);
	}

	/**
	 * 从界面 from 打开界面 to（4 为帮助，isAbout 时为关于）
	 */
	public void otherFrom(int to, int from, boolean isAbout) {
		switch (to) {
		case 4:
			// Needs a current screen; it is freed before the help screen replaces it.
			now.free();
			now = new Help(this, from, isAbout);
			break;
		default:
			break;
		}
	}

	/**
	 * 从界面 from 返回界面 whosint（0 为主界面）
	 */
	public void otherBack(int from, int whosint) {
		process_set(whosint);
	}

	/**
	 * 道具数量改变后，随商店数据一起存档
	 */
	public void propsUpdate_send(String data) {
		// The data argument is not used. The call marks the shop group, which includes the props,
		// and writes it at once.
		saveData.saveShopData(0, 0, 0);
		saveData.start();
	}

	// 播放背景音乐（声音开启时）
	public static void playMusic(int track, boolean loop, float volume) {
		// When sound is off, nothing plays and any running player is left as it is.
		if (isHaveMusic == 0) {
			gameMusic.play("/sound/music" + track + ".wav", loop, volume);
		}
	}

	public static void playClickSound() {
		if (isHaveMusic == 0) {
			clickSound.play("/sound/click.wav", false, 1f);
		}
	}
}
