package re.mjsoftwa.rugger;

/**
 * Callbacks from the renderer back to the game's UI and state; the renderer checks for a null
 * listener before calling them.
 */
public interface GameController {
    void hideAll();

    void showMenu(int wind);

    void updateScore(int kicksTaken, int goals);

    void setStatus(Integer kicksLeft);

    void showMessage(String message);

    void showMessageCount(String achievementId, Integer steps);

    void setKickTrail(GameStats stats, boolean offerExtraLife);

    void setSoundEnabled(boolean practiceKicks);

    void showGameOver();

    void setDifficulty(int goldenBoots);

    void hideKickPrompt();

    void showTimer(int distance);

    void pauseGame();

    void setLives(int tutorialStep);
}
