/*
 * Drives the quiz screen through Robolectric and checks what each tap does: a right answer scores
 * and shows its explanation, a wrong one raises a toast, correctanswer paints the right choice
 * green, next skips, the game-over dialog appears, and ads are timed. Each test gets a freshly
 * set-up activity from the field initializer. A separate Questions instance serves only as a
 * lookup table: the helpers find the question on screen by its text in mQuestions, then find the
 * right button by the entry at that index in mCorrectAnswers.
 */
package com.synotro.quiz.latinamerica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Questions bank = new Questions();
    /**
     * Not final because gameOverDialogRestartsOrCloses swaps in a second activity after the first
     * finishes; JUnit builds a new test instance per test method, so every test starts on its own
     * screen.
     */
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private List<Button> answers() {
        return Arrays.asList(activity.answer1, activity.answer2, activity.answer3, activity.answer4);
    }

    private int shownIndex() {
        // Gives -1 when the text on screen is not one of the bank's questions, which is why tests
        // assert shownIndex() >= 0 before relying on it.
        return Arrays.asList(bank.mQuestions).indexOf(activity.question.getText().toString());
    }

    /** The choice button holding the right answer to the question on screen, found by its text. */
    private Button rightChoice() {
        // Buttons are checked in answer1 to answer4 order and the first exact text match wins.
        for (Button answer : answers()) {
            if (answer.getText().toString().equals(bank.mCorrectAnswers[shownIndex()])) {
                return answer;
            }
        }
        // An AssertionError fails the calling test at once instead of handing it a null button.
        throw new AssertionError("no choice holds the right answer");
    }

    private Button wrongChoice() {
        for (Button answer : answers()) {
            // rightChoice is recomputed on each pass but names the same button while the screen is
            // unchanged, so the first other button in order is returned.
            if (answer != rightChoice()) {
                return answer;
            }
        }
        throw new AssertionError();
    }

    private String scoreLine() {
        // trim drops only leading and trailing whitespace, so the run of spaces between counter
        // and points, as in "1  /  25                   0", must still match exactly.
        return activity.score.getText().toString().trim();
    }

    private AlertDialog latestDialog() {
        // Null when no dialog has been shown during the test; the cast requires the latest dialog
        // to be a support AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog delivers its button callbacks through a message on the main looper, so the
        // looper is idled before the caller checks finishing or started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnAQuestionWithFourChoicesAndTheScoreLine() {
        // The counter starts at question 1 of 25 and the points at 0.
        assertEquals("1  /  25                   0", scoreLine());
        assertTrue(shownIndex() >= 0);
        for (Button answer : answers()) {
            assertFalse(answer.getText().toString().isEmpty());
        }
        // Called only for its check: it throws if no button holds the right answer.
        rightChoice();
    }

    @Test
    public void rightAnswerScoresExplainsAndMovesOn() {
        // Saved first because a right answer replaces the question, so the explanation must be
        // matched at the old index.
        int answered = shownIndex();
        rightChoice().performClick();

        assertTrue(scoreLine().endsWith(" 1"));
        // The explanation dialog's message is the detalii entry of the question just answered.
        assertEquals(bank.detalii[answered], message(activity.alertDialog));
        assertTrue(activity.alertDialog.isShowing());
        assertNotEquals(answered, shownIndex());
        assertTrue(shownIndex() >= 0);
    }

    @Test
    public void wrongAnswerShowsAToastAndChangesNothing() {
        String question = activity.question.getText().toString();
        wrongChoice().performClick();

        assertEquals("Nope:) Try again!", ShadowToast.getTextOfLatestToast());
        assertEquals("1  /  25                   0", scoreLine());
        assertEquals(question, activity.question.getText().toString());
        // No dialog at all, neither explanation nor game over.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void correctAnswerButtonPaintsTheRightChoiceGreenUntilTheNextQuestion() {
        // After correctanswer exactly the right button is green and the other three are black.
        activity.correctanswer.performClick();
        Button right = rightChoice();
        for (Button answer : answers()) {
            assertEquals(answer == right ? Color.GREEN : Color.BLACK, answer.getCurrentTextColor());
        }

        // Answering moves on and every button is black again, so the highlight does not carry over
        // to the next question.
        right.performClick();
        for (Button answer : answers()) {
            assertEquals(Color.BLACK, answer.getCurrentTextColor());
        }
    }

    @Test
    public void nextSkipsWithoutScoringAndEndsTheGameOnTheLastQuestion() {
        int skipped = shownIndex();
        activity.next.performClick();
        // Skipping moves the counter from 1 to 2, keeps the points at 0 and shows no explanation.
        assertEquals("2  /  25                   0", scoreLine());
        assertNotEquals(skipped, shownIndex());
        assertNull(ShadowDialog.getLatestDialog());

        // Twenty-three more skips, i from 2 to 24, make 24 in all and bring the counter to 25 of
        // 25; reaching the last question does not end the game.
        for (int i = 2; i < 25; i++) {
            activity.next.performClick();
        }
        assertEquals("25  /  25                   0", scoreLine());
        assertNull(ShadowDialog.getLatestDialog());
        // The 25th skip, past the last question, opens the game-over dialog with 0 points.
        activity.next.performClick();
        assertTrue(message(latestDialog()).startsWith("Congrats! Your Score is 0 points!"));
    }

    @Test
    public void perfectGameEndsAfterTheLastAnswer() {
        // Each round highlights the right answer and taps the green button, so 25 rounds give 25
        // right answers.
        for (int i = 0; i < 25; i++) {
            activity.correctanswer.performClick();
            for (Button answer : answers()) {
                if (answer.getCurrentTextColor() == Color.GREEN) {
                    answer.performClick();
                    break;
                }
            }
        }
        // A different dialog than the explanation is the latest one after the 25th answer, so the
        // game-over dialog follows the last explanation.
        assertNotEquals(activity.alertDialog, latestDialog());
        assertTrue(message(latestDialog()).startsWith("Congrats! Your Score is 25 points!"));
        assertEquals("25  /  25                   25", scoreLine());
    }

    @Test
    public void gameOverDialogRestartsOrCloses() {
        for (int i = 0; i < 25; i++) {
            activity.next.performClick();
        }
        // Same 25 skips as above reach the game-over dialog; its positive button finishes this
        // activity and starts a new MainActivity.
        tap(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first activity has finished, so a second one is built and skipped through to its own
        // game-over dialog.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 25; i++) {
            activity.next.performClick();
        }
        tap(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closingAnExplanationShowsAnAdAtMostOncePer35Seconds() {
        rightChoice().performClick();
        // Closing the first explanation shows an ad at once, which clears adsFlag.
        tap(activity.alertDialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.adsFlag);

        // Advancing the main looper's clock: the flag is still false at 34 seconds and turns true
        // at 35, so the gate reopens exactly 35 seconds later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(34));
        assertFalse(activity.adsFlag);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.adsFlag);

        // The ad closed by the first show was reloaded, so the next explanation shows one again.
        rightChoice().performClick();
        tap(activity.alertDialog, DialogInterface.BUTTON_POSITIVE);
        // The flag cleared again shows that closing this second explanation used the reloaded ad.
        assertFalse(activity.adsFlag);
    }
}
