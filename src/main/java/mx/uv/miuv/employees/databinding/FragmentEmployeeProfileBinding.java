/*
 * Gives typed access to the views of the fragment_employee_profile layout, whose root is a
 * NestedScrollView. The bound views are four MaterialCardView containers, one CircleImageView and
 * thirty-two AppCompatTextView fields. The inflate overloads build the tree and pass its root to
 * bind, which makes thirty-seven lookups in a fixed order. The private constructor runs only after
 * all of them succeed; the first one that fails ends bind with a NullPointerException naming that
 * id. Unlike the two SwipeRefreshLayout bindings, the root is not also stored as a child field and
 * is reachable only through getRoot.
 */
package mx.uv.miuv.employees.databinding;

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

import mx.uv.miuv.employees.R;

public final class FragmentEmployeeProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First in lookup order, so a layout missing card_employee_profile fails before any other view
   * is checked.
   */
  @NonNull
  public final MaterialCardView cardEmployeeProfile;

  @NonNull
  public final MaterialCardView cardPersonal;

  @NonNull
  public final MaterialCardView cardPersonalAddress;

  @NonNull
  public final MaterialCardView cardWork;

  /**
   * findChildViewById returns a generic type, so the assignment casts implicitly. A view of
   * another class under civ_employee_profile_image throws ClassCastException here instead of the
   * missing-view message.
   */
  @NonNull
  public final CircleImageView civEmployeeProfileImage;

  /**
   * Every AppCompatTextView field has the same rule: its id must resolve to that class or a
   * subclass. A view of an unrelated class fails at the assignment in bind rather than with the
   * missing-view message.
   */
  @NonNull
  public final AppCompatTextView txtAlternateEmail;

  @NonNull
  public final AppCompatTextView txtAntiquity;

  @NonNull
  public final AppCompatTextView txtCategory;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final AppCompatTextView txtCivilStatus;

  @NonNull
  public final AppCompatTextView txtCountry;

  @NonNull
  public final AppCompatTextView txtCounty;

  @NonNull
  public final AppCompatTextView txtCurp;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDependency;

  @NonNull
  public final AppCompatTextView txtDistrict;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtEmailPersonal;

  @NonNull
  public final AppCompatTextView txtExternalNumber;

  @NonNull
  public final AppCompatTextView txtInternalNumber;

  @NonNull
  public final AppCompatTextView txtIpe;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtNamePersonal;

  @NonNull
  public final AppCompatTextView txtNationality;

  @NonNull
  public final AppCompatTextView txtNper;

  /**
   * Header text views are bound exactly like the data text views; bind treats them no differently.
   */
  @NonNull
  public final AppCompatTextView txtPersonalAddressHeader;

  @NonNull
  public final AppCompatTextView txtPersonalHeader;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtRfc;

  @NonNull
  public final AppCompatTextView txtState;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtStreet;

  @NonNull
  public final AppCompatTextView txtType;

  @NonNull
  public final AppCompatTextView txtWorkHeader;

  @NonNull
  public final AppCompatTextView txtZipcode;

  /**
   * Both txv-prefixed fields are looked up after all thirty txt-prefixed fields.
   */
  @NonNull
  public final AppCompatTextView txvEmployeeProfileEmail;

  @NonNull
  public final AppCompatTextView txvEmployeeProfileName;

  /**
   * Private, so instances come only from bind, which has checked every argument for null. The
   * argument order in bind must match this parameter list. Thirty-two parameters share the type
   * AppCompatTextView, so swapping two of them would compile and silently bind the wrong views.
   */
  private FragmentEmployeeProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardEmployeeProfile, @NonNull MaterialCardView cardPersonal,
      @NonNull MaterialCardView cardPersonalAddress, @NonNull MaterialCardView cardWork,
      @NonNull CircleImageView civEmployeeProfileImage, @NonNull AppCompatTextView txtAlternateEmail,
      @NonNull AppCompatTextView txtAntiquity, @NonNull AppCompatTextView txtCategory,
      @NonNull AppCompatTextView txtCity, @NonNull AppCompatTextView txtCivilStatus,
      @NonNull AppCompatTextView txtCountry, @NonNull AppCompatTextView txtCounty,
      @NonNull AppCompatTextView txtCurp, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDependency, @NonNull AppCompatTextView txtDistrict,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtEmailPersonal,
      @NonNull AppCompatTextView txtExternalNumber, @NonNull AppCompatTextView txtInternalNumber,
      @NonNull AppCompatTextView txtIpe, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtNamePersonal, @NonNull AppCompatTextView txtNationality,
      @NonNull AppCompatTextView txtNper, @NonNull AppCompatTextView txtPersonalAddressHeader,
      @NonNull AppCompatTextView txtPersonalHeader, @NonNull AppCompatTextView txtPhone,
      @NonNull AppCompatTextView txtRfc, @NonNull AppCompatTextView txtState,
      @NonNull AppCompatTextView txtStatus, @NonNull AppCompatTextView txtStreet,
      @NonNull AppCompatTextView txtType, @NonNull AppCompatTextView txtWorkHeader,
      @NonNull AppCompatTextView txtZipcode, @NonNull AppCompatTextView txvEmployeeProfileEmail,
      @NonNull AppCompatTextView txvEmployeeProfileName) {
    this.rootView = rootView;
    this.cardEmployeeProfile = cardEmployeeProfile;
    this.cardPersonal = cardPersonal;
    this.cardPersonalAddress = cardPersonalAddress;
    this.cardWork = cardWork;
    this.civEmployeeProfileImage = civEmployeeProfileImage;
    this.txtAlternateEmail = txtAlternateEmail;
    this.txtAntiquity = txtAntiquity;
    this.txtCategory = txtCategory;
    this.txtCity = txtCity;
    this.txtCivilStatus = txtCivilStatus;
    this.txtCountry = txtCountry;
    this.txtCounty = txtCounty;
    this.txtCurp = txtCurp;
    this.txtDate = txtDate;
    this.txtDependency = txtDependency;
    this.txtDistrict = txtDistrict;
    this.txtEmail = txtEmail;
    this.txtEmailPersonal = txtEmailPersonal;
    this.txtExternalNumber = txtExternalNumber;
    this.txtInternalNumber = txtInternalNumber;
    this.txtIpe = txtIpe;
    this.txtName = txtName;
    this.txtNamePersonal = txtNamePersonal;
    this.txtNationality = txtNationality;
    this.txtNper = txtNper;
    this.txtPersonalAddressHeader = txtPersonalAddressHeader;
    this.txtPersonalHeader = txtPersonalHeader;
    this.txtPhone = txtPhone;
    this.txtRfc = txtRfc;
    this.txtState = txtState;
    this.txtStatus = txtStatus;
    this.txtStreet = txtStreet;
    this.txtType = txtType;
    this.txtWorkHeader = txtWorkHeader;
    this.txtZipcode = txtZipcode;
    this.txvEmployeeProfileEmail = txvEmployeeProfileEmail;
    this.txvEmployeeProfileName = txvEmployeeProfileName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the layout root stored by bind, never the parent container, even when inflate
    // attached the root to one.
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the view gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself while still using
    // parent, if given, to build layout params.
    View root = inflater.inflate(R.layout.fragment_employee_profile, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, so its lookups search only the inflated tree and not other
    // children of the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each of the thirty-seven lookups, so after a break it holds the id
    // that returned null. For example, if every view up to txt_city is present and txt_city is
    // absent, the message names txt_city. Later ids are never checked.
    missingId: {
      id = R.id.card_employee_profile;
      MaterialCardView cardEmployeeProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardEmployeeProfile == null) {
        break missingId;
      }

      id = R.id.card_personal;
      MaterialCardView cardPersonal = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonal == null) {
        break missingId;
      }

      id = R.id.card_personal_address;
      MaterialCardView cardPersonalAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalAddress == null) {
        break missingId;
      }

      id = R.id.card_work;
      MaterialCardView cardWork = ViewBindings.findChildViewById(rootView, id);
      if (cardWork == null) {
        break missingId;
      }

      id = R.id.civ_employee_profile_image;
      CircleImageView civEmployeeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (civEmployeeProfileImage == null) {
        break missingId;
      }

      // From here to the end, every lookup expects an AppCompatTextView; their order follows the
      // field list, mostly alphabetical by id.
      id = R.id.txt_alternate_email;
      AppCompatTextView txtAlternateEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternateEmail == null) {
        break missingId;
      }

      id = R.id.txt_antiquity;
      AppCompatTextView txtAntiquity = ViewBindings.findChildViewById(rootView, id);
      if (txtAntiquity == null) {
        break missingId;
      }

      id = R.id.txt_category;
      AppCompatTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_city;
      AppCompatTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_civil_status;
      AppCompatTextView txtCivilStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCivilStatus == null) {
        break missingId;
      }

      id = R.id.txt_country;
      AppCompatTextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_county;
      AppCompatTextView txtCounty = ViewBindings.findChildViewById(rootView, id);
      if (txtCounty == null) {
        break missingId;
      }

      id = R.id.txt_curp;
      AppCompatTextView txtCurp = ViewBindings.findChildViewById(rootView, id);
      if (txtCurp == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_dependency;
      AppCompatTextView txtDependency = ViewBindings.findChildViewById(rootView, id);
      if (txtDependency == null) {
        break missingId;
      }

      id = R.id.txt_district;
      AppCompatTextView txtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txt_email;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_personal;
      AppCompatTextView txtEmailPersonal = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailPersonal == null) {
        break missingId;
      }

      id = R.id.txt_external_number;
      AppCompatTextView txtExternalNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtExternalNumber == null) {
        break missingId;
      }

      id = R.id.txt_internal_number;
      AppCompatTextView txtInternalNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInternalNumber == null) {
        break missingId;
      }

      id = R.id.txt_ipe;
      AppCompatTextView txtIpe = ViewBindings.findChildViewById(rootView, id);
      if (txtIpe == null) {
        break missingId;
      }

      // txt_name and txt_name_personal are separate ids and separate lookups; a layout with only
      // one of them fails at the other.
      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_personal;
      AppCompatTextView txtNamePersonal = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePersonal == null) {
        break missingId;
      }

      id = R.id.txt_nationality;
      AppCompatTextView txtNationality = ViewBindings.findChildViewById(rootView, id);
      if (txtNationality == null) {
        break missingId;
      }

      id = R.id.txt_nper;
      AppCompatTextView txtNper = ViewBindings.findChildViewById(rootView, id);
      if (txtNper == null) {
        break missingId;
      }

      id = R.id.txt_personal_address_header;
      AppCompatTextView txtPersonalAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalAddressHeader == null) {
        break missingId;
      }

      id = R.id.txt_personal_header;
      AppCompatTextView txtPersonalHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalHeader == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_rfc;
      AppCompatTextView txtRfc = ViewBindings.findChildViewById(rootView, id);
      if (txtRfc == null) {
        break missingId;
      }

      id = R.id.txt_state;
      AppCompatTextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_status;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_street;
      AppCompatTextView txtStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet == null) {
        break missingId;
      }

      id = R.id.txt_type;
      AppCompatTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_work_header;
      AppCompatTextView txtWorkHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkHeader == null) {
        break missingId;
      }

      id = R.id.txt_zipcode;
      AppCompatTextView txtZipcode = ViewBindings.findChildViewById(rootView, id);
      if (txtZipcode == null) {
        break missingId;
      }

      // The two txv ids are checked last, so a layout missing only txv_employee_profile_name
      // passes thirty-six lookups before failing.
      id = R.id.txv_employee_profile_email;
      AppCompatTextView txvEmployeeProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (txvEmployeeProfileEmail == null) {
        break missingId;
      }

      id = R.id.txv_employee_profile_name;
      AppCompatTextView txvEmployeeProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txvEmployeeProfileName == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another type that is also
      // missing a child reports the missing child; one with all children present throws
      // ClassCastException here.
      return new FragmentEmployeeProfileBinding((NestedScrollView) rootView, cardEmployeeProfile,
          cardPersonal, cardPersonalAddress, cardWork, civEmployeeProfileImage, txtAlternateEmail,
          txtAntiquity, txtCategory, txtCity, txtCivilStatus, txtCountry, txtCounty, txtCurp, txtDate,
          txtDependency, txtDistrict, txtEmail, txtEmailPersonal, txtExternalNumber,
          txtInternalNumber, txtIpe, txtName, txtNamePersonal, txtNationality, txtNper,
          txtPersonalAddressHeader, txtPersonalHeader, txtPhone, txtRfc, txtState, txtStatus,
          txtStreet, txtType, txtWorkHeader, txtZipcode, txvEmployeeProfileEmail,
          txvEmployeeProfileName);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a missing view must catch
    // that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
