package com.dorrovio.lite.main;

import backend.BackendServer;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the backend stand-in running on 127.0.0.1 before the app is created; the app
 * finds it through the system property app.baseurl. The backend's classes stay outside the
 * sandbox, so tests and the app see one server.
 */
public class AppTestRunner extends RobolectricTestRunner {
  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
    // This is set in the constructor, before any test's Application is created. start() returns
    // the base URL the app calls.
    System.setProperty("app.baseurl", BackendServer.start());
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    // Classes under "backend." load outside Robolectric's sandbox loader. The server's static
    // state is therefore shared, not made again per sandbox.
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquirePackage("backend.")
        .build();
  }
}
