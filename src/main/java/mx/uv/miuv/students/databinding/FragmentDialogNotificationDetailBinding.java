/*
 * Binds the views of the notification-detail dialog layout to typed fields. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by ID. bind either
 * returns a binding holding all four views or throws, naming the first view it could not find. The
 * fields are final and set only by the private constructor, so a binding never holds a missing
 * view.
 */
package mx.uv.miuv.students.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.uv.miuv.students.R;

public final class FragmentDialogNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLink;

  @NonNull
  public final TextView txvDetailNotification;

  @NonNull
  public final TextView txvSubtitle;

  @NonNull
  public final TextView txvTitle;

  private FragmentDialogNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLink, @NonNull TextView txvDetailNotification,
      @NonNull TextView txvSubtitle, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.txvDetailNotification = txvDetailNotification;
    this.txvSubtitle = txvSubtitle;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root; inflating attached would
    // return the parent instead, while parent still supplies layout params. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNotificationDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a full set of
    // views returns from inside it.
    missingId: {
      id = R.id.btn_link;
      // findChildViewById searches the views below rootView, not rootView itself. The lookups run
      // in the order btn_link, txv_detail_notification, txv_subtitle, txv_title, and the first one
      // missing is the one reported.
      Button btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.txv_detail_notification;
      TextView txvDetailNotification = ViewBindings.findChildViewById(rootView, id);
      if (txvDetailNotification == null) {
        break missingId;
      }

      id = R.id.txv_subtitle;
      TextView txvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSubtitle == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root makes this cast throw ClassCastException
      // even when every child was found.
      return new FragmentDialogNotificationDetailBinding((LinearLayout) rootView, btnLink,
          txvDetailNotification, txvSubtitle, txvTitle);
    }
    // getResourceName gives the full "package:id/entry" name, so a missing title yields a message
    // ending in ":id/txv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
