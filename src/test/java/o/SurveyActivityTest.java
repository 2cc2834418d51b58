/*
 * Robolectric tests that drive the survey screen end to end. Each test publishes a workspace JSON
 * to the survey service, starts the SDK on it, enters the "home" screen so a survey is chosen, and
 * builds SurveyActivity from the intent the SDK started. Taps, typed text and picked dates then
 * move through the survey's points, and the test waits until the service holds the expected
 * answers. The JSON constants cover the classic theme, the micro theme's choices, form and
 * full-screen frame, and a link call to action; with swaps other points into one of them.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.InputType;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.talsano.react.TalsanoModuleImpl;
import com.talsano.surveys.service.SurveyService;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
  /**
   * Classic-theme workspace with seven points in list order: smiley scale, date, a form with a
   * required email, single choice, multiple choice, numerical scale and NPS. The classic test
   * answers them in that order.
   */
  private static final String CLASSIC = "{\"surveys\": [{\"id\": \"s2\", \"settings\": {\"screens\": [\"home\"]},"
      + " \"color_scheme\": {\"bg_primary\": \"#fafbfc\", \"bg_secondary\": \"#eeeeee\", \"accent\": \"#336699\","
      + " \"text_primary\": \"#222222\", \"text_secondary\": \"#555555\", \"text_accent\": \"#ffffff\"}, \"points\": ["
      + "{\"id\": 1, \"type\": \"question\", \"question_type\": \"smiley_scale\", \"settings\": {}, \"answers\": ["
      + "{\"id\": 11, \"possible_answer\": \"Unsatisfied\"}, {\"id\": 12, \"possible_answer\": \"Neutral\"},"
      + " {\"id\": 13, \"possible_answer\": \"Happy\"}]},"
      + "{\"id\": 2, \"type\": \"question\", \"question_type\": \"date\", \"settings\": {}},"
      + "{\"id\": 3, \"type\": \"form\", \"fields\": [{\"id\": 31, \"field_type\": \"email\", \"label\": \"Email\","
      + " \"required\": true}]},"
      + "{\"id\": 4, \"type\": \"question\", \"question_type\": \"single\", \"answers\": [{\"id\": 41,"
      + " \"possible_answer\": \"Yes\"}]},"
      + "{\"id\": 6, \"type\": \"question\", \"question_type\": \"multiple\", \"answers\": [{\"id\": 61,"
      + " \"possible_answer\": \"Red\"}, {\"id\": 62, \"possible_answer\": \"Blue\"}]},"
      + "{\"id\": 7, \"type\": \"question\", \"question_type\": \"numerical_scale\", \"settings\": {}, \"answers\": [{\"id\": 71,"
      + " \"possible_answer\": \"1\"}]},"
      + "{\"id\": 5, \"type\": \"nps\", \"settings\": {\"text_on_the_left\": \"Never\"}}]}]}";
  /**
   * Micro-theme workspace with the footer hidden and nine points: a multiple choice and three
   * single choices, three of these four having an "Other" answer that takes a comment, then a
   * numerical scale with end labels, a csat, a date, a smiley scale and a vertical NPS.
   */
  private static final String MICRO_CHOICES = "{\"surveys\": [{\"id\": \"s3\", \"theme_type\": \"MicroTheme\","
      + " \"theme_settings\": {\"hide_footer\": true}, \"settings\": {\"screens\": [\"home\"]}, \"color_scheme\": {\"question\": \"#222222\", \"answer\": \"#336699\","
      + " \"button\": \"#ffffff\", \"progress_bar\": \"#336699\"}, \"points\": ["
      + "{\"id\": 1, \"type\": \"question\", \"question_type\": \"multiple\", \"answers\": [{\"id\": 11,"
      + " \"possible_answer\": \"Red\"}, {\"id\": 12, \"possible_answer\": \"Other\", \"adding_comment_available\": true}]},"
      + "{\"id\": 2, \"type\": \"question\", \"question_type\": \"single\", \"answers\": [{\"id\": 21,"
      + " \"possible_answer\": \"Yes\"}]},"
      + "{\"id\": 8, \"type\": \"question\", \"question_type\": \"single\", \"answers\": [{\"id\": 81,"
      + " \"possible_answer\": \"Yes\"}, {\"id\": 82, \"possible_answer\": \"Other\", \"adding_comment_available\": true}]},"
      + "{\"id\": 9, \"type\": \"question\", \"question_type\": \"single\", \"answers\": [{\"id\": 91,"
      + " \"possible_answer\": \"No\"}, {\"id\": 92, \"possible_answer\": \"Other\", \"adding_comment_available\": true}]},"
      + "{\"id\": 3, \"type\": \"question\", \"question_type\": \"numerical_scale\", \"settings\": {\"left_text\": \"Poor\","
      + " \"right_text\": \"Great\"}, \"answers\": [{\"id\": 31, \"possible_answer\": \"1\"}, {\"id\": 32, \"possible_answer\": \"2\"}]},"
      + "{\"id\": 4, \"type\": \"question\", \"question_type\": \"csat\", \"settings\": {}, \"answers\": [{\"id\": 41,"
      + " \"possible_answer\": \"Good\"}]}, {\"id\": 6, \"type\": \"question\", \"question_type\": \"date\", \"settings\": {}},"
      + " {\"id\": 7, \"type\": \"question\", \"question_type\": \"smiley_scale\", \"settings\": {}, \"answers\": ["
      + "{\"id\": 71, \"possible_answer\": \"Sad\"}, {\"id\": 72, \"possible_answer\": \"Happy\"}]}, {\"id\": 5, \"type\": \"nps\", \"settings\": {\"answers_layout\": \"vertical\","
      + " \"text_on_the_left\": \"Never\"}}]}]}";
  /**
   * Micro-theme form with two required fields, an email and a confirmation box; the micro link
   * tests also use it as a frame.
   */
  private static final String MICRO_FORM = "{\"surveys\": [{\"id\": \"s5\", \"theme_type\": \"MicroTheme\","
      + " \"settings\": {\"screens\": [\"home\"]}, \"color_scheme\": {\"question\": \"#222222\", \"answer\": \"#336699\","
      + " \"button\": \"#ffffff\", \"progress_bar\": \"#336699\"}, \"points\": [{\"id\": 1, \"type\": \"form\", \"fields\": ["
      + "{\"id\": 11, \"field_type\": \"email\", \"label\": \"Email\", \"required\": true},"
      + " {\"id\": 12, \"field_type\": \"confirmation\", \"label\": \"I agree\", \"required\": true}]}]}]}";
  /**
   * Classic workspace whose only point is a link call to action; it is also the frame that with
   * most often fills.
   */
  private static final String LINK = "{\"surveys\": [{\"id\": \"s4\", \"settings\": {\"screens\": [\"home\"]},"
      + " \"color_scheme\": {\"bg_primary\": \"#ffffff\", \"bg_secondary\": \"#eeeeee\", \"accent\": \"#336699\","
      + " \"text_primary\": \"#222222\", \"text_secondary\": \"#555555\", \"text_accent\": \"#ffffff\"}, \"points\": ["
      + "{\"id\": 1, \"type\": \"cta\", \"settings\": {\"type\": \"link\", \"button_text\": \"Open\","
      + " \"link\": \"https://example.com/offer\"}}]}]}";
  /**
   * Micro theme shown full screen: a csat whose content carries an HTML entity and tag, followed
   * by a call to action with a description.
   */
  private static final String MICRO_FRAME = "{\"surveys\": [{\"id\": \"s6\", \"theme_type\": \"MicroTheme\","
      + " \"theme_settings\": {\"full_screen\": true}, \"settings\": {\"screens\": [\"home\"]}, \"color_scheme\":"
      + " {\"question\": \"#222222\", \"answer\": \"#336699\", \"button\": \"#ffffff\", \"progress_bar\": \"#336699\","
      + " \"background\": \"#fafafa\"}, \"points\": [{\"id\": 1, \"type\": \"question\", \"question_type\": \"csat\","
      + " \"content\": \"Tom &amp; <b>Jerry</b>?\", \"settings\": {}, \"answers\": [{\"id\": 11, \"possible_answer\": \"Yes\"}]},"
      + " {\"id\": 2, \"type\": \"cta\", \"description\": \"Thanks\"}]}]}";
  /**
   * Each test that starts the service assigns it here, so that stop can shut it down afterwards.
   */
  private SurveyService service;

  @After
  public void stop() {
    service.stop();
  }

  /**
   * Kept so that a test can drive the activity itself through pause, stop and destroy.
   */
  private ActivityController<SurveyActivity> screen;

  /** Starts the SDK on the service stand-in and opens the survey screen it asks for. */
  private SurveyActivity openSurvey(String workspace) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    service = SurveyManagerTest.startService(app);
    service.publish("ws1", workspace);
    // Clearing the singleton makes init build a fresh manager and controller against this test's
    // service.
    SurveyManager.instance = null;
    // The key may already be set from an earlier start; setWorkspaceKey then throws
    // IllegalStateException, which is ignored because every test uses the same key.
    try {
      SurveyManager.setWorkspaceKey("ws1");
    } catch (IllegalStateException keptFromAnEarlierStart) {
    }
    SurveyManager.init(app, true);
    SurveyController controller = SurveyManager.instance.controller;
    // enterScreen is repeated until the controller holds a survey, because the workspace may not
    // have loaded at the first call.
    SurveyManagerTest.await(() -> {
      SurveyManager.enterScreen("home");
      return controller.currentSurvey != null;
    });
    // Building the activity from the intent the SDK started gives it whatever the SDK put into
    // that intent.
    Intent started = shadowOf(app).getNextStartedActivity();
    screen = Robolectric.buildActivity(SurveyActivity.class, started).setup();
    SurveyActivity activity = screen.get();
    // Runs the work posted to the main looper, so the first point's views exist before the test
    // reads them.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void theSdkOpensTheSurveyScreenAndBackClosesIt() throws Exception {
    SurveyActivity activity = openSurvey(SurveyManagerTest.WORKSPACE);
    SurveyController controller = activity.controller;
    assertFalse(activity.isFinishing());
    assertNotNull(activity.findViewById(R.id.survey_point_container));

    // Back finishes the screen and ends the survey on the shared controller, which leaves no
    // current survey.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    assertNull(controller.currentSurvey);

    // With no survey to show, the screen closes at once.
    assertTrue(Robolectric.buildActivity(SurveyActivity.class).setup().get().isFinishing());
  }

  @Test
  public void theMicroFrameShowsEachPointFullScreenWithItsHeaderAndFooter() throws Exception {
    SurveyActivity activity = openSurvey(MICRO_FRAME);
    // The question's HTML is rendered: the entity is decoded and the tag leaves only its text.
    assertEquals("Tom & Jerry?", ((TextView) activity.findViewById(R.id.point_question)).getText().toString());
    assertEquals(View.GONE, activity.findViewById(com.landeno.R.id.micro_frame_intro).getVisibility());
    assertEquals(View.GONE, activity.findViewById(com.landeno.R.id.micro_header_progress).getVisibility());
    // full_screen in theme_settings makes the card fill the whole height.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.findViewById(com.landeno.R.id.micro_frame_card).getLayoutParams().height);
    // The status bar takes the scheme's #336699 as an opaque colour.
    assertEquals(0xFF336699, activity.getWindow().getStatusBarColor());
    // The footer opens a link whose data ends with utm_term set to the app's package name.
    activity.findViewById(com.landeno.R.id.micro_frame_footer).performClick();
    assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("&utm_term=" + activity.getPackageName()));

    RecyclerView csat = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.point_content)).getChildAt(0);
    layOut(csat);
    // Tapping a csat answer submits at once and moves on to the call to action.
    csat.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The call to action is centred between header and footer.
    assertEquals("Thanks", ((TextView) activity.findViewById(com.landeno.R.id.micro_frame_intro)).getText().toString());
    View main = activity.findViewById(com.landeno.R.id.micro_frame_main);
    // The call to action's main view is constrained to end at the top of the submit area.
    assertEquals(R.id.point_submit, ((ConstraintLayout.LayoutParams) main.getLayoutParams()).bottomToTop);
    // Closing from the header finishes the screen, and the csat answer, id 11, still reaches the
    // service.
    activity.findViewById(com.landeno.R.id.micro_header_close).performClick();
    assertTrue(activity.isFinishing());
    SurveyManagerTest.await(() -> service.getAnswers("s6").toString().contains("11"));
  }

  @Test
  public void answeringEachPointShowsTheNextUntilTheSurveyEnds() throws Exception {
    SurveyActivity activity = openSurvey(SurveyManagerTest.WORKSPACE);
    // The first of three points: a third of the progress bar.
    View progress = activity.findViewById(com.landeno.R.id.progress_indicator);
    // Compared with a 0.01 tolerance because one third is not exact as a float.
    assertEquals(1 / 3f, ((LinearLayout.LayoutParams) progress.getLayoutParams()).weight, 0.01f);
    // The micro NPS point: a score of 9 leads, by the point's rule, to the call to action.
    RecyclerView scores = activity.findViewById(R.id.nps_answers_list);
    layOut(scores);
    // Rows are matched by their text rather than their position, so the tap lands on score 9
    // whatever order the list uses.
    for (int i = 0; i < scores.getChildCount(); i++) {
      if ("9".equals(((TextView) scores.getChildAt(i)).getText().toString())) {
        scores.getChildAt(i).performClick();
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, activity.controller.getCurrentPoint().getId());

    // The call to action's close button ends the survey; the awaited answers are the first point's
    // answer and the call to action's success.
    activity.findViewById(com.landeno.R.id.closeActionButton).performClick();
    assertTrue(activity.isFinishing());
    assertNull(activity.controller.currentSurvey);
    SurveyManagerTest.await(() -> service.getAnswers("s1").toString().contains("\"survey_point_id\":1")
        && service.getAnswers("s1").toString().contains("cta_success"));
  }

  @Test
  public void classicPointsTakeTheirAnswersAndKeepIncompleteOnes() throws Exception {
    SurveyActivity activity = openSurvey(CLASSIC);
    SurveyController controller = activity.controller;
    // The window takes the classic scheme's background.
    assertEquals(0xFFFAFBFC, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
    // A smiley answer submits with no press of the submit button, moving on to point 2.
    activity.findViewById(com.landeno.R.id.face_happy).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, controller.getCurrentPoint().getId());

    // Without a date the point stays and says why.
    submitButton(activity).performClick();
    // The toast explains why the date point is kept.
    assertEquals("Please pick a date", ShadowToast.getTextOfLatestToast());
    // Tapping the date card opens a DatePickerDialog; updateDate takes a zero-based month, so
    // month 0 is the first month of the year.
    activity.findViewById(com.landeno.R.id.date_card).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateDate(2024, 0, 31);
    // Confirming with the positive button stores the picked day, so the next submit moves on to
    // the form.
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    submitButton(activity).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, controller.getCurrentPoint().getId());

    // A required field left empty keeps the form.
    submitButton(activity).performClick();
    assertEquals(3, controller.getCurrentPoint().getId());
    // Each form row holds its label at index 0 and its input at index 1.
    ViewGroup field = (ViewGroup) ((ViewGroup) activity.findViewById(com.landeno.R.id.survey_form_fields)).getChildAt(0);
    // An email field sets the email-address text input type.
    assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, ((EditText) field.getChildAt(1)).getInputType());
    // After the failed submit, the label of the empty required field takes the error colour.
    assertEquals(activity.getColor(com.landeno.R.color.survey_text_field_error), ((TextView) field.getChildAt(0)).getCurrentTextColor());
    ((EditText) field.getChildAt(1)).setText("ann@example.com");
    submitButton(activity).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // Single choice: tapping the first answer, id 41, and then submitting moves on.
    RecyclerView answers = activity.findViewById(com.landeno.R.id.survey_point_recycler);
    layOut(answers);
    answers.getChildAt(0).performClick();
    submitButton(activity).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Multiple choice: the ticked answers go with the submit; a numerical scale answers with a tap.
    contentChild(activity, 1).performClick();
    submitButton(activity).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The numerical scale's first row, id 71, submits on a tap.
    contentChild(activity, 0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The NPS left label comes from text_on_the_left in the point's settings.
    assertEquals("Never", ((TextView) activity.findViewById(com.landeno.R.id.nps_text_left)).getText().toString());
    // Picking 7 on the last point finishes the screen.
    activity.findViewById(com.landeno.R.id.nps_option_7).performClick();
    assertTrue(activity.isFinishing());
    // A send that times out under load is sent again, so wait for every answer, not for a count.
    SurveyManagerTest.await(() -> {
      String sent = service.getAnswers("s2").toString();
      return sent.contains("2024-01-31") && sent.contains("ann@example.com") && sent.contains("41")
          && sent.contains("_id\":62") && sent.contains("_id\":71") && sent.contains("\"content\":\"7\"");
    });
    // Red, id 61, was never ticked, so it must not appear among the answers sent.
    assertFalse(service.getAnswers("s2").toString().contains("_id\":61"));
  }

  /** The i-th row of the shown point's answer list. */
  private static View contentChild(SurveyActivity activity, int i) {
    // Assumes that point_content's first child is a ViewGroup; the cast fails for a point laid out
    // any other way.
    return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.point_content)).getChildAt(0)).getChildAt(i);
  }

  /**
   * The submit area wraps the button as its first child, and the tests read isEnabled on that
   * child and click it.
   */
  private static View submitButton(SurveyActivity activity) {
    return ((ViewGroup) activity.findViewById(com.landeno.R.id.point_submit)).getChildAt(0);
  }

  @Test
  public void microChoicesAndRatingsWaitForATickTakeCommentsAndSubmitATap() throws Exception {
    SurveyActivity activity = openSurvey(MICRO_CHOICES);
    // hide_footer in theme_settings hides the frame's footer.
    assertEquals(View.GONE, activity.findViewById(com.landeno.R.id.micro_frame_footer).getVisibility());
    RecyclerView answers = (RecyclerView) ((ViewGroup) activity.findViewById(com.landeno.R.id.point_content)).getChildAt(0);
    layOut(answers);
    // The multiple choice submit stays disabled until an answer is ticked.
    assertFalse(submitButton(activity).isEnabled());
    // Ticking "Other" shows its comment box, and a second layOut binds that box before the comment
    // is typed.
    answers.getChildAt(1).performClick();
    layOut(answers);
    ((EditText) answers.getChildAt(1).findViewById(com.landeno.R.id.answer_comment)).setText("Blue");
    assertTrue(submitButton(activity).isEnabled());
    submitButton(activity).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, activity.controller.getCurrentPoint().getId());

    RecyclerView shapes = activity.findViewById(com.landeno.R.id.common_question_view);
    layOut(shapes);
    // The plain single choice, point 2, submits on a tap of its only answer, id 21.
    shapes.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // A single choice whose answer takes a comment waits for it and the submit.
    RecyclerView single = activity.findViewById(com.landeno.R.id.point_answers_list);
    layOut(single);
    // Point 8: picking "Other" requires the comment and then a submit.
    assertFalse(submitButton(activity).isEnabled());
    single.getChildAt(1).performClick();
    layOut(single);
    ((EditText) single.getChildAt(1).findViewById(com.landeno.R.id.answer_comment)).setText("Green");
    assertTrue(submitButton(activity).isEnabled());
    submitButton(activity).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // There a plain answer submits with a tap.
    single = activity.findViewById(com.landeno.R.id.point_answers_list);
    layOut(single);
    // Point 9: tapping "No", id 91, submits at once because that answer takes no comment.
    single.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, activity.controller.getCurrentPoint().getId());

    // The numerical scale names its ends; a tap submits.
    RecyclerView scale = (RecyclerView) ((ViewGroup) activity.findViewById(com.landeno.R.id.point_content)).getChildAt(0);
    layOut(scale);
    // The first row joins its value with the left end label.
    assertEquals("1 - Poor", ((TextView) scale.getChildAt(0)).getText().toString());
    // Tapping the second value, id 32, submits.
    scale.getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    RecyclerView csat = (RecyclerView) ((ViewGroup) activity.findViewById(com.landeno.R.id.point_content)).getChildAt(0);
    layOut(csat);
    // The csat's only answer, id 41.
    csat.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // The micro date answers the day picked as yyyy-MM-dd; a smiley answers with a tap.
    ((DatePicker) ((ViewGroup) activity.findViewById(com.landeno.R.id.date_picker)).getChildAt(0)).updateDate(2024, 1, 29);
    submitButton(activity).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The second face, id 72.
    contentChild(activity, 1).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    RecyclerView nps = activity.findViewById(R.id.nps_answers_list);
    layOut(nps);
    // findViewHolderForAdapterPosition finds row 0 by its adapter position, whatever place the
    // vertical layout gives it.
    TextView zero = (TextView) nps.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("0 - Never", zero.getText().toString());
    // Score 0 on the last point finishes the survey.
    zero.performClick();
    assertTrue(activity.isFinishing());
    SurveyManagerTest.await(() -> {
      String sent = service.getAnswers("s3").toString();
      return sent.contains("Blue") && sent.contains("Green") && sent.contains("2024-02-29") && sent.contains("_id\":72")
          && sent.contains("_id\":41") && sent.contains("_id\":32") && sent.contains("_id\":21") && sent.contains("_id\":91");
    });
  }

  @Test
  public void aMicroFormShowsWhatFailsUntilTheEmailIsValidAndTheBoxTicked() throws Exception {
    SurveyActivity activity = openSurvey(MICRO_FORM);
    ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(com.landeno.R.id.point_content)).getChildAt(0);
    SurveyTextInputView email = (SurveyTextInputView) form.getChildAt(0);
    CheckboxValidationView confirmation = (CheckboxValidationView) form.getChildAt(1);
    EditText emailText = email.findViewById(R.id.text_input_edit_text);
    // Binding with an empty answer and true focuses the input, as the next assertion checks.
    email.bindAnswer("", true, answer -> kotlin.Unit.INSTANCE);
    assertTrue(emailText.isFocused());
    // An address with nothing after the at sign fails email validation.
    emailText.setText("ann@");
    // One submit shows both errors at once, because the email is invalid and the box is unticked.
    submitButton(activity).performClick();
    assertEquals(View.VISIBLE, email.findViewById(R.id.text_input_error).getVisibility());
    assertEquals(View.VISIBLE, confirmation.findViewById(R.id.validation_error).getVisibility());

    // A shown error is checked again when the field loses focus.
    emailText.requestFocus();
    emailText.setText("ann@example.com");
    // Losing focus rechecks the now valid address and hides its error.
    emailText.clearFocus();
    assertEquals(View.GONE, email.findViewById(R.id.text_input_error).getVisibility());
    // Tapping the label ticks the box, which hides its error straight away.
    confirmation.findViewById(R.id.checkbox_label).performClick();
    assertEquals(View.GONE, confirmation.findViewById(R.id.validation_error).getVisibility());
    // With both fields valid, submit sends the form and finishes the screen, since this is the
    // last point.
    submitButton(activity).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    SurveyManagerTest.await(() -> service.getAnswers("s5").toString().contains("ann@example.com"));
  }

  private static void layOut(View view) {
    // Measures at exactly 500 by 1000 and lays out, so that a RecyclerView creates and binds its
    // rows before a test reads or taps them. It is called again after a tap changes a row.
    view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 500, 1000);
  }

  @Test
  public void aLinkCallToActionAnswersThenOpensItsLink() throws Exception {
    SurveyActivity activity = openSurvey(LINK);
    TextView button = activity.findViewById(com.landeno.R.id.cta_button);
    assertEquals("Open", button.getText().toString());
    // The tap answers the point and finishes the screen; the link opens from a delayed post, so
    // the looper idles 500 ms before the started intent is read.
    button.performClick();
    assertTrue(activity.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals("https://example.com/offer", shadowOf(activity).getNextStartedActivity().getDataString());
    SurveyManagerTest.await(() -> service.getAnswers("s4").toString().contains("cta_success"));
  }

  /** The frame's survey with these points in place of its own. */
  private static String with(String frame, String points) {
    // Keeps the frame up to its first point, which must begin with {"id": 1, (otherwise indexOf
    // gives -1 and substring throws), then appends the points and closes the points array, the
    // survey, the surveys array and the root. For example, with(LINK, ...) keeps LINK's id s4 and
    // its colours, so the answers are read under s4.
    return frame.substring(0, frame.indexOf("{\"id\": 1,")) + points + "]}]}";
  }

  @Test
  public void aClearedAttributeIsRemovedOnceAndLaterOnesStillGo() throws Exception {
    // This test starts the service itself and works through the React Native module rather than
    // the survey screen.
    service = SurveyManagerTest.startService(RuntimeEnvironment.getApplication());
    TalsanoModuleImpl module = (TalsanoModuleImpl) ((MainApplication) RuntimeEnvironment.getApplication())
        .getReactNativeHost().getReactInstanceManager().createReactContext().getNativeModule("TalsanoBindings");
    Promise promise = new BrazeReactPackageTest.Answer();
    SurveyManager.instance = null;
    // The same promise object is passed to every call.
    module.setWorkspaceKey("ws1", promise);
    module.init(true, promise);
    module.sendEvent("city", "Oslo", promise);
    // The first event creates a single visitor on the service, whose city attribute is awaited
    // next.
    SurveyManagerTest.await(() -> service.getVisitors().size() == 1);
    String visitor = service.getVisitors().iterator().next();
    SurveyManagerTest.await(() -> "Oslo".equals(service.getVisitorAttributes(visitor).get("city")));
    // A null value in the map removes city, while tier is sent in the same call.
    module.sendEvents(JavaOnlyMap.of("city", null, "tier", "platinum"), promise);
    SurveyManagerTest.await(() -> !service.getVisitorAttributes(visitor).containsKey("city"));
    // A later single attribute still reaches the visitor, showing that the removal does not stop
    // further sends.
    module.sendEvent("lang", "nb", promise);
    SurveyManagerTest.await(() -> "nb".equals(service.getVisitorAttributes(visitor).get("lang")));
  }

  @Test
  public void aTextAnswerGoesWhereItsWordsLead() throws Exception {
    // The logic rule sends a text answer containing refund to 403, skipping 402.
    SurveyActivity activity = openSurvey(with(LINK, "{\"id\": 401, \"type\": \"question\", \"question_type\": \"text\","
        + " \"settings\": {\"survey_logic\": [{\"order_number\": 1, \"go_to\": 403, \"condition\": \"answer_contains\","
        + " \"operator\": \"or\", \"values\": [\"refund\"]}]}}, {\"id\": 402, \"type\": \"cta\"}, {\"id\": 403, \"type\": \"cta\"}"));
    ((EditText) contentChild(activity, 0)).setText("I want a REFUND please");
    submitButton(activity).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The capitalised word still matches, so the expected 403 shows that the match ignores case.
    assertEquals(403, activity.controller.getCurrentPoint().getId());
  }

  @Test
  public void aClassicNpsScoreGoesWhereItsRangeLeads() throws Exception {
    // An is_between rule over 9 and 10 sends score 10 to point 104, skipping 102.
    SurveyActivity activity = openSurvey(with(LINK, "{\"id\": 101, \"type\": \"nps\", \"settings\": {\"survey_logic\": [{\"order_number\": 1,"
        + " \"go_to\": 104, \"condition\": \"is_between\", \"values\": [9, 10]}]}}, {\"id\": 102, \"type\": \"cta\"}, {\"id\": 104, \"type\": \"cta\"}"));
    activity.findViewById(com.landeno.R.id.nps_option_10).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(104, activity.controller.getCurrentPoint().getId());
  }

  @Test
  public void aClassicFormFindsEachFieldWhereverItStands() throws Exception {
    // The laid-out form does not follow the JSON order: child 0 is a row with a text input and
    // child 2 is the check box, so the test indexes the children it finds.
    SurveyActivity activity = openSurvey(with(LINK, "{\"id\": 1, \"type\": \"form\", \"fields\": [{\"id\": 11, \"field_type\": \"confirmation\","
        + " \"label\": \"I agree\"}, {\"id\": 12, \"field_type\": \"security_info\", \"label\": \"Safe\"}, {\"id\": 13, \"field_type\":"
        + " \"last_name\", \"label\": \"Name\", \"required\": true}, {\"id\": 14, \"field_type\": \"website\", \"label\": \"Site\"}]}"));
    ViewGroup fields = activity.findViewById(com.landeno.R.id.survey_form_fields);
    ((CheckBox) fields.getChildAt(2)).setChecked(true);
    ((EditText) ((ViewGroup) fields.getChildAt(0)).getChildAt(1)).setText("Nordmann");
    submitButton(activity).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Filling the one required text field is enough for the submit to finish the screen.
    assertTrue(activity.isFinishing());
    SurveyManagerTest.await(() -> service.getAnswers("s4").toString().contains("Nordmann"));
  }

  @Test
  public void aMicroLinkCallToActionOpensItsLink() throws Exception {
    SurveyActivity activity = openSurvey(with(MICRO_FORM, "{\"id\": 1, \"type\": \"cta\", \"settings\": {\"type\": \"link\","
        + " \"link\": \"https://example.com/offer\"}}"));
    // In the micro theme, the close button of a link call to action opens the link after the same
    // delay.
    activity.findViewById(com.landeno.R.id.closeActionButton).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals("https://example.com/offer", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void aLinkThatNoAppOpensIsToldOfAfterTheScreenCloses() throws Exception {
    SurveyActivity activity = openSurvey(with(MICRO_FORM, "{\"id\": 1, \"type\": \"cta\", \"settings\": {\"type\": \"link\","
        + " \"link\": \"https://example.com/offer\"}}"));
    // checkActivities(true) makes the shadow application throw when no activity resolves the
    // started intent, which is the case for this link.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    activity.findViewById(com.landeno.R.id.closeActionButton).performClick();
    // The screen is destroyed before the delayed open runs, so the failure is reported by a toast
    // after the screen has gone.
    screen.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals("The link can't be opened on this device", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void microCsatRowsTakeTheAnswerColourFaintly() throws Exception {
    RecyclerView csat = (RecyclerView) ((ViewGroup) openSurvey(MICRO_FRAME).findViewById(R.id.point_content)).getChildAt(0);
    layOut(csat);
    // 0x1A336699 is the answer colour #336699 with alpha 0x1A, 26 out of 255, about a tenth
    // opaque.
    assertEquals(0x1A336699, ((ColorDrawable) csat.getChildAt(0).getBackground()).getColor());
  }
}
