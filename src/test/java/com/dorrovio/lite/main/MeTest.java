/*
 * Tests of Home's page 3, the "me" page, and the screens it opens. meTab signs in, builds Home,
 * selects the user item and waits until the page shows a real id. open() then builds whichever
 * activity was started last and checks its class. Results are checked on screen and on the backend
 * through me() and get(). The static helpers text, open, clickInDialog, row and png serve other
 * test classes too, such as HomeTest. tearDown idles the looper, tears Glide down (one test swaps
 * its URL loader), resets the language to index 0, clears preferences and resets the backend.
 */
package com.dorrovio.lite.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import backend.BackendServer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.app.language.MultiLanguageUtil;
import com.dorrovio.lite.main.mvp.ui.activity.AboutUsActivity;
import com.dorrovio.lite.main.mvp.ui.activity.BlockedListActivity;
import com.dorrovio.lite.main.mvp.ui.activity.FeedBackActivity;
import com.dorrovio.lite.main.mvp.ui.activity.GetCoinsActivity;
import com.dorrovio.lite.main.mvp.ui.activity.PrivacyPolicyActivity;
import com.dorrovio.lite.main.mvp.ui.activity.SelectCountryActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VIPActivity;
import com.dorrovio.lite.main.mvp.ui.activity.FollowActivity;
import com.dorrovio.lite.main.mvp.ui.activity.LanguageActivity;
import com.dorrovio.lite.main.mvp.ui.activity.LoginActivity;
import com.dorrovio.lite.main.mvp.ui.activity.NewUserAwardActivity;
import com.dorrovio.lite.main.mvp.ui.activity.PhoneBindingActivity;
import com.dorrovio.lite.main.mvp.ui.activity.SettingsActivity;
import com.dorrovio.lite.main.mvp.ui.activity.SplashActivity;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;
import com.dorrovio.lite.main.mvp.ui.activity.PrivateActivity;
import com.dorrovio.lite.main.mvp.ui.activity.ProfileActivity;
import com.dorrovio.lite.main.mvp.ui.activity.TextInputActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.FileOutputStream;
import java.net.URL;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.shadows.ShadowToast;

/** Home's page 3 and the screens it opens: own info, profile edits, private album, follows. */
@RunWith(AppTestRunner.class)
public class MeTest {
  private Application app;
  /**
   * Set by each meTab call; tests use it to read what Home started.
   */
  private HomeActivity home;
  /**
   * Set by meTab and used by get(); post() reads the token from preferences instead, so it also
   * works right after TestSupport.signIn, before meTab has run.
   */
  private String token;

  @Before
  public void setUp() throws Exception {
    app = TestSupport.grantedApp();
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable
    Glide.tearDown();
    MultiLanguageUtil.getInstance().setLanguage(0);
    SPStaticUtils.clear();
    BackendServer.reset();
  }

