// Stand-in for Google Mobile Ads' banner view (not served here): a plain grey strip, no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

  public AdView(Context context) {
    super(context);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        (int) (50 * context.getResources().getDisplayMetrics().density)));
    setBackgroundColor(Color.LTGRAY);
  }

  public void loadAd(AdRequest request) {
  }
}
