/*
 * Inflates the item_order_status layout and keeps typed references to its nine required child
 * views plus the RoundableLayout root. Both inflate overloads end in bind, which resolves each
 * view by id once, so callers read the public fields instead of calling findViewById again. The
 * constructor is private, so an instance exists only after bind has found every view. A layout
 * that lacks any required id makes bind throw rather than return a partial binding.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.deadline.statebutton.StateButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemOrderStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RoundableLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final RoundableLayout rootView;

  /**
   * The button fields follow the alphabetical order of their ids (btn_one, btn_three, btn_two),
   * which is why btnThree precedes btnTwo here and in the constructor.
   */
  @NonNull
  public final StateButton btnOne;

  @NonNull
  public final StateButton btnThree;

  @NonNull
  public final StateButton btnTwo;

  @NonNull
  public final HorizontalScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView orderNumberText;

  @NonNull
  public final AppCompatTextView orderPriceText;

  @NonNull
  public final AppCompatTextView orderStatusText;

  @NonNull
  public final LinearLayoutCompat productImgLayout;

  @NonNull
  public final AppCompatTextView productQuantityText;

  /**
   * Only bind calls this, after every argument has been checked as non-null; arguments follow the
   * field order above.
   */
  private ItemOrderStatusBinding(@NonNull RoundableLayout rootView, @NonNull StateButton btnOne,
      @NonNull StateButton btnThree, @NonNull StateButton btnTwo,
      @NonNull HorizontalScrollView nestedScroll, @NonNull AppCompatTextView orderNumberText,
      @NonNull AppCompatTextView orderPriceText, @NonNull AppCompatTextView orderStatusText,
      @NonNull LinearLayoutCompat productImgLayout,
      @NonNull AppCompatTextView productQuantityText) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.nestedScroll = nestedScroll;
    this.orderNumberText = orderNumberText;
    this.orderPriceText = orderPriceText;
    this.orderStatusText = orderStatusText;
    this.productImgLayout = productImgLayout;
    this.productQuantityText = productQuantityText;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not resolved against any container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for that
    // parent type, while attaching is left to addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_one;
      // Each result is cast to its expected type, so a view under the id but of another class
      // throws ClassCastException instead of breaking out.
      StateButton btnOne = (StateButton) rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_three;
      StateButton btnThree = (StateButton) rootView.findViewById(id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      StateButton btnTwo = (StateButton) rootView.findViewById(id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      HorizontalScrollView nestedScroll = (HorizontalScrollView) rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      AppCompatTextView orderNumberText = (AppCompatTextView) rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.orderPriceText;
      AppCompatTextView orderPriceText = (AppCompatTextView) rootView.findViewById(id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.orderStatusText;
      AppCompatTextView orderStatusText = (AppCompatTextView) rootView.findViewById(id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.productImgLayout;
      LinearLayoutCompat productImgLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (productImgLayout == null) {
        break missingId;
      }

      id = R.id.productQuantityText;
      AppCompatTextView productQuantityText = (AppCompatTextView) rootView.findViewById(id);
      if (productQuantityText == null) {
        break missingId;
      }

      return new ItemOrderStatusBinding((RoundableLayout) rootView, btnOne, btnThree, btnTwo,
          nestedScroll, orderNumberText, orderPriceText, orderStatusText, productImgLayout,
          productQuantityText);
    }
    // Reached only through break, with id still holding the failed lookup. For example, if btn_one
    // is found but btn_three is absent, id is R.id.btn_three, the remaining views are never looked
    // up, and the message ends with the package:id/btn_three name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
