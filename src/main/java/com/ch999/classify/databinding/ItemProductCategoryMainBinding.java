/*
 * View binding for item_product_category_main: a FrameLayout root and six required child views,
 * each found by id. inflate builds the view tree, adds it to the parent if asked, and passes the
 * root to bind. bind looks up each id in turn and either returns a fully filled binding or throws.
 * Nothing is observed or rebound; callers set view content directly through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.classify.R;

public final class ItemProductCategoryMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView ivCategoryName;

  @NonNull
  public final ImageView ivCategoryNameTag;

  @NonNull
  public final ConstraintLayout llCategory;

  @NonNull
  public final LinearLayout llCategoryTitle;

  @NonNull
  public final View tag;

  private ItemProductCategoryMainBinding(@NonNull FrameLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView ivCategoryName,
      @NonNull ImageView ivCategoryNameTag, @NonNull ConstraintLayout llCategory,
      @NonNull LinearLayout llCategoryTitle, @NonNull View tag) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.ivCategoryName = ivCategoryName;
    this.ivCategoryNameTag = ivCategoryNameTag;
    this.llCategory = llCategory;
    this.llCategoryTitle = llCategoryTitle;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params and the root of the
    // item is returned; the view is added to the parent by hand below.
    View root = inflater.inflate(R.layout.item_product_category_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so breaking out of the labelled block
    // reports the first id that was not found. findViewById is generic, so a view of the wrong
    // class fails with ClassCastException at the assignment instead.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.iv_category_name;
      ImageView ivCategoryName = rootView.findViewById(id);
      if (ivCategoryName == null) {
        break missingId;
      }

      id = R.id.iv_category_name_tag;
      ImageView ivCategoryNameTag = rootView.findViewById(id);
      if (ivCategoryNameTag == null) {
        break missingId;
      }

      id = R.id.ll_category;
      ConstraintLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_category_title;
      LinearLayout llCategoryTitle = rootView.findViewById(id);
      if (llCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      View tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemProductCategoryMainBinding((FrameLayout) rootView, categoryName,
          ivCategoryName, ivCategoryNameTag, llCategory, llCategoryTitle, tag);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of the six ids fails here at bind time, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
