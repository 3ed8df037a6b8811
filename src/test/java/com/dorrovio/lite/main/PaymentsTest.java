/*
 * Checks coin, VIP and album purchases end to end. Screens are built with Robolectric, the store's
 * answer is set through FakeBilling, and the backend is queried directly for the balance or the
 * VIP flags. A click with no product named by setNextPurchase is expected to be refused, keep the
 * balance and show a failure dialog whose retry then pays. Each test starts from the 500-coin
 * account that setUp signs in, and tearDown clears preferences and resets the backend and billing.
 * The last tests go from a host profile to the unlock screen and check its text, its result back
 * to the profile, and its offers when the coins run out.
 */
package com.dorrovio.lite.main;

import static com.dorrovio.lite.main.TestSupport.shownDialogWith;
import static com.dorrovio.lite.main.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.FakeBilling;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.ui.activity.AnchorDetailActivity;
import com.dorrovio.lite.main.mvp.ui.activity.GetCoinsActivity;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;
import com.dorrovio.lite.main.mvp.ui.activity.UnlockAlbumsActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VIPActivity;
import com.google.gson.JsonObject;
import com.jess.arms.base.DefaultAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Coins, VIP and album unlocks: Play Billing (stand-in) first, then the backend credits what was paid. */
@RunWith(AppTestRunner.class)
public class PaymentsTest {
  private Application app;
  private String token;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    token = TestSupport.signIn("+15550002001", "user2001").get("token").getAsString(); // 500 coins
  }

  @After
  public void tearDown() {
    SPStaticUtils.clear();
    BackendServer.reset();
    FakeBilling.reset();
  }

  private JsonObject get(String path) throws Exception {
    return TestSupport.get(path, token);
  }

  /**
   * Wraps the checked exception in an AssertionError so the method can be called inside waitUntil
   * lambdas.
   */
  private int backendCoins() {
    try {
      return get("api/me/coin").get("data").getAsInt();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Reads one boolean flag from the user record. It wraps failures the same way, for use inside
   * waitUntil.
   */
  private boolean backendSays(String flag) {
    try {
      return get("api/me").getAsJsonObject("data").get(flag).getAsBoolean();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** The coin screen with its balance and its products priced by the store. */
  private GetCoinsActivity openGetCoins() {
    // The screen is ready when the balance shows 500, exactly two product rows are laid out and
    // the first row's price starts with "$".
    GetCoinsActivity a = Robolectric.buildActivity(GetCoinsActivity.class, GetCoinsActivity.createIntent(app, 0)).setup().get();
    RecyclerView list = a.findViewById(R.id.rec_list_coin);
    TestSupport.waitUntil(() -> "500".contentEquals(balance(a).getText()) && list.getChildCount() == 2
        && ((TextView) list.getChildAt(0).findViewById(R.id.tv_coin_price)).getText().toString().startsWith("$"));
    return a;
  }

  /** The screen's own balance (the product items have a view of the same id). */
  private static TextView balance(Activity a) {
    // Searches only the direct children of the list's parent. A plain findViewById could return a
    // product row's view with the same id.
    ViewGroup root = (ViewGroup) a.findViewById(R.id.rec_list_coin).getParent();
    for (int i = 0; i < root.getChildCount(); i++) {
      if (root.getChildAt(i).getId() == R.id.tv_coin_value) return (TextView) root.getChildAt(i);
    }
    throw new AssertionError("no balance");
  }

  private static QMUIDialog payFailureDialog() {
    // Takes the first showing QMUIDialog, so no other dialog of that type may be showing when this
    // is called.
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d instanceof QMUIDialog && d.isShowing()) return (QMUIDialog) d;
    }
    return null;
  }

  @Test
  public void unpaidCoinPurchaseIsRefusedAndOffersRetry() throws Exception {
    GetCoinsActivity a = openGetCoins();
    RecyclerView list = a.findViewById(R.id.rec_list_coin);
    // No product is named, so the store refuses the purchase.
    list.getChildAt(0).performClick();
    TestSupport.waitUntil(() -> payFailureDialog() != null);
    View dialog = payFailureDialog().getWindow().getDecorView();
    assertTrue(withText(dialog, app.getString(R.string.pay_failure_message)) != null);
    // Neither the backend nor the screen changed after the refusal.
    assertEquals(500, backendCoins());
    assertEquals("500", balance(a).getText().toString());
    // The dialog's retry launches the same product again; this time the store answers paid.
    FakeBilling.setNextPurchase("com.dorrovio.lite.main_270");
    withText(dialog, app.getString(R.string.recharge_again)).performClick();
    // The paid retry gives 500 plus 270, which is 770.
    TestSupport.waitUntil(() -> "770".contentEquals(balance(a).getText()));
    assertEquals(770, backendCoins());
  }

  @Test
  public void paidCoinPurchaseIsConsumedAndCredited() throws Exception {
    GetCoinsActivity a = openGetCoins();
    RecyclerView list = a.findViewById(R.id.rec_list_coin);
    // Naming the product before the first click makes that click pay directly.
    FakeBilling.setNextPurchase("com.dorrovio.lite.main_270");
    list.getChildAt(0).performClick();
    TestSupport.waitUntil(() -> "770".contentEquals(balance(a).getText()));
    assertEquals(770, backendCoins());
  }

  @Test
  public void vipPurchasesRefusedUnpaidAndPaidMarkTheUserVip() throws Exception {
    VIPActivity a = Robolectric.buildActivity(VIPActivity.class).setup().get();
    TextView month = a.findViewById(R.id.tv_one_month_price), life = a.findViewById(R.id.tv_life_time_price);
    // Both buttons must show store prices before the click; otherwise the test would click an
    // unpriced product.
    TestSupport.waitUntil(() -> "$19.99".contentEquals(month.getText()) && "$49.99".contentEquals(life.getText()));
    a.findViewById(R.id.ll_one_month_vip).performClick(); // unpaid: the screen's failure dialog, its retry paid
    TestSupport.waitUntil(() -> payFailureDialog() != null);
    assertFalse(backendSays("is_vip"));
    FakeBilling.setNextPurchase("com.dorrovio.lite.main_one_month");
    // The VIP screen's failure dialog retries through a button labelled with the retry text.
    withText(payFailureDialog().getWindow().getDecorView(), app.getString(R.string.retry)).performClick();
    TestSupport.waitUntil(() -> backendSays("is_vip")); // monthly: a subscription, acknowledged
    assertFalse(backendSays("is_life_vip"));
    FakeBilling.setNextPurchase("com.dorrovio.lite.main_lifetime");
    // This time the product is named before the click, so there is no failure dialog in between.
    a.findViewById(R.id.ll_life_time_vip).performClick();
    TestSupport.waitUntil(() -> backendSays("is_life_vip")); // lifetime: in-app, consumed
  }

  @Test
  public void paidPurchaseNeverCreditedIsReplayedAtHome() throws Exception {
    // The store took the payment but the app never saw it (killed meanwhile): a second client of the store.
    BillingClient store = BillingClient.newBuilder(app).setListener((result, purchases) -> {}).enablePendingPurchases().build();
    store.startConnection(new BillingClientStateListener() {
      @Override public void onBillingSetupFinished(BillingResult result) {}
      @Override public void onBillingServiceDisconnected() {}
    });
    List<SkuDetails> details = new ArrayList<>();
    // launchBillingFlow takes SkuDetails, so the product's details are queried first and the test
    // waits for them.
    store.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList("com.dorrovio.lite.main_560"))
        .setType(BillingClient.SkuType.INAPP).build(), (result, list) -> details.addAll(list));
    TestSupport.waitUntil(() -> !details.isEmpty());
    FakeBilling.setNextPurchase("com.dorrovio.lite.main_560");
    // The flow is launched with a null activity, since no app screen takes part.
    store.launchBillingFlow(null, BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build());
    // HomeActivity is opened with user_type stored as 0 in preferences.
    SPStaticUtils.put("user_type", 0);
    Robolectric.buildActivity(HomeActivity.class).setup();
    // 500 plus 560 is 1060. The home screen found the purchase nobody had handled and had the
    // backend credit it.
    TestSupport.waitUntil(() -> backendCoins() == 1060);
  }

  /** A host's profile opened as a host list opens it, and a tap on a locked media (1: evening.png, a photo; 2: dance.mp4, a video of 10 coins). */
  private ShadowActivity.IntentForResult tapLockedMedia(RecyclerView[] list, int position) {
    // As a host list opens a profile (FollowItemClickListener): id, name, portrait.
    Intent profile = new Intent(app, AnchorDetailActivity.class).putExtra("id", 1001).putExtra("nick_name", "Host")
        .putExtra("portrait", System.getProperty("app.baseurl") + "files/p1.png");
    AnchorDetailActivity host = Robolectric.buildActivity(AnchorDetailActivity.class, profile).setup().get();
    RecyclerView videos = list[0] = host.findViewById(R.id.rect_list_private_video);
    // All three media items must be loaded before layout, or the child at the given position may
    // not exist.
    TestSupport.waitUntil(() -> videos.getAdapter().getItemCount() == 3);
    videos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    videos.layout(0, 0, 1080, 1920); // the list sits below the fold of the test screen
    // Child index and adapter position match because the list was laid out from its top edge.
    videos.getChildAt(position).performClick();
    ShadowActivity.IntentForResult unlock = shadowOf(host).getNextStartedActivityForResult();
    // The unlock screen is expected to be started for a result with request code 1001.
    assertEquals(1001, unlock.requestCode);
    return unlock;
  }

  @SuppressWarnings("unchecked")
  @Test
  public void unlockingAPrivateVideoReturnsItToTheProfile() throws Exception {
    // A one-slot array lets tapLockedMedia hand back the profile's list as well as the started
    // intent.
    RecyclerView[] videos = new RecyclerView[1];
    ShadowActivity.IntentForResult unlock = tapLockedMedia(videos, 2);
    // The list's context is the profile activity, which the result is delivered to further down.
    AnchorDetailActivity host = (AnchorDetailActivity) videos[0].getContext();
    UnlockAlbumsActivity screen = Robolectric.buildActivity(UnlockAlbumsActivity.class, unlock.intent).setup().get();
    screen.findViewById(R.id.rl_unlock_unlock).performClick();
    // Unlocking is expected to finish the screen by itself.
    TestSupport.waitUntil(screen::isFinishing);
    ShadowActivity shadow = shadowOf(screen);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    // The video costs 10 coins, so 500 drops to 490.
    assertEquals(490, backendCoins());
    // The result is passed to the profile by hand, because the two activities were built
    // separately.
    shadowOf(host).receiveResult(unlock.intent, shadow.getResultCode(), shadow.getResultIntent());
    PrivateVideo video = ((DefaultAdapter<PrivateVideo>) videos[0].getAdapter()).getItem(2);
    // Item 2 is the video that was tapped. It must now be unlocked and carry its file's address.
    assertFalse(video.isLocked());
    assertTrue(video.getSrc().endsWith("files/dance.mp4"));
  }

  @Test
  public void unlockScreenNamesAPhotoAndItsCoins() throws Exception {
    ShadowActivity.IntentForResult unlock = tapLockedMedia(new RecyclerView[1], 1);
    UnlockAlbumsActivity screen = Robolectric.buildActivity(UnlockAlbumsActivity.class, unlock.intent).setup().get();
    assertEquals("Unlock photo", ((TextView) screen.findViewById(R.id.tv_unlock_title)).getText().toString());
    assertEquals("Unlock this photo?", ((TextView) screen.findViewById(R.id.tv_unlock_content)).getText().toString());
    // Position 1 is the photo, priced at 5 coins.
    assertEquals("5 coins", ((TextView) screen.findViewById(R.id.tv_unlock_price)).getText().toString());
  }

  @Test
  public void unlockingWithoutCoinsOffersCoinsOrVip() throws Exception {
    for (int gift : new int[] {5, 4, 3, 1, 1}) { // spends the 500 coins on gifts to another host
      JsonObject give = new JsonObject();
      give.addProperty("to_uid", 1002);
      give.addProperty("gift_id", gift);
      TestSupport.post("api/gifts/give", give, token);
    }
    ShadowActivity.IntentForResult unlock = tapLockedMedia(new RecyclerView[1], 2);
    UnlockAlbumsActivity screen = Robolectric.buildActivity(UnlockAlbumsActivity.class, unlock.intent).setup().get();
    // Clearing the started activities leaves only those started by the clicks below for
    // getNextStartedActivity to return.
    shadowOf(app).clearNextStartedActivities();
    screen.findViewById(R.id.rl_unlock_unlock).performClick();
    TestSupport.waitUntil(() -> shownDialogWith(R.id.tv_tips_subscribe_vip) != null); // UnlockPhotoVideoDailog
    shownDialogWith(R.id.tv_tips_subscribe_vip).findViewById(R.id.tv_tips_subscribe_vip).performClick();
    // With no coins, the subscribe option leads to the VIP screen.
    assertEquals(VIPActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    // A second tap on unlock brings up a dialog whose get-coins option opens the coin screen.
    screen.findViewById(R.id.rl_unlock_unlock).performClick();
    TestSupport.waitUntil(() -> shownDialogWith(R.id.rl_get_coins) != null);
    shownDialogWith(R.id.rl_get_coins).findViewById(R.id.rl_get_coins).performClick();
    assertEquals(GetCoinsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    // The screen stays open and the balance stays at 0, because nothing was unlocked.
    assertFalse(screen.isFinishing());
    assertEquals(0, backendCoins());
  }
}
