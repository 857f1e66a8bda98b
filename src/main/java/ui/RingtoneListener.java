package ui;

/** What a list item's controls do; a ringtone is {raw name, shown name, colour}. */
public interface RingtoneListener {

  /** The play control: plays the tone, or stops it when it is the one playing. */
  void onPlayClick(String[] ringtone, int position);

  /** The item itself: opens the ringtone. */
  void onRingtoneClick(String[] ringtone, int position);
}
