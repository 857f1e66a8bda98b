// Stand-in for the consent SDK's FormError (user-messaging-platform, not served here).
package com.google.android.ump;

public class FormError {
}
