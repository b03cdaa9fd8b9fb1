/*
 * Binds the cell_area_item layout, whose root is a MaterialCardView, to typed fields for its three
 * chips and three text views. Inflation through either overload flows into bind, which finds each
 * child by id in a fixed order. bind either constructs the binding or throws an exception naming
 * the first missing id. The viewRow field refers to the same card as the root.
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
import com.google.android.material.chip.Chip;

import mx.uv.miuv.students.R;

public final class CellAreaItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chipObtained;

  @NonNull
  public final Chip chipRemain;

  @NonNull
  public final Chip chipTotal;

  @NonNull
  public final AppCompatTextView txtAreaName;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtProgressPercentCredits;

  @NonNull
  public final MaterialCardView viewRow;

  private CellAreaItemBinding(@NonNull MaterialCardView rootView, @NonNull Chip chipObtained,
      @NonNull Chip chipRemain, @NonNull Chip chipTotal, @NonNull AppCompatTextView txtAreaName,
      @NonNull AppCompatTextView txtInitial, @NonNull AppCompatTextView txtProgressPercentCredits,
      @NonNull MaterialCardView viewRow) {
    this.rootView = rootView;
    this.chipObtained = chipObtained;
    this.chipRemain = chipRemain;
    this.chipTotal = chipTotal;
    this.txtAreaName = txtAreaName;
    this.txtInitial = txtInitial;
    this.txtProgressPercentCredits = txtProgressPercentCredits;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the card gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by hand afterwards so that
    // bind receives the card itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.cell_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAreaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches only below the root. Stopping at the first null means one id at most
      // reaches the message. With chip_total and txt_initial both absent, the exception names
      // chip_total, which is checked third.
      id = R.id.chip_obtained;
      Chip chipObtained = ViewBindings.findChildViewById(rootView, id);
      if (chipObtained == null) {
        break missingId;
      }

      id = R.id.chip_remain;
      Chip chipRemain = ViewBindings.findChildViewById(rootView, id);
      if (chipRemain == null) {
        break missingId;
      }

      id = R.id.chip_total;
      Chip chipTotal = ViewBindings.findChildViewById(rootView, id);
      if (chipTotal == null) {
        break missingId;
      }

      id = R.id.txt_area_name;
      AppCompatTextView txtAreaName = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaName == null) {
        break missingId;
      }

      id = R.id.txt_initial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_progress_percent_credits;
      AppCompatTextView txtProgressPercentCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressPercentCredits == null) {
        break missingId;
      }

      // The card row is the root view itself, so it is obtained by a cast instead of by a child
      // lookup. A root that is not a MaterialCardView throws ClassCastException here, after all
      // six children have already been found.
      MaterialCardView viewRow = (MaterialCardView) rootView;

      return new CellAreaItemBinding((MaterialCardView) rootView, chipObtained, chipRemain,
          chipTotal, txtAreaName, txtInitial, txtProgressPercentCredits, viewRow);
    }
    // Resolves the failed id to a name such as package:id/chip_remain for the message.
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
