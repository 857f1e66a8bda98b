// Stand-in for the consent SDK's ConsentInformation (user-messaging-platform, not served here): an
// update succeeds on the main thread after the call returns, and allows ads from then on.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
  private final SharedPreferences preferences;

  ConsentInformation(Context context) {
    preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
  }

  public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
    new Handler(Looper.getMainLooper()).post(() -> {
      preferences.edit().putBoolean("canRequestAds", true).apply();
      success.onConsentInfoUpdateSuccess();
    });
  }

  public boolean canRequestAds() {
    return preferences.getBoolean("canRequestAds", false);
  }

  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }
}
