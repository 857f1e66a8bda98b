/*
 * On a successful consent update, an instance built with id 14 asks the main activity's consent
 * information whether ads may be requested and, only if so, calls loadAds; any other id does
 * nothing.
 */
package listeners;

import com.google.android.ump.ConsentInformation;
import com.lanveza.romantic.music.unique.LanvezaMainActivity;

/** A finished consent update: ads are loaded once consent allows them. */
public final class ConsentSuccessListener
    implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
  private final int id;
  private final LanvezaMainActivity activity;

  public ConsentSuccessListener(int id, LanvezaMainActivity activity) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    if (id == 14 && activity.consentInformation.canRequestAds()) {
      activity.loadAds();
    }
  }
}
