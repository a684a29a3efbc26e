/*
 * Stores the wallpaper settings in a private SharedPreferences file, one key per setting. When a
 * key is absent, the getters give defaults: a 10 s timeout, a 2 s change, blending, waves on with
 * method 1, and every image visible. Setters only stage values on this instance's editor, so its
 * getters keep returning the old values until savePref applies them. Another my_Options never sees
 * staged values.
 */
package com.quabevik.wallpapers.wp30008;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The wallpaper's settings in SharedPreferences. Getters read what is saved; setters take effect
 * at savePref(). Units: timeout in seconds, change process in tenths of a second, change mode
 * 1 blending / 2 slides, waves mode 1 sine waves / 2 normal map; the wave values are the effects
 * screen's SeekBar positions.
 */
public class my_Options {
	private SharedPreferences prefs;
	/**
	 * The editor is kept for the object's lifetime so that successive setters build up into a
	 * single apply.
	 */
	private SharedPreferences.Editor editor;

	public my_Options(Context _context) {
		prefs = _context.getSharedPreferences("my_Options", Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	public void savePref() {
		// apply updates the in-memory preferences at once and writes to disk later, so a new
		// my_Options made right afterwards reads the new values.
		editor.apply();
	}

	// Visibility of a background by its position in my_Adapter's list
	public boolean getImageVisibility(int _position) {
		// The key is the prefix plus the position, for example "imageVisibility2". Positions that
		// were never saved read as visible.
		return prefs.getBoolean("imageVisibility" + _position, true);
	}

	public void setImageVisibility(int _position, boolean _visible) {
		editor.putBoolean("imageVisibility" + _position, _visible);
	}

	public int getTimeout() {
		// The value is in seconds, and my_State multiplies it by 1000.
		return prefs.getInt("timeout", 10);
	}

	public void setTimeout(int _seconds) {
		editor.putInt("timeout", _seconds);
	}

	public int getChangeProcess() {
		// The default of 20 tenths is 2 s, and my_State multiplies the value by 100 to get
		// milliseconds.
		return prefs.getInt("changeProcess", 20);
	}

	public void setChangeProcess(int _tenths) {
		editor.putInt("changeProcess", _tenths);
	}

	public int getChangeMode() {
		return prefs.getInt("changeMode", 1);
	}

	public void setChangeMode(int _mode) {
		editor.putInt("changeMode", _mode);
	}

	public boolean getWaves() {
		return prefs.getBoolean("waves", true);
	}

	public void setWaves(boolean _waves) {
		editor.putBoolean("waves", _waves);
	}

	public int getWavesMode() {
		return prefs.getInt("wavesMode", 1);
	}

	public void setWavesMode(int _mode) {
		editor.putInt("wavesMode", _mode);
	}

	public float getWavesSpeed() {
		return prefs.getFloat("wavesSpeed", 30);
	}

	public void setWavesSpeed(float _value) {
		editor.putFloat("wavesSpeed", _value);
	}

	public float getWavesCount() {
		return prefs.getFloat("wavesCount", 5);
	}

	public void setWavesCount(float _value) {
		editor.putFloat("wavesCount", _value);
	}

	public float getWavesSize() {
		return prefs.getFloat("wavesSize", 20);
	}

	public void setWavesSize(float _value) {
		editor.putFloat("wavesSize", _value);
	}

	// Method 2: speed, amount (Count) and inverse scale of the normal map (Size)
	public float getWaves2Speed() {
		return prefs.getFloat("waves2Speed", 30);
	}

	public void setWaves2Speed(float _value) {
		editor.putFloat("waves2Speed", _value);
	}

	public float getWaves2Count() {
		return prefs.getFloat("waves2Count", 30);
	}

	public void setWaves2Count(float _value) {
		editor.putFloat("waves2Count", _value);
	}

	public float getWaves2Size() {
		return prefs.getFloat("waves2Size", 20);
	}

	public void setWaves2Size(float _value) {
		editor.putFloat("waves2Size", _value);
	}
}
