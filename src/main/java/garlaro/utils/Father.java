/*
 * Declares the screen contract. MainCanvas calls run each tick, draw each frame,
 * keyDown(MotionEvent) on touch and free before replacing a screen, and MainActivity passes the
 * back key to keyDown(int).
 */
package garlaro.utils;

import android.view.MotionEvent;

import javax.microedition.lcdui.Graphics;

/**
 * 所有界面的接口，由 MainCanvas 驱动
 */
public interface Father {
	void init();

	void initData();

	void free();

	void run();

	void draw(Graphics g);

	void keyDown(int keyCode);

	void keyUp(int keyCode);

	void keyDown(MotionEvent event);
}
