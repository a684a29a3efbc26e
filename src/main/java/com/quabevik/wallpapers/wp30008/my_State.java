/*
 * Keeps the slideshow's image choice and timing on SystemClock.uptimeMillis for the renderer. The
 * renderer polls getChangeFlag every frame. A change starts at calc, and while it runs getProgress
 * goes from 0 to 1 over changeTime. The first getChangeFlag after that swaps commonSlot and
 * commonPosition to the next image. refreshOptions copies the settings in from my_Options.
 */
package com.quabevik.wallpapers.wp30008;

import android.content.Context;
import android.os.SystemClock;

/**
 * The slideshow's state. Image slots 0 and 1 take turns holding the current image, slot 2 holds
 * the normal map. A change is due every timeout while two or more backgrounds are visible; the
 * renderer then loads the next image into getNextSlot() and calls calc(), and the change runs for
 * the change time, after which the next image is the current one.
 */
public class my_State {
	private Context context;
	private my_Adapter adapter;

	int commonSlot = 0;
	int commonImageRes;
	/**
	 * Keeping the normal map in slot 2 leaves slots 0 and 1 free to alternate between the current
	 * and next images.
	 */
	int normalMapSlot = 2;
	int normalMapImageRes = R.drawable.normal10;
	float offsetX, offsetY;
	/**
	 * Set by the renderer while the next image is being loaded, until it is uploaded.
	 */
	boolean changeProcess = false;

	// Positions in my_Adapter's list: the current image and the next one
	private int commonPosition, nextPosition;
	private boolean[] visible;
	/** A change runs from changeStart; the current image became current at lastChange. */
	boolean changing = false;
	private long changeStart, lastChange, startTime;

	long timeout, changeTime;
	int changeMode, wavesMode;
	boolean waves;
	float wavesSpeed, wavesCount, wavesSize, waves2Speed, waves2Count, waves2Size;

	public my_State(Context _context) {
		context = _context;
		adapter = new my_Adapter(context);
		refreshOptions();
		// Starting the search from -1 makes it begin at position 0. With only positions 1 and 3
		// visible, it skips 0 and returns 1.
		commonPosition = nextVisible(-1);
		commonImageRes = imageRes(commonPosition);
		startTime = lastChange = SystemClock.uptimeMillis();
	}

	/**
	 * Reads the settings again; the current image stays until the next change.
	 */
	public void refreshOptions() {
		my_Options options = new my_Options(context);
		// The array is rebuilt on every refresh and sized from the adapter's count, so its length
		// always matches the list.
		visible = new boolean[adapter.getCount()];
		for (int i = 0; i < visible.length; i++) {
			visible[i] = options.getImageVisibility(i);
		}
		// The long multiplications keep milliseconds in long. The defaults give 10 → 10000 ms and
		// 20 → 2000 ms.
		timeout = options.getTimeout() * 1000L;
		changeTime = options.getChangeProcess() * 100L;
		changeMode = options.getChangeMode();
		waves = options.getWaves();
		wavesMode = options.getWavesMode();
		wavesSpeed = options.getWavesSpeed();
		wavesCount = options.getWavesCount();
		wavesSize = options.getWavesSize();
		waves2Speed = options.getWaves2Speed();
		waves2Count = options.getWaves2Count();
		waves2Size = options.getWaves2Size();
	}

	/**
	 * Right after the next image is uploaded (changeProcess set), the change starts now. On a new
	 * surface (changeProcess clear) a running change ends at once, so that its new image is the
	 * current one that the renderer loads into commonSlot.
	 */
	public void calc() {
		long now = SystemClock.uptimeMillis();
		if (changeProcess) {
			changing = true;
			changeStart = now;
		} else if (changing) {
			finishChange(now);
		}
	}

	/**
	 * Called every frame: ends a change whose time is up, then tells whether the next one is due.
	 */
	public boolean getChangeFlag() {
		long now = SystemClock.uptimeMillis();
		// Nothing ends while changeProcess is set, because the change's clock only starts at calc.
		if (changing && !changeProcess && now - changeStart >= changeTime) {
			finishChange(now);
		}
		// With fewer than two visible backgrounds, a change is never due. The timeout counts from
		// lastChange, which is the end of the previous change, so a 10 s timeout with a 1 s change
		// starts changes 11 s apart.
		return !changing && !changeProcess && countVisible() >= 2 && now - lastChange >= timeout;
	}

	/**
	 * The change's progress, 0 to 1; 0 while the next image is still loading.
	 */
	public float getProgress() {
		if (changeProcess) return 0;
		// For example, 500 ms into a 2000 ms change gives 0.25, and any later time is capped at 1.
		return Math.min(1f, (float) (SystemClock.uptimeMillis() - changeStart) / changeTime);
	}

	/** Seconds since the wallpaper started, for the waves. */
	public float getTime() {
		return (SystemClock.uptimeMillis() - startTime) / 1000f;
	}

	public int getNextSlot() {
		// Slots 0 and 1 swap roles, so the next image always goes into the slot that is not
		// showing.
		return commonSlot == 0 ? 1 : 0;
	}

	/**
	 * The next visible background after the current one, in list order, wrapping.
	 */
	public int getNextImageRes() {
		// This also records nextPosition, which finishChange takes as it stands, so it has to run
		// before each change finishes.
		nextPosition = nextVisible(commonPosition);
		return imageRes(nextPosition);
	}

	private void finishChange(long _now) {
		commonSlot = getNextSlot();
		commonPosition = nextPosition;
		commonImageRes = imageRes(commonPosition);
		changing = false;
		lastChange = _now;
	}

	// With no visible background the first one of the list is shown.
	private int nextVisible(int _position) {
		for (int i = 1; i <= visible.length; i++) {
			// The index wraps around. With 8 entries and current position 7, i = 1 checks position
			// 0 first.
			int p = (_position + i) % visible.length;
			if (visible[p]) return p;
		}
		return 0;
	}

	private int countVisible() {
		int count = 0;
		for (boolean v : visible) {
			if (v) count++;
		}
		return count;
	}

	private int imageRes(int _position) {
		return ((my_Adapter.Item) adapter.getItem(_position)).id;
	}
}
