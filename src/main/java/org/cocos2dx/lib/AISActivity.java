/*
 * Abstract layer over GameimaxActivity: subclasses supply ad network IDs and ad-layout flags,
 * while this class stores an interstitial ID and exposes the inherited static instance through
 * onKeyDownG.
 */
package org.cocos2dx.lib;

import com.lansara.kids.toddlers.hand.nail.doctor.GameimaxActivity;

public abstract class AISActivity extends GameimaxActivity
{
	private String interstitialId;

	public abstract String getUnityAdsId();

	public abstract String getFBInterId();

	public abstract String getFBBannerId();

	public abstract String getAdinCubeId();

	public abstract String getAdmobNativeId();

	public abstract String getParseAid();

	public abstract boolean overlapViewWithAdsBanner();

	public abstract boolean isCoppa();

	public abstract boolean showNative();

	public void setInterstitialId(String id) {
		interstitialId = id;
	}

	public static Object onKeyDownG() {
		return instance;
	}
}
