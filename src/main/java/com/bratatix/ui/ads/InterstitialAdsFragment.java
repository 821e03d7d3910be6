/*
 * Fragment that inflates the ad layout and, each time its view is created, requests an
 * interstitial ad with the activity as context. The load result goes to an
 * InterstitialAdLoadCallback that holds this fragment. navigateToSync runs the navigation action
 * from this screen to the sync screen.
 */
package com.bratatix.ui.ads;

import ads.InterstitialAdLoadCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.fragments.BaseFragment;

import java.util.Objects;

import viewbinding.FragmentAdsBinding;

public final class InterstitialAdsFragment extends BaseFragment {
   public InterstitialAd interstitialAd;
   public FragmentAdsBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The binding is built once and then reused, so later calls return the same root instead of
      // inflating again.
      if (this.binding == null) {
         View view = inflater.inflate(com.bratatix.R.layout.fragment_ads, container, false);
         Objects.requireNonNull(view, "rootView");
         this.binding = new FragmentAdsBinding((ConstraintLayout) view, 5);
      }

      FragmentAdsBinding binding = this.binding;
      return binding != null ? (ConstraintLayout) binding.root : null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      AdRequest.Builder builder = new AdRequest.Builder();
      AdRequest request = builder.build();
      // A new load request starts with each view creation, because onViewCreated runs once per
      // view.
      InterstitialAd.load(this.requireActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, new InterstitialAdLoadCallback(this));
   }

   public static final void navigateToSync(InterstitialAdsFragment fragment) {
      fragment.navigate(com.bratatix.R.id.action_adsFragment_to_syncFragment);
   }
}
