/*
 * Draws the background as one textured quad wider than the screen, using one of nine linked
 * programs chosen each frame from the waves and change fields of my_State. createAllPrograms needs
 * a current GL context, and init must build the vertex buffer before the first draw. After that,
 * setPosition slides the quad sideways through the u_shiftX uniform. Shader sources are read from
 * raw resources. A failed compile or link is only logged, and the program id is kept in the table.
 */
package com.quabevik.wallpapers.wp30008;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Scanner;

/**
 * The wide background quad and its 9 programs: no waves / waves method 1 / method 2, each with no
 * change / change mode 1 (blending) / change mode 2 (slides). Must be used on the GL thread.
 */
public class my_Background {
	/**
	 * The order makes the index waves*3 + change. Waves mode 0..2 picks the row and change mode
	 * 0..2 picks the column, so waves method 2 with slides gives 2*3+2 = 8.
	 */
	private static final int[] FRAGMENT_SHADERS = {
			R.raw.fsh_nowaves_nochange, R.raw.fsh_nowaves_change1, R.raw.fsh_nowaves_change2,
			R.raw.fsh_waves_method1_nochange, R.raw.fsh_waves_method1_change1, R.raw.fsh_waves_method1_change2,
			R.raw.fsh_waves_method2_nochange, R.raw.fsh_waves_method2_change1, R.raw.fsh_waves_method2_change2};

	String LOG_TAG = getClass().getName();
	private Context context;
	/**
	 * Holds one program id per entry of FRAGMENT_SHADERS, at the same index, and every program
	 * shares the same vertex source.
	 */
	private int[] programs = new int[FRAGMENT_SHADERS.length];
	// x, y, z, u, v for each corner of the quad
	private FloatBuffer vertices;
	private float minX, maxX, visibleWidth, shiftX;

	public my_Background(Context _context) {
		context = _context;
	}

	public void createAllPrograms() {
		String _vertexSource = readRaw(R.raw.vertex_shader);
		// The vertex source is read once, but each program compiles its own vertex shader object
		// from it.
		for (int i = 0; i < programs.length; i++) {
			programs[i] = createProgram(_vertexSource, readRaw(FRAGMENT_SHADERS[i]));
		}
	}

