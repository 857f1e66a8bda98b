/*
 * Copies a bundled tone into the shared audio store and, for a ringtone, makes it the phone's
 * default, as the one-step body of saveRingtone's coroutine. It reads the details activity's
 * ringtoneType, set by the click that started the job, to pick the Music or Ringtones folder and
 * to decide about the default. Any pending interstitial is shown and cleared first. The bytes
 * stream from the tone's android.resource address into the newly inserted store entry.
 */
package ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.lanveza.romantic.music.unique.LanvezaDetailsActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** saveRingtone's coroutine: stores the tone as audio; unless downloaded, makes it the default. */
public final class SaveRingtoneBlock
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  private final String name;
  private final LanvezaDetailsActivity activity;
  private final String url;
  private final String extension;

  public SaveRingtoneBlock(String name, LanvezaDetailsActivity activity, String url,
      String extension, Continuation<?> completion) {
    this.name = name;
    this.activity = activity;
    this.url = url;
    this.extension = extension;
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
    // The interstitial is shown once, before a tone is saved, and then dropped.
    if (activity.interstitialAd != null) {
      activity.interstitialAd.show(activity);
      activity.interstitialAd = null;
    }
    // Only DOWNLOAD goes to Music and is not flagged as a ringtone; every other type goes to
    // Ringtones with the flag set.
    boolean download = "DOWNLOAD".equals(activity.ringtoneType);
    String folder = download ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_RINGTONES;
    String fileName = name + "." + extension;
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
    values.put(MediaStore.MediaColumns.MIME_TYPE,
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
    values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, !download);
    // From API 29 the store takes a folder relative to shared storage; older versions need the
    // full file path in the DATA column instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
    } else {
      values.put(MediaStore.MediaColumns.DATA,
          new File(Environment.getExternalStoragePublicDirectory(folder), fileName).getPath());
    }
    ContentResolver resolver = activity.getContentResolver();
    Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    try (InputStream in = resolver.openInputStream(Uri.parse(url));
        OutputStream out = resolver.openOutputStream(uri)) {
      byte[] buffer = new byte[8192];
      // Copies in 8 KB chunks until read returns a count that is not positive, which marks the end
      // of the stream.
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
    } catch (IOException e) {
      // A failed copy ends the job after a short message, before any default is changed.
      Toast.makeText(activity, "Could not save " + name, Toast.LENGTH_SHORT).show();
      return Unit.INSTANCE;
    }
    // Only the RINGTONE type points the phone's default ringtone at the new entry.
    if ("RINGTONE".equals(activity.ringtoneType)) {
      RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, uri);
    }
    Toast.makeText(activity, download ? name + " saved to Music" : name + " set as ringtone",
        Toast.LENGTH_SHORT).show();
    return Unit.INSTANCE;
  }
}
