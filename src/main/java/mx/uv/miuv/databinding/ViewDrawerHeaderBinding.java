/*
 * Binds the view_drawer_header layout: a round image, a generic header view and two text views,
 * all under a ConstraintLayout root. The inflate overloads create the tree and call bind, which
 * checks each child in a fixed order and throws with the first missing id's resource name. The
 * root also appears as the navigationviewHeaderConstraint field, so getRoot() and that field are
 * the same object.
 */
package mx.uv.miuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import mx.uv.miuv.R;

public final class ViewDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgDrawer;

  /**
   * This field is typed as a plain View, so callers must cast it to use anything beyond the base
   * View API.
   */
  @NonNull
  public final View navigationHeaderView;

  @NonNull
  public final ConstraintLayout navigationviewHeaderConstraint;

  @NonNull
  public final AppCompatTextView txtDrawerSubTitle;

  @NonNull
  public final AppCompatTextView txtDrawerTitle;

  private ViewDrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgDrawer, @NonNull View navigationHeaderView,
      @NonNull ConstraintLayout navigationviewHeaderConstraint,
      @NonNull AppCompatTextView txtDrawerSubTitle, @NonNull AppCompatTextView txtDrawerTitle) {
    this.rootView = rootView;
    this.imgDrawer = imgDrawer;
    this.navigationHeaderView = navigationHeaderView;
    this.navigationviewHeaderConstraint = navigationviewHeaderConstraint;
    this.txtDrawerSubTitle = txtDrawerSubTitle;
    this.txtDrawerTitle = txtDrawerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, the code below must be
    // given a non-null parent.
    View root = inflater.inflate(R.layout.view_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrawerHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups stop at the first null, so only the earliest absent id in this order is reported.
    missingId: {
      id = R.id.img_drawer;
      CircleImageView imgDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawer == null) {
        break missingId;
      }

      id = R.id.navigation_header_view;
      View navigationHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderView == null) {
        break missingId;
      }

      // The root cast comes after two lookups, so a wrong root type throws ClassCastException only
      // when img_drawer and navigation_header_view are both present; otherwise the missing-view
      // error is thrown first.
      ConstraintLayout navigationviewHeaderConstraint = (ConstraintLayout) rootView;

      id = R.id.txt_drawer_sub_title;
      AppCompatTextView txtDrawerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_drawer_title;
      AppCompatTextView txtDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerTitle == null) {
        break missingId;
      }

      // navigationviewHeaderConstraint and the first argument are the same object, both taken from
      // the root.
      return new ViewDrawerHeaderBinding((ConstraintLayout) rootView, imgDrawer,
          navigationHeaderView, navigationviewHeaderConstraint, txtDrawerSubTitle, txtDrawerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