	/**
	 * The quad spans _minX.._maxX by _minY.._maxY; the screen shows _visibleWidth of its width.
	 */
	public void init(float _minX, float _minY, float _maxX, float _maxY, float _visibleWidth) {
		minX = _minX;
		maxX = _maxX;
		visibleWidth = _visibleWidth;
		// Counter-clockwise triangle strip (culling is on), at z 0 (inside the depth range);
		// texture row 0 is the image's top.
		float[] _quad = {
				_minX, _minY, 0, 0, 1,
				_maxX, _minY, 0, 1, 1,
				_minX, _maxY, 0, 0, 0,
				_maxX, _maxY, 0, 1, 0};
		vertices = ByteBuffer.allocateDirect(_quad.length * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
		vertices.put(_quad).position(0);
		// Starting at offset 0 shows the quad's left end until the first real offset arrives.
		setPosition(0);
	}

	/**
	 * 0 puts the quad's left end at the screen's left edge, 1 its right end at the right edge.
	 */
	public void setPosition(float _offsetX) {
		// This assumes the screen spans -visibleWidth/2..visibleWidth/2. Take minX -2, maxX 2 and
		// visibleWidth 2. Offset 0 gives shiftX = -1+2-0 = 1, which moves the left end to -1.
		// Offset 1 gives shiftX = -1+2-2 = -1, which moves the right end to 1.
		shiftX = -visibleWidth / 2 - minX - _offsetX * (maxX - minX - visibleWidth);
	}

	public void draw(my_State state) {
		// A disabled effect counts as 0 whatever mode is saved, so turning waves or changing off
		// keeps the saved mode for later.
		int _waves = state.waves ? state.wavesMode : 0;
		int _change = state.changing ? state.changeMode : 0;
		// With waves off and blending on, the index is 0*3+1 = 1, which selects
		// fsh_nowaves_change1.
		int _program = programs[_waves * 3 + _change];
		GLES20.glUseProgram(_program);

		int _position = GLES20.glGetAttribLocation(_program, "a_position");
		int _texCoord = GLES20.glGetAttribLocation(_program, "a_texCoord");
		vertices.position(0);
		// A stride of 20 bytes is five floats per vertex. Moving the buffer to position 3 makes
		// the second pointer start at u, so one buffer feeds both attributes.
		GLES20.glVertexAttribPointer(_position, 3, GLES20.GL_FLOAT, false, 20, vertices);
		GLES20.glEnableVertexAttribArray(_position);
		vertices.position(3);
		GLES20.glVertexAttribPointer(_texCoord, 2, GLES20.GL_FLOAT, false, 20, vertices);
		GLES20.glEnableVertexAttribArray(_texCoord);

		// Uniforms a program does not use have location -1, which glUniform ignores.
		GLES20.glUniform1f(GLES20.glGetUniformLocation(_program, "u_shiftX"), shiftX);
		GLES20.glUniform1i(GLES20.glGetUniformLocation(_program, "u_current"), state.commonSlot);
		GLES20.glUniform1i(GLES20.glGetUniformLocation(_program, "u_next"), state.getNextSlot());
		GLES20.glUniform1i(GLES20.glGetUniformLocation(_program, "u_normalMap"), state.normalMapSlot);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(_program, "u_progress"), state.getProgress());
		GLES20.glUniform1f(GLES20.glGetUniformLocation(_program, "u_time"), state.getTime());
		// SeekBar positions to shader units: radians a second, waves across, texture fractions
		if (_waves == 1) {
			// With the default slider values, speed 30 becomes 3 and size 20 becomes 0.01.
			GLES20.glUniform1f(GLES20.glGetUniformLocation(_program, "u_speed"), state.wavesSpeed / 10);
			GLES20.glUniform1f(GLES20.glGetUniformLocation(_program, "u_count"), state.wavesCount);
			GLES20.glUniform1f(GLES20.glGetUniformLocation(_program, "u_size"), state.wavesSize / 2000);
		} else if (_waves == 2) {
			// With the defaults, speed 30 becomes 0.15, amount 30 becomes 0.015, and the inverse
			// scale is passed unscaled as 20.
			GLES20.glUniform1f(GLES20.glGetUniformLocation(_program, "u_speed"), state.waves2Speed / 200);
			GLES20.glUniform1f(GLES20.glGetUniformLocation(_program, "u_amount"), state.waves2Count / 2000);
			GLES20.glUniform1f(GLES20.glGetUniformLocation(_program, "u_invScale"), state.waves2Size);
		}

		// The four vertices of the strip make the two triangles of the quad.
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
	}

	private int createProgram(String _vertexSource, String _fragmentSource) {
		int _program = GLES20.glCreateProgram();
		GLES20.glAttachShader(_program, loadShader(GLES20.GL_VERTEX_SHADER, _vertexSource));
		GLES20.glAttachShader(_program, loadShader(GLES20.GL_FRAGMENT_SHADER, _fragmentSource));
		GLES20.glLinkProgram(_program);
		int[] _status = new int[1];
		GLES20.glGetProgramiv(_program, GLES20.GL_LINK_STATUS, _status, 0);
		// A failed link is only logged, and the program id is still returned and stored.
		if (_status[0] == 0) {
			Log.e(LOG_TAG, "Link error: " + GLES20.glGetProgramInfoLog(_program));
		}
		return _program;
	}

	private int loadShader(int _type, String _source) {
		int _shader = GLES20.glCreateShader(_type);
		GLES20.glShaderSource(_shader, _source);
		GLES20.glCompileShader(_shader);
		int[] _status = new int[1];
		GLES20.glGetShaderiv(_shader, GLES20.GL_COMPILE_STATUS, _status, 0);
		if (_status[0] == 0) {
			Log.e(LOG_TAG, "Compile error: " + GLES20.glGetShaderInfoLog(_shader));
		}
		return _shader;
	}

	private String readRaw(int _resId) {
		try (InputStream _in = context.getResources().openRawResource(_resId)) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// resource as one token.
			return new Scanner(_in, "UTF-8").useDelimiter("\\A").next();
		} catch (IOException e) {
			Log.e(LOG_TAG, "Can't read shader " + _resId, e);
			return "";
		}
	}
}
