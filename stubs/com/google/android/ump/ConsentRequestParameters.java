// Stand-in for the consent SDK's ConsentRequestParameters (user-messaging-platform, not served here).
package com.google.android.ump;

public class ConsentRequestParameters {

  public static class Builder {
    public Builder setTagForUnderAgeOfConsent(boolean underAge) {
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
