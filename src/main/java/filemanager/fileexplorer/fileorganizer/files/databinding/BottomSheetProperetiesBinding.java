/*
 * Binds bottom_sheet_propereties to typed fields: a sheet of caption/value text pairs plus an
 * image, an ok button and two LinearLayout rows. inflate builds the tree and passes it to bind.
 * bind looks up twelve children in a fixed order and throws NullPointerException naming the first
 * one absent. Only when every lookup succeeds does bind call the private constructor, so all
 * public fields of a returned binding are non-null. The root ConstraintLayout is stored twice,
 * privately for getRoot and publicly as rateBottomSheet.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class BottomSheetProperetiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView dateCaption;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final AppCompatTextView locationCaption;

  @NonNull
  public final AppCompatTextView locationValue;

  @NonNull
  public final AppCompatTextView nameCaption;

  @NonNull
  public final AppCompatTextView nameValue;

  /**
   * Typed as AppCompatImageView, so the layout's ok_button must be that type or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView okButton;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rateBottomSheet;

  @NonNull
  public final AppCompatTextView sizeCaption;

  @NonNull
  public final AppCompatTextView sizeValue;

  @NonNull
  public final LinearLayout starsView;

  /**
   * Private, so the only way to get an instance is bind, which creates one after all twelve
   * children are found.
   */
  private BottomSheetProperetiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsView, @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatTextView dateCaption, @NonNull AppCompatTextView dateValue,
      @NonNull AppCompatTextView locationCaption, @NonNull AppCompatTextView locationValue,
      @NonNull AppCompatTextView nameCaption, @NonNull AppCompatTextView nameValue,
      @NonNull AppCompatImageView okButton, @NonNull ConstraintLayout rateBottomSheet,
      @NonNull AppCompatTextView sizeCaption, @NonNull AppCompatTextView sizeValue,
      @NonNull LinearLayout starsView) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.appCompatImageView = appCompatImageView;
    this.dateCaption = dateCaption;
    this.dateValue = dateValue;
    this.locationCaption = locationCaption;
    this.locationValue = locationValue;
    this.nameCaption = nameCaption;
    this.nameValue = nameValue;
    this.okButton = okButton;
    this.rateBottomSheet = rateBottomSheet;
    this.sizeCaption = sizeCaption;
    this.sizeValue = sizeValue;
    this.starsView = starsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so the caller attaches getRoot and supplies its layout params.
   */
  @NonNull
  public static BottomSheetProperetiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProperetiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent, so bind receives the
    // right view. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_propereties, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its declared field type, so changing a view's type in the layout
   * without updating this class throws ClassCastException here. The root casts likewise need a
   * ConstraintLayout.
   */
  @NonNull
  public static BottomSheetProperetiesBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The search stops at the first null. For example, if date_value and stars_view are both
      // missing, only date_value is reported and stars_view is never looked up.
      id = R.id.actions_view;
      LinearLayout actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.date_caption;
      AppCompatTextView dateCaption = ViewBindings.findChildViewById(rootView, id);
      if (dateCaption == null) {
        break missingId;
      }

      id = R.id.date_value;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.location_caption;
      AppCompatTextView locationCaption = ViewBindings.findChildViewById(rootView, id);
      if (locationCaption == null) {
        break missingId;
      }

      id = R.id.location_value;
      AppCompatTextView locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      id = R.id.name_caption;
      AppCompatTextView nameCaption = ViewBindings.findChildViewById(rootView, id);
      if (nameCaption == null) {
        break missingId;
      }

      id = R.id.name_value;
      AppCompatTextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatImageView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root needs no lookup, so it can never route control to the error path.
      ConstraintLayout rateBottomSheet = (ConstraintLayout) rootView;

      id = R.id.size_caption;
      AppCompatTextView sizeCaption = ViewBindings.findChildViewById(rootView, id);
      if (sizeCaption == null) {
        break missingId;
      }

      id = R.id.size_value;
      AppCompatTextView sizeValue = ViewBindings.findChildViewById(rootView, id);
      if (sizeValue == null) {
        break missingId;
      }

      id = R.id.stars_view;
      LinearLayout starsView = ViewBindings.findChildViewById(rootView, id);
      if (starsView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so every argument is non-null.
      return new BottomSheetProperetiesBinding((ConstraintLayout) rootView, actionsView,
          appCompatImageView, dateCaption, dateValue, locationCaption, locationValue, nameCaption,
          nameValue, okButton, rateBottomSheet, sizeCaption, sizeValue, starsView);
    }
    // getResourceName turns id into a package:type/entry string, so the message ends in, say,
    // id/size_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
