/*
 * Binds the cell_exam_item layout, a MaterialCardView root holding nine text views, to typed
 * fields. Both inflate overloads inflate the layout and delegate to bind. bind resolves each text
 * view by id in a fixed order, then either constructs the binding or throws an exception naming
 * the first id it could not find. Once built, every field is non-null, and viewRow is the same
 * object as the root.
 */
package mx.uv.miuv.students.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.uv.miuv.students.R;

public final class CellExamItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView txtBuilding;

  @NonNull
  public final AppCompatTextView txtClassroom;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTeacherName;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final MaterialCardView viewRow;

  private CellExamItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView txtBuilding, @NonNull AppCompatTextView txtClassroom,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtEndDate,
      @NonNull AppCompatTextView txtInitial, @NonNull AppCompatTextView txtStartDate,
      @NonNull AppCompatTextView txtSubtitle, @NonNull AppCompatTextView txtTeacherName,
      @NonNull AppCompatTextView txtTitle, @NonNull MaterialCardView viewRow) {
    this.rootView = rootView;
    this.txtBuilding = txtBuilding;
    this.txtClassroom = txtClassroom;
    this.txtDate = txtDate;
    this.txtEndDate = txtEndDate;
    this.txtInitial = txtInitial;
    this.txtStartDate = txtStartDate;
    this.txtSubtitle = txtSubtitle;
    this.txtTeacherName = txtTeacherName;
    this.txtTitle = txtTitle;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container: the card is returned without layout parameters from a parent and without
    // being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce matching layout parameters.
    // attachToParent is then handled by addView, which keeps the inflated card as the view passed
    // to bind rather than the parent.
    View root = inflater.inflate(R.layout.cell_exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellExamItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The nine lookups stop at the first miss, so the exception names only the earliest missing
      // view in this order. For example, if txt_date and txt_title are both absent, txt_date is
      // reported, because it is the third lookup and txt_title the ninth.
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

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      id = R.id.txt_start_date;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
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

      // The row is the card root itself, so it is taken by a cast rather than searched for among
      // the children. A root that is not a MaterialCardView throws ClassCastException here instead
      // of the missing-view error.
      MaterialCardView viewRow = (MaterialCardView) rootView;

      return new CellExamItemBinding((MaterialCardView) rootView, txtBuilding, txtClassroom,
          txtDate, txtEndDate, txtInitial, txtStartDate, txtSubtitle, txtTeacherName, txtTitle,
          viewRow);
    }
    // getResourceName turns the stored id into text of the form package:id/txt_title for the
    // message. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
