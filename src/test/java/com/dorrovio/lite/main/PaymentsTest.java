package com.dorrovio.lite.main;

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
import com.android.billingclient.api.FakeBilling;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.ui.activity.AnchorDetailActivity;
import com.dorrovio.lite.main.mvp.ui.activity.GetCoinsActivity;
import com.dorrovio.lite.main.mvp.ui.activity.UnlockAlbumsActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VIPActivity;
import com.google.gson.JsonObject;
import com.jess.arms.base.DefaultAdapter;
import com.google.gson.JsonParser;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
    org.robolectric.shadows.ShadowLog.stream = System.out;
    token = TestSupport.signIn("+15550002001", "user2001").get("token").getAsString(); // 500 coins
  }

  @After
  public void tearDown() {
    SPStaticUtils.clear();
    BackendServer.reset();
    FakeBilling.reset();
  }

  private JsonObject get(String path) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.baseurl") + path).openConnection();
    c.setRequestProperty("token", token);
    try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
      return new JsonParser().parse(in).getAsJsonObject();
    }
  }

  private int backendCoins() throws Exception {
    return get("api/me/coin").get("data").getAsInt();
  }

  /** The coin screen with its balance and its products priced by the store. */
  private GetCoinsActivity openGetCoins() {
    GetCoinsActivity a = Robolectric.buildActivity(GetCoinsActivity.class, GetCoinsActivity.createIntent(app, 0)).setup().get();
    RecyclerView list = a.findViewById(R.id.rec_list_coin);
    TestSupport.waitUntil(() -> "500".contentEquals(balance(a).getText()) && list.getChildCount() == 2
        && ((TextView) list.getChildAt(0).findViewById(R.id.tv_coin_price)).getText().toString().startsWith("$"));
    return a;
  }

  /** The screen's own balance (the product items have a view of the same id). */
  private static TextView balance(Activity a) {
    ViewGroup root = (ViewGroup) a.findViewById(R.id.rec_list_coin).getParent();
    for (int i = 0; i < root.getChildCount(); i++) {
      if (root.getChildAt(i).getId() == R.id.tv_coin_value) return (TextView) root.getChildAt(i);
    }
    throw new AssertionError("no balance");
  }

  private static QMUIDialog payFailureDialog() {
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d instanceof QMUIDialog && d.isShowing()) return (QMUIDialog) d;
    }
    return null;
  }

  @Test
  public void unpaidCoinPurchaseIsRefusedAndOffersRetry() throws Exception {
    GetCoinsActivity a = openGetCoins();
    RecyclerView list = a.findViewById(R.id.rec_list_coin);
    list.getChildAt(0).performClick();
    TestSupport.waitUntil(() -> payFailureDialog() != null);
    assertEquals(500, backendCoins());
    assertEquals("500", balance(a).getText().toString());
    System.out.println("DIALOG " + payFailureDialog());
  }

  @Test
  public void paidCoinPurchaseIsConsumedAndCredited() throws Exception {
    GetCoinsActivity a = openGetCoins();
    RecyclerView list = a.findViewById(R.id.rec_list_coin);
    FakeBilling.setNextPurchase("com.dorrovio.lite.main_270");
    list.getChildAt(0).performClick();
    TestSupport.waitUntil(() -> "770".contentEquals(balance(a).getText()));
    assertEquals(770, backendCoins());
  }

  @Test
  public void paidVipPurchasesMarkTheUserVip() throws Exception {
    VIPActivity a = Robolectric.buildActivity(VIPActivity.class).setup().get();
    TextView month = a.findViewById(R.id.tv_one_month_price), life = a.findViewById(R.id.tv_life_time_price);
    TestSupport.waitUntil(() -> "$19.99".contentEquals(month.getText()) && "$49.99".contentEquals(life.getText()));
    assertFalse(get("api/me").getAsJsonObject("data").get("is_vip").getAsBoolean());
    FakeBilling.setNextPurchase("com.dorrovio.lite.main_one_month");
    a.findViewById(R.id.ll_one_month_vip).performClick();
    TestSupport.waitUntil(() -> { try { return get("api/me").getAsJsonObject("data").get("is_vip").getAsBoolean(); } catch (Exception e) { throw new AssertionError(e); } });
    FakeBilling.setNextPurchase("com.dorrovio.lite.main_lifetime");
    a.findViewById(R.id.ll_life_time_vip).performClick();
    TestSupport.waitUntil(() -> { try { return get("api/me").getAsJsonObject("data").get("is_life_vip").getAsBoolean(); } catch (Exception e) { throw new AssertionError(e); } });
  }

  @SuppressWarnings("unchecked")
  @Test
  public void unlockingAPrivateVideoReturnsItToTheProfile() throws Exception {
    // As a host list opens a profile (FollowItemClickListener): id, name, portrait.
    Intent profile = new Intent(app, AnchorDetailActivity.class).putExtra("id", 1001).putExtra("nick_name", "Host")
        .putExtra("portrait", System.getProperty("app.baseurl") + "files/p1.png");
    AnchorDetailActivity host = Robolectric.buildActivity(AnchorDetailActivity.class, profile).setup().get();
    RecyclerView videos = host.findViewById(R.id.rect_list_private_video);
    TestSupport.waitUntil(() -> videos.getAdapter().getItemCount() == 3);
    videos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    videos.layout(0, 0, 1080, 1920); // the list sits below the fold of the test screen
    videos.getChildAt(2).performClick(); // dance.mp4, locked, 80 coins
    ShadowActivity.IntentForResult unlock = shadowOf(host).getNextStartedActivityForResult();
    assertEquals(1001, unlock.requestCode);
    UnlockAlbumsActivity screen = Robolectric.buildActivity(UnlockAlbumsActivity.class, unlock.intent).setup().get();
    screen.findViewById(R.id.rl_unlock_unlock).performClick();
    TestSupport.waitUntil(screen::isFinishing);
    ShadowActivity shadow = shadowOf(screen);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertEquals(420, backendCoins());
    shadowOf(host).receiveResult(unlock.intent, shadow.getResultCode(), shadow.getResultIntent());
    PrivateVideo video = ((DefaultAdapter<PrivateVideo>) videos.getAdapter()).getItem(2);
    assertFalse(video.isLocked());
    assertTrue(video.getSrc().endsWith("files/dance.mp4"));
  }
}
