/*
 * Holds typed references to the six views of the fragment_graphic_tip_dialog layout: a header
 * image, title and content TextViews, and three BLTextViews named left, right and single. It also
 * offers static ways to create the binding. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component. No bindable variables are
 * declared, so callers set the views' content themselves.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentGraphicTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final BLTextView left;

  @NonNull
  public final BLTextView right;

  @NonNull
  public final BLTextView single;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in views already located in the layout. The fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected FragmentGraphicTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, AppCompatImageView header, BLTextView left, BLTextView right,
      BLTextView single, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.left = left;
    this.right = right;
    this.single = single;
    this.title = title;
  }

  @NonNull
  public static FragmentGraphicTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component, and the four-argument form does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphicTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root is added to root depends on attachToRoot. root may be null, in
    // which case nothing is attached.
    return ViewDataBinding.<FragmentGraphicTipDialogBinding>inflateInternal(inflater, R.layout.fragment_graphic_tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphicTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphicTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentGraphicTipDialogBinding>inflateInternal(inflater, R.layout.fragment_graphic_tip_dialog, null, false, component);
  }

  public static FragmentGraphicTipDialogBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphicTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches this layout, and the result is cast to this
    // binding type.
    return (FragmentGraphicTipDialogBinding)bind(component, view, R.layout.fragment_graphic_tip_dialog);
  }
}
