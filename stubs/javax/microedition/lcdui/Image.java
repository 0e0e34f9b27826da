/*
 * Stand-in for the J2ME Image class: an Android Bitmap. Only the members the game calls.
 */
package javax.microedition.lcdui;

import android.graphics.Bitmap;

public class Image {
	final Bitmap bitmap;

	public Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
