package ui;

import android.content.DialogInterface;

/** Cancel in the set-ringtone dialog: closes it, the tone stays as it is. */
public final class DialogCancelListener implements DialogInterface.OnClickListener {

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
