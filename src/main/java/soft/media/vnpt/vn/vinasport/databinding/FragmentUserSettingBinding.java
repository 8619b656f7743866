/*
 * Holds typed, final references to the views of the user settings layout,
 * R.layout.fragment_user_setting, so callers can reach them without findViewById. The static
 * inflate and bind methods create an instance through ViewDataBinding, using either a
 * LayoutInflater or a view that was already inflated from that layout. Each overload without a
 * component argument forwards to its deprecated twin and passes
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies every view to the
 * constructor, so the fields are filled once at construction and never change afterwards.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import soft.media.vnpt.vn.vinasport.R;

/**
 * Abstract because finding the views and running binding passes happen in a subclass. Every field
 * is final and marked non-null, so the layout is expected to contain each of these views when an
 * instance is built.
 */
public abstract class FragmentUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout applicationAboutLayout;

  @NonNull
  public final TextView applicationTitle;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final LinearLayout backBtnLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ConstraintLayout facebookLayout;

  @NonNull
  public final TextView facebookName;

  @NonNull
  public final ConstraintLayout googleLayout;

  @NonNull
  public final TextView googleName;

  /**
   * A RoundedImageView from the makeramen library, like userAvatar. This class holds the reference
   * only and loads no image into it.
   */
  @NonNull
  public final RoundedImageView headerBackground;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView icGoogle;

  @NonNull
  public final ImageView icPack;

  @NonNull
  public final ImageView icSave;

  @NonNull
  public final TextView likedNews;

  @NonNull
  public final ConstraintLayout likedSocial;

  /**
   * The name is kept exactly as it appears in the layout's id.
   */
  @NonNull
  public final TextView likedSocialTile;

  /**
   * Held as AppCompatButton, so AppCompat-specific methods need no cast.
   */
  @NonNull
  public final AppCompatButton logoutButton;

  /**
   * Held as the AppCompat SwitchCompat type. This class only stores the reference, so nothing here
   * reads or saves its checked state.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final ConstraintLayout packInfoArea;

  @NonNull
  public final TextView payPolicy;

  @NonNull
  public final ConstraintLayout personalLayout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final ConstraintLayout saveNewsArea;

  @NonNull
  public final TextView serviceIntroductions;

  @NonNull
  public final TextView servicePolicy;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final ImageView shareAppIcon;

  @NonNull
  public final ConstraintLayout shareAppLayout;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userDisplayName;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView userInfoTitle;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. Each one is
   * assigned by position to a field of the same name. Swapping two arguments of the same type,
   * such as two TextViews, would still compile but would point fields at the wrong views.
   * _localFieldCount tells ViewDataBinding how many observable local fields to track.
   */
  protected FragmentUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout applicationAboutLayout, TextView applicationTitle,
      TextView applicationVersion, LinearLayout backBtnLayout, ImageView btnBack,
      ImageView facebookIcon, ConstraintLayout facebookLayout, TextView facebookName,
      ConstraintLayout googleLayout, TextView googleName, RoundedImageView headerBackground,
      ConstraintLayout headerView, ImageView icGoogle, ImageView icPack, ImageView icSave,
      TextView likedNews, ConstraintLayout likedSocial, TextView likedSocialTile,
      AppCompatButton logoutButton, SwitchCompat notificationSwitch,
      ConstraintLayout packInfoArea, TextView payPolicy, ConstraintLayout personalLayout,
      TextView privacyPolicy, TextView promotion, ConstraintLayout saveNewsArea,
      TextView serviceIntroductions, TextView servicePolicy, ImageView settingButton,
      ImageView shareAppIcon, ConstraintLayout shareAppLayout, RoundedImageView userAvatar,
      TextView userDisplayName, ConstraintLayout userInfo, TextView userInfoTitle) {
    // Must run first. It stores the component and the root and sizes the field tracking before any
    // view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationAboutLayout = applicationAboutLayout;
    this.applicationTitle = applicationTitle;
    this.applicationVersion = applicationVersion;
    this.backBtnLayout = backBtnLayout;
    this.btnBack = btnBack;
    this.facebookIcon = facebookIcon;
    this.facebookLayout = facebookLayout;
    this.facebookName = facebookName;
    this.googleLayout = googleLayout;
    this.googleName = googleName;
    this.headerBackground = headerBackground;
    this.headerView = headerView;
    this.icGoogle = icGoogle;
    this.icPack = icPack;
    this.icSave = icSave;
    this.likedNews = likedNews;
    this.likedSocial = likedSocial;
    this.likedSocialTile = likedSocialTile;
    this.logoutButton = logoutButton;
    this.notificationSwitch = notificationSwitch;
    this.packInfoArea = packInfoArea;
    this.payPolicy = payPolicy;
    this.personalLayout = personalLayout;
    this.privacyPolicy = privacyPolicy;
    this.promotion = promotion;
    this.saveNewsArea = saveNewsArea;
    this.serviceIntroductions = serviceIntroductions;
    this.servicePolicy = servicePolicy;
    this.settingButton = settingButton;
    this.shareAppIcon = shareAppIcon;
    this.shareAppLayout = shareAppLayout;
    this.userAvatar = userAvatar;
    this.userDisplayName = userDisplayName;
    this.userInfo = userInfo;
    this.userInfoTitle = userInfoTitle;
  }

  /**
   * Follows LayoutInflater semantics: root supplies layout params for the new view, and
   * attachToRoot true also adds the view to root.
   */
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id through DataBindingUtil and returns the
    // binding created for it. That binding is typed here as this class.
    return ViewDataBinding.<FragmentUserSettingBinding>inflateInternal(inflater, R.layout.fragment_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout params from a container and is not
    // attached. The caller must add getRoot() to its own hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag make this the parentless variant of the four-argument
    // inflate.
    return ViewDataBinding.<FragmentUserSettingBinding>inflateInternal(inflater, R.layout.fragment_user_setting, null, false, component);
  }

  /**
   * Creates a binding for a view that already exists, for example one inflated without data
   * binding. The view should be the root inflated from fragment_user_setting.
   */
  public static FragmentUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static FragmentUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this class.
    return (FragmentUserSettingBinding)bind(component, view, R.layout.fragment_user_setting);
  }
}
