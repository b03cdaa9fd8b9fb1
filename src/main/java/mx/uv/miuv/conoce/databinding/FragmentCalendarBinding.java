/*
 * Binds the calendar screen layout, whose root is a SwipeRefreshLayout wrapping a nested scroll
 * view, a list, two text views, a month calendar widget and a progress view. inflate creates the
 * tree and passes it to bind. bind looks up each child by id in a fixed order and passes the
 * results to the private constructor. The root is stored twice: as rootView and as
 * swipeRefreshCalendar.
 */
package mx.uv.miuv.conoce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import mx.uv.miuv.conoce.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCalendar;

  /**
   * Same object as rootView. bind fills it from the root itself instead of from a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshCalendar;

  @NonNull
  public final AppCompatTextView txtCalendarName;

  @NonNull
  public final AppCompatTextView txtPeriodName;

  /**
   * The CalendarView from the applandeo material calendar library, not
   * android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView viewCalendar;

  /**
   * Plain View type, so whatever class carries view_progress in the layout is accepted.
   */
  @NonNull
  public final View viewProgress;

  private FragmentCalendarBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewCalendar,
      @NonNull SwipeRefreshLayout swipeRefreshCalendar, @NonNull AppCompatTextView txtCalendarName,
      @NonNull AppCompatTextView txtPeriodName, @NonNull CalendarView viewCalendar,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCalendar = recyclerViewCalendar;
    this.swipeRefreshCalendar = swipeRefreshCalendar;
    this.txtCalendarName = txtCalendarName;
    this.txtPeriodName = txtPeriodName;
    this.viewCalendar = viewCalendar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand if asked; a null parent with attachToParent true
    // throws on addView.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after the block can report which view was
    // missing.
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_calendar;
      RecyclerView recyclerViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCalendar == null) {
        break missingId;
      }

      // No lookup and no null check: the swipe-refresh field is the root cast directly. The cast
      // throws ClassCastException if the root is another type, and id keeps the previous lookup's
      // value here.
      SwipeRefreshLayout swipeRefreshCalendar = (SwipeRefreshLayout) rootView;

      id = R.id.txt_calendar_name;
      AppCompatTextView txtCalendarName = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarName == null) {
        break missingId;
      }

      id = R.id.txt_period_name;
      AppCompatTextView txtPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodName == null) {
        break missingId;
      }

      id = R.id.view_calendar;
      CalendarView viewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendar == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // rootView is cast again, so rootView and swipeRefreshCalendar end up as the same reference.
      return new FragmentCalendarBinding((SwipeRefreshLayout) rootView, nestedScrollView,
          recyclerViewCalendar, swipeRefreshCalendar, txtCalendarName, txtPeriodName, viewCalendar,
          viewProgress);
    }
    // If view_calendar is not found, for example, id still holds R.id.view_calendar, and the
    // message ends in id/view_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
