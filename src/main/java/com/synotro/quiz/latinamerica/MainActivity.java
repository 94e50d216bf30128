/*
 * Runs a multiple-choice quiz on one screen. updateQuestion copies the current question and its
 * four choices from a Questions object into the views and keeps the correct text in mAnswer, which
 * the four answer listeners compare their button text against. A correct pick raises mScore, shows
 * the current entry's details in a dialog, then advances both mQuestionNo and the Questions
 * object, or calls gameOver after the last question. A wrong pick only shows a toast, so the
 * player can retry. Interstitial ads are shown from the details dialog's button, throttled by
 * adsFlag, and a new one is loaded each time one closes.
 */
package com.synotro.quiz.latinamerica;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * All quiz progress is held in instance fields. A newly started instance therefore begins at
 * question 1 with score 0, and gameOver's TRY AGAIN relies on that.
 */
public class MainActivity extends AppCompatActivity {

    Button answer1;
    Button answer2;
    Button answer3;
    Button answer4;
    Button next;
    Button correctanswer;

    TextView question;
    TextView score;

    private InterstitialAd mInterstitialAd;

    private Questions mQuestions;

    private int mScore = 0;
    /**
     * Counts from 1, so it equals mQuestionsLength while the last question is on screen. Every
     * "mQuestionNo < mQuestionsLength" check uses this to choose between advancing and gameOver.
     */
    private int mQuestionNo = 1;
    /**
     * Set once in onCreate from the length of the Questions object's mQuestions array. It serves
     * as the total in the score line and as the upper bound for mQuestionNo.
     */
    private int mQuestionsLength;

    /**
     * Correct choice text for the question on screen, refreshed by each updateQuestion call. The
     * four answer listeners and the correctanswer listener all compare button text against it.
     */
    private String mAnswer;

    /**
     * Cleared right after an interstitial is shown and set back to true 35 seconds later by a
     * posted Runnable. As a result, the details dialogs show at most one ad per 35 seconds.
     */
    public boolean adsFlag = true;

    /**
     * Holds the most recent details dialog, replaced on every correct answer.
     */
    public AlertDialog alertDialog;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mQuestions = new Questions();
        mQuestionsLength = mQuestions.mQuestions.length;

        answer1 = findViewById(R.id.answer1);
        answer2 = findViewById(R.id.answer2);
        answer3 = findViewById(R.id.answer3);
        answer4 = findViewById(R.id.answer4);
        correctanswer = findViewById(R.id.correctanswer);
        next = findViewById(R.id.next);

        score = findViewById(R.id.score);
        question = findViewById(R.id.question);

        answer1.setTextColor(Color.BLACK);
        answer2.setTextColor(Color.BLACK);
        answer3.setTextColor(Color.BLACK);
        answer4.setTextColor(Color.BLACK);





