/*
 * Robolectric tests that drive Home and a host's profile screen against the local BackendServer,
 * reaching it through TestSupport. Signed-in tests go through home(), which keeps the session
 * token in a field and writes the gender and type preferences before Home is built, so Home reads
 * them when it is created. Outcomes are checked twice: on screen, and by querying the backend
 * directly with that token, as in followed() and the blacklist query. Backend answers arrive
 * later, so they are awaited with TestSupport.waitUntil rather than asserted at once. tearDown
 * drains the main looper, clears preferences and resets the backend, so no test sees another's
 * session or backend changes.
 */
package com.dorrovio.lite.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import backend.BackendServer;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.ui.activity.AnchorDetailActivity;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;
import com.dorrovio.lite.main.mvp.ui.fragment.AnchorHostFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.AnchorsFragment;
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

/** Home with a signed-in user: its pages, the hosts page, and a host's profile. */
@RunWith(AppTestRunner.class)
public class HomeTest {
  /**
   * The application from TestSupport; its shadow reports the activities that clicks started.
   */
  private Application app;
  /**
   * Set only by home(); guest tests leave it null, so followed() and the blacklist query only make
   * sense after home().
   */
  private String token;

  @Before
  public void setUp() throws Exception {
    // A fresh application for each test, taken from TestSupport.
    app = TestSupport.grantedApp();
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
    // Without these two resets the next test would start with this test's stored session and
    // backend changes.
    SPStaticUtils.clear();
    BackendServer.reset();
  }

  /**
   * The order matters: sign in, then store gender and type, then build Home, so Home is created
   * with the preferences already in place. The test at aHostSeesItsAudiencesOnPageZero shows that
   * type 1 with gender 2 gives a host's page 0, while gender 1 with type 0 gives the viewer's
   * hosts list.
   */
  private HomeActivity home(String phone, String password, int gender, int type) throws Exception {
    token = TestSupport.signIn(phone, password).get("token").getAsString();
    SPStaticUtils.put("user_gender", gender); // as the sign-in screen stores them
    SPStaticUtils.put("user_type", type);
    // setup() takes the activity through create, start and resume.
    return Robolectric.buildActivity(HomeActivity.class).setup().get();
  }

  /** The first hosts list of page 0, once the backend's answer is shown. */
  @SuppressWarnings("unchecked")
  private static RecyclerArrayAdapter<Anchors> hosts(HomeActivity home) {
    // Waits for at least one item, so the adapter returned already holds the backend's first
    // answer; a list that stays empty keeps this waiting.
    RecyclerView list = home.findViewById(R.id.recyclerView);
    TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    return (RecyclerArrayAdapter<Anchors>) list.getAdapter();
  }

