/*
 * Holds the main screen's root, banner container and ringtone list as final fields set once by the
 * constructor, so the main activity and its tests reach them directly without further lookups.
 */
package common;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_main_lanveza that LanvezaMainActivity looks up. */
public final class ActivityMainLoveringtoneBinding {
  public final ConstraintLayout root;
  public final FrameLayout bannerAds;
  public final RecyclerView recycleView;

  public ActivityMainLoveringtoneBinding(ConstraintLayout root, FrameLayout bannerAds,
      RecyclerView recycleView) {
    this.root = root;
    this.bannerAds = bannerAds;
    this.recycleView = recycleView;
  }
}
