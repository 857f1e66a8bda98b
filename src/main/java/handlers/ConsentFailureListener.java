/*
 * Only an instance created with id 28 acts on a failed consent update, and all it does is write
 * one warning under the Consent tag; any other id ignores the failure entirely.
 */
package handlers;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** A failed consent update: logged, and no ads are loaded. */
public final class ConsentFailureListener
    implements ConsentInformation.OnConsentInfoUpdateFailureListener {
  private final int id;

  public ConsentFailureListener(int id) {
    this.id = id;
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError error) {
    if (id == 28) {
      Log.w("Consent", "consent update failed");
    }
  }
}
