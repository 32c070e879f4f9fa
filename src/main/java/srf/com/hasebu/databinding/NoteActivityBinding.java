/*
 * Binds the note_activity layout: a LinearLayoutCompat root with a header, five header icons
 * (archive, back, pin, save, share), a title container and two EditText fields. inflate produces
 * the root and passes it to bind, which looks up the nine child views in order and builds the
 * binding only when every one is present. Otherwise the first absent view's resource name ends up
 * in a NullPointerException. All fields are final and set once by the private constructor.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class NoteActivityBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, and cast to LinearLayoutCompat in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView icHeaderArchive;

  @NonNull
  public final AppCompatImageView icHeaderBack;

  @NonNull
  public final AppCompatImageView icHeaderPin;

  @NonNull
  public final AppCompatImageView icHeaderSave;

  @NonNull
  public final AppCompatImageView icHeaderShare;

  /**
   * Typed as a LinearLayout here; a view of another class under ic_header_title makes the lookup
   * in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout icHeaderTitle;

  @NonNull
  public final EditText textTv;

  @NonNull
  public final EditText titleTv;

  /**
   * Takes ten arguments, several of the same type, so the order of bind's call must line up with
   * these parameters exactly; a swap would compile and bind the wrong views.
   */
  private NoteActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderArchive, @NonNull AppCompatImageView icHeaderBack,
      @NonNull AppCompatImageView icHeaderPin, @NonNull AppCompatImageView icHeaderSave,
      @NonNull AppCompatImageView icHeaderShare, @NonNull LinearLayout icHeaderTitle,
      @NonNull EditText textTv, @NonNull EditText titleTv) {
    this.rootView = rootView;
    this.header = header;
    this.icHeaderArchive = icHeaderArchive;
    this.icHeaderBack = icHeaderBack;
    this.icHeaderPin = icHeaderPin;
    this.icHeaderSave = icHeaderSave;
    this.icHeaderShare = icHeaderShare;
    this.icHeaderTitle = icHeaderTitle;
    this.textTv = textTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root are not applied and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; doing it below means bind always gets the note
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.note_activity, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view ID is reported.
    int id;
    missingId: {
      // The order header, archive, back, pin, save, share, title, textTv, titleTv decides which ID
      // is reported when several are absent.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_header_archive;
      AppCompatImageView icHeaderArchive = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderArchive == null) {
        break missingId;
      }

      id = R.id.ic_header_back;
      AppCompatImageView icHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderBack == null) {
        break missingId;
      }

      id = R.id.ic_header_pin;
      AppCompatImageView icHeaderPin = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderPin == null) {
        break missingId;
      }

      id = R.id.ic_header_save;
      AppCompatImageView icHeaderSave = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderSave == null) {
        break missingId;
      }

      id = R.id.ic_header_share;
      AppCompatImageView icHeaderShare = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderShare == null) {
        break missingId;
      }

      id = R.id.ic_header_title;
      LinearLayout icHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textTv;
      EditText textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      EditText titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after all nine lookups succeeded, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view error.
      return new NoteActivityBinding((LinearLayoutCompat) rootView, header, icHeaderArchive,
          icHeaderBack, icHeaderPin, icHeaderSave, icHeaderShare, icHeaderTitle, textTv, titleTv);
    }
    // getResourceName maps the stored id to its full name, for example one ending in id/titleTv
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
