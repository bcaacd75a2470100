/*
 * Points the static more-apps link on GameimaxActivity at a Play Store publisher search.
 */
package com.ais.constants;

import com.lansara.kids.toddlers.hand.nail.doctor.GameimaxActivity;

public class Config
{
	public static void init() {
		GameimaxActivity.moreAppsUrl = "market://search?q=pub:YOUR_PUBLISHER_NAME";
	}
}
