package ui;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import com.lanveza.romantic.music.unique.LanvezaDetailsActivity;

import java.util.Map;

/** The details screen's launcher results: a job goes on once granted. */
public final class ActivityResultHandler implements ActivityResultCallback {
  private final LanvezaDetailsActivity activity;
  private final int id;

  public ActivityResultHandler(LanvezaDetailsActivity activity, int id) {
    this.activity = activity;
    this.id = id;
  }

  @Override
  public void onActivityResult(Object result) {
    switch (id) {
      case 0: // storage, for a download
        if (Boolean.TRUE.equals(result)) {
          new DetailsClickListener(activity, 3).onClick(null);
        }
        break;
      case 1: // storage, for setting the ringtone
        if (!((Map<?, ?>) result).containsValue(false)) {
          new DetailsClickListener(activity, 2).onClick(null);
        }
        break;
      case 2: // back from the write-settings screen
        if (Settings.System.canWrite(activity)) {
          new DetailsClickListener(activity, 2).onClick(null);
        }
        break;
    }
  }
}
