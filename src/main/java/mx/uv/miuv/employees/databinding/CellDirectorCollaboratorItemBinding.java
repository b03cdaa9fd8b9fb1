/*
 * Binds the layout of one collaborator row: a linear layout root with a card, a barrier and eight
 * text views found beneath it. An instance comes from inflate, which creates the layout and
 * forwards it to bind, or from calling bind on an existing view. bind searches the root's
 * descendants for ten ids in a fixed order and throws a NullPointerException naming the first
 * missing one. As a result, a constructed binding never holds a null reference.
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

public final class CellDirectorCollaboratorItemBinding implements ViewBinding {
  /**
   * The root container; viewRow is a separate card found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView txtCommutator;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtExtension;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtPosition;

  @NonNull
  public final MaterialCardView viewRow;

  /**
   * Callers cannot construct this directly; bind is the only path, and it passes only views it has
   * confirmed exist.
   */
  private CellDirectorCollaboratorItemBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView txtCommutator,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtExtension,
      @NonNull AppCompatTextView txtHeader, @NonNull AppCompatTextView txtInitial,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtPhone,
      @NonNull AppCompatTextView txtPosition, @NonNull MaterialCardView viewRow) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.txtCommutator = txtCommutator;
    this.txtEmail = txtEmail;
    this.txtExtension = txtExtension;
    this.txtHeader = txtHeader;
    this.txtInitial = txtInitial;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtPosition = txtPosition;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDirectorCollaboratorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row has no parent layout params until
    // it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDirectorCollaboratorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the layout params fit its type; the addView call
    // below does the attaching and fails with NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.cell_director_collaborator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDirectorCollaboratorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from barrier through view_row; whichever fails first sets id for the message
    // after the block.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.txt_commutator;
      AppCompatTextView txtCommutator = ViewBindings.findChildViewById(rootView, id);
      if (txtCommutator == null) {
        break missingId;
      }

      id = R.id.txt_email;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_extension;
      AppCompatTextView txtExtension = ViewBindings.findChildViewById(rootView, id);
      if (txtExtension == null) {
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

      id = R.id.txt_phone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_position;
      AppCompatTextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      // Here the card is a descendant of the root, so it is searched for by id rather than cast
      // from rootView.
      id = R.id.view_row;
      MaterialCardView viewRow = ViewBindings.findChildViewById(rootView, id);
      if (viewRow == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new CellDirectorCollaboratorItemBinding((LinearLayout) rootView, barrier,
          txtCommutator, txtEmail, txtExtension, txtHeader, txtInitial, txtName, txtPhone,
          txtPosition, viewRow);
    }
    // Example: a layout that has barrier, txt_commutator and txt_email but lacks txt_extension
    // stops at the fourth check and reports the full name of txt_extension.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
