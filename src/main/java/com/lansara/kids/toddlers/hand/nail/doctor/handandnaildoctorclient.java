/*
 * Game activity that loads the native "game" library and supplies the ad network ids, COPPA flag
 * and native-ad switch through overrides. In onCreate it sets instance, calls Config.init and then
 * the superclass setup, then sets up the AdMob interstitial and a top banner. Its static methods
 * give the native game typed handles: they call the inherited G-suffixed helpers and cast the
 * returned instance back to this class. SaveImageAndroidJNI copies a PNG that the game saved in
 * internal storage to external storage and opens a share chooser for it.
 */
package com.lansara.kids.toddlers.hand.nail.doctor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;

import com.ais.constants.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

import org.cocos2dx.lib.AISActivity;

public class handandnaildoctorclient extends AISActivity 
{
	static{
        // Runs once when the class is loaded, so the native code is in place before any instance
        // method runs.
        System.loadLibrary("game");
      }

	@Override
	public String getUnityAdsId() {
		return "YOUR_UNITY_ADS_GAME_ID";
	}
	
	@Override
	public String getFBInterId() {

		return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	}

	@Override
	public String getFBBannerId() {

		return "YOUR_FB_BANNER_PLACEMENT_ID";
	}
	
	@Override
	public String getAdinCubeId() {
		
		return "YOUR_ADINCUBE_APP_KEY";
	}

	@Override
	public String getAdmobNativeId() {
		
		return "YOUR_NATIVE_PLACEMENT_ID";
	}

	@Override
	public String getParseAid() {
		return "YOUR_GTM_CONTAINER_ID";
	}

	/**
	 * Returning true lets the banner lie over the game view instead of beside it.
	 */
	@Override
	public boolean overlapViewWithAdsBanner() {
		return true;
	}

   @Override
	public boolean isCoppa() {
        return true;
    }

	@Override
	public boolean showNative() {
		// Native ads are shown only after this date (month is zero-based)
		Calendar now = Calendar.getInstance();
		// Both calendars hold the current time, and only the date fields of cutoff are changed, so
		// its time of day is the current one.
		Calendar cutoff = Calendar.getInstance();
		cutoff.set(2018, Calendar.APRIL, 24);
		return now.after(cutoff);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Assigned before super.onCreate so that any superclass setup that reads instance already
		// sees this activity.
		instance=this;
		Config.init();
		super.onCreate(savedInstanceState);
		// The banner comes last, after the superclass onCreate has built the game view it sits
		// over.
		setInterstitialId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		setupAdmob(Gravity.TOP, "YOUR_ADMOB_BANNER_AD_UNIT_ID");
	}
	@Override
    protected void onDestroy() {
		super.onDestroy();
		Log.e(getClass().getSimpleName(), "onDestroy");
	}
	public static handandnaildoctorclient showMore() {
		// The cast requires instance to be a handandnaildoctorclient. A null instance passes through as
		// null.
		return (handandnaildoctorclient) showMoreG();
	}
	public static handandnaildoctorclient hideMore() {
		return (handandnaildoctorclient) hideMoreG();
	}
	/**
	 * Returns whatever the inherited onKeyDownG returns, cast to this class.
	 */
	public static handandnaildoctorclient getInstance() {
		Log.e("Called", "getInstance");
		return (handandnaildoctorclient) onKeyDownG();
	}
	public static handandnaildoctorclient mainScreenTrue() {
		return (handandnaildoctorclient) mainScreenTrueG();
	}

	public static handandnaildoctorclient mainScreenFalse() {
		return (handandnaildoctorclient) mainScreenFalseG();
	}

	@Override
	public void onBackPressed() {
		Log.v("back press android", "backpressed after add");
		super.onBackPressed();
	}

	/**
	 * Passes false, so the dialog offers the rate button and not the exit prompt.
	 */
	public handandnaildoctorclient showAdDialog() {
		return (handandnaildoctorclient) super.showAdDialogG(false);
	}

	public static void call_multilang(String var_lang) {
		call_multilangG(var_lang);
	}

	/**
	 * Always returns null. When the file cannot be written, it returns before any share intent is
	 * sent.
	 */
	public static handandnaildoctorclient SaveImageAndroidJNI(boolean var_bone ){
		String path=instance.getFilesDir().getPath()+"/imageNameToSave.png";
		System.out.println("Paht to check --"+path);
		File imgFile = new  File(path);
		 Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
		 
			String nameOfAFile = "imageNameToSave.png";
			File filepath = Environment.getExternalStorageDirectory();
			// The folder name is fixed, and mkdirs leaves an existing folder as it is.
			File dir = new File(filepath.getAbsolutePath() + "/Your Folder Name/");

			dir.mkdirs();
			File file = new File(dir, nameOfAFile);

			// try-with-resources closes the stream even when compress fails.
			try (OutputStream output = new FileOutputStream(file)) {
				
				// PNG is lossless, so the quality value 100 does not change the output.
				myBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

				// flushing output
				output.flush();
			}
			catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			 
		
	        Intent shareIntent = new Intent();
	        Uri pngUri = Uri.fromFile(file);

	        shareIntent.setAction(Intent.ACTION_SEND);
	        shareIntent.putExtra(Intent.EXTRA_STREAM,pngUri);
	        shareIntent.setType("image/png");
			instance.startActivity(Intent.createChooser(shareIntent, "Share Image"));	              
		return null;
	}

	@Override
	protected void onStart() {
		super.onStart();		
	}

	@Override
	public void onStop() {
		super.onStop();		
	}
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Returns instance cast to this class, with no ad call of its own.
	 */
	public static handandnaildoctorclient getAd(){
		Log.e("alex", "getad");
		return (handandnaildoctorclient) instance;
	}
	
	@Override
	public void adhide() {
		super.adhide();
	}
	
	@Override
	public void adshow() {
		super.adshow();
	}
}
