/*
 * Screen that shows the survey held by the shared controller. On create it attaches itself under a
 * random per-instance session id. If the controller has no current survey it finishes at once;
 * otherwise it sets its layout and subscribes to the controller's command stream, running each
 * command against itself. On destroy it unsubscribes and detaches under the same id. Back presses
 * go to the controller.
 */
package o;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talsano.surveys.entities.survey.Survey;

import java.util.UUID;

public class SurveyActivity extends AppCompatActivity implements SurveyHost {
	/**
	 * Both fields are read from SurveyManager.instance when the activity is constructed, so
	 * SurveyManager.init must have run first or construction throws NullPointerException.
	 */
	public final SurveyController controller = SurveyManager.instance.controller;
	private final UpdateThrottle updateThrottle = SurveyManager.instance.throttle;
	private Observable.Listener<ActivityCommand> callback = new Observable.Listener() {
		@Override
		public void onChanged(Object value) {
			this.onResult((ActivityCommand) value);
		}

		public void onResult(ActivityCommand command) {
			command.execute(SurveyActivity.this);
		}
	};
	String sessionId;

	public SurveyActivity() {
		this.sessionId = UUID.randomUUID().toString();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.overridePendingTransition(android.R.anim.fade_in, 0);
		this.controller.attach(this, this.sessionId);
		if (this.controller.currentSurvey == null) {
			this.finish();
		} else {
			// Lay out behind the system bars
			this.getWindow().getDecorView().setSystemUiVisibility(1280);
			this.setContentView(R.layout.activity_survey);
			this.controller.getCommandObservable().addListener(this.callback);
		}
	}

	public SurveyController getController() {
		return this.controller;
	}

	@Override
	public Survey getSurveyTheme() {
		return this.controller.currentSurvey;
	}

	public UpdateThrottle getUpdateThrottle() {
		return this.updateThrottle;
	}

	@Override
	public void onBackPressed() {
		this.controller.handleBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.controller.getCommandObservable().removeListener(this.callback);
		this.controller.detach(this.sessionId);
	}

	@Override
	public void closeSurvey() {
		// Micro-theme surveys get a custom exit animation after finishing; with no current survey
		// the default transition stays.
		boolean microTheme = this.controller.currentSurvey != null && "MicroTheme".equals(this.controller.currentSurvey.getThemeType());
		this.finish();
		if (microTheme) {
			this.overridePendingTransition(0, R.anim.micro_theme_exit);
		}

	}
}
