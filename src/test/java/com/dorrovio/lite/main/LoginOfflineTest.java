/*
 * Checks sign-in when the backend cannot be reached. For the whole class the app's base URL points
 * at a loopback port that no one listens on, so every request fails to connect; the URL is
 * restored afterwards. The test answers the Facebook row with a successful result, then checks
 * that the wait dialog shows, the network message appears, the dialog closes, Login stays open and
 * no token is stored.
 */
package com.dorrovio.lite.main;

import static com.dorrovio.lite.main.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.mvp.ui.activity.LoginActivity;
import java.net.InetAddress;
import java.net.ServerSocket;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in while the backend can't be reached: the app shows its network message, closes the wait and stays. */
@RunWith(AppTestRunner.class)
public class LoginOfflineTest {
  /**
   * The base URL in effect before this class ran, kept so backendBack can restore it.
   */
  private static String backend;

  @BeforeClass
  public static void backendUnreachable() throws Exception {
    backend = System.getProperty("app.baseurl");
    // Port 0 lets the system pick a free port; the socket closes at the end of the try, so the
    // port is left with no listener and connections to it are refused.
    try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      System.setProperty("app.baseurl", "http://127.0.0.1:" + closed.getLocalPort() + "/");
    }
  }

  @AfterClass
  public static void backendBack() {
    // Also clears preferences, so later classes start with no stored session.
    System.setProperty("app.baseurl", backend);
    SPStaticUtils.clear();
  }

  @Test
  public void signInWithoutNetworkShowsTheNetworkMessageAndClosesTheWait() {
    Application app = RuntimeEnvironment.getApplication();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    LoginTest.signInWith(login, R.id.ll_sign_in_facebook, Activity.RESULT_OK,
        new Intent().putExtra("access_token", "fb-token-3").putExtra("user_id", "fb-300"));
    // Runs the queued main-looper work, so the wait dialog is showing before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog wait = ShadowDialog.getLatestDialog(); // "Please wait..."
    assertTrue(wait.isShowing());
    waitUntil(() -> ShadowToast.showedToast(app.getString(R.string.error_msg_network)));
    waitUntil(() -> !wait.isShowing());
    assertFalse(login.isFinishing());
    // A missing key reads back as an empty string, so "" means no token was ever stored.
    assertEquals("", SPStaticUtils.getString("user_token"));
  }
}
