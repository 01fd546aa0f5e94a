/*
 * Gives typed access to the views of the rate-us bottom sheet layout. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order. It
 * then either builds the holder with all twelve public views plus the root, or throws at the first
 * id it cannot find. Once built, the object holds only final references, so callers read its
 * fields and getRoot for as long as that view tree is in use.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

public final class BottomSheetRateUsBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind stores the same object in
   * rateBottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final TextView cancelButton;

  /**
   * mark1 to mark5 are five separate image views, each bound to its own id, mark_1 to mark_5.
   */
  @NonNull
  public final AppCompatImageView mark1;

  @NonNull
  public final AppCompatImageView mark2;

  @NonNull
  public final AppCompatImageView mark3;

  @NonNull
  public final AppCompatImageView mark4;

  @NonNull
  public final AppCompatImageView mark5;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it and getRoot always refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rateBottomSheet;

  @NonNull
  public final LinearLayout starsView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up
   * argument is non-null.
   */
  private BottomSheetRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsView, @NonNull TextView cancelButton,
      @NonNull AppCompatImageView mark1, @NonNull AppCompatImageView mark2,
      @NonNull AppCompatImageView mark3, @NonNull AppCompatImageView mark4,
      @NonNull AppCompatImageView mark5, @NonNull ConstraintLayout rateBottomSheet,
      @NonNull LinearLayout starsView, @NonNull TextView submitButton, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.cancelButton = cancelButton;
    this.mark1 = mark1;
    this.mark2 = mark2;
    this.mark3 = mark3;
    this.mark4 = mark4;
    this.mark5 = mark5;
    this.rateBottomSheet = rateBottomSheet;
    this.starsView = starsView;
    this.submitButton = submitButton;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout params
    // without attaching it, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_rate_us, parent, false);
    // Attaching is done here instead of by the inflater; a true flag therefore needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRateUsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup either assigns a view or breaks out of this block; reaching the return means
    // every required view was found.
    missingId: {
      id = R.id.actions_view;
      LinearLayout actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.mark_1;
      AppCompatImageView mark1 = ViewBindings.findChildViewById(rootView, id);
      if (mark1 == null) {
        break missingId;
      }

      id = R.id.mark_2;
      AppCompatImageView mark2 = ViewBindings.findChildViewById(rootView, id);
      if (mark2 == null) {
        break missingId;
      }

      id = R.id.mark_3;
      AppCompatImageView mark3 = ViewBindings.findChildViewById(rootView, id);
      if (mark3 == null) {
        break missingId;
      }

      id = R.id.mark_4;
      AppCompatImageView mark4 = ViewBindings.findChildViewById(rootView, id);
      if (mark4 == null) {
        break missingId;
      }

      id = R.id.mark_5;
      AppCompatImageView mark5 = ViewBindings.findChildViewById(rootView, id);
      if (mark5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown before the later lookups run.
      ConstraintLayout rateBottomSheet = (ConstraintLayout) rootView;

      id = R.id.stars_view;
      LinearLayout starsView = ViewBindings.findChildViewById(rootView, id);
      if (starsView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new BottomSheetRateUsBinding((ConstraintLayout) rootView, actionsView, cancelButton,
          mark1, mark2, mark3, mark4, mark5, rateBottomSheet, starsView, submitButton, textView,
          textView2);
    }
    // Example: if stars_view is absent but all earlier views exist, id still holds
    // R.id.stars_view, and the message carries that resource's full name of the form
    // package:id/stars_view. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
