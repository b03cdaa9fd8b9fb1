/*
 * Binds the credential fragment layout to typed fields, with a SwipeRefreshLayout as the root. The
 * children are buttons, images, a TextClock, paired label and value text views, and empty and
 * progress views. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves eighteen children by id in a fixed order and takes the refresh layout from the root
 * itself. The first lookup that returns null ends binding with an exception naming that id, so an
 * instance exists only when every child is present.
 */
package mx.uv.miuv.students.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.uv.miuv.students.R;

/**
 * Instances come only from bind through the private constructor, so no field is ever null on a
 * constructed binding.
 */
public final class FragmentCredentialBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnDetail;

  @NonNull
  public final AppCompatImageView civProfile;

  @NonNull
  public final AppCompatImageView imgLizUv;

  @NonNull
  public final AppCompatImageView imvQrCode;

  /**
   * The same object as rootView, stored again under the name callers use for refresh handling.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A TextClock formats and updates its own time display, so callers do not need to refresh this
   * view.
   */
  @NonNull
  public final TextClock textClock;

  @NonNull
  public final AppCompatTextView txtCampus;

  @NonNull
  public final AppCompatTextView txtEnrollment;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtProgram;

  @NonNull
  public final AppCompatTextView txtType;

  @NonNull
  public final AppCompatTextView txtValidity;

  /**
   * The txv label views are stored separately from the txt value views, so a caller can change a
   * label without touching the value beside it.
   */
  @NonNull
  public final AppCompatTextView txvCampusLabel;

  @NonNull
  public final AppCompatTextView txvEnrollmentLabel;

  @NonNull
  public final AppCompatTextView txvNameLabel;

  @NonNull
  public final AppCompatTextView txvProgramLabel;

  @NonNull
  public final AppCompatTextView txvValidityLabel;

  /**
   * The empty and progress views are typed only as View, so callers get the general View methods,
   * such as visibility, without a cast.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewProgress;

  private FragmentCredentialBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnDetail, @NonNull AppCompatImageView civProfile,
      @NonNull AppCompatImageView imgLizUv, @NonNull AppCompatImageView imvQrCode,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextClock textClock,
      @NonNull AppCompatTextView txtCampus, @NonNull AppCompatTextView txtEnrollment,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtProgram,
      @NonNull AppCompatTextView txtType, @NonNull AppCompatTextView txtValidity,
      @NonNull AppCompatTextView txvCampusLabel, @NonNull AppCompatTextView txvEnrollmentLabel,
      @NonNull AppCompatTextView txvNameLabel, @NonNull AppCompatTextView txvProgramLabel,
      @NonNull AppCompatTextView txvValidityLabel, @NonNull View viewEmpty,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.civProfile = civProfile;
    this.imgLizUv = imgLizUv;
    this.imvQrCode = imvQrCode;
    this.swipeRefresh = swipeRefresh;
    this.textClock = textClock;
    this.txtCampus = txtCampus;
    this.txtEnrollment = txtEnrollment;
    this.txtName = txtName;
    this.txtProgram = txtProgram;
    this.txtType = txtType;
    this.txtValidity = txtValidity;
    this.txvCampusLabel = txvCampusLabel;
    this.txvEnrollmentLabel = txvEnrollmentLabel;
    this.txvNameLabel = txvNameLabel;
    this.txvProgramLabel = txvProgramLabel;
    this.txvValidityLabel = txvValidityLabel;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because inflate would then return the parent
    // rather than the SwipeRefreshLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_credential, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that after a break it identifies the child that
    // failed.
    int id;
    missingId: {
      id = R.id.btn_detail;
      MaterialButton btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.civ_profile;
      AppCompatImageView civProfile = ViewBindings.findChildViewById(rootView, id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.img_liz_uv;
      AppCompatImageView imgLizUv = ViewBindings.findChildViewById(rootView, id);
      if (imgLizUv == null) {
        break missingId;
      }

      id = R.id.imv_qr_code;
      AppCompatImageView imvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imvQrCode == null) {
        break missingId;
      }

      // The cast runs after the first four lookups have succeeded. A root that is not a
      // SwipeRefreshLayout therefore throws ClassCastException only once those four children are
      // found, and before the clock is searched.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.text_clock;
      // Each lookup searches only below this root. An id shared with another layout, such as
      // text_clock, therefore resolves to this layout's own view.
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.txt_campus;
      AppCompatTextView txtCampus = ViewBindings.findChildViewById(rootView, id);
      if (txtCampus == null) {
        break missingId;
      }

      id = R.id.txt_enrollment;
      AppCompatTextView txtEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollment == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_program;
      AppCompatTextView txtProgram = ViewBindings.findChildViewById(rootView, id);
      if (txtProgram == null) {
        break missingId;
      }

      id = R.id.txt_type;
      AppCompatTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_validity;
      AppCompatTextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txv_campus_label;
      AppCompatTextView txvCampusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvCampusLabel == null) {
        break missingId;
      }

      id = R.id.txv_enrollment_label;
      AppCompatTextView txvEnrollmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvEnrollmentLabel == null) {
        break missingId;
      }

      id = R.id.txv_name_label;
      AppCompatTextView txvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvNameLabel == null) {
        break missingId;
      }

      id = R.id.txv_program_label;
      AppCompatTextView txvProgramLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvProgramLabel == null) {
        break missingId;
      }

      id = R.id.txv_validity_label;
      AppCompatTextView txvValidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvValidityLabel == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views. The constructor arguments
      // follow the field order, not the lookup order.
      return new FragmentCredentialBinding((SwipeRefreshLayout) rootView, btnDetail, civProfile,
          imgLizUv, imvQrCode, swipeRefresh, textClock, txtCampus, txtEnrollment, txtName,
          txtProgram, txtType, txtValidity, txvCampusLabel, txvEnrollmentLabel, txvNameLabel,
          txvProgramLabel, txvValidityLabel, viewEmpty, viewProgress);
    }
    // Converts the failing numeric id to its resource name, so the message says which child of the
    // credential layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
