/*
 * Binds the task_content layout, whose top LinearLayoutCompat carries thirty public view fields;
 * one of them is the top view itself. The layout is used either by inflating it on its own or by
 * binding a view already inside a larger tree, as TaskActivityBinding does for its include. bind
 * looks up twenty-nine views by id in a fixed order and takes the top view as taskContentRoot. It
 * either returns a fully populated object or throws NullPointerException naming the first id not
 * found.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;
import srf.com.hasebu.frontend.custom.PercentView;

/**
 * All fields are final and set only through the private constructor called from bind, so none is
 * null once an instance exists; each refers to a view inside getRoot()'s tree.
 */
public final class TaskContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView addNewEntry;

  @NonNull
  public final ImageView color;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatEditText entryTitle;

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

  @NonNull
  public final AppCompatImageView icHeaderSort;

  /**
   * Typed as LinearLayout, so the view with id ic_header_title must be a LinearLayout; otherwise
   * bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final LinearLayout icHeaderTitle;

  @NonNull
  public final LinearLayoutCompat itemType;

  @NonNull
  public final AppCompatImageView itemTypeIc;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final LinearLayout newEntryRoot;

  /**
   * PercentView comes from the project's own package; the view with id percent must be that class
   * or a subclass of it.
   */
  @NonNull
  public final PercentView percent;

  @NonNull
  public final AppCompatImageView slkType;

  @NonNull
  public final RecyclerView stack;

  @NonNull
  public final LinearLayout tagColorRoot;

  /**
   * taskContentRoot is not looked up by id; bind sets it to the top view, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat taskContentRoot;

  @NonNull
  public final RecyclerView taskTag;

  @NonNull
  public final LinearLayoutCompat taskType;

  @NonNull
  public final AppCompatImageView taskTypeIc;

  @NonNull
  public final LinearLayoutCompat textType;

  @NonNull
  public final AppCompatImageView textTypeIc;

  @NonNull
  public final EditText titleTv;

  @NonNull
  public final HorizontalScrollView typeOptionRoot;

  /**
   * view3 is held as a plain View, so a view of any type with id view3 satisfies bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final AppCompatImageView voice;

  /**
   * Parameter order must match the argument order in bind's return statement. Several neighbours
   * share a type, such as the six AppCompatImageView fields prefixed icHeader, so swapping two of
   * them would still compile but wire the wrong view.
   */
  private TaskContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView addNewEntry, @NonNull ImageView color, @NonNull TextView date,
      @NonNull AppCompatEditText entryTitle, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderArchive, @NonNull AppCompatImageView icHeaderBack,
      @NonNull AppCompatImageView icHeaderPin, @NonNull AppCompatImageView icHeaderSave,
      @NonNull AppCompatImageView icHeaderShare, @NonNull AppCompatImageView icHeaderSort,
      @NonNull LinearLayout icHeaderTitle, @NonNull LinearLayoutCompat itemType,
      @NonNull AppCompatImageView itemTypeIc, @NonNull RecyclerView items,
      @NonNull LinearLayout newEntryRoot, @NonNull PercentView percent,
      @NonNull AppCompatImageView slkType, @NonNull RecyclerView stack,
      @NonNull LinearLayout tagColorRoot, @NonNull LinearLayoutCompat taskContentRoot,
      @NonNull RecyclerView taskTag, @NonNull LinearLayoutCompat taskType,
      @NonNull AppCompatImageView taskTypeIc, @NonNull LinearLayoutCompat textType,
      @NonNull AppCompatImageView textTypeIc, @NonNull EditText titleTv,
      @NonNull HorizontalScrollView typeOptionRoot, @NonNull View view3,
      @NonNull AppCompatImageView voice) {
    this.rootView = rootView;
    this.addNewEntry = addNewEntry;
    this.color = color;
    this.date = date;
    this.entryTitle = entryTitle;
    this.header = header;
    this.icHeaderArchive = icHeaderArchive;
    this.icHeaderBack = icHeaderBack;
    this.icHeaderPin = icHeaderPin;
    this.icHeaderSave = icHeaderSave;
    this.icHeaderShare = icHeaderShare;
    this.icHeaderSort = icHeaderSort;
    this.icHeaderTitle = icHeaderTitle;
    this.itemType = itemType;
    this.itemTypeIc = itemTypeIc;
    this.items = items;
    this.newEntryRoot = newEntryRoot;
    this.percent = percent;
    this.slkType = slkType;
    this.stack = stack;
    this.tagColorRoot = tagColorRoot;
    this.taskContentRoot = taskContentRoot;
    this.taskTag = taskTag;
    this.taskType = taskType;
    this.taskTypeIc = taskTypeIc;
    this.textType = textType;
    this.textTypeIc = textTypeIc;
    this.titleTv = titleTv;
    this.typeOptionRoot = typeOptionRoot;
    this.view3 = view3;
    this.voice = voice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false borrows parent's layout parameters only; the addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.task_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields, and id is updated before each one, so the
    // first missing view ends the search and is the only one reported. If both date and voice were
    // absent, the message would name date and voice would never be searched.
    missingId: {
      id = R.id.add_new_entry;
      // findChildViewById searches the descendants of rootView and returns the view as the
      // variable's type, so a view with the right id but an unrelated class throws
      // ClassCastException at this assignment.
      AppCompatImageView addNewEntry = ViewBindings.findChildViewById(rootView, id);
      if (addNewEntry == null) {
        break missingId;
      }

      id = R.id.color;
      ImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.entry_title;
      AppCompatEditText entryTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryTitle == null) {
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

      id = R.id.ic_header_sort;
      AppCompatImageView icHeaderSort = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderSort == null) {
        break missingId;
      }

      id = R.id.ic_header_title;
      LinearLayout icHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      LinearLayoutCompat itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_type_ic;
      AppCompatImageView itemTypeIc = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeIc == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.new_entry_root;
      LinearLayout newEntryRoot = ViewBindings.findChildViewById(rootView, id);
      if (newEntryRoot == null) {
        break missingId;
      }

      id = R.id.percent;
      PercentView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.slk_type;
      AppCompatImageView slkType = ViewBindings.findChildViewById(rootView, id);
      if (slkType == null) {
        break missingId;
      }

      id = R.id.stack;
      RecyclerView stack = ViewBindings.findChildViewById(rootView, id);
      if (stack == null) {
        break missingId;
      }

      id = R.id.tag_color_root;
      LinearLayout tagColorRoot = ViewBindings.findChildViewById(rootView, id);
      if (tagColorRoot == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. If the top view is not a LinearLayoutCompat, a
      // ClassCastException fires here even when a later id such as task_tag is also missing.
      LinearLayoutCompat taskContentRoot = (LinearLayoutCompat) rootView;

      id = R.id.task_tag;
      RecyclerView taskTag = ViewBindings.findChildViewById(rootView, id);
      if (taskTag == null) {
        break missingId;
      }

      id = R.id.task_type;
      LinearLayoutCompat taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.task_type_ic;
      AppCompatImageView taskTypeIc = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeIc == null) {
        break missingId;
      }

      id = R.id.text_type;
      LinearLayoutCompat textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.text_type_ic;
      AppCompatImageView textTypeIc = ViewBindings.findChildViewById(rootView, id);
      if (textTypeIc == null) {
        break missingId;
      }

      id = R.id.titleTv;
      // titleTv is typed as a plain EditText while entryTitle uses AppCompatEditText; each id must
      // hold a view assignable to its own declared type.
      EditText titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_option_root;
      HorizontalScrollView typeOptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (typeOptionRoot == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.voice;
      AppCompatImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // The cast top view is passed twice, once as rootView and once as taskContentRoot, and the
      // arguments must line up position by position with the constructor's thirty-one parameters.
      return new TaskContentBinding((LinearLayoutCompat) rootView, addNewEntry, color, date,
          entryTitle, header, icHeaderArchive, icHeaderBack, icHeaderPin, icHeaderSave,
          icHeaderShare, icHeaderSort, icHeaderTitle, itemType, itemTypeIc, items, newEntryRoot,
          percent, slkType, stack, tagColorRoot, taskContentRoot, taskTag, taskType, taskTypeIc,
          textType, textTypeIc, titleTv, typeOptionRoot, view3, voice);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName gives
    // the package:type/name form, for example ending in id/voice when voice was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
