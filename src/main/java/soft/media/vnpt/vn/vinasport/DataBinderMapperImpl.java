/*
 * Maps layout resource IDs and root-view tag strings to the concrete binding classes of the
 * androidx data binding library, so an inflated view can be wrapped in the right ViewDataBinding.
 * A resource ID is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and
 * that number picks a switch case that checks the view's tag before building the binding. The
 * reverse path, from a tag string back to a resource ID, goes through the lazily loaded
 * InnerLayoutIdLookup map, while InnerBrLookup turns a binding-resource number into its name. The
 * three tables and the switch must list the same 48 layouts with matching tag strings, or lookups
 * return null or 0 or throw.
 */
package soft.media.vnpt.vn.vinasport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import soft.media.vnpt.vn.vinasport.R;
import soft.media.vnpt.vn.vinasport.databinding.ActivityMainBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.ActivitySplashBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.CommentItemBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.DetailToolBarBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.DialogLoginWarningBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.DialogNewsAlertBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.DialogReadNofityBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.DialogUpgradatePackagesBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.DialogUpgradateSuccessBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentAffCupBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentAffSubjectBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentFontSizeBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentHomeBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentInteractedNewsBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentLoginBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentMatchScheduleBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentNewsBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentNotifyBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentNotifyDetailBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentOrderTableBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentOtpBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentPackageBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentResultMatchBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentSeaGameBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentSeagameSubjectBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentSearchBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentSubjectNewsBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentTextDetailBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentTournamentsDialogBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentUserGuideBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentUserInfoBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentUserSettingBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentVideoBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.FragmentVideoDetailBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.HomeSectionLayoutBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.RvAffTextNewsItemBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.RvAffVideoNewsItemBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.RvBigTextNewsItemBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.RvHomeTextNewsItemBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.RvHomeVideoNewsItemBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.RvPackageItemBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.RvVideoNewsItemBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.SliderBannerBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.SliderNewsItemBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.ToolbarHomeLayoutBindingImpl;
import soft.media.vnpt.vn.vinasport.databinding.VideoPlayerBindingImpl;

