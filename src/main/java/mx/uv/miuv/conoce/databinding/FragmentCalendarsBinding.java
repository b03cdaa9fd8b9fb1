/*
 * Binds the calendars list screen: a SwipeRefreshLayout root holding a list and a progress view.
 * inflate produces the tree and bind resolves the children by id. The root is stored both as
 * rootView and as swipeRefreshCalendars, so both fields refer to one object.
 */
package mx.uv.miuv.conoce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.uv.miuv.conoce.R;

public final class FragmentCalendarsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCalendars;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCalendars;

  /**
   * Held as a plain View, so any view class under view_progress binds.
   */
  @NonNull
  public final View viewProgress;

  private FragmentCalendarsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerViewCalendars,
      @NonNull SwipeRefreshLayout swipeRefreshCalendars, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.recyclerViewCalendars = recyclerViewCalendars;
    this.swipeRefreshCalendars = swipeRefreshCalendars;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and attaching is done with addView below. This needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarsBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds whichever lookup failed, and control skips the return.
    missingId: {
      id = R.id.recycler_view_calendars;
      RecyclerView recyclerViewCalendars = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCalendars == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id. A root that is not a SwipeRefreshLayout
      // throws ClassCastException before view_progress is even searched.
      SwipeRefreshLayout swipeRefreshCalendars = (SwipeRefreshLayout) rootView;

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new FragmentCalendarsBinding((SwipeRefreshLayout) rootView, recyclerViewCalendars,
          swipeRefreshCalendars, viewProgress);
    }
    // A missing recycler_view_calendars gives a message ending in id/recycler_view_calendars,
    // because id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
