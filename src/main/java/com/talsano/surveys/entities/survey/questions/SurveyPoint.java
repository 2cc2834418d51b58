/*
 * Base of the point types, holding the fields they share. Its Parcelable side writes the whole
 * object with writeSerializable and reads it back with readSerializable. The subclass and all its
 * settings survive that trip only if every field is Serializable.
 */
package com.talsano.surveys.entities.survey.questions;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * One point (page) of a survey: a question, an NPS scale, a form or a call to action. The subclass
 * is chosen by type when a workspace is read. Screens get their point in a Bundle, as a Parcelable
 * that carries the point's serialized form.
 */
public abstract class SurveyPoint implements Serializable, Parcelable {
    public static final Creator<SurveyPoint> CREATOR = new Creator<SurveyPoint>() {
        @Override
        public SurveyPoint createFromParcel(Parcel source) {
            // readSerializable builds a new object, so changes to the result do not reach the
            // sender's instance.
            return (SurveyPoint) source.readSerializable();
        }

        @Override
        public SurveyPoint[] newArray(int size) {
            return new SurveyPoint[size];
        }
    };

    @Json(name = "id")
    public long id;
    @Json(name = "type")
    public String type;
    @Json(name = "content")
    public String content;
    @Json(name = "description")
    public String description;

    public long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
