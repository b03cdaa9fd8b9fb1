/*
 * Binds one route list item: a LinearLayout root holding an icon, a header text, a title text, a
 * row container and a constraint Barrier. inflate creates the item from its layout and passes it
 * to bind. bind finds the five child views by id and returns them as final fields, or throws
 * naming the first id it could not find.
 */
package mx.uv.miuv.usbibus.databinding;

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

import mx.uv.miuv.usbibus.R;

public final class CellRouteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a layout helper that positions other views and draws no content. It is still
   * required here, so removing its id from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final FrameLayout viewRow;

  private CellRouteItemBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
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
  public static CellRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then attaches by hand. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static CellRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRouteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the id whose lookup returned
    // null. For example, a missing txt_title leaves id equal to R.id.txt_title after barrier,
    // img_icon and txt_header were found, and view_row is never searched.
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

      // The root is cast to LinearLayout, so binding a tree with another root type fails here even
      // when all five children exist.
      return new CellRouteItemBinding((LinearLayout) rootView, barrier, imgIcon, txtHeader,
          txtTitle, viewRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
