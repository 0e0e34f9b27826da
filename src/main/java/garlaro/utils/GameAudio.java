/*
 * Plays one sound at a time per instance. play releases the previous player and builds a new one
 * from an asset, so a second play on the same object cuts the first one off.
 */
package garlaro.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import garlaro.main.MainActivity;

/**
 * 声音播放器：播放 assets 中的声音文件
 */
public class GameAudio {
	public static final float MUSIC_VOLUME = 0.8f;

	private MediaPlayer player;

	public void play(String path, boolean loop, float volume) {
		if (player != null) {
			player.release();
		}
		player = new MediaPlayer();
		try {
			// Asset paths are relative, so the leading '/' is removed.
			AssetFileDescriptor fd = MainActivity.gactiviy.getAssets().openFd(path.substring(1));
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			// The player has already taken the descriptor's range, so the descriptor can be closed
			// here.
			fd.close();
			player.setLooping(loop);
			player.setVolume(volume, volume);
			player.prepare();
			player.start();
		} catch (IOException e) {
			// On failure the error is printed, and the new player stays unstarted while still
			// being held.
			e.printStackTrace();
		}
	}

	// 继续播放
	public void start() {
		if (player != null) {
			player.start();
		}
	}

	// 暂停播放
	public void stop() {
		if (player != null && player.isPlaying()) {
			// Pauses rather than stops, so a later start() resumes from the same position.
			player.pause();
		}
	}
}
