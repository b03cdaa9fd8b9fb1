/*
 * Gives typed access to the eight required child views of the fragment_login layout, which sits
 * under a ConstraintLayout root. Both buttons are MaterialButton instances. Either inflate
 * overload inflates the layout and hands the result to bind, and a caller may also call bind
 * directly on a root it already has. bind fills every field before the private constructor runs,
 * so a returned binding never holds a null view.
 */
package mx.uv.miuv.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mx.uv.miuv.login.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final Guideline guideVerticalCenter;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputUsername;

  @NonNull
  public final View viewProgress;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnForgotPassword, @NonNull MaterialButton btnLogin,
      @NonNull TextInputEditText editPassword, @NonNull Guideline guideVerticalCenter,
      @NonNull AppCompatImageView imgLogo, @NonNull TextInputLayout inputPassword,
      @NonNull TextInputLayout inputUsername, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.editPassword = editPassword;
    this.guideVerticalCenter = guideVerticalCenter;
    this.imgLogo = imgLogo;
    this.inputPassword = inputPassword;
    this.inputUsername = inputUsername;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no container: the root gets no layout parameters from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand afterwards so
    // that the view given to bind is the inflated root, since inflating with attach set to true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks go in a fixed order and the block is left at the first failure. For example, if
      // edit_password and view_progress are both missing, only edit_password is reported, because
      // it is the third lookup and view_progress the eighth.
      id = R.id.btn_forgot_password;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.guide_vertical_center;
      Guideline guideVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalCenter == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_username;
      TextInputLayout inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all eight children exist. A root of another
      // type therefore throws ClassCastException rather than the missing-view exception.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnForgotPassword, btnLogin,
          editPassword, guideVerticalCenter, imgLogo, inputPassword, inputUsername, viewProgress);
    }
    // Converts the id that failed into its full resource name, of the form package:id/entry, so
    // the message shows which view is missing. An id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
