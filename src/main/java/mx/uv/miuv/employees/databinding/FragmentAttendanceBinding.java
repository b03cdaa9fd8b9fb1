/*
 * Holds typed references to the views of the fragment_attendance layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and calls the private constructor only when every child is
 * found; otherwise it throws, naming the first id it could not find. The fields are final, so a
 * binding stays tied to the one tree it was bound to, and the root also serves as the swipeRefresh
 * field.
 */
package mx.uv.miuv.employees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import mx.uv.miuv.employees.R;

public final class FragmentAttendanceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialAutoCompleteTextView editMaritalFortnights;

  @NonNull
  public final MaterialAutoCompleteTextView editMaritalYears;

  @NonNull
  public final TextInputLayout inputMaritalFortnights;

  @NonNull
  public final TextInputLayout inputMaritalYears;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Declared as a plain View, so any view class under view_empty passes the lookup; the same holds
   * for viewProgress.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewProgress;

  private FragmentAttendanceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialAutoCompleteTextView editMaritalFortnights,
      @NonNull MaterialAutoCompleteTextView editMaritalYears,
      @NonNull TextInputLayout inputMaritalFortnights, @NonNull TextInputLayout inputMaritalYears,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull View viewEmpty, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.editMaritalFortnights = editMaritalFortnights;
    this.editMaritalYears = editMaritalYears;
    this.inputMaritalFortnights = inputMaritalFortnights;
    this.inputMaritalYears = inputMaritalYears;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching separately keeps the returned view the layout root rather
    // than the parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the failing view. For
    // example, if barrier is found but edit_marital_fortnights is absent, the exception names
    // edit_marital_fortnights.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.edit_marital_fortnights;
      MaterialAutoCompleteTextView editMaritalFortnights = ViewBindings.findChildViewById(rootView, id);
      if (editMaritalFortnights == null) {
        break missingId;
      }

      id = R.id.edit_marital_years;
      MaterialAutoCompleteTextView editMaritalYears = ViewBindings.findChildViewById(rootView, id);
      if (editMaritalYears == null) {
        break missingId;
      }

      id = R.id.input_marital_fortnights;
      TextInputLayout inputMaritalFortnights = ViewBindings.findChildViewById(rootView, id);
      if (inputMaritalFortnights == null) {
        break missingId;
      }

      id = R.id.input_marital_years;
      TextInputLayout inputMaritalYears = ViewBindings.findChildViewById(rootView, id);
      if (inputMaritalYears == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a SwipeRefreshLayout but recycler_view
      // was found, ClassCastException is thrown here before view_empty is checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new FragmentAttendanceBinding((SwipeRefreshLayout) rootView, barrier,
          editMaritalFortnights, editMaritalYears, inputMaritalFortnights, inputMaritalYears,
          recyclerView, swipeRefresh, viewEmpty, viewProgress);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
