/*
 * Holds the micro theme's five colours as ints. Because of @HexColor, MoshiColorAdapter parses
 * each from a hex string and writes it back as one. The serializer picks this class for a colour
 * scheme object without a "bg_primary" key. All fields are final and set only by the constructor.
 */
package com.talsano.surveys.entities.survey.theme;

import com.squareup.moshi.Json;
import com.talsano.surveys.infrastructure.serialization.HexColor;

/** The micro theme's colours, as ARGB ints read from hex strings. */
public class MicroColorScheme extends ColorScheme {
    @HexColor
    @Json(name = "question")
    public final int question;
    @HexColor
    @Json(name = "answer")
    public final int answer;
    @HexColor
    @Json(name = "button")
    public final int button;
    @HexColor
    @Json(name = "progress_bar")
    public final int progressBar;
    @HexColor
    @Json(name = "background")
    public final int background;

    public MicroColorScheme(int question, int answer, int button, int progressBar, int background) {
        this.question = question;
        this.answer = answer;
        this.button = button;
        this.progressBar = progressBar;
        this.background = background;
    }

    public int getQuestion() {
        return question;
    }

    public int getAnswer() {
        return answer;
    }

    public int getButton() {
        return button;
    }

    public int getProgressBar() {
        return progressBar;
    }

    public int getBackground() {
        return background;
    }
}
