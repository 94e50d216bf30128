/*
 * Runs the quiz screen as a printout instead of a check: it builds MainActivity, then for each
 * comma-separated id name in the system property taps finds that view, clicks it, drains the main
 * looper and prints the score, question, choices and any open dialog. Names starting with button
 * are looked up as android ids inside the showing dialog, such as button1 for its positive button;
 * every other name is an id in the app's package. When a tap starts another activity, its intent
 * builds the next one, so a restart continues in the same run.
 */
package com.synotro.quiz.latinamerica;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: hosts MainActivity as the device would, performs the taps named in the system
 * property "taps" and prints what the screen shows after each.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizRun {

    private MainActivity activity;

    @Test
    public void run() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== start");
        show();
        // With no property set, the default splits into one empty name, which is skipped, so only
        // the starting screen is printed.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("== tap " + tap);
            // Counted before the click so only a toast raised by this tap is printed.
            int toasts = ShadowToast.shownToastCount();
            // A name with no matching view, or a button name while no dialog is showing, leaves
            // view null.
            View view = tap.startsWith("button")
                    ? topDialog() == null ? null : topDialog().findViewById(activity.getResources().getIdentifier(tap, "id", "android"))
                    : activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName()));
            if (view == null) {
                System.out.println("nothing to tap there");
                continue;
            }
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Read before the finishing check because a restart both finishes this activity and
            // starts the next.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (activity.isFinishing()) {
                System.out.println("the activity finished");
            }
            if (started != null) {
                System.out.println("started " + started.getComponent().getShortClassName());
                // The activity built from the started intent replaces the current one, so later
                // taps act on it.
                activity = Robolectric.buildActivity(MainActivity.class, started).setup().get();
            } else if (activity.isFinishing()) {
                // Finishing with nothing started, as when the game is closed, ends the run and
                // ignores the remaining taps.
                return;
            }
            show();
        }
    }

    private Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one recorded, so only one still showing counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void show() {
        System.out.println("score:    " + activity.score.getText().toString().trim());
        System.out.println("question: " + activity.question.getText());
        for (Button answer : new Button[] {activity.answer1, activity.answer2, activity.answer3, activity.answer4}) {
            // A green choice, as painted by correctanswer, is marked with an asterisk.
            System.out.println("  " + (answer.getCurrentTextColor() == Color.GREEN ? "* " : "- ") + answer.getText());
        }
        if (topDialog() != null) {
            System.out.println("dialog:   " + ((TextView) topDialog().findViewById(android.R.id.message)).getText());
        }
    }
}
