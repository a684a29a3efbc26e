/*
 * Robolectric tests for my_Bitmap: its scaled bitmap must keep the middle of a striped source when
 * the aspect ratio changes, a bitmap built from a resource at its decoded size must keep that
 * width, and its sample size must grow when the target density is higher than the source density.
 */
package com.quabevik.wallpapers.wp30008;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class my_BitmapTest {

	/** 40x40: a red band, then green across the middle half, then a blue band. */
	private static Bitmap bands(boolean across) {
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 40; x++) {
			for (int y = 0; y < 40; y++) {
				// When across is true the bands are columns that change along x; otherwise they
				// are rows that change along y.
				int d = across ? x : y;
				// The cuts at 10 and 30 give red 0–9, green 10–29 and blue 30–39, so the green
				// band is exactly 20 pixels wide.
				bitmap.setPixel(x, y, d < 10 ? Color.RED : d < 30 ? Color.GREEN : Color.BLUE);
			}
		}
		return bitmap;
	}

	@Test
	public void centreCropKeepsTheMiddle() {
		// Going from 40 to 20 wide keeps green at both edges only if columns 10–29 are cropped
		// out; squeezing all 40 columns would put red and blue there.
		Bitmap narrow = my_Bitmap.createScaledBitmap(bands(true), 20, 40);
		assertEquals(20, narrow.getWidth());
		assertEquals(Color.GREEN, narrow.getPixel(0, 20));
		assertEquals(Color.GREEN, narrow.getPixel(19, 20));

		// This is the same check on rows: green must fill rows 0 and 19 of the 20-pixel-high
		// result.
		Bitmap low = my_Bitmap.createScaledBitmap(bands(false), 40, 20);
		assertEquals(20, low.getHeight());
		assertEquals(Color.GREEN, low.getPixel(20, 0));
		assertEquals(Color.GREEN, low.getPixel(20, 19));
	}

	@Test
	public void decodedAtTheTargetSizeStaysUsable() {
		Context context = RuntimeEnvironment.getApplication();
		// Decoding with default options gives the resource's size, which then becomes the exact
		// target size.
		Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), R.drawable.background1);
		my_Bitmap bitmap = new my_Bitmap(context, R.drawable.background1, decoded.getWidth(), decoded.getHeight());
		assertEquals(decoded.getWidth(), bitmap.getWidth());
	}

	@Test
	public void sampleSizeCountsDensity() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 2000;
		options.outHeight = 1500;
		options.inDensity = 160;
		options.inTargetDensity = 160;
		assertEquals(1, my_Bitmap.calculateInSampleSize(options, 1000, 1000));
		// Doubling the target density over inDensity scales the decode to 4000x3000, so the
		// expected sample size rises from 1 to 2.
		options.inTargetDensity = 320;
		assertEquals(2, my_Bitmap.calculateInSampleSize(options, 1000, 1000));
	}
}
