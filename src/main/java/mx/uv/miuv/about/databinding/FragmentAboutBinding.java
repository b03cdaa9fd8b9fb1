/*
 * Binds the about screen layout to typed fields. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind looks up each required child by id and hands the root,
 * three image views and seven text views to the private constructor. An instance exists only when
 * every lookup succeeded, so all public fields are non-null; otherwise bind throws.
 */
package mx.uv.miuv.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.uv.miuv.about.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the NestedScrollView type that
   * bind casts the layout root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This and the fields below are set once in the constructor and point at descendants of rootView
   * that bind found.
   */
  @NonNull
  public final AppCompatImageView imgAboutAppIcon;

  @NonNull
  public final AppCompatImageView imgAboutContactIcon;

  @NonNull
  public final AppCompatImageView imgAboutDevIcon;

  @NonNull
  public final AppCompatTextView txtAboutAppSubTitle;

  @NonNull
  public final AppCompatTextView txtAboutAppText;

  @NonNull
  public final AppCompatTextView txtAboutAppTitle;

  @NonNull
  public final AppCompatTextView txtAboutContactText;

  @NonNull
  public final AppCompatTextView txtAboutContactTitle;

  @NonNull
  public final AppCompatTextView txtAboutDevText;

  @NonNull
  public final AppCompatTextView txtAboutDevTitle;

  private FragmentAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imgAboutAppIcon, @NonNull AppCompatImageView imgAboutContactIcon,
      @NonNull AppCompatImageView imgAboutDevIcon, @NonNull AppCompatTextView txtAboutAppSubTitle,
      @NonNull AppCompatTextView txtAboutAppText, @NonNull AppCompatTextView txtAboutAppTitle,
      @NonNull AppCompatTextView txtAboutContactText,
      @NonNull AppCompatTextView txtAboutContactTitle,
      @NonNull AppCompatTextView txtAboutDevText, @NonNull AppCompatTextView txtAboutDevTitle) {
    this.rootView = rootView;
    this.imgAboutAppIcon = imgAboutAppIcon;
    this.imgAboutContactIcon = imgAboutContactIcon;
    this.imgAboutDevIcon = imgAboutDevIcon;
    this.txtAboutAppSubTitle = txtAboutAppSubTitle;
    this.txtAboutAppText = txtAboutAppText;
    this.txtAboutAppTitle = txtAboutAppTitle;
    this.txtAboutContactText = txtAboutContactText;
    this.txtAboutContactTitle = txtAboutContactTitle;
    this.txtAboutDevText = txtAboutDevText;
    this.txtAboutDevTitle = txtAboutDevTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; parent only supplies layout params, and the addView below
    // does any attaching. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id of the view that was not found.
    int id;
    // Each break skips the return and falls through to the error path. Lookups run in this fixed
    // order, so when several views are missing, only the first one in the sequence is reported.
    missingId: {
      id = R.id.img_about_app_icon;
      AppCompatImageView imgAboutAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutAppIcon == null) {
        break missingId;
      }

      id = R.id.img_about_contact_icon;
      AppCompatImageView imgAboutContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutContactIcon == null) {
        break missingId;
      }

      id = R.id.img_about_dev_icon;
      AppCompatImageView imgAboutDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutDevIcon == null) {
        break missingId;
      }

      id = R.id.txt_about_app_sub_title;
      AppCompatTextView txtAboutAppSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutAppSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_about_app_text;
      AppCompatTextView txtAboutAppText = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutAppText == null) {
        break missingId;
      }

      id = R.id.txt_about_app_title;
      AppCompatTextView txtAboutAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutAppTitle == null) {
        break missingId;
      }

      id = R.id.txt_about_contact_text;
      AppCompatTextView txtAboutContactText = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutContactText == null) {
        break missingId;
      }

      id = R.id.txt_about_contact_title;
      AppCompatTextView txtAboutContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutContactTitle == null) {
        break missingId;
      }

      id = R.id.txt_about_dev_text;
      AppCompatTextView txtAboutDevText = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutDevText == null) {
        break missingId;
      }

      id = R.id.txt_about_dev_title;
      AppCompatTextView txtAboutDevTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutDevTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind has a root that is not a
      // NestedScrollView.
      return new FragmentAboutBinding((NestedScrollView) rootView, imgAboutAppIcon,
          imgAboutContactIcon, imgAboutDevIcon, txtAboutAppSubTitle, txtAboutAppText,
          txtAboutAppTitle, txtAboutContactText, txtAboutContactTitle, txtAboutDevText,
          txtAboutDevTitle);
    }
    // getResourceName returns the package:type/entry form. If txt_about_app_text is missing, for
    // example, the message ends in id/txt_about_app_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
