/*
 * Binds the views of the schedule item cell layout to typed final fields, so callers reach each
 * child without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * searches the root for each of the ten required children by resource id. Only when all ten are
 * found does it call the private constructor; otherwise it throws, naming the first id that was
 * not found. The root must be a LinearLayout, because bind casts it to that type.
 */
package mx.uv.miuv.students.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.uv.miuv.students.R;

/**
 * The constructor is private and bind calls it only after every lookup has succeeded, so every
 * field of an instance is non-null.
 */
public final class CellScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtBuilding;

  @NonNull
  public final AppCompatTextView txtClassroom;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtNrc;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtTeacherName;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Unlike the text fields, this is a MaterialCardView, but bind still finds it by id inside the
   * root rather than treating it as the root.
   */
  @NonNull
  public final MaterialCardView viewRow;

  private CellScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtBuilding, @NonNull AppCompatTextView txtClassroom,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtHeader,
      @NonNull AppCompatTextView txtInitial, @NonNull AppCompatTextView txtNrc,
      @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView txtTeacherName,
      @NonNull AppCompatTextView txtTitle, @NonNull MaterialCardView viewRow) {
    this.rootView = rootView;
    this.txtBuilding = txtBuilding;
    this.txtClassroom = txtClassroom;
    this.txtEndDate = txtEndDate;
    this.txtHeader = txtHeader;
    this.txtInitial = txtInitial;
    this.txtNrc = txtNrc;
    this.txtStartDate = txtStartDate;
    this.txtTeacherName = txtTeacherName;
    this.txtTitle = txtTitle;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without a parent's layout params and
    // is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. With
    // attaching on, inflate would return the parent instead of the layout's root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.cell_schedule_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellScheduleItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so after a break it still names the child that was
    // not found.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // exception below.
    missingId: {
      id = R.id.txt_building;
      // ViewBindings.findChildViewById looks through the children of rootView for this id and
      // yields null when none carries it.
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

      id = R.id.txt_nrc;
      AppCompatTextView txtNrc = ViewBindings.findChildViewById(rootView, id);
      if (txtNrc == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_teacher_name;
      AppCompatTextView txtTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacherName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_row;
      MaterialCardView viewRow = ViewBindings.findChildViewById(rootView, id);
      if (viewRow == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. If the root is not a LinearLayout,
      // the cast throws ClassCastException instead of the NullPointerException below.
      return new CellScheduleItemBinding((LinearLayout) rootView, txtBuilding, txtClassroom,
          txtEndDate, txtHeader, txtInitial, txtNrc, txtStartDate, txtTeacherName, txtTitle,
          viewRow);
    }
    // Turns the numeric id into its full resource name, such as a string ending in id/txt_nrc when
    // the NRC text view is absent, so the exception names the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
