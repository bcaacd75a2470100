package com.lansara.kids.toddlers.hand.nail.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameimaxActivity extends Cocos2dxActivity
{
	private String deviceId = "";
	/**
	 * Language codes are the ints saved under "language" and passed in through call_multilangG, so
	 * renumbering them changes the meaning of values already saved.
	 */
	private static final int CHINESE = 0;
	private static final int FRENCH = 1;
	private static final int GERMAN = 2;
	private static final int SPANESE = 3;
	private static final int RUSSIAN = 4;
	private static final int KOREAIN = 5;

	private static final int JAPANESE = 6;
	private static final int DUTCH = 7;
	private static final int ARABIC = 8;
	private static final int HINDI = 9;
	private static final int ENGLISH = 10;
	
	public static Activity test1;
	private static boolean shouldShow = true;
	private int hGravity;
	private int vGravity;
	private int gravity;
	private static boolean isMainScreen;

	private static int LANGUAGE;

	private static String alert, ok, cancel, yes, more;
	private static String rate, message;
	public static String moreAppsUrl;
	private static boolean isConsumable;
	private static String inAppId;
	public static String store;
	public static boolean isPlayStore = true;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skip the setup when the activity was only brought back to the front
		if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0) {
			// Static handle to the live activity. The static helpers below return or dereference
			// it, so they depend on onCreate having run.
			test1 = this;
			AD_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
			hGravity = Gravity.LEFT;
			vGravity = Gravity.BOTTOM;
			setupPlayIAP(); 
		}
		}
	private void setupPlayIAP() {
	}

	private String AD_UNIT_ID; 

	private static AdView admobBannerAdView;

	private RelativeLayout.LayoutParams lay;

	public static void hideAd() {
	}

	public void setupAdmob(final int adHeight)
	{
	}
	
	public void setDefaultLanguage() {

		// Mode 0 means private preferences in a file named after the package. ENGLISH (10) is used
		// when no language has been saved yet.
		LANGUAGE = test1.getSharedPreferences(test1.getPackageName(), 0).getInt("language", ENGLISH);
		setLanguage();
	}

	public static void call_multilangG(String var_lang) {
		// A non-numeric string throws NumberFormatException before anything is stored. Any parsed
		// int is stored, with no range check.
		LANGUAGE = Integer.parseInt(var_lang);
		// commit() writes synchronously, so setDefaultLanguage reads this value back on a later
		// start.
		test1.getSharedPreferences(test1.getPackageName(), 0).edit().putInt("language", LANGUAGE).commit();
		setLanguage();
	}

	public void setMoreGravity(int hg, int vg) {
		hGravity = hg;
		vGravity = vg;
	}

	
	public static void setLanguage() {
	}
	

	public static Object showMoreG() {
		// Logs the value before it is overwritten.
		Log.e("shouldShow: show", shouldShow + "");
		shouldShow = true;
		return test1;
	}

	public static Object hideMoreG() {
		Log.e("shouldShow: hide", shouldShow + " asdasdasd");
		shouldShow = false;
		return test1;
	}

	public void adhide() {
		Log.e("aaaaa", "ad hide");
		// View changes have to run on the UI thread because these methods can be called from other
		// threads.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (admobBannerAdView != null) {
						// 4 is View.INVISIBLE, so the banner is hidden but keeps its layout space.
						admobBannerAdView.setVisibility(4);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});



	}

	public void adshow() {
		Log.e("aaaaa", "adup");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});



	}

	public void adup() {
		Log.e("aaaaa", "adup");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Each call replaces lay, so the alignment comes from whichever of adup or addown
				// ran last.
				lay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lay.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			}
		});



	}

	public void addown() {
		Log.e("bbbbb", "addown");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				lay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lay.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			}
		});


	}



	/**
	 * Returns test1 so the subclass wrappers can cast it to their own type.
	 */
	public static Object mainScreenTrueG() {
		isMainScreen = true;
		return test1;
	}

	public static Object mainScreenFalseG() {
		isMainScreen = false;
		return test1;
	}

	@Override
	public void onBackPressed() {
  
	}

	public Object showAdDialogG(boolean isExitDialog) {
		
		return test1;
	}
	
	public static void call_java_method(String method_name) {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public static void purchaseProduct(String iabId, boolean consumable) {
	}

	public static void restorePurchase() {
	}

	public void showAlert(String message) {
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
