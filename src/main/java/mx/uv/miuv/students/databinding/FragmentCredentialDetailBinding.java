/*
 * Binds the credential detail layout to typed fields, with a RelativeLayout as the root. The root
 * contains a profile image, a content LinearLayout, a TextClock, and label and value text views.
 * Both inflate overloads inflate the layout detached, optionally add it to the parent, and then
 * call bind. bind looks up ten children by id and builds the binding only if every lookup
 * succeeds; otherwise it throws with the name of the first id not found.
 */
package mx.uv.miuv.students.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.uv.miuv.students.R;

/**
 * The constructor is private, so bind is the only path to an instance, and each public field is
 * non-null once an instance exists.
 */
public final class FragmentCredentialDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView civProfile;

  /**
   * The content container is exposed as a LinearLayout, so callers can change its children or
   * orientation directly.
   */
  @NonNull
  public final LinearLayout lnlContent;

  @NonNull
  public final TextClock textClock;

  @NonNull
  public final AppCompatTextView txtCampus;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * txtType has no matching label field, unlike campus, name and validity, which each come with a
   * txv label view.
   */
  @NonNull
  public final AppCompatTextView txtType;

  @NonNull
  public final AppCompatTextView txtValidity;

  @NonNull
  public final AppCompatTextView txvCampusLabel;

  @NonNull
  public final AppCompatTextView txvNameLabel;

  @NonNull
  public final AppCompatTextView txvValidityLabel;

  private FragmentCredentialDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView civProfile, @NonNull LinearLayout lnlContent,
      @NonNull TextClock textClock, @NonNull AppCompatTextView txtCampus,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtType,
      @NonNull AppCompatTextView txtValidity, @NonNull AppCompatTextView txvCampusLabel,
      @NonNull AppCompatTextView txvNameLabel, @NonNull AppCompatTextView txvValidityLabel) {
    this.rootView = rootView;
    this.civProfile = civProfile;
    this.lnlContent = lnlContent;
    this.textClock = textClock;
    this.txtCampus = txtCampus;
    this.txtName = txtName;
    this.txtType = txtType;
    this.txtValidity = txtValidity;
    this.txvCampusLabel = txvCampusLabel;
    this.txvNameLabel = txvNameLabel;
    this.txvValidityLabel = txvValidityLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCredentialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result is a standalone view that the caller must add to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredentialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the RelativeLayout that bind casts, even
    // when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.fragment_credential_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after any break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.civ_profile;
      // The search is scoped to this root, so ids such as civ_profile or txt_name may also appear
      // in other layouts without clashing.
      AppCompatImageView civProfile = ViewBindings.findChildViewById(rootView, id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.lnl_content;
      LinearLayout lnlContent = ViewBindings.findChildViewById(rootView, id);
      if (lnlContent == null) {
        break missingId;
      }

      id = R.id.text_clock;
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.txt_campus;
      AppCompatTextView txtCampus = ViewBindings.findChildViewById(rootView, id);
      if (txtCampus == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_type;
      AppCompatTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_validity;
      AppCompatTextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txv_campus_label;
      AppCompatTextView txvCampusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvCampusLabel == null) {
        break missingId;
      }

      id = R.id.txv_name_label;
      AppCompatTextView txvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvNameLabel == null) {
        break missingId;
      }

      id = R.id.txv_validity_label;
      AppCompatTextView txvValidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvValidityLabel == null) {
        break missingId;
      }

      // All ten lookups succeeded if control reaches this line. Only now is the root cast, so a
      // root of another type throws ClassCastException after the children are found.
      return new FragmentCredentialDetailBinding((RelativeLayout) rootView, civProfile, lnlContent,
          textClock, txtCampus, txtName, txtType, txtValidity, txvCampusLabel, txvNameLabel,
          txvValidityLabel);
    }
    // The resource name built from the failing id goes into the message, so a layout edit that
    // removes or renames a child shows up by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
