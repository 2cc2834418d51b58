package com.talsano.surveys.entities.survey.theme;

import java.io.Serializable;

/**
 * The colours a survey is drawn with; classic and micro themes each have their own.
 */
public abstract class ColorScheme implements Serializable {
}
