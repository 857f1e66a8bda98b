/*
 * Handles the confirm button of the set-ringtone dialog by passing the url it was built with and
 * the activity's current display name to saveRingtone as a wav, whatever button index arrives.
 */
package ui;

import android.content.DialogInterface;

import com.lanveza.romantic.music.unique.LanvezaDetailsActivity;

/** OK in the set-ringtone dialog: saves the tone at url. */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
  private final String url;
  private final LanvezaDetailsActivity activity;

  public DialogConfirmListener(String url, LanvezaDetailsActivity activity) {
    this.url = url;
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.saveRingtone(url, activity.modifyName, "wav");
  }
}
