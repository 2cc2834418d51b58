/*
 * Converts between the SDK's objects and JSON strings with one shared Moshi instance. That
 * instance carries SurveyPointFactory, which chooses concrete classes for the abstract point,
 * question settings, CTA settings and colour scheme types. It also carries the hex colour
 * adapters, and it asks Kotlin reflection last. Reading a workspace passes every nested point,
 * settings object and scheme through the factory. The map and answered-point adapters are built
 * once in fields and reused. Each serialize method pairs with a deserialize method for the same
 * stored string, and user traits go through org.json instead of Moshi.
 */
package com.talsano.surveys.infrastructure.serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.entities.survey.Workspace;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;
import com.talsano.surveys.entities.survey.questions.cta.ButtonCloseCtaSettings;
import com.talsano.surveys.entities.survey.questions.cta.ButtonLinkCtaSettings;
import com.talsano.surveys.entities.survey.questions.cta.ButtonNextCtaSettings;
import com.talsano.surveys.entities.survey.questions.cta.CtaSettings;
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings;
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings;
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings;
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings;
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings;
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings;
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyPointRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import o.UserTrait;

/**
 * Reads and writes the survey SDK's JSON: the workspace from the survey service, the request
 * bodies sent to it, and the values kept in SharedPreferences.
 */
