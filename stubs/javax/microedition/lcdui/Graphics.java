/*
 * Stand-in for the J2ME Graphics class (no served package draws J2ME calls on Android): it draws on the
 * Android Canvas of the game view, in the design coordinates the view has scaled that canvas to.
 * Only the members the game calls.
 */
package javax.microedition.lcdui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class Graphics {
	private final Canvas canvas;
	private final int saveCount;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Font font = new Font(35);

	public Graphics(Canvas canvas) {
		this.canvas = canvas;
		this.saveCount = canvas.getSaveCount();
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public Font getFont() {
		return font;
	}

	/** rgb as 0xRRGGBB. */
	public void setColor(int rgb) {
		paint.setColor(0xff000000 | rgb);
	}

	public void fillRect(int x, int y, int w, int h) {
		canvas.drawRect(x, y, x + w, y + h, paint);
	}

	/** Draws the image stretched to w x h with its top left corner at x, y. */
	public void drawImage(Image img, int x, int y, int w, int h) {
		canvas.drawBitmap(img.bitmap, null, new RectF(x, y, x + w, y + h), null);
	}

	/** Draws the text with its top left corner at x, y, in the current font and colour. */
	public void drawString(String str, int x, int y) {
		font.paint.setColor(paint.getColor());
		canvas.drawText(str, x, y - font.paint.ascent(), font.paint);
	}

	/** Saves the canvas, then clips it; restore() undoes the clip. */
	public void clipRect(int x, int y, int w, int h) {
		canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
	}

	/** Undoes the last clipRect; does nothing when no clipRect is left to undo. */
	public void restore() {
		if (canvas.getSaveCount() > saveCount) {
			canvas.restore();
		}
	}
}
