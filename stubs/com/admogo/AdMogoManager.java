// Stand-in for the ad network's manager: it keeps the ad bars made so far, and clear() makes them
// drop their listeners so that nothing reaches a destroyed activity.
package com.admogo;

import java.util.ArrayList;
import java.util.List;

public class AdMogoManager {
	private static final List<AdMogoLayout> layouts = new ArrayList<>();

	static void add(AdMogoLayout layout) {
		layouts.add(layout);
	}

	public static void clear() {
		for (AdMogoLayout layout : layouts) {
			layout.setAdMogoListener(null);
		}
		layouts.clear();
	}
}
