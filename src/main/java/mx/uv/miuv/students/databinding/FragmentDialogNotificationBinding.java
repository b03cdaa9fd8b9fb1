/*
 * Binds the notification dialog layout to typed fields, with a MaterialCardView as the root. The
 * children are an accept button, a LinearLayout, a TabLayout and a ViewPager2. The inflate
 * overloads inflate the card detached, optionally add it to the parent, and pass it to bind. bind
 * finds the four children by id in a fixed order and throws, naming the first id not found.
 */
package mx.uv.miuv.students.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import mx.uv.miuv.students.R;

/**
 * Only bind creates instances, through the private constructor, and it does so only when all four
 * children exist, so no field is null.
 */
public final class FragmentDialogNotificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The tab strip and the pager are separate views. Linking them, for example through a
   * TabLayoutMediator, is left to the code that uses this binding.
   */
  @NonNull
  public final TabLayout pagerTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDialogNotificationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAccept, @NonNull LinearLayout linearLayout2,
      @NonNull TabLayout pagerTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.linearLayout2 = linearLayout2;
    this.pagerTabLayout = pagerTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the card detached for the caller to place, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that root stays the MaterialCardView; with attaching on,
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_notification, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNotificationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block, so the exception path can still read which id failed.
    int id;
    missingId: {
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pager_tab_layout;
      TabLayout pagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root cast throws
      // ClassCastException if the root is not a MaterialCardView.
      return new FragmentDialogNotificationBinding((MaterialCardView) rootView, btnAccept,
          linearLayout2, pagerTabLayout, viewPager);
    }
    // Resolves the failing numeric id to its resource name, so the message names the child that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
