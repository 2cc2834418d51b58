// Stand-in for the survey service (it can't be had here): a small HTTP server on 127.0.0.1 that
// serves the requests the survey SDK makes. Tests start it; see the class comment.
package com.talsano.surveys.service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the survey service, which can't be had here: a small HTTP server on this machine
 * (127.0.0.1, a free port) that keeps workspaces and their surveys, registers visitors and their
 * attributes, and records the surveys seen and the answers sent, for the requests the survey SDK
 * makes. Both of the SDK's base addresses point at it.
 */
public class SurveyService {
    /**
     * Every request goes to handle, which matches the path against PATH, reads the body and passes
     * both to route. Route holds the object's lock while it looks up the workspace, picks the
     * action and reads or updates the four maps, which the public getters also read under that
     * lock. A workspace must be published before any request for it succeeds, because every action
     * looks it up first and gives 404 otherwise. Tests construct the server, call start, point the
     * SDK at getBaseUrl and call stop when done.
     */
    private static final Pattern PATH = Pattern.compile(
            "/workspaces/([^/]+)/(mobile_surveys_v3_0|installed|visitors|surveys/([^/]+)/(seen|answered_v3))\\.json");

    private final HttpServer server;
    /**
     * Published workspace JSON by workspace key; publishing again under a key replaces the earlier
     * one.
     */
    private final Map<String, JSONObject> workspaces = new HashMap<>();
    private final Map<String, Map<String, String>> visitors = new HashMap<>();
    /**
     * Visitor uuids per survey id, keyed by survey id alone, so a visitor seeing a survey twice
     * counts once.
     */
    private final Map<String, Set<String>> seen = new HashMap<>();
    /**
     * Each accepted answer body per survey id, in arrival order; repeats are kept.
     */
    private final Map<String, List<JSONObject>> answers = new HashMap<>();

