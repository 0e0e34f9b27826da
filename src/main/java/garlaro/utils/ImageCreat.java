/*
 * Loads each image from assets once per path and returns the cached Image on later calls.
 * removeImage drops one entry, so the next call for that path reads the file again.
 */
package garlaro.utils;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.microedition.lcdui.Image;

import garlaro.main.MainActivity;

/**
 * 从 assets 读取图片，按路径缓存
 */
public class ImageCreat {
	private static HashMap<String, Image> images = new HashMap<String, Image>();

	public static Image createImage(String path) {
		Image img = images.get(path);
		if (img == null) {
			try {
				// Asset paths are relative, so the leading '/' is removed.
				InputStream in = MainActivity.gactiviy.getAssets().open(path.substring(1));
				img = new Image(BitmapFactory.decodeStream(in));
				in.close();
			} catch (IOException e) {
				// A missing asset becomes an unchecked exception, and nothing is cached for that
				// path.
				throw new RuntimeException("图片不存在：" + path, e);
			}
			images.put(path, img);
		}
		return img;
	}

	public static void removeImage(String path) {
		images.remove(path);
	}
}
