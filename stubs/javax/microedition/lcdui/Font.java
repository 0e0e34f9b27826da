/*
 * Stand-in for the J2ME Font class: a text size measured with an Android Paint, the same one that
 * Graphics draws the text with. Only the members the game calls.
 */
package javax.microedition.lcdui;

import android.graphics.Paint;

public class Font {
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Font(int size) {
		paint.setTextSize(size);
	}

	public int stringWidth(String str) {
		return (int) paint.measureText(str);
	}
}
