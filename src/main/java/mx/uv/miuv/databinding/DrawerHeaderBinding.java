/*
 * Gives typed, non-null access to the fifteen public views of the drawer_header layout: the root
 * itself, a background image, several image views each paired with a badge text view, name and
 * email text views, a switcher image and two guidelines. The inflate overloads create the tree and
 * hand it to bind, which casts the root, checks each child id in a fixed order and either builds
 * the binding or throws. No state is shared between instances, and a binding holds the same views
 * for its whole life.
 */
package mx.uv.miuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.materialdrawer.view.BezelImageView;

import mx.uv.miuv.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field points to the same object as rootView, because bind fills it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout materialDrawerAccountHeader;

  @NonNull
  public final AppCompatImageView materialDrawerAccountHeaderBackground;

  @NonNull
  public final BezelImageView materialDrawerAccountHeaderCurrent;

  @NonNull
  public final AppCompatTextView materialDrawerAccountHeaderCurrentBadge;

  @NonNull
  public final AppCompatTextView materialDrawerAccountHeaderEmail;

  @NonNull
  public final AppCompatTextView materialDrawerAccountHeaderName;

  @NonNull
  public final BezelImageView materialDrawerAccountHeaderSmallFirst;

  @NonNull
  public final AppCompatTextView materialDrawerAccountHeaderSmallFirstBadge;

  @NonNull
  public final BezelImageView materialDrawerAccountHeaderSmallSecond;

  @NonNull
  public final AppCompatTextView materialDrawerAccountHeaderSmallSecondBadge;

  @NonNull
  public final BezelImageView materialDrawerAccountHeaderSmallThird;

  @NonNull
  public final AppCompatTextView materialDrawerAccountHeaderSmallThirdBadge;

  @NonNull
  public final AppCompatImageView materialDrawerAccountHeaderTextSwitcher;

  /**
   * The guidelines are found by id like any content view, so a layout without them fails to bind
   * even though they only position other views.
   */
  @NonNull
  public final Guideline materialDrawerStatusbarGuideline;

  @NonNull
  public final Guideline materialDrawerTextGuideline;

  /**
   * Parameters are positional, and several neighbours share a type (AppCompatTextView,
   * BezelImageView, AppCompatImageView), so swapping two of them in the call inside bind would
   * still compile and would store the wrong view in a field.
   */
  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout materialDrawerAccountHeader,
      @NonNull AppCompatImageView materialDrawerAccountHeaderBackground,
      @NonNull BezelImageView materialDrawerAccountHeaderCurrent,
      @NonNull AppCompatTextView materialDrawerAccountHeaderCurrentBadge,
      @NonNull AppCompatTextView materialDrawerAccountHeaderEmail,
      @NonNull AppCompatTextView materialDrawerAccountHeaderName,
      @NonNull BezelImageView materialDrawerAccountHeaderSmallFirst,
      @NonNull AppCompatTextView materialDrawerAccountHeaderSmallFirstBadge,
      @NonNull BezelImageView materialDrawerAccountHeaderSmallSecond,
      @NonNull AppCompatTextView materialDrawerAccountHeaderSmallSecondBadge,
      @NonNull BezelImageView materialDrawerAccountHeaderSmallThird,
      @NonNull AppCompatTextView materialDrawerAccountHeaderSmallThirdBadge,
      @NonNull AppCompatImageView materialDrawerAccountHeaderTextSwitcher,
      @NonNull Guideline materialDrawerStatusbarGuideline,
      @NonNull Guideline materialDrawerTextGuideline) {
    this.rootView = rootView;
    this.materialDrawerAccountHeader = materialDrawerAccountHeader;
    this.materialDrawerAccountHeaderBackground = materialDrawerAccountHeaderBackground;
    this.materialDrawerAccountHeaderCurrent = materialDrawerAccountHeaderCurrent;
    this.materialDrawerAccountHeaderCurrentBadge = materialDrawerAccountHeaderCurrentBadge;
    this.materialDrawerAccountHeaderEmail = materialDrawerAccountHeaderEmail;
    this.materialDrawerAccountHeaderName = materialDrawerAccountHeaderName;
    this.materialDrawerAccountHeaderSmallFirst = materialDrawerAccountHeaderSmallFirst;
    this.materialDrawerAccountHeaderSmallFirstBadge = materialDrawerAccountHeaderSmallFirstBadge;
    this.materialDrawerAccountHeaderSmallSecond = materialDrawerAccountHeaderSmallSecond;
    this.materialDrawerAccountHeaderSmallSecondBadge = materialDrawerAccountHeaderSmallSecondBadge;
    this.materialDrawerAccountHeaderSmallThird = materialDrawerAccountHeaderSmallThird;
    this.materialDrawerAccountHeaderSmallThirdBadge = materialDrawerAccountHeaderSmallThirdBadge;
    this.materialDrawerAccountHeaderTextSwitcher = materialDrawerAccountHeaderTextSwitcher;
    this.materialDrawerStatusbarGuideline = materialDrawerStatusbarGuideline;
    this.materialDrawerTextGuideline = materialDrawerTextGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root returned here is also exposed as materialDrawerAccountHeader; both fields refer to
    // the same object.
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps whatever layout params the inflater gives it by default and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only guides layout params. Attaching is
    // done by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
    // reported. For example, if small_second and its badge are both absent, the message names
    // small_second and the badge is never looked up.
    missingId: {
      // The root cast runs before any id is set, and no break can happen before the first id
      // assignment, so id is always assigned by the time the code after the block reads it. A root
      // that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout materialDrawerAccountHeader = (ConstraintLayout) rootView;

      id = R.id.material_drawer_account_header_background;
      AppCompatImageView materialDrawerAccountHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderBackground == null) {
        break missingId;
      }

      id = R.id.material_drawer_account_header_current;
      BezelImageView materialDrawerAccountHeaderCurrent = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderCurrent == null) {
        break missingId;
      }

      // Each badge is looked up right after its image, so when a layout is missing a whole
      // image-and-badge pair, the error names the image.
      id = R.id.material_drawer_account_header_current_badge;
      AppCompatTextView materialDrawerAccountHeaderCurrentBadge = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderCurrentBadge == null) {
        break missingId;
      }

      id = R.id.material_drawer_account_header_email;
      AppCompatTextView materialDrawerAccountHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderEmail == null) {
        break missingId;
      }

      id = R.id.material_drawer_account_header_name;
      AppCompatTextView materialDrawerAccountHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderName == null) {
        break missingId;
      }

      id = R.id.material_drawer_account_header_small_first;
      BezelImageView materialDrawerAccountHeaderSmallFirst = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderSmallFirst == null) {
        break missingId;
      }

      id = R.id.material_drawer_account_header_small_first_badge;
      AppCompatTextView materialDrawerAccountHeaderSmallFirstBadge = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderSmallFirstBadge == null) {
        break missingId;
      }

      id = R.id.material_drawer_account_header_small_second;
      BezelImageView materialDrawerAccountHeaderSmallSecond = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderSmallSecond == null) {
        break missingId;
      }

      id = R.id.material_drawer_account_header_small_second_badge;
      AppCompatTextView materialDrawerAccountHeaderSmallSecondBadge = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderSmallSecondBadge == null) {
        break missingId;
      }

      id = R.id.material_drawer_account_header_small_third;
      BezelImageView materialDrawerAccountHeaderSmallThird = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderSmallThird == null) {
        break missingId;
      }

      id = R.id.material_drawer_account_header_small_third_badge;
      AppCompatTextView materialDrawerAccountHeaderSmallThirdBadge = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderSmallThirdBadge == null) {
        break missingId;
      }

      // Although the field is called a switcher, it is bound and typed as a plain
      // AppCompatImageView, and any view with this id must be of that type.
      id = R.id.material_drawer_account_header_text_switcher;
      AppCompatImageView materialDrawerAccountHeaderTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerAccountHeaderTextSwitcher == null) {
        break missingId;
      }

      id = R.id.material_drawer_statusbar_guideline;
      Guideline materialDrawerStatusbarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerStatusbarGuideline == null) {
        break missingId;
      }

      id = R.id.material_drawer_text_guideline;
      Guideline materialDrawerTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerTextGuideline == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; the compiler cannot catch a swap
      // among same-typed views here.
      return new DrawerHeaderBinding((ConstraintLayout) rootView, materialDrawerAccountHeader,
          materialDrawerAccountHeaderBackground, materialDrawerAccountHeaderCurrent,
          materialDrawerAccountHeaderCurrentBadge, materialDrawerAccountHeaderEmail,
          materialDrawerAccountHeaderName, materialDrawerAccountHeaderSmallFirst,
          materialDrawerAccountHeaderSmallFirstBadge, materialDrawerAccountHeaderSmallSecond,
          materialDrawerAccountHeaderSmallSecondBadge, materialDrawerAccountHeaderSmallThird,
          materialDrawerAccountHeaderSmallThirdBadge, materialDrawerAccountHeaderTextSwitcher,
          materialDrawerStatusbarGuideline, materialDrawerTextGuideline);
    }
    // The id left in id is the one whose lookup failed, so the message names that view's resource.
    // For example, a missing text guideline yields a message ending in that guideline's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