        // Runs only after every findViewById call above, because it writes into the question view
        // and all four answer buttons.
        updateQuestion();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); // ads unit

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"); // ads App ID

        // First ad request. The listener below requests another after each ad closes, so a loaded
        // ad is normally ready for the next correct answer.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });


        // The score line shows the question number, a slash and the total, then the score after
        // padding spaces. For example, on question 3 of 10 with 2 correct it reads "3  /  10"
        // followed by "2". The same expression is repeated after every change to mScore or
        // mQuestionNo.
        score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);

        answer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A match scores one point and moves on. A miss only shows the toast and leaves
                // the question and score unchanged, so each question can be scored at most once.
                if (answer1.getText() == mAnswer) {
                    mScore += 1;
                    score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);


                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    // getDetalii is read here, before updateR below, so the dialog describes the
                    // question just answered rather than the next one.
                    builder.setMessage(mQuestions.getDetalii())
                            .setCancelable(false)
                            .setPositiveButton("Exit", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface di, int which) {


                                    // Pressing Exit closes the dialog, since an AlertDialog button
                                    // dismisses it. An ad is shown only if one has finished
                                    // loading and the 35-second pause has run out.
                                    if (mInterstitialAd.isLoaded() && adsFlag) {

                                        mInterstitialAd.show();
                                        adsFlag = false;
                                        // A Handler created on the UI thread posts to the main
                                        // looper, so adsFlag is reset on the same thread that
                                        // reads it.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                adsFlag = true;

                                            }
                                        }, 35000);   // delay in ms, in this case 35s.

                                    }


                                }
                            });
                    alertDialog = builder.create();
                    alertDialog.show();


                    // Example with 10 questions: a correct answer on question 9 moves to question
                    // 10 and loads it. A correct answer on question 10 calls gameOver, which
                    // leaves both the details dialog and the game-over dialog on screen.
                    if (mQuestionNo < mQuestionsLength) {
                        mQuestionNo += 1;
                        // updateR changes which entry the Questions object reports, and it must
                        // run before updateQuestion copies that entry into the views.
                        mQuestions.updateR();
                        updateQuestion();
                        score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);

                    } else {
                        gameOver();
                        score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Nope:) Try again!", Toast.LENGTH_LONG).show();
                }
            }
        });



        // Same flow as the first button's listener, applied to the second choice.
        answer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (answer2.getText() == mAnswer) {
                    mScore += 1;
                    score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);


                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setMessage(mQuestions.getDetalii())
                            .setCancelable(false)
                            .setPositiveButton("Exit", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface di, int which) {


                                    if (mInterstitialAd.isLoaded() && adsFlag) {

                                        mInterstitialAd.show();
                                        adsFlag = false;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                adsFlag = true;

                                            }
                                        }, 35000);   // delay in ms, in this case 35s.

                                    }


                                }
                            });
                    alertDialog = builder.create();
                    alertDialog.show();


                    if (mQuestionNo < mQuestionsLength) {
                        mQuestionNo += 1;
                        mQuestions.updateR();
                        updateQuestion();
                        score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);

                    } else {
                        gameOver();
                        score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);
                    }

                } else {
                    Toast.makeText(MainActivity.this, "Nope:) Try again!", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Same flow as the first button's listener, applied to the third choice.
        answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (answer3.getText() == mAnswer) {
                    mScore += 1;
                    score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);

                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setMessage(mQuestions.getDetalii())
                            .setCancelable(false)
                            .setPositiveButton("Exit", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface di, int which) {


                                    if (mInterstitialAd.isLoaded() && adsFlag) {

                                        mInterstitialAd.show();
                                        adsFlag = false;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                adsFlag = true;

                                            }
                                        }, 35000);   // delay in ms, in this case 35s.

                                    }


                                }
                            });
                    alertDialog = builder.create();
                    alertDialog.show();


                    if (mQuestionNo < mQuestionsLength) {
                        mQuestionNo += 1;
                        mQuestions.updateR();
                        updateQuestion();
                        score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);
                    } else {
                        gameOver();
                        score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Nope:) Try again!", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Same flow as the first button's listener, applied to the fourth choice.
        answer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (answer4.getText() == mAnswer) {
                    mScore += 1;
                    score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);


                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setMessage(mQuestions.getDetalii())
                            .setCancelable(false)
                            .setPositiveButton("Exit", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface di, int which) {


                                    if (mInterstitialAd.isLoaded() && adsFlag) {

                                        mInterstitialAd.show();
                                        adsFlag = false;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                adsFlag = true;

                                            }
                                        }, 35000);   // delay in ms, in this case 35s.

                                    }

                                }
                            });
                    alertDialog = builder.create();
                    alertDialog.show();

                    if (mQuestionNo < mQuestionsLength) {
                        mQuestionNo += 1;
                        mQuestions.updateR();
                        updateQuestion();
                        score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);
                    } else {
                        gameOver();
                        score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Nope:) Try again!", Toast.LENGTH_LONG).show();
                }
            }
        });

        correctanswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns green the first button whose text matches mAnswer, and does nothing if
                // none matches. The highlight lasts until updateQuestion resets all four buttons
                // to black.
                if (answer1.getText()==mAnswer) {
                    answer1.setTextColor(Color.GREEN);
                } else if (answer2.getText()==mAnswer) {
                    answer2.setTextColor(Color.GREEN);
                } else if (answer3.getText()==mAnswer){
                    answer3.setTextColor(Color.GREEN);
                } else if (answer4.getText()==mAnswer){
                    answer4.setTextColor(Color.GREEN);
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // Skips ahead without scoring. On the last question it calls gameOver instead and
                // leaves the score line unchanged.
                if (mQuestionNo< mQuestionsLength) {

                    mQuestionNo += 1;
                    mQuestions.updateR();
                    updateQuestion();

                    answer1.setTextColor(Color.BLACK);
                    answer2.setTextColor(Color.BLACK);
                    answer3.setTextColor(Color.BLACK);
                    answer4.setTextColor(Color.BLACK);

                    score.setText("          " + mQuestionNo + "  /  " + mQuestionsLength + "                   " + mScore);
                } else{
                    gameOver();}
            }
        });

    }

    /**
     * Resets any green highlight left by correctanswer, then reads the question, four choices and
     * correct answer from the same current entry. Callers must therefore call updateR first
     * whenever they mean to show the next question.
     */
    private void updateQuestion() {

        answer1.setTextColor(Color.BLACK);
        answer2.setTextColor(Color.BLACK);
        answer3.setTextColor(Color.BLACK);
        answer4.setTextColor(Color.BLACK);

        question.setText(mQuestions.getQuestion());
        answer1.setText(mQuestions.getChoice1());
        answer2.setText(mQuestions.getChoice2());
        answer3.setText(mQuestions.getChoice3());
        answer4.setText(mQuestions.getChoice4());

        mAnswer = mQuestions.getCorrectAnswer();
    }

    /**
     * Shows a non-cancelable dialog with the final mScore. TRY AGAIN finishes this activity and
     * starts a new MainActivity whose fields begin again at question 1 and score 0. EXIT only
     * finishes the activity.
     */
    private void gameOver() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Congrats! Your Score is " + mScore + " points! Latin America is a beautiful place and I wish you to travel as much as you can to discover its mystery.")
                .setCancelable(false)
                .setPositiveButton("TRY AGAIN", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        // finish only marks this activity to close, so the startActivity call
                        // below still launches the replacement instance.
                        MainActivity.this.finish();
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        MainActivity.this.finish();

                    }
                });
        builder.create().show();
    }

    /**
     * Tests the lowest bit: 5 (binary 101) gives true and 4 gives false. In two's complement, -3 &
     * 1 is 1, so negative odd numbers also give true.
     */
    boolean isOdd(int i) {
        return (i & 1) != 0;
    }


    }
