package com.dorrovio.lite.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

/** Shared steps of the app's tests: a signed-in account, and waiting for the app's threads. */
public final class TestSupport {
  private TestSupport() {}

  /** Runs the main looper until the condition holds; network and database work runs elsewhere. */
  public static void waitUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 60_000; // generous: a loaded machine is slow
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
  }

  /** Signs in to the backend stand-in by phone and password and stores what the app keeps. */
  public static JsonObject signIn(String phone, String password) throws Exception {
    JsonObject body = new JsonObject();
    body.addProperty("phone", phone);
    body.addProperty("password", password);
    JsonObject data = post("api/user/login", body, null).getAsJsonObject("data");
    SPStaticUtils.put("user_id", data.get("id").getAsInt());
    SPStaticUtils.put("user_token", data.get("token").getAsString());
    return data;
  }

  /** A plain GET to the backend stand-in with this token, as another client of it would send. */
  public static JsonObject get(String path, String token) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.baseurl") + path).openConnection();
    c.setRequestProperty("token", token);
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
    if (token != null) c.setRequestProperty("token", token);
    try (OutputStream os = c.getOutputStream()) {
      os.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
      return new JsonParser().parse(in).getAsJsonObject();
    }
  }
}