  /**
   * Asks the backend whether the signed-in user follows uid. Checked exceptions become an
   * AssertionError, so the method can be called inside a waitUntil lambda.
   */
  private boolean followed(int uid) {
    try {
      return TestSupport.get("api/user/info?uid=" + uid, token).getAsJsonObject("data").get("followed").getAsBoolean();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void aGuestsHomeListsHostsAndStaysOpen() { // Login -> Skip: no token stored
    // Built without home(), so no token is stored and Home runs as a guest.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    assertTrue(hosts(home).getCount() > 0);
    // Runs the queued main-looper work, so a finish posted after the list loaded would show up in
    // the next check.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(home.isFinishing());
  }

  @Test
  public void homeShowsPagesAndHostsFromTheBackend() throws Exception {
    HomeActivity home = home("+15550002001", "user2001", 1, 0);
    ViewPager pager = home.findViewById(R.id.view_pager);
    // Home's pager has four pages; page 1 is the messages page, as the bottom-bar check below
    // shows.
    assertEquals(4, pager.getAdapter().getCount());
    // instantiateItem hands back the pager's fragment for page 0, creating it if it does not exist
    // yet.
    Fragment page0 = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
    assertTrue(page0 instanceof AnchorsFragment);
    // The hosts of the other sex than the viewer's (a man): the one male host is not listed.
    List<Anchors> shown = hosts(home).getAllData();
    assertEquals(6, shown.size());
    for (Anchors a : shown) assertNotEquals("Adam", a.getNick_name());

    // Tapping the messages item of the bottom bar moves the pager to item 1.
    home.findViewById(R.id.home_navigation_messages).performClick();
    assertEquals(1, pager.getCurrentItem());
    home.onBackPressed(); // moves the task back, Home stays
    assertFalse(home.isFinishing());
  }

  @Test
  public void aHostSeesItsAudiencesOnPageZero() throws Exception {
    // A host account with gender 2 and type 1, so page 0 holds the host fragment instead of the
    // hosts list.
    HomeActivity home = home("+15550001001", "host1001", 2, 1);
    ViewPager pager = home.findViewById(R.id.view_pager);
    assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof AnchorHostFragment);
  }

  @Test
  public void profileFollowUnfollowAndReport() throws Exception {
    HomeActivity home = home("+15550002001", "user2001", 1, 0);
    RecyclerView list = home.findViewById(R.id.recyclerView);
    RecyclerArrayAdapter<Anchors> adapter = hosts(home);
    // pos stays -1 when no row has this nickname; the holder lookup below then returns null and
    // the click fails. When several rows match, the last one wins.
    int pos = -1;
    for (int i = 0; i < adapter.getCount(); i++) if ("Maya".equals(adapter.getItem(i).getNick_name())) pos = i;
    // A RecyclerView binds its rows only while laid out; a 4000-pixel-tall box is enough to bind
    // the target row, so it has a view holder to click.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 4000);
    list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    // getNextStartedActivity removes the intent it returns, so each started activity is read once.
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(AnchorDetailActivity.class.getName(), intent.getComponent().getClassName());
    // The "id" extra is the host's uid, 1002, the same uid that followed() checks below.
    assertEquals(1002, intent.getIntExtra("id", 0));

    // A one-element array, so the anonymous subscriber can set the flag from inside its method.
    boolean[] refreshed = {false};
    // Registered before the detail screen exists, so no event with this tag is missed; only events
    // posted with the tag "followed_list_refresh" reach it.
    Object listener = new Object() {
      @org.simple.eventbus.Subscriber(tag = "followed_list_refresh")
      private void on(Boolean b) { refreshed[0] = true; }
    };
    EventBus.getDefault().register(listener);
    AnchorDetailActivity detail = Robolectric.buildActivity(AnchorDetailActivity.class, intent).setup().get();
    // Waits until the profile has loaded before tapping follow, so the tap acts on a loaded host.
    TestSupport.waitUntil(() -> "Maya".contentEquals(((android.widget.TextView) detail.findViewById(R.id.tv_name)).getText()));
    detail.findViewById(R.id.bt_like).performClick();
    // A tap counts only when the backend state has changed and the refresh event has been posted.
    TestSupport.waitUntil(() -> followed(1002) && refreshed[0]);
    // Cleared so the second tap must post its own event.
    refreshed[0] = false;
    detail.findViewById(R.id.bt_like).performClick();
    TestSupport.waitUntil(() -> !followed(1002) && refreshed[0]);
    // EventBus.getDefault() lives for the whole process, so the listener is removed before the
    // test ends.
    EventBus.getDefault().unregister(listener);

    // Report and block: the host lands on the block list.
    detail.findViewById(R.id.iv_edit).performClick();
    // The report dialog that the edit icon opened, the most recent dialog shown.
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.et_report_content)).setText("rude");
    dialog.findViewById(R.id.bt_report_block).performClick();
    // Exceptions are treated as "not yet", so polling goes on; exactly one entry means only this
    // host was blocked.
    TestSupport.waitUntil(() -> { try { return TestSupport.get("api/blacklist", token).getAsJsonArray("data").size() == 1; } catch (Exception e) { return false; } });
  }

  @Test
  public void withoutTokenFollowAsksToSignIn() {
    // Built by hand, with the extras a list tap would send, and with no token stored.
    Intent intent = new Intent(app, AnchorDetailActivity.class).putExtra("id", 1002)
        .putExtra("nick_name", "Maya").putExtra("portrait", "files/p1.png").putExtra("online", 1);
    AnchorDetailActivity detail = Robolectric.buildActivity(AnchorDetailActivity.class, intent).setup().get();
    detail.findViewById(R.id.bt_like).performClick();
    // The sign-in prompt is recognised by its go-to-login row.
    assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rl_go_to_login));
  }

  @Test
  public void newerVersionOffersTheUpdateInTheStore() throws Exception {
    // Set before Home is built, so Home's first contact with the backend already sees version 2.
    BackendServer.releaseVersion(2);
    HomeActivity home = home("+15550002001", "user2001", 1, 0);
    TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof QMUIDialog);
    // Clicks the dialog's view that shows the "update now" text; the helper lives in MeTest.
    MeTest.clickInDialog(app.getString(R.string.update_now));
    Intent store = shadowOf(home).getNextStartedActivity();
    // The store intent's data string names this app's package.
    assertEquals("market://details?id=com.dorrovio.lite.main", store.getDataString());
  }

  @Test
  public void hostsListRefreshesAndLoadsMore() throws Exception {
    HomeActivity home = home("+15550002001", "user2001", 1, 0);
    RecyclerArrayAdapter<Anchors> adapter = hosts(home);
    JsonObject block = new JsonObject();
    block.addProperty("uid", 1002);
    // The block goes straight to the backend, so only a refresh can drop the host from the list
    // already on screen.
    TestSupport.post("api/blacklist/add", block, token); // from elsewhere: Maya leaves Tom's lists
    SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefreshLayout);
    // The private listener that a pull gesture calls; calling it directly refreshes without faking
    // a drag.
    Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener"); // what a pull calls
    pulled.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) pulled.get(swipe)).onRefresh();
    // Six hosts before, one blocked, five after the refresh.
    TestSupport.waitUntil(() -> adapter.getCount() == 5);
    // The loading footer in view asks for page 2; the backend has no more: the list stays, the footer goes.
    RecyclerView list = home.findViewById(R.id.recyclerView);
    list.measure(0, 0);
    // An 8000-pixel-tall layout brings the loading footer into view, which is what asks for the
    // next page.
    list.layout(0, 0, 1000, 8000);
    // getItemCount counts the footer while getCount counts only hosts, so the two are equal once
    // the footer is gone.
    TestSupport.waitUntil(() -> adapter.getItemCount() == adapter.getCount());
    assertEquals(5, adapter.getCount());
  }

  @Test
  public void languageFilterShowsTheHostsOfALanguage() throws Exception {
    HomeActivity home = home("+15550002001", "user2001", 1, 0);
    RecyclerArrayAdapter<Anchors> adapter = hosts(home);
    // The language filter row is shown on the viewer's page 0.
    RecyclerView langs = home.findViewById(R.id.recyclerView_country);
    assertEquals(View.VISIBLE, langs.getVisibility());
    langs.measure(0, 0);
    // Laid out wide enough for position 2 to be bound and clickable.
    langs.layout(0, 0, 2000, 200);
    langs.findViewHolderForAdapterPosition(2).itemView.performClick(); // Arabic
    // Two hosts of that language remain after filtering.
    TestSupport.waitUntil(() -> adapter.getCount() == 2); // Noor and Sara
  }

  @Test
  public void followedTabFiltersOnlineHosts() throws Exception {
    HomeActivity home = home("+15550002001", "user2001", 1, 0);
    JsonObject follow = new JsonObject();
    // The follow goes straight to the backend before the followed tab loads, so the tab's first
    // answer already holds three hosts.
    follow.addProperty("uid", 1004); // Sara, offline; Lina and Noor (online) are followed already
    TestSupport.post("api/follow/confirm", follow, token);
    ((TabLayout) home.findViewById(R.id.tl_tab_home)).getTabAt(2).select();
    ViewPager tabs = home.findViewById(R.id.anchors_view_pager);
    // instantiateItem returns the fragment already shown for tab 2, whose view holds its list.
    View page = ((Fragment) tabs.getAdapter().instantiateItem(tabs, 2)).getView();
    RecyclerView list = page.findViewById(R.id.recyclerView);
    // Waits for at least three items, so the exact count below is checked once the answer has
    // arrived.
    TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
    assertEquals(3, ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount());
    // The online filter drops the offline host, leaving two of the three.
    page.findViewById(R.id.rl_select_online_status).performClick();
    TestSupport.waitUntil(() -> ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount() == 2);
  }
}
