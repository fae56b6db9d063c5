package re.mjsoftwa.rugger;

/**
 * Callbacks from the renderer back to the game's UI and state; the renderer checks for a null
 * listener before calling them.
 */
public interface GameController {
    void hideAll();

    void showMenu(int menu);

    void updateScore(int score, int best);

    void setStatus(Integer status);

    void showMessage(String message);

    void showMessageCount(String message, Integer count);

    void setKickTrail(GameStats stats, boolean flag);

    void setSoundEnabled(boolean enabled);

    void showGameOver();

    void setDifficulty(int difficulty);

    void hideKickPrompt();

    void showTimer(int seconds);

    void pauseGame();

    void setLives(int lives);
}
