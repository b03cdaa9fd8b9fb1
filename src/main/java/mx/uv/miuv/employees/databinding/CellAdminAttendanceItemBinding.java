/*
 * Binds the layout of one attendance row, giving typed access to a divider, an image, two relative
 * layouts, five text views and an inner row container. inflate builds the layout from its resource
 * and calls bind. bind fetches the ten children by id in declaration order and gives up at the
 * first absent one with a NullPointerException carrying that resource name. Each reference is
 * fixed at construction, so a binding stays tied to the one view tree it was made from.
 */
package mx.uv.miuv.employees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mx.uv.miuv.employees.R;

public final class CellAdminAttendanceItemBinding implements ViewBinding {
  /**
   * The outer linear layout; viewRow is a separate linear layout found beneath it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialDivider headerDivider;

  @NonNull
  public final AppCompatImageView imgInitial;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final AppCompatTextView tvTopLine;

  @NonNull
  public final AppCompatTextView txtHeaderDate;

  @NonNull
  public final AppCompatTextView txtHeaderDayName;

  @NonNull
  public final AppCompatTextView txtTerminal;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final LinearLayout viewRow;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private CellAdminAttendanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider headerDivider, @NonNull AppCompatImageView imgInitial,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlTimeline,
      @NonNull AppCompatTextView tvTopLine, @NonNull AppCompatTextView txtHeaderDate,
      @NonNull AppCompatTextView txtHeaderDayName, @NonNull AppCompatTextView txtTerminal,
      @NonNull AppCompatTextView txtTime, @NonNull LinearLayout viewRow) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.imgInitial = imgInitial;
    this.rlCenter = rlCenter;
    this.rlTimeline = rlTimeline;
    this.tvTopLine = tvTopLine;
    this.txtHeaderDate = txtHeaderDate;
    this.txtHeaderDayName = txtHeaderDayName;
    this.txtTerminal = txtTerminal;
    this.txtTime = txtTime;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAdminAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAdminAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the return value as the row's own
    // root, which bind needs so it can search that root's children.
    View root = inflater.inflate(R.layout.cell_admin_attendance_item, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAdminAttendanceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks matters only for the error: the first check that fails decides which
    // id appears in the message.
    missingId: {
      id = R.id.header_divider;
      MaterialDivider headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.img_initial;
      AppCompatImageView imgInitial = ViewBindings.findChildViewById(rootView, id);
      if (imgInitial == null) {
        break missingId;
      }

      // rlCenter, rlTimeline and tvTopLine use camel-case ids while the others use underscores, so
      // any rename in the layout must match these exact names.
      id = R.id.rlCenter;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      AppCompatTextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      id = R.id.txt_header_date;
      AppCompatTextView txtHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderDate == null) {
        break missingId;
      }

      id = R.id.txt_header_day_name;
      AppCompatTextView txtHeaderDayName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderDayName == null) {
        break missingId;
      }

      id = R.id.txt_terminal;
      AppCompatTextView txtTerminal = ViewBindings.findChildViewById(rootView, id);
      if (txtTerminal == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_row;
      LinearLayout viewRow = ViewBindings.findChildViewById(rootView, id);
      if (viewRow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new CellAdminAttendanceItemBinding((LinearLayout) rootView, headerDivider, imgInitial,
          rlCenter, rlTimeline, tvTopLine, txtHeaderDate, txtHeaderDayName, txtTerminal, txtTime,
          viewRow);
    }
    // Example: with every view present except txt_time, the eight earlier checks pass, id is
    // R.id.txt_time, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
