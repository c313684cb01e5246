/*
 * Binds the dialog_addr_clipboard_tips layout: a LinearLayout root with a title, a close icon, a
 * MaxHeightScrollView, label and value TextViews for receiver, phone and address, and a button row
 * with cancel and OK StateButtons. inflate builds the tree detached and, when asked, adds it to
 * the parent before calling bind. bind resolves the twelve child views by id and returns a binding
 * only if each one is present. Otherwise it throws, naming the first id not found.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MaxHeightScrollView;
import com.ch999.user.R;
import com.deadline.statebutton.StateButton;

public final class DialogAddrClipboardTipsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same LinearLayout that bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateButton btnCancel;

  @NonNull
  public final StateButton btnOk;

  @NonNull
  public final ImageView ivDctClose;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvAddrLabel;

  @NonNull
  public final TextView tvAddrValue;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvReceiverLabel;

  @NonNull
  public final TextView tvReceiverValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, after every argument has been checked non-null.
   */
  private DialogAddrClipboardTipsBinding(@NonNull LinearLayout rootView,
      @NonNull StateButton btnCancel, @NonNull StateButton btnOk, @NonNull ImageView ivDctClose,
      @NonNull LinearLayout layoutBtn, @NonNull MaxHeightScrollView scrollView,
      @NonNull TextView tvAddrLabel, @NonNull TextView tvAddrValue, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPhoneValue, @NonNull TextView tvReceiverLabel,
      @NonNull TextView tvReceiverValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivDctClose = ivDctClose;
    this.layoutBtn = layoutBtn;
    this.scrollView = scrollView;
    this.tvAddrLabel = tvAddrLabel;
    this.tvAddrValue = tvAddrValue;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneValue = tvPhoneValue;
    this.tvReceiverLabel = tvReceiverLabel;
    this.tvReceiverValue = tvReceiverValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddrClipboardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddrClipboardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets bind receive the layout's
    // own root; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_addr_clipboard_tips, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddrClipboardTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the fixed order below, so if both btn_ok and tv_title are missing, the
    // exception names btn_ok.
    missingId: {
      id = R.id.btn_cancel;
      StateButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      StateButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_dct_close;
      ImageView ivDctClose = rootView.findViewById(id);
      if (ivDctClose == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these views need not be direct children of the
      // root.
      id = R.id.scrollView;
      MaxHeightScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_addr_label;
      TextView tvAddrLabel = rootView.findViewById(id);
      if (tvAddrLabel == null) {
        break missingId;
      }

      id = R.id.tv_addr_value;
      TextView tvAddrValue = rootView.findViewById(id);
      if (tvAddrValue == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = rootView.findViewById(id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_receiver_label;
      TextView tvReceiverLabel = rootView.findViewById(id);
      if (tvReceiverLabel == null) {
        break missingId;
      }

      id = R.id.tv_receiver_value;
      TextView tvReceiverValue = rootView.findViewById(id);
      if (tvReceiverValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogAddrClipboardTipsBinding((LinearLayout) rootView, btnCancel, btnOk,
          ivDctClose, layoutBtn, scrollView, tvAddrLabel, tvAddrValue, tvPhoneLabel, tvPhoneValue,
          tvReceiverLabel, tvReceiverValue, tvTitle);
    }
    // id still holds the value from the lookup that failed, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
