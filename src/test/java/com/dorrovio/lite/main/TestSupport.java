package com.dorrovio.lite.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the app's tests: a signed-in account, and waiting for the app's threads. */
public final class TestSupport {
  private TestSupport() {}

  /** The app, its user having allowed the storage and phone permissions the splash asks for. */
  public static Application grantedApp() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
    return app;
  }

  /** Runs the main looper until the condition holds; network and database work runs elsewhere. */
  public static void waitUntil(BooleanSupplier condition) {
    waitUntil(condition, () -> {});
  }

  /** As waitUntil, running tick (e.g. a test's clock) before each turn of the main looper. */
  public static void waitUntil(BooleanSupplier condition, Runnable tick) {
    // The deadline is wall-clock time, while the main looper's clock only moves by the idleFor
    // steps below.
    long end = System.currentTimeMillis() + 60_000; // generous: a loaded machine is slow
    // The condition is checked first, so one already true returns without running the looper, and
    // one true never times out.
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      try {
        // The sleep gives the app's worker threads time. The idle then runs whatever they posted
        // to the main thread.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      tick.run();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
  }

  /** The showing dialog that holds this view, or null. */
  public static Dialog shownDialogWith(int viewId) {
    // getShownDialogs also keeps dialogs already dismissed, hence the isShowing check.
    for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(viewId) != null) return d;
    return null;
  }

  /** The view under v that shows exactly this text, or null. */
  public static View withText(View v, String text) {
    // The match is exact and depth-first, and the first match wins.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = withText(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Signs in to the backend stand-in by phone and password and stores what the app keeps. */
  public static JsonObject signIn(String phone, String password) throws Exception {
    JsonObject body = new JsonObject();
    body.addProperty("phone", phone);
    body.addProperty("password", password);
    JsonObject data = post("api/user/login", body, null).getAsJsonObject("data");
    // Stored under the keys the app reads, so screens built afterwards are signed in as this
    // account.
    SPStaticUtils.put("user_id", data.get("id").getAsInt());
    SPStaticUtils.put("user_token", data.get("token").getAsString());
    return data;
  }

  /** A plain GET to the backend stand-in with this token, as another client of it would send. */
  public static JsonObject get(String path, String token) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.baseurl") + path).openConnection();
    c.setRequestProperty("token", token);
    // getInputStream throws on an HTTP error status, so a refused request fails the caller instead
    // of returning JSON.
    try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
      return new JsonParser().parse(in).getAsJsonObject();
    }
  }

  /** A plain request to the backend stand-in, as another client of it would send. */
  public static JsonObject post(String path, JsonObject body, String token) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.baseurl") + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    // Login sends no token, so the header is only set when one is given.
    if (token != null) c.setRequestProperty("token", token);
    // The body must be written before the response is read.
    try (OutputStream os = c.getOutputStream()) {
      os.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
      return new JsonParser().parse(in).getAsJsonObject();
    }
  }
}
