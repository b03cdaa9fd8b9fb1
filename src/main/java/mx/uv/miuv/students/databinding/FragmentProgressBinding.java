/*
 * Binds the progress screen layout, rooted in a SwipeRefreshLayout, to typed fields for an
 * MPAndroidChart PieChart, a list, the refresh container and a progress view. inflate builds the
 * tree and bind looks up the three children by ID in a fixed order. bind returns a binding holding
 * all of them or throws, naming the first ID not found.
 */
package mx.uv.miuv.students.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import mx.uv.miuv.students.R;

public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PieChart chartProgress;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View viewProgress;

  private FragmentProgressBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PieChart chartProgress, @NonNull RecyclerView listItems,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.chartProgress = chartProgress;
    this.listItems = listItems;
    this.swipeRefresh = swipeRefresh;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root instead of the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps to the throw, and id then holds the ID that was missing.
    missingId: {
      id = R.id.chart_progress;
      // Lookups run chart_progress, then list_items, then view_progress, so when the chart and the
      // list are both absent, only chart_progress is reported.
      PieChart chartProgress = ViewBindings.findChildViewById(rootView, id);
      if (chartProgress == null) {
        break missingId;
      }

      id = R.id.list_items;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      // The refresh container is the root, so rootView and swipeRefresh are the same object. A
      // root of another type throws ClassCastException here, after the chart and list were found
      // and before view_progress is searched.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new FragmentProgressBinding((SwipeRefreshLayout) rootView, chartProgress, listItems,
          swipeRefresh, viewProgress);
    }
    // The message names the full resource name, for example one ending in ":id/list_items".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
