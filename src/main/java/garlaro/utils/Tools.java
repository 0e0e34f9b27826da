/*
 * Wraps Graphics calls for images, rectangles and text. drawString sets a new Font on every call,
 * and getStrByWidth measures with whatever font g holds at the time, so callers set the size
 * first.
 */
package garlaro.utils;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 绘图工具，坐标都是 1280x720 的设计坐标
 */
public class Tools {
	// 纵向偏移，设计高度 720 时为 0
	public static int OFFSET_Y = 0;

	/**
	 * isCenter 为 true 时 x、y 是图片中心，否则是左上角
	 */
	public static void drawImage(Graphics g, Image img, int x, int y, boolean isCenter) {
		if (isCenter) {
			// A 200x100 image centred at (640,60) is drawn with its top-left corner at (540,10).
			x -= img.getWidth() / 2;
			y -= img.getHeight() / 2;
		}
		g.drawImage(img, x, y, img.getWidth(), img.getHeight());
	}

	/**
	 * 用一张图铺满左上角在 x、y 的 w x h 区域
	 */
	public static void drawSquares(Graphics g, Image img, int w, int h, int x, int y) {
		// Stretches or shrinks the image to exactly w by h, rather than tiling it.
		g.drawImage(img, x, y, w, h);
	}

	public static void fillRect(Graphics g, int x, int y, int w, int h, int color) {
		g.setColor(color);
		g.fillRect(x, y, w, h);
	}

	public static void drawString(Graphics g, String str, int x, int y, int color, int size, boolean isBorder,
			int borderColor) {
		// Uses anchor 0, so x is the left edge of the text.
		drawString(g, str, x, y, color, size, isBorder, borderColor, 0);
	}

	/**
	 * 画字，y 为字的顶部；isBorder 时先用 borderColor 描边；anchor：0 左对齐，1 居中，2 右对齐
	 */
	public static void drawString(Graphics g, String str, int x, int y, int color, int size, boolean isBorder,
			int borderColor, int anchor) {
		g.setFont(new Font(size));
		// Shifts left by width*anchor/2. For a 100-wide string, anchor 1 moves x by 50 and anchor
		// 2 by 100.
		x -= g.getFont().stringWidth(str) * anchor / 2;
		if (isBorder) {
			g.setColor(borderColor);
			// Draws four copies offset 2 units left, right, up and down under the main text to
			// form the outline.
			g.drawString(str, x - 2, y);
			g.drawString(str, x + 2, y);
			g.drawString(str, x, y - 2);
			g.drawString(str, x, y + 2);
		}
		g.setColor(color);
		g.drawString(str, x, y);
	}

	/**
	 * 按 "\n" 分段，再按 g 当前字体的宽度把每段切成不超过 width 的行
	 */
	public static String[] getStrByWidth(String str, int width, Graphics g) {
		Font font = g.getFont();
		Vector<String> lines = new Vector<String>();
		for (String para : str.split("\n")) {
			int start = 0;
			// Grows the substring one character at a time. When it exceeds width and holds more
			// than one character, the line ends just before the last character, and that character
			// starts the next line.
			for (int end = start + 1; end <= para.length(); end++) {
				// The length test keeps a single character that is wider than width as a line of
				// its own, instead of looping on it.
				if (end - start > 1 && font.stringWidth(para.substring(start, end)) > width) {
					lines.addElement(para.substring(start, end - 1));
					start = end - 1;
				}
			}
			// Adds the rest of the paragraph; an empty paragraph adds an empty line.
			lines.addElement(para.substring(start));
		}
		return lines.toArray(new String[lines.size()]);
	}
}