  /** Signs in, opens Home and taps the bottom bar's "me" item; returns page 3's view. */
  View meTab(String phone, String password) throws Exception {
    // Calling this a second time signs in again and builds a new Home, so later checks read fresh
    // backend data.
    token = TestSupport.signIn(phone, password).get("token").getAsString();
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    ((BottomNavigationView) home.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.home_navigation_user);
    // Relies on the Me fragment being fourth in the fragment manager's list.
    View me = home.getSupportFragmentManager().getFragments().get(3).getView();
    // The page shows "ID:0" until the user's data has arrived.
    TestSupport.waitUntil(() -> !text(me, R.id.tv_id).equals("ID:0"));
    return me;
  }

  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** Starts the activity that `from` asked for last, as the system would. */
  static <T extends Activity> T open(Activity from, Class<T> cls) {
    // Removes the next started intent; a different class fails the assert, and no started activity
    // at all fails with a null pointer.
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(cls.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(cls, next).setup().get();
  }

  /** Clicks the view showing this text inside the latest dialog. */
  static void clickInDialog(String label) {
    // Searches the latest dialog's whole view tree for a view showing the label.
    Dialog d = ShadowDialog.getLatestDialog();
    View v = TestSupport.withText(d.getWindow().getDecorView(), label);
    assertTrue("no " + label, v != null);
    v.performClick();
  }

  JsonObject me() throws Exception {
    return get("api/me").getAsJsonObject();
  }

  /** The backend's data for a GET, as another client of it would see it. */
  JsonElement get(String path) throws Exception {
    // Returns only the "data" member of the backend's answer.
    return TestSupport.get(path, token).get("data");
  }

  /**
   * Lays the list out 1000 by 2000 pixels so its rows are bound, then returns the first laid-out
   * row whose name view shows the name. Rows that fall outside the 2000 pixels are not searched,
   * and null means no match.
   */
  static View row(RecyclerView list, int nameId, String name) {
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    for (int i = 0; i < list.getChildCount(); i++)
      if (list.getChildAt(i).findViewById(nameId) != null && text(list.getChildAt(i), nameId).equals(name)) return list.getChildAt(i);
    return null;
  }

  JsonObject post(String path, String key, String value) throws Exception {
    JsonObject b = new JsonObject();
    b.addProperty(key, value);
    // Uses the token stored in preferences, not the field.
    return TestSupport.post(path, b, SPStaticUtils.getString("user_token"));
  }

  /**
   * A blank 8 by 8 PNG in the cache directory; calling again with the same name overwrites the
   * file.
   */
  static File png(String name) throws Exception {
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream os = new FileOutputStream(f)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    return f;
  }

  @Test
  public void meTabShowsBackendUser() throws Exception {
    View me = meTab("+15550002001", "user2001");
    assertEquals("ID:2001", text(me, R.id.tv_id));
    assertEquals("Tom", text(me, R.id.tv_name));
    // The followed and follower counts come from the backend's data for this account.
    assertEquals("2", text(me, R.id.tv_followed));
    assertEquals("1", text(me, R.id.tv_follower));
  }

  @Test
  public void nicknameEditedThroughTextInputIsSavedAndShownAgain() throws Exception {
    meTab("+15550002001", "user2001").findViewById(R.id.ivReport).performClick();
    ProfileActivity profile = open(home, ProfileActivity.class);
    profile.findViewById(R.id.ll_nickname).performClick();
    // The profile started the text input screen for result; the same intent builds that screen, so
    // it sees the extras Profile sent.
    ShadowActivity.IntentForResult ask = shadowOf(profile).getNextStartedActivityForResult();
    TextInputActivity input = Robolectric.buildActivity(TextInputActivity.class, ask.intent).setup().get();
    ((EditText) input.findViewById(R.id.et_content)).setText("Tommy");
    input.findViewById(R.id.btn_submit).performClick();
    assertTrue(input.isFinishing());
    // The input screen's result goes back to Profile under the request code it was asked with.
    shadowOf(profile).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(input).getResultIntent());
    TestSupport.waitUntil(() -> text(profile.getWindow().getDecorView(), R.id.tv_nickname).equals("Tommy"));
    assertEquals("Tommy", me().get("nick_name").getAsString());
    // A new sign-in and a new Home, so the name shown comes from the backend and not from the
    // first Home.
    View again = meTab("+15550002001", "user2001");
    assertEquals("Tommy", text(again, R.id.tv_name));
  }

