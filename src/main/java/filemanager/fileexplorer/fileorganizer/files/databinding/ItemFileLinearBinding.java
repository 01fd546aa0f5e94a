/*
 * Binds a linear list row for a file to R.layout.item_file_linear. inflate builds the views, bind
 * finds the eight required children by id in a fixed order and throws naming the first one
 * missing, and the constructor stores them in final fields. The root must be a CardView and is
 * kept twice, as the private root behind getRoot and as the public rootView field, which always
 * point at the same object. Its members mirror the grid item binding one for one and differ only
 * in the layout inflated.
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

public final class ItemFileLinearBinding implements ViewBinding {
  /**
   * Backs getRoot and is identical to rootView; both are filled from the same cast in bind.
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

  @NonNull
  public final CardView rootView;

  private ItemFileLinearBinding(@NonNull CardView root, @NonNull AppCompatTextView fileDesc,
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
  public static ItemFileLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes produce no LayoutParams, so a container that
    // adds it later applies its own default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the CardView itself. A true
    // attachToParent with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.item_file_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileLinearBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup returns null rather than throwing, and the assignment enforces the declared
      // type, so an id on a view of the wrong class throws ClassCastException here instead of the
      // missing-view message.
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

      CardView rootView1 = (CardView) rootView;

      return new ItemFileLinearBinding((CardView) rootView, fileDesc, fileIcon, fileTitle, iconView,
          isHidden, isSelect, playIcon, poput, rootView1);
    }
    // getResourceName gives the full name in package:type/entry form. For example, with poput
    // absent, all seven earlier lookups pass and the message ends in id/poput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
