/*
 * Exercises the home screen's ranking tab and the explore feed in Robolectric against the local
 * BackendServer, checking both what the screens show and what the backend recorded. Each test
 * signs in through TestSupport, builds HomeActivity and then polls with TestSupport.waitUntil,
 * because replies arrive asynchronously. explore() is the shared setup for the three feed tests:
 * it attaches an ExploreFragment and lays its list out so that rows exist to click.
 */
package com.dorrovio.lite.main;

import static org.junit.Assert.*;

import android.support.design.widget.TabLayout;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;
import com.dorrovio.lite.main.mvp.ui.adapter.PrivateVideoListAdapter;
import com.dorrovio.lite.main.mvp.ui.fragment.ExploreFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Home's ranking page (charm and top givers) and the explore feed. */
@RunWith(AppTestRunner.class)
public class RankingExploreTest {
  @After
  public void tearDown() {
    SPStaticUtils.clear();
    // reset() reloads the seed and turns maintenance off, so the likes, unlocks, coin spending and
    // maintenance switch made by one test do not reach the next.
    BackendServer.reset();
  }

  /**
   * Reads the first-place name. An empty string means the page is not filled yet, and the waits
   * below rely on that.
   */
  private static String top(View page) {
    return ((TextView) page.findViewById(R.id.tv_name_first)).getText().toString();
  }

  @Test
  public void rankingPageShowsCharmAndGivers() throws Exception {
    TestSupport.signIn("+15550002001", "user2001");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    home.findViewById(R.id.home_navigation_messages).performClick();
    ViewPager rankPager = home.findViewById(R.id.rank_view_pager);
    // Waits for both pager pages to be created and for the first page's list to have arrived.
    TestSupport.waitUntil(() -> rankPager.getChildCount() == 2 && !top(rankPager.getChildAt(0)).isEmpty());
    View charm = rankPager.getChildAt(0);
    String charmTop = top(charm);
    // Two hosts got gifts today, four this week: the week fills the third place.
    assertEquals(View.INVISIBLE, charm.findViewById(R.id.tv_name_third).getVisibility());
    // The wait below passes only once third place turns visible on this same page, so the click
    // must reload its list.
    charm.findViewById(R.id.btn_rank_switch_rgiht).performClick();
    TestSupport.waitUntil(() -> charm.findViewById(R.id.tv_name_third).getVisibility() == View.VISIBLE);
    ((TabLayout) home.findViewById(R.id.rank_tab)).getTabAt(1).select();
    // The second page fills only after its tab is selected, so the wait checks its top name again.
    TestSupport.waitUntil(() -> !top(rankPager.getChildAt(1)).isEmpty());
    String giverTop = top(rankPager.getChildAt(1));
    assertNotEquals(charmTop, giverTop); // a host heads one list, a giver the other
  }

  /** The explore page, as Tom, once its feeds are shown. */
  private static RecyclerView explore() {
    // Permissions are granted through the application's shadow before the activity is built, so
    // permission checks made during setup see them granted.
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // commitNow attaches the fragment synchronously, so rec_list can be looked up on the next
    // line.
    home.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new ExploreFragment()).commitNow();
    RecyclerView feeds = home.findViewById(R.id.rec_list);
    TestSupport.waitUntil(() -> feeds.getAdapter() != null && feeds.getAdapter().getItemCount() > 0);
    // Without a measure and layout pass no rows are bound, and findViewHolderForAdapterPosition
    // would return null.
    feeds.measure(0, 0);
    feeds.layout(0, 0, 1000, 4000);
    return feeds;
  }

  @Test
  public void exploreLikesAFeed() throws Exception {
    // The token lets the test read the backend's own counts directly, independent of what the
    // screen shows.
    String token = TestSupport.signIn("+15550002001", "user2001").get("token").getAsString();
    RecyclerView feeds = explore();
    // The second row: Noor's painting feed. The backend counts the like on it, not on the first.
    feeds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_feed_like).performClick();
    TestSupport.waitUntil(() -> {
      // Any failed request counts as "not yet" instead of ending the wait.
      try { return TestSupport.get("api/feeds", token).getAsJsonArray("data").get(1).getAsJsonObject().get("heart").getAsInt() == 8; } catch (Exception e) { return false; }
    });
    // The first feed still has 12 hearts, so the click reached row 1 only.
    assertEquals(12, TestSupport.get("api/feeds", token).getAsJsonArray("data").get(0).getAsJsonObject().get("heart").getAsInt());
  }

  @Test
  public void exploreUnlocksALockedPhoto() throws Exception {
    String token = TestSupport.signIn("+15550002001", "user2001").get("token").getAsString();
    RecyclerView feeds = explore();
    View row = feeds.findViewHolderForAdapterPosition(1).itemView; // the second row: Noor's painting feed
    // The nested media list needs its own layout pass before its first child exists.
    RecyclerView media = row.findViewById(R.id.rect_list_private_video);
    media.measure(0, 0);
    media.layout(0, 0, 1000, 1000);
    media.getChildAt(0).performClick(); // studio.png, locked, 5 coins
    ShadowDialog.getLatestDialog().findViewById(R.id.rl_unlock_unlock).performClick();
    TestSupport.waitUntil(() -> {
      // 495 is the balance after the 5-coin price, so the user started with 500.
      try { return TestSupport.get("api/me/coin", token).get("data").getAsInt() == 495; } catch (Exception e) { return false; }
    });
    // and the feed shows it unlocked
    TestSupport.waitUntil(() -> !((PrivateVideoListAdapter) media.getAdapter()).getInfos().get(0).isLocked());
  }

  @Test
  public void aFailedRefreshLeavesLoadMoreAfterTheListedPage() throws Exception {
    TestSupport.signIn("+15550002001", "user2001");
    RecyclerView feeds = explore(); // its layout asks for page 2, which is empty
    // Runs the tasks posted to the main looper, including the request that the layout triggered.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    TestSupport.waitUntil(() -> feeds.getAdapter().getItemCount() == 4);
    SwipeRefreshLayout swipe = (SwipeRefreshLayout) feeds.getParent();
    // SwipeRefreshLayout calls this listener only from a touch pull, so the test reads it by
    // reflection and calls it directly to act as a pull.
    java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener"); // what a pull calls
    pulled.setAccessible(true);
    // While maintenance is on, every API request gets HTTP 503, so the refresh fails.
    BackendServer.maintenance(true);
    swipe.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) pulled.get(swipe)).onRefresh();
    TestSupport.waitUntil(() -> !swipe.isRefreshing());
    // Maintenance is switched off before scrolling, so the load-more request gets a real reply.
    BackendServer.maintenance(false);
    // scrolled to the end, the list asks for the page after the listed one, not page 1 again
    feeds.scrollBy(0, 10_000);
    Shadows.shadowOf(Looper.getMainLooper()).idle(); // the load-more has begun
    // The private loadingMore flag is read by reflection. Once it is false, the load-more reply
    // has been handled.
    java.lang.reflect.Field loadingMore = ExploreFragment.class.getDeclaredField("loadingMore");
    loadingMore.setAccessible(true);
    Object fragment = ((HomeActivity) feeds.getContext()).getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ExploreFragment).findFirst().get();
    TestSupport.waitUntil(() -> { try { return !(boolean) loadingMore.get(fragment); } catch (IllegalAccessException e) { throw new AssertionError(e); } });
    // Still four rows: the failed refresh left the listed page in place, and the load-more added
    // nothing.
    assertEquals(4, feeds.getAdapter().getItemCount());
  }
}