  @Test
  public void avatarFromGalleryIsCroppedAndUploaded() throws Exception {
    meTab("+15550002001", "user2001").findViewById(R.id.ivReport).performClick();
    ProfileActivity profile = open(home, ProfileActivity.class);
    String before = me().get("portrait").getAsString();
    profile.findViewById(R.id.ll_portrait).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.rl_choose_from_album).performClick();
    ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
    // The picked image is answered as a file URI.
    shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("picked.png"))));
    ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
    assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
    // The crop app writes its output where the app asked.
    Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    assertTrue(png("cropped.png").renameTo(new File(out.getPath())));
    shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    // The portrait preference is set once the upload has finished.
    TestSupport.waitUntil(() -> !SPStaticUtils.getString("user_portrait").isEmpty());
    String after = me().get("portrait").getAsString();
    assertNotEquals(before, after);
    assertEquals(after, SPStaticUtils.getString("user_portrait"));
  }

  @Test
  public void privatePhotoIsUploadedAndDeleted() throws Exception {
    meTab("+15550002001", "user2001").findViewById(R.id.llUploadVideo).performClick();
    PrivateActivity album = open(home, PrivateActivity.class);
    RecyclerView list = album.findViewById(R.id.rect_list_private_media);
    album.findViewById(R.id.rl_add_private).performClick();
    // The add dialog may appear after a delay, so the wait also requires its upload row to exist.
    TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.rl_upload_photo) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.rl_upload_photo).performClick();
    ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
    shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK,
        new Intent().setDataAndType(Uri.fromFile(png("private.png")), "image/png"));
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    // Only checks that the backend still answers for this session.
    assertTrue(me() != null);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 1000);
    // After layout the single row is child 0.
    list.getChildAt(0).findViewById(R.id.rl_delete_board).performClick();
    // Confirms in the dialog through its delete label.
    clickInDialog(album.getString(R.string.c_delete));
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 0);
  }

  @Test
  public void unfollowingFromTheFollowedListRemovesTheHost() throws Exception {
    // The follows are posted with the token this sign-in stored, before the list is ever opened.
    TestSupport.signIn("+15550002002", "user2002");
    post("api/follow/confirm", "uid", "1005"); // as the host's page would
    post("api/follow/confirm", "uid", "1007");
    meTab("+15550002002", "user2002").findViewById(R.id.tFollowed).performClick();
    FollowActivity follow = open(home, FollowActivity.class);
    RecyclerView list = follow.findViewById(R.id.rec_list_follow);
    // Three rows: the two just followed and one more the account already follows.
    TestSupport.waitUntil(() -> follow.getCurAdapter().getItemCount() == 3);
    row(list, R.id.tv_follow_name, "Adam").findViewById(R.id.bt_following).performClick();
    TestSupport.waitUntil(() -> {
      try {
        // The backend's count drops from three to two once the unfollow is saved.
        return me().get("follow_num").getAsInt() == 2;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    // A drag that starts 10 pixels below the list's top and moves 390 pixels down, far enough for
    // SwipeRefreshLayout to start refreshing when the finger lifts.
    int[] at = new int[2]; // the user pulls the list down to refresh it
    list.getLocationInWindow(at);
    long t = SystemClock.uptimeMillis();
    follow.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 50, at[1] + 10, 0));
    follow.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, at[0] + 50, at[1] + 200, 0));
    follow.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, at[0] + 50, at[1] + 400, 0));
    follow.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, at[0] + 50, at[1] + 400, 0));
    assertTrue(((SwipeRefreshLayout) follow.findViewById(R.id.swipe_refresh_layout_follow)).isRefreshing());
    follow.onRefresh(); // what the spinner calls once it has settled (its animation runs as the screen draws)
    // The refreshed list reloads from the backend, so the unfollowed host is gone from it.
    TestSupport.waitUntil(() -> follow.getCurAdapter().getItemCount() == 2);
    assertEquals(null, row(list, R.id.tv_follow_name, "Adam"));
    assertTrue(row(list, R.id.tv_follow_name, "Lucia") != null);
  }

  @Test
  public void blockedHostIsUnblockedFromTheList() throws Exception {
    TestSupport.signIn("+15550002001", "user2001");
    // Two blocks saved straight on the backend, so the blocked list opens with two rows.
    post("api/blacklist/add", "uid", "1002"); // as the host's page would
    post("api/blacklist/add", "uid", "1004");
    meTab("+15550002001", "user2001").findViewById(R.id.ll_setting).performClick();
    SettingsActivity settings = open(home, SettingsActivity.class);
    settings.findViewById(R.id.ll_blocked_list).performClick();
    BlockedListActivity blocked = open(settings, BlockedListActivity.class);
    RecyclerView list = blocked.findViewById(R.id.rec_list_blocked);
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
    row(list, R.id.tv_blocked_name, "Sara").findViewById(R.id.bt_unblock).performClick();
    // The unblock needs a confirmation in the dialog it opens.
    ShadowDialog.getLatestDialog().findViewById(R.id.rl_unblock).performClick();
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    assertEquals("Maya", text(list.getChildAt(0), R.id.tv_blocked_name));
    JsonArray left = get("api/blacklist").getAsJsonArray();
    assertEquals(1, left.size());
    // What is left on the backend is uid 1002, matching the row left on screen.
    assertEquals(1002, left.get(0).getAsJsonObject().get("id").getAsInt());
  }

  @Test
  public void switchingLanguageSavesItAndRestartsTheAppInIt() throws Exception {
    meTab("+15550002001", "user2001").findViewById(R.id.ll_setting).performClick();
    SettingsActivity settings = open(home, SettingsActivity.class);
    settings.findViewById(R.id.ll_language).performClick();
    LanguageActivity language = open(settings, LanguageActivity.class);
    RecyclerView list = language.findViewById(R.id.rec_list_lan);
    // The language row is found by its own native name.
    row(list, R.id.tv_language_name, "العربية").performClick();
    language.findViewById(R.id.save_btn_language).performClick();
    // Saving finishes both the language screen and Home before the app starts again.
    assertTrue(language.isFinishing() && home.isFinishing());
    // Language starts the splash, so the app restarts from its first screen.
    SplashActivity splash = open(language, SplashActivity.class);
    assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    // A fresh Settings screen shows its title and language row in Arabic and lays out right to
    // left.
    View arabic = Robolectric.buildActivity(SettingsActivity.class).setup().get().getWindow().getDecorView();
    assertEquals("الإعدادات", text(arabic, R.id.toolbar_title_template_one));
    assertEquals("اللغة", text(arabic, R.id.ll_language));
    assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getLayoutDirection());
    // The backend keeps the language too, once the app's request has landed.
    TestSupport.waitUntil(() -> {
      try {
        return me().get("lang").getAsString().equals("ar");
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
  }

  @Test
  public void referralCodeAcceptedAndWrongOneRefused() throws Exception {
    // A second account creates its referral code; meTab below then signs in as the first account,
    // which overwrites the stored token.
    TestSupport.signIn("+15550002002", "user2002");
    String code = TestSupport.post("api/me/aff", new JsonObject(), SPStaticUtils.getString("user_token"))
        .getAsJsonObject("data").get("aff_code").getAsString();
    meTab("+15550002001", "user2001").findViewById(R.id.ll_new_user_award).performClick();
    NewUserAwardActivity award = open(home, NewUserAwardActivity.class);
    // Coins before any code is tried.
    int coins = get("api/me/coin").getAsInt();
    ((EditText) award.findViewById(R.id.et_accept_code)).setText("NOPE42");
    award.findViewById(R.id.confirm_btn_new_user_award).performClick();
    TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals("invitation code not found", ShadowToast.getTextOfLatestToast());
    // A refused code leaves the coins unchanged.
    assertEquals(coins, get("api/me/coin").getAsInt());
    // Cleared so the next wait sees the toast of the second attempt, not the first.
    ShadowToast.reset();
    ((EditText) award.findViewById(R.id.et_accept_code)).setText(code);
    award.findViewById(R.id.confirm_btn_new_user_award).performClick();
    TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
    // An accepted code adds 50 coins.
    assertEquals(coins + 50, get("api/me/coin").getAsInt());
  }

  /**
   * Opens phone binding and taps "bind now"; idling the looper lets the number step show.
   */
  PhoneBindingActivity numberStep() throws Exception {
    meTab("+15550002001", "user2001").findViewById(R.id.ll_phone_binding).performClick();
    PhoneBindingActivity binding = open(home, PhoneBindingActivity.class);
    binding.findViewById(R.id.btn_binding_now).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return binding;
  }

  /**
   * Types the number, taps next, and waits until the first code box exists, which marks the code
   * step.
   */
  PhoneBindingActivity sendCode(String number) throws Exception {
    PhoneBindingActivity binding = numberStep();
    ((EditText) binding.findViewById(R.id.edit_number)).setText(number);
    binding.findViewById(R.id.btn_binding_input_phone_next).performClick();
    TestSupport.waitUntil(() -> binding.findViewById(R.id.edit_code_1) != null);
    return binding;
  }

  @Test
  public void theSpaceAfterThreeDigitsCanBeDeleted() throws Exception {
    EditText number = numberStep().findViewById(R.id.edit_number);
    // After three digits the field adds a trailing space by itself.
    number.getText().append("555");
    assertEquals("555 ", number.getText().toString());
    // Removing that space must not bring it back, or backspace could never get past it.
    number.getText().delete(3, 4); // backspace
    assertEquals("555", number.getText().toString());
  }

  /**
   * Puts one character of code in each of the six boxes, so code needs at least six characters; a
   * shorter one makes substring throw.
   */
  static void enterCode(PhoneBindingActivity binding, String code) {
    int[] boxes = {R.id.edit_code_1, R.id.edit_code_2, R.id.edit_code_3, R.id.edit_code_4, R.id.edit_code_5, R.id.edit_code_6};
    for (int i = 0; i < 6; i++) ((EditText) binding.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    binding.findViewById(R.id.confirm_button).performClick();
  }

  @Test
  public void phoneIsBoundWithTheSentCode() throws Exception {
    // Typed without the country code; the backend stores the code under the number with "+1" in
    // front.
    PhoneBindingActivity binding = sendCode("5550009999");
    enterCode(binding, BackendServer.lastCodeFor("+15550009999"));
    // The code boxes disappear once the code step has been accepted.
    TestSupport.waitUntil(() -> binding.findViewById(R.id.edit_code_1) == null);
    binding.findViewById(R.id.btn_submit).performClick(); // the verify step
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("+1 5550009999", text(binding.getWindow().getDecorView(), R.id.tv_phone_number));
    binding.findViewById(R.id.btn_submit).performClick(); // the success step
    assertTrue(binding.isFinishing());
    assertEquals("+15550009999", me().get("bind_phone").getAsString());
  }

  @Test
  public void wrongCodeIsRefused() throws Exception {
    PhoneBindingActivity binding = sendCode("5550009999");
    String right = BackendServer.lastCodeFor("+15550009999");
    // Any six digits other than the right code; if the right one is "123456", "654321" is used
    // instead.
    enterCode(binding, right.equals("123456") ? "654321" : "123456");
    // A refused code leaves the screen unchanged, so the app's log line is what shows the answer
    // has come back.
    TestSupport.waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> "requestBindPhone: done".equals(l.msg))); // the backend answered
    assertTrue(binding.findViewById(R.id.edit_code_1) != null);
    assertEquals("", me().get("bind_phone").getAsString());
  }

  // ---- Me tab rows

  @Test
  public void onlineToggleSendsTheOppositeSettingEachTime() throws Exception {
    View me = meTab("+15550002001", "user2001");
    ImageView icon = me.findViewById(R.id.iv_select_accept_call);
    me.findViewById(R.id.llAcceptCall).performClick();
    // Each tap flips the setting: the first turns online_setting to 0 and shows the unchecked
    // icon, the second turns it back to 1.
    TestSupport.waitUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_uncheck_greeting);
    assertEquals(0, me().get("online_setting").getAsInt());
    me.findViewById(R.id.llAcceptCall).performClick();
    TestSupport.waitUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_check_gretting);
    assertEquals(1, me().get("online_setting").getAsInt());
  }

  /** The share image comes from outside; here any URL answers with a few bytes. */
  static class AnyUrl implements ModelLoader<GlideUrl, InputStream>, ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * One object is both the loader and its own factory; it accepts every GlideUrl and answers
     * each with the same three bytes, marked as remote data.
     */
    public LoadData<InputStream> buildLoadData(GlideUrl url, int w, int h, Options o) {
      return new LoadData<>(url, new DataFetcher<InputStream>() {
        public void loadData(Priority p, DataCallback<? super InputStream> cb) { cb.onDataReady(new ByteArrayInputStream(new byte[] {1, 2, 3})); }
        public void cleanup() {}
        public void cancel() {}
        public Class<InputStream> getDataClass() { return InputStream.class; }
        public DataSource getDataSource() { return DataSource.REMOTE; }
      });
    }
    public boolean handles(GlideUrl url) { return true; }
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory f) { return this; }
    public void teardown() {}
  }

  @Test
  public void shareRowOpensTheShareSheetWithImageAndReferralCode() throws Exception {
    View me = meTab("+15550002001", "user2001");
    // The referral code the backend holds for this account, which the share text must end with.
    String code = TestSupport.post("api/me/aff", new JsonObject(), token).getAsJsonObject("data").get("aff_code").getAsString();
    Object fragment = home.getSupportFragmentManager().getFragments().get(3);
    // A private field of the Me fragment, read by reflection because nothing public exposes the
    // loaded code.
    java.lang.reflect.Field aff = fragment.getClass().getDeclaredField("affCode"); // the code Me has loaded
    aff.setAccessible(true);
    // Tapping share only after the code has loaded keeps an empty code out of the share text.
    TestSupport.waitUntil(() -> { try { return code.equals(aff.get(fragment)); } catch (IllegalAccessException e) { throw new AssertionError(e); } });
    // Every URL image load now gets the three bytes; Glide.tearDown in tearDown drops this
    // registry change.
    Glide.get(app).getRegistry().replace(GlideUrl.class, InputStream.class, new AnyUrl());
    me.findViewById(R.id.ll_share).performClick();
    Intent[] sheet = {null};
    // The assignment inside the lambda keeps the intent that ended the wait.
    TestSupport.waitUntil(() -> (sheet[0] = shadowOf(home).getNextStartedActivity()) != null);
    assertEquals(Intent.ACTION_CHOOSER, sheet[0].getAction());
    // The chooser wraps the send intent in EXTRA_INTENT.
    Intent send = sheet[0].getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));
    assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
  }

  @Test
  public void coinsAndVipRowsOpenTheirScreens() throws Exception {
    View me = meTab("+15550002001", "user2001");
    me.findViewById(R.id.ll_get_coin).performClick();
    GetCoinsActivity coins = open(home, GetCoinsActivity.class);
    // The coins screen is opened with type 0.
    assertEquals(0, coins.getIntent().getIntExtra("type", -1));
    me.findViewById(R.id.ll_vip).performClick();
    VIPActivity vip = open(home, VIPActivity.class);
    assertEquals(app.getString(R.string.vip_title), text(vip.getWindow().getDecorView(), R.id.toolbar_title_template_one));
  }

  // ---- Settings rows

  SettingsActivity settings() throws Exception {
    meTab("+15550002001", "user2001").findViewById(R.id.ll_setting).performClick();
    return open(home, SettingsActivity.class);
  }

  @Test
  public void settingsRowsOpenPolicyAboutUsAndTheStore() throws Exception {
    SettingsActivity settings = settings();
    settings.findViewById(R.id.ll_privacy_policy).performClick();
    PrivacyPolicyActivity policy = open(settings, PrivacyPolicyActivity.class);
    assertEquals(app.getString(R.string.tip_my_privacy_policy), text(policy.getWindow().getDecorView(), R.id.toolbar_title_template_one));
    assertNotNull(TestSupport.withText(policy.getWindow().getDecorView(), app.getString(R.string.privacy_policy_text)));
    settings.findViewById(R.id.ll_about_us).performClick();
    AboutUsActivity about = open(settings, AboutUsActivity.class);
    // The about screen shows the app version.
    assertEquals("1.0", text(about.getWindow().getDecorView(), R.id.tv_app_version));
    settings.findViewById(R.id.ll_rate).performClick();
    Intent store = shadowOf(settings).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    // The rate row aims the intent at the Play Store's package.
    assertEquals("com.android.vending", store.getPackage());
  }

  @Test
  public void feedbackRefusesEmptyTextAndHandsTheTextToASendApp() throws Exception {
    SettingsActivity settings = settings();
    settings.findViewById(R.id.ll_feedback).performClick();
    FeedBackActivity feedback = open(settings, FeedBackActivity.class);
    feedback.findViewById(R.id.btn_submit).performClick();
    // An empty submit shows a toast and starts nothing.
    assertEquals(app.getString(R.string.input_text_empty), ShadowToast.getTextOfLatestToast());
    assertEquals(null, shadowOf(feedback).getNextStartedActivity());
    ((EditText) feedback.findViewById(R.id.et_content)).setText("Calls drop after a minute");
    feedback.findViewById(R.id.btn_submit).performClick();
    // The chooser wraps the send intent, which carries the typed text.
    Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("Calls drop after a minute", send.getStringExtra(Intent.EXTRA_TEXT));
    assertTrue(feedback.isFinishing());
  }

  @Test
  public void logoutAndGoToLoginLandOnLogin() throws Exception {
    SettingsActivity settings = settings();
    // Drops the activities started so far, so the next one read is the one logout started.
    shadowOf(app).clearNextStartedActivities();
    settings.findViewById(R.id.tv_logout).performClick();
    TestSupport.waitUntil(() -> SPStaticUtils.getString("user_token").isEmpty());
    // Reading with a default of -1 and getting -1 means the user id key was removed.
    assertEquals(-1, SPStaticUtils.getInt("user_id", -1));
    assertTrue(settings.isFinishing() && home.isFinishing());
    assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

    // With no session, the blocked list row asks the user to sign in instead of opening the list.
    SettingsActivity signedOut = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    signedOut.findViewById(R.id.ll_blocked_list).performClick(); // asks to sign in
    ShadowDialog.getLatestDialog().findViewById(R.id.rl_go_to_login).performClick();
    assertTrue(signedOut.isFinishing());
    assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  // ---- Profile: country and birthday

  ProfileActivity profile() throws Exception {
    meTab("+15550002001", "user2001").findViewById(R.id.ivReport).performClick();
    return open(home, ProfileActivity.class);
  }

  @Test
  public void countryPickedInSelectCountryIsSavedAsNationality() throws Exception {
    // Location permissions are granted before Profile opens.
    shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    ProfileActivity profile = profile();
    profile.findViewById(R.id.ll_country).performClick();
    ShadowActivity.IntentForResult ask = shadowOf(profile).getNextStartedActivityForResult();
    assertEquals(202, ask.requestCode);
    ActivityController<SelectCountryActivity> screen = Robolectric.buildActivity(SelectCountryActivity.class, ask.intent).setup();
    SelectCountryActivity select = screen.get();
    int countries = select.getCurList().size();
    // Leaving the screen and coming back must not load the countries a second time, so the count
    // stays the same.
    screen.pause().stop().restart().start().resume(); // the user leaves the screen and comes back
    assertEquals(countries, select.getCurList().size());
    ((EditText) select.findViewById(R.id.et_search_country)).setText("Egypt");
    row(select.findViewById(R.id.rec_list_country), R.id.tv_country_name, "Egypt").performClick();
    // Back ends the screen with the picked country as its result.
    select.findViewById(R.id.ll_back).performClick();
    shadowOf(profile).receiveResult(ask.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    TestSupport.waitUntil(() -> text(profile.getWindow().getDecorView(), R.id.tv_country).equals("Egypt"));
    assertEquals("Egypt", me().get("nationality").getAsString());
  }

  @Test
  public void birthdayFromTheDatePickerIsSaved() throws Exception {
    ProfileActivity profile = profile();
    profile.findViewById(R.id.ll_birthday).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // Months start at 0 here, so 2 is March and the date shows as 1999-03-07.
    picker.updateDate(1999, 2, 7);
    picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    TestSupport.waitUntil(() -> text(profile.getWindow().getDecorView(), R.id.tv_birthday).equals("1999-03-07"));
    assertEquals("1999-03-07", me().get("birthday").getAsString());
  }

  // ---- Follow lists

  @Test
  public void followedListLoadsTheNextPageAtItsEnd() throws Exception {
    TestSupport.signIn("+15550002002", "user2002");
    // Four new accounts, hosts 1002 to 1007 and user 2001 make 11 new follows; with the one the
    // account already follows that is 12, so the first page of 10 leaves 2 for the second.
    for (int i = 0; i < 4; i++) { // more users to follow than one page (10) holds
      JsonObject b = new JsonObject();
      // A different token for each round makes a separate account each time.
      b.addProperty("token", "g" + i);
      post("api/follow/confirm", "uid", TestSupport.post("api/user/login/google", b, null).getAsJsonObject("data").get("id").getAsString());
    }
    for (int id = 1002; id <= 1007; id++) post("api/follow/confirm", "uid", "" + id);
    post("api/follow/confirm", "uid", "2001");
    meTab("+15550002002", "user2002").findViewById(R.id.tFollowed).performClick();
    FollowActivity follow = open(home, FollowActivity.class);
    TestSupport.waitUntil(() -> follow.getCurAdapter().getItemCount() == 10);
    RecyclerView list = follow.findViewById(R.id.rec_list_follow);
    // An exact 1000 by 400 box holds only a few rows, so the scroll has somewhere to go and ends
    // at the list's end, which asks for the next page.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1000, 400);
    list.scrollBy(0, 100_000);
    TestSupport.waitUntil(() -> follow.getCurAdapter().getItemCount() == 12);
  }

  @Test
  public void followersListShowsWhoFollowsMe() throws Exception {
    meTab("+15550002001", "user2001").findViewById(R.id.tFollower).performClick();
    FollowActivity follow = open(home, FollowActivity.class);
    assertEquals(app.getString(R.string.follower), text(follow.getWindow().getDecorView(), R.id.toolbar_title_template_one));
    // The account has one follower.
    TestSupport.waitUntil(() -> follow.getCurAdapter().getItemCount() == 1);
    assertTrue(row(follow.findViewById(R.id.rec_list_follow), R.id.tv_follow_name, "Lina") != null);
  }

  // ---- Private album: tabs by media type, at most 9

  @Test
  public void photosAndVideosLandInTheirTabsAndTheTenthIsRefused() throws Exception {
    meTab("+15550002001", "user2001");
    OkHttpClient http = new OkHttpClient();
    // Uploads with i below 6 are sent as media type 0 and the rest as 1, giving six photos and
    // three videos; all nine use the same PNG file.
    for (int i = 0; i < 9; i++) { // 6 photos and 3 videos, as the app's own upload sends them
      RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
          .addFormDataPart("medias", "m" + i + ".png", RequestBody.create(MediaType.parse("image/png"), png("m.png")))
          .addFormDataPart("media_type", i < 6 ? "0" : "1").build();
      // Sent straight to the backend with the token header; each response is closed so its
      // connection is freed.
      http.newCall(new Request.Builder().url(System.getProperty("app.baseurl") + "api/private/upload").header("token", token).post(body).build())
          .execute().close();
    }
    home.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.llUploadVideo).performClick();
    PrivateActivity album = open(home, PrivateActivity.class);
    RecyclerView list = album.findViewById(R.id.rect_list_private_media);
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3); // the video tab is checked first
    ((RadioButton) album.findViewById(R.id.title_rb_private_photo)).setChecked(true);
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 6);
    album.findViewById(R.id.rl_add_private).performClick();
    TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
    // With nine items already stored, adding another shows the maximum-count message.
    assertEquals(app.getString(R.string.privates_max_format), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message));
  }
}
