/*
 * Robolectric tests that start each screen from scratch, run the pending main-looper tasks, and
 * expect a news-feed ad view as the last child of the screen's ad container. Each button is then
 * clicked, and the intent it started is read to check either the target screen's class or the URL
 * it browses. Back must finish the screen. Two tests check saved choices by reopening the screen:
 * background visibility, which must be saved at the click, and the effects settings, which are
 * saved by pause.
 */
package com.quabevik.wallpapers.wp30008;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.my.target.nativeads.views.NewsFeedAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's screens, each from its start. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * setup takes the activity through create, start, resume and visible, and idle runs what those
	 * steps posted. The last child is checked because the ad is appended after the layout's own
	 * views.
	 */
	private static <T extends Activity> T open(Class<T> screen, int adContainer) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup container = activity.findViewById(adContainer);
		assertTrue(container.getChildAt(container.getChildCount() - 1) instanceof NewsFeedAdView);
		return activity;
	}

	/**
	 * getNextStartedActivity returns and removes the oldest intent not yet read, so each click's
	 * intent is taken right after it. If nothing was started, it returns null.
	 */
	private static Intent click(Activity activity, View button) {
		button.performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertOpens(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	/**
	 * url is a string resource id, resolved on the activity and compared with the intent's data.
	 */
	private static void assertBrowses(Activity activity, int url, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(activity.getString(url), intent.getDataString());
	}

	/**
	 * finish() makes isFinishing true straight away, without waiting for the activity to be
	 * destroyed.
	 */
	private static void assertBackCloses(Activity activity) {
		activity.findViewById(R.id.bBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void mainScreen() {
		v11_mainactivity main = open(v11_mainactivity.class, R.id.v11_lmainactivity_ad);
		assertOpens(v11_settingsactivity.class, click(main, main.findViewById(R.id.bSettings)));
		assertOpens(v11_additionalactivity.class, click(main, main.findViewById(R.id.bAdditional)));
		assertBrowses(main, R.string.mainactivity_conditionsURL,
				click(main, main.findViewById(R.id.bConfidentialyAgreement)));
		// The intent must open the system's live-wallpaper chooser with this app's service named
		// in its extra.
		Intent wallpaper = click(main, main.findViewById(R.id.bSetWallpaper));
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, wallpaper.getAction());
		ComponentName service = wallpaper.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(OpenGLWallpaperService.class.getName(), service.getClassName());
	}

	@Test
	public void settingsScreen() {
		v11_settingsactivity settings = open(v11_settingsactivity.class, R.id.v11_lsettingsactivity_ad);
		assertOpens(v11_backgroundactivity.class, click(settings, settings.findViewById(R.id.bSelectBackground)));
		assertOpens(v11_effectsactivity.class, click(settings, settings.findViewById(R.id.bEffects)));
		assertBackCloses(settings);
	}

	@Test
	public void backgroundsScreenSavesVisibility() {
		v11_backgroundactivity screen = open(v11_backgroundactivity.class, R.id.v11_lbackgroundactivity_ad);
		ListView list = screen.findViewById(R.id.lvSimple);
		// There are eight backgrounds. Positions count from 0 but titles from 1, so position 2 is
		// "Background 3".
		assertEquals(8, list.getAdapter().getCount());
		// getChildAt counts visible rows, which match list positions here because the list has not
		// scrolled.
		View row = list.getChildAt(2);
		assertEquals("Background 3", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
		row.findViewById(R.id.checkBox).performClick();
		// The value is read right after the click, so the screen must save when the box is
		// clicked, not when it is paused.
		assertFalse(new my_Options(screen).getImageVisibility(2));
		assertBackCloses(screen);

		// A fresh instance reads only saved state. Row 1 was never touched, so it keeps the
		// default of visible.
		ListView reopened = Robolectric.buildActivity(v11_backgroundactivity.class).setup().get()
				.findViewById(R.id.lvSimple);
		assertFalse(((CheckBox) reopened.getChildAt(2).findViewById(R.id.checkBox)).isChecked());
		assertTrue(((CheckBox) reopened.getChildAt(1).findViewById(R.id.checkBox)).isChecked());
	}

	@Test
	public void effectsScreenSavesOnPause() {
		ActivityController<v11_effectsactivity> controller =
				Robolectric.buildActivity(v11_effectsactivity.class).setup();
		v11_effectsactivity effects = controller.get();
		((SeekBar) effects.findViewById(R.id.sb_chtimeout)).setProgress(42);
		((SeekBar) effects.findViewById(R.id.sb_invscale)).setProgress(7);
		((RadioButton) effects.findViewById(R.id.radio_slides)).setChecked(true);
		CheckBox method1 = effects.findViewById(R.id.cbWaves_method1);
		CheckBox method2 = effects.findViewById(R.id.cbWaves_method2);
		// The first click moves the choice from method 1 to method 2. The second click checks that
		// clicking the box already chosen does not clear it.
		method2.performClick();
		assertFalse(method1.isChecked());
		method2.performClick();
		assertTrue(method2.isChecked());
		// Nothing is checked before pause, since this test relies on the effects screen saving
		// when it pauses.
		controller.pause();

		// Reopening through open also checks for the ad on the effects screen. Slider 42 and
		// slider 7 must come back unchanged.
		v11_effectsactivity reopened = open(v11_effectsactivity.class, R.id.v11_leffectsactivity_ad);
		assertEquals(42, ((SeekBar) reopened.findViewById(R.id.sb_chtimeout)).getProgress());
		assertEquals(7, ((SeekBar) reopened.findViewById(R.id.sb_invscale)).getProgress());
		assertTrue(((RadioButton) reopened.findViewById(R.id.radio_slides)).isChecked());
		assertFalse(((RadioButton) reopened.findViewById(R.id.radio_blending)).isChecked());
		assertTrue(((CheckBox) reopened.findViewById(R.id.cbWaves_method2)).isChecked());
		assertFalse(((CheckBox) reopened.findViewById(R.id.cbWaves_method1)).isChecked());
		assertBackCloses(reopened);
	}

	@Test
	public void additionalScreen() {
		// Here the ad container is the menu layout itself, so the menu's own items come before the
		// ad.
		v11_additionalactivity additional = open(v11_additionalactivity.class, R.id.v11_ladditionalactivity);
		ViewGroup menu = additional.findViewById(R.id.v11_ladditionalactivity);
		assertOpens(v11_applicationsactivity.class, click(additional, menu.getChildAt(0)));
		assertOpens(v11_descriptionactivity.class, click(additional, menu.getChildAt(1)));
		assertBackCloses(additional);
	}

	@Test
	public void applicationsScreen() {
		v11_applicationsactivity apps = open(v11_applicationsactivity.class, R.id.v11_lapplicationsactivity);
		assertBrowses(apps, R.string.applications_app1_url, click(apps, apps.findViewById(R.id.app_button1)));
		assertBrowses(apps, R.string.applications_app2_url, click(apps, apps.findViewById(R.id.app_button2)));
		assertBrowses(apps, R.string.applications_app3_url, click(apps, apps.findViewById(R.id.app_button3)));
		assertBackCloses(apps);
	}

	@Test
	public void descriptionScreen() {
		v11_descriptionactivity description = open(v11_descriptionactivity.class, R.id.v11_ldescriptionactivity);
		// The description text is expected as the layout's first child, ahead of the appended ad.
		TextView text = (TextView) ((ViewGroup) description.findViewById(R.id.v11_ldescriptionactivity)).getChildAt(0);
		assertEquals(description.getString(R.string.description_text), text.getText().toString());
		assertBackCloses(description);
	}
}
