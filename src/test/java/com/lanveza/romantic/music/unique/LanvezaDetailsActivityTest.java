/*
 * Drives the details screen under Robolectric the way the app reaches it: open starts the main
 * activity, taps the first list item and reuses the intent that tap starts, with the colour extra
 * replaced or removed. Helpers switch the write-settings app-op, read which drawable an image
 * shows, and query the media store and system settings, so each test checks saved audio bytes and
 * the default ringtone rather than internal calls. The tests cover colours, favourites, playback,
 * the permission path, cancel, download and a single interstitial.
 */
package com.lanveza.romantic.music.unique;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import com.google.android.gms.ads.AdView;

import common.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LanvezaDetailsActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /** The details screen, opened as the main list opens it for its first tone. */
  private static ActivityController<LanvezaDetailsActivity> open(String colorName) {
    // Setting up the main activity runs its full lifecycle, so the list is laid out and its first
    // child exists to be clicked.
    LanvezaMainActivity main = Robolectric.setupActivity(LanvezaMainActivity.class);
    main.binding.recycleView.getChildAt(0).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    if (colorName != null) {
      intent.putExtra("colorName", colorName);
    } else {
      // Removing the extra lets a test show that setup fails when no colour is passed at all.
      intent.removeExtra("colorName");
    }
    return Robolectric.buildActivity(LanvezaDetailsActivity.class, intent);
  }

  private static LanvezaDetailsActivity start() {
    // A parseable hex colour, so start yields a fully set up screen for the first tone.
    return open("#E91E63").setup().get();
  }

  private void allowWriteSettings(boolean allowed) {
    // Switches the write-settings app-op for this app's uid; the set-ringtone test flips it from
    // refusing to allowing between two results.
    shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
        allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
  }

  private static int drawableId(ImageView view) {
    // Compares by the resource id the drawable was created from, since drawable objects can't be
    // compared by value.
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }

  private byte[] bundledTone() throws Exception {
    // The bytes a saved copy must match exactly.
    return app.getResources().openRawResource(R.raw.first_love).readAllBytes();
  }

  /** The stored audio named First Love.wav, or null. */
  private byte[] savedTone() throws Exception {
    Uri audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    // Finds the entry by display name, which the save builds as name plus .wav, and reads it
    // through its id-based content URI.
    try (Cursor row = app.getContentResolver().query(audio, new String[] {BaseColumns._ID},
        MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[] {"First Love.wav"}, null)) {
      return row.moveToFirst() ? app.getContentResolver()
          .openInputStream(ContentUris.withAppendedId(audio, row.getLong(0))).readAllBytes() : null;
    }
  }

  private String defaultRingtone() {
    // Null here means no default ringtone has been set during the test.
    return Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE);
  }

  @Test
  public void showsTheRingtoneInItsColours() {
    LanvezaDetailsActivity activity = start();
    // The controls get darker in order, blended with black at 0.4, 0.6 and 0.8; the heart starts
    // as a border because nothing is stored yet.
    int color = Color.parseColor("#E91E63");
    assertEquals("First Love", activity.binding.title.getText().toString());
    assertEquals(color, activity.binding.cardView.getCardBackgroundColor().getDefaultColor());
    assertEquals(ColorUtils.blendARGB(color, Color.BLACK, 0.4f),
        activity.binding.download.getBackgroundTintList().getDefaultColor());
    assertEquals(ColorUtils.blendARGB(color, Color.BLACK, 0.6f),
        activity.binding.setRingtone.getBackgroundTintList().getDefaultColor());
    assertEquals(ColorUtils.blendARGB(color, Color.BLACK, 0.8f),
        activity.binding.favorite.getBackgroundTintList().getDefaultColor());
    assertEquals(R.drawable.favorite_border, drawableId(activity.binding.favorite));
    assertTrue(activity.binding.bannerAds.getChildAt(0) instanceof AdView);
  }

  @Test
  public void aMissingOrBadColourThrows() {
    // An unparseable colour name and an absent colour each make setup throw, with different
    // exception types.
    assertThrows(IllegalArgumentException.class, () -> open("pink").setup());
    assertThrows(NullPointerException.class, () -> open(null).setup());
  }

  @Test
  public void favouriteTogglesAndIsKept() {
    LanvezaDetailsActivity activity = start();
    activity.binding.favorite.performClick();
    assertTrue(AppUtils.isFavorite(app, 0));
    assertEquals(R.drawable.ic_favorite, drawableId(activity.binding.favorite));
    // A new screen reads the stored flag, so the favourite outlives the activity; flipping it
    // there clears position 0 again.
    LanvezaDetailsActivity reopened = start();
    assertEquals(R.drawable.ic_favorite, drawableId(reopened.binding.favorite));
    reopened.binding.favorite.performClick();
    assertFalse(AppUtils.isFavorite(app, 0));
    assertEquals(R.drawable.favorite_border, drawableId(reopened.binding.favorite));
  }

  @Test
  public void playTogglesTheTone() {
    // Robolectric's player can only open a source registered with media info, so the tone is
    // registered first.
    LanvezaMainActivityTest.addTone("first_love");
    LanvezaDetailsActivity activity = start();
    activity.binding.play.performClick();
    assertTrue(activity.player.isPlaying());
    // A second tap while playing releases the player and leaves the field null instead of
    // restarting.
    activity.binding.play.performClick();
    assertNull(activity.player);
  }

  @Test
  public void setRingtoneAsksForWriteSettingsThenSavesAndSetsIt() throws Exception {
    // With the app-op refused, the tap stops at the write-settings screen and nothing else is
    // launched.
    allowWriteSettings(false);
    LanvezaDetailsActivity activity = start();
    activity.binding.setRingtone.performClick();
    Intent settings = shadowOf(activity).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());

    // refused: nothing is asked or saved
    shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
    assertNull(ShadowDialog.getLatestDialog());
    assertNull(shadowOf(activity).getNextStartedActivity());

    allowWriteSettings(true);
    // The same cancelled result now goes on, because the handler rechecks canWrite and ignores the
    // result code.
    shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs the queued save, after which the default ringtone reads back as
    // the bundled bytes.
    shadowOf(Looper.getMainLooper()).idle();
    assertArrayEquals(bundledTone(),
        app.getContentResolver().openInputStream(Uri.parse(defaultRingtone())).readAllBytes());
  }

  @Test
  public void cancelLeavesTheRingtoneAlone() throws Exception {
    // With write settings allowed, the tap goes straight to the confirmation dialog.
    allowWriteSettings(true);
    LanvezaDetailsActivity activity = start();
    activity.binding.setRingtone.performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    // After cancel neither a stored copy nor a default ringtone exists.
    assertNull(savedTone());
    assertNull(defaultRingtone());
  }

  @Test
  public void downloadSavesTheToneWithoutSettingIt() throws Exception {
    LanvezaDetailsActivity activity = start();
    // The download branch saves without asking unless storage is missing on API 28 or lower, and a
    // DOWNLOAD save never sets the default.
    activity.binding.download.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertArrayEquals(bundledTone(), savedTone());
    assertNull(defaultRingtone());
  }

  @Test
  public void interstitialIsShownOnceBeforeASave() {
    LanvezaDetailsActivity activity = start();
    // Setup leaves a loaded interstitial waiting on the activity.
    assertNotNull(activity.interstitialAd);
    activity.binding.download.performClick();
    activity.binding.download.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(activity.interstitialAd);
    // Two saves are queued, but the first shows the ad and clears it, so only one show is logged
    // under the InterstitialAd tag.
    assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
  }
}
