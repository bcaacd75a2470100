/*
 * Robolectric tests for handandnaildoctorclient, the app's launcher activity. They drive its
 * static calls and check what is visible: banner placement and visibility, language-dependent
 * dialog titles, the rate, more-games and exit dialogs, sharing a saved image, and purchase flags
 * in shared preferences. Small helpers start the activity from the launch intent, find the banner
 * in the content view, read its RelativeLayout rules and click dialog buttons. Every test calls
 * start() before using the static calls, and purchases succeed only for ids in PlayStore's static
 * paid list.
 */
package com.lansara.kids.toddlers.hand.nail.doctor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.vending.billing.PlayStore;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	/**
	 * Name of the preferences file read by prefs(), and the package the Rate link must point to.
	 */
	private static final String PACKAGE = "com.lansara.kids.toddlers.hand.nail.doctor";

	/**
	 * The game keeps the language code and one boolean per bought product id in this private file,
	 * and Robolectric gives each test a fresh one.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(PACKAGE, Context.MODE_PRIVATE);
	}

	/**
	 * Resolved through the package manager, so the first test also proves that
	 * handandnaildoctorclient is the launcher activity.
	 */
	private static Intent launcher() {
		Context app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	/**
	 * setup() takes the activity through create, start, resume and visible, so its content and
	 * banner exist before any assertion.
	 */
	private static handandnaildoctorclient start() {
		return Robolectric.buildActivity(handandnaildoctorclient.class, launcher()).setup().get();
	}

	/**
	 * Content child 0 is the FrameLayout set by Cocos2dxActivity, and child 1 is the layer the
	 * game adds, whose first child is the banner.
	 */
	private static View banner(handandnaildoctorclient game) {
		ViewGroup content = game.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(1)).getChildAt(0);
	}

	/**
	 * Returns the anchor stored for a RelativeLayout verb: RelativeLayout.TRUE (-1) when the rule
	 * is set, 0 when it is absent.
	 */
	private static int rule(handandnaildoctorclient game, int verb) {
		return ((RelativeLayout.LayoutParams) banner(game).getLayoutParams()).getRules()[verb];
	}

	/**
	 * Shows an alert with an empty message only to read its title, which follows the current
	 * language.
	 */
	private static String alertTitle(handandnaildoctorclient game) {
		game.showAlert("");
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	/**
	 * Reads the label before clicking, then idles the main looper so that work posted by the
	 * click, such as dismissing or starting an activity, has run.
	 */
	private static String click(AlertDialog dialog, int which) {
		String text = dialog.getButton(which).getText().toString();
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return text;
	}

	private static void back(handandnaildoctorclient game) {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startLaunchesTheGameWithTheBannerOnTop() {
		assertEquals(handandnaildoctorclient.class.getName(), launcher().getComponent().getClassName());
		handandnaildoctorclient game = start();
		// Both getInstance and getAd return the activity that start() created.
		assertSame(game, handandnaildoctorclient.getInstance());
		assertSame(game, handandnaildoctorclient.getAd());
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof FrameLayout);
		assertEquals(RelativeLayout.TRUE, rule(game, RelativeLayout.ALIGN_PARENT_TOP));
		assertEquals("Alert", alertTitle(game));
	}

	@Test
	public void bannerHidesShowsAndMoves() {
		handandnaildoctorclient game = start();
		game.adhide();
		// Hiding uses INVISIBLE rather than GONE, so the banner keeps its place in the layout.
		assertEquals(View.INVISIBLE, banner(game).getVisibility());
		game.adshow();
		assertEquals(View.VISIBLE, banner(game).getVisibility());
		handandnaildoctorclient.hideAd();
		assertEquals(View.INVISIBLE, banner(game).getVisibility());
		// Moving swaps the vertical rule: the old rule is cleared to 0 instead of being left
		// beside the new one.
		game.addown();
		assertEquals(RelativeLayout.TRUE, rule(game, RelativeLayout.ALIGN_PARENT_BOTTOM));
		assertEquals(0, rule(game, RelativeLayout.ALIGN_PARENT_TOP));
		game.adup();
		assertEquals(RelativeLayout.TRUE, rule(game, RelativeLayout.ALIGN_PARENT_TOP));
		assertEquals(0, rule(game, RelativeLayout.ALIGN_PARENT_BOTTOM));
	}

	@Test
	public void languageIsSavedAndFollowedByTheDialogs() {
		handandnaildoctorclient game = start();
		// The code arrives as a string, is parsed to an int and saved under "language"; code 1
		// gives the title "Alerte".
		handandnaildoctorclient.call_multilang("1");
		assertEquals(1, prefs().getInt("language", -1));
		assertEquals("Alerte", alertTitle(game));
	}

	@Test
	public void startRestoresTheSavedLanguage() {
		// commit() writes synchronously, so the activity reads code 2 while starting and titles
		// its alert "Hinweis".
		prefs().edit().putInt("language", 2).commit();
		assertEquals("Hinweis", alertTitle(start()));
	}

	@Test
	public void languageRejectsNonNumericCodesAndFallsBackToEnglish() {
		handandnaildoctorclient game = start();
		handandnaildoctorclient.call_multilang("1");
		// A non-numeric code throws from the integer parse before anything is saved, so 1 stays
		// stored.
		assertThrows(NumberFormatException.class, () -> handandnaildoctorclient.call_multilang("de"));
		assertEquals(1, prefs().getInt("language", -1));
		// A numeric but unknown code such as 42 falls back to the English title.
		handandnaildoctorclient.call_multilang("42");
		assertEquals("Alert", alertTitle(game));
	}

	@Test
	public void alertShowsTheMessageWithOk() {
		start().showAlert("Well done");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Alert", shadowOf(dialog).getTitle());
		assertEquals("Well done", shadowOf(dialog).getMessage());
		assertEquals("OK", click(dialog, AlertDialog.BUTTON_POSITIVE));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void adDialogRatesAndShowsMoreWhileShown() {
		handandnaildoctorclient game = start();
		// showMore sets a static flag that decides whether the next ad dialog shows its More Games
		// button.
		handandnaildoctorclient.showMore();
		game.showAdDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		assertEquals("Rate", click(dialog, AlertDialog.BUTTON_POSITIVE));
		Intent rate = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Rate opens the Play Store details page for this package.
		assertEquals(Uri.parse("market://details?id=" + PACKAGE), rate.getData());
		game.showAdDialog();
		assertEquals("More Games", click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL));
		// More Games opens the current GameimaxActivity.moreAppsUrl.
		assertEquals(Uri.parse(GameimaxActivity.moreAppsUrl), shadowOf(game).getNextStartedActivity().getData());
		handandnaildoctorclient.hideMore();
		game.showAdDialog();
		// After hideMore, the button is GONE rather than absent, so getButton still returns it.
		assertEquals(View.GONE, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
		// The flag is static and outlives this test, so it is switched back on for the tests that
		// follow.
		handandnaildoctorclient.showMore();
	}

	@Test
	public void backOnTheMainScreenAsksToExit() {
		handandnaildoctorclient game = start();
		// Back prompts to exit only after mainScreenTrue; the next test shows that mainScreenFalse
		// suppresses the prompt.
		handandnaildoctorclient.mainScreenTrue();
		back(game);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage());
		assertEquals("Yes", click(dialog, AlertDialog.BUTTON_POSITIVE));
		// Yes finishes the activity.
		assertTrue(game.isFinishing());
	}

	@Test
	public void backElsewhereDoesNothing() {
		handandnaildoctorclient game = start();
		handandnaildoctorclient.mainScreenFalse();
		back(game);
		// Null means no dialog was shown at all, because Robolectric clears the record of shown
		// dialogs between tests.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(game.isFinishing());
	}

	@Test
	public void callByNameRunsThePublicMethod() {
		handandnaildoctorclient game = start();
		// The name is looked up among the activity's public methods and invoked, so "adhide" hides
		// the banner just as the direct call does.
		handandnaildoctorclient.call_java_method("adhide");
		assertEquals(View.INVISIBLE, banner(game).getVisibility());
		// An unknown name must not throw; the test passes as long as this call returns.
		handandnaildoctorclient.call_java_method("noSuchMethod");
	}

	@Test
	public void shareCopiesTheImageAndOffersIt() throws Exception {
		handandnaildoctorclient game = start();
		// Writes a 3x2 PNG named imageNameToSave.png into the app's files directory, where the
		// share call reads it.
		try (FileOutputStream out = new FileOutputStream(new File(game.getFilesDir(), "imageNameToSave.png"))) {
			Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Returns null, and its work shows as a copy on external storage and a started activity.
		assertNull(handandnaildoctorclient.SaveImageAndroidJNI(true));
		File copy = new File(Environment.getExternalStorageDirectory(), "Your Folder Name/imageNameToSave.png");
		// A width of 3 proves the copy decodes as the written image rather than as an empty file.
		assertEquals(3, BitmapFactory.decodeFile(copy.getPath()).getWidth());
		// The started intent wraps the SEND intent in its EXTRA_INTENT extra.
		Intent send = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		// The stream points at the external copy, not the file in the private files directory.
		assertEquals(Uri.fromFile(copy), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareWithoutTheImageEndsQuietly() {
		start();
		// Passing false with no image written first still returns null without throwing.
		assertNull(handandnaildoctorclient.SaveImageAndroidJNI(false));
	}

	@Test
	public void purchaseRecordsOnlyPaidProducts() {
		start();
		// paid is static and shared with the other tests, so it is emptied first.
		PlayStore.paid.clear();
		// An unpaid product makes PlayStore.buy return false, and nothing is written.
		handandnaildoctorclient.purchaseProduct("unlock", false);
		assertFalse(prefs().contains("unlock"));
		PlayStore.paid.add("unlock");
		handandnaildoctorclient.purchaseProduct("unlock", false);
		// Once paid, the product id is stored as true.
		assertTrue(prefs().getBoolean("unlock", false));
	}

	@Test
	public void restoreRecordsOwnedButNotConsumedProducts() {
		start();
		PlayStore.paid.add("unlock");
		PlayStore.paid.add("coins");
		handandnaildoctorclient.purchaseProduct("unlock", false);
		// The true argument consumes coins after buying it, which removes it from PlayStore's
		// owned list.
		handandnaildoctorclient.purchaseProduct("coins", true);
		prefs().edit().clear().commit();
		// Restore writes true for each product still owned, so only unlock comes back after the
		// preferences are cleared.
		handandnaildoctorclient.restorePurchase();
		assertTrue(prefs().getBoolean("unlock", false));
		assertFalse(prefs().contains("coins"));
	}
}
