/*
 * Binds the dialog_register_agreement layout: a LinearLayoutCompat root with a title, content text
 * inside a MaxHeightScrollView, and a bottom row holding two StateButtons. inflate creates the
 * view tree, optionally attaches it to a parent, and passes it to bind. bind resolves six views by
 * id and only then builds the immutable binding.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MaxHeightScrollView;
import com.ch999.user.R;
import com.deadline.statebutton.StateButton;

public final class DialogRegisterAgreementBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind's cast needs the layout root to be that class or a
   * subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateButton btnOne;

  @NonNull
  public final StateButton btnTwo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogRegisterAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateButton btnOne, @NonNull StateButton btnTwo, @NonNull LinearLayout llBottom,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_register_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Views are looked up in a fixed order; e.g. with both ll_bottom and tv_content missing, the
    // two button lookups pass, the ll_bottom check breaks first, and only that name is reported.
    missingId: {
      id = R.id.btnOne;
      StateButton btnOne = rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      StateButton btnTwo = rootView.findViewById(id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, matching the @NonNull fields.
      return new DialogRegisterAgreementBinding((LinearLayoutCompat) rootView, btnOne, btnTwo,
          llBottom, scrollView, tvContent, tvTitle);
    }
    // The exception carries the resource name of the first view not found rather than its raw
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
