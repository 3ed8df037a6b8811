/*
 * Drives the app's video-call screens end to end under Robolectric, with the test acting as host
 * 1001 through its own messaging client and video engine. setUp signs the user in on the backend
 * and logs the host in, and every test then opens the home screen, which waits until the host can
 * see 2001 online. Calls go out through callHost, and inCall carries one on until both sides are
 * in the channel. Incoming calls are sent by hostCalls. Rx timers run on the shared TestScheduler,
 * and the backend's clock is moved with BackendServer.advanceClock. tearDown returns every
 * singleton, preference and backend record to its starting state, so tests can run in any order.
 */
package com.dorrovio.lite.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.app.chat.call.CallManager;
import com.dorrovio.lite.main.app.chat.call.LocalInvitationHolder;
import com.dorrovio.lite.main.app.chat.call.RemoteInvitationHolder;
import com.dorrovio.lite.main.app.chat.call.VideoStateManager;
import com.dorrovio.lite.main.app.chat.rtm.RtmManager;
import com.dorrovio.lite.main.mvp.ui.activity.CallHistoryDetailActivity;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VideoChatReceiverActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VideoInvitationActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VideoResponseActivity;
import com.google.gson.JsonObject;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.RtmClient;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * One-to-one video calls between the signed-in user (2001) and a host (1001) that the test plays
 * with its own messaging client and video engine.
 */
