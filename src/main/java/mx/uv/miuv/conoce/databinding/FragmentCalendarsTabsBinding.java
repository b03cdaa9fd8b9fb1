/*
 * Binds the tabbed calendars layout: a LinearLayout root containing a TabLayout, a ViewPager2 and
 * a progress view. inflate creates the tree and passes it to bind. bind casts the root, then looks
 * up the three children by id. Both rootView and frgCalendarTabs hold the same root object.
 */
package mx.uv.miuv.conoce.databinding;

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

import mx.uv.miuv.conoce.R;

public final class FragmentCalendarsTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView. It comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout frgCalendarTabs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewProgress;

  private FragmentCalendarsTabsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frgCalendarTabs, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.frgCalendarTabs = frgCalendarTabs;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent then calls addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_calendars_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarsTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is assigned, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view message.
      LinearLayout frgCalendarTabs = (LinearLayout) rootView;

      // From here on, id is set before each lookup so a failed lookup leaves it naming that view.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // The root is cast again for rootView, giving the same object as frgCalendarTabs.
      return new FragmentCalendarsTabsBinding((LinearLayout) rootView, frgCalendarTabs, tabLayout,
          viewPager, viewProgress);
    }
    // For example, if view_pager is absent, the thrown message ends in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