public class TalsanoSerializer {
    /**
     * Moshi asks factories in the order they were added, and asks addLast ones after all the
     * others. So the custom factory and colour adapters win over reflection for the types they
     * handle.
     */
    private final Moshi moshi = new Moshi.Builder()
            .add(new SurveyPointFactory())
            .add(new MoshiColorAdapter())
            .add(new MoshiNullableColorAdapter())
            .addLast(new KotlinJsonAdapterFactory())
            .build();
    /**
     * Built once and reused by both attribute methods. The parameterized type tells Moshi the
     * map's key and value types.
     */
    private final JsonAdapter<Map<String, String>> attributesAdapter =
            moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class));
    /**
     * Maps ids to epoch milliseconds, which is how presentation times are stored.
     */
    private final JsonAdapter<Map<String, Long>> timesAdapter =
            moshi.adapter(Types.newParameterizedType(Map.class, String.class, Long.class));
    /**
     * Works on a List, so the set methods below convert to and from one.
     */
    private final JsonAdapter<List<AnsweredSurveyPoint>> pointsAdapter =
            moshi.adapter(Types.newParameterizedType(List.class, AnsweredSurveyPoint.class));

    public String serializeTraits(List<UserTrait> traits) {
        JSONArray array = new JSONArray();
        for (UserTrait trait : traits) {
            // Map.of rejects null values, so a null trait value is replaced by JSONObject.NULL and
            // written as null: a trait with key "plan" and no value becomes
            // {"key":"plan","value":null}. A null key still makes Map.of throw
            // NullPointerException.
            array.put(new JSONObject(Map.of("key", trait.key, "value", trait.value == null ? JSONObject.NULL : trait.value)));
        }
        return array.toString();
    }

    public List<UserTrait> deserializeUserTraits(String json) throws JSONException {
        // A missing stored value gives null, not an empty list.
        if (json == null) {
            return null;
        }
        JSONArray array = new JSONArray(json);
        List<UserTrait> traits = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject trait = array.getJSONObject(i);
            // isNull is true both for a JSON null and for a missing "value", so either gives a
            // null value. A missing "key" makes getString throw JSONException.
            traits.add(new UserTrait(trait.getString("key"), trait.isNull("value") ? null : trait.getString("value")));
        }
        return traits;
    }

    public String serializeAttributesMap(Map<String, String> attributes) {
        // serializeNulls writes a null attribute as "name":null instead of dropping it, so the
        // attribute survives a round trip.
        return attributesAdapter.serializeNulls().toJson(attributes);
    }

    public Map<String, String> deserializeAttributesMap(String json) throws IOException {
        // The result is copied into a HashMap so callers get a mutable map. For the JSON text
        // "null", fromJson returns null and the copy throws NullPointerException.
        return new HashMap<>(attributesAdapter.fromJson(json));
    }

    public String serializeLastPresentationTimesMap(Map<String, Date> times) {
        // Dates are stored as epoch milliseconds, so a Date of 1500 ms is written as 1500. A null
        // Date throws NullPointerException at getTime.
        Map<String, Long> millis = new HashMap<>();
        for (Map.Entry<String, Date> entry : times.entrySet()) {
            millis.put(entry.getKey(), entry.getValue().getTime());
        }
        return timesAdapter.toJson(millis);
    }

    public Map<String, Date> deserializeLastPresentationTimesMap(String json) throws IOException {
        Map<String, Date> times = new HashMap<>();
        for (Map.Entry<String, Long> entry : timesAdapter.fromJson(json).entrySet()) {
            // Each number becomes a Date again, so a serialize then deserialize gives back equal
            // times.
            times.put(entry.getKey(), new Date(entry.getValue()));
        }
        return times;
    }

    public String serializeAnsweredSurveyPoints(Set<AnsweredSurveyPoint> points) {
        // The set is copied into a list in its iteration order.
        return pointsAdapter.toJson(new ArrayList<>(points));
    }

    public Set<AnsweredSurveyPoint> deserializeAnsweredSurveyPoints(String json) throws IOException {
        // LinkedHashSet keeps the stored order and merges entries that its equals treats as the
        // same.
        return new LinkedHashSet<>(pointsAdapter.fromJson(json));
    }

    public String serializeAnsweredPointRequest(AnsweredSurveyPointRequest request) {
        // The adapter comes from the shared Moshi, so points, settings and colours inside the
        // request are written by the factory's runtime-class adapters.
        return moshi.adapter(AnsweredSurveyPointRequest.class).toJson(request);
    }

    public Workspace deserializeWorkspace(String json) throws IOException {
        // Every SurveyPoint, CtaSettings and ColorScheme nested in the workspace is read through
        // SurveyPointFactory. A single point with an unknown type fails the whole read with
        // IOException.
        return moshi.adapter(Workspace.class).fromJson(json);
    }

    /**
     * A point's class follows its "type"; a question's settings class follows its "question_type".
     */
    private static final class SurveyPointFactory implements JsonAdapter.Factory {
        /**
         * Gives the point class for the point's "type" string. A type not listed makes the point
         * adapter throw.
         */
        private static final Map<String, Class<? extends SurveyPoint>> POINTS = Map.of(
                "question", SurveyQuestionSurveyPoint.class,
                "nps", SurveyNpsSurveyPoint.class,
                "form", SurveyFormSurveyPoint.class,
                "cta", SurveyCtaSurveyPoint.class);
        /**
         * Gives the question settings class for the point's "question_type". A type not listed
         * leaves settings null.
         */
        private static final Map<String, Class<? extends SurveyQuestionPointSettings>> SETTINGS = Map.of(
                "single", SurveyPointSingleSettings.class,
                "multiple", SurveyPointMultipleSettings.class,
                "date", SurveyPointDateSettings.class,
                "csat", SurveyPointCsatSettings.class,
                "numerical_scale", SurveyPointNumericalSettings.class,
                "smiley_scale", SurveyPointSmileyScaleSettings.class,
                "text", SurveyPointTextSettings.class);

        /**
         * Gives the CTA settings class for the settings object's own "type". An unknown type reads
         * as null settings.
         */
        private static final Map<String, Class<? extends CtaSettings>> CTA_SETTINGS = Map.of(
                "next", ButtonNextCtaSettings.class,
                "close", ButtonCloseCtaSettings.class,
                "link", ButtonLinkCtaSettings.class);

        @Override
        public JsonAdapter<?> create(Type type, Set<? extends java.lang.annotation.Annotation> annotations, Moshi moshi) {
            if (type == SurveyQuestionPointSettings.class) {
                // Read with the point that holds them, below.
                return new JsonAdapter<SurveyQuestionPointSettings>() {
                    @Override
                    public SurveyQuestionPointSettings fromJson(JsonReader reader) throws IOException {
                        // skipValue consumes the whole settings value, so the reader moves on to
                        // the next key. The point adapter replaces this null afterwards.
                        reader.skipValue();
                        return null;
                    }

                    @Override
                    public void toJson(JsonWriter writer, SurveyQuestionPointSettings value) throws IOException {
                        if (value == null) {
                            writer.nullValue();
                        } else {
                            // Writes with the runtime class so the subclass's fields are included.
                            moshi.adapter((Class<SurveyQuestionPointSettings>) value.getClass()).toJson(writer, value);
                        }
                    }
                };
            }
            if (type == CtaSettings.class) {
                return new JsonAdapter<CtaSettings>() {
                    @Override
                    public CtaSettings fromJson(JsonReader reader) throws IOException {
                        // readJsonValue turns the object into a Map, or null for JSON null, so its
                        // "type" can be looked up before a class is chosen.
                        Map<String, Object> json = (Map<String, Object>) reader.readJsonValue();
                        Class<? extends CtaSettings> settingsClass = json == null ? null : CTA_SETTINGS.get(json.get("type"));
                        // A missing or unknown type yields null settings rather than an error,
                        // unlike points.
                        return settingsClass == null ? null : moshi.adapter(settingsClass).fromJsonValue(json);
                    }

                    @Override
                    public void toJson(JsonWriter writer, CtaSettings value) throws IOException {
                        moshi.adapter((Class<CtaSettings>) value.getClass()).toJson(writer, value);
                    }
                };
            }
            if (type == ColorScheme.class) {
                // The classic scheme names its backgrounds; the micro one doesn't.
                return new JsonAdapter<ColorScheme>() {
                    @Override
                    public ColorScheme fromJson(JsonReader reader) throws IOException {
                        Map<String, Object> json = (Map<String, Object>) reader.readJsonValue();
                        if (json == null) {
                            return null;
                        }
                        // Only the presence of the "bg_primary" key decides: {"bg_primary":null}
                        // still reads as classic.
                        Class<? extends ColorScheme> schemeClass = json.containsKey("bg_primary") ? ClassicColorScheme.class : MicroColorScheme.class;
                        // fromJsonValue decodes the buffered map, so @HexColor strings still go
                        // through the colour adapter.
                        return moshi.adapter(schemeClass).fromJsonValue(json);
                    }

                    @Override
                    public void toJson(JsonWriter writer, ColorScheme value) throws IOException {
                        moshi.adapter((Class<ColorScheme>) value.getClass()).toJson(writer, value);
                    }
                };
            }
            if (type != SurveyPoint.class) {
                // Returning null tells Moshi to ask the next factory.
                return null;
            }
            return new JsonAdapter<SurveyPoint>() {
                @Override
                public SurveyPoint fromJson(JsonReader reader) throws IOException {
                    // The whole point is buffered so its "type" can be read whatever the key
                    // order.
                    Map<String, Object> json = (Map<String, Object>) reader.readJsonValue();
                    Class<? extends SurveyPoint> pointClass = POINTS.get(json.get("type"));
                    if (pointClass == null) {
                        throw new IOException("Unknown survey point type " + json.get("type"));
                    }
                    SurveyPoint point = moshi.adapter(pointClass).fromJsonValue(json);
                    // json.get("settings") is null both when the key is missing and when it holds
                    // JSON null. Until this step, point.settings holds the null left by the
                    // skipping adapter.
                    if (point instanceof SurveyQuestionSurveyPoint && json.get("settings") != null) {
                        // For example, question_type "multiple" decodes the same "settings" map as
                        // SurveyPointMultipleSettings, so its "survey_logic" becomes
                        // SurveyPointMultipleLogic rules.
                        Class<? extends SurveyQuestionPointSettings> settingsClass = SETTINGS.get(json.get("question_type"));
                        if (settingsClass != null) {
                            ((SurveyQuestionSurveyPoint) point).settings = moshi.adapter(settingsClass).fromJsonValue(json.get("settings"));
                        }
                    }
                    return point;
                }

                @Override
                public void toJson(JsonWriter writer, SurveyPoint value) throws IOException {
                    // Writes by runtime class again. The point's settings then go through the
                    // settings adapter above, which also writes by runtime class.
                    moshi.adapter((Class<SurveyPoint>) value.getClass()).toJson(writer, value);
                }
            };
        }
    }
}
