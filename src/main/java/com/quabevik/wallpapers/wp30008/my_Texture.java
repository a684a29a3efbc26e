/*
 * Owns a fixed set of GL texture names, made and sized on construction, which needs a current GL
 * context. Callers choose the slot numbers. Each slot stays bound on its own texture unit, so
 * shaders can sample it by unit number, for example my_State's slots 0, 1 and 2. Each load decodes
 * a resource, uploads it, and frees the bitmap at once.
 */
package com.quabevik.wallpapers.wp30008;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * count textures; slot N is bound to texture unit GL_TEXTURE0+N. Must be used on the GL thread.
 */
public class my_Texture {
	private Context context;
	private int[] textures;
	int maxTextureSize;

	public my_Texture(Context _context, int count) {
		context = _context;
		textures = new int[count];
		GLES20.glGenTextures(count, textures, 0);
		int[] _size = new int[1];
		GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, _size, 0);
		// The limit is read once and applies to every later load.
		maxTextureSize = _size[0];
	}

	/**
	 * Decodes the resource cropped and scaled to width x height, each side at most maxTextureSize,
	 * uploads it and frees the bitmap.
	 */
	public void load(int slot, int resId, int width, int height) {
		// A request 5000 pixels wide on a device with a 4096 limit is decoded 4096 wide.
		my_Bitmap _bitmap = new my_Bitmap(context, resId, Math.min(width, maxTextureSize),
				Math.min(height, maxTextureSize));
		load(slot, _bitmap);
		_bitmap.free();
	}

	public void load(int slot, my_Bitmap bitmap) {
		// Selecting the unit before binding leaves this texture bound on unit slot after the
		// upload, where the shaders expect it.
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + slot);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[slot]);
		// Sides need not be powers of two, which GLES 2 allows only without mipmaps and repeat.
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap.bitmap, 0);
	}
}
