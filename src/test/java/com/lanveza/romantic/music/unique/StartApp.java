/*
 * Resolves the launcher activity's class from the package manager's launch intent and drives it
 * through Robolectric's lifecycle. It then reads each row's title and renders the whole window
 * into a bitmap. Both steps depend on the views already being laid out.
 */
package com.lanveza.romantic.music.unique;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start, no test (surefire leaves it out): launches the manifest's launcher activity
 * in Robolectric, prints what the main screen lists and draws it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through to visible, so the list has child rows and the decor view
    // has a measured size.
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

    ViewGroup list = activity.findViewById(R.id.recycle_view);
    System.out.println(launcher.getSimpleName() + " lists:");
    // Only rows the list currently holds as child views are printed, not every item it could show.
    for (int i = 0; i < list.getChildCount(); i++) {
      // Each row must contain a TextView with id title.
      System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText());
    }
    View root = activity.getWindow().getDecorView();
    // The bitmap takes its size from the laid-out decor view.
    Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(screen));
    // The path is relative to the working directory, so target must already exist there.
    try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
      screen.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
