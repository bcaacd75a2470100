// Stand-in for Google Play's in-app billing (billing is not rebuilt). It answers unpaid: only a
// product that a test puts in paid is bought, and it is owned until it is consumed.
package com.android.vending.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PlayStore
{
	public static final List<String> paid = new ArrayList<String>();
	private final List<String> owned = new ArrayList<String>();

	public PlayStore(Context context) {
	}

	public boolean buy(String productId) {
		if (!paid.contains(productId)) {
			return false;
		}
		if (!owned.contains(productId)) {
			owned.add(productId);
		}
		return true;
	}

	public void consume(String productId) {
		owned.remove(productId);
	}

	public List<String> owned() {
		return owned;
	}
}
