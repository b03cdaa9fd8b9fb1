/*
 * Binds the cell_grade_item layout, a MaterialCardView root with five text views, to typed fields.
 * Inflation through either overload ends in bind. bind looks up each child by id, returns the
 * binding only when all five are found, and otherwise throws an exception naming the first missing
 * id. The viewRow field and the root refer to the same card.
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

public final class CellGradeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView txtGrade;

  @NonNull
  public final AppCompatTextView txtGradeType;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final MaterialCardView viewRow;

  private CellGradeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView txtGrade, @NonNull AppCompatTextView txtGradeType,
      @NonNull AppCompatTextView txtInitial, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitle, @NonNull MaterialCardView viewRow) {
    this.rootView = rootView;
    this.txtGrade = txtGrade;
    this.txtGradeType = txtGradeType;
    this.txtInitial = txtInitial;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the card has no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching is done separately so that bind always
    // receives the inflated card, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.cell_grade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGradeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends the search. With txt_grade_type and
      // txt_subtitle both missing, the message names txt_grade_type, the second lookup.
      id = R.id.txt_grade;
      AppCompatTextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      id = R.id.txt_grade_type;
      AppCompatTextView txtGradeType = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeType == null) {
        break missingId;
      }

      id = R.id.txt_initial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The row is the root card itself, so a cast replaces the child lookup. A root of another
      // type throws ClassCastException at this point.
      MaterialCardView viewRow = (MaterialCardView) rootView;

      return new CellGradeItemBinding((MaterialCardView) rootView, txtGrade, txtGradeType,
          txtInitial, txtSubtitle, txtTitle, viewRow);
    }
    // Turns the failed id into a readable name of the form package:id/entry for the message.
    // getResourceName throws Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
