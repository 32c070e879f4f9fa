/*
 * Holds typed references to every view of the add_periodic_activity layout that bind requires:
 * inflate loads the layout and passes its root to bind, which looks up each child by id in a fixed
 * order and either builds the binding from all of them or stops at the first missing one and
 * throws a NullPointerException naming its resource. The constructor only stores the resolved
 * views, so every public field is non-null once an instance exists.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class AddPeriodicActivityBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the passed view to LinearLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the id spelling: catDrop comes from R.id.cat_drop while doneIcon comes from
   * R.id.doneIcon, so check bind before renaming an id.
   */
  @NonNull
  public final Spinner catDrop;

  @NonNull
  public final ImageView color;

  @NonNull
  public final TextView colorNameHeader;

  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final LinearLayout doneRoot;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final LinearLayout header;

  /**
   * The four header icons are AppCompatImageView, not ImageView; bind's lookup casts to the
   * declared type, so the layout must use that class.
   */
  @NonNull
  public final AppCompatImageView icHeaderArchive;

  @NonNull
  public final AppCompatImageView icHeaderBack;

  @NonNull
  public final AppCompatImageView icHeaderHelp;

  @NonNull
  public final AppCompatImageView icHeaderSave;

  @NonNull
  public final TextView icHeaderTitle;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView nameHelp;

  @NonNull
  public final Spinner nameSample;

  @NonNull
  public final TextView repeatHeader;

  @NonNull
  public final ImageView repeatHelp;

  @NonNull
  public final RecyclerView repeats;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final LinearLayout scoreRoot;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final LinearLayout timeRoot;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeHeader;

  @NonNull
  public final ImageView typeHelp;

  /**
   * Stores the views bind resolved and performs no checks of its own, so the non-null fields rely
   * on bind having tested each lookup.
   */
  private AddPeriodicActivityBinding(@NonNull LinearLayout rootView, @NonNull Spinner catDrop,
      @NonNull ImageView color, @NonNull TextView colorNameHeader, @NonNull ImageView doneIcon,
      @NonNull LinearLayout doneRoot, @NonNull TextView doneText, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderArchive, @NonNull AppCompatImageView icHeaderBack,
      @NonNull AppCompatImageView icHeaderHelp, @NonNull AppCompatImageView icHeaderSave,
      @NonNull TextView icHeaderTitle, @NonNull EditText name, @NonNull ImageView nameHelp,
      @NonNull Spinner nameSample, @NonNull TextView repeatHeader, @NonNull ImageView repeatHelp,
      @NonNull RecyclerView repeats, @NonNull ImageView scoreIcon, @NonNull LinearLayout scoreRoot,
      @NonNull TextView scoreText, @NonNull ImageView timeIcon, @NonNull LinearLayout timeRoot,
      @NonNull TextView timeText, @NonNull TextView typeHeader, @NonNull ImageView typeHelp) {
    this.rootView = rootView;
    this.catDrop = catDrop;
    this.color = color;
    this.colorNameHeader = colorNameHeader;
    this.doneIcon = doneIcon;
    this.doneRoot = doneRoot;
    this.doneText = doneText;
    this.header = header;
    this.icHeaderArchive = icHeaderArchive;
    this.icHeaderBack = icHeaderBack;
    this.icHeaderHelp = icHeaderHelp;
    this.icHeaderSave = icHeaderSave;
    this.icHeaderTitle = icHeaderTitle;
    this.name = name;
    this.nameHelp = nameHelp;
    this.nameSample = nameSample;
    this.repeatHeader = repeatHeader;
    this.repeatHelp = repeatHelp;
    this.repeats = repeats;
    this.scoreIcon = scoreIcon;
    this.scoreRoot = scoreRoot;
    this.scoreText = scoreText;
    this.timeIcon = timeIcon;
    this.timeRoot = timeRoot;
    this.timeText = timeText;
    this.typeHeader = typeHeader;
    this.typeHelp = typeHelp;
  }

  /**
   * Returns the same root view bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_* attributes on the XML root are not resolved against
   * any container.
   */
  @NonNull
  public static AddPeriodicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPeriodicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so inflate returns the layout root instead of parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.add_periodic_activity, parent, false);
    // Attaching after inflation requires a non-null parent; passing true with a null parent throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPeriodicActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Every lookup below breaks out of this block on null, skipping the constructor and reaching
    // the throw after it.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence, here cat_drop, is reported.
      id = R.id.cat_drop;
      // findChildViewById searches the root's descendants and returns the view cast to the
      // declared local type; a view of another class fails with ClassCastException rather than
      // null.
      Spinner catDrop = ViewBindings.findChildViewById(rootView, id);
      if (catDrop == null) {
        break missingId;
      }

      id = R.id.color;
      ImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_name_header;
      TextView colorNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (colorNameHeader == null) {
        break missingId;
      }

      id = R.id.doneIcon;
      ImageView doneIcon = ViewBindings.findChildViewById(rootView, id);
      if (doneIcon == null) {
        break missingId;
      }

      id = R.id.doneRoot;
      LinearLayout doneRoot = ViewBindings.findChildViewById(rootView, id);
      if (doneRoot == null) {
        break missingId;
      }

      id = R.id.doneText;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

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

      id = R.id.ic_header_help;
      AppCompatImageView icHeaderHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderHelp == null) {
        break missingId;
      }

      id = R.id.ic_header_save;
      AppCompatImageView icHeaderSave = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderSave == null) {
        break missingId;
      }

      id = R.id.ic_header_title;
      TextView icHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderTitle == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameHelp;
      ImageView nameHelp = ViewBindings.findChildViewById(rootView, id);
      if (nameHelp == null) {
        break missingId;
      }

      id = R.id.nameSample;
      Spinner nameSample = ViewBindings.findChildViewById(rootView, id);
      if (nameSample == null) {
        break missingId;
      }

      id = R.id.repeat_header;
      TextView repeatHeader = ViewBindings.findChildViewById(rootView, id);
      if (repeatHeader == null) {
        break missingId;
      }

      id = R.id.repeatHelp;
      ImageView repeatHelp = ViewBindings.findChildViewById(rootView, id);
      if (repeatHelp == null) {
        break missingId;
      }

      id = R.id.repeats;
      RecyclerView repeats = ViewBindings.findChildViewById(rootView, id);
      if (repeats == null) {
        break missingId;
      }

      id = R.id.scoreIcon;
      ImageView scoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreIcon == null) {
        break missingId;
      }

      // scoreRoot, timeRoot and doneRoot are LinearLayouts, each looked up separately from its
      // icon and text children.
      id = R.id.scoreRoot;
      LinearLayout scoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (scoreRoot == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.timeRoot;
      LinearLayout timeRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeRoot == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The last lookup; only once typeHelp is found does control reach the constructor call.
      id = R.id.type_header;
      TextView typeHeader = ViewBindings.findChildViewById(rootView, id);
      if (typeHeader == null) {
        break missingId;
      }

      id = R.id.typeHelp;
      ImageView typeHelp = ViewBindings.findChildViewById(rootView, id);
      if (typeHelp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share
      // ImageView or TextView, so a misplaced one compiles and binds the wrong view.
      return new AddPeriodicActivityBinding((LinearLayout) rootView, catDrop, color,
          colorNameHeader, doneIcon, doneRoot, doneText, header, icHeaderArchive, icHeaderBack,
          icHeaderHelp, icHeaderSave, icHeaderTitle, name, nameHelp, nameSample, repeatHeader,
          repeatHelp, repeats, scoreIcon, scoreRoot, scoreText, timeIcon, timeRoot, timeText,
          typeHeader, typeHelp);
    }
    // getResourceName yields the full package:type/entry name of the missing id, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource error, signals a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
