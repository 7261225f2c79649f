// Stand-in for the AnyThink (TopOn) ad SDK (not served): auto-loading interstitials; every placement's load fails (no ad) and none is ever
// ready.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdStatusInfo;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ATInterstitialAutoAd {
    private static final Set<String> placements = new LinkedHashSet<>();
    private static ATInterstitialAutoLoadListener loadListener;

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) addPlacementId(placementIds);
        else answerAll(new ArrayList<>(placements));
    }

    public static void addPlacementId(String... placementIds) {
        List<String> added = new ArrayList<>();
        for (String id : placementIds) {
            if (id != null && placements.add(id)) added.add(id);
        }
        answerAll(added);
    }

    private static void answerAll(final List<String> ids) {
        final ATInterstitialAutoLoadListener l = loadListener;
        if (l == null || ids.isEmpty()) return;
        AdError.post(new Runnable() {
            @Override
            public void run() {
                for (String id : ids) l.onInterstitialAutoLoadFail(id, AdError.noFill());
            }
        });
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    /** Never has an ad to show. */
    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
    }

    /** The placement's cache state: never loading, never ready, no ad. */
    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return new ATAdStatusInfo(false, false, null);
    }

    public static List<ATAdInfo> checkValidAdCaches(String placementId) {
        return new ArrayList<>();
    }
}
