/*
 * Drives my_OGLRenderer and the wallpaper engine directly, using Robolectric's GLES20 shadow as
 * the GPU, with settings saved through my_Options beforehand. Idling the main looper moves
 * SystemClock.uptimeMillis forward, and my_State reads that clock, so later() moves time for the
 * slideshow. AsyncTask background work is made to run inline. A change therefore takes three
 * frames: one that starts loading, one after an idle that starts the change, and one after
 * changeTime that ends it.
 */
package com.quabevik.wallpapers.wp30008;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The live wallpaper, with Robolectric's GLES20 as the device. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTest.DeviceGLES20.class)
public class WallpaperTest {

	/** The device's answer to GL_MAX_TEXTURE_SIZE, which Robolectric's GLES20 leaves 0. */
	@Implements(GLES20.class)
	public static class DeviceGLES20 extends ShadowGLES20 {
		@Implementation
		protected static void glGetIntegerv(int pname, int[] params, int offset) {
			// Only this one query is answered. Any other pname leaves params as the caller passed
			// it.
			if (pname == GLES20.GL_MAX_TEXTURE_SIZE) params[offset] = 4096;
		}
	}

	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	/** Shows only the backgrounds at these list positions, 10 s apart, changing in 1 s. */
	private void showOnly(int... positions) {
		my_Options options = new my_Options(context);
		// All eight positions are turned off first and then the chosen ones are turned on. The
		// timeout is 10 s, and the change process is 10 tenths, which is 1 s.
		for (int i = 0; i < 8; i++) options.setImageVisibility(i, false);
		for (int p : positions) options.setImageVisibility(p, true);
		options.setTimeout(10);
		options.setChangeProcess(10);
		options.savePref();
	}

	private my_OGLRenderer newSurface() {
		my_OGLRenderer renderer = new my_OGLRenderer(context);
		// The arguments are xOffsetStep 0.25 with both offsets 0, and the surface that follows is
		// 60 wide by 100 high.
		renderer.setOffsets(0.25f, 0, 0);
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 60, 100);
		return renderer;
	}

	private static void later(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** One change: a frame starts the loader, the next uploads, and the change runs 1 s. */
	private static void change(my_OGLRenderer renderer) {
		// 10000 ms equals the timeout, and getChangeFlag compares with >=, so the change becomes
		// due at exactly this frame.
		later(10000);
		renderer.onDrawFrame(null);
		assertTrue(renderer.state.changeProcess);
		shadowOf(Looper.getMainLooper()).idle();
		renderer.onDrawFrame(null);
		assertTrue(renderer.state.changing);
		assertFalse(renderer.state.changeProcess);
		// 1000 ms equals changeTime, so the >= check ends the change on the next frame.
		later(1000);
		renderer.onDrawFrame(null);
		assertFalse(renderer.state.changing);
	}

	@Test
	public void serviceHandsOffsetsAndSettingsToRenderer() {
		OpenGLWallpaperService service = Robolectric.setupService(OpenGLWallpaperService.class);
		OpenGLWallpaperService.GLEngine engine = (OpenGLWallpaperService.GLEngine) service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		// xOffset is 0.5 and xOffsetStep is 0.25, and the engine passes them on as the renderer's
		// step and offset.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		assertEquals(0.5f, engine.renderer.state.offsetX, 0);
		assertEquals(0.25f, engine.renderer.xOffsetStep, 0);

		my_Options options = new my_Options(context);
		options.setChangeMode(2);
		options.savePref();
		// The saved mode 2 is not read until the wallpaper becomes visible again.
		assertEquals(1, engine.renderer.state.changeMode);
		engine.onVisibilityChanged(true);
		assertEquals(2, engine.renderer.state.changeMode);
		engine.onDestroy();
	}

	@Test
	public void slideshowSkipsHiddenAndWraps() {
		showOnly(1, 3);
		my_OGLRenderer renderer = newSurface();
		// Resource names count from 1 while list positions count from 0, so position 1 is
		// background2.
		assertEquals(R.drawable.background2, renderer.state.commonImageRes);
		assertFalse(renderer.state.changing);
		renderer.onDrawFrame(null);
		assertFalse(renderer.state.changeProcess);

		change(renderer);
		assertEquals(R.drawable.background4, renderer.state.commonImageRes);
		// The first change moves the current image into slot 1, and the second moves it back into
		// slot 0. Position 3 wraps around to position 1.
		assertEquals(1, renderer.state.commonSlot);
		change(renderer);
		assertEquals(R.drawable.background2, renderer.state.commonImageRes);
		assertEquals(0, renderer.state.commonSlot);
	}

	@Test
	public void newSurfaceEndsRunningChange() {
		showOnly(0, 1);
		my_OGLRenderer renderer = newSurface();
		later(10000);
		renderer.onDrawFrame(null);
		shadowOf(Looper.getMainLooper()).idle();
		renderer.onDrawFrame(null);
		assertTrue(renderer.state.changing);

		// A new surface in the middle of a change ends the change at once. background2 becomes
		// current, in slot 1, ready to be reloaded there.
		renderer.onSurfaceChanged(null, 100, 60);
		assertFalse(renderer.state.changing);
		assertEquals(R.drawable.background2, renderer.state.commonImageRes);
		assertEquals(1, renderer.state.commonSlot);
	}

	@Test
	public void oneVisibleBackgroundNeverChanges() {
		showOnly(5);
		my_OGLRenderer renderer = newSurface();
		assertEquals(R.drawable.background6, renderer.state.commonImageRes);
		// 60 s covers several timeouts, yet with one visible background no load or change ever
		// starts.
		later(60000);
		renderer.onDrawFrame(null);
		assertFalse(renderer.state.changeProcess);
		assertFalse(renderer.state.changing);
	}
}
