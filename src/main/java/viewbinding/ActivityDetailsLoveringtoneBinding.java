/*
 * Gives the details activity direct access to its screen's views, each assigned once in the
 * constructor and never changed. The tests read them as well: the card carries the tone's colour,
 * the download, set-ringtone and favourite controls carry it blended with black at 0.4, 0.6 and
 * 0.8, the favourite icon reflects the stored flag, and the banner container receives an ad view.
 */
package viewbinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of activity_details_lanveza that LanvezaDetailsActivity looks up. */
public final class ActivityDetailsLoveringtoneBinding {
  public final ConstraintLayout root;
  public final FrameLayout bannerAds;
  public final CardView cardView;
  public final AppCompatImageView download;
  public final AppCompatImageView favorite;
  public final AppCompatImageView play;
  public final AppCompatButton setRingtone;
  public final AppCompatTextView title;

  public ActivityDetailsLoveringtoneBinding(ConstraintLayout root, FrameLayout bannerAds,
      CardView cardView, AppCompatImageView download, AppCompatImageView favorite,
      AppCompatImageView play, AppCompatButton setRingtone, AppCompatTextView title) {
    this.root = root;
    this.bannerAds = bannerAds;
    this.cardView = cardView;
    this.download = download;
    this.favorite = favorite;
    this.play = play;
    this.setRingtone = setRingtone;
    this.title = title;
  }
}
