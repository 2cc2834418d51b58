package com.talsano.surveys.entities.survey.questions.nps;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;

import java.io.Serializable;
import java.util.List;

public class SurveyNpsPointSettings implements Serializable {
    @Json(name = "survey_logic")
    public List<SurveyPointRangeLogic> logic;

    public List<SurveyPointRangeLogic> getLogic() {
        return logic;
    }
}
