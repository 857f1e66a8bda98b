// Stand-in for the consent SDK's entry point (user-messaging-platform, not served here).
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {

  public static ConsentInformation getConsentInformation(Context context) {
    return new ConsentInformation(context);
  }
}
