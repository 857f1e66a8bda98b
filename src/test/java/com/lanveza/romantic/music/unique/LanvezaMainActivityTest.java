/*
 * Tests the main list screen under Robolectric: the bundled tones appear, one change still reaches
 * the list once after a restart, the generated mapper refuses views it doesn't know, the play
 * control keeps one tone playing, a tap opens details with the tone's extras, and consent loads
 * the banner once. addTone is shared with the details tests because Robolectric's player only
 * opens sources it has media info for.
 */
package com.lanveza.romantic.music.unique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import common.AppUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LanvezaMainActivityTest {

  /** Lets Robolectric's MediaPlayer open a bundled tone. */
  static void addTone(String toneName) {
    Context context = RuntimeEnvironment.getApplication();
    // Registers the tone's android.resource address with a 400 ms duration and no preparation
    // delay, so creating and starting a player succeeds.
    ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource(context, Uri.parse(AppUtils.toneUrl(context, toneName))),
        new ShadowMediaPlayer.MediaInfo(400, 0));
  }

  private static View item(LanvezaMainActivity activity, int position) {
    // A child index of the RecyclerView, which equals the adapter position here because all three
    // rows fit on screen.
    return activity.binding.recycleView.getChildAt(position);
  }

  @Test
  public void listShowsTheBundledRingtones() {
    ActivityController<LanvezaMainActivity> controller =
        Robolectric.buildActivity(LanvezaMainActivity.class).setup();
    // Cycling pause, stop, start and resume checks that a restart does not leave a second observer
    // on the ringtones.
    LanvezaMainActivity activity = controller.pause().stop().start().resume().get();
    RecyclerView list = activity.binding.recycleView;
    // Three is the number of entries in the bundled ringtone array.
    assertEquals(3, list.getAdapter().getItemCount());
    assertEquals("First Love", ((TextView) item(activity, 0).findViewById(R.id.title)).getText());
    assertEquals("Moonlight", ((TextView) item(activity, 2).findViewById(R.id.title)).getText());
    // after a restart one update still reaches the list once
    int[] changes = {0};
    list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        changes[0]++;
      }
    });
    // An empty list must cause exactly one data change; two would mean the observer was registered
    // twice.
    activity.viewModel.ringtones.setValue(new ArrayList<>());
    assertEquals(1, changes[0]);
  }

  @Test
  public void mapperBindsOnlyTheTaggedItemLayout() {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    View view = new View(RuntimeEnvironment.getApplication());
    // A view with no tag is refused with this exact message.
    assertEquals("view must have a tag",
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(view)).getMessage());
    // A tag naming another layout is refused too, so only the list-item layout can be bound.
    view.setTag("layout/other_0");
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(view));
  }

  @Test
  public void playControlPlaysOneToneAtATime() {
    addTone("first_love");
    addTone("sweet_heart");
    LanvezaMainActivity activity = Robolectric.setupActivity(LanvezaMainActivity.class);
    // Play on row 0 starts its tone and records position 0 as selected.
    item(activity, 0).findViewById(R.id.play).performClick();
    MediaPlayer first = activity.player;
    assertEquals(0, activity.selectedIndex);
    assertTrue(first.isPlaying());

    // Another row's play releases the first player to END before its own tone starts.
    item(activity, 1).findViewById(R.id.play).performClick();
    assertEquals(1, activity.selectedIndex);
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    assertTrue(activity.player.isPlaying());

    // Tapping the playing row again stops it, resets the selection to -1 and clears the player.
    item(activity, 1).findViewById(R.id.play).performClick();
    assertEquals(-1, activity.selectedIndex);
    assertNull(activity.player);

    item(activity, 0).findViewById(R.id.play).performClick();
    MediaPlayer again = activity.player;
    // Pausing the activity releases whatever plays and resets the same state, so no tone outlives
    // the visible screen.
    activity.onPause();
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(again).getState());
    assertNull(activity.player);
    assertEquals(-1, activity.selectedIndex);
  }

  @Test
  public void tappingARingtoneOpensItsDetails() {
    LanvezaMainActivity activity = Robolectric.setupActivity(LanvezaMainActivity.class);
    // The extras carry the tapped row's raw name, shown name, list position and colour, here for
    // the second tone.
    item(activity, 1).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(LanvezaDetailsActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("sweet_heart", next.getStringExtra("toneName"));
    assertEquals("Sweet Heart", next.getStringExtra("modifyName"));
    assertEquals(1, next.getIntExtra("position", -1));
    assertEquals("#9C27B0", next.getStringExtra("colorName"));
  }

  @Test
  public void consentLoadsTheBannerOnce() {
    LanvezaMainActivity activity = Robolectric.setupActivity(LanvezaMainActivity.class);
    // Consent reports that ads may be requested, so setup has already put a banner in the
    // container.
    assertTrue(activity.consentInformation.canRequestAds());
    View banner = activity.binding.bannerAds.getChildAt(0);
    assertTrue(banner instanceof AdView);
    // A second loadAds must leave the existing banner as the only child, the same view as before.
    activity.loadAds();
    assertEquals(1, activity.binding.bannerAds.getChildCount());
    assertSame(banner, activity.binding.bannerAds.getChildAt(0));
  }
}
