/*
 * Gives typed, non-null references to the views of fragment_user_info. For display there are text
 * views and a RoundedImageView avatar. For editing there are two EditTexts, an AppCompatSpinner
 * and an AppCompatButton. There are also layout containers, a toolbar, and nested bindings for an
 * error panel and a loading panel. The fields are final and set once in the constructor, so
 * callers can read them but cannot swap views. The inflate overloads build the tree from
 * R.layout.fragment_user_info, while the bind overloads wrap an existing tree. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package soft.media.vnpt.vn.vinasport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import soft.media.vnpt.vn.vinasport.R;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final AppCompatButton confirmUpdateButton;

  /**
   * Holds the binding of the included error layout rather than a view; its inner views are reached
   * through this object, as with loadingLayout.
   */
  @NonNull
  public final ErrorConnectLayoutBinding errorPanel;

  @NonNull
  public final LinearLayout genderInfo;

  /**
   * A plain EditText: this class applies no date format, parsing or validation to what is typed.
   */
  @NonNull
  public final EditText inputDOB;

  @NonNull
  public final AppCompatSpinner inputGender;

  @NonNull
  public final RelativeLayout inputGenderLayout;

  @NonNull
  public final ConstraintLayout inputInfo;

  @NonNull
  public final EditText inputNickName;

  /**
   * Declared as a TextView, not an EditText, so unlike the other input fields it offers no typed
   * editing through this type.
   */
  @NonNull
  public final TextView inputPhoneNumber;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout phoneInfo;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout updateAvatarLayout;

  @NonNull
  public final ConstraintLayout updateInfoLayout;

  /**
   * Only the view reference is held here; nothing in this class loads an image into it.
   */
  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final LinearLayout userDisplay;

  @NonNull
  public final TextView userDob;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final TextView userGender;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order; with 26 view
   * arguments of repeated types, swapping two of the same type compiles but binds the wrong view.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avatarLayout, ImageButton btnBack, ImageButton btnEdit, TextView btnTitle,
      AppCompatButton confirmUpdateButton, ErrorConnectLayoutBinding errorPanel,
      LinearLayout genderInfo, EditText inputDOB, AppCompatSpinner inputGender,
      RelativeLayout inputGenderLayout, ConstraintLayout inputInfo, EditText inputNickName,
      TextView inputPhoneNumber, LoadingLayoutBinding loadingLayout, TextView nickName,
      LinearLayout phoneInfo, TextView phoneNumber, Toolbar toolbar,
      ConstraintLayout updateAvatarLayout, ConstraintLayout updateInfoLayout,
      RoundedImageView userAvatar, LinearLayout userDisplay, TextView userDob,
      TextView userFullName, TextView userGender, ConstraintLayout userInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnTitle = btnTitle;
    this.confirmUpdateButton = confirmUpdateButton;
    this.errorPanel = errorPanel;
    this.genderInfo = genderInfo;
    this.inputDOB = inputDOB;
    this.inputGender = inputGender;
    this.inputGenderLayout = inputGenderLayout;
    this.inputInfo = inputInfo;
    this.inputNickName = inputNickName;
    this.inputPhoneNumber = inputPhoneNumber;
    this.loadingLayout = loadingLayout;
    this.nickName = nickName;
    this.phoneInfo = phoneInfo;
    this.phoneNumber = phoneNumber;
    this.toolbar = toolbar;
    this.updateAvatarLayout = updateAvatarLayout;
    this.updateInfoLayout = updateInfoLayout;
    this.userAvatar = userAvatar;
    this.userDisplay = userDisplay;
    this.userDob = userDob;
    this.userFullName = userFullName;
    this.userGender = userGender;
    this.userInfoLayout = userInfoLayout;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root receives layout params from root but is not added to it;
    // the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation funnels here, so the layout resource is named in one place for
    // these overloads.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no parent layout params until it is
    // attached.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating; view is expected to be the root of
    // fragment_user_info for the cast to hold.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
