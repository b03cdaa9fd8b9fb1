/*
 * Binds a tabbed schedule screen whose linear layout root holds a tab strip, a ViewPager2, and
 * separate empty and progress views. inflate creates the layout and passes it to bind. bind
 * fetches the four children by id in order and throws a NullPointerException naming the first one
 * it does not find.
 */
package mx.uv.miuv.employees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mx.uv.miuv.employees.R;

public final class FragmentAcademicScheduleTabsBinding implements ViewBinding {
  /**
   * The outer linear layout, which is not itself one of the bound children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as a plain View, so callers can toggle its visibility but must cast it to reach any
   * subtype methods.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewProgress;

  private FragmentAcademicScheduleTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull View viewEmpty, @NonNull ViewPager2 viewPager,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcademicScheduleTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcademicScheduleTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the adding happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_academic_schedule_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcademicScheduleTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order tab_layout, view_empty, view_pager, view_progress decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAcademicScheduleTabsBinding((LinearLayout) rootView, tabLayout, viewEmpty,
          viewPager, viewProgress);
    }
    // Example: if view_empty and view_pager are both absent, the search stops at view_empty, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
