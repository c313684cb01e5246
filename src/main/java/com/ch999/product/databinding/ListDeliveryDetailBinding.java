/*
 * Inflates list_delivery_detail and binds six required children under a LinearLayout root: four
 * plain Views, a RecyclerView and a TextView. bind resolves them in the order divider, dot,
 * down_line, logs, step_title, up_line and throws on the first absent id, so a returned binding
 * has all six set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ListDeliveryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * divider, dot, downLine and upLine are held as plain View, so their lookups need no cast and
   * can fail only by absence.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dot;

  @NonNull
  public final View downLine;

  /**
   * Found inside this layout and returned as is; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView logs;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final View upLine;

  private ListDeliveryDetailBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View dot, @NonNull View downLine, @NonNull RecyclerView logs,
      @NonNull TextView stepTitle, @NonNull View upLine) {
    this.rootView = rootView;
    this.divider = divider;
    this.dot = dot;
    this.downLine = downLine;
    this.logs = logs;
    this.stepTitle = stepTitle;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_delivery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDeliveryDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.logs;
      // The only cast among the first four lookups; a view under logs that is not a RecyclerView
      // throws ClassCastException.
      RecyclerView logs = (RecyclerView) rootView.findViewById(id);
      if (logs == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.up_line;
      View upLine = rootView.findViewById(id);
      if (upLine == null) {
        break missingId;
      }

      return new ListDeliveryDetailBinding((LinearLayout) rootView, divider, dot, downLine, logs,
          stepTitle, upLine);
    }
    // For example, if divider, dot and down_line are found but logs is not, id is R.id.logs and
    // step_title and up_line are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
