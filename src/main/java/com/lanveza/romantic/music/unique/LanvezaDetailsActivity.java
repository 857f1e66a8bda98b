/*
 * Shows one ringtone's details. It binds the required views, loads banner and interstitial ads,
 * reads the tone name, label, position and colour from the launching intent, tints the controls
 * with darker shades of that colour, and gives each control a click listener. The constructor
 * registers three result launchers, since the result API accepts registrations only before the
 * activity is started. saveRingtone runs its work on the lifecycle scope, and onPause and
 * onDestroy release any player and clear the field.
 */
package com.lanveza.romantic.music.unique;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.AppUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.ActivityResultHandler;
import ui.DetailsClickListener;
import ui.DialogCancelListener;
import ui.DialogConfirmListener;
import ui.InterstitialLoadCallback;
import ui.SaveRingtoneBlock;

import viewbinding.ActivityDetailsLoveringtoneBinding;

public final class LanvezaDetailsActivity extends AppCompatActivity {
  public static final int DEFAULT_POSITION = 0;
  public InterstitialAd interstitialAd;
  public ActivityDetailsLoveringtoneBinding binding;
  public String ringtoneType = "RINGTONE";
  /**
   * Parsed from the intent's colorName extra; every tint below is derived from it.
   */
  public Integer colorValue;
  public String toneName;
  public String modifyName;
  /**
   * Boxed so that null can stand for an intent without extras.
   */
  public Integer position;
  public MediaPlayer player;

  /**
   * The launchers share ActivityResultHandler and differ only by the index passed to it: 0 for one
   * permission, 1 for several, 2 for an activity result.
   */
  public final ActivityResultLauncher permissionLauncher;

  public final ActivityResultLauncher permissionsLauncher;

