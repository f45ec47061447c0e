/*
 * Maps layout resource ids to binding objects, and string tags back to layout ids, so a caller
 * holding an inflated root view and its layout id gets the matching ViewDataBinding subclass.
 * getDataBinder reads the root view's tag and checks that it equals the one literal expected for
 * the given layout id. Only then does it construct the binding for that layout. getLayoutId runs
 * the same table the other way, from tag string to layout id, and convertBrIdToString answers from
 * a one-entry string table in a nested class. No instance state is kept, so every call depends
 * only on its arguments.
 */
package android.databinding;

import android.view.View;

import com.welsavan.teamsters431.databinding.ActivityBillBinding;
import com.welsavan.teamsters431.databinding.ActivityEventBinding;
import com.welsavan.teamsters431.databinding.ActivityFindMyElectedOfficialBinding;
import com.welsavan.teamsters431.databinding.ActivityForgetPasswordBinding;
import com.welsavan.teamsters431.databinding.ActivityForgetPasswordTheme1Binding;
import com.welsavan.teamsters431.databinding.ActivityHomeBinding;
import com.welsavan.teamsters431.databinding.ActivityHomeTheme1Binding;
import com.welsavan.teamsters431.databinding.ActivityIndustryNewsAndEventsBinding;
import com.welsavan.teamsters431.databinding.ActivityInfoBinding;
import com.welsavan.teamsters431.databinding.ActivityLanguageSelectionBinding;
import com.welsavan.teamsters431.databinding.ActivityLanguageSelectionTheme1Binding;
import com.welsavan.teamsters431.databinding.ActivityLoginBinding;
import com.welsavan.teamsters431.databinding.ActivityLoginTheme1Binding;
import com.welsavan.teamsters431.databinding.ActivityMemberDiscountsBinding;
import com.welsavan.teamsters431.databinding.ActivityMemberInformationBinding;
import com.welsavan.teamsters431.databinding.ActivityMemberProfileBinding;
import com.welsavan.teamsters431.databinding.ActivityMemberProfileTheme1Binding;
import com.welsavan.teamsters431.databinding.ActivityMemberUnionCardBinding;
import com.welsavan.teamsters431.databinding.ActivityMembershipFeedbackBinding;
import com.welsavan.teamsters431.databinding.ActivityNewsBinding;
import com.welsavan.teamsters431.databinding.ActivityNotificationsBinding;
import com.welsavan.teamsters431.databinding.ActivityOrganizeMyWorkPlaceBinding;
import com.welsavan.teamsters431.databinding.ActivityOrganizeMyWorkPlaceTheme1Binding;
import com.welsavan.teamsters431.databinding.ActivityRegisterBinding;
import com.welsavan.teamsters431.databinding.ActivityRegisterTheme1Binding;
import com.welsavan.teamsters431.databinding.ActivityResetPasswordBinding;
import com.welsavan.teamsters431.databinding.ActivityResetPasswordTheme1Binding;
import com.welsavan.teamsters431.databinding.ActivityRsvpBinding;
import com.welsavan.teamsters431.databinding.ActivitySectionedNewsBinding;
import com.welsavan.teamsters431.databinding.ActivitySplashBinding;
import com.welsavan.teamsters431.databinding.ActivityStayConnectedBinding;
import com.welsavan.teamsters431.databinding.ActivitySubmenuBinding;
import com.welsavan.teamsters431.databinding.ActivityUnionRepresentativeBinding;
import com.welsavan.teamsters431.databinding.ActivityVerifyCodeBinding;
import com.welsavan.teamsters431.databinding.ActivityVerifyCodeTheme1Binding;
import com.welsavan.teamsters431.databinding.ActivityWalkThroughBinding;
import com.welsavan.teamsters431.databinding.ActivityWebViewBinding;
import com.welsavan.teamsters431.databinding.ActivityWorkPlaceFormBinding;
import com.welsavan.teamsters431.databinding.ActivityWorkPlaceViolationBinding;
import com.welsavan.teamsters431.databinding.FragmentContactInfoBinding;
import com.welsavan.teamsters431.databinding.FragmentMemberDiscountBinding;
import com.welsavan.teamsters431.databinding.FragmentMemberDocumentBinding;
import com.welsavan.teamsters431.databinding.FragmentMemberUnionCardBinding;
import com.welsavan.teamsters431.databinding.FragmentUnionRepresentativeBinding;
import com.welsavan.teamsters431.databinding.FragmentWorkScheduleBinding;
import com.welsavan.teamsters431.databinding.FragmentWorkScheduleFormBinding;
import com.welsavan.teamsters431.databinding.MemberToolsGridItemBinding;
import com.welsavan.teamsters431.databinding.NavigationGridItemBinding;

