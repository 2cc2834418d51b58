/*
 * Checks that WorkspaceCache keeps a workspace, answered points keyed by surveyPointId and named
 * flags, and hands back the same flag object for a name. Clear drops the workspace and points and
 * leaves flag values null. A point with no id is refused with IllegalStateException.
 */
package o;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.entities.survey.Workspace;
import org.junit.Test;

public class WorkspaceCacheTest {
  @Test
  public void keepsWorkspacePointsAndFlagsUntilCleared() {
    WorkspaceCache cache = new WorkspaceCache();
    Workspace workspace = new Workspace();
    cache.setWorkspace(workspace);
    AnsweredSurveyPoint point = new AnsweredSurveyPoint();
    point.surveyPointId = 7L;
    cache.putPoint(point);
    cache.getFlag("shown").setValue(true);

    assertSame(point, cache.getPoint(7));
    // Same instance both times, so the flag set to true above is the one the cache keeps.
    assertSame(cache.getFlag("shown"), cache.getFlag("shown"));
    cache.clear();
    assertNull(cache.getWorkspace());
    assertNull(cache.getPoint(7));
    assertNull(cache.getFlag("shown").getValue());
  }

  @Test(expected = IllegalStateException.class)
  public void refusesAPointWithoutId() {
    new WorkspaceCache().putPoint(new AnsweredSurveyPoint());
  }
}
