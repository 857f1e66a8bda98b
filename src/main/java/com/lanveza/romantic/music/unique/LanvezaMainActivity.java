package com.lanveza.romantic.music.unique;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c2.l_2;

import common.ActivityMainLoveringtoneBinding;

import d6.q0_2;

import e4.a_2;

import g.n_2;

import handlers.ConsentFailureListener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import l4.r0_2;
import l4.v0_2;

import lambdas.ActivityLambda;

import listeners.ConsentSuccessListener;

import m0.i1_2;

import o5.b_2;

import ui.FunctionObserver;
import ui.LoadAdsBlock;
import ui.RingtoneAdapter;
import ui.RingtoneListener;
import ui.RingtonesViewModel;

public final class LanvezaMainActivity extends n_2 implements RingtoneListener {

  public static final int DEFAULT_SLOT = 0;
  public ActivityMainLoveringtoneBinding binding;

  public RingtonesViewModel viewModel;

  public RingtoneAdapter adapter;

  /**
   * -1 means no item selected; onPause resets it together with the player.
   */
  public int selectedIndex = -1;

  public MediaPlayer player;

  /**
   * Once set, the flag stays true for this activity, so only the first loadAds call starts
   * LoadAdsBlock.
   */
  public final AtomicBoolean adsRequested = new AtomicBoolean(false);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View view = getLayoutInflater().inflate(R.layout.activity_main_lanveza, null, false);
    int missingId = R.id.banner_ads;
    FrameLayout bannerAds = (FrameLayout) a_2.m(view, R.id.banner_ads);
    if (bannerAds != null) {
      missingId = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) a_2.m(view, R.id.recycle_view);
      if (recycleView != null) {
        binding = new ActivityMainLoveringtoneBinding((ConstraintLayout) view, bannerAds, recycleView);
        setContentView((ConstraintLayout) binding.root);

        viewModel = (RingtonesViewModel) new g.c_2((c1_2) this).o(RingtonesViewModel.class);

        adapter = new RingtoneAdapter(this);
        ((RecyclerView) binding.recycleView).setLayoutManager(new LinearLayoutManager(1));
        ((RecyclerView) binding.recycleView).setAdapter(adapter);

        b_2 paramsBuilder = new b_2();
        paramsBuilder.a = false;
        b_2 params = new b_2(paramsBuilder);
        v0_2 consentInfo =
          (v0_2) ((r0_2) l4.c_2.d(this).l).a_4();
        // Assigned before the request is queued, so the check below reads this same object.
        this.consentInformation = consentInfo;

        ConsentSuccessListener successListener = new ConsentSuccessListener(14, this);
        ConsentFailureListener failureListener = new ConsentFailureListener(28);

        synchronized (consentInfo.c) {
          consentInfo.d = true;
        }

        l_2 requester = consentInfo.b;
        i1_2 request = new i1_2(requester, this, params, successListener, failureListener, 3);
        ((Executor) requester.w).execute(request);
        // This runs as soon as the request has been handed to the executor, which may not have
        // finished it yet.
        if (consentInformation.a()) {
          loadAds();
        }
        return;
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    // missingId still holds the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onStart() {
    super.onStart();
    RingtonesViewModel model = this.viewModel;
    ActivityLambda onChanged = new ActivityLambda(1, this);
    FunctionObserver observer = new FunctionObserver(onChanged);
    f0_2 ringtones = model.ringtones;
    f0_2.a("observe");
    z_2 lifecycle = w;
    // Nothing is registered once the lifecycle is DESTROYED. An observer already bound to another
    // owner throws, and one already bound to this owner is not added to the lifecycle a second
    // time.
    if (lifecycle.d != p_2.DESTROYED) {
      d0_2 boundObserver = new d0_2(ringtones, this, observer);
      e0_2 existing = (e0_2) ringtones.b.e(observer, boundObserver);
      if (existing != null && !existing.d(this)) {
        throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
      }
      if (existing == null) {
        lifecycle.a(boundObserver);
      }
    }
  }

  public final void loadAds() {
    if (adsRequested.get()) {
      return;
   } else {
      adsRequested.set(true);
      q0_2.r(a_2.o(this), null, new LoadAdsBlock(this, null), 3);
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
    // The player is stopped, released and dropped on every pause, so playback never continues in
    // the background.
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
    // Clears the selection together with the player, so no index refers to a released player.
    selectedIndex = -1;
  }
  public v0_2 consentInformation;
}
