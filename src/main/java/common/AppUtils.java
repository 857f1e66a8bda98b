package common;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AppUtils {
  private static final String FAVORITES = "favorites";

  public static boolean isFavorite(Context context, int position) {
    return context.getSharedPreferences(FAVORITES, Context.MODE_PRIVATE)
        .getBoolean(String.valueOf(position), false);
  }

  public static void setFavorite(Context context, int position, boolean favorite) {
    context.getSharedPreferences(FAVORITES, Context.MODE_PRIVATE).edit()
        .putBoolean(String.valueOf(position), favorite).apply();
  }

  /** Puts a banner into container; collapsible asks for a banner kind the ads stand-in lacks. */
  public static void loadBanner(Activity activity, boolean collapsible, FrameLayout container) {
    AdView adView = new AdView(activity);
    container.removeAllViews();
    container.addView(adView);
    adView.loadAd(new AdRequest.Builder().build());
  }

  /** The address of a bundled tone, its raw resource. */
  public static String toneUrl(Context context, String toneName) {
    return "android.resource://" + context.getPackageName() + "/raw/" + toneName;
  }

  /** Starts a bundled tone; null when it can't be played. */
  public static MediaPlayer playTone(Context context, String toneName) {
    MediaPlayer player = MediaPlayer.create(context, Uri.parse(toneUrl(context, toneName)));
    if (player != null) {
      player.start();
    }
    return player;
  }
}
