/*
 * Game entry point. It publishes itself and the canvas through static fields, loads the new-player
 * pack flag and the save before the canvas is built, and hands the back key to the current screen
 * instead of closing.
 */
package garlaro.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * 游戏入口
 */
public class MainActivity extends Activity {
	public static MainActivity gactiviy;
	// 新手礼包是否未发放，首次购买成功后在 EGameListener 中置为 false
	public static boolean newBag;
	public static MainCanvas gsurface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first: readData() reaches SharedPreferences through this static.
		gactiviy = this;
		// Defaults to true when the flag was never stored, as on a first install.
		newBag = getSharedPreferences("MSSJ_IMEI", 0).getBoolean("newBag", true);
		// 读取存档
		MainCanvas.saveData.readData();
		gsurface = new MainCanvas(this);
		setContentView(gsurface);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回键交给当前界面，不直接关闭游戏
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (gsurface.now != null) {
				gsurface.now.keyDown(keyCode);
			}
			// Consuming the key keeps the Activity from finishing by default.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 退出游戏
	 */
	public void gameQuit() {
		MainCanvas.gameMusic.stop();
		finish();
	}
}
