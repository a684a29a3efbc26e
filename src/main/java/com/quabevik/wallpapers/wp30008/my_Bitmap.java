package com.quabevik.wallpapers.wp30008;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class my_Bitmap {
	int maxWidth=0;
	int maxHeight=0;
	Bitmap bitmap=null;
	private Context context;
	
	/**
	 * Decodes in two passes (bounds, then subsampled pixels), then center-crops and scales to
	 * exactly _maxWidth x _maxHeight.
	 */
	my_Bitmap(Context _context, int _resId, int _maxWidth, int _maxHeight){
		context=_context;
		maxWidth=_maxWidth;
		maxHeight=_maxHeight;
		BitmapFactory.Options options=new BitmapFactory.Options();
		// This pass allocates no pixels; it only fills outWidth, outHeight and the densities used
		// below.
		options.inJustDecodeBounds = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		BitmapFactory.decodeResource(context.getResources(), 
                _resId, options);
		options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
		options.inJustDecodeBounds = false;
		Bitmap tbitmap=BitmapFactory.decodeResource(context.getResources(), 
                _resId, options);
		if (this.bitmap!=null){
		    this.bitmap.recycle();
		    this.bitmap=null;
		}
		System.gc();
		this.bitmap=createScaledBitmap(tbitmap,maxWidth,maxHeight);
		// createBitmap hands back the source itself when nothing is cropped or scaled.
		if (tbitmap!=this.bitmap){
			tbitmap.recycle();
		}
		System.gc();
	}

	/**
	 * Returns a power of two. Sizes are first scaled by target/source density, as decodeResource
	 * does. Memory is counted at 2 bytes per pixel (RGB_565), and the budget is half of what is
	 * left after the result's own pixels, or 0 when nothing is left.
	 */
	public static int calculateInSampleSize(
			BitmapFactory.Options options, int _maxWidth, int _maxHeight) {
	    // Raw height and width of image
	    float densityKoeff=(float)options.inTargetDensity/(float)options.inDensity;
	    final int height =(int) (options.outHeight*densityKoeff);
	    final int width = (int)(options.outWidth*densityKoeff);
	    int inSampleSize = 1;

	    // Example: 4000x3000 at equal densities into 1000x1000 gives halves 2000x1500, both
	    // larger, so 2; then 1000x750 no longer both exceed, so 2 unless memory forces more.
	    if (height > _maxHeight || width > _maxWidth) {

	        final int halfHeight = height / 2;
	        final int halfWidth = width / 2;

			Runtime rt=Runtime.getRuntime();
			long totalMemory=rt.totalMemory();
			long freeMemory=rt.freeMemory();
			long maxMemory=rt.maxMemory();
			long deltaForResultBitmap=_maxWidth*_maxHeight*2;
			long maxAvailableMemory=Math.max(0,(maxMemory-totalMemory+freeMemory-deltaForResultBitmap)/2);

			long memoryFact=(long)(height*width)/(long)Math.pow(inSampleSize,2)*2;
			// Increase inSampleSize by powers of 2 while the decoded image doesn't fit
			// into available memory or both halves stay larger than the requested size.
	        while (memoryFact>maxAvailableMemory || ((halfHeight / inSampleSize) > _maxHeight
	                && (halfWidth / inSampleSize) > _maxWidth)) {
	            inSampleSize *= 2;
				memoryFact=(long)(height*width)/(long)Math.pow(inSampleSize,2)*2;
	        }
	    }
	    return inSampleSize;
	}	

	/**
	 * Takes the largest centered region with the target aspect ratio and scales it to fill the
	 * target. Example: 1000x1000 into 500x1000 keeps x 250..750 at scale 1. Null in gives null
	 * out.
	 */
	public static Bitmap createScaledBitmap(Bitmap _bitmap, int _maxWidth, int _maxHeight){
		Bitmap result=null;
		if (_bitmap!=null){
			int _curWidth=_bitmap.getWidth();
			int _curHeight=_bitmap.getHeight();
			float _curRatio=(float)_curWidth/_curHeight;
			float _displayRatio=(float)_maxWidth/_maxHeight;
			float _scale;
			int _deltaX=0;
			int _deltaY=0;
			int _newWidth,_newHeight;
			//Находим параметры масштабирования и отступы
			if (_curRatio<_displayRatio){
				_scale=(float)_maxWidth/_curWidth;
				_newWidth=_curWidth;
				_newHeight=(int)(_maxHeight/_scale);
				_deltaY=(_curHeight-_newHeight)/2;
			}
			else{
				_scale=(float)_maxHeight/_curHeight;
				_newWidth=(int)(_maxWidth/_scale);
				_newHeight=_curHeight;
				_deltaX=(_curWidth-_newWidth)/2;
			}
			//Создаём матрицу масштабирования изображения
			Matrix _matrix=new Matrix();
			_matrix.postScale(_scale,_scale);
			//Проверяем выход за границы изображения
			if (_deltaX<0){
				_deltaX=0;
			}
			if (_deltaY<0){
				_deltaY=0;
			}
			if ((_deltaX+_newWidth)>_bitmap.getWidth()){
				_newWidth=_bitmap.getWidth()-_deltaX;
			}
			if ((_deltaY+_newHeight)>_bitmap.getHeight()){
				_newHeight=_bitmap.getHeight()-_deltaY;
			}
			//Получаем результирующий битмап
			result= Bitmap.createBitmap(_bitmap,_deltaX,_deltaY
					,_newWidth,_newHeight,_matrix,true);
		}
		return result;
	}

	/**
	 * 0 once freed or recycled.
	 */
	public int getWidth(){
		return (bitmap!=null && bitmap.isRecycled()==false?bitmap.getWidth():0);
	}

	public int getHeight(){
		return (bitmap!=null && bitmap.isRecycled()==false?bitmap.getHeight():0);
	}

	public void free(){
		if (bitmap!=null && bitmap.isRecycled()==false){
			bitmap.recycle();
		}
		bitmap=null;
		System.gc();
	}

}
