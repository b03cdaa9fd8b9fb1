/*
 * Binds the fragment_splash layout, whose only required child is one image view under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which either
 * returns the binding or throws with the missing id's resource name.
 */
package mx.uv.miuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.uv.miuv.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSplashForeground;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSplashForeground) {
    this.rootView = rootView;
    this.imgSplashForeground = imgSplashForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.img_splash_foreground;
      AppCompatImageView imgSplashForeground = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashForeground == null) {
        break missingId;
      }

      // The root is cast only after the image is found, so a wrong root type shows up as
      // ClassCastException only when the image exists.
      return new FragmentSplashBinding((ConstraintLayout) rootView, imgSplashForeground);
    }
    // The resource name of the one id looked up is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
