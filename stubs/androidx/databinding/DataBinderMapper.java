// Stand-in for the data-binding runtime's DataBinderMapper (databinding-runtime is not served here).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

  /** null where this mapper does not know the layout. */
  public abstract ViewDataBinding getDataBinder(View view);

  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
