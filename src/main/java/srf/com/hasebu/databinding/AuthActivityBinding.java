/*
 * Binds the auth_activity layout, whose root is a ScrollView, to twenty public view fields:
 * nineteen descendants found by id, plus the root itself. inflate builds the view tree and always
 * ends in bind, which resolves the ids one by one in alphabetical field order. bind constructs the
 * binding only when every lookup succeeds; otherwise it throws with the name of the first id it
 * could not find. Fields are final and set once in the private constructor, so a binding keeps
 * referring to the tree it was bound to.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import srf.com.hasebu.R;

public final class AuthActivityBinding implements ViewBinding {
  /**
   * Same object as authRoot; getRoot returns it to satisfy the ViewBinding interface.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText authCode;

  @NonNull
  public final TextView authDesc;

  @NonNull
  public final TextView authForgot;

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final TextInputEditText authPassword;

  @NonNull
  public final TextInputEditText authPassword2;

  @NonNull
  public final TextInputEditText authPhone;

  @NonNull
  public final TextView authPhoneChip;

  @NonNull
  public final TextView authPrivacy;

  @NonNull
  public final ProgressBar authProgress;

  @NonNull
  public final TextView authResend;

  /**
   * Not found by a lookup: bind casts the root to fill this field, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final ScrollView authRoot;

  @NonNull
  public final TextView authSubmit;

  @NonNull
  public final TextView authSwitch;

  @NonNull
  public final TextView authSwitchPrompt;

  @NonNull
  public final TextView authTitle;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPassword2;

  @NonNull
  public final TextInputLayout tilPhone;

  /**
   * Private, so instances come only from bind, which passes a view for each argument only after
   * its lookup has succeeded.
   */
  private AuthActivityBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText authCode,
      @NonNull TextView authDesc, @NonNull TextView authForgot, @NonNull ImageView authIcon,
      @NonNull TextInputEditText authPassword, @NonNull TextInputEditText authPassword2,
      @NonNull TextInputEditText authPhone, @NonNull TextView authPhoneChip,
      @NonNull TextView authPrivacy, @NonNull ProgressBar authProgress,
      @NonNull TextView authResend, @NonNull ScrollView authRoot, @NonNull TextView authSubmit,
      @NonNull TextView authSwitch, @NonNull TextView authSwitchPrompt, @NonNull TextView authTitle,
      @NonNull TextInputLayout tilCode, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPassword2, @NonNull TextInputLayout tilPhone) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.authDesc = authDesc;
    this.authForgot = authForgot;
    this.authIcon = authIcon;
    this.authPassword = authPassword;
    this.authPassword2 = authPassword2;
    this.authPhone = authPhone;
    this.authPhoneChip = authPhoneChip;
    this.authPrivacy = authPrivacy;
    this.authProgress = authProgress;
    this.authResend = authResend;
    this.authRoot = authRoot;
    this.authSubmit = authSubmit;
    this.authSwitch = authSwitch;
    this.authSwitchPrompt = authSwitchPrompt;
    this.authTitle = authTitle;
    this.tilCode = tilCode;
    this.tilPassword = tilPassword;
    this.tilPassword2 = tilPassword2;
    this.tilPhone = tilPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the ScrollView root here; attaching is left to
    // the next step, so a null parent is accepted when attachToParent is false, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching does not change the lookups, since bind only searches within root.
    return bind(root);
  }

  @NonNull
  public static AuthActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow the field order; the first null leaves this block with id still set to that
    // view's id. For example, if auth_desc and til_phone are both absent, the sequence stops at
    // auth_desc and til_phone is never searched.
    missingId: {
      id = R.id.auth_code;
      TextInputEditText authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.auth_desc;
      TextView authDesc = ViewBindings.findChildViewById(rootView, id);
      if (authDesc == null) {
        break missingId;
      }

      id = R.id.auth_forgot;
      TextView authForgot = ViewBindings.findChildViewById(rootView, id);
      if (authForgot == null) {
        break missingId;
      }

      id = R.id.auth_icon;
      ImageView authIcon = ViewBindings.findChildViewById(rootView, id);
      if (authIcon == null) {
        break missingId;
      }

      id = R.id.auth_password;
      TextInputEditText authPassword = ViewBindings.findChildViewById(rootView, id);
      if (authPassword == null) {
        break missingId;
      }

      id = R.id.auth_password2;
      TextInputEditText authPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (authPassword2 == null) {
        break missingId;
      }

      id = R.id.auth_phone;
      TextInputEditText authPhone = ViewBindings.findChildViewById(rootView, id);
      if (authPhone == null) {
        break missingId;
      }

      id = R.id.auth_phone_chip;
      TextView authPhoneChip = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneChip == null) {
        break missingId;
      }

      id = R.id.auth_privacy;
      TextView authPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (authPrivacy == null) {
        break missingId;
      }

      id = R.id.auth_progress;
      ProgressBar authProgress = ViewBindings.findChildViewById(rootView, id);
      if (authProgress == null) {
        break missingId;
      }

      id = R.id.auth_resend;
      TextView authResend = ViewBindings.findChildViewById(rootView, id);
      if (authResend == null) {
        break missingId;
      }

      // The root is taken by a cast rather than by findChildViewById, so it adds no lookup; a root
      // that is not a ScrollView fails here with a ClassCastException before auth_submit is
      // checked.
      ScrollView authRoot = (ScrollView) rootView;

      id = R.id.auth_submit;
      TextView authSubmit = ViewBindings.findChildViewById(rootView, id);
      if (authSubmit == null) {
        break missingId;
      }

      id = R.id.auth_switch;
      TextView authSwitch = ViewBindings.findChildViewById(rootView, id);
      if (authSwitch == null) {
        break missingId;
      }

      id = R.id.auth_switch_prompt;
      TextView authSwitchPrompt = ViewBindings.findChildViewById(rootView, id);
      if (authSwitchPrompt == null) {
        break missingId;
      }

      id = R.id.auth_title;
      TextView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      id = R.id.til_code;
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_password2;
      TextInputLayout tilPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword2 == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the root is cast a second time for
      // the rootView argument, so rootView and authRoot are the same object.
      return new AuthActivityBinding((ScrollView) rootView, authCode, authDesc, authForgot,
          authIcon, authPassword, authPassword2, authPhone, authPhoneChip, authPrivacy,
          authProgress, authResend, authRoot, authSubmit, authSwitch, authSwitchPrompt, authTitle,
          tilCode, tilPassword, tilPassword2, tilPhone);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName renders it as
    // package:type/entry, for example a name ending in id/auth_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resolved name, so a missing view shows up at bind time
    // rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
