/*
 * Drives h with one view and two campaign ids, waiting on the returned Job between calls. It also
 * checks that CampaignData equality and hash codes depend on both the id and the numeric second
 * argument.
 */
package com.braze.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerImpressionTest {
  @Test
  public void logsOneImpressionPerBannerCampaign() throws Exception {
    h banners = new h();
    View view = new View(RuntimeEnvironment.getApplication());
    Job job = banners.a(view, "campaign-1");
    assertNotNull(job);
    // While it is being logged for this view, the view asks for nothing more.
    assertNull(banners.a(view, "campaign-1"));
    // Polls for at most about five seconds, 500 waits of 10 ms, because the job ends on its own
    // schedule. The later checks assume it has finished and was not cancelled.
    for (int i = 0; i < 500 && job.isActive(); i++) {
      Thread.sleep(10);
    }
    assertFalse(job.isCancelled());
    // Logged: another view of the same banner logs nothing; another banner does.
    assertNull(banners.a(new View(view.getContext()), "campaign-1"));
    assertNotNull(banners.a(view, "campaign-2"));
  }

  @Test
  public void campaignDataIsEqualOnlyWithTheSameIdAndTime() {
    // Changing either field breaks equality, and equal instances must share a hash code.
    assertEquals(new CampaignData("c", 5), new CampaignData("c", 5));
    assertEquals(new CampaignData("c", 5).hashCode(), new CampaignData("c", 5).hashCode());
    assertNotEquals(new CampaignData("c", 5), new CampaignData("c", 6));
    assertNotEquals(new CampaignData("c", 5), new CampaignData("d", 5));
  }
}
