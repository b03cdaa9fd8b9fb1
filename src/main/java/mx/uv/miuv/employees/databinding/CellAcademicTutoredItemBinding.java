/*
 * Holds typed references to the views of one tutored-student row, whose root is a linear layout
 * with a card beneath it. Either inflate overload creates the layout and passes it to bind. bind
 * looks up the barrier, five text views and the card by id, each as a descendant of the root, and
 * throws a NullPointerException naming the first id it cannot find. The constructor is reached
 * only through bind, so every field is non-null once an instance exists.
 */
package mx.uv.miuv.employees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.uv.miuv.employees.R;

public final class CellAcademicTutoredItemBinding implements ViewBinding {
  /**
   * The outer linear layout returned by getRoot; unlike viewRow, it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtEnrollment;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final MaterialCardView viewRow;

  private CellAcademicTutoredItemBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView txtEmail,
      @NonNull AppCompatTextView txtEnrollment, @NonNull AppCompatTextView txtHeader,
      @NonNull AppCompatTextView txtInitial, @NonNull AppCompatTextView txtName,
      @NonNull MaterialCardView viewRow) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.txtEmail = txtEmail;
    this.txtEnrollment = txtEnrollment;
    this.txtHeader = txtHeader;
    this.txtInitial = txtInitial;
    this.txtName = txtName;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAcademicTutoredItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAcademicTutoredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only for layout params; the addView
    // below does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_academic_tutored_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAcademicTutoredItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.txt_email;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_enrollment;
      AppCompatTextView txtEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollment == null) {
        break missingId;
      }

      id = R.id.txt_header;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_initial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Here the card sits inside the root, so it is found by id instead of being cast from
      // rootView.
      id = R.id.view_row;
      MaterialCardView viewRow = ViewBindings.findChildViewById(rootView, id);
      if (viewRow == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new CellAcademicTutoredItemBinding((LinearLayout) rootView, barrier, txtEmail,
          txtEnrollment, txtHeader, txtInitial, txtName, viewRow);
    }
    // For example, a layout lacking txt_email passes the barrier check, leaves id at
    // R.id.txt_email, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
