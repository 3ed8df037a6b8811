/*
 * End-to-end tests of text chat, the inbox on Home's messages page and the official notices, run
 * against the local backend. setUp starts a second messaging client logged in as the host, and its
 * listener collects every text it receives into hostInbox. signInHome signs the app's user in and
 * waits until that client sees the user online, so later messages have a live recipient. hostSends
 * builds the prefixed JSON the app itself sends, hostReceived waits for and removes one message of
 * a given type, and stored reads the local message table for this pair. tearDown logs both clients
 * out, destroys the opened screens and resets preferences, backend and the history singleton.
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
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.app.JoApplication;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.app.greendao.TextMessageEntityDao;
import com.dorrovio.lite.main.app.manager.VoiceRecorder;
import com.dorrovio.lite.main.app.utils.ConstantClassField;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;
import com.dorrovio.lite.main.mvp.ui.activity.TextChatActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import backend.BackendServer;

/** Text chat with a host: the test plays the host with its own messaging client logged in as the host's id. */
@RunWith(AppTestRunner.class)
public class ChatTest {
  private static final int HOST = 1001;
  private Application app;
  private RtmClient host;
  /**
   * Synchronized because the messaging client's listener adds from its own thread while test code
   * reads and removes.
   */
  private final List<String> hostInbox = Collections.synchronizedList(new ArrayList<>());
  private ActivityController<HomeActivity> home;
  /**
   * Every opened chat is kept so tearDown can destroy any that a test left open.
   */
  private final List<ActivityController<TextChatActivity>> chats = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
    // A separate client instance lets the test act as the host on the same messaging service the
    // app uses.
    host = RtmClient.createInstance(app, "host-app", new HostListener());
    // The login result is not awaited; signInHome's polling only succeeds once this client can
    // query presence.
    host.login("t", String.valueOf(HOST), null);
  }

  @After
  public void tearDown() {
    host.logout(null);
    // The app's own client is the one RtmManager holds; logging it out ends the session that
    // Home's presenter started.
    io.agora.rtm.RtmClient me = com.dorrovio.lite.main.app.chat.rtm.RtmManager.getInstance().getRtmClient();
    me.logout(null);
    for (ActivityController<TextChatActivity> c : chats) if (!c.get().isDestroyed()) c.pause().stop().destroy(); // leaves NotiManager's chatting set
    // Home is destroyed after the chats, mirroring the app's back stack.
    if (home != null) home.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idle();
    SPStaticUtils.clear();
    BackendServer.reset();
    com.dorrovio.lite.main.app.chat.rtm.HistoryMessageManager.getInstance().remove(HOST); // the singleton outlives this test's database
  }

  /** Signs in and opens Home, whose presenter logs the app into messaging with the backend's token. */
  private void signInHome(String phone, String password) throws Exception {
    TestSupport.signIn(phone, password);
    home = Robolectric.buildActivity(HomeActivity.class).setup();
    // signIn stored the user id in preferences; that id is also the user's name on the messaging
    // service.
    String me = String.valueOf(SPStaticUtils.getInt("user_id"));
    // A one-element array lets the callback set the value that the polling lambda returns.
    boolean[] online = {false};
    waitUntil(() -> {
      // The answer arrives asynchronously, so each poll sends a new query and a true result is
      // seen on a later round; failures leave it false and polling continues.
      host.queryPeersOnlineStatus(Collections.singleton(me), new ResultCallback<Map<String, Boolean>>() {
        @Override public void onSuccess(Map<String, Boolean> m) { online[0] = m.get(me); }
        @Override public void onFailure(ErrorInfo e) {}
      });
      return online[0];
    });
  }

  /** The chat as a host's chat button or a conversation row opens it. */
  private ActivityController<TextChatActivity> openChat() {
    // Opens the chat with the host using the same factory the app's own callers use.
    Intent intent = TextChatActivity.createIntent(app, HOST, "Lina", "", false, 1);
    ActivityController<TextChatActivity> c = Robolectric.buildActivity(TextChatActivity.class, intent).setup();
    chats.add(c);
    return c;
  }

  /** What the host's app sends: the type prefix and the JSON the sender's TextChatPresenter builds. */
  private void hostSends(String text) {
    JsonObject o = new JsonObject();
    o.addProperty("meID", SPStaticUtils.getInt("user_id"));
    o.addProperty("userID", HOST);
    // self 0 marks a message from the other side, which is how the receiving side stores incoming
    // rows.
    o.addProperty("self", 0);
    o.addProperty("read", 0);
    o.addProperty("other_nick_name", "Lina");
    o.addProperty("other_portrait", "p.png");
    o.addProperty("message_info", text);
    o.addProperty("message_type", 0);
    SendMessageOptions options = new SendMessageOptions();
    // The message is addressed to the app user's id, and the null callback means delivery is not
    // awaited; tests poll for its effects instead.
    host.sendMessageToPeer(String.valueOf(SPStaticUtils.getInt("user_id")),
        host.createMessage(ConstantClassField.ChatTextType.TEXT.getPrefix() + o), options, null);
  }

  private JsonObject hostReceived(String prefix) {
    // Waits only for the given type, so messages of other types that arrive meanwhile stay in the
    // inbox.
    waitUntil(() -> hostInbox.stream().anyMatch(s -> s.startsWith(prefix)));
    String raw = hostInbox.stream().filter(s -> s.startsWith(prefix)).findFirst().get();
    // Removing the matched message lets a later call with the same prefix find the next one
    // instead of the same one.
    hostInbox.remove(raw);
    // The text after the type prefix is the JSON the sender built.
    return new JsonParser().parse(raw.substring(prefix.length())).getAsJsonObject();
  }

  private static boolean shows(View v, String text) {
    // isShown requires the text to be visible on screen, not merely present in a hidden view.
    if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }

  /** The message row as the screen lays it out. */
  private static boolean chatShows(Activity a, String text) {
    return shows(a.findViewById(R.id.rec_list_text_chat), text);
  }

  private List<TextMessageEntity> stored() {
    TextMessageEntityDao dao = ((JoApplication) app).getDaoSession().getTextMessageEntityDao();
    // Only rows between the signed-in user and the host, oldest first, so index 0 is the earliest
    // message.
    return dao.queryBuilder().where(TextMessageEntityDao.Properties.MeID.eq(SPStaticUtils.getInt("user_id")),
        TextMessageEntityDao.Properties.UserID.eq(HOST)).orderAsc(TextMessageEntityDao.Properties.Time).list();
  }

  @Test
  public void textReachesHostAndReplyIsShownStoredAndShownAgain() throws Exception {
    signInHome("+15550002001", "user2001");
    ActivityController<TextChatActivity> chat = openChat();
    TextChatActivity a = chat.get();
    ((EditText) a.findViewById(R.id.et_text_chat)).setText("hello Lina");
    a.findViewById(R.id.textSendView).performClick();

    JsonObject sent = hostReceived(ConstantClassField.ChatTextType.TEXT.getPrefix());
    assertEquals("hello Lina", sent.get("message_info").getAsString());
    // The JSON is written from the receiver's side: meID is the recipient (the host) and userID
    // the sender, the same layout that hostSends uses.
    assertEquals(2001, sent.get("userID").getAsInt());
    assertEquals(HOST, sent.get("meID").getAsInt());

    hostSends("hi Tom");
    waitUntil(() -> chatShows(a, "hi Tom"));
    // Both the sent and the received message are stored; waiting for two rows covers the
    // asynchronous insert.
    waitUntil(() -> stored().size() == 2);
    List<TextMessageEntity> rows = stored();
    assertEquals("hello Lina", rows.get(0).getMessageInfo());
    // self is 1 for the user's own message and 0 for the one received.
    assertEquals(1, rows.get(0).getSelf());
    assertEquals("hi Tom", rows.get(1).getMessageInfo());
    assertEquals(0, rows.get(1).getSelf());
    assertEquals("Lina", rows.get(1).getOtherNickName());

    chat.pause().stop().destroy();
    // A new chat opened after the first is destroyed must rebuild both messages from storage.
    TextChatActivity again = openChat().get();
    waitUntil(() -> chatShows(again, "hello Lina") && chatShows(again, "hi Tom"));
  }

  @Test
  public void scrollingAFullPageShortOfTheTopLoadsNothingMore() throws Exception {
    signInHome("+15550002001", "user2001");
    for (int i = 0; i < 49; i++) { // with the time divider, 50 rows: a full page
      TextMessageEntity m = new TextMessageEntity();
      m.setMeID(2001);
      m.setUserID(HOST);
      // Distinct times keep the stored order fixed for the query that orders by time.
      m.setTime(1000L + i);
      m.setMessageInfo("m" + i);
      ((JoApplication) app).getDaoSession().getTextMessageEntityDao().insert(m);
    }
    TextChatActivity a = openChat().get();
    RecyclerView list = a.findViewById(R.id.rec_list_text_chat);
    waitUntil(() -> list.getAdapter().getItemCount() == 50);
    // Scrolling to the middle and nudging fires the scroll listener without reaching the top, so
    // no further page is requested and the count stays at 50.
    list.scrollToPosition(25);
    list.scrollBy(0, 10);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(50, list.getAdapter().getItemCount());
  }

  @Test
  public void imageVoiceAndGiftAreSent() throws Exception {
    signInHome("+15550002001", "user2001");
    TextChatActivity a = openChat().get();

    // image: the picker answers with a file
    File img = new File(app.getCacheDir(), "pic.png");
    // Any bytes will do; the send only needs a readable file behind the picked URI.
    try (FileOutputStream out = new FileOutputStream(img)) { out.write(new byte[] {1, 2, 3}); }
    a.findViewById(R.id.iv_chatimage).performClick();
    Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    // receiveResult feeds the picker's answer back as if the user had chosen this file.
    shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
    JsonObject image = hostReceived(ConstantClassField.ChatTextType.IMAGE.getPrefix());
    assertEquals(1, image.get("message_type").getAsInt());
    // The message carries an http URL, so it refers to the uploaded image rather than the local
    // path.
    assertTrue(image.get("message_info").getAsString().startsWith("http"));

    // voice: hold to talk for a 3 s recording, released outside the cancel box
    a.findViewById(R.id.voice_view).performClick();
    // Tapping the voice icon switches the input row to the hold-to-talk button, which appears
    // asynchronously.
    waitUntil(() -> a.findViewById(R.id.tv_hold_talk).isShown());
    // the recorder's file (the recorder is a singleton made by the first chat in this JVM) holds 3 s of sound
    java.lang.reflect.Field f = VoiceRecorder.class.getDeclaredField("fileName");
    f.setAccessible(true);
    File rec = new File((String) f.get(VoiceRecorder.getInstance()));
    // MediaInfo(3000, 0) gives a 3000 ms duration and no preparation delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rec.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
    View talk = a.findViewById(R.id.tv_hold_talk);
    int[] at = new int[2];
    talk.getLocationOnScreen(at);
    long t = SystemClock.uptimeMillis();
    // Pressing one pixel inside the button's on-screen origin, and releasing at the same point,
    // keeps the release inside the button, so the recording is sent rather than cancelled.
    a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
    // Advances the main looper's clock 700 ms so that steps posted with a delay after the press
    // run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    rec.getParentFile().mkdirs();
    // The recording file is written by the test itself, so it exists when the send reads it.
    try (FileOutputStream out = new FileOutputStream(rec)) { out.write(new byte[] {4, 5}); }
    a.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
    JsonObject voice = hostReceived(ConstantClassField.ChatTextType.VOICE.getPrefix());
    // The 3000 ms that the player reports becomes 3 seconds in "during".
    assertEquals(3, voice.get("during").getAsInt());

    // gift: open the panel, pick the first gift; the backend charges it
    a.findViewById(R.id.gift_view).performClick();
    RecyclerView gifts = a.findViewById(R.id.recyclerView);
    // The gift panel's list is created and filled asynchronously, so the lookup is repeated on
    // each poll.
    waitUntil(() -> { RecyclerView g = a.findViewById(R.id.recyclerView); return g != null && g.getAdapter() != null && g.getAdapter().getItemCount() > 0; });
    gifts = a.findViewById(R.id.recyclerView);
    // A measure spec of 0 means unspecified size; the fixed layout afterwards creates the child
    // views that findViewHolderForAdapterPosition needs.
    gifts.measure(0, 0);
    gifts.layout(0, 0, 1080, 1000);
    gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
    JsonObject gift = hostReceived(ConstantClassField.ChatTextType.GIFT.getPrefix());
    // message_info holds the gift's id, "1" for the first gift in the panel.
    assertEquals("1", gift.get("message_info").getAsString());
    // The image, voice and gift messages are each stored once, giving three rows.
    assertEquals(3, stored().size());
  }

  @Test
  public void refusedTextIsMarkedFailedAndResentFromItsRow() throws Exception {
    signInHome("+15550002001", "user2001");
    JsonObject peer = new JsonObject();
    peer.addProperty("uid", HOST);
    String token = SPStaticUtils.getString("user_token");
    // Blacklisting the host through the API makes the backend refuse the user's messages to it.
    TestSupport.post("api/blacklist/add", peer, token);
    TextChatActivity a = openChat().get();
    ((EditText) a.findViewById(R.id.et_text_chat)).setText("one more try");
    a.findViewById(R.id.textSendView).performClick();
    waitUntil(() -> {
      chatShows(a, "one more try");
      View resend = a.findViewById(R.id.img_chat_item_text_send_text_resend);
      return resend != null && resend.getVisibility() == View.VISIBLE;
    });
    // The refused message never reached the host's client.
    assertTrue(hostInbox.isEmpty());
    TestSupport.post("api/blacklist/delete", peer, token);
    // Once the block is lifted, the row's resend icon sends the same text again.
    a.findViewById(R.id.img_chat_item_text_send_text_resend).performClick();
    assertEquals("one more try", hostReceived(ConstantClassField.ChatTextType.TEXT.getPrefix()).get("message_info").getAsString());
  }

  /** Home's messages page (MessageCallFragment > MessagesFragment), its list laid out. */
  private RecyclerView inbox() {
    ((android.support.v4.view.ViewPager) home.get().findViewById(2131297106)).setCurrentItem(2);
    // The layout is forced on every call, so a poll sees rows added since the last call.
    RecyclerView list = home.get().findViewById(R.id.rec_list_message);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list;
  }

  private View row(RecyclerView list, String text) {
    // Only the laid-out children are searched, so a row off screen is not found.
    for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
    return null;
  }

  @Test
  public void inboxListsConversationOpensItAndLongPressDeletesIt() throws Exception {
    signInHome("+15550002001", "user2001");
    hostSends("knock knock");
    waitUntil(() -> stored().size() == 1);
    waitUntil(() -> row(inbox(), "Lina") != null);
    View row = row(inbox(), "Lina");
    assertTrue(shows(row, "knock knock"));
    // The conversation has not been opened yet, so its unread dot shows.
    assertEquals(View.VISIBLE, row.findViewById(R.id.view_message_unread).getVisibility());

    row.performClick();
    Intent chat = shadowOf(home.get()).getNextStartedActivity();
    assertEquals(TextChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals(HOST, chat.getIntExtra("user_id", 0));

    // A long press opens a dialog whose delete button removes the conversation together with its
    // stored messages.
    row.performLongClick();
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    TestSupport.withText(d.getWindow().getDecorView(), app.getString(R.string.delete)).performClick();
    waitUntil(() -> stored().isEmpty());
    waitUntil(() -> row(inbox(), "Lina") == null);
    home.pause().resume(); // the unread message went with its conversation: no dot at Home
    assertEquals(View.GONE, home.get().findViewById(R.id.iv_news_point).getVisibility());
  }

  @Test
  public void homeDotShowsForUnreadMessageAndGoesOnceThatChatIsRead() throws Exception {
    signInHome("+15550002001", "user2001");
    View dot = home.get().findViewById(R.id.iv_news_point);
    assertEquals(View.GONE, dot.getVisibility());
    hostSends("are you up?");
    // Home's dot turns on when the unread message arrives while Home is in front.
    waitUntil(() -> dot.getVisibility() == View.VISIBLE);

    // Pausing Home first mirrors the app leaving it for the chat screen.
    home.pause();
    ActivityController<TextChatActivity> chat = openChat();
    waitUntil(() -> chatShows(chat.get(), "are you up?"));
    chat.pause().stop().destroy();
    // Resuming Home re-checks unread state, and the opened chat has marked the message read.
    home.resume();
    assertEquals(View.GONE, dot.getVisibility());
  }

  @Test
  public void pullToRefreshTakesNamesFromBackend() throws Exception {
    signInHome("+15550002001", "user2001");
    hostSends("knock knock");
    // Waiting for the row's online indicator means the backend's data for the row has loaded
    // before the name is changed.
    waitUntil(() -> { View r = row(inbox(), "Lina"); return r != null && r.findViewById(R.id.tv_message_online).isShown(); });
    JsonObject login = new JsonObject();
    login.addProperty("phone", "+15550001001");
    login.addProperty("password", "host1001");
    // The test logs in as the host to rename it at the backend; the app keeps showing the old name
    // until it refreshes.
    String hostToken = TestSupport.post("api/user/login", login, null).getAsJsonObject("data").get("token").getAsString();
    JsonObject name = new JsonObject();
    name.addProperty("nick_name", "Lina B");
    TestSupport.post("api/me/update", name, hostToken);

    android.support.v4.widget.SwipeRefreshLayout swipe = (android.support.v4.widget.SwipeRefreshLayout) inbox().getParent();
    // mListener is the private field SwipeRefreshLayout calls on a pull; calling it directly runs
    // the same refresh path without a gesture.
    java.lang.reflect.Field f = swipe.getClass().getDeclaredField("mListener"); // what the pull gesture calls
    f.setAccessible(true);
    // The spinner is set on first, as a real pull does, so the test can wait for the screen to
    // turn it off when the refresh ends.
    swipe.setRefreshing(true);
    ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    waitUntil(() -> row(inbox(), "Lina B") != null && !swipe.isRefreshing());
  }

  @Test
  public void officialRowOpensNotices() throws Exception {
    signInHome("+15550002001", "user2001");
    waitUntil(() -> row(inbox(), app.getString(R.string.official_notice)) != null);
    // Robolectric records started activities but does not create them, so the notices screen is
    // built here from the recorded intent.
    row(inbox(), app.getString(R.string.official_notice)).performClick();
    Intent next = shadowOf(home.get()).getNextStartedActivity();
    Activity official = Robolectric.buildActivity(com.dorrovio.lite.main.mvp.ui.activity.OfficialActivity.class, next).setup().get();
    waitUntil(() -> {
      RecyclerView l = official.findViewById(R.id.recyclerView);
      // The list fills asynchronously, so it is laid out again on every poll before its text is
      // checked.
      l.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      l.layout(0, 0, 1080, 1920);
      return shows(l, "Welcome! Be kind and have fun.");
    });
    // the load-more footer asks for page 2, which is empty: the footer goes, each notice stays once
    RecyclerView list = official.findViewById(R.id.recyclerView);
    // Laying out again on each poll lets the footer bind and make its request; the test ends when
    // the count settles at 2.
    waitUntil(() -> { list.layout(0, 0, 1080, 1920); return list.getAdapter().getItemCount() == 2; });
  }

  private class HostListener implements RtmClientListener {
    /**
     * Keeps the raw text of every message the host receives; the other callbacks are not needed by
     * these tests.
     */
    @Override public void onMessageReceived(RtmMessage m, String from) { hostInbox.add(m.getText()); }
    @Override public void onConnectionStateChanged(int state, int reason) {}
    @Override public void onTokenExpired() {}
    @Override public void onPeersOnlineStatusChanged(Map<String, Integer> map) {}
  }
}
