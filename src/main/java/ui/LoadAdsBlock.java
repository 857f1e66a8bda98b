/*
 * Serves as the body of the coroutine that loadAds starts: it initialises the mobile ads library,
 * then has the main screen's banner container emptied and filled with a new banner. It ignores the
 * completion it is given and never suspends, finishing in one step by returning Unit.
 */
package ui;

import com.google.android.gms.ads.MobileAds;
import com.lanveza.romantic.music.unique.LanvezaMainActivity;

import common.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine that loadAds launches: starts the ads service and shows the banner. */
public final class LoadAdsBlock
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  private final LanvezaMainActivity activity;

  public LoadAdsBlock(LanvezaMainActivity activity, Continuation<?> completion) {
    this.activity = activity;
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
    MobileAds.initialize(activity);
    AppUtils.loadBanner(activity, true, activity.binding.bannerAds);
    return Unit.INSTANCE;
  }
}
