/*
 * UI tests for the profile screen, run against the local backend that the test runner starts.
 * setUp signs a user in through TestSupport. open starts the screen and waits until the backend's
 * user info has replaced the layout's placeholder. laidOut waits for a list's item count and then
 * forces a layout, so child views exist to click. tearDown drains the main looper, clears shared
 * preferences and resets the backend, so no test sees another's state.
 */
package com.dorrovio.lite.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.mvp.ui.activity.AnchorDetailActivity;
import com.dorrovio.lite.main.mvp.ui.activity.TextChatActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VideoInvitationActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A profile opened by Tom (a signed-in user) from a hosts list: gifts, private media, chat, video call, report. */
@RunWith(AppTestRunner.class)
public class AnchorDetailTest {
  private Application app;
  private String token;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // The token is kept for backend calls the test makes directly, outside the app's UI.
    token = TestSupport.signIn("+15550002001", "user2001").get("token").getAsString();
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
    SPStaticUtils.clear();
    BackendServer.reset();
  }

  /** The profile as LangAnchorsFragment opens it, once the backend's user info is shown. */
  private AnchorDetailActivity open(int id, String nick) {
    // These are the extras the hosts list passes; the screen shows them first and loads the rest
    // from the backend by id.
    Intent intent = new Intent(app, AnchorDetailActivity.class).putExtra("id", id).putExtra("nick_name", nick)
        .putExtra("portrait", "files/p1.png").putExtra("age", 24).putExtra("nationality", "US")
        .putExtra("about_me", "").putExtra("online", 1).putExtra("gender", 2);
    AnchorDetailActivity detail = Robolectric.buildActivity(AnchorDetailActivity.class, intent).setup().get();
    // "Liker num" is the layout's placeholder text; once it changes, the backend's response has
    // reached the screen.
    TestSupport.waitUntil(() -> !"Liker num".contentEquals(((TextView) detail.findViewById(R.id.tv_liker_num)).getText()));
    return detail;
  }

  private static RecyclerView laidOut(AnchorDetailActivity detail, int id, int count) {
    RecyclerView list = detail.findViewById(id);
    // The adapter is filled asynchronously, so the count is awaited first; laying out earlier
    // would give an empty list.
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == count);
    // Robolectric does not lay views out on its own, so without this fixed 1080x1920 measure and
    // layout the list has no child views.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list;
  }

  @Test
  public void hostShowsGiftsReceivedAndUserGiftsSent() {
    // Id 1001 is a host, so the list shows gifts received; 2002 is a user, so it shows gifts sent.
    // The counts come from the backend's data.
    laidOut(open(1001, "Lina"), R.id.rect_list_gifts, 2); // Lina got gifts 4 and 1
    laidOut(open(2002, "Omar"), R.id.rect_list_gifts, 3); // Omar gave gifts 4, 2 and 5
  }

  @Test
  public void unlockedPhotoShowsAndUnlockedVideoPlays() throws Exception {
    JsonObject unlock = new JsonObject();
    // Unlocking item 3 through the API first makes the video playable without a purchase step.
    unlock.addProperty("id", 3); // Tom bought dance.mp4 before
    TestSupport.post("api/private/unlock", unlock, token);
    RecyclerView media = laidOut(open(1001, "Lina"), R.id.rect_list_private_video, 3);
    media.getChildAt(0).performClick(); // beach.png, free
    Dialog viewer = ShadowDialog.getLatestDialog();
    assertTrue(viewer.isShowing());
    // The third row is the unlocked video; it is handed to an outside player through ACTION_VIEW
    // with a video type.
    media.getChildAt(2).performClick();
    Intent play = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, play.getAction());
    assertEquals("video/*", play.getType());
    assertTrue(play.getDataString().endsWith("files/dance.mp4"));
  }

  @Test
  public void chatAndVideoCallStartTheirScreens() {
    // Granting camera and microphone up front lets the call screen start without a permission
    // prompt.
    shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    AnchorDetailActivity detail = open(1001, "Lina");
    detail.findViewById(R.id.bt_chat).performClick();
    Intent chat = shadowOf(app).getNextStartedActivity();
    assertEquals(TextChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals(1001, chat.getIntExtra("user_id", 0));
    assertEquals("Lina", chat.getStringExtra("nick_name"));
    assertEquals(1, chat.getIntExtra("online", 0));

    shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce
    detail.findViewById(R.id.ll_video_chat_board).performClick();
    Intent call = shadowOf(app).getNextStartedActivity();
    assertEquals(VideoInvitationActivity.class.getName(), call.getComponent().getClassName());
    assertEquals(1001, call.getIntExtra("id", 0));
    // The intent from open carries no price, so 60 can only have come from the backend's user
    // info.
    assertEquals(60, call.getIntExtra("price", 0)); // Lina's price from the backend
    assertEquals("Lina", call.getStringExtra("nick_name"));
  }

  @Test
  public void plainReportReachesTheBackend() throws Exception {
    AnchorDetailActivity detail = open(1001, "Lina");
    detail.findViewById(R.id.iv_edit).performClick();
    // The report dialog is the latest dialog shown after tapping the edit icon.
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.et_report_content)).setText("fake photos");
    dialog.findViewById(R.id.bt_report).performClick();
    // The report is sent asynchronously, so the test polls the backend's record of it instead of
    // asserting at once.
    TestSupport.waitUntil(() -> "fake photos".equals(BackendServer.lastReportAbout(1001)));
    // A plain report must not also blacklist the host, so the user's blacklist stays empty.
    assertEquals(0, TestSupport.get("api/blacklist", token).getAsJsonArray("data").size());
  }
}
