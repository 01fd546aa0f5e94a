/*
 * Binds the fragment_premium layout, whose root must be a ConstraintLayout, to final references
 * for each of its required child views. Either inflate overload inflates without attaching,
 * optionally adds the root to the given parent, and passes it to bind. bind looks up every child
 * by id in a fixed order and builds the instance only if all of them are found. The first absent
 * id aborts with a NullPointerException carrying that id's resource name.
 */
package filemanager.fileexplorer.fileorganizer.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import filemanager.fileexplorer.fileorganizer.files.R;

/**
 * The root is not exposed as a named public field; callers reach it only through getRoot.
 */
public final class FragmentPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final Button buyNowBnt;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView oneTimeCaption;

  @NonNull
  public final AppCompatTextView oneTimeDesc;

  @NonNull
  public final AppCompatTextView oneTimePrice;

  @NonNull
  public final ConstraintLayout oneTimeView;

  @NonNull
  public final LinearLayout premiumDescription;

  @NonNull
  public final AppCompatTextView restore;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView yearlyCaption;

  @NonNull
  public final AppCompatTextView yearlyDesc;

  @NonNull
  public final AppCompatTextView yearlyPrice;

  @NonNull
  public final ConstraintLayout yearlyView;

  /**
   * Private: instances come only from bind, which guarantees that every argument was found under
   * the root.
   */
  private FragmentPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView banner, @NonNull Button buyNowBnt,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatTextView oneTimeCaption,
      @NonNull AppCompatTextView oneTimeDesc, @NonNull AppCompatTextView oneTimePrice,
      @NonNull ConstraintLayout oneTimeView, @NonNull LinearLayout premiumDescription,
      @NonNull AppCompatTextView restore, @NonNull TextView textView3,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView yearlyCaption,
      @NonNull AppCompatTextView yearlyDesc, @NonNull AppCompatTextView yearlyPrice,
      @NonNull ConstraintLayout yearlyView) {
    this.rootView = rootView;
    this.banner = banner;
    this.buyNowBnt = buyNowBnt;
    this.closeButton = closeButton;
    this.oneTimeCaption = oneTimeCaption;
    this.oneTimeDesc = oneTimeDesc;
    this.oneTimePrice = oneTimePrice;
    this.oneTimeView = oneTimeView;
    this.premiumDescription = premiumDescription;
    this.restore = restore;
    this.textView3 = textView3;
    this.titleText = titleText;
    this.yearlyCaption = yearlyCaption;
    this.yearlyDesc = yearlyDesc;
    this.yearlyPrice = yearlyPrice;
    this.yearlyView = yearlyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are taken from any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's own root, which bind needs. When
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first. A null result breaks out of this block with id naming the
    // missing view, while full success returns from inside it. Only the first missing view in this
    // order is reported; with banner and restore both absent, the error names banner.
    missingId: {
      id = R.id.banner;
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buy_now_bnt;
      // The lookup result is cast to the variable's type, so a view of another class at
      // buy_now_bnt throws ClassCastException instead of the missing-view error.
      Button buyNowBnt = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBnt == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.one_time_caption;
      AppCompatTextView oneTimeCaption = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeCaption == null) {
        break missingId;
      }

      id = R.id.one_time_desc;
      AppCompatTextView oneTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeDesc == null) {
        break missingId;
      }

      id = R.id.one_time_price;
      AppCompatTextView oneTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePrice == null) {
        break missingId;
      }

      id = R.id.one_time_view;
      ConstraintLayout oneTimeView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeView == null) {
        break missingId;
      }

      id = R.id.premium_description;
      LinearLayout premiumDescription = ViewBindings.findChildViewById(rootView, id);
      if (premiumDescription == null) {
        break missingId;
      }

      id = R.id.restore;
      AppCompatTextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yearly_caption;
      AppCompatTextView yearlyCaption = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCaption == null) {
        break missingId;
      }

      id = R.id.yearly_desc;
      AppCompatTextView yearlyDesc = ViewBindings.findChildViewById(rootView, id);
      if (yearlyDesc == null) {
        break missingId;
      }

      id = R.id.yearly_price;
      AppCompatTextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      id = R.id.yearly_view;
      ConstraintLayout yearlyView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // shows up here as ClassCastException.
      return new FragmentPremiumBinding((ConstraintLayout) rootView, banner, buyNowBnt, closeButton,
          oneTimeCaption, oneTimeDesc, oneTimePrice, oneTimeView, premiumDescription, restore,
          textView3, titleText, yearlyCaption, yearlyDesc, yearlyPrice, yearlyView);
    }
    // Converts the numeric id to its package:type/entry name for the message; a missing
    // yearly_view is reported with a name ending in id/yearly_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
