package com.quabevik.wallpapers.wp30008;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL calls must run on the GL thread with the context current, so a new image is decoded in
 * my_TextureLoader and only uploaded in onDrawFrame.
 */
public class my_OGLRenderer implements GLSurfaceView.Renderer {
	public my_OGLRenderer(Context _context) {
		super();
		context = _context;
        state = new my_State(context);
	}
	
	private Context context;
	String LOG_TAG = getClass().getName();
	// ширина и высота экрана
	int screenWidth, screenHeight, physicalWidth, physicalHeight;
	/**
	 * -9 differs from any real step, so the first setOffsets call always logs.
	 */
	float xOffsetStep, xOffsetStepOld = -9;
	my_Texture texturesManager;
    my_State state;
	my_Bitmap tempBitmap;
	boolean tempBitmapLoaded = false;
	// окно вывода OpenGL
	GLSurfaceView glSurfaceView;
	final Object _lock = new Object();
    boolean textureLoaded=false;
	
	public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
		// Created per surface because textures and programs belong to the GL context, which a new
		// surface replaces.
		texturesManager = new my_Texture(context,3);
		background = new my_Background(context);
		// Установим цвет фона кадра (серый цвет)
		GLES20.glClearColor(0.5f, 0.5f, 0.5f, 0.5f);
		// включаем режим culling
		// (выключение отрисовки полигонов которые не видно из-за того, что
		// они расположены "спиной" к наблюдателю)
		GLES20.glEnable(GLES20.GL_CULL_FACE);
		// включаем depth test (буфер глубины)
		GLES20.glEnable(GLES20.GL_DEPTH_TEST);
		// Выключим режим наложения (blending)
		GLES20.glDisable(GLES20.GL_BLEND);
		// создание программ OpenGL ES
		// (компиляция шейдеров)
		background.createAllPrograms();
		glGetError("onSurfaceCreated");
	}

	/**
	 * Picks the texture width from the home-screen step. A negative step gives one screen width
	 * with the quad at -1..1. Step 1, or landscape, gives two widths; otherwise three. Example:
	 * 1080x1920 portrait with step 0.25 gives 3240x1920 and a quad at -3..3.
	 */
	private void LoadTexture() {
        state.calc();
		float minX = -1, maxX = 1;
		if (xOffsetStep < 0) {
			screenWidth = physicalWidth;
			screenHeight = physicalHeight;
		} else if (xOffsetStep == 1) {
			screenWidth = physicalWidth * 2;
			screenHeight = physicalHeight;
			minX = -2;
			maxX = 2;
		} else if (physicalWidth > physicalHeight){
			//ширина изображения должна быть в два раза больше
			//ширины экрана
			screenWidth = physicalWidth * 2;
			screenHeight = physicalHeight;
			minX = -2;
			maxX = 2;
		}
		else{
			//ширина изображения должна быть в три раза больше
			//ширины экрана
			screenWidth = physicalWidth * 3;
			screenHeight = physicalHeight;
			minX = -3;
			maxX = 3;
		}
		// загружаем текстуры
		texturesManager.load(state.commonSlot, state.commonImageRes, screenWidth, screenHeight);
		texturesManager.load(state.normalMapSlot, state.normalMapImageRes, screenWidth, screenHeight);
		//Загрузили текстуры, создаём модель
		background.init(minX, -1, maxX, 1, 2);
	}

	public void onSurfaceChanged(GL10 glUnused, int width, int height) {
		Log.i(LOG_TAG, "Изменена поверхность. xOffsetStep = " + xOffsetStep);
		// Adjust the viewport based on geometry changes,
		// such as screen rotation
		GLES20.glViewport(0, 0, width, height);
        state.calc();
		// Must be stored before LoadTexture, which sizes the textures from them.
		physicalWidth = width;
		physicalHeight = height;
		LoadTexture();
		glGetError("onSurfaceChanged");
	}
	
	my_Background background;

	public void onDrawFrame(GL10 glUnused) {
		synchronized(_lock) {
			// очищаем буферы цвета и глубины
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT
					| GLES20.GL_DEPTH_BUFFER_BIT);
			//проверим значения изменений настроек
            boolean _changeFlag=state.getChangeFlag();
			//Изменение произошло
			if (_changeFlag && !state.changeProcess){
				//Блокируем повторный запуск загрузки
                state.changeProcess=true;
				// загружаем следующее изображение в фоне
				my_TextureLoader mt=new my_TextureLoader();
				// changeProcess stays true until the loaded bitmap is uploaded below, so only one
				// loader runs at a time.
				mt.execute();
			}
            // The upload happens here, on the GL thread. changeProcess is cleared after the upload
            // so the next change can start, and the bitmap is freed only once its pixels are in
            // the texture.
            if (tempBitmapLoaded){
				//Загружаем изображение в следующий слот
				texturesManager.load(state.getNextSlot(), tempBitmap);
				//Сбрасываем параметры смены изображения
                state.calc();
                //Сбрасываем состояние смены изображения, чтобы цикл дальше
                //продолжился
                state.changeProcess=false;
				//Освобождаем временный битмап
				tempBitmap.free();
                //Сбрасываем признак загруженности изображения
				tempBitmapLoaded=false;
            }
			draw();
			glGetError("onDrawFrame");
		}
	}

	private void draw() {
		//обновим данные в background
		background.setPosition(state.offsetX);
		background.draw(state);
		
		glGetError("draw");
	}

	/**
	 * The step is only stored; it changes texture width at the next LoadTexture, on a surface
	 * change.
	 */
	public void setOffsets(float _xOffsetStep, float _offsetX, float _offsetY) {
		state.offsetX = _offsetX;
		state.offsetY = _offsetY;
		if (_xOffsetStep!=xOffsetStepOld){
			Log.i(LOG_TAG, "xOffsetStep изменен с " + xOffsetStepOld
					+ " на " + _xOffsetStep);
			xOffsetStepOld = _xOffsetStep;
		}
		xOffsetStep = _xOffsetStep;
	}

	public void refreshSettings() {
		state.refreshOptions();
	}

	/**
	 * Logs at most one GL error per call. glGetError clears just that flag, so others show up on
	 * later checks.
	 */
	private void glGetError(String _prefix) {
		int _glError = GLES20.glGetError();
		if (_glError != GLES20.GL_NO_ERROR) {
			String _glErrorStr = null;
			switch (_glError) {

			case GLES20.GL_INVALID_ENUM:
				_glErrorStr = "GL_INVALID_ENUM";
				break;
			case GLES20.GL_INVALID_VALUE:
				_glErrorStr = "GL_INVALID_VALUE";
				break;
			case GLES20.GL_INVALID_OPERATION:
				_glErrorStr = "GL_INVALID_OPERATION";
				break;
			case GLES20.GL_OUT_OF_MEMORY:
				_glErrorStr = "GL_OUT_OF_MEMORY";
				break;
			case GLES20.GL_INVALID_FRAMEBUFFER_OPERATION:
				_glErrorStr = "GL_INVALID_FRAMEBUFFER_OPERATION";
				break;
			default:
				_glErrorStr = "GL_UNKNOWN_ERROR";
				break;
			}

			Log.e(LOG_TAG + " (" + _prefix + ")", "(" + String.valueOf(_glError)
					+ ") " + _glErrorStr);
		}
	}

	/**
	 * Decodes off the GL thread; doInBackground makes no GL calls.
	 */
	class my_TextureLoader extends AsyncTask<Void, Void, Void>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void ...params){
			//выгрузить из памяти старое изображение
			if (tempBitmap!=null) {
				tempBitmap.free();
				tempBitmap=null;
				System.gc();
			}
			// Each side is clamped separately to maxTextureSize, so the aspect ratio can change:
			// 3240x1920 with a 2048 limit becomes 2048x1920, and the crop narrows to match.
			int _width;
			int _height;
			//Уменьшим размер ширины и высоты до возможного
			if (screenWidth>texturesManager.maxTextureSize){
				_width=texturesManager.maxTextureSize;
			}
			else{
				_width=screenWidth;
			}
			if (screenHeight>texturesManager.maxTextureSize){
				_height=texturesManager.maxTextureSize;
			}
			else{
				_height=screenHeight;
			}
			//Загрузим новое изображение
	        tempBitmap=new my_Bitmap(context,state.getNextImageRes(),_width,_height);
			return null;
		}

		/**
		 * Runs on the UI thread after doInBackground; the flag makes the next frame upload
		 * tempBitmap.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			//Отметим состояние загрузки изображения
			synchronized(_lock) {
				tempBitmapLoaded=true;
			}
		}
	}
	
}
