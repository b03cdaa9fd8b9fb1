/*
 * Wraps the card layout for one academic schedule entry and holds direct references to its eight
 * text views, so callers can fill a row without repeated lookups. Callers get an instance from
 * either inflate overload, which creates the layout and hands it to bind, or by calling bind
 * directly on a view that is already inflated. bind finds each child by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. The root
 * card is cast rather than looked up, and it is returned by getRoot and also stored as viewRow.
 */
package mx.uv.miuv.employees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.uv.miuv.employees.R;

public final class CellAcademicScheduleItemBinding implements ViewBinding {
  /**
   * The card at the top of the inflated layout; getRoot returns it, and viewRow points to the same
   * object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView txtBuilding;

  @NonNull
  public final AppCompatTextView txtClassroom;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtNrc;

  @NonNull
  public final AppCompatTextView txtProgram;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Same instance as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final MaterialCardView viewRow;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private CellAcademicScheduleItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView txtBuilding, @NonNull AppCompatTextView txtClassroom,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtInitial,
      @NonNull AppCompatTextView txtNrc, @NonNull AppCompatTextView txtProgram,
      @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView txtTitle,
      @NonNull MaterialCardView viewRow) {
    this.rootView = rootView;
    this.txtBuilding = txtBuilding;
    this.txtClassroom = txtClassroom;
    this.txtEndDate = txtEndDate;
    this.txtInitial = txtInitial;
    this.txtNrc = txtNrc;
    this.txtProgram = txtProgram;
    this.txtStartDate = txtStartDate;
    this.txtTitle = txtTitle;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CellAcademicScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAcademicScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while the branch below does any adding, so the returned view is the card
    // itself and not the parent.
    View root = inflater.inflate(R.layout.cell_academic_schedule_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAcademicScheduleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_building;
      AppCompatTextView txtBuilding = ViewBindings.findChildViewById(rootView, id);
      if (txtBuilding == null) {
        break missingId;
      }

      id = R.id.txt_classroom;
      AppCompatTextView txtClassroom = ViewBindings.findChildViewById(rootView, id);
      if (txtClassroom == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_initial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_nrc;
      AppCompatTextView txtNrc = ViewBindings.findChildViewById(rootView, id);
      if (txtNrc == null) {
        break missingId;
      }

      id = R.id.txt_program;
      AppCompatTextView txtProgram = ViewBindings.findChildViewById(rootView, id);
      if (txtProgram == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The card is the root, not one of its children, so it is cast from rootView; a root of any
      // other type throws ClassCastException here.
      MaterialCardView viewRow = (MaterialCardView) rootView;

      return new CellAcademicScheduleItemBinding((MaterialCardView) rootView, txtBuilding,
          txtClassroom, txtEndDate, txtInitial, txtNrc, txtProgram, txtStartDate, txtTitle, viewRow
      );
    }
    // Example: if the first four text views exist but txt_nrc does not, id still holds
    // R.id.txt_nrc, and the message ends with its full name in the form package:id/txt_nrc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
