// Stand-in for the data-binding runtime's DataBindingUtil (databinding-runtime is not served here):
// inflates a layout and binds it through the app's mappers.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {
  private static final DataBinderMapper mapper = new DataBinderMapperImpl();

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(
      LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    return (T) mapper.getDataBinder(inflater.inflate(layoutId, parent, attachToParent));
  }
}