  public final ActivityResultLauncher pickLauncher;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_details_lanveza, null, false);
    // Holds the id being looked up at each step, so the exception at the end names the first
    // required view that was not found.
    int missingId = R.id.banner_ads;
    FrameLayout bannerContainer = ViewBindings.findChildViewById(view, R.id.banner_ads);
    if (bannerContainer != null) {
      missingId = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(view, R.id.cardView);
      if (cardView != null) {
        missingId = R.id.download;
        AppCompatImageView download = ViewBindings.findChildViewById(view, R.id.download);
        if (download != null) {
          missingId = R.id.favorite;
          AppCompatImageView favorite = ViewBindings.findChildViewById(view, R.id.favorite);
          if (favorite != null) {
            missingId = R.id.play;
            AppCompatImageView play = ViewBindings.findChildViewById(view, R.id.play);
            if (play != null) {
              missingId = R.id.set_ringtone;
              AppCompatButton setRingtone = ViewBindings.findChildViewById(view, R.id.set_ringtone);
              if (setRingtone != null) {
                missingId = R.id.title;
                AppCompatTextView title = ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                  // Reached only when all seven child views were found.
                  binding = new ActivityDetailsLoveringtoneBinding((ConstraintLayout) view, bannerContainer,
                      cardView, download, favorite, play, setRingtone, title);
                  setContentView((ConstraintLayout) binding.root);

                  AppUtils.loadBanner(this, false, (FrameLayout) binding.bannerAds);

                  AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                  AdRequest adRequest = adRequestBuilder.build();
                  // The result arrives later through InterstitialLoadCallback; interstitialAd is
                  // not assigned in this method.
                  InterstitialAd.load(
                          this,
                          getString(R.string.inter),
                          adRequest,
                          new InterstitialLoadCallback(this, 0)
                      );

                  Bundle extras = getIntent().getExtras();
                  // With no extras, toneName, modifyName and position all stay null.
                  toneName = extras != null ? extras.getString("toneName") : null;

                  modifyName = extras != null ? extras.getString("modifyName") : null;

                  // getInt returns 0 when extras exist but the key is absent, so position is then
                  // 0, not null.
                  position = extras != null ? Integer.valueOf(extras.getInt("position")) : null;

                  // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
                  // IllegalArgumentException for an unknown string, which aborts onCreate.
                  this.colorValue = Color.parseColor(extras != null ? extras.getString("colorName") : null);
                  // Each ratio moves that far toward black, channel by channel. For #FF8040 at
                  // 0.40, red is 255×0.6=153, green 128×0.6=76.8→76, and blue 64×0.6=38.4→38,
                  // giving #FF994C26. Higher ratios give darker shades for the button and the
                  // favourite icon.
                  int color40 = ColorUtils.blendARGB(colorValue, Color.BLACK, 0.40f);
                  int color60 = ColorUtils.blendARGB(colorValue, Color.BLACK, 0.60f);
                  int color80 = ColorUtils.blendARGB(colorValue, Color.BLACK, 0.80f);


                  ((AppCompatTextView) binding.title).setText(modifyName);
                  ((CardView) binding.cardView).setCardBackgroundColor(colorValue.intValue());
                  // A missing resource is printed and skipped, so the icon and listener setup
                  // below still runs.
                  try {
                    ((AppCompatImageView) binding.download).setBackgroundTintList(ColorStateList.valueOf(color40));
                    ((AppCompatButton) binding.setRingtone).setBackgroundTintList(ColorStateList.valueOf(color60));
                    ((AppCompatImageView) binding.favorite).setBackgroundTintList(ColorStateList.valueOf(color80));
                  } catch (Resources.NotFoundException ex) {
                    // The handler only prints the error; there is no retry or fallback tint.
                    ex.printStackTrace();
                  }
                  ((AppCompatImageView) binding.favorite).setImageResource(
                      position != null && AppUtils.isFavorite(this, position.intValue())
                          ? R.drawable.ic_favorite
                          : R.drawable.favorite_border
                  );

                  ((AppCompatImageView) binding.favorite).setOnClickListener(
                      new DetailsClickListener(this, 0));

                  ((AppCompatImageView) binding.play).setOnClickListener(
                      new DetailsClickListener(this, 1));

                  ((AppCompatButton) binding.setRingtone).setOnClickListener(
                      new DetailsClickListener(this, 2));

                  ((AppCompatImageView) binding.download).setOnClickListener(
                      new DetailsClickListener(this, 3));
                  // Returning here skips the throw that ends the method.
                  return;
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the "package:type/name" form, which names the view in the exception.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * OK hands the url and this activity to DialogConfirmListener, and Cancel goes to
   * DialogCancelListener.
   */
  public final void showAlertDialog(String title, String msg, String url) {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
    alertDialogBuilder.setTitle(title);
    alertDialogBuilder.setMessage(msg);

    // getWindow() is called on the activity, so this changes the activity's window background, not
    // the dialog's.
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    DialogConfirmListener okListener =
        new DialogConfirmListener(url, this);
    alertDialogBuilder.setPositiveButton("OK", okListener);
    DialogCancelListener cancel =
        new DialogCancelListener();
    alertDialogBuilder.setNegativeButton("Cancel", cancel);

    alertDialogBuilder.create().show();
  }

  /**
   * The coroutine runs on this activity's lifecycle scope, so it is cancelled when the activity is
   * destroyed.
   */
  public final void saveRingtone(String url, String name, String extension) {
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new SaveRingtoneBlock(name, this, url, extension, null)
    );
  }

  /**
   * Registering in the constructor makes sure each registerForActivityResult call happens before
   * the activity reaches STARTED.
   */
  public LanvezaDetailsActivity() {

        super();
        RequestPermission permissionContract = new RequestPermission();
        permissionLauncher = registerForActivityResult(permissionContract, new ActivityResultHandler(this, 0));

        RequestMultiplePermissions permissionsContract = new RequestMultiplePermissions();
        permissionsLauncher = registerForActivityResult(permissionsContract, new ActivityResultHandler(this, 1));

        StartActivityForResult pickContract = new StartActivityForResult();
        pickLauncher = registerForActivityResult(pickContract, new ActivityResultHandler(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.player != null) {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }

        // Clearing the field keeps later code from touching a released player.
        this.player = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.player != null) {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        }

        if (this.player != null) {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }

        this.player = null;
    }
}
