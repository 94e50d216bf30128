/*
 * Checks Questions alone: its three parallel arrays hold 25 entries each, and stepping r with
 * updateR serves each question once with its right answer among its four choices and matched by
 * index in mCorrectAnswers and detalii. Stepping past the end keeps serving the last row.
 */
package com.synotro.quiz.latinamerica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class QuestionsTest {

    /**
     * One served question as a list: index 0 is the question, 1 to 4 the choices, 5 the right
     * answer and 6 the explanation.
     */
    private static List<String> row(Questions questions) {
        return Arrays.asList(questions.getQuestion(), questions.getChoice1(), questions.getChoice2(),
                questions.getChoice3(), questions.getChoice4(), questions.getCorrectAnswer(), questions.getDetalii());
    }

    @Test
    public void serveEachQuestionOnceWithItsRightAnswerAmongItsChoicesThenRepeatTheLast() {
        Questions questions = new Questions();
        assertEquals(25, questions.mQuestions.length);
        assertEquals(questions.mQuestions.length, questions.mCorrectAnswers.length);
        assertEquals(questions.mQuestions.length, questions.detalii.length);

        Set<String> served = new HashSet<>();
        List<String> last = null;
        // Reads the public r directly and stops once it reaches 25; the 25 distinct rows asserted
        // afterwards show that 25 steps were served.
        for (; questions.r < 25; questions.updateR()) {
            last = row(questions);
            int index = Arrays.asList(questions.mQuestions).indexOf(last.get(0));
            assertTrue(served.add(last.get(0)));
            // The right answer doubles as the failure message, naming the answer missing from its
            // choices.
            assertTrue(last.get(5), last.subList(1, 5).contains(last.get(5)));
            assertEquals(questions.mCorrectAnswers[index], last.get(5));
            assertEquals(questions.detalii[index], last.get(6));
        }
        assertEquals(25, served.size());

        // With r at 25 the row still equals the last one served, and one more updateR leaves it
        // unchanged.
        assertEquals(last, row(questions));
        questions.updateR();
        assertEquals(last, row(questions));
    }
}