/**
 * Holds only static, read-only tables filled in static initializers, so all instances share the
 * same mappings and need no per-instance setup. Every public method reads those tables; none
 * writes to them after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 48 and are all positive, because 0 is what
   * SparseIntArray.get returns for an absent key and getDataBinder treats 0 as "not one of these
   * layouts". A new constant must not be 0 or negative, and must not reuse a number already taken.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_COMMENTITEM = 3;

  private static final int LAYOUT_DETAILTOOLBAR = 4;

  private static final int LAYOUT_DIALOGLOGINWARNING = 5;

  private static final int LAYOUT_DIALOGNEWSALERT = 6;

  private static final int LAYOUT_DIALOGREADNOFITY = 7;

  private static final int LAYOUT_DIALOGUPGRADATEPACKAGES = 8;

  private static final int LAYOUT_DIALOGUPGRADATESUCCESS = 9;

  private static final int LAYOUT_ERRORCONNECTLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTAFFCUP = 11;

  private static final int LAYOUT_FRAGMENTAFFSUBJECT = 12;

  private static final int LAYOUT_FRAGMENTFONTSIZE = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTINTERACTEDNEWS = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTMATCHSCHEDULE = 17;

  private static final int LAYOUT_FRAGMENTNEWS = 18;

  private static final int LAYOUT_FRAGMENTNOTIFY = 19;

  private static final int LAYOUT_FRAGMENTNOTIFYDETAIL = 20;

  private static final int LAYOUT_FRAGMENTORDERTABLE = 21;

  private static final int LAYOUT_FRAGMENTOTP = 22;

  /**
   * Each constant is used twice: once as a value in the static block below and once as a switch
   * label in getDataBinder, so renumbering one side without the other sends a layout to the wrong
   * binding class.
   */
  private static final int LAYOUT_FRAGMENTPACKAGE = 23;

  private static final int LAYOUT_FRAGMENTRESULTMATCH = 24;

  private static final int LAYOUT_FRAGMENTSEAGAME = 25;

  private static final int LAYOUT_FRAGMENTSEAGAMESUBJECT = 26;

  private static final int LAYOUT_FRAGMENTSEARCH = 27;

  private static final int LAYOUT_FRAGMENTSUBJECTNEWS = 28;

  private static final int LAYOUT_FRAGMENTTEXTDETAIL = 29;

  private static final int LAYOUT_FRAGMENTTOURNAMENTSDIALOG = 30;

  private static final int LAYOUT_FRAGMENTUSERGUIDE = 31;

  private static final int LAYOUT_FRAGMENTUSERINFO = 32;

  private static final int LAYOUT_FRAGMENTUSERSETTING = 33;

  private static final int LAYOUT_FRAGMENTVIDEO = 34;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 35;

  private static final int LAYOUT_HOMESECTIONLAYOUT = 36;

  private static final int LAYOUT_LOADINGLAYOUT = 37;

  private static final int LAYOUT_RVAFFTEXTNEWSITEM = 38;

  private static final int LAYOUT_RVAFFVIDEONEWSITEM = 39;

  private static final int LAYOUT_RVBIGTEXTNEWSITEM = 40;

  private static final int LAYOUT_RVHOMETEXTNEWSITEM = 41;

  private static final int LAYOUT_RVHOMEVIDEONEWSITEM = 42;

  private static final int LAYOUT_RVPACKAGEITEM = 43;

  private static final int LAYOUT_RVVIDEONEWSITEM = 44;

  private static final int LAYOUT_SLIDERBANNER = 45;

  private static final int LAYOUT_SLIDERNEWSITEM = 46;

  private static final int LAYOUT_TOOLBARHOMELAYOUT = 47;

  /**
   * The highest local number is 48, equal to the number of layouts, which is also the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_VIDEOPLAYER = 48;

  /**
   * Keyed by R.layout resource ID, valued by the local constants above. The 48 passed in is only
   * an initial capacity; the array grows if more entries are put, and keys are kept sorted for
   * binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Every layout that has a switch case must be put here; a layout missing from this block makes
    // get return 0, so getDataBinder returns null for it instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_tool_bar, LAYOUT_DETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_warning, LAYOUT_DIALOGLOGINWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_news_alert, LAYOUT_DIALOGNEWSALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_nofity, LAYOUT_DIALOGREADNOFITY);
    // Resource and class names with unusual spelling are used exactly as they appear in R.layout
    // and in the binding class names; the spelling must match on every side of the mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgradate_packages, LAYOUT_DIALOGUPGRADATEPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgradate_success, LAYOUT_DIALOGUPGRADATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_connect_layout, LAYOUT_ERRORCONNECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aff_cup, LAYOUT_FRAGMENTAFFCUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aff_subject, LAYOUT_FRAGMENTAFFSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_size, LAYOUT_FRAGMENTFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interacted_news, LAYOUT_FRAGMENTINTERACTEDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_schedule, LAYOUT_FRAGMENTMATCHSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify, LAYOUT_FRAGMENTNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify_detail, LAYOUT_FRAGMENTNOTIFYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_table, LAYOUT_FRAGMENTORDERTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package, LAYOUT_FRAGMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_match, LAYOUT_FRAGMENTRESULTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sea_game, LAYOUT_FRAGMENTSEAGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seagame_subject, LAYOUT_FRAGMENTSEAGAMESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_news, LAYOUT_FRAGMENTSUBJECTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_detail, LAYOUT_FRAGMENTTEXTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournaments_dialog, LAYOUT_FRAGMENTTOURNAMENTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_guide, LAYOUT_FRAGMENTUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_setting, LAYOUT_FRAGMENTUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    // Order of the puts does not matter for lookups, since SparseIntArray sorts by key, but
    // keeping it alphabetical matches the order of the constants and switch cases for easier
    // comparison.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_layout, LAYOUT_HOMESECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_aff_text_news_item, LAYOUT_RVAFFTEXTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_aff_video_news_item, LAYOUT_RVAFFVIDEONEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_big_text_news_item, LAYOUT_RVBIGTEXTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_text_news_item, LAYOUT_RVHOMETEXTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_video_news_item, LAYOUT_RVHOMEVIDEONEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_package_item, LAYOUT_RVPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_video_news_item, LAYOUT_RVVIDEONEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_banner, LAYOUT_SLIDERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_news_item, LAYOUT_SLIDERNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home_layout, LAYOUT_TOOLBARHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player, LAYOUT_VIDEOPLAYER);
  }

  /**
   * Turns a resource ID into a local number, then selects the binding class whose expected tag
   * equals the root view's tag. For example, R.layout.fragment_home maps to 14, case 14 expects
   * "layout/fragment_home_0", and a view tagged with that string yields a new
   * FragmentHomeBindingImpl built on the given component and view. Unknown IDs return null, while
   * known IDs with a missing or wrong tag throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource ID not put in the static block, such as a
    // layout that has no binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are real local numbers; skipping this block for 0 lets an unrelated
    // layout fall through to the final null return without the tag being read.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that a null tag fails the same way for every known
      // layout.
      final Object tag = view.getTag();
      // A view inflated from one of these layouts must carry a tag; without it the correct binding
      // cannot be confirmed, so this throws rather than guessing a class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 48 local numbers, so no positive value from the lookup
      // table leaves this switch without returning or throwing.
      switch(localizedLayoutId) {
        // Each case compares with equals on a literal, which is false for any tag that is not a
        // String with exactly this text, so tags of other types also land on the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag that differs from the expected text, including one that belongs to another
          // layout, throws instead of returning null, and the message carries the received tag to
          // help find which layout was actually inflated.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEM: {
          if ("layout/comment_item_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILTOOLBAR: {
          if ("layout/detail_tool_bar_0".equals(tag)) {
            return new DetailToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINWARNING: {
          if ("layout/dialog_login_warning_0".equals(tag)) {
            return new DialogLoginWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWSALERT: {
          if ("layout/dialog_news_alert_0".equals(tag)) {
            return new DialogNewsAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_news_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADNOFITY: {
          if ("layout/dialog_read_nofity_0".equals(tag)) {
            return new DialogReadNofityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_nofity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADATEPACKAGES: {
          if ("layout/dialog_upgradate_packages_0".equals(tag)) {
            return new DialogUpgradatePackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgradate_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADATESUCCESS: {
          if ("layout/dialog_upgradate_success_0".equals(tag)) {
            return new DialogUpgradateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgradate_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORCONNECTLAYOUT: {
          if ("layout/error_connect_layout_0".equals(tag)) {
            return new ErrorConnectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_connect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFFCUP: {
          if ("layout/fragment_aff_cup_0".equals(tag)) {
            return new FragmentAffCupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aff_cup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFFSUBJECT: {
          if ("layout/fragment_aff_subject_0".equals(tag)) {
            return new FragmentAffSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aff_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTSIZE: {
          if ("layout/fragment_font_size_0".equals(tag)) {
            return new FragmentFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_size is invalid. Received: " + tag);
        }
        // The expected tag string here must equal the key "layout/fragment_home_0" in
        // InnerLayoutIdLookup; a change to one without the other breaks either binding creation or
        // getLayoutId for this layout.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERACTEDNEWS: {
          if ("layout/fragment_interacted_news_0".equals(tag)) {
            return new FragmentInteractedNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interacted_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHSCHEDULE: {
          if ("layout/fragment_match_schedule_0".equals(tag)) {
            return new FragmentMatchScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFY: {
          if ("layout/fragment_notify_0".equals(tag)) {
            return new FragmentNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFYDETAIL: {
          if ("layout/fragment_notify_detail_0".equals(tag)) {
            return new FragmentNotifyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notify_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTABLE: {
          if ("layout/fragment_order_table_0".equals(tag)) {
            return new FragmentOrderTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGE: {
          if ("layout/fragment_package_0".equals(tag)) {
            return new FragmentPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTMATCH: {
          if ("layout/fragment_result_match_0".equals(tag)) {
            return new FragmentResultMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEAGAME: {
          if ("layout/fragment_sea_game_0".equals(tag)) {
            return new FragmentSeaGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sea_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEAGAMESUBJECT: {
          if ("layout/fragment_seagame_subject_0".equals(tag)) {
            return new FragmentSeagameSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seagame_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // Like every case, this one builds a fresh binding object on each call; nothing is cached,
        // so two calls on the same view return two distinct instances.
        case  LAYOUT_FRAGMENTSUBJECTNEWS: {
          if ("layout/fragment_subject_news_0".equals(tag)) {
            return new FragmentSubjectNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTDETAIL: {
          if ("layout/fragment_text_detail_0".equals(tag)) {
            return new FragmentTextDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTSDIALOG: {
          if ("layout/fragment_tournaments_dialog_0".equals(tag)) {
            return new FragmentTournamentsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournaments_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERGUIDE: {
          if ("layout/fragment_user_guide_0".equals(tag)) {
            return new FragmentUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSETTING: {
          if ("layout/fragment_user_setting_0".equals(tag)) {
            return new FragmentUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAIL: {
          if ("layout/fragment_video_detail_0".equals(tag)) {
            return new FragmentVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECTIONLAYOUT: {
          if ("layout/home_section_layout_0".equals(tag)) {
            return new HomeSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGLAYOUT: {
          if ("layout/loading_layout_0".equals(tag)) {
            return new LoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        }
        // Layouts used for list rows pass through the same path as screens: each row view must
        // carry its own tag for the binding to be created.
        case  LAYOUT_RVAFFTEXTNEWSITEM: {
          if ("layout/rv_aff_text_news_item_0".equals(tag)) {
            return new RvAffTextNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_aff_text_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVAFFVIDEONEWSITEM: {
          if ("layout/rv_aff_video_news_item_0".equals(tag)) {
            return new RvAffVideoNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_aff_video_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBIGTEXTNEWSITEM: {
          if ("layout/rv_big_text_news_item_0".equals(tag)) {
            return new RvBigTextNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_big_text_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMETEXTNEWSITEM: {
          if ("layout/rv_home_text_news_item_0".equals(tag)) {
            return new RvHomeTextNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_text_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMEVIDEONEWSITEM: {
          if ("layout/rv_home_video_news_item_0".equals(tag)) {
            return new RvHomeVideoNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_video_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVPACKAGEITEM: {
          if ("layout/rv_package_item_0".equals(tag)) {
            return new RvPackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIDEONEWSITEM: {
          if ("layout/rv_video_news_item_0".equals(tag)) {
            return new RvVideoNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_video_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERBANNER: {
          if ("layout/slider_banner_0".equals(tag)) {
            return new SliderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERNEWSITEM: {
          if ("layout/slider_news_item_0".equals(tag)) {
            return new SliderNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHOMELAYOUT: {
          if ("layout/toolbar_home_layout_0".equals(tag)) {
            return new ToolbarHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home_layout is invalid. Received: " + tag);
        }
        // Last case, matching local number 48; a new layout needs its own case added here with its
        // tag check, together with a new constant, a put in the static block and a tag entry in
        // InnerLayoutIdLookup.
        case  LAYOUT_VIDEOPLAYER: {
          if ("layout/video_player_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          // Same rule as every case: a wrong tag throws instead of returning null.
          throw new IllegalArgumentException("The tag for video_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // local number either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. After its checks every path
   * returns null, so no binding is built here; the only effect besides null is the
   * RuntimeException raised when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index or null-pointer
    // error can come from here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local lookup as the single-view method, with 0 meaning the layout
    // is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Fails the same way as the single-view method when a known layout's first view lacks a
        // tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource ID. For example,
   * "layout/fragment_login_0" yields R.layout.fragment_login, while null, an unknown tag or one
   * with a different suffix yields 0. Touching InnerLayoutIdLookup here is what first loads that
   * class and fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this explicit check is what makes a null tag give 0 without
    // consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested for null before unboxing; returning tmpVal directly on a miss would
    // throw a NullPointerException, so a miss becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-resource number in InnerBrLookup and returns its name. Only 0 is present,
   * mapping to "_all"; any other number returns null, since SparseArray.get gives null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, here only the base adapters mapper from the androidx
   * data binding library. A new instance is built on every call, and the list is sized for that
   * single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class;
    // importing it would clash with the enclosing type.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static initializer runs on first access, when convertBrIdToString is
   * called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so convertBrIdToString(0) returns "_all" and every other number
      // returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder whose map is built only when getLayoutId first touches sKeys, so loading the
   * outer class for getDataBinder alone does not fill this table.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 48 matches the number of layouts listed below; it is a starting size, not a
     * limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Keys must be exactly the tag strings checked in getDataBinder, so a round trip works. For
      // example, getLayoutId("layout/activity_main_0") gives R.layout.activity_main, which
      // getDataBinder turns into local number 1, whose case accepts a view tagged
      // "layout/activity_main_0" and returns an ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/comment_item_0", R.layout.comment_item);
      sKeys.put("layout/detail_tool_bar_0", R.layout.detail_tool_bar);
      sKeys.put("layout/dialog_login_warning_0", R.layout.dialog_login_warning);
      sKeys.put("layout/dialog_news_alert_0", R.layout.dialog_news_alert);
      sKeys.put("layout/dialog_read_nofity_0", R.layout.dialog_read_nofity);
      sKeys.put("layout/dialog_upgradate_packages_0", R.layout.dialog_upgradate_packages);
      sKeys.put("layout/dialog_upgradate_success_0", R.layout.dialog_upgradate_success);
      sKeys.put("layout/error_connect_layout_0", R.layout.error_connect_layout);
      sKeys.put("layout/fragment_aff_cup_0", R.layout.fragment_aff_cup);
      sKeys.put("layout/fragment_aff_subject_0", R.layout.fragment_aff_subject);
      sKeys.put("layout/fragment_font_size_0", R.layout.fragment_font_size);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_interacted_news_0", R.layout.fragment_interacted_news);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_match_schedule_0", R.layout.fragment_match_schedule);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_notify_0", R.layout.fragment_notify);
      sKeys.put("layout/fragment_notify_detail_0", R.layout.fragment_notify_detail);
      sKeys.put("layout/fragment_order_table_0", R.layout.fragment_order_table);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      // Each put maps one tag to one resource ID; putting a duplicate key would replace the
      // earlier value, and the map would then return only the last resource ID for that tag.
      sKeys.put("layout/fragment_package_0", R.layout.fragment_package);
      sKeys.put("layout/fragment_result_match_0", R.layout.fragment_result_match);
      sKeys.put("layout/fragment_sea_game_0", R.layout.fragment_sea_game);
      sKeys.put("layout/fragment_seagame_subject_0", R.layout.fragment_seagame_subject);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_subject_news_0", R.layout.fragment_subject_news);
      sKeys.put("layout/fragment_text_detail_0", R.layout.fragment_text_detail);
      sKeys.put("layout/fragment_tournaments_dialog_0", R.layout.fragment_tournaments_dialog);
      sKeys.put("layout/fragment_user_guide_0", R.layout.fragment_user_guide);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_setting_0", R.layout.fragment_user_setting);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/home_section_layout_0", R.layout.home_section_layout);
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
      sKeys.put("layout/rv_aff_text_news_item_0", R.layout.rv_aff_text_news_item);
      sKeys.put("layout/rv_aff_video_news_item_0", R.layout.rv_aff_video_news_item);
      sKeys.put("layout/rv_big_text_news_item_0", R.layout.rv_big_text_news_item);
      sKeys.put("layout/rv_home_text_news_item_0", R.layout.rv_home_text_news_item);
      sKeys.put("layout/rv_home_video_news_item_0", R.layout.rv_home_video_news_item);
      sKeys.put("layout/rv_package_item_0", R.layout.rv_package_item);
      sKeys.put("layout/rv_video_news_item_0", R.layout.rv_video_news_item);
      sKeys.put("layout/slider_banner_0", R.layout.slider_banner);
      sKeys.put("layout/slider_news_item_0", R.layout.slider_news_item);
      sKeys.put("layout/toolbar_home_layout_0", R.layout.toolbar_home_layout);
      // Last entry; this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch each list 48 layouts, and a
      // layout added to one of them must be added to the others to keep both lookup directions
      // working.
      sKeys.put("layout/video_player_0", R.layout.video_player);
    }
  }
}