/**
 * Package-private DataBinderMapper whose lookups are switches over constants. Adding a layout
 * means adding a case to both getDataBinder and getLayoutId, with the same "layout/<name>_0"
 * literal in each, or the two directions stop agreeing.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and sets nothing. The class has no fields, so every instance behaves the
   * same and instances share nothing.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Chooses the binding class by layoutId, then checks the root view's tag against the single
   * literal that layout expects. A null tag throws RuntimeException. A tag that is present but
   * different throws IllegalArgumentException naming the layout and the received tag. A layoutId
   * with no case returns null. Every case ends in a return or a throw, so control never falls
   * through into the next case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent  component, View view, int layoutId) {
    // The tag is read once, before the switch, so it is fetched even when layoutId matches no
    // case. view must be non-null, or this call throws NullPointerException before any layout is
    // checked.
    final Object tag = view.getTag();
    // Case labels must be compile-time constants, so each R.layout field used below has to be a
    // constant int. Two labels with the same value would not compile.
    switch(layoutId) {
        // Each case follows the same three steps: reject a null tag, accept exactly one tag
        // literal, otherwise throw. This activity_bill case is the pattern the others repeat.
        case  com.welsavan.teamsters431.R.layout.activity_bill:
        // A view with no tag is reported separately from a view with the wrong tag, so the two
        // situations produce different exception types and messages.
        if (tag == null) {
          // A plain RuntimeException, not IllegalArgumentException, so a caller that catches only
          // IllegalArgumentException will not catch a missing tag.
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so a non-String tag such as an Integer compares
        // false and ends in the IllegalArgumentException below. Example: layoutId activity_bill
        // with tag "layout/activity_bill_0" builds ActivityBillBinding, while the same id with tag
        // "layout/activity_home_0" throws.
        if ("layout/activity_bill_0".equals(tag)) {
          // The binding receives exactly the component and view passed in. What it does with them
          // is decided by ActivityBillBinding.
          return new ActivityBillBinding(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows which tag the view
        // actually carried.
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        // Fragment layouts pass through the same check as activity layouts. Nothing here depends
        // on whether the view is the root of an activity or of a fragment.
        case  com.welsavan.teamsters431.R.layout.fragment_contact_info:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_contact_info_0".equals(tag)) {
          return new FragmentContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_info is invalid. Received: " + tag);
        // Grid item layouts are checked on every call, so each inflated item view must carry its
        // own tag. The null check and equals run again for every item that is bound.
        case  com.welsavan.teamsters431.R.layout.member_tools_grid_item:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/member_tools_grid_item_0".equals(tag)) {
          return new MemberToolsGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_tools_grid_item is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.navigation_grid_item:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/navigation_grid_item_0".equals(tag)) {
          return new NavigationGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_grid_item is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_event:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_event_0".equals(tag)) {
          return new ActivityEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_find_my_elected_official:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_find_my_elected_official_0".equals(tag)) {
          return new ActivityFindMyElectedOfficialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_my_elected_official is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_forget_password:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        // Each theme1 variant is a separate layout with its own id, tag and binding class. Passing
        // the plain activity_forget_password id with a view tagged
        // "layout/activity_forget_password_theme1_0" lands in the previous case, fails its equals
        // and throws IllegalArgumentException.
        case  com.welsavan.teamsters431.R.layout.activity_forget_password_theme1:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forget_password_theme1_0".equals(tag)) {
          return new ActivityForgetPasswordTheme1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password_theme1 is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_home:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Matching is exact, not by prefix. "layout/activity_home_theme1_0" starts like this
        // literal but does not equal it, so such a view passed with the activity_home id throws.
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_home_theme1:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_home_theme1_0".equals(tag)) {
          return new ActivityHomeTheme1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_theme1 is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_industry_news_and_events:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_industry_news_and_events_0".equals(tag)) {
          return new ActivityIndustryNewsAndEventsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_news_and_events is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_info:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_language_selection:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_language_selection_0".equals(tag)) {
          return new ActivityLanguageSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_language_selection_theme1:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_language_selection_theme1_0".equals(tag)) {
          return new ActivityLanguageSelectionTheme1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_selection_theme1 is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_login:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_login_theme1:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_theme1_0".equals(tag)) {
          return new ActivityLoginTheme1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_theme1 is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_member_discounts:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_member_discounts_0".equals(tag)) {
          return new ActivityMemberDiscountsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_discounts is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_member_information:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_member_information_0".equals(tag)) {
          return new ActivityMemberInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_information is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_member_profile:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_member_profile_0".equals(tag)) {
          return new ActivityMemberProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_profile is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_member_profile_theme1:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_member_profile_theme1_0".equals(tag)) {
          return new ActivityMemberProfileTheme1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_profile_theme1 is invalid. Received: " + tag);
        // activity_member_union_card and fragment_member_union_card are separate cases with
        // separate bindings. The activity_ or fragment_ prefix is part of the tag, so a view from
        // one is rejected by the other.
        case  com.welsavan.teamsters431.R.layout.activity_member_union_card:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_member_union_card_0".equals(tag)) {
          return new ActivityMemberUnionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_union_card is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_membership_feedback:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_membership_feedback_0".equals(tag)) {
          return new ActivityMembershipFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_feedback is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_news:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_notifications:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_organize_my_work_place:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_organize_my_work_place_0".equals(tag)) {
          return new ActivityOrganizeMyWorkPlaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organize_my_work_place is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_organize_my_work_place_theme1:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_organize_my_work_place_theme1_0".equals(tag)) {
          return new ActivityOrganizeMyWorkPlaceTheme1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organize_my_work_place_theme1 is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_register:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_register_theme1:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_theme1_0".equals(tag)) {
          return new ActivityRegisterTheme1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_theme1 is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_reset_password:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_reset_password_theme1:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_reset_password_theme1_0".equals(tag)) {
          return new ActivityResetPasswordTheme1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_theme1 is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_rsvp:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_rsvp_0".equals(tag)) {
          return new ActivityRsvpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rsvp is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_sectioned_news:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_sectioned_news_0".equals(tag)) {
          return new ActivitySectionedNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sectioned_news is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_splash:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_stay_connected:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_stay_connected_0".equals(tag)) {
          return new ActivityStayConnectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stay_connected is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_submenu:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_submenu_0".equals(tag)) {
          return new ActivitySubmenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submenu is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_union_representative:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_union_representative_0".equals(tag)) {
          return new ActivityUnionRepresentativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_union_representative is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_verify_code:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_verify_code_0".equals(tag)) {
          return new ActivityVerifyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_verify_code_theme1:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_verify_code_theme1_0".equals(tag)) {
          return new ActivityVerifyCodeTheme1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_code_theme1 is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_walk_through:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_walk_through_0".equals(tag)) {
          return new ActivityWalkThroughBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_through is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_web_view:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_work_place_form:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_work_place_form_0".equals(tag)) {
          return new ActivityWorkPlaceFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_place_form is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.activity_work_place_violation:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_work_place_violation_0".equals(tag)) {
          return new ActivityWorkPlaceViolationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_place_violation is invalid. Received: " + tag);
        // The tag here is "fragment_member_discount", with no trailing s, while the activity
        // layout is "activity_member_discounts". Literals must be copied exactly, because equals
        // treats the two as different.
        case  com.welsavan.teamsters431.R.layout.fragment_member_discount:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_member_discount_0".equals(tag)) {
          return new FragmentMemberDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_discount is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.fragment_member_document:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_member_document_0".equals(tag)) {
          return new FragmentMemberDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_document is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.fragment_member_union_card:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_member_union_card_0".equals(tag)) {
          return new FragmentMemberUnionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_union_card is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.fragment_union_representative:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_union_representative_0".equals(tag)) {
          return new FragmentUnionRepresentativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_representative is invalid. Received: " + tag);
        case  com.welsavan.teamsters431.R.layout.fragment_work_schedule:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_work_schedule_0".equals(tag)) {
          return new FragmentWorkScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_schedule is invalid. Received: " + tag);
        // fragment_work_schedule and fragment_work_schedule_form are distinct. Exact equals keeps
        // the shorter tag from being accepted here and the longer one from being accepted in the
        // case above.
        case  com.welsavan.teamsters431.R.layout.fragment_work_schedule_form:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_work_schedule_form_0".equals(tag)) {
          return new FragmentWorkScheduleFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_schedule_form is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches none of the cases, so callers must handle null. On this
    // path the tag read earlier is never examined, so an unknown id with an untagged view returns
    // null instead of throwing.
    return null;
  }

  /**
   * Returns null for every layoutId, so a caller that passes an array of root views always gets no
   * binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent  component, View[] views, int layoutId) {
    // Neither component nor views is read, so a null array also returns null without error.
    return null;
  }

  /**
   * Turns a tag string into its layout id, the reverse of the tag check in getDataBinder. It
   * returns 0 when the tag is null or not one of the listed literals, so callers must treat 0 as
   * not found. Example: "layout/activity_splash_0" yields R.layout.activity_splash, and passing
   * that id to getDataBinder with a view carrying the same tag returns an ActivitySplashBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so null is screened out here and
    // given the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hashCode and then equals, so matching is exact and
    // case-sensitive. Case order has no effect, which is why this order can differ from
    // getDataBinder's. Duplicate case strings would not compile.
    switch(tag) {
      // The plain and theme1 tags are distinct keys. "layout/activity_organize_my_work_place_0"
      // matches only its own case further down, never this one.
      case "layout/activity_organize_my_work_place_theme1_0":
        return  com.welsavan.teamsters431.R.layout.activity_organize_my_work_place_theme1;
      case "layout/activity_sectioned_news_0":
        return  com.welsavan.teamsters431.R.layout.activity_sectioned_news;
      case "layout/fragment_work_schedule_0":
        return  com.welsavan.teamsters431.R.layout.fragment_work_schedule;
      case "layout/activity_login_theme1_0":
        return  com.welsavan.teamsters431.R.layout.activity_login_theme1;
      case "layout/activity_event_0":
        return  com.welsavan.teamsters431.R.layout.activity_event;
      case "layout/activity_reset_password_theme1_0":
        return  com.welsavan.teamsters431.R.layout.activity_reset_password_theme1;
      case "layout/activity_language_selection_0":
        return  com.welsavan.teamsters431.R.layout.activity_language_selection;
      case "layout/activity_walk_through_0":
        return  com.welsavan.teamsters431.R.layout.activity_walk_through;
      case "layout/activity_member_information_0":
        return  com.welsavan.teamsters431.R.layout.activity_member_information;
      case "layout/activity_reset_password_0":
        return  com.welsavan.teamsters431.R.layout.activity_reset_password;
      case "layout/activity_union_representative_0":
        return  com.welsavan.teamsters431.R.layout.activity_union_representative;
      case "layout/activity_member_union_card_0":
        return  com.welsavan.teamsters431.R.layout.activity_member_union_card;
      case "layout/activity_member_discounts_0":
        return  com.welsavan.teamsters431.R.layout.activity_member_discounts;
      case "layout/activity_work_place_form_0":
        return  com.welsavan.teamsters431.R.layout.activity_work_place_form;
      case "layout/activity_find_my_elected_official_0":
        return  com.welsavan.teamsters431.R.layout.activity_find_my_elected_official;
      case "layout/activity_stay_connected_0":
        return  com.welsavan.teamsters431.R.layout.activity_stay_connected;
      case "layout/fragment_work_schedule_form_0":
        return  com.welsavan.teamsters431.R.layout.fragment_work_schedule_form;
      case "layout/activity_industry_news_and_events_0":
        return  com.welsavan.teamsters431.R.layout.activity_industry_news_and_events;
      case "layout/activity_language_selection_theme1_0":
        return  com.welsavan.teamsters431.R.layout.activity_language_selection_theme1;
      case "layout/activity_member_profile_0":
        return  com.welsavan.teamsters431.R.layout.activity_member_profile;
      case "layout/fragment_member_document_0":
        return  com.welsavan.teamsters431.R.layout.fragment_member_document;
      case "layout/navigation_grid_item_0":
        return  com.welsavan.teamsters431.R.layout.navigation_grid_item;
      case "layout/activity_login_0":
        return  com.welsavan.teamsters431.R.layout.activity_login;
      case "layout/member_tools_grid_item_0":
        return  com.welsavan.teamsters431.R.layout.member_tools_grid_item;
      case "layout/activity_bill_0":
        return  com.welsavan.teamsters431.R.layout.activity_bill;
      case "layout/activity_work_place_violation_0":
        return  com.welsavan.teamsters431.R.layout.activity_work_place_violation;
      case "layout/activity_member_profile_theme1_0":
        return  com.welsavan.teamsters431.R.layout.activity_member_profile_theme1;
      case "layout/activity_home_0":
        return  com.welsavan.teamsters431.R.layout.activity_home;
      case "layout/activity_verify_code_theme1_0":
        return  com.welsavan.teamsters431.R.layout.activity_verify_code_theme1;
      case "layout/activity_info_0":
        return  com.welsavan.teamsters431.R.layout.activity_info;
      case "layout/activity_forget_password_theme1_0":
        return  com.welsavan.teamsters431.R.layout.activity_forget_password_theme1;
      case "layout/activity_forget_password_0":
        return  com.welsavan.teamsters431.R.layout.activity_forget_password;
      case "layout/activity_news_0":
        return  com.welsavan.teamsters431.R.layout.activity_news;
      case "layout/activity_verify_code_0":
        return  com.welsavan.teamsters431.R.layout.activity_verify_code;
      case "layout/activity_rsvp_0":
        return  com.welsavan.teamsters431.R.layout.activity_rsvp;
      case "layout/fragment_union_representative_0":
        return  com.welsavan.teamsters431.R.layout.fragment_union_representative;
      case "layout/activity_web_view_0":
        return  com.welsavan.teamsters431.R.layout.activity_web_view;
      case "layout/activity_membership_feedback_0":
        return  com.welsavan.teamsters431.R.layout.activity_membership_feedback;
      case "layout/fragment_member_union_card_0":
        return  com.welsavan.teamsters431.R.layout.fragment_member_union_card;
      case "layout/fragment_member_discount_0":
        return  com.welsavan.teamsters431.R.layout.fragment_member_discount;
      case "layout/fragment_contact_info_0":
        return  com.welsavan.teamsters431.R.layout.fragment_contact_info;
      case "layout/activity_register_theme1_0":
        return  com.welsavan.teamsters431.R.layout.activity_register_theme1;
      case "layout/activity_notifications_0":
        return  com.welsavan.teamsters431.R.layout.activity_notifications;
      case "layout/activity_organize_my_work_place_0":
        return  com.welsavan.teamsters431.R.layout.activity_organize_my_work_place;
      case "layout/activity_splash_0":
        return  com.welsavan.teamsters431.R.layout.activity_splash;
      case "layout/activity_submenu_0":
        return  com.welsavan.teamsters431.R.layout.activity_submenu;
      case "layout/activity_home_theme1_0":
        return  com.welsavan.teamsters431.R.layout.activity_home_theme1;
      // Each returned id must be the same constant used as a case label in getDataBinder.
      // Otherwise a tag resolved here leads to a null binding or an exception there.
      case "layout/activity_register_0":
        return  com.welsavan.teamsters431.R.layout.activity_register;
    }
    // Any unlisted string falls through to here. For example, "layout/activity_bill_1" or
    // "activity_bill" without the prefix both give 0.
    return 0;
  }

  /**
   * Uses id directly as an index into InnerBrLookup.sKeys to find the name for a binding id. With
   * the one-entry table, id 0 gives "_all", while 1 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are checked, so an out-of-range id returns null instead of letting
    // ArrayIndexOutOfBoundsException escape to the caller.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holds the id-to-name table in a static nested class. Java initializes the class on first
   * access to sKeys, so the array is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The array index is the id. Position 0 holds "_all", the only entry, so the length is 1 and
     * the bounds check above admits only id 0. The array is static and shared by every mapper
     * instance.
     */
    static String[] sKeys = new String[]{
      "_all"};
  }
}
