/*
 * Drives the chat and call screens into their coin and VIP dialogs under Robolectric and checks
 * that purchases made from them reach the backend balance. Each test starts from the 500-coin
 * account that setUp signs in. It spends coins through the backend with gifts so the screen meets
 * a shortage, then clicks through dialogs found by view id or by text, polling the main looper
 * with waitUntil. A click is expected to be refused unless FakeBilling.setNextPurchase named the
 * product first, so the tests see a failure dialog before they make a paid retry. Each activity
 * opened through open is kept in screens, and tearDown destroys it before the RTC engine,
 * preferences, backend and billing are reset.
 */
package com.dorrovio.lite.main;

import static com.dorrovio.lite.main.TestSupport.shownDialogWith;
import static com.dorrovio.lite.main.TestSupport.waitUntil;
import static com.dorrovio.lite.main.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import com.android.billingclient.api.FakeBilling;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.mvp.ui.activity.GetCoinsActivity;
import com.dorrovio.lite.main.mvp.ui.activity.TextChatActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VideoChatReceiverActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VideoInvitationActivity;
import com.google.gson.JsonObject;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The coin and VIP dialogs that chat and calls open, and buying from them through the billing stand-in. */
@RunWith(AppTestRunner.class)
public class PaymentDialogsTest {
  private Application app;
  private String token;
  /**
   * Holds the controller of each activity opened through open, in order. tearDown walks the whole
   * list, and the invitation test takes the last entry to drive that screen's lifecycle.
   */
  private final List<ActivityController<?>> screens = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // These are granted before any screen opens, so the video call screens find the camera and
    // microphone permissions already held.
    shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    // signIn also stores this user's id and token in preferences, so screens opened later act as
    // this user. The returned token is kept for the test's own direct backend calls.
    token = TestSupport.signIn("+15550002001", "user2001").get("token").getAsString(); // 500 coins
  }

  @After
  public void tearDown() {
    // Skips activities that are already destroyed, so each one is torn down once.
    for (ActivityController<?> c : screens) if (!c.get().isDestroyed()) c.pause().stop().destroy();
    RtcEngine.destroy();
    // Idling after the engine is destroyed runs what the teardown posted. Only then are
    // preferences, backend and billing cleared for the next test.
    shadowOf(Looper.getMainLooper()).idle();
    SPStaticUtils.clear();
    BackendServer.reset();
    FakeBilling.reset();
  }

  private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
    // setup takes the activity through create, start and resume. The controller is recorded so
    // tearDown can undo it.
    ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
    screens.add(c);
    return c.get();
  }

  private JsonObject get(String path) throws Exception {
    return TestSupport.get(path, token);
  }

  private int backendCoins() throws Exception {
    // Reads the balance straight from the backend, whatever the screen currently shows.
    return get("api/me/coin").get("data").getAsInt();
  }

  private void giveGifts(int to, int... gifts) throws Exception {
    for (int g : gifts) {
      JsonObject give = new JsonObject();
      give.addProperty("to_uid", to);
      give.addProperty("gift_id", g);
      // Each gift is checked for code "0", so a refused gift fails the test at once instead of
      // leaving an unexpected balance.
      assertEquals("0", TestSupport.post("api/gifts/give", give, token).get("code").getAsString());
    }
  }

  /** The first row of a list once it is laid out and priced by the store. */
  private static View pricedRow(RecyclerView list, int priceId) {
    // Measuring and laying out at a fixed 1080 by 1920 makes the list create its rows. Before that
    // getChildCount is 0 and the method returns null.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    if (list.getChildCount() == 0) return null;
    TextView price = list.getChildAt(0).findViewById(priceId);
    // A price not yet starting with "$" means the store's details have not arrived. Returning null
    // keeps an enclosing waitUntil polling.
    return price != null && price.getText().toString().startsWith("$") ? list.getChildAt(0) : null;
  }

  private TextChatActivity openChat() {
    // Opens the chat with user 1001, the same peer the test's backend messages are addressed to.
    return open(TextChatActivity.class, TextChatActivity.createIntent(app, 1001, "Lina", "", false, 1));
  }

  @Test
  public void chatShortOfCoinsOffersCoinDialogsAndBuysFromThem() throws Exception {
    giveGifts(1002, 5, 4, 3, 1, 1); // all 500 coins
    JsonObject peer = new JsonObject();
    peer.addProperty("uid", 1001);
    // Sending three messages straight to the backend uses up the free ones, so the next message
    // typed in the screen needs coins.
    for (int i = 0; i < 3; i++) TestSupport.post("api/chat/message/send", peer, token); // the free messages
    TextChatActivity chat = openChat();
    TextView balance = chat.findViewById(R.id.tv_coin_value);
    // Waiting for "0" proves the screen has loaded the balance left after the gifts.
    waitUntil(() -> "0".contentEquals(balance.getText()));

    // A gift without coins: the lack-of-coins dialog, whose OK opens the coin dialog with the store's prices.
    chat.findViewById(R.id.gift_view).performClick();
    waitUntil(() -> chat.findViewById(R.id.recyclerView) != null
        && ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
    RecyclerView gifts = chat.findViewById(R.id.recyclerView);
    // measure(0, 0) passes unspecified specs. Laying out then creates the view holder for position
    // 0 so it can be clicked.
    gifts.measure(0, 0);
    gifts.layout(0, 0, 1080, 1000);
    gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
    waitUntil(() -> shownDialogWith(R.id.btn_ok) != null);
    shownDialogWith(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
    // The coin dialog is only accepted once its first row carries a store price, and pricedRow
    // lays the list out for that check.
    waitUntil(() -> shownDialogWith(R.id.rec_list_coin_buy) != null
        && pricedRow(shownDialogWith(R.id.rec_list_coin_buy).findViewById(R.id.rec_list_coin_buy), R.id.tv_coin_price) != null);
    // It is dismissed so that later shownDialogWith lookups cannot find it again.
    shownDialogWith(R.id.rec_list_coin_buy).dismiss();

    // A message without coins: the coin tips dialog; unpaid, the chat offers the failure dialog, whose retry is paid.
    ((EditText) chat.findViewById(R.id.et_text_chat)).setText("are you there?");
    chat.findViewById(R.id.textSendView).performClick();
    waitUntil(() -> shownDialogWith(R.id.rl_first_coin_board) != null
        && ((TextView) shownDialogWith(R.id.rl_first_coin_board).findViewById(R.id.tv_first_coin_value)).getText().toString().startsWith("$"));
    // No purchase is named yet, so the store refuses this one and the chat is expected to show its
    // failure dialog.
    shownDialogWith(R.id.rl_first_coin_board).findViewById(R.id.rl_first_coin_board).performClick();
    String retry = app.getString(R.string.pay_error_confirm);
    // The failure dialog has no id of its own to look up, so it is found among the showing dialogs
    // by its retry button's text.
    waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && withText(d.getWindow().getDecorView(), retry) != null));
    Dialog failure = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && withText(d.getWindow().getDecorView(), retry) != null).findFirst().get();
    // The refused purchase credited nothing.
    assertEquals(0, backendCoins());
    FakeBilling.setNextPurchase("com.dorrovio.lite.main_270");
    withText(failure.getWindow().getDecorView(), retry).performClick();
    // The retry pays for the 270-coin product, taking both the screen and the backend from 0 to
    // 270.
    waitUntil(() -> "270".contentEquals(balance.getText()));
    assertEquals(270, backendCoins());
    // The purchase reached the analytics (Facebook stand-in) through PurchaseEventTracker.
    assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").stream().anyMatch(l -> l.msg.contains("purchase_new")));
    // The VIP dialog, built after the coin dialog had the prices loaded, is priced too.
    chat.findViewById(R.id.vip_view).performClick();
    // The VIP dialog counts as priced once its one-month value reads "$19.99".
    waitUntil(() -> shownDialogWith(R.id.ll_vip_one_month_board) != null
        && "$19.99".contentEquals(((TextView) shownDialogWith(R.id.ll_vip_one_month_board).findViewById(R.id.tv_vip_one_month_value)).getText()));
    shownDialogWith(R.id.ll_vip_one_month_board).dismiss();
  }

  @Test
  public void chatVipDialogBuysVip() throws Exception {
    TextChatActivity chat = openChat();
    chat.findViewById(R.id.vip_view).performClick();
    waitUntil(() -> shownDialogWith(R.id.ll_vip_one_month_board) != null
        && "$19.99".contentEquals(((TextView) shownDialogWith(R.id.ll_vip_one_month_board).findViewById(R.id.tv_vip_one_month_value)).getText()));
    // The product is named before the first click, so the click pays without any failure dialog.
    FakeBilling.setNextPurchase("com.dorrovio.lite.main_one_month");
    shownDialogWith(R.id.ll_vip_one_month_board).findViewById(R.id.ll_vip_one_month_board).performClick();
    // BooleanSupplier cannot throw checked exceptions, so a failed request is rethrown as an
    // AssertionError. The wait then ends once the backend reports is_vip.
    waitUntil(() -> {
      try {
        return get("api/me").getAsJsonObject("data").get("is_vip").getAsBoolean();
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
  }

  @Test
  public void callingWithoutEnoughCoinsOffersRecharge() throws Exception {
    giveGifts(1002, 5, 4, 2); // 50 coins left, the host asks 60 a minute
    // As VideoInvitationLaunchCallback opens the invitation once the permissions are granted.
    Intent call = new Intent(app, VideoInvitationActivity.class).putExtra("id", 1001).putExtra("price", 60)
        .putExtra("nick_name", "Lina").putExtra("portrait", "");
    // Opening with a price of 60 against a balance of 50 is expected to bring up the shortage
    // dialog with its recharge button.
    VideoInvitationActivity inviting = open(VideoInvitationActivity.class, call);
    waitUntil(() -> shownDialogWith(R.id.btn_recharge) != null);
    Dialog shortage = shownDialogWith(R.id.btn_recharge);
    assertTrue(((TextView) shortage.findViewById(R.id.tv_price)).getText().toString().contains("60"));
    shortage.findViewById(R.id.btn_recharge).performClick();
    // The recharge button starts GetCoinsActivity with the "type" extra set to 1.
    Intent recharge = shadowOf(inviting).getNextStartedActivity();
    assertEquals(GetCoinsActivity.class.getName(), recharge.getComponent().getClassName());
    assertEquals(1, recharge.getIntExtra("type", 0));

    // Back with enough coins (here a friend's referral code's 50): the dialog closes and the call goes on.
    JsonObject omar = new JsonObject();
    omar.addProperty("phone", "+15550002002");
    omar.addProperty("password", "user2002");
    // A second account signs in only through the backend. Its referral code, accepted under this
    // user's token, brings the balance from 50 to 100.
    String omarToken = TestSupport.post("api/user/login", omar, null).getAsJsonObject("data").get("token").getAsString();
    JsonObject aff = new JsonObject();
    aff.add("aff_code", TestSupport.post("api/me/aff", new JsonObject(), omarToken).getAsJsonObject("data").get("aff_code"));
    TestSupport.post("api/user/aff/accept", aff, token);
    ActivityController<?> controller = screens.get(screens.size() - 1);
    // Pausing and resuming the invitation's controller mirrors coming back from the coin screen.
    // With 100 coins against 60 the test expects the dialog to close and the screen to stay open.
    controller.pause().resume();
    waitUntil(() -> !shortage.isShowing());
    assertFalse(inviting.isFinishing());
  }

  @Test
  public void callRunningLowBuysMoreTimeFromTheCoinDialog() throws Exception {
    giveGifts(1002, 5, 3); // 140 coins: the first minute leaves 80, two minutes of talk
    JsonObject body = new JsonObject();
    body.addProperty("called_user_account", 1001);
    // The prepared order's id serves both as the video id passed to the screen and as the channel
    // name the second engine joins below.
    JsonObject prepared = TestSupport.post("api/video/prepare", body, token).getAsJsonObject("data");
    int videoId = prepared.get("order_id").getAsInt();
    // As VideoInvitationActivity opens the call screen once the host accepted; then the host's engine joins.
    VideoChatReceiverActivity screen = open(VideoChatReceiverActivity.class,
        VideoChatReceiverActivity.newIntent(app, 1001, videoId, prepared.get("caller_agora_token").getAsString(), 60));
    // A second engine joins that channel as user 1001, standing for the host's side of the call.
    RtcEngine.create(app, "host-app", new IRtcEngineEventHandler() {}).joinChannel(null, String.valueOf(videoId), null, 1001);
    TextView coins = screen.findViewById(R.id.tv_rest_coin);
    View countdown = screen.findViewById(R.id.ll_count_down);
    // 80 is 140 minus the first minute's 60. The countdown is shown while the remaining coins run
    // low.
    waitUntil(() -> "80".contentEquals(coins.getText()) && countdown.getVisibility() == View.VISIBLE);

    screen.findViewById(R.id.iv_buy_coin).performClick();
    waitUntil(() -> shownDialogWith(R.id.rec_list_coin_buy) != null
        && pricedRow(shownDialogWith(R.id.rec_list_coin_buy).findViewById(R.id.rec_list_coin_buy), R.id.tv_coin_price) != null);
    RecyclerView products = shownDialogWith(R.id.rec_list_coin_buy).findViewById(R.id.rec_list_coin_buy);
    // No product is named, so this purchase is refused.
    pricedRow(products, R.id.tv_coin_price).performClick(); // unpaid: the call's failure dialog
    String ok = app.getString(R.string.ok);
    // The call screen's failure dialog is found by its pay_fail text rather than by a view id.
    waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
        && withText(d.getWindow().getDecorView(), app.getString(R.string.pay_fail)) != null));
    Dialog failure = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
        && withText(d.getWindow().getDecorView(), app.getString(R.string.pay_fail)) != null).findFirst().get();
    // The refused purchase left the balance at 80.
    assertEquals(80, backendCoins());
    FakeBilling.setNextPurchase("com.dorrovio.lite.main_270");
    // The dialog's OK button retries, and this time it pays: 80 plus 270 gives 350, and with that
    // balance the countdown is expected to hide.
    withText(failure.getWindow().getDecorView(), ok).performClick();
    waitUntil(() -> "350".contentEquals(coins.getText()) && countdown.getVisibility() == View.GONE);
    assertEquals(350, backendCoins());
  }
}
