/*
 * View binding for the airdrop dialog layout: the inflate overloads build the view tree from
 * fragment_airdrop_dialog and pass its root to bind, which looks up every required child by ID and
 * wraps them with the root in one immutable instance. The lookups run in a fixed order inside a
 * labeled block, and the first ID with no matching view ends the block early. That ID is then
 * turned into its resource name and reported in a NullPointerException, so a layout that lacks any
 * one of the ten views can never yield a partly filled binding.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

/**
 * Holds final references to the root ConstraintLayout and ten child views, all set once in the
 * private constructor; instances come only from the static factories.
 */
public final class FragmentAirdropDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which shows, hides or moves its referenced views together rather
   * than being drawn itself.
   */
  @NonNull
  public final Group airdrop;

  @NonNull
  public final TextView airdropAmount;

  @NonNull
  public final TextView airdropCoin;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Typed as a plain View, so only View behaviour such as click listeners or visibility is
   * available without a cast.
   */
  @NonNull
  public final View receive;

  @NonNull
  public final Group reward;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final TextView rewardCoin;

  @NonNull
  public final TextView rewardTitle;

  private FragmentAirdropDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Group airdrop,
      @NonNull TextView airdropAmount, @NonNull TextView airdropCoin,
      @NonNull AppCompatImageView bg, @NonNull AppCompatImageView close, @NonNull View receive,
      @NonNull Group reward, @NonNull TextView rewardAmount, @NonNull TextView rewardCoin,
      @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.airdrop = airdrop;
    this.airdropAmount = airdropAmount;
    this.airdropCoin = airdropCoin;
    this.bg = bg;
    this.close = close;
    this.receive = receive;
    this.reward = reward;
    this.rewardAmount = rewardAmount;
    this.rewardCoin = rewardCoin;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirdropDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot() to a container or uses
    // it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirdropDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so an attachToParent of
    // true requires a non-null parent or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_airdrop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirdropDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup overwrites id before searching, so a break out of this block leaves id pointing
    // at exactly the missing view, for example R.id.close when bg was found but close was not.
    missingId: {
      id = R.id.airdrop;
      Group airdrop = ViewBindings.findChildViewById(rootView, id);
      if (airdrop == null) {
        break missingId;
      }

      id = R.id.airdrop_amount;
      TextView airdropAmount = ViewBindings.findChildViewById(rootView, id);
      if (airdropAmount == null) {
        break missingId;
      }

      id = R.id.airdrop_coin;
      TextView airdropCoin = ViewBindings.findChildViewById(rootView, id);
      if (airdropCoin == null) {
        break missingId;
      }

      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.receive;
      View receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.reward;
      Group reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.reward_amount;
      TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.reward_coin;
      TextView rewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoin == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout and throws ClassCastException for
      // any other root type.
      return new FragmentAirdropDialogBinding((ConstraintLayout) rootView, airdrop, airdropAmount,
          airdropCoin, bg, close, receive, reward, rewardAmount, rewardCoin, rewardTitle);
    }
    // getResourceName returns the package, type and entry name of the ID, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
