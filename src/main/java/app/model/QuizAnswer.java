package app.model;

/**
 * One option of one question: choice 1 = checked (or correct), 0 = not.
 */
public final class QuizAnswer {
    public int questionNumber;
    public int optionNumber;
    /**
     * Options count from 1, matching the toggle index plus one.
     */
    public int choice;
}
