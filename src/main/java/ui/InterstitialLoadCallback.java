/*
 * Receives the result of an interstitial load and, for id 0 only, stores the ad on the details
 * activity or clears the field, so the save coroutine finds either a ready ad or null. Any other
 * id ignores both outcomes.
 */
package ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanveza.romantic.music.unique.LanvezaDetailsActivity;

/** Keeps the loaded interstitial in interstitialAd, and drops it when none loads. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  private final LanvezaDetailsActivity activity;
  private final int id;

  public InterstitialLoadCallback(LanvezaDetailsActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onAdLoaded(InterstitialAd ad) {
    if (id == 0) {
      activity.interstitialAd = ad;
    }
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    if (id == 0) {
      activity.interstitialAd = null;
    }
  }
}
