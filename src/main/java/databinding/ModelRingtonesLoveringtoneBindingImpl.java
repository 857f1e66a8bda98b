/*
 * Looks up a list item's title and play views by id once, when the binding is built around the
 * inflated root, so the adapter can set text and click handlers on every bind without searching
 * again.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanveza.romantic.music.unique.R;

/** The binding of one list item, model_ringtones_lanveza. */
public class ModelRingtonesLoveringtoneBindingImpl extends ViewDataBinding {
  public final TextView title;
  public final ImageView play;

  public ModelRingtonesLoveringtoneBindingImpl(View root) {
    super(root);
    title = root.findViewById(R.id.title);
    play = root.findViewById(R.id.play);
  }
}
