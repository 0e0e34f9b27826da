/*
 * Holds one message box's text, type, event and last pressed button. setMsg resets cmdID to -1,
 * showMsg and closeMsg toggle the visibility flag, and isOnButton records which button a lifted
 * touch landed on. Callers read getMsgType, getMsgEvent and getCmdID to decide what to do. draw
 * paints the box whether or not it is shown.
 */
package garlaro.utils;

import android.view.MotionEvent;

import javax.microedition.lcdui.Graphics;

import garlaro.main.MainMIDlet;

/**
 * 提示信息框：一行文字和两个按钮（0 确定，1 取消）
 */
public class Message {
	private String msg = "";
	private byte msgType;
	private int msgEvent;
	private boolean isShow;
	private int cmdID = -1;

	// 信息框与按钮的位置（设计坐标）
	private static final int X = 340, Y = 210, W = 600, H = 300;
	/**
	 * Places the buttons 30 units above the box's bottom: 210+300-70-30 gives y 410.
	 */
	private static final int BUTTON_W = 180, BUTTON_H = 70, BUTTON_Y = Y + H - BUTTON_H - 30;
	/**
	 * Left edges 400 and 700 put each button 60 units in from its side of the box.
	 */
	private static final int[] BUTTON_X = { X + 60, X + W - 60 - BUTTON_W };
	private static final String[] BUTTON_STR = { "确定", "取消" };
	private static final int[] BUTTON_COLOR = { 0x2e9e44, 0x9e2e2e };

	public void setMsg(String msg, byte msgType, int msgEvent) {
		this.msg = msg;
		this.msgType = msgType;
		this.msgEvent = msgEvent;
		cmdID = -1;
	}

	public void showMsg() {
		isShow = true;
	}

	public boolean isShow() {
		return isShow;
	}

	public void closeMsg() {
		isShow = false;
	}

	public byte getMsgType() {
		return msgType;
	}

	public int getMsgEvent() {
		return msgEvent;
	}

	public int getCmdID() {
		return cmdID;
	}

	public void draw(Graphics g) {
		Tools.fillRect(g, X, Y, W, H, 0x3b1f0e);
		// Anchor 1 centres the text on x 640, the middle of the box.
		Tools.drawString(g, msg, X + W / 2, Y + 70, 0xffffff, 35, false, 0, 1);
		for (int i = 0; i < BUTTON_X.length; i++) {
			Tools.fillRect(g, BUTTON_X[i], BUTTON_Y, BUTTON_W, BUTTON_H, BUTTON_COLOR[i]);
			// Centres each label on its button, 15 units below the button's top.
			Tools.drawString(g, BUTTON_STR[i], BUTTON_X[i] + BUTTON_W / 2, BUTTON_Y + 15, 0xffffff, 35, false, 0, 1);
		}
	}

	/**
	 * 在按钮上松开时返回 true，并记下按钮号 getCmdID()
	 */
	public boolean isOnButton(MotionEvent event) {
		// Only a lift counts, so pressing down or dragging across a button leaves cmdID unchanged.
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return false;
		}
		float x = event.getX() / MainMIDlet.scaleX;
		float y = event.getY() / MainMIDlet.scaleY;
		for (int i = 0; i < BUTTON_X.length; i++) {
			if (x > BUTTON_X[i] && x < BUTTON_X[i] + BUTTON_W && y > BUTTON_Y && y < BUTTON_Y + BUTTON_H) {
				// The buttons do not overlap, so at most one matches; index 0 is OK and index 1 is
				// Cancel.
				cmdID = i;
				return true;
			}
		}
		return false;
	}
}
