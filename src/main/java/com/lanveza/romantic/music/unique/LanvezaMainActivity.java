/*
 * Lists ringtones in a RecyclerView fed by RingtonesViewModel's LiveData and starts consent for
 * ads through the User Messaging Platform. It plays a preview or opens the details screen when
 * RingtoneAdapter reports a click through RingtoneListener. player and selectedIndex together
 * track the one tone being previewed, and onPause releases it and resets the index. loadAds is
 * guarded by adsRequested so that ad loading starts at most once per activity instance.
 */
package com.lanveza.romantic.music.unique;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import common.ActivityMainLoveringtoneBinding;
import common.AppUtils;

import handlers.ConsentFailureListener;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import lambdas.ActivityLambda;

import listeners.ConsentSuccessListener;

import ui.FunctionObserver;
import ui.LoadAdsBlock;
import ui.RingtoneAdapter;
import ui.RingtoneListener;
import ui.RingtonesViewModel;

public final class LanvezaMainActivity extends AppCompatActivity implements RingtoneListener {

  public static final int DEFAULT_SLOT = 0;
  public ActivityMainLoveringtoneBinding binding;

  public RingtonesViewModel viewModel;

  public RingtoneAdapter adapter;

  /**
   * -1 means no preview is playing; otherwise it is the adapter position of the playing tone.
   */
  public int selectedIndex = -1;

  public MediaPlayer player;

  /**
   * Set by the first loadAds call and never cleared, so later calls return at once.
   */
  public final AtomicBoolean adsRequested = new AtomicBoolean(false);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View view = getLayoutInflater().inflate(R.layout.activity_main_lanveza, null, false);
    int missingId = R.id.banner_ads;
    FrameLayout bannerAds = ViewBindings.findChildViewById(view, R.id.banner_ads);
    if (bannerAds != null) {
      missingId = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(view, R.id.recycle_view);
      if (recycleView != null) {
        // Built only when both required child views were found.
        binding = new ActivityMainLoveringtoneBinding((ConstraintLayout) view, bannerAds, recycleView);
        setContentView(binding.root);

        // The provider is scoped to this activity, so the same view model survives configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(RingtonesViewModel.class);

        adapter = new RingtoneAdapter(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters params = paramsBuilder.build();
        ConsentInformation consentInfo =
          UserMessagingPlatform.getConsentInformation(this);
        // Kept in a field so the canRequestAds check below, and any later code, can read consent
        // state.
        this.consentInformation = consentInfo;

        ConsentSuccessListener successListener = new ConsentSuccessListener(14, this);
        ConsentFailureListener failureListener = new ConsentFailureListener(28);

        consentInfo.requestConsentInfoUpdate(this, params, successListener, failureListener);
        // This runs as soon as the request has been handed on, which may not have finished it yet.
        if (consentInformation.canRequestAds()) {
          loadAds();
        }
        return;
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onStart() {
    super.onStart();
    ActivityLambda onChanged = new ActivityLambda(1, this);
    FunctionObserver observer = new FunctionObserver(onChanged);
    LiveData ringtones = viewModel.ringtones;
    // Nothing is registered once the lifecycle is DESTROYED. An observer already bound to another
    // owner throws, and one already bound to this owner is not added to the lifecycle a second
    // time. The observer of an earlier start is removed first, so one stays bound.
    ringtones.removeObservers(this);
    // observe ties the observer to this activity's lifecycle, so updates stop on their own once it
    // is destroyed.
    ringtones.observe(this, observer);
  }

  public final void loadAds() {
    if (adsRequested.get()) {
      return;
   } else {
      // The flag is set before the launch, so a second call made while loading is still under way
      // also returns early.
      adsRequested.set(true);
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT, new LoadAdsBlock(this, null));
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (player != null) {
      MediaPlayer mediaPlayer = player;
      if (mediaPlayer != null) {
        mediaPlayer.release();
      }
    }

    player = null;
  }

  @Override
  public final void onPause() {
    super.onPause();
    if (player != null) {
      MediaPlayer mediaPlayer = player;
      if (mediaPlayer != null) {
        mediaPlayer.stop();
      }
    }

    if (player != null) {
      MediaPlayer mediaPlayer = player;
      if (mediaPlayer != null) {
        mediaPlayer.release();
      }
    }

    player = null;
    // Resetting the index means the next click on the previously playing row starts playback
    // instead of being read as a stop.
    selectedIndex = -1;
  }
  /**
   * Assigned in onCreate from the UMP consent information for this activity.
   */
  public ConsentInformation consentInformation;

  @Override
  public final void onPlayClick(String[] ringtone, int position) {
    boolean playing = selectedIndex == position;
    if (player != null) {
      player.release();
    }
    player = playing ? null : AppUtils.playTone(this, ringtone[0]);
    selectedIndex = player != null ? position : -1;
  }

  @Override
  public final void onRingtoneClick(String[] ringtone, int position) {
    Intent intent = new Intent(this, LanvezaDetailsActivity.class);
    intent.putExtra("toneName", ringtone[0]);
    intent.putExtra("modifyName", ringtone[1]);
    intent.putExtra("position", position);
    intent.putExtra("colorName", ringtone[2]);
    startActivity(intent);
  }
}
