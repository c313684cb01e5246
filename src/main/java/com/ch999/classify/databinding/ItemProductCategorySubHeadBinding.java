/*
 * View binding for item_product_category_sub_head: an RCRelativeLayout root holding one BGABanner.
 * inflate creates the view unattached, adds it to the parent if asked, and calls bind. bind looks
 * the banner up by id and throws, naming that id, if it is absent.
 */
package com.ch999.classify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ch999.classify.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemProductCategorySubHeadBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final BGABanner subListHeadBanner;

  private ItemProductCategorySubHeadBinding(@NonNull RCRelativeLayout rootView,
      @NonNull BGABanner subListHeadBanner) {
    this.rootView = rootView;
    this.subListHeadBanner = subListHeadBanner;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategorySubHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategorySubHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_product_category_sub_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategorySubHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sub_list_head_banner;
      BGABanner subListHeadBanner = rootView.findViewById(id);
      if (subListHeadBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an RCRelativeLayout.
      return new ItemProductCategorySubHeadBinding((RCRelativeLayout) rootView, subListHeadBanner);
    }
    // Only sub_list_head_banner can reach this point, since it is the single required id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
