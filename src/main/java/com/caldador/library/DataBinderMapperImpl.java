/*
 * Maps layout resource ids and root view tags to the generated binding classes for two layouts,
 * default_loading and item_text. The single-view getDataBinder turns a resource id into a local
 * index through layoutIdLookup. It then requires the view's tag to equal that layout's expected
 * string before it builds the binding. getLayoutId goes the other way, from a tag to a resource id
 * through LayoutIdMap. collectDependencies returns the base-adapters mapper as its one dependency.
 */
package com.caldador.library;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.library.generated.R;
import com.library.generated.databinding.DefaultLoadingBinding;
import app.databinding.ItemTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each known layout resource id to the local index 1 or 2 that the switch in getDataBinder
   * uses. SparseIntArray.get returns 0 for any other id, so an unknown layout skips the switch and
   * gets null.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(2);

  static {
    layoutIdLookup.put(R.layout.default_loading, 1);
    layoutIdLookup.put(R.layout.item_text, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // On a known layout, a tag that is present but differs from this exact string throws
          // IllegalArgumentException instead of returning null.
          if("layout/default_loading_0".equals(tag)) {
            return new DefaultLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for default_loading is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/item_text_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unknown tag both give 0, which is never a valid Android resource id.
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(2);
    static {
      LayoutIdMap.layoutIdsByTag.put("layout/default_loading_0", R.layout.default_loading);
      LayoutIdMap.layoutIdsByTag.put("layout/item_text_0", R.layout.item_text);
    }
  }
}
