/*
 * Gives typed access to the day-type cell layout. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves the barrier, header, initial and name text views
 * and the row container by id, then builds the binding around the LinearLayout root. bind either
 * returns an object with every field set or throws naming the first view it could not find.
 */
package mx.uv.miuv.conoce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.uv.miuv.conoce.R;

public final class CellDayTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Typed here as ConstraintLayout, so the view_row in this layout must be that class for the
   * returned reference to be used as one.
   */
  @NonNull
  public final ConstraintLayout viewRow;

  private CellDayTypeItemBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView txtHeader, @NonNull AppCompatTextView txtInitial,
      @NonNull AppCompatTextView txtName, @NonNull ConstraintLayout viewRow) {
    this.rootView = rootView;
    this.barrier = barrier;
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
  public static CellDayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if present, only provides layout params.
    // Attaching happens in the explicit branch below.
    View root = inflater.inflate(R.layout.cell_day_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDayTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that was searched
    // for. The statement after the block depends on that.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = R.id.view_row;
      ConstraintLayout viewRow = ViewBindings.findChildViewById(rootView, id);
      if (viewRow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CellDayTypeItemBinding((LinearLayout) rootView, barrier, txtHeader, txtInitial,
          txtName, viewRow);
    }
    // Throws a NullPointerException carrying the resource name. A missing txt_initial, for
    // example, yields a message ending in id/txt_initial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
