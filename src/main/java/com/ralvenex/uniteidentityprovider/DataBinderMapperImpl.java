/*
 * Data binding lookup for a single layout, alert_dialog. layoutIdMap turns its resource id into
 * local index 1, getDataBinder checks the root view's tag and builds an AlertDialogBinding, and
 * getLayoutId maps that tag back to the resource id. collectDependencies adds the base adapters
 * mapper so other layouts are looked up there.
 */
package com.ralvenex.uniteidentityprovider;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AlertDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so 0 means "not this mapper's layout" and the
   * lookups below test for values above 0.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    // Runs once at class load and reads LayoutIds.alert_dialog as it is then; a later change to
    // that field is not seen here.
    layoutIdMap.put(LayoutIds.alert_dialog, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose view lacks a tag is an error rather than a miss, so it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; any other tag for this layout throws
          // IllegalArgumentException.
          if ("layout/alert_dialog_0".equals(tag)) {
            return new AlertDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check above: the alert_dialog tag gives its resource id, any other tag
    // gives 0.
    return "layout/alert_dialog_0".equals(tag) ? LayoutIds.alert_dialog : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
