/*
 * View binding for item_product_category_sub_normal: an RCRelativeLayout root with ten required
 * children. Among them are a BottomCropImageView background, title and bottom text rows, a "more"
 * row with its text, and a RecyclerView named subGrid. inflate creates the tree without attaching,
 * adds it to the parent if asked, and calls bind. bind checks the ids one by one in a fixed order.
 * It returns a binding only when all ten are found, and otherwise throws with the name of the
 * first missing id.
 */
package com.ch999.classify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.classify.R;
import com.ch999.classify.widget.BottomCropImageView;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemProductCategorySubNormalBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  /**
   * Typed as BottomCropImageView, so the layout must declare that class at this id or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomCropImageView ivCategoryBg;

  @NonNull
  public final ImageView ivCategoryTitleText;

  @NonNull
  public final LinearLayout llCategoryBottomText;

  @NonNull
  public final LinearLayout llCategoryTitleText;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final FrameLayout rlCategoryTitle;

  /**
   * A RecyclerView nested inside this item; no adapter or layout manager is set here, so the code
   * that binds items has to supply them.
   */
  @NonNull
  public final RecyclerView subGrid;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCategoryBottomText;

  private ItemProductCategorySubNormalBinding(@NonNull RCRelativeLayout rootView,
      @NonNull BottomCropImageView ivCategoryBg, @NonNull ImageView ivCategoryTitleText,
      @NonNull LinearLayout llCategoryBottomText, @NonNull LinearLayout llCategoryTitleText,
      @NonNull LinearLayout more, @NonNull TextView moreText,
      @NonNull FrameLayout rlCategoryTitle, @NonNull RecyclerView subGrid, @NonNull TextView title,
      @NonNull TextView tvCategoryBottomText) {
    this.rootView = rootView;
    this.ivCategoryBg = ivCategoryBg;
    this.ivCategoryTitleText = ivCategoryTitleText;
    this.llCategoryBottomText = llCategoryBottomText;
    this.llCategoryTitleText = llCategoryTitleText;
    this.more = more;
    this.moreText = moreText;
    this.rlCategoryTitle = rlCategoryTitle;
    this.subGrid = subGrid;
    this.title = title;
    this.tvCategoryBottomText = tvCategoryBottomText;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategorySubNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategorySubNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params and the item root, not the
    // parent, comes back.
    View root = inflater.inflate(R.layout.item_product_category_sub_normal, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategorySubNormalBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in alphabetical field order; id always holds the one being searched, so a
    // break reports it. For example, if only more_text is missing, the first five lookups succeed
    // and the message names more_text.
    missingId: {
      id = R.id.iv_category_bg;
      // findViewById is generic, so a view of another class at this id throws ClassCastException
      // here rather than breaking out.
      BottomCropImageView ivCategoryBg = rootView.findViewById(id);
      if (ivCategoryBg == null) {
        break missingId;
      }

      id = R.id.iv_category_title_text;
      ImageView ivCategoryTitleText = rootView.findViewById(id);
      if (ivCategoryTitleText == null) {
        break missingId;
      }

      id = R.id.ll_category_bottom_text;
      LinearLayout llCategoryBottomText = rootView.findViewById(id);
      if (llCategoryBottomText == null) {
        break missingId;
      }

      id = R.id.ll_category_title_text;
      LinearLayout llCategoryTitleText = rootView.findViewById(id);
      if (llCategoryTitleText == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.rl_category_title;
      FrameLayout rlCategoryTitle = rootView.findViewById(id);
      if (rlCategoryTitle == null) {
        break missingId;
      }

      id = R.id.sub_grid;
      // subGrid is looked up like the others and must exist even if a caller never fills it.
      RecyclerView subGrid = rootView.findViewById(id);
      if (subGrid == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_category_bottom_text;
      TextView tvCategoryBottomText = rootView.findViewById(id);
      if (tvCategoryBottomText == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout for this cast to succeed.
      return new ItemProductCategorySubNormalBinding((RCRelativeLayout) rootView, ivCategoryBg,
          ivCategoryTitleText, llCategoryBottomText, llCategoryTitleText, more, moreText,
          rlCategoryTitle, subGrid, title, tvCategoryBottomText);
    }
    // Reached on the first missing id; later ids are never searched, so only one missing view is
    // reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
