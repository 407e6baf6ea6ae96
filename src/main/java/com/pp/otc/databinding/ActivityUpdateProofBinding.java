/*
 * Declares the fields and factories for the update-proof layout, which includes the shared
 * navigation bar and binds one variable, an UpdateProofActivity handler. The handler is kept in
 * mHandler here, but subclasses write it through setHandler. The static inflate and bind methods
 * delegate to the data-binding base class using R.layout.activity_update_proof.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.pp.otc.R;
import com.pp.otc.activity.UpdateProofActivity;

public abstract class ActivityUpdateProofBinding extends ViewDataBinding {
  @Bindable
  protected UpdateProofActivity mHandler;

  /**
   * The included layout is exposed as its own binding object rather than as a view.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final TextView uploadProof;

  protected ActivityUpdateProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, TextView confirm, ConstraintLayout layoutParent,
      RecyclerView rvUpload, TextView uploadProof) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.confirm = confirm;
    this.layoutParent = layoutParent;
    this.rvUpload = rvUpload;
    this.uploadProof = uploadProof;
  }

  /**
   * Subclasses store the handler and decide whether storing it triggers a rebind.
   */
  public abstract void setHandler(@Nullable UpdateProofActivity handler);

  @Nullable
  public UpdateProofActivity getHandler() {
    // Returns whatever was last stored, possibly null.
    return mHandler;
  }

  @NonNull
  public static ActivityUpdateProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityUpdateProofBinding>inflateInternal(inflater, R.layout.activity_update_proof, null, false, component);
  }

  @NonNull
  public static ActivityUpdateProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProofBinding>inflateInternal(inflater, R.layout.activity_update_proof, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProofBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_update_proof for the cast to hold.
    return (ActivityUpdateProofBinding)bind(component, view, R.layout.activity_update_proof);
  }
}
