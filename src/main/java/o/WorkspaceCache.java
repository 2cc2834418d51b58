package o;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.entities.survey.Workspace;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds current state of workspace cache.
 */
public final class WorkspaceCache {
    /**
     * Current workspace.
     */
    private Workspace workspace;

    /**
     * Map id -> AnsweredSurveyPoint.
     */
    private Map<Long, AnsweredSurveyPoint> points = new LinkedHashMap<>();

    /**
     * Map key -> Flag.
     */
    private Map<String, Flag> flags = new LinkedHashMap<>();

    /**
     * Set current workspace.
     */
    public final void setWorkspace(Workspace workspace) {
        this.workspace = workspace;
    }

    public final Workspace getWorkspace() {
        return workspace;
    }

    /**
     * Put point into map.
     */
    public final void putPoint(AnsweredSurveyPoint point) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(point, "");
        Long l = point.getSurveyPointId();
        if (l == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        long id = l.longValue();
        points.put(id, point);
    }

    /**
     * Get point by id.
     *
     * @param id point ID
     */
    public final AnsweredSurveyPoint getPoint(long id) {
        return points.get(id);
    }

    /**
     * Get flag for a key, creating it if absent.
     *
     * @param key flag key
     * @return flag for the key
     */
    public final Flag getFlag(String key) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(key, "");
        Flag it = flags.get(key);
        if (it == null) {
            Flag flag = new Flag();
            it = flag;
            flags.put(key, it);
        }
        return it;
    }


    /**
     * Clear the cache.
     */
    public final void clear() {
        flags.clear();
        points.clear();
        workspace = null;
    }
}
