/*
 * Login screen tests: setUp builds a fresh LoginActivity for each test, and signInWith answers the
 * sign-in screen that a row opened, as if the Google or Facebook screen had returned. Success is
 * checked by the stored token being valid for the stored user id on the backend, and by Login
 * finishing with Home as the next screen; the Google test also waits until a second messaging
 * client sees the user online. tearDown logs the app's messaging client out, clears preferences
 * and resets the backend.
 */
package com.dorrovio.lite.main;

import static com.dorrovio.lite.main.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import backend.BackendServer;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.app.chat.rtm.RtmManager;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;
import com.dorrovio.lite.main.mvp.ui.activity.LoginActivity;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Login screen as the splash opens it: Google, Facebook and skip, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class LoginTest {
  private Application app;
  private LoginActivity login;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // An explicit intent, as the splash would send, so getIntent() in Login is not empty.
    login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
  }

  @After
  public void tearDown() {
    // RtmManager is a process-wide singleton, so a messaging login would outlast this test unless
    // it is logged out here.
    if (RtmManager.getInstance().getRtmClient() != null) RtmManager.getInstance().getRtmClient().logout(null);
    SPStaticUtils.clear();
    BackendServer.reset();
  }

  /** Taps a sign-in row and answers the sign-in screen it opened with the given result. */
  static void signInWith(Activity login, int row, int resultCode, Intent result) {
    // The click must start an activity for result; if it does not, asked is null and the next line
    // fails. receiveResult hands the result to Login with the request code of that intent.
    login.findViewById(row).performClick();
    ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
    shadowOf(login).receiveResult(asked.intent, resultCode, result);
  }

  /** The session the app stored, checked against the backend: the token is the user's own. */
  private void storedSession() throws Exception {
    // Waits for the token because the app stores it only once the backend has answered.
    waitUntil(() -> !SPStaticUtils.getString("user_token").isEmpty());
    JsonObject me = TestSupport.get("api/me", SPStaticUtils.getString("user_token"));
    // Code "0" means the backend accepted the token.
    assertEquals("0", me.get("code").getAsString());
    assertEquals(SPStaticUtils.getInt("user_id"), me.getAsJsonObject("data").get("id").getAsInt());
  }

  private Intent assertWentHome() {
    // Login finishing is what marks the end of the sign-in flow.
    waitUntil(login::isFinishing);
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    return next;
  }

  /** Waits until the messaging service has this user logged in, as a peer client sees it. */
  private void waitOnlineInMessaging(String userId) throws Exception {
    // A second client, created with a string resource given by its raw id and logged in under its
    // own user id, asks about the app's user as any other peer would.
    RtmClient peer = RtmClient.createInstance(app, app.getString(2131755066), null);
    peer.login("peer-token", "login-test-peer", null);
    AtomicBoolean online = new AtomicBoolean();
    // Each poll sends a new query and reads whatever the previous answers set, so the first poll
    // usually reports offline and a later one sees the result.
    waitUntil(() -> {
      peer.queryPeersOnlineStatus(Collections.singleton(userId), new ResultCallback<Map<String, Boolean>>() {
        @Override public void onSuccess(Map<String, Boolean> result) { online.set(result.get(userId)); }
        @Override public void onFailure(ErrorInfo errorInfo) {}
      });
      return online.get();
    });
    peer.logout(null);
  }

  @Test
  public void googleSignInStoresTheSessionAndGoesHome() throws Exception {
    // The account fields packed into one Bundle under the "googleSignInAccount" extra of the
    // result.
    Bundle account = new Bundle();
    account.putString("id", "g-100");
    account.putString("serverAuthCode", "code-g-100");
    account.putString("email", "ann@example.com");
    account.putString("displayName", "Ann");
    signInWith(login, R.id.ll_sign_in_google, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    storedSession();
    // Home is built from the intent Login started; the online check that follows needs Home to
    // have started.
    Robolectric.buildActivity(HomeActivity.class, assertWentHome()).setup();
    waitOnlineInMessaging(String.valueOf(SPStaticUtils.getInt("user_id")));
  }

  @Test
  public void facebookSignInStoresTheSessionAndGoesHome() throws Exception {
    signInWith(login, R.id.ll_sign_in_facebook, Activity.RESULT_OK,
        new Intent().putExtra("access_token", "fb-token-1").putExtra("user_id", "fb-100"));
    storedSession();
    assertWentHome();
  }

  @Test
  public void skipGoesHomeWithoutSession() {
    login.findViewById(R.id.btn_skip).performClick();
    assertWentHome();
    assertEquals("", SPStaticUtils.getString("user_token"));
  }

  @Test
  public void blockedAccountStaysOnLoginWithTheMessage() {
    signInWith(login, R.id.ll_sign_in_facebook, Activity.RESULT_OK,
        new Intent().putExtra("access_token", "fb-token-2").putExtra("user_id", "fb2003"));
    waitUntil(() -> app.getString(R.string.string_account_is_block).equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(login.isFinishing());
    assertNotEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    assertTrue(SPStaticUtils.getString("user_token").isEmpty());
  }

  /** A session replaced by a sign-in elsewhere: the backend answers token-expired and the app forgets it. */
  @Test
  public void expiredTokenIsForgotten() throws Exception {
    // TestSupport.signIn stores the token in preferences; the second login with the same
    // credentials replaces that session on the backend, leaving the stored token stale.
    TestSupport.signIn("+15550002001", "user2001");
    JsonObject again = new JsonObject();
    again.addProperty("phone", "+15550002001");
    again.addProperty("password", "user2001");
    TestSupport.post("api/user/login", again, null);
    // Home's first request carries the stale token, and the backend's token-expired answer makes
    // the app clear it.
    Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
    waitUntil(() -> SPStaticUtils.getString("user_token").isEmpty());
  }
}