@RunWith(AppTestRunner.class)
public class VideoCallTest {
  static final String HOST = "1001";
  private final TestScheduler clock = new TestScheduler();
  /**
   * Every screen opened through open(), kept so that tearDown can pause, stop and destroy it even
   * when the test fails halfway.
   */
  private final List<ActivityController<?>> screens = new ArrayList<>();
  /**
   * The host's call-signalling events ("canceled", "accepted", "refused"), appended by HostCalls
   * callbacks and polled by until(), hence the synchronized list.
   */
  private final List<String> hostCalls = Collections.synchronizedList(new ArrayList<>());
  /**
   * Events from the host's video engine, such as "joined 2001" once the user's stream enters the
   * channel.
   */
  private final List<String> hostVideo = Collections.synchronizedList(new ArrayList<>());
  private Application app;
  private RtmClient host;
  /**
   * The user's invitation as the host received it; set by HostCalls.onRemoteInvitationReceived, so
   * callHost waits for it to become non-null.
   */
  private RemoteInvitation toHost;
  /**
   * The invitation the host sends in hostCalls(), kept so tests can cancel it or compare its
   * content with the call screen's extras.
   */
  private LocalInvitation fromHost;
  private String userToken;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Granting these up front lets the call screens start without a permission dialog in the way.
    shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    RxJavaPlugins.setComputationSchedulerHandler(s -> clock); // the app's timers run on the test's clock
    // The user's backend session token, used by lastCall and by the direct API posts that set up
    // calls.
    userToken = TestSupport.signIn("+15550002001", "user2001").get("token").getAsString();
    host = RtmClient.createInstance(app, "host-app", null);
    // The listener is installed before login so that no invitation sent right after the user comes
    // online is missed.
    host.getRtmCallManager().setEventListener(new HostCalls());
    host.login(null, HOST, null);
  }

  @After
  public void tearDown() {
    for (ActivityController<?> c : screens) {
      try {
        c.pause().stop().destroy();
      } catch (RuntimeException ignored) {
        // already gone
      }
    }
    // Cleanup runs in reverse order of setup: screens first, then both messaging sessions, the
    // video engine and the call singletons. Without it, a later test would start with a call or
    // ringing state left over.
    host.logout(null);
    RtmManager.getInstance().getRtmClient().logout(null);
    RtcEngine.destroy();
    CallManager.getInstance().stopRinging();
    VideoStateManager.getInstance().reset();
    LocalInvitationHolder.setLocalInvitation(null);
    RemoteInvitationHolder.setRemoteInvitation(null);
    // Runs the main-looper work posted by the cleanup above before the scheduler hook, the stored
    // preferences and the backend store are reset.
    idle();
    RxJavaPlugins.reset();
    SPStaticUtils.clear();
    // Reloads the backend seed, which undoes coins, calls and tokens changed by the test.
    BackendServer.reset();
  }

  /** Lets the app's threads, the main looper and the test clock run until the condition holds. */
  private void until(BooleanSupplier condition) {
    TestSupport.waitUntil(condition, () -> clock.advanceTimeBy(20, TimeUnit.MILLISECONDS));
  }

  private void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
  }

  private <T extends Activity> T open(Class<T> type, Intent intent) {
    // setup() takes the activity through create, start and resume, as a launch would.
    ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
    screens.add(c);
    return c.get();
  }

  /** The next screen the given one started, opened as the system would. */
  private <T extends Activity> T next(Activity from, Class<T> type) {
    // A screen is started asynchronously, so this waits until the intent has been recorded.
    // getNextStartedActivity then consumes it, so each started screen can be taken only once.
    until(() -> shadowOf(from).peekNextStartedActivity() != null);
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return open(type, intent);
  }

  /** The home screen, once it has logged in to the messaging service as 2001. */
  private HomeActivity home() {
    HomeActivity home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
    // The host queries the user's presence; until this is true, an invitation to or from 2001
    // could not be delivered.
    until(() -> online("2001"));
    idle();
    return home;
  }

  private boolean online(String id) {
    Boolean[] r = new Boolean[1];
    // The callback fills r[0], and the loop below keeps the main looper running until it does; a
    // failed query raises an AssertionError in Result instead.
    host.queryPeersOnlineStatus(Collections.singleton(id), new Result<Map<String, Boolean>>(m -> r[0] = m.get(id)));
    while (r[0] == null) idle();
    return r[0];
  }

  private VideoInvitationActivity callHost(HomeActivity home) {
    // Asks the app to call user 1001. The test then takes the invitation screen this starts and
    // waits until the host has received the invitation.
    VideoInvitationActivity.startWithPermissions(home, 1001, 60, "Lina", "");
    VideoInvitationActivity inviting = next(home, VideoInvitationActivity.class);
    until(() -> toHost != null);
    return inviting;
  }

  /** The host's video engine joins the call's channel. */
  private void hostJoins(String channel) throws Exception {
    // A second engine, created under the host's identity, so that the test can see from the host's
    // side whether the user's video joins.
    RtcEngine engine = RtcEngine.create(app, "host-app", new IRtcEngineEventHandler() {
      @Override
      public void onUserJoined(int uid, int elapsed) {
        hostVideo.add("joined " + uid);
      }
    });
    engine.enableVideo();
    // The channel name is the call id from the invitation, and the host joins as uid 1001; 0 is
    // the engine's success code.
    assertEquals(0, engine.joinChannel(null, channel, null, 1001));
  }

  private JsonObject lastCall(String token) throws Exception {
    JsonObject body = new JsonObject();
    body.addProperty("page", 0);
    body.addProperty("size", 20);
    // The backend lists a user's calls newest first and pages from 0, so entry 0 of page 0 is the
    // call just made.
    return TestSupport.post("api/video/history", body, token).getAsJsonArray("data").get(0).getAsJsonObject()
        .getAsJsonObject("Video");
  }

  private String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** The user calls the host, who accepts and joins the channel: the call runs on both sides. */
  private VideoChatReceiverActivity inCall() throws Exception {
    VideoInvitationActivity inviting = callHost(home());
    // The content is two comma-separated fields, and the first is the call id, which is checked
    // below against the videoID extra and used as the channel name.
    String[] content = toHost.getContent().split(",");
    assertEquals("2001", toHost.getCallerId());
    assertEquals(2, content.length);

    // Accepting on the host's side is what makes the invitation screen give way to the call
    // screen.
    host.getRtmCallManager().acceptRemoteInvitation(toHost, null);
    VideoChatReceiverActivity call = next(inviting, VideoChatReceiverActivity.class);
    assertTrue(inviting.isFinishing());
    assertEquals(1001, call.getIntent().getIntExtra("remote_user_id", 0));
    assertEquals(content[0], String.valueOf(call.getIntent().getIntExtra("videoID", 0)));

    hostJoins(content[0]);
    // 440 is the balance the app shows after the backend's start call has charged the first
    // minute.
    until(() -> hostVideo.contains("joined 2001") && "440".equals(text(call, R.id.tv_rest_coin)));
    return call;
  }

  @Test
  public void hostAcceptsAndTheCallIsBilledAndEnded() throws Exception {
    VideoChatReceiverActivity call = inCall();
    assertEquals(1, lastCall(userToken).get("state").getAsInt()); // started on the backend: first minute paid

    // Moves the backend clock 60 s past the start, so the next billing sees elapsed/60 + 1 = 2
    // started minutes against 1 paid and charges a second minute.
    BackendServer.advanceClock(60);
    clock.advanceTimeBy(10, TimeUnit.SECONDS); // the heartbeat
    // The second minute takes 440 to 380, so the price is 60 coins a minute.
    until(() -> "380".equals(text(call, R.id.tv_rest_coin)));

    // Hanging up ends the call on the backend. No third minute is due at 60 s elapsed, so the
    // record closes as state 2 (ended after starting), with two minutes paid: 2 × 60 = 120.
    call.findViewById(R.id.iv_close_call).performClick();
    until(call::isFinishing);
    JsonObject record = lastCall(userToken);
    assertEquals(2, record.get("state").getAsInt());
    assertEquals(120, record.get("total_cost").getAsInt());
  }

  @Test
  public void textAndGiftsGoThroughTheCallChannel() throws Exception {
    VideoChatReceiverActivity call = inCall();
    List<String> heard = Collections.synchronizedList(new ArrayList<>());
    // The host joins the messaging channel named after the call id, which is where the app's call
    // screen sends its text and gifts.
    RtmChannel channel = host.createChannel(String.valueOf(call.getIntent().getIntExtra("videoID", 0)), new RtmChannelListener() {
      @Override
      public void onMessageReceived(RtmMessage message, RtmChannelMember from) {
        heard.add(from.getUserId() + ":" + message.getText());
      }

      @Override
      public void onMemberCountUpdated(int count) {}

      @Override
      public void onAttributesUpdated(List<RtmChannelAttribute> attributes) {}

      @Override
      public void onMemberJoined(RtmChannelMember member) {}

      @Override
      public void onMemberLeft(RtmChannelMember member) {}
    });
    channel.join(null);
    // Lets the join complete before the user sends, so that the host's listener hears the message.
    idle();

    ((EditText) call.findViewById(R.id.edt_text)).setText("hello");
    call.findViewById(R.id.btn_send_to_chat_list).performClick();
    // The host's own message, sent with the same "00" prefix the app puts on the user's text.
    channel.sendMessage(host.createMessage("00hi there"), null);
    RecyclerView messages = call.findViewById(R.id.recyclerView);
    // Two entries in the call screen's list: the user's "hello" and the host's "hi there".
    until(() -> heard.contains("2001:00hello") && messages.getAdapter().getItemCount() == 2);

    call.findViewById(R.id.btn_send_gift).performClick();
    until(() -> firstGift(call) != null);
    firstGift(call).performClick();
    // The gift is only checked by its "02" prefix and sender, since the gift payload depends on
    // the seeded gift list.
    until(() -> heard.stream().anyMatch(m -> m.startsWith("2001:02")));
  }

  private View firstGift(Activity call) {
    RecyclerView gifts = call.findViewById(R.id.gift_view_pager).findViewById(R.id.recyclerView);
    if (gifts == null) return null;
    // Without a measured size, the RecyclerView creates no child views, so getChildAt(0) would
    // stay null and the wait in the test would never end.
    gifts.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
    gifts.layout(0, 0, 320, 320); // the test layout leaves the gift page no height
    return gifts.getChildAt(0);
  }

  @Test
  public void hostRefusesAndTheInvitationScreenCloses() {
    VideoInvitationActivity inviting = callHost(home());
    // The response is set before refusing, so that it travels with the refusal to the inviting
    // screen.
    toHost.setResponse("0");
    host.getRtmCallManager().refuseRemoteInvitation(toHost, null);
    until(inviting::isFinishing);
    assertEquals(app.getString(R.string.call_receiver_reject), ShadowToast.getTextOfLatestToast());
    assertTrue(VideoStateManager.getInstance().isIdle());
    // A refusal must not lead on to a call screen.
    assertNull(shadowOf(inviting).getNextStartedActivity());
  }

  @Test
  public void userHangsUpBeforeTheHostAnswers() {
    VideoInvitationActivity inviting = callHost(home());
    // Cancelling before an answer must reach the host as a cancellation and leave the app idle.
    inviting.findViewById(R.id.iv_hang_up).performClick();
    until(() -> inviting.isFinishing() && hostCalls.contains("canceled"));
    assertTrue(VideoStateManager.getInstance().isIdle());
  }

  /** The host calls the user through the backend and the messaging service. */
  private VideoResponseActivity hostCalls(HomeActivity home) throws Exception {
    String hostToken = TestSupport.signIn("+15550001001", "host1001").get("token").getAsString();
    // The user's id and token are written to stored preferences as a signed-in app would hold
    // them.
    SPStaticUtils.put("user_id", 2001);
    SPStaticUtils.put("user_token", userToken);
    JsonObject body = new JsonObject();
    body.addProperty("called_user_account", 2001);
    // The host prepares the call on the backend with its own token, which creates the call record
    // and its id.
    JsonObject prepared = TestSupport.post("api/video/prepare", body, hostToken).getAsJsonObject("data");
    fromHost = host.getRtmCallManager().createLocalInvitation("2001");
    // Same "callId,token" content format the app sends when it calls out.
    fromHost.setContent(prepared.get("order_id").getAsInt() + "," + prepared.get("called_agora_token").getAsString());
    host.getRtmCallManager().sendLocalInvitation(fromHost, null);
    return next(home, VideoResponseActivity.class);
  }

  @Test
  public void incomingCallRingsAndAcceptingOpensTheCallScreen() throws Exception {
    HomeActivity home = home();
    VideoResponseActivity ringing = hostCalls(home);
    Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
    // Checked at once: ringing starts when the screen opens, before the caller's details load.
    assertTrue(shadowOf(vibrator).isVibrating());
    // The accept button is clickable only once the screen is ready, and clicking earlier would do
    // nothing.
    until(() -> "Lina".equals(text(ringing, R.id.tv_nike_name)) && ringing.findViewById(R.id.iv_accept).isClickable());

    ringing.findViewById(R.id.iv_accept).performClick();
    VideoChatReceiverActivity call = next(ringing, VideoChatReceiverActivity.class);
    // The host must hear the acceptance, not just the user's screen change.
    until(() -> hostCalls.contains("accepted"));
    assertEquals(fromHost.getContent().split(",")[0], String.valueOf(call.getIntent().getIntExtra("videoID", 0)));
    assertTrue(ringing.isFinishing());
  }

  @Test
  public void refusingAnIncomingCallAnswersTheHost() throws Exception {
    VideoResponseActivity ringing = hostCalls(home());
    ringing.findViewById(R.id.iv_hang_up).performClick();
    until(() -> hostCalls.contains("refused") && ringing.isFinishing());
    assertTrue(VideoStateManager.getInstance().isIdle());
  }

  @Test
  public void unansweredIncomingCallHangsUpByItself() throws Exception {
    VideoResponseActivity ringing = hostCalls(home());
    // Moves the app's Rx timers 70 s on while neither side answers.
    clock.advanceTimeBy(70, TimeUnit.SECONDS);
    until(ringing::isFinishing);
    assertTrue(VideoStateManager.getInstance().isIdle());
  }

  @Test
  public void hostCancellingClosesTheRingingScreen() throws Exception {
    VideoResponseActivity ringing = hostCalls(home());
    // The host withdraws its invitation, and the ringing screen must close by itself.
    host.getRtmCallManager().cancelLocalInvitation(fromHost, null);
    until(ringing::isFinishing);
    assertTrue(VideoStateManager.getInstance().isIdle());
  }

  @Test
  public void historyListsTheFinishedCallAndItsDetailOpens() throws Exception {
    JsonObject body = new JsonObject();
    body.addProperty("called_user_account", 1001);
    // The call is made and ended directly through the API, so the history holds one finished call
    // with 1001 before the home screen loads.
    int id = TestSupport.post("api/video/prepare", body, userToken).getAsJsonObject("data").get("order_id").getAsInt();
    body = new JsonObject();
    body.addProperty("video_id", id);
    TestSupport.post("api/video/start", body, userToken);
    // Ending a started call records it as state 2 (ended after starting).
    TestSupport.post("api/video/end", body, userToken);

    HomeActivity home = home();
    ((BottomNavigationView) home.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.home_navigation_follow);
    ((ViewPager) home.findViewById(R.id.vp_message_history_view_pager)).setCurrentItem(1);
    RecyclerView list = home.findViewById(R.id.rec_list_call_history);
    // The list fills after its page loads from the backend, so the test waits for it.
    until(() -> list.getChildCount() > 0);
    assertEquals("Lina", text(home, R.id.tv_call_history_name));

    list.getChildAt(0).performClick();
    Activity detail = next(home, CallHistoryDetailActivity.class);
    assertEquals("Lina", text(detail, R.id.tv_call_detail_name));
    RecyclerView calls = detail.findViewById(R.id.rec_list_calls);
    // One call in the detail list: the only one between 2001 and 1001 in this test.
    until(() -> calls.getAdapter().getItemCount() == 1 && text(detail, R.id.tv_call_detail_active).equals(app.getString(R.string.status_online)));
  }

  /**
   * Collects the host's call-signalling events; only the ones the tests check are recorded, and
   * the rest are left empty.
   */
  private class HostCalls implements RtmCallEventListener {
    @Override
    public void onRemoteInvitationReceived(RemoteInvitation invitation) {
      toHost = invitation;
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation invitation) {
      hostCalls.add("canceled");
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation invitation, String response) {
      hostCalls.add("accepted");
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation invitation, String response) {
      hostCalls.add("refused");
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation invitation) {}

    @Override
    public void onLocalInvitationCanceled(LocalInvitation invitation) {}

    @Override
    public void onLocalInvitationFailure(LocalInvitation invitation, int errorCode) {}

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation invitation) {}

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation invitation) {}

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation invitation, int errorCode) {}
  }

  /**
   * Adapts a lambda to the messaging client's callback; a failure is raised as an AssertionError
   * so that it is not silently dropped.
   */
  private static class Result<T> implements ResultCallback<T> {
    private final java.util.function.Consumer<T> then;

    Result(java.util.function.Consumer<T> then) {
      this.then = then;
    }

    @Override
    public void onSuccess(T value) {
      then.accept(value);
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
      throw new AssertionError(errorInfo.toString());
    }
  }
}
