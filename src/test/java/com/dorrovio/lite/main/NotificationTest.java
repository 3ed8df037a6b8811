/*
 * Robolectric tests that put the app in the background and then check which notifications it posts
 * for chat pushes and incoming calls, plus the crash log an uncaught exception leaves. Each test
 * starts signed in as user 2001. Most tests first call homeInBackground, which waits until 2001 is
 * online and has uploaded a push token, and only then send. Messages come from extra RtmClient
 * peers kept in a shared list; pushes go out through PushServer. The notifications are then read
 * from the shadow NotificationManager. tearDown logs out every client, resets the singletons,
 * preferences and BackendServer, so no state carries over into the next test.
 */
package com.dorrovio.lite.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.app.JoApplication;
import com.dorrovio.lite.main.app.chat.call.CallManager;
import com.dorrovio.lite.main.app.chat.call.VideoStateManager;
import com.dorrovio.lite.main.app.chat.rtm.RtmManager;
import com.dorrovio.lite.main.app.greendao.TextMessageEntityDao;
import com.dorrovio.lite.main.app.noti.NotiManager;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;
import com.dorrovio.lite.main.mvp.ui.activity.TextChatActivity;
import com.google.firebase.messaging.PushServer;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import backend.BackendServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Chat (pushed) and call notifications while the app is in the background, and the crash log. */
@RunWith(AppTestRunner.class)
public class NotificationTest {
  private Application app;
  private NotificationManager nm;
  /**
   * Every client that peer() creates is added here, so tearDown can log each one out.
   */
  private final List<RtmClient> peers = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // 2001 is the id that all peers message and call, and the key used for the push token.
    TestSupport.signIn("+15550002001", "user2001");
  }

  @After
  public void tearDown() throws Exception {
    // A null callback means the logouts are not awaited. Later tests log in with the same peer
    // ids, such as "1001", again.
    for (RtmClient p : peers) p.logout(null);
    RtmManager.getInstance().getRtmClient().logout(null);
    CallManager.getInstance().stopRinging();
    VideoStateManager.getInstance().reset();
    // Setting the static field to null stops a later test from reusing a singleton built around an
    // earlier application.
    Field f = NotiManager.class.getDeclaredField("instance"); // holds the test's application
    f.setAccessible(true);
    f.set(null, null);
    SPStaticUtils.clear();
    BackendServer.reset();
  }

  /** Home is started (it logs the app in to messaging and uploads the push token), then the user leaves the app. */
  private void homeInBackground() {
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    RtmClient probe = peer("1007");
    // A separate peer "1007" checks that 2001 is online. The wait also needs a stored push token,
    // without which push() would have no target.
    TestSupport.waitUntil(() -> online(probe, "2001") && BackendServer.pushTokenOf(2001) != null);
    // Pausing and then stopping the activity leaves the app backgrounded, the state these
    // notification checks depend on.
    home.pause().stop();
  }

  /** The chat push the backend sends along with a message, to the token the app uploaded. */
  private static void push(String title, String body) throws Exception {
    Map<String, String> data = new HashMap<>();
    data.put("type", "1");
    data.put("title", title);
    data.put("body", body);
    // The test fails here if PushServer reports that the send did not go through.
    assertTrue(PushServer.send(BackendServer.pushTokenOf(2001), data));
  }

  private RtmClient peer(String id) {
    try {
      // The listener ignores every event, because peers only send messages, send invitations and
      // query presence.
      RtmClient c = RtmClient.createInstance(app, "peer", new RtmClientListener() {
        @Override public void onConnectionStateChanged(int state, int reason) {}
        @Override public void onMessageReceived(RtmMessage message, String peerId) {}
        @Override public void onTokenExpired() {}
        @Override public void onPeersOnlineStatusChanged(Map<String, Integer> map) {}
      });
      // Login finishes asynchronously, since no callback is passed. Callers rely on later
      // waitUntil polling rather than on login completing.
      c.login(null, id, null);
      peers.add(c);
      return c;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static boolean online(RtmClient c, String id) {
    AtomicBoolean on = new AtomicBoolean();
    c.queryPeersOnlineStatus(Collections.singleton(id), new ResultCallback<Map<String, Boolean>>() {
      @Override public void onSuccess(Map<String, Boolean> r) { on.set(Boolean.TRUE.equals(r.get(id))); }
      @Override public void onFailure(ErrorInfo e) {}
    });
    // Idling the main looper runs any queued callback before the flag is read. On failure or no
    // reply the result stays false, so waitUntil polls again.
    shadowOf(Looper.getMainLooper()).idle();
    return on.get();
  }

  /** A text message as TextChatPresenter.sendMessage builds it on the sender's side. */
  private static void sendText(RtmClient from, String fromId, String name, String text) throws Exception {
    // For example, sender "1001" gives userID 1001 and meID 2001. The nick name becomes the title
    // the tests expect on the notification.
    JSONObject e = new JSONObject().put("meID", 2001).put("userID", Integer.parseInt(fromId)).put("self", 0)
        .put("read", 0).put("other_nick_name", name).put("message_info", text).put("message_type", 0);
    SendMessageOptions o = new SendMessageOptions();
    o.enableOfflineMessaging = true;
    // The message body is "00" followed by the JSON text. Offline messaging is turned on, and no
    // delivery callback is passed.
    from.sendMessageToPeer("2001", from.createMessage("00" + e), o, null);
  }

  /**
   * This counts stored rows whose UserID is the sender. Tests poll it to know the message arrived
   * and was saved before they send the push.
   */
  private long stored(int fromId) {
    return ((JoApplication) app).getDaoSession().getTextMessageEntityDao().queryBuilder()
        .where(TextMessageEntityDao.Properties.UserID.eq(fromId)).count();
  }

  /** Taps the notification and returns the screen it opens. */
  private Intent tap(Notification n) throws Exception {
    n.contentIntent.send();
    // This returns null when the content intent started no activity.
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void chatPushInBackgroundPostsNotificationOpeningThatChat() throws Exception {
    homeInBackground();
    sendText(peer("1001"), "1001", "Lina", "hello");
    TestSupport.waitUntil(() -> stored(1001) == 1);
    push("Lina", "hello");
    // Chat notifications are read under id 1.
    Notification n = shadowOf(nm).getNotification(1);
    assertEquals("Lina", shadowOf(n).getContentTitle().toString());
    assertNull(n.fullScreenIntent); // a message does not take over the screen
    Intent opened = tap(n);
    assertEquals(TextChatActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(1001, opened.getIntExtra("user_id", 0));
  }

  @Test
  public void pushForOpenChatPostsNoneOthersDo() throws Exception {
    homeInBackground();
    ActivityController<TextChatActivity> chat = Robolectric.buildActivity(TextChatActivity.class,
        TextChatActivity.createIntent(app, 1001, "Lina", "", false, 1)).setup();
    // The chat with 1001 stays as the last open screen while the app is in the background.
    chat.pause().stop(); // the user leaves the app with the chat open
    sendText(peer("1001"), "1001", "Lina", "are you there?");
    TestSupport.waitUntil(() -> stored(1001) == 1);
    push("Lina", "are you there?");
    // The push for the chat that is already open must not post a notification.
    assertNull(shadowOf(nm).getNotification(1));

    sendText(peer("1002"), "1002", "Maya", "hi");
    TestSupport.waitUntil(() -> stored(1002) == 1);
    push("Maya", "hi");
    // A push from a different sender still posts under id 1, and tapping it opens 1002's chat
    // rather than 1001's.
    assertEquals(1002, tap(shadowOf(nm).getNotification(1)).getIntExtra("user_id", 0));
  }

  @Test
  public void incomingCallInBackgroundPostsNotificationClearedOnReturn() throws Exception {
    homeInBackground();
    RtmClient caller = peer("1001");
    caller.getRtmCallManager().sendLocalInvitation(caller.getRtmCallManager().createLocalInvitation("2001"), null);
    // The call notification uses id 9999 and appears asynchronously after the invitation arrives,
    // hence the wait.
    TestSupport.waitUntil(() -> shadowOf(nm).getNotification(9999) != null);
    Notification n = shadowOf(nm).getNotification(9999);
    // An ongoing flag plus a full-screen intent mark the call as something the screen should show,
    // unlike the chat case.
    assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    assertNotNull(n.fullScreenIntent);
    Intent opened = tap(n);
    assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());

    // Starting Home with the tapped intent brings the app back to the foreground. After that, the
    // call notification must be gone.
    Robolectric.buildActivity(HomeActivity.class, opened).setup(); // back in the app
    assertNull(shadowOf(nm).getNotification(9999));
  }

  @Test
  public void uncaughtExceptionLeavesCrashLog() throws Exception {
    Thread t = new Thread(() -> {
      throw new IllegalStateException("boom in worker");
    }, "worker");
    t.start();
    // The uncaught-exception handler runs on the dying thread, so join returns only after it has
    // finished writing.
    t.join();
    // The crash log directory is Documents/log under the app's external files directory, and it
    // must hold exactly one file.
    File dir = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "log");
    File[] logs = dir.listFiles();
    assertNotNull(logs);
    assertEquals(1, logs.length);
    // The file is read as UTF-8, and the check looks for both the exception class and its message.
    String text = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
    assertTrue(text.contains("IllegalStateException: boom in worker"));
  }
}