    public SurveyService() throws IOException {
        // Port 0 asks the system for a free port, and backlog 0 takes the system's default queue
        // length; the single context "/" sends every path to handle.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public SurveyService start() {
        server.start();
        return this;
    }

    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** The address both of the SDK's bases point at, ending with "/". */
    public String getBaseUrl() {
        // The port is read from the bound socket, so this works as soon as the constructor
        // returns, even before start.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The workspace's owner publishes its surveys: {"surveys": [...]}. */
    public synchronized void publish(String workspaceKey, String workspaceJson) throws JSONException {
        // Malformed JSON throws to the caller before anything is stored.
        workspaces.put(workspaceKey, new JSONObject(workspaceJson));
    }

    public synchronized Map<String, String> getVisitorAttributes(String visitorUuid) {
        return visitors.get(visitorUuid);
    }

    public synchronized Set<String> getVisitors() {
        // Copies the keys under the lock, so later registrations don't change the returned set.
        return new HashSet<>(visitors.keySet());
    }

    public synchronized Set<String> getSeenBy(String surveyId) {
        // An unseen survey gets a new empty set, which is not stored.
        return seen.getOrDefault(surveyId, new HashSet<>());
    }

    public synchronized List<JSONObject> getAnswers(String surveyId) {
        return new ArrayList<>(answers.getOrDefault(surveyId, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String body;
        try {
            Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
            // Any other path, such as one with a trailing slash, gets 404.
            if (!matcher.matches()) {
                status = 404;
                body = error("no such address");
            } else {
                JSONObject answer = route(exchange.getRequestMethod(), matcher, read(exchange.getRequestBody()));
                // Route marks a failure with an "error" field beside its status; any other answer
                // is sent with 200.
                status = answer.has("error") ? answer.getInt("status") : 200;
                body = answer.toString();
            }
        } catch (JSONException e) {
            status = 400;
            body = error(e.getMessage());
        }
        // The length comes from the encoded bytes, since a non-ASCII character takes more than one
        // byte.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject route(String method, Matcher path, String body) throws JSONException {
        String key = path.group(1);
        // Group 4 is set only on the per-survey paths: /workspaces/k/surveys/s1/seen.json gives
        // key k, survey s1 in group 3 and action seen; /workspaces/k/installed.json gives action
        // installed from group 2.
        String action = path.group(4) != null ? path.group(4) : path.group(2);
        JSONObject workspace = workspaces.get(key);
        // Checked before the method, so an unknown workspace gives 404 even for a wrong method.
        if (workspace == null) {
            return failure(404, "unknown workspace " + key);
        }
        if (action.equals("mobile_surveys_v3_0")) {
            return "GET".equals(method) ? workspace : failure(405, method);
        }
        // Every action but the survey list takes only POST.
        if (!"POST".equals(method)) {
            return failure(405, method);
        }
        JSONObject request = new JSONObject(body);
        switch (action) {
            case "installed": {
                // The body is ignored; each call registers one more visitor with no attributes.
                String visitorUuid = UUID.randomUUID().toString();
                visitors.put(visitorUuid, new HashMap<>());
                return new JSONObject().put("visitor_uuid", visitorUuid);
            }
            case "visitors": {
                // A missing visitor_uuid reads as the empty string, which no UUID equals, so it
                // gets 404.
                Map<String, String> attributes = visitors.get(request.optString("visitor_uuid"));
                if (attributes == null) {
                    return failure(404, "unknown visitor");
                }
                JSONObject changes = request.optJSONObject("attributes");
                if (changes != null) {
                    for (String name : iterable(changes)) {
                        // A null value removes the attribute.
                        if (changes.isNull(name)) {
                            attributes.remove(name);
                        } else {
                            attributes.put(name, changes.getString(name));
                        }
                    }
                }
                // For example, sending {"a":"1"} and then {"a":null} leaves the visitor with no
                // attributes.
                return new JSONObject().put("visitor_uuid", request.getString("visitor_uuid")).put("attributes", new JSONObject(attributes));
            }
            case "seen": {
                String surveyId = path.group(3);
                // The survey is checked before the visitor, so a request where both are unknown
                // reports the survey.
                if (findSurvey(workspace, surveyId) == null) {
                    return failure(404, "unknown survey " + surveyId);
                }
                if (!visitors.containsKey(request.optString("visitor_uuid"))) {
                    return failure(404, "unknown visitor");
                }
                // getString cannot fail here: a missing uuid reads as empty and was refused above.
                // The reply counts distinct visitors.
                seen.computeIfAbsent(surveyId, id -> new HashSet<>()).add(request.getString("visitor_uuid"));
                return new JSONObject().put("seen", seen.get(surveyId).size());
            }
            // Only answered_v3 reaches this case, given the actions PATH allows; the visitor is
            // not checked.
            default: {
                String surveyId = path.group(3);
                JSONObject survey = findSurvey(workspace, surveyId);
                if (survey == null) {
                    return failure(404, "unknown survey " + surveyId);
                }
                // A missing survey_point_id becomes -1, which matches only a point whose id is -1.
                if (!hasPoint(survey, request.optLong("survey_point_id", -1))) {
                    return failure(422, "survey " + surveyId + " has no point " + request.opt("survey_point_id"));
                }
                // The whole request is stored, and the reply gives the running count for the
                // survey.
                answers.computeIfAbsent(surveyId, id -> new ArrayList<>()).add(request);
                return new JSONObject().put("responses", answers.get(surveyId).size());
            }
        }
    }

    private static JSONObject findSurvey(JSONObject workspace, String surveyId) throws JSONException {
        // A workspace without a "surveys" array throws here, and handle answers 400.
        JSONArray surveys = workspace.getJSONArray("surveys");
        for (int i = 0; i < surveys.length(); i++) {
            // Ids are compared as text, so a numeric id 12 matches the segment "12".
            if (surveyId.equals(surveys.getJSONObject(i).optString("id"))) {
                return surveys.getJSONObject(i);
            }
        }
        return null;
    }

    private static boolean hasPoint(JSONObject survey, long pointId) throws JSONException {
        // A survey with no points accepts no answer.
        JSONArray points = survey.optJSONArray("points");
        for (int i = 0; points != null && i < points.length(); i++) {
            if (points.getJSONObject(i).getLong("id") == pointId) {
                return true;
            }
        }
        return false;
    }

    private static List<String> iterable(JSONObject object) {
        List<String> names = new ArrayList<>();
        object.keys().forEachRemaining(names::add);
        return names;
    }

    private static JSONObject failure(int status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("error", message);
    }

    private static String error(String message) {
        // quote escapes the text, and valueOf turns an exception with no message into "null".
        return "{\"error\":" + JSONObject.quote(String.valueOf(message)) + "}";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String body = bytes.toString("UTF-8");
        // An empty body becomes "{}", so a POST with no body, such as installed, still parses.
        return body.isEmpty() ? "{}" : body;
    }
}
