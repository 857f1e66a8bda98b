// Stand-in for the data-binding runtime's MergedDataBinderMapper (databinding-runtime is not served
// here): joins mappers, each with its dependencies, and asks them in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {
  private final Set<Class<?>> added = new HashSet<>();
  private final List<DataBinderMapper> mappers = new ArrayList<>();

  public void addMapper(DataBinderMapper mapper) {
    if (added.add(mapper.getClass())) {
      mappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(View view) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(view);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }
}
