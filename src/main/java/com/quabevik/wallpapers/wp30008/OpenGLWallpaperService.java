/*
 * Runs the wallpaper as a GL engine whose renderer is made in onCreate and used by every later
 * callback, so onCreate must come first. Becoming visible reloads the renderer's settings and
 * resumes the GL thread, hiding pauses it, scroll offsets pass straight to the renderer, and
 * onDestroy stops the GL thread. The GLSurfaceView never gets a window or a surface of its own; it
 * renders on the engine's surface through the overridden getHolder.
 */
package com.quabevik.wallpapers.wp30008;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper: each engine draws through a GLES 2.0 GLSurfaceView on the engine's own
 * surface, with my_OGLRenderer as its renderer.
 */
public class OpenGLWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new GLEngine();
	}

	class GLEngine extends Engine {
		WallpaperGLSurfaceView glSurfaceView;
		my_OGLRenderer renderer;

		/**
		 * A GLSurfaceView that draws on the engine's surface instead of one of its own.
		 */
		class WallpaperGLSurfaceView extends GLSurfaceView {
			WallpaperGLSurfaceView(Context _context) {
				super(_context);
			}

			@Override
			public SurfaceHolder getHolder() {
				return getSurfaceHolder();
			}

			// Stops the GL thread.
			void onDestroy() {
				super.onDetachedFromWindow();
			}
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			glSurfaceView = new WallpaperGLSurfaceView(OpenGLWallpaperService.this);
			// The client version has to be set before setRenderer, because setRenderer starts the
			// GL thread and GLSurfaceView rejects the call after that.
			glSurfaceView.setEGLContextClientVersion(2);
			renderer = new my_OGLRenderer(OpenGLWallpaperService.this);
			glSurfaceView.setRenderer(renderer);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible) {
				// Settings changed on the settings screens take effect here.
				renderer.refreshSettings();
				glSurfaceView.onResume();
			} else {
				glSurfaceView.onPause();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
				float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			// Only the horizontal step and the two normalized offsets reach the renderer. The
			// vertical step and the pixel offsets are dropped.
			renderer.setOffsets(xOffsetStep, xOffset, yOffset);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			glSurfaceView.onDestroy();
		}
	}
}
