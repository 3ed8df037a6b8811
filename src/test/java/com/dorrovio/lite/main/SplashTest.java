/*
 * Launches the app as the launcher would and checks where the splash screen sends the user. launch
 * looks up the launch intent in the package manager and asserts that it targets SplashActivity. It
 * then runs that activity, advances the main looper by 1.5 seconds and returns the next activity
 * the application started. The two tests differ only in whether a user_token is stored in
 * preferences beforehand.
 */
package com.dorrovio.lite.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.app.JoApplication;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;
import com.dorrovio.lite.main.mvp.ui.activity.LoginActivity;
import com.dorrovio.lite.main.mvp.ui.activity.SplashActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its manifest: JoApplication, then the launcher routes by the stored token. */
@RunWith(AppTestRunner.class)
public class SplashTest {
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // These are the storage and phone permissions, granted up front so that no permission request
    // holds up the splash.
    shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
  }

  @After
  public void tearDown() {
    SPStaticUtils.clear(); // the preferences object outlives one test's application
  }

  private Intent launch() {
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
    Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    // Idling 1500 ms of looper time lets the splash's posted work run before the started activity
    // is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void withoutTokenGoesToLogin() {
    // This also proves the manifest's application class was used to build the app.
    assertTrue(app instanceof JoApplication);
    assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
  }

  @Test
  public void withTokenGoesHome() {
    // With any token stored, the splash routes to the home screen instead of login.
    SPStaticUtils.put("user_token", "t-1");
    assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
  }
}
