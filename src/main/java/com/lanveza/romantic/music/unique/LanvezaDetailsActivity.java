package com.lanveza.romantic.music.unique;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b3.f_2;
import b3.g_2;

import com.google.android.gms.internal.ads.kq0;

import common.AppUtils;

import d.e_2;

import d6.q0_2;

import e.b_2;
import e.c_2;

import g.n_2;

import m3.a_2;

import ui.ActivityResultHandler;
import ui.DetailsClickListener;
import ui.DialogCancelListener;
import ui.DialogConfirmListener;
import ui.InterstitialLoadCallback;
import ui.SaveRingtoneBlock;

import viewbinding.ActivityDetailsLoveringtoneBinding;

public final class LanvezaDetailsActivity extends n_2 {
  public static final int DEFAULT_POSITION = 0;
  public a_2 adsHelper;
  public ActivityDetailsLoveringtoneBinding binding;
  public String ringtoneType = "RINGTONE";
  public Integer colorValue;
  public String toneName;
  public String modifyName;
  public Integer position;
  public MediaPlayer player;

  public final e_2 permissionLauncher;

  public final e_2 permissionsLauncher;

  public final e_2 pickLauncher;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_details_lanveza, null, false);
    // missingId is set before each lookup, so if one fails, the exception below names the first
    // view that was not found. Binding happens only when all seven exist.
    int missingId = R.id.banner_ads;
    FrameLayout bannerContainer = (FrameLayout) e4.a_2.m(view, R.id.banner_ads);
    if (bannerContainer != null) {
      missingId = R.id.cardView;
      CardView cardView = (CardView) e4.a_2.m(view, R.id.cardView);
      if (cardView != null) {
        missingId = R.id.download;
        AppCompatImageView download = (AppCompatImageView) e4.a_2.m(view, R.id.download);
        if (download != null) {
          missingId = R.id.favorite;
          AppCompatImageView favorite = (AppCompatImageView) e4.a_2.m(view, R.id.favorite);
          if (favorite != null) {
            missingId = R.id.play;
            AppCompatImageView play = (AppCompatImageView) e4.a_2.m(view, R.id.play);
            if (play != null) {
              missingId = R.id.set_ringtone;
              AppCompatButton setRingtone = (AppCompatButton) e4.a_2.m(view, R.id.set_ringtone);
              if (setRingtone != null) {
                missingId = R.id.title;
                AppCompatTextView title = (AppCompatTextView) e4.a_2.m(view, R.id.title);
                if (title != null) {
                  binding = new ActivityDetailsLoveringtoneBinding((ConstraintLayout) view, bannerContainer,
                      cardView, download, favorite, play, setRingtone, title);
                  setContentView((ConstraintLayout) binding.root);

                  AppUtils.loadBanner(this, false, (FrameLayout) binding.bannerAds);

                  f_2 adRequest = new f_2();
                  g_2 adManagerRequest = new g_2(adRequest);
                  a_2.a(
                          this,
                          getString(R.string.inter),
                          adManagerRequest,
                          new InterstitialLoadCallback(this, 0)
                      );

                  Bundle b = getIntent().getExtras();
                  toneName = b != null ? b.getString("toneName") : null;

                  Bundle b2 = getIntent().getExtras();
                  modifyName = b2 != null ? b2.getString("modifyName") : null;

                  Bundle b3 = getIntent().getExtras();
                  // getInt returns 0 when the key is absent, so position is null only when there
                  // is no extras bundle at all, never when just this extra is missing.
                  position = b3 != null ? Integer.valueOf(b3.getInt("position")) : null;

                  Bundle b4 = getIntent().getExtras();
                  // colorName is required: a missing extra or a string Color.parseColor does not
                  // accept throws here and aborts onCreate.
                  this.colorValue = Color.parseColor(b4 != null ? b4.getString("colorName") : null);
                  // Three shades from the same colour with weights 0.40, 0.60 and 0.80 against
                  // black, used below for download, set-ringtone and favorite in that order.
                  int color40 = e0.a_2.b(0.40f, colorValue, Color.BLACK);
                  int color60 = e0.a_2.b(0.60f, colorValue, Color.BLACK);
                  int color80 = e0.a_2.b(0.80f, colorValue, Color.BLACK);


                  ((AppCompatTextView) binding.title).setText(modifyName);
                  ((CardView) binding.cardView).setCardBackgroundColor(colorValue.intValue());
                  // Only Resources.NotFoundException is caught, and the tints applied before it
                  // was thrown stay in place.
                  try {
                    ((AppCompatImageView) binding.download).setBackgroundTintList(ColorStateList.valueOf(color40));
                    ((AppCompatButton) binding.setRingtone).setBackgroundTintList(ColorStateList.valueOf(color60));
                    ((AppCompatImageView) binding.favorite).setBackgroundTintList(ColorStateList.valueOf(color80));
                  } catch (Resources.NotFoundException ex) {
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
                  return;
                }
              }
            }
          }
        }
      }
    }
    // missingId still holds the id of the lookup that returned null.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void showAlertDialog(String title, String msg, String url) {
    kq0 alertDialogBuilder = new kq0(this);
    g.g_2 params = (g.g_2) alertDialogBuilder.v;
    params.d = title;
    params.f = msg;

    // This changes the activity's own window background, not the dialog's, and it stays changed
    // after the dialog closes.
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    DialogConfirmListener okListener =
        new DialogConfirmListener(url, this);
    params.g = "OK";
    params.h = okListener;
    DialogCancelListener cancel =
        new DialogCancelListener();
    // The cancel listener gets no url or activity, so it cannot act on the ringtone.
    params.j = cancel;
    params.i = "Cancel";

    alertDialogBuilder.j().show();
  }

  public final void saveRingtone(String url, String name, String extension) {
    q0_2.r(
        e4.a_2.o(this),
        null,
        new SaveRingtoneBlock(name, this, url, extension, null),
        3
    );
  }

  public LanvezaDetailsActivity() {

        // The three launchers are final fields assigned here, so they all exist before onCreate
        // runs.
        super();
        c_2 permissionContract = new c_2();
        permissionLauncher = m(new ActivityResultHandler(this, 0), permissionContract);

        b_2 permissionsContract = new b_2(0);
        permissionsLauncher = m(new ActivityResultHandler(this, 1), permissionsContract);

        e.a_2 pickContract = new e.a_2();
        pickLauncher = m(new ActivityResultHandler(this, 2), pickContract);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onPause already releases and nulls the player, so this only acts on a player assigned
        // after the last pause.
        if (this.player != null) {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }

        this.player = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The player is stopped, released and dropped on every pause, so playback never continues
        // in the background and a new MediaPlayer is needed after resuming.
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
