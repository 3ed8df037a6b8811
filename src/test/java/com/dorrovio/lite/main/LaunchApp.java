/*
 * A command-line entry point that runs one Robolectric test, Launch.launch, through JUnitCore and
 * exits with its outcome. launch can sign in first from an environment variable, grants the
 * storage and phone permissions, and builds the manifest's launcher activity. It advances the main
 * looper in short steps while sleeping in real time, so work done on other threads can land. show
 * prints the screen's view tree and writes a PNG; if the launcher started another activity, that
 * one is built and shown the same way under a "-next" file name.
 */
package com.dorrovio.lite.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.mvp.model.entity.LoginRes;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app outside surefire: `mvn -q test-compile exec:exec`. Runs the manifest's
 * Application and launcher activity under Robolectric, prints the screen's view tree, writes a PNG
 * of it, and tells which screen the splash went on to.
 */
public class LaunchApp {
  public static void main(String[] args) {
    // With this off, Robolectric instruments the Android classes at run time rather than using
    // preinstrumented jars.
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    // The first argument names the screenshot file; without one, target/launch.png is used.
    if (args.length > 0) System.setProperty("shot.file", args[0]);
    // Request.method runs only the launch method, so the test runner setup applies as in a normal
    // test run.
    Result result = new JUnitCore().run(Request.method(Launch.class, "launch"));
    for (Failure f : result.getFailures()) System.err.println(f.getTrace());
    // The exit code is 0 when the test passed and 1 otherwise; failures were printed above.
    System.exit(result.wasSuccessful() ? 0 : 1); // Robolectric's main thread is non-daemon
  }

  /**
   * NATIVE graphics makes draw() render real pixels into the bitmap, and the qualifiers fix a
   * 360x640 dp screen at xhdpi, so the decor view has a size to draw.
   */
  @RunWith(AppTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public static class Launch {
    @Test
    public void launch() throws Exception {
      Application app = RuntimeEnvironment.getApplication();
      String as = System.getenv("LAUNCH_AS"); // "phone:password" of an account: start signed in
      // Split at the last colon, so "+1555:pw" gives phone "+1555" and password "pw"; a value
      // without a colon makes substring(0, -1) throw.
      if (as != null) signIn(as.substring(0, as.lastIndexOf(':')), as.substring(as.lastIndexOf(':') + 1));
      // The user answers the splash's permission request with "allow".
      shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
          "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
      // The manifest's launcher intent names the first screen, so the class is looked up from it
      // rather than named here.
      Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Class<? extends Activity> cls =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      System.out.println("application=" + app.getClass().getName() + " launcher=" + cls.getName());
      // Twenty rounds of 50 ms give about one second of both real time and looper time.
      for (int i = 0; i < 20; i++) { // Glide decodes the splash image on its own threads
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      }
      show(activity, System.getProperty("shot.file", "target/launch.png"));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // the rest of the fade-in
      // Null when the launcher started nothing during the time advanced so far.
      Intent next = shadowOf(app).getNextStartedActivity();
      System.out.println("splash went on to: " + (next == null ? "nothing" : next.getComponent().getClassName()));
      if (next != null) { // the screen the splash opened, as the user sees it next
        Activity shown = Robolectric.buildActivity(
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Forty rounds of 50 ms give the next screen about two seconds of both real time and
        // looper time.
        for (int i = 0; i < 40; i++) { // its first requests to the backend
          Thread.sleep(50);
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // With the default name this writes target/launch-next.png next to target/launch.png.
        show(shown, System.getProperty("shot.file", "target/launch.png").replace(".png", "-next.png"));
      }
    }

    /** Signs in with the password, then stores the account's login as LoginPresenter.saveLoginInfo does. */
    private static void signIn(String phone, String password) throws Exception {
      // TestSupport.signIn comes first; the login/test call below then fetches the account's full
      // record by phone alone, without a token.
      TestSupport.signIn(phone, password);
      JsonObject body = new JsonObject();
      body.addProperty("phone", phone);
      LoginRes r = new Gson().fromJson(TestSupport.post("api/user/login/test", body, null).get("data"), LoginRes.class);
      // The keys are spelled as the app's preferences spell them; a renamed key here is read back
      // as missing.
      SPStaticUtils.put("user_id", r.getId());
      SPStaticUtils.put("user_token", r.getToken());
      SPStaticUtils.put("user_name", r.getNick_name());
      SPStaticUtils.put("user_portrait", r.getPortrait());
      SPStaticUtils.put("user_gender", r.getGender());
      SPStaticUtils.put("user_type", r.getType());
      SPStaticUtils.put("user_is_vip", r.isIs_vip());
      SPStaticUtils.put("user_is_life_vip", r.isIs_left_vip());
      SPStaticUtils.put("user_brithday", r.getBirthday());
      SPStaticUtils.put("user_about_me", r.getAbout_me());
      SPStaticUtils.put("user_greeting", r.getGreeting());
      SPStaticUtils.put("user_nationality", r.getNationality());
      SPStaticUtils.put("user_new_wel_offical", r.isIs_new_user());
    }

    /**
     * The bitmap takes the decor view's current size; a view not yet laid out has width or height
     * 0, and createBitmap rejects that.
     */
    private static void show(Activity activity, String out) throws Exception {
      View root = activity.getWindow().getDecorView();
      dump(root, "");
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream os = new FileOutputStream(out)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
      }
      System.out.println("screenshot: " + out);
    }

    private static void dump(View v, String indent) {
      // Only ids with a non-zero top byte belong to a resource package; ids made at run time have
      // a zero top byte, and getResourceEntryName would throw for them.
      String id = v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? "" : " id=" + v.getResources().getResourceEntryName(v.getId());
      System.out.println(indent + v.getClass().getSimpleName() + id + " " + v.getWidth() + "x" + v.getHeight());
      if (v instanceof ViewGroup) {
        // Each level of depth adds two spaces of indent.
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
      }
    }
  }
}
