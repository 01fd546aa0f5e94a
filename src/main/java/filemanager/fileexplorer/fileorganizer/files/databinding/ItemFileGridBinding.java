/*
 * Binds one grid cell for a file to R.layout.item_file_grid, exposing its title, description,
 * icon, icon card and four image views through final fields. inflate turns the layout into views
 * and calls bind, which finds each child in order and throws, naming the first missing id. The
 * root must be a CardView. That CardView is stored twice, as the private root returned by getRoot
 * and as the public rootView field, so both refer to one object.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class ItemFileGridBinding implements ViewBinding {
  /**
   * Same object as the rootView field; getRoot reads this one, and callers may use either.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatTextView fileDesc;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final AppCompatTextView fileTitle;

  @NonNull
  public final CardView iconView;

  @NonNull
  public final AppCompatImageView isHidden;

  @NonNull
  public final AppCompatImageView isSelect;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView poput;

  /**
   * Public alias of the root so callers can reach the card as a field; it is never a distinct
   * view.
   */
  @NonNull
  public final CardView rootView;

  private ItemFileGridBinding(@NonNull CardView root, @NonNull AppCompatTextView fileDesc,
      @NonNull AppCompatImageView fileIcon, @NonNull AppCompatTextView fileTitle,
      @NonNull CardView iconView, @NonNull AppCompatImageView isHidden,
      @NonNull AppCompatImageView isSelect, @NonNull AppCompatImageView playIcon,
      @NonNull AppCompatImageView poput, @NonNull CardView rootView) {
    this.root = root;
    this.fileDesc = fileDesc;
    this.fileIcon = fileIcon;
    this.fileTitle = fileTitle;
    this.iconView = iconView;
    this.isHidden = isHidden;
    this.isSelect = isSelect;
    this.playIcon = playIcon;
    this.poput = poput;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToParent false lets the inflater build the card's LayoutParams
   * from its layout_ attributes without adding it, leaving the container to add it later.
   */
  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.file_desc;
      AppCompatTextView fileDesc = ViewBindings.findChildViewById(rootView, id);
      if (fileDesc == null) {
        break missingId;
      }

      id = R.id.file_icon;
      AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_title;
      AppCompatTextView fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.icon_view;
      CardView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.isHidden;
      AppCompatImageView isHidden = ViewBindings.findChildViewById(rootView, id);
      if (isHidden == null) {
        break missingId;
      }

      id = R.id.isSelect;
      AppCompatImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.poput;
      AppCompatImageView poput = ViewBindings.findChildViewById(rootView, id);
      if (poput == null) {
        break missingId;
      }

      // Casts the same argument again, so rootView1 and the first constructor argument are one
      // object; a root that is not a CardView fails here with ClassCastException before the
      // constructor runs.
      CardView rootView1 = (CardView) rootView;

      return new ItemFileGridBinding((CardView) rootView, fileDesc, fileIcon, fileTitle, iconView,
          isHidden, isSelect, playIcon, poput, rootView1);
    }
    // Example: if play_icon is missing, the six lookups before it succeed, id ends as
    // R.id.play_icon, the message names that resource, and poput is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
