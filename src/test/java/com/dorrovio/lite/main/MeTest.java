package com.dorrovio.lite.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.app.language.MultiLanguageUtil;
import com.dorrovio.lite.main.mvp.ui.activity.BlockedListActivity;
import com.dorrovio.lite.main.mvp.ui.activity.FollowActivity;
import com.dorrovio.lite.main.mvp.ui.activity.LanguageActivity;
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
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowToast;

/** Home's page 3 and the screens it opens: own info, profile edits, private album, follows. */
@RunWith(AppTestRunner.class)
public class MeTest {
  private Application app;
  private HomeActivity home;
  private String token;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
  }

  @After
  public void tearDown() {
    MultiLanguageUtil.getInstance().setLanguage(0);
    SPStaticUtils.clear();
    BackendServer.reset();
  }

  /** Signs in, opens Home and taps the bottom bar's "me" item; returns page 3's view. */
  View meTab(String phone, String password) throws Exception {
    token = TestSupport.signIn(phone, password).get("token").getAsString();
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    ((BottomNavigationView) home.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.home_navigation_user);
    View me = home.getSupportFragmentManager().getFragments().get(3).getView();
    TestSupport.waitUntil(() -> !text(me, R.id.tv_id).equals("ID:0"));
    return me;
  }

  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** Starts the activity that `from` asked for last, as the system would. */
  static <T extends Activity> T open(Activity from, Class<T> cls) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(cls.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(cls, next).setup().get();
  }

  /** Clicks the view showing this text inside the latest dialog. */
  static void clickInDialog(String label) {
    Dialog d = ShadowDialog.getLatestDialog();
    View v = find(d.getWindow().getDecorView(), label);
    assertTrue("no " + label, v != null);
    v.performClick();
  }

  static View find(View v, String label) {
    if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), label);
        if (f != null) return f;
      }
    }
    return null;
  }

  JsonObject me() throws Exception {
    return get("api/me").getAsJsonObject();
  }

  /** The backend's data for a GET, as another client of it would see it. */
  JsonElement get(String path) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.baseurl") + path).openConnection();
    c.setRequestProperty("token", token);
    try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
      return new JsonParser().parse(in).getAsJsonObject().get("data");
    }
  }

  static View row(RecyclerView list, int nameId, String name) {
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    for (int i = 0; i < list.getChildCount(); i++)
      if (text(list.getChildAt(i), nameId).equals(name)) return list.getChildAt(i);
    return null;
  }

  JsonObject post(String path, String key, String value) throws Exception {
    JsonObject b = new JsonObject();
    b.addProperty(key, value);
    return TestSupport.post(path, b, SPStaticUtils.getString("user_token"));
  }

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
    assertEquals("2", text(me, R.id.tv_followed));
    assertEquals("1", text(me, R.id.tv_follower));
  }

  @Test
  public void nicknameEditedThroughTextInputIsSavedAndShownAgain() throws Exception {
    meTab("+15550002001", "user2001").findViewById(R.id.ivReport).performClick();
    ProfileActivity profile = open(home, ProfileActivity.class);
    profile.findViewById(R.id.ll_nickname).performClick();
    ShadowActivity.IntentForResult ask = shadowOf(profile).getNextStartedActivityForResult();
    TextInputActivity input = Robolectric.buildActivity(TextInputActivity.class, ask.intent).setup().get();
    ((EditText) input.findViewById(R.id.et_content)).setText("Tommy");
    input.findViewById(R.id.btn_submit).performClick();
    assertTrue(input.isFinishing());
    shadowOf(profile).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(input).getResultIntent());
    TestSupport.waitUntil(() -> text(profile.getWindow().getDecorView(), R.id.tv_nickname).equals("Tommy"));
    assertEquals("Tommy", me().get("nick_name").getAsString());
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
    shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("picked.png"))));
    ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
    assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
    // The crop app writes its output where the app asked.
    Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    assertTrue(png("cropped.png").renameTo(new File(out.getPath())));
    shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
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
    TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.rl_upload_photo) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.rl_upload_photo).performClick();
    ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
    shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK,
        new Intent().setDataAndType(Uri.fromFile(png("private.png")), "image/png"));
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    assertTrue(me() != null);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 1000);
    list.getChildAt(0).findViewById(R.id.rl_delete_board).performClick();
    clickInDialog(album.getString(R.string.c_delete));
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 0);
  }

  @Test
  public void unfollowingFromTheFollowedListRemovesTheHost() throws Exception {
    TestSupport.signIn("+15550002002", "user2002");
    post("api/follow/confirm", "uid", "1005"); // as the host's page would
    post("api/follow/confirm", "uid", "1007");
    meTab("+15550002002", "user2002").findViewById(R.id.tFollowed).performClick();
    FollowActivity follow = open(home, FollowActivity.class);
    RecyclerView list = follow.findViewById(R.id.rec_list_follow);
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3);
    row(list, R.id.tv_follow_name, "Adam").findViewById(R.id.bt_following).performClick();
    TestSupport.waitUntil(() -> {
      try {
        return me().get("follow_num").getAsInt() == 2;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    follow.onRefresh();
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
    assertEquals(null, row(list, R.id.tv_follow_name, "Adam"));
    assertTrue(row(list, R.id.tv_follow_name, "Lucia") != null);
  }

  @Test
  public void blockedHostIsUnblockedFromTheList() throws Exception {
    TestSupport.signIn("+15550002001", "user2001");
    post("api/blacklist/add", "uid", "1002"); // as the host's page would
    post("api/blacklist/add", "uid", "1004");
    meTab("+15550002001", "user2001").findViewById(R.id.ll_setting).performClick();
    SettingsActivity settings = open(home, SettingsActivity.class);
    settings.findViewById(R.id.ll_blocked_list).performClick();
    BlockedListActivity blocked = open(settings, BlockedListActivity.class);
    RecyclerView list = blocked.findViewById(R.id.rec_list_blocked);
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
    row(list, R.id.tv_blocked_name, "Sara").findViewById(R.id.bt_unblock).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.rl_unblock).performClick();
    TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    assertEquals("Maya", text(list.getChildAt(0), R.id.tv_blocked_name));
    JsonArray left = get("api/blacklist").getAsJsonArray();
    assertEquals(1, left.size());
    assertEquals(1002, left.get(0).getAsJsonObject().get("id").getAsInt());
  }

  @Test
  public void switchingLanguageSavesItAndRestartsTheAppInIt() throws Exception {
    meTab("+15550002001", "user2001").findViewById(R.id.ll_setting).performClick();
    SettingsActivity settings = open(home, SettingsActivity.class);
    settings.findViewById(R.id.ll_language).performClick();
    LanguageActivity language = open(settings, LanguageActivity.class);
    RecyclerView list = language.findViewById(R.id.rec_list_lan);
    row(list, R.id.tv_language_name, "العربية").performClick();
    language.findViewById(R.id.save_btn_language).performClick();
    assertTrue(language.isFinishing() && home.isFinishing());
    SplashActivity splash = open(language, SplashActivity.class);
    assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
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
    TestSupport.signIn("+15550002002", "user2002");
    String code = TestSupport.post("api/me/aff", new JsonObject(), SPStaticUtils.getString("user_token"))
        .getAsJsonObject("data").get("aff_code").getAsString();
    meTab("+15550002001", "user2001").findViewById(R.id.ll_new_user_award).performClick();
    NewUserAwardActivity award = open(home, NewUserAwardActivity.class);
    int coins = get("api/me/coin").getAsInt();
    ((EditText) award.findViewById(R.id.et_accept_code)).setText("NOPE42");
    award.findViewById(R.id.confirm_btn_new_user_award).performClick();
    TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals("invitation code not found", ShadowToast.getTextOfLatestToast());
    assertEquals(coins, get("api/me/coin").getAsInt());
    ShadowToast.reset();
    ((EditText) award.findViewById(R.id.et_accept_code)).setText(code);
    award.findViewById(R.id.confirm_btn_new_user_award).performClick();
    TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals(coins + 50, get("api/me/coin").getAsInt());
  }

  PhoneBindingActivity sendCode(String number) throws Exception {
    meTab("+15550002001", "user2001").findViewById(R.id.ll_phone_binding).performClick();
    PhoneBindingActivity binding = open(home, PhoneBindingActivity.class);
    binding.findViewById(R.id.btn_binding_now).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((EditText) binding.findViewById(R.id.edit_number)).setText(number);
    binding.findViewById(R.id.btn_binding_input_phone_next).performClick();
    TestSupport.waitUntil(() -> binding.findViewById(R.id.edit_code_1) != null);
    return binding;
  }

  static void enterCode(PhoneBindingActivity binding, String code) {
    int[] boxes = {R.id.edit_code_1, R.id.edit_code_2, R.id.edit_code_3, R.id.edit_code_4, R.id.edit_code_5, R.id.edit_code_6};
    for (int i = 0; i < 6; i++) ((EditText) binding.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    binding.findViewById(R.id.confirm_button).performClick();
  }

  @Test
  public void phoneIsBoundWithTheSentCode() throws Exception {
    PhoneBindingActivity binding = sendCode("5550009999");
    enterCode(binding, BackendServer.lastCodeFor("+15550009999"));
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
    enterCode(binding, right.equals("123456") ? "654321" : "123456");
    Thread.sleep(500);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(binding.findViewById(R.id.edit_code_1) != null);
    assertEquals("", me().get("bind_phone").getAsString());
  }
}
