/*
 * Loads the bundled tones once, when the view model is created, splitting each string-array entry
 * at every pipe into its fields and publishing the list as the first value.
 */
package ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanveza.romantic.music.unique.R;

import java.util.ArrayList;
import java.util.List;

public final class RingtonesViewModel extends AndroidViewModel {
  /** The bundled tones, from R.array.ringtones: {raw name, shown name, colour} each. */
  public final MutableLiveData<List<String[]>> ringtones = new MutableLiveData<>();

  public RingtonesViewModel(Application application) {
    super(application);
    List<String[]> list = new ArrayList<>();
    for (String line : application.getResources().getStringArray(R.array.ringtones)) {
      // The pipe is escaped because split takes a regular expression; an entry like a|B c|#123456
      // gives three fields.
      list.add(line.split("\\|"));
    }
    ringtones.setValue(list);
  }
}
