/*
 * Converts Android layout resource ids into this module's generated data-binding classes. A static
 * table gives each known layout id a local index from 1 to 51. getDataBinder looks up that index,
 * requires a tag on the root view, and passes the view by block of fifty to one of two switch
 * methods. Each switch compares the tag with its expected "layout/NAME_0" string and constructs
 * the matching binding. getLayoutId turns such a tag back into a layout id, and
 * collectDependencies lists the mappers of other modules.
 */
package com.ralvenex.unitetaskmanager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBindingImpl;
import app.databinding.AboutBindingImpl2;
import app.databinding.ActionButtonBindingImpl;
import app.databinding.AlertDialog3OptionsBindingImpl;
import app.databinding.AvatarLayoutBindingImpl;
import app.databinding.AvatarViewHolderBindingImpl;
import app.databinding.CreateTaskBindingImpl;
import app.databinding.CreateTaskBindingImpl2;
import app.databinding.FilterBinding;
import app.databinding.GoBackBindingImpl;
import app.databinding.LoadingItemBindingImpl;
import app.databinding.LocationSearchBindingImpl;
import app.databinding.MainLayoutBindingImpl;
import app.databinding.MoreStaffBindingImpl;
import app.databinding.NotLicensedLocationViewHolderBindingImpl;
import app.databinding.NotSelectableLocationViewHolderBindingImpl;
import app.databinding.OtherInputDialogBindingImpl;
import app.databinding.PermissionsDialogBindingImpl;
import app.databinding.PrecautionIconViewHolderBindingImpl;
import app.databinding.PrecautionItemBindingImpl;
import app.databinding.PrecautionsBindingImpl;
import app.databinding.PrecautionsBindingImpl2;
import app.databinding.ProgressButtonsBindingImpl;
import app.databinding.RequestAssistanceBindingImpl;
import app.databinding.RescheduleDialogBindingImpl;
import app.databinding.RolesTeamsDialogBindingImpl;
import app.databinding.SearchViewHolderBindingImpl;
import app.databinding.SelectUserItemBinding;
import app.databinding.SelectPrecautionViewHolderBindingImpl;
import app.databinding.SelectableLocationViewHolderBindingImpl;
import app.databinding.StaffFragmentBindingImpl;
import app.databinding.StaffViewHolderBindingImpl;
import app.databinding.StatusTagsBindingImpl;
import app.databinding.TaskActionsBindingImpl;
import app.databinding.TaskAssignedBinding;
import app.databinding.TaskDetailBinding;
import app.databinding.TaskDetailsBindingImpl;
import app.databinding.TaskFilterDialogBindingImpl;
import app.databinding.TaskMessageViewHolderBindingImpl;
import app.databinding.TaskTypeGroupsBinding;
import app.databinding.TaskTypesBinding;
import app.databinding.TasksBindingImpl;
import app.databinding.TasksFilterBindingImpl;
import app.databinding.TasksLabelBinding;
import app.databinding.TeamActionsBindingImpl;
import app.databinding.TeamToolbarBindingImpl;
import app.databinding.TeamsBindingImpl;
import app.databinding.UserAvatarBindingImpl;
import app.databinding.UserDetailsFragmentBindingImpl;
import app.databinding.UsersSelectionBinding;
import app.databinding.WebViewBindingImpl;
import app.resources.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices used by the bind methods below.
  private static final SparseIntArray layoutIdMap = new SparseIntArray(51);

  static {
    // Indices run 1 through 51 with no gaps, and each must match a case label in
    // bindLayoutsOneToFifty or bindLayoutFiftyOne. Index 0 is never used because
    // SparseIntArray.get returns 0 for an absent key, and the callers read 0 as an unknown layout.
    // A layout added as 52 gives (52 - 1) / 50 = 1, so it reaches bindLayoutFiftyOne and needs a
    // case there.
    layoutIdMap.put(LayoutIds.activity_about, 1);
    layoutIdMap.put(LayoutIds.activity_create_task, 2);
    layoutIdMap.put(LayoutIds.activity_task_details, 3);
    layoutIdMap.put(LayoutIds.activity_tasks, 4);
    layoutIdMap.put(LayoutIds.activity_teams, 5);
    layoutIdMap.put(LayoutIds.alert_dialog_3_options, 6);
    layoutIdMap.put(LayoutIds.avatar_layout, 7);
    layoutIdMap.put(LayoutIds.avatar_view_holder, 8);
    layoutIdMap.put(LayoutIds.complete_actions, 9);
    layoutIdMap.put(LayoutIds.delay_task_dialog, 10);
    layoutIdMap.put(LayoutIds.dialog_permissions, 11);
    layoutIdMap.put(LayoutIds.filter_tasks_layout, 12);
    layoutIdMap.put(LayoutIds.fragment_about, 13);
    layoutIdMap.put(LayoutIds.fragment_choose_task_type, 14);
    layoutIdMap.put(LayoutIds.fragment_choose_task_type_group, 15);
    layoutIdMap.put(LayoutIds.fragment_create_task, 16);
    layoutIdMap.put(LayoutIds.fragment_precautions, 17);
    layoutIdMap.put(LayoutIds.fragment_profile, 18);
    layoutIdMap.put(LayoutIds.fragment_request_assistance, 19);
    layoutIdMap.put(LayoutIds.fragment_staff, 20);
    layoutIdMap.put(LayoutIds.fragment_task_details, 21);
    layoutIdMap.put(LayoutIds.fragment_tasks, 22);
    layoutIdMap.put(LayoutIds.fragment_tasks_fragment_view_pager, 23);
    layoutIdMap.put(LayoutIds.fragment_teams_fragment_view_pager, 24);
    layoutIdMap.put(LayoutIds.fragment_web, 25);
    layoutIdMap.put(LayoutIds.item_loading, 26);
    layoutIdMap.put(LayoutIds.location_view_holder, 27);
    layoutIdMap.put(LayoutIds.not_licensed_location_view_holder, 28);
    layoutIdMap.put(LayoutIds.not_selectable_location_view_holder, 29);
    layoutIdMap.put(LayoutIds.other_input_dialog, 30);
    layoutIdMap.put(LayoutIds.precaution_icon_view_holder, 31);
    layoutIdMap.put(LayoutIds.precaution_view_holder, 32);
    layoutIdMap.put(LayoutIds.profile_image, 33);
    layoutIdMap.put(LayoutIds.search_view_holder, 34);
    layoutIdMap.put(LayoutIds.select_assignments_layout, 35);
    layoutIdMap.put(LayoutIds.select_locations_layout, 36);
    layoutIdMap.put(LayoutIds.select_precaution_view_holder, 37);
    layoutIdMap.put(LayoutIds.select_precautions_layout, 38);
    layoutIdMap.put(LayoutIds.select_user_view_holder, 39);
    layoutIdMap.put(LayoutIds.select_users_layout, 40);
    layoutIdMap.put(LayoutIds.sort_tasks_layout, 41);
    layoutIdMap.put(LayoutIds.staff_action_layout, 42);
    layoutIdMap.put(LayoutIds.staff_view_holder, 43);
    layoutIdMap.put(LayoutIds.task_action_view_holder, 44);
    layoutIdMap.put(LayoutIds.task_assigned_status_layout, 45);
    layoutIdMap.put(LayoutIds.task_message_view_holder, 46);
    layoutIdMap.put(LayoutIds.task_title_view_holder, 47);
    layoutIdMap.put(LayoutIds.task_view_holder, 48);
    layoutIdMap.put(LayoutIds.team_view_holder, 49);
    layoutIdMap.put(LayoutIds.unable_to_complete_layout, 50);
    layoutIdMap.put(LayoutIds.unable_to_complete_view_holder, 51);
  }

  /**
   * Returns three mappers, one from the library's base adapters and one from each of the two other
   * modules, so the data binding library can also consult them for layout ids absent from
   * layoutIdMap. A new list is built on each call, sized for exactly these three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvenex.uniteascomlogger.DataBinderMapperImpl());
    result.add(new com.ralvenex.uniteidentityprovider.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view in three steps: index lookup, tag check, then
   * block dispatch. It returns null when the layout id is not in the table. A known id with a
   * missing tag or a wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table reads as 0, skips the whole block and ends in null rather than an
    // exception.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the root view's tag is mandatory, and a null tag throws
      // RuntimeException before any binding class is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits indices into blocks of fifty. Index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49
      // / 50 = 0, so both go to bindLayoutsOneToFifty. Index 51 gives 50 / 50 = 1 and goes to
      // bindLayoutFiftyOne. No case covers block 2 or higher, so such an index would fall through
      // to the final null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return bindLayoutsOneToFifty(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayoutFiftyOne(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Picks the binding class for indices 1 to 50. Each case accepts exactly one tag string and
   * otherwise throws IllegalArgumentException naming the layout and the tag received, so a view
   * whose tag belongs to another layout fails at once. Binding class names often differ from
   * layout names: complete_actions builds ProgressButtonsBindingImpl and task_view_holder builds
   * TaskAssignedBinding. Trace a layout through this switch rather than by name.
   */
  private final ViewDataBinding bindLayoutsOneToFifty(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 1: {
        if ("layout/activity_about_0".equals(tag)) {
          // activity_about and fragment_about (index 13) bind to different classes,
          // AboutBindingImpl here and AboutBindingImpl2 there. Keep that pairing when editing
          // either case.
          return new AboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_create_task_0".equals(tag)) {
          // The numbered class CreateTaskBindingImpl2 goes to the activity layout here, while
          // fragment_create_task at index 16 gets CreateTaskBindingImpl.
          return new CreateTaskBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_task is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_task_details_0".equals(tag)) {
          return new TaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_tasks_0".equals(tag)) {
          return new TasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tasks is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_teams_0".equals(tag)) {
          return new TeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teams is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/alert_dialog_3_options_0".equals(tag)) {
          return new AlertDialog3OptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_3_options is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/avatar_layout_0".equals(tag)) {
          return new AvatarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avatar_layout is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/avatar_view_holder_0".equals(tag)) {
          return new AvatarViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avatar_view_holder is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/complete_actions_0".equals(tag)) {
          // The string constant is on the left of equals, so a tag that is not a String simply
          // fails the check and reaches the throw below rather than causing a ClassCastException.
          return new ProgressButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_actions is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/delay_task_dialog_0".equals(tag)) {
          return new RescheduleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delay_task_dialog is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/dialog_permissions_0".equals(tag)) {
          return new PermissionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/filter_tasks_layout_0".equals(tag)) {
          return new TaskFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_tasks_layout is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new AboutBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_choose_task_type_0".equals(tag)) {
          return new TaskTypesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_task_type is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_choose_task_type_group_0".equals(tag)) {
          return new TaskTypeGroupsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_task_type_group is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_create_task_0".equals(tag)) {
          return new CreateTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_task is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_precautions_0".equals(tag)) {
          // fragment_precautions maps to PrecautionsBindingImpl, and select_precautions_layout at
          // index 38 maps to PrecautionsBindingImpl2. The two classes share a base name but serve
          // different layouts.
          return new PrecautionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_precautions is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new UserDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_request_assistance_0".equals(tag)) {
          return new RequestAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_assistance is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_staff_0".equals(tag)) {
          return new StaffFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_task_details_0".equals(tag)) {
          return new TaskDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_details is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_tasks_0".equals(tag)) {
          return new TasksFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_tasks_fragment_view_pager_0".equals(tag)) {
          return new MainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasks_fragment_view_pager is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_teams_fragment_view_pager_0".equals(tag)) {
          // The two view-pager layouts bind to unrelated-looking classes: this one to
          // TeamToolbarBindingImpl, and the tasks one at index 23 to MainLayoutBindingImpl.
          return new TeamToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teams_fragment_view_pager is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/item_loading_0".equals(tag)) {
          return new LoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/location_view_holder_0".equals(tag)) {
          // location_view_holder builds the selectable location binding. The not-licensed and
          // not-selectable location layouts are indices 28 and 29 just below.
          return new SelectableLocationViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_view_holder is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/not_licensed_location_view_holder_0".equals(tag)) {
          return new NotLicensedLocationViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_licensed_location_view_holder is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/not_selectable_location_view_holder_0".equals(tag)) {
          return new NotSelectableLocationViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_selectable_location_view_holder is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/other_input_dialog_0".equals(tag)) {
          return new OtherInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_input_dialog is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/precaution_icon_view_holder_0".equals(tag)) {
          return new PrecautionIconViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for precaution_icon_view_holder is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/precaution_view_holder_0".equals(tag)) {
          return new PrecautionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for precaution_view_holder is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/profile_image_0".equals(tag)) {
          return new UserAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_image is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/search_view_holder_0".equals(tag)) {
          return new SearchViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view_holder is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/select_assignments_layout_0".equals(tag)) {
          // select_assignments_layout is bound by RolesTeamsDialogBindingImpl, whose name does not
          // mention assignments.
          return new RolesTeamsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_assignments_layout is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/select_locations_layout_0".equals(tag)) {
          return new LocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_locations_layout is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/select_precaution_view_holder_0".equals(tag)) {
          return new SelectPrecautionViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_precaution_view_holder is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/select_precautions_layout_0".equals(tag)) {
          return new PrecautionsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for select_precautions_layout is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/select_user_view_holder_0".equals(tag)) {
          return new SelectUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_user_view_holder is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/select_users_layout_0".equals(tag)) {
          return new UsersSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_users_layout is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/sort_tasks_layout_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_tasks_layout is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/staff_action_layout_0".equals(tag)) {
          return new MoreStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_action_layout is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/staff_view_holder_0".equals(tag)) {
          return new StaffViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_view_holder is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/task_action_view_holder_0".equals(tag)) {
          return new TaskActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_action_view_holder is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/task_assigned_status_layout_0".equals(tag)) {
          return new StatusTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_assigned_status_layout is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/task_message_view_holder_0".equals(tag)) {
          return new TaskMessageViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_message_view_holder is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/task_title_view_holder_0".equals(tag)) {
          return new TasksLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_title_view_holder is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/task_view_holder_0".equals(tag)) {
          return new TaskAssignedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_view_holder is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/team_view_holder_0".equals(tag)) {
          return new TeamActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_view_holder is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/unable_to_complete_layout_0".equals(tag)) {
          // Index 50 is the last one this method handles. The next table entry,
          // unable_to_complete_view_holder, is bound by bindLayoutFiftyOne.
          return new GoBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unable_to_complete_layout is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which only sends indices 1 to 50 here, and each of those has
    // a case that returns or throws.
    return null;
  }

  /**
   * Holds the second block of the dispatch, which contains one layout, index 51.
   */
  private final ViewDataBinding bindLayoutFiftyOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 51: {
        if ("layout/unable_to_complete_view_holder_0".equals(tag)) {
          // Builds ActionButtonBindingImpl for unable_to_complete_view_holder, while the similarly
          // named unable_to_complete_layout at index 50 builds GoBackBindingImpl.
          return new ActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unable_to_complete_view_holder is invalid. Received: " + tag);
      }
    }
    // Reached only if an index of 52 or more is added to the table without a matching case here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, since reading it would otherwise
    // throw.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only a known layout id triggers the tag check. An untagged first view then throws
    // RuntimeException, just as in the single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reads the layout id from a root tag "layout/NAME_0": NAME is the field of LayoutIds. Layouts
   * that this mapper does not bind give 0, so another mapper can answer.
   */
  @Override
  public int getLayoutId(String tag) {
    try {
      // The tag is cut between index 7 and length - 2, which drops the seven characters of
      // "layout/" and the trailing "_0": "layout/fragment_web_0" becomes "fragment_web", and that
      // public static field of LayoutIds is read by reflection. A null tag, a tag shorter than
      // nine characters, or a name with no such field throws, and the catch below turns any of
      // these into 0.
      int layoutId = LayoutIds.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists but whose value is absent from layoutIdMap also yields 0, because the
      // table lookup returns 0 for absent keys.
      return layoutIdMap.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException | RuntimeException e) {
      return 0;
    }
  }

  /**
   * No layout of this module declares a variable, so there is no BR id to name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
