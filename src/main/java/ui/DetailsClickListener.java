/*
 * Runs the details screen's controls, and ActivityResultHandler reuses it to resume a job after a
 * permission result by building a new instance and calling onClick with null, which works because
 * no branch reads the view. The branches share state on the details activity: the stored favourite
 * flag, the player, and ringtoneType, which the save coroutine later reads to pick its folder and
 * whether to set the default.
 */
package ui;

import static com.lanveza.romantic.music.unique.common.PermissionsKt.isWriteExternalStoragePermission;
import static com.lanveza.romantic.music.unique.screens.HandlePermissionKt.handlePermission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.lanveza.romantic.music.unique.LanvezaDetailsActivity;
import com.lanveza.romantic.music.unique.R;

import common.AppUtils;

import kotlin.Unit;

/** The details screen's controls: 0 favourite, 1 play, 2 set ringtone, 3 download. */
public final class DetailsClickListener implements View.OnClickListener {
  private final LanvezaDetailsActivity activity;
  private final int id;

  public DetailsClickListener(LanvezaDetailsActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onClick(View view) {
    // Built up front for the two saving branches; it is the tone's android.resource address inside
    // the app package.
    String url = AppUtils.toneUrl(activity, activity.toneName);
    switch (id) {
      case 0:
        // Flips the stored flag for this list position and redraws the heart from the new value,
        // so icon and preference agree.
        boolean favorite = !AppUtils.isFavorite(activity, activity.position);
        AppUtils.setFavorite(activity, activity.position, favorite);
        activity.binding.favorite.setImageResource(
            favorite ? R.drawable.ic_favorite : R.drawable.favorite_border);
        break;
      case 1:
        // Whether it was playing must be read before release; a playing tone is then stopped and
        // cleared, otherwise a new player starts, which is null when the tone can't be played.
        boolean playing = activity.player != null && activity.player.isPlaying();
        if (activity.player != null) {
          activity.player.release();
        }
        activity.player = playing ? null : AppUtils.playTone(activity, activity.toneName);
        break;
      case 2:
        // Set before any permission is asked, so the save that runs after a granted result still
        // treats the tone as a ringtone.
        activity.ringtoneType = "RINGTONE";
        handlePermission(activity, () -> {
          activity.pickLauncher.launch(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
              Uri.parse("package:" + activity.getPackageName())));
          return Unit.INSTANCE;
        }, () -> {
          activity.permissionsLauncher.launch(new String[] {
              Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
          return Unit.INSTANCE;
        }, () -> {
          activity.showAlertDialog("Set ringtone",
              "Make " + activity.modifyName + " your ringtone?", url);
          return Unit.INSTANCE;
        });
        break;
      case 3:
        activity.ringtoneType = "DOWNLOAD";
        // From API 29 no storage permission is asked; on API 28 or lower a missing grant launches
        // the single-permission request, whose result handler clicks this branch again.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
            && !isWriteExternalStoragePermission(activity)) {
          activity.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
          activity.saveRingtone(url, activity.modifyName, "wav");
        }
        break;
    }
  }
}
