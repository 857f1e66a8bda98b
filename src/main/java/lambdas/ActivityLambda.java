/*
 * Acts as a Kotlin one-argument function, which FunctionObserver can call with each observed
 * value; only id 1 acts, casting the value unchecked to a list of ringtone arrays for the adapter,
 * and every call returns Unit.
 */
package lambdas;

import com.lanveza.romantic.music.unique.LanvezaMainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityLambda implements Function1<Object, Unit> {
  private final int id;
  private final LanvezaMainActivity activity;

  public ActivityLambda(int id, LanvezaMainActivity activity) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Unit invoke(Object value) {
    if (id == 1) { // the ringtones changed: the list shows them
      activity.adapter.setRingtones((List<String[]>) value);
    }
    return Unit.INSTANCE;
  }
}
