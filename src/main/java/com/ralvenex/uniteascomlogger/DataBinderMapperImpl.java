/*
 * Maps two data-binding layouts, the hidden menu dialog and the settings dialog, to their binding
 * classes. A layout resource id is first turned into a small local constant through a sparse
 * lookup table. The root view's tag is then checked against the expected layout tag before the
 * matching binding is built. getLayoutId goes the other way, from tag to resource id, and
 * collectDependencies adds the base adapters mapper so that its layouts are resolved too.
 */
package com.ralvenex.uniteascomlogger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import app.databinding.HiddenMenuBinding;
import app.databinding.SettingsBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HIDDENMENUDIALOG = 1;

  private static final int LAYOUT_SETTINGSDIALOG = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.hidden_menu_dialog, LAYOUT_HIDDENMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.settings_dialog, LAYOUT_SETTINGSDIALOG);
  }

  @Override
  public List collectDependencies() {
    final ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so the test below sends every other layout
    // to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HIDDENMENUDIALOG: {
          // The tag must match exactly. For example, a root tagged "layout/settings_dialog_0" that
          // arrives with the hidden menu id throws instead of binding.
          if ("layout/hidden_menu_dialog_0".equals(tag)) {
            return new HiddenMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hidden_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSDIALOG: {
          if ("layout/settings_dialog_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_dialog is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Even for a known layout, only the first view's tag is checked, and the method then returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/hidden_menu_dialog_0".equals(tag)) {
      return LayoutIds.hidden_menu_dialog;
    }
    if ("layout/settings_dialog_0".equals(tag)) {
      return LayoutIds.settings_dialog;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
