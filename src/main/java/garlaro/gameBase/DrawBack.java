/*
 * Draws a secondary screen's frame in design coordinates and tests touches against its back
 * button. draw paints the background, the centred title and the back button in that order, so
 * later images cover earlier ones.
 */
package garlaro.gameBase;

import android.view.MotionEvent;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import garlaro.main.MainMIDlet;
import garlaro.utils.ImageCreat;
import garlaro.utils.Tools;

/**
 * 二级界面的背景：背景图（按 type 选 /ui/bj{type}.jpg）、顶部标题图和右上角返回按钮
 */
public class DrawBack {
	private Image bj, title, back;
	private int backX, backY = 20;

	public DrawBack(String titleImage, int type) {
		bj = ImageCreat.createImage("/ui/bj" + type + ".jpg");
		title = ImageCreat.createImage(titleImage);
		back = ImageCreat.createImage("/ui/fanhui.png");
		// Puts the button's right edge 20 units from the right edge of the screen; a 100-wide
		// image lands at x 1160.
		backX = MainMIDlet.WIDTH - back.getWidth() - 20;
	}

	public void draw(Graphics g) {
		Tools.drawImage(g, bj, 0, 0, false);
		Tools.drawImage(g, title, MainMIDlet.WIDTH / 2, 60, true);
		Tools.drawImage(g, back, backX, backY, false);
	}

	/**
	 * 在返回按钮上松开时为 true
	 */
	public boolean isKeyDown(MotionEvent event) {
		// Divides view pixels by the scale to get design coordinates. The bounds are strict, so a
		// touch exactly on the button's edge does not count.
		float x = event.getX() / MainMIDlet.scaleX;
		float y = event.getY() / MainMIDlet.scaleY;
		return event.getAction() == MotionEvent.ACTION_UP && x > backX && x < backX + back.getWidth() && y > backY
				&& y < backY + back.getHeight();
	}
}
