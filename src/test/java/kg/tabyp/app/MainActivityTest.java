/*
 * Starts MainActivity under Robolectric on a simulated API 24 device and checks the URL its
 * bridge's web view reports.
 */
package kg.tabyp.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 24)
public class MainActivityTest {
  @Test
  public void launches() {
    // setupActivity runs the activity through creation, start and resume before the URL is read.
    assertEquals("https://localhost", Robolectric.setupActivity(MainActivity.class).getBridge().getWebView().getUrl());
  }
}
