/*
 * Wraps the views of the student profile layout in one object, so callers reach each card, the
 * round profile image and every text view through a typed field instead of repeated lookups. Both
 * inflate methods end in bind, and callers that already hold the view tree can call bind directly.
 * bind looks up all twenty-two child views by id under the root. It builds the object only when
 * every lookup succeeds and throws otherwise. All fields are final, so an instance keeps referring
 * to the same view tree for its whole life.
 */
package mx.uv.miuv.students.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import mx.uv.miuv.students.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while the child views
 * are exposed as public final fields rather than getters.
 */
public final class FragmentStudentProfileBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which gives it the narrower NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is non-null, because bind throws before the constructor runs if any
   * lookup returns null.
   */
  @NonNull
  public final MaterialCardView cardAcademic;

  @NonNull
  public final MaterialCardView cardPersonal;

  @NonNull
  public final MaterialCardView cardStudentProfile;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final AppCompatTextView txtAcademicTutor;

  @NonNull
  public final AppCompatTextView txtAlternateEmail;

  @NonNull
  public final AppCompatTextView txtArea;

  @NonNull
  public final AppCompatTextView txtBirthDate;

  @NonNull
  public final AppCompatTextView txtCampus;

  @NonNull
  public final AppCompatTextView txtCivilStatus;

  @NonNull
  public final AppCompatTextView txtClinic;

  @NonNull
  public final AppCompatTextView txtCurp;

  @NonNull
  public final AppCompatTextView txtFaculty;

  @NonNull
  public final AppCompatTextView txtLevel;

  @NonNull
  public final AppCompatTextView txtNationality;

  @NonNull
  public final AppCompatTextView txtOptionalInsurance;

  @NonNull
  public final AppCompatTextView txtProgram;

  @NonNull
  public final AppCompatTextView txtSex;

  @NonNull
  public final AppCompatTextView txtStudentAcademicDataHeader;

  @NonNull
  public final AppCompatTextView txtStudentPersonalDataHeader;

  @NonNull
  public final AppCompatTextView txvStudentProfileEmail;

  @NonNull
  public final AppCompatTextView txvStudentProfileName;

  /**
   * Private, so bind is the only way to create an instance, and the non-null guarantee on the
   * fields cannot be bypassed.
   */
  private FragmentStudentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardAcademic, @NonNull MaterialCardView cardPersonal,
      @NonNull MaterialCardView cardStudentProfile, @NonNull CircleImageView civProfile,
      @NonNull AppCompatTextView txtAcademicTutor, @NonNull AppCompatTextView txtAlternateEmail,
      @NonNull AppCompatTextView txtArea, @NonNull AppCompatTextView txtBirthDate,
      @NonNull AppCompatTextView txtCampus, @NonNull AppCompatTextView txtCivilStatus,
      @NonNull AppCompatTextView txtClinic, @NonNull AppCompatTextView txtCurp,
      @NonNull AppCompatTextView txtFaculty, @NonNull AppCompatTextView txtLevel,
      @NonNull AppCompatTextView txtNationality, @NonNull AppCompatTextView txtOptionalInsurance,
      @NonNull AppCompatTextView txtProgram, @NonNull AppCompatTextView txtSex,
      @NonNull AppCompatTextView txtStudentAcademicDataHeader,
      @NonNull AppCompatTextView txtStudentPersonalDataHeader,
      @NonNull AppCompatTextView txvStudentProfileEmail,
      @NonNull AppCompatTextView txvStudentProfileName) {
    this.rootView = rootView;
    this.cardAcademic = cardAcademic;
    this.cardPersonal = cardPersonal;
    this.cardStudentProfile = cardStudentProfile;
    this.civProfile = civProfile;
    this.txtAcademicTutor = txtAcademicTutor;
    this.txtAlternateEmail = txtAlternateEmail;
    this.txtArea = txtArea;
    this.txtBirthDate = txtBirthDate;
    this.txtCampus = txtCampus;
    this.txtCivilStatus = txtCivilStatus;
    this.txtClinic = txtClinic;
    this.txtCurp = txtCurp;
    this.txtFaculty = txtFaculty;
    this.txtLevel = txtLevel;
    this.txtNationality = txtNationality;
    this.txtOptionalInsurance = txtOptionalInsurance;
    this.txtProgram = txtProgram;
    this.txtSex = txtSex;
    this.txtStudentAcademicDataHeader = txtStudentAcademicDataHeader;
    this.txtStudentPersonalDataHeader = txtStudentPersonalDataHeader;
    this.txvStudentProfileEmail = txvStudentProfileEmail;
    this.txvStudentProfileName = txvStudentProfileName;
  }

  /**
   * Returns the NestedScrollView type instead of View, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root comes back detached. With no parent
   * to build them from, the layout parameters declared on the root in the XML are not applied.
   */
  @NonNull
  public static FragmentStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself. Passing parent still
   * lets the inflater build layout parameters for the root. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly. The view is attached before bind
   * runs, so if bind throws, the view stays in the parent.
   */
  @NonNull
  public static FragmentStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a NestedScrollView, because it is cast at the end. Any other root type
   * fails with ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentStudentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out of this labelled block leaves id
    // holding the first view that was not found. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.card_academic;
      // The generic return type is inferred from the variable, so a view that has this id but
      // another class throws ClassCastException here rather than counting as missing.
      MaterialCardView cardAcademic = ViewBindings.findChildViewById(rootView, id);
      if (cardAcademic == null) {
        break missingId;
      }

      id = R.id.card_personal;
      MaterialCardView cardPersonal = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonal == null) {
        break missingId;
      }

      id = R.id.card_student_profile;
      MaterialCardView cardStudentProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardStudentProfile == null) {
        break missingId;
      }

      id = R.id.civ_profile;
      CircleImageView civProfile = ViewBindings.findChildViewById(rootView, id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.txt_academic_tutor;
      AppCompatTextView txtAcademicTutor = ViewBindings.findChildViewById(rootView, id);
      if (txtAcademicTutor == null) {
        break missingId;
      }

      id = R.id.txt_alternate_email;
      AppCompatTextView txtAlternateEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternateEmail == null) {
        break missingId;
      }

      id = R.id.txt_area;
      AppCompatTextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txt_birth_date;
      AppCompatTextView txtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDate == null) {
        break missingId;
      }

      id = R.id.txt_campus;
      AppCompatTextView txtCampus = ViewBindings.findChildViewById(rootView, id);
      if (txtCampus == null) {
        break missingId;
      }

      id = R.id.txt_civil_status;
      AppCompatTextView txtCivilStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCivilStatus == null) {
        break missingId;
      }

      id = R.id.txt_clinic;
      AppCompatTextView txtClinic = ViewBindings.findChildViewById(rootView, id);
      if (txtClinic == null) {
        break missingId;
      }

      id = R.id.txt_curp;
      AppCompatTextView txtCurp = ViewBindings.findChildViewById(rootView, id);
      if (txtCurp == null) {
        break missingId;
      }

      id = R.id.txt_faculty;
      AppCompatTextView txtFaculty = ViewBindings.findChildViewById(rootView, id);
      if (txtFaculty == null) {
        break missingId;
      }

      id = R.id.txt_level;
      AppCompatTextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_nationality;
      AppCompatTextView txtNationality = ViewBindings.findChildViewById(rootView, id);
      if (txtNationality == null) {
        break missingId;
      }

      id = R.id.txt_optional_insurance;
      AppCompatTextView txtOptionalInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionalInsurance == null) {
        break missingId;
      }

      id = R.id.txt_program;
      AppCompatTextView txtProgram = ViewBindings.findChildViewById(rootView, id);
      if (txtProgram == null) {
        break missingId;
      }

      id = R.id.txt_sex;
      AppCompatTextView txtSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSex == null) {
        break missingId;
      }

      id = R.id.txt_student_academic_data_header;
      AppCompatTextView txtStudentAcademicDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentAcademicDataHeader == null) {
        break missingId;
      }

      id = R.id.txt_student_personal_data_header;
      AppCompatTextView txtStudentPersonalDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentPersonalDataHeader == null) {
        break missingId;
      }

      id = R.id.txv_student_profile_email;
      AppCompatTextView txvStudentProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (txvStudentProfileEmail == null) {
        break missingId;
      }

      id = R.id.txv_student_profile_name;
      AppCompatTextView txvStudentProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txvStudentProfileName == null) {
        break missingId;
      }

      // Arguments follow the field order. Many are the same AppCompatTextView type, so swapping
      // two of them would still compile but would bind the wrong views.
      return new FragmentStudentProfileBinding((NestedScrollView) rootView, cardAcademic,
          cardPersonal, cardStudentProfile, civProfile, txtAcademicTutor, txtAlternateEmail, txtArea,
          txtBirthDate, txtCampus, txtCivilStatus, txtClinic, txtCurp, txtFaculty, txtLevel,
          txtNationality, txtOptionalInsurance, txtProgram, txtSex, txtStudentAcademicDataHeader,
          txtStudentPersonalDataHeader, txvStudentProfileEmail, txvStudentProfileName);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // card_academic and card_personal are found but card_student_profile is not, id still holds
    // R.id.card_student_profile and the message names that entry. Throwing instead of returning
    // null means callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
