/*
 * Maps an inflated view to its generated binding class for the one layout registered here, and
 * lists the base adapters mapper as a dependency. getDataBinder reads that layout's index from
 * layoutIdMap, requires the view to carry a tag, and builds a binding only when the tag matches
 * the expected layout tag.
 */
package com.lanveza.romantic.music.unique;

import android.util.SparseIntArray;
import android.view.View;

import databinding.ModelRingtonesLoveringtoneBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.model_ringtones_lanveza, 1);
  }

  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view) {
    // The key is fixed, so this yields 1 once the static block has run; SparseIntArray returns 0
    // for an absent key, which falls through to null.
    int localizedLayoutId = layoutIdMap.get(R.layout.model_ringtones_lanveza);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if("layout/model_ringtones_lanveza_0".equals(tag)) {
            return new ModelRingtonesLoveringtoneBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for model_ringtones_lanveza is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
