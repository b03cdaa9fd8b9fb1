/*
 * Holds typed references into the calendar item cell layout. inflate builds the view tree and
 * passes it to bind. bind finds the barrier, icon, header text, title text and row container by id
 * and gives them to the private constructor with the LinearLayout root. Any id not found ends in
 * an exception, so no partly bound instance is returned.
 */
package mx.uv.miuv.conoce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.uv.miuv.conoce.R;

public final class CellCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout helper that positions other views; the binding only holds a reference to
   * it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * In this layout the view_row id belongs to a FrameLayout, unlike the day-type cell, where the
   * same id is a ConstraintLayout.
   */
  @NonNull
  public final FrameLayout viewRow;

  private CellCalendarItemBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView txtHeader,
      @NonNull AppCompatTextView txtTitle, @NonNull FrameLayout viewRow) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgIcon = imgIcon;
    this.txtHeader = txtHeader;
    this.txtTitle = txtTitle;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand; attachToParent true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.cell_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for. That way the error path can
    // name the first view, in this order, that findChildViewById did not return.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_header;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_row;
      FrameLayout viewRow = ViewBindings.findChildViewById(rootView, id);
      if (viewRow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new CellCalendarItemBinding((LinearLayout) rootView, barrier, imgIcon, txtHeader,
          txtTitle, viewRow);
    }
    // Turns the numeric id into its resource name, so a missing img_icon is reported by name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
