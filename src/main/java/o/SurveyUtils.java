/*
 * Helpers for survey objects: a reflective toString over every instance field, and checks for
 * whether a survey recurs and whether it is due again. Both survey checks read the recurring flag
 * from the settings with true as the default. A last-shown date and the recurring period in
 * seconds decide when a recurring survey is due again.
 */
package o;

import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.SurveySettings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SurveyUtils {
    // Builds "SimpleName=[name=value, ...]" from the non-static fields of the whole class hierarchy.
    public static final String toStringWithFields(Object obj) {
        try {
            LinkedList linkedList = new LinkedList();
            Class<?> cls = obj.getClass();
            // Walks from the runtime class up through each superclass until getSuperclass returns
            // null, so subclass fields come before inherited ones.
            while (cls != null) {
                Field[] declaredFields = cls.getDeclaredFields();
                List<Field> arrayList = new ArrayList<>();
                for (Field field : declaredFields) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        arrayList.add(field);
                    }
                }
                for (Field field : arrayList) {
                    // Needed to read private fields; if access is refused, the exception reaches
                    // the catch below.
                    field.setAccessible(true);
                    Collection collection = linkedList;
                    StringBuilder append = new StringBuilder().append(field.getName()).append('=');
                    Object fieldValue = field.get(obj);
                    String str;
                    String value;
                    // A null field value, or a toString that returns null, is appended as the text
                    // "null".
                    if (fieldValue != null && (str = fieldValue.toString()) != null) {
                        value = StringExtensions.toString(str).toString();
                    } else {
                        value = null;
                    }
                    collection.add(append.append(value).toString());
                }
                cls = cls.getSuperclass();
            }
            // Entries are joined with ", " in the order they were collected.
            return obj.getClass().getSimpleName() + "=[" + CollectionUtils.joinToString((Iterable) linkedList, (CharSequence) ", ", null, null, 0, null, null, 62, null) + "]";
        } catch (Throwable throwable) {
            // Any throwable, checked reflection exceptions included, is rethrown unchanged rather
            // than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static final boolean isRecurring(Survey survey) {
        SurveySettings surveySettings = survey.getSettings();
        // Missing settings pass null, so the default true applies and such a survey counts as
        // recurring.
        return RuntimeChecks.booleanValueOrDefault(surveySettings != null ? Boolean.valueOf(surveySettings.getRecurring()) : null, true);
    }

    public static final boolean isDue(Survey survey, Date date) {
        SurveySettings surveySettings = survey.getSettings();
        Boolean recurring = surveySettings != null ? Boolean.valueOf(surveySettings.getRecurring()) : null;
        // A recurring survey that has no last date is due at once.
        if (RuntimeChecks.booleanValueOrDefault(recurring, true) && date == null) {
            return true;
        }
        if (RuntimeChecks.booleanValueOrDefault(recurring, true) && date != null) {
            SurveySettings surveySettings2 = survey.getSettings();
            // Due only when the elapsed seconds are strictly greater than the period. Example:
            // with a period of 3600, 3600 seconds is not due but 3601 is. A survey without settings
            // has no period, so it is due again at once.
            return surveySettings2 == null || surveySettings2.getRecurringPeriod() < DateUtils.elapsed(date, new Date(), TimeUnit.SECONDS);
        }
        // A survey whose settings say it does not recur is never due, whatever the date.
        return false;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause, and the
        // return type lets callers write "throw sneakyThrow(...)" so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
