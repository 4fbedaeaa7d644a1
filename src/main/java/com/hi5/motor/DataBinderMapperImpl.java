/*
 * Maps Android layout resource ids and root-view tags to the matching ViewDataBinding classes of
 * the androidx data binding library. A layout id from R.layout is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 48, which picks a switch case that
 * checks the view's tag and builds the binding. The reverse direction, from a tag string back to
 * an R.layout id, goes through the InnerLayoutIdLookup holder, and InnerBrLookup turns
 * binding-variable ids into names. Any layout not listed yields null or 0, and collectDependencies
 * adds the library's base adapters mapper alongside this one.
 */
package com.hi5.motor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.databinding.ActivityDealerDetailBindingImpl;
import com.hi5.motor.databinding.ActivityFilterSelectionBindingImpl;
import com.hi5.motor.databinding.ActivityIdentityBindingImpl;
import com.hi5.motor.databinding.ActivityKNetWebViewBindingImpl;
import com.hi5.motor.databinding.ActivityNewSignUpBindingImpl;
import com.hi5.motor.databinding.ActivityPostDetailBindingImpl;
import com.hi5.motor.databinding.ActivitySelectExtiriorColorBindingImpl;
import com.hi5.motor.databinding.ActivitySelectFilterBindingImpl;
import com.hi5.motor.databinding.ActivitySelectInteriorBindingImpl;
import com.hi5.motor.databinding.ActivitySelectMilageBindingImpl;
import com.hi5.motor.databinding.ActivitySelectModelBindingImpl;
import com.hi5.motor.databinding.ActivitySelectSubmodelBindingImpl;
import com.hi5.motor.databinding.ActivitySelectYearBindingImpl;
import com.hi5.motor.databinding.ActivitySocialSignUpBindingImpl;
import com.hi5.motor.databinding.BottomBtnLayoutBindingImpl;
import com.hi5.motor.databinding.CustomToolbarDiscoverBindingImpl;
import com.hi5.motor.databinding.FragmentAboutBindingImpl;
import com.hi5.motor.databinding.FragmentAppSettingsBindingImpl;
import com.hi5.motor.databinding.FragmentEditAccountBindingImpl;
import com.hi5.motor.databinding.FragmentReportProblemBindingImpl;
import com.hi5.motor.databinding.FragmentSettingsBindingImpl;
import com.hi5.motor.databinding.FragmentSupportBindingImpl;
import com.hi5.motor.databinding.FullScreenCustomDialogueBindingImpl;
import com.hi5.motor.databinding.HomeFragmentBindingImpl;
import com.hi5.motor.databinding.ProfileFragmentBindingImpl;
import com.hi5.motor.databinding.RowItemAboutBindingImpl;
import com.hi5.motor.databinding.RowItemBottomDialogueBindingImpl;
import com.hi5.motor.databinding.RowItemColorSelectionBindingImpl;
import com.hi5.motor.databinding.RowItemDetailZoomablePreviewBindingImpl;
import com.hi5.motor.databinding.RowItemGallerySelectionBindingImpl;
import com.hi5.motor.databinding.RowItemGridCarResultBindingImpl;
import com.hi5.motor.databinding.RowItemListCarsResultBindingImpl;
import com.hi5.motor.databinding.RowItemMilageBindingImpl;
import com.hi5.motor.databinding.RowItemNotificationBindingImpl;
import com.hi5.motor.databinding.RowItemSearchByBodyTypeBindingImpl;
import com.hi5.motor.databinding.RowItemSearchByMakeBindingImpl;
import com.hi5.motor.databinding.RowItemServicesBindingImpl;
import com.hi5.motor.databinding.RowItemServicesPointBindingImpl;
import com.hi5.motor.databinding.RowItemVerifiedDealerBindingImpl;
import com.hi5.motor.databinding.RowRecentItemBindingImpl;
import com.hi5.motor.databinding.SavedFragmentBindingImpl;
import com.hi5.motor.databinding.SearchFragmentBindingImpl;
import com.hi5.motor.databinding.ServicesFragmentBindingImpl;
import com.hi5.motor.databinding.ServicesInfoBottomLayoutBindingImpl;
import com.hi5.motor.databinding.ShimmerForSearchResultBindingImpl;
import com.hi5.motor.databinding.ShimmerPlaceHolderLayoutBindingImpl;
import com.hi5.motor.databinding.TxtValidationMsgBindingImpl;
import com.hi5.motor.databinding.WebviewBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * one instance behaves the same as any other. Four tables must stay in step for each layout: a
 * LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a
 * tag entry in InnerLayoutIdLookup. Adding or renaming a layout means touching all four, or
 * lookups in one direction will fail while the other still works.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this mapper". Each value must be unique and must
   * match the case label that handles it. The values follow the alphabetical order of the layout
   * names, but nothing depends on that order.
   */
  private static final int LAYOUT_ACTIVITYDEALERDETAIL = 1;

  private static final int LAYOUT_ACTIVITYFILTERSELECTION = 2;

  private static final int LAYOUT_ACTIVITYIDENTITY = 3;

  private static final int LAYOUT_ACTIVITYKNETWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYNEWSIGNUP = 5;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSELECTEXTIRIORCOLOR = 7;

  private static final int LAYOUT_ACTIVITYSELECTFILTER = 8;

  private static final int LAYOUT_ACTIVITYSELECTINTERIOR = 9;

  private static final int LAYOUT_ACTIVITYSELECTMILAGE = 10;

  private static final int LAYOUT_ACTIVITYSELECTMODEL = 11;

  private static final int LAYOUT_ACTIVITYSELECTSUBMODEL = 12;

  private static final int LAYOUT_ACTIVITYSELECTYEAR = 13;

  private static final int LAYOUT_ACTIVITYSOCIALSIGNUP = 14;

  private static final int LAYOUT_BOTTOMBTNLAYOUT = 15;

  private static final int LAYOUT_CUSTOMTOOLBARDISCOVER = 16;

  private static final int LAYOUT_FRAGMENTABOUT = 17;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 19;

  private static final int LAYOUT_FRAGMENTREPORTPROBLEM = 20;

  private static final int LAYOUT_FRAGMENTSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTSUPPORT = 22;

  private static final int LAYOUT_FULLSCREENCUSTOMDIALOGUE = 23;

  private static final int LAYOUT_HOMEFRAGMENT = 24;

  private static final int LAYOUT_PROFILEFRAGMENT = 25;

  private static final int LAYOUT_ROWITEMABOUT = 26;

  private static final int LAYOUT_ROWITEMBOTTOMDIALOGUE = 27;

  private static final int LAYOUT_ROWITEMCOLORSELECTION = 28;

  private static final int LAYOUT_ROWITEMDETAILZOOMABLEPREVIEW = 29;

  private static final int LAYOUT_ROWITEMGALLERYSELECTION = 30;

  private static final int LAYOUT_ROWITEMGRIDCARRESULT = 31;

  private static final int LAYOUT_ROWITEMLISTCARSRESULT = 32;

  private static final int LAYOUT_ROWITEMMILAGE = 33;

  private static final int LAYOUT_ROWITEMNOTIFICATION = 34;

  private static final int LAYOUT_ROWITEMSEARCHBYBODYTYPE = 35;

  private static final int LAYOUT_ROWITEMSEARCHBYMAKE = 36;

  private static final int LAYOUT_ROWITEMSERVICES = 37;

  private static final int LAYOUT_ROWITEMSERVICESPOINT = 38;

  private static final int LAYOUT_ROWITEMVERIFIEDDEALER = 39;

  private static final int LAYOUT_ROWRECENTITEM = 40;

  private static final int LAYOUT_SAVEDFRAGMENT = 41;

  private static final int LAYOUT_SEARCHFRAGMENT = 42;

  private static final int LAYOUT_SERVICESFRAGMENT = 43;

  private static final int LAYOUT_SERVICESINFOBOTTOMLAYOUT = 44;

  private static final int LAYOUT_SHIMMERFORSEARCHRESULT = 45;

  private static final int LAYOUT_SHIMMERPLACEHOLDERLAYOUT = 46;

  private static final int LAYOUT_TXTVALIDATIONMSG = 47;

  /**
   * The highest local number, 48, equals the number of layouts handled here, which is also the
   * initial capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WEBVIEWBOTTOMSHEET = 48;

  /**
   * Translates large, build-assigned R.layout ids into the dense 1 to 48 range so the switch in
   * getDataBinder can dispatch on small constants. SparseIntArray keeps int keys without boxing. A
   * layout id missing from this table comes back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Filled in a static initializer, so the table is complete before any method of the class can
    // run. For example, the id of activity_dealer_detail is stored with value 1, which later
    // selects the case that builds ActivityDealerDetailBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_dealer_detail, LAYOUT_ACTIVITYDEALERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_filter_selection, LAYOUT_ACTIVITYFILTERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_identity, LAYOUT_ACTIVITYIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_k_net_web_view, LAYOUT_ACTIVITYKNETWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_new_sign_up, LAYOUT_ACTIVITYNEWSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_select_extirior_color, LAYOUT_ACTIVITYSELECTEXTIRIORCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_select_filter, LAYOUT_ACTIVITYSELECTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_select_interior, LAYOUT_ACTIVITYSELECTINTERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_select_milage, LAYOUT_ACTIVITYSELECTMILAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_select_model, LAYOUT_ACTIVITYSELECTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_select_submodel, LAYOUT_ACTIVITYSELECTSUBMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_select_year, LAYOUT_ACTIVITYSELECTYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.activity_social_sign_up, LAYOUT_ACTIVITYSOCIALSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.bottom_btn_layout, LAYOUT_BOTTOMBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.custom_toolbar_discover, LAYOUT_CUSTOMTOOLBARDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.fragment_edit_account, LAYOUT_FRAGMENTEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.fragment_report_problem, LAYOUT_FRAGMENTREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.full_screen_custom_dialogue, LAYOUT_FULLSCREENCUSTOMDIALOGUE);
    // home_fragment maps to 24; this is the entry used in the worked lookup traced at its switch
    // case further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_about, LAYOUT_ROWITEMABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_bottom_dialogue, LAYOUT_ROWITEMBOTTOMDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_color_selection, LAYOUT_ROWITEMCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_detail_zoomable_preview, LAYOUT_ROWITEMDETAILZOOMABLEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_gallery_selection, LAYOUT_ROWITEMGALLERYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_grid_car_result, LAYOUT_ROWITEMGRIDCARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_list_cars_result, LAYOUT_ROWITEMLISTCARSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_milage, LAYOUT_ROWITEMMILAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_notification, LAYOUT_ROWITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_search_by_body_type, LAYOUT_ROWITEMSEARCHBYBODYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_search_by_make, LAYOUT_ROWITEMSEARCHBYMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_services, LAYOUT_ROWITEMSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_services_point, LAYOUT_ROWITEMSERVICESPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_item_verified_dealer, LAYOUT_ROWITEMVERIFIEDDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.row_recent_item, LAYOUT_ROWRECENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.saved_fragment, LAYOUT_SAVEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.services_fragment, LAYOUT_SERVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.services_info_bottom_layout, LAYOUT_SERVICESINFOBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.shimmer_for_search_result, LAYOUT_SHIMMERFORSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.shimmer_place_holder_layout, LAYOUT_SHIMMERPLACEHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.txt_validation_msg, LAYOUT_TXTVALIDATIONMSG);
    // Last of the 48 entries; the count here, the LAYOUT_ constants, the switch cases and
    // InnerLayoutIdLookup must all agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hi5.motor.R.layout.webview_bottom_sheet, LAYOUT_WEBVIEWBOTTOMSHEET);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The layout id picks the
   * binding class, and the view's tag must then equal "layout/<name>_0" for that same layout, so a
   * view from another layout, or one without a tag, is rejected instead of being wrapped by the
   * wrong binding. Returns null when layoutId is not one of the 48 layouts known here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 from SparseIntArray.get, which the next test filters out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real local numbers, since they run from 1 to 48; 0 means the id was
    // never put into the table.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from layouts this mapper does not handle
      // are never checked and simply lead to the null at the end.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched against its expected tag
      // string, so this is treated as a hard error rather than as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string its layout should carry. No default branch
      // exists; a value outside 1 to 48 cannot come from the table, and would fall through to
      // return null.
      switch(localizedLayoutId) {
        // Pattern shared by every case: the literal string is the receiver of equals, so a tag of
        // any type can be compared, and a non-String tag never matches and ends in the
        // IllegalArgumentException below. The binding class receives the component and the view
        // unchanged.
        case  LAYOUT_ACTIVITYDEALERDETAIL: {
          if ("layout/activity_dealer_detail_0".equals(tag)) {
            return new ActivityDealerDetailBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names something else, for example a
          // tag of "layout/fragment_about_0" on a view passed with the id of
          // activity_dealer_detail. The message includes the received tag to show which layout the
          // view actually came from.
          throw new IllegalArgumentException("The tag for activity_dealer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERSELECTION: {
          if ("layout/activity_filter_selection_0".equals(tag)) {
            return new ActivityFilterSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITY: {
          if ("layout/activity_identity_0".equals(tag)) {
            return new ActivityIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNETWEBVIEW: {
          if ("layout/activity_k_net_web_view_0".equals(tag)) {
            return new ActivityKNetWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k_net_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSIGNUP: {
          if ("layout/activity_new_sign_up_0".equals(tag)) {
            return new ActivityNewSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if ("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEXTIRIORCOLOR: {
          if ("layout/activity_select_extirior_color_0".equals(tag)) {
            return new ActivitySelectExtiriorColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_extirior_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFILTER: {
          if ("layout/activity_select_filter_0".equals(tag)) {
            return new ActivitySelectFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTINTERIOR: {
          if ("layout/activity_select_interior_0".equals(tag)) {
            return new ActivitySelectInteriorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_interior is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMILAGE: {
          if ("layout/activity_select_milage_0".equals(tag)) {
            return new ActivitySelectMilageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_milage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMODEL: {
          if ("layout/activity_select_model_0".equals(tag)) {
            return new ActivitySelectModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSUBMODEL: {
          if ("layout/activity_select_submodel_0".equals(tag)) {
            return new ActivitySelectSubmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_submodel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTYEAR: {
          if ("layout/activity_select_year_0".equals(tag)) {
            return new ActivitySelectYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALSIGNUP: {
          if ("layout/activity_social_sign_up_0".equals(tag)) {
            return new ActivitySocialSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBTNLAYOUT: {
          if ("layout/bottom_btn_layout_0".equals(tag)) {
            return new BottomBtnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARDISCOVER: {
          if ("layout/custom_toolbar_discover_0".equals(tag)) {
            return new CustomToolbarDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSETTINGS: {
          if ("layout/fragment_app_settings_0".equals(tag)) {
            return new FragmentAppSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITACCOUNT: {
          if ("layout/fragment_edit_account_0".equals(tag)) {
            return new FragmentEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTPROBLEM: {
          if ("layout/fragment_report_problem_0".equals(tag)) {
            return new FragmentReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENCUSTOMDIALOGUE: {
          if ("layout/full_screen_custom_dialogue_0".equals(tag)) {
            return new FullScreenCustomDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_custom_dialogue is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(component, view, R.layout.home_fragment) gets 24 from the
        // lookup table, reaches this case, and returns a new HomeFragmentBindingImpl only if
        // view.getTag() equals "layout/home_fragment_0"; with any other non-null tag it throws.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMABOUT: {
          if ("layout/row_item_about_0".equals(tag)) {
            return new RowItemAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMBOTTOMDIALOGUE: {
          if ("layout/row_item_bottom_dialogue_0".equals(tag)) {
            return new RowItemBottomDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_bottom_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCOLORSELECTION: {
          if ("layout/row_item_color_selection_0".equals(tag)) {
            return new RowItemColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMDETAILZOOMABLEPREVIEW: {
          if ("layout/row_item_detail_zoomable_preview_0".equals(tag)) {
            return new RowItemDetailZoomablePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_detail_zoomable_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMGALLERYSELECTION: {
          if ("layout/row_item_gallery_selection_0".equals(tag)) {
            return new RowItemGallerySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_gallery_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMGRIDCARRESULT: {
          if ("layout/row_item_grid_car_result_0".equals(tag)) {
            return new RowItemGridCarResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_grid_car_result is invalid. Received: " + tag);
        }
        // The layout name here is row_item_list_cars_result, with "cars" plural, while the
        // neighbouring grid case uses row_item_grid_car_result; the tag string must match each
        // layout's name exactly as written.
        case  LAYOUT_ROWITEMLISTCARSRESULT: {
          if ("layout/row_item_list_cars_result_0".equals(tag)) {
            return new RowItemListCarsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_list_cars_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMMILAGE: {
          if ("layout/row_item_milage_0".equals(tag)) {
            return new RowItemMilageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_milage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMNOTIFICATION: {
          if ("layout/row_item_notification_0".equals(tag)) {
            return new RowItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSEARCHBYBODYTYPE: {
          if ("layout/row_item_search_by_body_type_0".equals(tag)) {
            return new RowItemSearchByBodyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_search_by_body_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSEARCHBYMAKE: {
          if ("layout/row_item_search_by_make_0".equals(tag)) {
            return new RowItemSearchByMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_search_by_make is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSERVICES: {
          if ("layout/row_item_services_0".equals(tag)) {
            return new RowItemServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSERVICESPOINT: {
          if ("layout/row_item_services_point_0".equals(tag)) {
            return new RowItemServicesPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_services_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMVERIFIEDDEALER: {
          if ("layout/row_item_verified_dealer_0".equals(tag)) {
            return new RowItemVerifiedDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_verified_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECENTITEM: {
          if ("layout/row_recent_item_0".equals(tag)) {
            return new RowRecentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDFRAGMENT: {
          if ("layout/saved_fragment_0".equals(tag)) {
            return new SavedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESFRAGMENT: {
          if ("layout/services_fragment_0".equals(tag)) {
            return new ServicesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESINFOBOTTOMLAYOUT: {
          if ("layout/services_info_bottom_layout_0".equals(tag)) {
            return new ServicesInfoBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_info_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERFORSEARCHRESULT: {
          if ("layout/shimmer_for_search_result_0".equals(tag)) {
            return new ShimmerForSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_for_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERPLACEHOLDERLAYOUT: {
          if ("layout/shimmer_place_holder_layout_0".equals(tag)) {
            return new ShimmerPlaceHolderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_place_holder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TXTVALIDATIONMSG: {
          if ("layout/txt_validation_msg_0".equals(tag)) {
            return new TxtValidationMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for txt_validation_msg is invalid. Received: " + tag);
        }
        // Last case; a layout added later needs its own case here, or a known id will silently
        // fall through to return null.
        case  LAYOUT_WEBVIEWBOTTOMSHEET: {
          if ("layout/webview_bottom_sheet_0".equals(tag)) {
            return new WebviewBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every known case either returns a binding
    // or throws. Null signals that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for layouts whose content is a set of root views rather than one. It checks the tag on
   * the first view of a known layout and otherwise returns null for every input, because none of
   * the 48 layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 means the layout id is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout with an untagged first view is an error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method never returns a binding.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, using the tag strings that
   * getDataBinder compares against. Returns 0 for a null tag or a tag not listed in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly; HashMap would accept a null key, but none is stored,
    // so the result would be the same, just without the map lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/search_fragment_0" returns the id of R.layout.search_fragment, while
    // "layout/search_fragment" without the suffix is not a key and gives 0. The first access here
    // also triggers InnerLayoutIdLookup's static initializer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only when present; a missing key gives null, which is turned
    // into 0 rather than being unboxed and throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only id 0, named "_all", is registered, so any
   * other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when the key is absent, and the value is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to be consulted together with this one. The list holds exactly one mapper,
   * the base adapters mapper from the data binding library itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's mapper is created on every call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder: Java initializes it on first access to sKeys, so the table is built only
   * when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for one entry, the only binding-variable name registered.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all"; no variable ids beyond 0 are registered in this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, initialized lazily on first access to
   * sKeys like InnerBrLookup. Each key must be byte-for-byte identical to the literal compared in
   * the matching switch case of getDataBinder, otherwise the two directions disagree: getLayoutId
   * would return 0 for a tag that getDataBinder accepts, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 48 matches the 48 layouts, one entry each.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Keys follow the form "layout/<layout name>_0"; this one maps back to
      // R.layout.activity_dealer_detail, the same layout that local number 1 handles in
      // getDataBinder.
      sKeys.put("layout/activity_dealer_detail_0", com.hi5.motor.R.layout.activity_dealer_detail);
      sKeys.put("layout/activity_filter_selection_0", com.hi5.motor.R.layout.activity_filter_selection);
      sKeys.put("layout/activity_identity_0", com.hi5.motor.R.layout.activity_identity);
      sKeys.put("layout/activity_k_net_web_view_0", com.hi5.motor.R.layout.activity_k_net_web_view);
      sKeys.put("layout/activity_new_sign_up_0", com.hi5.motor.R.layout.activity_new_sign_up);
      sKeys.put("layout/activity_post_detail_0", com.hi5.motor.R.layout.activity_post_detail);
      sKeys.put("layout/activity_select_extirior_color_0", com.hi5.motor.R.layout.activity_select_extirior_color);
      sKeys.put("layout/activity_select_filter_0", com.hi5.motor.R.layout.activity_select_filter);
      sKeys.put("layout/activity_select_interior_0", com.hi5.motor.R.layout.activity_select_interior);
      sKeys.put("layout/activity_select_milage_0", com.hi5.motor.R.layout.activity_select_milage);
      sKeys.put("layout/activity_select_model_0", com.hi5.motor.R.layout.activity_select_model);
      sKeys.put("layout/activity_select_submodel_0", com.hi5.motor.R.layout.activity_select_submodel);
      sKeys.put("layout/activity_select_year_0", com.hi5.motor.R.layout.activity_select_year);
      sKeys.put("layout/activity_social_sign_up_0", com.hi5.motor.R.layout.activity_social_sign_up);
      sKeys.put("layout/bottom_btn_layout_0", com.hi5.motor.R.layout.bottom_btn_layout);
      sKeys.put("layout/custom_toolbar_discover_0", com.hi5.motor.R.layout.custom_toolbar_discover);
      sKeys.put("layout/fragment_about_0", com.hi5.motor.R.layout.fragment_about);
      sKeys.put("layout/fragment_app_settings_0", com.hi5.motor.R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_edit_account_0", com.hi5.motor.R.layout.fragment_edit_account);
      sKeys.put("layout/fragment_report_problem_0", com.hi5.motor.R.layout.fragment_report_problem);
      sKeys.put("layout/fragment_settings_0", com.hi5.motor.R.layout.fragment_settings);
      sKeys.put("layout/fragment_support_0", com.hi5.motor.R.layout.fragment_support);
      sKeys.put("layout/full_screen_custom_dialogue_0", com.hi5.motor.R.layout.full_screen_custom_dialogue);
      sKeys.put("layout/home_fragment_0", com.hi5.motor.R.layout.home_fragment);
      sKeys.put("layout/profile_fragment_0", com.hi5.motor.R.layout.profile_fragment);
      sKeys.put("layout/row_item_about_0", com.hi5.motor.R.layout.row_item_about);
      sKeys.put("layout/row_item_bottom_dialogue_0", com.hi5.motor.R.layout.row_item_bottom_dialogue);
      sKeys.put("layout/row_item_color_selection_0", com.hi5.motor.R.layout.row_item_color_selection);
      sKeys.put("layout/row_item_detail_zoomable_preview_0", com.hi5.motor.R.layout.row_item_detail_zoomable_preview);
      sKeys.put("layout/row_item_gallery_selection_0", com.hi5.motor.R.layout.row_item_gallery_selection);
      sKeys.put("layout/row_item_grid_car_result_0", com.hi5.motor.R.layout.row_item_grid_car_result);
      sKeys.put("layout/row_item_list_cars_result_0", com.hi5.motor.R.layout.row_item_list_cars_result);
      sKeys.put("layout/row_item_milage_0", com.hi5.motor.R.layout.row_item_milage);
      sKeys.put("layout/row_item_notification_0", com.hi5.motor.R.layout.row_item_notification);
      sKeys.put("layout/row_item_search_by_body_type_0", com.hi5.motor.R.layout.row_item_search_by_body_type);
      sKeys.put("layout/row_item_search_by_make_0", com.hi5.motor.R.layout.row_item_search_by_make);
      sKeys.put("layout/row_item_services_0", com.hi5.motor.R.layout.row_item_services);
      sKeys.put("layout/row_item_services_point_0", com.hi5.motor.R.layout.row_item_services_point);
      sKeys.put("layout/row_item_verified_dealer_0", com.hi5.motor.R.layout.row_item_verified_dealer);
      sKeys.put("layout/row_recent_item_0", com.hi5.motor.R.layout.row_recent_item);
      sKeys.put("layout/saved_fragment_0", com.hi5.motor.R.layout.saved_fragment);
      sKeys.put("layout/search_fragment_0", com.hi5.motor.R.layout.search_fragment);
      sKeys.put("layout/services_fragment_0", com.hi5.motor.R.layout.services_fragment);
      sKeys.put("layout/services_info_bottom_layout_0", com.hi5.motor.R.layout.services_info_bottom_layout);
      sKeys.put("layout/shimmer_for_search_result_0", com.hi5.motor.R.layout.shimmer_for_search_result);
      sKeys.put("layout/shimmer_place_holder_layout_0", com.hi5.motor.R.layout.shimmer_place_holder_layout);
      sKeys.put("layout/txt_validation_msg_0", com.hi5.motor.R.layout.txt_validation_msg);
      // Last of the 48 entries, matching the final switch case and the final
      // INTERNAL_LAYOUT_ID_LOOKUP entry; a new layout needs its tag added here as well.
      sKeys.put("layout/webview_bottom_sheet_0", com.hi5.motor.R.layout.webview_bottom_sheet);
    }
  }
}
