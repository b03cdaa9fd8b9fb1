/*
 * Holds typed references to the eight required child views of the fragment_add_account layout,
 * which sits under a ConstraintLayout root. A caller can inflate the layout through either inflate
 * overload or pass an already inflated root to bind. Both paths end in bind, which resolves every
 * field by id before the private constructor runs. As a result, no field of a finished binding is
 * null.
 */
package mx.uv.miuv.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mx.uv.miuv.login.R;

public final class FragmentAddAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnForgotPassword;

  @NonNull
  public final AppCompatButton btnLogin;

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

  private FragmentAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnForgotPassword, @NonNull AppCompatButton btnLogin,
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
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The root gets no layout parameters from a parent and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent. The manual addView that follows keeps the inflated root, not the parent, as the view
    // handed to bind.
    View root = inflater.inflate(R.layout.fragment_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first miss, so only one id is ever
      // reported. If both btn_login and img_logo are absent, the exception names btn_login,
      // because it is checked second and img_logo fifth.
      id = R.id.btn_forgot_password;
      AppCompatButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast runs only after every child has been found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException here, not with the missing-view
      // error.
      return new FragmentAddAccountBinding((ConstraintLayout) rootView, btnForgotPassword, btnLogin,
          editPassword, guideVerticalCenter, imgLogo, inputPassword, inputUsername, viewProgress);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. It throws Resources.NotFoundException if the root's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
